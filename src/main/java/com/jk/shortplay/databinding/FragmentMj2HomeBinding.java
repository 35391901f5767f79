/*
 * Gives typed access to fifteen child views of the fragment_mj2_home layout and to its
 * CoordinatorLayout root. Those views include an app bar, a toolbar, a tab strip, a pager and a
 * list. The inflate overloads build the layout and pass its root to bind, which checks each
 * required id in a fixed order and either builds the instance or throws, naming the first id not
 * found. The root is exposed twice: as the private rootView behind getRoot and as the public root
 * field, and both hold the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jk.shortplay.R;

public final class FragmentMj2HomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayoutCompat bottomView;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView ivCover;

  /**
   * Taken from the view passed to bind rather than looked up by id, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tlShortPlay;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final ViewPager2 vpShortPlay;

  private FragmentMj2HomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView banner,
      @NonNull LinearLayoutCompat bottomView, @NonNull TextView btContinue,
      @NonNull ImageView btSearch, @NonNull ImageView close, @NonNull TextView index,
      @NonNull ImageView ivCover, @NonNull CoordinatorLayout root,
      @NonNull RecyclerView rvLeaderboard, @NonNull TextView title, @NonNull TabLayout tlShortPlay,
      @NonNull Toolbar toolBar, @NonNull LinearLayoutCompat topLayout, @NonNull TextView total,
      @NonNull ViewPager2 vpShortPlay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.bottomView = bottomView;
    this.btContinue = btContinue;
    this.btSearch = btSearch;
    this.close = close;
    this.index = index;
    this.ivCover = ivCover;
    this.root = root;
    this.rvLeaderboard = rvLeaderboard;
    this.title = title;
    this.tlShortPlay = tlShortPlay;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
    this.total = total;
    this.vpShortPlay = vpShortPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMj2HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMj2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, never by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mj2_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMj2HomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each of the fifteen lookups, so a failed check breaks out still
    // holding the failing id. If both banner and close are absent, the break happens at banner and
    // only banner is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayoutCompat bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btContinue;
      TextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btSearch;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // There is no lookup and no break here; id still holds R.id.ivCover, but the next step
      // reassigns it before any further check. The cast runs before the later views are checked,
      // so a root that is not a CoordinatorLayout throws ClassCastException even if views further
      // down are also missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlShortPlay;
      TabLayout tlShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (tlShortPlay == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.vpShortPlay;
      ViewPager2 vpShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpShortPlay == null) {
        break missingId;
      }

      // root and rootView receive the same cast object, so the instance holds the root under two
      // names.
      return new FragmentMj2HomeBinding((CoordinatorLayout) rootView, appBar, banner, bottomView,
          btContinue, btSearch, close, index, ivCover, root, rvLeaderboard, title, tlShortPlay,
          toolBar, topLayout, total, vpShortPlay);
    }
    // The numeric id is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
