/*
 * Hosts two child pages in a ViewPager, Mj2ChasFragment at index 0 and Mj2FlowFragment at index 1,
 * with a two-button header above them. Button clicks and an EventBus message change the page. The
 * page-select listener then restyles the header titles and indicators through tabChange. The pager
 * opens on index 1.
 */
package com.jk.shortplay.uimj2.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jk.shortplay.databinding.FragmentMj2RecoBinding
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.event.EventMessage
import com.rallalio.baselib.event.EventbusCode
import com.rallalio.baselib.extend.desensitization
import com.rallalio.baselib.extend.doSelect
import com.rallalio.baselib.extend.initFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Mj2RecoFragment : BaseFragment<FragmentMj2RecoBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMj2RecoBinding {
        return FragmentMj2RecoBinding.inflate(layoutInflater)
    }

    override fun initView() {

        initWindow()
        initViewPager()
        initListener()
    }

    override fun initData() {

    }

    private fun initWindow() {
    }

    private fun initViewPager() {
        val fragments: ArrayList<Fragment> = arrayListOf()
        fragments.add(Mj2ChasFragment())
        fragments.add(Mj2FlowFragment())

        binding.vpReco.desensitization()
        binding.vpReco.initFragment(childFragmentManager, lifecycle, fragments)

        // Index 0 highlights the first header tab; every other index highlights the second.
        binding.vpReco.doSelect { position ->

            when (position) {
                0 -> {
                    tabChange(true)
                }

                else -> {
                    tabChange(false)

                }
            }
        }

        // Jumps to index 1 without animation. The select listener is registered above, so the
        // header is restyled for this starting page.
        binding.vpReco.setCurrentItem(1, false)

    }

    private fun initListener() {

        binding.btChas.setOnClickListener {
            binding.vpReco.setCurrentItem(0)

        }
        binding.btReco.setOnClickListener {

            binding.vpReco.setCurrentItem(1)
        }
    }


    ///是否为第一个item
    private fun tabChange(isFirstItem: Boolean) {
        // The selected title gets the darker color and a visible indicator. The other title is
        // grayed, and its indicator is set INVISIBLE, which keeps its layout space so the header
        // does not shift.
        if (isFirstItem) {
            binding.chasTitle.setTextColor(resources.getColor(com.jx.hotplay.R.color.color_333333, null))
            binding.recoTitle.setTextColor(resources.getColor(com.jx.hotplay.R.color.color_999999, null))

            binding.chasIndicator.visibility = View.VISIBLE
            binding.recoIndicator.visibility = View.INVISIBLE

        } else {
            binding.chasTitle.setTextColor(resources.getColor(com.jx.hotplay.R.color.color_999999, null))
            // In the second-tab state the selected title uses white rather than color_333333.
            binding.recoTitle.setTextColor(resources.getColor(com.apm.applog.R.color.white, null))

            binding.chasIndicator.visibility = View.INVISIBLE
            binding.recoIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on the main thread because it changes the pager. A TO_RECO code switches to index 1,
     * other codes are ignored, and a null message throws at the !! check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(message: EventMessage<Any>?) {

        when (message!!.code) {

            EventbusCode.TO_RECO -> {

                binding.vpReco.setCurrentItem(1)

            }

            else -> {}
        }
    }
}
