// Stand-in for the ad SDK that DPInitUtil starts: it shows no ads and reports ready at once.
package com.adsdk

import android.content.Context
import android.os.Handler
import android.os.Looper

object AdSdk {
    /** Calls onReady on the main thread once started. */
    @JvmStatic
    fun start(context: Context, onReady: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onReady)
    }
}
