/*
 * Reads one string entry from the running app's manifest meta-data. It returns null when the
 * context or key is missing, the package lookup fails, or the app has no meta-data.
 */
package com.jk.shortplay.util

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

/**
 * 获取应用相关信息
 */
object AppUtil {


    fun getAppMetaData(ctx: Context?, key: String?): String? {
        var resultData: String? = null
        // A null or empty key returns before any PackageManager call is made.
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null
        }
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    ctx.packageName, PackageManager.GET_META_DATA
                )
                if (applicationInfo.metaData != null) {
                    // Bundle.getString also returns null when the key holds a non-string value,
                    // such as a numeric meta-data entry.
                    resultData = applicationInfo.metaData.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // The exception is only logged, so callers get null here, the same as for an absent
            // key.
            e.printStackTrace()
        }
        return resultData
    }

}
