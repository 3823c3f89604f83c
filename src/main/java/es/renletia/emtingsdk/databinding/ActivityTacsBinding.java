/*
 * Binds the activity_tacs layout: inflate builds the tree, and bind resolves six required ids,
 * from at_btn_accept through title_header, into final fields before constructing the binding. Any
 * absent id stops the lookups with a NullPointerException naming it, so a returned binding has
 * every field non-null, and the root must be a LinearLayout.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityTacsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atBtnAccept;

  @NonNull
  public final TextView atBtnReject;

  @NonNull
  public final LinearLayout atLlButtons;

  @NonNull
  public final RelativeLayout atRlBack;

  /**
   * Typed as WebView, so the view with id at_webview must be a WebView, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final WebView atWebview;

  @NonNull
  public final TextView titleHeader;

  private ActivityTacsBinding(@NonNull LinearLayout rootView, @NonNull TextView atBtnAccept,
      @NonNull TextView atBtnReject, @NonNull LinearLayout atLlButtons,
      @NonNull RelativeLayout atRlBack, @NonNull WebView atWebview,
      @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.atBtnAccept = atBtnAccept;
    this.atBtnReject = atBtnReject;
    this.atLlButtons = atLlButtons;
    this.atRlBack = atRlBack;
    this.atWebview = atWebview;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTacsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // when attaching is requested, addView does it separately.
    View root = inflater.inflate(R.layout.activity_tacs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTacsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Checks run in the order below, so with several ids missing only the first one reached is
    // reported: if both at_btn_reject and title_header are absent, the message names
    // at_btn_reject.
    missingId: {
      id = R.id.at_btn_accept;
      TextView atBtnAccept = rootView.findViewById(id);
      if (atBtnAccept == null) {
        break missingId;
      }

      id = R.id.at_btn_reject;
      TextView atBtnReject = rootView.findViewById(id);
      if (atBtnReject == null) {
        break missingId;
      }

      id = R.id.at_ll_buttons;
      LinearLayout atLlButtons = rootView.findViewById(id);
      if (atLlButtons == null) {
        break missingId;
      }

      id = R.id.at_rl_back;
      RelativeLayout atRlBack = rootView.findViewById(id);
      if (atRlBack == null) {
        break missingId;
      }

      id = R.id.at_webview;
      WebView atWebview = rootView.findViewById(id);
      if (atWebview == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = rootView.findViewById(id);
      if (titleHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityTacsBinding((LinearLayout) rootView, atBtnAccept, atBtnReject,
          atLlButtons, atRlBack, atWebview, titleHeader);
    }
    // id still holds the value from the failed lookup, since each break leaves right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
