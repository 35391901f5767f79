// Stand-in for the drama content SDK: see README.
package com.bytedance.sdk.dp

import android.content.Context
import android.view.View

/** What the drama-detail widget plays: a drama from its index (1 when unset). */
class DPWidgetDramaDetailParams private constructor() {
    internal var drama: DPDrama? = null
    internal var listener: IDPDramaListener = object : IDPDramaListener() {}

    fun drama(drama: DPDrama?) = apply { this.drama = drama }
    fun bottomOffset(offset: Int) = this
    fun currentDuration(duration: Long) = this
    fun scriptTipsTopMargin(margin: Int) = this
    fun hideMore(hide: Boolean) = this
    fun hideClose(hide: Boolean, listener: View.OnClickListener?) = this
    fun listener(listener: IDPDramaListener) = apply { this.listener = listener }

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetDramaDetailParams()
    }
}

/** The feed widget's settings; only the listener and the enter delegate change what it does. */
class DPWidgetDrawParams private constructor() {
    internal var listener: IDPDrawListener = object : IDPDrawListener() {}
    internal var detailConfig: DPDramaDetailConfig? = null

    fun hideClose(hide: Boolean, listener: View.OnClickListener?) = this
    fun hideChannelName(hide: Boolean) = this
    fun drawChannelType(type: Int) = this
    fun drawContentType(type: Int) = this
    fun dramaDetailConfig(config: DPDramaDetailConfig) = apply { detailConfig = config }
    fun showGuide(show: Boolean) = this
    fun listener(listener: IDPDrawListener) = apply { this.listener = listener }

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetDrawParams()
    }
}

/** How the feed opens a drama: the enter delegate gets the drama playing and its episode. */
class DPDramaDetailConfig private constructor() {
    fun interface EnterDelegate {
        fun onEnter(context: Context, drama: DPDrama, index: Int)
    }

    internal var enterDelegate: EnterDelegate? = null

    fun setEnterDelegate(delegate: EnterDelegate) = apply { enterDelegate = delegate }

    companion object {
        @JvmStatic
        fun obtain(mode: String) = DPDramaDetailConfig()
    }
}
