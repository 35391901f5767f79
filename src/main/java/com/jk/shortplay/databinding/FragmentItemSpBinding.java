/*
 * Wraps an inflated fragment_item_sp tree, whose root is the paging refresh layout holding the
 * list. inflate delegates to bind. bind casts the root first and then requires the single rvSpList
 * child.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.jk.shortplay.R;

/**
 * Holds the views of fragment_item_sp. The root is the PageRefreshLayout itself.
 */
public final class FragmentItemSpBinding implements ViewBinding {
  /**
   * The same object as pgRefreshLayout. getRoot returns it.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout pgRefreshLayout;

  @NonNull
  public final RecyclerView rvSpList;

  /**
   * Called only by bind, once the list has been found.
   */
  private FragmentItemSpBinding(@NonNull PageRefreshLayout rootView, @NonNull PageRefreshLayout pgRefreshLayout, @NonNull RecyclerView rvSpList) {
    this.rootView = rootView;
    this.pgRefreshLayout = pgRefreshLayout;
    this.rvSpList = rvSpList;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemSpBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one ends the block with its id in id.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of the wrong type throws ClassCastException
      // instead of the missing-view exception.
      PageRefreshLayout pgRefreshLayout = (PageRefreshLayout) rootView;

      // The only lookup, so it is the only id the exception below can ever name.
      id = R.id.rvSpList;
      RecyclerView rvSpList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpList == null) {
        break missingId;
      }

      return new FragmentItemSpBinding((PageRefreshLayout) rootView, pgRefreshLayout, rvSpList);
    }
    // Builds the message from the resource name of rvSpList when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
