/*
 * Binds R.layout.activity_mj1_search to typed references for its LinearLayoutCompat root and nine
 * descendants. These include two WarpLinearLayout containers, an EditText and a RecyclerView.
 * inflate builds the tree and calls bind. bind checks the nine ids in a fixed order and returns a
 * fully populated, immutable binding, or throws on the first id it cannot find.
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

public final class ActivityMj1SearchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed LinearLayoutCompat because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like each public view field here, never null after construction, since bind builds the object
   * only when every lookup succeeded.
   */
  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat historyLayout;

  @NonNull
  public final WarpLinearLayout keywordLayout;

  @NonNull
  public final TextView searchBt;

  @NonNull
  public final RecyclerView searchListView;

  @NonNull
  public final WarpLinearLayout warpLayout;

  private ActivityMj1SearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btDelete, @NonNull ImageView btnBack, @NonNull EditText edSearch,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull LinearLayoutCompat historyLayout,
      @NonNull WarpLinearLayout keywordLayout, @NonNull TextView searchBt,
      @NonNull RecyclerView searchListView, @NonNull WarpLinearLayout warpLayout) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btnBack = btnBack;
    this.edSearch = edSearch;
    this.emptyLayout = emptyLayout;
    this.historyLayout = historyLayout;
    this.keywordLayout = keywordLayout;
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
  public static ActivityMj1SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMj1SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is a separate
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_mj1_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMj1SearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. Breaking out leaves id on the first view that returned
    // null, in the order checked here.
    missingId: {
      id = R.id.btDelete;
      ImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The id R.id.ed_search is what backs the edSearch field; renaming either side must keep
      // this pairing.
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

      id = R.id.keywordLayout;
      WarpLinearLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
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

      // The root is cast only after all nine children are found; a root of another class fails
      // here with ClassCastException.
      return new ActivityMj1SearchBinding((LinearLayoutCompat) rootView, btDelete, btnBack, edSearch,
          emptyLayout, historyLayout, keywordLayout, searchBt, searchListView, warpLayout);
    }
    // Converts the int id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
