/*
 * Inflates or wraps the web display screen and holds its ProgressBar and WebView under a
 * LinearLayout root. Both inflate overloads inflate detached, attach to a parent only on request,
 * and then call bind. bind finds both views beneath the root and returns a binding, or throws
 * naming the first one it could not find.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivityWebDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activityBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, reached only from bind once activityBar and webView are both found.
   */
  private ActivityWebDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activityBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityBar = activityBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root, which bind casts to LinearLayout.
    // Attaching happens afterwards only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDisplayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Because id is set before each lookup, a missing web_view leaves id as R.id.web_view when the
    // break happens.
    missingId: {
      id = R.id.activity_bar;
      ProgressBar activityBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebDisplayBinding((LinearLayout) rootView, activityBar, webView);
    }
    // Resolves the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
