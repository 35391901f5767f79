package com.jk.shortplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.wxapi.weight.WarpLinearLayout
import com.rallalio.baselib.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseLibTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun aChasedDramaIsFoundByIdAndIdsWithItsDataUntilDeleted() {
        rule.startSdk()
        rule.chase(1004, index = 7)
        val row = rule.dao { findById(1004) }
        assertEquals(1004L, row.dramaId)
        assertEquals("绝世狼婿", row.data!!.title)
        assertEquals(7, row.data!!.index)
        assertEquals(listOf(1004L), rule.dao { findByIds(listOf(1004L, 1005L)) })
        val rows: List<MyChasDramaBean> = rule.dao { findByIdsReturnData(listOf(1004L)) }
        assertEquals(72, rows.single().data!!.total)

        rule.dao { delete(rows.single()) }
        assertNull(rule.dao<MyChasDramaBean?> { findById(1004) })
        assertEquals(emptyList<Long>(), rule.dao { findByIds(listOf(1004L)) })
    }

    class Page : BaseFragment<ViewBinding>() {
        val resumes = ArrayList<Boolean>()
        override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) = ViewBinding { FrameLayout(inflater.context) }
        override fun initView() {}
        override fun initData() {}
        override fun onFragmentResume(first: Boolean) {
            resumes.add(first)
        }
    }

    @Test
    fun onFragmentResumeReportsFirstOnlyOnce() {
        val main = rule.openMain()
        val page = Page()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        rule.resume(main)
        assertEquals(listOf(true, false), page.resumes)
    }

    @Test
    fun warpLinearLayoutWrapsOntoASecondLine() {
        val row = WarpLinearLayout(rule.app)
        repeat(3) {
            row.addView(TextView(rule.app).apply { text = "keyword"; width = 400 })
        }
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, 1000, row.measuredHeight)
        val (first, second, third) = (0..2).map { row.getChildAt(it) }
        assertEquals(first.top, second.top)
        assertTrue(second.left > first.right)
        assertTrue(third.top >= first.bottom)
        assertEquals(0, third.left)
    }
}
