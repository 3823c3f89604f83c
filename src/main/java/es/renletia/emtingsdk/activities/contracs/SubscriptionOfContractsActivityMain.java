/*
 * Routes the user to the new, migrate or update contract screen and then closes itself. onCreate
 * picks the route from shared Config state: Config.userData from the V1 user check wins and clears
 * Config.dataUser, otherwise Config.dataUser decides, and with neither present the new-contract
 * screen opens. The update route rebuilds Config.userData from the dataUser contract list and
 * stores the matched classic contract's expiry date and auto-renew flag in Config; the classic
 * level it finds picks the screen: 1 basic, 2 or 3 annual. The migrate route reads the classic
 * level already held in Config.userData.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contracs.migratecontract.MainMigrateAnnualContractActivity;
import es.renletia.emtingsdk.activities.contracs.migratecontract.MainMigrateBasicContractActivity;
import es.renletia.emtingsdk.activities.contracs.newcontract.MainNewContractActivity;
import es.renletia.emtingsdk.activities.contracs.update.MainUpdateAnnualContractActivity;
import es.renletia.emtingsdk.activities.contracs.update.MainUpdateBasicContractActivity;
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserDataResponse;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;

public class SubscriptionOfContractsActivityMain extends AppCompatActivity {

    /**
     * Expiry date of the matched classic contract, formatted by EMTingSDK; set only on the update
     * route, together with the shared Config.dateExpireContract.
     */
    private String dateExpireContract;
    @BindView(R2.id.ar_loading)
    View loading;
    /**
     * Route selector: 0 migrate, 1 new contract, 2 update; stays -1 when neither Config.userData
     * nor Config.dataUser is set, and that case also opens the new-contract screen.
     */
    public int flagHasContract = -1;
    /**
     * Set true only when the contract list has exactly three entries.
     */
    private boolean hasTwoContract = false;
    private boolean renewContractWasChange = false;
    /**
     * Auto-renew flag of the matched CON_ABONO_ANUAL_TTP contract (autoRenewConTTP) or
     * SIN_ABONO_ANUAL_TTP contract (autoRenewSinTTP), each mirrored into the Config field of the
     * same name.
     */
    public boolean autoRenewConTTP;
    public boolean autoRenewSinTTP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_of_contracts_main);
        ButterKnife.bind(this);
        // Loading view is shown while the route below is chosen.
        Utils.showLoading(this, loading);

        // Contract data from the V1 user check takes precedence over dataUser
        if (Config.userData != null) {
            // Both counts at 0 means the V1 check found no contract: GO 0 and classic 0 gives flag
            // 1 (new contract), while a non-zero count in either gives flag 0 (migrate).
            if (Config.userData.getBicimadGO() == 0 && Config.userData.getBicimadClassic() == 0) {
                flagHasContract = 1; // No contracts
            } else {
                flagHasContract = 0; // Contracts present
            }
            Log.e("InfoEMTingSDK", "data user Contract from V1  " + Config.userData.toString());
            // Clearing dataUser makes the next block skip, so the V1 result is final; the cleared
            // value is also gone for any other code reading Config.
            Config.dataUser = null;
        }

        // Reached with dataUser set only when userData was null; a null or empty contract list
        // counts as no contract.
        if (Config.dataUser != null) {
            if (Config.dataUser.getDataContract() != null && Config.dataUser.getDataContract().size() > 0) {
                flagHasContract = 2; // Contract data available
            } else {
                flagHasContract = 1; // No contract data available
            }
        }

        // Log the flag value for debugging purposes
        Log.i("InfoEMTingSDK", "flagHasContract  " + flagHasContract);

        switch (flagHasContract) {
            case 0:
                Log.i("InfoEMTingSDK", "Tus contratos A migrar  ");
                goToMainMigrateContract();
                break;
            case 1:
                Log.i("InfoEMTingSDK", "Nuevos contratos Para el alta de un user  ");
                goToMainNewContract();
                break;
            case 2:
                Log.i("InfoEMTingSDK", "Mis contratos a actualizar de Bicimad  ");
                goToMainUpdateContract();
                break;
            default:
                Log.i("InfoEMTingSDK", "SIRVE PARA ALTA DE USER  ");
                goToMainNewContract(); // Call to handle user registration
                break;
        }
    }

    /**
     * Handles the logic for updating contracts based on user data.
     */
    private void goToMainUpdateContract() {
        // Replaces the shared Config.userData with a fresh object; only fields for matched
        // contracts are filled in below, so if no classic contract matches, getBicimadClassic()
        // returns whatever the new object starts with, which the null check after the loops
        // handles.
        Config.userData = new CheckValidUserDataResponse();

        // Check if the user has three contracts
        if (Config.dataUser.getDataContract().size() == 3) {
            Log.e("InfoEMTingSDK", "has 3 ConTract  ");
            hasTwoContract = true;

            // Iterate through the contracts to set user data accordingly
            for (int i = 0; i < Config.dataUser.getDataContract().size(); i++) {
                // contains() is a substring match on the contract code. Only an annual match breaks,
                // so the first annual contract in list order decides the result.
                if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP)) {
                    Config.userData.setBicimadClassic(3);
                    // getDateFormatGood from the EMTingSDK singleton formats the contract's
                    // end-period date; the same text goes to the field and to
                    // Config.dateExpireContract.
                    dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                    Config.dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());

                    // An empty TTP serial is stored as "none", the same value the non-TTP branches
                    // set.
                    if (!Config.dataUser.getDsTTP().isEmpty()) {
                        Config.userData.setNumSerieTTP(Config.dataUser.getDsTTP());
                    } else {
                        Config.userData.setNumSerieTTP("none");
                    }

                    autoRenewConTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    Config.autoRenewConTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    break;
                } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP)) {
                    Config.userData.setBicimadClassic(2);
                    dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                    Config.dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                    Config.userData.setNumSerieTTP("none");

                    autoRenewSinTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    Config.autoRenewSinTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    break;
                } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_CLASSIC_OCASIONAL)) {
                    Log.i("InfoEMTingSDK", "BICIMAD_CLASSIC_OCA DO NOTHING  ");
                    // Skipping occasional here means a list of [OCASIONAL, GO,
                    // SIN_ABONO_ANUAL_TTP] sets GO to 1, then classic 2, and opens the annual
                    // update screen.
                    continue;
                } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL)) {
                    Log.i("InfoEMTingSDK", "BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL  ");
                    Config.userData.setBicimadGO(1);
                    continue;
                } else {
                    // A contract matching none of the codes only sets rfid to "none"; the loop
                    // goes on to the next contract.
                    Config.userData.setRfid("none");
                }
            }
        } else {
            Log.e("InfoEMTingSDK", "Normal Process ConTract  ");

            // Process contracts with a standard flow
            for (int i = 0; i < Config.dataUser.getDataContract().size(); i++) {
                if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP)) {
                    Config.userData.setBicimadClassic(3);
                    dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                    Config.dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                    Log.i("InfoEMTingSDK", "BICIMAD_CLASSIC_CON_ABONO_ANUAL_TTP  ");

                    if (!Config.dataUser.getDsTTP().isEmpty()) {
                        Config.userData.setNumSerieTTP(Config.dataUser.getDsTTP());
                    } else {
                        Config.userData.setNumSerieTTP("none");
                    }

                    autoRenewConTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    Config.autoRenewConTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    break;
                } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP)) {
                    Config.userData.setBicimadClassic(2);
                    Log.i("InfoEMTingSDK", "BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP  ");
                    dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                    Config.dateExpireContract = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDataContract().get(i).getDtEndperiod());
                    Config.userData.setNumSerieTTP("none");

                    autoRenewSinTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    Config.autoRenewSinTTP = Config.dataUser.getDataContract().get(i).getItAutorenew();
                    break;
                } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_CLASSIC_OCASIONAL)) {
                    Log.i("InfoEMTingSDK", "BICIMAD_CLASSIC_OCACIONAL  ");
                    Config.userData.setBicimadClassic(1);
                    Config.userData.setNumSerieTTP("none");
                    break;
                } else if (Config.dataUser.getDataContract().get(i).getCdContract().contains(ContractConstants.BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL)) {
                    Log.i("InfoEMTingSDK", "BICIMAD_GO_PARA_USUARIOS_CON_ABONO_ANUAL  ");
                    Config.userData.setBicimadGO(1);
                    continue;
                } else {
                    Config.userData.setRfid("none");
                }
            }
        }

        // Navigate to the appropriate activity based on BicimadClassic value
        if (Config.userData.getBicimadClassic() != null) {
            // Levels 2 (SIN_ABONO_ANUAL_TTP match) and 3 (CON_ABONO_ANUAL_TTP match) open the same
            // annual update screen; what tells them apart stays in Config.userData and the Config
            // auto-renew fields.
            switch (Config.userData.getBicimadClassic()) {
                case 1:
                    Log.i("InfoEMTingSDK", "CLASSIC OCASIONAL (BASICO)  ");
                    Intent intent1 = new Intent(this, MainUpdateBasicContractActivity.class);
                    // setFlags replaces all flags with CLEAR_TOP, so if the target already runs in
                    // this task the activities above it are removed; finish() then drops this
                    // routing screen from the back stack.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    finish();
                    break;
                case 2:
                    Log.i("InfoEMTingSDK", "CLASSIC ANUAL NORMAL  ");
                    Intent intent2 = new Intent(this, MainUpdateAnnualContractActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent2);
                    finish();
                    break;
                case 3:
                    Log.i("InfoEMTingSDK", "CLASSIC TTP  ");
                    Intent intent3 = new Intent(this, MainUpdateAnnualContractActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent3);
                    finish();
                    break;
                default:
                    Log.i("InfoEMTingSDK", "NO TIENE CONTRATOS  ");
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.does_not_have_contracts), Toast.LENGTH_LONG).show();
                    break;
            }
        } else {
            // No classic contract matched (e.g. only BiciMAD GO): there is nothing to update, so
            // the user is told and this routing screen closes.
            Log.i("InfoEMTingSDK", "NO TIENE CONTRATOS  ");
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.does_not_have_contracts), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Redirects to the MainNewContractActivity to configure a new contract for the user.
     */
    private void goToMainNewContract() {
        // Also the fallback when no contract source is set (flag -1).
        Intent intent1 = new Intent(this, MainNewContractActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finish();
    }

    /**
     * Redirects to the appropriate activity based on the user's contract status.
     */
    private void goToMainMigrateContract() {
        // Reached only with flag 0, which is set only while Config.userData is non-null.
        // getBicimadClassic() is unboxed here, so it must not be null. A GO-only user has classic
        // 0 and ends in default, which tells the user and closes this screen.
        switch (Config.userData.getBicimadClassic()) {
            case 1:
                Log.i("InfoEMTingSDK", "CLASSIC OCASIONAL (BASICO)  ");
                Intent intent1 = new Intent(this, MainMigrateBasicContractActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                break;
            case 2:
                Log.i("InfoEMTingSDK", "CLASSIC ANUAL NORMAL  ");
                Intent intent2 = new Intent(this, MainMigrateAnnualContractActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                finish();
                break;
            case 3:
                Log.i("InfoEMTingSDK", "CLASSIC TTP  ");
                Intent intent3 = new Intent(this, MainMigrateAnnualContractActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                finish();
                break;
            default:
                Log.i("InfoEMTingSDK", "NO TIENE CONTRATOS  ");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.does_not_have_contracts), Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }
}
