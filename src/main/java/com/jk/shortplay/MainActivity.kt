/*
 * Hosts the main screen: a three-page pager whose first two pages are chosen by the mark value,
 * driven by a bottom navigation bar. initView sets up the system bars, may open a VIP welcome
 * screen, then builds the pages and wires the bar; initData seeds the time used by the double
 * back-press check. Subscriber methods let other screens switch pages, restyle the bar, open
 * payment or watch history, and react to login expiry. Page 0 is home, 1 is the short-video feed
 * shown at start, and 2 is the mine page, so the page order must match the menu ids.
 */
package com.jk.shortplay

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.jk.fufeicommon.activity.FufeiCommonLoginActivity
import com.jk.fufeicommon.bean.FufeicommonMineButtonBean
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.fragment.FufeiCommonMineFragment
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.FufeiCommonToastUtil
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.databinding.ActivityMainBinding
import com.jk.shortplay.bean.DramaAllTypeBean
import com.jk.shortplay.ui.activity.VipPaymentActivity
import com.jk.shortplay.ui.activity.VipWelcomeActivity
import com.jk.shortplay.ui.activity.WatchRecordsActivity
import com.jk.shortplay.ui.fragment.ShortPlayFragment
import com.jk.shortplay.uimj1.fragment.Mj1HomeFragment
import com.jk.shortplay.uimj1.fragment.Mj1RecoFragment
import com.jk.shortplay.uimj2.fragment.Mj2HomeFragment
import com.jk.shortplay.uimj2.fragment.Mj2RecoFragment
import com.jk.shortplay.util.MjMarkUtil
import com.jk.shortplay.util.VipUtil
import com.rallalio.baselib.base.BaseActivity
import com.rallalio.baselib.event.EventMessage
import com.rallalio.baselib.event.EventbusCode
import com.rallalio.baselib.extend.initFragment
import com.rallalio.baselib.util.SystemBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.Toast

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /**
     * Time of the last back press, seeded in initData; onBackPressed compares it with now to
     * choose between a toast and sending the task to the back.
     */
    private var lastTime: Long = 0

    /**
     * Filled once in initNavigation; the nav listener and event handlers rely on index order 0
     * home, 1 short video, 2 mine.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView() {//设置状态栏颜色
        setWindow()
        //初始化会员欢迎页
        initVipWelcome()
        //设置底部导航
        initNavigation()
    }


    override fun initData() {
        lastTime = System.currentTimeMillis()
    }


    private fun setWindow() {
        SystemBarUtil.immersiveStatusBar(window)
        SystemBarUtil.immersiveNavigationBar(window)
        // Bottom insets are applied to the root layout only on API level 29 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            SystemBarUtil.setBottomInsets(binding.rootLayout)
        }
        SystemBarUtil.setStatusBarTextColor(window, false)
        window.decorView.keepScreenOn = true // 屏幕常亮
    }

    /**
     * 初始化会员欢迎页
     */
    private fun initVipWelcome() {
        // The welcome page opens only if the user is not VIP, IS_SHOW_VIP is stored true, the
        // time-limited pay check passes and the user has not renewed; any failing condition skips
        // it.
        if (!VipUtil.isVip(this) && Storage.getBoolean(this, Constant.IS_SHOW_VIP) && FufeiCommonDataUtil.getTimeLimitIndexPay(this)
            && !FufeiCommonDataUtil.getUserIsRenew(this)
        ) {
            startActivity(Intent(this, VipWelcomeActivity::class.java))
        }
    }

    private fun initNavigation() {
        // Null when the intent carries no list; orEmpty then yields an empty type list for the
        // filtered branches.
        val mDramaTypeList = intent.getParcelableArrayListExtra<Parcelable>("DramaTypeList")
        // 创建Fragment列表: the first two pages follow the brand mark
        val mTypeList = ArrayList(mDramaTypeList.orEmpty().filterIsInstance<DramaAllTypeBean>())
        // Every branch adds exactly two pages, so the mine page always lands at index 2.
        when {
            MjMarkUtil.isMj1(resources) -> {
                fragments.add(Mj1HomeFragment.setBundle(mTypeList))
                // Receives the first type's id list, or an empty array when there are no types.
                fragments.add(Mj1RecoFragment.setBundle(mTypeList.firstOrNull()?.idList ?: LongArray(0)))
            }
            MjMarkUtil.isOriginal(resources) -> {
                fragments.add(ShortPlayFragment.setBundle(mTypeList))
                fragments.add(Mj2RecoFragment())
            }
            else -> {
                // Gets the raw parcelable list, unfiltered and possibly null, unlike the other two
                // branches.
                fragments.add(Mj2HomeFragment.setBundle(mDramaTypeList))
                fragments.add(Mj2RecoFragment())
            }
        }
        val mList: ArrayList<FufeicommonMineButtonBean> = arrayListOf()
        mList.add(FufeicommonMineButtonBean("watch", "最近观看", R.mipmap.ic_recently_watch2))
        // The single extra button's key "watch" is matched in onReceiveEvent to open watch
        // records.
        fragments.add(FufeiCommonMineFragment.getInstance(false,Storage.getBoolean(this, Constant.IS_SHOW_VIP),mList))

        // Swiping is disabled, so pages change only through the bottom bar and events.
        binding.VpHome.initFragment(supportFragmentManager, lifecycle, fragments).setUserInputEnabled(false)
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.home -> {
                    setBottomNavigationStyle(false) // 设置浅色模式
                    binding.VpHome.setCurrentItem(0, false)
                    window.statusBarColor = Color.TRANSPARENT  // 使状态栏变回与页面背景一致
                    true
                }

                // Unlike the other tabs, this one sets the dark style without resetting
                // statusBarColor.
                R.id.shortVideo -> {
                    setBottomNavigationStyle(true) // 设置深色模式
                    binding.VpHome.setCurrentItem(1, false)
                    true
                }

                R.id.mine -> {
                    setBottomNavigationStyle(false) // 设置浅色模式
                    binding.VpHome.setCurrentItem(2, false)
                    window.statusBarColor = Color.TRANSPARENT  // 使状态栏变回与页面背景一致
                    true
                }

                else -> true
            }
        }

        // Start on the short-video page by checking its menu item and moving the pager directly,
        // the same steps OPEN_SHORT_PLAY uses.
        binding.bottomNavigation.menu.getItem(1).isChecked = true
        binding.VpHome.setCurrentItem(1, false)
    }

    // 统一底部栏样式切换
    private fun setBottomNavigationStyle(isBlack: Boolean) {
        if (isBlack) {
            // 深色模式
            binding.bottomNavigation.setBackgroundResource(com.apm.applog.R.color.black)
            binding.bottomNavigation.setItemTextAppearanceActive(R.style.BlackBottomNavigationTextActive)
            binding.bottomNavigation.setItemTextAppearanceInactive(R.style.BlackBottomNavigationTextInactive)
            SystemBarUtil.setStatusBarTextColor(window, false) // 白色文字，深色背景
        } else {
            // 浅色模式
            binding.bottomNavigation.setBackgroundResource(com.apm.applog.R.color.white)
            binding.bottomNavigation.setItemTextAppearanceActive(R.style.BottomNavigationTextActive)
            binding.bottomNavigation.setItemTextAppearanceInactive(R.style.BottomNavigationTextInactive)
            SystemBarUtil.setStatusBarTextColor(window, true) // 深色文字，浅色背景
        }
    }

    override fun onBackPressed() {
        // Example: lastTime 5000 and a press at 10000 gives a gap of 5000 > 2000, so only the
        // toast shows; a press at 11500 gives 1500 and moves the task back instead of finishing.
        // Every press updates lastTime.
        if (System.currentTimeMillis() - lastTime > 2000) {
            Toast.makeText(this, "再次返回退出即看", Toast.LENGTH_SHORT).show()
        } else {
            moveTaskToBack(false)
        }
        lastTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears all sticky events on the default bus, so a pending LOGIN_OVERDUE is not delivered
        // again to a later sticky subscriber.
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(message: EventMessage<Any>?) {
        // message is force-unwrapped, so a null message throws NullPointerException.
        when (message!!.code) {
            EventbusCode.OPEN_SHORT_PLAY -> {
                binding.bottomNavigation.menu.getItem(1).isChecked = true
                binding.VpHome.setCurrentItem(1, false)
            }

            EventbusCode.OPEN_RECOMMEND -> {
                binding.bottomNavigation.menu.getItem(0).isChecked = true
                binding.VpHome.setCurrentItem(0, false)
            }

            EventbusCode.IS_BOTTOM_NAV_LIGHT -> {
                // IS_BOTTOM_NAV_LIGHT data must be a Boolean or the cast throws; true selects the
                // light style.
                val isLight: Boolean = message.data as Boolean
                if (isLight) {
                    // 设置浅色模式
                    setBottomNavigationStyle(false)
                } else {
                    // 设置深色模式
                    setBottomNavigationStyle(true)
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: FufeiCommonEventMessage<Any>) {
        when (event.code) {
            FufeiCommonEventbusCode.MINE_GOVIP -> {
                this.startActivity(Intent(this, VipPaymentActivity::class.java))
            }

            FufeiCommonEventbusCode.PAY_SUCCESS -> {//支付成功
                // Records VIP status locally under the key "isVip".
                Storage.saveBoolean(this, "isVip", true)
            }

            FufeiCommonEventbusCode.MINE_BUTTON_CLICK -> {
                val type = event.data
                // Matches the key given to the mine button in initNavigation.
                if (type == "watch") {
                    this.startActivity(WatchRecordsActivity::class.java)
                }
            }

            else -> {}
        }
    }

    //FufeiCommonEventbusCode.LOGIN_OVERDUE 登录过期
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveEventToVipExpired(event: FufeiCommonEventMessage<Any>?) {
        // Being sticky, this also receives the last matching event posted before subscribing, so
        // an earlier login expiry still shows the toast and login screen.
        when (event!!.code) {
            FufeiCommonEventbusCode.LOGIN_OVERDUE -> {
                FufeiCommonToastUtil.toast(this, "登录已过期，请重新登录")
                FufeiCommonLoginActivity.launchActivity(this)
            }

            else -> {}
        }
    }

}
