// Stand-in for the maker's library's mine page: the user, a VIP entry and the app's rows. See README.
package com.jk.fufeicommon.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jk.fufeicommon.activity.FufeiCommonLoginActivity
import com.jk.fufeicommon.bean.FufeicommonMineButtonBean
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import org.greenrobot.eventbus.EventBus

class FufeiCommonMineFragment : Fragment() {
    private var showVip = false
    private var buttons: List<FufeicommonMineButtonBean> = emptyList()
    private var user: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun row(label: String, color: String, click: () -> Unit) = TextView(context).apply {
            text = label
            textSize = 17f
            setTextColor(Color.parseColor(color))
            setPadding(50, 40, 50, 40)
            setOnClickListener { click() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, 120, 0, 0)
            user = row("", "#333333") {
                if (!FufeiCommonDataUtil.isLogin(context)) FufeiCommonLoginActivity.launchActivity(context)
            }.apply { textSize = 22f }
            addView(user)
            if (showVip) addView(row("开通会员", "#A95618") {
                EventBus.getDefault().post(FufeiCommonEventMessage<Any>(FufeiCommonEventbusCode.MINE_GOVIP, null))
            }.apply { setBackgroundColor(Color.parseColor("#FFE4BA")) })
            buttons.forEach { button ->
                addView(row(button.text, "#333333") {
                    EventBus.getDefault().post(FufeiCommonEventMessage<Any>(FufeiCommonEventbusCode.MINE_BUTTON_CLICK, button.id))
                }.apply { setCompoundDrawablesWithIntrinsicBounds(button.icon, 0, 0, 0); compoundDrawablePadding = 30 })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        user?.text = if (FufeiCommonDataUtil.isLogin(requireContext())) FufeiCommonDataUtil.getUserName(requireContext()) else "点击登录"
    }

    companion object {
        @JvmStatic
        fun getInstance(showFeedback: Boolean, showVip: Boolean, buttons: ArrayList<FufeicommonMineButtonBean>) =
            FufeiCommonMineFragment().also {
                it.showVip = showVip
                it.buttons = buttons
            }
    }
}
