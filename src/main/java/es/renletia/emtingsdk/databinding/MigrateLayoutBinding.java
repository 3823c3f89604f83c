/*
 * Binds the migrate_layout tree to typed fields: inflate creates the views from the layout
 * resource and hands the root to bind. bind resolves four Buttons and two ImageViews by ID and
 * passes them with the root into the private constructor. Callers reach the views only through the
 * public final fields and getRoot, so every field is non-null once an instance exists.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class MigrateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAskLater;

  @NonNull
  public final Button btnWhatIs;

  @NonNull
  public final Button btnYesHaveAccount;

  @NonNull
  public final Button btnYesNewAccount;

  @NonNull
  public final ImageView dmeBtnClose;

  @NonNull
  public final ImageView imageMpass;

  private MigrateLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAskLater,
      @NonNull Button btnWhatIs, @NonNull Button btnYesHaveAccount, @NonNull Button btnYesNewAccount,
      @NonNull ImageView dmeBtnClose, @NonNull ImageView imageMpass) {
    this.rootView = rootView;
    this.btnAskLater = btnAskLater;
    this.btnWhatIs = btnWhatIs;
    this.btnYesHaveAccount = btnYesHaveAccount;
    this.btnYesNewAccount = btnYesNewAccount;
    this.dmeBtnClose = dmeBtnClose;
    this.imageMpass = imageMpass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static MigrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.migrate_layout, parent, false);
    // Attaching is done here instead of by the inflater, and a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The break skips the constructor and
    // leaves id holding the unfound ID for the error message.
    missingId: {
      id = R.id.btn_ask_later;
      Button btnAskLater = rootView.findViewById(id);
      if (btnAskLater == null) {
        break missingId;
      }

      id = R.id.btn_what_is;
      Button btnWhatIs = rootView.findViewById(id);
      if (btnWhatIs == null) {
        break missingId;
      }

      id = R.id.btn_yes_have_account;
      Button btnYesHaveAccount = rootView.findViewById(id);
      if (btnYesHaveAccount == null) {
        break missingId;
      }

      id = R.id.btn_yes_new_account;
      Button btnYesNewAccount = rootView.findViewById(id);
      if (btnYesNewAccount == null) {
        break missingId;
      }

      id = R.id.dme_btn_close;
      ImageView dmeBtnClose = rootView.findViewById(id);
      if (dmeBtnClose == null) {
        break missingId;
      }

      id = R.id.image_mpass;
      ImageView imageMpass = rootView.findViewById(id);
      if (imageMpass == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MigrateLayoutBinding((LinearLayout) rootView, btnAskLater, btnWhatIs,
          btnYesHaveAccount, btnYesNewAccount, dmeBtnClose, imageMpass);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view. For example, if btn_ask_later is found but btn_what_is is not, the message names
    // btn_what_is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
