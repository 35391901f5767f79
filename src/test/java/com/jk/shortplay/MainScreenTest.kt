/*
 * Checks the main activity's shell. Bottom navigation and event-bus messages move the ViewPager, a
 * double back press sends the task back, the mine page opens watch records and VIP payment, and a
 * sticky overdue-login event leads to a toast and the login screen. The assertions pair pager
 * index 0 with home, 1 with the short video page the screen opens on, and 2 with mine.
 */
package com.jk.shortplay

import com.jk.fufeicommon.activity.FufeiCommonLoginActivity
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.fragment.FufeiCommonMineFragment
import com.jk.shortplay.ui.activity.VipPaymentActivity
import com.jk.shortplay.ui.activity.WatchRecordsActivity
import com.rallalio.baselib.event.EventBusUtils
import com.rallalio.baselib.event.EventMessage
import com.rallalio.baselib.event.EventbusCode
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun bottomNavigationAndEventsSwitchPages() {
        val main = rule.openMain()
        val nav = main.binding.bottomNavigation
        assertEquals(listOf("首页", "短剧", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        assertEquals(1, main.binding.VpHome.currentItem)

        nav.selectedItemId = R.id.home
        assertEquals(0, main.binding.VpHome.currentItem)
        nav.selectedItemId = R.id.mine
        assertEquals(2, main.binding.VpHome.currentItem)

        // The current item is checked on the next line without idling, so these posts take effect
        // at once: OPEN_SHORT_PLAY selects page 1 and OPEN_RECOMMEND page 0.
        EventBusUtils.post(EventMessage(EventbusCode.OPEN_SHORT_PLAY, "1"))
        assertEquals(1, main.binding.VpHome.currentItem)
        EventBusUtils.post(EventMessage(EventbusCode.OPEN_RECOMMEND, "Open"))
        assertEquals(0, main.binding.VpHome.currentItem)
    }

    @Test
    fun backTwiceWithinTwoSecondsMovesTheTaskBack() {
        val main = rule.openMain()
        // The screen counts its opening as the last back press, on the wall clock.
        Thread.sleep(2100)
        // After the 2.1 s sleep the first press only shows the toast. The second press comes right
        // after it, within two seconds, so it moves the task back without finishing the activity.
        main.onBackPressed()
        assertEquals("再次返回退出即看", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(main).isTaskMovedToBack)
        main.onBackPressed()
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertFalse(main.isFinishing)
    }

    @Test
    fun minePageOpensWatchRecordsAndVip() {
        val main = rule.openMain()
        main.binding.bottomNavigation.selectedItemId = R.id.mine
        rule.idle()
        // single() requires exactly one mine fragment, and requireView fails if its view is not
        // created yet.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<FufeiCommonMineFragment>().single().requireView()
        mine.withText("最近观看").performClick()
        assertEquals(WatchRecordsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        mine.withText("开通会员").performClick()
        assertEquals(VipPaymentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun overdueLoginShowsAToastAndTheSignIn() {
        // The event is posted sticky before the activity exists, so EventBus hands it over when
        // the activity registers.
        EventBus.getDefault().postSticky(FufeiCommonEventMessage<Any>(FufeiCommonEventbusCode.LOGIN_OVERDUE, null))
        val main = rule.openMain()
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast())
        // Other activities may be started first, so recorded starts are drained until the login
        // activity turns up. A null means it was never started.
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.component!!.className != FufeiCommonLoginActivity::class.java.name) next = shadowOf(main).nextStartedActivity
        assertTrue(next != null)
    }
}
