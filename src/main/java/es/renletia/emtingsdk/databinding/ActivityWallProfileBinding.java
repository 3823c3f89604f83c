/*
 * Holds typed references to the views of the R.layout.activity_wall_profile layout so callers can
 * reach them without their own findViewById calls. The inflate overloads inflate that layout,
 * optionally attach it to a parent, and hand the root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up each required id under the root in a fixed order. It then
 * either builds the binding through the private constructor or throws on the first id it cannot
 * find. Every field is final and set once, and the included loading layout is exposed as a
 * ViewLoadingBinding rather than as a View.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityWallProfileBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the R.id of the same name in
   * snake case, e.g. arEtAddressName from R.id.ar_et_address_name. None is null in a constructed
   * binding, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final EditText arEtAddressName;

  @NonNull
  public final EditText arEtAddressNumber;

  @NonNull
  public final EditText arEtBirthday;

  @NonNull
  public final EditText arEtCity;

  @NonNull
  public final EditText arEtCountry;

  @NonNull
  public final EditText arEtEmail;

  @NonNull
  public final EditText arEtEmailGuardian;

  @NonNull
  public final EditText arEtLastName;

  @NonNull
  public final EditText arEtLastNameGuardian;

  @NonNull
  public final EditText arEtName;

  @NonNull
  public final EditText arEtNameGuardian;

  @NonNull
  public final EditText arEtNumberDoc;

  @NonNull
  public final EditText arEtNumberDocGuardian;

  @NonNull
  public final EditText arEtPhone;

  @NonNull
  public final EditText arEtPhoneGuardian;

  @NonNull
  public final EditText arEtPostCode;

  @NonNull
  public final EditText arEtSurname;

  @NonNull
  public final EditText arEtSurnameGuardian;

  /**
   * Declared as Spinner although its id carries the same ar_et prefix as the EditText fields; bind
   * assigns it from R.id.ar_et_type_doc, so the view under that id must be a Spinner.
   */
  @NonNull
  public final Spinner arEtTypeDoc;

  /**
   * Same as arEtTypeDoc: a Spinner, looked up under R.id.ar_et_type_doc_guardian.
   */
  @NonNull
  public final Spinner arEtTypeDocGuardian;

  @NonNull
  public final EditText arEtUser;

  /**
   * Bound to R.id.ar_iv_clear_addres_number, whose spelling differs from ar_iv_clear_address_name
   * below, so a text search for either field must use both spellings.
   */
  @NonNull
  public final ImageView arIvClearAddresNumber;

  @NonNull
  public final ImageView arIvClearAddressName;

  @NonNull
  public final ImageView arIvClearBirthday;

  @NonNull
  public final ImageView arIvClearCity;

  @NonNull
  public final ImageView arIvClearCountry;

  @NonNull
  public final ImageView arIvClearDocType;

  @NonNull
  public final ImageView arIvClearDocTypeGuardian;

  @NonNull
  public final ImageView arIvClearEmail;

  @NonNull
  public final ImageView arIvClearEmailGuardian;

  @NonNull
  public final ImageView arIvClearLastName;

  @NonNull
  public final ImageView arIvClearLastNameGuardian;

  @NonNull
  public final ImageView arIvClearName;

  @NonNull
  public final ImageView arIvClearNameGuardian;

  @NonNull
  public final ImageView arIvClearNick;

  @NonNull
  public final ImageView arIvClearNumberType;

  @NonNull
  public final ImageView arIvClearNumberTypeGuardian;

  @NonNull
  public final ImageView arIvClearPhone;

  @NonNull
  public final ImageView arIvClearPhoneGuardian;

  @NonNull
  public final ImageView arIvClearPostCode;

  @NonNull
  public final ImageView arIvClearSurname;

  @NonNull
  public final ImageView arIvClearSurnameGuardian;

  @NonNull
  public final TextView arTvCancel;

  @NonNull
  public final TextView arTvCreate;

  /**
   * Not a View but the binding that ViewLoadingBinding.bind built over the view found at
   * R.id.aw_loading.
   */
  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final TextView awTvDeleteUser;

  @NonNull
  public final RelativeLayout awwRlBack;

  @NonNull
  public final TextView awwTvTitle;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final LinearLayout containerGuardian;

  /**
   * Private and called only from bind, which passes views already checked for null. The parameter
   * order must match bind's argument list exactly: many parameters share a type (EditText,
   * ImageView), so a swapped pair would still compile but bind the wrong view.
   */
  private ActivityWallProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText arEtAddressName, @NonNull EditText arEtAddressNumber,
      @NonNull EditText arEtBirthday, @NonNull EditText arEtCity, @NonNull EditText arEtCountry,
      @NonNull EditText arEtEmail, @NonNull EditText arEtEmailGuardian,
      @NonNull EditText arEtLastName, @NonNull EditText arEtLastNameGuardian,
      @NonNull EditText arEtName, @NonNull EditText arEtNameGuardian,
      @NonNull EditText arEtNumberDoc, @NonNull EditText arEtNumberDocGuardian,
      @NonNull EditText arEtPhone, @NonNull EditText arEtPhoneGuardian,
      @NonNull EditText arEtPostCode, @NonNull EditText arEtSurname,
      @NonNull EditText arEtSurnameGuardian, @NonNull Spinner arEtTypeDoc,
      @NonNull Spinner arEtTypeDocGuardian, @NonNull EditText arEtUser,
      @NonNull ImageView arIvClearAddresNumber, @NonNull ImageView arIvClearAddressName,
      @NonNull ImageView arIvClearBirthday, @NonNull ImageView arIvClearCity,
      @NonNull ImageView arIvClearCountry, @NonNull ImageView arIvClearDocType,
      @NonNull ImageView arIvClearDocTypeGuardian, @NonNull ImageView arIvClearEmail,
      @NonNull ImageView arIvClearEmailGuardian, @NonNull ImageView arIvClearLastName,
      @NonNull ImageView arIvClearLastNameGuardian, @NonNull ImageView arIvClearName,
      @NonNull ImageView arIvClearNameGuardian, @NonNull ImageView arIvClearNick,
      @NonNull ImageView arIvClearNumberType, @NonNull ImageView arIvClearNumberTypeGuardian,
      @NonNull ImageView arIvClearPhone, @NonNull ImageView arIvClearPhoneGuardian,
      @NonNull ImageView arIvClearPostCode, @NonNull ImageView arIvClearSurname,
      @NonNull ImageView arIvClearSurnameGuardian, @NonNull TextView arTvCancel,
      @NonNull TextView arTvCreate, @NonNull ViewLoadingBinding awLoading,
      @NonNull TextView awTvDeleteUser, @NonNull RelativeLayout awwRlBack,
      @NonNull TextView awwTvTitle, @NonNull LinearLayout containerDelete,
      @NonNull LinearLayout containerGuardian) {
    // Stores the references as given; the binding holds the views but does not copy them, so they
    // live as long as the view hierarchy does.
    this.rootView = rootView;
    this.arEtAddressName = arEtAddressName;
    this.arEtAddressNumber = arEtAddressNumber;
    this.arEtBirthday = arEtBirthday;
    this.arEtCity = arEtCity;
    this.arEtCountry = arEtCountry;
    this.arEtEmail = arEtEmail;
    this.arEtEmailGuardian = arEtEmailGuardian;
    this.arEtLastName = arEtLastName;
    this.arEtLastNameGuardian = arEtLastNameGuardian;
    this.arEtName = arEtName;
    this.arEtNameGuardian = arEtNameGuardian;
    this.arEtNumberDoc = arEtNumberDoc;
    this.arEtNumberDocGuardian = arEtNumberDocGuardian;
    this.arEtPhone = arEtPhone;
    this.arEtPhoneGuardian = arEtPhoneGuardian;
    this.arEtPostCode = arEtPostCode;
    this.arEtSurname = arEtSurname;
    this.arEtSurnameGuardian = arEtSurnameGuardian;
    this.arEtTypeDoc = arEtTypeDoc;
    this.arEtTypeDocGuardian = arEtTypeDocGuardian;
    this.arEtUser = arEtUser;
    this.arIvClearAddresNumber = arIvClearAddresNumber;
    this.arIvClearAddressName = arIvClearAddressName;
    this.arIvClearBirthday = arIvClearBirthday;
    this.arIvClearCity = arIvClearCity;
    this.arIvClearCountry = arIvClearCountry;
    this.arIvClearDocType = arIvClearDocType;
    this.arIvClearDocTypeGuardian = arIvClearDocTypeGuardian;
    this.arIvClearEmail = arIvClearEmail;
    this.arIvClearEmailGuardian = arIvClearEmailGuardian;
    this.arIvClearLastName = arIvClearLastName;
    this.arIvClearLastNameGuardian = arIvClearLastNameGuardian;
    this.arIvClearName = arIvClearName;
    this.arIvClearNameGuardian = arIvClearNameGuardian;
    this.arIvClearNick = arIvClearNick;
    this.arIvClearNumberType = arIvClearNumberType;
    this.arIvClearNumberTypeGuardian = arIvClearNumberTypeGuardian;
    this.arIvClearPhone = arIvClearPhone;
    this.arIvClearPhoneGuardian = arIvClearPhoneGuardian;
    this.arIvClearPostCode = arIvClearPostCode;
    this.arIvClearSurname = arIvClearSurname;
    this.arIvClearSurnameGuardian = arIvClearSurnameGuardian;
    this.arTvCancel = arTvCancel;
    this.arTvCreate = arTvCreate;
    this.awLoading = awLoading;
    this.awTvDeleteUser = awTvDeleteUser;
    this.awwRlBack = awwRlBack;
    this.awwTvTitle = awwTvTitle;
    this.containerDelete = containerDelete;
    this.containerGuardian = containerGuardian;
  }

  /**
   * Returns the same LinearLayout that bind received, which for the inflate overloads is the
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the XML root, so the root gets whatever layout params it is later added
   * with.
   */
  @NonNull
  public static ActivityWallProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced for addView. A
   * non-null parent with attachToParent false still lets the inflater build LayoutParams of the
   * parent's type from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityWallProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent. Attaching is done separately below, which keeps root pointing at the view that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_wall_profile, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the view stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id. rootView itself must be a
   * LinearLayout, since the constructor call casts it. The search uses findViewById, which matches
   * rootView itself as well as any descendant.
   */
  @NonNull
  public static ActivityWallProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it names exactly the view that
      // was missing. For example, if ar_et_address_name resolves but ar_et_address_number does
      // not, the break leaves id at R.id.ar_et_address_number and the message names that entry.
      id = R.id.ar_et_address_name;
      // findViewById infers its generic type from the target variable. A view of another type
      // under this id fails with ClassCastException at this assignment instead of reaching the
      // missing-id message.
      EditText arEtAddressName = rootView.findViewById(id);
      if (arEtAddressName == null) {
        break missingId;
      }

      id = R.id.ar_et_address_number;
      EditText arEtAddressNumber = rootView.findViewById(id);
      if (arEtAddressNumber == null) {
        break missingId;
      }

      id = R.id.ar_et_birthday;
      EditText arEtBirthday = rootView.findViewById(id);
      if (arEtBirthday == null) {
        break missingId;
      }

      id = R.id.ar_et_city;
      EditText arEtCity = rootView.findViewById(id);
      if (arEtCity == null) {
        break missingId;
      }

      id = R.id.ar_et_country;
      EditText arEtCountry = rootView.findViewById(id);
      if (arEtCountry == null) {
        break missingId;
      }

      id = R.id.ar_et_email;
      EditText arEtEmail = rootView.findViewById(id);
      if (arEtEmail == null) {
        break missingId;
      }

      id = R.id.ar_et_email_guardian;
      EditText arEtEmailGuardian = rootView.findViewById(id);
      if (arEtEmailGuardian == null) {
        break missingId;
      }

      id = R.id.ar_et_last_name;
      EditText arEtLastName = rootView.findViewById(id);
      if (arEtLastName == null) {
        break missingId;
      }

      id = R.id.ar_et_last_name_guardian;
      EditText arEtLastNameGuardian = rootView.findViewById(id);
      if (arEtLastNameGuardian == null) {
        break missingId;
      }

      id = R.id.ar_et_name;
      EditText arEtName = rootView.findViewById(id);
      if (arEtName == null) {
        break missingId;
      }

      id = R.id.ar_et_name_guardian;
      EditText arEtNameGuardian = rootView.findViewById(id);
      if (arEtNameGuardian == null) {
        break missingId;
      }

      id = R.id.ar_et_number_doc;
      EditText arEtNumberDoc = rootView.findViewById(id);
      if (arEtNumberDoc == null) {
        break missingId;
      }

      id = R.id.ar_et_number_doc_guardian;
      EditText arEtNumberDocGuardian = rootView.findViewById(id);
      if (arEtNumberDocGuardian == null) {
        break missingId;
      }

      id = R.id.ar_et_phone;
      EditText arEtPhone = rootView.findViewById(id);
      if (arEtPhone == null) {
        break missingId;
      }

      id = R.id.ar_et_phone_guardian;
      EditText arEtPhoneGuardian = rootView.findViewById(id);
      if (arEtPhoneGuardian == null) {
        break missingId;
      }

      id = R.id.ar_et_post_code;
      EditText arEtPostCode = rootView.findViewById(id);
      if (arEtPostCode == null) {
        break missingId;
      }

      id = R.id.ar_et_surname;
      EditText arEtSurname = rootView.findViewById(id);
      if (arEtSurname == null) {
        break missingId;
      }

      id = R.id.ar_et_surname_guardian;
      EditText arEtSurnameGuardian = rootView.findViewById(id);
      if (arEtSurnameGuardian == null) {
        break missingId;
      }

      id = R.id.ar_et_type_doc;
      // Looked up as a Spinner; an EditText under this id would fail the cast at this assignment.
      Spinner arEtTypeDoc = rootView.findViewById(id);
      if (arEtTypeDoc == null) {
        break missingId;
      }

      id = R.id.ar_et_type_doc_guardian;
      Spinner arEtTypeDocGuardian = rootView.findViewById(id);
      if (arEtTypeDocGuardian == null) {
        break missingId;
      }

      id = R.id.ar_et_user;
      EditText arEtUser = rootView.findViewById(id);
      if (arEtUser == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_addres_number;
      ImageView arIvClearAddresNumber = rootView.findViewById(id);
      if (arIvClearAddresNumber == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_address_name;
      ImageView arIvClearAddressName = rootView.findViewById(id);
      if (arIvClearAddressName == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_birthday;
      ImageView arIvClearBirthday = rootView.findViewById(id);
      if (arIvClearBirthday == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_city;
      ImageView arIvClearCity = rootView.findViewById(id);
      if (arIvClearCity == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_country;
      ImageView arIvClearCountry = rootView.findViewById(id);
      if (arIvClearCountry == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_doc_type;
      ImageView arIvClearDocType = rootView.findViewById(id);
      if (arIvClearDocType == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_doc_type_guardian;
      ImageView arIvClearDocTypeGuardian = rootView.findViewById(id);
      if (arIvClearDocTypeGuardian == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_email;
      ImageView arIvClearEmail = rootView.findViewById(id);
      if (arIvClearEmail == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_email_guardian;
      ImageView arIvClearEmailGuardian = rootView.findViewById(id);
      if (arIvClearEmailGuardian == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_last_name;
      ImageView arIvClearLastName = rootView.findViewById(id);
      if (arIvClearLastName == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_last_name_guardian;
      ImageView arIvClearLastNameGuardian = rootView.findViewById(id);
      if (arIvClearLastNameGuardian == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_name;
      ImageView arIvClearName = rootView.findViewById(id);
      if (arIvClearName == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_name_guardian;
      ImageView arIvClearNameGuardian = rootView.findViewById(id);
      if (arIvClearNameGuardian == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_nick;
      ImageView arIvClearNick = rootView.findViewById(id);
      if (arIvClearNick == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_number_type;
      ImageView arIvClearNumberType = rootView.findViewById(id);
      if (arIvClearNumberType == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_number_type_guardian;
      ImageView arIvClearNumberTypeGuardian = rootView.findViewById(id);
      if (arIvClearNumberTypeGuardian == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_phone;
      ImageView arIvClearPhone = rootView.findViewById(id);
      if (arIvClearPhone == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_phone_guardian;
      ImageView arIvClearPhoneGuardian = rootView.findViewById(id);
      if (arIvClearPhoneGuardian == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_post_code;
      ImageView arIvClearPostCode = rootView.findViewById(id);
      if (arIvClearPostCode == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_surname;
      ImageView arIvClearSurname = rootView.findViewById(id);
      if (arIvClearSurname == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_surname_guardian;
      ImageView arIvClearSurnameGuardian = rootView.findViewById(id);
      if (arIvClearSurnameGuardian == null) {
        break missingId;
      }

      id = R.id.ar_tv_cancel;
      TextView arTvCancel = rootView.findViewById(id);
      if (arTvCancel == null) {
        break missingId;
      }

      id = R.id.ar_tv_create;
      TextView arTvCreate = rootView.findViewById(id);
      if (arTvCreate == null) {
        break missingId;
      }

      id = R.id.aw_loading;
      // Looked up as a plain View, because the field stores the binding built from it on the next
      // step, not the view itself.
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      // Runs only after the null check; any exception from ViewLoadingBinding.bind leaves this
      // method before the remaining lookups below run.
      ViewLoadingBinding bindingAwLoading = ViewLoadingBinding.bind(awLoading);

      // The remaining lookups follow the same pattern. Their order decides which id is reported
      // when several are missing, since only the first is named.
      id = R.id.aw_tv_delete_user;
      TextView awTvDeleteUser = rootView.findViewById(id);
      if (awTvDeleteUser == null) {
        break missingId;
      }

      id = R.id.aww_rl_back;
      RelativeLayout awwRlBack = rootView.findViewById(id);
      if (awwRlBack == null) {
        break missingId;
      }

      id = R.id.aww_tv_title;
      TextView awwTvTitle = rootView.findViewById(id);
      if (awwTvTitle == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_guardian;
      LinearLayout containerGuardian = rootView.findViewById(id);
      if (containerGuardian == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The LinearLayout cast throws
      // ClassCastException if the root is another type, e.g. a FrameLayout root that holds all
      // these ids.
      return new ActivityWallProfileBinding((LinearLayout) rootView, arEtAddressName,
          arEtAddressNumber, arEtBirthday, arEtCity, arEtCountry, arEtEmail, arEtEmailGuardian,
          arEtLastName, arEtLastNameGuardian, arEtName, arEtNameGuardian, arEtNumberDoc,
          arEtNumberDocGuardian, arEtPhone, arEtPhoneGuardian, arEtPostCode, arEtSurname,
          arEtSurnameGuardian, arEtTypeDoc, arEtTypeDocGuardian, arEtUser, arIvClearAddresNumber,
          arIvClearAddressName, arIvClearBirthday, arIvClearCity, arIvClearCountry,
          arIvClearDocType, arIvClearDocTypeGuardian, arIvClearEmail, arIvClearEmailGuardian,
          arIvClearLastName, arIvClearLastNameGuardian, arIvClearName, arIvClearNameGuardian,
          arIvClearNick, arIvClearNumberType, arIvClearNumberTypeGuardian, arIvClearPhone,
          arIvClearPhoneGuardian, arIvClearPostCode, arIvClearSurname, arIvClearSurnameGuardian,
          arTvCancel, arTvCreate, bindingAwLoading, awTvDeleteUser, awwRlBack, awwTvTitle,
          containerDelete, containerGuardian);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name of the form
    // package:type/entry, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partial binding; the views
    // found before the break are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
