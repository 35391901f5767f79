/*
 * Gives typed access to the item_leaderboard layout: two ImageViews and two TextViews under a
 * LinearLayoutCompat root. That root is also exposed as the public rootLayout field. The inflate
 * overloads build the layout, attach it when asked, and pass the root to bind. bind checks the
 * four required ids in order and throws, naming the first one absent.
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

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView number;

  /**
   * Set from the root view itself rather than by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemLeaderboardBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCover,
      @NonNull ImageView number, @NonNull LinearLayoutCompat rootLayout, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.number = number;
    this.rootLayout = rootLayout;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its search, so a break still names the failed view. A root missing
    // title breaks on the third lookup with id equal to R.id.title.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Assigned without a lookup, between the checks for number and title. A root that is not a
      // LinearLayoutCompat throws ClassCastException here, before title or type is checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemLeaderboardBinding((LinearLayoutCompat) rootView, ivCover, number, rootLayout,
          title, type);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
