/*
 * Shows one short drama in a full-screen DPSdk drama widget hosted as a fragment in fl_container,
 * with a title, an episode label, a chase button and an episode picker dialog around it. initView
 * reads the drama and start position from the intent, builds the widget, then sets up text, dialog
 * and click handlers. After that the widget's listener drives the page: it updates the episode
 * label and saves the watched episode to the chase table. It also blocks episodes past
 * Constant.FREE_MAX for users who are not both logged in and VIP, and swaps dramaData when the
 * widget moves to another drama. Unlocking uses two fields: showAdIfNeeded keeps the widget
 * callback in dpCallback and sets isJump. Later, an EventBus login or pay event releases the
 * episode through that callback, or onResume sends the player back to a free episode.
 */
package com.jk.shortplay.ui.activity

import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPFilterType
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.databinding.ActivityShortplayDetailBinding
import com.jk.shortplay.db.AppDataBase
import com.jk.shortplay.uimj1.widget.Mj1DramaSelectDialog
import com.jk.shortplay.util.MjMarkUtil
import com.jk.shortplay.util.StatisticsUtils
import com.jk.shortplay.util.VipUtil
import com.jk.shortplay.wxapi.weight.VipUnlockDialog
import com.rallalio.baselib.action.OnItemClickListener
import com.rallalio.baselib.base.BaseActivity
import com.rallalio.baselib.base.BaseDialog
import com.rallalio.baselib.util.SystemBarUtil
import com.qxq.utils.QxqToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe：短剧详情页
 */
class ShortPlayDetailActivity : BaseActivity<ActivityShortplayDetailBinding>(ActivityShortplayDetailBinding::inflate) {

    private val TAG = "ShortPlayDetailActivity"

    /**
     * Null until init runs, and stays null when initView returns early, which is why the click
     * handlers and dialogs check it first.
     */
    var dpWidget: IDPWidget? = null
    /**
     * Taken from the intent and replaced in onDramaSwitch; initTextData, initDialog and the chase
     * handlers read it with !!, so they must run only after it is set.
     */
    var dramaData: DPDrama? = null
    /**
     * Start position handed to the widget params; 0 when the intent carries none.
     */
    private var currentDuration: Long = 0
    /**
     * Layout values passed to the widget params in initWidget and not changed anywhere else.
     */
    private var bottomOffset: Int = 10
    private var topMargin: Int = 40

    /**
     * Keeps init from creating and attaching a second widget fragment.
     */
    private var isInit: Boolean = false

    private var mj1DramaSelectDialog: Mj1DramaSelectDialog? = null
    private var vipUnlockDialog: VipUnlockDialog.Builder? = null

    /**
     * Stored by showAdIfNeeded; onReceiveEvent calls onDramaRewardArrived on it to release the
     * blocked episode after login as VIP or after payment.
     */
    private var dpCallback: IDPDramaListener.Callback? = null

    /**
     * Seeded from the intent, flipped by the chase button, and re-read from the chase table on
     * each drama switch.
     */
    var isChas = false
    private var isLike = false


    /**
     * Last episode reported by onDPVideoPlay; it keeps its old value when a play event has no Int
     * index.
     */
    var lastIndex = 1

    /**
     * Set when an unlock is requested, so the next onResume can check whether the user came back
     * still locked.
     */
    private var isJump = false

    override fun initView() {
        initWindow()
        dramaData = intent.getSerializableExtra(Constant.KEY_DRAMA) as? DPDrama
        currentDuration = intent.getLongExtra(Constant.CURRENT, 0L)
        // On this early return nothing is built and no click handlers are attached, so dpWidget
        // stays null for the life of the page.
        if (!DPSdk.isInitSuccess() || dramaData?.title == "null") {
            return
        }
        // Order matters: init creates dpWidget, initTextData and initDialog need a non-null
        // dramaData, and the bottom bar listener shows the dialog that initDialog made.
        init()
        initTextData()
        initExtraData()
        initDialog()
        initListeners()
    }

    private fun initWindow() {
        SystemBarUtil.setBottomInsets(binding.rootLayout)
        SystemBarUtil.immersiveStatusBar(window)
        SystemBarUtil.immersiveNavigationBar(window)
        //设置屏幕不熄灭
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //设置状态栏字体为暗色
        SystemBarUtil.setStatusBarTextColor(window, true)
    }

