/*
 * Wraps a view tree inflated from R.layout.item_fault_type and exposes its ConstraintLayout root
 * and one text view as fields. Callers either call inflate, which inflates and then binds, or call
 * bind on a root they already hold. bind looks each child up once, so later code reads the fields
 * instead of searching the tree again.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ItemFaultTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up
   * by ID.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView reportedIncidentFaultTypeItem;

  private ItemFaultTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView reportedIncidentFaultTypeItem) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.reportedIncidentFaultTypeItem = reportedIncidentFaultTypeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so it returns the item itself and parent only
    // supplies layout parameters; the add happens below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fault_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.reported_incident_fault_type_item;
      TextView reportedIncidentFaultTypeItem = rootView.findViewById(id);
      if (reportedIncidentFaultTypeItem == null) {
        break missingId;
      }

      return new ItemFaultTypeBinding((ConstraintLayout) rootView, linearLayout,
          reportedIncidentFaultTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
