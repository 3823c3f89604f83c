/*
 * Binds the show_know_more layout: inflate creates the tree under a RelativeLayout root, and bind
 * resolves a Button, two LinearLayouts, an ImageView and a TextView by ID, then hands them to the
 * private constructor. The holder fields are final and set once, so a binding always refers to the
 * same views for its lifetime.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ShowKnowMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView titleShowTtpMore;

  private ShowKnowMoreBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull ImageView imageBack, @NonNull TextView titleShowTtpMore) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.titleShowTtpMore = titleShowTtpMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowKnowMoreBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. The labeled block lets any null jump past the return to the
    // shared error path with id still set.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.title_show_ttp_more;
      TextView titleShowTtpMore = rootView.findViewById(id);
      if (titleShowTtpMore == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if the layout's root view is that type; otherwise
      // ClassCastException is thrown.
      return new ShowKnowMoreBinding((RelativeLayout) rootView, btnContinue, container,
          containerBack, imageBack, titleShowTtpMore);
    }
    // Builds the message from the resource name, so a missing imageBack is reported as its
    // package:id/imageBack name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
