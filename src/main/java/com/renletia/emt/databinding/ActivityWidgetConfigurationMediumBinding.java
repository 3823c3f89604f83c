/*
 * Binds the activity_widget_configuration_medium layout: a ScrollView root with cancel and done
 * buttons, two text inputs and two text views. Callers either inflate, which creates the view tree
 * and then delegates to bind, or call bind on a tree they already have. bind resolves the six
 * children in a fixed order and stops at the first missing one, so a returned binding always has
 * all of them.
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

public final class ActivityWidgetConfigurationMediumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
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
   * Private, so each instance comes from bind once every lookup has passed.
   */
  private ActivityWidgetConfigurationMediumBinding(@NonNull ScrollView rootView,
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
  public static ActivityWidgetConfigurationMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigurationMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachToRoot stays false so the
    // returned root is the layout itself. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_widget_configuration_medium, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigurationMediumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that view. If btn_cancel is absent, the first check breaks and the message names
    // btn_cancel, even when other views are also missing.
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

      // The cast requires the layout root to be a ScrollView; any other type throws
      // ClassCastException.
      return new ActivityWidgetConfigurationMediumBinding((ScrollView) rootView, btnCancel, btnDone,
          filterText, nameText, stopSelect, stopSelectNumber);
    }
    // Converts the failing id into its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
