// Stand-in for the drama content SDK (a content server and a video player, which can't be had
// here): it serves the catalogue file dp_catalogue.json and keeps the watch history on the device.
// See README.
package com.bytedance.sdk.dp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import java.io.File

object DPSdk {
    private const val HISTORY_PAGE = 20
    private var context: Context? = null
    private var catalogue: List<DPDrama>? = null
    private val main = Handler(Looper.getMainLooper())

    /** Reads the catalogue and draws each drama's cover (a solid colour) into the cache. */
    @JvmStatic
    fun init(context: Context) {
        val app = context.applicationContext
        val items = JSONArray(DPSdk::class.java.getResourceAsStream("/dp_catalogue.json")!!.bufferedReader().readText())
        val covers = File(app.cacheDir, "dp_covers").apply { mkdirs() }
        catalogue = (0 until items.length()).map { i ->
            val item = items.getJSONObject(i)
            DPDrama().apply {
                id = item.getLong("id")
                title = item.getString("title")
                status = item.getInt("status")
                total = item.getInt("total")
                type = item.getString("type")
                desc = item.getString("desc")
                scriptAuthor = item.getString("author")
                scriptName = title
                val cover = File(covers, "$id.png")
                if (!cover.exists()) cover.outputStream().use {
                    Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888)
                        .apply { eraseColor(Color.parseColor(item.getString("color"))) }
                        .compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                // The stub stores a local file path here, while the SDK's dramas carry a cover
                // image URL from its server.
                coverImage = cover.absolutePath
                logo = coverImage
            }
        }
        this.context = app
    }

    @JvmStatic
    fun isInitSuccess() = catalogue != null

    @JvmStatic
    fun factory(): IDPWidgetFactory = Factory

    internal fun catalogue(): List<DPDrama> = catalogue.orEmpty()

    /** Answers on the main thread after the caller's request has returned, as over a network. */
    internal fun answer(block: () -> Unit) {
        // In this stub, every request except a blank search succeeds, while the SDK's requests go
        // over the network and can fail there too.
        main.post(block)
    }

    private fun history() = context!!.getSharedPreferences("dp_history", Context.MODE_PRIVATE)

    /** Most recent first: one "id:episode" entry per drama played. */
    internal fun recordPlay(drama: DPDrama, episode: Int) {
        val entries = history().getString("played", "")!!.split(",").filter { it.isNotEmpty() && it.substringBefore(":") != drama.id.toString() }
        history().edit().putString("played", (listOf("${drama.id}:$episode") + entries).joinToString(",")).apply()
    }

    private object Factory : IDPWidgetFactory {
        override fun requestDrama(ids: List<Long>, callback: IDPWidgetFactory.DramaCallback) {
            val found = ids.mapNotNull { id -> catalogue().firstOrNull { it.id == id }?.copy() }
            answer { callback.onSuccess(found.toMutableList(), mutableMapOf()) }
        }

        override fun searchDrama(query: String?, fuzzy: Boolean, page: Int, count: Int, callback: IDPWidgetFactory.DramaCallback) {
            if (query.isNullOrBlank()) {
                answer { callback.onError(-1, "empty query") }
                return
            }
            val found = catalogue().filter { if (fuzzy) it.title.contains(query.trim()) else it.title == query.trim() }
                .drop((page - 1) * count).take(count).map { it.copy() }
            answer { callback.onSuccess(found.toMutableList(), mutableMapOf()) }
        }

        override fun getDramaHistory(page: Int, callback: IDPWidgetFactory.DramaCallback) {
            val played = history().getString("played", "")!!.split(",").filter { it.isNotEmpty() }
            val found = played.drop((page - 1) * HISTORY_PAGE).take(HISTORY_PAGE).mapNotNull { entry ->
                catalogue().firstOrNull { it.id == entry.substringBefore(":").toLong() }?.copy(entry.substringAfter(":").toInt())
            }
            answer { callback.onSuccess(found.toMutableList(), mutableMapOf()) }
        }

        override fun createDramaDetail(params: DPWidgetDramaDetailParams): IDPWidget = DramaDetailWidget(params)

        override fun createDraw(params: DPWidgetDrawParams): IDPWidget = DrawWidget(params)
    }
}
