// Stand-in for the log and toast utilities.
package com.qxq.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

object QxqLogUtil {
    @JvmStatic
    fun e(message: String?) = e("QxqLogUtil", message)

    @JvmStatic
    fun e(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }
}

object QxqToastUtil {
    @JvmStatic
    fun toast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
