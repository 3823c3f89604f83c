/*
 * Fills a contract confirmation screen from the static Config, setting title and cost first, then
 * presetting checkboxes, accepted terms, the TTP input and the auto-renew switch from
 * Config.userData. onCreate reads Config.contractSelected and Config.flagHasContract and hands off
 * to setupViewForMode. setupViewForMode also records up to two card slots, TTP and BiciMAD, each
 * as a code, type and action string. Views come from ButterKnife, so every view access must follow
 * bind in onCreate. Going back clears those slots and nulls the shared Config user fields unless a
 * migration is in progress.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcion;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcionAlt;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Confirmation screen for the contract in Config.contractSelected. flagHasContract 1 or 2 picks
 * which extra setup setupViewForMode runs.
 */
public class ConfirmContractsActivity extends AppCompatActivity {

  /**
   * Copied from Config.flagHasContract only when a contract is selected; otherwise it stays -1,
   * which sends onCreate to the log-only branch.
   */
  public int flagHasContract = -1;

  private String dateExpireContract;
  /**
   * Expiry text for one year from now, filled by getDateProjectYear and shown in the contract "1"
   * and mode 2 renewal texts.
   */
  private String dateExpireContractInaYear;
  /**
   * Two card slots: slot 1 takes the TTP serial with type "TTP", slot 2 the BiciMAD RFID with type
   * "BiciMAD". Each slot's action becomes "suscribe" once filled, and empty strings mean no card.
   * resetField empties all six.
   */
  private String codeRFID1 = "";
  private String typeRFID1 = "";
  private String actionRFID1 = "";
  private String codeRFID2 = "";
  private String typeRFID2 = "";
  private String actionRFID2 = "";

  /**
   * Both lists are cleared by resetField together with the card slots.
   */
  private List<TiposSuscripcion> tiposSuscripcionList = new ArrayList<>();
  private List<TiposSuscripcionAlt> tiposSuscripcionListAlt = new ArrayList<>();


  public static String BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL =
      "80578292-66FF-4F9B-98FE-F364C5ABD180";

  public static String BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP =
      "2D4E5E26-D936-4712-9B1E-16B5BD39DFF3";

  public static String BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP =
      "C78339C3-24F6-45B6-90F7-425E05448344";

  public static String BICIMAD_CLASSIC_OCACIONAL = "D4110656-7CB8-4FA9-97F8-7B1A01F50439";


  /**
   * R2 view ids; each must exist in activity_confirm_contracts or ButterKnife.bind fails.
   */
  @BindView(R2.id.ar_loading)
  View loading;

  @BindView(R2.id.container_name_sub_me)
  LinearLayout containerNameSubMe;

  @BindView(R2.id.container_panel_pp)
  LinearLayout containerPanelPP;

  @BindView(R2.id.container_panel_pp_go)
  LinearLayout containerPanelPPGO;

  @BindView(R2.id.container_less_ttp)
  LinearLayout containerLessTTP;

  @BindView(R2.id.container_add_ttp)
  LinearLayout containerAddTTP;

  @BindView(R2.id.container_renew)
  LinearLayout containerRenew;

  /**
   * Its checked state chooses between the on and off renewal templates; listeners are attached
   * only in setupViewForMode.
   */
  @BindView(R2.id.sw_renew)
  Switch autoRenewContract;

  @BindView(R2.id.tv_cost_contract)
  TextView tvCostContract;

  @BindView(R2.id.tv_type_contract)
  TextView tvTypeContract;

  @BindView(R2.id.name_sub_me_four)
  TextView nameSubMeFour;

  @BindView(R2.id.name_sub_me_one)
  TextView nameSubMeOne;

  @BindView(R2.id.name_sub_me_tree)
  TextView nameSubMeTree;

  @BindView(R2.id.name_sub_me_two)
  TextView nameSubMeTwo;

  @BindView(R2.id.susc_sub_title)
  TextView suscSubTitle;

