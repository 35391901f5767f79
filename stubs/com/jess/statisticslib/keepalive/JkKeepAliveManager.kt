// Stand-in for the statistics and keep-alive SDK: it sends nothing; clicks go to the log.
package com.jess.statisticslib.keepalive

import android.app.Application
import android.util.Log

object JkKeepAliveManager {
    @JvmStatic
    fun initTjConfig(application: Application, soft: String?, channel: String?) {
    }

    /** The click events handed over by the app's StatisticsUtils. */
    @JvmStatic
    fun onClickStatistics(eventId: String, type: String) {
        Log.d("JkKeepAliveManager", "click $eventId:$type")
    }
}
