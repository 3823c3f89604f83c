/*
 * Wires the views of a WallProfileActivity screen to that activity. The two-argument constructor
 * looks up each view by resource id in a source view tree, stores it in the activity's fields, and
 * attaches listeners that forward edits and taps to the activity's handler methods. Eighteen text
 * fields get a TextWatcher whose afterTextChanged passes the new text on, and fifteen views get a
 * debounced click listener. The instance keeps its own references to every view that carries a
 * listener, along with each watcher, so that unbind can detach exactly those listeners and then
 * null the activity's fields. Construction must come before unbind, and unbind may run only once
 * per instance.
 */
package es.renletia.emtingsdk.activities.newprofile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * One instance binds one activity to one view tree. Its private fields exist only to remember
 * listener-bearing views and their watchers, so they can be removed later.
 */
public class WallProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared to null at the start of unbind,
   * which is how a second unbind call is detected.
   */
  private WallProfileActivity target;

  /**
   * Kept so unbind can still reach the nickname field's TextView after the activity's own field
   * has been nulled.
   */
  private View userView;

  /**
   * The exact watcher instance added to userView. removeTextChangedListener only removes an
   * instance it is given, so this reference must survive until unbind.
   */
  private TextWatcher userTextWatcher;

  /**
   * Clear-button views are kept only for detaching their click listener; no watcher pairs with
   * them.
   */
  private View clearUserView;

  private View mailView;

  private TextWatcher mailTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View clearTypeDocUserView;

  private View numberDocView;

  private TextWatcher numberDocTextWatcher;

  private View clearNumberTypeView;

  private View nameUserView;

  private TextWatcher nameUserTextWatcher;

  private View clearNameUserView;

  private View surNameUserView;

  private TextWatcher surNameUserTextWatcher;

  private View clearSurNameUserView;

  private View lastNameUserView;

  private TextWatcher lastNameUserTextWatcher;

  private View clearLastNameUserView;

  private View addressNameView;

  private TextWatcher addressNameTextWatcher;

  private View clearAddressNameView;

  private View addressNumberView;

  private TextWatcher addressNumberTextWatcher;

  private View clearAddressNumberView;

  private View postCodeView;

  private TextWatcher postCodeTextWatcher;

  private View clearPostCodeView;

  private View cityView;

  private TextWatcher cityTextWatcher;

  private View clearCityView;

  /**
   * The country field itself gets no watcher, so only its clear button is remembered here.
   */
  private View clearCountryView;

  private View birthDayView;

  private TextWatcher birthDayTextWatcher;

  private View clearBirthDayView;

  private View emailGuardianView;

  private TextWatcher emailGuardianTextWatcher;

  private View phoneGuardianView;

  private TextWatcher phoneGuardianTextWatcher;

  private View numberDocGuardianView;

  private TextWatcher numberDocGuardianTextWatcher;

  private View nameGuardianView;

  private TextWatcher nameGuardianTextWatcher;

  private View surNameGuardianView;

  private TextWatcher surNameGuardianTextWatcher;

  private View lastNameGuardianView;

  private TextWatcher lastNameGuardianTextWatcher;

  /**
   * Save button, held so its click listener can be set to null in unbind.
   */
  private View saveProfileView;

  /**
   * The delete and back views are bound to methods only, with no activity field, so these
   * references are the only handle unbind has on them.
   */
  private View deleteUserView;

  private View backView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must resolve
   * somewhere in the activity's whole hierarchy. Call this only after the content view is set,
   * because all lookups happen immediately and a missing id throws.
   */
  public WallProfileActivity_ViewBinding(WallProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary source view. Every lookup uses a required-view helper, which throws
   * an IllegalStateException whose message includes the quoted description when an id is not
   * found. castView likewise fails when the found view is not of the requested class. A layout
   * missing any of these ids therefore makes construction stop part-way, leaving the fields
   * assigned before that point in place.
   */
  public WallProfileActivity_ViewBinding(final WallProfileActivity target, View source) {
    // Stored first so unbind can later find the activity. The listeners below capture the final
    // parameter directly instead of reading this field.
    this.target = target;

    // loading is kept as a plain View, so no cast or type check applies to it.
    target.loading = Utils.findRequiredView(source, R.id.wa_pv_loading, "field 'loading'");
    // Views with no handler are fetched with findRequiredViewAsType, which looks up and casts in
    // one step and needs no local variable.
    target.containerDelete = Utils.findRequiredViewAsType(source, R.id.lo_container_delete, "field 'containerDelete'", LinearLayout.class);
    // Reused for every view that gets both a field and a listener. It holds the uncast View so the
    // same object can be stored for unbind and have a listener attached.
    View view;
    // The description names both the field and the handler, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.ar_et_nick, "field 'user' and method 'nickTextChanged'");
    target.user = Utils.castView(view, R.id.ar_et_nick, "field 'user'", EditText.class);
    // Kept so userTextWatcher can be detached from this same view in unbind.
    userView = view;
    // Of the three TextWatcher callbacks, only afterTextChanged forwards anything; the other two
    // are empty. The activity therefore sees each edit once, after the Editable already holds the
    // new text.
    userTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The Editable always passes castParam's CharSequence check, since Editable extends
        // CharSequence. If nickTextChanged itself changes the text of this same field, this
        // watcher fires again for that change.
        target.nickTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "nickTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(userTextWatcher);
    // Clear buttons are bound as ImageView and forward taps to a handler that takes no arguments.
    view = Utils.findRequiredView(source, R.id.img_user_clear, "field 'clearUser' and method 'btnClearNickClicked'");
    target.clearUser = Utils.castView(view, R.id.img_user_clear, "field 'clearUser'", ImageView.class);
    clearUserView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, across all such listeners. Two quick taps on different buttons of this screen
    // can therefore call only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearNickClicked();
      }
    });
    // The email field follows the same pattern as the nickname field, but its clear icon below is
    // bound without any click handler.
    view = Utils.findRequiredView(source, R.id.ar_et_email, "field 'mail' and method 'emailTextChanged'");
    target.mail = Utils.castView(view, R.id.ar_et_email, "field 'mail'", EditText.class);
    mailView = view;
    mailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Like every watcher here, this fires for programmatic setText calls as well as typing, so
        // filling the form from stored data also invokes emailTextChanged.
        target.emailTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(mailTextWatcher);
    // clearEmail is only looked up; nothing here reacts to taps on it.
    target.clearEmail = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_email, "field 'clearEmail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_et_phone, "field 'phone' and method 'phoneTextChanged'");
    target.phone = Utils.castView(view, R.id.ar_et_phone, "field 'phone'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.phoneTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "phoneTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    // As with clearEmail, clearPhone gets only a field and no listener.
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_phone, "field 'clearPhone'", ImageView.class);
    // Stored as a LinearLayout; a view of another class at this id fails the cast and aborts
    // construction.
    target.containerGuardian = Utils.findRequiredViewAsType(source, R.id.lo_container_guardian, "field 'containerGuardian'", LinearLayout.class);
    // The user document-type Spinner gets a field but no selection listener here.
    target.typeDocUser = Utils.findRequiredViewAsType(source, R.id.ar_spr_kind_of_doc, "field 'typeDocUser'", Spinner.class);
    // Unlike the guardian document type further down, the user document type has a clear button
    // wired to btnClearTypeDocClicked.
    view = Utils.findRequiredView(source, R.id.img_type_doc_user, "field 'clearTypeDocUser' and method 'btnClearTypeDocClicked'");
    target.clearTypeDocUser = Utils.castView(view, R.id.img_type_doc_user, "field 'clearTypeDocUser'", ImageView.class);
    clearTypeDocUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearTypeDocClicked();
      }
    });
    // The field name numberDoc and the handler typeNumberDocTextChanged differ in wording. The
    // description records both, so a failure message names the pair.
    view = Utils.findRequiredView(source, R.id.ar_et_number_doc, "field 'numberDoc' and method 'typeNumberDocTextChanged'");
    target.numberDoc = Utils.castView(view, R.id.ar_et_number_doc, "field 'numberDoc'", EditText.class);
    numberDocView = view;
    numberDocTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.typeNumberDocTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "typeNumberDocTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(numberDocTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_number_type_clear, "field 'clearNumberType' and method 'btnClearNumberTypeDocClicked'");
    target.clearNumberType = Utils.castView(view, R.id.img_number_type_clear, "field 'clearNumberType'", ImageView.class);
    clearNumberTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearNumberTypeDocClicked();
      }
    });
    // The name, surname and last-name fields each pair a watcher with a clear button, in that
    // order.
    view = Utils.findRequiredView(source, R.id.ar_et_name, "field 'nameUser' and method 'nameTextChanged'");
    target.nameUser = Utils.castView(view, R.id.ar_et_name, "field 'nameUser'", EditText.class);
    nameUserView = view;
    nameUserTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // An edit that empties the field still reaches nameTextChanged, with an empty CharSequence
        // rather than null, because afterTextChanged always receives the field's Editable.
        target.nameTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "nameTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(nameUserTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_name, "field 'clearNameUser' and method 'btnClearNameClicked'");
    target.clearNameUser = Utils.castView(view, R.id.ar_img_clear_name, "field 'clearNameUser'", ImageView.class);
    clearNameUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_surname, "field 'surNameUser' and method 'surNameChanged'");
    target.surNameUser = Utils.castView(view, R.id.ar_et_surname, "field 'surNameUser'", EditText.class);
    surNameUserView = view;
    surNameUserTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.surNameChanged(Utils.castParam(editable, "afterTextChanged", 0, "surNameChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(surNameUserTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_surname, "field 'clearSurNameUser' and method 'btnClearSurNameClicked'");
    target.clearSurNameUser = Utils.castView(view, R.id.ar_img_clear_surname, "field 'clearSurNameUser'", ImageView.class);
    clearSurNameUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearSurNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_lastname, "field 'lastNameUser' and method 'lastNameChanged'");
    target.lastNameUser = Utils.castView(view, R.id.ar_et_lastname, "field 'lastNameUser'", EditText.class);
    lastNameUserView = view;
    lastNameUserTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.lastNameChanged(Utils.castParam(editable, "afterTextChanged", 0, "lastNameChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(lastNameUserTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_last_name, "field 'clearLastNameUser' and method 'btnClearLastNameClicked'");
    target.clearLastNameUser = Utils.castView(view, R.id.ar_img_clear_last_name, "field 'clearLastNameUser'", ImageView.class);
    clearLastNameUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearLastNameClicked();
      }
    });
    // The address name and number follow the same pairing of watcher and clear button.
    view = Utils.findRequiredView(source, R.id.ar_et_address_name, "field 'addressName' and method 'addressNameChanged'");
    target.addressName = Utils.castView(view, R.id.ar_et_address_name, "field 'addressName'", EditText.class);
    addressNameView = view;
    addressNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.addressNameChanged(Utils.castParam(editable, "afterTextChanged", 0, "addressNameChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(addressNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_address_name, "field 'clearAddressName' and method 'btnClearAddressNameClicked'");
    target.clearAddressName = Utils.castView(view, R.id.ar_img_clear_address_name, "field 'clearAddressName'", ImageView.class);
    clearAddressNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearAddressNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_address_num, "field 'addressNumber' and method 'numberAddressChanged'");
    target.addressNumber = Utils.castView(view, R.id.ar_et_address_num, "field 'addressNumber'", EditText.class);
    addressNumberView = view;
    addressNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.numberAddressChanged(Utils.castParam(editable, "afterTextChanged", 0, "numberAddressChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(addressNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_address_num, "field 'clearAddressNumber' and method 'btnClearAddressNumberClicked'");
    target.clearAddressNumber = Utils.castView(view, R.id.ar_img_clear_address_num, "field 'clearAddressNumber'", ImageView.class);
    clearAddressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearAddressNumberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_post_code, "field 'postCode' and method 'postCodeTextChanged'");
    target.postCode = Utils.castView(view, R.id.ar_et_post_code, "field 'postCode'", EditText.class);
    postCodeView = view;
    postCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.postCodeTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "postCodeTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(postCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_post_code, "field 'clearPostCode' and method 'btnClearPostCodeClicked'");
    target.clearPostCode = Utils.castView(view, R.id.ar_img_clear_post_code, "field 'clearPostCode'", ImageView.class);
    clearPostCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearPostCodeClicked();
      }
    });
    // city is cast to AppCompatAutoCompleteTextView, itself a TextView, so the same watcher cast
    // below still applies.
    view = Utils.findRequiredView(source, R.id.ar_et_city, "field 'city' and method 'cityTextChanged'");
    target.city = Utils.castView(view, R.id.ar_et_city, "field 'city'", AppCompatAutoCompleteTextView.class);
    cityView = view;
    cityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Typing into the auto-complete field and picking one of its suggestions both replace its
        // text, so both reach cityTextChanged.
        target.cityTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "cityTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(cityTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_city, "field 'clearCity' and method 'btnClearCityClicked'");
    target.clearCity = Utils.castView(view, R.id.ar_img_clear_city, "field 'clearCity'", ImageView.class);
    clearCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearCityClicked();
      }
    });
    // country has the same class as city but no watcher, so nothing here forwards its edits. Its
    // clear button is still wired below.
    target.country = Utils.findRequiredViewAsType(source, R.id.ar_et_country, "field 'country'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_country, "field 'clearCountry' and method 'btnClearCountryClicked'");
    target.clearCountry = Utils.castView(view, R.id.ar_img_clear_country, "field 'clearCountry'", ImageView.class);
    clearCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearCountryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_birthday, "field 'birthDay' and method 'birthDayTextChanged'");
    target.birthDay = Utils.castView(view, R.id.ar_et_birthday, "field 'birthDay'", EditText.class);
    birthDayView = view;
    birthDayTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Dates typed here reach birthDayTextChanged as raw text after every keystroke, so partial
        // input such as a half-entered date arrives there too.
        target.birthDayTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "birthDayTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(birthDayTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_img_clear_birthday, "field 'clearBirthDay' and method 'btnClearBirthDayClicked'");
    target.clearBirthDay = Utils.castView(view, R.id.ar_img_clear_birthday, "field 'clearBirthDay'", ImageView.class);
    clearBirthDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClearBirthDayClicked();
      }
    });
    // From here on the guardian fields are bound. Each guardian edit text gets a watcher, but
    // every guardian clear icon is looked up without a click listener.
    view = Utils.findRequiredView(source, R.id.ar_et_email_guardian, "field 'emailGuardian' and method 'emailGuardianTextChanged'");
    target.emailGuardian = Utils.castView(view, R.id.ar_et_email_guardian, "field 'emailGuardian'", EditText.class);
    emailGuardianView = view;
    emailGuardianTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.emailGuardianTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "emailGuardianTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(emailGuardianTextWatcher);
    target.clearEmailGuardian = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_email_guardian, "field 'clearEmailGuardian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_et_phone_guardian, "field 'phoneGuardian' and method 'phoneGuardianTextChanged'");
    target.phoneGuardian = Utils.castView(view, R.id.ar_et_phone_guardian, "field 'phoneGuardian'", EditText.class);
    phoneGuardianView = view;
    phoneGuardianTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.phoneGuardianTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "phoneGuardianTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(phoneGuardianTextWatcher);
    target.clearPhoneGuardian = Utils.findRequiredViewAsType(source, R.id.ar_iv_clear_phone_guardian, "field 'clearPhoneGuardian'", ImageView.class);
    // The guardian document-type Spinner and its clear icon are stored with no listener of either
    // kind.
    target.typeDocGuardian = Utils.findRequiredViewAsType(source, R.id.ar_spr_kind_of_doc_guardian, "field 'typeDocGuardian'", Spinner.class);
    target.clearTypeDocGuardian = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_type_doc_guardian, "field 'clearTypeDocGuardian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_et_number_doc_guardian, "field 'numberDocGuardian' and method 'numberDocGuardianTextChanged'");
    target.numberDocGuardian = Utils.castView(view, R.id.ar_et_number_doc_guardian, "field 'numberDocGuardian'", EditText.class);
    numberDocGuardianView = view;
    numberDocGuardianTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.numberDocGuardianTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "numberDocGuardianTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(numberDocGuardianTextWatcher);
    target.clearNumberDocGuardian = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_number_doc_guardian, "field 'clearNumberDocGuardian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_et_name_guardian, "field 'nameGuardian' and method 'nameGuardianTextChanged'");
    target.nameGuardian = Utils.castView(view, R.id.ar_et_name_guardian, "field 'nameGuardian'", EditText.class);
    nameGuardianView = view;
    nameGuardianTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.nameGuardianTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "nameGuardianTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(nameGuardianTextWatcher);
    target.clearNameGuardian = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_name_guardian, "field 'clearNameGuardian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_et_surname_guardian, "field 'surNameGuardian' and method 'surNameGuardianTextChanged'");
    target.surNameGuardian = Utils.castView(view, R.id.ar_et_surname_guardian, "field 'surNameGuardian'", EditText.class);
    surNameGuardianView = view;
    surNameGuardianTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.surNameGuardianTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "surNameGuardianTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(surNameGuardianTextWatcher);
    target.clearSurNameGuardian = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_surname_guardian, "field 'clearSurNameGuardian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_et_lastname_guardian, "field 'lastNameGuardian' and method 'lastNameGuardianTextChanged'");
    target.lastNameGuardian = Utils.castView(view, R.id.ar_et_lastname_guardian, "field 'lastNameGuardian'", EditText.class);
    lastNameGuardianView = view;
    lastNameGuardianTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.lastNameGuardianTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "lastNameGuardianTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(lastNameGuardianTextWatcher);
    target.clearLastNameGuardian = Utils.findRequiredViewAsType(source, R.id.ar_img_clear_last_name_guardian, "field 'clearLastNameGuardian'", ImageView.class);
    // saveProfile is typed as TextView rather than a button class, so any TextView subclass at
    // this id satisfies the cast.
    view = Utils.findRequiredView(source, R.id.wa_btn_save_all_items, "field 'saveProfile' and method 'btnSaveAllClicked'");
    target.saveProfile = Utils.castView(view, R.id.wa_btn_save_all_items, "field 'saveProfile'", TextView.class);
    saveProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveAllClicked();
      }
    });
    // Bound for its click only: the description names a method and no field, and the activity
    // never receives a reference to this view.
    view = Utils.findRequiredView(source, R.id.wa_btn_delete_user, "method 'btnDeleteUserClicked'");
    deleteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnDeleteUserClicked();
      }
    });
    // Like delete, the back control exists here only as a click target; its view is not handed to
    // the activity.
    view = Utils.findRequiredView(source, R.id.ep_btn_onboarding_back, "method 'btnBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
  }

  /**
   * Undoes the constructor: it nulls every activity field set there, removes every watcher and
   * click listener, and drops this instance's view references, so the activity no longer points
   * into a view tree it has left.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still write to
    // the activity.
    WallProfileActivity target = this.target;
    // A second call finds target already null and throws, rather than running on view references
    // that are also already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that even if a later step throws, a repeat call reports
    // the bindings as cleared instead of redoing part of the work.
    this.target = null;

    // This clears all 46 activity fields set in the constructor. The delete and back views have no
    // field and need none here.
    target.loading = null;
    target.containerDelete = null;
    target.user = null;
    target.clearUser = null;
    target.mail = null;
    target.clearEmail = null;
    target.phone = null;
    target.clearPhone = null;
    target.containerGuardian = null;
    target.typeDocUser = null;
    target.clearTypeDocUser = null;
    target.numberDoc = null;
    target.clearNumberType = null;
    target.nameUser = null;
    target.clearNameUser = null;
    target.surNameUser = null;
    target.clearSurNameUser = null;
    target.lastNameUser = null;
    target.clearLastNameUser = null;
    target.addressName = null;
    target.clearAddressName = null;
    target.addressNumber = null;
    target.clearAddressNumber = null;
    target.postCode = null;
    target.clearPostCode = null;
    target.city = null;
    target.clearCity = null;
    target.country = null;
    target.clearCountry = null;
    target.birthDay = null;
    target.clearBirthDay = null;
    target.emailGuardian = null;
    target.clearEmailGuardian = null;
    target.phoneGuardian = null;
    target.clearPhoneGuardian = null;
    target.typeDocGuardian = null;
    target.clearTypeDocGuardian = null;
    target.numberDocGuardian = null;
    target.clearNumberDocGuardian = null;
    target.nameGuardian = null;
    target.clearNameGuardian = null;
    target.surNameGuardian = null;
    target.clearSurNameGuardian = null;
    target.lastNameGuardian = null;
    target.clearLastNameGuardian = null;
    target.saveProfile = null;

    ((TextView) userView).removeTextChangedListener(userTextWatcher);
    // The watcher is removed from the view it was added to before either reference is dropped;
    // nulling them first would lose the only handle to that listener.
    userTextWatcher = null;
    userView = null;
    // Setting the click listener to null releases the debounced listener, which holds the activity
    // through its captured target.
    clearUserView.setOnClickListener(null);
    clearUserView = null;
    ((TextView) mailView).removeTextChangedListener(mailTextWatcher);
    mailTextWatcher = null;
    mailView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    clearTypeDocUserView.setOnClickListener(null);
    clearTypeDocUserView = null;
    ((TextView) numberDocView).removeTextChangedListener(numberDocTextWatcher);
    numberDocTextWatcher = null;
    numberDocView = null;
    clearNumberTypeView.setOnClickListener(null);
    clearNumberTypeView = null;
    ((TextView) nameUserView).removeTextChangedListener(nameUserTextWatcher);
    nameUserTextWatcher = null;
    nameUserView = null;
    clearNameUserView.setOnClickListener(null);
    clearNameUserView = null;
    ((TextView) surNameUserView).removeTextChangedListener(surNameUserTextWatcher);
    surNameUserTextWatcher = null;
    surNameUserView = null;
    clearSurNameUserView.setOnClickListener(null);
    clearSurNameUserView = null;
    ((TextView) lastNameUserView).removeTextChangedListener(lastNameUserTextWatcher);
    lastNameUserTextWatcher = null;
    lastNameUserView = null;
    clearLastNameUserView.setOnClickListener(null);
    clearLastNameUserView = null;
    ((TextView) addressNameView).removeTextChangedListener(addressNameTextWatcher);
    addressNameTextWatcher = null;
    addressNameView = null;
    clearAddressNameView.setOnClickListener(null);
    clearAddressNameView = null;
    ((TextView) addressNumberView).removeTextChangedListener(addressNumberTextWatcher);
    addressNumberTextWatcher = null;
    addressNumberView = null;
    clearAddressNumberView.setOnClickListener(null);
    clearAddressNumberView = null;
    ((TextView) postCodeView).removeTextChangedListener(postCodeTextWatcher);
    postCodeTextWatcher = null;
    postCodeView = null;
    clearPostCodeView.setOnClickListener(null);
    clearPostCodeView = null;
    ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
    cityTextWatcher = null;
    cityView = null;
    clearCityView.setOnClickListener(null);
    clearCityView = null;
    // The country clear button is detached on its own, since the country field never had a watcher
    // to remove.
    clearCountryView.setOnClickListener(null);
    clearCountryView = null;
    ((TextView) birthDayView).removeTextChangedListener(birthDayTextWatcher);
    birthDayTextWatcher = null;
    birthDayView = null;
    clearBirthDayView.setOnClickListener(null);
    clearBirthDayView = null;
    ((TextView) emailGuardianView).removeTextChangedListener(emailGuardianTextWatcher);
    emailGuardianTextWatcher = null;
    emailGuardianView = null;
    ((TextView) phoneGuardianView).removeTextChangedListener(phoneGuardianTextWatcher);
    phoneGuardianTextWatcher = null;
    phoneGuardianView = null;
    ((TextView) numberDocGuardianView).removeTextChangedListener(numberDocGuardianTextWatcher);
    numberDocGuardianTextWatcher = null;
    numberDocGuardianView = null;
    ((TextView) nameGuardianView).removeTextChangedListener(nameGuardianTextWatcher);
    nameGuardianTextWatcher = null;
    nameGuardianView = null;
    ((TextView) surNameGuardianView).removeTextChangedListener(surNameGuardianTextWatcher);
    surNameGuardianTextWatcher = null;
    surNameGuardianView = null;
    ((TextView) lastNameGuardianView).removeTextChangedListener(lastNameGuardianTextWatcher);
    lastNameGuardianTextWatcher = null;
    lastNameGuardianView = null;
    // The last three views carry click listeners only. Delete and back are cleared here even
    // though the activity never held them.
    saveProfileView.setOnClickListener(null);
    saveProfileView = null;
    deleteUserView.setOnClickListener(null);
    deleteUserView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
