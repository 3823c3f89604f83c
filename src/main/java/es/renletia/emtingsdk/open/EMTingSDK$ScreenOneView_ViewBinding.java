/*
 * Stores the four buttons of ScreenOneView's layout into its fields, checking each view's type. No
 * listeners are attached, so unbind() only nulls the fields. unbind() can run once; a second call
 * throws.
 */
package es.renletia.emtingsdk.open;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the four buttons of the migration dialog (migrate_layout). The lookup throws when a view
 * is missing or is not a Button.
 */
public class EMTingSDK$ScreenOneView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a repeated unbind() is detected.
   */
  private EMTingSDK.ScreenOneView target;

  public EMTingSDK$ScreenOneView_ViewBinding(EMTingSDK.ScreenOneView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view is not a Button.
    target.btnWhatIs = Utils.findRequiredViewAsType(source, R.id.btnWhatIs, "field 'btnWhatIs'", Button.class);
    target.btnYesIhaveAccount = Utils.findRequiredViewAsType(source, R.id.btnYesIhaveAccount, "field 'btnYesIhaveAccount'", Button.class);
    target.btnYesNewAccount = Utils.findRequiredViewAsType(source, R.id.btnYesNewAccount, "field 'btnYesNewAccount'", Button.class);
    target.btnAskLater = Utils.findRequiredViewAsType(source, R.id.btnAskLater, "field 'btnAskLater'", Button.class);
  }

  @Override
  public void unbind() {
    EMTingSDK.ScreenOneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failed or repeated call cannot reach the target again.
    this.target = null;

    target.btnWhatIs = null;
    target.btnYesIhaveAccount = null;
    target.btnYesNewAccount = null;
    target.btnAskLater = null;
  }
}
