// Stand-in for the drama content SDK's video view, named by TtdpItemDramaHolderBinding: a plain view.
package com.bytedance.sdk.dp.host.vod

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class DPPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
