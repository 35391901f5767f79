/*
 * Lists the drama SDK's watch history. The list's rows and click handling are configured once in
 * initView. The data is fetched again on every onResume and replaces the list models. A tap on a
 * row opens the detail page with that drama.
 */
package com.jk.shortplay.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.OnTitleBarListener
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.databinding.ActivityWatchRecordsBinding
import com.rallalio.baselib.base.BaseActivity
import com.rallalio.baselib.extend.dip2px

/**
 * 观看记录: the drama SDK's watch history, most recent first.
 */
class WatchRecordsActivity : BaseActivity<ActivityWatchRecordsBinding>(ActivityWatchRecordsBinding::inflate) {

    /**
     * The adapter is set up once. onResume only swaps the models.
     */
    override fun initView() {
        binding.rvWatchRecords.linear().setup {
            addType<DPDrama>(R.layout.item_recently_watch_activity)
            onBind {
                val drama = getModel<DPDrama>()
                // dip2px converts 8 dp to pixels, because RoundedCorners takes a radius in pixels.
                Glide.with(mContext).load(drama.coverImage)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(dip2px(8f, mContext))))
                    .into(findView<ImageView>(R.id.ivCover))
                findView<TextView>(R.id.tvTitle).text = drama.title
                // index is the episode the user reached, shown as "watched up to episode N".
                findView<TextView>(R.id.tvIndex).text = "观看至第${drama.index}集"
                // A status of 0 shows the "all N episodes" wording. Any other status shows
                // "updated to episode N".
                findView<TextView>(R.id.tvTotal).text = if (drama.status == 0) "全${drama.total}集" else "更新至${drama.total}集"
            }
            onClick(R.id.itemLayout) {
                startActivity(Intent(mContext, ShortPlayDetailActivity::class.java).putExtra(Constant.KEY_DRAMA, getModel<DPDrama>()))
            }
        }
    }

    /**
     * Empty, because loading happens in onResume.
     */
    override fun initData() {
    }

    override fun initListener() {
        // Only the left (back) action is handled. Taps on the title and the right side do nothing.
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
    }

    /**
     * Reloads on every resume, so an episode watched from here shows when the user returns.
     */
    override fun onResume() {
        super.onResume()
        // When the SDK is not initialised, nothing is fetched and the list keeps its last models.
        if (!DPSdk.isInitSuccess()) return
        DPSdk.factory().getDramaHistory(1, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) {
                // Replaces the whole list. A null list is passed to models as it is.
                binding.rvWatchRecords.models = list
            }

            override fun onError(code: Int, msg: String?) {
                // A failure shows a toast and keeps the rows already shown.
                Toast.makeText(mContext, "获取观看历史失败", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
