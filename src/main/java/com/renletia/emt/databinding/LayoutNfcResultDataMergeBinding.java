/*
 * Gives typed access to the six text views that the card-title merge layout places into a parent
 * container. inflate attaches that layout's views directly to the given parent and then passes the
 * parent to bind, so the parent itself becomes the binding's root. bind looks up every required
 * view by ID in a fixed order. It either returns a binding with all fields filled or throws at the
 * first ID it cannot find.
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

public final class LayoutNfcResultDataMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardTitleDescriptionText;

  @NonNull
  public final TextView cardTitleFromText;

  @NonNull
  public final TextView cardTitleSerialText;

  @NonNull
  public final TextView cardTitleToText;

  @NonNull
  public final TextView titleCardTitleFromText;

  @NonNull
  public final TextView titleCardTitleToText;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so each field is
   * non-null for the object's whole life.
   */
  private LayoutNfcResultDataMergeBinding(@NonNull View rootView,
      @NonNull TextView cardTitleDescriptionText, @NonNull TextView cardTitleFromText,
      @NonNull TextView cardTitleSerialText, @NonNull TextView cardTitleToText,
      @NonNull TextView titleCardTitleFromText, @NonNull TextView titleCardTitleToText) {
    this.rootView = rootView;
    this.cardTitleDescriptionText = cardTitleDescriptionText;
    this.cardTitleFromText = cardTitleFromText;
    this.cardTitleSerialText = cardTitleSerialText;
    this.cardTitleToText = cardTitleToText;
    this.titleCardTitleFromText = titleCardTitleFromText;
    this.titleCardTitleToText = titleCardTitleToText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcResultDataMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached straight to it; a null parent
    // fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_nfc_result_data_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNfcResultDataMergeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.card_title_description_text;
      TextView cardTitleDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleDescriptionText == null) {
        break missingId;
      }

      id = R.id.card_title_from_text;
      TextView cardTitleFromText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleFromText == null) {
        break missingId;
      }

      id = R.id.card_title_serial_text;
      TextView cardTitleSerialText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleSerialText == null) {
        break missingId;
      }

      id = R.id.card_title_to_text;
      TextView cardTitleToText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleToText == null) {
        break missingId;
      }

      id = R.id.title_card_title_from_text;
      TextView titleCardTitleFromText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardTitleFromText == null) {
        break missingId;
      }

      id = R.id.title_card_title_to_text;
      TextView titleCardTitleToText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardTitleToText == null) {
        break missingId;
      }

      return new LayoutNfcResultDataMergeBinding(rootView, cardTitleDescriptionText,
          cardTitleFromText, cardTitleSerialText, cardTitleToText, titleCardTitleFromText,
          titleCardTitleToText);
    }
    // The numeric ID becomes its resource name for the message; e.g. a missing first view gives a
    // name ending in card_title_description_text. Later IDs are never tried, so only the first
    // missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
