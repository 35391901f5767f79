/*
 * Implements the item_mj1_chas binding on top of the data-binding runtime. mapBindings walks the
 * inflated tree once and fills a seven-slot array. The private constructor casts that array into
 * the superclass's view fields. The dirty flag tracks a pending rebind, but the layout has no
 * variables, so executeBindings only clears the flag.
 */
package com.jk.shortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jk.shortplay.R;

/**
 * The binding DataBinderMapperImpl creates for item_mj1_chas. The layout declares no variables,
 * so there is nothing to bind: the views are only mapped, with the root (itemLayout) at index 0.
 */
public class ItemMj1ChasBindingImpl extends ItemMj1ChasBinding {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 6 follow this table, and
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.greyLayer, 2);
        sViewsWithIds.put(R.id.ivSpCover, 3);
        sViewsWithIds.put(R.id.tvIndex, 4);
        sViewsWithIds.put(R.id.tvSpName, 5);
        sViewsWithIds.put(R.id.tvTotal, 6);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemMj1ChasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMj1ChasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in sViewsWithIds. For example, slot 2 is greyLayer
        // and is passed as a plain View. The 0 is the number of observable fields this binding
        // watches.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (View) bindings[2], (FrameLayout) bindings[0],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Clears the root's plain tag, which mapBindings used while mapping the tree. setRootTag
        // then records this binding on the root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one dirty bit. requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids belong to this layout, so every call reports the variable as not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views. Clearing the flags is all a rebind does, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
