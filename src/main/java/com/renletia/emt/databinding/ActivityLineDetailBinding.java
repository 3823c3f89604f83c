/*
 * Binds the line detail layout to final typed fields: a LinearLayout root holding a color image,
 * two text views, a ViewPager and a PagerSlidingTabStrip. Both inflate overloads end in bind,
 * which resolves the five ids in order and returns a complete binding or throws for the first id
 * it cannot find.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.R;

public final class ActivityLineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineColor;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private ActivityLineDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineColor,
      @NonNull TextView lineName, @NonNull TextView lineNumber, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.lineColor = lineColor;
    this.lineName = lineName;
    this.lineNumber = lineNumber;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_line_detail, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from any lookup skips the return and lands on the throw with id still set to the
    // failing id. For example, a layout without tabs leaves id equal to R.id.tabs after the first
    // four lookups succeed.
    missingId: {
      id = R.id.line_color;
      ImageView lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_number;
      TextView lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The tab strip class comes from an outside library, and the view under the tabs id must be
      // of that class for the generic lookup's assignment to succeed.
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new ActivityLineDetailBinding((LinearLayout) rootView, lineColor, lineName, lineNumber,
          pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