  @BindView(R2.id.susc_title)
  TextView suscTitle;

  @BindView(R2.id.title_susc)
  TextView titleSusc;

  @BindView(R2.id.btn_continue)
  TextView btnContinue;

  @BindView(R2.id.cost_susc)
  TextView costSusc;

  /**
   * Receives every renewal, expiry and two-contract message shown on this screen.
   */
  @BindView(R2.id.tv_renew_desc)
  TextView timeExpirationContract;

  @BindView(R2.id.name_sub_tree)
  CheckBox bicimadGO;

  /**
   * Preset from getBicimadClassic: code 1 checks bicimadClasicO, codes 2 and 3 check this annual
   * box.
   */
  @BindView(R2.id.name_sub_one)
  CheckBox bicimadClasicA;

  @BindView(R2.id.name_sub_two)
  CheckBox bicimadClasicO;

  @BindView(R2.id.fbca_cb_accept_use_conditions)
  CheckBox acceptUseConditions;

  @BindView(R2.id.fbca_cb_accept_privacy_terms)
  CheckBox acceptPrivacyTerms;

  @BindView(R2.id.container_name_sub)
  LinearLayout containerNameSub;

  /**
   * Filled with the TTP serial and read back trimmed into codeRFID1, so the slot matches what the
   * field shows.
   */
  @BindView(R2.id.fbca_et_ttp_number)
  EditText inputTTPNumber;

  @BindView(R2.id.fbca_ll_ttp_container)
  LinearLayout containerTTPNumber;


  /**
   * Initial switch states for the without-TTP and with-TTP cases in setupViewForMode.
   */
  private boolean autoRenewSinTTP = true;
  private boolean autoRenewConTTP = true;

  /**
   * Set when Config.userData carries a TTP serial or an RFID other than "none"; resetField clears
   * both.
   */
  public boolean hasTTP = false;
  public boolean hasRFId = false;

  /**
   * When true, setupViewForMode shows the two-contract text, fills the RFID slots and returns before any
   * switch listener is attached.
   */
  private boolean hasTwoContract = false;

  /**
   * Set by any user toggle of the auto-renew switch in setupViewForMode; resetField clears it.
   */
  private boolean renewContractWasChange = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // setContentView must run before ButterKnife.bind, which looks the @BindView ids up in this
    // layout.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_confirm_contracts);
    ButterKnife.bind(this);

    // Without a selected contract the header texts keep their layout defaults and flagHasContract
    // stays -1.
    if (Config.contractSelected != null) {
      Log.i("InfoEMTingSDK", "INFO " + Config.contractSelected.toString());
      Log.i("InfoEMTingSDK", "INFO flagHasContract " + Config.flagHasContract);
      flagHasContract = Config.flagHasContract;
      // Contract id "1" gets the one-year projection and the hi_on renewal text. Any other id
      // hides the add and less TTP toggles and the whole renew block.
      if (Config.contractSelected.getIdContract().equals("1")) {
        getDateProjectYear();
        timeExpirationContract.setText(String.format(
            getResources().getString(R.string.autorenew_body_hi_on),
            dateExpireContractInaYear));
      } else {
        containerAddTTP.setVisibility(View.GONE);
        containerLessTTP.setVisibility(View.GONE);
        containerRenew.setVisibility(View.GONE);
      }
      titleSusc.setText(Config.contractSelected.getTitle());
      costSusc.setText(Config.contractSelected.getCost());
      // Produces "<label>: <title>" from the my_contract_just_one string and the contract title.
      tvTypeContract.setText(String.format("%s: %s",
          getResources().getString(R.string.my_contract_just_one),
          Config.contractSelected.getTitle()));
      tvCostContract.setText(Config.contractSelected.getCost());
    }


