/*
 * Gives typed access to the root and five views of the card_nfc_confirm_good layout. inflate
 * creates the tree and hands it to bind. bind checks each id in order and either builds the
 * binding or throws a NullPointerException naming the first missing view.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class CardNfcConfirmGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView titleShowTtpMore;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private CardNfcConfirmGoodBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull ImageView imageBack, @NonNull TextView titleShowTtpMore) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.titleShowTtpMore = titleShowTtpMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNfcConfirmGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNfcConfirmGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always gets
    // the card root. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.card_nfc_confirm_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNfcConfirmGoodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // For example, if btn_continue exists but imageBack and title_show_ttp_more are both
      // missing, the break at imageBack leaves id on imageBack, and only that id is reported.
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.title_show_ttp_more;
      TextView titleShowTtpMore = rootView.findViewById(id);
      if (titleShowTtpMore == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; another type throws ClassCastException.
      return new CardNfcConfirmGoodBinding((RelativeLayout) rootView, btnContinue, container,
          containerBack, imageBack, titleShowTtpMore);
    }
    // Executed only after a break. The numeric id is resolved to its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
