/*
 * Binds the single loading view of ConsultStateActivity as a required view and nulls that field on
 * unbind. The target is nulled on the first unbind, so a second unbind throws
 * IllegalStateException.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ConsultStateActivity_ViewBinding implements Unbinder {
  private ConsultStateActivity target;

  public ConsultStateActivity_ViewBinding(ConsultStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultStateActivity_ViewBinding(ConsultStateActivity target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ConsultStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
