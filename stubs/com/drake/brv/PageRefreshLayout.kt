// Working replacement for BRV's PageRefreshLayout (not served on Maven Central): a SmartRefreshLayout
// around a RecyclerView that pages data into its BindingAdapter and shows StateConfig's empty layout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {
    private var list: RecyclerView? = null
    private var empty: View? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    /** The list moves into a frame that can also hold the empty layout. */
    override fun onFinishInflate() {
        val child = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RecyclerView } as RecyclerView?
        if (child != null) {
            removeView(child)
            addView(FrameLayout(context).apply { addView(child) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            list = child
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply {
        setOnRefreshListener { block() }
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) = apply {
        loadMoreBlock = block
        setOnLoadMoreListener { block() }
    }

    /** Starts the first load at once. */
    override fun autoLoadMore(): Boolean {
        loadMoreBlock?.invoke(this)
        return true
    }

    /** A refresh replaces the list, a load appends; hasMore false ends the loading. */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val adapter = list!!.bindingAdapter
        val refreshing = isRefreshing
        adapter.models = if (refreshing) data.orEmpty() else adapter.models.orEmpty() + data.orEmpty()
        val more = adapter.hasMore()
        if (refreshing) finishRefresh()
        if (more) finishLoadMore() else finishLoadMoreWithNoMoreData()
        if (adapter.modelCount == 0) showEmpty() else showContent()
    }

    fun showContent() {
        empty?.visibility = View.GONE
        list?.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        if (empty == null && StateConfig.emptyLayout != View.NO_ID) {
            empty = LayoutInflater.from(context).inflate(StateConfig.emptyLayout, list!!.parent as FrameLayout, false)
            (list!!.parent as FrameLayout).addView(empty)
        }
        empty?.visibility = View.VISIBLE
        list?.visibility = View.GONE
    }
}
