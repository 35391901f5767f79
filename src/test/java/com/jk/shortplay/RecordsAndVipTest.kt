/*
 * Covers the watch-records list and the VIP payment screen. watch opens a detail activity for a
 * drama and settles, which records the watch. pay waits for the pay view to render its options and
 * presses the buy button. FufeiCommonBilling.acceptPayments decides whether billing answers paid.
 * The outcome is then checked through VipUtil, the stored isVip flag, the payment screen
 * finishing, and the episode index the detail player reaches.
 */
package com.jk.shortplay

import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.utils.bindingAdapter
import com.jk.fufeicommon.activity.FufeiCommonLoginActivity
import com.jk.fufeicommon.utils.FufeiCommonBilling
import com.jk.fufeicommon.utils.Storage
import com.jk.fufeicommon.views.FufeiCommonPayView
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.ui.activity.VipPaymentActivity
import com.jk.shortplay.ui.activity.WatchRecordsActivity
import com.jk.shortplay.util.VipUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordsAndVipTest {
    @get:Rule
    val rule = AppRule()

    private fun watch(id: Long) {
        rule.start<ShortPlayDetailActivity> { putExtra("key_drama", rule.drama(id)) }
        rule.settle()
    }

    @Test
    fun watchRecordsListWhatWasWatchedNewestFirst() {
        rule.startSdk()
        watch(1005)
        watch(1007)
        val records = rule.start<WatchRecordsActivity>()
        rule.settle()
        val list = records.binding.rvWatchRecords
        // Newest first: 1007 was watched after 1005, so it leads, and row 1 is 1005.
        assertEquals(listOf(1007L, 1005L), list.bindingAdapter.models!!.map { (it as DPDrama).id })
        list.row(1).performClick()
        assertEquals(1005L, (shadowOf(records).nextStartedActivity.getSerializableExtra("key_drama") as DPDrama).id)
    }

    private fun pay(vip: VipPaymentActivity) {
        val payView = vip.findViewById<FufeiCommonPayView>(R.id.payView)
        // The test waits until the pay view holds more than one TextView, so the buy label can be
        // found before it is clicked.
        rule.await { payView.findAll(android.widget.TextView::class.java).size > 1 }
        payView.withText("立即开通").performClick()
        rule.idle()
    }

    @Test
    fun payingNeedsSignInAndBillingAnswersUnpaid() {
        val vip = rule.start<VipPaymentActivity>()
        pay(vip)
        // Unsigned, paying only queues login, and peek leaves that intent queued.
        assertEquals(FufeiCommonLoginActivity::class.java.name, shadowOf(vip).peekNextStartedActivity().component!!.className)
        rule.signIn(vip)
        pay(vip)
        // After signIn, with acceptPayments not set, billing answers unpaid, so the user stays
        // non-VIP and the screen stays open.
        assertFalse(VipUtil.isVip(rule.app))
        assertFalse(vip.isFinishing)
    }

    @Test
    fun anAcceptedPaymentMakesTheUserVipAndUnlocksEpisodes() {
        val main = rule.openMain()
        val vip = rule.start<VipPaymentActivity>()
        pay(vip)
        rule.signIn(vip)
        // With payments accepted, the next pay finishes the screen and stores the VIP flag, which
        // VipUtil and Storage both report.
        FufeiCommonBilling.acceptPayments = true
        pay(vip)
        assertTrue(vip.isFinishing)
        assertTrue(VipUtil.isVip(rule.app))
        assertTrue(Storage.getBoolean(main, "isVip"))

        // rule.drama(1006, 4) asks for episode index 4, and as a VIP the player's current index is
        // 4.
        val detail = rule.start<ShortPlayDetailActivity> { putExtra("key_drama", rule.drama(1006, 4)) }
        rule.settle()
        assertEquals(4, detail.dpWidget!!.currentDramaIndex)
    }
}
