/*
 * Binds the notification_container layout, whose FrameLayout root is the only view the holder
 * exposes. No child lookups are made, so bind cannot fail on a missing ID.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class NotificationContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NotificationContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_container, parent, false);
    // Attaching is left to addView here, so with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView. A non-null root of
    // another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationContainerBinding((FrameLayout) rootView);
  }
}
