/*
 * Builds a centered prompt dialog with an iOS-style animation and two buttons. The open-VIP button
 * starts VipPaymentActivity, and the close button dismisses the dialog. The Builder's init sets
 * the layout, animation, gravity and click handling. listener() is optional and adds a callback
 * that fires when the dialog goes away through dismiss or cancel.
 */
package com.jk.shortplay.wxapi.weight

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jk.shortplay.R
import com.jk.shortplay.ui.activity.VipPaymentActivity
import com.rallalio.baselib.action.AnimAction
import com.rallalio.baselib.base.BaseDialog

/**
 * 解锁提示窗口
 */
class VipUnlockDialog {

    /**
     * close receives the dialog that is going away.
     */
    interface OnVipUnlockListener{
        fun close(dialog: BaseDialog)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        View.OnClickListener {

        var listener:OnVipUnlockListener? = null//关闭回调
        private val btOpenVip by lazy { findViewById<TextView>(R.id.btOpenVip) }

        private val btClose by lazy { findViewById<ImageView>(R.id.btClose) }

        init {
            setContentView(R.layout.dialog_unlock_vip)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            setOnClickListener(btOpenVip,btClose)
        }

        /**
         * The cancel hook is added only here. A cancel (for example, a back press) reaches the
         * listener only if this method was called.
         */
        fun listener(mListener:OnVipUnlockListener):Builder{
            listener = mListener
            addOnCancelListener { dialog: BaseDialog? ->
                listener?.close(getDialog())
            }
            return this
        }

        override fun onClick(v: View) {
            when(v.id){
                R.id.btOpenVip ->{
                    // This only launches the payment screen and leaves the dialog open.
                    startActivity(VipPaymentActivity::class.java)
                }
                R.id.btClose ->{
                    dismiss()
                }
            }
        }


        override fun dismiss() {
            // The listener is told before the base dismiss runs. This covers the close button and
            // any other path that calls dismiss().
            listener?.close(getDialog())
            super.dismiss()
        }
    }

}
