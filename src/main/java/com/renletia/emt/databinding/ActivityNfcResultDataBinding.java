/*
 * Binds the NFC result data layout, a ScrollView root around an NFCResultCardView and two
 * LinearLayouts, to typed fields. inflate routes through bind. bind finds
 * container_nfc_card_title, llContentProfiles and llContentTitles in order and throws on the first
 * one absent.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;
import com.renletia.emt.views.NFCResultCardView;

public final class ActivityNfcResultDataBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot narrows to that type; bind's cast fails with
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A view class from this app's views package; because the lookup is generic, the view under this
   * id has to be an NFCResultCardView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NFCResultCardView containerNfcCardTitle;

  @NonNull
  public final LinearLayout llContentProfiles;

  @NonNull
  public final LinearLayout llContentTitles;

  private ActivityNfcResultDataBinding(@NonNull ScrollView rootView,
      @NonNull NFCResultCardView containerNfcCardTitle,
      @NonNull LinearLayout llContentProfiles, @NonNull LinearLayout llContentTitles) {
    this.rootView = rootView;
    this.containerNfcCardTitle = containerNfcCardTitle;
    this.llContentProfiles = llContentProfiles;
    this.llContentTitles = llContentTitles;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcResultDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcResultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; the parent, when given,
    // only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.activity_nfc_result_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcResultDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id carries the last attempted id out of the block. For example, with llContentTitles
    // missing, two lookups succeed, id ends as R.id.llContentTitles, and the throw names it.
    missingId: {
      id = R.id.container_nfc_card_title;
      NFCResultCardView containerNfcCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerNfcCardTitle == null) {
        break missingId;
      }

      id = R.id.llContentProfiles;
      LinearLayout llContentProfiles = ViewBindings.findChildViewById(rootView, id);
      if (llContentProfiles == null) {
        break missingId;
      }

      id = R.id.llContentTitles;
      LinearLayout llContentTitles = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitles == null) {
        break missingId;
      }

      // Reached only after all three lookups found views, so none of the fields is null.
      return new ActivityNfcResultDataBinding((ScrollView) rootView, containerNfcCardTitle,
          llContentProfiles, llContentTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
