// Stand-in for the drama content SDK's pager view, named by TtdpFragDrawBoxBinding: a plain view.
package com.bytedance.sdk.dp.host.core.view.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class NewsViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
