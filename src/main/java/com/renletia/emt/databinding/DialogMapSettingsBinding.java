/*
 * Holds references to the dialog_map_settings layout: a LinearLayout root, a radio group and four
 * radio buttons. Both inflate overloads end in bind, the only path that creates an instance. bind
 * resolves the group and then each button in order, and throws on the first one it cannot find.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class DialogMapSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup mapTypeRadiogroup;

  @NonNull
  public final RadioButton radioHybrid;

  @NonNull
  public final RadioButton radioNormal;

  @NonNull
  public final RadioButton radioSatellite;

  @NonNull
  public final RadioButton radioTerrain;

  /**
   * Private, so the five child views have all been found before an instance exists.
   */
  private DialogMapSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup mapTypeRadiogroup, @NonNull RadioButton radioHybrid,
      @NonNull RadioButton radioNormal, @NonNull RadioButton radioSatellite,
      @NonNull RadioButton radioTerrain) {
    this.rootView = rootView;
    this.mapTypeRadiogroup = mapTypeRadiogroup;
    this.radioHybrid = radioHybrid;
    this.radioNormal = radioNormal;
    this.radioSatellite = radioSatellite;
    this.radioTerrain = radioTerrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. attachToRoot stays false so that the value
    // handed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_map_settings, parent, false);
    // With a null parent, a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSettingsBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root, so the buttons are found even though they sit
    // inside the radio group. id is assigned before each search; if radio_satellite fails, id
    // holds R.id.radio_satellite and radio_terrain is never checked.
    missingId: {
      id = R.id.map_type_radiogroup;
      RadioGroup mapTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeRadiogroup == null) {
        break missingId;
      }

      id = R.id.radio_hybrid;
      RadioButton radioHybrid = ViewBindings.findChildViewById(rootView, id);
      if (radioHybrid == null) {
        break missingId;
      }

      id = R.id.radio_normal;
      RadioButton radioNormal = ViewBindings.findChildViewById(rootView, id);
      if (radioNormal == null) {
        break missingId;
      }

      id = R.id.radio_satellite;
      RadioButton radioSatellite = ViewBindings.findChildViewById(rootView, id);
      if (radioSatellite == null) {
        break missingId;
      }

      id = R.id.radio_terrain;
      RadioButton radioTerrain = ViewBindings.findChildViewById(rootView, id);
      if (radioTerrain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogMapSettingsBinding((LinearLayout) rootView, mapTypeRadiogroup, radioHybrid,
          radioNormal, radioSatellite, radioTerrain);
    }
    // The id becomes a package:id/name string so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
