/*
 * Drives the Mj2 home page of the main screen under Robolectric through AppRule: the category
 * tabs, the paged grid of the first tab, the leaderboard, search, chasing from the grid, and the
 * continue-watching dialog. Every test reaches the page through home. It switches the bottom
 * navigation and settles before it looks up the fragment, so the page exists and is resumed before
 * its binding is read. Clicks are checked through the intents that the main activity's shadow
 * records.
 */
package com.jk.shortplay

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.uimj1.activity.Mj1SearchActivity
import com.jk.shortplay.uimj2.fragment.Mj2HomeFragment
import com.jk.shortplay.uimj2.fragment.Mj2ItemSpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Selecting the home item is what brings the fragment up, and settling lets the pager attach
     * it. single() fails the test if the manager holds no Mj2HomeFragment or more than one.
     */
    private fun home(main: MainActivity): Mj2HomeFragment {
        main.binding.bottomNavigation.selectedItemId = R.id.home
        rule.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<Mj2HomeFragment>().single()
    }

    @Test
    fun categoryTabsGridsOf18AndTheLeaderboard() {
        val main = rule.openMain()
        val home = home(main)
        val tabs = home.binding.tlShortPlay
        assertEquals(listOf("推荐", "都市", "逆袭", "古装", "甜宠", "重生"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The pager also keeps fragments for neighbouring tabs, so the resumed one is the visible
        // first tab. The test waits for its adapter, so the count below reads loaded models.
        val grid = home.childFragmentManager.fragments.filterIsInstance<Mj2ItemSpFragment>().first { it.isResumed }
        rule.await { grid.binding.rvSpList.adapter != null }
        // 推荐 holds the 6 recommended ids and every category's 20: 18 first, then the other 8.
        assertEquals(18, grid.binding.rvSpList.bindingAdapter.modelCount)
        // One load-more appends the remaining 8: 18 + 8 = 26 models.
        grid.binding.pgRefreshLayout.autoLoadMore()
        assertEquals(26, grid.binding.rvSpList.bindingAdapter.modelCount)

        val board = home.binding.rvLeaderboard
        rule.await { board.adapter != null }
        assertEquals(listOf("保镖也疯狂", "我是超级富二代", "女神的贴身高手"), board.bindingAdapter.models!!.map { (it as DPDrama).title })
        // The explicit measure and layout make the list bind its view holders, so
        // findViewHolderForAdapterPosition does not return null. Position 1 is the second title,
        // whose drama id is 1002.
        board.measure(0, 0); board.layout(0, 0, 1000, 1000)
        board.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ShortPlayDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1002L, (detail.getSerializableExtra("key_drama") as DPDrama).id)

        // The search button opens the mark-1 search screen, not the mark-0 one.
        home.binding.btSearch.performClick()
        assertEquals(Mj1SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun chasingAChasedDramaAgainFromTheGridKeepsOneRowAtTheEpisodeNow() {
        rule.startSdk()
        // Drama 1001 is chased at episode index 5 before the main screen opens. The grid's first
        // model is that drama, so clicking row 0 opens its detail.
        rule.chase(1001, index = 5)
        val home = home(rule.openMain())
        val grid = home.childFragmentManager.fragments.filterIsInstance<Mj2ItemSpFragment>().first { it.isResumed }
        rule.await { grid.binding.rvSpList.adapter != null }
        assertEquals(1001L, (grid.binding.rvSpList.bindingAdapter.getModel<DPDrama>(0)).id)
        grid.binding.rvSpList.row(0).findViewById<View>(R.id.itemLayout).performClick()

        val detail = rule.next(home.requireActivity()) as ShortPlayDetailActivity
        // Separately loaded drawables are different objects, so their constant states are compared
        // to recognise the chased icon.
        val chased = ContextCompat.getDrawable(detail, R.mipmap.ic_chased)!!.constantState
        detail.binding.btChasDrama.performClick()
        rule.await { detail.binding.btChasDrama.drawable.constantState == chased }
        // Chasing an already chased drama again keeps a single row, and its index is now 1 instead
        // of the earlier 5.
        assertEquals(listOf(1001L), rule.chasedIds())
        assertEquals(1, rule.dao { findById(1001) }.data!!.index)
    }

    @Test
    fun continueWatchingIsOfferedAfterADramaWasWatched() {
        val main = rule.openMain()
        rule.settle()
        // The feed on the short video page has played its first drama by now.
        home(main)
        // getLatestDialog returns the newest dialog Robolectric has recorded, here the one shown
        // on the first visit to home.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("上次看到第1集", dialog.findViewById<TextView>(R.id.index).text)
        dialog.findViewById<TextView>(R.id.btContinue).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(1001L, (detail.getSerializableExtra("key_drama") as DPDrama).id)

        // Only its first showing offers it: leaving home and coming back shows no second dialog.
        main.binding.bottomNavigation.selectedItemId = R.id.shortVideo
        rule.settle()
        home(main)
        // assertSame proves the second visit created no newer dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
