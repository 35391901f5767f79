/*
 * Binds the layout R.layout.activity_all_drama to typed references for its root and five child
 * views. Both inflate methods build the view tree and pass its root to bind. bind looks up each
 * child by id and returns an immutable binding with every reference set, or throws naming the
 * first id it could not find.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.jk.shortplay.R;

public final class ActivityAllDramaBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, never null once constructed, because bind will not build
   * the object while any lookup has returned null.
   */
  @NonNull
  public final PageRefreshLayout pgRefreshLayout;

  @NonNull
  public final RecyclerView rvAllDrama;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayoutCompat vipLayout;

  private ActivityAllDramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout pgRefreshLayout, @NonNull RecyclerView rvAllDrama,
      @NonNull TextView title, @NonNull TitleBar titleBar,
      @NonNull LinearLayoutCompat vipLayout) {
    this.rootView = rootView;
    this.pgRefreshLayout = pgRefreshLayout;
    this.rvAllDrama = rvAllDrama;
    this.title = title;
    this.titleBar = titleBar;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent produces layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_all_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDramaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id holding the first
    // missing view's id in checking order.
    missingId: {
      id = R.id.pgRefreshLayout;
      PageRefreshLayout pgRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pgRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAllDrama;
      RecyclerView rvAllDrama = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDrama == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayoutCompat vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root of another class throws
      // ClassCastException here, not the missing-view error.
      return new ActivityAllDramaBinding((ConstraintLayout) rootView, pgRefreshLayout, rvAllDrama,
          title, titleBar, vipLayout);
    }
    // Resolves the numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
