/*
 * Finds the current process name by matching its pid among the running processes, and passes
 * start-up to the ad SDK, with onReady, and to the drama SDK.
 */
package com.jk.shortplay.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.adsdk.AdSdk
import com.bytedance.sdk.dp.DPSdk

/**
 * Starts the ad SDK and, once it is ready, the drama SDK.
 */
object DPInitUtil {

    fun getCurrentProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Null when the system gives no process list or no entry with this pid.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    fun initADSDK(context: Context, onReady: () -> Unit) {
        AdSdk.start(context, onReady)
    }

    fun initDP(context: Context) {
        DPSdk.init(context)
    }
}
