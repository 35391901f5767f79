package com.jk.shortplay.util

import android.content.Context
import com.jk.fufeicommon.utils.FufeiCommonDataUtil
import com.jk.fufeicommon.utils.Storage

object VipUtil {

    /**
     * The "isVip" flag that LoadActivity (login check) and MainActivity (pay success) store.
     */
    fun isVip(context: Context): Boolean = Storage.getBoolean(context, "isVip")

    fun isLogin(context: Context): Boolean = FufeiCommonDataUtil.isLogin(context)
}
