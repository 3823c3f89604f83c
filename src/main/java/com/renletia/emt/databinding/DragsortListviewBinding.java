/*
 * Binds the dragsort_listview layout, whose root is itself the DragSortListView. No child lookups
 * take place: the root and listDragSort are the same object.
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

public final class DragsortListviewBinding implements ViewBinding {
  @NonNull
  private final DragSortListView rootView;

  @NonNull
  public final DragSortListView listDragSort;

  private DragsortListviewBinding(@NonNull DragSortListView rootView,
      @NonNull DragSortListView listDragSort) {
    this.rootView = rootView;
    this.listDragSort = listDragSort;
  }

  @Override
  @NonNull
  public DragSortListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragsortListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragsortListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the list itself as the result; the parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.dragsort_listview, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragsortListviewBinding bind(@NonNull View rootView) {
    // An explicit null check, because this binding never calls a lookup that would otherwise
    // reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a DragSortListView.
    DragSortListView listDragSort = (DragSortListView) rootView;

    return new DragsortListviewBinding((DragSortListView) rootView, listDragSort);
  }
}
