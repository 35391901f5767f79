/*
 * Gives typed access to the six named child views of the fragment_mj2_flow layout and to its
 * FrameLayout root. Both inflate overloads build the layout and pass the root to bind. bind
 * searches the tree for each required id in a fixed order and constructs the object only when all
 * six are present; otherwise it throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so an instance stays tied to the view tree it was
 * bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.shortplay.R;

public final class FragmentMj2FlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btAddDrama;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayoutCompat nextLayout;

  @NonNull
  public final TextView titile;

  @NonNull
  public final TextView total;

  private FragmentMj2FlowBinding(@NonNull FrameLayout rootView, @NonNull ImageView btAddDrama,
      @NonNull FrameLayout container, @NonNull TextView index,
      @NonNull LinearLayoutCompat nextLayout, @NonNull TextView titile, @NonNull TextView total) {
    this.rootView = rootView;
    this.btAddDrama = btAddDrama;
    this.container = container;
    this.index = index;
    this.nextLayout = nextLayout;
    this.titile = titile;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMj2FlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMj2FlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; parent only supplies layout params, and
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mj2_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMj2FlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failed view: a layout
    // lacking nextLayout passes three checks and breaks on the fourth with id equal to
    // R.id.nextLayout.
    missingId: {
      id = R.id.btAddDrama;
      ImageView btAddDrama = ViewBindings.findChildViewById(rootView, id);
      if (btAddDrama == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayoutCompat nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.titile;
      TextView titile = ViewBindings.findChildViewById(rootView, id);
      if (titile == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a FrameLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentMj2FlowBinding((FrameLayout) rootView, btAddDrama, container, index,
          nextLayout, titile, total);
    }
    // Resolves the numeric id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
