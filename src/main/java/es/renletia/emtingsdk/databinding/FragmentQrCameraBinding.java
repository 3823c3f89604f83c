/*
 * Binds fragment_qr_camera, whose RelativeLayout root holds one SurfaceView found by id; inflate
 * builds the tree, and bind either returns the binding or throws naming the missing id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentQrCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView fqrcCameraView;

  private FragmentQrCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView fqrcCameraView) {
    this.rootView = rootView;
    this.fqrcCameraView = fqrcCameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; addView attaches, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentQrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCameraBinding bind(@NonNull View rootView) {
    // With one view to find, the check throws directly instead of breaking out of a labeled block,
    // with the same message format.
    int id = R.id.fqrc_camera_view;
    SurfaceView fqrcCameraView = rootView.findViewById(id);
    if (fqrcCameraView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup, so a root that is not a RelativeLayout throws ClassCastException.
    return new FragmentQrCameraBinding((RelativeLayout) rootView, fqrcCameraView);
  }
}
