/*
 * Walks every tab index of a TabLayout and removes the long-press tooltip from each tab view. Tabs
 * or views that are null are skipped.
 */
package com.rallalio.baselib.extend

import android.view.View
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayout

fun TabLayout.clearTooltipText(){
    var i = 0
    while (i < this.tabCount) {
        val tabAt: TabLayout.Tab? = this.getTabAt(i)
        if (tabAt != null) {
            val view: View? = tabAt.view
            if (view != null) {
                // Passing null removes the tooltip that the tab view would otherwise show on long
                // press.
                TooltipCompat.setTooltipText(view, null)
            }
        }
        i++
    }
}
