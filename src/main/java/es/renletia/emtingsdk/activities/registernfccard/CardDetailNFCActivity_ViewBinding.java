/*
 * Binds the card-detail NFC screen's views into the activity's fields, wires two click handlers,
 * and undoes all of it on unbind. The constructor looks up each required view by id under the
 * source view and casts it to the expected widget type. It keeps the two clickable views in this
 * object so unbind can later detach their listeners. The binding holds the activity until unbind
 * clears it, and unbind works once: a second call throws.
 */
package es.renletia.emtingsdk.activities.registernfccard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class CardDetailNFCActivity_ViewBinding implements Unbinder {
  private CardDetailNFCActivity target;

  private View viewBtnApply;

  private View viewContainerBack;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public CardDetailNFCActivity_ViewBinding(CardDetailNFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardDetailNFCActivity_ViewBinding(final CardDetailNFCActivity target, View source) {
    this.target = target;

    View view;
    target.cardDetailType =
        Utils.findRequiredViewAsType(source, R.id.card_detail_type, "field 'cardDetailType'",
            ImageView.class);
    target.tvStatusCardDetail =
        Utils.findRequiredViewAsType(source, R.id.tv_status_card_detail, "field " +
                "'tvStatusCardDetail'",
            TextView.class);
    target.imStatusNfc =
        Utils.findRequiredViewAsType(source, R.id.im_status_nfc, "field 'imStatusNfc'",
            ImageView.class);
    target.tvResultReadNfc =
        Utils.findRequiredViewAsType(source, R.id.tv_result_read_nfc, "field " +
                "'tvResultReadNfc'",
            TextView.class);
    target.containerNumberTtpNfc =
        Utils.findRequiredViewAsType(source, R.id.container_number_ttp_nfc, "field 'containerNumberTtpNfc'",
            LinearLayout.class);
    target.etNumberTtpNfc =
            Utils.findRequiredViewAsType(source, R.id.et_number_ttp_nfc, "field 'etNumberTtpNfc'",
                    EditText.class);
    target.containerButtons =
            Utils.findRequiredViewAsType(source, R.id.container_buttons, "field 'containerButtons'",
                    LinearLayout.class);
    // The apply button is found once and used twice: it is cast into the activity's btnApply field
    // and given a listener that calls applyButton. DebouncingOnClickListener ignores repeated taps
    // in quick succession.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method " +
            "'applyButton'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyButton();
      }
    });
    // The back container has no activity field; it is looked up only to attach the listener and is
    // kept here so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
  }

  @Override
  public void unbind() {
    CardDetailNFCActivity target = this.target;
    // Reading target and then nulling it makes unbind one-shot: a second call finds null and
    // throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardDetailType = null;
    target.tvStatusCardDetail = null;
    target.imStatusNfc = null;
    target.tvResultReadNfc = null;
    target.containerNumberTtpNfc = null;
    target.etNumberTtpNfc = null;
    target.containerButtons = null;
    target.btnApply = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
  }
}
