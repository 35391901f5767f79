/*
 * Shows the welcome membership offer. It is built like the payment screen but uses pay type 1,
 * reads the plan list with an extra true argument and has a close button. init insets the root
 * layout, registers the WebView, wires the PayView callbacks and loads plans from the cache or the
 * network. currentData holds the last default or clicked plan, and when an EventBus login-success
 * message arrives that plan is paid for directly. onDestroy releases the PayView, unregisters from
 * EventBus and tears down the WebView.
 */
package com.jk.shortplay.ui.activity

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.jk.fufeicommon.base.VipBaseActivity
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.livedata.FufeiCommonHttpRequest
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.views.FufeiCommonPayView
import com.jk.shortplay.databinding.ActivityVipWelcomeBinding
import com.jk.shortplay.util.VipUtil
import com.rallalio.baselib.event.EventBusUtils
import com.rallalio.baselib.util.SystemBarUtil
import com.qxq.utils.QxqLogUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipWelcomeActivity : VipBaseActivity() {

    private val binding: ActivityVipWelcomeBinding by lazy {
        ActivityVipWelcomeBinding.inflate(layoutInflater)
    }
    /**
     * onReceiveEvent reads this with !!, so a default or clicked plan must be set before a
     * login-success message arrives.
     */
    private var currentData : FufeiCommonPlanBean.PlanData? = null
    override fun init() {
        setContentView(binding.root)
        SystemBarUtil.immersiveStatusBar(window)
        SystemBarUtil.setTopAndBottomInsets(binding.rootLayout)
        setWebview(binding.payWebView)
        initListener()
        initPayInformation()
    }

    override fun setPayTypeCode() = 1

    override fun setContentViewId() = 0

    override fun setPaySuccessDialogType() = 2

    override fun paySuccess() {
        closeDialogSafety()
        finish()
    }

    private fun initPayInformation() {
        // Unlike the payment screen's call, this passes true. The !! requires a non-null result,
        // and only an empty list triggers the request.
        val planList = FufeiCommonDataUtil.getPlanList(applicationContext, true)
        if (planList!!.isEmpty()) {
            // 没有缓存 请求套餐列表
            ViewModelProvider(this)[FufeiCommonHttpRequest::class.java].apply {
                planListData.observe(this@VipWelcomeActivity) {
                    binding.payView.setPlanList(this@VipWelcomeActivity, it)
                }
            }.getPlanList(this)
        } else {
            // 用缓存
            binding.payView.setPlanList(this, planList)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Here a true result from the discounts check also consumes the back key, so the
            // activity stays open and the press is not passed on.
            if (binding.payView.checkShowDiscountsDialog()) return true
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initListener() {
        binding.btClose.setOnClickListener {
            // Closing finishes the activity only when the check did not show a discounts dialog.
            if (!binding.payView.checkShowDiscountsDialog()) {
                finish()
            }
        }

        binding.payView.setPayViewCallback(object : FufeiCommonPayView.PayViewCallback {
            override fun defaultItem(item: FufeiCommonPlanBean.PlanData) {
                QxqLogUtil.e("FufeiCommonEventbusCode",item.toString())
                currentData = item
            }

            override fun finishActivity() {
                finish()
            }


            override fun clickItem(item: FufeiCommonPlanBean.PlanData) {
                currentData = item
            }

            // A logged-out user is sent to the login screen; onReceiveEvent then pays for the plan
            // held in currentData once login succeeds.
            override fun clickPayButton(item: FufeiCommonPlanBean.PlanData) {
                if (VipUtil.isLogin(this@VipWelcomeActivity)) {
                    QxqLogUtil.e("FufeiCommonEventbusCode",item.toString())
                    pay(item)
                }else {
                    FufeiCommonLoginDialog.launchActivity(this@VipWelcomeActivity)
                }
            }

            // When the countdown ends, plans are loaded again from the cache or the network.
            override fun countdownEnd() {
                initPayInformation()
            }

            override fun getAgency(type: String) {
                setMAgency(type)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.payView.release()
        // Unregisters this subscriber so onReceiveEvent gets no messages after destroy.
        EventBusUtils.unregister(this)
        webview?.run {
            onPause()
            destroy()
            webview = null
        }
    }

    /**
     * Runs on the main thread for non-sticky messages; only LOGIN_SUCCESS is acted on and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onReceiveEvent(event: FufeiCommonEventMessage<Any>) {
        when (event.code) {
            FufeiCommonEventbusCode.LOGIN_SUCCESS -> {
                // The member check only decides whether to log; pay runs on LOGIN_SUCCESS whether
                // or not the user is already a member.
                if (!VipUtil.isVip(this)) {
                    QxqLogUtil.e("FufeiCommonEventbusCode",currentData.toString())
                }
                pay(currentData!!)
            }
            else -> {}
        }
    }
}
