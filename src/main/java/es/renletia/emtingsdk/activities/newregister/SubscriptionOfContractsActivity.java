/*
 * Runs the subscription screen. onCreate turns the shared Config.userData or Config.dataUser into
 * flagHasContract and a normalized Config.userData, and setupViewForMode then pre-fills the
 * checkboxes, card fields and auto-renew text for that mode. The continue button routes by the
 * same flag: mode 0 sends the held classic contract and card entries straight through
 * MakeRegisterContractMpass. Every other mode goes through makeSusyContractProcessTwo, which
 * builds subscribe and unsubscribe entries from the checkboxes and sends them with
 * culminateRegisterProcess; mode 2 asks for confirmation first when there is anything to change.
 * The card slot fields, hasTTP, hasRFId and the two entry lists persist across submits until
 * resetField, the error dialog's retry button or the confirmation Cancel clears them. resetField
 * also nulls the static Config data that other screens share.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpass;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.Rfid;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcion;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcionAlt;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserDataResponse;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SubscriptionOfContractsActivity extends AppCompatActivity {

    /**
     * Each of these codes is sent as the code of a subscription entry. onCreate recognizes a held
     * contract by testing whether its getCdContract string contains one of them. Outside the
     * three-contract case, this one marks classic level 1.
     */
    public static String BICIMAD_CLASSIC_OCACIONAL = "D4110656-7CB8-4FA9-97F8-7B1A01F50439";

    /**
     * In onCreate this code gives classic level 3, the next one gives level 2, and the GO code
     * sets getBicimadGO to 1. The same levels drive the pre-checked boxes in setupViewForMode and
     * the subscribe or unsubscribe choices in makeSusyContractProcessTwo.
     */
    public static String BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP = "2D4E5E26-D936-4712-9B1E-16B5BD39DFF3";
    public static String BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP = "C78339C3-24F6-45B6-90F7-425E05448344";
    public static String BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL = "80578292-66FF-4F9B-98FE-F364C5ABD180";

    /**
     * Holds the TTP number input. It is shown while the annual box is checked, and hidden on
     * uncheck and by resetField.
     */
    @BindView(R.id.container_ttp_number)
    LinearLayout containerTTPNumber;
    @BindView(R.id.input_ttp_number)
    EditText inputTTPNumber;
    @BindView(R.id.btn_continue)
    TextView btnContinue;

    /**
     * Progress overlay shown by Utils.showLoading while a register call runs, and hidden in that
     * call's callbacks.
     */
    @BindView(R.id.loading)
    View loading;

    /**
     * bicimadClasicA selects an annual contract, whose variant depends on whether a TTP number is
     * typed; bicimadClasicO selects the occasional one. The listeners at the end of onCreate keep
     * the two in opposite states.
     */
    @BindView(R.id.checkBox1)
    CheckBox bicimadClasicA;
    @BindView(R.id.checkBox2)
    CheckBox bicimadClasicO;
    @BindView(R.id.checkBox3)
    CheckBox bicimadGO;

    @BindView(R.id.container_name_sub)
    LinearLayout containerNameSub;
    @BindView(R.id.container_name_sub_me)
    LinearLayout containerNameSubMe;

    @BindView(R.id.container_panel_pp)
    LinearLayout containerPanelPP;

    @BindView(R.id.container_panel_pp_go)
    LinearLayout containerPanelPPGO;

    @BindView(R.id.accept_use_conditions_go)
    CheckBox acceptUseConditionsGO;
    @BindView(R.id.accept_privacy_terms_go)
    CheckBox acceptPrivacyTermsGO;

    @BindView(R.id.accept_use_conditions)
    CheckBox acceptUseConditions;
    @BindView(R.id.accept_privacy_terms)
    CheckBox acceptPrivacyTerms;
    /**
     * Its checked state becomes the autorenew value of every annual entry built in
     * makeSusyContractProcessTwo; occasional entries always send true.
     */
    @BindView(R.id.autorenew_contract)
    CheckBox autoRenewContract;
    /**
     * The value is -1 when neither Config.userData nor Config.dataUser is set. It is 0 when
     * Config.userData shows a GO or classic contract, and 1 when Config.userData shows neither or
     * Config.dataUser has no contracts. It is 2 when Config.dataUser lists contracts. It picks
     * both the view setup in onCreate and the submit path in makeSubContractProcess.
     */
    public int flagHasContract = -1;

    @BindView(R.id.sub_title1)
    TextView suscTitle;
    @BindView(R.id.sub_title2)
    TextView suscSubTitle;
    @BindView(R.id.tv_expiration_contact)
    TextView timeExpirationContract;

    /**
     * Only nameSubMeOne and nameSubMeTwo are touched here, in typeView 1: the first is hidden and
     * the second shows the held classic contract's name.
     */
    @BindView(R.id.name_sub_me)
    TextView nameSubMeOne;
    @BindView(R.id.name_sub_me2)
    TextView nameSubMeTwo;

    @BindView(R.id.name_sub_me3)
    TextView nameSubMeTree;
    @BindView(R.id.name_sub_me4)
    TextView nameSubMeFour;

    /**
     * Slot 1 describes the TTP card entry and slot 2 the BiciMAD RFID entry of a request. Each
     * slot is copied into an Rfid object only while hasTTP or hasRFId is true, and resetField
     * empties both.
     */
    private String codeRFID1 = "", typeRFID1 = "", actionRFID1 = "";
    private String codeRFID2 = "", typeRFID2 = "", actionRFID2 = "";
    /**
     * The first list holds the entries for MakeRegisterContractMpass in mode 0, the second those
     * for MakeRegisterContractMpassAlt in every other mode. Both are fields appended to on each
     * submit, so they must be emptied between attempts; resetField, the error dialog's retry
     * button and the confirmation Cancel do this.
     */
    private List<TiposSuscripcion> tiposSuscripcionList = new ArrayList<>();
    private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();
    /**
     * These say whether the TTP slot and the RFID slot hold a card to send. Both flags are also
     * passed to the SDK register calls.
     */
    public boolean hasTTP = false;
    public boolean hasRFId = false;
    /**
     * dateExpireContract is the held annual contract's end date, formatted by getDateFormatGood.
     * It appears in the mode 3 texts and for unsubscribed annual entries in the confirmation
     * dialog. dateExpireContractInaYear is now plus one year, from getDateProjectYear, and is
     * shown for new annual entries.
     */
    private String dateExpireContract;
    private String dateExpireContractInaYear;

    /**
     * True only when Config.dataUser lists exactly three contracts. setupViewForMode(3) reads it
     * once, resets it, and returns early for a held annual contract.
     */
    private boolean hasTwoContract = false;

    /**
     * Auto-renew values of the held plain annual and TTP annual contracts, copied from
     * getItAutorenew in onCreate. They become autoRenewContract's starting state in mode 3.
     */
    private boolean autoRenewSinTTP;
    private boolean autoRenewConTTP;

    /**
     * Set when the user toggles autoRenewContract in mode 3. makeSusyContractProcessTwo then
     * resends the held annual contract with the new auto-renew value and clears the flag; a server
     * error also clears it.
     */
    private boolean renewContractWasChange = false;  // cambie de condicion sin cambiar contratacion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription_of_contracts_alt);
        // Fills every @BindView field, so all view access below depends on this running first.
        ButterKnife.bind(this);

        // A caller-supplied Config.userData takes priority. Config.dataUser is nulled so the
        // contract-list branch below is skipped.
        if (Config.userData != null) {
            if (Config.userData.getBicimadGO() == 0 && Config.userData.getBicimadClassic() == 0) {
                flagHasContract = 1;
            } else flagHasContract = 0;
            Config.dataUser = null;
        }

        if (Config.dataUser != null) {
            if (Config.dataUser.getDataContract() != null && Config.dataUser.getDataContract().size() > 0) {
                flagHasContract = 2;
                // Config.userData is rebuilt from the contract list, so setupViewForMode and the
                // submit code read the same shape in every mode.
                Config.userData = new CheckValidUserDataResponse();

                // Exactly three contracts is the combined case. The occasional contract is only
                // logged, so the classic code ends as the annual one, and setupViewForMode shows the
                // two-contract expiry text and returns early. When several annual codes match, the
                // last one in list order sets the code and the expiry date.
                if (Config.dataUser.getDataContract().size() == 3) {
                    hasTwoContract = true;

                    for (int m = 0; m < Config.dataUser.getDataContract().size(); m++) {
                        // Matching uses contains rather than equals, so a contract code embedded
                        // in a longer getCdContract string still matches.
                        if (Config.dataUser.getDataContract().get(m).getCdContract().contains(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP)) {

                            Config.userData.setBicimadClassic(3);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(m).getDtEndperiod());
                            // An empty TTP number is stored as the "none" sentinel that setupViewForMode
                            // tests against.
                            if (!Config.dataUser.getDsTTP().isEmpty())
                                Config.userData.setNumSerieTTP(Config.dataUser.getDsTTP());
                            else Config.userData.setNumSerieTTP("none");

                            autoRenewConTTP = Config.dataUser.getDataContract().get(m).getItAutorenew();

                        } else if (Config.dataUser.getDataContract().get(m).getCdContract().contains(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP)) {
                            Config.userData.setBicimadClassic(2);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(m).getDtEndperiod());
                            Config.userData.setNumSerieTTP("none");
                            autoRenewSinTTP = Config.dataUser.getDataContract().get(m).getItAutorenew();

                        } else if (Config.dataUser.getDataContract().get(m).getCdContract().contains(BICIMAD_CLASSIC_OCACIONAL)) {

                            Log.i("InfoEMTingSDK", "BICIMAD_CLASSIC_OCACIONAL DO NOTHING  ");

                        } else if (Config.dataUser.getDataContract().get(m).getCdContract().contains(BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL)) {

                            Log.i("InfoEMTingSDK", "BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL  ");
                            Config.userData.setBicimadGO(1);

                        }

                        // The RFID is always "none" in this mode, so setupViewForMode leaves hasRFId
                        // false.
                        Config.userData.setRfid("none");

                    }

                } else {

                    // For any count other than three, each contract maps to a classic level, and
                    // the occasional contract now sets level 1. All of them write the same
                    // setBicimadClassic, so the last classic code in list order decides the level,
                    // while the expiry date comes from the last annual match. For example, a TTP
                    // annual contract followed by an occasional one ends at level 1 with the TTP
                    // number reset to none, while dateExpireContract keeps the annual end date.
                    for (int i = 0; i < Config.dataUser.getDataContract().size(); i++) {

                        if (Config.dataUser.getDataContract().get(i).getCdContract().contains(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP)) {

                            Config.userData.setBicimadClassic(3);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                            if (!Config.dataUser.getDsTTP().isEmpty())
                                Config.userData.setNumSerieTTP(Config.dataUser.getDsTTP());
                            else Config.userData.setNumSerieTTP("none");
                            autoRenewConTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();

                        } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP)) {

                            // Mostrar check como suscrito
                            Config.userData.setBicimadClassic(2);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                            Config.userData.setNumSerieTTP("none");
                            autoRenewSinTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();

                        } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(BICIMAD_CLASSIC_OCACIONAL)) {

                            // Mostrar check como suscrito
                            Log.i("InfoEMTingSDK", "BICIMAD_CLASSIC_OCACIONAL  ");
                            Config.userData.setBicimadClassic(1);
                            Config.userData.setNumSerieTTP("none");

                        } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL)) {

                            Log.i("InfoEMTingSDK", "BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL  ");
                            Config.userData.setBicimadGO(1);

                        }
                        Config.userData.setRfid("none");
                    }
                }

            } else flagHasContract = 1;

        }

        Log.i("InfoEMTingSDK", "flagHasContract  " + flagHasContract);

        // Mode 0 uses the personal title and text and shows containerNameSubMe in place of
        // containerNameSub. setupViewForMode(1) fills in the held contract's name and the card
        // slots.
        if (flagHasContract == 0) {

            suscTitle.setText(getResources().getString(R.string.sub_contrat_title_me));
            suscSubTitle.setText(getResources().getString(R.string.sub_contrat_body_me));
            containerNameSubMe.setVisibility(View.VISIBLE);
            containerNameSub.setVisibility(View.GONE);
            Log.i("InfoEMTingSDK", "Tus contratos  ");
            setupViewForMode(1);

        } else if (flagHasContract == 1) {
            // por defecto new
            Log.i("InfoEMTingSDK", "Nuevos contratos Para el alta de un user  ");
            // New-user mode hides the GO option and its terms and shows only the classic terms
            // panel. setupViewForMode(2) adds the one-year auto-renew text.
            containerNameSubMe.setVisibility(View.GONE);
            containerNameSub.setVisibility(View.VISIBLE);
            bicimadGO.setVisibility(View.GONE);
            containerPanelPPGO.setVisibility(View.GONE);
            containerPanelPP.setVisibility(View.VISIBLE);
            setupViewForMode(2);

        } else if (flagHasContract == 2) {
            // Mode 2 pre-checks the held contracts in setupViewForMode(3).
            Log.i("InfoEMTingSDK", "Mis contratos de Bicimad  ");
            // Only the personal title stays, and the subtitle and the GO option are hidden.
            // setupViewForMode(3) still checks the hidden GO box when GO is held.
            suscTitle.setText(getResources().getString(R.string.sub_contrat_title_me));
            suscSubTitle.setVisibility(View.GONE);
            bicimadGO.setVisibility(View.GONE);
            containerPanelPPGO.setVisibility(View.GONE);
            setupViewForMode(3);

        } else {
            // In mode -1 setupViewForMode is not called, so the card fields and the auto-renew text stay
            // unset.
            Log.i("InfoEMTingSDK", "Igual oculta las Go  ");
            bicimadGO.setVisibility(View.GONE);
            containerPanelPPGO.setVisibility(View.GONE);
            containerPanelPP.setVisibility(View.VISIBLE);
        }

        // These listeners are attached after setupViewForMode, so its pre-checking of held contracts does
        // not trigger the toggling below.
        bicimadClasicA.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Checking the annual box opens the TTP input, and also the auto-renew box when a TTP
            // card is already known. Unchecking only closes the input.
            if (checked) {
                containerTTPNumber.setVisibility(View.VISIBLE);
                if (hasTTP)
                    autoRenewContract.setVisibility(View.VISIBLE);
            } else containerTTPNumber.setVisibility(View.GONE);
            // Each box sets the other to the opposite state. setChecked notifies only on a real
            // change, so the chain stops after one hop: checking A sets O to false, and O's
            // listener then sets A to true, which it already is. After any toggle, exactly one of
            // the two is checked.
            bicimadClasicO.setChecked(!checked);
        });
        bicimadClasicO.setOnCheckedChangeListener((compoundButton, checked) -> bicimadClasicA.setChecked(!checked));
        // Unchecking GO hides its terms panel; checking it does not show the panel again.
        bicimadGO.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (!checked)
                containerPanelPPGO.setVisibility(View.GONE);
        });
    }

    @OnClick(R.id.show_know_more_click)
    void showKnowMoreClick() {
        showKnowMore(this);
    }

    /**
     * Back arrow in the layout. It runs the default back handling, not this class's onBackPressed
     * override. Outside the migration flow it then clears the local fields and the shared Config
     * data through resetField.
     */
    @OnClick(R.id.container_back)
    void containerBack() {
        super.onBackPressed();
        Log.i("InfoEMTingSDK", "Back button  ");

        if(Config.IsProccesMigrationEnable) {
            Log.i("InfoEMTingSDK", "Back button 2 ");

        } else                   resetField();
    }

    /**
     * System back behaves like containerBack. During migration the Config data is left in place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.i("InfoEMTingSDK", "onBackPressed SubscriptionOfContractsActivity ");
        if(Config.IsProccesMigrationEnable) {
            Log.i("InfoEMTingSDK", "onBackPressed SubscriptionOfContractsActivity ");

        } else                   resetField();
    }

    /**
     * Sets dateExpireContractInaYear to now plus one year. The current time is formatted in GMT
     * and parsed back with a default-zone formatter, so the GMT wall-clock time is kept as local
     * time. Calendar then adds one year, clamping 29 February to 28 February. On ParseException
     * only the stack trace is printed, and the field keeps its previous value, which is null
     * before the first success.
     */
    private void getDateProjectYear() {

        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dt.setTimeZone(TimeZone.getTimeZone("GMT"));

            String getNum = dt.format(new Date());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date dateBefore = simple.parse(getNum);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateBefore);
            calendar.add(Calendar.YEAR, 1);

            String dateFull = simple.format(dateBefore);
            String dateyear = simple.format(calendar.getTime());

            dateFull = EMTingSDK.getInstance().getDateFormatGood(dateFull);
            dateExpireContractInaYear = EMTingSDK.getInstance().getDateFormatGood(dateyear);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the classic use-conditions or privacy page. The clicked view picks a URL string
     * resource, and an ACTION_VIEW intent hands that URL to whichever app handles it.
     */
    @OnClick({R.id.fbca_tv_use_conditions, R.id.fbca_tv_privacy_terms})
    void btnTermsClicked(View v) {
        String url = "";
        switch (v.getId()) {
            case R.id.fbca_tv_use_conditions:
                url = getResources().getString(R.string.bicimad_classic_use_conditions);
                break;
            case R.id.fbca_tv_privacy_terms:
                url = getResources().getString(R.string.bicimad_classic_privacy_terms);
                break;
            default:
                break;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Same as btnTermsClicked, but with the GO string resources.
     */
    @OnClick({R.id.fbga_tv_use_conditions_go, R.id.fbga_tv_privacy_terms_go})
    void btnTermsGoClicked(View v) {
        String url = "";
        switch (v.getId()) {
            case R.id.fbga_tv_use_conditions_go:
                url = getResources().getString(R.string.bicimad_go_use_conditions);
                break;
            case R.id.fbga_tv_privacy_terms_go:
                url = getResources().getString(R.string.bicimad_go_privacy_terms);
                break;
            default:
                break;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * typeView 1 (mode 0) shows the held classic contract's name and loads the card slots.
     * typeView 2 (mode 1) sets the new-contract auto-renew text. typeView 3 (mode 2) pre-checks
     * held contracts and wires the auto-renew change warning. Auto-renew starts checked and the
     * one-year date is computed first, because later texts and the confirmation dialog use it; any
     * other typeView does only these two steps.
     */
    private void setupViewForMode(int typeView) {
        autoRenewContract.setChecked(true);
        getDateProjectYear();

        if (typeView == 1) {

            // The classic level picks the one name shown: 1 occasional, 2 plain annual, 3 TTP
            // annual. Any other level hides the row.
            nameSubMeOne.setVisibility(View.GONE);

            if (Config.userData.getBicimadClassic() == 1) {
                nameSubMeTwo.setVisibility(View.VISIBLE);
                nameSubMeTwo.setText(R.string.classic_ocasional);
            } else if (Config.userData.getBicimadClassic() == 2) {
                nameSubMeTwo.setVisibility(View.VISIBLE);
                nameSubMeTwo.setText(R.string.classic_anual_normal);
            } else if (Config.userData.getBicimadClassic() == 3) {
                nameSubMeTwo.setVisibility(View.VISIBLE);
                nameSubMeTwo.setText(R.string.classic_ttp);
            } else nameSubMeTwo.setVisibility(View.GONE);

            // Null and the none sentinel both mean no card. A TTP number fills slot 1 and an RFID
            // fills slot 2, both with action suscribe; these are the card entries that
            // makeSubContractProcess sends in mode 0.
            if (Config.userData.getNumSerieTTP() != null && !Config.userData.getNumSerieTTP().equals("none")) {
                hasTTP = true;
                typeRFID1 = "TTP";
                codeRFID1 = Config.userData.getNumSerieTTP();
                actionRFID1 = "suscribe";
            }

            if (Config.userData.getRfid() != null && !Config.userData.getRfid().equals("none")) {
                hasRFId = true;
                typeRFID2 = "BiciMAD";
                codeRFID2 = Config.userData.getRfid();
                actionRFID2 = "suscribe";
            }

        } else if (typeView == 2) {
            // nuevo

            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));

            // The text follows the box, using the on string while checked and the off string when
            // unchecked, both with the one-year date. Nothing is held in this mode, so no warning
            // dialog is shown.
            autoRenewContract.setOnCheckedChangeListener(
                    (compoundButton, checked) -> {
                        if (checked)
                            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));
                        else
                            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_off), dateExpireContractInaYear));
                    });

        } else if (typeView == 3) {

            // SUSCRITOS

            if (Config.userData.getBicimadGO() != null && Config.userData.getBicimadGO() == 1) {
                bicimadGO.setChecked(true);
                acceptPrivacyTermsGO.setChecked(true);
                acceptUseConditionsGO.setChecked(true);
            }

            if (Config.userData.getBicimadClassic() != null && Config.userData.getBicimadClassic() == 1) {
                // A held occasional contract checks its box and both classic terms boxes, so
                // checkServiceBlockOk passes if the user submits without changes.
                bicimadClasicO.setChecked(true);
                containerPanelPP.setVisibility(View.VISIBLE);
                acceptPrivacyTerms.setChecked(true);
                acceptUseConditions.setChecked(true);

            } else if (Config.userData.getBicimadClassic() != null && Config.userData.getBicimadClassic() == 2) {

                // A held plain annual contract also opens the TTP input, which stays empty unless
                // a TTP number is known.
                bicimadClasicA.setChecked(true);
                containerPanelPP.setVisibility(View.VISIBLE);
                acceptPrivacyTerms.setChecked(true);
                acceptUseConditions.setChecked(true);
                containerTTPNumber.setVisibility(View.VISIBLE);

                // This is set before the change listener is attached below, so restoring the held
                // value neither shows a warning nor sets renewContractWasChange.
                autoRenewContract.setChecked(autoRenewSinTTP);

                // In the three-contract case the combined expiry text is shown and the method
                // returns before the auto-renew listener is attached, so toggling auto-renew then
                // marks no change. The card slots are filled here because the return skips the
                // same steps at the end of the method. hasTwoContract is reset so the flag is
                // consumed only once.
                if (hasTwoContract) {

                    hasTwoContract = false;
                    timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_has_two_contract), dateExpireContract));
                    if (Config.userData.getNumSerieTTP() != null && !Config.userData.getNumSerieTTP().equals("none")) {
                        hasTTP = true;
                        typeRFID1 = "TTP";
                        inputTTPNumber.setText(Config.userData.getNumSerieTTP());
                        codeRFID1 = inputTTPNumber.getText().toString().trim();
                        actionRFID1 = "suscribe";

                    }

                    if (Config.userData.getRfid() != null && !Config.userData.getRfid().equals("none")) {
                        hasRFId = true;
                        typeRFID2 = "BiciMAD";
                        codeRFID2 = Config.userData.getRfid().trim();
                        actionRFID2 = "suscribe";
                    }
                    return;
                }

                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));

                // Each toggle updates the expiry text, shows a warning for the new state and sets
                // renewContractWasChange. That flag makes makeSusyContractProcessTwo resend the
                // held annual contract with the new auto-renew value even though the checkboxes
                // are unchanged. Toggling twice still leaves the flag set, so the contract is
                // resent even when the value ends where it started.
                autoRenewContract.setOnCheckedChangeListener(
                        (compoundButton, checked) -> {
                            if (checked) {
                                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));
                                openDialogChange(String.format(getResources().getString(R.string.autorenew_body_off_on), dateExpireContract));

                            } else {
                                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_off), dateExpireContract));
                                openDialogChange(String.format(getResources().getString(R.string.autorenew_body_on_off), dateExpireContract));
                            }
                            renewContractWasChange = true;
                        });

            } else if (Config.userData.getBicimadClassic() != null && Config.userData.getBicimadClassic() == 3) {

                // mostrar check como suscrito con TTP
                bicimadClasicA.setChecked(true);
                containerPanelPP.setVisibility(View.VISIBLE);
                acceptPrivacyTerms.setChecked(true);
                acceptUseConditions.setChecked(true);
                containerTTPNumber.setVisibility(View.VISIBLE);

                // As in the plain annual branch, this is set before the listener, so restoring the
                // held value is silent.
                autoRenewContract.setChecked(autoRenewConTTP);

                // Same early return as the plain annual branch, for the three-contract case.
                if (hasTwoContract) {
                    hasTwoContract = false;
                    timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_has_two_contract), dateExpireContract));
                    if (Config.userData.getNumSerieTTP() != null && !Config.userData.getNumSerieTTP().equals("none")) {
                        hasTTP = true;
                        typeRFID1 = "TTP";
                        inputTTPNumber.setText(Config.userData.getNumSerieTTP());
                        codeRFID1 = inputTTPNumber.getText().toString().trim();
                        actionRFID1 = "suscribe";
                    }

                    if (Config.userData.getRfid() != null && !Config.userData.getRfid().equals("none")) {
                        hasRFId = true;
                        typeRFID2 = "BiciMAD";
                        codeRFID2 = Config.userData.getRfid().trim();
                        actionRFID2 = "suscribe";
                    }

                    return;
                }

                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));

                autoRenewContract.setOnCheckedChangeListener(
                        (compoundButton, checked) -> {
                            if (checked) {
                                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));
                                openDialogChange(String.format(getResources().getString(R.string.autorenew_body_off_on), dateExpireContract));

                            } else {
                                timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_off), dateExpireContract));
                                openDialogChange(String.format(getResources().getString(R.string.autorenew_body_on_off), dateExpireContract));
                            }
                            renewContractWasChange = true;
                        });
            }

            // Outside the early returns, a known TTP number is shown in the input and read back
            // trimmed as slot 1's code. A known RFID fills slot 2.
            if (Config.userData.getNumSerieTTP() != null && !Config.userData.getNumSerieTTP().equals("none")) {
                hasTTP = true;
                typeRFID1 = "TTP";
                inputTTPNumber.setText(Config.userData.getNumSerieTTP());
                codeRFID1 = inputTTPNumber.getText().toString().trim();
                actionRFID1 = "suscribe";
            }

            if (Config.userData.getRfid() != null && !Config.userData.getRfid().equals("none")) {
                hasRFId = true;
                typeRFID2 = "BiciMAD";
                codeRFID2 = Config.userData.getRfid().trim();
                actionRFID2 = "suscribe";
            }
        }
    }

    /**
     * A blocked account (isNmBlockChange) only sees a warning, and nothing is sent. Otherwise the
     * mode chosen in onCreate picks the submit path.
     */
    @OnClick({R.id.btn_continue})
    void btnCreateUserClicked() {

        if(Config.dataUser != null) {
            if (Config.dataUser.isNmBlockChange()) {
                openDialogChange(getResources().getString(R.string.check_block_message));
                return;
            }
        }

        makeSubContractProcess(flagHasContract);
    }

    /**
     * Mode 0 sends the held classic level back as one suscribe entry with autorenew true, plus the
     * known card entries, without consulting the checkboxes. Levels 2 and 3 carry the start date
     * from getFecha_inicio through getDateSimplify; level 1 carries an empty one. A level outside
     * 1 to 3 adds no entry, so the request goes out with an empty list. Every other mode goes to
     * makeSusyContractProcessTwo.
     */
    private void makeSubContractProcess(int typeProcess) {
        if (typeProcess == 0) {
            Utils.showLoading(this, loading);

            String userId = "";

            // An absent or empty stored user id is sent as an empty string, and a null
            // Config.cardId likewise becomes empty.
            if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null && !PrivatePreferencesManager.getUserId(getApplicationContext()).equals("")) {
                userId = PrivatePreferencesManager.getUserId(getApplicationContext());
            }

            RequestRegisterContractToMpass requestRegisterContractToMpass = new RequestRegisterContractToMpass();
            requestRegisterContractToMpass.setUserId(userId);

            if (Config.cardId != null) {
                requestRegisterContractToMpass.setCardId(Config.cardId);
            } else requestRegisterContractToMpass.setCardId("");

            if (Config.userData.getBicimadClassic() == 1) {
                TiposSuscripcion tiposSuscripcion = new TiposSuscripcion();
                tiposSuscripcion.setName(getString(R.string.classic_ocasional_name));
                tiposSuscripcion.setCode(BICIMAD_CLASSIC_OCACIONAL);
                tiposSuscripcion.setAction("suscribe");
                tiposSuscripcion.setAutorenew(true);
                tiposSuscripcion.setDateini("");
                tiposSuscripcionList.add(tiposSuscripcion);

            } else if (Config.userData.getBicimadClassic() == 2) {
                TiposSuscripcion tiposSuscripcion = new TiposSuscripcion();
                tiposSuscripcion.setName(getString(R.string.classic_anual_normal_name));
                tiposSuscripcion.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                tiposSuscripcion.setAction("suscribe");
                tiposSuscripcion.setAutorenew(true);
                tiposSuscripcion.setDateini(EMTingSDK.getInstance().getDateSimplify(Config.userData.getFecha_inicio()));
                tiposSuscripcionList.add(tiposSuscripcion);

            } else if (Config.userData.getBicimadClassic() == 3) {
                TiposSuscripcion tiposSuscripcion = new TiposSuscripcion();
                tiposSuscripcion.setName(getString(R.string.classic_ttp_name));
                tiposSuscripcion.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                tiposSuscripcion.setAction("suscribe");
                tiposSuscripcion.setAutorenew(true);
                tiposSuscripcion.setDateini(EMTingSDK.getInstance().getDateSimplify(Config.userData.getFecha_inicio()));
                tiposSuscripcionList.add(tiposSuscripcion);
            }

            requestRegisterContractToMpass.setTiposSuscripcion(tiposSuscripcionList);

            // Card entries are ordered TTP first and RFID second when both are known. An RFID
            // alone is sent without a TTP entry, and no card list is set when neither is known.
            if (hasTTP) {
                List<Rfid> rfidList = new ArrayList<>();
                Rfid rfid = new Rfid();
                rfid.setType(typeRFID1);
                rfid.setCode(codeRFID1);
                rfid.setAction(actionRFID1);
                rfidList.add(rfid);

                if (hasRFId) {
                    Rfid rfid2 = new Rfid();
                    rfid2.setType(typeRFID2);
                    rfid2.setCode(codeRFID2);
                    rfid2.setAction(actionRFID2);
                    rfidList.add(rfid2);
                }

                requestRegisterContractToMpass.setRfid(rfidList);

            } else if (hasRFId) {
                List<Rfid> rfidList = new ArrayList<>();

                Rfid rfid2 = new Rfid();
                rfid2.setType(typeRFID2);
                rfid2.setCode(codeRFID2);
                rfid2.setAction(actionRFID2);
                rfidList.add(rfid2);

                requestRegisterContractToMpass.setRfid(rfidList);
            }

            // On success the welcome screen opens before resetField clears the local and shared
            // state.
            EMTingSDK.getInstance().MakeRegisterContractMpass(requestRegisterContractToMpass, hasTTP, hasRFId, new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse dataResponse) {
                    Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ");
                    Utils.hideLoading(SubscriptionOfContractsActivity.this, loading);
                    goToNextActivity();
                    resetField();
                }

                @Override
                public void onError(EMTingListenerResponse dataResponse) {
                    // An error with a code hides the loader, clears renewContractWasChange, and
                    // shows a retry-or-leave dialog for the listed codes; unlisted codes get no
                    // dialog. The code is read with Integer.parseInt, so it must be plain decimal
                    // text.
                    if (dataResponse.getCode() != null) {
                        Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + dataResponse.getCode());
                        Utils.hideLoading(SubscriptionOfContractsActivity.this, loading);
                        // With the flag cleared, a retry resends a held annual contract only if
                        // the user toggles auto-renew again.
                        renewContractWasChange = false;

                        switch (Integer.parseInt(dataResponse.getCode())) {
                            case 81:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_81), "", 0);
                                break;
                            case 82:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_82), "", 0);
                                break;
                            case 83:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_83), "", 0);
                                break;
                            case 84:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_84), "", 0);
                                break;
                            case 86:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_86), "", 0);
                                break;
                            case 87:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_87), "", 0);
                                break;
                            case 88:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_88), "", 0);
                                break;
                            case 89:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_89), "", 0);
                                break;
                            case 99:
                                openDialog(getString(R.string.app_name), getString(R.string.request_server_error), "", 0);
                                break;
                            case 91:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "", 0);
                                break;
                            case 95:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_95), "", 0);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });

        } else {
            Log.i("InfoEMTingSDK", "suscribir los contratos que seleccione de los check ");
            makeSusyContractProcessTwo(typeProcess);
        }
    }

    /**
     * Nothing happens unless checkServiceBlockOk accepts the selection. In mode 2 the boxes are
     * compared with the held classic level: a checked contract that is not held is subscribed, a
     * held contract left unchecked is unsubscribed, and a held annual contract is resent only
     * after an auto-renew change. Any other mode subscribes whatever is checked and sends at once.
     */
    private void makeSusyContractProcessTwo(int typeProcess) {

        if (checkServiceBlockOk()) {

            if (typeProcess == 2) {

                //  se crea lista para que se hagan cambios requestRegisterContractToMpassAlt   alt

                if (bicimadClasicO.isChecked()) {

                    // Occasional box checked: the contract is subscribed only if it is not already
                    // held (level 1).
                    if (Config.userData != null && Config.userData.getBicimadClassic() != 1) {

                        TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                        suscripcion.setName(getString(R.string.classic_ocasional_name));
                        suscripcion.setCode(BICIMAD_CLASSIC_OCACIONAL);
                        suscripcion.setAction("suscribe");
                        suscripcion.setAutorenew(true);
                        tiposSuscripcionListAlt.add(suscripcion);
                    }

                } else {

                    // Occasional box unchecked: the contract is unsubscribed only if it is held.
                    if (Config.userData != null && Config.userData.getBicimadClassic() == 1) {
                        TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                        suscripcion.setName(getString(R.string.classic_ocasional_name));
                        suscripcion.setCode(BICIMAD_CLASSIC_OCACIONAL);
                        suscripcion.setAction("unsuscribe");
                        suscripcion.setAutorenew(true);
                        tiposSuscripcionListAlt.add(suscripcion);
                    }
                }

                // With the annual box checked, a non-empty trimmed TTP number selects the TTP
                // annual contract and fills slot 1, while an empty one selects the plain annual
                // contract and sends no card. For example, a user holding the plain annual
                // contract (level 2) who types a TTP number gets a suscribe entry for the TTP
                // contract.
                if (bicimadClasicA.isChecked()) {

                    if (!inputTTPNumber.getText().toString().trim().isEmpty()) {
                        hasTTP = true;
                        typeRFID1 = "TTP";
                        codeRFID1 = inputTTPNumber.getText().toString().trim();
                        actionRFID1 = "suscribe";

                        if (bicimadClasicA.isChecked()) {

                            if (Config.userData != null && Config.userData.getBicimadClassic() != 3) {

                                TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                                suscripcion.setName(getString(R.string.classic_ttp_name));
                                suscripcion.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                suscripcion.setAction("suscribe");
                                suscripcion.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(suscripcion);

                            } else {

                                // Held TTP contract with its box still checked: it is resent only
                                // when auto-renew was toggled. The flag is consumed so a second
                                // submit does not resend it.
                                if(renewContractWasChange) {
                                    TiposSuscripcionAlt sus = new TiposSuscripcionAlt();
                                    sus.setName(getString(R.string.classic_ttp_name));
                                    sus.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                    sus.setAction("suscribe");
                                    sus.setAutorenew(autoRenewContract.isChecked());
                                    tiposSuscripcionListAlt.add(sus);
                                    renewContractWasChange = false;
                                    Log.i("InfoEMTingSDK", "Cambio solo renew se suscribe Con TTP ");

                                } else   Log.i("InfoEMTingSDK", "No cambio la condicion del abonado con TTP ");
                            }

                        } else {

                            if (Config.userData != null && Config.userData.getBicimadClassic() == 3) {
                                TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                                suscripcion.setName(getString(R.string.classic_ttp_name));
                                suscripcion.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                suscripcion.setAction("unsuscribe");
                                suscripcion.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(suscripcion);
                            }
                        }

                    } else {

                        if (bicimadClasicA.isChecked()) {

                            if (Config.userData != null && Config.userData.getBicimadClassic() != 2) {

                                TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                                suscripcion.setName(getString(R.string.classic_anual_normal_name));
                                suscripcion.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                                suscripcion.setAction("suscribe");
                                suscripcion.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(suscripcion);

                            } else {

                                // Same rule for a held plain annual contract: it is resent only
                                // after an auto-renew toggle, and the flag is consumed.
                                if(renewContractWasChange) {

                                    TiposSuscripcionAlt sus = new TiposSuscripcionAlt();
                                    sus.setName(getString(R.string.classic_anual_normal_name));
                                    sus.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                                    sus.setAction("suscribe");
                                    sus.setAutorenew(autoRenewContract.isChecked());
                                    tiposSuscripcionListAlt.add(sus);
                                    renewContractWasChange = false;
                                    Log.i("InfoEMTingSDK", "Renew solo fue cambiado para Abono sin TTP ");

                                } else   Log.i("InfoEMTingSDK", "No cambio la condicion del abonado SIn TTP ");
                            }

                        } else {

                            if (Config.userData != null && Config.userData.getBicimadClassic() == 2) {

                                TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                                suscripcion.setName(getString(R.string.classic_anual_normal_name));
                                suscripcion.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                                suscripcion.setAction("unsuscribe");
                                suscripcion.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(suscripcion);
                            }
                        }
                        // Without a TTP number no card entry is attached, even if setupViewForMode
                        // set hasTTP from a known number.
                        hasTTP = false;
                    }

                } else {
                    // With the annual box unchecked, any held annual contract, TTP or plain, is
                    // unsubscribed, and no card is sent.
                    hasTTP = false;

                    if (bicimadClasicA.isChecked()) {

                        if (Config.userData != null && Config.userData.getBicimadClassic() != 3) {
                            TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                            suscripcion.setName(getString(R.string.classic_ttp_name));
                            suscripcion.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                            suscripcion.setAction("suscribe");
                            suscripcion.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(suscripcion);
                        }

                    } else {

                        if (Config.userData != null && Config.userData.getBicimadClassic() == 3) {
                            TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                            suscripcion.setName(getString(R.string.classic_ttp_name));
                            suscripcion.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                            suscripcion.setAction("unsuscribe");
                            suscripcion.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(suscripcion);
                        }

                        if (Config.userData != null && Config.userData.getBicimadClassic() == 2) {
                            TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                            suscripcion.setName(getString(R.string.classic_anual_normal_name));
                            suscripcion.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                            suscripcion.setAction("unsuscribe");
                            suscripcion.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(suscripcion);
                        }
                    }
                }

                String userId = "";

                if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null && !PrivatePreferencesManager.getUserId(getApplicationContext()).equals("")) {
                    userId = PrivatePreferencesManager.getUserId(getApplicationContext());
                }

                RequestRegisterContractToMpassAlt requestRegisterContractToMpassAlt = new RequestRegisterContractToMpassAlt();
                requestRegisterContractToMpassAlt.setUserId(userId);

                if (Config.cardId != null) {
                    requestRegisterContractToMpassAlt.setCardId(Config.cardId);
                } else requestRegisterContractToMpassAlt.setCardId("");

                requestRegisterContractToMpassAlt.setTiposSuscripcion(tiposSuscripcionListAlt);

                // Only the TTP slot is attached on this path, using the typed number stored in
                // slot 1 above.
                if (hasTTP) {
                    List<Rfid> rfidList = new ArrayList<>();
                    Rfid rfid = new Rfid();
                    rfid.setType(typeRFID1);
                    rfid.setCode(codeRFID1);
                    rfid.setAction(actionRFID1);
                    rfidList.add(rfid);

                    requestRegisterContractToMpassAlt.setRfid(rfidList);
                }

                Log.e("InfoEMTingSDK", "tiposSuscripcionListALt "+tiposSuscripcionListAlt.size());

                // An empty list means nothing changed, so the screen closes without a request and
                // without resetField. Otherwise the confirmation dialog sends the request on
                // Continue. For example, holding the plain annual contract with its box still
                // checked, no TTP number and no auto-renew toggle builds no entries.
                if(tiposSuscripcionListAlt.size() > 0) {
                    showConfirmData(this, tiposSuscripcionListAlt, requestRegisterContractToMpassAlt, typeProcess);
                } else finish();


            } else {

                // In modes 1 and -1 every checked contract is subscribed, with no comparison to
                // held contracts and no confirmation dialog.
                if (bicimadClasicO.isChecked()) {
                    TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                    suscripcion.setName(getString(R.string.classic_ocasional_name));
                    suscripcion.setCode(BICIMAD_CLASSIC_OCACIONAL);
                    suscripcion.setAction("suscribe");
                    suscripcion.setAutorenew(true);
                    tiposSuscripcionListAlt.add(suscripcion);
                }

                if (bicimadClasicA.isChecked()) {

                    if (!inputTTPNumber.getText().toString().trim().isEmpty()) {
                        hasTTP = true;
                        typeRFID1 = "TTP";
                        codeRFID1 = inputTTPNumber.getText().toString().trim();
                        actionRFID1 = "suscribe";

                        if (bicimadClasicA.isChecked()) {
                            TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                            suscripcion.setName(getString(R.string.classic_ttp_name));
                            suscripcion.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                            suscripcion.setAction("suscribe");
                            suscripcion.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(suscripcion);
                        }

                    } else {

                        if (bicimadClasicA.isChecked()) {
                            TiposSuscripcionAlt suscripcion = new TiposSuscripcionAlt();
                            suscripcion.setName(getString(R.string.classic_anual_normal_name));
                            suscripcion.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                            suscripcion.setAction("suscribe");
                            suscripcion.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(suscripcion);
                        }
                        hasTTP = false;
                    }

                } else hasTTP = false;

                String userId = "";

                if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null && !PrivatePreferencesManager.getUserId(getApplicationContext()).equals("")) {
                    userId = PrivatePreferencesManager.getUserId(getApplicationContext());
                }

                RequestRegisterContractToMpassAlt requestRegisterContractToMpassAlt = new RequestRegisterContractToMpassAlt();
                requestRegisterContractToMpassAlt.setUserId(userId);

                if (Config.cardId != null) {
                    requestRegisterContractToMpassAlt.setCardId(Config.cardId);
                } else requestRegisterContractToMpassAlt.setCardId("");

                requestRegisterContractToMpassAlt.setTiposSuscripcion(tiposSuscripcionListAlt);

                if (hasTTP) {
                    List<Rfid> rfidList = new ArrayList<>();
                    Rfid rfid = new Rfid();
                    rfid.setType(typeRFID1);
                    rfid.setCode(codeRFID1);
                    rfid.setAction(actionRFID1);
                    rfidList.add(rfid);

                    requestRegisterContractToMpassAlt.setRfid(rfidList);
                }

                Log.i("InfoEMTingSDK", "registro nuevo de contratos ");
                culminateRegisterProcess(requestRegisterContractToMpassAlt, typeProcess);
            }
        }
    }

    /**
     * Sends the Alt request with the current hasTTP and hasRFId. On success, mode 2 shows the
     * finished dialog, whose button closes the screen and resets state; other modes open the
     * welcome screen and reset at once. Errors get the same code-to-dialog handling as in
     * makeSubContractProcess.
     */
    private void culminateRegisterProcess(RequestRegisterContractToMpassAlt requestRegisterContractToMpass, int typeProcess) {
        Utils.showLoading(this, loading);

        EMTingSDK.getInstance().MakeRegisterContractMpassAlt(requestRegisterContractToMpass, hasTTP, hasRFId, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse dataResponse) {
                Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ");
                Utils.hideLoading(SubscriptionOfContractsActivity.this, loading);
                if (typeProcess == 2)
                    showConfirmContractData(SubscriptionOfContractsActivity.this);
                else {
                    goToNextActivity();
                    resetField();
                }
            }

            @Override
            public void onError(EMTingListenerResponse dataResponse) {
                if (dataResponse.getCode() != null) {
                    Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + dataResponse.getCode());
                    Utils.hideLoading(SubscriptionOfContractsActivity.this, loading);
                    renewContractWasChange = false;

                    switch (Integer.parseInt(dataResponse.getCode())) {
                        case 81:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_81), "", 0);
                            break;
                        case 82:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_82), "", 0);
                            break;
                        case 83:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_83), "", 0);
                            break;
                        case 84:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_84), "", 0);
                            break;
                        case 86:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_86), "", 0);
                            break;
                        case 87:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_87), "", 0);
                            break;
                        case 88:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_88), "", 0);
                            break;
                        case 89:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_89), "", 0);
                            break;
                        case 99:
                            openDialog(getString(R.string.app_name), getString(R.string.request_server_error), "", 0);
                            break;
                        case 91:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "", 0);
                            break;
                        case 95:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_95), "", 0);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Clears the card slots, flags, entry lists and TTP input, and hides the TTP and terms panels.
     * It also nulls the shared Config user data, card id and migration flag. Because those Config
     * fields are static, this affects any screen that reads them afterwards, and a new instance of
     * this screen would start in mode -1.
     */
    private void resetField() {
        Log.i("InfoEMTingSDK", " resetField() ");
        codeRFID1 = "";
        typeRFID1 = "";
        actionRFID1 = "";
        codeRFID2 = "";
        typeRFID2 = "";
        actionRFID2 = "";
        inputTTPNumber.setText("");
        hasTTP = false;
        hasRFId = false;
        containerTTPNumber.setVisibility(View.GONE);
        containerPanelPP.setVisibility(View.GONE);
        tiposSuscripcionList.clear();
        tiposSuscripcionListAlt.clear();
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        Config.IsProccesMigrationEnable = false;
        renewContractWasChange = false;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing WelcomeMpassActivity in
     * the task before it is shown.
     */
    private void goToNextActivity() {
        Intent intent = new Intent(this, WelcomeMpassActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Holder for the confirmation and finished dialogs. The generated ViewBinding writes these
     * fields directly, so they stay package-private. Every layout bound into it must contain all
     * six ids, because findRequiredViewAsType throws when one is missing.
     */
    class ScreenConfirmView {

        @BindView(R.id.btn_continue)
        Button btnContinue;

        @BindView(R.id.btn_cancel)
        Button btnCancel;

        @BindView(R.id.tv_body_unsuscribe_c)
        TextView tvPrint;

        @BindView(R.id.tv_body_suscribe_c)
        TextView tvPrintSus;

        @BindView(R.id.tv_title_unsuscribe_c)
        TextView tvTitlePrint;

        @BindView(R.id.tv_title_suscribe_c)
        TextView tvTitlePrintSus;
    }

    /**
     * Summarizes the pending entries before sending. Unsubscribe and subscribe entries go to
     * separate texts, each item followed by a comma and a space, and an empty text hides its
     * section. Names are matched against the string resources used to build the entries, plus the
     * literal BICIMADGO, and an unmatched name adds nothing. Unsubscribed annual contracts show
     * the held end date, subscribed ones the one-year date. For example, unsubscribing the
     * occasional contract and subscribing the TTP contract puts one item in each section.
     */
    private void showConfirmData(Activity activity, List<TiposSuscripcionAlt> tiposSuscripcionListAlt, RequestRegisterContractToMpassAlt requestRegisterContractToMpassAlt, int typeProcess) {
        View layout = View.inflate(activity, R.layout.unsuscribe_contrac_dialog, null);
        ScreenConfirmView holder = new ScreenConfirmView();
        List<Rfid> rfidList = new ArrayList<>();

        ButterKnife.bind(holder, layout);

        if (activity != null) {

            final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.suggestions_dialog).create();
            dialog.setView(layout);
            // Not cancelable, so the user has to choose Continue or Cancel.
            dialog.setCancelable(false);

            StringBuilder printUns = new StringBuilder();
            StringBuilder printSus = new StringBuilder();

            for (TiposSuscripcionAlt _sus: tiposSuscripcionListAlt){

                if(_sus.getAction().equals("unsuscribe")){

                    if(_sus.getName().equals("BICIMADGO")){
                        printUns.append(getResources().getString(R.string.uns_go_title));
                        printUns.append(", ");

                    }else if(_sus.getName().equals(getString(R.string.classic_ocasional_name))){
                        printUns.append(getResources().getString(R.string.classic_title_o));
                        printUns.append(", ");

                    }else if(_sus.getName().equals(getString(R.string.classic_ttp_name))){
                        printUns.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContract));
                        printUns.append(", ");


                    }else if(_sus.getName().equals(getString(R.string.classic_anual_normal_name))){
                        printUns.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContract));
                        printUns.append(", ");
                    }

                } else {

                    if(_sus.getName().equals("BICIMADGO")){
                        printSus.append(getResources().getString(R.string.uns_go_title));
                        printSus.append(", ");

                    }else if(_sus.getName().equals(getString(R.string.classic_ocasional_name))){
                        printSus.append(getResources().getString(R.string.classic_title_o));
                        printSus.append(", ");

                    }else if(_sus.getName().equals(getString(R.string.classic_ttp_name))){
                        printSus.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContractInaYear));
                        printSus.append(", ");


                    }else if(_sus.getName().equals(getString(R.string.classic_anual_normal_name))){
                        printSus.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContractInaYear));
                        printSus.append(", ");
                    }

                }
            }

            if(printUns.length() > 0) {
                holder.tvTitlePrint.setVisibility(View.VISIBLE);
                holder.tvPrint.setVisibility(View.VISIBLE);
                holder.tvPrint.setText(printUns.toString());
            } else {
                holder.tvTitlePrint.setVisibility(View.GONE);
                holder.tvPrint.setVisibility(View.GONE);
            }

            if(printSus.length() > 0){
                holder.tvTitlePrintSus.setVisibility(View.VISIBLE);
                holder.tvPrintSus.setVisibility(View.VISIBLE);
                holder.tvPrintSus.setText(printSus.toString());
            }else {
                holder.tvTitlePrintSus.setVisibility(View.GONE);
                holder.tvPrintSus.setVisibility(View.GONE);
            }

            // Continue sends the request built by makeSusyContractProcessTwo. The entry list stays
            // filled until the finished dialog's reset or an error dialog's retry clears it.
            holder.btnContinue.setOnClickListener(v -> {
                dialog.dismiss();
                Utils.hideKeyboard(this);
                Log.e("InfoEMTingSDK", "Continue  ");
                culminateRegisterProcess(requestRegisterContractToMpassAlt, typeProcess);

            });

            holder.btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                Utils.hideKeyboard(this);
                Log.e("InfoEMTingSDK", "Cancel  ");
                // The list passed in is the field itself, so Cancel empties it and the next submit
                // rebuilds it from scratch. A queued resend of a held annual contract marks the
                // auto-renew change as pending again.
                for (TiposSuscripcionAlt _sus : tiposSuscripcionListAlt) {
                    if (_sus.getAction().equals("suscribe") && Config.userData != null
                            && ((_sus.getName().equals(getString(R.string.classic_ttp_name)) && Integer.valueOf(3).equals(Config.userData.getBicimadClassic()))
                            || (_sus.getName().equals(getString(R.string.classic_anual_normal_name)) && Integer.valueOf(2).equals(Config.userData.getBicimadClassic()))))
                        renewContractWasChange = true;
                }
                tiposSuscripcionListAlt.clear();

            });
            dialog.show();
        }
    }

    /**
     * Shown after a successful mode 2 send. Cancel is hidden, and Continue closes this screen and
     * then runs resetField, which clears the shared Config data.
     */
    private void showConfirmContractData(Activity activity) {
        View layout = View.inflate(activity, R.layout.finish_update_contract, null);
        ScreenConfirmView holder = new ScreenConfirmView();

        ButterKnife.bind(holder, layout);

        if (activity != null) {

            final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.suggestions_dialog).create();
            dialog.setView(layout);
            dialog.setCancelable(false);

            holder.btnContinue.setOnClickListener(v -> {
                dialog.dismiss();
                Utils.hideKeyboard(this);
                finish();
                resetField();
            });

            holder.btnCancel.setVisibility(View.GONE);
            holder.btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                Utils.hideKeyboard(this);
            });
            dialog.show();
        }
    }

    /**
     * Accepts the selection only when exactly one classic box is checked and both classic terms
     * boxes are ticked, and each failure shows its own toast. After the first check, the third one
     * can only fail when both boxes are checked. The GO box and its terms play no part here.
     */
    private boolean checkServiceBlockOk() {

        if (!bicimadClasicO.isChecked() && !bicimadClasicA.isChecked()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.must_select_one_subscription), Toast.LENGTH_LONG).show();
            return false;
        }

        if ((bicimadClasicO.isChecked() || bicimadClasicA.isChecked()) && (!acceptPrivacyTerms.isChecked() || !acceptUseConditions.isChecked())) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.must_select_two_condition), Toast.LENGTH_LONG).show();
            return false;
        }

        if (bicimadClasicA.isChecked() == bicimadClasicO.isChecked()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_you_need_to_select_a_classic_contract), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Retry-or-leave error dialog. A non-empty type is appended in parentheses, though the callers
     * here pass an empty one. Retry clears both entry lists so the next submit rebuilds them.
     * Leave closes the screen, or during migration first asks whether to log out.
     */
    private void openDialog(String title, String error, String type, int idMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = error;

        if (!type.equals("")) {
            message = message + " ( " + type + " )";
        }

        builder.setTitle(title)
                .setMessage(message)

                .setPositiveButton(getString(R.string.try_agains_button), (dialog, which) -> {
                    dialog.dismiss();
                    tiposSuscripcionList.clear();
                    tiposSuscripcionListAlt.clear();
                    return;
                })

                .setNegativeButton(getString(R.string.try_go_out_button), (dialog, which) -> {
                    dialog.dismiss();
                    if(!Config.IsProccesMigrationEnable) finish();
                    else openDialogFinal();
                })

                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Logout confirmation for leaving during migration. Accept runs doLogOutLarge, and only its
     * success continues to makeGoOut; on error the user stays on this screen with just a log
     * entry.
     */
    private void openDialogFinal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = getString(R.string.go_out_message);

        builder.setTitle(getString(R.string.go_out_message))
                .setMessage(message)

                .setPositiveButton(getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                    EMTingSDK.getInstance().doLogOutLarge(new EMTingListener() {
                        @Override
                        public void onSuccess(EMTingListenerResponse dataResponse) {
                            Log.e("InfoEMTingSDK", "onSuccess make Log out   ");
                            makeGoOut();
                        }

                        @Override
                        public void onError(EMTingListenerResponse dataResponse) {
                            Log.e("InfoEMTingSDK", "onError make Log out   ");
                        }
                    });
                })

                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())

                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    private void openDialogConfirm() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = getResources().getString(R.string.unsubscribe_contracts_title);

        builder.setTitle(getResources().getString(R.string.warning))
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Single-button warning used for the blocked-account message and the auto-renew change notes.
     * Accept only closes it.
     */
    private void openDialogChange(String message) {

        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.warning))
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ends the migration flow. It clears the migration flag, the completion listener and the
     * shared Config user data, sets EMTingSDK.isFinishHiOrMigrate, and finishes this activity and
     * those below it in the task via finishAffinity. It then starts the app's launcher activity
     * again, taking the class name from the package manager's launch intent. With no launch intent
     * nothing is started, and a missing component or class is only logged.
     */
    private void makeGoOut() {
        Config.IsProccesMigrationEnable = false;

        finishAffinity();

        if (Config.completeMigrationListener != null) {
            Config.completeMigrationListener = null;
            Log.e("InfoEMTingSDK", "onDestroy return completeMigrationListener to null   ");
        }
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;
        EMTingSDK.isFinishHiOrMigrate = true;
        Config.IsLoggeBicimad = false;

        String packageName = getPackageName();
        Intent pcIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (pcIntent != null) {
            try {
                String clsName = pcIntent.getComponent().getClassName();
                startActivity(new Intent(this, Class.forName(clsName)));

            } catch (NullPointerException | ClassNotFoundException e) {
                e.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   " + e.getMessage());
            }
        }
    }

    /**
     * Holder for the info dialog, whose only bound view is its close container.
     */
    class ScreenConfirmViewMore {

        @BindView(R.id.container_back)
        LinearLayout btnExit;
    }

    /**
     * The info dialog cannot be dismissed by back or by an outside touch, so its close container
     * is the only way out. That container_back view belongs to the dialog's own layout and is
     * separate from the activity's back arrow with the same id.
     */
    private void showKnowMore(Activity activity) {
        View layout = View.inflate(activity, R.layout.show_know_more, null);
        ScreenConfirmViewMore holder = new ScreenConfirmViewMore();

        ButterKnife.bind(holder, layout);

        if (activity != null) {

            final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.suggestions_dialog).create();
            dialog.setView(layout);
            dialog.setCancelable(false);

            holder.btnExit.setOnClickListener(v -> {
                dialog.dismiss();
                Utils.hideKeyboard(this);
                Log.e("InfoEMTingSDK", "Close Know More  ");
            });

            dialog.show();
        }
    }
}