    // Flag 1 maps to setupViewForMode(2) and flag 2 to setupViewForMode(3); other values only log.
    int medTest = flagHasContract;
    if (medTest == 1) {
      setupViewForMode(2);
    } else if (medTest == 2) {
      setupViewForMode(3);
    } else {
      Log.i("InfoEMTingSDK", "Igual oculta las Go  ");
    }
  }

  /**
   * Presets the screen for mode 2 or 3; any other ident only checks the switch, projects the date
   * and logs. onCreate calls it once, and listeners are attached after the initial setChecked
   * calls, so those calls raise no dialog and leave renewContractWasChange false.
   */
  private void setupViewForMode(int ident) {
    // Checked while no listener exists, so this default is silent; the mode branches below then
    // keep or override it.
    autoRenewContract.setChecked(true);
    // Refreshes dateExpireContractInaYear so the mode 2 text has a value whatever the contract id.
    getDateProjectYear();
    Log.i("InfoEMTingSDK", "IDENTIFICADOR " + ident);
    // Mode 2: the text follows the switch between the hi_on and hi_off templates, both showing the
    // one-year date. No dialog opens and no change flag is set.
    if (ident == 2) {
      timeExpirationContract.setText(String.format(
          getResources().getString(R.string.autorenew_body_hi_on),
          dateExpireContractInaYear));
      autoRenewContract.setOnCheckedChangeListener((view, isChecked) -> {
        if (isChecked) {
          timeExpirationContract.setText(String.format(getResources()
              .getString(R.string.autorenew_body_hi_on), dateExpireContractInaYear));
        } else {
          timeExpirationContract.setText(String.format(getResources()
              .getString(R.string.autorenew_body_hi_off), dateExpireContractInaYear));
        }
      });
    } else if (ident == 3) {
      // Mode 3 branches on getBicimadClassic codes 1, 2 and 3. A null or any other code skips
      // straight to the shared slot filling at the end. Each branch pre-accepts both terms
      // checkboxes and shows the panel.
      if (Config.userData.getBicimadClassic() != null
          && Config.userData.getBicimadClassic() == 1) {
        // ocasional
        bicimadClasicO.setChecked(true);
        containerPanelPP.setVisibility(View.VISIBLE);
        acceptPrivacyTerms.setChecked(true);
        acceptUseConditions.setChecked(true);
        // Disabled, so the user cannot tick the annual box alongside the occasional one.
        bicimadClasicA.setEnabled(false);
      } else if (Config.userData.getBicimadClassic() != null
          && Config.userData.getBicimadClassic() == 2) {
        // Sin ttp
        bicimadClasicA.setChecked(true);
        containerPanelPP.setVisibility(View.VISIBLE);
        acceptPrivacyTerms.setChecked(true);
        acceptUseConditions.setChecked(true);
        bicimadClasicO.setEnabled(false);
        containerTTPNumber.setVisibility(View.VISIBLE);
        // Applied before the listener below is attached, so autoRenewSinTTP becomes the starting
        // state without a dialog.
        autoRenewContract.setChecked(autoRenewSinTTP);
        // Controlamos si tiene dos suscripciones
        if (hasTwoContract) {
          // Consumed here, so a later call takes the single-contract path.
          hasTwoContract = false;
          // Shows the two-contract text and attaches no listener on this path, so toggling the
          // switch changes nothing on screen.
          timeExpirationContract.setText(String.format(getResources()
              .getString(R.string.autorenew_has_two_contract), dateExpireContract));
          // Same slot filling as the shared block at the end of mode 3, repeated because the
          // return below skips that block.
          if (Config.userData.getNumSerieTTP() != null
              && !Config.userData.getNumSerieTTP().equals("none")) {
            hasTTP = true;
            typeRFID1 = "TTP";
            inputTTPNumber.setText(Config.userData.getNumSerieTTP());
            codeRFID1 = inputTTPNumber.getText().toString().trim();
            actionRFID1 = "suscribe";
          }
          if (Config.userData.getRfid() != null
              && !Config.userData.getRfid().equals("none")) {
            hasRFId = true;
            typeRFID2 = "BiciMAD";
            codeRFID2 = Config.userData.getRfid().trim();
            actionRFID2 = "suscribe";
          }
          // Leaves before the listener and the shared slot block.
          return;
        }
        // Si tiene una suscripción se muestra
        timeExpirationContract.setText(String.format(getResources()
            .getString(R.string.autorenew_body_mi_on), dateExpireContract));
        // Switch M-I en este caso
        autoRenewContract.setOnCheckedChangeListener((view, isChecked) -> {
          // Each toggle rewrites the mi text and opens a warning: turning on shows the off_on
          // message, turning off the on_off message.
          if (isChecked) {
            timeExpirationContract.setText(String.format(getResources()
                .getString(R.string.autorenew_body_mi_on), dateExpireContract));
            openDialogChange(
                String.format(getResources().getString(R.string.autorenew_body_off_on),
                    dateExpireContract));
          } else {
            timeExpirationContract.setText(String.format(getResources()
                .getString(R.string.autorenew_body_mi_off), dateExpireContract));
            openDialogChange(
                String.format(getResources().getString(R.string.autorenew_body_on_off),
                    dateExpireContract));
          }
          // Marks a user change of renewal; only these listeners set it.
          renewContractWasChange = true;
        });
      } else if (Config.userData.getBicimadClassic() != null
          && Config.userData.getBicimadClassic() == 3) {
        // Con Ttp
        bicimadClasicA.setChecked(true);
        // Code 3 also checks the annual box but, unlike code 2, leaves bicimadClasicO enabled and
        // starts the switch from autoRenewConTTP.
        containerPanelPP.setVisibility(View.VISIBLE);
        acceptPrivacyTerms.setChecked(true);
        acceptUseConditions.setChecked(true);
        containerTTPNumber.setVisibility(View.VISIBLE);
        autoRenewContract.setChecked(autoRenewConTTP);
        // Controlamos si tiene dos suscripciones
        if (hasTwoContract) {
          // Same two-contract handling as code 2, including the early return.
          hasTwoContract = false;
          timeExpirationContract.setText(String.format(getResources()
              .getString(R.string.autorenew_has_two_contract), dateExpireContract));
          if (Config.userData.getNumSerieTTP() != null
              && !Config.userData.getNumSerieTTP().equals("none")) {
            hasTTP = true;
            typeRFID1 = "TTP";
            inputTTPNumber.setText(Config.userData.getNumSerieTTP());
            codeRFID1 = inputTTPNumber.getText().toString().trim();
            actionRFID1 = "suscribe";
          }
          if (Config.userData.getRfid() != null
              && !Config.userData.getRfid().equals("none")) {
            hasRFId = true;
            typeRFID2 = "BiciMAD";
            codeRFID2 = Config.userData.getRfid().trim();
            actionRFID2 = "suscribe";
          }
          return;
        }
        // Si tiene una suscripción se muestra
        timeExpirationContract.setText(String.format(getResources()
            .getString(R.string.autorenew_body_mi_on), dateExpireContract));
        // Switch M-I en este caso
        autoRenewContract.setOnCheckedChangeListener((view, isChecked) -> {
          // Same text and dialog pairing as the code 2 listener.
          if (isChecked) {
            timeExpirationContract.setText(String.format(getResources()
                .getString(R.string.autorenew_body_mi_on), dateExpireContract));
            openDialogChange(
                String.format(getResources().getString(R.string.autorenew_body_off_on),
                    dateExpireContract));
          } else {
            timeExpirationContract.setText(String.format(getResources()
                .getString(R.string.autorenew_body_mi_off), dateExpireContract));
            openDialogChange(
                String.format(getResources().getString(R.string.autorenew_body_on_off),
                    dateExpireContract));
          }
          renewContractWasChange = true;
        });
      }
      // se le asigna el ttp si tiene
      if (Config.userData.getNumSerieTTP() != null
          && !Config.userData.getNumSerieTTP().equals("none")) {
        // Reached on every mode 3 path except the two-contract returns. A serial other than null
        // or "none" fills slot 1, and the RFID check next fills slot 2 the same way.
        hasTTP = true;
        typeRFID1 = "TTP";
        inputTTPNumber.setText(Config.userData.getNumSerieTTP());
        codeRFID1 = inputTTPNumber.getText().toString().trim();
        actionRFID1 = "suscribe";
      }
      if (Config.userData.getRfid() != null
          && !Config.userData.getRfid().equals("none")) {
        // The "none" check runs on the raw RFID, and only the stored code is trimmed.
        hasRFId = true;
        typeRFID2 = "BiciMAD";
        codeRFID2 = Config.userData.getRfid().trim();
        actionRFID2 = "suscribe";
      }

    }
  }

  @OnClick(R2.id.container_back)
  void containerBack() {
    // Back handling runs first, so the screen leaves whether or not state is reset afterwards.
    super.onBackPressed();
    Log.i("InfoEMTingSDK", "Back button  ");
    // During a migration, Config user fields and card slots are left as they are; otherwise
    // resetField clears them.
    if (Config.IsProccesMigrationEnable) {
      Log.i("InfoEMTingSDK", "Back button 2 ");
    } else {
      resetField();
    }
  }

  /**
   * Returns card slots, TTP input, flags and panels to empty, nulls the shared Config user fields
   * and ends migration mode. Mode 3 of setupViewForMode reads Config.userData without a null
   * check, so it needs fresh data before running after this.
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

  @OnClick(R2.id.im_add_button)
  void openAddTTPCard() {
    // The add and less containers switch as a pair, so after either click exactly one of them is
    // visible.
    containerAddTTP.setVisibility(View.GONE);
    containerLessTTP.setVisibility(View.VISIBLE);
  }

  @OnClick(R2.id.im_less_button)
  void closeAddTTPCard() {
    containerAddTTP.setVisibility(View.VISIBLE);
    containerLessTTP.setVisibility(View.GONE);
  }

  /**
   * Projects the current GMT clock time one year ahead and stores the EMTingSDK-formatted result
   * in dateExpireContractInaYear.
   */
  private void getDateProjectYear() {
    try {
      // formato renders now as GMT clock text, and formatter1 parses that text in the device zone.
      // So date holds the GMT reading: 10:00 GMT on a device two hours ahead gives a Date that
      // shows 10:00 locally.
      SimpleDateFormat formato =
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
      formato.setTimeZone(TimeZone.getTimeZone("GMT"));
      SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
      Date date = formatter1.parse(formato.format(new Date()));
      Calendar dateNow = Calendar.getInstance();
      dateNow.setTime(date);
      // Calendar.add moves only the year, so 10:00 on day 15 of a month becomes 10:00 on day 15 of
      // that month a year later; a leap day falls back to the last day of February.
      dateNow.add(Calendar.YEAR, 1);
      String dateInit = formatter1.format(date);
      String dateExpire = formatter1.format(dateNow.getTime());
      EMTingSDK.getInstance().getDateFormatGood(dateInit);
      dateExpireContractInaYear = EMTingSDK.getInstance().getDateFormatGood(dateExpire);
    } catch (ParseException ex) {
      // On a parse failure dateExpireContractInaYear keeps its previous value, null on the first
      // call, which String.format prints as "null".
      ex.printStackTrace();
    }
  }

  /**
   * Non-cancelable warning whose single accept button only dismisses it; the switch state chosen
   * by the user stays as it is.
   */
  private void openDialogChange(String message) {
    new android.app.AlertDialog.Builder(this)
        .setTitle(getResources().getString(R.string.warning))
        .setMessage(message)
        .setPositiveButton(getString(R.string.accept), (dialog1, which) -> dialog1.dismiss())
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setCancelable(false)
        .show();
  }

}
