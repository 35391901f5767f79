/*
 * Robolectric checks of two shared helpers. One shows that the wrapping layout moves a child that
 * does not fit onto a new line. The other shows that the navigation bar helper sets and clears the
 * light-bar flag.
 */
package com.jk.shortplay

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jk.shortplay.wxapi.weight.WarpLinearLayout
import com.rallalio.baselib.util.SystemBarUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseLibTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun warpLinearLayoutWrapsOntoASecondLine() {
        val row = WarpLinearLayout(rule.app)
        // Three 400 px children in 1000 px of width cannot all share a line. So the third starts
        // the second line at the left edge.
        repeat(3) {
            row.addView(TextView(rule.app).apply { text = "keyword"; width = 400 })
        }
        // An unspecified height lets the layout report the height of both lines.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, 1000, row.measuredHeight)
        val (first, second, third) = (0..2).map { row.getChildAt(it) }
        assertEquals(first.top, second.top)
        assertTrue(second.left > first.right)
        assertTrue(third.top >= first.bottom)
        assertEquals(0, third.left)
    }

    @Test
    fun compatNavigationButtonsTurnDarkForALightBar() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        // Reads the light navigation bar bit from the decor view's systemUiVisibility flags.
        val light = { window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR != 0 }
        SystemBarUtil.setNavigationBarBtnColorCompat(window, true)
        assertTrue(light())
        SystemBarUtil.setNavigationBarBtnColorCompat(window, false)
        assertFalse(light())
    }
}
