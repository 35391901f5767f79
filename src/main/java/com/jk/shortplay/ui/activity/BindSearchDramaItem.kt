/*
 * Binds one search-result row when its model is a DPDrama: it loads a rounded cover with Glide,
 * sets the title and an episode-count label, and styles the follow button according to whether the
 * drama's id is in the activity's idList. Rows whose model is any other type are left as they
 * were.
 */
package com.jk.shortplay.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.BindingAdapter
import com.jk.shortplay.R
import com.rallalio.baselib.extend.clearAllDrawable
import com.rallalio.baselib.extend.setLeftDrawable

/**
 * Used as the adapter's bind callback; it keeps the SearchActivity so each bind can reach its
 * context and its current idList.
 */
class BindSearchDramaItem(val activity: SearchActivity): Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // The type check guards the getModel<DPDrama>() casts below, which would fail on another
        // model type.
        if (onBind._data is DPDrama) {
            Glide.with(activity.mContext)
                .asBitmap()
                .load(onBind.getModel<DPDrama>().coverImage)
                .transform(MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(30)
                ))
                .placeholder(R.mipmap.ic_test)
                .into(onBind.findView<ImageView>(R.id.ivSpCover))
            onBind.findView<TextView>(R.id.tvSpName).text = onBind.getModel<DPDrama>().title

            // A status of 0 picks the first label and any other value picks the second; both put
            // the drama's total between fixed text.
            if (onBind.getModel<DPDrama>().status == 0) {
                onBind.findView<TextView>(R.id.tvSpCount).text = "已完结共" + onBind.getModel<DPDrama>().total + "集"
            }else {
                onBind.findView<TextView>(R.id.tvSpCount).text = "未完结共" + onBind.getModel<DPDrama>().total + "集"
            }
            // idList is read at bind time, so a change to it shows only after the row is bound
            // again.
            if (activity.idList.contains(onBind.getModel<DPDrama>().id)) {
                val btnZj = onBind.findView<TextView>(R.id.btnZj)
                btnZj.text = "追剧中"
                btnZj.setTextColor(btnZj.resources.getColor(com.jx.hotplay.R.color.color_999999,null))
                btnZj.setBackgroundResource(R.drawable.shape_search_chased)
                // Clears the left icon that the other branch sets, since a reused view may still
                // carry it.
                btnZj.clearAllDrawable()
            }else {
                val btnZj = onBind.findView<TextView>(R.id.btnZj)
                btnZj.text = "追剧"
                btnZj.setTextColor(btnZj.resources.getColor(R.color.color_F13434,null))
                btnZj.setBackgroundResource(R.drawable.bg_f13434_kuang_radius25)
                btnZj.setLeftDrawable(ResourcesCompat.getDrawable(btnZj.resources, R.mipmap.ic_add_red, null))
            }
        }
    }
}
