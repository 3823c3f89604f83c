/*
 * Holds typed references into one fragment_mwallet view tree: the RelativeLayout root and ten
 * children, one of them wrapped as a nested ViewLoadingBinding. Both inflate overloads end in
 * bind, which looks up each id under the root, stops at the first one not found and throws with
 * its resource name. An instance therefore exists only when all lookups succeed, and its fields
 * are final and set once by the private constructor.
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

public final class FragmentMwalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout awRlExit;

  @NonNull
  public final TextView fmBtnSeeTickets;

  /**
   * A binding over the view found under R.id.fm_loading rather than the raw view, so that included
   * layout's children are reached through it.
   */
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

  private FragmentMwalletBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout awRlExit,
      @NonNull TextView fmBtnSeeTickets, @NonNull ViewLoadingBinding fmLoading,
      @NonNull RadioButton fmRbOtherProducts, @NonNull RadioButton fmRbTransport,
      @NonNull RecyclerView fmRvOtherProducts, @NonNull RecyclerView fmRvWallet,
      @NonNull LinearLayout fwLlDescriptionContainer, @NonNull TextView fwTvDescriptionMessage,
      @NonNull TextView fwTvGoMpass) {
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

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentMwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies the root's layout params, and the addView
   * below does the attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMwalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in this order; with
    // aw_rl_exit present and fm_btn_see_tickets absent, the second check breaks and id equals
    // R.id.fm_btn_see_tickets.
    missingId: {
      id = R.id.aw_rl_exit;
      RelativeLayout awRlExit = rootView.findViewById(id);
      if (awRlExit == null) {
        break missingId;
      }

      id = R.id.fm_btn_see_tickets;
      TextView fmBtnSeeTickets = rootView.findViewById(id);
      if (fmBtnSeeTickets == null) {
        break missingId;
      }

      id = R.id.fm_loading;
      View fmLoading = rootView.findViewById(id);
      if (fmLoading == null) {
        break missingId;
      }
      // The found view goes to ViewLoadingBinding.bind, which does its own lookups in that subtree
      // and can fail for ids of its own after the three checks above have passed.
      ViewLoadingBinding binding_fmLoading = ViewLoadingBinding.bind(fmLoading);

      id = R.id.fm_rb_other_products;
      RadioButton fmRbOtherProducts = rootView.findViewById(id);
      if (fmRbOtherProducts == null) {
        break missingId;
      }

      id = R.id.fm_rb_transport;
      RadioButton fmRbTransport = rootView.findViewById(id);
      if (fmRbTransport == null) {
        break missingId;
      }

      id = R.id.fm_rv_other_products;
      RecyclerView fmRvOtherProducts = rootView.findViewById(id);
      if (fmRvOtherProducts == null) {
        break missingId;
      }

      id = R.id.fm_rv_wallet;
      RecyclerView fmRvWallet = rootView.findViewById(id);
      if (fmRvWallet == null) {
        break missingId;
      }

      id = R.id.fw_ll_description_container;
      LinearLayout fwLlDescriptionContainer = rootView.findViewById(id);
      if (fwLlDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.fw_tv_description_message;
      TextView fwTvDescriptionMessage = rootView.findViewById(id);
      if (fwTvDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.fw_tv_go_mpass;
      TextView fwTvGoMpass = rootView.findViewById(id);
      if (fwTvGoMpass == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all ten lookups, so a root of another type fails
      // with ClassCastException rather than a missing-view error.
      return new FragmentMwalletBinding((RelativeLayout) rootView, awRlExit, fmBtnSeeTickets,
          binding_fmLoading, fmRbOtherProducts, fmRbTransport, fmRvOtherProducts, fmRvWallet,
          fwLlDescriptionContainer, fwTvDescriptionMessage, fwTvGoMpass);
    }
    // getResourceName gives the full package:id/entry name of the id left by the break, e.g. one
    // ending in id/fm_btn_see_tickets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
