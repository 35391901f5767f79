/*
 * Adds a mutable checked flag to DPDrama to track selection.
 */
package com.jk.shortplay.bean

import com.bytedance.sdk.dp.DPDrama

data class SelectDPDramaBean(var checked: Boolean = false) : DPDrama()
