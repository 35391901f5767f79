/*
 * Shows one category of dramas as a two-column grid, loaded from the drama IDs that instance()
 * stores in the fragment arguments. On the first resume the IDs are read and, if the SDK has
 * initialised, one requestDrama call is made; its success callback builds the grid once from the
 * result. After that, pull-to-refresh repeats the same request and hands the result to the refresh
 * layout. Tapping a card opens the detail screen with that drama.
 */
package com.jk.shortplay.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.databinding.FragmentItemSpBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.util.MjMarkUtil
import com.jk.shortplay.util.StatisticsUtils
import com.rallalio.baselib.base.BaseFragment
import java.io.Serializable

class ItemSpFragment : BaseFragment<FragmentItemSpBinding>() {
    private val PAGESIZE = 20
    private var pageIndex = 1;
    private var remPageIndex = 0;
    //剧ID集合

    private lateinit var idList: LongArray



    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentItemSpBinding  = FragmentItemSpBinding.inflate(layoutInflater)
    override fun initData() {

    }

    override fun initView() {
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        if (first) {
            //获取
            arguments?.getLongArray("ids")?.let {
                // idList is only assigned when the arguments carry "ids"; instance() always puts
                // them there, and getTypeList reads idList right after.
                idList = it
            }
            getTypeList()
        }
    }

    /**
     * 获取分类列表
     *
     */
    private fun getTypeList() {
        // When the SDK is not initialised nothing is requested, and because this runs only on the
        // first resume, the grid stays empty.
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().requestDrama(idList.toList(), myDramaCallback);
        }
    }

    private val myDramaCallback = object : IDPWidgetFactory.DramaCallback {
        override fun onSuccess(dataList: List<DPDrama>?, info: Map<String, Any>?) {
           dataList?.let {
               // The grid and its refresh handler are set up only once, so a later success cannot
               // reset the adapter or attach a second refresh listener.
               if(binding.rvSpList.adapter == null){
                   initRecyclerView(it)
               }
           }
        }

        override fun onError(code: Int, msg: String?) {
            Log.d(TAG, "drama category: request failed, code = " + code + ", msg = " + msg);
        }
    }

    private fun initRecyclerView(data:List<DPDrama>) {

        binding.rvSpList.grid(2).setup {
            addType<DPDrama>(R.layout.item_shortplay)
            onBind(bindDramaItem(this@ItemSpFragment))
            onClick(R.id.itemLayout) {
                // The click statistic is sent only when MjMarkUtil.isOriginal(resources) is true;
                // navigation happens either way.
                if (MjMarkUtil.isOriginal(resources)){
                    StatisticsUtils.getInstance(this@ItemSpFragment.context).onClickStatistics("10001","0")
                }
                val intent = Intent(requireActivity(), ShortPlayDetailActivity::class.java)
                // The tapped row's model is passed as a Serializable extra under
                // Constant.KEY_DRAMA for the detail screen.
                intent.putExtra(Constant.KEY_DRAMA, getModel<Serializable>())
                startActivity(intent)
            }
        }.setModels(data)

        binding.pgRefreshLayout.onRefresh {
            // These callbacks run inside the refresh layout's scope, so addData, showContent and
            // finishRefresh act on pgRefreshLayout.
            DPSdk.factory().requestDrama(idList.toList(), object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dataList: List<DPDrama>?, info: Map<String, Any>?) {
                    addData(dataList) {
                        showContent()
                        false
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    finishRefresh(false)
                }

            })

        }
        // With load-more off, only pull-to-refresh triggers further requests.
        binding.pgRefreshLayout.setEnableLoadMore(false)


    }

    companion object {
        private const val TAG = "ListActivity"
        /**
         * Packs the IDs under "ids", the exact key onFragmentResume reads.
         */
        fun instance(type: LongArray): ItemSpFragment {
            val args = Bundle()
            args.putLongArray("ids", type)
            val fragment = ItemSpFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
