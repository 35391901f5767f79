/*
 * Resets a Resources object's configuration to the system defaults and keeps the current display
 * metrics.
 */
package com.rallalio.baselib.extend

import android.content.res.Configuration
import android.content.res.Resources

fun Resources.resetConfiguration() {
    val newConfig = Configuration()
    newConfig.setToDefaults() // 清除旧配置
    this.updateConfiguration(newConfig, displayMetrics)
}
