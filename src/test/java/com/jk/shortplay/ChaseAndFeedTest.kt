/*
 * Robolectric tests that drive the main screen's recommend fragment through its chase list and its
 * feed. They check the list order, the edit mode's select-all and delete, and the feed's labels
 * with its next and enter actions. They also check that a drama chased in the feed opens as chased
 * and can be unchased from the detail page. Database work runs off the main thread, so the tests
 * wait with rule.await instead of assuming it is done.
 */
package com.jk.shortplay

import android.view.View
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.utils.bindingAdapter
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.uimj2.fragment.Mj2ChasFragment
import com.jk.shortplay.uimj2.fragment.Mj2FlowFragment
import com.jk.shortplay.uimj2.fragment.Mj2RecoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChaseAndFeedTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The main screen holds exactly one recommend fragment, and single() fails otherwise.
     */
    private fun reco(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<Mj2RecoFragment>().single()

    @Test
    fun chaseListEditSelectAllAndDelete() {
        // chase builds its stored data from the SDK catalogue, so the SDK is started first.
        rule.startSdk()
        // 1003 is stored before 1001, so 1001 is the newer row.
        rule.chase(1003)
        rule.chase(1001)
        val main = rule.openMain()
        reco(main).binding.btChas.performClick()
        rule.settle()
        val chas = reco(main).childFragmentManager.fragments.filterIsInstance<Mj2ChasFragment>().single()
        // The list loads from the database in the background, so the test waits until both rows
        // arrive.
        rule.await { chas.binding.rvChas.adapter?.itemCount == 2 }
        // Newest first.
        assertEquals(listOf(1001L, 1003L), chas.binding.rvChas.bindingAdapter.models!!.map { (it as MyChasDramaBean).dramaId })

        chas.binding.btEdit.performClick()
        assertEquals("取消", chas.binding.btEdit.text)
        assertEquals(View.VISIBLE, chas.binding.llMenu.visibility)
        chas.binding.tvAllChecked.performClick()
        // The delete button shows how many rows are checked, here both.
        assertEquals("删除(2)", chas.binding.tvCheckedCount.text)
        assertEquals("取消全选", chas.binding.tvAllChecked.text)
        chas.binding.tvCheckedCount.performClick()
        // Deleting runs in the background, and an empty list shows the default graph layout.
        rule.await { chas.binding.defaultGraphLayout.visibility == View.VISIBLE }
        assertEquals(emptyList<Long>(), rule.chasedIds())
        assertEquals(0, chas.binding.rvChas.adapter!!.itemCount)

        chas.binding.btToChas.performClick()
        // The go-chase button switches the recommend pager to page 1.
        assertEquals(1, reco(main).binding.vpReco.currentItem)
    }

    @Test
    fun feedShowsThePlayingDramaChasesAndEnters() {
        // openMain reruns the app's start-up with consent stored, and that start-up starts the
        // SDK.
        val main = rule.openMain()
        rule.settle()
        val flow = reco(main).childFragmentManager.fragments.filterIsInstance<Mj2FlowFragment>().single()
        // The feed opens on drama 1001 at its first episode, which is why chasing from the feed
        // stores 1001.
        assertEquals("保镖也疯狂", flow.binding.titile.text)
        assertEquals("第1集", flow.binding.index.text)
        assertEquals("共60集已完结", flow.binding.total.text)

        flow.binding.btAddDrama.performClick()
        // The chase is written in the background.
        rule.await { rule.chasedIds() == listOf(1001L) }

        // The next button is found by its text inside the feed's container.
        flow.binding.container.withText("下一部").performClick()
        rule.settle()
        assertEquals("我是超级富二代", flow.binding.titile.text)
        assertEquals("更新至80集", flow.binding.total.text)

        flow.binding.container.withText("进入").performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ShortPlayDetailActivity::class.java.name, detail.component!!.className)
        // The next drama in the feed is 1002, and the detail receives it as a serializable extra
        // under key_drama.
        assertEquals(1002L, (detail.getSerializableExtra("key_drama") as DPDrama).id)
    }

    @Test
    fun aDramaChasedInTheFeedOpensChasedFromTheChaseTab() {
        val main = rule.openMain()
        rule.settle()
        val flow = reco(main).childFragmentManager.fragments.filterIsInstance<Mj2FlowFragment>().single()
        flow.binding.btAddDrama.performClick()
        rule.await { rule.chasedIds() == listOf(1001L) }
        reco(main).binding.btChas.performClick()
        rule.settle()
        val chas = reco(main).childFragmentManager.fragments.filterIsInstance<Mj2ChasFragment>().single()
        rule.await { chas.binding.rvChas.adapter?.itemCount == 1 }
        // Tapping the row's itemLayout opens the detail activity.
        chas.binding.rvChas.row(0).findViewById<View>(R.id.itemLayout).performClick()

        val detail = rule.next(main) as ShortPlayDetailActivity
        // The detail knows the drama is chased, so tapping the chase button again removes it.
        assertTrue(detail.isChas)
        detail.binding.btChasDrama.performClick()
        rule.await { rule.chasedIds().isEmpty() }
    }
}
