/*
 * Binds the activity_register_card_nfcactivity layout: an EditText, an ImageView, two TextViews, a
 * RelativeLayout, a LinearLayout and an included view held as a ViewLoadingBinding, all under a
 * LinearLayout root. The static inflate methods create the view tree, and bind resolves each id in
 * order. bind builds the included view's binding midway and returns the object only when all seven
 * views are present.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityRegisterCardNfcactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText arEtEmail;

  @NonNull
  public final ImageView arIvClearEmail;

  @NonNull
  public final TextView arTvCreate;

  /**
   * awLoading holds a ViewLoadingBinding made from the view with id aw_loading, not that view
   * itself.
   */
  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final RelativeLayout awwRlBack;

  @NonNull
  public final TextView awwTvTitle;

  @NonNull
  public final LinearLayout containerDelete;

  private ActivityRegisterCardNfcactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText arEtEmail, @NonNull ImageView arIvClearEmail, @NonNull TextView arTvCreate,
      @NonNull ViewLoadingBinding awLoading, @NonNull RelativeLayout awwRlBack,
      @NonNull TextView awwTvTitle, @NonNull LinearLayout containerDelete) {
    this.rootView = rootView;
    this.arEtEmail = arEtEmail;
    this.arIvClearEmail = arIvClearEmail;
    this.arTvCreate = arTvCreate;
    this.awLoading = awLoading;
    this.awwRlBack = awwRlBack;
    this.awwTvTitle = awwTvTitle;
    this.containerDelete = containerDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When called with a null parent and attachToParent false, as the one-argument inflate does,
    // the root is built without container layout parameters.
    View root = inflater.inflate(R.layout.activity_register_card_nfcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCardNfcactivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched for, so breaking out reports that exact view. For
    // example, a layout lacking only aww_rl_back fails with a name ending in id/aww_rl_back.
    missingId: {
      id = R.id.ar_et_email;
      EditText arEtEmail = (EditText) rootView.findViewById(id);
      if (arEtEmail == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_email;
      ImageView arIvClearEmail = (ImageView) rootView.findViewById(id);
      if (arIvClearEmail == null) {
        break missingId;
      }

      id = R.id.ar_tv_create;
      TextView arTvCreate = (TextView) rootView.findViewById(id);
      if (arTvCreate == null) {
        break missingId;
      }

      id = R.id.aw_loading;
      // This lookup keeps the generic View type because the view is only passed on to
      // ViewLoadingBinding.bind, which produces the awLoading field.
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_awLoading = ViewLoadingBinding.bind(awLoading);

      id = R.id.aww_rl_back;
      RelativeLayout awwRlBack = (RelativeLayout) rootView.findViewById(id);
      if (awwRlBack == null) {
        break missingId;
      }

      id = R.id.aww_tv_title;
      TextView awwTvTitle = (TextView) rootView.findViewById(id);
      if (awwTvTitle == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = (LinearLayout) rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      // Each field passed here was checked non-null above, matching its @NonNull declaration; the
      // root cast requires a LinearLayout top view.
      return new ActivityRegisterCardNfcactivityBinding((LinearLayout) rootView, arEtEmail,
          arIvClearEmail, arTvCreate, binding_awLoading, awwRlBack, awwTvTitle, containerDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
