/*
 * Holds typed references to the six required views of the contactless card detail layout. Both
 * inflate overloads inflate the layout and hand the result to bind, and callers with an existing
 * view tree can call bind directly. bind finds each child by id in a fixed order and wraps the
 * included loading view in its own binding. It returns the holder only when all six lookups
 * succeed; otherwise it throws and names the first id that was not found.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentContactlessDetailCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final RelativeLayout containerButtonDelete;

  @NonNull
  public final RelativeLayout containerImageCard;

  @NonNull
  public final EditText etNumberCard;

  @NonNull
  public final ImageView imcIvCardType;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance can exist only after bind has found every view.
   */
  private FragmentContactlessDetailCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull RelativeLayout containerButtonDelete,
      @NonNull RelativeLayout containerImageCard, @NonNull EditText etNumberCard,
      @NonNull ImageView imcIvCardType, @NonNull TextView title) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.containerButtonDelete = containerButtonDelete;
    this.containerImageCard = containerImageCard;
    this.etNumberCard = etNumberCard;
    this.imcIvCardType = imcIvCardType;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactlessDetailCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactlessDetailCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, and false keeps the inflater from attaching. The
    // addView call below does the attaching, so it needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contactless_detail_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactlessDetailCardsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break jumps past the return with id set to the current lookup, so the code after the
    // block always knows which view was absent.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.container_button_delete;
      RelativeLayout containerButtonDelete = (RelativeLayout) rootView.findViewById(id);
      if (containerButtonDelete == null) {
        break missingId;
      }

      id = R.id.container_image_card;
      RelativeLayout containerImageCard = (RelativeLayout) rootView.findViewById(id);
      if (containerImageCard == null) {
        break missingId;
      }

      id = R.id.et_number_card;
      EditText etNumberCard = (EditText) rootView.findViewById(id);
      if (etNumberCard == null) {
        break missingId;
      }

      id = R.id.imc_iv_card_type;
      ImageView imcIvCardType = (ImageView) rootView.findViewById(id);
      if (imcIvCardType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentContactlessDetailCardsBinding((RelativeLayout) rootView, binding_arLoading,
          containerButtonDelete, containerImageCard, etNumberCard, imcIvCardType, title);
    }
    // For example, if et_number_card is absent while ar_loading and both containers exist, the
    // break happens with id set to R.id.et_number_card. That resource name ends up in the
    // exception message, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
