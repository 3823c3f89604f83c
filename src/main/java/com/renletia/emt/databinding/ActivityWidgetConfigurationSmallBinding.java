/*
 * Gives typed access to the activity_widget_configuration_small layout, whose root is a ScrollView
 * holding two buttons, two text inputs and two text views. Both inflate overloads inflate the
 * layout and hand the root to bind. bind is the one place instances are built: it checks all six
 * children in order and throws on the first that is absent.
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

public final class ActivityWidgetConfigurationSmallBinding implements ViewBinding {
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
   * Only bind calls this, so the arguments have each been checked for null first.
   */
  private ActivityWidgetConfigurationSmallBinding(@NonNull ScrollView rootView,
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

  /**
   * Narrows the interface's View return type to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigurationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigurationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result while still using the parent's
    // layout parameters. Attachment, when asked for, follows separately.
    View root = inflater.inflate(R.layout.activity_widget_configuration_small, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigurationSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it holds the first id not found. For
    // example, if the name_text lookup returns null, the remaining lookups are skipped and id
    // holds R.id.name_text.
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

      // ClassCastException results if the root is not a ScrollView.
      return new ActivityWidgetConfigurationSmallBinding((ScrollView) rootView, btnCancel, btnDone,
          filterText, nameText, stopSelect, stopSelectNumber);
    }
    // Turns the id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
