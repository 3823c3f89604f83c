/*
 * Binds one row view of R.layout.item_bus_line, a LinearLayout holding an ImageView, a FrameLayout
 * and two TextViews. bind resolves the four ids in turn and stops at the first missing one with a
 * NullPointerException. Otherwise it returns a binding whose fields all point into that one row.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ItemBusLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four public fields are final and set only by the constructor, so a binding keeps referring
   * to the same row views; other row views need their own binding.
   */
  @NonNull
  public final ImageView iblIvLineColor;

  @NonNull
  public final FrameLayout iblLineContainer;

  @NonNull
  public final TextView iblTvLineNumber;

  @NonNull
  public final TextView iblTvOriginDestination;

  private ItemBusLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView iblIvLineColor,
      @NonNull FrameLayout iblLineContainer, @NonNull TextView iblTvLineNumber,
      @NonNull TextView iblTvOriginDestination) {
    this.rootView = rootView;
    this.iblIvLineColor = iblIvLineColor;
    this.iblLineContainer = iblLineContainer;
    this.iblTvLineNumber = iblTvLineNumber;
    this.iblTvOriginDestination = iblTvOriginDestination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent while attachToParent is false lets the inflater apply the parent's layout params
   * to the root without adding it; passing true adds it right away with addView.
   */
  @NonNull
  public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bus_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ibl_iv_line_color, ibl_line_container, ibl_tv_line_number,
   * ibl_tv_origin_destination; if only the last is absent, the first three succeed and the error
   * names ibl_tv_origin_destination.
   */
  @NonNull
  public static ItemBusLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.ibl_iv_line_color;
      ImageView iblIvLineColor = rootView.findViewById(id);
      if (iblIvLineColor == null) {
        break missingId;
      }

      id = R.id.ibl_line_container;
      FrameLayout iblLineContainer = rootView.findViewById(id);
      if (iblLineContainer == null) {
        break missingId;
      }

      id = R.id.ibl_tv_line_number;
      TextView iblTvLineNumber = rootView.findViewById(id);
      if (iblTvLineNumber == null) {
        break missingId;
      }

      id = R.id.ibl_tv_origin_destination;
      TextView iblTvOriginDestination = rootView.findViewById(id);
      if (iblTvOriginDestination == null) {
        break missingId;
      }

      return new ItemBusLineBinding((LinearLayout) rootView, iblIvLineColor, iblLineContainer,
          iblTvLineNumber, iblTvOriginDestination);
    }
    // getResources turns the integer id back into its package:type/entry name, so the error is
    // readable without mapping the number by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
