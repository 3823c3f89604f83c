/*
 * Gives typed access to the generic_list layout: a FrameLayout root holding a ListView and a
 * LinearLayout named progress. bind looks both up by id and throws, naming the first one that is
 * missing. Both inflate overloads feed the newly built tree to bind.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class GenericListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * A LinearLayout, not a ProgressBar, so callers can only show or hide it as a container.
   */
  @NonNull
  public final LinearLayout progress;

  private GenericListBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added manually and the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      // Uses the platform's android.R.id.list rather than an id from the app's R, so the layout
      // must declare the ListView with the android namespace id.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new GenericListBinding((FrameLayout) rootView, list, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
