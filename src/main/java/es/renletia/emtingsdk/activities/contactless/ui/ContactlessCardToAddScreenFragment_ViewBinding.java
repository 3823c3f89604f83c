/*
 * Connects the fragment to its inflated layout for ButterKnife, which finds this class by name
 * when the fragment calls ButterKnife.bind. The constructor looks up each view by id, stores it in
 * the fragment's package-visible fields and attaches debounced click listeners to the five
 * buttons. It keeps those five buttons in view1 to view5 so that unbind can detach their
 * listeners. unbind clears every field and listener, and a second call throws.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardToAddScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ContactlessCardToAddScreenFragment target;

  /**
   * view1 to view5 hold the clickable views so unbind can remove their listeners later.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  public ContactlessCardToAddScreenFragment_ViewBinding(
      final ContactlessCardToAddScreenFragment target, View source) {
    this.target = target;

    // Temporary reused for each clickable view before it is stored in its viewN field.
    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type.
    target.containerImageCard = Utils.findRequiredViewAsType(source, R.id.container_image_card, "field 'containerImageCard'", RelativeLayout.class);
    target.imIvCardType = Utils.findRequiredViewAsType(source, R.id.imc_iv_card_type, "field 'imIvCardType'", ImageView.class);
    target.containerButtonJustAdd = Utils.findRequiredViewAsType(source, R.id.container_button_just_add, "field 'containerButtonJustAdd'", RelativeLayout.class);
    target.titleAddCard = Utils.findRequiredViewAsType(source, R.id.title_add_card, "field 'titleAddCard'", TextView.class);
    target.imShowImage = Utils.findRequiredViewAsType(source, R.id.im_show_image, "field 'imShowImage'", ImageView.class);
    target.containerNoDispNfc = Utils.findRequiredViewAsType(source, R.id.container_no_disp_nfc, "field 'containerNoDispNfc'", RelativeLayout.class);
    target.containerNoDetectNfc = Utils.findRequiredViewAsType(source, R.id.container_no_detect_nfc, "field 'containerNoDetectNfc'", RelativeLayout.class);
    target.containerDesactNfc = Utils.findRequiredViewAsType(source, R.id.container_desact_nfc, "field 'containerDesactNfc'", RelativeLayout.class);
    target.containerEnableNfc = Utils.findRequiredViewAsType(source, R.id.container_enable_nfc, "field 'containerEnableNfc'", RelativeLayout.class);
    // This view is both a bound field and a click target, so it is found once, cast into the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.container_button_enable_nfc_try, "field 'buttonEnableNFC' and method 'btnEnableClicked'");
    target.buttonEnableNFC = Utils.castView(view, R.id.container_button_enable_nfc_try, "field 'buttonEnableNFC'", RelativeLayout.class);
    view1 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not run two
    // fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEnableClicked();
      }
    });
    target.titleEnableNFC = Utils.findRequiredViewAsType(source, R.id.title_enable_nfc, "field 'titleEnableNFC'", TextView.class);
    target.nfcBody = Utils.findRequiredViewAsType(source, R.id.tv_enable_nfc_body, "field 'nfcBody'", TextView.class);
    target.iconNfc = Utils.findRequiredViewAsType(source, R.id.im_view_enable_nfc, "field 'iconNfc'", ImageView.class);
    // The four manual-add buttons are bound only for clicks and have no matching fields in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.container_button_add_manual, "method 'btnManualTTPClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnManualTTPClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_add_manual_no_detect_nfc, "method 'btnManualNoDetectClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnManualNoDetectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_add_manual_desact_nfc, "method 'btnManualDesactClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnManualDesactClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_add_manual_enable_nfc, "method 'btnManualEnableClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnManualEnableClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactlessCardToAddScreenFragment target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerImageCard = null;
    target.imIvCardType = null;
    target.containerButtonJustAdd = null;
    target.titleAddCard = null;
    target.imShowImage = null;
    target.containerNoDispNfc = null;
    target.containerNoDetectNfc = null;
    target.containerDesactNfc = null;
    target.containerEnableNfc = null;
    target.buttonEnableNFC = null;
    target.titleEnableNFC = null;
    target.nfcBody = null;
    target.iconNfc = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
