/*
 * Holds typed references to every view that bind requires in the contactless-cards screen layout,
 * so callers can reach them without calling findViewById again. Both inflate overloads inflate the
 * layout and pass the result to bind, and a caller that already has an inflated tree can call bind
 * directly. bind resolves nine children by id, wraps the included loading view in its own binding,
 * and uses the root itself as one container. It builds the holder only when every lookup succeeds;
 * otherwise it throws and names the first id it could not find.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentContactlessCardsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final TextView contactlessCardsTvTtpDiscount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout containerButtonContinue;

  @NonNull
  public final RelativeLayout containerContactLessCard;

  @NonNull
  public final LinearLayout containerNoCard;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout containerPrincipalCards;

  @NonNull
  public final RecyclerView rvContactLessCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFooterText;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentContactlessCardsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull TextView contactlessCardsTvTtpDiscount,
      @NonNull LinearLayout container, @NonNull RelativeLayout containerButtonContinue,
      @NonNull RelativeLayout containerContactLessCard, @NonNull LinearLayout containerNoCard,
      @NonNull RelativeLayout containerPrincipalCards, @NonNull RecyclerView rvContactLessCard,
      @NonNull TextView title, @NonNull TextView tvFooterText) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.contactlessCardsTvTtpDiscount = contactlessCardsTvTtpDiscount;
    this.container = container;
    this.containerButtonContinue = containerButtonContinue;
    this.containerContactLessCard = containerContactLessCard;
    this.containerNoCard = containerNoCard;
    this.containerPrincipalCards = containerPrincipalCards;
    this.rvContactLessCard = rvContactLessCard;
    this.title = title;
    this.tvFooterText = tvFooterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactlessCardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactlessCardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it, and
    // false stops the inflater from attaching the view. Attaching happens explicitly on the next
    // lines, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contactless_cards_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactlessCardsScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed, which skips the
    // return and reaches the throw after the block.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.contactless_cards_tv_ttp_discount;
      TextView contactlessCardsTvTtpDiscount = (TextView) rootView.findViewById(id);
      if (contactlessCardsTvTtpDiscount == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_button_continue;
      RelativeLayout containerButtonContinue = (RelativeLayout) rootView.findViewById(id);
      if (containerButtonContinue == null) {
        break missingId;
      }

      id = R.id.container_contact_less_card;
      RelativeLayout containerContactLessCard = (RelativeLayout) rootView.findViewById(id);
      if (containerContactLessCard == null) {
        break missingId;
      }

      id = R.id.container_no_card;
      LinearLayout containerNoCard = (LinearLayout) rootView.findViewById(id);
      if (containerNoCard == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root cannot be missing.
      RelativeLayout containerPrincipalCards = (RelativeLayout) rootView;

      id = R.id.rv_contact_less_card;
      RecyclerView rvContactLessCard = (RecyclerView) rootView.findViewById(id);
      if (rvContactLessCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_footer_text;
      TextView tvFooterText = (TextView) rootView.findViewById(id);
      if (tvFooterText == null) {
        break missingId;
      }

      return new FragmentContactlessCardsScreenBinding((RelativeLayout) rootView,
          binding_arLoading, contactlessCardsTvTtpDiscount, container, containerButtonContinue,
          containerContactLessCard, containerNoCard, containerPrincipalCards, rvContactLessCard,
          title, tvFooterText);
    }
    // Lookups run in a fixed order, so only the earliest missing view is named. For example, if
    // both title and tv_footer_text are absent, id still holds R.id.title when the break happens,
    // and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
