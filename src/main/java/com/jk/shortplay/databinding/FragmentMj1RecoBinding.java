/*
 * Holds the views of the fragment_mj1_reco layout: two text views, a TabLayout and a ViewPager2
 * inside a ConstraintLayout root. Its shape matches FragmentHomeMj1Binding with different ids.
 * Both inflate overloads end in bind, which throws on the first required id it cannot find.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jk.shortplay.R;

public final class FragmentMj1RecoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btToHome;

  @NonNull
  public final TabLayout tlShortPlay;

  @NonNull
  public final ViewPager2 vpShortPlay;

  private FragmentMj1RecoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btNext,
      @NonNull TextView btToHome, @NonNull TabLayout tlShortPlay,
      @NonNull ViewPager2 vpShortPlay) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btToHome = btToHome;
    this.tlShortPlay = tlShortPlay;
    this.vpShortPlay = vpShortPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMj1RecoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and without a parent no LayoutParams are built from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMj1RecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mj1_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMj1RecoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing view.
    int id;
    missingId: {
      // btNext is checked first, so it is the id reported when the layout lacks every required
      // view.
      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btToHome;
      TextView btToHome = ViewBindings.findChildViewById(rootView, id);
      if (btToHome == null) {
        break missingId;
      }

      id = R.id.tlShortPlay;
      TabLayout tlShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (tlShortPlay == null) {
        break missingId;
      }

      id = R.id.vpShortPlay;
      ViewPager2 vpShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpShortPlay == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a non-ConstraintLayout root with all four ids present
      // throws ClassCastException.
      return new FragmentMj1RecoBinding((ConstraintLayout) rootView, btNext, btToHome, tlShortPlay,
          vpShortPlay);
    }
    // Example: with btNext and btToHome present but no tlShortPlay, the message ends in a name of
    // the form package:id/tlShortPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
