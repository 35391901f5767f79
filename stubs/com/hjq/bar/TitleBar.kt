// Working replacement for the title bar library (not served on Maven Central): a back icon and a
// title, the title taken from android:title.
package com.hjq.bar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

interface OnTitleBarListener {
    fun onLeftClick(view: View?)
    fun onTitleClick(view: View?)
    fun onRightClick(view: View?)
}

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val left = TextView(context).apply { text = "返回"; gravity = Gravity.CENTER; setPadding(40, 0, 40, 0); setTextColor(Color.DKGRAY) }
    private val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f; setTextColor(Color.BLACK) }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        title.text = a.getText(0)
        a.recycle()
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
    }

    /**
     * No right view exists, so onRightClick is never called, unlike the library's TitleBar, which
     * calls it when its right view is tapped.
     */
    fun setOnTitleBarListener(listener: OnTitleBarListener) {
        left.setOnClickListener { listener.onLeftClick(it) }
        title.setOnClickListener { listener.onTitleClick(it) }
    }
}
