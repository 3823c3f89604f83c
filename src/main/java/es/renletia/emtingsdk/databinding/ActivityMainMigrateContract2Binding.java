/*
 * Binds the views of the activity_main_migrate_contract2 layout to typed fields, the widest of
 * these bindings with twenty-one required ids. Callers reach bind either directly or through the
 * inflate overloads, which inflate the layout unattached and add it to the parent only on request.
 * bind checks the ids one at a time in a fixed order and builds the instance only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The returned
 * object just holds references; no state is shared between instances.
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
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Immutable once built: every field is final and assigned only in the private constructor.
 */
public final class ActivityMainMigrateContract2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested ViewLoadingBinding built from the ar_loading view, rather than a raw View.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final RelativeLayout containerButtonContinue;

  @NonNull
  public final RelativeLayout containerButtonDelete;

  @NonNull
  public final RelativeLayout containerButtonSee;

  @NonNull
  public final LinearLayout containerMigrateAnnualSubscription;

  @NonNull
  public final LinearLayout containerMigrateBasicSubscription;

  /**
   * Its name follows the id cotainer_char_new_contract as written. Renaming either one alone
   * breaks the mapping in bind.
   */
  @NonNull
  public final LinearLayout cotainerCharNewContract;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final Switch switchRa;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFooter;

  /**
   * Comes from id title_footer_two, whereas the basic and new contract layouts use title_footer_2
   * for their second footer.
   */
  @NonNull
  public final TextView titleFooterTwo;

  /**
   * Eight characteristic text views follow. Only three, four and five have a matching Sub view,
   * and one and two stand alone.
   */
  @NonNull
  public final TextView tvCharacteristicsFive;

  @NonNull
  public final TextView tvCharacteristicsFiveSub;

  @NonNull
  public final TextView tvCharacteristicsFour;

  @NonNull
  public final TextView tvCharacteristicsFourSub;

  @NonNull
  public final TextView tvCharacteristicsOne;

  @NonNull
  public final TextView tvCharacteristicsThree;

  @NonNull
  public final TextView tvCharacteristicsThreeSub;

  @NonNull
  public final TextView tvCharacteristicsTwo;

  /**
   * Twenty-two positional parameters, many of them TextView in a row. The call in bind must pass
   * them in exactly this order, because a swap of two TextViews compiles without complaint and
   * silently binds the wrong view.
   */
  private ActivityMainMigrateContract2Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout containerBack,
      @NonNull RelativeLayout containerButtonContinue,
      @NonNull RelativeLayout containerButtonDelete, @NonNull RelativeLayout containerButtonSee,
      @NonNull LinearLayout containerMigrateAnnualSubscription,
      @NonNull LinearLayout containerMigrateBasicSubscription,
      @NonNull LinearLayout cotainerCharNewContract, @NonNull ImageView imageBack,
      @NonNull Switch switchRa, @NonNull TextView title, @NonNull TextView titleFooter,
      @NonNull TextView titleFooterTwo, @NonNull TextView tvCharacteristicsFive,
      @NonNull TextView tvCharacteristicsFiveSub, @NonNull TextView tvCharacteristicsFour,
      @NonNull TextView tvCharacteristicsFourSub, @NonNull TextView tvCharacteristicsOne,
      @NonNull TextView tvCharacteristicsThree, @NonNull TextView tvCharacteristicsThreeSub,
      @NonNull TextView tvCharacteristicsTwo) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.containerBack = containerBack;
    this.containerButtonContinue = containerButtonContinue;
    this.containerButtonDelete = containerButtonDelete;
    this.containerButtonSee = containerButtonSee;
    this.containerMigrateAnnualSubscription = containerMigrateAnnualSubscription;
    this.containerMigrateBasicSubscription = containerMigrateBasicSubscription;
    this.cotainerCharNewContract = cotainerCharNewContract;
    this.imageBack = imageBack;
    this.switchRa = switchRa;
    this.title = title;
    this.titleFooter = titleFooter;
    this.titleFooterTwo = titleFooterTwo;
    this.tvCharacteristicsFive = tvCharacteristicsFive;
    this.tvCharacteristicsFiveSub = tvCharacteristicsFiveSub;
    this.tvCharacteristicsFour = tvCharacteristicsFour;
    this.tvCharacteristicsFourSub = tvCharacteristicsFourSub;
    this.tvCharacteristicsOne = tvCharacteristicsOne;
    this.tvCharacteristicsThree = tvCharacteristicsThree;
    this.tvCharacteristicsThreeSub = tvCharacteristicsThreeSub;
    this.tvCharacteristicsTwo = tvCharacteristicsTwo;
  }

  /**
   * Covariant override: ViewBinding declares View, and this narrows it to the RelativeLayout cast
   * in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, so the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActivityMainMigrateContract2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMigrateContract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main_migrate_contract2, parent, false);
    // Attaching here instead of in inflate keeps the returned view the layout root. A true flag
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMigrateContract2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failing check jumps past the return to the code after the block, with id still holding
    // the id just tried.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the other twenty ids are checked.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button_continue;
      RelativeLayout containerButtonContinue = rootView.findViewById(id);
      if (containerButtonContinue == null) {
        break missingId;
      }

      id = R.id.container_button_delete;
      RelativeLayout containerButtonDelete = rootView.findViewById(id);
      if (containerButtonDelete == null) {
        break missingId;
      }

      id = R.id.container_button_see;
      RelativeLayout containerButtonSee = rootView.findViewById(id);
      if (containerButtonSee == null) {
        break missingId;
      }

      id = R.id.container_migrate_annual_subscription;
      LinearLayout containerMigrateAnnualSubscription = rootView.findViewById(id);
      if (containerMigrateAnnualSubscription == null) {
        break missingId;
      }

      id = R.id.container_migrate_basic_subscription;
      LinearLayout containerMigrateBasicSubscription = rootView.findViewById(id);
      if (containerMigrateBasicSubscription == null) {
        break missingId;
      }

      id = R.id.cotainer_char_new_contract;
      LinearLayout cotainerCharNewContract = rootView.findViewById(id);
      if (cotainerCharNewContract == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The id is switch_ra and the field switchRa; both are used as they stand.
      id = R.id.switch_ra;
      Switch switchRa = rootView.findViewById(id);
      if (switchRa == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_footer;
      TextView titleFooter = rootView.findViewById(id);
      if (titleFooter == null) {
        break missingId;
      }

      id = R.id.title_footer_two;
      TextView titleFooterTwo = rootView.findViewById(id);
      if (titleFooterTwo == null) {
        break missingId;
      }

      // The characteristic ids are checked in alphabetical order of their names (five, five_sub,
      // four, four_sub, one, three, three_sub, two). A layout missing both tv_characteristics_one
      // and tv_characteristics_two therefore reports tv_characteristics_one.
      id = R.id.tv_characteristics_five;
      TextView tvCharacteristicsFive = rootView.findViewById(id);
      if (tvCharacteristicsFive == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_five_sub;
      TextView tvCharacteristicsFiveSub = rootView.findViewById(id);
      if (tvCharacteristicsFiveSub == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_four;
      TextView tvCharacteristicsFour = rootView.findViewById(id);
      if (tvCharacteristicsFour == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_four_sub;
      TextView tvCharacteristicsFourSub = rootView.findViewById(id);
      if (tvCharacteristicsFourSub == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_one;
      TextView tvCharacteristicsOne = rootView.findViewById(id);
      if (tvCharacteristicsOne == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_three;
      TextView tvCharacteristicsThree = rootView.findViewById(id);
      if (tvCharacteristicsThree == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_three_sub;
      TextView tvCharacteristicsThreeSub = rootView.findViewById(id);
      if (tvCharacteristicsThreeSub == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_two;
      TextView tvCharacteristicsTwo = rootView.findViewById(id);
      if (tvCharacteristicsTwo == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The cast is the last check that can
      // fail.
      return new ActivityMainMigrateContract2Binding((RelativeLayout) rootView, binding_arLoading,
          containerBack, containerButtonContinue, containerButtonDelete, containerButtonSee,
          containerMigrateAnnualSubscription, containerMigrateBasicSubscription,
          cotainerCharNewContract, imageBack, switchRa, title, titleFooter, titleFooterTwo,
          tvCharacteristicsFive, tvCharacteristicsFiveSub, tvCharacteristicsFour,
          tvCharacteristicsFourSub, tvCharacteristicsOne, tvCharacteristicsThree,
          tvCharacteristicsThreeSub, tvCharacteristicsTwo);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/switch_ra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
