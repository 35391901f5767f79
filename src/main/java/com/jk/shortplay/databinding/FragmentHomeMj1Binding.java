/*
 * Exposes the fragment_home_mj1 layout, rooted in a ConstraintLayout, as a TabLayout, a
 * ViewPager2, a search image and a LinearLayoutCompat tab container. No adapters or listeners are
 * set here; the binding only finds and stores these views. bind must find every one of them or it
 * throws, so a layout that drops any of these ids cannot be bound.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jk.shortplay.R;

public final class FragmentHomeMj1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final ImageView searchBt;

  @NonNull
  public final TabLayout tlShortPlay;

  @NonNull
  public final ViewPager2 vpShortPlay;

  private FragmentHomeMj1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTab, @NonNull ImageView searchBt,
      @NonNull TabLayout tlShortPlay, @NonNull ViewPager2 vpShortPlay) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.searchBt = searchBt;
    this.tlShortPlay = tlShortPlay;
    this.vpShortPlay = vpShortPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMj1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no LayoutParams from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMj1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to obtain LayoutParams but attaches separately, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_mj1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMj1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: llTab is
      // checked first and vpShortPlay last.
      id = R.id.llTab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.searchBt;
      ImageView searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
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

      // The cast to ConstraintLayout succeeds only when rootView has this layout's root type.
      return new FragmentHomeMj1Binding((ConstraintLayout) rootView, llTab, searchBt, tlShortPlay,
          vpShortPlay);
    }
    // The thrown NullPointerException carries the id's resource name, for example one ending in
    // ":id/searchBt" when that image view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
