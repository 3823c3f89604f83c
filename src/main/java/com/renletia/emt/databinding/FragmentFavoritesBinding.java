/*
 * Binds the fragment_favorites layout, exposing its RelativeLayout root, a ViewPager, a
 * PagerSlidingTabStrip and a second RelativeLayout named viewLoading. inflate creates the tree and
 * passes its root to bind. bind finds the three children by id and throws NullPointerException
 * naming the first one not present, so a returned binding has all three fields set.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final RelativeLayout viewLoading;

  private FragmentFavoritesBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs, @NonNull RelativeLayout viewLoading) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent argument only shapes the root's layout
    // params, and attachment is the separate addView below.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pager, tabs, view_loading. A tree missing both tabs and
    // view_loading reports only tabs, because the first failure ends the search.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_loading;
      RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentFavoritesBinding((RelativeLayout) rootView, pager, tabs, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
