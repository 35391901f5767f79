/*
 * Wraps the default EventBus so that posting, registering and unregistering go through one place,
 * and a repeated register or unregister does nothing.
 */
package com.rallalio.baselib.event

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

object EventBusUtils {

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * Registers only subscribers with @Subscribe methods (EventBus rejects others), and only once.
     */
    fun register(subscriber: Any) {
        // Checks public methods only, inherited ones included.
        val hasSubscribe = subscriber.javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }
        if (hasSubscribe && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        // A subscriber that was never registered is skipped.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
