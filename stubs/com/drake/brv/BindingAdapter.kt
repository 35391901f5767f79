// Working replacement for the list library BRV (not served on Maven Central): a RecyclerView
// adapter with one layout per model type, footers, click routing and an edit (toggle/check) mode.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.ItemDifferCallback

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @PublishedApi
    internal val typeLayouts = LinkedHashMap<Class<*>, Int>()
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clicks = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var checkedBlock: (BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var toggleBlock: (BindingAdapter.(position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private var differ: ItemDifferCallback? = null
    private val footers = ArrayList<Any?>()
    private val checked = LinkedHashSet<Int>()

    var toggleMode = false
        private set

    /**
     * Whenever an ItemDifferCallback is set, assigning models diffs the new list against the old
     * one, unlike BRV, whose models setter refreshes the whole list and diffs only through
     * setDifferModels.
     */
    var models: List<Any?>? = null
        set(value) {
            val old = field.orEmpty()
            field = value?.toMutableList()
            checked.clear()
            val callback = differ
            if (callback == null) notifyDataSetChanged() else DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = field.orEmpty().size
                override fun areItemsTheSame(o: Int, n: Int) = callback.areItemsTheSame(old[o]!!, field!![n]!!)
                override fun areContentsTheSame(o: Int, n: Int) = callback.areContentsTheSame(old[o]!!, field!![n]!!)
                override fun getChangePayload(o: Int, n: Int) = callback.getChangePayload(old[o]!!, field!![n]!!)
            }).dispatchUpdatesTo(this)
        }

    val modelCount get() = models.orEmpty().size

    inline fun <reified M> addType(layout: Int) {
        typeLayouts[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clicks[it] = block }
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    fun onChecked(block: BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        checkedBlock = block
    }

    fun onToggle(block: BindingAdapter.(position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        toggleBlock = block
    }

    fun setItemDifferCallback(callback: ItemDifferCallback) {
        differ = callback
    }

    /**
     * The animation argument is ignored and the row is always announced with notifyItemInserted,
     * unlike BRV, which refreshes the whole list when animation is false.
     */
    fun addFooter(model: Any?, animation: Boolean = false) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = (if (position < modelCount) models!![position] else footers[position - modelCount]) as M

    /** Switches the edit mode; onToggle hears every row, the last with end = true. */
    fun toggle() {
        toggleMode = !toggleMode
        for (position in 0 until itemCount) toggleBlock?.invoke(this, position, toggleMode, position == itemCount - 1)
    }

    /**
     * onChecked fires even when the row is already in the requested state, unlike BRV, which
     * returns early in that case.
     */
    fun setChecked(position: Int, checked: Boolean) {
        if (checked) this.checked.add(position) else this.checked.remove(position)
        checkedBlock?.invoke(this, position, checked, isCheckedAll)
    }

    fun checkedAll(checked: Boolean) {
        for (position in 0 until modelCount) if (position in this.checked != checked) setChecked(position, checked)
    }

    val isCheckedAll get() = modelCount > 0 && checked.size == modelCount
    val checkedCount get() = checked.size
    val checkedPosition get() = checked.toList()

    override fun getItemCount() = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        return typeLayouts.entries.first { it.key.isInstance(model) }.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Layouts with a data-binding root tag get their generated binding.
        if ((view.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel(position)
        holder.modelPosition = position
        clicks.forEach { (id, block) -> holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) } }
        bindBlock?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null
        var modelPosition = 0

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M
    }
}
