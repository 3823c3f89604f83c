/*
 * Wraps the views of the activity_complete_profile layout in one object whose final fields point
 * straight at each widget. Callers either inflate the layout through one of the inflate methods,
 * or hand an existing view tree to bind. Both paths end in bind, which looks up every expected id
 * under the root and passes the results to the private constructor. If any lookup fails, bind
 * throws and never returns a partly filled object. The loading view is wrapped in its own
 * ViewLoadingBinding, and getRoot returns the top RelativeLayout so the whole tree can be set as
 * content or added to a parent.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot. Every
 * field is final and set once in the constructor, and bind rejects any null lookup, so each public
 * field is non-null for the life of the object.
 */
public final class ActivityCompleteProfileBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held as a RelativeLayout because bind casts it before
   * construction. It is private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id btn_continue_, with a trailing underscore. It is not filled from
   * btn_continue, so check the layout id before assuming which button this is.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * Filled from the id btn_continue, without the underscore. The field names and ids are crossed
   * compared with what the names suggest.
   */
  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final TextView completeProfileSubtitle;

  @NonNull
  public final TextView completeProfileTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final EditText flsuEtEmailGuardian;

  @NonNull
  public final EditText flsuEtLastnameGuardian;

  @NonNull
  public final EditText flsuEtPhoneGuardian;

  @NonNull
  public final EditText flsuEtRegisterDocumentGuardian;

  @NonNull
  public final EditText flsuEtRegisterNameGuardian;

  @NonNull
  public final EditText flsuEtRegisterUserDocument;

  @NonNull
  public final EditText flsuEtRegisterUserName;

  @NonNull
  public final EditText flsuEtSurnameGuardian;

  @NonNull
  public final LinearLayout flsuLlGuardianContainer;

  @NonNull
  public final RadioButton flsuRbRegisterDniGuardian;

  @NonNull
  public final RadioButton flsuRbRegisterPasaporteGuardian;

  @NonNull
  public final RadioButton flsuRbRegisterTarjetaResidenteGuardian;

  /**
   * Filled from the id flsu_rb_register__user_dni, which has a double underscore. Its sibling
   * radio buttons use single underscores, so a rename of that id in the layout must keep this
   * lookup in step.
   */
  @NonNull
  public final RadioButton flsuRbRegisterUserDni;

  @NonNull
  public final RadioButton flsuRbRegisterUserPasaporte;

  @NonNull
  public final RadioButton flsuRbRegisterUserTarjetaResidente;

  @NonNull
  public final TextView flsuRegisterAlertBirth;

  @NonNull
  public final TextView flsuRegisterUserBirth;

  @NonNull
  public final EditText flsuRegisterUserEmail;

  @NonNull
  public final EditText flsuRegisterUserLastname;

  @NonNull
  public final EditText flsuRegisterUserPhone;

  /**
   * A CountryCodePicker widget from an outside library, found by id like the platform widgets. For
   * the lookup to succeed, the layout must declare that exact class or a subclass at this id.
   */
  @NonNull
  public final CountryCodePicker flsuRegisterUserPhonePrefix;

  @NonNull
  public final EditText flsuRegisterUserRepeatEmail;

  @NonNull
  public final EditText flsuRegisterUserSurname;

  /**
   * Not a plain view but a nested binding created by ViewLoadingBinding.bind on the view found at
   * flsu_view_loading. The loading layout's own children are therefore reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ViewLoadingBinding flsuViewLoading;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutTelefono;

  @NonNull
  public final TextView titleFlsuEtRegisterTypeDocument;

  @NonNull
  public final TextView titleFlsuEtRegisterTypeDocumentGuardian;

  @NonNull
  public final TextView titleFlsuEtRegisterUserDocument;

  @NonNull
  public final TextView titleFlsuEtRegisterUserName;

  @NonNull
  public final TextView titleFlsuRegisterUserEmail;

  @NonNull
  public final TextView titleFlsuRegisterUserLastname;

  @NonNull
  public final TextView titleFlsuRegisterUserRepeatEmail;

  @NonNull
  public final TextView titleFlsuRegisterUserSurname;

  @NonNull
  public final TextView titleTelefono;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Adding a field means extending this parameter list, the assignments below and the call
   * in bind, all in the same order.
   */
  private ActivityCompleteProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnContinue1, @NonNull TextView completeProfileSubtitle,
      @NonNull TextView completeProfileTitle, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull LinearLayout containerButton,
      @NonNull EditText flsuEtEmailGuardian, @NonNull EditText flsuEtLastnameGuardian,
      @NonNull EditText flsuEtPhoneGuardian, @NonNull EditText flsuEtRegisterDocumentGuardian,
      @NonNull EditText flsuEtRegisterNameGuardian, @NonNull EditText flsuEtRegisterUserDocument,
      @NonNull EditText flsuEtRegisterUserName, @NonNull EditText flsuEtSurnameGuardian,
      @NonNull LinearLayout flsuLlGuardianContainer, @NonNull RadioButton flsuRbRegisterDniGuardian,
      @NonNull RadioButton flsuRbRegisterPasaporteGuardian,
      @NonNull RadioButton flsuRbRegisterTarjetaResidenteGuardian,
      @NonNull RadioButton flsuRbRegisterUserDni, @NonNull RadioButton flsuRbRegisterUserPasaporte,
      @NonNull RadioButton flsuRbRegisterUserTarjetaResidente,
      @NonNull TextView flsuRegisterAlertBirth, @NonNull TextView flsuRegisterUserBirth,
      @NonNull EditText flsuRegisterUserEmail, @NonNull EditText flsuRegisterUserLastname,
      @NonNull EditText flsuRegisterUserPhone,
      @NonNull CountryCodePicker flsuRegisterUserPhonePrefix,
      @NonNull EditText flsuRegisterUserRepeatEmail, @NonNull EditText flsuRegisterUserSurname,
      @NonNull ViewLoadingBinding flsuViewLoading, @NonNull ImageView imageBack,
      @NonNull LinearLayout layoutTelefono, @NonNull TextView titleFlsuEtRegisterTypeDocument,
      @NonNull TextView titleFlsuEtRegisterTypeDocumentGuardian,
      @NonNull TextView titleFlsuEtRegisterUserDocument, @NonNull TextView titleFlsuEtRegisterUserName,
      @NonNull TextView titleFlsuRegisterUserEmail, @NonNull TextView titleFlsuRegisterUserLastname,
      @NonNull TextView titleFlsuRegisterUserRepeatEmail,
      @NonNull TextView titleFlsuRegisterUserSurname, @NonNull TextView titleTelefono) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinue1 = btnContinue1;
    this.completeProfileSubtitle = completeProfileSubtitle;
    this.completeProfileTitle = completeProfileTitle;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.flsuEtEmailGuardian = flsuEtEmailGuardian;
    this.flsuEtLastnameGuardian = flsuEtLastnameGuardian;
    this.flsuEtPhoneGuardian = flsuEtPhoneGuardian;
    this.flsuEtRegisterDocumentGuardian = flsuEtRegisterDocumentGuardian;
    this.flsuEtRegisterNameGuardian = flsuEtRegisterNameGuardian;
    this.flsuEtRegisterUserDocument = flsuEtRegisterUserDocument;
    this.flsuEtRegisterUserName = flsuEtRegisterUserName;
    this.flsuEtSurnameGuardian = flsuEtSurnameGuardian;
    this.flsuLlGuardianContainer = flsuLlGuardianContainer;
    this.flsuRbRegisterDniGuardian = flsuRbRegisterDniGuardian;
    this.flsuRbRegisterPasaporteGuardian = flsuRbRegisterPasaporteGuardian;
    this.flsuRbRegisterTarjetaResidenteGuardian = flsuRbRegisterTarjetaResidenteGuardian;
    this.flsuRbRegisterUserDni = flsuRbRegisterUserDni;
    this.flsuRbRegisterUserPasaporte = flsuRbRegisterUserPasaporte;
    this.flsuRbRegisterUserTarjetaResidente = flsuRbRegisterUserTarjetaResidente;
    this.flsuRegisterAlertBirth = flsuRegisterAlertBirth;
    this.flsuRegisterUserBirth = flsuRegisterUserBirth;
    this.flsuRegisterUserEmail = flsuRegisterUserEmail;
    this.flsuRegisterUserLastname = flsuRegisterUserLastname;
    this.flsuRegisterUserPhone = flsuRegisterUserPhone;
    this.flsuRegisterUserPhonePrefix = flsuRegisterUserPhonePrefix;
    this.flsuRegisterUserRepeatEmail = flsuRegisterUserRepeatEmail;
    this.flsuRegisterUserSurname = flsuRegisterUserSurname;
    this.flsuViewLoading = flsuViewLoading;
    this.imageBack = imageBack;
    this.layoutTelefono = layoutTelefono;
    this.titleFlsuEtRegisterTypeDocument = titleFlsuEtRegisterTypeDocument;
    this.titleFlsuEtRegisterTypeDocumentGuardian = titleFlsuEtRegisterTypeDocumentGuardian;
    this.titleFlsuEtRegisterUserDocument = titleFlsuEtRegisterUserDocument;
    this.titleFlsuEtRegisterUserName = titleFlsuEtRegisterUserName;
    this.titleFlsuRegisterUserEmail = titleFlsuRegisterUserEmail;
    this.titleFlsuRegisterUserLastname = titleFlsuRegisterUserLastname;
    this.titleFlsuRegisterUserRepeatEmail = titleFlsuRegisterUserRepeatEmail;
    this.titleFlsuRegisterUserSurname = titleFlsuRegisterUserSurname;
    this.titleTelefono = titleTelefono;
  }

  /**
   * Returns the root captured at bind time, with the narrower RelativeLayout type in place of the
   * interface's View. That lets callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * derived from a parent, which suits a view later passed to an activity's setContentView.
   */
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. The platform inflater then returns
    // the layout's own root rather than the parent, and that root is what bind needs. A non-null
    // parent still supplies layout params to the root during inflation.
    View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
    // Attaching by hand after inflating gives the same result as letting the inflater attach,
    // while keeping the returned view as the layout root. With parent null and the flag true, this
    // line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup and failure check is done by bind, so inflate and bind fail in the same way.
    return bind(root);
  }

  /**
   * Accepts a view tree that already exists, for example one inflated elsewhere or set by an
   * activity, and binds it without inflating again. The root must be a RelativeLayout, or the cast
   * below throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return statement and
    // falls through to the exception code after the block. The variable id always holds the id
    // that was tried last, so the error can name the first missing view.
    missingId: {
      // Sets id before each lookup rather than inlining it, so that after a break the exception
      // code still knows which id failed. For example, if container is missing, id holds
      // R.id.container when control leaves the block.
      id = R.id.btn_continue_;
      // findViewById searches the root and all its descendants and returns the first match. If two
      // views share an id, only the first one found is bound.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue1 = rootView.findViewById(id);
      if (btnContinue1 == null) {
        break missingId;
      }

      id = R.id.complete_profile_subtitle;
      TextView completeProfileSubtitle = rootView.findViewById(id);
      if (completeProfileSubtitle == null) {
        break missingId;
      }

      id = R.id.complete_profile_title;
      TextView completeProfileTitle = rootView.findViewById(id);
      if (completeProfileTitle == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.flsu_et_email_guardian;
      EditText flsuEtEmailGuardian = rootView.findViewById(id);
      if (flsuEtEmailGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_et_lastname_guardian;
      EditText flsuEtLastnameGuardian = rootView.findViewById(id);
      if (flsuEtLastnameGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_et_phone_guardian;
      EditText flsuEtPhoneGuardian = rootView.findViewById(id);
      if (flsuEtPhoneGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_et_register_document_guardian;
      EditText flsuEtRegisterDocumentGuardian = rootView.findViewById(id);
      if (flsuEtRegisterDocumentGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_et_register_name_guardian;
      EditText flsuEtRegisterNameGuardian = rootView.findViewById(id);
      if (flsuEtRegisterNameGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_et_register_user_document;
      EditText flsuEtRegisterUserDocument = rootView.findViewById(id);
      if (flsuEtRegisterUserDocument == null) {
        break missingId;
      }

      id = R.id.flsu_et_register_user_name;
      EditText flsuEtRegisterUserName = rootView.findViewById(id);
      if (flsuEtRegisterUserName == null) {
        break missingId;
      }

      id = R.id.flsu_et_surname_guardian;
      EditText flsuEtSurnameGuardian = rootView.findViewById(id);
      if (flsuEtSurnameGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_ll_guardian_container;
      LinearLayout flsuLlGuardianContainer = rootView.findViewById(id);
      if (flsuLlGuardianContainer == null) {
        break missingId;
      }

      id = R.id.flsu_rb_register_dni_guardian;
      RadioButton flsuRbRegisterDniGuardian = rootView.findViewById(id);
      if (flsuRbRegisterDniGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_rb_register_pasaporte_guardian;
      RadioButton flsuRbRegisterPasaporteGuardian = rootView.findViewById(id);
      if (flsuRbRegisterPasaporteGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_rb_register_tarjeta_residente_guardian;
      RadioButton flsuRbRegisterTarjetaResidenteGuardian = rootView.findViewById(id);
      if (flsuRbRegisterTarjetaResidenteGuardian == null) {
        break missingId;
      }

      id = R.id.flsu_rb_register__user_dni;
      RadioButton flsuRbRegisterUserDni = rootView.findViewById(id);
      if (flsuRbRegisterUserDni == null) {
        break missingId;
      }

      id = R.id.flsu_rb_register_user_pasaporte;
      RadioButton flsuRbRegisterUserPasaporte = rootView.findViewById(id);
      if (flsuRbRegisterUserPasaporte == null) {
        break missingId;
      }

      id = R.id.flsu_rb_register_user_tarjeta_residente;
      RadioButton flsuRbRegisterUserTarjetaResidente = rootView.findViewById(id);
      if (flsuRbRegisterUserTarjetaResidente == null) {
        break missingId;
      }

      id = R.id.flsu_register_alert_birth;
      TextView flsuRegisterAlertBirth = rootView.findViewById(id);
      if (flsuRegisterAlertBirth == null) {
        break missingId;
      }

      id = R.id.flsu_register_user_birth;
      TextView flsuRegisterUserBirth = rootView.findViewById(id);
      if (flsuRegisterUserBirth == null) {
        break missingId;
      }

      id = R.id.flsu_register_user_email;
      EditText flsuRegisterUserEmail = rootView.findViewById(id);
      if (flsuRegisterUserEmail == null) {
        break missingId;
      }

      id = R.id.flsu_register_user_lastname;
      EditText flsuRegisterUserLastname = rootView.findViewById(id);
      if (flsuRegisterUserLastname == null) {
        break missingId;
      }

      id = R.id.flsu_register_user_phone;
      EditText flsuRegisterUserPhone = rootView.findViewById(id);
      if (flsuRegisterUserPhone == null) {
        break missingId;
      }

      id = R.id.flsu_register_user_phone_prefix;
      CountryCodePicker flsuRegisterUserPhonePrefix = rootView.findViewById(id);
      if (flsuRegisterUserPhonePrefix == null) {
        break missingId;
      }

      id = R.id.flsu_register_user_repeat_email;
      EditText flsuRegisterUserRepeatEmail = rootView.findViewById(id);
      if (flsuRegisterUserRepeatEmail == null) {
        break missingId;
      }

      id = R.id.flsu_register_user_surname;
      EditText flsuRegisterUserSurname = rootView.findViewById(id);
      if (flsuRegisterUserSurname == null) {
        break missingId;
      }

      // The lookup is typed as a plain View because only its presence is checked here. Its
      // children are resolved by the nested binding on the next step.
      id = R.id.flsu_view_loading;
      View flsuViewLoading = rootView.findViewById(id);
      if (flsuViewLoading == null) {
        break missingId;
      }
      // Delegates to ViewLoadingBinding.bind, which applies its own lookup rules to the loading
      // view's subtree. A failure there is thrown from that call and does not reach the missingId
      // exception code below.
      ViewLoadingBinding binding_flsuViewLoading = ViewLoadingBinding.bind(flsuViewLoading);

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_telefono;
      LinearLayout layoutTelefono = rootView.findViewById(id);
      if (layoutTelefono == null) {
        break missingId;
      }

      id = R.id.title_flsu_et_register_type_document;
      TextView titleFlsuEtRegisterTypeDocument = rootView.findViewById(id);
      if (titleFlsuEtRegisterTypeDocument == null) {
        break missingId;
      }

      id = R.id.title_flsu_et_register_type_document_guardian;
      TextView titleFlsuEtRegisterTypeDocumentGuardian = rootView.findViewById(id);
      if (titleFlsuEtRegisterTypeDocumentGuardian == null) {
        break missingId;
      }

      id = R.id.title_flsu_et_register_user_document;
      TextView titleFlsuEtRegisterUserDocument = rootView.findViewById(id);
      if (titleFlsuEtRegisterUserDocument == null) {
        break missingId;
      }

      id = R.id.title_flsu_et_register_user_name;
      TextView titleFlsuEtRegisterUserName = rootView.findViewById(id);
      if (titleFlsuEtRegisterUserName == null) {
        break missingId;
      }

      id = R.id.title_flsu_register_user_email;
      TextView titleFlsuRegisterUserEmail = rootView.findViewById(id);
      if (titleFlsuRegisterUserEmail == null) {
        break missingId;
      }

      id = R.id.title_flsu_register_user_lastname;
      TextView titleFlsuRegisterUserLastname = rootView.findViewById(id);
      if (titleFlsuRegisterUserLastname == null) {
        break missingId;
      }

      id = R.id.title_flsu_register_user_repeat_email;
      TextView titleFlsuRegisterUserRepeatEmail = rootView.findViewById(id);
      if (titleFlsuRegisterUserRepeatEmail == null) {
        break missingId;
      }

      id = R.id.title_flsu_register_user_surname;
      TextView titleFlsuRegisterUserSurname = rootView.findViewById(id);
      if (titleFlsuRegisterUserSurname == null) {
        break missingId;
      }

      id = R.id.title_telefono;
      TextView titleTelefono = rootView.findViewById(id);
      if (titleTelefono == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order exactly, and that order must be kept by hand, because views
      // of the same type could be swapped without any compile error.
      return new ActivityCompleteProfileBinding((RelativeLayout) rootView, btnContinue,
          btnContinue1, completeProfileSubtitle, completeProfileTitle, container, containerBack,
          containerButton, flsuEtEmailGuardian, flsuEtLastnameGuardian, flsuEtPhoneGuardian,
          flsuEtRegisterDocumentGuardian, flsuEtRegisterNameGuardian, flsuEtRegisterUserDocument,
          flsuEtRegisterUserName, flsuEtSurnameGuardian, flsuLlGuardianContainer,
          flsuRbRegisterDniGuardian, flsuRbRegisterPasaporteGuardian,
          flsuRbRegisterTarjetaResidenteGuardian, flsuRbRegisterUserDni,
          flsuRbRegisterUserPasaporte, flsuRbRegisterUserTarjetaResidente, flsuRegisterAlertBirth,
          flsuRegisterUserBirth, flsuRegisterUserEmail, flsuRegisterUserLastname,
          flsuRegisterUserPhone, flsuRegisterUserPhonePrefix, flsuRegisterUserRepeatEmail,
          flsuRegisterUserSurname, binding_flsuViewLoading, imageBack, layoutTelefono,
          titleFlsuEtRegisterTypeDocument, titleFlsuEtRegisterTypeDocumentGuardian,
          titleFlsuEtRegisterUserDocument, titleFlsuEtRegisterUserName, titleFlsuRegisterUserEmail,
          titleFlsuRegisterUserLastname, titleFlsuRegisterUserRepeatEmail,
          titleFlsuRegisterUserSurname, titleTelefono);
    }
    // Reached only through a break from the labelled block. getResourceName turns the numeric id
    // into its full resource name, which includes the package, type and entry name, so the message
    // reads as a layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning an object with null fields. A layout that lacks any
    // expected id, for example in a variant resource folder, is therefore caught on the first
    // bind, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
