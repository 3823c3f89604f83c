/*
 * Gives typed access to the three text views that the title-data merge layout adds to a parent.
 * inflate attaches the layout to a non-null parent and binds that parent, so getRoot returns it.
 * bind finds each view by ID and throws naming the first one it cannot find.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

import java.util.Objects;

public final class LayoutNfcResultTitleDataMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardTitleDescriptionDataText;

  @NonNull
  public final TextView cardZoneNameText;

  @NonNull
  public final TextView titleCardZoneNameText;

  /**
   * Called only by bind once all three views are known to exist.
   */
  private LayoutNfcResultTitleDataMergeBinding(@NonNull View rootView,
      @NonNull TextView cardTitleDescriptionDataText, @NonNull TextView cardZoneNameText,
      @NonNull TextView titleCardZoneNameText) {
    this.rootView = rootView;
    this.cardTitleDescriptionDataText = cardTitleDescriptionDataText;
    this.cardZoneNameText = cardZoneNameText;
    this.titleCardZoneNameText = titleCardZoneNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcResultTitleDataMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to the parent, so a null parent is rejected here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_nfc_result_title_data_merge, parent);
    // Binding the parent works because its descendants now include the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutNfcResultTitleDataMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast to TextView happens on assignment, so a view of another type under this ID throws
      // ClassCastException.
      id = R.id.card_title_description_data_text;
      TextView cardTitleDescriptionDataText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleDescriptionDataText == null) {
        break missingId;
      }

      id = R.id.card_zone_name_text;
      TextView cardZoneNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardZoneNameText == null) {
        break missingId;
      }

      id = R.id.title_card_zone_name_text;
      TextView titleCardZoneNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardZoneNameText == null) {
        break missingId;
      }

      return new LayoutNfcResultTitleDataMergeBinding(rootView, cardTitleDescriptionDataText,
          cardZoneNameText, titleCardZoneNameText);
    }
    // id still holds the ID that failed; e.g. a missing card_zone_name_text is reported by name,
    // and title_card_zone_name_text is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
