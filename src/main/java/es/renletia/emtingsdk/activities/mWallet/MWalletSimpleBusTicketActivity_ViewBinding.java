/*
 * Binds the views of MWalletSimpleBusTicketActivity's layout into its fields and sends a switch
 * toggle and five button taps to its handler methods. The constructor looks up every view by id
 * under the source view, and unbind later undoes all of it. unbind may run only once, because a
 * second call throws. The receipt switch passes its new checked state to obtainRecepit. The less
 * and plus buttons both call btnMenuOptionClicked, which receives the tapped view as an ImageView.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicketActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings were already
   * released.
   */
  private MWalletSimpleBusTicketActivity target;

  /**
   * Each listener-carrying view is kept so that unbind can detach its listener. The anonymous
   * listeners capture the activity.
   */
  private View receiptView;

  private View howToValidateView;

  private View backView;

  private View lessView;

  private View plusView;

  private View readQrView;

  public MWalletSimpleBusTicketActivity_ViewBinding(MWalletSimpleBusTicketActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MWalletSimpleBusTicketActivity_ViewBinding(final MWalletSimpleBusTicketActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.amsbt_card_image, "field 'cardImage'", ImageView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.asmbt_tv_tags, "field 'tags'", TextView.class);
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.asmbt_tv_card_description, "field 'cardDescription'", TextView.class);
    target.ticketsText = Utils.findRequiredViewAsType(source, R.id.amsbt_tv_tickets, "field 'ticketsText'", TextView.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.amsbt_qr_image, "field 'qrImage'", ImageView.class);
    target.loading = Utils.findRequiredView(source, R.id.amssb_layout_loading, "field 'loading'");
    // Looked up as a plain View. The cast below assumes the layout really holds a CompoundButton,
    // such as a switch; any other type fails with ClassCastException.
    view = Utils.findRequiredView(source, R.id.amsbt_switch_obtain_recepit, "method 'obtainRecepit'");
    receiptView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.obtainRecepit(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.amsbt_btn_how_to_validate_access, "method 'btnHowToValidateClicked'");
    howToValidateView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // runs btnHowToValidateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHowToValidateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.amsbt_btn_back, "method 'btnBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.amsbt_btn_less, "method 'btnMenuOptionClicked'");
    lessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the tapped view is an ImageView before passing it on. The less and
        // plus buttons share this handler and differ only in the view they pass.
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.amsbt_btn_plus, "method 'btnMenuOptionClicked'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuOptionClicked(Utils.castParam(p0, "doClick", 0, "btnMenuOptionClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.amsbt_btn_read_qr, "method 'btnReadQrClicked'");
    readQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnReadQrClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicketActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the guard above.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views of a layout that is
    // being discarded.
    target.cardImage = null;
    target.tags = null;
    target.cardDescription = null;
    target.ticketsText = null;
    target.qrImage = null;
    target.loading = null;

    ((CompoundButton) receiptView).setOnCheckedChangeListener(null);
    receiptView = null;
    howToValidateView.setOnClickListener(null);
    howToValidateView = null;
    backView.setOnClickListener(null);
    backView = null;
    lessView.setOnClickListener(null);
    lessView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    readQrView.setOnClickListener(null);
    readQrView = null;
  }
}
