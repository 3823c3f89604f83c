/*
 * Binds the view_stop_map_inner layout by inflating it straight into a required parent and
 * treating that parent as the root. The single inflate overload attaches the content, then bind
 * searches the parent's children for an icon and four TextViews, throwing on the first id not
 * found. Because the root is the parent itself, getRoot returns a plain View rather than a
 * LinearLayout.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewStopMapInnerBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent, not a view the layout
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final TextView stopLines;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  private ViewStopMapInnerBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView stopAddress, @NonNull TextView stopLines, @NonNull TextView stopName,
      @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.stopAddress = stopAddress;
    this.stopLines = stopLines;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopMapInnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the content is attached to it and it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the children land directly in parent and
    // bind is handed parent rather than a separate root.
    inflater.inflate(R.layout.view_stop_map_inner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStopMapInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.stop_address;
      TextView stopAddress = ViewBindings.findChildViewById(rootView, id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stop_lines;
      TextView stopLines = ViewBindings.findChildViewById(rootView, id);
      if (stopLines == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stop_number;
      TextView stopNumber = ViewBindings.findChildViewById(rootView, id);
      if (stopNumber == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as root here, unlike the other bindings.
      return new ViewStopMapInnerBinding(rootView, icon, stopAddress, stopLines, stopName,
          stopNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
