/*
 * Runs the launch screen. It drops a repeated launcher start, then shows the rounded logo and a
 * loading animation. On first run it asks for privacy consent before setting up the SDKs; after
 * that, or straight away if consent was given earlier, it starts the login check and the config
 * request. The config reply saves the vip switch and parses drama categories into dramaTypeList on
 * a background coroutine. startMain then waits three seconds while the screen is started and opens
 * MainActivity with that list. A failed config request also ends in startMain.
 */
package com.jk.shortplay.ui.activity

import android.content.Intent
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jess.statisticslib.keepalive.JkKeepAliveManager
import com.jk.fufeicommon.dialog.FufeiCommonXYDialog
import com.jk.fufeicommon.livedata.FufeiCommonHttpRequest
import com.jk.fufeicommon.utils.FufeiCommonUtil
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.Constant
import com.jk.shortplay.MainActivity
import com.jk.shortplay.R
import com.jk.shortplay.bean.DramaAllTypeBean
import com.jk.shortplay.databinding.ActivityLoadingBinding
import com.jk.shortplay.util.AppUtil
import com.jk.shortplay.util.DPInitUtil
import com.rallalio.baselib.base.BaseActivity
import com.rallalio.baselib.base.BaseApp
import com.rallalio.baselib.extend.dip2px
import com.rallalio.baselib.util.SystemBarUtil
import com.qxq.utils.QxqLogUtil
import com.umeng.commonsdk.UMConfigure

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class LoadActivity :
    BaseActivity<ActivityLoadingBinding>(ActivityLoadingBinding::inflate) {

    /**
     * Filled on the IO dispatcher by initDramaTypeList and read by startMain when it builds the
     * MainActivity intent. Once parsing succeeds, the first entry is the combined 推荐 category.
     */
    private val dramaTypeList:ArrayList<DramaAllTypeBean> = ArrayList()

    override fun initView() {
        // A launcher MAIN intent reaching an activity that is not the task root means the app's
        // task already exists. Finishing here leaves the running screens as they are instead of
        // starting the splash again.
        if (!isTaskRoot ) {
            val intent: Intent? = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        // 初始化沉浸式
        SystemBarUtil.immersiveStatusBar(window)
        SystemBarUtil.immersiveNavigationBar(window)

        Glide.with(mContext).asBitmap().load(R.mipmap.icon_app)
            .transform(MultiTransformation(RoundedCorners(dip2px(18f,mContext))))
            .into(binding.logo)

        // AnimatedImageDrawable exists only from API 28. With repeatCount 0 the animation plays
        // once. Older versions show a still image instead.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            binding.ivLoadingGif.setImageResource(R.drawable.loading_gif)
            val drawable = binding.ivLoadingGif.drawable
            if (drawable is AnimatedImageDrawable) {
                drawable.repeatCount = 0
                drawable.start()
            }
        }else{
            binding.ivLoadingGif.setImageResource(R.mipmap.ic_loading_name)
        }
        // The drama SDK starts only in the main process, once the ad SDK is ready.
        val isMainProcess = applicationContext.packageName  ==
                DPInitUtil.getCurrentProcessName(BaseApp.application)

        // Until the "privacy" flag is saved, nothing but the dialog runs. The SDK setup in yes()
        // happens only on the run where the user agrees.
        if (!Storage.getBoolean(this, "privacy")) {
            FufeiCommonXYDialog(this)
                .setCallBack(object : FufeiCommonXYDialog.XYDialogCallback {
                    override fun yes() {
                        // initDP runs inside the ad SDK callback, so the drama SDK never starts
                        // before the ad SDK reports back.
                        DPInitUtil.initADSDK(context) {
                            QxqLogUtil.e("initADSDK", "isMainProcess = $isMainProcess")
                            if (isMainProcess) {
                                DPInitUtil.initDP(context)
                            }
                        }
                        Storage.saveBoolean(mContext, "privacy", true)
                        FufeiCommonUtil.init(application, false)
                        UMConfigure.init(
                            mContext,
                            UMConfigure.DEVICE_TYPE_PHONE,
                            ""
                        )
                        // The SOFT meta-data value is passed as both of the last two arguments.
                        val soft = AppUtil.getAppMetaData(mContext, "SOFT")
                        JkKeepAliveManager.initTjConfig(
                            application,
                            soft,
                            soft
                        )
                        // These are the same two calls the else branch makes, so both paths
                        // continue identically after consent.
                        initLogin()
                        getCustomData()
                    }

                    override fun exit() {
                        finish()
                    }
                })
                .show()

        } else {
            initLogin()
            getCustomData()

        }
    }

    private fun initLogin() {
        FufeiCommonUtil.startCheckLoginWork(this)

        // For the same activity and class, ViewModelProvider returns one shared instance.
        // initLogin and getCustomData therefore observe the same FufeiCommonHttpRequest.
        val viewModel = ViewModelProvider(this).get(FufeiCommonHttpRequest::class.java)
        viewModel.checkLoginData.observe(this) { loginData: Boolean ->
            Storage.saveBoolean(this, "isVip", loginData)
        }

        viewModel.checkLogin(this)
    }

    // 读取配置：保存 vip 开关、解析短剧分类，然后进入主页；请求失败时也进入主页
    private fun getCustomData() {

        val viewModel = ViewModelProvider(this).get(FufeiCommonHttpRequest::class.java)
        viewModel.configData.observe(this) { data: String? ->
            QxqLogUtil.e("customDataJson",data)
            /*--------------------------------
                      获取数据
            --------------------------------*/

            // A config that can't be read (none, not an object, no vip) is taken as a failed
            // request: the main screen opens all the same.
            try {
                val configMainObject = JSONObject(data)

                // If "vip" is missing, getString throws, so nothing in this block is saved and any
                // earlier IS_SHOW_VIP value stays. parseBoolean gives true only for "true" in any
                // letter case; for example, "1" gives false.
                val isShowVip = configMainObject.getString("vip")

                // Returns as soon as the coroutine is launched. Parsing runs on IO while
                // startMain's delay counts down.
                initDramaTypeList(configMainObject)

                Storage.saveBoolean(this, Constant.IS_SHOW_VIP,java.lang.Boolean.parseBoolean(isShowVip))
            } catch (e: Exception) {
                QxqLogUtil.e("getConfig ----------- $e")
            }

            startMain()
        }

        viewModel.getConfig(this)

        // errorEvent carries failures from other requests too. Only a getConfig failure opens the
        // main screen; any other failure is only logged.
        viewModel.errorEvent.observe(this) {
            QxqLogUtil.e("getConfig ----------- "+it.error)
            if (it.methodName == "getConfig"){
                startMain()
            }
        }
    }

    private fun initDramaTypeList(configMainObject: JSONObject) {


        // Example: recommendids [1,2] and categories A [3] and B [4,5] give 推荐 [1,2,3,4,5], A [3],
        // B [4,5]. The first entry gathers every id in order and keeps duplicates. Categories that
        // can't be read are taken as a failed request: none are handed on.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            dramaTypeList.clear()
            QxqLogUtil.e("getConfig ----------- $e")
        }) {
            val recommendIdsArray = configMainObject.getJSONArray(Constant.RECOMMEND_IDS)
            val recommendListArray = configMainObject.getJSONArray("recommendlist")
            val recommendIDList:MutableList<Long> = ArrayList()
            for (i in 0 until recommendIdsArray.length()) {
                recommendIDList.add(recommendIdsArray.getLong(i))
            }

            for (i in 0 until recommendListArray.length()) {
                // Throws ClassCastException when an item is not a JSON object, which sends control
                // to the exception handler above.
                val recommendItem = recommendListArray[i] as JSONObject
                val title = recommendItem.getString("title")

                val idsArr = recommendItem.getJSONArray("ids")

                val idsList:MutableList<Long> = ArrayList()
                for (j in 0 until idsArr.length()) {
                    idsList.add(idsArr.getLong(j))
                    recommendIDList.add(idsArr.getLong(j))
                }

                dramaTypeList.add(DramaAllTypeBean(title,idsList.toLongArray()))
            }
            // Inserted at index 0 after the loop, so the combined 推荐 entry comes before the
            // categories in their config order.
            dramaTypeList.add(0,DramaAllTypeBean("推荐",recommendIDList.toLongArray()))
        }
    }

    private fun startMain() {

        // launchWhenStarted pauses the block while the activity is below STARTED. The three-second
        // wait and the navigation therefore only advance while the screen is visible.
        lifecycleScope.launchWhenStarted {
            delay(3000)

            val intent = Intent(this@LoadActivity, MainActivity::class.java)
            // The list is passed as it stands at this moment.
            intent.putParcelableArrayListExtra("DramaTypeList",dramaTypeList)
            startActivity(intent)
            // finish removes the launch screen, so back from MainActivity does not return here.
            finish()
        }
    }

    override fun initData() {
    }
}
