/*
 * Declares typed references to the views of the item_mj1_chas layout as an abstract
 * ViewDataBinding for the data-binding library. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component. They then delegate to the deprecated overloads that
 * take an explicit component, and those pass the fixed layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jk.shortplay.R;

public abstract class ItemMj1ChasBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final View greyLayer;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView ivSpCover;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSpName;

  @NonNull
  public final TextView tvTotal;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and the seven
   * views are kept as final fields.
   */
  protected ItemMj1ChasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, View greyLayer, FrameLayout itemLayout, ImageView ivSpCover, TextView tvIndex,
      TextView tvSpName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.greyLayer = greyLayer;
    this.itemLayout = itemLayout;
    this.ivSpCover = ivSpCover;
    this.tvIndex = tvIndex;
    this.tvSpName = tvSpName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemMj1ChasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMj1ChasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds item_mj1_chas whatever the caller
    // passes.
    return ViewDataBinding.<ItemMj1ChasBinding>inflateInternal(inflater, R.layout.item_mj1_chas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMj1ChasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMj1ChasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root stays detached.
    return ViewDataBinding.<ItemMj1ChasBinding>inflateInternal(inflater, R.layout.item_mj1_chas, null, false, component);
  }

  public static ItemMj1ChasBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMj1ChasBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind receives the layout id, which tells the library which binding to create
    // for the view; its result is then cast to this type.
    return (ItemMj1ChasBinding)bind(component, view, R.layout.item_mj1_chas);
  }
}
