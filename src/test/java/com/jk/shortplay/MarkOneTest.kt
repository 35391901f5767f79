/*
 * Exercises the mark-1 screens: the Mj1 home with its tab strip, first-tab card and grids; the
 * recommend pager; the all-VIP-dramas list; and the chase list with recent history. markOne
 * rebuilds the main pager with the Mj1 pages from the category list in the main intent, whatever
 * pages the main screen set up itself. Results are read from the pager index, adapter counts and
 * the intents recorded by the shadows. started removes one recorded intent per call, so each click
 * is followed by one call.
 */
package com.jk.shortplay

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.utils.bindingAdapter
import com.jk.fufeicommon.activity.FufeiCommonLoginActivity
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.bean.DramaAllTypeBean
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.ui.activity.VipPaymentActivity
import com.jk.shortplay.ui.activity.WatchRecordsActivity
import com.jk.shortplay.ui.fragment.ItemSpFragment
import com.jk.shortplay.uimj1.activity.Mj1AllDramaActivity
import com.jk.shortplay.uimj1.activity.Mj1ChasActivity
import com.jk.shortplay.uimj1.fragment.Mj1HomeFragment
import com.jk.shortplay.uimj1.fragment.Mj1ItemFirstFragment
import com.jk.shortplay.uimj1.fragment.Mj1RecoFragment
import com.rallalio.baselib.extend.initFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkOneTest {
    @get:Rule
    val rule = AppRule()

    /** The main screen with the mark-1 pages, built as MainActivity builds them for mark "1". */
    private fun markOne(): Pair<MainActivity, List<Fragment>> {
        // The home page gets every category and the recommend page only the ids of the first one.
        // A bare Fragment fills the mine slot.
        val main = rule.openMain()
        val types = main.intent.getParcelableArrayListExtra<DramaAllTypeBean>("DramaTypeList")!!
        val pages = listOf(Mj1HomeFragment.setBundle(types), Mj1RecoFragment.setBundle(types[0].idList), Fragment())
        // initFragment puts these instances into the pager, so the list's fragments are the ones
        // the tests cast and read.
        main.binding.VpHome.initFragment(main.supportFragmentManager, main.lifecycle, pages)
        return main to pages
    }

    /**
     * Each call removes the returned intent from the shadow's queue, so the next call sees the
     * next start.
     */
    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity

    @Test
    fun homeTabsFirstTabCardInletsAndGrids() {
        val (main, pages) = markOne()
        main.binding.bottomNavigation.selectedItemId = R.id.home
        rule.settle()
        val home = pages[0] as Mj1HomeFragment
        val tabs = home.binding.tlShortPlay
        // The tabs use a custom view, so titles are read from its tvTitle rather than from the tab
        // text.
        val title = { i: Int -> tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tvTitle) }
        assertEquals("推荐", title(0).text)
        // The selected title is 20sp and an unselected one 17sp, converted to pixels with
        // scaledDensity. After tab 1 is selected, tab 0's title has shrunk.
        assertEquals(20f * main.resources.displayMetrics.scaledDensity, title(0).textSize)
        tabs.getTabAt(1)!!.select()
        rule.settle()
        assertEquals(17f * main.resources.displayMetrics.scaledDensity, title(0).textSize)
        // Tabs after the first hold ItemSpFragment. The resumed one belongs to tab 1, which has 5
        // dramas.
        val other = home.childFragmentManager.fragments.filterIsInstance<ItemSpFragment>().first { it.isResumed }
        rule.await { other.binding.rvSpList.adapter != null }
        assertEquals(5, other.binding.rvSpList.adapter!!.itemCount)

        tabs.getTabAt(0)!!.select()
        rule.settle()
        // single() checks that the first tab holds exactly one Mj1ItemFirstFragment.
        val first = home.childFragmentManager.fragments.filterIsInstance<Mj1ItemFirstFragment>().single()
        rule.await { first.binding.rvSpList.adapter != null }
        assertEquals("保镖也疯狂", first.binding.tvTitle.text)
        // The card takes the first of 26; the grid shows 18 of the other 25, then the rest.
        assertEquals(18, first.binding.rvSpList.adapter!!.itemCount)
        first.binding.pgRefreshLayout.autoLoadMore()
        // One load-more adds the other 7: 18 + 7 = 25.
        assertEquals(25, first.binding.rvSpList.adapter!!.itemCount)

        // The card opens 1001, the first id. The VIP button hands all 26 ids to the all-dramas
        // list. btHot switches the pager to the recommend page, index 1.
        first.binding.topDramaLayout.performClick()
        assertEquals(1001L, (started(main).getSerializableExtra("key_drama") as DPDrama).id)
        first.binding.btVipDrama.performClick()
        val all = started(main)
        assertEquals(Mj1AllDramaActivity::class.java.name, all.component!!.className)
        assertEquals(26, all.getLongArrayExtra("allIds")!!.size)
        first.binding.btMyChas.performClick()
        assertEquals(Mj1ChasActivity::class.java.name, started(main).component!!.className)
        first.binding.btHot.performClick()
        assertEquals(1, main.binding.VpHome.currentItem)
    }

    @Test
    fun pagesLeftBeforeTheirDramasArriveLetThemGo() {
        val main = rule.openMain()
        val ids = longArrayOf(1001, 1002, 1003)
        val pages = listOf(Mj1ItemFirstFragment.setBundle(ids), Mj1RecoFragment.setBundle(ids))
        // commitNow attaches and then removes each page immediately, both before the rule settles.
        // The test passes if settling runs without a crash.
        pages.forEach { main.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        // The SDK answers after the request has returned: the pages are gone by then.
        pages.forEach { main.supportFragmentManager.beginTransaction().remove(it).commitNow() }
        rule.settle()
    }

    @Test
    fun recommendPagesPlayInlineAndOpenTheDetailAtEpisodeTwo() {
        val (main, pages) = markOne()
        main.binding.bottomNavigation.selectedItemId = R.id.shortVideo
        rule.settle()
        val reco = pages[1] as Mj1RecoFragment
        // The recommend page has its tabs only once the dramas are in, so the test waits for all
        // 10.
        rule.await { reco.binding.tlShortPlay.tabCount == 10 }
        assertEquals("保镖也疯狂", reco.binding.tlShortPlay.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvTitle).text)
        rule.settle()
        // The next-episode label in the inline player opens the detail at index 2, and so does
        // btNext. btToHome sets the pager back to 0.
        reco.binding.vpShortPlay.withText("下一集").performClick()
        rule.settle()
        val detail = started(main)
        assertEquals(ShortPlayDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, (detail.getSerializableExtra("key_drama") as DPDrama).index)

        reco.binding.btNext.performClick()
        assertEquals(2, (started(main).getSerializableExtra("key_drama") as DPDrama).index)
        reco.binding.btToHome.performClick()
        assertEquals(0, main.binding.VpHome.currentItem)
    }

    @Test
    fun allVipDramasPagesOf18AndTheVipBanner() {
        rule.startSdk()
        Storage.saveBoolean(rule.app, "isShowVip", true)
        // Twenty ids: 18 on the first page and the other 2 after one load-more.
        val ids = (1001L..1020L).toList().toLongArray()
        val all = rule.start<Mj1AllDramaActivity> { putExtra("allIds", ids) }
        rule.await { all.binding.rvAllDrama.adapter != null }
        assertEquals(18, all.binding.rvAllDrama.adapter!!.itemCount)
        all.binding.pgRefreshLayout.autoLoadMore()
        assertEquals(20, all.binding.rvAllDrama.adapter!!.itemCount)

        // The VIP switch is on and the user is not VIP, so the banner shows. Before sign-in a
        // click queues login, and peek leaves that intent in place. After signIn the click opens
        // payment.
        assertEquals(View.VISIBLE, all.binding.vipLayout.visibility)
        all.binding.vipLayout.performClick()
        assertEquals(FufeiCommonLoginActivity::class.java.name, shadowOf(all).peekNextStartedActivity().component!!.className)
        rule.signIn(all)
        all.binding.vipLayout.performClick()
        assertEquals(VipPaymentActivity::class.java.name, shadowOf(all).nextStartedActivity.component!!.className)

        Storage.saveBoolean(rule.app, "isVip", true)
        // A fresh activity, started after isVip is stored, hides the banner.
        val forVip = rule.start<Mj1AllDramaActivity> { putExtra("allIds", ids) }
        assertEquals(View.GONE, forVip.binding.vipLayout.visibility)
    }

    @Test
    fun myChaseEditDeleteAndRecentHistory() {
        rule.startSdk()
        (1001L..1006L).forEach { id ->
            rule.start<ShortPlayDetailActivity> { putExtra("key_drama", rule.drama(id)) }
        }
        rule.settle()
        rule.chase(1011)
        rule.chase(1012)
        val chas = rule.start<Mj1ChasActivity>()
        rule.await { chas.binding.rvChas.adapter?.itemCount == 2 && chas.binding.rvRecentlyWatch.adapter != null }
        assertEquals(listOf(1012L, 1011L), chas.binding.rvChas.bindingAdapter.models!!.map { (it as MyChasDramaBean).dramaId })
        // Recent history holds 5 items although six dramas were watched.
        assertEquals(5, chas.binding.rvRecentlyWatch.adapter!!.itemCount)
        rule.settle()
        // A height above zero means the rows are laid out, so the holder at position 0 exists for
        // the click.
        assertTrue(chas.binding.rvChas.height > 0)
        chas.binding.rvChas.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemLayout).performClick()
        // A detail opened from the chase list carries IS_CHAS set to true.
        assertTrue(shadowOf(chas).nextStartedActivity.getBooleanExtra(Constant.IS_CHAS, false))

        // Edit mode exposes the check boxes. Ticking row 0 (1012) makes the label count 1, and
        // clicking the label deletes it, which leaves 1011 in the store and one row in the list.
        chas.binding.btEdit.performClick()
        chas.binding.rvChas.row(0).findViewById<View>(R.id.cb).performClick()
        assertEquals("删除(1)", chas.binding.tvCheckedCount.text)
        chas.binding.tvCheckedCount.performClick()
        rule.await { rule.chasedIds() == listOf(1011L) }
        rule.settle()
        assertEquals(1, chas.binding.rvChas.adapter!!.itemCount)

        // btMore leads to the full watch records.
        chas.binding.btMore.performClick()
        assertEquals(WatchRecordsActivity::class.java.name, shadowOf(chas).nextStartedActivity.component!!.className)
    }
}
