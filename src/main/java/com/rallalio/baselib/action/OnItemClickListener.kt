/*
 * Callbacks for a tap or long press on the item at a position.
 */
package com.rallalio.baselib.action

import android.view.View

abstract class OnItemClickListener {
    abstract fun onItemClick(view: View?, position: Int)

    abstract fun onItemLongClick(view: View, position: Int)
}
