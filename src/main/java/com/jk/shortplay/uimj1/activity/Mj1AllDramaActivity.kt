/*
 * Shows a three-column grid of dramas for the ids passed in the intent, and offers a VIP entry
 * that opens payment or login. initView requests the dramas from DPSdk, and the callback builds
 * the grid once with the returned list. The grid starts empty. The refresh layout's load-more
 * handler then feeds it pageRange items at a time from that in-memory list. Tapping a cell opens
 * the detail screen with the drama as an extra.
 */
package com.jk.shortplay.uimj1.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jk.fufeicommon.dialog.FufeiCommonLoginDialog
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.databinding.ActivityAllDramaBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.ui.activity.VipPaymentActivity
import com.jk.shortplay.util.VipUtil
import com.rallalio.baselib.base.BaseActivity
import com.qxq.utils.QxqLogUtil

class Mj1AllDramaActivity : BaseActivity<ActivityAllDramaBinding>(ActivityAllDramaBinding::inflate) {

    /**
     * Number of dramas appended per load-more call.
     */
    val pageRange = 18
    private val myDramaCallback = object : IDPWidgetFactory.DramaCallback {

        override fun onSuccess(data: List<DPDrama?>?, info: MutableMap<String?, Any?>?) {
            if (data == null)
                return
            // Builds the grid only on the first successful callback, so any later result with an
            // adapter already set is dropped.
            if (binding.rvAllDrama.adapter == null) {
                initRecyclerView(data)
            }
        }

        override fun onError(code: Int, msg: String?) {
        }

    }

    override fun initView() {
        // The VIP entry stays visible only for a non-VIP user when the stored show-VIP flag is
        // true.
        if (VipUtil.isVip(mContext) || !Storage.getBoolean(mContext,Constant.IS_SHOW_VIP)){
            binding.vipLayout.visibility = View.GONE
        }
        val allIds = intent.getLongArrayExtra("allIds")
        // Without ids or an initialised SDK no request is made and the grid is never built.
        if (allIds == null || !DPSdk.isInitSuccess())
            return
        DPSdk.factory().requestDrama(allIds.toList(), myDramaCallback)
    }

    override fun initListener() {
        super.initListener()
        binding.vipLayout.setOnClickListener {
            if (VipUtil.isLogin(mContext)){
                startActivity(VipPaymentActivity::class.java)
            }else{
                FufeiCommonLoginDialog.launchActivity(mContext)
            }
        }
    }

    private fun initRecyclerView(data: List<DPDrama?>) {
        var startIndex = 0
        // the first page must not run past a list shorter than one page
        var endIndex = minOf(pageRange, data.size)
        // Items come only from the load-more handler below, which autoLoadMore triggers for the
        // first page.
        binding.rvAllDrama.grid(3).setup {
            addType<DPDrama>(R.layout.item_mj1_sp)
            onBind {
                Glide.with(mContext)
                    .asBitmap()
                    .load(getModel<DPDrama>().coverImage)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(findView<ImageView>(R.id.ivSpCover))
                findView<TextView>(R.id.tvSpName).text = getModel<DPDrama>().title
                // A status of 0 selects the completed label, and any other status selects the
                // ongoing label; both show the total episode count.
                findView<TextView>(R.id.tvSpCount).text =
                    if (getModel<DPDrama>().status == 0) "已完结共${getModel<DPDrama>().total}集" else "未完结共${getModel<DPDrama>().total}集"
            }
            //点击
            R.id.itemLayout.onClick {
                val intent =
                    Intent(mContext, ShortPlayDetailActivity::class.java)
                intent.putExtra(Constant.KEY_DRAMA, getModel<DPDrama>())
                startActivity(intent)
            }
        }
        // Pull-to-refresh is off, so load-more is the only way rows are added.
        binding.pgRefreshLayout.setEnableRefresh(false)
        binding.pgRefreshLayout.setEnableFooterTranslationContent(false)
        binding.pgRefreshLayout.setEnableNestedScroll(true)
        binding.pgRefreshLayout.onLoadMore {
            val subList = data.subList(startIndex, endIndex)
            startIndex += pageRange
            // The lambda tells the layout whether more pages remain. For 40 items: 0–18 leaves end
            // 36, 18–36 leaves end 40, and 36–40 returns false.
            this.addData(subList) {
                endIndex < data.size
            }
            // The end index moves one full page or clamps to the list size, so the next subList
            // stays in bounds.
            if (data.size - endIndex >= pageRange)
                endIndex += pageRange
            else
                endIndex = data.size
            QxqLogUtil.e("pgRefreshLayout", "startIndex:${startIndex},endIndex:${endIndex}")
        }.autoLoadMore()


    }

    override fun initData() {

    }
}
