/*
 * Binds the activity_mwallet_simple_bus_ticket_scan_qr layout, whose root is a LinearLayout, to a
 * back button, a camera container and a fragment container. inflate builds the tree and passes its
 * root to bind. bind finds the three children by id in order and either returns a binding holding
 * them or throws, naming the first id it could not find.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMwalletSimpleBusTicketScanQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amsqBtnBack;

  @NonNull
  public final RelativeLayout containerCamera;

  @NonNull
  public final FrameLayout containerFragment;

  private ActivityMwalletSimpleBusTicketScanQrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amsqBtnBack, @NonNull RelativeLayout containerCamera,
      @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.amsqBtnBack = amsqBtnBack;
    this.containerCamera = containerCamera;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletSimpleBusTicketScanQrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added to parent only after
   * inflation, so bind still receives the layout's own root.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketScanQrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mwallet_simple_bus_ticket_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletSimpleBusTicketScanQrBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id holding the failing id. For example, a missing
    // container_fragment leaves id at R.id.container_fragment after the two earlier lookups pass.
    missingId: {
      id = R.id.amsq_btn_back;
      ImageView amsqBtnBack = (ImageView) rootView.findViewById(id);
      if (amsqBtnBack == null) {
        break missingId;
      }

      id = R.id.container_camera;
      RelativeLayout containerCamera = (RelativeLayout) rootView.findViewById(id);
      if (containerCamera == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = (FrameLayout) rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, unlike the RelativeLayout roots of the two ticket
      // layouts; any other type makes this cast throw.
      return new ActivityMwalletSimpleBusTicketScanQrBinding((LinearLayout) rootView, amsqBtnBack,
          containerCamera, containerFragment);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
