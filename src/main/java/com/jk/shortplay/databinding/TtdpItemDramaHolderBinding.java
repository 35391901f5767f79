/*
 * Binds the views of the ttdp_item_drama_holder layout, a playable drama item with player, cover,
 * seek bar, loading and error views, to typed fields. inflate builds the tree and passes its root
 * to bind. bind takes the root itself as the container, then looks up fourteen descendants in a
 * fixed order; it returns the binding only if every one is found, and otherwise throws naming the
 * first absent id. Later lookups are skipped once one fails.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.dp.host.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.host.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.host.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.host.core.view.DPErrorView;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.host.vod.DPPlayerView;
import com.jk.shortplay.R;

public final class TtdpItemDramaHolderBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed as ttdpDramaContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout ttdpDramaContainer;

  @NonNull
  public final TextView ttdpDramaDesc;

  @NonNull
  public final TextView ttdpDramaDescHint;

  @NonNull
  public final ConstraintLayout ttdpDramaEnterLayout;

  @NonNull
  public final ImageView ttdpDramaIv;

  @NonNull
  public final TextView ttdpDramaTitle;

  @NonNull
  public final RelativeLayout ttdpDramaTitleLayout;

  @NonNull
  public final DPDrawCoverView ttdpDrawItemCover;

  @NonNull
  public final DPErrorView ttdpDrawItemError;

  @NonNull
  public final DPDrawLineBar ttdpDrawItemLineBar;

  @NonNull
  public final ImageView ttdpDrawItemPlay;

  @NonNull
  public final DPPlayerView ttdpDrawItemPlayer;

  @NonNull
  public final DPDrawSeekLayout ttdpDrawItemSeekLayout;

  @NonNull
  public final DPDmtLoadingLayout ttdpLoadingView;

  @NonNull
  public final TextView ttdpScriptTips;

  private TtdpItemDramaHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ttdpDramaContainer, @NonNull TextView ttdpDramaDesc,
      @NonNull TextView ttdpDramaDescHint, @NonNull ConstraintLayout ttdpDramaEnterLayout,
      @NonNull ImageView ttdpDramaIv, @NonNull TextView ttdpDramaTitle,
      @NonNull RelativeLayout ttdpDramaTitleLayout, @NonNull DPDrawCoverView ttdpDrawItemCover,
      @NonNull DPErrorView ttdpDrawItemError, @NonNull DPDrawLineBar ttdpDrawItemLineBar,
      @NonNull ImageView ttdpDrawItemPlay, @NonNull DPPlayerView ttdpDrawItemPlayer,
      @NonNull DPDrawSeekLayout ttdpDrawItemSeekLayout, @NonNull DPDmtLoadingLayout ttdpLoadingView,
      @NonNull TextView ttdpScriptTips) {
    this.rootView = rootView;
    this.ttdpDramaContainer = ttdpDramaContainer;
    this.ttdpDramaDesc = ttdpDramaDesc;
    this.ttdpDramaDescHint = ttdpDramaDescHint;
    this.ttdpDramaEnterLayout = ttdpDramaEnterLayout;
    this.ttdpDramaIv = ttdpDramaIv;
    this.ttdpDramaTitle = ttdpDramaTitle;
    this.ttdpDramaTitleLayout = ttdpDramaTitleLayout;
    this.ttdpDrawItemCover = ttdpDrawItemCover;
    this.ttdpDrawItemError = ttdpDrawItemError;
    this.ttdpDrawItemLineBar = ttdpDrawItemLineBar;
    this.ttdpDrawItemPlay = ttdpDrawItemPlay;
    this.ttdpDrawItemPlayer = ttdpDrawItemPlayer;
    this.ttdpDrawItemSeekLayout = ttdpDrawItemSeekLayout;
    this.ttdpLoadingView = ttdpLoadingView;
    this.ttdpScriptTips = ttdpScriptTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtdpItemDramaHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtdpItemDramaHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent's layout params but does not attach; attaching happens just below, and
    // only then does a null parent with attachToParent true throw.
    View root = inflater.inflate(R.layout.ttdp_item_drama_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtdpItemDramaHolderBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the throw after the block can report which view was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks to the throw; falling through to the return
    // requires all fourteen lookups to succeed.
    missingId: {
      // The root carries the container's role itself; ViewBindings.findChildViewById searches only
      // the root's children and their descendants, never the root, so a lookup by id here would
      // not find it. The cast throws ClassCastException if the root is not a FrameLayout, before
      // id is ever set.
      FrameLayout ttdpDramaContainer = (FrameLayout) rootView;

      // Lookups run in this order; for example, if ttdp_drama_iv is absent, id is left holding
      // R.id.ttdp_drama_iv, the break skips the remaining nine lookups, and the message names that
      // id.
      id = R.id.ttdp_drama_desc;
      TextView ttdpDramaDesc = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDramaDesc == null) {
        break missingId;
      }

      id = R.id.ttdp_drama_desc_hint;
      TextView ttdpDramaDescHint = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDramaDescHint == null) {
        break missingId;
      }

      id = R.id.ttdp_drama_enter_layout;
      ConstraintLayout ttdpDramaEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDramaEnterLayout == null) {
        break missingId;
      }

      id = R.id.ttdp_drama_iv;
      ImageView ttdpDramaIv = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDramaIv == null) {
        break missingId;
      }

      id = R.id.ttdp_drama_title;
      TextView ttdpDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDramaTitle == null) {
        break missingId;
      }

      id = R.id.ttdp_drama_title_layout;
      RelativeLayout ttdpDramaTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDramaTitleLayout == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_item_cover;
      DPDrawCoverView ttdpDrawItemCover = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawItemCover == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_item_error;
      DPErrorView ttdpDrawItemError = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawItemError == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_item_line_bar;
      DPDrawLineBar ttdpDrawItemLineBar = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawItemLineBar == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_item_play;
      ImageView ttdpDrawItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawItemPlay == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_item_player;
      // The player view is required like the others; a layout variant without it fails binding
      // here instead of handing back a null field.
      DPPlayerView ttdpDrawItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawItemPlayer == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_item_seek_layout;
      DPDrawSeekLayout ttdpDrawItemSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawItemSeekLayout == null) {
        break missingId;
      }

      id = R.id.ttdp_loading_view;
      DPDmtLoadingLayout ttdpLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ttdpLoadingView == null) {
        break missingId;
      }

      id = R.id.ttdp_script_tips;
      TextView ttdpScriptTips = ViewBindings.findChildViewById(rootView, id);
      if (ttdpScriptTips == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root returned by getRoot and once as
      // ttdpDramaContainer.
      return new TtdpItemDramaHolderBinding((FrameLayout) rootView, ttdpDramaContainer,
          ttdpDramaDesc, ttdpDramaDescHint, ttdpDramaEnterLayout, ttdpDramaIv, ttdpDramaTitle,
          ttdpDramaTitleLayout, ttdpDrawItemCover, ttdpDrawItemError, ttdpDrawItemLineBar,
          ttdpDrawItemPlay, ttdpDrawItemPlayer, ttdpDrawItemSeekLayout, ttdpLoadingView,
          ttdpScriptTips);
    }
    // Resolves the numeric id to package:id/entry form so the failure names the view, such as
    // ttdp_script_tips if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that is absent; callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
