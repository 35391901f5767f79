// Working replacement for SmartRefreshLayout's classic footer (not served on Maven Central): a line
// of text that says whether more is loading.
package com.scwang.smart.refresh.footer

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class ClassicsFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
    private val label = TextView(context).apply { text = "正在加载..."; setTextColor(Color.GRAY); gravity = Gravity.CENTER; setPadding(0, 30, 0, 30) }

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        label.text = if (noMoreData) "没有更多了" else "正在加载..."
        return true
    }
}
