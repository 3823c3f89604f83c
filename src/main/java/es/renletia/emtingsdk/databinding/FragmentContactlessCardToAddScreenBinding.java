/*
 * Binds the fragment_contactless_card_to_add_screen layout: a RelativeLayout root holding thirteen
 * RelativeLayout containers, six ImageViews and sixteen TextViews, each kept as a final field. The
 * inflate overloads turn the layout into a view tree and pass its root to bind, which also accepts
 * a tree inflated elsewhere. bind fetches the thirty-five views by id in field order and stops at
 * the first absent one, throwing a NullPointerException with that id's resource name. Only when
 * all are found does it cast the root and call the private constructor. Callers then read the
 * fields directly and use getRoot for the whole tree.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * No view here is optional: if the layout has alternative resource versions, each must contain all
 * thirty-five ids, or bind fails wherever a version lacking one is loaded.
 */
public final class FragmentContactlessCardToAddScreenBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout; getRoot is its only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The thirteen RelativeLayout fields run from here to containerNoDispNfc; the matching views in
   * the layout must be RelativeLayout or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout containerButtonAddManual;

  @NonNull
  public final RelativeLayout containerButtonAddManualDesactNfc;

  @NonNull
  public final RelativeLayout containerButtonAddManualEnableNfc;

  @NonNull
  public final RelativeLayout containerButtonAddManualNoDetectNfc;

  @NonNull
  public final RelativeLayout containerButtonAddManualNoDetectNfcTry;

  @NonNull
  public final RelativeLayout containerButtonDesactNfcTry;

  @NonNull
  public final RelativeLayout containerButtonEnableNfcTry;

  @NonNull
  public final RelativeLayout containerButtonJustAdd;

  @NonNull
  public final RelativeLayout containerDesactNfc;

  @NonNull
  public final RelativeLayout containerEnableNfc;

  @NonNull
  public final RelativeLayout containerImageCard;

  @NonNull
  public final RelativeLayout containerNoDetectNfc;

  @NonNull
  public final RelativeLayout containerNoDispNfc;

  /**
   * Six ImageView fields run from here to imcIvCardType, in the same order bind fetches them.
   */
  @NonNull
  public final ImageView imShowImage;

  @NonNull
  public final ImageView imView;

  @NonNull
  public final ImageView imViewDesactNfc;

  @NonNull
  public final ImageView imViewEnableNfc;

  @NonNull
  public final ImageView imViewNoDetectNfc;

  @NonNull
  public final ImageView imcIvCardType;

  /**
   * Sixteen TextView fields run from here to tvNoDispNfc and make up the last group bind fetches.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAddCard;

  @NonNull
  public final TextView titleDesactNfc;

  @NonNull
  public final TextView titleDesactNfcButton;

  @NonNull
  public final TextView titleDesactNfcButtonTry;

  @NonNull
  public final TextView titleEnableNfc;

  @NonNull
  public final TextView titleEnableNfcButton;

  @NonNull
  public final TextView titleEnableNfcButtonTry;

  @NonNull
  public final TextView titleNoDetectNfc;

  @NonNull
  public final TextView titleNoDetectNfcButton;

  @NonNull
  public final TextView titleNoDetectNfcButtonTry;

  @NonNull
  public final TextView titleNoDispNfc;

  @NonNull
  public final TextView tvDesactNfcBody;

  @NonNull
  public final TextView tvEnableNfcBody;

  @NonNull
  public final TextView tvNoDetecNfcBody;

  @NonNull
  public final TextView tvNoDispNfc;

  /**
   * Parameters follow the field order exactly, and bind passes its locals in that order; many
   * share a type, so swapping two same-typed arguments would still compile yet store the wrong
   * views.
   */
  private FragmentContactlessCardToAddScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerButtonAddManual,
      @NonNull RelativeLayout containerButtonAddManualDesactNfc,
      @NonNull RelativeLayout containerButtonAddManualEnableNfc,
      @NonNull RelativeLayout containerButtonAddManualNoDetectNfc,
      @NonNull RelativeLayout containerButtonAddManualNoDetectNfcTry,
      @NonNull RelativeLayout containerButtonDesactNfcTry,
      @NonNull RelativeLayout containerButtonEnableNfcTry,
      @NonNull RelativeLayout containerButtonJustAdd, @NonNull RelativeLayout containerDesactNfc,
      @NonNull RelativeLayout containerEnableNfc, @NonNull RelativeLayout containerImageCard,
      @NonNull RelativeLayout containerNoDetectNfc, @NonNull RelativeLayout containerNoDispNfc,
      @NonNull ImageView imShowImage, @NonNull ImageView imView,
      @NonNull ImageView imViewDesactNfc, @NonNull ImageView imViewEnableNfc,
      @NonNull ImageView imViewNoDetectNfc, @NonNull ImageView imcIvCardType,
      @NonNull TextView title, @NonNull TextView titleAddCard, @NonNull TextView titleDesactNfc,
      @NonNull TextView titleDesactNfcButton, @NonNull TextView titleDesactNfcButtonTry,
      @NonNull TextView titleEnableNfc, @NonNull TextView titleEnableNfcButton,
      @NonNull TextView titleEnableNfcButtonTry, @NonNull TextView titleNoDetectNfc,
      @NonNull TextView titleNoDetectNfcButton, @NonNull TextView titleNoDetectNfcButtonTry,
      @NonNull TextView titleNoDispNfc, @NonNull TextView tvDesactNfcBody,
      @NonNull TextView tvEnableNfcBody, @NonNull TextView tvNoDetecNfcBody,
      @NonNull TextView tvNoDispNfc) {
    this.rootView = rootView;
    this.containerButtonAddManual = containerButtonAddManual;
    this.containerButtonAddManualDesactNfc = containerButtonAddManualDesactNfc;
    this.containerButtonAddManualEnableNfc = containerButtonAddManualEnableNfc;
    this.containerButtonAddManualNoDetectNfc = containerButtonAddManualNoDetectNfc;
    this.containerButtonAddManualNoDetectNfcTry = containerButtonAddManualNoDetectNfcTry;
    this.containerButtonDesactNfcTry = containerButtonDesactNfcTry;
    this.containerButtonEnableNfcTry = containerButtonEnableNfcTry;
    this.containerButtonJustAdd = containerButtonJustAdd;
    this.containerDesactNfc = containerDesactNfc;
    this.containerEnableNfc = containerEnableNfc;
    this.containerImageCard = containerImageCard;
    this.containerNoDetectNfc = containerNoDetectNfc;
    this.containerNoDispNfc = containerNoDispNfc;
    this.imShowImage = imShowImage;
    this.imView = imView;
    this.imViewDesactNfc = imViewDesactNfc;
    this.imViewEnableNfc = imViewEnableNfc;
    this.imViewNoDetectNfc = imViewNoDetectNfc;
    this.imcIvCardType = imcIvCardType;
    this.title = title;
    this.titleAddCard = titleAddCard;
    this.titleDesactNfc = titleDesactNfc;
    this.titleDesactNfcButton = titleDesactNfcButton;
    this.titleDesactNfcButtonTry = titleDesactNfcButtonTry;
    this.titleEnableNfc = titleEnableNfc;
    this.titleEnableNfcButton = titleEnableNfcButton;
    this.titleEnableNfcButtonTry = titleEnableNfcButtonTry;
    this.titleNoDetectNfc = titleNoDetectNfc;
    this.titleNoDetectNfcButton = titleNoDetectNfcButton;
    this.titleNoDetectNfcButtonTry = titleNoDetectNfcButtonTry;
    this.titleNoDispNfc = titleNoDispNfc;
    this.tvDesactNfcBody = tvDesactNfcBody;
    this.tvEnableNfcBody = tvEnableNfcBody;
    this.tvNoDetecNfcBody = tvNoDetecNfcBody;
    this.tvNoDispNfc = tvNoDispNfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, the top of the tree in which every other field lives.
    return rootView;
  }

  @NonNull
  public static FragmentContactlessCardToAddScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no layout params until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactlessCardToAddScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new RelativeLayout, which bind must
    // receive; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contactless_card_to_add_screen, parent, false);
    // Adding after inflation gives the same attached result as inflating with attachment; a true
    // flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a missing id fails at inflation time rather than on
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentContactlessCardToAddScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the failing id when a required view is missing.
    int id;
    // Lookups go containers first, then image views, then text views. Example: if only im_view is
    // absent, the thirteen container lookups and im_show_image pass, id is set to R.id.im_view,
    // the check breaks out, and the remaining twenty lookups never run.
    missingId: {
      id = R.id.container_button_add_manual;
      // findViewById checks rootView itself and every descendant; a match of the wrong class fails
      // with ClassCastException at this assignment, not with the missing-id message.
      RelativeLayout containerButtonAddManual = rootView.findViewById(id);
      if (containerButtonAddManual == null) {
        break missingId;
      }

      id = R.id.container_button_add_manual_desact_nfc;
      // If an id occurs twice in the tree, findViewById returns the first view met in its
      // depth-first search, and only that view is stored.
      RelativeLayout containerButtonAddManualDesactNfc = rootView.findViewById(id);
      if (containerButtonAddManualDesactNfc == null) {
        break missingId;
      }

      id = R.id.container_button_add_manual_enable_nfc;
      RelativeLayout containerButtonAddManualEnableNfc = rootView.findViewById(id);
      if (containerButtonAddManualEnableNfc == null) {
        break missingId;
      }

      id = R.id.container_button_add_manual_no_detect_nfc;
      RelativeLayout containerButtonAddManualNoDetectNfc = rootView.findViewById(id);
      if (containerButtonAddManualNoDetectNfc == null) {
        break missingId;
      }

      // Each lookup repeats three steps: set id, search, break on null; id must be set before the
      // search so the error path names the right view.
      id = R.id.container_button_add_manual_no_detect_nfc_try;
      RelativeLayout containerButtonAddManualNoDetectNfcTry = rootView.findViewById(id);
      if (containerButtonAddManualNoDetectNfcTry == null) {
        break missingId;
      }

      id = R.id.container_button_desact_nfc_try;
      RelativeLayout containerButtonDesactNfcTry = rootView.findViewById(id);
      if (containerButtonDesactNfcTry == null) {
        break missingId;
      }

      id = R.id.container_button_enable_nfc_try;
      RelativeLayout containerButtonEnableNfcTry = rootView.findViewById(id);
      if (containerButtonEnableNfcTry == null) {
        break missingId;
      }

      id = R.id.container_button_just_add;
      RelativeLayout containerButtonJustAdd = rootView.findViewById(id);
      if (containerButtonJustAdd == null) {
        break missingId;
      }

      id = R.id.container_desact_nfc;
      RelativeLayout containerDesactNfc = rootView.findViewById(id);
      if (containerDesactNfc == null) {
        break missingId;
      }

      id = R.id.container_enable_nfc;
      RelativeLayout containerEnableNfc = rootView.findViewById(id);
      if (containerEnableNfc == null) {
        break missingId;
      }

      // No lookup depends on an earlier result, so the order only decides which absent id is
      // reported first when several are missing.
      id = R.id.container_image_card;
      RelativeLayout containerImageCard = rootView.findViewById(id);
      if (containerImageCard == null) {
        break missingId;
      }

      id = R.id.container_no_detect_nfc;
      RelativeLayout containerNoDetectNfc = rootView.findViewById(id);
      if (containerNoDetectNfc == null) {
        break missingId;
      }

      id = R.id.container_no_disp_nfc;
      RelativeLayout containerNoDispNfc = rootView.findViewById(id);
      if (containerNoDispNfc == null) {
        break missingId;
      }

      // The image-view lookups start here; each local is typed ImageView, so the view found must
      // be an ImageView or subclass.
      id = R.id.im_show_image;
      ImageView imShowImage = rootView.findViewById(id);
      if (imShowImage == null) {
        break missingId;
      }

      id = R.id.im_view;
      ImageView imView = rootView.findViewById(id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.im_view_desact_nfc;
      ImageView imViewDesactNfc = rootView.findViewById(id);
      if (imViewDesactNfc == null) {
        break missingId;
      }

      id = R.id.im_view_enable_nfc;
      ImageView imViewEnableNfc = rootView.findViewById(id);
      if (imViewEnableNfc == null) {
        break missingId;
      }

      id = R.id.im_view_no_detect_nfc;
      ImageView imViewNoDetectNfc = rootView.findViewById(id);
      if (imViewNoDetectNfc == null) {
        break missingId;
      }

      id = R.id.imc_iv_card_type;
      ImageView imcIvCardType = rootView.findViewById(id);
      if (imcIvCardType == null) {
        break missingId;
      }

      // The text-view lookups start here; a missing one is reported only after all nineteen
      // earlier lookups have passed.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_add_card;
      TextView titleAddCard = rootView.findViewById(id);
      if (titleAddCard == null) {
        break missingId;
      }

      id = R.id.title_desact_nfc;
      TextView titleDesactNfc = rootView.findViewById(id);
      if (titleDesactNfc == null) {
        break missingId;
      }

      id = R.id.title_desact_nfc_button;
      TextView titleDesactNfcButton = rootView.findViewById(id);
      if (titleDesactNfcButton == null) {
        break missingId;
      }

      id = R.id.title_desact_nfc_button_try;
      TextView titleDesactNfcButtonTry = rootView.findViewById(id);
      if (titleDesactNfcButtonTry == null) {
        break missingId;
      }

      id = R.id.title_enable_nfc;
      TextView titleEnableNfc = rootView.findViewById(id);
      if (titleEnableNfc == null) {
        break missingId;
      }

      id = R.id.title_enable_nfc_button;
      TextView titleEnableNfcButton = rootView.findViewById(id);
      if (titleEnableNfcButton == null) {
        break missingId;
      }

      id = R.id.title_enable_nfc_button_try;
      TextView titleEnableNfcButtonTry = rootView.findViewById(id);
      if (titleEnableNfcButtonTry == null) {
        break missingId;
      }

      id = R.id.title_no_detect_nfc;
      TextView titleNoDetectNfc = rootView.findViewById(id);
      if (titleNoDetectNfc == null) {
        break missingId;
      }

      id = R.id.title_no_detect_nfc_button;
      TextView titleNoDetectNfcButton = rootView.findViewById(id);
      if (titleNoDetectNfcButton == null) {
        break missingId;
      }

      id = R.id.title_no_detect_nfc_button_try;
      TextView titleNoDetectNfcButtonTry = rootView.findViewById(id);
      if (titleNoDetectNfcButtonTry == null) {
        break missingId;
      }

      id = R.id.title_no_disp_nfc;
      TextView titleNoDispNfc = rootView.findViewById(id);
      if (titleNoDispNfc == null) {
        break missingId;
      }

      id = R.id.tv_desact_nfc_body;
      TextView tvDesactNfcBody = rootView.findViewById(id);
      if (tvDesactNfcBody == null) {
        break missingId;
      }

      id = R.id.tv_enable_nfc_body;
      TextView tvEnableNfcBody = rootView.findViewById(id);
      if (tvEnableNfcBody == null) {
        break missingId;
      }

      id = R.id.tv_no_detec_nfc_body;
      TextView tvNoDetecNfcBody = rootView.findViewById(id);
      if (tvNoDetecNfcBody == null) {
        break missingId;
      }

      // Last lookup: once it passes, no break remains and control reaches the return.
      id = R.id.tv_no_disp_nfc;
      TextView tvNoDispNfc = rootView.findViewById(id);
      if (tvNoDispNfc == null) {
        break missingId;
      }

      // Locals are passed in constructor parameter order; the cast throws ClassCastException for a
      // root of another class, even though all lookups have passed.
      return new FragmentContactlessCardToAddScreenBinding((RelativeLayout) rootView,
          containerButtonAddManual, containerButtonAddManualDesactNfc,
          containerButtonAddManualEnableNfc, containerButtonAddManualNoDetectNfc,
          containerButtonAddManualNoDetectNfcTry, containerButtonDesactNfcTry,
          containerButtonEnableNfcTry, containerButtonJustAdd, containerDesactNfc,
          containerEnableNfc, containerImageCard, containerNoDetectNfc, containerNoDispNfc,
          imShowImage, imView, imViewDesactNfc, imViewEnableNfc, imViewNoDetectNfc, imcIvCardType,
          title, titleAddCard, titleDesactNfc, titleDesactNfcButton, titleDesactNfcButtonTry,
          titleEnableNfc, titleEnableNfcButton, titleEnableNfcButtonTry, titleNoDetectNfc,
          titleNoDetectNfcButton, titleNoDetectNfcButtonTry, titleNoDispNfc, tvDesactNfcBody,
          tvEnableNfcBody, tvNoDetecNfcBody, tvNoDispNfc);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName yields a
    // name of the form package:id/entry, such as one ending in id/tv_no_disp_nfc when only that
    // view is missing. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a missing view ends bind with this exception, so every field
    // of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
