// Stand-in for the maker's payment and sign-in library (billing, sign-in and config server), which
// can't be had here: sign-in is local, the config comes from fufeicommon_config.json, and billing
// answers unpaid unless a test's own call sets FufeiCommonBilling.acceptPayments. See README.
package com.jk.fufeicommon.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/** Key-value storage over SharedPreferences; a missing string reads as "". */
object Storage {
    private fun prefs(context: Context) = context.getSharedPreferences("fufeicommon", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String) = prefs(context).getBoolean(key, false)

    @JvmStatic
    fun saveBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    @JvmStatic
    fun saveString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
}

/** The signed-in user and the server's answers, as the library keeps them on the device. */
object FufeiCommonDataUtil {
    internal const val USER_NAME = "fufei_user_name"
    internal const val LOGIN_TIME = "fufei_login_time"
    internal const val PAID = "fufei_paid"
    internal const val CONFIG = "fufei_config"
    private var plans: List<FufeiCommonPlanBean.PlanData> = emptyList()

    @JvmStatic
    fun isLogin(context: Context) = Storage.getString(context, USER_NAME).isNotEmpty()

    @JvmStatic
    fun getUserName(context: Context) = Storage.getString(context, USER_NAME).ifEmpty { "未登录" }

    /** No avatar is stored locally: the screens show their placeholder. */
    @JvmStatic
    fun getUserAvatar(context: Context) = ""

    /** The plans of the last getPlanList request; empty before one. */
    @JvmStatic
    @JvmOverloads
    fun getPlanList(context: Context, welcome: Boolean = false): List<FufeiCommonPlanBean.PlanData> = plans

    internal fun cachePlans(list: List<FufeiCommonPlanBean.PlanData>) {
        plans = list
    }

    /** The config's time-limited offer switch, once the config has been read. */
    @JvmStatic
    fun getTimeLimitIndexPay(context: Context) = Storage.getString(context, CONFIG).let { it.isNotEmpty() && JSONObject(it).optBoolean("timelimitindexpay") }

    /** Renewal is a paid subscription's state; the stand-in's billing sells none. */
    @JvmStatic
    fun getUserIsRenew(context: Context) = false
}

/** Billing: answers unpaid. Only a test's own call sets acceptPayments. */
object FufeiCommonBilling {
    @JvmStatic
    var acceptPayments = false

    /** True when the payment went through: the signed-in user is then VIP. */
    @JvmStatic
    fun pay(context: Context, plan: FufeiCommonPlanBean.PlanData): Boolean {
        if (!acceptPayments || !FufeiCommonDataUtil.isLogin(context)) return false
        Storage.saveBoolean(context, FufeiCommonDataUtil.PAID, true)
        return true
    }

    @JvmStatic
    fun isVip(context: Context) = FufeiCommonDataUtil.isLogin(context) && Storage.getBoolean(context, FufeiCommonDataUtil.PAID)
}

object FufeiCommonToastUtil {
    @JvmStatic
    fun toast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

object FufeiCommonUtil {
    private const val LOGIN_DAYS = 30L

    @JvmStatic
    fun init(context: Context, debug: Boolean) {}

    /** A sign-in older than 30 days is ended, and LOGIN_OVERDUE is posted sticky. */
    @JvmStatic
    fun startCheckLoginWork(activity: Activity) {
        val since = Storage.getString(activity, FufeiCommonDataUtil.LOGIN_TIME).toLongOrNull() ?: return
        if (System.currentTimeMillis() - since > LOGIN_DAYS * 24 * 3600 * 1000) {
            Storage.saveString(activity, FufeiCommonDataUtil.USER_NAME, "")
            Storage.saveString(activity, FufeiCommonDataUtil.LOGIN_TIME, "")
            EventBus.getDefault().postSticky(FufeiCommonEventMessage<Any>(FufeiCommonEventbusCode.LOGIN_OVERDUE, null))
        }
    }
}
