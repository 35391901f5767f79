// Stand-in for the statistics and keep-alive SDK: it keeps what it is handed, on the device only.
package com.jess.statisticslib.keepalive

import android.app.Application
import android.util.Log

object JkKeepAliveManager {
    var soft: String? = null
        private set

    /** The click events handed over by the app's StatisticsUtils: "eventId:type". */
    val clicks = mutableListOf<String>()

    @JvmStatic
    fun initTjConfig(application: Application, soft: String?, channel: String?) {
        this.soft = soft
    }

    @JvmStatic
    fun onClickStatistics(eventId: String, type: String) {
        clicks.add("$eventId:$type")
        Log.d("JkKeepAliveManager", "click $eventId:$type")
    }
}
