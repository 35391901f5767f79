/*
 * Builds a bottom-anchored prompt that shows where the viewer stopped in a drama and lets them
 * resume it. The Builder sets up its layout and wires the continue button in its init block.
 * setData then fills in the title, the episode count, the last-watched episode and a rounded
 * cover. A tap on continue closes the prompt and opens the detail screen with that drama. setData
 * has to run before the button is tapped, because the click handler reads the drama it stores.
 */
package com.jk.shortplay.uimj1.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.rallalio.baselib.action.AnimAction
import com.rallalio.baselib.base.BaseDialog
import com.rallalio.baselib.extend.dip2px

class Mj2CurrentWatchDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val title: TextView? by lazy { findViewById(R.id.title) }
        private val ivCover: ImageView? by lazy { findViewById(R.id.ivCover) }
        private val total: TextView? by lazy { findViewById(R.id.total) }
        private val index: TextView? by lazy { findViewById(R.id.index) }
        private val btContinue: TextView by lazy { findViewById(R.id.btContinue) }
        /**
         * Set only by setData; reading it before then throws, because it is lateinit.
         */
        private lateinit var dramaData: DPDrama

        init {
            // Must come before setOnClickListener, since btContinue is looked up lazily in this
            // content view.
            setContentView(R.layout.dialog_mj2_current_watch)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setCanceledOnTouchOutside(false)   //点击边缘区域不可消失
            setGravity(Gravity.BOTTOM)
            setOnClickListener(btContinue)
            // Lifts the prompt 100dp above the bottom edge, converted to pixels for the screen
            // density.
            setYOffset(100f.dip2px(context))
            setBackgroundDimEnabled(false)
        }

        fun setData(dramaData: DPDrama): Builder {
            this.dramaData = dramaData
            title?.text = dramaData.title

            // 显示数量=dramaData.total
            total?.text = when (dramaData.status) {
                // Status 0 reads as the complete episode count; any other status reads as the
                // number updated so far.
                0 -> {
                    String.format("全%d集", dramaData.total)
                }

                else -> {
                    String.format("更新至%d集", dramaData.total)
                }
            }

            index?.text = String.format("上次看到第%d集", dramaData.index)

            // Center-crops the cover, then rounds its corners by 10dp; ivCover!! throws if the
            // layout lacks that view.
            Glide.with(context)
                .load(dramaData.coverImage)
                .transform(
                    MultiTransformation(
                        CenterCrop(), RoundedCorners(10f.dip2px(context))
                    )
                )
                .into(ivCover!!)
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.btContinue -> {
                    dismiss()
                    // The drama travels as an extra under Constant.KEY_DRAMA for the detail screen
                    // to read.
                    val intent = Intent(getContext(), ShortPlayDetailActivity::class.java)
                    intent.putExtra(Constant.KEY_DRAMA, dramaData)
                    startActivity(intent)
                }
            }
        }

    }


}
