/*
 * Switches a row's follow button to the chased look with grey text, the chased background and no
 * drawables, the same as the idList branch in BindSearchDramaItem. It then returns the button to
 * the caller.
 */
package com.jk.shortplay.ui.activity

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jk.shortplay.R
import com.rallalio.baselib.extend.clearAllDrawable
import kotlinx.coroutines.CoroutineScope

class ChasingLabelUpdater(private val holder: BindingAdapter.BindingViewHolder) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): TextView {
        val btnZj = holder.findView<TextView>(R.id.btnZj)
        btnZj.text = "追剧中"
        btnZj.setTextColor(btnZj.resources.getColor(com.jx.hotplay.R.color.color_999999,null))
        btnZj.setBackgroundResource(R.drawable.shape_search_chased)
        btnZj.clearAllDrawable()
        return btnZj
    }
}
