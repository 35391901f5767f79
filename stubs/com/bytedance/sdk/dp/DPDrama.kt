// Stand-in for the drama content SDK (server and player), which can't be had here: see README.
package com.bytedance.sdk.dp

import java.io.Serializable

/** One drama of the stand-in's catalogue; index is the episode (1-based) the caller is at. */
open class DPDrama : Serializable {
    var id: Long = 0
    var title: String = ""
    var coverImage: String = ""
    var status: Int = 0
    var total: Int = 0
    var index: Int = 0
    var scriptAuthor: String = ""
    var scriptName: String = ""
    var type: String = ""
    var desc: String = ""
    var logo: String = ""

    /** The keys the SDK's listener maps carry for a drama. */
    internal fun toMap(): MutableMap<String, Any> = mutableMapOf(
        "drama_id" to id, "title" to title, "cover_image" to coverImage, "status" to status,
        "total" to total, "index" to index, "script_author" to scriptAuthor,
        "script_name" to scriptName, "type" to type, "desc" to desc
    )

    internal fun copy(episode: Int = index): DPDrama = DPDrama().also {
        it.id = id; it.title = title; it.coverImage = coverImage; it.status = status; it.total = total
        it.index = episode; it.scriptAuthor = scriptAuthor; it.scriptName = scriptName
        it.type = type; it.desc = desc; it.logo = logo
    }
}
