/*
 * Binds R.layout.activity_loading to typed references for its root and two image views. The
 * inflate methods build the tree and hand the root to bind. bind either returns a binding with
 * both references set or throws on the first id it cannot find.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.shortplay.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadingGif;

  @NonNull
  public final ImageView logo;

  private ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadingGif, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.ivLoadingGif = ivLoadingGif;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and adds the view by hand, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing id: if ivLoadingGif is
    // found but logo is not, the logo id is reported.
    missingId: {
      id = R.id.ivLoadingGif;
      ImageView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast only once both children are found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityLoadingBinding((ConstraintLayout) rootView, ivLoadingGif, logo);
    }
    // The numeric id becomes its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
