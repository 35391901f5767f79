/*
 * Plays one drama in an embedded DPSdk drama detail widget and opens ShortPlayDetailActivity when
 * the widget reports index 2. On the first onFragmentResume, the DPDramaBean argument becomes
 * dramaData. If the SDK is ready, init then builds the widget and puts its fragment into
 * flContainer. dramaData must be set first because the widget params read it. The listener mostly
 * logs, but its page-change, play and block callbacks act on the index they receive.
 * onActivityResume moves the widget from index 2 back to 1, and onDestroy releases the widget.
 */
package com.jk.shortplay.uimj1.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.bean.DPDramaBean
import com.jk.shortplay.databinding.FragmentMj1RecoItemBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.rallalio.baselib.base.BaseFragment

class Mj1RecoItemFragment : BaseFragment<FragmentMj1RecoItemBinding>() {


    companion object {
        /**
         * Stores the drama as a Parcelable under "DramaData", the key onFragmentResume reads.
         */
        fun setBundle(data: DPDramaBean): Mj1RecoItemFragment {
            val fragment = Mj1RecoItemFragment()
            val bundle = Bundle()
            bundle.putParcelable("DramaData", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val TAG = "Mj1RecoItemFragment"
    /**
     * Starts at 1 and then holds the last integer "index" that onDPVideoPlay received.
     */
    private var lastIndex = 1

    /**
     * Passed as bottomOffset and scriptTipsTopMargin only when the widget is built, so later
     * changes do not reach an existing widget.
     */
    private var bottomOffset = 10
    private var topMargin = 40

    /**
     * Holds the DPDramaBean argument. The assignment in onFragmentResume shows that DPDramaBean is
     * a DPDrama subtype.
     */
    private var dramaData: DPDrama? = null
    /**
     * Null until init runs with the SDK ready. Every use goes through ?., so calls made before
     * then do nothing.
     */
    private var dpWidget: IDPWidget? = null
    /**
     * Stays 0 in this code, so the widget is always built with a current duration of 0.
     */
    private var currentDuration: Long = 0


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMj1RecoItemBinding {
        return FragmentMj1RecoItemBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initListener()
    }

    override fun initData() {
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Only the first resume builds the widget. If the argument is missing or the SDK is not
        // ready at that moment, later resumes do not try again.
        if (first) {
            arguments?.getParcelable<DPDramaBean>("DramaData")?.let {
                dramaData = it
                if (DPSdk.isInitSuccess()) {
                    init()
                }
            }
        }
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // A widget left at index 2 is set back to 1 when the hosting activity resumes. Any other
        // value is left alone.
        if (dpWidget?.currentDramaIndex == 2){
            dpWidget?.currentDramaIndex = 1
        }
    }

    private fun init() {
        initWidget()
        // replace swaps out whatever sits in flContainer. No transaction is made when no widget
        // exists.
        dpWidget?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, it.fragment)
                .commit()
        }
    }

    private fun initWidget() {
        dpWidget =
            DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain().drama(dramaData)
                    .bottomOffset(bottomOffset).currentDuration(currentDuration).scriptTipsTopMargin(
                        topMargin
                    ).hideMore(true).hideClose(true, null).listener(object : IDPDramaListener() {
                        override fun onDPSeekTo(seekTo: Int, seekEnd: Long) {
                            super.onDPSeekTo(seekTo, seekEnd)
                            Log.d(TAG, "onDPSeekTo:")
                        }

                        override fun onDPPageChange(position: Int, data: Map<String, Any>?) {
                            super.onDPPageChange(position, data)
                            Log.d(TAG, "onDPPageChange:" + data.toString())
                            // A missing "index" entry, or one that is not an Int, gives null, and
                            // the page change is then ignored apart from the log.
                            val index = data?.let {
                                it["index"] as? Int
                            }
                            index?.let {
                                // Index 2 starts the detail activity with a fresh DPDrama copied
                                // from dramaData and set to index 2, so dramaData keeps its own
                                // index. Any other index, such as 1 or 3, only logs.
                                if (it == 2) {
                                    dramaData?.let {
                                        val dpDrama = DPDrama()
                                        dpDrama.title = it.title
                                        dpDrama.id = it.id
                                        dpDrama.coverImage = it.coverImage
                                        dpDrama.scriptName = it.scriptName
                                        dpDrama.scriptAuthor = it.scriptAuthor
                                        dpDrama.index = 2
                                        dpDrama.desc = it.desc
                                        dpDrama.status = it.status
                                        dpDrama.total = it.total
                                        dpDrama.type = it.type
                                        val intent = Intent(requireContext(), ShortPlayDetailActivity::class.java)
                                        intent.putExtra(Constant.KEY_DRAMA, dpDrama)
                                        startActivity(intent)
                                    }
                                }
                            }

                        }

                        override fun onDPVideoPlay(data: Map<String, Any>?) {
                            super.onDPVideoPlay(data)
                            Log.d(TAG, "onDPVideoPlay:" + data.toString())
                            // Same "index" extraction as onDPPageChange. A non-Int or missing
                            // value leaves lastIndex unchanged.
                            val index = data?.let {
                                it["index"] as? Int
                            }
                            index?.let {
                                lastIndex = it
                                Log.e(TAG, "index${lastIndex}")
                            }
                        }

                        override fun onDPVideoPause(data: Map<String, Any>?) {
                            super.onDPVideoPause(data)
                            Log.d(TAG, "onDPVideoPause:" + data.toString())
                        }

                        override fun onDPVideoContinue(data: Map<String, Any>?) {
                            super.onDPVideoContinue(data)
                            Log.d(TAG, "onDPVideoContinue:" + data.toString())
                        }

                        override fun onDPVideoCompletion(data: Map<String, Any>?) {
                            super.onDPVideoCompletion(data)
                            Log.d(TAG, "onDPVideoCompletion:" + data.toString())
                        }

                        override fun onDPVideoOver(data: Map<String, Any>?) {
                            super.onDPVideoOver(data)
                            Log.d(TAG, "onDPVideoOver:" + data.toString())
                        }

                        override fun onDPClose() {
                            super.onDPClose()
                            Log.d(TAG, "onDPClose")
                        }

                        override fun onDPRequestStart(data: Map<String, Any>?) {
                            super.onDPRequestStart(data)
                            Log.d(TAG, "onDPRequestStart:" + data.toString())
                        }

                        override fun onDPRequestFail(
                            code: Int,
                            msg: String?,
                            data: Map<String, Any>?
                        ) {
                            super.onDPRequestFail(code, msg, data)
                            Log.d(TAG, "onDPRequestFail:" + data.toString())
                        }

                        override fun onDPRequestSuccess(data: MutableList<Map<String, Any>>?) {
                            super.onDPRequestSuccess(data)
                            data?.forEach {
                                Log.d(TAG, "onDPRequestSuccess:" + it)
                            }
                        }

                        override fun onDramaSwitch(data: Map<String, Any>?) {
                            super.onDramaSwitch(data)
                            Log.d(TAG, "onDramaSwitch:" + data.toString())
                        }

                        override fun showAdIfNeeded(
                            drama: DPDrama?,
                            callback: Callback?,
                            data: MutableMap<String, Any>?
                        ) {
                            super.showAdIfNeeded(drama, callback, data)

                        }

                        override fun isNeedBlock(
                            drama: DPDrama?,
                            index: Int,
                            data: Map<String, Any>?
                        ): Boolean {
                            // A null drama is never blocked. Otherwise only index 2 is blocked:
                            // index 1 or 3 returns false, and 2 returns true.
                            drama ?: return false
                            if (index == 2) {
                                return true
                            }
                            return false
                        }
                    })
            )
    }

    private fun initListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the widget along with the page. If none was built, the ?. call skips it.
        dpWidget?.destroy()
    }
}
