// Stand-in for the maker's library's pay view: one row per plan and a pay button. See README.
package com.jk.fufeicommon.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jk.fufeicommon.bean.FufeiCommonPlanBean

class FufeiCommonPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface PayViewCallback {
        fun defaultItem(item: FufeiCommonPlanBean.PlanData)
        fun clickItem(item: FufeiCommonPlanBean.PlanData)
        fun clickPayButton(item: FufeiCommonPlanBean.PlanData)
        fun finishActivity()
        fun countdownEnd()
        fun getAgency(type: String)
    }

    private var callback: PayViewCallback? = null
    private var chosen: FufeiCommonPlanBean.PlanData? = null
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        setPadding(40, 40, 40, 40)
        addView(rows)
        addView(TextView(context).apply {
            text = "立即开通"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.parseColor("#FFC300"))
            setPadding(0, 30, 0, 30)
            setOnClickListener { chosen?.let { callback?.clickPayButton(it) } }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = 40 })
    }

    fun setPayViewCallback(callback: PayViewCallback) {
        this.callback = callback
    }

    fun setPlanList(activity: Activity, plans: List<FufeiCommonPlanBean.PlanData>) {
        rows.removeAllViews()
        plans.forEach { plan ->
            rows.addView(TextView(context).apply {
                text = "${plan.title}  ￥${plan.price}"
                textSize = 18f
                setPadding(30, 36, 30, 36)
                setOnClickListener { choose(plan); callback?.clickItem(plan) }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = 20 })
        }
        plans.firstOrNull()?.let { choose(it); callback?.defaultItem(it) }
    }

    /** The chosen plan's row is gold, the others grey. */
    private fun choose(plan: FufeiCommonPlanBean.PlanData) {
        chosen = plan
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i) as TextView
            val selected = row.text.startsWith(plan.title + " ")
            row.setBackgroundColor(Color.parseColor(if (selected) "#FFE4BA" else "#EEEEEE"))
            row.setTextColor(Color.parseColor(if (selected) "#A95618" else "#333333"))
        }
    }

    /** The stand-in offers no discount dialog. */
    fun checkShowDiscountsDialog() = false

    fun release() {
        callback = null
    }
}
