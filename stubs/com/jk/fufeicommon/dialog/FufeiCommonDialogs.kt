// Stand-in for the maker's library's sign-in and privacy dialogs: see README.
package com.jk.fufeicommon.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jk.fufeicommon.activity.FufeiCommonLoginActivity

class FufeiCommonLoginDialog {
    companion object {
        @JvmStatic
        fun launchActivity(context: Context) = FufeiCommonLoginActivity.launchActivity(context)
    }
}

/** The privacy consent: agree calls yes(), refuse calls exit(). */
class FufeiCommonXYDialog(private val activity: Activity) {
    interface XYDialogCallback {
        fun yes()
        fun exit()
    }

    private var callback: XYDialogCallback? = null

    fun setCallBack(callback: XYDialogCallback) = apply { this.callback = callback }

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》与《隐私政策》后开始使用。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> callback?.yes() }
            .setNegativeButton("不同意") { _, _ -> callback?.exit() }
            .show()
    }
}
