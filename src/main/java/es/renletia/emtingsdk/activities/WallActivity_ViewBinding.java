/*
 * Wires a WallActivity to its layout. Six display views are looked up into the activity's fields,
 * and eleven clickable views get debounced listeners that forward to the activity. Seven menu
 * entries share one handler, btnMenuOptionClicked, which receives the tapped view as a TextView so
 * it can tell the entries apart. The photo, password, exit and logout views each have their own
 * handler. Every listener view is held in a field so unbind can detach it.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.widgets.CRoundedImageView;

public class WallActivity_ViewBinding implements Unbinder {
  private WallActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener set on that view and
   * drop the reference.
   */
  private View takePhotoView;

  private View changePasswordView;

  private View myProfileView;

  private View accessView;

  private View paymentView;

  private View accessBiciView;

  private View accessCardView;

  private View accessMyContraView;

  private View payDebtView;

  private View exitView;

  private View logoutView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * binding is created.
   */
  public WallActivity_ViewBinding(WallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WallActivity_ViewBinding(final WallActivity target, View source) {
    this.target = target;

    View view;
    // userPhoto must be a CRoundedImageView in the layout. findRequiredViewAsType throws
    // IllegalStateException with the quoted description if the view is absent or of another class.
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.aw_iv_user_image, "field 'userPhoto'", CRoundedImageView.class);
    target.initials = Utils.findRequiredViewAsType(source, R.id.aw_tv_initials, "field 'initials'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.aw_tv_name, "field 'userName'", TextView.class);
    target.userPoints = Utils.findRequiredViewAsType(source, R.id.aw_tv_points, "field 'userPoints'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.aw_tv_email, "field 'userEmail'", TextView.class);
    // loading is kept as a plain View, so any widget type may carry this id.
    target.loading = Utils.findRequiredView(source, R.id.aw_view_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.aw_tv_change_photo, "method 'btnChangePhotoClicked'");
    takePhotoView = view;
    // Debounced so that a quick double tap triggers the handler only once.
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
    view = Utils.findRequiredView(source, R.id.aw_tv_my_profile, "method 'btnMenuOptionClicked'");
    myProfileView = view;
    // castParam casts the clicked view to TextView for the shared menu handler and throws
    // IllegalStateException naming doClick and btnMenuOptionClicked if it is not one. For example,
    // a tap on aw_tv_payment passes that TextView, so the single handler learns which of the seven
    // entries was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.aw_tv_payment, "method 'btnMenuOptionClicked'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_tv_access_bici, "method 'btnMenuOptionClicked'");
    accessBiciView = view;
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
    accessMyContraView = view;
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
    view = Utils.findRequiredView(source, R.id.aw_tv_exit, "method 'btnExitSDKClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExitSDKClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wall__btn__logout, "method 'btnLogoutClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLogoutClicked();
      }
    });
  }

  /**
   * Throws if called twice, because target is cleared first. Afterwards the activity's view fields
   * are null, and none of the eleven views still reaches the activity through a listener.
   */
  @Override
  public void unbind() {
    WallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoto = null;
    target.initials = null;
    target.userName = null;
    target.userPoints = null;
    target.userEmail = null;
    target.loading = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity, which would otherwise stay reachable from its view.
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
    accessBiciView.setOnClickListener(null);
    accessBiciView = null;
    accessCardView.setOnClickListener(null);
    accessCardView = null;
    accessMyContraView.setOnClickListener(null);
    accessMyContraView = null;
    payDebtView.setOnClickListener(null);
    payDebtView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
