package com.jk.shortplay.bean

/**
 * One episode of the episode pickers: its 1-based number and the drama's cover.
 */
data class DramaListBean(val index: Int, val cover: String)
