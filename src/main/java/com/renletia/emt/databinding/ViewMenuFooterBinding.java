/*
 * Binds the view_menu_footer layout, exposing its LinearLayout root, an inner LinearLayout and a
 * TextView. inflate builds the tree and passes its root to bind. bind looks up the inner layout
 * and the text view by id, in that order, and throws a NullPointerException naming the first one
 * missing. The linearLayoutFooter field needs no lookup because it is the root itself.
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

public final class ViewMenuFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind casts the root once for each field.
   */
  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final LinearLayout llMenuFooterMpass;

  @NonNull
  public final TextView textViewNick;

  private ViewMenuFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutFooter, @NonNull LinearLayout llMenuFooterMpass,
      @NonNull TextView textViewNick) {
    this.rootView = rootView;
    this.linearLayoutFooter = linearLayoutFooter;
    this.llMenuFooterMpass = llMenuFooterMpass;
    this.textViewNick = textViewNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_footer, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly as this field, so no id is set or checked for it. The first id
      // that can be reported missing is ll_menu_footer_mpass.
      LinearLayout linearLayoutFooter = (LinearLayout) rootView;

      // Only ll_menu_footer_mpass and text_view_nick are looked up. A break from either leaves id
      // on that view, and that is the name the exception reports.
      id = R.id.ll_menu_footer_mpass;
      LinearLayout llMenuFooterMpass = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFooterMpass == null) {
        break missingId;
      }

      id = R.id.text_view_nick;
      TextView textViewNick = ViewBindings.findChildViewById(rootView, id);
      if (textViewNick == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as linearLayoutFooter. A root that is not
      // a LinearLayout fails at the earlier cast with ClassCastException.
      return new ViewMenuFooterBinding((LinearLayout) rootView, linearLayoutFooter, llMenuFooterMpass,
          textViewNick);
    }
    // Names the missing view in the exception, e.g. "com.renletia.emt:id/text_view_nick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
