/*
 * Gives typed access to the fragment_short_video layout under a CoordinatorLayout root. Its
 * children are a tab strip, a ViewPager2, a RecyclerView, two LinearLayoutCompat containers, an
 * ImageView and a TextView. The inflate overloads build the layout and pass its root to bind,
 * which checks each required id in order and either builds the instance or throws, naming the
 * first id absent. The root is exposed both through getRoot and as the public spRootLayout field,
 * and both hold the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jk.shortplay.R;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat recentlyWatchLayout;

  @NonNull
  public final RecyclerView rvRecentlyWatch;

  @NonNull
  public final ImageView searchBt;

  /**
   * Not looked up by id; bind sets it to the root view itself, so it equals what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout spRootLayout;

  @NonNull
  public final TabLayout tlShortPlay;

  @NonNull
  public final LinearLayoutCompat topBanner;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager2 vpShortPlay;

  private FragmentShortVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat recentlyWatchLayout, @NonNull RecyclerView rvRecentlyWatch,
      @NonNull ImageView searchBt, @NonNull CoordinatorLayout spRootLayout,
      @NonNull TabLayout tlShortPlay, @NonNull LinearLayoutCompat topBanner,
      @NonNull TextView tvMore, @NonNull ViewPager2 vpShortPlay) {
    this.rootView = rootView;
    this.recentlyWatchLayout = recentlyWatchLayout;
    this.rvRecentlyWatch = rvRecentlyWatch;
    this.searchBt = searchBt;
    this.spRootLayout = spRootLayout;
    this.tlShortPlay = tlShortPlay;
    this.topBanner = topBanner;
    this.tvMore = tvMore;
    this.vpShortPlay = vpShortPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; addView below does it, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id takes each lookup's value before the search, which lets a break report the right view. If
    // topBanner and tvMore are both absent, the block breaks at topBanner and tvMore is never
    // checked.
    missingId: {
      id = R.id.recentlyWatchLayout;
      LinearLayoutCompat recentlyWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentlyWatchLayout == null) {
        break missingId;
      }

      id = R.id.rvRecentlyWatch;
      RecyclerView rvRecentlyWatch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.searchBt;
      ImageView searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      // The root cast needs no id, so id still holds R.id.searchBt here, and tlShortPlay reassigns
      // it before the next check. A root that is not a CoordinatorLayout throws ClassCastException
      // at this point, before tlShortPlay, topBanner, tvMore and vpShortPlay are checked.
      CoordinatorLayout spRootLayout = (CoordinatorLayout) rootView;

      id = R.id.tlShortPlay;
      TabLayout tlShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (tlShortPlay == null) {
        break missingId;
      }

      id = R.id.topBanner;
      LinearLayoutCompat topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vpShortPlay;
      ViewPager2 vpShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpShortPlay == null) {
        break missingId;
      }

      // rootView and spRootLayout are the same cast object.
      return new FragmentShortVideoBinding((CoordinatorLayout) rootView, recentlyWatchLayout,
          rvRecentlyWatch, searchBt, spRootLayout, tlShortPlay, topBanner, tvMore, vpShortPlay);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
