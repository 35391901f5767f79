/*
 * Shows a three-column grid of short dramas fetched by id from the DPSdk drama service, and opens
 * a detail screen when one is tapped. The ids come through the arguments Bundle built by instance.
 * They are read on the first resume and sent in one request, and the success callback builds the
 * grid once. The whole result stays in memory and is fed to the adapter in slices of pageRange on
 * each load-more, so paging is local and makes no further requests.
 */
package com.jk.shortplay.uimj2.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jk.shortplay.Constant
import com.jk.shortplay.databinding.FragmentItemSpBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.util.MjMarkUtil
import com.jk.shortplay.util.StatisticsUtils
import com.rallalio.baselib.base.BaseFragment
import android.content.Intent

class Mj2ItemSpFragment : BaseFragment<FragmentItemSpBinding>() {


    companion object {
        /**
         * Stores the drama ids under the "ids" key in the arguments, which onFragmentResume reads
         * back on the first resume.
         */
        fun instance(type: LongArray): Mj2ItemSpFragment {
            val args = Bundle().apply {
                putLongArray(
                    "ids",
                    type
                )
            }

            val fragment = Mj2ItemSpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val TAG = "Mj2ItemSpFragment"

    private val PAGESIZE = 20
    private var pageIndex = 1

    private var remPageIndex = 0

    /**
     * Slice size for local paging: each load-more appends at most this many dramas from the
     * fetched list.
     */
    val pageRange = 18

    /**
     * Assigned only from the arguments on the first resume; getTypeList reads it, so it must be
     * set before the request is made.
     */
    private lateinit var idList:LongArray


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentItemSpBinding {
        return FragmentItemSpBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Only the first resume loads data; later resumes keep the existing list and adapter.
        if (first) {

            this.arguments?.let {
                val ids = it.getLongArray("ids")
                if (ids != null) {
                    idList=ids
                }
            }

            getTypeList()
        }
    }

    override fun initData() {

    }

    /**
     * 获取短剧列表
     */
    private fun getTypeList() {
        //发起短剧列表请求
        if (DPSdk.isInitSuccess()) {
            // Runs only after a successful SDK init; otherwise no callback fires and the grid
            // stays empty. Results arrive in myDramaCallback.
            DPSdk.factory().requestDrama(idList.toList(), myDramaCallback)
        }
    }

    // 短剧列表请求回调
    private val myDramaCallback: IDPWidgetFactory.DramaCallback =
        object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String?, Any?>?) {
                if (dataList == null) {
                    return
                } else {
                    // The adapter is built only once; a later success callback while an adapter
                    // exists is ignored, so the first list is never replaced.
                    if (binding.rvSpList.adapter == null) {
                        initRecyclerView(dataList)
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                Log.d(TAG, "drama category: request failed, code = " + code + ", msg = " + msg)
            }
        }

    private fun initRecyclerView(data: List<DPDrama>) {
        // 分页截取的起止下标，由 onLoadMore 累加
        var startIndex = 0
        // The end index starts one page past the start index.
        var endIndex = pageRange

        // Three columns with one item layout; each cell shows the cover, title and episode count
        // of its DPDrama model.
        binding.rvSpList.grid(3).setup {
            addType<DPDrama>(com.jk.shortplay.R.layout.item_mj1_sp)

            onBind {
                // The cover is center-cropped first and then its corners are rounded with radius
                // 30, so the rounding applies to the cropped shape.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(
                        getModel<DPDrama>().coverImage
                    )
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(
                                30
                            )
                        )
                    )
                    .into(findView<ImageView>(com.jk.shortplay.R.id.ivSpCover))

                findView<TextView>(com.jk.shortplay.R.id.tvSpName).text =
                    getModel<DPDrama>().title

                // Status 0 is labelled as finished (已完结), and any other value as ongoing (未完结),
                // followed by the total episode count.
                findView<TextView>(com.jk.shortplay.R.id.tvSpCount).text =
                    if (getModel<DPDrama>().status == 0) {
                        "已完结共" + getModel<DPDrama>().total + "集"
                    } else {
                        "未完结共" + getModel<DPDrama>().total + "集"
                    }

            }

            onClick(com.jk.shortplay.R.id.itemLayout) {
                // The click statistic is sent only when MjMarkUtil.isOriginal returns true;
                // navigation happens either way.
                if (MjMarkUtil.isOriginal(resources)) {
                    StatisticsUtils.getInstance(this@Mj2ItemSpFragment.context)
                        .onClickStatistics("10001", "0")
                }

                // The tapped DPDrama is passed to ShortPlayDetailActivity under
                // Constant.KEY_DRAMA.
                startActivity(
                    Intent(
                        requireActivity(),
                        ShortPlayDetailActivity::class.java
                    ).putExtra(
                        Constant.KEY_DRAMA, getModel<DPDrama>()
                    )
                )
            }


        }//RecyclerView

        // Pull-to-refresh is off, so items arrive only through load-more, and autoLoadMore
        // triggers it for the first page.
        binding.pgRefreshLayout.setEnableRefresh(false)
        binding.pgRefreshLayout.setEnableFooterTranslationContent(false)
        binding.pgRefreshLayout.onLoadMore {
            // Clamps lists shorter than one page; for example, 10 items give subList(0, 10) on the
            // first load.
            if (data.size < endIndex) {
                endIndex = data.size
            }

            val subList = data.subList(startIndex, endIndex)
            startIndex += pageRange
            // More pages remain while the slice just added ends before the list end. With 40 items
            // and pageRange 18, the loads take 0..18, 18..36 and 36..40, and the third reports no
            // more.
            addData(subList) {

                endIndex < data.size
            }

            // Advances endIndex by a full page or stops it at the list end, so the next subList
            // never goes past data.size.
            if (data.size - endIndex >= pageRange) {
                endIndex += pageRange
            } else {
                endIndex = data.size
            }
        }.autoLoadMore()
    }

}
