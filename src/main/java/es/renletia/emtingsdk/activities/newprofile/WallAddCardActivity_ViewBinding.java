/*
 * Connects WallAddCardActivity to its layout. The constructor finds each required view by id under
 * the given root, assigns the three view fields on the activity, and gives the back view a
 * debounced listener that calls btnBackClicked. unbind undoes this: it nulls the fields and
 * removes the listener. A second call throws.
 */
package es.renletia.emtingsdk.activities.newprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WallAddCardActivity_ViewBinding implements Unbinder {
  private WallAddCardActivity target;

  private View backView;

  public WallAddCardActivity_ViewBinding(WallAddCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WallAddCardActivity_ViewBinding(final WallAddCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", Spinner.class);
    target.spinnerYears = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYears'", Spinner.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.et_get_card_number, "field 'cardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_rl_back, "method 'btnBackClicked'");
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so any later unbind reaches the exception above.
    WallAddCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMonth = null;
    target.spinnerYears = null;
    target.cardNumber = null;

    // Removing the listener drops the last reference to the activity held through this binding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
