/*
 * Pairs an event code with a payload of any type.
 */
package com.rallalio.baselib.event

class EventMessage<T>(val code: EventbusCode, val data: T)
