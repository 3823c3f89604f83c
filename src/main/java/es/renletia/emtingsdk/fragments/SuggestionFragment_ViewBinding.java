/*
 * Connects a SuggestionFragment to its inflated layout. The constructor looks up each required
 * view by id inside source, stores it in the matching field of the target, and attaches listeners
 * that forward clicks and checked changes to the target's handler methods. Views that carry a
 * listener are also kept in this object's own fields, so unbind can later detach those listeners
 * and clear every reference. The constructor needs the inflated layout, and unbind may be called
 * only once per instance.
 */
package es.renletia.emtingsdk.fragments;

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

public class SuggestionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private SuggestionFragment target;

  /**
   * Kept only so unbind can remove the listener attached below; the same holds for the other view
   * fields of this class.
   */
  private View addPhotoView;

  private View repeatPhotoView;

  private View emailChannelView;

  private View phoneChannelView;

  private View searchLocationView;

  private View sendSuggestionView;

  /**
   * Each lookup throws IllegalStateException when the id is absent from source or the view has the
   * wrong type. The quoted description names the field or method in that error message.
   */
  public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
    this.target = target;

    // Scratch variable reused for views that need both a field assignment and a listener.
    View view;
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", RelativeLayout.class);
    target.notRegisterUserContainer = Utils.findRequiredViewAsType(source, R.id.notRegisterUserContainer, "field 'notRegisterUserContainer'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.userSurname = Utils.findRequiredViewAsType(source, R.id.userSurname, "field 'userSurname'", EditText.class);
    target.preferedChannelContainer = Utils.findRequiredViewAsType(source, R.id.preferedChannelContainer, "field 'preferedChannelContainer'", LinearLayout.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.phoneLabel, "field 'phoneLabel'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", EditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", EditText.class);
    target.userDocument = Utils.findRequiredViewAsType(source, R.id.userDocument, "field 'userDocument'", EditText.class);
    target.EMTingUserContainer = Utils.findRequiredViewAsType(source, R.id.emtingUserContainer, "field 'EMTingUserContainer'", LinearLayout.class);
    target.userNameEMTing = Utils.findRequiredViewAsType(source, R.id.userNameEMTing, "field 'userNameEMTing'", TextView.class);
    target.userEmailEMTing = Utils.findRequiredViewAsType(source, R.id.userEmailEMTing, "field 'userEmailEMTing'", EditText.class);
    // Fetched once as a plain View, so the same instance can be cast into btnAddPhoto and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_add_photo, "field 'btnAddPhoto' and method 'addPhotoClicked'");
    target.btnAddPhoto = Utils.castView(view, R.id.btn_add_photo, "field 'btnAddPhoto'", ImageView.class);
    addPhotoView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap calls addPhotoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repeat_photo, "field 'btnRepeatPhoto' and method 'repeatPhotoClicked'");
    target.btnRepeatPhoto = Utils.castView(view, R.id.btn_repeat_photo, "field 'btnRepeatPhoto'", ImageView.class);
    repeatPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repeatPhotoClicked();
      }
    });
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.locationContainer = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'locationContainer'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.latitude = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'latitude'", TextView.class);
    target.longitude = Utils.findRequiredViewAsType(source, R.id.longitude, "field 'longitude'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    target.RGPDContainer = Utils.findRequiredViewAsType(source, R.id.RGPDContainer, "field 'RGPDContainer'", LinearLayout.class);
    target.RGPDWebview = Utils.findRequiredViewAsType(source, R.id.webviewRGPD, "field 'RGPDWebview'", WebView.class);
    target.RGPDCheck = Utils.findRequiredViewAsType(source, R.id.checkRGPD, "field 'RGPDCheck'", CheckBox.class);
    target.closeSuggestion = Utils.findRequiredViewAsType(source, R.id.close_suggestion, "field 'closeSuggestion'", ImageView.class);
    // The email channel button has no field on the target; it only reports changes through
    // preferedChannelChanged.
    view = Utils.findRequiredView(source, R.id.btn_correo_main, "method 'preferedChannelChanged'");
    emailChannelView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam casts the CompoundButton to RadioButton and throws IllegalStateException if it
        // is another type; the string and index arguments only build that error message. The
        // handler is called on unchecking as well as checking, with p1 false in that case.
        target.preferedChannelChanged(Utils.castParam(p0, "onCheckedChanged", 0, "preferedChannelChanged", 0, RadioButton.class), p1);
      }
    });
    // Both channel buttons share one handler, and each passes its own button, so the handler
    // receives which one changed.
    view = Utils.findRequiredView(source, R.id.btn_telefono_main, "method 'preferedChannelChanged'");
    phoneChannelView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.preferedChannelChanged(Utils.castParam(p0, "onCheckedChanged", 0, "preferedChannelChanged", 0, RadioButton.class), p1);
      }
    });
    // The location and send buttons have no field on the target, only click handlers.
    view = Utils.findRequiredView(source, R.id.location_button, "method 'searchLocationClicked'");
    searchLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_suggestion_btn, "method 'sendSuggestionClicked'");
    sendSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSuggestionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionFragment target = this.target;
    // A second call throws here because the first call nulls the target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the fragment holding views of a layout that is being torn
    // down.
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
    target.closeSuggestion = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment after unbind.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    repeatPhotoView.setOnClickListener(null);
    repeatPhotoView = null;
    ((CompoundButton) emailChannelView).setOnCheckedChangeListener(null);
    emailChannelView = null;
    ((CompoundButton) phoneChannelView).setOnCheckedChangeListener(null);
    phoneChannelView = null;
    searchLocationView.setOnClickListener(null);
    searchLocationView = null;
    sendSuggestionView.setOnClickListener(null);
    sendSuggestionView = null;
  }
}
