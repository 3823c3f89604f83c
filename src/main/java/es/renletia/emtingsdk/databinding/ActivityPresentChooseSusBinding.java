/*
 * Binds the activity_present_choose_sus layout, whose RelativeLayout root holds a Button, two
 * LinearLayouts, an ImageView, three TextViews and an included view wrapped in its own
 * ViewLoadingBinding. bind finds each id in sequence, builds the included view's binding as soon
 * as that view is found, and constructs this object only when every lookup succeeds. Both inflate
 * methods end in bind, so missing-view failures surface the same way whichever entry point is
 * used.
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

public final class ActivityPresentChooseSusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * arLoading is a nested binding rather than a View, built from the view with id ar_loading by
   * ViewLoadingBinding.bind.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvCharacteristicsOne;

  @NonNull
  public final TextView tvCharacteristicsThree;

  @NonNull
  public final TextView tvCharacteristicsTwo;

  /**
   * Parameters follow field order, in which tvCharacteristicsThree precedes tvCharacteristicsTwo.
   * Callers of this private constructor must keep that order: both are TextViews, so a swap would
   * still compile.
   */
  private ActivityPresentChooseSusBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull Button btnContinue,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull ImageView imageBack, @NonNull TextView tvCharacteristicsOne,
      @NonNull TextView tvCharacteristicsThree, @NonNull TextView tvCharacteristicsTwo) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnContinue = btnContinue;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.tvCharacteristicsOne = tvCharacteristicsOne;
    this.tvCharacteristicsThree = tvCharacteristicsThree;
    this.tvCharacteristicsTwo = tvCharacteristicsTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentChooseSusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentChooseSusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_present_choose_sus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentChooseSusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ar_loading;
      // No cast is applied here; the found view goes to ViewLoadingBinding.bind right after the
      // null check.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so whatever ViewLoadingBinding.bind
      // does with its own views happens even if a later id here turns out to be absent.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = (LinearLayout) rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_one;
      TextView tvCharacteristicsOne = (TextView) rootView.findViewById(id);
      if (tvCharacteristicsOne == null) {
        break missingId;
      }

      // Three is looked up before two, so when both are absent the message names
      // tv_characteristics_three.
      id = R.id.tv_characteristics_three;
      TextView tvCharacteristicsThree = (TextView) rootView.findViewById(id);
      if (tvCharacteristicsThree == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_two;
      TextView tvCharacteristicsTwo = (TextView) rootView.findViewById(id);
      if (tvCharacteristicsTwo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityPresentChooseSusBinding((RelativeLayout) rootView, binding_arLoading,
          btnContinue, container, containerBack, imageBack, tvCharacteristicsOne,
          tvCharacteristicsThree, tvCharacteristicsTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
