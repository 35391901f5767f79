/*
 * Binds R.layout.activity_search to typed references for its LinearLayoutCompat root and seven
 * descendants. The two inflate overloads build the tree and pass its root to bind. bind looks the
 * seven ids up in a fixed order and either returns an immutable binding with every field set or
 * throws, naming the first id it could not resolve.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.shortplay.R;
import com.jk.shortplay.wxapi.weight.WarpLinearLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type matches the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Never null once the object exists, as with the other public view fields, because bind builds
   * nothing while any lookup is null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat historyLayout;

  @NonNull
  public final TextView searchBt;

  @NonNull
  public final RecyclerView searchListView;

  @NonNull
  public final WarpLinearLayout warpLayout;

  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnBack,
      @NonNull EditText edSearch, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat historyLayout, @NonNull TextView searchBt,
      @NonNull RecyclerView searchListView, @NonNull WarpLinearLayout warpLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edSearch = edSearch;
    this.emptyLayout = emptyLayout;
    this.historyLayout = historyLayout;
    this.searchBt = searchBt;
    this.searchListView = searchListView;
    this.warpLayout = warpLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not generated against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is added separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break carries out the first missing id in this
    // order. If searchBt is missing, btnBack through historyLayout were all found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Field edSearch is backed by the id R.id.ed_search.
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayoutCompat historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.searchBt;
      TextView searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.searchListView;
      RecyclerView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.warpLayout;
      WarpLinearLayout warpLayout = ViewBindings.findChildViewById(rootView, id);
      if (warpLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, btnBack, edSearch, emptyLayout,
          historyLayout, searchBt, searchListView, warpLayout);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
