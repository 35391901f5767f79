/*
 * Keeps one shared instance that forwards each click event, with its id and type, to the
 * keep-alive statistics manager.
 */
package com.jk.shortplay.util

import android.content.Context
import com.jess.statisticslib.keepalive.JkKeepAliveManager

/**
 * Hands click events to the statistics SDK.
 */
class StatisticsUtils private constructor() {

    fun onClickStatistics(eventId: String, type: String) {
        JkKeepAliveManager.onClickStatistics(eventId, type)
    }

    companion object {
        private val instance = StatisticsUtils()

        /**
         * The context is ignored.
         */
        fun getInstance(context: Context?): StatisticsUtils = instance
    }
}
