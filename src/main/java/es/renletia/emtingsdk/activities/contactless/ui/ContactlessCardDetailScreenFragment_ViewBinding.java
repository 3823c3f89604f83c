/*
 * Binds ContactlessCardDetailScreenFragment to its layout: it assigns the card-type image, the
 * number EditText, the delete container and the loading view, and routes clicks on the delete
 * container to btnDeleteClicked. Each required lookup fails if the id is absent or the view has
 * the wrong type; unbind clears the fields and detaches the listener.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardDetailScreenFragment_ViewBinding implements Unbinder {
  private ContactlessCardDetailScreenFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the click listener after that
   * field is nulled.
   */
  private View containerButtonDeleteView;

  public ContactlessCardDetailScreenFragment_ViewBinding(final ContactlessCardDetailScreenFragment target,
      View source) {
    this.target = target;

    target.imIvCardType = Utils.findRequiredViewAsType(source, R.id.imc_iv_card_type, "field 'imIvCardType'", ImageView.class);
    target.etNumberCard = Utils.findRequiredViewAsType(source, R.id.et_number_card, "field 'etNumberCard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container_button_delete, "field 'containerButtonDelete' and method 'btnDeleteClicked'");
    target.containerButtonDelete = Utils.castView(view, R.id.container_button_delete, "field 'containerButtonDelete'", RelativeLayout.class);
    containerButtonDeleteView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap asks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteClicked();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ContactlessCardDetailScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imIvCardType = null;
    target.etNumberCard = null;
    target.containerButtonDelete = null;
    target.loading = null;

    containerButtonDeleteView.setOnClickListener(null);
    containerButtonDeleteView = null;
  }
}
