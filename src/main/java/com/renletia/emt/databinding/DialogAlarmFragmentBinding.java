/*
 * Binds the dialog_alarm_fragment layout, a LinearLayout root with one text view for alarm
 * content. inflate creates the tree and defers to bind, which fails if the text view cannot be
 * found.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class DialogAlarmFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAlarmContent;

  private DialogAlarmFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAlarmContent) {
    this.rootView = rootView;
    this.textAlarmContent = textAlarmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_alarm_fragment, parent, false);
    // Throws NullPointerException if true is passed with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so the error path can name text_alarm_content when it is
    // missing.
    missingId: {
      id = R.id.text_alarm_content;
      TextView textAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogAlarmFragmentBinding((LinearLayout) rootView, textAlarmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
