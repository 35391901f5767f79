/*
 * Shows a full-screen drama feed widget from DPSdk inside this fragment, with the current drama's
 * title, episode and total laid over it, plus a button that adds the drama to or removes it from a
 * local "chased" table in AppDataBase. When the widget reports a video playing, its play map
 * becomes a DPDrama held in dramaData, the labels are refilled, and the table is queried on
 * Dispatchers.IO to set isChas and the button icon through setChasIcon. A button click then
 * deletes or inserts the row depending on isChas, and resume callbacks query again so the icon
 * follows changes made elsewhere. Resume, pause and hidden-state calls are passed on to the
 * widget's own fragment.
 */
package com.jk.shortplay.uimj2.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.databinding.FragmentMj2FlowBinding
import com.jk.shortplay.db.AppDataBase
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.event.EventBusUtils
import com.rallalio.baselib.event.EventMessage
import com.rallalio.baselib.event.EventbusCode
import com.rallalio.baselib.util.SystemBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Mj2FlowFragment : BaseFragment<FragmentMj2FlowBinding>() {

    /**
     * Last drama reported by onDPVideoPlay; it is null until a video plays, and every database
     * handler here returns or skips while it is null.
     */
    var dramaData: DPDrama?= null

    /**
     * Whether a row for dramaData exists in the chased table; only setChasIcon writes it, after a
     * lookup, insert or delete, and the click handler reads it to choose between delete and
     * insert.
     */
    var isChas = false

    private val TAG = "Mj2FlowFragment"

    /**
     * Kept so onResume, onPause and onHiddenChanged can reach the widget's fragment; stays null
     * until initDramaWidget runs.
     */
    private var dpWidget: IDPWidget? = null

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMj2FlowBinding {
        return FragmentMj2FlowBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        initListener()
        initDramaWidget()
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // No lookup runs on the first resume, since onDPVideoPlay does one when a video starts;
        // later resumes check again because the drama may have been added or removed from
        // ShortPlayDetailActivity.
        if (!first && dramaData != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (AppDataBase.getInstance().myChasDramaDao().findById(dramaData!!.id) == null) {
                    setChasIcon(false)
                } else {
                    setChasIcon(true)
                }
            }
        }
        // Runs on every resume, first or not: passes false for the status bar light flag and posts
        // the same false flag to the bottom navigation through EventBus.
        SystemBarUtil.setStatusBarLight(requireActivity().window, false)
        EventBusUtils.post(EventMessage(EventbusCode.IS_BOTTOM_NAV_LIGHT, false))
    }
    override fun onActivityResume() {
        super.onActivityResume()
        // Same lookup as in onFragmentResume, without the first-time guard, run whenever the host
        // activity resumes.
        if (dramaData != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (AppDataBase.getInstance().myChasDramaDao().findById(dramaData!!.id) == null) {
                    setChasIcon(false)
                } else {
                    setChasIcon(true)
                }
            }
        }
    }

    private fun initListener() {
        binding.btAddDrama.setOnClickListener {
            if (dramaData == null) {
                return@setOnClickListener
            }
            // Database calls run on Dispatchers.IO; setChasIcon switches to Main for the view
            // change.
            lifecycleScope.launch(Dispatchers.IO) {
                if (isChas) {
                    // If the row is already gone, nothing is deleted and isChas and the icon stay
                    // as they were.
                    val chasDrama = AppDataBase.getInstance().myChasDramaDao().findById(dramaData!!.id)
                    chasDrama?.let {
                        AppDataBase.getInstance().myChasDramaDao().delete(chasDrama)
                        setChasIcon(false)
                    }
                } else {
                    // A new row keyed by the drama id stores the whole DPDrama in data.
                    val chasDrama = MyChasDramaBean()
                    chasDrama.id = dramaData!!.id
                    chasDrama.data = dramaData
                    AppDataBase.getInstance().myChasDramaDao().insert(chasDrama)
                    setChasIcon(true)
                }
            }
        }
    }

    /**
     * Suspends so IO coroutines can call it: isChas is assigned on the calling thread, then the
     * image change runs on the main dispatcher, where views may be touched.
     */
    suspend fun setChasIcon(chased : Boolean){
        isChas = chased
        withContext(Dispatchers.Main){
            binding.btAddDrama.setImageResource(if(isChas) R.mipmap.ic_chased else R.mipmap.ic_add)
        }
    }

    /**
     * 初始化 短剧Fragment
     */
    private fun initDramaWidget(){
        // When the widget opens a drama's detail, this delegate starts ShortPlayDetailActivity
        // with the drama, the current isChas value and the episode index.
        val config = DPDramaDetailConfig.obtain("specific")
        config.setEnterDelegate { context, drama, episodeIndex ->
            val intent = Intent(requireActivity(), ShortPlayDetailActivity::class.java)
            intent.putExtra(Constant.KEY_DRAMA, drama)
            intent.putExtra(Constant.IS_CHAS, isChas)
            intent.putExtra(Constant.CURRENT, episodeIndex)
            startActivity(intent)
        }
        // Close button, channel name and guide are hidden; the listener mostly logs, and only
        // onDPVideoPlay changes state. The also block stores the widget in dpWidget even if
        // attaching it is skipped below.
        val videoWidget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .hideClose(true, null)
                .hideChannelName(true)
                .drawChannelType(1)
                .drawContentType(4)
                .dramaDetailConfig(config)
                .showGuide(false)
                .listener(object : IDPDrawListener() {
                    override fun onDPRequestSuccess(result: List<Map<String, Any>>) {
                        Log.d(TAG, "onDPRequestSuccess: " + result)
                    }

                    override fun onDPRequestFail(
                        errorCode: Int,
                        errorMsg: String,
                        extraInfo: Map<String, Any>?
                    ) {
                        Log.d(
                            TAG,
                            "onDPRequestFail: code = $errorCode, msg = $errorMsg, map = $extraInfo"
                        )
                    }

                    override fun onDPRequestStart(extraInfo: Map<String, Any>?) {
                        Log.d(TAG, "onDPRequestStart: " + extraInfo)
                    }

                    override fun onDPPageChange(position: Int) {
                        Log.d(TAG, "onDPPageChange: $position")
                    }

                    override fun onDPVideoOver(endMap: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoOver: " + endMap)
                    }

                    override fun onDPVideoPlay(playMap: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPlay: " + playMap)
                        // Rebuilds a DPDrama from the play map; each value is cast to the expected
                        // type, so a missing key or a value of another type throws here, while a
                        // missing title becomes the text "null" through toString.
                        val drama = DPDrama()
                        drama.id = playMap["drama_id"] as Long
                        drama.title = playMap["title"].toString()
                        drama.index = playMap["index"] as Int
                        drama.status = playMap["status"] as Int
                        drama.total = playMap["total"] as Int
                        drama.scriptAuthor = playMap["script_author"] as String
                        drama.scriptName = playMap["script_name"] as String
                        drama.type = playMap["type"] as String
                        drama.desc = playMap["desc"] as String
                        drama.coverImage = playMap["cover_image"] as String

                        dramaData = drama
                        binding.titile.text = dramaData!!.title
                        // For index 3 the label reads 第3集; with total 20, status 0 shows 共20集已完结
                        // and any other status shows 更新至20集.
                        binding.index.text = String.format("第%s集", dramaData!!.index)
                        binding.total.text = if (dramaData!!.status == 0) "共" + dramaData!!.total + "集已完结" else "更新至" + dramaData!!.total + "集"
                        // Every new video queries the chased table again so the button matches the
                        // drama now playing.
                        lifecycleScope.launch(Dispatchers.IO){
                            if(AppDataBase.getInstance().myChasDramaDao().findById(dramaData!!.id) == null){
                                setChasIcon(false)
                            }else{
                                setChasIcon(true)
                            }
                        }
                    }

                    override fun onDPVideoCompletion(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoCompletion: " + map)
                    }

                    override fun onDPVideoPause(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPause: " + map)
                    }

                    override fun onDPVideoContinue(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoContinue: " + map)
                    }

                    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickLike: isLike = " + isLike + ", map = " + map)
                    }

                    override fun onDPClickComment(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickComment: " + map)
                    }

                    override fun onDPClickAvatar(authorInfo: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAvatar: " + authorInfo)
                    }

                    override fun onDPClickAuthorName(authorInfo: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAuthorName: " + authorInfo)
                    }

                    override fun onDPClickShare(authorInfo: MutableMap<String, Any>?) {
                        Log.d(TAG, "onDPClickShare " + authorInfo)
                    }

                    override fun onDPClose() {
                        Log.d(TAG, "onDPClose")
                    }

                    override fun onDPRefreshFinish() {
                        Log.d(TAG, "onDPRefreshFinish")
                    }

                })
        ).also {
            this.dpWidget = it
        }

        // The widget's fragment becomes a child in R.id.container only if the factory returned a
        // widget and this fragment is still added; commitNowAllowingStateLoss runs the transaction
        // at once and does not throw if state was already saved.
        if (videoWidget != null) {
            if (!isAdded){
                return
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.container, videoWidget.fragment)
            transaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Resume is passed to the widget's fragment; before initDramaWidget has set dpWidget the call
     * does nothing.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        if (dpWidget != null) {
            dpWidget!!.fragment?.onResume()
        }
    }

    /**
     * Pause is passed on the same way, so playback state follows this fragment.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        if (dpWidget != null) {
            dpWidget!!.fragment?.onPause()
        }
    }

    /**
     * Show and hide changes on this fragment are passed down to the widget's fragment, which
     * otherwise would not get them as a child.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.let {
            it.fragment?.onHiddenChanged(hidden)
        }
    }

}
