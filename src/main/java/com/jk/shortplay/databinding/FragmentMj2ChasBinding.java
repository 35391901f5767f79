/*
 * Binds the fragment_mj2_chas layout: a ConstraintLayout root with a RecyclerView, two
 * LinearLayoutCompat groups and four text views. inflate only produces the tree, and bind resolves
 * all seven ids before constructing the binding. A missing id aborts with a NullPointerException
 * that names it, and a view of the wrong type aborts with ClassCastException. The binding sets no
 * visibility or listeners, so which of these views show at a time is left to whoever holds it.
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

import com.jk.shortplay.R;

public final class FragmentMj2ChasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btToChas;

  @NonNull
  public final LinearLayoutCompat defaultGraphLayout;

  @NonNull
  public final LinearLayoutCompat llMenu;

  @NonNull
  public final RecyclerView rvChas;

  @NonNull
  public final TextView tvAllChecked;

  @NonNull
  public final TextView tvCheckedCount;

  private FragmentMj2ChasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btEdit,
      @NonNull TextView btToChas, @NonNull LinearLayoutCompat defaultGraphLayout,
      @NonNull LinearLayoutCompat llMenu, @NonNull RecyclerView rvChas,
      @NonNull TextView tvAllChecked, @NonNull TextView tvCheckedCount) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btToChas = btToChas;
    this.defaultGraphLayout = defaultGraphLayout;
    this.llMenu = llMenu;
    this.rvChas = rvChas;
    this.tvAllChecked = tvAllChecked;
    this.tvCheckedCount = tvCheckedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMj2ChasBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent LayoutParams, for a caller that adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMj2ChasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the returned view is the layout root.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mj2_chas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMj2ChasBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in field order from btEdit to tvCheckedCount, and only the first absent id is
      // reported.
      id = R.id.btEdit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btToChas;
      TextView btToChas = ViewBindings.findChildViewById(rootView, id);
      if (btToChas == null) {
        break missingId;
      }

      id = R.id.defaultGraphLayout;
      LinearLayoutCompat defaultGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultGraphLayout == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayoutCompat llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rvChas;
      // The lookup result is cast to RecyclerView on assignment, so a view with this id of another
      // type throws ClassCastException rather than counting as missing.
      RecyclerView rvChas = ViewBindings.findChildViewById(rootView, id);
      if (rvChas == null) {
        break missingId;
      }

      id = R.id.tvAllChecked;
      TextView tvAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChecked == null) {
        break missingId;
      }

      id = R.id.tvCheckedCount;
      TextView tvCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedCount == null) {
        break missingId;
      }

      // The argument order must match the constructor. btEdit and btToChas are both TextViews, as
      // are tvAllChecked and tvCheckedCount, and the two LinearLayoutCompat groups sit side by
      // side, so swapping any such neighbours would compile silently.
      return new FragmentMj2ChasBinding((ConstraintLayout) rootView, btEdit, btToChas,
          defaultGraphLayout, llMenu, rvChas, tvAllChecked, tvCheckedCount);
    }
    // Example: if the first four views exist but rvChas does not, the message ends in
    // ":id/rvChas", and tvAllChecked and tvCheckedCount are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
