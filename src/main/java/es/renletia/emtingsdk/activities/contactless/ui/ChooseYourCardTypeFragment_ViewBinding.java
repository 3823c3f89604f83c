/*
 * Connects ChooseYourCardTypeFragment to its inflated layout: the constructor looks up
 * my_choose_recycler and stores it in chooseMyRecyclerView, failing if that view is missing or not
 * a RecyclerView, and unbind clears the field again.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ChooseYourCardTypeFragment_ViewBinding implements Unbinder {
  private ChooseYourCardTypeFragment target;

  public ChooseYourCardTypeFragment_ViewBinding(ChooseYourCardTypeFragment target, View source) {
    this.target = target;

    target.chooseMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_choose_recycler, "field 'chooseMyRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseYourCardTypeFragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseMyRecyclerView = null;
  }
}
