/*
 * Binds the views of the activity_wall_profile_alt layout to typed, final fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or hands an already-inflated root view straight to bind. bind
 * looks up each required id under the root and wraps the aw_loading subtree in its own
 * ViewLoadingBinding. Only after all of that does it call the private constructor, so an instance
 * exists only when every field could be filled. If any id is absent, no instance is made and a
 * NullPointerException naming that id is thrown.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * The constructor is private, so instances come only from bind. That makes every field below
 * non-null and fixed for the life of the object; nothing reassigns them after construction.
 */
public final class ActivityWallProfileAltBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is LinearLayout because bind casts
   * the supplied root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is bound from the id spelled as the snake_case form of its name. For example,
   * arEtAddressName comes from R.id.ar_et_address_name. Renaming a field or an id therefore means
   * changing the other side as well.
   */
  @NonNull
  public final EditText arEtAddressName;

  @NonNull
  public final EditText arEtAddressNumber;

  @NonNull
  public final EditText arEtBirthday;

  /**
   * arEtCity and arEtCountry are typed AppCompatAutoCompleteTextView, not EditText. The layout
   * must declare those ids with that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView arEtCity;

  @NonNull
  public final AppCompatAutoCompleteTextView arEtCountry;

  @NonNull
  public final EditText arEtEmail;

  /**
   * Each field ending in Guardian is bound from its own id ending in _guardian, separate from the
   * matching field without the suffix, so the two never refer to the same view.
   */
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
   * arEtTypeDoc and arEtTypeDocGuardian are Spinner instances. Code reading them goes through
   * Spinner selection methods rather than the text methods used for the EditText fields around
   * them.
   */
  @NonNull
  public final Spinner arEtTypeDoc;

  @NonNull
  public final Spinner arEtTypeDocGuardian;

  @NonNull
  public final EditText arEtUser;

  /**
   * arIvClearAddresNumber keeps the spelling of its id, ar_iv_clear_addres_number. A change to
   * either spelling must be made in the layout, this field and the lookup in bind together.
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
  public final TextView arTvCreate;

  /**
   * Holds the result of ViewLoadingBinding.bind applied to the view found under R.id.aw_loading,
   * not that view itself.
   */
  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final TextView awTvDeleteUser;

  @NonNull
  public final RelativeLayout awwRlBack;

  @NonNull
  public final TextView awwTvTitle;

  /**
   * These fields reference layout groups rather than single widgets. Changing the visibility of
   * one affects every child view inside it, including any of the fields above that sit within that
   * group.
   */
  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final LinearLayout containerGuardian;

  /**
   * Only stores its arguments and does no checks of its own; non-null values are guaranteed by the
   * lookups in bind. bind passes these arguments by position, and many neighbouring parameters
   * share a type such as EditText or ImageView. A view added or moved therefore needs a field, a
   * parameter in the same place and an argument in the same place in the call, or two views can be
   * swapped without any compile error.
   */
  private ActivityWallProfileAltBinding(@NonNull LinearLayout rootView,
      @NonNull EditText arEtAddressName, @NonNull EditText arEtAddressNumber,
      @NonNull EditText arEtBirthday, @NonNull AppCompatAutoCompleteTextView arEtCity,
      @NonNull AppCompatAutoCompleteTextView arEtCountry, @NonNull EditText arEtEmail,
      @NonNull EditText arEtEmailGuardian, @NonNull EditText arEtLastName,
      @NonNull EditText arEtLastNameGuardian, @NonNull EditText arEtName,
      @NonNull EditText arEtNameGuardian, @NonNull EditText arEtNumberDoc,
      @NonNull EditText arEtNumberDocGuardian, @NonNull EditText arEtPhone,
      @NonNull EditText arEtPhoneGuardian, @NonNull EditText arEtPostCode,
      @NonNull EditText arEtSurname, @NonNull EditText arEtSurnameGuardian,
      @NonNull Spinner arEtTypeDoc, @NonNull Spinner arEtTypeDocGuardian,
      @NonNull EditText arEtUser, @NonNull ImageView arIvClearAddresNumber,
      @NonNull ImageView arIvClearAddressName, @NonNull ImageView arIvClearBirthday,
      @NonNull ImageView arIvClearCity, @NonNull ImageView arIvClearCountry,
      @NonNull ImageView arIvClearDocType, @NonNull ImageView arIvClearDocTypeGuardian,
      @NonNull ImageView arIvClearEmail, @NonNull ImageView arIvClearEmailGuardian,
      @NonNull ImageView arIvClearLastName, @NonNull ImageView arIvClearLastNameGuardian,
      @NonNull ImageView arIvClearName, @NonNull ImageView arIvClearNameGuardian,
      @NonNull ImageView arIvClearNick, @NonNull ImageView arIvClearNumberType,
      @NonNull ImageView arIvClearNumberTypeGuardian, @NonNull ImageView arIvClearPhone,
      @NonNull ImageView arIvClearPhoneGuardian, @NonNull ImageView arIvClearPostCode,
      @NonNull ImageView arIvClearSurname, @NonNull ImageView arIvClearSurnameGuardian,
      @NonNull TextView arTvCreate, @NonNull ViewLoadingBinding awLoading,
      @NonNull TextView awTvDeleteUser, @NonNull RelativeLayout awwRlBack,
      @NonNull TextView awwTvTitle, @NonNull LinearLayout containerDelete,
      @NonNull LinearLayout containerGuardian) {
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
    this.arTvCreate = arTvCreate;
    // Receives the nested binding object, not a View, matching the field's declared type.
    this.awLoading = awLoading;
    this.awTvDeleteUser = awTvDeleteUser;
    this.awwRlBack = awwRlBack;
    this.awwTvTitle = awwTvTitle;
    this.containerDelete = containerDelete;
    this.containerGuardian = containerGuardian;
  }

  /**
   * Returns the root that bind received. The return type narrows ViewBinding's View to
   * LinearLayout, which is valid because bind already cast the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater does not build
   * LayoutParams from the root element's layout_ attributes. A container that later adds this root
   * may then apply its own default parameters instead.
   */
  @NonNull
  public static ActivityWallProfileAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallProfileAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. The parent is
    // still used to build the root's LayoutParams. Because the returned view is then the layout's
    // own root rather than the parent, bind receives the LinearLayout it casts to; the attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_wall_profile_alt, parent, false);
    if (attachToParent) {
      // Adds the freshly inflated root to the parent only after the LayoutParams have been set
      // during inflation. This gives the same placement as inflating directly into the parent.
      parent.addView(root);
    }
    // All view lookups happen in bind. If the inflated layout lacks a required id, the failure
    // surfaces from this call.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as one inflated elsewhere. The
   * view itself must be a LinearLayout, because the constructor call near the end casts it to that
   * class.
   */
  @NonNull
  public static ActivityWallProfileAltBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing stops the lookup.
    int id;
    // The labelled block's only exits are the return at its end and the breaks. Reaching the code
    // after the block therefore means a lookup returned null.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.ar_et_address_name;
      // findViewById checks the root and its descendants. Its generic result is cast at this
      // assignment, so a view of the wrong class under this id throws a ClassCastException here.
      // That error is not turned into the missing-id message below.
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
      // The assignment casts to AppCompatAutoCompleteTextView. A plain EditText under ar_et_city
      // would fail here with a ClassCastException, not with a null result.
      AppCompatAutoCompleteTextView arEtCity = rootView.findViewById(id);
      if (arEtCity == null) {
        break missingId;
      }

      id = R.id.ar_et_country;
      AppCompatAutoCompleteTextView arEtCountry = rootView.findViewById(id);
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
      // Cast to Spinner at this assignment. Only a Spinner or a subclass under this id passes.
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

      // The id keeps the same spelling as the field it fills, so both change together.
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

      id = R.id.ar_tv_create;
      TextView arTvCreate = rootView.findViewById(id);
      if (arTvCreate == null) {
        break missingId;
      }

      id = R.id.aw_loading;
      // Looked up as a plain View, because only the nested binding created next works with the
      // views inside it.
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      // Built only after the null check, so ViewLoadingBinding.bind never receives null from here.
      // It runs before the remaining lookups, so if it throws, those later views are never looked
      // up.
      ViewLoadingBinding binding_awLoading = ViewLoadingBinding.bind(awLoading);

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
      // Last lookup. Once it passes, every local passed to the constructor below is non-null.
      LinearLayout containerGuardian = rootView.findViewById(id);
      if (containerGuardian == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all lookups succeed. A root of another
      // class still gets through every lookup and then fails here with a ClassCastException.
      // Arguments are matched to parameters by position.
      return new ActivityWallProfileAltBinding((LinearLayout) rootView, arEtAddressName,
          arEtAddressNumber, arEtBirthday, arEtCity, arEtCountry, arEtEmail, arEtEmailGuardian,
          arEtLastName, arEtLastNameGuardian, arEtName, arEtNameGuardian, arEtNumberDoc,
          arEtNumberDocGuardian, arEtPhone, arEtPhoneGuardian, arEtPostCode, arEtSurname,
          arEtSurnameGuardian, arEtTypeDoc, arEtTypeDocGuardian, arEtUser, arIvClearAddresNumber,
          arIvClearAddressName, arIvClearBirthday, arIvClearCity, arIvClearCountry, arIvClearDocType,
          arIvClearDocTypeGuardian, arIvClearEmail, arIvClearEmailGuardian, arIvClearLastName,
          arIvClearLastNameGuardian, arIvClearName, arIvClearNameGuardian, arIvClearNick,
          arIvClearNumberType, arIvClearNumberTypeGuardian, arIvClearPhone, arIvClearPhoneGuardian,
          arIvClearPostCode, arIvClearSurname, arIvClearSurnameGuardian, arTvCreate,
          binding_awLoading, awTvDeleteUser, awwRlBack, awwTvTitle, containerDelete,
          containerGuardian);
    }
    // Reached only by a break, with id naming the view that was not found. getResourceName gives
    // the full package:type/entry form. For example, a missing ar_et_phone yields the resource
    // package followed by :id/ar_et_phone, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding. They see
    // this NullPointerException naming the first id, in lookup order, that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
