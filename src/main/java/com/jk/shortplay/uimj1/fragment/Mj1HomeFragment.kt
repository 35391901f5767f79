/*
 * Builds a home screen with a search button and a tab strip over a ViewPager of drama-type pages.
 * The type list arrives in the fragment arguments set by setBundle. initView reads it, creates one
 * page per entry and binds the tabs to the pager with TabLayoutMediator. It then gives each tab a
 * custom title view whose selected state and text size follow the current tab.
 */
package com.jk.shortplay.uimj1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jk.shortplay.R
import com.jk.shortplay.bean.DramaAllTypeBean
import com.jk.shortplay.databinding.FragmentHomeMj1Binding
import com.jk.shortplay.ui.fragment.ItemSpFragment
import com.jk.shortplay.uimj1.activity.Mj1SearchActivity
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.extend.desensitization
import com.rallalio.baselib.extend.initFragment
import com.rallalio.baselib.util.SystemBarUtil

class Mj1HomeFragment : BaseFragment<FragmentHomeMj1Binding>() {
    companion object {

        /**
         * Stores the list under the "DramaTypeList" key, the same key initShortPlay reads, so
         * fragments made without this factory build no tabs.
         */
        fun setBundle(list: ArrayList<DramaAllTypeBean>): Mj1HomeFragment {
            val fragment = Mj1HomeFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("DramaTypeList", list)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentHomeMj1Binding.inflate(layoutInflater)


    override fun initView() {
        SystemBarUtil.setTopInsets(binding.llTab)
        initShortPlay()
        initListener()
    }

    override fun initData() {
    }

    private fun initShortPlay() {
        arguments?.getParcelableArrayList<DramaAllTypeBean>("DramaTypeList")?.let { list ->
            val tabList = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            // The first tab uses its own page; the others use ItemSpFragment
            fragments.add(Mj1ItemFirstFragment.setBundle(list[0].idList))
            tabList.add(list[0].title)
            for (i in 1 until list.size) {
                tabList.add(list[i].title)
                fragments.add(ItemSpFragment.instance(list[i].idList))
            }
            binding.vpShortPlay.desensitization()
            binding.vpShortPlay.initFragment(childFragmentManager, lifecycle, fragments)
            // The configure callback is empty because titles are set later in initTabView, which
            // relies on attach() having already created one tab per page.
            TabLayoutMediator(
                binding.tlShortPlay,
                binding.vpShortPlay
            ) { _, _ -> }.attach()

            initTabView(tabList)
        }

    }

    private fun initListener() {
        binding.searchBt.setOnClickListener {
            startActivity(Mj1SearchActivity::class.java)
        }
    }

    private fun initTabView(mDataSet: ArrayList<String>) {
        for (i in mDataSet.indices) {
            binding.tlShortPlay.getTabAt(i)!!.setCustomView(R.layout.tab_item)
            val tvTitle = binding.tlShortPlay.getTabAt(i)!!.customView?.findViewById<TextView>(
                R.id.tvTitle
            )
            tvTitle?.text = mDataSet[i]
            // The selection listener is added only after this loop, so tab 0, which starts
            // selected, is styled here by hand.
            if (i == 0) {
                tvTitle?.isSelected = true
                tvTitle?.textSize = 20f
            }
        }
        binding.tlShortPlay.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The selected title is drawn at 20sp and marked selected, and onTabUnselected resets
            // it to 17sp.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tvTitle =
                    tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.isSelected = true
                tvTitle?.textSize = 20f
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tvTitle =
                    tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.isSelected = false
                tvTitle?.textSize = 17f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

}
