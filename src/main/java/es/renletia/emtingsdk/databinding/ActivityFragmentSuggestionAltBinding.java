/*
 * Holds typed references to the views of the activity_fragment_suggestion_alt layout so callers
 * can reach them without doing their own lookups. Either inflate method builds the view tree from
 * that layout and passes its root to bind. bind looks up twenty-eight views by id in a fixed order
 * and either builds the binding from all of them or throws, naming the first id it could not find.
 * The binding keeps no state beyond final view references set once in the private constructor, so
 * it reflects only the tree it was bound to.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; so once an instance exists, none of its view fields is null.
 */
public final class ActivityFragmentSuggestionAltBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from the matching lookup in bind, so it keeps
   * pointing at the same view object even if the layout is inflated again elsewhere.
   */
  @NonNull
  public final LinearLayout RGPDContainer;

  @NonNull
  public final RadioButton btnCorreoMain;

  @NonNull
  public final RadioButton btnTlfMain;

  @NonNull
  public final ImageView buttonAddPhoto;

  @NonNull
  public final ImageView buttonRepeatPhoto;

  @NonNull
  public final TextView buttonSearchLocation;

  @NonNull
  public final TextView buttonSendSuggestion;

  @NonNull
  public final CheckBox checkRGPD;

  @NonNull
  public final EditText editTextIssue;

  @NonNull
  public final EditText etApellidos;

  @NonNull
  public final EditText etCorreo;

  @NonNull
  public final EditText etCorreoRegistrado;

  @NonNull
  public final EditText etDocument;

  @NonNull
  public final EditText etNombre;

  @NonNull
  public final EditText etTlf;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llUbication;

  /**
   * Unlike the other containers this one is a RelativeLayout, so the view under loading_container
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout notRegisteredUserContainer;

  @NonNull
  public final LinearLayout preferencesContainer;

  @NonNull
  public final LinearLayout registeredUserContainer;

  /**
   * Filled from suggestion_iv_close; a tree without that id cannot be bound, just as for every
   * other field here.
   */
  @NonNull
  public final ImageView suggestionIvClose;

  @NonNull
  public final TextView tvNombreRegistrado;

  @NonNull
  public final TextView tvTlf;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLongitude;

  @NonNull
  public final WebView webviewRGPD;

  /**
   * Only stores the references in declaration order and performs no checks of its own; it relies
   * on bind having already rejected every null lookup.
   */
  private ActivityFragmentSuggestionAltBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout RGPDContainer, @NonNull RadioButton btnCorreoMain,
      @NonNull RadioButton btnTlfMain, @NonNull ImageView buttonAddPhoto,
      @NonNull ImageView buttonRepeatPhoto, @NonNull TextView buttonSearchLocation,
      @NonNull TextView buttonSendSuggestion, @NonNull CheckBox checkRGPD,
      @NonNull EditText editTextIssue, @NonNull EditText etApellidos, @NonNull EditText etCorreo,
      @NonNull EditText etCorreoRegistrado, @NonNull EditText etDocument,
      @NonNull EditText etNombre, @NonNull EditText etTlf, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llUbication, @NonNull RelativeLayout loadingContainer,
      @NonNull LinearLayout notRegisteredUserContainer, @NonNull LinearLayout preferencesContainer,
      @NonNull LinearLayout registeredUserContainer, @NonNull ImageView suggestionIvClose,
      @NonNull TextView tvNombreRegistrado, @NonNull TextView tvTlf, @NonNull TextView txtAddress,
      @NonNull TextView txtLatitude, @NonNull TextView txtLongitude,
      @NonNull WebView webviewRGPD) {
    this.rootView = rootView;
    this.RGPDContainer = RGPDContainer;
    this.btnCorreoMain = btnCorreoMain;
    this.btnTlfMain = btnTlfMain;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonRepeatPhoto = buttonRepeatPhoto;
    this.buttonSearchLocation = buttonSearchLocation;
    this.buttonSendSuggestion = buttonSendSuggestion;
    this.checkRGPD = checkRGPD;
    this.editTextIssue = editTextIssue;
    this.etApellidos = etApellidos;
    this.etCorreo = etCorreo;
    this.etCorreoRegistrado = etCorreoRegistrado;
    this.etDocument = etDocument;
    this.etNombre = etNombre;
    this.etTlf = etTlf;
    this.imgPhoto = imgPhoto;
    this.llUbication = llUbication;
    this.loadingContainer = loadingContainer;
    this.notRegisteredUserContainer = notRegisteredUserContainer;
    this.preferencesContainer = preferencesContainer;
    this.registeredUserContainer = registeredUserContainer;
    this.suggestionIvClose = suggestionIvClose;
    this.tvNombreRegistrado = tvNombreRegistrado;
    this.tvTlf = tvTlf;
    this.txtAddress = txtAddress;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
    this.webviewRGPD = webviewRGPD;
  }

  /**
   * Returns the exact view bind was called with, which is the top of the tree that every public
   * field was found in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the returned root has no parent and
   * any layout parameters it declares for one are not resolved.
   */
  @NonNull
  public static ActivityFragmentSuggestionAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentSuggestionAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater uses parent only to build the root's layout
    // parameters; attaching is done by hand below so that bind receives the inflated layout itself
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_fragment_suggestion_alt, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty-eight ids, whether it came from inflate or from
   * elsewhere; findViewById searches the given view and its descendants.
   */
  @NonNull
  public static ActivityFragmentSuggestionAltBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Each failed lookup jumps straight past the constructor call to the error path, and checks
    // run in field order, so if both btn_tlf_main and et_tlf are absent only btn_tlf_main is
    // reported and et_tlf is never looked up.
    missingId: {
      id = R.id.RGPD_container;
      // findViewById is generic, so a view of the wrong class under one of these ids fails with
      // ClassCastException at the assignment rather than with the missing-view message.
      LinearLayout RGPDContainer = rootView.findViewById(id);
      if (RGPDContainer == null) {
        break missingId;
      }

      id = R.id.btn_correo_main;
      RadioButton btnCorreoMain = rootView.findViewById(id);
      if (btnCorreoMain == null) {
        break missingId;
      }

      id = R.id.btn_tlf_main;
      RadioButton btnTlfMain = rootView.findViewById(id);
      if (btnTlfMain == null) {
        break missingId;
      }

      id = R.id.button_add_photo;
      ImageView buttonAddPhoto = rootView.findViewById(id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.button_repeat_photo;
      ImageView buttonRepeatPhoto = rootView.findViewById(id);
      if (buttonRepeatPhoto == null) {
        break missingId;
      }

      id = R.id.button_search_location;
      TextView buttonSearchLocation = rootView.findViewById(id);
      if (buttonSearchLocation == null) {
        break missingId;
      }

      id = R.id.button_send_suggestion;
      TextView buttonSendSuggestion = rootView.findViewById(id);
      if (buttonSendSuggestion == null) {
        break missingId;
      }

      id = R.id.check_RGPD;
      CheckBox checkRGPD = rootView.findViewById(id);
      if (checkRGPD == null) {
        break missingId;
      }

      id = R.id.editText_issue;
      EditText editTextIssue = rootView.findViewById(id);
      if (editTextIssue == null) {
        break missingId;
      }

      id = R.id.et_apellidos;
      EditText etApellidos = rootView.findViewById(id);
      if (etApellidos == null) {
        break missingId;
      }

      id = R.id.et_correo;
      EditText etCorreo = rootView.findViewById(id);
      if (etCorreo == null) {
        break missingId;
      }

      id = R.id.et_correo_registrado;
      EditText etCorreoRegistrado = rootView.findViewById(id);
      if (etCorreoRegistrado == null) {
        break missingId;
      }

      id = R.id.et_document;
      EditText etDocument = rootView.findViewById(id);
      if (etDocument == null) {
        break missingId;
      }

      id = R.id.et_nombre;
      EditText etNombre = rootView.findViewById(id);
      if (etNombre == null) {
        break missingId;
      }

      id = R.id.et_tlf;
      EditText etTlf = rootView.findViewById(id);
      if (etTlf == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_ubication;
      LinearLayout llUbication = rootView.findViewById(id);
      if (llUbication == null) {
        break missingId;
      }

      id = R.id.loading_container;
      RelativeLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.not_registered_user_container;
      LinearLayout notRegisteredUserContainer = rootView.findViewById(id);
      if (notRegisteredUserContainer == null) {
        break missingId;
      }

      id = R.id.preferences_container;
      LinearLayout preferencesContainer = rootView.findViewById(id);
      if (preferencesContainer == null) {
        break missingId;
      }

      id = R.id.registered_user_container;
      LinearLayout registeredUserContainer = rootView.findViewById(id);
      if (registeredUserContainer == null) {
        break missingId;
      }

      id = R.id.suggestion_iv_close;
      ImageView suggestionIvClose = rootView.findViewById(id);
      if (suggestionIvClose == null) {
        break missingId;
      }

      id = R.id.tv_nombre_registrado;
      TextView tvNombreRegistrado = rootView.findViewById(id);
      if (tvNombreRegistrado == null) {
        break missingId;
      }

      id = R.id.tv_tlf;
      TextView tvTlf = rootView.findViewById(id);
      if (tvTlf == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = rootView.findViewById(id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_longitude;
      TextView txtLongitude = rootView.findViewById(id);
      if (txtLongitude == null) {
        break missingId;
      }

      id = R.id.webview_RGPD;
      WebView webviewRGPD = rootView.findViewById(id);
      if (webviewRGPD == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another class passes every lookup
      // and then fails here with ClassCastException.
      return new ActivityFragmentSuggestionAltBinding((RelativeLayout) rootView, RGPDContainer,
          btnCorreoMain, btnTlfMain, buttonAddPhoto, buttonRepeatPhoto, buttonSearchLocation,
          buttonSendSuggestion, checkRGPD, editTextIssue, etApellidos, etCorreo, etCorreoRegistrado,
          etDocument, etNombre, etTlf, imgPhoto, llUbication, loadingContainer,
          notRegisteredUserContainer, preferencesContainer, registeredUserContainer,
          suggestionIvClose, tvNombreRegistrado, tvTlf, txtAddress, txtLatitude, txtLongitude,
          webviewRGPD);
    }
    // Turns the numeric id into its full resource name, e.g.
    // es.renletia.emtingsdk:id/suggestion_iv_close, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding; the
    // message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
