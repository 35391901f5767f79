/*
 * Builds the short-play home page: a tab bar with one ItemSpFragment per drama category, a
 * horizontal "recently watched" row, and buttons for search and watch records. setBundle passes
 * the category list in the arguments, and initView turns it into pager pages and matching tab
 * titles once. onResume asks the SDK for watch history each time the page comes back. The row is
 * created on the first non-empty result and refilled on later ones.
 */
package com.jk.shortplay.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayoutMediator
import com.jk.shortplay.bean.DramaAllTypeBean
import com.jk.shortplay.databinding.FragmentShortVideoBinding
import com.jk.shortplay.ui.activity.SearchActivity
import com.jk.shortplay.ui.activity.WatchRecordsActivity
import com.jk.shortplay.util.MjMarkUtil
import com.jk.shortplay.util.StatisticsUtils
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.extend.desensitization
import com.rallalio.baselib.extend.initFragment

class ShortPlayFragment : BaseFragment<FragmentShortVideoBinding>(){
    companion object {
        /**
         * Stores the list under "DramaTypeList", the key initShortPlay reads; without these
         * arguments no tabs or pages are built.
         */
        fun setBundle(list:ArrayList<DramaAllTypeBean>): ShortPlayFragment {
            val fragment = ShortPlayFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("DramaTypeList",list)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentShortVideoBinding =  FragmentShortVideoBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initView() {
        initShortPlay()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // This is checked because the history callback later touches binding and context.
        if (isAdded) {
            getHistory() //观看历史记录
        }
    }

    private fun initShortPlay() {

        arguments?.getParcelableArrayList<DramaAllTypeBean>("DramaTypeList")?.let {
            val tabTitles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            // Titles and fragments are filled in the same order, so they stay index-aligned. With
            // three categories, position 1 shows category 1's title and the page built from its
            // idList.
            for (i in it.indices){
                tabTitles.add(it[i].title)
                fragments.add(ItemSpFragment.instance(it[i].idList))
            }
            binding.vpShortPlay.desensitization()
            binding.vpShortPlay.initFragment(childFragmentManager, lifecycle,fragments)
            // The mediator links tab taps to page swipes and names each tab from tabTitles by
            // position.
            TabLayoutMediator(binding.tlShortPlay, binding.vpShortPlay) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    private fun initListener() {
        binding.tvMore.setOnClickListener {
            // The statistic is sent only when MjMarkUtil.isOriginal(resources) is true; the screen
            // opens either way.
            if (MjMarkUtil.isOriginal(resources)){
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10003","0")
            }
            startActivity(WatchRecordsActivity::class.java)
        }

        binding.searchBt.setOnClickListener {
            // Same conditional statistic, with its own event code, before search opens.
            if (MjMarkUtil.isOriginal(resources)){
                StatisticsUtils.getInstance(requireContext()).onClickStatistics("10002","0")
            }
            startActivity(SearchActivity::class.java)
        }
    }

    private fun getHistory(){

        if (DPSdk.isInitSuccess()){

            DPSdk.factory().getDramaHistory(1 ,object :IDPWidgetFactory.DramaCallback{
                override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String, Any>?) {
                    // A null or empty result changes nothing here; this only makes the row visible
                    // and never hides it.
                    if (!dataList.isNullOrEmpty()){
                        binding.recentlyWatchLayout.visibility = View.VISIBLE
                         // The first non-empty result creates the horizontal adapter. Later
                         // resumes only swap in the new models, so the setup is not repeated.
                         if(binding.rvRecentlyWatch.adapter == null){
                             binding.rvRecentlyWatch.linear(RecyclerView.HORIZONTAL).setup(recentWatchSetup(this@ShortPlayFragment)).setModels(dataList)
                         }else{
                             binding.rvRecentlyWatch.setModels(dataList)
                         }

                    }
                }

                override fun onError(code: Int, msg: String?) {
                    // On failure a toast is shown while the page is attached, and the row keeps
                    // its previous content.
                    Toast.makeText(context ?: return,"获取观看历史失败",Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
