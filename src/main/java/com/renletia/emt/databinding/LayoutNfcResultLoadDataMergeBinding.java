/*
 * Gives typed access to ten text views of the card-load merge layout: five value views and five
 * views whose IDs carry a title_ prefix. inflate requires a parent, attaches the layout's views to
 * it and binds against that parent, so getRoot returns the parent rather than a view of its own.
 * bind resolves each ID in a fixed sequence and stops at the first absent one, throwing with that
 * ID's resource name. A returned binding therefore never holds a null field.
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

public final class LayoutNfcResultLoadDataMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardLoadAvailableUnitsText;

  @NonNull
  public final TextView cardLoadBuydateText;

  @NonNull
  public final TextView cardLoadDateFromTypeText;

  @NonNull
  public final TextView cardLoadDateToText;

  @NonNull
  public final TextView cardLoadValueText;

  @NonNull
  public final TextView titleCardLoadAvailableUnitsText;

  @NonNull
  public final TextView titleCardLoadBuydateText;

  @NonNull
  public final TextView titleCardLoadDateFromTypeText;

  @NonNull
  public final TextView titleCardLoadDateToText;

  @NonNull
  public final TextView titleCardLoadValueText;

  /**
   * Private, so bind is the only way to build an instance, and bind passes views in only after
   * checking each one for null.
   */
  private LayoutNfcResultLoadDataMergeBinding(@NonNull View rootView,
      @NonNull TextView cardLoadAvailableUnitsText, @NonNull TextView cardLoadBuydateText,
      @NonNull TextView cardLoadDateFromTypeText, @NonNull TextView cardLoadDateToText,
      @NonNull TextView cardLoadValueText, @NonNull TextView titleCardLoadAvailableUnitsText,
      @NonNull TextView titleCardLoadBuydateText,
      @NonNull TextView titleCardLoadDateFromTypeText, @NonNull TextView titleCardLoadDateToText,
      @NonNull TextView titleCardLoadValueText) {
    this.rootView = rootView;
    this.cardLoadAvailableUnitsText = cardLoadAvailableUnitsText;
    this.cardLoadBuydateText = cardLoadBuydateText;
    this.cardLoadDateFromTypeText = cardLoadDateFromTypeText;
    this.cardLoadDateToText = cardLoadDateToText;
    this.cardLoadValueText = cardLoadValueText;
    this.titleCardLoadAvailableUnitsText = titleCardLoadAvailableUnitsText;
    this.titleCardLoadBuydateText = titleCardLoadBuydateText;
    this.titleCardLoadDateFromTypeText = titleCardLoadDateFromTypeText;
    this.titleCardLoadDateToText = titleCardLoadDateToText;
    this.titleCardLoadValueText = titleCardLoadValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcResultLoadDataMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails at once with the message "parent", before
    // any views are created.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so bind below can find them among
    // parent's descendants.
    inflater.inflate(R.layout.layout_nfc_result_load_data_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNfcResultLoadDataMergeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // naming the view being sought.
    missingId: {
      id = R.id.card_load_available_units_text;
      // The result is cast to TextView on assignment, so a view with this ID but of another type
      // throws ClassCastException instead of reaching the missing-view message.
      TextView cardLoadAvailableUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadAvailableUnitsText == null) {
        break missingId;
      }

      id = R.id.card_load_buydate_text;
      TextView cardLoadBuydateText = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadBuydateText == null) {
        break missingId;
      }

      id = R.id.card_load_date_from_type_text;
      TextView cardLoadDateFromTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadDateFromTypeText == null) {
        break missingId;
      }

      id = R.id.card_load_date_to_text;
      TextView cardLoadDateToText = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadDateToText == null) {
        break missingId;
      }

      id = R.id.card_load_value_text;
      TextView cardLoadValueText = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadValueText == null) {
        break missingId;
      }

      // All five value views are looked up before any title view, so when one of each is absent
      // the error names the value view.
      id = R.id.title_card_load_available_units_text;
      TextView titleCardLoadAvailableUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLoadAvailableUnitsText == null) {
        break missingId;
      }

      id = R.id.title_card_load_buydate_text;
      TextView titleCardLoadBuydateText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLoadBuydateText == null) {
        break missingId;
      }

      id = R.id.title_card_load_date_from_type_text;
      TextView titleCardLoadDateFromTypeText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLoadDateFromTypeText == null) {
        break missingId;
      }

      id = R.id.title_card_load_date_to_text;
      TextView titleCardLoadDateToText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLoadDateToText == null) {
        break missingId;
      }

      id = R.id.title_card_load_value_text;
      TextView titleCardLoadValueText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLoadValueText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. All ten arguments share one
      // type, so a swap would compile but put the wrong view behind a field.
      return new LayoutNfcResultLoadDataMergeBinding(rootView, cardLoadAvailableUnitsText,
          cardLoadBuydateText, cardLoadDateFromTypeText, cardLoadDateToText, cardLoadValueText,
          titleCardLoadAvailableUnitsText, titleCardLoadBuydateText, titleCardLoadDateFromTypeText,
          titleCardLoadDateToText, titleCardLoadValueText);
    }
    // Reached only through break. getResourceName turns id into a readable name; e.g. a missing
    // buydate view gives a name ending in card_load_buydate_text, and the IDs after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
