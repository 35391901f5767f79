// Working replacement for the state-layout library (not served on Maven Central): the empty layout
// that PageRefreshLayout shows when the first page is empty.
package com.drake.statelayout

import android.view.View

object StateConfig {
    @JvmStatic
    var emptyLayout: Int = View.NO_ID
}
