/*
 * Shows the membership payment screen. init inflates the binding, applies bar insets, registers
 * the pay WebView with the base class, shows the user's avatar and name, wires the PayView
 * callbacks and then loads plans. Plans come from the cache, or from a network request whose
 * LiveData feeds the PayView when the cache is null or empty. A pay button press pays only when
 * the user is logged in and otherwise opens the login screen. onDestroy releases the PayView and
 * tears down the WebView.
 */
package com.jk.shortplay.ui.activity

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jk.fufeicommon.base.VipBaseActivity
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.livedata.FufeiCommonHttpRequest
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.views.FufeiCommonPayView
import com.jk.shortplay.databinding.ActivityVipPaymentBinding
import com.jk.shortplay.util.VipUtil
import com.rallalio.baselib.util.SystemBarUtil

class VipPaymentActivity : VipBaseActivity() {

    /**
     * Lazy, so inflation happens on first access in init, when layoutInflater is available.
     */
    private val binding: ActivityVipPaymentBinding by lazy {
        ActivityVipPaymentBinding.inflate(layoutInflater)
    }

    override fun setPayTypeCode() = 2

    /**
     * 0, because init sets the content view from the binding itself.
     */
    override fun setContentViewId() = 0

    override fun setPaySuccessDialogType() = 2

    /**
     * Holds the last plan the PayView reported as its default or as clicked.
     */
    private var currentData : FufeiCommonPlanBean.PlanData? = null

    override fun init() {
        setContentView(binding.root)
        SystemBarUtil.immersiveStatusBar(window)
        SystemBarUtil.setTopInsets(binding.tbVip)
        SystemBarUtil.setBottomInsets(binding.vipContent)
        setWebview(binding.payWebView)
        Glide.with(this)
            .load(FufeiCommonDataUtil.getUserAvatar(this))
            .transform(MultiTransformation(CenterCrop(), CircleCrop()))
            .into(binding.userPortrait)
        binding.userName.text = FufeiCommonDataUtil.getUserName(this)
        initListener()
        initPayInformation()
    }

    private fun initPayInformation() {
        val planList = FufeiCommonDataUtil.getPlanList(applicationContext)
        // isNullOrEmpty treats a missing cache and an empty one the same way, so either one
        // triggers the request.
        if (planList.isNullOrEmpty()) {
            // 没有缓存 请求套餐列表
            ViewModelProvider(this)[FufeiCommonHttpRequest::class.java].apply {
                // The observer is tied to this activity's lifecycle, so plan lists arrive only
                // while it is active.
                planListData.observe(this@VipPaymentActivity) {
                    binding.payView.setPlanList(this@VipPaymentActivity, it)
                }

            }.getPlanList(this)
        } else {
            // 用缓存
            binding.payView.setPlanList(this, planList)
        }
    }

    override fun paySuccess() {
        closeDialogSafety()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the check returns true the activity stays open, and the method returns false
            // instead of calling super.
            if (binding.payView.checkShowDiscountsDialog()) return false
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    private fun initListener() {
        binding.btVipBack.setOnClickListener {
            if (!binding.payView.checkShowDiscountsDialog()) {
                finish()
            }
        }

        binding.payView.setPayViewCallback(object : FufeiCommonPayView.PayViewCallback {
            override fun defaultItem(item: FufeiCommonPlanBean.PlanData) {
                currentData = item
            }

            override fun clickItem(item: FufeiCommonPlanBean.PlanData) {
                currentData = item
            }

            override fun clickPayButton(item: FufeiCommonPlanBean.PlanData) {
                if (VipUtil.isLogin(this@VipPaymentActivity)) {
                    pay(item)
                } else {
                    FufeiCommonLoginDialog.launchActivity(this@VipPaymentActivity)
                }
            }

            override fun finishActivity() {
                finish()
            }


            // When the PayView countdown ends, plans are loaded again through the same
            // cache-or-request path.
            override fun countdownEnd() {
                initPayInformation()
            }

            // Forwards the agency type chosen in the PayView to the base class.
            override fun getAgency(type: String) {
                setMAgency(type)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PayView is released after super.onDestroy. The WebView is then paused, destroyed and
        // cleared so nothing uses it later.
        binding.payView.release()
        webview?.run {
            onPause()
            destroy()
            webview = null
        }
    }
}
