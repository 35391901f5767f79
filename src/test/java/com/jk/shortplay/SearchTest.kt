/*
 * Covers both search screens. search types into the field, presses search and settles. Results
 * show in searchListView, and history shows as chips in warpLayout, stored as the searchHistory
 * string. The mark-1 tests cover results, a single history entry, back to history and deleting it,
 * plus the not-ready, no-match and blank cases. The mark-0 test checks that each row's chase
 * button follows the chase store.
 */
package com.jk.shortplay

import android.view.View
import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.utils.bindingAdapter
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.ui.activity.SearchActivity
import com.jk.shortplay.uimj1.activity.Mj1SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val rule = AppRule()

    private fun search(search: Mj1SearchActivity, text: String) {
        search.binding.edSearch.setText(text)
        search.binding.searchBt.performClick()
        rule.settle()
    }

    @Test
    fun keywordSearchesEntersHistoryOnceAndBackReturns() {
        rule.startSdk()
        val search = rule.start<Mj1SearchActivity>()
        search(search, "富二代")
        assertEquals(View.VISIBLE, search.binding.searchListView.visibility)
        val models = search.binding.searchListView.bindingAdapter
        assertEquals(listOf("我是超级富二代"), models.models!!.map { (it as DPDrama).title })
        // The same word searched again adds no second history entry.
        search(search, "富二代")
        // Still one footer, however many searches ran.
        assertEquals(2, models.itemCount)
        assertEquals("富二代", Storage.getString(rule.app, "searchHistory"))

        // Back from results returns to the history view and does not finish the screen.
        search.binding.btnBack.performClick()
        assertEquals(View.VISIBLE, search.binding.historyLayout.visibility)
        assertEquals(View.GONE, search.binding.searchListView.visibility)
        assertFalse(search.isFinishing)
        assertEquals("富二代", (search.binding.warpLayout.getChildAt(0) as TextView).text)

        // Delete removes every chip and clears the stored history.
        search.binding.btDelete.performClick()
        assertEquals(0, search.binding.warpLayout.childCount)
        assertEquals("", Storage.getString(rule.app, "searchHistory"))
    }

    @Test
    fun noMatchBlankQueryAndSdkNotReady() {
        val notReady = rule.start<Mj1SearchActivity>()
        // Before startSdk the search button only shows a toast.
        notReady.binding.searchBt.performClick()
        assertEquals("sdk还未初始化", ShadowToast.getTextOfLatestToast())

        rule.startSdk()
        val search = rule.start<Mj1SearchActivity>()
        // A word with no match shows the empty layout.
        search(search, "不存在的剧")
        assertEquals(View.VISIBLE, search.binding.emptyLayout.visibility)
        // A blank query shows the failure toast rather than the empty layout.
        search(search, " ")
        assertEquals("搜索失败，请稍后再试！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun markZeroSearchShowsAndChangesTheChaseButtons() {
        rule.startSdk()
        // 1002 is chased first, so the first result reads as chased while the third, not chased,
        // reads as chase.
        rule.chase(1002)
        val search = rule.start<SearchActivity>()
        search.binding.edSearch.setText("我")
        search.binding.searchBt.performClick()
        rule.settle()
        val list = search.binding.searchListView
        val titles = list.bindingAdapter.models!!.map { (it as DPDrama).title }
        assertEquals(listOf("我是超级富二代", "重生之我是大明星", "我的外挂人生"), titles)
        val button = { position: Int -> list.row(position).findViewById<TextView>(R.id.btnZj).text.toString() }
        assertEquals("追剧中", button(0))
        assertEquals("追剧", button(2))

        // Clicking row 2's button chases 1018, the third result. After settling, its text switches
        // to chased.
        list.row(2).findViewById<View>(R.id.btnZj).performClick()
        rule.await { rule.chasedIds().contains(1018L) }
        rule.settle()
        assertEquals("追剧中", button(2))
    }
}
