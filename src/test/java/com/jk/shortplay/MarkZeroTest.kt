/*
 * Checks the mark-0 home page, ShortPlayFragment, placed in the main pager in place of the default
 * home and given the category list from the main intent. The test reads the six category tabs and
 * the first tab's grid. It then checks the recently watched row and where that row, the more
 * button and the search button lead.
 */
package com.jk.shortplay

import android.view.View
import androidx.fragment.app.Fragment
import com.jk.shortplay.bean.DramaAllTypeBean
import com.jk.shortplay.ui.activity.SearchActivity
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.ui.activity.WatchRecordsActivity
import com.jk.shortplay.ui.fragment.ItemSpFragment
import com.jk.shortplay.ui.fragment.ShortPlayFragment
import com.jk.shortplay.uimj2.fragment.Mj2RecoFragment
import com.rallalio.baselib.extend.initFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkZeroTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun homeTabsRecentlyWatchedMoreAndSearch() {
        val main = rule.openMain()
        val types = main.intent.getParcelableArrayListExtra<DramaAllTypeBean>("DramaTypeList")!!
        val home = ShortPlayFragment.setBundle(types)
        // Mj2RecoFragment fills the short video slot and a bare Fragment the mine slot. The home
        // page under test goes first, so pager index 0 shows it.
        main.binding.VpHome.initFragment(main.supportFragmentManager, main.lifecycle, listOf(home, Mj2RecoFragment(), Fragment()))
        main.binding.bottomNavigation.selectedItemId = R.id.home
        rule.settle()
        assertEquals(6, home.binding.tlShortPlay.tabCount)
        assertEquals("都市", home.binding.tlShortPlay.getTabAt(1)!!.text)
        // The pager also keeps neighbouring tabs, so the resumed ItemSpFragment is the first
        // tab's.
        val grid = home.childFragmentManager.fragments.filterIsInstance<ItemSpFragment>().first { it.isResumed }
        rule.await { grid.binding.rvSpList.adapter != null }
        // This grid holds all 26 models at once, where the mark-1 and mark-2 grids start at 18.
        assertEquals(26, grid.binding.rvSpList.adapter!!.itemCount)

        // The feed on the short video page has played a drama, so the row shows.
        assertEquals(View.VISIBLE, home.binding.recentlyWatchLayout.visibility)
        // Clicking the first recently watched row opens the detail screen.
        home.binding.rvRecentlyWatch.row(0).performClick()
        assertEquals(ShortPlayDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.binding.tvMore.performClick()
        assertEquals(WatchRecordsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The mark-0 search button opens SearchActivity, not Mj1SearchActivity.
        home.binding.searchBt.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
