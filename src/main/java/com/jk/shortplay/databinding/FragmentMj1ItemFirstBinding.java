/*
 * Binds the fragment_mj1_item_first layout, a LinearLayoutCompat root holding eleven required
 * views, among them a RecyclerView and a PageRefreshLayout from the BRV library. inflate builds
 * the tree and passes it to bind, which resolves the eleven ids one by one in field order and
 * builds the binding only once all are found. The fields are final and set once, so a binding
 * stays tied to the view tree it was created from, and a new inflation needs a new binding.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.jk.shortplay.R;

public final class FragmentMj1ItemFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btContinueWatch;

  @NonNull
  public final LinearLayoutCompat btHot;

  @NonNull
  public final LinearLayoutCompat btMyChas;

  @NonNull
  public final LinearLayoutCompat btVipDrama;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final PageRefreshLayout pgRefreshLayout;

  @NonNull
  public final RecyclerView rvSpList;

  @NonNull
  public final LinearLayoutCompat topDramaLayout;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentMj1ItemFirstBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btContinueWatch, @NonNull LinearLayoutCompat btHot,
      @NonNull LinearLayoutCompat btMyChas, @NonNull LinearLayoutCompat btVipDrama,
      @NonNull ImageView ivCover, @NonNull PageRefreshLayout pgRefreshLayout,
      @NonNull RecyclerView rvSpList, @NonNull LinearLayoutCompat topDramaLayout,
      @NonNull TextView tvDec, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btContinueWatch = btContinueWatch;
    this.btHot = btHot;
    this.btMyChas = btMyChas;
    this.btVipDrama = btVipDrama;
    this.ivCover = ivCover;
    this.pgRefreshLayout = pgRefreshLayout;
    this.rvSpList = rvSpList;
    this.topDramaLayout = topDramaLayout;
    this.tvDec = tvDec;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMj1ItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_* attributes have no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMj1ItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams here; attachToParent set to true
    // requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_mj1_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMj1ItemFirstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing view.
    int id;
    missingId: {
      // The eleven lookups follow the field order, and the first null ends the block, so views
      // after it are never searched.
      id = R.id.btContinueWatch;
      TextView btContinueWatch = ViewBindings.findChildViewById(rootView, id);
      if (btContinueWatch == null) {
        break missingId;
      }

      id = R.id.btHot;
      LinearLayoutCompat btHot = ViewBindings.findChildViewById(rootView, id);
      if (btHot == null) {
        break missingId;
      }

      id = R.id.btMyChas;
      LinearLayoutCompat btMyChas = ViewBindings.findChildViewById(rootView, id);
      if (btMyChas == null) {
        break missingId;
      }

      id = R.id.btVipDrama;
      LinearLayoutCompat btVipDrama = ViewBindings.findChildViewById(rootView, id);
      if (btVipDrama == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pgRefreshLayout;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // PageRefreshLayout throws ClassCastException here instead of being reported as missing.
      PageRefreshLayout pgRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pgRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSpList;
      RecyclerView rvSpList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpList == null) {
        break missingId;
      }

      id = R.id.topDramaLayout;
      LinearLayoutCompat topDramaLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDramaLayout == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. It has four
      // LinearLayoutCompat and four TextView parameters, so swapping two views of the same type
      // would still compile and bind the wrong views.
      return new FragmentMj1ItemFirstBinding((LinearLayoutCompat) rootView, btContinueWatch, btHot,
          btMyChas, btVipDrama, ivCover, pgRefreshLayout, rvSpList, topDramaLayout, tvDec, tvLabel,
          tvTitle);
    }
    // Example: if every view but tvLabel is present, the message names tvLabel's resource, ending
    // ":id/tvLabel", and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
