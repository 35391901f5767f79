/*
 * Inflates or wraps the dialog_mj1_select_drama layout and keeps direct references to its close
 * image, its drama RecyclerView and two text views, so callers look each view up only once. Both
 * inflate overloads end in bind, which resolves every required view and either returns a complete
 * binding or throws, so a returned instance never has a null field.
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

import com.jk.shortplay.R;

public final class DialogMj1SelectDramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final RecyclerView rvDramaList;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private DialogMj1SelectDramaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btClose, @NonNull RecyclerView rvDramaList, @NonNull TextView tvIndex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.rvDramaList = rvDramaList;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMj1SelectDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMj1SelectDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply LayoutParams, and it returns the
    // layout's own root rather than parent. The later addView is what attaches it, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mj1_select_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMj1SelectDramaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.rvDramaList;
      RecyclerView rvDramaList = ViewBindings.findChildViewById(rootView, id);
      if (rvDramaList == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogMj1SelectDramaBinding((LinearLayoutCompat) rootView, btClose, rvDramaList,
          tvIndex, tvTitle);
    }
    // Example: if btClose and rvDramaList are found but tvIndex is not, id still holds
    // R.id.tvIndex and the message ends in a resource name of the form package:id/tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
