/*
 * Wraps an inflated activity_vip_welcome tree so callers reach the close button, the pay view and
 * the web view as typed fields. The inflate overloads inflate the layout and then go through bind.
 * bind requires all three children. The FrameLayout root is cast once and stored both as rootView
 * and as rootLayout.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.fufeicommon.views.FufeiCommonPayView;
import com.jk.shortplay.R;

/**
 * Holds the views of activity_vip_welcome. root and rootLayout are the same view.
 */
public final class ActivityVipWelcomeBinding implements ViewBinding {
  /**
   * What getRoot returns. It is the same object as rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final FufeiCommonPayView payView;

  @NonNull
  public final WebView payWebView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Private, so every instance comes from bind with all of its views already checked.
   */
  private ActivityVipWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btClose, @NonNull FufeiCommonPayView payView, @NonNull WebView payWebView, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.payView = payView;
    this.payWebView = payWebView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.activity_vip_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipWelcomeBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one ends the block with its id in id.
    int id;
    missingId: {
      // Searched first. If the close button and the pay view are both missing, the error names
      // btClose.
      id = R.id.btClose;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.payView;
      FufeiCommonPayView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.pay_web_view;
      WebView payWebView = ViewBindings.findChildViewById(rootView, id);
      if (payWebView == null) {
        break missingId;
      }

      // The root itself becomes rootLayout, because findChildViewById looks only at descendants. A
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ActivityVipWelcomeBinding((FrameLayout) rootView, btClose, payView, payWebView, rootLayout);
    }
    // Gives the resource name of the id that failed, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
