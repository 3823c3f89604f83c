/*
 * Gives typed access to the item_list_line_information layout: a LinearLayout root holding four
 * TextViews. bind looks them up in a fixed order and stops at the first one missing, reporting it
 * by resource name. Both inflate overloads pass the newly inflated tree to bind, so every binding
 * holds all four views.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ItemListLineInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeMeStop;

  @NonNull
  public final TextView noticeMeStopNumber;

  @NonNull
  public final TextView noticeMeTimeArrival;

  /**
   * Bound to the notice_me_timeArrival2 id. The field name joins the id's underscore and
   * camel-case parts into one camel-case name.
   */
  @NonNull
  public final TextView noticeMeTimeArrival2;

  /**
   * Private, so instances come only from bind after all four TextViews are found.
   */
  private ItemListLineInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeMeStop, @NonNull TextView noticeMeStopNumber,
      @NonNull TextView noticeMeTimeArrival, @NonNull TextView noticeMeTimeArrival2) {
    this.rootView = rootView;
    this.noticeMeStop = noticeMeStop;
    this.noticeMeStopNumber = noticeMeStopNumber;
    this.noticeMeTimeArrival = noticeMeTimeArrival;
    this.noticeMeTimeArrival2 = noticeMeTimeArrival2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, with the parent used only for layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_line_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLineInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = R.id.notice_me_stop;
      TextView noticeMeStop = ViewBindings.findChildViewById(rootView, id);
      if (noticeMeStop == null) {
        break missingId;
      }

      id = R.id.notice_me_stop_number;
      TextView noticeMeStopNumber = ViewBindings.findChildViewById(rootView, id);
      if (noticeMeStopNumber == null) {
        break missingId;
      }

      // The id mixes underscores with camel case, so it must match the layout's spelling exactly.
      // For example, if this view is absent, id stays R.id.notice_me_timeArrival and the two views
      // found before it are discarded.
      id = R.id.notice_me_timeArrival;
      TextView noticeMeTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (noticeMeTimeArrival == null) {
        break missingId;
      }

      id = R.id.notice_me_timeArrival2;
      TextView noticeMeTimeArrival2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeMeTimeArrival2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemListLineInformationBinding((LinearLayout) rootView, noticeMeStop,
          noticeMeStopNumber, noticeMeTimeArrival, noticeMeTimeArrival2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
