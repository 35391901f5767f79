/*
 * Binds the views of the ttdp_frag_draw_box layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up six required descendants by resource id, in a fixed order, and either
 * returns a binding holding all of them or throws naming the first id it could not find. The root
 * view must be a FrameLayout, because bind casts it.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.dp.host.core.view.DPDrawTitleBar;
import com.bytedance.sdk.dp.host.core.view.DPDrawTitleRefresh;
import com.bytedance.sdk.dp.host.core.view.tab.NewsViewPager;
import com.jk.shortplay.R;

public final class TtdpFragDrawBoxBinding implements ViewBinding {
  /**
   * The view the binding was built from; getRoot returns it so callers can place or attach the
   * whole layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ttdpBottomBanner;

  @NonNull
  public final FrameLayout ttdpContentLayout;

  @NonNull
  public final NewsViewPager ttdpDrawBoxPager;

  @NonNull
  public final DPDrawTitleBar ttdpDrawBoxTitleBar;

  @NonNull
  public final DPDrawTitleRefresh ttdpDrawBoxTitleRefresh;

  @NonNull
  public final FrameLayout ttdpTopBanner;

  private TtdpFragDrawBoxBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ttdpBottomBanner, @NonNull FrameLayout ttdpContentLayout,
      @NonNull NewsViewPager ttdpDrawBoxPager, @NonNull DPDrawTitleBar ttdpDrawBoxTitleBar,
      @NonNull DPDrawTitleRefresh ttdpDrawBoxTitleRefresh, @NonNull FrameLayout ttdpTopBanner) {
    this.rootView = rootView;
    this.ttdpBottomBanner = ttdpBottomBanner;
    this.ttdpContentLayout = ttdpContentLayout;
    this.ttdpDrawBoxPager = ttdpDrawBoxPager;
    this.ttdpDrawBoxTitleBar = ttdpDrawBoxTitleBar;
    this.ttdpDrawBoxTitleRefresh = ttdpDrawBoxTitleRefresh;
    this.ttdpTopBanner = ttdpTopBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtdpFragDrawBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere; the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtdpFragDrawBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, while
    // attaching stays under this method's control; attachToParent true needs a non-null parent, or
    // addView below throws.
    View root = inflater.inflate(R.layout.ttdp_frag_draw_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtdpFragDrawBoxBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a run in which
    // all six are found reaches the return.
    missingId: {
      id = R.id.ttdp_bottom_banner;
      FrameLayout ttdpBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ttdpBottomBanner == null) {
        break missingId;
      }

      id = R.id.ttdp_content_layout;
      FrameLayout ttdpContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttdpContentLayout == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_box_pager;
      NewsViewPager ttdpDrawBoxPager = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawBoxPager == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_box_title_bar;
      DPDrawTitleBar ttdpDrawBoxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawBoxTitleBar == null) {
        break missingId;
      }

      id = R.id.ttdp_draw_box_title_refresh;
      DPDrawTitleRefresh ttdpDrawBoxTitleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ttdpDrawBoxTitleRefresh == null) {
        break missingId;
      }

      id = R.id.ttdp_top_banner;
      FrameLayout ttdpTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ttdpTopBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, rather than
      // the missing-view error.
      return new TtdpFragDrawBoxBinding((FrameLayout) rootView, ttdpBottomBanner, ttdpContentLayout,
          ttdpDrawBoxPager, ttdpDrawBoxTitleBar, ttdpDrawBoxTitleRefresh, ttdpTopBanner);
    }
    // getResourceName yields the full resource name, package:id/entry, so a missing top banner is
    // reported as "...:id/ttdp_top_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
