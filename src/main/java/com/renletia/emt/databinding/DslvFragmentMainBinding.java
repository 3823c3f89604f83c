/*
 * Binds the dslv_fragment_main layout, whose root is a DragSortListView. noteList and the root are
 * the same object, so bind needs no child lookup.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletia.emt.R;
import com.mobeta.android.dslv.DragSortListView;

public final class DslvFragmentMainBinding implements ViewBinding {
  @NonNull
  private final DragSortListView rootView;

  @NonNull
  public final DragSortListView noteList;

  private DslvFragmentMainBinding(@NonNull DragSortListView rootView,
      @NonNull DragSortListView noteList) {
    this.rootView = rootView;
    this.noteList = noteList;
  }

  @Override
  @NonNull
  public DragSortListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attachToRoot false keeps the list itself as the
    // result.
    View root = inflater.inflate(R.layout.dslv_fragment_main, parent, false);
    // Throws NullPointerException if true is passed with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DslvFragmentMainBinding bind(@NonNull View rootView) {
    // Checked here because no lookup follows that would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list; a root of any other type throws ClassCastException.
    DragSortListView noteList = (DragSortListView) rootView;

    return new DslvFragmentMainBinding((DragSortListView) rootView, noteList);
  }
}
