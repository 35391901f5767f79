package com.rallalio.baselib.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.rallalio.baselib.event.EventBusUtils

/**
 * Sets the content from the binding, then calls initView, initData and initListener in that
 * order. Subclasses with @Subscribe methods are registered with EventBus while they live.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    lateinit var binding: VB

    val mContext: Context get() = this

    val context: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        EventBusUtils.register(this)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }
}
