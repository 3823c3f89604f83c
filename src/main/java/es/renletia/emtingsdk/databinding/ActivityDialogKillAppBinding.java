/*
 * Wraps the kill app dialog layout, which has no child views bound by id, so the binding holds
 * only its ConstraintLayout root. inflate builds the layout and bind wraps the result.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityDialogKillAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDialogKillAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogKillAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogKillAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_kill_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogKillAppBinding bind(@NonNull View rootView) {
    // There are no id lookups here that would fail first, so a null view is rejected explicitly
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityDialogKillAppBinding((ConstraintLayout) rootView);
  }
}
