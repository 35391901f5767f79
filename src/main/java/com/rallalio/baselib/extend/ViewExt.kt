/*
 * Kotlin extensions for ViewPager2 and TextView. The ViewPager2 helpers bind a fixed list of
 * fragments as pages, make horizontal swiping less sensitive, and forward page selections to a
 * lambda. The TextView helpers replace one compound drawable slot and keep the other three, or
 * clear all four.
 */
package com.rallalio.baselib.extend

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.initFragment(
    manager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>
): ViewPager2 {
    setAdapter(object : FragmentStateAdapter(manager, lifecycle) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment {
            // Returns the caller's existing instance at that index instead of creating a new
            // fragment, so the list must keep the same order and size while the adapter is
            // attached.
            return fragments[position]
        }
    })
    // Keeps every page alive, so 3 fragments give a limit of 3. An empty list falls back to the
    // default, because ViewPager2 rejects limits below 1.
    offscreenPageLimit = if (fragments.size == 0) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
    return this
}

//降低ViewPager2左右滑动的灵敏度（触摸阈值放大三倍）
fun ViewPager2.desensitization() {
    try {
        // The private fields are read by reflection. Any exception, such as a missing field, is
        // swallowed and the slop stays unchanged.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touch = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touch.isAccessible = true
        val touchSlop = touch.get(recyclerView) as Int
        // For example, a slop of 8 px becomes 24 px, so a drag must move three times farther
        // before paging starts.
        touch.set(recyclerView, touchSlop * 3)
    } catch (e: Exception) {
    }
}

fun ViewPager2.doSelect(selected: (Int) -> Unit) {
    // Each call registers another callback, so calling this twice runs selected twice for each
    // page change.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selected.invoke(position)
        }
    })
}

fun TextView.setTopDrawable(newDrawable: Drawable?) {
    // The array is ordered left, top, right, bottom, and only index 1 is replaced here.
    val drawables = this.compoundDrawables
    this.setCompoundDrawablesWithIntrinsicBounds(
        drawables[0], newDrawable, drawables[2], drawables[3]
    )
}

fun TextView.setBottomDrawable(newDrawable: Drawable?) {
    val drawables = this.compoundDrawables
    this.setCompoundDrawablesWithIntrinsicBounds(
        drawables[0], drawables[1], drawables[2], newDrawable
    )
}

fun TextView.setLeftDrawable(newDrawable: Drawable?) {
    val drawables = this.compoundDrawables
    this.setCompoundDrawablesWithIntrinsicBounds(
        newDrawable, drawables[1], drawables[2], drawables[3]
    )
}

fun TextView.setRightDrawable(newDrawable: Drawable?) {
    val drawables = this.compoundDrawables
    this.setCompoundDrawablesWithIntrinsicBounds(
        drawables[0], drawables[1], newDrawable, drawables[3]
    )
}

/**
 * 清空[TextView]的所有 Drawable
 */
fun TextView.clearAllDrawable() {
    // Removes all four drawables at once, whatever the slots held before.
    this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}
