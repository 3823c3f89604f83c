/*
 * Lets a user take out BiciMAD classic contracts, or change the ones already held, and sends the
 * result to the service through EMTingSDK. onCreate reads the shared Config user data, picks one
 * of four modes in flagHasContract, fills the adapter's two cards and then calls setupViewForMode
 * to preset the checkboxes, the card slots and the expiry text. The continue button leads to one
 * of two paths. Mode 0 sends a single request built from the stored data. The other modes turn the
 * checkbox state into subscribe and unsubscribe entries, and a popup asks to confirm them when
 * contracts are held. Success and exit paths call resetField, which empties this screen's fields
 * and the Config globals.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.WelcomeMpassActivity;
import es.renletia.emtingsdk.activities.newregister.model.Contracts;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpass;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.Rfid;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcion;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcionAlt;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserDataResponse;
import es.renletia.emtingsdk.adapters.suscItem.ContractsAdapter;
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

public class SubscriptionOfContractsActivityAlt extends AppCompatActivity implements ContractsAdapter.SelectContractInterface{

    /**
     * Contract codes. onCreate tests each held contract's code against these with contains, and
     * the request builders send them as the code of their subscription entries.
     */
    public static String BICIMAD_CLASSIC_OCACIONAL = "D4110656-7CB8-4FA9-97F8-7B1A01F50439";
    public static String BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP = "C78339C3-24F6-45B6-90F7-425E05448344";
    public static String BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP = "2D4E5E26-D936-4712-9B1E-16B5BD39DFF3";
    public static String BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL = "80578292-66FF-4F9B-98FE-F364C5ABD180";

   /**
    * Screen mode set in onCreate: 0 when Config.userData reports a classic or GO contract, 1 when
    * there is nothing held to show, 2 when Config.dataUser lists contracts, and -1 when neither
    * Config source was set. setupViewForMode copies it to Config.flagHasContract, and the continue
    * button branches on it.
    */
   public int flagHasContract = -1;

    //VARIABLES PARA LA SUSCRIPCIÓN
    private String codeRFID1 = "", codeRFID2 = "";
    /**
     * Slot 1 always carries the TTP card and slot 2 the BiciMAD card. Both stay empty until
     * setupViewForMode or the form fills them, and resetField empties them again.
     */
    private String typeRFID1 = "", typeRFID2 = "";
    /**
     * Action sent with each card in the rfid list. Apart from the reset to empty, the code here
     * assigns only suscribe.
     */
    private String actionRFID1 = "", actionRFID2 = "";

   //Select Contracts
    private List<TiposSuscripcion> tiposSuscripcionList = new ArrayList<>();
    /**
     * Entries built by makeSusyContractProcessTwo. That method appends without clearing first, so
     * the list must be empty on entry. The cancel button of showConfirmData, the retry button of
     * openDialog and resetField empty it.
     */
    private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();
    /**
     * True when the TTP card in slot 1 goes into the request. setupViewForMode sets it from a
     * stored serial. makeSusyContractProcessTwo sets it from the TTP field when the annual box is
     * checked and clears it otherwise.
     */
    public boolean hasTTP = false;
    /**
     * True when slot 2 holds a BiciMAD card code. Only setupViewForMode sets it, and only when
     * Config.userData carries an rfid other than none. onCreate's contract loop stores none, so in
     * mode 2 it stays false.
     */
    public boolean hasRFId = false;
    /**
     * Set only when dataUser holds exactly three contracts. setupViewForMode(3) reads it once and sets it
     * back to false.
     */
    private boolean hasTwoContract = false;
    /**
     * Marks that the user flipped auto-renew on a held annual contract. The mode 3 listener sets
     * it, and makeSusyContractProcessTwo reads it to queue a resubscribe that carries the new
     * auto-renew value, then clears it. Error responses and resetField also clear it.
     */
    private boolean renewContractWasChange = false;

    private ContractsAdapter contractsAdapter;
    private final List<Contracts> dataContracsList = new ArrayList<>();

    /**
     * Card last picked in the adapter through selectContract. gotoConfirm copies it to
     * Config.contractSelected, and it stays null until the adapter calls back.
     */
    private Contracts contractSelected;
    /**
     * End of the held annual contract, taken in onCreate from the matching contract's end date.
     * The mode 3 expiry texts and the unsubscribe lines of showConfirmData show it.
     */
    private String dateExpireContract;
    /**
     * End of a contract started now, one year ahead, set by getDateProjectYear. The mode 2 texts
     * and the subscribe lines of showConfirmData show it.
     */
    private String dateExpireContractInaYear;
    /**
     * Auto-renew values copied from the held contracts in onCreate. setupViewForMode(3) uses them to
     * preset the checkbox.
     */
    private boolean autoRenewConTTP;
    private boolean autoRenewSinTTP;

    @BindView(R.id.rv_suscriptions)
    RecyclerView rvSuscriptions;
    @BindView(R.id.suscTitle)
    TextView suscTitle;
    @BindView(R.id.suscSubTitle)
    TextView suscSubTitle;

    /**
     * The onCreate listeners keep the two classic boxes apart: checking one disables the other
     * until it is cleared.
     */
    @BindView(R.id.bicimadClasicA)
    CheckBox bicimadClasicA;
    @BindView(R.id.bicimadClasicO)
    CheckBox bicimadClasicO;
    @BindView(R.id.bicimadGO)
    CheckBox bicimadGO;
    @BindView(R.id.acceptPrivacyTermsGO)
    CheckBox acceptPrivacyTermsGO;
    @BindView(R.id.acceptUseConditionsGO)
    CheckBox acceptUseConditionsGO;

    @BindView(R.id.acceptPrivacyTerms)
    CheckBox acceptPrivacyTerms;
    @BindView(R.id.acceptUseConditions)
    CheckBox acceptUseConditions;
    /**
     * setupViewForMode checks it first, and in mode 3 it then takes the held contract's value.
     * makeSusyContractProcessTwo sends its state as the autorenew of annual entries.
     */
    @BindView(R.id.autoRenewContract)
    CheckBox autoRenewContract;

    @BindView(R.id.timeExpirationContract)
    TextView timeExpirationContract;


    @BindView(R.id.container_panel_principal)
    LinearLayout containerPanelPrincipal;
    @BindView(R.id.container_slider_screen)
    LinearLayout containerSliderScreen;

    @BindView(R.id.container_panel_migr_ttp)
    LinearLayout containerPanelOldTtp;
    @BindView(R.id.container_panel_target_pp_go)
    LinearLayout containerPanelPPGO;
    @BindView(R.id.container_panel_target_pp)
    LinearLayout containerPanelPP;
    @BindView(R.id.btn_continue)
    TextView btnContinue;
    @BindView(R.id.loading)
    View loading;

    /**
     * TTP serial, typed by the user or preset from the stored serial. The trimmed text decides
     * between the with-TTP and the without-TTP annual contract.
     */
    @BindView(R.id.inputTTPNumber)
    EditText inputTTPNumber;

    @BindView(R.id.container_numberTTP)
    LinearLayout containerTTPNumber;

    @BindView(R.id.container_name_sub)
    LinearLayout containerNameSub;
    @BindView(R.id.container_name_sub_me)
    LinearLayout containerNameSubMe;
    @BindView(R.id.nameSubMeOne)
    TextView nameSubMeOne;
    @BindView(R.id.nameSubMeTwo)
    TextView nameSubMeTwo;
    @BindView(R.id.nameSubMeTree)
    TextView nameSubMeTree;
    @BindView(R.id.nameSubMeFour)
    TextView nameSubMeFour;


    /**
     * Picks the mode from Config, then lays out the screen. Config.userData takes precedence when
     * set: its classic and GO counters give mode 0 or 1, and Config.dataUser is dropped. Otherwise
     * the contract list of Config.dataUser is turned into a fresh Config.userData whose classic
     * value records the held contract. The box listeners are attached last, after setupViewForMode
     * has preset the boxes, so the preset does not run them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_of_contracts_alt_nd);
        ButterKnife.bind(this);

        // Hidden until a mode shows it. When the presentation screen replaces this activity, it is
        // never shown.
        containerPanelPrincipal.setVisibility(View.GONE);

        //flagHasContract = 0 -> significa que tiene contratos activos -> Ver "Mis Contratros"
        //flagHasContract = 1 -> significa que no tiene contratos activosy debe de elegir -> Ver "Nuevos Contratros y Contratar"

       if(Config.userData != null){
           // Both counters at 0 means nothing is held, which gives the new-contract mode 1. Any
           // other pair, for example GO 1 with classic 0, gives mode 0.
           if( Config.userData.getBicimadGO() == 0 &&  Config.userData.getBicimadClassic() == 0){
               flagHasContract = 1;
           }else{
               flagHasContract = 0;
           }
          // Dropping dataUser makes the next block skip, so the userData source decides the mode
          // alone.
          Config.dataUser = null;
       }
        if(Config.dataUser != null){
            // A null or empty contract list falls through to mode 1.
            if(Config.dataUser.getDataContract() != null && Config.dataUser.getDataContract().size() > 0){
                flagHasContract = 2;
                // The new object starts with nothing set. Classic starts at 0, so comparisons
                // against it never unbox null. Other fields that no contract matches keep their
                // defaults.
                Config.userData = new CheckValidUserDataResponse();
                Config.userData.setBicimadClassic(0);
                // This copy of the loop runs for exactly three contracts. An occasional contract
                // is only logged here, so classic keeps the value set by the annual contracts.
                if(Config.dataUser.getDataContract().size() == 3){
                    hasTwoContract = true;
                    // A later match overwrites an earlier one. With the without-TTP contract first
                    // and the with-TTP contract second, classic ends at 3, and dateExpireContract
                    // and the TTP serial come from the with-TTP entry.
                    for (int i = 0; i< Config.dataUser.getDataContract().size(); i++){
                        if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP)){
                            Config.userData.setBicimadClassic(3);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                            // An empty TTP serial is stored as "none". That is the sentinel
                            // setupViewForMode and the request builders test against.
                            if(!Config.dataUser.getDsTTP().isEmpty()) {
                                Config.userData.setNumSerieTTP(Config.dataUser.getDsTTP());
                            }else{
                                Config.userData.setNumSerieTTP("none");
                            }
                            autoRenewConTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();

                        }else if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP)){
                            Config.userData.setBicimadClassic(2);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                            Config.userData.setNumSerieTTP("none");
                            autoRenewSinTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                        }else if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_CLASSIC_OCACIONAL)){
                            Log.i( "InfoEMTingSDK", "BICIMAD_CLASSIC_OCACIONAL DO NOTHING  " );
                        }else if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL)){
                            Log.i( "InfoEMTingSDK", "BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL  " );
                            // GO is recorded on the user data, but mode 2 hides the GO box and its
                            // panel.
                            Config.userData.setBicimadGO(1);
                        }
                        // Written on every pass, so Config.userData ends with rfid none, and
                        // setupViewForMode(3) leaves slot 2 and hasRFId untouched.
                        Config.userData.setRfid("none");
                    }
                }else{
                    // Used for any count other than three. Here an occasional contract sets
                    // classic to 1 and the TTP serial to none. If it comes after an annual
                    // contract, it overrides that contract's values.
                    for (int i = 0; i< Config.dataUser.getDataContract().size(); i++){
                        if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP)){
                            Config.userData.setBicimadClassic(3);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                            if(!Config.dataUser.getDsTTP().isEmpty()) {
                                Config.userData.setNumSerieTTP(Config.dataUser.getDsTTP());
                            }else{
                                Config.userData.setNumSerieTTP("none");
                            }
                            autoRenewConTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                        }else if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP)){
                            Config.userData.setBicimadClassic(2);
                            dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                            Config.userData.setNumSerieTTP("none");
                            autoRenewSinTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                        }else if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_CLASSIC_OCACIONAL)){
                            Log.i( "InfoEMTingSDK", "BICIMAD_CLASSIC_OCACIONAL  " );
                            Config.userData.setBicimadClassic(1);
                            Config.userData.setNumSerieTTP("none");
                        }else if(Config.dataUser.getDataContract().get(i).getCdContract().contains(SubscriptionOfContractsActivityAlt.BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL)){
                            Log.i( "InfoEMTingSDK", "BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL  " );
                            Config.userData.setBicimadGO(1);
                        }
                        Config.userData.setRfid("none");
                    }
                }
            }else{
                // dataUser is set but lists no contracts, so the user picks a first one.
                flagHasContract = 1;
            }
        }

        Log.i("InfoEMTingSDK", "QUE TENGO  " + flagHasContract);
        // This must run before setupViewForMode, because setupViewForMode(1) selects an adapter item. The adapter
        // also takes flagHasContract, so the mode must already be final here.
        prepareDataForList();

        // Mode 0: the held contracts come from userData and are marked in the card list by
        // setupViewForMode(1). The button text becomes save.
        if(flagHasContract == 0)   {
          //Active Contracts
          suscTitle.setText(getResources().getString(R.string.sub_contrat_title_me));
          suscSubTitle.setText(getResources().getString(R.string.sub_contrat_body_me));

          containerNameSubMe.setVisibility(View.GONE);
          containerNameSub.setVisibility(View.GONE);
          containerSliderScreen.setVisibility(View.GONE);
          containerPanelPrincipal.setVisibility(View.VISIBLE);

          btnContinue.setText(getResources().getString(R.string.new_profile_save));

          Log.i( "InfoEMTingSDK", "Tus contratos  " );
          setupViewForMode(1);
         }else if(flagHasContract == 1){
                Log.i("InfoEMTingSDK", "Nuevos contratos "
                        + "Para el alta de un user " + " ");
                // Mode 1: the GO option is hidden. When Config.flagWasOpenPresent is true, the
                // presentation screen replaces this activity, which finishes with its main panel
                // still hidden.
                containerNameSubMe.setVisibility(View.GONE);
                containerNameSub.setVisibility(View.GONE);
                bicimadGO.setVisibility(View.GONE);
                containerPanelPPGO.setVisibility(View.GONE);
                setupViewForMode(2);
                 Log.i( "InfoEMTingSDK", "Config.flagWasOpenPresent  " + Config.flagWasOpenPresent );

                 if(Config.flagWasOpenPresent){
                     showScreePresentation();
                 }else{
                     containerPanelPrincipal.setVisibility(View.VISIBLE);
                 }
            }
        else if(flagHasContract == 2)   {
                Log.i( "InfoEMTingSDK", "Mis contratos de Bicimad  " );
                // Mode 2: the held contracts are edited through the classic checkboxes, which
                // setupViewForMode(3) presets. GO is hidden.
                suscTitle.setText(getResources().getString(R.string.sub_contrat_title_me));
                suscSubTitle.setVisibility(View.GONE);

                bicimadGO.setVisibility(View.GONE);
                containerPanelPPGO.setVisibility(View.GONE);
                containerPanelPrincipal.setVisibility(View.VISIBLE);

                setupViewForMode(3);
        }else{
                // Reached when neither Config source was set. setupViewForMode is not called, so
                // auto-renew, the expiry text and Config.flagHasContract keep their previous
                // values.
                Log.i( "InfoEMTingSDK", "SIRVE PARA ALTA DE USER  " );

                bicimadGO.setVisibility(View.GONE);
                containerPanelPPGO.setVisibility(View.GONE);

                Log.i( "InfoEMTingSDK", "Config.flagWasOpenPresent  " + Config.flagWasOpenPresent );

                if(Config.flagWasOpenPresent){
                    showScreePresentation();
                }else{
                    containerPanelPrincipal.setVisibility(View.VISIBLE);
                }
         }


        // Checking the annual box shows the TTP field and the terms panel. The auto-renew box is
        // shown only when hasTTP is already true. setupViewForMode ran before these listeners
        // existed, so its preset checks did not trigger them. That is why setupViewForMode(3) sets
        // the same visibilities itself.
        bicimadClasicA.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            if (b) {
                containerTTPNumber.setVisibility(View.VISIBLE);
                containerPanelPP.setVisibility(View.VISIBLE);
                if(hasTTP)
                    autoRenewContract.setVisibility(View.VISIBLE);
            } else {
                containerTTPNumber.setVisibility(View.GONE);
                containerPanelPP.setVisibility(View.GONE);
            }
            // While this box is checked the other is disabled, so only one can be picked by touch.
            // checkServiceBlockOk still rejects the case of both being checked.
            bicimadClasicO.setEnabled(!b);
        });

        bicimadClasicO.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            if (b) {
                containerPanelPP.setVisibility(View.VISIBLE);
            }else{
                containerPanelPP.setVisibility(View.GONE);
            }
            bicimadClasicA.setEnabled(!b);
        });

        // Clearing GO hides its terms panel. Checking it does not show the panel again.
        bicimadGO.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            if (!b) {
                containerPanelPPGO.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the presentation screen and finishes this activity. FLAG_ACTIVITY_CLEAR_TOP closes the
     * activities stacked above an existing instance of that screen.
     */
    private void showScreePresentation() {
        Intent newIntent = new Intent(this, PresentChooseSusActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newIntent);
        finish();
    }

    /**
     * Builds the two fixed cards. Index 0 is card "1" and index 1 is card "2". setupViewForMode(1) selects
     * by these indexes: classic 1 selects index 1, and classic 2 or 3 selects index 0. Keep the
     * order.
     */
    private void prepareDataForList() {
        // Emptied first, so a repeated call does not add the two cards twice.
        if(dataContracsList.size() > 0)
            dataContracsList.clear();

        dataContracsList.add(new Contracts("1", getResources().getString(R.string.sub_contrat_menu_title_one), R.drawable.ic_save_susc,getResources().getString(R.string.sub_contrat_menu_cost_items),getResources().getString(R.string.sub_contrat_abo_char_one)
                ,  getResources().getString(R.string.sub_contrat_abo_char_two), getResources().getString(R.string.sub_contrat_abo_char_three)
                ,  getResources().getString(R.string.sub_contrat_abo_char_four), getResources().getString(R.string.sub_contrat_abo_char_five), true));


        dataContracsList.add(new Contracts("2", getResources().getString(R.string.sub_contrat_menu_title_two), R.drawable.ic_save_oca,getResources().getString(R.string.sub_contrat_menu_time_items)
                ,getResources().getString(R.string.sub_contrat_oca_char_one)
                ,  getResources().getString(R.string.sub_contrat_oca_char_two), getResources().getString(R.string.sub_contrat_oca_char_three)
                ,  getResources().getString(R.string.sub_contrat_oca_char_four), getResources().getString(R.string.sub_contrat_oca_char_five), false));



        // This activity is passed as the context and also as the SelectContractInterface that
        // receives selectContract. The adapter also gets the final mode.
        contractsAdapter = new ContractsAdapter(this, dataContracsList, this, flagHasContract);
        rvSuscriptions.setAdapter(contractsAdapter);
        rvSuscriptions.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Header back button. It calls super.onBackPressed rather than this class's override, so
     * resetField runs once, from here, and only when no migration is in progress.
     */
    @OnClick(R.id.container_back)
    void containerBack(){
        super.onBackPressed();
        Log.i( "InfoEMTingSDK", "Back button  ");
        if (Config.IsProccesMigrationEnable) {
            Log.i( "InfoEMTingSDK", "Back button 2 ");
        }else{
            resetField();
        }
    }

    @OnClick(R.id.to_where)
    void showKnowMoreClick(){
        showKnowMore(SubscriptionOfContractsActivityAlt.this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. Outside a migration, the selection state and the
        // Config globals are then cleared, so the next entry starts fresh.
        super.onBackPressed();
        Log.i("InfoEMTingSDK", "onBackPressed SubscriptionOfContractsActivity "   + "");

        if (Config.IsProccesMigrationEnable) {
            Log.i("InfoEMTingSDK", "onBackPressed SubscriptionOfContractsActivity " + "");
        } else {
            resetField();
        }

    }


    /**
     * Sets dateExpireContractInaYear to now plus one year. The time is printed in GMT and parsed
     * back by a formatter in the device zone, so the GMT clock reading is kept as local time:
     * 10:00 GMT becomes 10:00 local. Calendar.add clamps the day when the target month is shorter.
     * A parse failure is only printed, and the field keeps its previous value.
     */
    private void getDateProjectYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            String date = simpleDateFormat.format(new Date());
            Date convertedDate = dateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(convertedDate);
            calendar.add(Calendar.YEAR, 1);

            String dateInit = dateFormat.format(convertedDate);
            String dateExpire = dateFormat.format(calendar.getTime());
            EMTingSDK.getInstance().getDateFormatGood(dateInit);
            dateExpireContractInaYear = EMTingSDK.getInstance().getDateFormatGood(dateExpire);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the classic use-conditions or privacy link, read from string resources, in whatever
     * app handles ACTION_VIEW for it.
     */
    @OnClick({R.id.fbca_tv_use_conditions, R.id.fbca_tv_privacy_terms})
    void btnTermsClicked(View view) {
        String url = "";
        int id = view.getId();
        if (id == R.id.fbca_tv_use_conditions) {
            url = getResources().getString(R.string.bicimad_classic_use_conditions);
        } else if (id == R.id.fbca_tv_privacy_terms) {
            url = getResources().getString(R.string.bicimad_classic_privacy_terms);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Same as btnTermsClicked, for the GO links.
     */
    @OnClick({R.id.fbga_tv_use_conditions_go, R.id.fbga_tv_privacy_terms_go})
    void btnTermsGoClicked(View view) {
        String url = "";
        int id = view.getId();
        if (id == R.id.fbga_tv_use_conditions_go) {
            url = getResources().getString(R.string.bicimad_go_use_conditions);
        } else if (id == R.id.fbga_tv_privacy_terms_go) {
            url = getResources().getString(R.string.bicimad_go_privacy_terms);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Presets the screen for a mode: 1 shows held contracts from userData, 2 sets up a new
     * contract, and 3 edits contracts read from dataUser. It first checks auto-renew, computes the
     * year-ahead date and publishes the mode to Config.flagHasContract. Modes 1 and 3 copy the
     * stored TTP serial and card code into slots 1 and 2 when they are present and not none. Any
     * other ident does only these first steps.
     */
    private void setupViewForMode(int ident){
        // Checked before any auto-renew listener is attached, so this preset shows no dialog and
        // does not set renewContractWasChange.
        autoRenewContract.setChecked(true);
        getDateProjectYear();

        // Published before the branches, so other screens reading Config see the current mode.
        Config.flagHasContract = flagHasContract;
        if(ident == 1) {
            nameSubMeOne.setVisibility(View.GONE);
            // A classic value other than 1, 2 or 3 hides the card list and warns that nothing is
            // held. A user holding only GO reaches mode 0 with classic 0 and ends here. INVISIBLE
            // keeps the list's space in the layout.
            if (Config.userData.getBicimadClassic() == 1) {
                contractsAdapter.selectItem(1, null);
            } else if (Config.userData.getBicimadClassic() == 2) {
                contractsAdapter.selectItem(0, null);
            } else  if (Config.userData.getBicimadClassic() == 3) {
                contractsAdapter.selectItem(0, null);
             }else{
                rvSuscriptions.setVisibility(View.INVISIBLE);
                Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.does_not_have_contracts), Toast.LENGTH_LONG).show();
            }

            // A null or none serial means no TTP. Otherwise slot 1 carries the serial into
            // makeSubContractProcess.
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

        }else if(ident == 2) {
            // Mode 2 uses the year-ahead date because a new contract would start now. The listener
            // swaps the on and off wording and does not set renewContractWasChange.
            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));
            autoRenewContract.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
                if (b) {
                    timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));
                } else {
                    timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_hi_off), dateExpireContractInaYear));
                }
            });
        }else if(ident == 3) {
            // The held box is checked and both terms are preset as accepted. The panels are shown
            // here by hand because the onCreate listeners are not attached yet.
            if (Config.userData.getBicimadClassic() != null && Config.userData.getBicimadClassic() == 1) {
                //Classic ocasional
                bicimadClasicO.setChecked(true);
                containerPanelPP.setVisibility(View.VISIBLE);
                acceptPrivacyTerms.setChecked(true);
                acceptUseConditions.setChecked(true);
                bicimadClasicA.setEnabled(false);
            } else if (Config.userData.getBicimadClassic() != null && Config.userData.getBicimadClassic() == 2) {
                //Classic anual sin TTP
                bicimadClasicA.setChecked(true);
                containerPanelPP.setVisibility(View.VISIBLE);
                acceptPrivacyTerms.setChecked(true);
                acceptUseConditions.setChecked(true);
                bicimadClasicO.setEnabled(false);
                containerTTPNumber.setVisibility(View.VISIBLE);
                // Auto-renew takes the held contract's value before its listener is attached, so
                // this preset opens no dialog.
                autoRenewContract.setChecked(autoRenewSinTTP);
                // With three held contracts, one combined text is shown and no auto-renew listener
                // is attached. A flip of auto-renew alone is then not tracked, and
                // makeSusyContractProcessTwo queues no resend for it.
                if(hasTwoContract){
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
                }else{
                    timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));
                    // Each flip updates the text and warns with the matching change message. It
                    // also sets renewContractWasChange, so the next continue queues a resubscribe
                    // of the held annual contract with the new value. Turning it off, for example,
                    // shows the mi_off text and the on_off warning.
                    autoRenewContract.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
                        if (b) {
                            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));
                            openDialogChange(String.format(getResources().getString(R.string.autorenew_body_off_on), dateExpireContract));
                        } else {
                            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_off), dateExpireContract));
                            openDialogChange(String.format(getResources().getString(R.string.autorenew_body_on_off), dateExpireContract));
                        }
                        renewContractWasChange = true;
                    });
                }

            } else if (Config.userData.getBicimadClassic() != null && Config.userData.getBicimadClassic() == 3) {
                //Classic anual con TTP
                bicimadClasicA.setChecked(true);
                containerPanelPP.setVisibility(View.VISIBLE);
                acceptPrivacyTerms.setChecked(true);
                acceptUseConditions.setChecked(true);
                containerTTPNumber.setVisibility(View.VISIBLE);
                autoRenewContract.setChecked(autoRenewConTTP);
                if(hasTwoContract){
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
                }else{
                    timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));
                    autoRenewContract.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
                        if (b) {
                            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_on), dateExpireContract));
                            openDialogChange(String.format(getResources().getString(R.string.autorenew_body_off_on), dateExpireContract));
                        } else {
                            timeExpirationContract.setText(String.format(getResources().getString(R.string.autorenew_body_mi_off), dateExpireContract));
                            openDialogChange(String.format(getResources().getString(R.string.autorenew_body_on_off), dateExpireContract));
                        }
                        renewContractWasChange = true;
                    });
                }
            }

            // Runs for every classic value and repeats the slot fill of the three-contract
            // branches. Setting the field and reading it back stores the trimmed serial in slot 1.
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
     * Continue button. A block flag on Config.dataUser stops any change with a warning. Otherwise
     * the current mode is processed.
     */
    @OnClick(R.id.btn_continue)
    void btnCreateUserClicked() {
        Log.e("InfoEMTingSDK", "btnCreateUserClicked ");

        if(Config.dataUser != null && Config.dataUser.isNmBlockChange()){
            openDialogChange(getResources().getString(R.string.check_block_message));
        }else{
             makeSubContractProcess(flagHasContract);
        }
    }

    /**
     * Mode 0 sends one subscription for the held classic value, with the stored cards, straight to
     * MakeRegisterContractMpass. Every other mode goes to makeSusyContractProcessTwo.
     */
    private void makeSubContractProcess(int flaHasContract) {
        if (flaHasContract == 0) {
            Utils.showLoading(SubscriptionOfContractsActivityAlt.this, loading);
            String userId = "";
            if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null && !(PrivatePreferencesManager.getUserId(getApplicationContext()).equals(""))) {
                userId = PrivatePreferencesManager.getUserId(getApplicationContext());
            }

            RequestRegisterContractToMpass requestRegisterContractToMpass = new RequestRegisterContractToMpass();
            requestRegisterContractToMpass.setUserId(userId);
            if (Config.cardId != null) {
                requestRegisterContractToMpass.setCardId(Config.cardId);
            }else{
                requestRegisterContractToMpass.setCardId("");
            }

            // Emptied so that repeated presses do not stack entries.
            tiposSuscripcionList.clear();
            // Classic 1, 2 or 3 picks the occasional, without-TTP or with-TTP code. Any other
            // value adds nothing, and the request is sent with an empty list. Only the two annual
            // entries carry a start date, simplified from fecha_inicio.
            if (Config.userData.getBicimadClassic() == 1) {
                //Classic Ocacional
                TiposSuscripcion tiposSuscripcionOne = new TiposSuscripcion();
                tiposSuscripcionOne.setName("CLASSIC_OCASIONAL");
                tiposSuscripcionOne.setCode(BICIMAD_CLASSIC_OCACIONAL);
                tiposSuscripcionOne.setAction("suscribe");
                tiposSuscripcionOne.setAutorenew(true);
                tiposSuscripcionOne.setDateini("");
                tiposSuscripcionList.add(tiposSuscripcionOne);

            } else if (Config.userData.getBicimadClassic() == 2) {
                //Classic con Abono sin TTP
                TiposSuscripcion tiposSuscripcionTwo = new TiposSuscripcion();
                tiposSuscripcionTwo.setName("CLASSIC_ANUAL_NORMAL");
                tiposSuscripcionTwo.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                tiposSuscripcionTwo.setAction("suscribe");
                tiposSuscripcionTwo.setAutorenew(true);
                tiposSuscripcionTwo.setDateini(EMTingSDK.getInstance().getDateSimplify(Config.userData.getFecha_inicio()));
                tiposSuscripcionList.add(tiposSuscripcionTwo);

            } else if (Config.userData.getBicimadClassic() == 3) {
                //Classic con Abono y TTP
                TiposSuscripcion tiposSuscripcionThree = new TiposSuscripcion();
                tiposSuscripcionThree.setName("CLASSIC_TTP");
                tiposSuscripcionThree.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                tiposSuscripcionThree.setAction("suscribe");
                tiposSuscripcionThree.setAutorenew(true);
                tiposSuscripcionThree.setDateini(EMTingSDK.getInstance().getDateSimplify(Config.userData.getFecha_inicio()));
                tiposSuscripcionList.add(tiposSuscripcionThree);
            }

            requestRegisterContractToMpass.setTiposSuscripcion(tiposSuscripcionList);
            // Cards go in slot order, TTP first and then BiciMAD. With neither card, no rfid list
            // is set on the request.
            if (hasTTP) {
                List<Rfid> rfidList = new ArrayList<>();
                Rfid rfidOne = new Rfid();
                rfidOne.setType(typeRFID1);
                rfidOne.setCode(codeRFID1);
                rfidOne.setAction(actionRFID1);
                rfidList.add(rfidOne);
                if (hasRFId) {
                    Rfid rfidTwo = new Rfid();
                    rfidTwo.setType(typeRFID2);
                    rfidTwo.setCode(codeRFID2);
                    rfidTwo.setAction(actionRFID2);
                    rfidList.add(rfidTwo);
                }
                requestRegisterContractToMpass.setRfid(rfidList);
            } else if (hasRFId) {
                List<Rfid> rfidList = new ArrayList<>();
                Rfid rfidTwo = new Rfid();
                rfidTwo.setType(typeRFID2);
                rfidTwo.setCode(codeRFID2);
                rfidTwo.setAction(actionRFID2);
                rfidList.add(rfidTwo);
                requestRegisterContractToMpass.setRfid(rfidList);
            }

            // Both callbacks hide the loader. On success the welcome screen opens and the state is
            // cleared.
            EMTingSDK.getInstance().MakeRegisterContractMpass(requestRegisterContractToMpass, hasTTP, hasRFId, new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse data) {
                    Log.i( "InfoEMTingSDK", "onSuccess Subscribe from Activity " );
                    Utils.hideLoading(SubscriptionOfContractsActivityAlt.this, loading);
                    goToNextActivity();
                    resetField();

                }

                @Override
                public void onError(EMTingListenerResponse data) {
                    // A null code has no number to map, so the generic server error is shown.
                    if (data.getCode() == null) {
                        Utils.hideLoading(SubscriptionOfContractsActivityAlt.this, loading);
                        openDialog(getString(R.string.app_name), getString(R.string.request_server_error), "", 0);
                    }
                    if (data.getCode() != null) {
                        Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + data.getCode());
                        Utils.hideLoading(SubscriptionOfContractsActivityAlt.this, loading);
                        // A failed request drops any pending auto-renew change, so a retry does
                        // not resend the held contract for it.
                        renewContractWasChange = false;
                        // Each known code gets its own message, and 99 gets the generic server
                        // error. Any other code only hides the loader and shows nothing.
                        switch (Integer.parseInt(data.getCode())) {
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
                            case 95:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_95), "", 0);
                                break;
                            case 91:
                                openDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "", 0);
                                break;
                            case 99:
                                openDialog(getString(R.string.app_name), getString(R.string.request_server_error), "", 0);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });

        } else {
           Log.i( "InfoEMTingSDK", "suscribir los contratos que seleccione de los check " );
            makeSusyContractProcessTwo(flaHasContract);
        }
    }

    /**
     * Builds and sends the request for modes 1, 2 and -1. It first opens ConfirmContractsActivity
     * and then validates the boxes. In mode 2 it compares the boxes with the held classic value
     * and queues only the differences, which the user confirms in showConfirmData. No differences
     * means the screen just closes. The other modes subscribe to the checked contract and send at
     * once. In both paths only the TTP card goes into the request.
     */
    private void makeSusyContractProcessTwo(int flaHasContract) {

        // Runs before the checks, so the confirmation activity starts whether or not they pass.
        gotoConfirm();

        // Returns false, after a toast, when no box is checked, when both are checked, or when the
        // terms are not both accepted.
        if (checkServiceBlockOk())  {
            // Usuario que ya tiene contratos
            if (flaHasContract == 2) {

                // Occasional contract: checked but not held (classic other than 1) queues a
                // subscribe, and cleared while held queues an unsubscribe. A box that matches what
                // is held adds no entry.
                if (bicimadClasicO.isChecked()) {

                    if (Config.userData != null && Config.userData.getBicimadClassic() != 1) {
                        TiposSuscripcionAlt tiposSuscripcionOne = new TiposSuscripcionAlt();
                        tiposSuscripcionOne.setName("CLASSIC_OCASIONAL");
                        tiposSuscripcionOne.setCode(BICIMAD_CLASSIC_OCACIONAL);
                        tiposSuscripcionOne.setAction("suscribe");
                        tiposSuscripcionOne.setAutorenew(true);
                        tiposSuscripcionListAlt.add(tiposSuscripcionOne);
                    }
                } else {
                        if (Config.userData != null && Config.userData.getBicimadClassic() == 1 ) {
                            TiposSuscripcionAlt tiposSuscripcionOne = new TiposSuscripcionAlt();
                            tiposSuscripcionOne.setName("CLASSIC_OCASIONAL");
                            tiposSuscripcionOne.setCode(BICIMAD_CLASSIC_OCACIONAL);
                            tiposSuscripcionOne.setAction("unsuscribe");
                            tiposSuscripcionOne.setAutorenew(true);
                            tiposSuscripcionListAlt.add(tiposSuscripcionOne);
                        }
                }


                // Annual contract: TTP text selects the with-TTP contract, and blank text selects
                // the without-TTP one. A change of type queues a subscribe with the box's
                // auto-renew. An unchanged type is resent only when auto-renew was flipped.
                if (bicimadClasicA.isChecked()) {
                    // isEmpty tests the trimmed text, so input of only spaces counts as no TTP.
                    if (!inputTTPNumber.getText().toString().trim().isEmpty()) {
                        //Significa que es classic anual y pone un TTP
                        hasTTP = true;
                        typeRFID1 = "TTP";
                        codeRFID1 = inputTTPNumber.getText().toString().trim();
                        actionRFID1 = "suscribe";

                        if (bicimadClasicA.isChecked()) {
                            // Held classic 3 with TTP text is the unchanged case. Example: held 2
                            // and a TTP typed now queues a subscribe of CLASSIC_TTP.
                            if (Config.userData != null && Config.userData.getBicimadClassic() != 3) {
                                TiposSuscripcionAlt tiposSuscripcionSix = new TiposSuscripcionAlt();
                                tiposSuscripcionSix.setName("CLASSIC_TTP");
                                tiposSuscripcionSix.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                tiposSuscripcionSix.setAction("suscribe");
                                tiposSuscripcionSix.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(tiposSuscripcionSix);
                                } else {
                                    if (renewContractWasChange) {
                                    TiposSuscripcionAlt tiposSuscripcionSix = new TiposSuscripcionAlt();
                                    tiposSuscripcionSix.setName("CLASSIC_TTP");
                                    tiposSuscripcionSix.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                    tiposSuscripcionSix.setAction("suscribe");
                                    tiposSuscripcionSix.setAutorenew(autoRenewContract.isChecked());
                                    tiposSuscripcionListAlt.add(tiposSuscripcionSix);
                                    // Cleared so a second press does not queue the resend again.
                                    // The cancel button of showConfirmData sets it back.
                                    renewContractWasChange = false;
                                        Log.i( "InfoEMTingSDK", "Cambio solo renew se suscribe Con TTP " );
                                }else{
                                        Log.i( "InfoEMTingSDK", "No cambio la condicion del abonado con TTP " );
                                    }
                                }

                        } else {
                            if (Config.userData != null && Config.userData.getBicimadClassic() == 3 ) {
                                TiposSuscripcionAlt tiposSuscripcionSix = new TiposSuscripcionAlt();
                                tiposSuscripcionSix.setName("CLASSIC_TTP");
                                tiposSuscripcionSix.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                tiposSuscripcionSix.setAction("unsuscribe");
                                tiposSuscripcionSix.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(tiposSuscripcionSix);
                            }
                        }
                    } else {
                        if(bicimadClasicA.isChecked()){
                            // Held classic 3 with the TTP text now blank queues both a subscribe
                            // of CLASSIC_ANUAL_NORMAL and an unsubscribe of CLASSIC_TTP.
                            if (Config.userData != null && Config.userData.getBicimadClassic() != 2 ) {
                                TiposSuscripcionAlt tiposSuscripcionFour = new TiposSuscripcionAlt();
                                tiposSuscripcionFour.setName("CLASSIC_ANUAL_NORMAL");
                                tiposSuscripcionFour.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                                tiposSuscripcionFour.setAction("suscribe");
                                tiposSuscripcionFour.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(tiposSuscripcionFour);
                                if (Config.userData.getBicimadClassic() == 3) {
                                    TiposSuscripcionAlt tiposSuscripcionSix = new TiposSuscripcionAlt();
                                    tiposSuscripcionSix.setName("CLASSIC_TTP");
                                    tiposSuscripcionSix.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                    tiposSuscripcionSix.setAction("unsuscribe");
                                    tiposSuscripcionSix.setAutorenew(autoRenewContract.isChecked());
                                    tiposSuscripcionListAlt.add(tiposSuscripcionSix);
                                }
                            }else {
                                if (renewContractWasChange) {
                                    TiposSuscripcionAlt tiposSuscripcionFour = new TiposSuscripcionAlt();
                                    tiposSuscripcionFour.setName("CLASSIC_ANUAL_NORMAL");
                                    tiposSuscripcionFour.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                                    tiposSuscripcionFour.setAction("suscribe");
                                    tiposSuscripcionFour.setAutorenew(autoRenewContract.isChecked());
                                    tiposSuscripcionListAlt.add(tiposSuscripcionFour);
                                    renewContractWasChange = false;
                                    Log.i( "InfoEMTingSDK", "Renew solo fue cambiado para Abono sin TTP " );
                                }else{
                                  Log.i( "InfoEMTingSDK", "No cambio la condicion del abonado SIn TTP " );
                                  }
                            }
                        } else {
                            if (Config.userData != null && Config.userData.getBicimadClassic() == 2 ) {
                                TiposSuscripcionAlt tiposSuscripcionFour = new TiposSuscripcionAlt();
                                tiposSuscripcionFour.setName("CLASSIC_ANUAL_NORMAL");
                                tiposSuscripcionFour.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                                tiposSuscripcionFour.setAction("unsuscribe");
                                tiposSuscripcionFour.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(tiposSuscripcionFour);
                            }
                        }

                        // Blank text means no card is sent, even if a serial was preset in slot 1.
                        hasTTP = false;
                    }
                } else {
                    // Annual box cleared: no TTP card is sent, and whichever annual contract is
                    // held, classic 3 or 2, is queued for unsubscribe.
                    hasTTP = false;

                    if (bicimadClasicA.isChecked()) {
                        if (Config.userData != null && Config.userData.getBicimadClassic() != 3 ) {
                            TiposSuscripcionAlt tiposSuscripcionSix = new TiposSuscripcionAlt();
                            tiposSuscripcionSix.setName("CLASSIC_TTP");
                            tiposSuscripcionSix.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                            tiposSuscripcionSix.setAction("suscribe");
                            tiposSuscripcionSix.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(tiposSuscripcionSix);
                        }

                    } else {
                        if (Config.userData != null && Config.userData.getBicimadClassic() == 3 ) {
                            TiposSuscripcionAlt tiposSuscripcionSix = new TiposSuscripcionAlt();
                            tiposSuscripcionSix.setName("CLASSIC_TTP");
                            tiposSuscripcionSix.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                            tiposSuscripcionSix.setAction("unsuscribe");
                            tiposSuscripcionSix.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(tiposSuscripcionSix);
                        }

                        if (Config.userData != null && Config.userData.getBicimadClassic() == 2 ) {
                            TiposSuscripcionAlt tiposSuscripcionFour = new TiposSuscripcionAlt();
                            tiposSuscripcionFour.setName("CLASSIC_ANUAL_NORMAL");
                            tiposSuscripcionFour.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                            tiposSuscripcionFour.setAction("unsuscribe");
                            tiposSuscripcionFour.setAutorenew(autoRenewContract.isChecked());
                            tiposSuscripcionListAlt.add(tiposSuscripcionFour);
                        }
                    }
                }

                // Taken from private preferences. A missing or blank id leaves it empty.
                String userId = "";
                if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null && !(PrivatePreferencesManager.getUserId(getApplicationContext()).equals(""))) {
                    userId = PrivatePreferencesManager.getUserId(getApplicationContext());
                }

                    RequestRegisterContractToMpassAlt requestRegisterContractToMpass = new RequestRegisterContractToMpassAlt();
                    requestRegisterContractToMpass.setUserId(userId);
                    if (Config.cardId != null) {
                        requestRegisterContractToMpass.setCardId(Config.cardId);
                    } else {
                        requestRegisterContractToMpass.setCardId("");
                    }

                    requestRegisterContractToMpass.setTiposSuscripcion(tiposSuscripcionListAlt);
                    // Only slot 1 goes into this request. Slot 2 is not added, though hasRFId is
                    // still passed to the SDK later.
                    if (hasTTP) {
                        List<Rfid> rfidList = new ArrayList<>();
                        Rfid rfidOne = new Rfid();
                        rfidOne.setType(typeRFID1);
                        rfidOne.setCode(codeRFID1);
                        rfidOne.setAction(actionRFID1);
                        rfidList.add(rfidOne);

                        requestRegisterContractToMpass.setRfid(rfidList);
                    }

                Log.e("InfoEMTingSDK", "tiposSuscripcionListALt " + tiposSuscripcionListAlt.size());

                // Queued differences wait in showConfirmData, which sends them on continue. With
                // no differences nothing changed, and the screen closes.
                if(tiposSuscripcionListAlt.size() > 0){
                    showConfirmData(SubscriptionOfContractsActivityAlt.this, tiposSuscripcionListAlt, requestRegisterContractToMpass, flaHasContract);
                }else{
                    finish();
                }
            } else {

                // Nothing is held here, so only subscriptions are built. checkServiceBlockOk has
                // made sure exactly one classic box is checked.
                if (bicimadClasicO.isChecked()) {
                    TiposSuscripcionAlt tiposSuscripcionOne = new TiposSuscripcionAlt();
                    tiposSuscripcionOne.setName("CLASSIC_OCASIONAL");
                    tiposSuscripcionOne.setCode(BICIMAD_CLASSIC_OCACIONAL);
                    tiposSuscripcionOne.setAction("suscribe");
                    tiposSuscripcionOne.setAutorenew(true);
                    tiposSuscripcionListAlt.add(tiposSuscripcionOne);
                }


                if (bicimadClasicA.isChecked()) {
                    // Trimmed TTP text picks CLASSIC_TTP and fills slot 1. Blank text picks
                    // CLASSIC_ANUAL_NORMAL with no card.
                    if (!inputTTPNumber.getText().toString().trim().isEmpty()) {
                        //Significa que es classic anual y pone un TTP
                        hasTTP = true;
                        typeRFID1 = "TTP";
                        codeRFID1 = inputTTPNumber.getText().toString().trim();
                        actionRFID1 = "suscribe";

                        if (bicimadClasicA.isChecked()) {
                                TiposSuscripcionAlt tiposSuscripcionSix = new TiposSuscripcionAlt();
                                tiposSuscripcionSix.setName("CLASSIC_TTP");
                                tiposSuscripcionSix.setCode(BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP);
                                tiposSuscripcionSix.setAction("suscribe");
                                tiposSuscripcionSix.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(tiposSuscripcionSix);
                        }
                    } else {
                        if(bicimadClasicA.isChecked()){
                                TiposSuscripcionAlt tiposSuscripcionFour = new TiposSuscripcionAlt();
                                tiposSuscripcionFour.setName("CLASSIC_ANUAL_NORMAL");
                                tiposSuscripcionFour.setCode(BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP);
                                tiposSuscripcionFour.setAction("suscribe");
                                tiposSuscripcionFour.setAutorenew(autoRenewContract.isChecked());
                                tiposSuscripcionListAlt.add(tiposSuscripcionFour);
                        }
                        hasTTP = false;
                    }
                } else {
                    // Annual box cleared: no card is sent, and since nothing is held there is
                    // nothing to unsubscribe.
                    hasTTP = false;
                }

                String userId = "";
                if (PrivatePreferencesManager.getUserId(getApplicationContext()) != null && !(PrivatePreferencesManager.getUserId(getApplicationContext()).equals(""))) {
                    userId = PrivatePreferencesManager.getUserId(getApplicationContext());
                }

                RequestRegisterContractToMpassAlt requestRegisterContractToMpass = new RequestRegisterContractToMpassAlt();
                requestRegisterContractToMpass.setUserId(userId);
                if (Config.cardId != null) {
                    requestRegisterContractToMpass.setCardId(Config.cardId);
                } else {
                    requestRegisterContractToMpass.setCardId("");
                }

                requestRegisterContractToMpass.setTiposSuscripcion(tiposSuscripcionListAlt);
                // Only the TTP card can be sent on this path.
                if (hasTTP) {

                    List<Rfid> rfidList = new ArrayList<>();
                    Rfid rfidOne = new Rfid();
                    rfidOne.setType(typeRFID1);
                    rfidOne.setCode(codeRFID1);
                    rfidOne.setAction(actionRFID1);
                    rfidList.add(rfidOne);

                    requestRegisterContractToMpass.setRfid(rfidList);
                }
                Log.i( "InfoEMTingSDK", "registro nuevo de contratos " );

                // Sent at once with no confirmation popup, since nothing is being removed.
                culminateRegisterProcess(requestRegisterContractToMpass, flaHasContract);
            }
        }
    }

    /**
     * Publishes the picked card to Config.contractSelected and opens ConfirmContractsActivity.
     * This activity is not finished here.
     */
    private void gotoConfirm() {
        Log.e( "InfoEMTingSDK","Contracts selected  " +  contractSelected);
        Config.contractSelected = contractSelected;
        Intent newIntent = new Intent(this, ConfirmContractsActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       startActivity(newIntent);
    }

    /**
     * Sends an Alt request through MakeRegisterContractMpassAlt. In mode 2 a success ends in
     * showConfirmContractData, which finishes this screen. Other modes go to the welcome screen
     * and clear the state. Errors map to dialogs as in makeSubContractProcess.
     */
    private void culminateRegisterProcess(RequestRegisterContractToMpassAlt requestRegisterContractToMpass, int hasContract) {
        Utils.showLoading(SubscriptionOfContractsActivityAlt.this, loading);
        EMTingSDK.getInstance().MakeRegisterContractMpassAlt(requestRegisterContractToMpass, hasTTP, hasRFId, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity " + "");
                Utils.hideLoading(SubscriptionOfContractsActivityAlt.this, loading);

                if (hasContract == 2) {
                    showConfirmContractData(SubscriptionOfContractsActivityAlt.this);
                } else {
                    goToNextActivity();
                    resetField();
                }
            }

            @Override
            public void onError(EMTingListenerResponse data) {
                if (data.getCode() == null) {
                    Utils.hideLoading(SubscriptionOfContractsActivityAlt.this, loading);
                    openDialog(getString(R.string.app_name), getString(R.string.request_server_error), "", 0);
                }
                if (data.getCode() != null) {
                    Log.e("InfoEMTingSDK", "onError Subscribe from Activity " + data.getCode());
                    Utils.hideLoading(SubscriptionOfContractsActivityAlt.this, loading);
                    // Drops the pending auto-renew change, so a retry rebuilds the entries without
                    // it.
                    renewContractWasChange = false;
                    switch (Integer.parseInt(data.getCode())) {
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
                        case 95:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_95), "", 0);
                            break;
                        case 91:
                            openDialog(getString(R.string.app_name), getString(R.string.error_contrac_91), "", 0);
                            break;
                        case 99:
                            openDialog(getString(R.string.app_name), getString(R.string.request_server_error), "", 0);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Undoes the selection: empties both card slots, the TTP field, the flags and both entry
     * lists, hides the TTP and terms panels, and nulls the shared Config user data and card id.
     * Code that reads Config.userData afterwards sees null.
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
        Config.dataUser  = null;
        Config.cardId = null;
        // Ends any migration, so the back handlers reset on the next pass and openDialog's exit
        // finishes directly.
        Config.IsProccesMigrationEnable = false;
        renewContractWasChange = false;
        // Set back to true, so the next mode 1 entry through onCreate shows the presentation
        // screen first.
        Config.flagWasOpenPresent = true;
    }

    /**
     * Opens the welcome screen with FLAG_ACTIVITY_CLEAR_TOP. Its callers run resetField right
     * after.
     */
    private void goToNextActivity() {
        Intent mainIntent = new Intent(this, WelcomeMpassActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    /**
     * Popup that lists what the queued entries will do. Unsubscribe lines show dateExpireContract,
     * the held contract's end, and subscribe lines show the year-ahead date. Continue sends the
     * request built by the caller, and cancel drops the queued entries. Back and outside touches
     * do not close it.
     */
    private void showConfirmData(Activity context, List<TiposSuscripcionAlt> tiposSuscripcionListAlt, RequestRegisterContractToMpassAlt requestRegisterContractToMpass, int flaHasContract) {
        View popupWindowView = View.inflate(context, R.layout.unsuscribe_contrac_dialog, null);
        ScreenConfirmView screen = new ScreenConfirmView();
        List<Contracts> subsList = new ArrayList<>();
        // Fills the holder's six views from the inflated layout. A missing id throws.
        ButterKnife.bind(screen, popupWindowView);
        if (context != null) {
            AlertDialog dialogWindow = new AlertDialog.Builder(context, R.style.suggestions_dialog).create();
            dialogWindow.setView(popupWindowView);
            dialogWindow.setCancelable(false);

            StringBuilder unsubscribeText = new StringBuilder();
            StringBuilder subscribeText = new StringBuilder();


            // Each entry appends its label plus a comma and space, the last one too. Example: an
            // unsubscribe of CLASSIC_OCASIONAL and a subscribe of CLASSIC_TTP give one occasional
            // label in the unsubscribe text and one annual label with the year-ahead date in the
            // subscribe text. Other names add nothing.
            for (TiposSuscripcionAlt item : tiposSuscripcionListAlt) {
                if (item.getAction().equals("unsuscribe")) {
                    if (item.getName().equals("BICIMADGO")) {
                        unsubscribeText.append(getResources().getString(R.string.uns_go_title));
                        unsubscribeText.append(", ");
                    } else if (item.getName().equals("CLASSIC_OCASIONAL")) {
                        unsubscribeText.append(getResources().getString(R.string.classic_title_o));
                        unsubscribeText.append(", ");
                    } else if (item.getName().equals("CLASSIC_TTP")) {
                        unsubscribeText.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContract));
                        unsubscribeText.append(", ");
                    } else if (item.getName().equals("CLASSIC_ANUAL_NORMAL")) {
                        unsubscribeText.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContract));
                        unsubscribeText.append(", ");
                    }
                } else {
                    if (item.getName().equals("BICIMADGO")) {
                        subscribeText.append(getResources().getString(R.string.uns_go_title));
                        subscribeText.append(", ");
                    } else if (item.getName().equals("CLASSIC_OCASIONAL")) {
                        subscribeText.append(getResources().getString(R.string.classic_title_o));
                        subscribeText.append(", ");
                    } else if (item.getName().equals("CLASSIC_TTP")) {
                        subscribeText.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContractInaYear));
                        subscribeText.append(", ");
                    } else if (item.getName().equals("CLASSIC_ANUAL_NORMAL")) {
                        subscribeText.append(String.format(getResources().getString(R.string.classic_title_a), dateExpireContractInaYear));
                        subscribeText.append(", ");
                    }
                }
            }

            // A section is shown only when it has text, so a popup holding only subscriptions
            // hides the unsubscribe title and body.
            if (unsubscribeText.length() > 0) {
                screen.tvTitlePrint.setVisibility(View.VISIBLE);
                screen.tvPrint.setVisibility(View.VISIBLE);
                screen.tvPrint.setText(unsubscribeText.toString());
            }else{
                screen.tvTitlePrint.setVisibility(View.GONE);
                screen.tvPrint.setVisibility(View.GONE);
            }

            if (subscribeText.length() > 0) {
                screen.tvTitlePrintSus.setVisibility(View.VISIBLE);
                screen.tvPrintSus.setVisibility(View.VISIBLE);
                screen.tvPrintSus.setText(subscribeText.toString());
            }else{
                screen.tvTitlePrintSus.setVisibility(View.GONE);
                screen.tvPrintSus.setVisibility(View.GONE);
            }

            // Continue closes the popup and sends the prepared request with the mode it was given.
            screen.btnContinue.setOnClickListener((View v) -> {
                dialogWindow.dismiss();
                Utils.hideKeyboard(SubscriptionOfContractsActivityAlt.this);
                Log.e("InfoEMTingSDK", "Continue  ");
                culminateRegisterProcess(requestRegisterContractToMpass, flaHasContract);

            });
            screen.btnCancel.setOnClickListener((View v) -> {
                dialogWindow.dismiss();
                Utils.hideKeyboard(SubscriptionOfContractsActivityAlt.this);
                Log.e("InfoEMTingSDK", "Cancel  ");
                // The only caller passes the field itself, so clearing it makes the next button
                // press rebuild the list from scratch. A queued resend of a held annual contract
                // marks the auto-renew change as pending again.
                for (TiposSuscripcionAlt _sus : tiposSuscripcionListAlt) {
                    if (_sus.getAction().equals("suscribe") && Config.userData != null
                            && ((_sus.getName().equals("CLASSIC_TTP") && Integer.valueOf(3).equals(Config.userData.getBicimadClassic()))
                            || (_sus.getName().equals("CLASSIC_ANUAL_NORMAL") && Integer.valueOf(2).equals(Config.userData.getBicimadClassic()))))
                        renewContractWasChange = true;
                }
                tiposSuscripcionListAlt.clear();
            });

            dialogWindow.show();
        }
    }



    /**
     * Final popup after a mode 2 success. It reuses the ScreenConfirmView holder, so
     * finish_update_contract must contain all six of its ids. Continue finishes the activity and
     * clears the state, and the cancel button is hidden.
     */
    private void showConfirmContractData(Activity context) {
        View popupWindowView = View.inflate(context, R.layout.finish_update_contract, null);
        ScreenConfirmView screen = new ScreenConfirmView();
        ButterKnife.bind(screen, popupWindowView);
        if (context != null) {
            AlertDialog dialogWindow = new AlertDialog.Builder(context, R.style.suggestions_dialog).create();
            dialogWindow.setView(popupWindowView);
            dialogWindow.setCancelable(false);

            screen.btnContinue.setOnClickListener((View v) -> {
                dialogWindow.dismiss();
                Utils.hideKeyboard(SubscriptionOfContractsActivityAlt.this);
                finish();
                resetField();
            });
            screen.btnCancel.setVisibility(View.GONE);
            screen.btnCancel.setOnClickListener((View v) -> {
                dialogWindow.dismiss();
                Utils.hideKeyboard(SubscriptionOfContractsActivityAlt.this);

            });

            dialogWindow.show();
        }
    }

    /**
     * Returns true only when exactly one classic box and both terms boxes are checked. With no box
     * checked the must-select toast shows. With a box checked but the terms not both accepted the
     * conditions toast shows. With the terms accepted and both boxes checked the pick-one-classic
     * toast shows.
     */
    private boolean checkServiceBlockOk() {
        boolean chec = false;
        if (!bicimadClasicO.isChecked() && !bicimadClasicA.isChecked()) {
            Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.must_select_one_subscription), Toast.LENGTH_LONG).show();
        } else if (!bicimadClasicO.isChecked() && !bicimadClasicA.isChecked()
                || acceptPrivacyTerms.isChecked() && acceptUseConditions.isChecked()) {

            if(bicimadClasicA.isChecked() == bicimadClasicO.isChecked()) {
                Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.error_you_need_to_select_a_classic_contract), Toast.LENGTH_LONG).show();
            }else{
                chec = true;
            }

        } else {
            Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.must_select_two_condition), Toast.LENGTH_LONG).show();
        }

        return chec;
    }


    /**
     * Holder for the confirmation popups' buttons and texts, filled by ButterKnife.bind(screen,
     * view). The tvPrint pair shows unsubscriptions and the Sus pair shows subscriptions.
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
     * Error dialog with retry and exit. A non-empty code is appended, so message M with code 81
     * reads M ( 81 ). The type argument is not read.
     */
    private void openDialog(String title, String message, String code, int type) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        if (!code.equals(""))
            message += " ( " + code + " )";

        alertDialogBuilder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.try_agains_button), (DialogInterface dialog, int id) -> {
                    // Retry empties both entry lists, so the next continue builds them again from
                    // the boxes.
                    dialog.dismiss();
                    tiposSuscripcionList.clear();
                    tiposSuscripcionListAlt.clear();
                }).setNegativeButton(getString(R.string.try_go_out_button), (DialogInterface dialog, int id) -> {
            dialog.dismiss();
            // During a migration, exit asks to log out first. Otherwise it finishes the screen
            // without resetField.
            if (Config.IsProccesMigrationEnable) {
                openDialogFinal();
            } else {
                finish();
            }
        }).setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Confirms leaving during a migration. Accept calls doLogOutLarge, and only its success leads
     * to makeGoOut. An error is just logged, so the user stays on this screen.
     */
    private void openDialogFinal() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        String message = getString(R.string.go_out_message);
        alertDialogBuilder
                .setTitle(getString(R.string.go_out_message))
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (DialogInterface dialog, int id) -> {

                    dialog.dismiss();
                    EMTingSDK.getInstance().doLogOutLarge(new EMTingListener() {
                        @Override
                        public void onSuccess(EMTingListenerResponse data) {
                            Log.e("InfoEMTingSDK", "onSuccess make Log out   ");
                            makeGoOut();
                        }

                        @Override
                        public void onError(EMTingListenerResponse data) {
                            Log.e("InfoEMTingSDK", "onError make Log out   ");
                        }
                    });
                }).setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int id) -> {
            dialog.dismiss();
        }).setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }


    /**
     * Warning about unsubscribing. Both buttons only dismiss it.
     */
    private void openDialogConfirm() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        String message = getResources().getString(R.string.unsubscribe_contracts_title);
        alertDialogBuilder
                .setTitle(getResources().getString(R.string.warning))
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (DialogInterface dialog, int id) -> {
                    dialog.dismiss();
                }).setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int id) -> {
            dialog.dismiss();
        }).setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Single-button warning used for the block message and the auto-renew changes. It changes no
     * state.
     */
    private void openDialogChange(String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle(getResources().getString(R.string.warning))
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (DialogInterface dialog, int id) -> dialog.dismiss()).setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ends the migration and restarts the app. This activity and the ones below it with the same
     * affinity are finished, the completion listener and the shared user data are dropped, the SDK
     * flags are set for a fresh start, and the launcher activity is started again.
     */
    private void makeGoOut() {
        Config.IsProccesMigrationEnable = false;
        finishAffinity();

        if (Config.completeMigrationListener != null) {
            Config.completeMigrationListener = null;
            Log.e("InfoEMTingSDK", "onDestroy return completeMigrationListener to null   ");
        }

        //Limpiamos todos los datos
        Config.userData = null;
        Config.dataUser = null;
        Config.cardId = null;

        EMTingSDK.isFinishHiOrMigrate = true;
        Config.IsLoggeBicimad = false;
        Config.flagWasOpenPresent = true;
        //Easy to restart app
        final String packageName = getPackageName();
        // The launcher's class name is used to build a new explicit intent. A missing component or
        // class is logged, and nothing is started.
        Intent intentGoOut = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intentGoOut != null) {
            try {
                String className = intentGoOut.getComponent().getClassName();
                startActivity(new Intent(this, Class.forName(className)));
            } catch (NullPointerException | ClassNotFoundException npe) {
                npe.getStackTrace();
                Log.e("InfoEMTingSDK", "lanzadora error   " + npe.getMessage());

            }
        }
    }

    /**
     * Information popup that its back container closes. Binding needs container_back in
     * show_know_more.
     */
    private void showKnowMore(Activity context) {
        View popupWindowView = View.inflate(context, R.layout.show_know_more, null);
        ScreenConfirmViewMore screen = new ScreenConfirmViewMore();
        ButterKnife.bind(screen, popupWindowView);
        if (context != null) {
            AlertDialog dialogWindow = new AlertDialog.Builder(context, R.style.suggestions_dialog).create();
            dialogWindow.setView(popupWindowView);
            dialogWindow.setCancelable(false);

            screen.btnExit.setOnClickListener((View v) -> {
                dialogWindow.dismiss();
                Utils.hideKeyboard(SubscriptionOfContractsActivityAlt.this);
                Log.e("InfoEMTingSDK", "Close Know More  ");

            });

            dialogWindow.show();
        }
    }

    /**
     * Holder whose single view, the close container, is filled by ButterKnife.bind in
     * showKnowMore.
     */
    class ScreenConfirmViewMore {
        @BindView(R.id.container_back)
        LinearLayout btnExit;
    }


    /**
     * Adapter callback when a card is picked. The choice is only stored here, and gotoConfirm
     * publishes it.
     */
    @Override
    public void selectContract(Contracts selectContract) {
        Log.e( "InfoEMTingSDK","Contracts  " +  selectContract);
        contractSelected = selectContract;

    }
}
