/*
 * Binds the activity_subscriptions layout: inflate creates the view tree and hands its root to
 * bind, which looks up sixteen required views by id in a fixed order. If all are present, the
 * private constructor stores them in public final fields, with a ViewLoadingBinding built from
 * ar_loading as one of them. The first missing view stops the lookups and leads to a
 * NullPointerException naming its resource. getRoot returns the RelativeLayout root for the caller
 * to display.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Every field below is non-null in any instance, because only bind constructs one and only after
 * all of its lookups succeeded.
 */
public final class ActivitySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object built from the ar_loading view, not the view itself.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView subscriptionsIvBack;

  @NonNull
  public final LinearLayout subscriptionsLlContinue;

  @NonNull
  public final LinearLayout subscriptionsLlGetAnnualSubscription;

  @NonNull
  public final LinearLayout subscriptionsLlGoToGetPaidSubscription;

  @NonNull
  public final LinearLayout subscriptionsLlRenew;

  @NonNull
  public final LinearLayout subscriptionsLlToolbar;

  /**
   * Typed as LinearLayout, so the view under subscriptions_rl_go_to_comparative must be a
   * LinearLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout subscriptionsRlGoToComparative;

  /**
   * bind only finds this list widget; filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView subscriptionsRvFares;

  /**
   * Uses the platform android.widget.Switch class, so the view under subscriptions_sw_renew must
   * be that class or a subclass.
   */
  @NonNull
  public final Switch subscriptionsSwRenew;

  @NonNull
  public final TextView subscriptionsTvContinue;

  @NonNull
  public final TextView subscriptionsTvDescription;

  @NonNull
  public final TextView subscriptionsTvGetAnnualDescription;

  @NonNull
  public final TextView subscriptionsTvGetAnnualTitle;

  @NonNull
  public final TextView subscriptionsTvRenewBody;

  /**
   * The argument order must match the call at the end of bind; many neighbouring parameters are
   * LinearLayout or TextView, so a swap would compile and put the wrong view in a field.
   */
  private ActivitySubscriptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout container,
      @NonNull ImageView subscriptionsIvBack, @NonNull LinearLayout subscriptionsLlContinue,
      @NonNull LinearLayout subscriptionsLlGetAnnualSubscription,
      @NonNull LinearLayout subscriptionsLlGoToGetPaidSubscription,
      @NonNull LinearLayout subscriptionsLlRenew, @NonNull LinearLayout subscriptionsLlToolbar,
      @NonNull LinearLayout subscriptionsRlGoToComparative,
      @NonNull RecyclerView subscriptionsRvFares, @NonNull Switch subscriptionsSwRenew,
      @NonNull TextView subscriptionsTvContinue, @NonNull TextView subscriptionsTvDescription,
      @NonNull TextView subscriptionsTvGetAnnualDescription,
      @NonNull TextView subscriptionsTvGetAnnualTitle,
      @NonNull TextView subscriptionsTvRenewBody) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.container = container;
    this.subscriptionsIvBack = subscriptionsIvBack;
    this.subscriptionsLlContinue = subscriptionsLlContinue;
    this.subscriptionsLlGetAnnualSubscription = subscriptionsLlGetAnnualSubscription;
    this.subscriptionsLlGoToGetPaidSubscription = subscriptionsLlGoToGetPaidSubscription;
    this.subscriptionsLlRenew = subscriptionsLlRenew;
    this.subscriptionsLlToolbar = subscriptionsLlToolbar;
    this.subscriptionsRlGoToComparative = subscriptionsRlGoToComparative;
    this.subscriptionsRvFares = subscriptionsRvFares;
    this.subscriptionsSwRenew = subscriptionsSwRenew;
    this.subscriptionsTvContinue = subscriptionsTvContinue;
    this.subscriptionsTvDescription = subscriptionsTvDescription;
    this.subscriptionsTvGetAnnualDescription = subscriptionsTvGetAnnualDescription;
    this.subscriptionsTvGetAnnualTitle = subscriptionsTvGetAnnualTitle;
    this.subscriptionsTvRenewBody = subscriptionsTvRenewBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it; the root is
   * added before bind checks for the required views.
   */
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself, while a given parent still provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view; for example,
    // if subscriptions_sw_renew is missing, the ten lookups before it pass and the error reports
    // that id.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Built right after ar_loading is found, so it exists even if a later lookup fails and bind
      // throws.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subscriptions_iv_back;
      ImageView subscriptionsIvBack = rootView.findViewById(id);
      if (subscriptionsIvBack == null) {
        break missingId;
      }

      id = R.id.subscriptions_ll_continue;
      LinearLayout subscriptionsLlContinue = rootView.findViewById(id);
      if (subscriptionsLlContinue == null) {
        break missingId;
      }

      id = R.id.subscriptions_ll_get_annual_subscription;
      LinearLayout subscriptionsLlGetAnnualSubscription = rootView.findViewById(id);
      if (subscriptionsLlGetAnnualSubscription == null) {
        break missingId;
      }

      id = R.id.subscriptions_ll_go_to_get_paid_subscription;
      LinearLayout subscriptionsLlGoToGetPaidSubscription = rootView.findViewById(id);
      if (subscriptionsLlGoToGetPaidSubscription == null) {
        break missingId;
      }

      id = R.id.subscriptions_ll_renew;
      LinearLayout subscriptionsLlRenew = rootView.findViewById(id);
      if (subscriptionsLlRenew == null) {
        break missingId;
      }

      id = R.id.subscriptions_ll_toolbar;
      LinearLayout subscriptionsLlToolbar = rootView.findViewById(id);
      if (subscriptionsLlToolbar == null) {
        break missingId;
      }

      id = R.id.subscriptions_rl_go_to_comparative;
      LinearLayout subscriptionsRlGoToComparative = rootView.findViewById(id);
      if (subscriptionsRlGoToComparative == null) {
        break missingId;
      }

      id = R.id.subscriptions_rv_fares;
      // findViewById infers RecyclerView from the variable, so a view of another type under this
      // id throws ClassCastException here instead of taking the null branch.
      RecyclerView subscriptionsRvFares = rootView.findViewById(id);
      if (subscriptionsRvFares == null) {
        break missingId;
      }

      id = R.id.subscriptions_sw_renew;
      Switch subscriptionsSwRenew = rootView.findViewById(id);
      if (subscriptionsSwRenew == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv_continue;
      TextView subscriptionsTvContinue = rootView.findViewById(id);
      if (subscriptionsTvContinue == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv_description;
      TextView subscriptionsTvDescription = rootView.findViewById(id);
      if (subscriptionsTvDescription == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv_get_annual_description;
      TextView subscriptionsTvGetAnnualDescription = rootView.findViewById(id);
      if (subscriptionsTvGetAnnualDescription == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv_get_annual_title;
      TextView subscriptionsTvGetAnnualTitle = rootView.findViewById(id);
      if (subscriptionsTvGetAnnualTitle == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv_renew_body;
      TextView subscriptionsTvRenewBody = rootView.findViewById(id);
      if (subscriptionsTvRenewBody == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found; the cast requires the root passed to bind
      // to be a RelativeLayout.
      return new ActivitySubscriptionsBinding((RelativeLayout) rootView, binding_arLoading,
          container, subscriptionsIvBack, subscriptionsLlContinue,
          subscriptionsLlGetAnnualSubscription, subscriptionsLlGoToGetPaidSubscription,
          subscriptionsLlRenew, subscriptionsLlToolbar, subscriptionsRlGoToComparative,
          subscriptionsRvFares, subscriptionsSwRenew, subscriptionsTvContinue,
          subscriptionsTvDescription, subscriptionsTvGetAnnualDescription,
          subscriptionsTvGetAnnualTitle, subscriptionsTvRenewBody);
    }
    // getResourceName gives the id in package:type/entry form for the message, and throws
    // Resources.NotFoundException itself if the id is not in these resources; the
    // NullPointerException below carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
