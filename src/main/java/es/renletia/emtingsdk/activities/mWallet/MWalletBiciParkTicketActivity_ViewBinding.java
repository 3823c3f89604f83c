/*
 * Binds the ticket activity's views by id and routes their clicks to its handler methods. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * Each clickable view is also kept in a field so unbind can detach its listener; unbind also
 * clears the activity's fields and works once, a second call throws.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletBiciParkTicketActivity_ViewBinding implements Unbinder {
  private MWalletBiciParkTicketActivity target;

  private View plugView;
  private View leaveBikeView;
  private View takeBikeView;
  private View enterWalkingView;
  private View backButtonView;

  public MWalletBiciParkTicketActivity_ViewBinding(MWalletBiciParkTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MWalletBiciParkTicketActivity_ViewBinding(final MWalletBiciParkTicketActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, with the quoted field name in the message.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.ambt_iv_card, "field 'cardImage'", ImageView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.ambt_tv_tags, "field 'tags'", TextView.class);
    // The plug view is bound both as the plug field and as the click target for
    // plugCheckedChanged, so it is looked up once and cast separately.
    view = Utils.findRequiredView(source, R.id.ambt_cb_plug, "field 'plug' and method 'plugCheckedChanged'");
    target.plug = Utils.castView(view, R.id.ambt_cb_plug, "field 'plug'", ToggleButton.class);
    plugView = view;
    // Debounced listeners drop a further click that arrives before the main thread has re-enabled
    // clicks, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plugCheckedChanged();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.ambt_loading, "field 'loading'");
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.ambt_tv_title, "field 'cardTitle'", TextView.class);
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.ambt_tv_description, "field 'cardDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ambt_tv_leave_bike, "method 'actionClicked'");
    leaveBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView for actionClicked, which tells the three action
        // buttons apart by id.
        target.actionClicked(Utils.castParam(p0, "doClick", 0, "actionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ambt_tv_take_bike, "method 'actionClicked'");
    takeBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClicked(Utils.castParam(p0, "doClick", 0, "actionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ambt_tv_enter_walking, "method 'actionClicked'");
    enterWalkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClicked(Utils.castParam(p0, "doClick", 0, "actionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ambt_btn_back, "method 'btnBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MWalletBiciParkTicketActivity target = this.target;
    // Unbinding twice throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.tags = null;
    target.plug = null;
    target.loading = null;
    target.cardTitle = null;
    target.cardDescription = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous handlers.
    plugView.setOnClickListener(null);
    plugView = null;
    leaveBikeView.setOnClickListener(null);
    leaveBikeView = null;
    takeBikeView.setOnClickListener(null);
    takeBikeView = null;
    enterWalkingView.setOnClickListener(null);
    enterWalkingView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
