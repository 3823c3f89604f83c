/*
 * Binds the notification_common layout: inflate creates the view tree and bind resolves the two
 * TextViews by ID, pairing them with the root in an immutable holder. rlNotificationContainer and
 * the private rootView refer to the same RelativeLayout, so getRoot and that field return one
 * object.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class NotificationCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNotificationContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private NotificationCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNotificationContainer, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlNotificationContainer = rlNotificationContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_common, parent, false);
    // A true attachToParent requires a non-null parent, since attachment is done here rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCommonBinding bind(@NonNull View rootView) {
    int id;
    // No lookup is done for the container, so only tvMessage and tvTitle can trigger the
    // missing-view exception. The cast throws ClassCastException if the root is not a
    // RelativeLayout.
    missingId: {
      // The root view itself is the notification container
      RelativeLayout rlNotificationContainer = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationCommonBinding((RelativeLayout) rootView, rlNotificationContainer,
          tvMessage, tvTitle);
    }
    // Reached only through a break, when id holds the ID of whichever of tvMessage or tvTitle
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
