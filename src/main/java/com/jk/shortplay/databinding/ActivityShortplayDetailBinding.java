/*
 * Binds R.layout.activity_shortplay_detail to typed references for its ConstraintLayout root and
 * ten more fields. Nine fields are found by id lookups under the root. The tenth, rootLayout, is
 * the root itself cast to ConstraintLayout. inflate builds the tree and calls bind. bind checks
 * the ids in a fixed order and returns an immutable binding or throws on the first one missing.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.shortplay.R;

public final class ActivityShortplayDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it holds the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat banner;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final ImageView btChasDrama;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayoutCompat listMore;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() are always
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  private ActivityShortplayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat banner, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull TextView btBack, @NonNull ImageView btChasDrama, @NonNull FrameLayout flContainer,
      @NonNull LinearLayoutCompat listMore, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvIndex, @NonNull TextView tvIntroduce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btBack = btBack;
    this.btChasDrama = btChasDrama;
    this.flContainer = flContainer;
    this.listMore = listMore;
    this.rootLayout = rootLayout;
    this.tvIndex = tvIndex;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortplayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is a separate addView, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_shortplay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortplayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. A break leaves id on the first view found missing. The
    // root cast below needs no id, so it never triggers the missing-view path.
    missingId: {
      id = R.id.banner;
      LinearLayoutCompat banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btBack;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btChasDrama;
      ImageView btChasDrama = ViewBindings.findChildViewById(rootView, id);
      if (btChasDrama == null) {
        break missingId;
      }

      // The id R.id.fl_container is what backs the flContainer field.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.listMore;
      LinearLayoutCompat listMore = ViewBindings.findChildViewById(rootView, id);
      if (listMore == null) {
        break missingId;
      }

      // The root is cast before the last three lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, even when tvIndex, tvIntroduce or tvTitle would also be
      // missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as rootLayout.
      return new ActivityShortplayDetailBinding((ConstraintLayout) rootView, banner, bottomLayout,
          btBack, btChasDrama, flContainer, listMore, rootLayout, tvIndex, tvIntroduce, tvTitle);
    }
    // Maps the int id back to its resource name so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
