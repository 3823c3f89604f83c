/*
 * Inflates or wraps the search screen's layout and holds typed references to seven of its views
 * under a LinearLayout root. Callers get an instance in one of two ways: inflate a new tree with
 * one of the two inflate overloads, or pass an existing tree to bind. Both routes end in bind,
 * which looks up every view beneath the root and builds the binding only when all of them are
 * found. Every field is final, so the references stay tied to the single tree they were found in.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout. getRoot hands it out for the
   * caller to attach or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyResults;

  @NonNull
  public final RelativeLayout emptyResultsContainer;

  @NonNull
  public final ListView lvFavoritesSearchList;

  /**
   * placesSelect, stopsSelect and searchTypeSelector are held as separate fields. Any check-state
   * logic between them belongs to the caller.
   */
  @NonNull
  public final RadioButton placesSelect;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioGroup searchTypeSelector;

  @NonNull
  public final RadioButton stopsSelect;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyResults,
      @NonNull RelativeLayout emptyResultsContainer,
      @NonNull ListView lvFavoritesSearchList, @NonNull RadioButton placesSelect,
      @NonNull ProgressBar progress, @NonNull RadioGroup searchTypeSelector,
      @NonNull RadioButton stopsSelect) {
    this.rootView = rootView;
    this.emptyResults = emptyResults;
    this.emptyResultsContainer = emptyResultsContainer;
    this.lvFavoritesSearchList = lvFavoritesSearchList;
    this.placesSelect = placesSelect;
    this.progress = progress;
    this.searchTypeSelector = searchTypeSelector;
    this.stopsSelect = stopsSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attach is
    // always false here. With attach set to true, inflate would return the parent, and bind would
    // then search the wrong view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. In that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if empty_results is found but empty_results_container is not, id stays
    // R.id.empty_results_container. Because the order is fixed, only the first missing view is
    // reported, even when several are absent.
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

      id = R.id.lvFavoritesSearchList;
      ListView lvFavoritesSearchList = ViewBindings.findChildViewById(rootView, id);
      if (lvFavoritesSearchList == null) {
        break missingId;
      }

      id = R.id.places_select;
      RadioButton placesSelect = ViewBindings.findChildViewById(rootView, id);
      if (placesSelect == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_type_selector;
      RadioGroup searchTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeSelector == null) {
        break missingId;
      }

      id = R.id.stops_select;
      RadioButton stopsSelect = ViewBindings.findChildViewById(rootView, id);
      if (stopsSelect == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, emptyResults,
          emptyResultsContainer, lvFavoritesSearchList, placesSelect, progress, searchTypeSelector,
          stopsSelect);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
