package com.jk.shortplay.bean

import androidx.room.Entity
import androidx.room.Ignore
import com.bytedance.sdk.dp.DPDrama

/**
 * A chased drama. Callers set id to the drama's id, and dramaId, which the DAO's lookups match,
 * follows it. Both form the key, so the table keeps its rows in the order they were chased.
 */
@Entity(primaryKeys = ["id", "dramaId"])
class MyChasDramaBean {
    var id: Long = 0
        set(value) {
            field = value
            dramaId = value
        }

    var dramaId: Long = 0

    var data: DPDrama? = null

    var updateTime: Long = System.currentTimeMillis()

    @Ignore
    var checked: Boolean = false
}
