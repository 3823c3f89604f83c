/*
 * Holds typed references to the ten required views of an alternative wallet layout, which has a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass it on to bind, and an
 * already inflated tree can go straight to bind. bind finds every child by id in a fixed order,
 * with none taken from the root itself, and wraps the included loading view in its own binding. It
 * builds the holder only when all ten are present; otherwise it throws and names the first missing
 * id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentMwalletAltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout awRlExit;

  @NonNull
  public final TextView fmBtnSeeTickets;

  @NonNull
  public final ViewLoadingBinding fmLoading;

  @NonNull
  public final RadioButton fmRbOtherProducts;

  @NonNull
  public final RadioButton fmRbTransport;

  @NonNull
  public final RecyclerView fmRvOtherProducts;

  @NonNull
  public final RecyclerView fmRvWallet;

  @NonNull
  public final LinearLayout fwLlDescriptionContainer;

  @NonNull
  public final TextView fwTvDescriptionMessage;

  @NonNull
  public final TextView fwTvGoMpass;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentMwalletAltBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout awRlExit, @NonNull TextView fmBtnSeeTickets,
      @NonNull ViewLoadingBinding fmLoading, @NonNull RadioButton fmRbOtherProducts,
      @NonNull RadioButton fmRbTransport, @NonNull RecyclerView fmRvOtherProducts,
      @NonNull RecyclerView fmRvWallet, @NonNull LinearLayout fwLlDescriptionContainer,
      @NonNull TextView fwTvDescriptionMessage, @NonNull TextView fwTvGoMpass) {
    this.rootView = rootView;
    this.awRlExit = awRlExit;
    this.fmBtnSeeTickets = fmBtnSeeTickets;
    this.fmLoading = fmLoading;
    this.fmRbOtherProducts = fmRbOtherProducts;
    this.fmRbTransport = fmRbTransport;
    this.fmRvOtherProducts = fmRvOtherProducts;
    this.fmRvWallet = fmRvWallet;
    this.fwLlDescriptionContainer = fwLlDescriptionContainer;
    this.fwTvDescriptionMessage = fwTvDescriptionMessage;
    this.fwTvGoMpass = fwTvGoMpass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMwalletAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMwalletAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params come from it, while false defers attaching
    // to the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mwallet_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMwalletAltBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break carries the failing id out of this block to the throw, skipping construction.
    missingId: {
      id = R.id.aw_rl_exit;
      RelativeLayout awRlExit = (RelativeLayout) rootView.findViewById(id);
      if (awRlExit == null) {
        break missingId;
      }

      id = R.id.fm_btn_see_tickets;
      TextView fmBtnSeeTickets = (TextView) rootView.findViewById(id);
      if (fmBtnSeeTickets == null) {
        break missingId;
      }

      id = R.id.fm_loading;
      View fmLoading = rootView.findViewById(id);
      if (fmLoading == null) {
        break missingId;
      }
      // The loading view is wrapped before the seven later lookups, so it is bound even if a later
      // view turns out to be missing and the whole call throws.
      ViewLoadingBinding binding_fmLoading = ViewLoadingBinding.bind(fmLoading);

      id = R.id.fm_rb_other_products;
      RadioButton fmRbOtherProducts = (RadioButton) rootView.findViewById(id);
      if (fmRbOtherProducts == null) {
        break missingId;
      }

      id = R.id.fm_rb_transport;
      RadioButton fmRbTransport = (RadioButton) rootView.findViewById(id);
      if (fmRbTransport == null) {
        break missingId;
      }

      id = R.id.fm_rv_other_products;
      RecyclerView fmRvOtherProducts = (RecyclerView) rootView.findViewById(id);
      if (fmRvOtherProducts == null) {
        break missingId;
      }

      id = R.id.fm_rv_wallet;
      RecyclerView fmRvWallet = (RecyclerView) rootView.findViewById(id);
      if (fmRvWallet == null) {
        break missingId;
      }

      id = R.id.fw_ll_description_container;
      LinearLayout fwLlDescriptionContainer = (LinearLayout) rootView.findViewById(id);
      if (fwLlDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.fw_tv_description_message;
      TextView fwTvDescriptionMessage = (TextView) rootView.findViewById(id);
      if (fwTvDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.fw_tv_go_mpass;
      TextView fwTvGoMpass = (TextView) rootView.findViewById(id);
      if (fwTvGoMpass == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no field of the result is null.
      return new FragmentMwalletAltBinding((RelativeLayout) rootView, awRlExit, fmBtnSeeTickets,
          binding_fmLoading, fmRbOtherProducts, fmRbTransport, fmRvOtherProducts, fmRvWallet,
          fwLlDescriptionContainer, fwTvDescriptionMessage, fwTvGoMpass);
    }
    // Only the first missing view in lookup order is named. For example, if both fm_rv_wallet and
    // fw_tv_go_mpass are absent, the break happens with id set to R.id.fm_rv_wallet, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
