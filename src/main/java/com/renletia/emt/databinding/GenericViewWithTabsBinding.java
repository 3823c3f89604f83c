/*
 * Gives typed access to the generic_view_with_tabs layout: a LinearLayout root holding a ViewPager
 * and a PagerSlidingTabStrip from the com.astuetz library. bind only finds and stores the two
 * views and does not connect the strip to the pager, so the caller must do that. bind throws if
 * either view is missing.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.R;

public final class GenericViewWithTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed as the library's tab strip class. ViewBindings.findChildViewById casts through its
   * generic return type, so a view of a different class under this id would fail with
   * ClassCastException at this assignment.
   */
  @NonNull
  public final PagerSlidingTabStrip tabs;

  private GenericViewWithTabsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericViewWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericViewWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.generic_view_with_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericViewWithTabsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Checked after pager, so a layout missing both views reports only pager.
      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new GenericViewWithTabsBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
