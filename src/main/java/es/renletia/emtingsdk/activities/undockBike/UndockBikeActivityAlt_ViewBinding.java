/*
 * Binds UndockBikeActivityAlt's views with ButterKnife. The constructor looks up each required
 * view in the source hierarchy, assigns it to the matching target field and attaches debounced
 * click listeners that call the target's handlers. Lookups throw if an id is missing or has the
 * wrong type, so the layout must contain every listed id. unbind reverses all of this and may run
 * only once.
 */
package es.renletia.emtingsdk.activities.undockBike;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class UndockBikeActivityAlt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared marker.
   */
  private UndockBikeActivityAlt target;

  /**
   * These clickable views are kept only so unbind can detach their listeners.
   */
  private View viewReadQr;

  private View viewEnterPlate;

  private View viewBack;

  public UndockBikeActivityAlt_ViewBinding(UndockBikeActivityAlt target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UndockBikeActivityAlt_ViewBinding(final UndockBikeActivityAlt target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both the raw View for its listener and, for two
    // of them, a cast field.
    View view;
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.im_iv_method_card_image, "field 'cardImage'", ImageView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.im_tv_method_card_tags, "field 'tags'", TextView.class);
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.im_tv_method_card_description, "field 'cardDescription'", TextView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.im_tv_method_card_title, "field 'cardTitle'", TextView.class);
    target.loading = Utils.findRequiredView(source, R.id.im_view_loading, "field 'loading'");
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.im_tv_btn_scan_qr, "field 'btnRead' and method 'btnReadQrClicked'");
    target.btnRead = Utils.castView(view, R.id.im_tv_btn_scan_qr, "field 'btnRead'", TextView.class);
    viewReadQr = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnReadQrClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_tv_btn_enter_plate, "field 'btnPlate' and method 'btnEnterPlateClicked'");
    target.btnPlate = Utils.castView(view, R.id.im_tv_btn_enter_plate, "field 'btnPlate'", TextView.class);
    viewEnterPlate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEnterPlateClicked();
      }
    });
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.im_rl_qr_camera_fragment_container, "field 'cameraContainer'", RelativeLayout.class);
    target.containerPlate = Utils.findRequiredViewAsType(source, R.id.im_rl_plate_container, "field 'containerPlate'", RelativeLayout.class);
    target.containerPlateForBicimad = Utils.findRequiredViewAsType(source, R.id.im_rl_plate_container_for_bicimad, "field 'containerPlateForBicimad'", RelativeLayout.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.im_layout_parent_container, "field 'parentContainer'", LinearLayout.class);
    target.btnReadQR = Utils.findRequiredViewAsType(source, R.id.im_layout_instr_qr, "field 'btnReadQR'", LinearLayout.class);
    target.QRContainer = Utils.findRequiredViewAsType(source, R.id.im_rl_qr_container, "field 'QRContainer'", RelativeLayout.class);
    target.containerQr = Utils.findRequiredViewAsType(source, R.id.rv_qr, "field 'containerQr'", RelativeLayout.class);
    target.containerParentQr = Utils.findRequiredViewAsType(source, R.id.im_layout_qr_parent_container, "field 'containerParentQr'", LinearLayout.class);
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.im_img_instructions, "field 'imgQr'", ImageView.class);
    target.containerDetails = Utils.findRequiredViewAsType(source, R.id.im_layout_card_details_container, "field 'containerDetails'", LinearLayout.class);
    // Only a listener is bound for tv_go_back; no target field holds this view.
    view = Utils.findRequiredView(source, R.id.tv_go_back, "method 'btnBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UndockBikeActivityAlt target = this.target;
    // A second unbind fails fast instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so any later use of them in the activity throws
    // instead of acting on a stale view.
    target.cardImage = null;
    target.tags = null;
    target.cardDescription = null;
    target.cardTitle = null;
    target.loading = null;
    target.btnRead = null;
    target.btnPlate = null;
    target.cameraContainer = null;
    target.containerPlate = null;
    target.containerPlateForBicimad = null;
    target.parentContainer = null;
    target.btnReadQR = null;
    target.QRContainer = null;
    target.containerQr = null;
    target.containerParentQr = null;
    target.imgQr = null;
    target.containerDetails = null;

    // Removing the listeners drops the views' references to the target, which the anonymous
    // listeners capture.
    viewReadQr.setOnClickListener(null);
    viewReadQr = null;
    viewEnterPlate.setOnClickListener(null);
    viewEnterPlate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
