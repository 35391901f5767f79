/*
 * Supplies list-binding blocks that fragments pass to the list library, so the fragments share one
 * way of drawing drama rows. bindDramaItem returns an onBind block for cover, title and episode
 * count. recentWatchSetup returns a whole setup block, with the row type, binding and click
 * handling, for the recently watched row. Both take the fragment, so that Glide loads and the
 * detail launch go through its lifecycle and context.
 */
package com.jk.shortplay.ui.fragment

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.BindingAdapter
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity

/**
 * The onBind block of ItemSpFragment's item_shortplay rows: cover, title and episode count.
 */
fun BindingAdapter.bindDramaItem(fragment: Fragment): BindingAdapter.BindingViewHolder.() -> Unit = {
    val drama = getModel<DPDrama>()
    Glide.with(fragment).load(drama.coverImage)
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
        .into(findView<ImageView>(R.id.ivSpCover))
    findView<TextView>(R.id.tvSpName).text = drama.title
    findView<TextView>(R.id.tvSpCount).text = if (drama.status == 0) "已完结共${drama.total}集" else "未完结共${drama.total}集"
}

/**
 * The setup block of ShortPlayFragment's recently watched row; a tap opens the drama.
 */
fun recentWatchSetup(fragment: Fragment): BindingAdapter.(RecyclerView) -> Unit = {
    addType<DPDrama>(R.layout.item_recently_watch)
    onBind {
        // Each row's model is a drama from the SDK, as registered by addType above.
        val drama = getModel<DPDrama>()
        // Glide is tied to the fragment, so loads are cleared when its lifecycle ends. The corner
        // radius of 20 is in raw pixels and is not converted from dp.
        Glide.with(fragment).load(drama.coverImage)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
            .into(findView<ImageView>(R.id.ivCover))
        findView<TextView>(R.id.tvTitle).text = drama.title
        // Shows the episode the user reached, as "watched to episode N".
        findView<TextView>(R.id.tvIndex).text = "看到第${drama.index}集"
    }
    onClick(R.id.itemLayout) {
        // Uses the fragment's context and starts the activity through it. requireContext throws if
        // the fragment is no longer attached.
        fragment.startActivity(Intent(fragment.requireContext(), ShortPlayDetailActivity::class.java).putExtra(Constant.KEY_DRAMA, getModel<DPDrama>()))
    }
}
