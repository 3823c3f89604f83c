/*
 * Gives typed access to the profile merge layout's three text views and two LinearLayout
 * containers, conteinerProfile and conteinerProfiles. inflate attaches the layout's views to a
 * required parent and binds against it, so the parent is the binding's root. bind looks each view
 * up by ID and throws, naming the first one that is absent.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

import java.util.Objects;

public final class LayoutNfcResultProfileMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardProfileDescriptionText;

  @NonNull
  public final TextView cardProfileToText;

  @NonNull
  public final LinearLayout conteinerProfile;

  @NonNull
  public final LinearLayout conteinerProfiles;

  @NonNull
  public final TextView titleCardProfileToText;

  /**
   * Reachable only from bind, which supplies a non-null view for every parameter.
   */
  private LayoutNfcResultProfileMergeBinding(@NonNull View rootView,
      @NonNull TextView cardProfileDescriptionText, @NonNull TextView cardProfileToText,
      @NonNull LinearLayout conteinerProfile, @NonNull LinearLayout conteinerProfiles,
      @NonNull TextView titleCardProfileToText) {
    this.rootView = rootView;
    this.cardProfileDescriptionText = cardProfileDescriptionText;
    this.cardProfileToText = cardProfileToText;
    this.conteinerProfile = conteinerProfile;
    this.conteinerProfiles = conteinerProfiles;
    this.titleCardProfileToText = titleCardProfileToText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcResultProfileMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent"; nothing is inflated in that case.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_nfc_result_profile_merge, parent);
    // The parent, not a newly inflated view, is bound, because the layout's views now sit inside
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutNfcResultProfileMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_profile_description_text;
      TextView cardProfileDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileDescriptionText == null) {
        break missingId;
      }

      id = R.id.card_profile_to_text;
      TextView cardProfileToText = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileToText == null) {
        break missingId;
      }

      id = R.id.conteiner_profile;
      // The lookup result is cast to LinearLayout on assignment, so a view with this ID of another
      // class throws ClassCastException here rather than the missing-view error.
      LinearLayout conteinerProfile = ViewBindings.findChildViewById(rootView, id);
      if (conteinerProfile == null) {
        break missingId;
      }

      id = R.id.conteiner_profiles;
      LinearLayout conteinerProfiles = ViewBindings.findChildViewById(rootView, id);
      if (conteinerProfiles == null) {
        break missingId;
      }

      id = R.id.title_card_profile_to_text;
      TextView titleCardProfileToText = ViewBindings.findChildViewById(rootView, id);
      if (titleCardProfileToText == null) {
        break missingId;
      }

      return new LayoutNfcResultProfileMergeBinding(rootView, cardProfileDescriptionText,
          cardProfileToText, conteinerProfile, conteinerProfiles, titleCardProfileToText);
    }
    // Runs only after a break, with id holding the first absent view. For example, if both
    // containers are missing, only conteiner_profile is named, because conteiner_profiles is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
