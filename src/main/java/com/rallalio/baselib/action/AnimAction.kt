package com.rallalio.baselib.action

/**
 * Window animation styles for BaseDialog.Builder.setAnimStyle.
 */
object AnimAction {
    /** Scales in and out with the app's anim_dialog_show / anim_dialog_miss. */
    val ANIM_IOS = com.jx.hotplay.R.style.DialogIOSAnim

    /** Slides in from the bottom and out again. */
    const val ANIM_BOTTOM = android.R.style.Animation_InputMethod
}
