/*
 * Shows one featured drama and a three-column grid of dramas, fetched by ID from the DPSdk drama
 * factory, plus three buttons that log clicks and navigate. On the first resume the fragment reads
 * the ID array stored by setBundle, requests the dramas and wires the buttons. The callback fills
 * the header from the first result, removes that item, and hands the rest to the grid once. The
 * grid then fills page by page through the refresh layout's load-more handler, whose startIndex
 * and endIndex persist between calls. idList must be assigned before getTypeList or the VIP button
 * runs, because it is lateinit.
 */
package com.jk.shortplay.uimj1.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.databinding.FragmentMj1ItemFirstBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.uimj1.activity.Mj1AllDramaActivity
import com.jk.shortplay.uimj1.activity.Mj1ChasActivity
import com.jk.shortplay.util.MjMarkUtil
import com.jk.shortplay.util.StatisticsUtils
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.event.EventBusUtils
import com.rallalio.baselib.event.EventMessage
import com.rallalio.baselib.event.EventbusCode
import com.rallalio.baselib.extend.dip2px
import com.qxq.utils.QxqLogUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class Mj1ItemFirstFragment : BaseFragment<FragmentMj1ItemFirstBinding>() {
    /**
     * Filled only from the "ids" argument on the first resume; used by the drama request and
     * passed on to the all-dramas screen.
     */
    private lateinit var idList: LongArray

    companion object {
        /**
         * Stores the array under "ids", the same key onFragmentResume reads back.
         */
        fun setBundle(type: LongArray): Mj1ItemFirstFragment {
            val fragment = Mj1ItemFirstFragment()
            val bundle = Bundle()
            bundle.putLongArray("ids", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Loading and listener setup run only on the first resume, so coming back to the page
        // neither requests again nor re-registers the click handlers.
        if (first) {
            arguments?.let {
                val ids = it.getLongArray("ids")
                if (ids != null) {
                    idList = ids
                }
            }
            getTypeList()
            initListener()
        }
    }


    private fun initListener() {
        binding.btHot.setOnClickListener {
            // Statistics are sent only when MjMarkUtil.isMj1 holds; the action after it runs
            // either way.
            if (MjMarkUtil.isMj1(resources)) {
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10005", "0")
            }
            // Opens nothing itself: it posts OPEN_SHORT_PLAY with "1" for whatever subscriber
            // handles that event.
            EventBusUtils.post(EventMessage(EventbusCode.OPEN_SHORT_PLAY, "1"))
        }
        binding.btVipDrama.setOnClickListener {
            if (MjMarkUtil.isMj1(resources)) {
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10006", "0")
            }
            val intent = Intent(requireContext(), Mj1AllDramaActivity::class.java)
            // Hands over the full ID list so the next screen can work from the same set of dramas.
            intent.putExtra("allIds", idList)
            startActivity(intent)
        }
        binding.btMyChas.setOnClickListener {
            if (MjMarkUtil.isMj1(resources)) {
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10007", "0")
            }
            startActivity(Mj1ChasActivity::class.java)
        }
    }


    private fun getTypeList() {
        // When the SDK reports it is not initialised, no request is made and nothing here tries
        // again.
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().requestDrama(idList.toList(), myDramaCallback)
        }
    }

    private val myDramaCallback = object : IDPWidgetFactory.DramaCallback {
        override fun onSuccess(dataList: MutableList<out DPDrama>?, info: MutableMap<String, Any>?) {
            // The answer comes after the request returns: a page that has left by then shows
            // nothing.
            if (dataList.isNullOrEmpty() || !isAdded) return
            //第一个
            binding.tvDec.setTextColor(resources.getColor(com.jx.hotplay.R.color.color_666666))
            binding.tvDec.text = dataList[0].desc
            binding.tvTitle.text = dataList[0].title
            binding.tvLabel.text = dataList[0].type
            Glide.with(requireContext())
                .load(dataList[0].coverImage)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            15f.dip2px(requireContext()),
                            0,
                            RoundedCornersTransformation.CornerType.LEFT
                        )
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivCover)
            // Taking the header drama out of the mutable list keeps it out of the grid; the click
            // handler holds on to the removed item.
            val removedDrama = dataList.removeAt(0)
            binding.topDramaLayout.setOnClickListener {
                val intent = Intent(requireActivity(), ShortPlayDetailActivity::class.java)
                intent.putExtra(Constant.KEY_DRAMA, removedDrama)
                startActivity(intent)
            }

            // The grid is built only once, so a later callback changes the header but does not
            // rebuild the list or its paging state.
            if (binding.rvSpList.adapter == null) {
                initRecyclerView(dataList)
            }
        }

        // Errors are ignored and the views keep whatever they showed before.
        override fun onError(code: Int, msg: String?) {

        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMj1ItemFirstBinding {
        return FragmentMj1ItemFirstBinding.inflate(layoutInflater)
    }


    /**
     * Page size: each load adds at most 18 dramas to the grid.
     */
    val pageRange = 18;
    private fun initRecyclerView(dataList: List<DPDrama>) {
        var startIndex = 0
        // With 40 dramas the first page covers indices 0 until 18; with 10 it covers 0 until 10.
        var endIndex = minOf(pageRange, dataList.size)
        binding.rvSpList.grid(3).setup {
            addType<DPDrama>(R.layout.item_mj1_sp)
            onBind {
                val model = getModel<DPDrama>()
                Glide.with(requireContext())
                    .load(model.coverImage)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(findView<ImageView>(R.id.ivSpCover))
                findView<TextView>(R.id.tvSpName).text = model.title
                findView<TextView>(R.id.tvSpCount).text =
                    if (model.status == 0) "已完结共${model.total}集" else "未完结共${model.total}集"
            }

            onClick(R.id.itemLayout) {
                val intent = Intent(requireActivity(), ShortPlayDetailActivity::class.java)
                intent.putExtra(
                    Constant.KEY_DRAMA,
                    getModel<DPDrama>()
                )
                startActivity(intent)
            }

        }

        // Pull-to-refresh is turned off, so paging is the only way the grid receives data.
        binding.pgRefreshLayout.setEnableRefresh(false)
        binding.pgRefreshLayout.setEnableFooterTranslationContent(false)
        // Trace with 40 dramas. The first load adds 0 until 18, then startIndex is 18 and, since
        // 22 ≥ 18 remain, endIndex becomes 36. The second load adds 18 until 36, then startIndex
        // is 36 and, with only 4 left, endIndex becomes 40. The third load adds 36 until 40, and
        // no more pages remain.
        binding.pgRefreshLayout.onLoadMore {
            // subList is a view of dataList, so it relies on the list not changing after it was
            // handed over.
            val list = dataList.subList(startIndex, endIndex)
            startIndex += pageRange
            // more pages remain while the current page did not reach the end of the list
            addData(list, hasMore = { endIndex < dataList.size })
            // Moves endIndex forward by a whole page, or clamps it to the list size so the next
            // subList stays in range.
            if (dataList.size - endIndex >= pageRange) {
                endIndex += pageRange
            } else {
                endIndex = dataList.size
            }
            QxqLogUtil.e("pgRefreshLayout", "startIndex:$startIndex,endIndex:$endIndex")
        }.autoLoadMore()
    }
}
