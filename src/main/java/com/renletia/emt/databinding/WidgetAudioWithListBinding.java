/*
 * Binds the widget_audio_with_list layout: a LinearLayout root with eight required children. These
 * are the arrivalsAudio ListView, the emptyArrivals, lastUpdated, stopName and stopNumber
 * TextViews, play and refresh ImageButtons, and an inner rootLayout. The inflate overloads inflate
 * unattached, attach on request and pass the view to bind. bind resolves the ids in order and
 * throws a NullPointerException naming the first one that has no view.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class WidgetAudioWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * arrivalsAudio and emptyArrivals are held as two separate fields, and nothing in this binding
   * links the TextView to the ListView.
   */
  @NonNull
  public final ListView arrivalsAudio;

  @NonNull
  public final TextView emptyArrivals;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageButton playButton;

  /**
   * The refresh button here has the refresh_button_audio id, so a layout that uses refresh_button
   * instead fails in bind.
   */
  @NonNull
  public final ImageButton refreshButtonAudio;

  /**
   * rootLayout is found below the root, so it is not the LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  private WidgetAudioWithListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView arrivalsAudio, @NonNull TextView emptyArrivals,
      @NonNull TextView lastUpdated, @NonNull ImageButton playButton,
      @NonNull ImageButton refreshButtonAudio, @NonNull LinearLayout rootLayout,
      @NonNull TextView stopName, @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.arrivalsAudio = arrivalsAudio;
    this.emptyArrivals = emptyArrivals;
    this.lastUpdated = lastUpdated;
    this.playButton = playButton;
    this.refreshButtonAudio = refreshButtonAudio;
    this.rootLayout = rootLayout;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAudioWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAudioWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.widget_audio_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAudioWithListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in the order below and search under rootView only. arrivals_audio is checked
      // first, so if it is among several missing views, the error names it.
      id = R.id.arrivals_audio;
      ListView arrivalsAudio = ViewBindings.findChildViewById(rootView, id);
      if (arrivalsAudio == null) {
        break missingId;
      }

      id = R.id.empty_arrivals;
      TextView emptyArrivals = ViewBindings.findChildViewById(rootView, id);
      if (emptyArrivals == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.refresh_button_audio;
      ImageButton refreshButtonAudio = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonAudio == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stop_number;
      TextView stopNumber = ViewBindings.findChildViewById(rootView, id);
      if (stopNumber == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast requires the layout root to be a
      // LinearLayout; otherwise a ClassCastException is thrown.
      return new WidgetAudioWithListBinding((LinearLayout) rootView, arrivalsAudio, emptyArrivals,
          lastUpdated, playButton, refreshButtonAudio, rootLayout, stopName, stopNumber);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
