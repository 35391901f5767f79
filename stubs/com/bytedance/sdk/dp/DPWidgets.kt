// Stand-in for the drama content SDK's player (a renderer, which isn't rebuilt here): plain screens
// that show what plays and drive the listeners as the SDK would. See README.
package com.bytedance.sdk.dp

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Plays one drama episode by episode; episodes the listener blocks wait for the reward. */
internal class DramaDetailWidget(private val params: DPWidgetDramaDetailParams) : IDPWidget {
    private val drama = params.drama ?: DPDrama()
    private val screen = PlayerFragment().also { it.widget = this }
    private val report = mutableMapOf<String, Any>()
    private var current = 0
    private var destroyed = false

    override fun getFragment(): Fragment = screen

    override fun getCurrentDramaIndex() = current

    override fun setCurrentDramaIndex(index: Int) {
        moveTo(index)
    }

    override fun getDramaCover(index: Int) = drama.coverImage

    override fun filterReportData(type: DPFilterType, vararg data: kotlin.Pair<String, String>) {
        report.putAll(data)
    }

    /**
     * In this stub, destroy only stops further episodes, while the SDK's destroy also releases the
     * widget's video player.
     */
    override fun destroy() {
        destroyed = true
    }

    internal fun start() {
        if (current == 0) moveTo(drama.index)
    }

    private fun moveTo(index: Int) {
        if (destroyed) return
        val episode = index.coerceIn(1, maxOf(drama.total, 1))
        val map = drama.toMap().apply { put("index", episode) }
        params.listener.onDPPageChange(episode - 1, map)
        if (params.listener.isNeedBlock(drama, episode, map)) {
            params.listener.showAdIfNeeded(drama, { play(episode) }, map)
        } else {
            play(episode)
        }
    }

    /**
     * The stub counts an episode as played as soon as it is shown, because there is no video to
     * load or fail, so onDPVideoPlay follows at once rather than when playback starts.
     */
    private fun play(episode: Int) {
        if (destroyed) return
        current = episode
        DPSdk.recordPlay(drama, episode)
        screen.show(drama.title, drama.coverImage, "第${episode}集")
        val map = drama.toMap().apply { put("index", episode); putAll(report) }
        report.clear()
        params.listener.onDPVideoPlay(map)
    }

    internal fun next() = moveTo(current + 1)
}

/** The feed: the catalogue one drama at a time, each playing its first episode. */
internal class DrawWidget(private val params: DPWidgetDrawParams) : IDPWidget {
    private val screen = PlayerFragment().also { it.widget = this }
    private var position = -1

    override fun getFragment(): Fragment = screen

    override fun getCurrentDramaIndex() = 1

    override fun setCurrentDramaIndex(index: Int) {}

    override fun getDramaCover(index: Int) = DPSdk.catalogue().getOrNull(position)?.coverImage ?: ""

    override fun filterReportData(type: DPFilterType, vararg data: kotlin.Pair<String, String>) {}

    override fun destroy() {}

    internal fun start() {
        if (position < 0) show(0)
    }

    internal fun next() = show(position + 1)

    private fun show(at: Int) {
        val dramas = DPSdk.catalogue()
        if (dramas.isEmpty()) return
        position = at % dramas.size
        val drama = dramas[position]
        DPSdk.recordPlay(drama, 1)
        screen.show(drama.title, drama.coverImage, "第1集")
        params.listener.onDPPageChange(position)
        params.listener.onDPVideoPlay(drama.toMap().apply { put("index", 1) })
    }

    /** Hands the drama playing to the enter delegate, as the SDK's own detail page would open. */
    internal fun enter() {
        val drama = DPSdk.catalogue().getOrNull(position) ?: return
        params.detailConfig?.enterDelegate?.onEnter(screen.requireContext(), drama.copy(1), 1)
    }
}

/** A plain player screen: the cover, the title, the episode and the controls. */
class PlayerFragment : Fragment() {
    internal var widget: IDPWidget? = null
    private var cover: ImageView? = null
    private var title: TextView? = null
    private var episode: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun text(size: Float) = TextView(context).apply { setTextColor(Color.WHITE); textSize = size; gravity = Gravity.CENTER }
        fun button(label: String, action: () -> Unit) = Button(context).apply { text = label; setOnClickListener { action() } }
        cover = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        title = text(20f)
        episode = text(16f)
        val controls = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            when (val it = widget) {
                is DramaDetailWidget -> addView(button("下一集") { it.next() })
                is DrawWidget -> {
                    addView(button("下一部") { it.next() })
                    addView(button("进入") { it.enter() })
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            val density = resources.displayMetrics.density
            addView(cover, LinearLayout.LayoutParams((180 * density).toInt(), (240 * density).toInt()))
            addView(title)
            addView(episode)
            addView(controls)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.post {
            when (val it = widget) {
                is DramaDetailWidget -> it.start()
                is DrawWidget -> it.start()
            }
        }
    }

    internal fun show(name: String, coverPath: String, episodeText: String) {
        title?.text = name
        episode?.text = episodeText
        cover?.setImageBitmap(BitmapFactory.decodeFile(coverPath))
    }
}
