/*
 * Binds the fragment_alarms layout: a FrameLayout root holding a list view and two LinearLayouts.
 * The LinearLayout ids are ll_view_alarms_empty and progress. inflate builds the tree and passes
 * the root to bind, the only place an instance is created. bind finds the three children in a
 * fixed order and throws on the first one that is missing.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class FragmentAlarmsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView alarmsListView;

  @NonNull
  public final LinearLayout llViewAlarmsEmpty;

  @NonNull
  public final LinearLayout progress;

  /**
   * Private, so all three children have been found by bind before construction.
   */
  private FragmentAlarmsBinding(@NonNull FrameLayout rootView, @NonNull ListView alarmsListView,
      @NonNull LinearLayout llViewAlarmsEmpty, @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.alarmsListView = alarmsListView;
    this.llViewAlarmsEmpty = llViewAlarmsEmpty;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the FrameLayout root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_alarms, parent, false);
    // With a null parent, a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so the failure message names the first view missing.
    // For example, if alarms_list_view resolves but ll_view_alarms_empty does not, progress is
    // never checked.
    missingId: {
      id = R.id.alarms_list_view;
      ListView alarmsListView = ViewBindings.findChildViewById(rootView, id);
      if (alarmsListView == null) {
        break missingId;
      }

      id = R.id.ll_view_alarms_empty;
      LinearLayout llViewAlarmsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llViewAlarmsEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAlarmsBinding((FrameLayout) rootView, alarmsListView, llViewAlarmsEmpty,
          progress);
    }
    // The id is turned into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
