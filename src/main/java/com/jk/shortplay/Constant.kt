/*
 * Shared string keys for stored values, mark values and two integer limits, all compile-time
 * constants read elsewhere in the app.
 */
package com.jk.shortplay

object Constant {
    //当前播放剧
    const val CURRENT: String = "current"

    //推荐视频
    const val RECOMMEND_IDS: String = "recommendids"

    //观看的最大集
    const val WATCH_MAX_KEY: String = "watch_max"

    //短剧
    const val KEY_DRAMA: String = "key_drama"

    //MJ
    const val MJ_MARK_1 = "1"
    const val MJ_MARK_2 = "2"
    const val ORIGINAL_MARK = "0"
    const val VIP_MAX = 1000
    const val FREE_MAX = 2
    const val IS_SHOW_VIP = "isShowVip"
    const val IS_CHAS="is_chas"
}
