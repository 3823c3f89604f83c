/*
 * Holds typed references into the fragment_info_fares layout: a ScrollView root, one Button and
 * nine TextViews. The inflate overloads inflate that layout and forward the root to bind, which
 * can also wrap a root inflated by other means. Lookups run in field order, and the first id
 * without a match ends binding with a NullPointerException carrying its resource name, so no
 * partly filled instance is ever returned.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * Each public field is final and non-null after construction, and getRoot returns the ScrollView
 * in which the lookups were made.
 */
public final class FragmentInfoFaresBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView email;

  @NonNull
  public final Button faresButton;

  @NonNull
  public final TextView infoVersion;

  @NonNull
  public final TextView phones;

  @NonNull
  public final TextView phones2;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextView translateBy;

  @NonNull
  public final TextView voiceAssistant;

  @NonNull
  public final TextView web;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, either
   * directly or via inflate.
   */
  private FragmentInfoFaresBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull TextView email, @NonNull Button faresButton, @NonNull TextView infoVersion,
      @NonNull TextView phones, @NonNull TextView phones2, @NonNull TextView privacypolicy,
      @NonNull TextView translateBy, @NonNull TextView voiceAssistant, @NonNull TextView web) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.faresButton = faresButton;
    this.infoVersion = infoVersion;
    this.phones = phones;
    this.phones2 = phones2;
    this.privacypolicy = privacypolicy;
    this.translateBy = translateBy;
    this.voiceAssistant = voiceAssistant;
    this.web = web;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoFaresBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root carries no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoFaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_fares, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoFaresBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and jumps straight to the error path below, with id
    // still set to the resource that was searched for last.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fares_button;
      Button faresButton = ViewBindings.findChildViewById(rootView, id);
      if (faresButton == null) {
        break missingId;
      }

      id = R.id.info_version;
      TextView infoVersion = ViewBindings.findChildViewById(rootView, id);
      if (infoVersion == null) {
        break missingId;
      }

      id = R.id.phones;
      TextView phones = ViewBindings.findChildViewById(rootView, id);
      if (phones == null) {
        break missingId;
      }

      id = R.id.phones2;
      TextView phones2 = ViewBindings.findChildViewById(rootView, id);
      if (phones2 == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.translate_by;
      TextView translateBy = ViewBindings.findChildViewById(rootView, id);
      if (translateBy == null) {
        break missingId;
      }

      id = R.id.voice_assistant;
      TextView voiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (voiceAssistant == null) {
        break missingId;
      }

      id = R.id.web;
      TextView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only once all ten views were found; a root that is not a ScrollView makes the cast
      // throw ClassCastException.
      return new FragmentInfoFaresBinding((ScrollView) rootView, address, email, faresButton,
          infoVersion, phones, phones2, privacypolicy, translateBy, voiceAssistant, web);
    }
    // For example, if web is absent and everything before it was found, id equals R.id.web here
    // and the message ends in its package:id/web name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
