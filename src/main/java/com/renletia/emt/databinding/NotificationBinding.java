/*
 * Binds a notification layout: a LinearLayout root holding an ImageView and three text views.
 * inflate creates the root without attaching it unless asked, adds it to the parent if
 * attachToParent is set, and hands the root to bind. bind checks all four IDs in order, so any
 * binding it returns has every field set, and it throws on the first absent one.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView timestamp;

  /**
   * Private; only bind builds instances, after all four lookups have returned views.
   */
  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIcon,
      @NonNull TextView contentText, @NonNull TextView contentTitle, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; adding happens separately, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup is an ImageView; a different view type under big_icon throws
      // ClassCastException on assignment rather than the missing-view message.
      id = R.id.big_icon;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Casting assumes the notification layout's root is a LinearLayout; the text views must be
      // passed in the constructor's order because they share a type.
      return new NotificationBinding((LinearLayout) rootView, bigIcon, contentText, contentTitle,
          timestamp);
    }
    // Names the first ID whose view was absent; e.g. if content_title is missing, timestamp is
    // never checked and the message ends with content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
