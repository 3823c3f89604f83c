/*
 * Binds the two views of R.layout.header_fragment, an ImageView with id hf_iv_close and a TextView
 * with id hf_tv_title, under a LinearLayout root. inflate hands the inflated root to bind, which
 * checks both ids in that order and either builds the binding or throws naming the first absent
 * one.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class HeaderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hfIvClose;

  @NonNull
  public final TextView hfTvTitle;

  private HeaderFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView hfIvClose,
      @NonNull TextView hfTvTitle) {
    this.rootView = rootView;
    this.hfIvClose = hfIvClose;
    this.hfTvTitle = hfTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot itself.
   */
  @NonNull
  public static HeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.hf_iv_close;
      ImageView hfIvClose = rootView.findViewById(id);
      if (hfIvClose == null) {
        break missingId;
      }

      id = R.id.hf_tv_title;
      TextView hfTvTitle = rootView.findViewById(id);
      if (hfTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new HeaderFragmentBinding((LinearLayout) rootView, hfIvClose, hfTvTitle);
    }
    // If hf_iv_close is present but hf_tv_title is not, id still holds R.id.hf_tv_title here and
    // the message ends with id/hf_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
