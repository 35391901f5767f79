/*
 * Wraps an inflated activity_watch_records tree, giving typed access to its record list and title
 * bar. inflate inflates the layout and calls bind. bind looks up both children, throws if either
 * is absent, and casts the root to LinearLayoutCompat.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.shortplay.R;

/**
 * Holds the views of activity_watch_records.
 */
public final class ActivityWatchRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other bindings here, no public field aliases the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The list that WatchRecordsActivity fills with the watch history.
   */
  @NonNull
  public final RecyclerView rvWatchRecords;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, after both views have been found.
   */
  private ActivityWatchRecordsBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvWatchRecords, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvWatchRecords = rvWatchRecords;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The addView below does that only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchRecordsBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one ends the block with its id in id.
    int id;
    missingId: {
      // Checked before titleBar. When both are missing, the message names rvWatchRecords.
      id = R.id.rvWatchRecords;
      RecyclerView rvWatchRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchRecords == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityWatchRecordsBinding((LinearLayoutCompat) rootView, rvWatchRecords, titleBar);
    }
    // id still holds the id whose lookup returned null, because each lookup sets id before trying
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
