// Working replacement for the list library BRV (not served on Maven Central): see README.
package com.drake.brv.listener

/** How replaced models are compared; a non-null payload rebinds a changed row in place. */
interface ItemDifferCallback {
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    fun getChangePayload(oldItem: Any, newItem: Any): Any? = null
}
