/*
 * Binds the suggestion screen's views into fields of SuggestionActivity and routes clicks and
 * channel check changes to the activity's handler methods. The constructor looks up each view by
 * id under the given root and casts it to the field's type. For each interactive view it also
 * keeps the view in a private field, so that unbind can later detach the listener it installed.
 * Call unbind once after binding: it clears every activity field and listener, and a second call
 * throws.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Holds the activity being bound until unbind clears it; a null target marks the binding as
 * already released.
 */
public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Each view that received a listener is kept here only so unbind can remove that listener; the
   * activity's own fields are nulled separately.
   */
  private View addPhotoButton;

  private View repeatPhotoButton;

  private View closeButtonView;

  private View emailChannelCheckbox;

  private View phoneChannelCheckbox;

  private View searchLocationButton;

  private View sendSuggestionButton;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent or the view
   * has an incompatible type, and names the field in its message. Binding therefore fails as a
   * whole rather than leaving some fields null.
   */
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loadingSuggestionContainer, "field 'loadingContainer'", RelativeLayout.class);
    target.notRegisterUserContainer = Utils.findRequiredViewAsType(source, R.id.out_EMT_UserContainer, "field 'notRegisterUserContainer'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.name, "field 'userName'", EditText.class);
    target.userSurname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'userSurname'", EditText.class);
    target.preferedChannelContainer = Utils.findRequiredViewAsType(source, R.id.preferedChannelContainer, "field 'preferedChannelContainer'", LinearLayout.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.phone_label, "field 'phoneLabel'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.epiMail, "field 'userEmail'", EditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.tlfEditText, "field 'userPhone'", EditText.class);
    target.userDocument = Utils.findRequiredViewAsType(source, R.id.dniEditText, "field 'userDocument'", EditText.class);
    target.EMTingUserContainer = Utils.findRequiredViewAsType(source, R.id.out_emtingInfoContainer, "field 'EMTingUserContainer'", LinearLayout.class);
    target.userNameEMTing = Utils.findRequiredViewAsType(source, R.id.out_emtingNick, "field 'userNameEMTing'", TextView.class);
    target.userEmailEMTing = Utils.findRequiredViewAsType(source, R.id.emailEMTing, "field 'userEmailEMTing'", EditText.class);
    // This view is both the btnAddPhoto field and the click source, so it is fetched once untyped,
    // then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_take_photo_wall, "field 'btnAddPhoto' and method 'addPhotoClicked'");
    target.btnAddPhoto = Utils.castView(view, R.id.btn_take_photo_wall, "field 'btnAddPhoto'", ImageView.class);
    addPhotoButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls addPhotoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repeat_photo, "field 'btnRepeatPhoto' and method 'repeatPhotoClicked'");
    target.btnRepeatPhoto = Utils.castView(view, R.id.btn_repeat_photo, "field 'btnRepeatPhoto'", ImageView.class);
    repeatPhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repeatPhotoClicked();
      }
    });
    target.photo = Utils.findRequiredViewAsType(source, R.id.addPhoto, "field 'photo'", ImageView.class);
    target.locationContainer = Utils.findRequiredViewAsType(source, R.id.positionContainer, "field 'locationContainer'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.latitude = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'latitude'", TextView.class);
    target.longitude = Utils.findRequiredViewAsType(source, R.id.longitude, "field 'longitude'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.RGPDContainer = Utils.findRequiredViewAsType(source, R.id.errorLayaoutContainerButton, "field 'RGPDContainer'", LinearLayout.class);
    target.RGPDWebview = Utils.findRequiredViewAsType(source, R.id.rgpd_webview, "field 'RGPDWebview'", WebView.class);
    target.RGPDCheck = Utils.findRequiredViewAsType(source, R.id.out_emtingCheck, "field 'RGPDCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.suggestions_close_button, "field 'closeButton' and method 'onCloseClicked'");
    target.closeButton = Utils.castView(view, R.id.suggestions_close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // The email and phone channel views have no activity field; only their check-change listener
    // is wired. Both feed the same preferedChannelChanged handler, which tells them apart by the
    // button passed in.
    view = Utils.findRequiredView(source, R.id.btn_correo_main, "method 'preferedChannelChanged'");
    emailChannelCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam converts the CompoundButton argument to RadioButton and throws if the view is
        // of another type. The checked flag is passed on unchanged, so the handler runs both when
        // the button is checked and when it is unchecked.
        target.preferedChannelChanged(Utils.castParam(p0, "onCheckedChanged", 0, "preferedChannelChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tlf_main, "method 'preferedChannelChanged'");
    phoneChannelCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.preferedChannelChanged(Utils.castParam(p0, "onCheckedChanged", 0, "preferedChannelChanged", 0, RadioButton.class), p1);
      }
    });
    // Location search and send are wired only as click handlers; the activity gets no field for
    // these views.
    view = Utils.findRequiredView(source, R.id.btn_take_location, "method 'searchLocationClicked'");
    searchLocationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSuggestion, "method 'sendSuggestionClicked'");
    sendSuggestionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSuggestionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already-nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingContainer = null;
    target.notRegisterUserContainer = null;
    target.userName = null;
    target.userSurname = null;
    target.preferedChannelContainer = null;
    target.phoneLabel = null;
    target.userEmail = null;
    target.userPhone = null;
    target.userDocument = null;
    target.EMTingUserContainer = null;
    target.userNameEMTing = null;
    target.userEmailEMTing = null;
    target.btnAddPhoto = null;
    target.btnRepeatPhoto = null;
    target.photo = null;
    target.locationContainer = null;
    target.address = null;
    target.latitude = null;
    target.longitude = null;
    target.comment = null;
    target.RGPDContainer = null;
    target.RGPDWebview = null;
    target.RGPDCheck = null;
    target.closeButton = null;

    // Each listener view is cleared and then forgotten; the casts to CompoundButton mirror the
    // ones used when the check listeners were installed.
    addPhotoButton.setOnClickListener(null);
    addPhotoButton = null;
    repeatPhotoButton.setOnClickListener(null);
    repeatPhotoButton = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    ((CompoundButton) emailChannelCheckbox).setOnCheckedChangeListener(null);
    emailChannelCheckbox = null;
    ((CompoundButton) phoneChannelCheckbox).setOnCheckedChangeListener(null);
    phoneChannelCheckbox = null;
    searchLocationButton.setOnClickListener(null);
    searchLocationButton = null;
    sendSuggestionButton.setOnClickListener(null);
    sendSuggestionButton = null;
  }
}
