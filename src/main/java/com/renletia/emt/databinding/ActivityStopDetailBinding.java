/*
 * Inflates or wraps the stop detail screen and exposes four views under a LinearLayout root: an
 * empty-state text and its container, the list, and a loading layout. Both inflate overloads
 * produce a detached tree, attach it only on request, and pass it to bind. bind returns a binding
 * only if all four views are found. Otherwise it throws, naming the first missing one in lookup
 * order.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivityStopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyResults;

  @NonNull
  public final RelativeLayout emptyResultsContainer;

  @NonNull
  public final ListView linesList;

  /**
   * Typed LinearLayout, so it is a container that callers show or hide while loading, not a
   * ProgressBar.
   */
  @NonNull
  public final LinearLayout loadingProgress;

  /**
   * Private, so instances exist only after bind has confirmed every argument is non-null.
   */
  private ActivityStopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyResults, @NonNull RelativeLayout emptyResultsContainer,
      @NonNull ListView linesList, @NonNull LinearLayout loadingProgress) {
    this.rootView = rootView;
    this.emptyResults = emptyResults;
    this.emptyResultsContainer = emptyResultsContainer;
    this.linesList = linesList;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root for bind. When attachToParent is
    // true, the next step adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id tracks the current lookup, so a break passes the missing id on. If lines_list is absent,
    // the first two lookups succeed and the message names lines_list.
    missingId: {
      id = R.id.empty_results;
      TextView emptyResults = ViewBindings.findChildViewById(rootView, id);
      if (emptyResults == null) {
        break missingId;
      }

      id = R.id.empty_results_container;
      RelativeLayout emptyResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultsContainer == null) {
        break missingId;
      }

      id = R.id.lines_list;
      ListView linesList = ViewBindings.findChildViewById(rootView, id);
      if (linesList == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LinearLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStopDetailBinding((LinearLayout) rootView, emptyResults,
          emptyResultsContainer, linesList, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
