/*
 * Shows and edits the signed-in user's profile and lets the user delete the account. onCreate
 * binds the views and fills the document-type spinners and the country and province suggestion
 * lists from assets. Each onResume fetches the profile, stores it and copies it into the fields
 * through parseDataInput, falling back to the stored copy on failure. A picked birthday sets the
 * static lessThan18 flag, which shows the guardian section and is read by validation and by the
 * save request. Saving validates the form, posts one request and closes on success; deletion asks
 * for confirmation, calls the delete service, then runs logoutSequence.
 */
package es.renletia.emtingsdk.activities.newprofile;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.DateObject;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestUserNewProfile;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.AddUserMpassSubscriptionResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.UserProfileNewGetResponse;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.sip_services.operations.DeleteAccountOperation;
import es.renletia.emtingsdk.sip_services.response_objects.LogoutResponse;
import es.renletia.emtingsdk.utils.StringKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallProfileActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Holds the guardian inputs. It is visible only while parseDataInput or onDateSet has decided
     * the user is a minor.
     */
    @BindView(R.id.lo_container_guardian)
    LinearLayout containerGuardian;

    /**
     * Made visible on every creation in onCreate, whatever the loaded profile contains.
     */
    @BindView(R.id.lo_container_delete)
    LinearLayout containerDelete;

    @BindView(R.id.ar_et_number_doc)
    EditText numberDoc;
    @BindView(R.id.ar_et_address_name)
    EditText addressName;

    @BindView(R.id.ar_et_address_num)
    EditText addressNumber;

    /**
     * Read-only text filled by the date picker. Its text is what validation checks for emptiness
     * and what the save request converts into the service's format.
     */
    @BindView(R.id.ar_et_birthday)
    EditText birthDay;

    /**
     * Suggests the sorted province list until a country other than España is picked from the
     * country dropdown, which removes its adapter.
     */
    @BindView(R.id.ar_et_city)
    AppCompatAutoCompleteTextView city;

    @BindView(R.id.ar_et_country)
    AppCompatAutoCompleteTextView country;

    @BindView(R.id.ar_et_email)
    EditText mail;

    @BindView(R.id.ar_et_email_guardian)
    EditText emailGuardian;

    @BindView(R.id.ar_et_lastname)
    EditText lastNameUser;

    @BindView(R.id.ar_et_lastname_guardian)
    EditText lastNameGuardian;

    /**
     * Progress view shown by Utils.showLoading before each service call and hidden again by that
     * call's callbacks.
     */
    @BindView(R.id.wa_pv_loading)
    View loading;

    @BindView(R.id.ar_et_name)
    EditText nameUser;

    @BindView(R.id.ar_et_name_guardian)
    EditText nameGuardian;

    @BindView(R.id.ar_et_phone)
    EditText phone;

    @BindView(R.id.ar_et_phone_guardian)
    EditText phoneGuardian;

    @BindView(R.id.ar_et_number_doc_guardian)
    EditText numberDocGuardian;

    @BindView(R.id.ar_et_post_code)
    EditText postCode;

    @BindView(R.id.wa_btn_save_all_items)
    TextView saveProfile;

    @BindView(R.id.ar_et_surname)
    EditText surNameUser;

    @BindView(R.id.ar_et_surname_guardian)
    EditText surNameGuardian;

    /**
     * Rows are NIE, NIF and PAS in that order; parseDataInput selects by the indices 0, 1 and 2,
     * so reordering the list changes what a loaded profile shows.
     */
    @BindView(R.id.ar_spr_kind_of_doc)
    Spinner typeDocUser;

    @BindView(R.id.ar_spr_kind_of_doc_guardian)
    Spinner typeDocGuardian;

    /**
     * Nick field; here it is only restyled and cleared, and the save request does not include it.
     */
    @BindView(R.id.ar_et_nick)
    EditText user;

    @BindView(R.id.img_user_clear)
    ImageView clearUser;

    @BindView(R.id.img_number_type_clear)
    ImageView clearNumberType;

    @BindView(R.id.img_type_doc_user)
    ImageView clearTypeDocUser;

    @BindView(R.id.ar_img_clear_address_num)
    ImageView clearAddressNumber;

    @BindView(R.id.ar_img_clear_address_name)
    ImageView clearAddressName;

    @BindView(R.id.ar_img_clear_post_code)
    ImageView clearPostCode;

    @BindView(R.id.ar_img_clear_city)
    ImageView clearCity;

    @BindView(R.id.ar_img_clear_country)
    ImageView clearCountry;

    @BindView(R.id.ar_img_clear_birthday)
    ImageView clearBirthDay;

    @BindView(R.id.ar_img_clear_email)
    ImageView clearEmail;

    @BindView(R.id.ar_img_clear_phone)
    ImageView clearPhone;

    @BindView(R.id.ar_iv_clear_phone_guardian)
    ImageView clearPhoneGuardian;

    @BindView(R.id.ar_img_clear_email_guardian)
    ImageView clearEmailGuardian;

    @BindView(R.id.ar_img_clear_number_doc_guardian)
    ImageView clearNumberDocGuardian;

    @BindView(R.id.ar_img_clear_type_doc_guardian)
    ImageView clearTypeDocGuardian;

    @BindView(R.id.ar_img_clear_name_guardian)
    ImageView clearNameGuardian;

    @BindView(R.id.ar_img_clear_surname_guardian)
    ImageView clearSurNameGuardian;

    @BindView(R.id.ar_img_clear_last_name_guardian)
    ImageView clearLastNameGuardian;

    @BindView(R.id.ar_img_clear_surname)
    ImageView clearSurNameUser;

    @BindView(R.id.ar_img_clear_name)
    ImageView clearNameUser;

    @BindView(R.id.ar_img_clear_last_name)
    ImageView clearLastNameUser;

    //region -- private attr
    private String date = "";

    /**
     * Label last reported by the user document spinner's listener, sent unchanged as the document
     * type when saving.
     */
    private String typeDocSelected;

    /**
     * Label last reported by the guardian document spinner's listener, sent as the guardian
     * document type only for minors.
     */
    private String typeDocGuardianSelected;

    /**
     * Backs the adapters of both document spinners at once. Each prepare method clears and refills
     * it, so after onCreate it holds NIE, NIF and PAS once.
     */
    private ArrayList<String> typeDocList = new ArrayList<>();
    /**
     * Sorted country names read from the countries asset, led by one empty entry.
     */
    private ArrayList<String> countryList = new ArrayList<>();
    /**
     * Sorted province names read from the provinces asset, used as city suggestions.
     */
    private ArrayList<String> citySpainList = new ArrayList<>();

    /**
     * These flags are static, so every instance shares them and they outlive the activity. The
     * save path reads lessThan18, so it must have been set by parseDataInput or onDateSet before
     * saving. If a profile has a birthday but no guardian first name, parseDataInput clears
     * lessThan18 and hides the guardian container.
     */
    public static boolean lessThan18 = false;
    /**
     * True when the loaded profile carried a guardian first name; while it is true onDateSet keeps
     * the guardian fields locked.
     */
    public static boolean hasDataGuardian = false;

    //endregion

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_profile_alt);

        // Must run before any bound field is used below; it also connects the @OnClick and
        // @OnTextChanged methods of this class.
        ButterKnife.bind(this);

        // The delete section is shown here on every creation.
        containerDelete.setVisibility(View.VISIBLE);

        Log.i("InfoEMTingSDK", "WallProfileActivity ");

        //Init fields
        birthDay.setOnClickListener(v -> showDatePicker());

        // Order matters: the spinner list and both asset lists are filled before the autocomplete
        // adapters are built on them.
        prepareDataSpinnerTypeDoc();
        prepareDataSpinnerTypeGuardianDoc();
        getCountries();
        getCities();
        setCountryList();
        // setCountryList has already installed this listener; this call replaces it with an
        // equivalent one on the same view.
        setCitiesIfSpain(this.country);
        setCityList();

        //Disable manual input in birth of day
        birthDay.setInputType(InputType.TYPE_NULL);
        // With TYPE_NULL no text can be typed, so the picker is the only way to set a date. It
        // opens on focus as well as on click, and any open keyboard is hidden first.
        birthDay.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                Utils.hideKeyboard(this);
                showDatePicker();
            }
        });

    }

    //region -- countries and cities automplete
    public void setCountryList() {
        // The adapter wraps countryList, so getCountries must have filled it first. A threshold of
        // 1 starts suggestions after one typed character.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, countryList);
        AutoCompleteTextView textView = findViewById(R.id.ar_et_country);
        textView.setThreshold(1);
        textView.setAdapter(adapter);
        textView.setTextColor(Color.parseColor("#0071ce"));

        setCitiesIfSpain(this.country);
    }

    public void setCityList() {
        // Builds a new adapter over citySpainList. It is called again each time España is picked,
        // to restore suggestions that clearCityAdapter removed.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, citySpainList);
        AutoCompleteTextView textView = findViewById(R.id.ar_et_city);
        textView.setThreshold(1);
        textView.setAdapter(adapter);
    }

    /**
     * Reacts only to picks from the country dropdown; typing a country by hand leaves the city
     * adapter and text alone. Example: picking España restores province suggestions and empties
     * the city, while picking any other country removes the adapter and also empties the city.
     */
    public void setCitiesIfSpain(AutoCompleteTextView tvCountry) {
        AutoCompleteTextView tvCity = findViewById(R.id.ar_et_city);
        tvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                String selectedCountry = parent.getItemAtPosition(pos).toString();
                // Exact, case-sensitive comparison with the picked list item.
                if (selectedCountry.equals("España")) {
                    setCityList();
                    tvCity.getText().clear();
                } else {
                    clearCityAdapter();
                    tvCity.getText().clear();
                }
            }
        });
    }

    /**
     * A null adapter makes the city free text with no suggestions, until España is picked again.
     */
    private void clearCityAdapter() {
        AutoCompleteTextView tvCity = findViewById(R.id.ar_et_city);
        tvCity.setAdapter(null);
    }

    //endregion

    //region -- type documents sped
    private void prepareDataSpinnerTypeGuardianDoc() {
        // Clears and refills the list the user spinner's adapter also wraps. The three entries and
        // their order must stay identical in both prepare methods.
        if (typeDocList.size() > 0) {
            typeDocList.clear();
        }
        typeDocList.add("NIE");
        typeDocList.add("NIF");
        typeDocList.add("PAS");

        // The entry order fixes the indices parseDataInput uses for the guardian: 0 is NIE, 1 is
        // NIF, 2 is PAS.
        typeDocGuardian.setAdapter(new ArrayAdapter(this.getApplicationContext(), android.R.layout.simple_list_item_activated_1, typeDocList));
        typeDocGuardian.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                // Stores the visible label itself, so the guardian document type sent on save is
                // always one of the three labels.
                typeDocGuardianSelected = selectedItem;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void prepareDataSpinnerTypeDoc() {

        if (typeDocList.size() > 0) {
            typeDocList.clear();
        }


        typeDocList.add("NIE");
        typeDocList.add("NIF");
        typeDocList.add("PAS");

        // Application-context adapter over the shared list; the row layout is a platform one.
        typeDocUser.setAdapter(new ArrayAdapter(this.getApplicationContext(), android.R.layout.simple_list_item_activated_1, typeDocList));

        typeDocUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                // The listener also fires when parseDataInput changes the selection, keeping
                // typeDocSelected in step with the loaded profile.
                typeDocSelected = selectedItem;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    //endregion

    //region -- get data for autocomplete
    private void getCountries() {
        try {
            // Reads the whole asset in one read sized by available() and decodes it as UTF-8. It
            // then parses a JSON array of objects, each giving a country name under NOMPAIS.
            InputStream is = this.getAssets().open("countries_es.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");

            JSONArray obj = new JSONArray(json);

            if (!countryList.isEmpty()) {
                countryList.clear();
            }
            // The blank entry sorts before any non-empty name, so after sorting it is still first.
            countryList.add("");
            for (int i = 0; i < obj.length(); i++) {
                JSONObject c = obj.getJSONObject(i);
                countryList.add(c.getString("NOMPAIS"));
            }
            Collections.sort(countryList);
            // On this text field, setSelection moves the cursor to position 0; it does not choose
            // a list item.
            country.setSelection(0);
        } catch (Exception ex) {
            // Any failure is only logged; countryList keeps whatever entries were added before it,
            // possibly none.
            Log.e("EmtingSDK", "countriesJson: error" + ex);
        }

    }

    private void getCities() {
        try {
            // Reads the asset the same way as getCountries, taking each object's PROVINCIA value.
            // No blank entry is added, so the first suggestion is a real province.
            InputStream is = this.getAssets().open("provinces_es.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");

            JSONArray obj = new JSONArray(json);

            if (!citySpainList.isEmpty()) {
                citySpainList.clear();
            }

            for (int i = 0; i < obj.length(); i++) {
                JSONObject c = obj.getJSONObject(i);
                citySpainList.add(c.getString("PROVINCIA"));
            }
            Collections.sort(citySpainList);
        } catch (Exception ex) {
            // A failure is only logged; the city field then has fewer or no suggestions.
            Log.e("EmtingSDK", "citiesJson: error" + ex);
        }

    }

    //endregion

    //region -- text changed fields main group

    @OnTextChanged(value = R.id.ar_et_nick, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nickTextChanged(CharSequence text) {
        // Whitespace-only text counts as empty. For example, "  " trims to length 0 and gets the
        // empty style, while " a" gets the editing style.
        if (text.toString().trim().length() > 0){
            Utils.editingEditTextBlueAlt(user,clearUser,getApplicationContext());
        }else{
            Utils.emptyEditTextAlt(user, clearUser, getApplicationContext());
        }
    }

    @OnClick(R.id.img_user_clear)
    void btnClearNickClicked(){
        // Clearing fires nickTextChanged with empty text, which switches the field back to its
        // empty style.
        user.getText().clear();
    }

    @OnTextChanged(value = R.id.ar_et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(CharSequence text) {

        // Same trimmed-length rule as the nick. Styling here does not validate the address; that
        // happens only on save.
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(mail, clearEmail, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(mail, clearEmail, getApplicationContext());
        }
    }

    @OnTextChanged(value = R.id.ar_et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneTextChanged(CharSequence text) {

        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(phone, clearPhone, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(phone, clearPhone, getApplicationContext());
        }
    }


    @OnTextChanged(value = R.id.ar_et_number_doc, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void typeNumberDocTextChanged(CharSequence text) {

        // Restyles only. Whether the number suits the chosen document type is not checked here or
        // at save time.
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(numberDoc, clearNumberType, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(numberDoc, clearNumberType, getApplicationContext());
        }

    }

    @OnClick(R.id.img_number_type_clear)
    void btnClearNumberTypeDocClicked () {
        // Clearing fires typeNumberDocTextChanged, which applies the empty style.
        numberDoc.getText().clear();
    }

    @OnClick(R.id.img_type_doc_user)
    void btnClearTypeDocClicked () {

    }


    @OnTextChanged(value = R.id.ar_et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0){
            Utils.editingEditTextBlueAlt(nameUser,clearNameUser,getApplicationContext());
        }else{
            Utils.emptyEditTextAlt(nameUser, clearNameUser, getApplicationContext());
        }
    }

    @OnClick(R.id.ar_img_clear_name)
    void btnClearNameClicked(){
        nameUser.getText().clear();
    }

    @OnTextChanged(value = R.id.ar_et_surname, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void surNameChanged(CharSequence text) {
        if (text.toString().trim().length() > 0){
            Utils.editingEditTextBlueAlt(surNameUser,clearSurNameUser,getApplicationContext());
        }else{
            Utils.emptyEditTextAlt(surNameUser, clearSurNameUser, getApplicationContext());
        }
    }

    @OnClick(R.id.ar_img_clear_surname)
    void btnClearSurNameClicked(){
        surNameUser.getText().clear();
    }


    @OnTextChanged(value = R.id.ar_et_lastname, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void lastNameChanged(CharSequence text) {
        if (text.toString().trim().length() > 0){
            Utils.editingEditTextBlueAlt(lastNameUser,clearLastNameUser,getApplicationContext());
        }else{
            Utils.emptyEditTextAlt(lastNameUser, clearLastNameUser, getApplicationContext());
        }
    }

    @OnClick(R.id.ar_img_clear_last_name)
    void btnClearLastNameClicked(){
        lastNameUser.getText().clear();
    }

    @OnTextChanged(value = R.id.ar_et_address_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void addressNameChanged(CharSequence text) {

        // Address fields are styled like the others but are never required by validateFillData.
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(addressName, clearAddressName, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(addressName, clearAddressName, getApplicationContext());
        }
    }

    @OnClick(R.id.ar_img_clear_address_name)
    void btnClearAddressNameClicked() {
        addressName.getText().clear();
    }

    @OnTextChanged(value = R.id.ar_et_address_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void numberAddressChanged(CharSequence text) {

        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(addressNumber, clearAddressNumber, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(addressNumber, clearAddressNumber, getApplicationContext());
        }
    }

    @OnClick(R.id.ar_img_clear_address_num)
    void btnClearAddressNumberClicked() {
        addressNumber.getText().clear();
    }

    @OnTextChanged(value = R.id.ar_et_post_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void postCodeTextChanged(CharSequence text) {

        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(postCode, clearPostCode, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(postCode, clearPostCode, getApplicationContext());
        }
    }

    @OnClick(R.id.ar_img_clear_post_code)
    void btnClearPostCodeClicked() {
        postCode.getText().clear();
    }

    @OnTextChanged(value = R.id.ar_et_city, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void cityTextChanged(CharSequence text) {

        // Restyles only while the city view is visible; when hidden, the text still changes but
        // its style is left as it was.
        if (city.getVisibility() == View.VISIBLE) {
            if (text.toString().trim().length() > 0) {
                Utils.editingEditTextBlueAlt(city, clearCity, getApplicationContext());
            } else {
                Utils.emptyEditTextAlt(city, clearCity, getApplicationContext());
            }
        }
    }

    @OnClick(R.id.ar_img_clear_city)
    void btnClearCityClicked() {
        // Clearing fires cityTextChanged, which applies the empty style if the field is visible.
        city.getText().clear();
    }

    @OnTextChanged(value = R.id.ar_et_birthday, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void birthDayTextChanged(CharSequence text) {

        // Also fires when onDateSet or parseDataInput sets the text, so the field turns to the
        // editing style as soon as a date arrives.
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(birthDay, clearBirthDay, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(birthDay, clearBirthDay, getApplicationContext());
        }
    }

    @OnClick(R.id.ar_img_clear_birthday)
    void btnClearBirthDayClicked() {
        // Clearing the date leaves lessThan18 and the guardian section unchanged; saving then
        // stops at the empty-birthday check, before any guardian check.
        birthDay.getText().clear();
    }

    @OnClick(R.id.ar_img_clear_country)
    void btnClearCountryClicked() {
    }
    //endregion

    //region -- text changed fields guardian group
    @OnTextChanged(value = R.id.ar_et_email_guardian, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailGuardianTextChanged(CharSequence text) {
        // Guardian fields use the same trimmed-length styling. They are usually disabled by
        // canEdit(false), but setText on a disabled field still fires these handlers.
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(emailGuardian, clearEmailGuardian, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(emailGuardian, clearEmailGuardian, getApplicationContext());
        }
    }

    @OnTextChanged(value = R.id.ar_et_phone_guardian, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneGuardianTextChanged(CharSequence text) {

        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(phoneGuardian, clearPhoneGuardian, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(phoneGuardian, clearPhoneGuardian, getApplicationContext());
        }
    }


    @OnTextChanged(value = R.id.ar_et_number_doc_guardian, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void numberDocGuardianTextChanged(CharSequence text) {

        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlueAlt(numberDocGuardian, clearNumberDocGuardian, getApplicationContext());
        } else {
            Utils.emptyEditTextAlt(numberDocGuardian, clearNumberDocGuardian, getApplicationContext());
        }
    }


    @OnTextChanged(value = R.id.ar_et_name_guardian, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameGuardianTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0){
            Utils.editingEditTextBlueAlt(nameGuardian,clearNameGuardian,getApplicationContext());
        }else{
            Utils.emptyEditTextAlt(nameGuardian, clearNameGuardian, getApplicationContext());
        }
    }


    @OnTextChanged(value = R.id.ar_et_surname_guardian, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void surNameGuardianTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0){
            Utils.editingEditTextBlueAlt(surNameGuardian,clearSurNameGuardian,getApplicationContext());
        }else{
            Utils.emptyEditTextAlt(surNameGuardian, clearSurNameGuardian, getApplicationContext());
        }
    }


    @OnTextChanged(value = R.id.ar_et_lastname_guardian, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void lastNameGuardianTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0){
            Utils.editingEditTextBlueAlt(lastNameGuardian,clearLastNameGuardian,getApplicationContext());
        }else{
            Utils.emptyEditTextAlt(lastNameGuardian, clearLastNameGuardian, getApplicationContext());
        }
    }
    //endregion

    //region -- save fields
    @OnClick(R.id.wa_btn_save_all_items)
    void btnSaveAllClicked(){
        //save for send in the services
        if (validateFillData()){
            // Loading is shown only after validation passes, so a rejected form gets a toast
            // without the progress view.
            Utils.showLoading(WallProfileActivity.this, loading);

            // Uses the profile id that getUserProfile stores on a successful fetch, not the user
            // id used to request the profile.
            String idUserSend = PrivatePreferencesManager.getUserProfileId(getApplicationContext());

            RequestUserNewProfile requestSaveProfile = new RequestUserNewProfile();
            requestSaveProfile.setCdUser(idUserSend);
            // Sends the device language code, for example "es" under a Spanish locale.
            requestSaveProfile.setDsLanguage(Locale.getDefault().getLanguage());
            // Null if the user spinner has not yet reported a selection.
            requestSaveProfile.setItDoctype(typeDocSelected);
            // The document number and, below, the guardian email, phone and document are trimmed.
            // Names and address parts are sent exactly as typed.
            requestSaveProfile.setDsNif(numberDoc.getText().toString().trim());
            requestSaveProfile.setDsFirstname(nameUser.getText().toString());
            requestSaveProfile.setDsSurname(surNameUser.getText().toString());
            requestSaveProfile.setDsLastname(lastNameUser.getText().toString());
            requestSaveProfile.setDsAddressName(addressName.getText().toString());
            requestSaveProfile.setDsAddressNumber(addressNumber.getText().toString());
            requestSaveProfile.setDsAddressPostcode(postCode.getText().toString());
            requestSaveProfile.setDsAddressCity(city.getText().toString());
            requestSaveProfile.setDsAddressCountry(country.getText().toString());

            // The displayed date is converted by the SDK into the service's format; the field text
            // itself is not sent.
            requestSaveProfile.setDtBirthday(EMTingSDK.getInstance().getDateFormatGoodForService(birthDay.getText().toString().trim()));
            requestSaveProfile.setItStatus(true);

            // Guardian fields are added only for minors, otherwise they stay unset. The same flag
            // is also passed to the operation below.
            if (lessThan18) {
                requestSaveProfile.setDsEmailTutor(emailGuardian.getText().toString().trim());
                requestSaveProfile.setDsPhoneTutor(phoneGuardian.getText().toString().trim());
                requestSaveProfile.setItDoctypeTutor(typeDocGuardianSelected);
                requestSaveProfile.setDsNifTutor(numberDocGuardian.getText().toString().trim());
                requestSaveProfile.setDsFirstnameTutor(nameGuardian.getText().toString());
                requestSaveProfile.setDsSurnameTutor(surNameGuardian.getText().toString());
                requestSaveProfile.setDsLastnameTutor(lastNameGuardian.getText().toString());
            }


			new UsersIdOperation().postUsersNewProfile(this.getApplicationContext()
                    , PrivatePreferencesManager.getUserAccessToken(this.getApplicationContext())
                    , requestSaveProfile
                    , lessThan18
                    , new SolusoftIOperation() {
						@Override
						public void onSuccess(Object response) {
							if (response != null) {
								AddUserMpassSubscriptionResponse nResp = (AddUserMpassSubscriptionResponse) response;
								// Only the exact code "00" counts as success here, while
								// getUserProfile accepts any code containing "00".
								if (nResp.getCode().equals("00")) {

                                    Log.i("InfoEMTingSDK","Update user ");
                                    Utils.hideLoading(WallProfileActivity.this ,loading);
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_profile_good), Toast.LENGTH_LONG).show();

                                    // The screen closes only on success; each error path keeps it
                                    // open with the user's input in place.
                                    WallProfileActivity.this.finish();
                                }else{
                                    Utils.hideLoading(WallProfileActivity.this ,loading);
                                    Log.e("InfoEMTingSDK","Code error " + nResp.getCode());
                                    // The code is parsed as an integer, so "081" would also match
                                    // case 81. Whether a case breaks or returns, the callback ends
                                    // after its single toast.
                                    switch (Integer.parseInt(nResp.getCode())) {
                                        case 81:
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_profile_81), Toast.LENGTH_LONG).show();
                                            break;
                                        case 82:
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_profile_82), Toast.LENGTH_LONG).show();
                                            return;
                                        case 84:
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_profile_84), Toast.LENGTH_LONG).show();
                                            return;
                                        case 86:
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_profile_86), Toast.LENGTH_LONG).show();
                                            return;
                                        case 87:
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalid_NIF), Toast.LENGTH_LONG).show();
                                            return;
                                        default:
                                            // Any other code shows the generic toast and then runs
                                            // onError. That hides loading again and shows the
                                            // update-error toast as well, so two messages appear.
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.qr_error_101), Toast.LENGTH_LONG).show();
                                            onError(new Exception());
                                            break;
                                    }

								}

							}
						}

						@Override
						public void onError(Exception ex) {
                            // Network or parsing failure: hides loading and keeps the screen and
                            // its input.
                            Utils.hideLoading(WallProfileActivity.this ,loading);
							Log.e("InfoEMTingSDK","onError Post update user " + ex.getMessage());
							Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_profile_error), Toast.LENGTH_LONG).show();

						}
					});
		}
    }

    //endregion

    private void clearAll(){
        //Main data user
        user.getText().clear();
        // Each clear fires that field's text-changed handler, which applies the empty style.
        mail.getText().clear();
        phone.getText().clear();
        numberDoc.getText().clear();
        nameUser.getText().clear();
        surNameUser.getText().clear();
        lastNameUser.getText().clear();

        //Address data user
        addressName.getText().clear();
        addressNumber.getText().clear();
        postCode.getText().clear();
        city.getText().clear();
        country.getText().clear();

        //extra data user
        birthDay.getText().clear();

        //Guardian's data if it has
        numberDocGuardian.getText().clear();
        // Only the guardian document and name fields are cleared; guardian email, phone and both
        // spinners keep their values.
        nameGuardian.getText().clear();
        surNameGuardian.getText().clear();
        lastNameGuardian.getText().clear();
    }

    @Override
	protected void onResume() {
        super.onResume();
        // Runs after onCreate and after every return to this screen. Each resume reloads the
        // profile, and parseDataInput overwrites any field the service sends a value for.
        Utils.showLoading(WallProfileActivity.this, loading);
        getUserProfile();
    }

    private void getUserProfile() {

        // Fetches by the stored user id. A successful reply then stores the profile id that saving
        // needs and the whole response for later fallback.
        final String idUser = PrivatePreferencesManager.getUserId(getApplicationContext());

        String accessToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());

        new UsersIdOperation().getUserProfileNew(this, accessToken, idUser, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                UserProfileNewGetResponse resp = (UserProfileNewGetResponse) response;
                // Loading is hidden before the code is checked, so it disappears on both branches.
                Utils.hideLoading(WallProfileActivity.this ,loading);
                // A substring test, so any code containing "00", for example "100", takes the
                // success path and replaces the stored profile.
                if (resp.getCode().contains("00")) {
                    Log.i("InfoEMTingSDK","getUserProfile() - OnSuccess ");
                    //persistence data response data profile
                    PrivatePreferencesManager.setUserProfileId(getApplicationContext(), resp.getData().getCdUser());
                    PrivatePreferencesManager.setProfileData(getApplicationContext(),resp);
                    parseDataInput(resp);

                }else{
                    //fall back to the last persisted profile
                    Log.i("InfoEMTingSDK","getUserProfile() - Error " + resp.getCode());
                    // With no stored profile, the fields stay as they were and the user sees no
                    // message.
                    if(PrivatePreferencesManager.getProfileData(getApplicationContext()) != null) {
                        Log.e("InfoEMTingSDK", "getUserProfile() - profile persistence 1 ");
                        parseDataInput(PrivatePreferencesManager.getProfileData(WallProfileActivity.this.getApplicationContext()));

                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                Log.e("InfoEMTingSDK","getUserProfile() - onError "+ ex.getMessage());
                Log.e("InfoEMTingSDK","getUserProfile() - onError "+ ex.getStackTrace()[0].getMethodName());
                // Hidden before the fallback, so the progress view goes away even if no stored
                // profile exists.
                Utils.hideLoading(WallProfileActivity.this ,loading);
                //fall back to the last persisted profile
                if(PrivatePreferencesManager.getProfileData(getApplicationContext()) != null) {
                    Log.e("InfoEMTingSDK", "getUserProfile() - profile persistence ");
                    parseDataInput(PrivatePreferencesManager.getProfileData(WallProfileActivity.this.getApplicationContext()));

                }
            }
        });
    }

    /**
     * Copies each non-null value into its field; a null leaves whatever the field already shows.
     * It also decides the guardian state and locks the guardian fields.
     */
    private void parseDataInput(UserProfileNewGetResponse resp){
        // Email and phone fall back to the SDK's logged-in values when the profile lacks them;
        // with neither, the field is left untouched.
        if (resp.getData().getEmail() != null) {
            mail.setText(resp.getData().getEmail());
            Log.i("InfoEMTingSDK", "Email - from service " + resp.getData().getEmail());
        } else if (EMTingSDK.getInstance().getUserLoggedEmail() != null) {
            mail.setText(EMTingSDK.getInstance().getUserLoggedEmail());
            Log.i("InfoEMTingSDK", "Email - from BD " + EMTingSDK.getInstance().getUserLoggedEmail());
        }
        if (resp.getData().getDsPhone() != null) {
            phone.setText(resp.getData().getDsPhone());
        }
        else if (EMTingSDK.getInstance().getUserPhone() != null) {
            phone.setText(EMTingSDK.getInstance().getUserPhone());
        }

        // kind of doc
        if (resp.getData().getItDoctype() != null) {

            // Substring matching in a fixed order: a value holding NIE wins over NIF, and "DNI"
            // selects the NIF row at index 1. A value matching none leaves the spinner unchanged.
            if (resp.getData().getItDoctype().contains("NIE")) {
                typeDocUser.setSelection(0);
            } else if (StringKt.containsAny(resp.getData().getItDoctype(), "NIF", "DNI")) {
                typeDocUser.setSelection(1);
            } else if (resp.getData().getItDoctype().contains("PAS")) {
                typeDocUser.setSelection(2);
            }

        }
        if (resp.getData().getDsNif() != null) {
            numberDoc.setText(resp.getData().getDsNif());
        }
        if (resp.getData().getDsFirstname() != null) {
            nameUser.setText(resp.getData().getDsFirstname());
        }
        if (resp.getData().getDsSurname() != null) {
            surNameUser.setText(resp.getData().getDsSurname());
        }
        if (resp.getData().getDsLastname() != null) {
            lastNameUser.setText(resp.getData().getDsLastname());
        }
        if (resp.getData().getDsAddressName() != null) {
            addressName.setText(resp.getData().getDsAddressName());
        }
        if (resp.getData().getDsAddressNumber() != null) {
            addressNumber.setText(resp.getData().getDsAddressNumber());
        }
        if (resp.getData().getDsAddressPostcode() != null) {
            postCode.setText(resp.getData().getDsAddressPostcode());
        }
        if (resp.getData().getDsAddressCountry() != null) {
            // setText does not fire the country item-click listener, so loading a country neither
            // changes the city adapter nor empties the city.
            country.setText(resp.getData().getDsAddressCountry());
        }
        if (resp.getData().getDsAddressCity() != null) {
            city.setText(resp.getData().getDsAddressCity());
        }

        // data minors
        if (resp.getData().getDtBirthday() != null) {
            // Converts the service date into display text; the save path converts it back with
            // getDateFormatGoodForService.
            String dateDataGood = EMTingSDK.getInstance().getDateFormatGood(resp.getData().getDtBirthday());
            birthDay.setText(dateDataGood);
        }

        // The minor decision here rests on a non-empty guardian first name, not on age; the
        // birthday only decides whether the test runs. Example: birthday present but guardian
        // first name "" hides the section and clears both flags.
        if (resp.getData().getDtBirthday() != null) {
            //meaning, whether it is minor
            if (resp.getData().getDsFirstnameTutor() != null && !resp.getData().getDsFirstnameTutor().isEmpty()) {
                lessThan18 = true;
                containerGuardian.setVisibility(View.VISIBLE);
                emailGuardian.setText(resp.getData().getDsEmailTutor());

                // phone guardian
                if (resp.getData().getDsPhoneTutor() != null) {
                    phoneGuardian.setText(resp.getData().getDsPhoneTutor());
                }

                // kind of doc guardian
                if (resp.getData().getItDoctypeTutor() != null) {
                    if (resp.getData().getItDoctypeTutor().contains("NIE")) {
                        typeDocGuardian.setSelection(0);
                    } else if (StringKt.containsAny(resp.getData().getItDoctypeTutor(), "NIF", "DNI")) {
                        typeDocGuardian.setSelection(1);
                    } else if (resp.getData().getItDoctypeTutor().contains("PAS")) {
                        typeDocGuardian.setSelection(2);
                    }
                }
                if (resp.getData().getDsNifTutor() != null) {
                    numberDocGuardian.setText(resp.getData().getDsNifTutor());
                }
                if (resp.getData().getDsFirstnameTutor() != null) {
                    nameGuardian.setText(resp.getData().getDsFirstnameTutor());
                }
                if (resp.getData().getDsSurnameTutor() != null) {
                    surNameGuardian.setText(resp.getData().getDsSurnameTutor());
                }
                if (resp.getData().getDsLastnameTutor() != null) {
                    lastNameGuardian.setText(resp.getData().getDsLastnameTutor());
                }
                // Records that guardian data came from the profile, which keeps the guardian
                // fields locked after later date picks.
                hasDataGuardian = true;
            } else {
                containerGuardian.setVisibility(View.GONE);
                lessThan18 = false;
                hasDataGuardian = false;
            }

            // Guardian fields are locked after each load; only onDateSet can unlock them, and only
            // when no guardian data was loaded.
            canEdit(false);

        } else {
            containerGuardian.setVisibility(View.GONE);
            lessThan18 = false;
            hasDataGuardian = false;
            canEdit(false);
        }

    }

    /**
     * Toggles only the six guardian text inputs; the guardian document spinner and all user fields
     * stay enabled.
     */
    private void canEdit(boolean canEdit){
        emailGuardian.setEnabled(canEdit);
        phoneGuardian.setEnabled(canEdit);
        numberDocGuardian.setEnabled(canEdit);
        nameGuardian.setEnabled(canEdit);
        surNameGuardian.setEnabled(canEdit);
        lastNameGuardian.setEnabled(canEdit);
    }

    //region -- delte user process
    @OnClick(R.id.wa_btn_delete_user)
    void btnDeleteUserClicked(){
        showDeleteUserDialog();
    }

    private void showDeleteUserDialog(){

        // Inflates the dialog layout and binds its close icon and two buttons into a new ErrorView
        // through the generated binding.
        View alertViewDeleteUsers = View.inflate(this, R.layout.dialog_delete_user_alt, null);
        ErrorView viewHolder = new ErrorView();
        ButterKnife.bind(viewHolder, alertViewDeleteUsers);
        AlertDialog imageDialog = new AlertDialog.Builder(this).create();
        imageDialog.setView(alertViewDeleteUsers);
        // The dialog cannot be cancelled, so back or an outside tap does not close it; only the
        // two buttons and the close icon do.
        imageDialog.setCancelable(false);

        // Dismisses the dialog first, then starts deletion, which shows the loading view.
        viewHolder.btnTryAgain.setOnClickListener(v -> {
            imageDialog.dismiss();
            deleteUserProcess();
        });
        viewHolder.btnCancel.setOnClickListener(v -> imageDialog.dismiss());
        viewHolder.btnClose.setOnClickListener(v -> imageDialog.dismiss());

        imageDialog.show();
    }

    /**
     * Holder for the delete dialog's close icon and two buttons. It is a non-static inner class,
     * so each holder also refers to this activity. Its package-visible fields let the generated
     * binding assign them.
     */
    class ErrorView {
        @BindView(R.id.dme_btn_close)
        ImageView btnClose;

        @BindView(R.id.dm_btn_yew_wall)
        TextView btnTryAgain;

        @BindView(R.id.btn_cancel_wall)
        TextView btnCancel;

        ErrorView() {
        }
    }

    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        // Opens on today's day and month sixteen years back, with months zero-based as Calendar
        // gives them. Example: on day 10 of month index 5 in year Y, the picker opens at year
        // Y-16, month index 5, day 10.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, c.get(Calendar.YEAR) - 16, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        dpd.setThemeDark(false);
        dpd.vibrate(true);
        // Keeps the dialog open when the activity pauses.
        dpd.dismissOnPause(false);
        dpd.showYearPickerFirst(true);
        dpd.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_0072ce));
        dpd.setTitle(getString(R.string.birthday_label));

        // The latest selectable day is exactly fourteen years ago, so a birthday less than
        // fourteen years back cannot be picked. No earliest date is set.
        Calendar maxDate = new GregorianCalendar(c.get(Calendar.YEAR) - 14, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(maxDate);
        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // With this, increase the month count (it starts at 0 index)
        monthOfYear = monthOfYear + 1;

        //Validate less 18 or no
        DateObject selectedDate = new DateObject();
        // The month was raised by one above because the picker reports months from 0; DateObject
        // and the date string use 1 to 12.
        selectedDate.setYear(year);
        selectedDate.setMonth(monthOfYear);
        selectedDate.setDay(dayOfMonth);

        DateObject limitDate = new DateObject();
        Calendar c = Calendar.getInstance();
        // The limit is today's date eighteen years back, with the month also shifted to 1 to 12. A
        // negative getDifferenceFromDate result sets lessThan18; any other result clears it.
        limitDate.setYear(c.get(Calendar.YEAR) - 18);
        limitDate.setMonth(c.get(Calendar.MONTH) + 1);
        limitDate.setDay(c.get(Calendar.DAY_OF_MONTH));

        if (selectedDate.getDifferenceFromDate(limitDate) < 0) {
            lessThan18 = true;
        } else {
            lessThan18 = false;
        }

        // Zero-pads month and day. Year Y, month 3, day 7 gives "Y-03-07"; month 11, day 25 gives
        // "Y-11-25".
        date = year + "-" + ((monthOfYear < 10) ? "0" + monthOfYear : monthOfYear) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);

        // The SDK turns the year-month-day string into the text the field shows.
        String dateGood = EMTingSDK.getInstance().putDateFormatGoodForSelect(date);

        birthDay.setText(dateGood);
        Log.e("InfoEMTingSDK","es menor de edad?  " + lessThan18);

        EMTingSDK.getInstance().getAge(date);

        // The guardian section follows the newly picked age at once, whatever the loaded profile
        // said.
        if (lessThan18) {
            containerGuardian.setVisibility(View.VISIBLE);
        } else {
            containerGuardian.setVisibility(View.GONE);
        }

        // Example: a profile loaded with guardian data leaves hasDataGuardian true, so the fields
        // stay locked. With no guardian data they become editable after a pick.
        canEdit(!hasDataGuardian);
    }

    @OnClick(R.id.ep_btn_onboarding_back)
    void btnBackClicked(){
        // Runs the activity's default back handling, the same as the system back key.
        super.onBackPressed();
    }

    private void deleteUserProcess() {
        // Shows loading, then calls the delete service with the stored access token.
        Utils.showLoading(WallProfileActivity.this ,loading);
        String accessToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        new DeleteAccountOperation().deleteAccountUser(accessToken, getApplicationContext(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                LogoutResponse resultResponse = (LogoutResponse) response;
                try {
                    // Serialises the response to JSON only to log it; a JSON error is printed and
                    // handling continues.
                    String json = new Gson().toJson(resultResponse);
                    JSONObject jObject = new JSONObject(json);
                    Log.e("InfoEMTingSDK", "deleteAccountUser  " + jObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("InfoEMTingSDK", "Code  " + resultResponse.getCode());
                // "00" and "80" both count as success and run the logout sequence. "81", "82" and
                // "83" each get their own message, and any other code shows the generic delete
                // error. The failing branches hide loading themselves.
                if (resultResponse.getCode().equals("00") || resultResponse.getCode().equals("80")) {
                    Log.i("InfoEMTingSDK", "OnSuccess  ");
                    // logoutSequence finishes the activity before this toast. The toast uses the
                    // application context, not the closing activity.
                    logoutSequence();
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_ok), Toast.LENGTH_SHORT);
                } else if (resultResponse.getCode().equals("81")) {
                    Utils.hideLoading(WallProfileActivity.this ,loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_not_found), Toast.LENGTH_SHORT);
                } else if (resultResponse.getCode().equals("82")) {
                    Utils.hideLoading(WallProfileActivity.this ,loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_pendind_deu), Toast.LENGTH_SHORT);
                } else if (resultResponse.getCode().equals("83")) {
                    Utils.hideLoading(WallProfileActivity.this ,loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_not_mpass), Toast.LENGTH_SHORT);
                } else {
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError  ");
                    Utils.hideLoading(WallProfileActivity.this ,loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Exception ex) {
                Log.e("InfoEMTingSDK", "onError delete Account user " + ex.getMessage());
                Utils.hideLoading(WallProfileActivity.this ,loading);
                Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
            }
        });
    }

    private void logoutSequence() {

        // Hides loading, then resets the stored preferences before unbindTrackService and
        // checkTokenUserEnabled run. It also clears the shared Config user fields and finally
        // closes the screen.
        Utils.hideLoading(WallProfileActivity.this ,loading);
        PrivatePreferencesManager.restorePreferencesOnUserLogout(getApplicationContext());
        // A failure in unbindTrackService is printed and ignored, so the remaining logout steps
        // still run.
        try {
            EMTingSDK.getInstance().unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
        }

        EMTingSDK.getInstance().checkTokenUserEnabled();
        // These are static Config fields, so clearing them affects every screen that reads them.
        Config.dataUser = null;
        Config.userData = null;
        Config.IsProccesMigrationEnable = false;
        finish();
    }

    //endregion

    //region -- validated methods

	/**
	* Method that validates the data flow of the registration / registration form
	*
	* @return boolean true - false
	*/
	private boolean validateFillData () {

        //# region VALIDATE MAIN USER DATA

        // EMAIL
        if (!Utils.isValid(mail.getText().toString(), Utils.ValidationType.VALIDATE_EMAIL, true)) {
            // Checks run in a fixed order and stop at the first failure, which shows one toast.
            // Only the email and birthday checks also mark their field with the error style.
            Utils.incorrectEditText(mail, clearEmail,getApplicationContext());
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_email), Toast.LENGTH_LONG).show();
            return false;
        }

        // ID document
        if (!Utils.isValid(numberDoc.getText().toString(), Utils.ValidationType.VALIDATE_DOCUMENT, true)) {
            // The number is validated without regard to the selected document type.
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_id_document), Toast.LENGTH_LONG).show();
            return false;
        }

        // NAME AND SURNAME
        if (!Utils.isValid(nameUser.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_name), Toast.LENGTH_LONG).show();
            return false;
        }

        // Only first name and surname are required among the names. Last name, phone, address,
        // post code, city and country are not checked.
        if (!Utils.isValid(surNameUser.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_surname), Toast.LENGTH_LONG).show();
            return false;
        }

        // BIRTHDAY DATE
        if (birthDay.getText().toString().trim().isEmpty()) {
            // Only emptiness is tested; the picker's maximum date already limits which birthdays
            // can be entered.
            Utils.incorrectEditText(birthDay, clearBirthDay,getApplicationContext());
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_birthday_user), Toast.LENGTH_LONG).show();
            return false;
        }

        //## endregion

        //# region VALIDATE GUARDIAN DATA USER

        if (lessThan18) {


            // Runs only while lessThan18 is true and checks guardian document, first name, surname
            // and email in that order. Guardian phone and last name are not checked.
            if (!Utils.isValid(numberDocGuardian.getText().toString(), Utils.ValidationType.VALIDATE_DOCUMENT, true)) {
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_number_document_guardian), Toast.LENGTH_LONG).show();
                return false;
            }

            if (!Utils.isValid(nameGuardian.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_name), Toast.LENGTH_LONG).show();
                return false;
            }

            if (!Utils.isValid(surNameGuardian.getText().toString(), Utils.ValidationType.VALIDATE_NAME_AND_SURNAME, true)) {
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_surname), Toast.LENGTH_LONG).show();
                return false;
            }

            if (!Utils.isValid(emailGuardian.getText().toString(), Utils.ValidationType.VALIDATE_EMAIL, true)) {
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_guardian_email), Toast.LENGTH_LONG).show();
                return false;
            }

        }
        //##endregion

        return true;
    }
    //endregion
}
