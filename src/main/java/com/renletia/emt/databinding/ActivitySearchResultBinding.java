/*
 * Inflates or wraps the search result screen and exposes four of its views under a RelativeLayout
 * root. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * then call bind. bind searches for each required view in a fixed order and throws naming the
 * first one it cannot find, so a returned binding never holds a null field.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyResults;

  @NonNull
  public final RelativeLayout emptyResultsContainer;

  /**
   * Typed RelativeLayout, not ProgressBar. Callers treat it as a container whose visibility they
   * toggle, not as a progress widget.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ListView resultList;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyResults, @NonNull RelativeLayout emptyResultsContainer,
      @NonNull RelativeLayout progress, @NonNull ListView resultList) {
    this.rootView = rootView;
    this.emptyResults = emptyResults;
    this.emptyResultsContainer = emptyResultsContainer;
    this.progress = progress;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so inflate returns the layout's own root, which
    // bind needs. Adding to the parent happens afterwards if requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id always holds the id currently being looked up. A break therefore carries the missing
    // view's id to the throw below. With empty_results present but progress absent, the message
    // names progress.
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

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.result_list;
      ListView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a RelativeLayout.
      return new ActivitySearchResultBinding((RelativeLayout) rootView, emptyResults,
          emptyResultsContainer, progress, resultList);
    }
    // The resource name makes the thrown message identify the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
