/*
 * Gives typed access to the fragment_line_route layout, whose LinearLayout root holds a CheckBox,
 * a ProgressBar, a Button and a ListView. Both inflate overloads build the view tree and pass it
 * to bind, and callers holding an already inflated view can call bind directly. bind finds every
 * required child by id and throws if one is absent, so a binding only ever holds non-null views.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class FragmentLineRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox followPositionBtn;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Button showList;

  @NonNull
  public final ListView stopList;

  /**
   * Private, so the only way to get an instance is through bind, after all four views have been
   * found.
   */
  private FragmentLineRouteBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox followPositionBtn, @NonNull ProgressBar loadingView,
      @NonNull Button showList, @NonNull ListView stopList) {
    this.rootView = rootView;
    this.followPositionBtn = followPositionBtn;
    this.loadingView = loadingView;
    this.showList = showList;
    this.stopList = stopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit that
    // parent; attaching is done separately below. Through the one-argument overload the parent is
    // null, so the root gets no parent-based params.
    View root = inflater.inflate(R.layout.fragment_line_route, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineRouteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = R.id.follow_position_btn;
      CheckBox followPositionBtn = ViewBindings.findChildViewById(rootView, id);
      if (followPositionBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.show_list;
      Button showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      id = R.id.stop_list;
      ListView stopList = ViewBindings.findChildViewById(rootView, id);
      if (stopList == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; a view of any other type
      // throws ClassCastException.
      return new FragmentLineRouteBinding((LinearLayout) rootView, followPositionBtn, loadingView,
          showList, stopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the id that failed. For example, a root that
    // has the first three views but lacks stop_list is reported under the full resource name of
    // stop_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
