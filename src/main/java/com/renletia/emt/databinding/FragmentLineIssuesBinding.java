/*
 * Binds the fragment_line_issues layout to its LinearLayout root and four children: a
 * RelativeLayout emptyView, a ListView, a LinearLayout loadingView and a ProgressBar. inflate
 * builds the tree and passes it to bind, which finds each child by id. bind returns a binding only
 * when all four exist and otherwise throws NullPointerException with the first unresolved resource
 * name.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class FragmentLineIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ListView lineIssuesListView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progress;

  private FragmentLineIssuesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ListView lineIssuesListView,
      @NonNull LinearLayout loadingView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lineIssuesListView = lineIssuesListView;
    this.loadingView = loadingView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; adding the root to it is left to
    // the branch below.
    View root = inflater.inflate(R.layout.fragment_line_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineIssuesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_view, line_issues_list_view, loading_view, progress. On a
    // null result the break skips construction and leaves id on the lookup that failed.
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.line_issues_list_view;
      ListView lineIssuesListView = ViewBindings.findChildViewById(rootView, id);
      if (lineIssuesListView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new FragmentLineIssuesBinding((LinearLayout) rootView, emptyView, lineIssuesListView,
          loadingView, progress);
    }
    // For example, a tree missing only progress passes three checks and reports progress by its
    // package:id/progress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
