/*
 * Binds MWalletSimpleBusTicket2Activity's view fields and its click, selection and check handlers
 * to views under a root view, and reverses all of it in unbind. The constructor looks up each
 * required view by id, assigns it to the matching activity field, and for every view with a
 * handler also keeps a private reference so unbind can detach the listener later. Three radio
 * buttons share userTypeTicketClicked and the minus and plus icons share btnMenuOptionClicked, so
 * those methods receive the tapped view and must tell the sources apart themselves. unbind clears
 * fields and listeners once; calling it again throws.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicket2Activity_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicket2Activity target;

  /**
   * These private references exist only so unbind can remove listeners; views bound without a
   * handler are not kept here.
   */
  private View viewBtnReadQr;

  private View viewBtnCancel;

  private View viewQrSingleSelection;

  private View viewQrTransBusSelection;

  private View viewQrPresaleSelection;

  private View viewCbReceipt;

  private View viewBtnHowToValidate;

  private View viewBtnBack;

  private View viewBtnLess;

  private View viewBtnPlus;

  public MWalletSimpleBusTicket2Activity_ViewBinding(MWalletSimpleBusTicket2Activity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MWalletSimpleBusTicket2Activity_ViewBinding(final MWalletSimpleBusTicket2Activity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each view that gets both a field and a handler.
    View view;
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.amsbt_iv_cardimage, "field 'cardImage'", ImageView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.amsbt_tv_tags, "field 'tags'", TextView.class);
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.amsbt_tv_card_idetify, "field 'cardDescription'", TextView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.amsbt_tv_title, "field 'cardTitle'", TextView.class);
    target.loading = Utils.findRequiredView(source, R.id.amsbt_container_loader, "field 'loading'");
    target.scanInstructions = Utils.findRequiredViewAsType(source, R.id.rqc_tv_instructions, "field 'scanInstructions'", TextView.class);
    // The quoted text names both the field and the method, and appears in the exception if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.rqc_tv_details, "field 'btnRead' and method 'btnReadQrClicked'");
    // castView checks that the view already found is a TextView before it is stored in the field.
    target.btnRead = Utils.castView(view, R.id.rqc_tv_details, "field 'btnRead'", TextView.class);
    viewBtnReadQr = view;
    // Debounced, so rapid repeat taps produce one btnReadQrClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnReadQrClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.amst_btn_cancel, "field 'btnCancel' and method 'btnCancel'");
    target.btnCancel = Utils.castView(view, R.id.amst_btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnCancel is both the field name and the handler name on the activity.
        target.btnCancel();
      }
    });
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.rqc_fl_camera_container, "field 'cameraContainer'", RelativeLayout.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.mwm_ll_parent_container, "field 'parentContainer'", LinearLayout.class);
    // amsbt_rl_read_qr is a separate view from rqc_tv_details bound above. Only the latter has a
    // click handler.
    target.btnReadQR = Utils.findRequiredViewAsType(source, R.id.amsbt_rl_read_qr, "field 'btnReadQR'", RelativeLayout.class);
    target.QRContainer = Utils.findRequiredViewAsType(source, R.id.mwm_rl_qr_container, "field 'QRContainer'", RelativeLayout.class);
    target.containerQr = Utils.findRequiredViewAsType(source, R.id.mwm_rl_Content_qr, "field 'containerQr'", RelativeLayout.class);
    target.containerParentQr = Utils.findRequiredViewAsType(source, R.id.rqc_ll_parent_container, "field 'containerParentQr'", LinearLayout.class);
    // amst_iv_qr (imgQr) and amst_qr_image (qrImage) are two different views.
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.amst_iv_qr, "field 'imgQr'", ImageView.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.amst_qr_image, "field 'qrImage'", ImageView.class);
    target.ticketsText = Utils.findRequiredViewAsType(source, R.id.amsbt_tv_tickets, "field 'ticketsText'", TextView.class);
    // The selector container is bound as a plain field; its three radio buttons below each get
    // their own listener.
    target.containerSelector = Utils.findRequiredViewAsType(source, R.id.amsbt_ll_selector_qr, "field 'containerSelector'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qr_single_selection, "field 'qrSingleSelection' and method 'userTypeTicketClicked'");
    target.qrSingleSelection = Utils.castView(view, R.id.qr_single_selection, "field 'qrSingleSelection'", RadioButton.class);
    viewQrSingleSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the tapped view to the handler as a RadioButton and throws if it is
        // another type; the same handler serves all three options.
        target.userTypeTicketClicked(Utils.castParam(p0, "doClick", 0, "userTypeTicketClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_tranbus_selection, "field 'qrTransBusSelection' and method 'userTypeTicketClicked'");
    target.qrTransBusSelection = Utils.castView(view, R.id.qr_tranbus_selection, "field 'qrTransBusSelection'", RadioButton.class);
    viewQrTransBusSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the single-ticket option, called with this button as the argument.
        target.userTypeTicketClicked(Utils.castParam(p0, "doClick", 0, "userTypeTicketClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_presale_selection, "field 'qrPresaleSelection' and method 'userTypeTicketClicked'");
    target.qrPresaleSelection = Utils.castView(view, R.id.qr_presale_selection, "field 'qrPresaleSelection'", RadioButton.class);
    viewQrPresaleSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler again, so userTypeTicketClicked must compare the argument to pick among the
        // three.
        target.userTypeTicketClicked(Utils.castParam(p0, "doClick", 0, "userTypeTicketClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.amsbt_cb_receipt, "field 'amsbtCbReceipt' and method 'obtainRecepit'");
    target.amsbtCbReceipt = Utils.castView(view, R.id.amsbt_cb_receipt, "field 'amsbtCbReceipt'", CheckBox.class);
    viewCbReceipt = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on, not the checkbox.
        target.obtainRecepit(p1);
      }
    });
    // containerTRavel is spelled as the activity field is declared, so the name must match
    // exactly.
    target.containerTRavel = Utils.findRequiredViewAsType(source, R.id.amsbt_ll_trips_container, "field 'containerTRavel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mwm_tv_how, "field 'howToValidate' and method 'btnHowToValidateClicked'");
    target.howToValidate = Utils.castView(view, R.id.mwm_tv_how, "field 'howToValidate'", TextView.class);
    viewBtnHowToValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHowToValidateClicked();
      }
    });
    // Bound only to a method, so the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.amsbt_btn_back, "method 'btnBackClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    // The minus and plus icons both call btnMenuOptionClicked, which receives the tapped ImageView
    // to know which one it was.
    view = Utils.findRequiredView(source, R.id.amsbt_btn_less, "method 'btnMenuOptionClicked'");
    viewBtnLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.amsbt_btn_plus, "method 'btnMenuOptionClicked'");
    viewBtnPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicket2Activity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset, so the activity holds no view references after
    // unbind.
    target.cardImage = null;
    target.tags = null;
    target.cardDescription = null;
    target.cardTitle = null;
    target.loading = null;
    target.scanInstructions = null;
    target.btnRead = null;
    target.btnCancel = null;
    target.cameraContainer = null;
    target.parentContainer = null;
    target.btnReadQR = null;
    target.QRContainer = null;
    target.containerQr = null;
    target.containerParentQr = null;
    target.imgQr = null;
    target.qrImage = null;
    target.ticketsText = null;
    target.containerSelector = null;
    target.qrSingleSelection = null;
    target.qrTransBusSelection = null;
    target.qrPresaleSelection = null;
    target.amsbtCbReceipt = null;
    target.containerTRavel = null;
    target.howToValidate = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    viewBtnReadQr.setOnClickListener(null);
    viewBtnReadQr = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewQrSingleSelection.setOnClickListener(null);
    viewQrSingleSelection = null;
    viewQrTransBusSelection.setOnClickListener(null);
    viewQrTransBusSelection = null;
    viewQrPresaleSelection.setOnClickListener(null);
    viewQrPresaleSelection = null;
    ((CompoundButton) viewCbReceipt).setOnCheckedChangeListener(null);
    viewCbReceipt = null;
    viewBtnHowToValidate.setOnClickListener(null);
    viewBtnHowToValidate = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnLess.setOnClickListener(null);
    viewBtnLess = null;
    viewBtnPlus.setOnClickListener(null);
    viewBtnPlus = null;
  }
}
