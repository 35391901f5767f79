/*
 * Shows up to ten recommended dramas as swipeable pages under a strip of title tabs, and opens the
 * detail screen for the page in view. initView trims the id array and asks the DPSdk factory for
 * those dramas. myDramaCallback then stores the answer in dramaList and builds one
 * Mj1RecoItemFragment per drama, in list order, inside vpShortPlay, tied to tlShortPlay. The next
 * button reads dramaList, so it does nothing until a non-null answer arrives.
 */
package com.jk.shortplay.uimj1.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.bean.DPDramaBean
import com.jk.shortplay.databinding.FragmentMj1RecoBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.util.MjMarkUtil
import com.jk.shortplay.util.StatisticsUtils
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.event.EventBusUtils
import com.rallalio.baselib.event.EventMessage
import com.rallalio.baselib.event.EventbusCode
import com.rallalio.baselib.extend.desensitization
import com.rallalio.baselib.extend.initFragment

class Mj1RecoFragment :BaseFragment<FragmentMj1RecoBinding>() {

    /**
     * Null until the first non-null answer from requestDrama. Its order matches the pager pages,
     * so a pager position indexes it directly.
     */
    private var dramaList:List<DPDrama>? = null
    companion object {
        /**
         * Stores the ids under "recommendIds", the key initView reads back.
         */
        fun setBundle(ids:LongArray): Mj1RecoFragment {
            val fragment = Mj1RecoFragment()
            val bundle = Bundle()
            bundle.putLongArray("recommendIds", ids)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMj1RecoBinding {
        return FragmentMj1RecoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        arguments?.getLongArray("recommendIds")?.let {
            // Keeps at most the first ten ids. 15 ids give indices 0 to 9, 4 ids are all kept, and
            // an empty array yields an empty request list.
            getTypeList(it.copyOfRange(0, minOf(10, it.size)))
        }
        initListener()
    }

    override fun initData() {
    }

    private fun initListener(){
        // The click is reported to statistics only when MjMarkUtil.isMj1 returns true. The event
        // is posted either way.
        binding.btToHome.setOnClickListener {
            if (MjMarkUtil.isMj1(resources)) {
                StatisticsUtils.getInstance(requireContext())
                    .onClickStatistics("10001", "0")
            }
            EventBusUtils.post(EventMessage(EventbusCode.OPEN_RECOMMEND,"Open"))
        }

        binding.btNext.setOnClickListener {
            // Guards against a tap before any answer arrives, or after an empty answer, when there
            // is no item to index.
            if (!dramaList.isNullOrEmpty()) {
                if (MjMarkUtil.isMj1(resources)) {
                    StatisticsUtils.getInstance(requireContext())
                        .onClickStatistics("10002", "0")
                }
                val intent = Intent(requireContext(), ShortPlayDetailActivity::class.java)
                // This is the object held in dramaList, so setting index to 2 also changes that
                // list entry for later taps.
                val drama = dramaList!![binding.vpShortPlay.currentItem]
                drama.index = 2
                intent.putExtra(Constant.KEY_DRAMA, drama)
                startActivity(intent)
            }

        }
    }

    private fun getTypeList(recommendIds:LongArray){
        // When the SDK is not ready, no request is made, so the pager stays empty and dramaList
        // stays null.
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().requestDrama(recommendIds.toList(), myDramaCallback)
        }
    }


    private val myDramaCallback = object : IDPWidgetFactory.DramaCallback {

        override fun onSuccess(dramaList: List<DPDrama>?, map: Map<String, Any>?) {
            // A null list, or an answer that comes after the page has left, leaves the current
            // pages and dramaList untouched. An empty list clears dramaList and builds no pages.
            if (dramaList == null || !isAdded) {
                return
            }
            this@Mj1RecoFragment.dramaList = dramaList
            val fragmentList = ArrayList<Fragment>()
            val tabTitleList = ArrayList<String>()
            dramaList.forEachIndexed { index, item ->
                fragmentList.add(
                    Mj1RecoItemFragment.setBundle(
                        createDPDramaBean(item)
                    )
                )
                tabTitleList.add(dramaList[index].title)
            }
            binding.apply {
                with(vpShortPlay){
                    desensitization()

                    initFragment(
                        childFragmentManager, lifecycle,
                        fragmentList
                    )
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL


                }

                // attach makes one tab per pager page. Its configure lambda is empty because
                // titles come from custom views, and initTabView must run after this so that
                // getTabAt finds the tabs.
                TabLayoutMediator(binding.tlShortPlay, binding.vpShortPlay) { _, _ -> }.attach()

                initTabView(tabTitleList)
            }

        }

        // A failed request changes nothing here: dramaList and any pages already built stay as
        // they were.
        override fun onError(code: Int, msg: String?) {
        }
    }

    /**
     * Tabs and titles both come from the same drama list, so getTabAt(i)!! finds a tab for every
     * title.
     */
    private fun initTabView(tabTitleList:ArrayList<String>){
        for (i in tabTitleList.indices) {
            binding.tlShortPlay.getTabAt(i)!!.apply {
                setCustomView(R.layout.reco_tab_item)

                val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.text = tabTitleList[i]

                // Tab 0 is styled by hand because the listener is added only after this loop and
                // gets no event for the tab already selected. With three titles, tab 0 starts at
                // 20F and tabs 1 and 2 keep the layout's size.
                if (i == 0) {
                    tvTitle?.isSelected = true
                    tvTitle?.textSize = 20F
                }
            }
        }
        binding.tlShortPlay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.isSelected = true
                tvTitle?.textSize = 20F
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.isSelected = false
                tvTitle?.textSize = 18F
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
    /**
     * Copies the SDK drama into a DPDramaBean, which the item page stores as a Parcelable
     * argument. Index starts at 1 here, unlike the 2 that btNext sets.
     */
    private fun createDPDramaBean(originalData: DPDrama): DPDramaBean {
        val dpDrama = DPDramaBean()
        dpDrama.title = originalData.title
        dpDrama.id = originalData.id
        dpDrama.coverImage = originalData.coverImage
        dpDrama.scriptName = originalData.scriptName
        dpDrama.scriptAuthor = originalData.scriptAuthor
        dpDrama.index = 1
        dpDrama.desc = originalData.desc
        dpDrama.status = originalData.status
        dpDrama.total = originalData.total
        dpDrama.type = originalData.type
        return dpDrama
    }
}
