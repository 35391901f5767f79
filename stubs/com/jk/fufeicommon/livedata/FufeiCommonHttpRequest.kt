// Stand-in for the maker's library's requests to its server: see README.
package com.jk.fufeicommon.livedata

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.utils.FufeiCommonBilling
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.Storage
import org.json.JSONObject

class FufeiCommonHttpRequest : ViewModel() {
    class ErrorEvent(val methodName: String, val error: String)

    val checkLoginData = MutableLiveData<Boolean>()
    val configData = MutableLiveData<String>()
    val planListData = MutableLiveData<List<FufeiCommonPlanBean.PlanData>>()
    val errorEvent = MutableLiveData<ErrorEvent>()
    private val main = Handler(Looper.getMainLooper())

    /** Whether the signed-in user has paid. */
    fun checkLogin(context: Context) {
        val vip = FufeiCommonBilling.isVip(context)
        main.post { checkLoginData.value = vip }
    }

    fun getConfig(context: Context) {
        val config = readConfig()
        main.post {
            if (config == null) {
                errorEvent.value = ErrorEvent("getConfig", "config $configResource can't be read")
            } else {
                Storage.saveString(context, FufeiCommonDataUtil.CONFIG, config)
                configData.value = config
            }
        }
    }

    fun getPlanList(context: Context) {
        val config = readConfig()
        main.post {
            if (config == null) {
                errorEvent.value = ErrorEvent("getPlanList", "config $configResource can't be read")
                return@post
            }
            val items = JSONObject(config).getJSONArray("plans")
            val plans = (0 until items.length()).map { items.getJSONObject(it) }
                .map { FufeiCommonPlanBean.PlanData(it.getString("id"), it.getString("title"), it.getString("price")) }
            FufeiCommonDataUtil.cachePlans(plans)
            planListData.value = plans
        }
    }

    private fun readConfig() = FufeiCommonHttpRequest::class.java.getResourceAsStream(configResource)?.bufferedReader()?.readText()

    companion object {
        /** Where the server's config is read from (a class path resource). */
        @JvmStatic
        var configResource = "/fufeicommon_config.json"
    }
}
