/*
 * Binds the line diagram layout to three typed fields: an image, a LinearLayout named loadingView
 * and a ProgressBar. inflate feeds bind. bind looks up diagram_image, loading_view and progress in
 * that order and throws on the first that is absent.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivityLineDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView diagramImage;

  /**
   * Typed as LinearLayout here, while ActivityDirectionsRouteDetailBinding binds the same
   * loading_view id to a ProgressBar. Each binding takes the class from its own layout, so one id
   * name can map to different types.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progress;

  private ActivityLineDiagramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView diagramImage, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.diagramImage = diagramImage;
    this.loadingView = loadingView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind then casts to
    // LinearLayout; attachment, if asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_line_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineDiagramBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.diagram_image;
      ImageView diagramImage = ViewBindings.findChildViewById(rootView, id);
      if (diagramImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // If the view under loading_view is not a LinearLayout, this assignment fails with
      // ClassCastException rather than yielding null.
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All three lookups succeeded, so each field handed to the constructor is non-null.
      return new ActivityLineDiagramBinding((LinearLayout) rootView, diagramImage, loadingView,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
