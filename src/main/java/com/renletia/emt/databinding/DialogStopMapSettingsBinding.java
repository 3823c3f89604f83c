/*
 * Gives typed access to the dialog_stop_map_settings layout. The layout has a LinearLayout root, a
 * nested container, a radio group with four radio buttons, and a seek bar paired with a text view.
 * inflate creates the tree and passes its root to bind, which is the only place an instance is
 * built. bind looks up all eight children in a fixed order and throws on the first one that is
 * absent, so every field of a returned binding is non-null.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class DialogStopMapSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root; bind finds it first, before the radio group.
   */
  @NonNull
  public final LinearLayout mapTypeContainer;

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

  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final TextView radiusValue;

  /**
   * Private, so every instance has passed all eight lookups in bind.
   */
  private DialogStopMapSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapTypeContainer, @NonNull RadioGroup mapTypeRadiogroup,
      @NonNull RadioButton radioHybrid, @NonNull RadioButton radioNormal,
      @NonNull RadioButton radioSatellite, @NonNull RadioButton radioTerrain,
      @NonNull SeekBar radiusBar, @NonNull TextView radiusValue) {
    this.rootView = rootView;
    this.mapTypeContainer = mapTypeContainer;
    this.mapTypeRadiogroup = mapTypeRadiogroup;
    this.radioHybrid = radioHybrid;
    this.radioNormal = radioNormal;
    this.radioSatellite = radioSatellite;
    this.radioTerrain = radioTerrain;
    this.radiusBar = radiusBar;
    this.radiusValue = radiusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_stop_map_settings, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopMapSettingsBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the whole subtree below the root, so nested views such as the
    // radio buttons are found through any depth. Each step sets id first; if both radius views
    // were missing, the message names only radius_bar, because the checks stop at the first
    // failure.
    missingId: {
      id = R.id.map_type_container;
      LinearLayout mapTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeContainer == null) {
        break missingId;
      }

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

      // Checked only after all the map-type views have been found.
      id = R.id.radius_bar;
      SeekBar radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      id = R.id.radius_value;
      TextView radiusValue = ViewBindings.findChildViewById(rootView, id);
      if (radiusValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogStopMapSettingsBinding((LinearLayout) rootView, mapTypeContainer,
          mapTypeRadiogroup, radioHybrid, radioNormal, radioSatellite, radioTerrain, radiusBar,
          radiusValue);
    }
    // Converts the id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
