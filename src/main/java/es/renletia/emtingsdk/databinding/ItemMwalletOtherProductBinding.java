/*
 * Binds the LinearLayout root of R.layout.item_mwallet_other_product and its single text view,
 * imopBtnRegister. inflate inflates and delegates to bind, which returns a binding only if that
 * view is present and throws otherwise.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ItemMwalletOtherProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imopBtnRegister;

  private ItemMwalletOtherProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imopBtnRegister) {
    this.rootView = rootView;
    this.imopBtnRegister = imopBtnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMwalletOtherProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMwalletOtherProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the item view; a true flag then adds it
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mwallet_other_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMwalletOtherProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // There is only one lookup, so a failure here always names imop_btn_register in the exception
    // message.
    missingId: {
      id = R.id.imop_btn_register;
      TextView imopBtnRegister = rootView.findViewById(id);
      if (imopBtnRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemMwalletOtherProductBinding((LinearLayout) rootView, imopBtnRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
