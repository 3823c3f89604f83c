/*
 * Binds a WallFragment to its layout. The constructor finds the required header views by id,
 * stores them in the target, and attaches debounced click listeners that forward taps to the
 * target's handlers. Seven menu entries share one handler and pass the tapped TextView, while the
 * photo, password, logout and delete-account taps each have their own method. Every view given a
 * listener is kept in a field here so unbind can detach it, and unbind must run at most once.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.widgets.CRoundedImageView;

public class WallFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null means the bindings are already gone.
   */
  private WallFragment target;

  private View takePhotoView;

  private View changePasswordView;

  private View myProfileView;

  private View accessView;

  private View paymentView;

  private View accessBikeView;

  private View accessCardView;

  private View accessMyPasswordView;

  private View payDebtView;

  private View logoutView;

  private View deleteUserView;

  public WallFragment_ViewBinding(final WallFragment target, View source) {
    this.target = target;

    View view;
    // closeButton is only assigned here; no listener is attached to it in this class.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.btn_close_logo, "field 'closeButton'", RelativeLayout.class);
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.aw_iv_avatar, "field 'userPhoto'", CRoundedImageView.class);
    target.initials = Utils.findRequiredViewAsType(source, R.id.aw_tv_initials, "field 'initials'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.aw_tv_user_name, "field 'userName'", TextView.class);
    target.userPoints = Utils.findRequiredViewAsType(source, R.id.aw_tv_loyalty, "field 'userPoints'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.aw_tv_user_email, "field 'userEmail'", TextView.class);
    // loading is fetched without a type check, so the target field stays a plain View.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // Any missing id makes findRequiredView throw IllegalStateException with the quoted
    // description, so the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.aw_tv_select_photo_device, "method 'btnChangePhotoClicked'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChangePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_btn_change_password, "method 'btnChangePasswordClicked'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChangePasswordClicked();
      }
    });
    // Seven entries, from here through aw_tv_pay_debt, call btnMenuOptionClicked, and the handler
    // receives the tapped view cast to TextView.
    view = Utils.findRequiredView(source, R.id.aw_tv_my_profile, "method 'btnMenuOptionClicked'");
    myProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws IllegalStateException if the tapped view is not a TextView; its string
        // and index arguments only build that message.
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_tv_access, "method 'btnMenuOptionClicked'");
    accessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_tv_PaymentMethods, "method 'btnMenuOptionClicked'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_tv_access_bici, "method 'btnMenuOptionClicked'");
    accessBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_tv_access_card, "method 'btnMenuOptionClicked'");
    accessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_tv_access_my_contra, "method 'btnMenuOptionClicked'");
    accessMyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_tv_pay_debt, "method 'btnMenuOptionClicked'");
    payDebtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    // Logout is bound to aw_logout_button. The aw_btn_delete_account id below triggers
    // btnDeleteUserClicked, not logout.
    view = Utils.findRequiredView(source, R.id.aw_logout_button, "method 'btnLogoutClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLogoutClicked();
      }
    });
    // Each listener captures the final target parameter rather than this.target, so it keeps
    // calling the fragment until unbind removes it.
    view = Utils.findRequiredView(source, R.id.aw_btn_delete_account, "method 'btnDeleteUserClicked'");
    deleteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before the field is nulled. A repeated call then fails the null check,
    // while this call can still clear the fragment's fields.
    WallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.userPhoto = null;
    target.initials = null;
    target.userName = null;
    target.userPoints = null;
    target.userEmail = null;
    target.loading = null;

    // The listeners capture target, so detaching them keeps the views from holding the fragment
    // after unbind.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    myProfileView.setOnClickListener(null);
    myProfileView = null;
    accessView.setOnClickListener(null);
    accessView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    accessBikeView.setOnClickListener(null);
    accessBikeView = null;
    accessCardView.setOnClickListener(null);
    accessCardView = null;
    accessMyPasswordView.setOnClickListener(null);
    accessMyPasswordView = null;
    payDebtView.setOnClickListener(null);
    payDebtView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    deleteUserView.setOnClickListener(null);
    deleteUserView = null;
  }
}
