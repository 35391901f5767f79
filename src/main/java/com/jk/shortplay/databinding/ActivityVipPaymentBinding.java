/*
 * Wraps an inflated activity_vip_payment tree as typed fields: the back button, the pay view, the
 * web view, the toolbar row and the user's name and portrait. The inflate overloads inflate the
 * layout and delegate to bind. bind requires all six children and fails on the first one it cannot
 * find. The root is not searched; it is cast and stored both as rootView and as vipContent.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.fufeicommon.views.FufeiCommonPayView;
import com.jk.shortplay.R;

/**
 * Holds the views of activity_vip_payment. root and vipContent are the same view.
 */
public final class ActivityVipPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with vipContent. Both are typed LinearLayoutCompat, so the
   * layout's root has to be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btVipBack;

  @NonNull
  public final FufeiCommonPayView payView;

  @NonNull
  public final WebView payWebView;

  @NonNull
  public final LinearLayoutCompat tbVip;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPortrait;

  @NonNull
  public final LinearLayoutCompat vipContent;

  /**
   * Only bind calls this private constructor, and only after all six lookups have succeeded.
   */
  private ActivityVipPaymentBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btVipBack, @NonNull FufeiCommonPayView payView, @NonNull WebView payWebView, @NonNull LinearLayoutCompat tbVip, @NonNull TextView userName, @NonNull ImageView userPortrait, @NonNull LinearLayoutCompat vipContent) {
    this.rootView = rootView;
    this.btVipBack = btVipBack;
    this.payView = payView;
    this.payWebView = payWebView;
    this.tbVip = tbVip;
    this.userName = userName;
    this.userPortrait = userPortrait;
    this.vipContent = vipContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overload: no parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the root is added by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_vip_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPaymentBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one ends the block with its id in id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both user_name and user_portrait are
      // missing, the exception names user_name, because that lookup comes first and breaks out of
      // the block.
      id = R.id.bt_vip_back;
      ImageView btVipBack = ViewBindings.findChildViewById(rootView, id);
      if (btVipBack == null) {
        break missingId;
      }

      // The pay view comes from the payment library's view class. The layout has to declare that
      // exact class under this id, or the generic lookup's implicit cast fails.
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

      id = R.id.tb_vip;
      LinearLayoutCompat tbVip = ViewBindings.findChildViewById(rootView, id);
      if (tbVip == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the child lookups never match rootView
      // itself. A root of any other type throws ClassCastException here, before the constructor
      // runs.
      LinearLayoutCompat vipContent = (LinearLayoutCompat) rootView;

      return new ActivityVipPaymentBinding((LinearLayoutCompat) rootView, btVipBack, payView, payWebView, tbVip, userName, userPortrait, vipContent);
    }
    // Reached only through a break. At that point id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