    override fun initData() {
    }

    /**
     * If createDramaDetail gives null, no fragment is attached, but isInit is still set, so init
     * never tries again.
     */
    private fun init() {
        if (isInit) return
        initWidget()
        dpWidget?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, it.getFragment()).commit()
        }
        isInit = true
    }

    private fun initListeners() {
        binding.btBack.setOnClickListener {
            finish()
        }
        // The isAdded check stops the same dialog fragment from being shown twice.
        binding.bottomLayout.setOnClickListener {
            if (dpWidget == null || dramaData== null) return@setOnClickListener
            if (!mj1DramaSelectDialog!!.isAdded) {
                mj1DramaSelectDialog?.show(supportFragmentManager,"")
            }
        }
        // Both branches run on an IO coroutine: removing deletes the row found by drama id, and
        // adding stores the drama under its id. setChasBtn then moves to the main thread to swap
        // the icon.
        binding.btChasDrama.setOnClickListener {
            if (dpWidget == null) return@setOnClickListener
            StatisticsUtils.getInstance(context).onClickStatistics("10004","0")
            if (isChas) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val chasDrama = AppDataBase.getInstance().myChasDramaDao().findById(dramaData!!.id)
                    if(chasDrama != null){
                        AppDataBase.getInstance().myChasDramaDao().delete(chasDrama)
                        // The state flips only when a stored row was found; if no row exists, the
                        // button keeps its old icon.
                        isChas = false
                        setChasBtn()
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO){
                    // The widget's current episode is written into dramaData before it is stored,
                    // so the chase row records where viewing stopped.
                    dramaData!!.index = dpWidget!!.currentDramaIndex
                    MyChasDramaBean().apply {
                        this.id = dramaData!!.id
                        this.data = dramaData!!
                    }.let {
                        AppDataBase.getInstance().myChasDramaDao().insert(it)
                        isChas = true
                        setChasBtn()
                    }
                }
            }
        }
    }

    private fun initTextData() {
        // Status 0 reads as finished with total episodes, and any other status as updated up to
        // total; e.g. title A, total 80, status 1 gives 《A》·更新至80集.
        binding.tvIntroduce.text = if (dramaData!!.status == 0) {
            String.format("《%s》·已完结共%d集", dramaData!!.title, dramaData!!.total)
        } else {
            String.format("《%s》·更新至%d集", dramaData!!.title, dramaData!!.total)
        }
        binding.tvTitle.text = dramaData!!.title
        // Shows the index held on dramaData until the widget reports a page change.
        setIndexText(dramaData!!.index)
    }

    private fun initExtraData() {
        if (dramaData == null) return
        // Read from the intent rather than the table, so it is the state the caller passed in when
        // it opened the page.
        isChas = intent.getBooleanExtra(Constant.IS_CHAS, false)
        binding.btChasDrama.setImageResource(if (isChas) R.mipmap.ic_chased else R.mipmap.ic_add)
    }

    /**
     * Called again on every drama switch, so the picker is rebuilt from the new dramaData and the
     * old instance is replaced.
     */
    private fun initDialog() {
        mj1DramaSelectDialog = Mj1DramaSelectDialog(
            dramaData!!,
            object : OnItemClickListener() {
                override fun onItemClick(view: View?, position: Int) {
                    if (dpWidget == null) return
                    // An episode past Constant.FREE_MAX needs login first and then VIP; the widget
                    // jumps only for free episodes or for users who pass both checks.
                    if (position > Constant.FREE_MAX) {
                        if (!VipUtil.isLogin(context)) {
                            FufeiCommonLoginDialog.launchActivity(context)
                            return
                        } else if (!VipUtil.isVip(context)) {
                            showVipUnlockDialog()
                            return
                        }
                    }
                    dpWidget!!.currentDramaIndex = position
                }
                override fun onItemLongClick(view: View, position: Int) {
                }
            }
        )
    }

    /**
     * E.g. index 5 gives 第5集.
     */
    private fun setIndexText(index: Int) {
        binding.tvIndex.text = "第${index}集"
    }

    /**
     * Switches to the main thread because its callers are IO coroutines and it updates a view.
     */
    private suspend fun setChasBtn() {
        withContext(Dispatchers.Main) {
            binding.btChasDrama.setImageResource(if (isChas) R.mipmap.ic_chased else R.mipmap.ic_add)
        }
    }

    private fun initWidget() {
        // The listener below is the widget's only way back into this activity: page, play and
        // switch events, plus the block and unlock hooks.
        val params = DPWidgetDramaDetailParams.obtain()
            .drama(dramaData)
            .bottomOffset(bottomOffset)
            .currentDuration(currentDuration)
            .scriptTipsTopMargin(topMargin)
            .hideMore(true)
            .hideClose(true, null)
            .listener(object : IDPDramaListener() {
                override fun onDPSeekTo(progress: Int, duration: Long) {
                    super.onDPSeekTo(progress, duration)
                    Log.d(TAG, "onDPSeekTo:")
                }
                override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
                    super.onDPPageChange(position, map)
                    Log.d(TAG, "onDPPageChange:" + map?.toString())
                    (map?.get("index") as? Int)?.let {
                        setIndexText(it)
                    }
                }
                override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
                    super.onDPVideoPlay(map)
                    Log.d(TAG, "onDPVideoPlay:" + map?.toString())
                    val index = map?.get("index") as? Int
                    index?.let {
                        lastIndex = it
                        Log.e(TAG, "index" + lastIndex)
                    }
                    // The picker gets lastIndex even when this event had no index, so it keeps
                    // showing the previous episode.
                    mj1DramaSelectDialog?.setCurrentWatch(lastIndex)

                    // Only a drama already in the chase table is updated: its saved episode, the
                    // cover for that episode and its update time. The play report is then tagged Y
                    // or N by login state.
                    lifecycleScope.launch(Dispatchers.IO) {
                        AppDataBase.getInstance().myChasDramaDao().findById(dramaData!!.id)?.also {
                            it.data?.index = lastIndex
                            it.data?.logo = dpWidget?.getDramaCover(lastIndex) ?: ""
                            it.updateTime = System.currentTimeMillis()
                            AppDataBase.getInstance().myChasDramaDao().update(it)
                        }
                        dpWidget?.filterReportData(
                            DPFilterType.VIDEO_PLAY, "play_login_status" to if (VipUtil.isLogin(context)) "Y" else "N"
                        )
                    }
                }
                override fun onDPVideoPause(map: MutableMap<String, Any>?) {
                    super.onDPVideoPause(map)
                    Log.d(TAG, "onDPVideoPause:" + map?.toString())
                }
                override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                    super.onDPVideoContinue(map)
                    Log.d(TAG, "onDPVideoContinue:" + map?.toString())
                }
                override fun onDPVideoCompletion(map: MutableMap<String, Any>?) {
                    super.onDPVideoCompletion(map)
                    Log.d(TAG, "onDPVideoCompletion:" + map?.toString())
                }
                override fun onDPVideoOver(map: MutableMap<String, Any>?) {
                    super.onDPVideoOver(map)
                    Log.d(TAG, "onDPVideoOver:" + map?.toString())
                }

                override fun onDPClose() {
                    super.onDPClose()
                    Log.d(TAG, "onDPClose")
                }

                override fun onDPRequestStart(map: MutableMap<String, Any>?) {
                    super.onDPRequestStart(map)
                    Log.d(TAG, "onDPRequestStart:" + map?.toString())
                }

                override fun onDPRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                    super.onDPRequestFail(code, msg, map)
                    Log.d(TAG, "onDPRequestFail:" + map?.toString())
                }

                override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                    super.onDPRequestSuccess(list)
                    list?.forEach { Log.d(TAG, "onDPRequestSuccess:$it") }
                }

                // Returns true for any index above Constant.FREE_MAX unless the user is both
                // logged in and VIP, e.g. FREE_MAX + 1 for a logged-in non-VIP user; a null drama
                // is never blocked.
                override fun isNeedBlock(drama: DPDrama?, index: Int, map: MutableMap<String, Any>?): Boolean {
                    if (drama == null) return false
                    if (index > Constant.FREE_MAX) {
                        if (!VipUtil.isLogin(context) || !VipUtil.isVip(context)) {
                            return true
                        }
                    }
                    return false
                }

                override fun showAdIfNeeded(
                    drama: DPDrama?,
                    callback: IDPDramaListener.Callback?,
                    map: MutableMap<String, Any>?
                ) {
                    // The callback is kept before the checks, so a later login or payment event
                    // can release this episode through it.
                    super.showAdIfNeeded(drama, callback, map)
                    if (drama == null) return
                    // Set even when the user is already logged in and VIP, in which case no prompt
                    // opens here and onResume later skips the fallback.
                    isJump = true
                    dpCallback = callback
                    if (!VipUtil.isLogin(context)) {
                        FufeiCommonLoginDialog.launchActivity(context)
                        return
                    } else if (!VipUtil.isVip(context)) {
                        gotoVip()
                        return
                    }
                }

                // Each field is cast with as, so the map must hold every listed key with exactly
                // that type, or the cast throws.
                override fun onDramaSwitch(map: MutableMap<String, Any>?) {
                    super.onDramaSwitch(map)
                    Log.d(TAG, "onDramaSwitch:" + map?.toString())
                    map?.let {
                        val dpDrama = DPDrama().apply {
                            this.id = (it["drama_id"]) as Long
                            this.title = (it["title"]) as String
                            this.coverImage = (it["cover_image"]) as String
                            this.status = (it["status"]) as Int
                            this.total = (it["total"]) as Int
                            this.scriptAuthor = (it["script_author"]) as String
                            this.scriptName = (it["script_name"]) as String
                            this.type = (it["type"]) as String
                            this.desc = (it["desc"]) as String
                        }
                        dramaData = dpDrama
                        // The text, chase icon and episode dialog are rebuilt because each was
                        // built from the previous dramaData. The intent's chased flag is the first
                        // drama's, so the chase list tells it for this one.
                        initTextData()
                        lifecycleScope.launch(Dispatchers.IO) {
                            isChas = AppDataBase.getInstance().myChasDramaDao().findById(dpDrama.id) != null
                            setChasBtn()
                        }
                        initDialog()
                    }
                }
            })
        // The returned widget's fragment is what init places in fl_container.
        dpWidget = DPSdk.factory().createDramaDetail(params)
    }

    private fun gotoVip() {
        showVipUnlockDialog()
    }

    private fun showVipUnlockDialog() {
        // Built once and reused, so later calls only show the same dialog again.
        if (vipUnlockDialog == null) {
            vipUnlockDialog = VipUnlockDialog.Builder(this)
                .listener(object : VipUnlockDialog.OnVipUnlockListener {
                    override fun close(dialog: BaseDialog) {
                        // On close without VIP, the player steps back: an index above 3 goes to 1,
                        // otherwise it moves back one, e.g. 5 becomes 1 and 3 becomes 2.
                        if (!VipUtil.isVip(mContext)) {
                            if (dpWidget != null) {
                                if (dpWidget!!.currentDramaIndex > 3) {
                                    dpWidget!!.currentDramaIndex = 1
                                } else dpWidget!!.currentDramaIndex = dpWidget!!.currentDramaIndex - 1
                                QxqToastUtil.toast(context, "解锁失败，自动为您跳转免费剧集")
                            }
                        }
                    }
                })
        }
        vipUnlockDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        //从广告解锁后返回执行当前代码
        if (isJump && MjMarkUtil.isOriginal(resources)) {
            isJump = false
            if (!VipUtil.isLogin(context) || !VipUtil.isVip(context)) {
                if (dpWidget != null) {
                    if (dpWidget!!.currentDramaIndex > 3) {
                        dpWidget!!.currentDramaIndex = 1
                    } else {
                        dpWidget!!.currentDramaIndex = dpWidget!!.currentDramaIndex - 1
                    }
                    QxqToastUtil.toast(context, "解锁失败，自动为您跳转免费剧集")
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // dpWidget is null here when initView returned early, so destroy is skipped.
        dpWidget?.destroy()
    }
    override fun onPause() {
        super.onPause()
    }

    /**
     * Delivered on the main thread. After login, a VIP user gets the blocked episode released and
     * anyone else sees the unlock dialog. After payment, the dialog closes and the episode is
     * released. While dpCallback is still null, nothing is released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: FufeiCommonEventMessage<Any?>?) {
        when (event!!.code) {
            FufeiCommonEventbusCode.LOGIN_SUCCESS -> {
                if (VipUtil.isVip(context)) {
                    dpCallback?.onDramaRewardArrived()
                } else {
                    gotoVip()
                }
            }
            FufeiCommonEventbusCode.PAY_SUCCESS -> {
                vipUnlockDialog?.dismiss()
                dpCallback?.onDramaRewardArrived()
            }

            else -> {

            }
        }
    }
}
