package com.rallalio.baselib.base

import android.app.Application
import android.content.Context

/**
 * Keeps the application, so code without a context at hand can reach one.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: Application

        @JvmStatic
        fun getContext(): Context = application
    }
}
