// Stand-in for the maker's library's sign-in screen: signing in is local (no server). See README.
package com.jk.fufeicommon.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jk.fufeicommon.event.FufeiCommonEventMessage
import com.jk.fufeicommon.event.FufeiCommonEventbusCode
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.FufeiCommonToastUtil
import com.jk.fufeicommon.utils.Storage
import org.greenrobot.eventbus.EventBus

class FufeiCommonLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phone = EditText(this).apply { hint = "手机号"; inputType = InputType.TYPE_CLASS_PHONE }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60, 200, 60, 60)
            addView(TextView(this@FufeiCommonLoginActivity).apply { text = "手机号登录"; textSize = 22f })
            addView(phone)
            addView(Button(this@FufeiCommonLoginActivity).apply {
                text = "登录"
                setOnClickListener { signIn(phone.text.toString().trim()) }
            })
        })
    }

    private fun signIn(number: String) {
        if (number.length < 4) {
            FufeiCommonToastUtil.toast(this, "请输入手机号")
            return
        }
        Storage.saveString(this, FufeiCommonDataUtil.USER_NAME, "用户" + number.takeLast(4))
        Storage.saveString(this, FufeiCommonDataUtil.LOGIN_TIME, System.currentTimeMillis().toString())
        EventBus.getDefault().post(FufeiCommonEventMessage<Any>(FufeiCommonEventbusCode.LOGIN_SUCCESS, null))
        finish()
    }

    companion object {
        @JvmStatic
        fun launchActivity(context: Context) {
            val intent = Intent(context, FufeiCommonLoginActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
