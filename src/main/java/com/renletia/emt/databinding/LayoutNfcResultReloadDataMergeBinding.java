/*
 * Gives typed access to ten text views of the card-reload merge layout: five value views and five
 * whose IDs start with title_. inflate puts the layout's views into a caller-supplied parent and
 * then binds that same parent, so getRoot hands back the caller's container. bind checks each ID
 * in order and throws on the first miss. Any binding it returns holds a view in every field.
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

public final class LayoutNfcResultReloadDataMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardReloadAvailableUnitsText;

  @NonNull
  public final TextView cardReloadBuydateText;

  @NonNull
  public final TextView cardReloadDateFromTypeText;

  @NonNull
  public final TextView cardReloadDateToText;

  @NonNull
  public final TextView cardReloadValueText;

  @NonNull
  public final TextView titleCardReloadAvailableUnitsText;

  @NonNull
  public final TextView titleCardReloadBuydateText;

  @NonNull
  public final TextView titleCardReloadDateFromTypeText;

  @NonNull
  public final TextView titleCardReloadDateToText;

  @NonNull
  public final TextView titleCardReloadValueText;

  /**
   * Private; instances come only from bind, after each of the ten lookups has succeeded.
   */
  private LayoutNfcResultReloadDataMergeBinding(@NonNull View rootView,
      @NonNull TextView cardReloadAvailableUnitsText, @NonNull TextView cardReloadBuydateText,
      @NonNull TextView cardReloadDateFromTypeText, @NonNull TextView cardReloadDateToText,
      @NonNull TextView cardReloadValueText, @NonNull TextView titleCardReloadAvailableUnitsText,
      @NonNull TextView titleCardReloadBuydateText,
      @NonNull TextView titleCardReloadDateFromTypeText,
      @NonNull TextView titleCardReloadDateToText, @NonNull TextView titleCardReloadValueText) {
    this.rootView = rootView;
    this.cardReloadAvailableUnitsText = cardReloadAvailableUnitsText;
    this.cardReloadBuydateText = cardReloadBuydateText;
    this.cardReloadDateFromTypeText = cardReloadDateFromTypeText;
    this.cardReloadDateToText = cardReloadDateToText;
    this.cardReloadValueText = cardReloadValueText;
    this.titleCardReloadAvailableUnitsText = titleCardReloadAvailableUnitsText;
    this.titleCardReloadBuydateText = titleCardReloadBuydateText;
    this.titleCardReloadDateFromTypeText = titleCardReloadDateFromTypeText;
    this.titleCardReloadDateToText = titleCardReloadDateToText;
    this.titleCardReloadValueText = titleCardReloadValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcResultReloadDataMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when no parent is given, since the views have nowhere
    // else to go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_nfc_result_reload_data_merge, parent);
    // bind searches within parent, where the two-argument inflate call has just attached the
    // layout's views.
    return bind(parent);
  }

  @NonNull
  public static LayoutNfcResultReloadDataMergeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path
    // with id unchanged.
    missingId: {
      id = R.id.card_reload_available_units_text;
      // Assigning the lookup result to a TextView variable casts it, so a same-ID view of a
      // different type throws ClassCastException instead of being reported as missing.
      TextView cardReloadAvailableUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (cardReloadAvailableUnitsText == null) {
        break missingId;
      }

      id = R.id.card_reload_buydate_text;
      TextView cardReloadBuydateText = ViewBindings.findChildViewById(rootView, id);
      if (cardReloadBuydateText == null) {
        break missingId;
      }

      id = R.id.card_reload_date_from_type_text;
      TextView cardReloadDateFromTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardReloadDateFromTypeText == null) {
        break missingId;
      }

      id = R.id.card_reload_date_to_text;
      TextView cardReloadDateToText = ViewBindings.findChildViewById(rootView, id);
      if (cardReloadDateToText == null) {
        break missingId;
      }

      id = R.id.card_reload_value_text;
      TextView cardReloadValueText = ViewBindings.findChildViewById(rootView, id);
      if (cardReloadValueText == null) {
        break missingId;
      }

      // Title views are checked only after all five value views have been found, so the order here
      // decides which ID the error names when several are missing.
      id = R.id.title_card_reload_available_units_text;
      TextView titleCardReloadAvailableUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardReloadAvailableUnitsText == null) {
        break missingId;
      }

      id = R.id.title_card_reload_buydate_text;
      TextView titleCardReloadBuydateText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardReloadBuydateText == null) {
        break missingId;
      }

      id = R.id.title_card_reload_date_from_type_text;
      TextView titleCardReloadDateFromTypeText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardReloadDateFromTypeText == null) {
        break missingId;
      }

      id = R.id.title_card_reload_date_to_text;
      TextView titleCardReloadDateToText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardReloadDateToText == null) {
        break missingId;
      }

      id = R.id.title_card_reload_value_text;
      TextView titleCardReloadValueText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardReloadValueText == null) {
        break missingId;
      }

      // All parameters share the TextView type, so the order here must follow the constructor
      // exactly; a mix-up would compile and silently bind the wrong view.
      return new LayoutNfcResultReloadDataMergeBinding(rootView, cardReloadAvailableUnitsText,
          cardReloadBuydateText, cardReloadDateFromTypeText, cardReloadDateToText,
          cardReloadValueText, titleCardReloadAvailableUnitsText, titleCardReloadBuydateText,
          titleCardReloadDateFromTypeText, titleCardReloadDateToText, titleCardReloadValueText);
    }
    // Maps the failing id to its resource name; e.g. if card_reload_value_text is the first absent
    // view, the message ends with that name, and the title IDs after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
