/*
 * Binds R.layout.activity_mj1_chas to typed references for its root and eight descendants. These
 * are text views, a menu container, two recycler views and a title bar. Callers go through inflate
 * or bind. bind checks the eight ids in declaration order and either returns a binding holding all
 * of them or throws, naming only the first id missing. Every field is final and set once in the
 * private constructor.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.shortplay.R;

public final class ActivityMj1ChasBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final LinearLayoutCompat llMenu;

  @NonNull
  public final RecyclerView rvChas;

  @NonNull
  public final RecyclerView rvRecentlyWatch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllChecked;

  @NonNull
  public final TextView tvCheckedCount;

  private ActivityMj1ChasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btEdit,
      @NonNull TextView btMore, @NonNull LinearLayoutCompat llMenu, @NonNull RecyclerView rvChas,
      @NonNull RecyclerView rvRecentlyWatch, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllChecked, @NonNull TextView tvCheckedCount) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btMore = btMore;
    this.llMenu = llMenu;
    this.rvChas = rvChas;
    this.rvRecentlyWatch = rvRecentlyWatch;
    this.titleBar = titleBar;
    this.tvAllChecked = tvAllChecked;
    this.tvCheckedCount = tvCheckedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMj1ChasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMj1ChasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done below, so passing
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_mj1_chas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMj1ChasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the eight lookups. A break therefore carries the first id that
    // returned null. If btEdit and rvChas are both absent, only the btEdit id is reported, because
    // it is checked first.
    missingId: {
      id = R.id.btEdit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btMore;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayoutCompat llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rvChas;
      RecyclerView rvChas = ViewBindings.findChildViewById(rootView, id);
      if (rvChas == null) {
        break missingId;
      }

      id = R.id.rvRecentlyWatch;
      RecyclerView rvRecentlyWatch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllChecked;
      TextView tvAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChecked == null) {
        break missingId;
      }

      id = R.id.tvCheckedCount;
      TextView tvCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedCount == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass; a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMj1ChasBinding((ConstraintLayout) rootView, btEdit, btMore, llMenu,
          rvChas, rvRecentlyWatch, titleBar, tvAllChecked, tvCheckedCount);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
