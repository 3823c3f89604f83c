/*
 * Holds direct references to the views of the activity_widget_configuration_audio layout: a
 * ScrollView root, two buttons, two text inputs and two text views. Both inflate overloads end in
 * bind, and bind is the only path that builds an instance. It looks up each child by id in a fixed
 * order and throws on the first one that is absent, so every field of a returned binding is
 * non-null.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivityWidgetConfigurationAudioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText filterText;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final TextView stopSelect;

  @NonNull
  public final TextView stopSelectNumber;

  /**
   * Private, so each instance comes from bind after all six lookups have succeeded.
   */
  private ActivityWidgetConfigurationAudioBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancel, @NonNull Button btnDone, @NonNull EditText filterText,
      @NonNull EditText nameText, @NonNull TextView stopSelect,
      @NonNull TextView stopSelectNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.filterText = filterText;
    this.nameText = nameText;
    this.stopSelect = stopSelect;
    this.stopSelectNumber = stopSelectNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigurationAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigurationAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout parameters, and
    // attaching happens below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_widget_configuration_audio, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigurationAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed. For
    // example, if both buttons resolve but filter_text does not, id holds R.id.filter_text and the
    // message names filter_text.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.filter_text;
      EditText filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.name_text;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stop_select;
      TextView stopSelect = ViewBindings.findChildViewById(rootView, id);
      if (stopSelect == null) {
        break missingId;
      }

      id = R.id.stop_select_number;
      TextView stopSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (stopSelectNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ScrollView.
      return new ActivityWidgetConfigurationAudioBinding((ScrollView) rootView, btnCancel, btnDone,
          filterText, nameText, stopSelect, stopSelectNumber);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
