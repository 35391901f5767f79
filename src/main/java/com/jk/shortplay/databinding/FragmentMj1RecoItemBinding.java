/*
 * Wraps the fragment_mj1_reco_item layout, whose only bound view is its FrameLayout root, exposed
 * both through getRoot and as flContainer.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jk.shortplay.R;

public final class FragmentMj1RecoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from its one argument.
   */
  @NonNull
  public final FrameLayout flContainer;

  private FragmentMj1RecoItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMj1RecoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMj1RecoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mj1_reco_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMj1RecoItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one does no id lookup, so apart from the cast the only
    // failure is a null argument, reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any FrameLayout passed in is accepted; nothing checks that it came from
    // fragment_mj1_reco_item.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new FragmentMj1RecoItemBinding((FrameLayout) rootView, flContainer);
  }
}
