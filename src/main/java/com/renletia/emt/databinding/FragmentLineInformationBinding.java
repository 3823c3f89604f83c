/*
 * Binds the fragment_line_information layout: a LinearLayout root and fifteen children, made up of
 * seven TextViews, three LinearLayouts, a FrameLayout, a RelativeLayout, a ListView, a ProgressBar
 * and an ImageView. Inflation goes through inflate, which adds the root to a parent only when
 * asked and then calls bind. bind resolves the fifteen ids in field order and constructs the
 * binding only after every one has matched. A root lacking any of them produces a
 * NullPointerException naming the first unresolved id, never a binding with null fields.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * Once constructed the binding does not change: every field is final and set by the private
 * constructor.
 */
public final class FragmentLineInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allFrecuencies;

  @NonNull
  public final FrameLayout allTimetable;

  @NonNull
  public final TextView firstDeparture;

  @NonNull
  public final TextView lastDeparture;

  @NonNull
  public final TextView lineFrequency;

  @NonNull
  public final TextView lineFrequencyExtended;

  @NonNull
  public final ListView listViewInfoStops;

  @NonNull
  public final LinearLayout llTimeArrival;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reloadImage;

  @NonNull
  public final RelativeLayout rlSolicitarParada;

  @NonNull
  public final TextView routeDiagramButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  /**
   * Arguments must arrive in the same order bind lists them. Seven of them are TextViews, so a
   * transposition would still compile yet point a field at the wrong view.
   */
  private FragmentLineInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allFrecuencies, @NonNull FrameLayout allTimetable,
      @NonNull TextView firstDeparture, @NonNull TextView lastDeparture,
      @NonNull TextView lineFrequency, @NonNull TextView lineFrequencyExtended,
      @NonNull ListView listViewInfoStops, @NonNull LinearLayout llTimeArrival,
      @NonNull LinearLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull ImageView reloadImage, @NonNull RelativeLayout rlSolicitarParada,
      @NonNull TextView routeDiagramButton, @NonNull TextView textView,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.allFrecuencies = allFrecuencies;
    this.allTimetable = allTimetable;
    this.firstDeparture = firstDeparture;
    this.lastDeparture = lastDeparture;
    this.lineFrequency = lineFrequency;
    this.lineFrequencyExtended = lineFrequencyExtended;
    this.listViewInfoStops = listViewInfoStops;
    this.llTimeArrival = llTimeArrival;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.reloadImage = reloadImage;
    this.rlSolicitarParada = rlSolicitarParada;
    this.routeDiagramButton = routeDiagramButton;
    this.textView = textView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when non-null, is still used to
    // create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_line_information, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when a null result breaks out of this labeled block, the
    // error path below knows which resource was not found. Lookups after the failing one are not
    // attempted.
    missingId: {
      id = R.id.all_frecuencies;
      LinearLayout allFrecuencies = ViewBindings.findChildViewById(rootView, id);
      if (allFrecuencies == null) {
        break missingId;
      }

      id = R.id.all_timetable;
      FrameLayout allTimetable = ViewBindings.findChildViewById(rootView, id);
      if (allTimetable == null) {
        break missingId;
      }

      id = R.id.first_departure;
      TextView firstDeparture = ViewBindings.findChildViewById(rootView, id);
      if (firstDeparture == null) {
        break missingId;
      }

      id = R.id.last_departure;
      TextView lastDeparture = ViewBindings.findChildViewById(rootView, id);
      if (lastDeparture == null) {
        break missingId;
      }

      id = R.id.line_frequency;
      TextView lineFrequency = ViewBindings.findChildViewById(rootView, id);
      if (lineFrequency == null) {
        break missingId;
      }

      id = R.id.line_frequency_extended;
      TextView lineFrequencyExtended = ViewBindings.findChildViewById(rootView, id);
      if (lineFrequencyExtended == null) {
        break missingId;
      }

      id = R.id.listView_info_stops;
      ListView listViewInfoStops = ViewBindings.findChildViewById(rootView, id);
      if (listViewInfoStops == null) {
        break missingId;
      }

      id = R.id.llTimeArrival;
      LinearLayout llTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (llTimeArrival == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload_image;
      ImageView reloadImage = ViewBindings.findChildViewById(rootView, id);
      if (reloadImage == null) {
        break missingId;
      }

      id = R.id.rl_solicitar_parada;
      RelativeLayout rlSolicitarParada = ViewBindings.findChildViewById(rootView, id);
      if (rlSolicitarParada == null) {
        break missingId;
      }

      id = R.id.route_diagram_button;
      TextView routeDiagramButton = ViewBindings.findChildViewById(rootView, id);
      if (routeDiagramButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all fifteen children were found; a ClassCastException follows if the
      // root is not a LinearLayout.
      return new FragmentLineInformationBinding((LinearLayout) rootView, allFrecuencies,
          allTimetable, firstDeparture, lastDeparture, lineFrequency, lineFrequencyExtended,
          listViewInfoStops, llTimeArrival, loadingView, progressBar, reloadImage,
          rlSolicitarParada, routeDiagramButton, textView, textView7);
    }
    // getResourceName returns the full package:id/name string. For a tree with every view up to
    // route_diagram_button but no textView, the message names textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
