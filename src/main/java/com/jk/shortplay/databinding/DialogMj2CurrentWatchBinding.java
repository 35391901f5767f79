/*
 * Gives typed access to the five views of the dialog_mj2_current_watch layout, which are a cover
 * image and four text views under a LinearLayoutCompat root. inflate creates the view tree and
 * passes it to bind. bind finds each view by id in declaration order and stops at the first
 * missing one, so any instance it returns has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.shortplay.R;

public final class DialogMj2CurrentWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private DialogMj2CurrentWatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btContinue, @NonNull TextView index, @NonNull ImageView ivCover,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.index = index;
    this.ivCover = ivCover;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMj2CurrentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload for a detached root; with no parent, the root's layout_* attributes get no
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMj2CurrentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent reaches parent.addView and throws
    // NullPointerException, so a caller that attaches must pass the container.
    View root = inflater.inflate(R.layout.dialog_mj2_current_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMj2CurrentWatchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so each call reports only one missing id even when
      // several are absent.
      id = R.id.btContinue;
      TextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // rootView is cast last, so a view whose class is not LinearLayoutCompat fails with
      // ClassCastException only after every child was found.
      return new DialogMj2CurrentWatchBinding((LinearLayoutCompat) rootView, btContinue, index,
          ivCover, title, total);
    }
    // getResourceName turns the int id into a readable name. For example, a layout lacking the
    // total view yields the message prefix followed by a name ending in ":id/total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
