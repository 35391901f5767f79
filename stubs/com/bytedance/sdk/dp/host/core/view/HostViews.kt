// Stand-in for the drama content SDK's own views, named by the Ttdp* bindings: plain views.
package com.bytedance.sdk.dp.host.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class DPDrawTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
open class DPDrawTitleRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
open class DPDrawCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
open class DPDrawLineBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
open class DPDrawSeekLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
open class DPErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
