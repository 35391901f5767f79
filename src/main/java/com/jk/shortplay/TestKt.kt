/*
 * Declares an empty main entry point in a class named TestKt.
 */
@file:JvmName("TestKt")

package com.jk.shortplay

fun main(){
}
