/*
 * Application startup: SDKs and statistics start only when the stored privacy flag is true, while
 * refresh header, footer and empty-layout defaults are set on every launch. The ad SDK starts
 * asynchronously and initDP runs from its callback, only in the main process. getResources calls
 * resetConfiguration each time resources are requested.
 */
package com.jk.shortplay

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.drake.statelayout.StateConfig
import com.jess.statisticslib.keepalive.JkKeepAliveManager
import com.jk.fufeicommon.utils.FufeiCommonUtil
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.util.AppUtil
import com.jk.shortplay.util.DPInitUtil
import com.rallalio.baselib.base.BaseApp
import com.rallalio.baselib.extend.resetConfiguration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.commonsdk.UMConfigure

class MyApp : BaseApp() {

    var TAG = "MyApp"
    private val APPID = 0
    private val SITE_ID = 0

    override fun onCreate() {
        super.onCreate()

        // True only when the current process name equals the package name, which identifies the
        // main process.
        val isMainProcess = applicationContext.packageName == DPInitUtil.getCurrentProcessName(this)
        if (Storage.getBoolean(this, "privacy")) {
            DPInitUtil.initADSDK(this) {
                Log.e(TAG, "initADSDK success")
                if (isMainProcess) {
                    DPInitUtil.initDP(this)
                }
            }

            FufeiCommonUtil.init(this, false)

            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")

            // The SOFT manifest metadata value is passed as both keep-alive configuration
            // arguments.
            val soft = AppUtil.getAppMetaData(this, "SOFT")
            Log.e("getAppMetaData", soft.toString())
            JkKeepAliveManager.initTjConfig(this, soft, soft)
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            MaterialHeader(
                context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(
                context)
        }
        StateConfig.emptyLayout = R.layout.layout_empty


    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        resources.resetConfiguration()
        return resources
    }
}
