/*
 * Binds the activity_mwallet_webview layout: a LinearLayout root holding an ImageView and a
 * WebView. inflate creates the tree, optionally attaches it, then relies on bind. bind checks
 * amw_btn_back before amw_webview and fails on the first one it cannot find.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMwalletWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amwBtnBack;

  @NonNull
  public final WebView amwWebview;

  private ActivityMwalletWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amwBtnBack, @NonNull WebView amwWebview) {
    this.rootView = rootView;
    this.amwBtnBack = amwBtnBack;
    this.amwWebview = amwWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and honoured by the explicit addView below. As a
    // result the binding's root is the inflated layout itself, never parent.
    View root = inflater.inflate(R.layout.activity_mwallet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amw_btn_back;
      ImageView amwBtnBack = (ImageView) rootView.findViewById(id);
      if (amwBtnBack == null) {
        break missingId;
      }

      id = R.id.amw_webview;
      // The cast assumes the view with this id is a WebView; any other view type raises
      // ClassCastException rather than the missing-view error.
      WebView amwWebview = (WebView) rootView.findViewById(id);
      if (amwWebview == null) {
        break missingId;
      }

      return new ActivityMwalletWebviewBinding((LinearLayout) rootView, amwBtnBack, amwWebview);
    }
    // Reached only by a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
