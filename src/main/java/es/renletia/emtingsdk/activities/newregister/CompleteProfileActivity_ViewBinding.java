/*
 * Wires the views of the complete-profile screen into fields of CompleteProfileActivity and routes
 * taps on the user and guardian document radio buttons, the back button and the create-user button
 * to the activity's handlers. The constructor looks up every view by id under the source view and
 * attaches one DebouncingOnClickListener per clickable view. It keeps its own reference to each
 * clickable view so that unbind can detach the listeners. unbind reverses the binding by nulling
 * the activity's fields and dropping those references, and it may run only once per binding
 * object.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class CompleteProfileActivity_ViewBinding implements Unbinder {
  private CompleteProfileActivity target;

  /**
   * Clickable views are held here and not read back from the target, because the guardian radio
   * buttons and the two buttons have no field on the activity; unbind needs these references to
   * remove their listeners.
   */
  private View userDniView;

  private View userTarjetaResidenteView;

  private View userPasaporteView;

  private View containerBackView;

  private View btnContinueView;

  private View guardianDniView;

  private View guardianTarjetaResidenteView;

  private View guardianPasaporteView;

  public CompleteProfileActivity_ViewBinding(CompleteProfileActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set;
    // any id that is absent makes a required lookup fail rather than leave a field null.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteProfileActivity_ViewBinding(final CompleteProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup also checks the view's class; the quoted text names the field so that
    // the failure for a missing or mistyped id says which binding broke.
    target.completeProfileTitle = Utils.findRequiredViewAsType(source, R.id.flsu_tv_complete_title, "field 'completeProfileTitle'", TextView.class);
    target.userDocumentNumber = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_user_document, "field 'userDocumentNumber'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_user_name, "field 'userName'", EditText.class);
    target.userSurname = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_user_last_name_one, "field 'userSurname'", EditText.class);
    target.userLastname = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_user_last_name_two, "field 'userLastname'", EditText.class);
    target.completeProfileSubTitle = Utils.findRequiredViewAsType(source, R.id.flsu_tv_complete_subtitle_data, "field 'completeProfileSubTitle'", TextView.class);
    target.containerGuardian = Utils.findRequiredViewAsType(source, R.id.flsu_ll_container_tutor_data, "field 'containerGuardian'", LinearLayout.class);
    target.guardianDocumentNumber = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_guardian_document, "field 'guardianDocumentNumber'", EditText.class);
    target.guardianName = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_guardian_name, "field 'guardianName'", EditText.class);
    target.guardianSurname = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_guardian_last_name_one, "field 'guardianSurname'", EditText.class);
    target.guardianSurname2 = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_guardian_last_name_two, "field 'guardianSurname2'", EditText.class);
    target.guardianPhone = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_guardian_phone, "field 'guardianPhone'", EditText.class);
    target.guardianEmail = Utils.findRequiredViewAsType(source, R.id.flsu_et_register_guardian_email, "field 'guardianEmail'", EditText.class);
    // Bound as a plain View with no cast, so the loading element may be any view type in the
    // layout.
    target.loading = Utils.findRequiredView(source, R.id.loading_register, "field 'loading'");
    // The description names both the field and the method because this one view serves both, and a
    // missing id breaks both.
    view = Utils.findRequiredView(source, R.id.flsu_rb_register__user_dni, "field 'userDniRB' and method 'userDocumentClicked'");
    target.userDniRB = Utils.castView(view, R.id.flsu_rb_register__user_dni, "field 'userDniRB'", RadioButton.class);
    userDniView = view;
    // The debouncing listener ignores a click that arrives before its re-enable step has run on
    // the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three user document buttons share one handler, so the clicked view is cast to
        // RadioButton and passed on; the handler tells the buttons apart only by this argument.
        target.userDocumentClicked(Utils.castParam(p0, "doClick", 0, "userDocumentClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flsu_rb_register_user_tarjeta_residente, "field 'userTRRB' and method 'userDocumentClicked'");
    target.userTRRB = Utils.castView(view, R.id.flsu_rb_register_user_tarjeta_residente, "field 'userTRRB'", RadioButton.class);
    userTarjetaResidenteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userDocumentClicked(Utils.castParam(p0, "doClick", 0, "userDocumentClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flsu_rb_register_user_pasaporte, "field 'userPassRB' and method 'userDocumentClicked'");
    target.userPassRB = Utils.castView(view, R.id.flsu_rb_register_user_pasaporte, "field 'userPassRB'", RadioButton.class);
    userPasaporteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userDocumentClicked(Utils.castParam(p0, "doClick", 0, "userDocumentClicked", 0, RadioButton.class));
      }
    });
    // The back and create-user views are bound for clicks only; the activity gets no field for
    // them, so their handlers take no argument.
    view = Utils.findRequiredView(source, R.id.flsu_bt_register_back_button, "method 'containerBack'");
    containerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.flsu_bt_complete_profile_create_user, "method 'btnCreateUserClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
    // Guardian radio buttons get no field on the activity; guardianDocumentClicked receives the
    // tapped RadioButton to learn which document type was chosen.
    view = Utils.findRequiredView(source, R.id.flsu_rb_register_dni_guardian, "method 'guardianDocumentClicked'");
    guardianDniView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardianDocumentClicked(Utils.castParam(p0, "doClick", 0, "guardianDocumentClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flsu_rb_register_tarjeta_residente_guardian, "method 'guardianDocumentClicked'");
    guardianTarjetaResidenteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardianDocumentClicked(Utils.castParam(p0, "doClick", 0, "guardianDocumentClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flsu_rb_register_pasaporte_guardian, "method 'guardianDocumentClicked'");
    guardianPasaporteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardianDocumentClicked(Utils.castParam(p0, "doClick", 0, "guardianDocumentClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled before anything is cleared, so a second unbind finds
    // null and throws instead of clearing twice.
    CompleteProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeProfileTitle = null;
    target.userDocumentNumber = null;
    target.userName = null;
    target.userSurname = null;
    target.userLastname = null;
    target.completeProfileSubTitle = null;
    target.containerGuardian = null;
    target.guardianDocumentNumber = null;
    target.guardianName = null;
    target.guardianSurname = null;
    target.guardianSurname2 = null;
    target.guardianPhone = null;
    target.guardianEmail = null;
    target.loading = null;
    target.userDniRB = null;
    target.userTRRB = null;
    target.userPassRB = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from views
    // that may outlive this binding.
    userDniView.setOnClickListener(null);
    userDniView = null;
    userTarjetaResidenteView.setOnClickListener(null);
    userTarjetaResidenteView = null;
    userPasaporteView.setOnClickListener(null);
    userPasaporteView = null;
    containerBackView.setOnClickListener(null);
    containerBackView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    guardianDniView.setOnClickListener(null);
    guardianDniView = null;
    guardianTarjetaResidenteView.setOnClickListener(null);
    guardianTarjetaResidenteView = null;
    guardianPasaporteView.setOnClickListener(null);
    guardianPasaporteView = null;
  }
}
