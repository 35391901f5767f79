/*
 * Gives typed access to the fragment_mj2_reco layout under a FrameLayout root. Its seven child
 * views are two LinearLayoutCompat containers, two TextViews, two plain Views and a ViewPager2.
 * The inflate overloads build the layout and hand the root to bind, which looks up the seven
 * required ids in order and throws, naming the first one absent, if any is missing. Fields are
 * final and set once, so an instance always refers to the tree it was bound from.
 */
package com.jk.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jk.shortplay.R;

public final class FragmentMj2RecoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat btChas;

  @NonNull
  public final LinearLayoutCompat btReco;

  /**
   * Typed only as View, so the lookup accepts whatever widget carries this id, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View chasIndicator;

  @NonNull
  public final TextView chasTitle;

  @NonNull
  public final View recoIndicator;

  @NonNull
  public final TextView recoTitle;

  @NonNull
  public final ViewPager2 vpReco;

  private FragmentMj2RecoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat btChas, @NonNull LinearLayoutCompat btReco,
      @NonNull View chasIndicator, @NonNull TextView chasTitle, @NonNull View recoIndicator,
      @NonNull TextView recoTitle, @NonNull ViewPager2 vpReco) {
    this.rootView = rootView;
    this.btChas = btChas;
    this.btReco = btReco;
    this.chasIndicator = chasIndicator;
    this.chasTitle = chasTitle;
    this.recoIndicator = recoIndicator;
    this.recoTitle = recoTitle;
    this.vpReco = vpReco;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMj2RecoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMj2RecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent is honoured with addView below and so requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mj2_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMj2RecoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break carries the missing one out. If vpReco alone is
    // absent, six checks pass and the seventh breaks with id equal to R.id.vpReco.
    missingId: {
      id = R.id.btChas;
      LinearLayoutCompat btChas = ViewBindings.findChildViewById(rootView, id);
      if (btChas == null) {
        break missingId;
      }

      id = R.id.btReco;
      LinearLayoutCompat btReco = ViewBindings.findChildViewById(rootView, id);
      if (btReco == null) {
        break missingId;
      }

      id = R.id.chasIndicator;
      View chasIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chasIndicator == null) {
        break missingId;
      }

      id = R.id.chasTitle;
      TextView chasTitle = ViewBindings.findChildViewById(rootView, id);
      if (chasTitle == null) {
        break missingId;
      }

      id = R.id.recoIndicator;
      View recoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recoIndicator == null) {
        break missingId;
      }

      id = R.id.recoTitle;
      TextView recoTitle = ViewBindings.findChildViewById(rootView, id);
      if (recoTitle == null) {
        break missingId;
      }

      id = R.id.vpReco;
      ViewPager2 vpReco = ViewBindings.findChildViewById(rootView, id);
      if (vpReco == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all seven lookups succeed, so a root of another type
      // surfaces as ClassCastException instead of the missing-view message.
      return new FragmentMj2RecoBinding((FrameLayout) rootView, btChas, btReco, chasIndicator,
          chasTitle, recoIndicator, recoTitle, vpReco);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
