/*
 * Resolves data-binding classes for the single layout item_mj1_chas and hands every other layout
 * to three dependency mappers. getDataBinder turns the resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * ItemMj1ChasBindingImpl. getLayoutId and convertBrIdToString do reverse lookups through two
 * nested holder tables, which are filled the first time each is used.
 */
package com.jk.shortplay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jk.shortplay.databinding.ItemMj1ChasBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMMJ1CHAS = 1;
    /**
     * SparseIntArray.get returns 0 for absent keys, so 0 means a layout not registered here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero falls through to null, which lets another mapper handle the layout.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch(localizedLayoutId) {
                case 1:
                    // The tag must match exactly; a known layout with any other tag throws instead
                    // of returning null.
                    if ("layout/item_mj1_chas_0".equals(tag)) {
                        return new ItemMj1ChasBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for item_mj1_chas is invalid. Received: " + tag);
            }
        }

        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root binding is built here, so this returns null except when a known layout's
        // first view lacks a tag.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag gives 0 rather than null.
            Integer layoutId = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 7 give null, because SparseArray.get returns null for missing keys.
        String name = DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
        return name;
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(3);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.drake.brv.DataBinderMapperImpl());
        dependencies.add(new com.jk.fufeicommon.DataBinderMapperImpl());
        return dependencies;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mj1_chas, 1);
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/item_mj1_chas_0", R.layout.item_mj1_chas);
        }
    }

    private static class InnerBrLookup {
        /**
         * Keep these entries in step with the BR constants.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(8);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "bool");
            sKeys.put(3, "date");
            sKeys.put(4, "message");
            sKeys.put(5, "onClick");
            sKeys.put(6, "status");
            sKeys.put(7, "title");
        }
    }
}
