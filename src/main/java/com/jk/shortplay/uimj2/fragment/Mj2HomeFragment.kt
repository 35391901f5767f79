/*
 * Builds the home page of brand mark 2 from a list of drama categories passed in the arguments.
 * Each category becomes a child pager page built from its id list, with a tab titled by the
 * category. The first category's ids also feed the top-three leaderboard, which is loaded from the
 * SDK and set up when the response arrives. On resume it may offer a continue-watching dialog for
 * the most recent history entry, at most once per fragment instance.
 */
package com.jk.shortplay.uimj2.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayoutMediator
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.bean.DramaAllTypeBean
import com.jk.shortplay.databinding.FragmentMj2HomeBinding
import com.jk.shortplay.databinding.ItemLeaderboardBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.uimj1.activity.Mj1SearchActivity
import com.jk.shortplay.uimj1.widget.Mj2CurrentWatchDialog
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.extend.desensitization
import com.rallalio.baselib.extend.dip2px
import com.rallalio.baselib.extend.initFragment
import com.rallalio.baselib.util.SystemBarUtil

/**
 * Home of brand mark 2: a leaderboard of the first category's top three, and one tab of
 * Mj2ItemSpFragment per category.
 */
class Mj2HomeFragment : BaseFragment<FragmentMj2HomeBinding>() {

    companion object {
        /**
         * The list may be null; then the page has no tabs.
         */
        fun setBundle(list: ArrayList<Parcelable>?): Mj2HomeFragment {
            // The list is stored as fragment arguments, so it is restored with the fragment after
            // recreation.
            val fragment = Mj2HomeFragment()
            fragment.arguments = Bundle().apply { putParcelableArrayList("DramaTypeList", list) }
            return fragment
        }
    }

    /**
     * The continue-watching dialog is offered once, on the first resume with a watch history.
     */
    private var continueShown = false

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMj2HomeBinding {
        // Inflates from the fragment's own layoutInflater and does not pass parent.
        return FragmentMj2HomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // setTopInsets is applied to the app bar.
        SystemBarUtil.setTopInsets(binding.appBar)
        binding.banner.setImageResource(R.mipmap.ic_mj2_banner)
        binding.btSearch.setOnClickListener {
            startActivity(Mj1SearchActivity::class.java)
        }
        // No list, or a null list, leaves the page without tabs and without a leaderboard.
        arguments?.getParcelableArrayList<DramaAllTypeBean>("DramaTypeList")?.let { list ->
            val fragments = ArrayList<Fragment>()
            // One page per category, in list order. Tab position N matches list[N] in the mediator
            // below.
            list.forEach { fragments.add(Mj2ItemSpFragment.instance(it.idList)) }
            binding.vpShortPlay.desensitization()
            binding.vpShortPlay.initFragment(childFragmentManager, lifecycle, fragments)
            // Gives each tab the title of the category at the same position.
            TabLayoutMediator(binding.tlShortPlay, binding.vpShortPlay) { tab, position ->
                tab.text = list[position].title
            }.attach()
            // Only the first category drives the leaderboard. An empty list skips it.
            list.firstOrNull()?.let { getLeaderboard(it.idList) }
        }
    }

    override fun initData() {
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // continueShown is checked before the request so that later resumes stop asking once the
        // dialog has been shown.
        if (!continueShown && DPSdk.isInitSuccess()) {
            DPSdk.factory().getDramaHistory(1, object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) {
                    // It is checked again because several resumes can start requests before the
                    // first one answers. isResumed keeps the dialog from showing after the user
                    // has left the page.
                    if (list.isNullOrEmpty() || continueShown || !isResumed) return
                    // Set before show, so any later callback that is still pending returns early.
                    continueShown = true
                    Mj2CurrentWatchDialog.Builder(requireContext()).setData(list[0]).show()
                }

                // Errors are ignored; the dialog can be offered again on the next resume.
                override fun onError(code: Int, msg: String?) {
                }
            })
        }
    }

    private fun getLeaderboard(ids: LongArray) {
        if (!DPSdk.isInitSuccess()) return
        // Requests the dramas for the first category's ids. The list is built when the answer
        // arrives.
        DPSdk.factory().requestDrama(ids.toList(), object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) {
                // A callback that arrives after the view is destroyed returns before binding is
                // used.
                if (list == null || view == null) return
                // The adapter is set up inside the callback, so the leaderboard list has no
                // adapter until the first successful response.
                binding.rvLeaderboard.linear().setup {
                    addType<DPDrama>(R.layout.item_leaderboard)
                    onBind {
                        val item = ItemLeaderboardBinding.bind(itemView)
                        val drama = getModel<DPDrama>()
                        // modelPosition picks the rank icon. take(3) below keeps it between 0 and
                        // 2. For example, 5 dramas bind three rows, and rows 0, 1 and 2 get
                        // ic_no_1, ic_no_2 and ic_no_3.
                        item.number.setImageResource(listOf(R.mipmap.ic_no_1, R.mipmap.ic_no_2, R.mipmap.ic_no_3)[modelPosition])
                        Glide.with(this@Mj2HomeFragment).load(drama.coverImage)
                            .transform(MultiTransformation(CenterCrop(), RoundedCorners(dip2px(6f, requireContext()))))
                            .into(item.ivCover)
                        item.title.text = drama.title
                        item.type.text = drama.type
                    }
                    // rootLayout is the clickable root of each leaderboard row. A tap opens the
                    // drama's detail page.
                    onClick(R.id.rootLayout) {
                        startActivity(Intent(requireContext(), ShortPlayDetailActivity::class.java).putExtra(Constant.KEY_DRAMA, getModel<DPDrama>()))
                    }
                }.models = list.take(3)
            }

            override fun onError(code: Int, msg: String?) {
            }
        })
    }
}
