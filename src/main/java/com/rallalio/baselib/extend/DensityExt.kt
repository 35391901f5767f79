package com.rallalio.baselib.extend

import android.content.Context

/**
 * For example, 18 dp on a density-3 screen gives 54 px.
 */
fun dip2px(dpValue: Float, context: Context): Int {
    return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmName("floatDip2px")
fun Float.dip2px(context: Context): Int = dip2px(this, context)
