// Stand-in for the drama content SDK's loading view, named by TtdpItemDramaHolderBinding: a plain view.
package com.bytedance.sdk.dp.host.core.view.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class DPDmtLoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
