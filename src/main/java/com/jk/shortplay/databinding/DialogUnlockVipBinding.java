/*
 * Binds the dialog_unlock_vip layout, whose root is a FrameLayout, to typed fields for two image
 * views and one text view. Callers either inflate through one of the two inflate overloads or hand
 * an existing tree to bind, and both routes run the same three id lookups.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.shortplay.R;

public final class DialogUnlockVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btOpenVip;

  @NonNull
  public final ImageView play;

  private DialogUnlockVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView btClose,
      @NonNull TextView btOpenVip, @NonNull ImageView play) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOpenVip = btOpenVip;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this call always returns the layout root and never parent.
    // The optional addView afterwards is the only step that attaches it.
    View root = inflater.inflate(R.layout.dialog_unlock_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btOpenVip;
      TextView btOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btOpenVip == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The FrameLayout cast assumes bind received this layout's root; any other root type throws
      // ClassCastException.
      return new DialogUnlockVipBinding((FrameLayout) rootView, btClose, btOpenVip, play);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, it
    // holds R.id.play when btClose and btOpenVip exist but play does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
