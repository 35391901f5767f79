/*
 * Compares the app's mj_marking string resource with constants from Constant to tell which brand
 * marking the build carries. Each check reads the resource again on every call and tests plain
 * string equality.
 */
package com.jk.shortplay.util

import android.content.res.Resources
import com.jk.shortplay.Constant
import com.jk.shortplay.R

/**
 * 品牌标识
 */
object MjMarkUtil {

    fun isOriginal(resources: Resources): Boolean {
        return Constant.ORIGINAL_MARK == resources.getString(R.string.mj_marking)
    }

    fun isMj1(resources: Resources): Boolean {
        return Constant.MJ_MARK_1 == resources.getString(R.string.mj_marking)
    }

}
