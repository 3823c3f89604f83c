/*
 * Holds typed references to the view_line layout: its LinearLayout root, an ImageView and two
 * TextViews. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind looks up line_color, line_ends and line_name in that order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. A returned instance therefore
 * always has all three fields set.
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

public final class ViewLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineColor;

  @NonNull
  public final TextView lineEnds;

  @NonNull
  public final TextView lineName;

  private ViewLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineColor,
      @NonNull TextView lineEnds, @NonNull TextView lineName) {
    this.rootView = rootView;
    this.lineColor = lineColor;
    this.lineEnds = lineEnds;
    this.lineName = lineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line, parent, false);
    // With attachToParent true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left by break only when a lookup returns null, and by return only after
    // all three lookups succeed. So the code after it runs only on failure.
    missingId: {
      id = R.id.line_color;
      ImageView lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.line_ends;
      TextView lineEnds = ViewBindings.findChildViewById(rootView, id);
      if (lineEnds == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // LinearLayout.
      return new ViewLineBinding((LinearLayout) rootView, lineColor, lineEnds, lineName);
    }
    // Turns the missing id into its resource name, e.g. "com.renletia.emt:id/line_ends", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
