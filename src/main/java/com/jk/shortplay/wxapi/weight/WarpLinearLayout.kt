/*
 * onMeasure splits the visible children into lines and stores their indexes in lines, and onLayout
 * places exactly those lines. So a layout pass follows the last measure, and children added since
 * then are not placed until the next measure. Grivate, spacing and isFull come from the styled
 * attributes, read once at construction.
 */
package com.jk.shortplay.wxapi.weight

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.jk.shortplay.R

/**
 * Lays its children left to right and starts a new line when the width is used up. grivate places
 * each line (0 left, 1 right, 2 center); isFull stretches the children of a full line to its width.
 */
class WarpLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val grivate: Int
    private val horizontalSpace: Int
    private val verticalSpace: Int
    private val isFull: Boolean

    /** The children of each line, as laid out by the last measure. */
    private val lines = ArrayList<MutableList<Int>>()

    init {
        // The WarpLinearLayoutDefault style supplies values that neither the XML nor the theme
        // sets, and the typed array is recycled once all four are read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.WarpLinearLayout, defStyleAttr, R.style.WarpLinearLayoutDefault)
        grivate = a.getInt(R.styleable.WarpLinearLayout_grivate, 0)
        horizontalSpace = a.getDimensionPixelSize(R.styleable.WarpLinearLayout_horizontal_Space, 0)
        verticalSpace = a.getDimensionPixelSize(R.styleable.WarpLinearLayout_vertical_Space, 0)
        isFull = a.getBoolean(R.styleable.WarpLinearLayout_isFull, false)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With no width limit, no line ever breaks, and the reported width becomes the widest
        // line.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        lines.clear()
        var lineWidth = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The first child of a line needs only its own width, and later ones add the gap. For
            // example, 400 px children with no gap in 1000 px need 400, then 800, then 1200, which
            // breaks.
            val needed = if (lines.isEmpty() || lines.last().isEmpty()) child.measuredWidth else lineWidth + horizontalSpace + child.measuredWidth
            // A new line starts for the first child or when the child would overflow. A child
            // wider than maxWidth still gets a line of its own, since a line's first child never
            // moves.
            if (lines.isEmpty() || (!unbounded && needed > maxWidth && lines.last().isNotEmpty())) {
                lines.add(mutableListOf(i))
                lineWidth = child.measuredWidth
            } else {
                lines.last().add(i)
                lineWidth = needed
            }
            widest = maxOf(widest, lineWidth)
        }
        // The height is the tallest child of each line, with verticalSpace between lines but not
        // before the first.
        var height = paddingTop + paddingBottom
        lines.forEachIndexed { index, line ->
            height += line.maxOf { getChildAt(it).measuredHeight } + if (index > 0) verticalSpace else 0
        }
        // With a bounded width, the view takes the whole spec size, not just its widest line.
        val width = if (unbounded) widest + paddingLeft + paddingRight else MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val available = r - l - paddingLeft - paddingRight
        var top = paddingTop
        lines.forEachIndexed { index, line ->
            val used = line.sumOf { getChildAt(it).measuredWidth } + horizontalSpace * (line.size - 1)
            // A full line is one that another line follows.
            val stretch = if (isFull && index < lines.size - 1) (available - used) / line.size else 0
            // Stretched lines fill the width, so they start at the left whatever grivate says. For
            // example, 1000 px available, 800 used and two children give a stretch of 100 each.
            var left = paddingLeft + when {
                stretch > 0 -> 0
                grivate == 1 -> available - used
                grivate == 2 -> (available - used) / 2
                else -> 0
            }
            val lineHeight = line.maxOf { getChildAt(it).measuredHeight }
            line.forEach {
                val child = getChildAt(it)
                // Integer division of the spare width can leave up to line.size - 1 pixels unused
                // at the end of the line.
                val width = child.measuredWidth + stretch
                child.layout(left, top, left + width, top + child.measuredHeight)
                left += width + horizontalSpace
            }
            // verticalSpace is added after the last line too, but nothing is placed below it.
            top += lineHeight + verticalSpace
        }
    }
}
