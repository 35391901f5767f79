/*
 * Wraps an inflated activity_main tree so callers reach the pager and the bottom navigation as
 * typed fields instead of looking them up by id. Both inflate overloads inflate the layout and
 * pass the new root to bind. bind checks that each required child exists and then builds the
 * instance. A tree inflated elsewhere can go straight to bind.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jk.shortplay.R;

/**
 * Holds the views of activity_main. root and rootLayout are the same LinearLayout object.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires. It is the
   * same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 VpHome;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so every instance comes through bind, which has already checked that none of the
   * views is null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 VpHome, @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.VpHome = VpHome;
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. false is always passed, and
    // the root is added below with addView only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one ends the block with its id in id.
    int id;
    missingId: {
      id = R.id.VpHome;
      ViewPager2 VpHome = ViewBindings.findChildViewById(rootView, id);
      if (VpHome == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below rootView. A
      // root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, VpHome, bottomNavigation, rootLayout);
    }
    // Turns the numeric id of the first missing view into its resource name for the message. For
    // example, a layout with no bottomNavigation ends in an exception that names bottomNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
