/*
 * Shows one wallet card, passed in the "card" extra, and sends BiciPark actions for it to the
 * server: leaving a bike, taking one, walking in, or toggling the plug. Every action follows the
 * same chain: a location permission check, then a fresh location fix, then makeAction. makeAction
 * posts the coordinates with a token picked by login state, the user email and the device
 * ANDROID_ID. A response code of 80 or more and a failed request both end in onError, which
 * reverts the plug toggle, traces the error and shows a toast. On close, the wallet detail
 * listener in Config is notified when this screen was opened as the only card.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.bicipark.BiciParkActionResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;
import es.renletia.emtingsdk.utils.managers.PermissionsManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MWalletBiciParkTicketActivity extends AppCompatActivity {

    @BindView(R2.id.ambt_iv_card)
    ImageView cardImage;

    @BindView(R2.id.ambt_tv_tags)
    TextView tags;

    @BindView(R2.id.ambt_cb_plug)
    ToggleButton plug;

    @BindView(R2.id.ambt_loading)
    View loading;

    @BindView(R2.id.ambt_tv_title)
    TextView cardTitle;

    @BindView(R2.id.ambt_tv_description)
    TextView cardDescription;

    private EMTLocationManager emtLocationManager;
    private PermissionsManager permissionsManager;

    /**
     * Placeholder only; loadData replaces it with the card from the intent.
     */
    WalletResponseDataWallet card = new WalletResponseDataWallet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwallet_bicipark_ticket_alt);

        ButterKnife.bind(this);

        loadData();

        permissionsManager = new PermissionsManager(this);
    }

    private void loadData() {
        // Later calls on the card expect this extra to be present.
        card = (WalletResponseDataWallet) getIntent().getSerializableExtra("card");

        // Each caption ends with a newline, so ["A", "B"] gives "A\nB\n".
        StringBuilder captions = new StringBuilder();
        if (card.getDataUser() != null) {
            for (String caption : card.getDataUser().getCaptions()) {
                captions.append(caption).append("\n");
            }
        }

        // The captions are shown only once the image has loaded; if loading fails the tags stay
        // empty and the exception is sent as a trace.
        Picasso.get()
                .load(card.getUrlImage())
                .into(cardImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        tags.setText(captions.toString());
                    }

                    @Override
                    public void onError(Exception e) {
                        EMTingSDK.getInstance().sendTraceError(e,false);
                    }
                });

        // The short description goes to the description view and the full description to the
        // title.
        cardDescription.setText(card.getShortDescription());
        cardTitle.setText(card.getDescription());
    }

    @OnClick({R2.id.ambt_tv_leave_bike, R2.id.ambt_tv_take_bike, R2.id.ambt_tv_enter_walking})
    void actionClicked(TextView btn) {
        // leave_bike maps to DOOR_OPEN_IN, take_bike to DOOR_OPEN_OUT, and any other bound button,
        // here enter_walking, to DOOR_OPEN_WALK.
        MWalletOperation.BiciParkActions action = btn.getId() == R.id.ambt_tv_leave_bike ? MWalletOperation.BiciParkActions.DOOR_OPEN_IN : btn.getId() == R.id.ambt_tv_take_bike ? MWalletOperation.BiciParkActions.DOOR_OPEN_OUT : MWalletOperation.BiciParkActions.DOOR_OPEN_WALK;
        checkLocationPermission(action.toString());
    }

    @OnClick(R2.id.ambt_cb_plug)
    void plugCheckedChanged() {
        // By the time this runs the ToggleButton has already flipped its checked state, which is
        // why the error path flips it back.
        checkLocationPermission(MWalletOperation.BiciParkActions.PLUG.toString());
    }

    private void changePlugBtn(String action) {
        // Only PLUG has a toggle to revert; the door actions leave the view as it is.
        if (action.equals(MWalletOperation.BiciParkActions.PLUG.toString())) {
            plug.setChecked(!plug.isChecked());
        }
    }

    private void checkLocationPermission(final String action) {
        permissionsManager.checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                // isGranted is not read here; the location request runs whatever the result.
                getUserLocation(action);
            }

            @Override
            public void onRationale() {
                Utils.showToast(MWalletBiciParkTicketActivity.this, R.string.must_accept_location_permission);
            }
        });
    }

    private void getUserLocation(String action) {
        // A new location manager is made per action, replacing the one kept from any earlier
        // action.
        emtLocationManager = new EMTLocationManager(this);
        setLocationListener(action);
    }

    private void setLocationListener(String action) {
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                // Without a fix no request is sent; the user only sees an error toast.
                if (location != null) {
                    makeAction(action, location);
                } else {
                    Utils.showToast(MWalletBiciParkTicketActivity.this, R.string.error_location);
                }
            }

            @Override
            public void onPermissionDenied() {
                Utils.showToast(MWalletBiciParkTicketActivity.this, R.string.must_accept_location_permission);
            }
        });
    }

    private void makeAction(final String action, Location location) {
        // The loading view is hidden again on both the success and the error path.
        Utils.showLoading(this, loading);
        String token;
        // A logged-in user sends the user access token; otherwise the token stored for the
        // not-logged-in session is used.
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally())
            token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        else
            token = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
        Log.i("InfoEMTingSDK", "makeAction ");
        // Latitude and longitude are sent as decimal strings, e.g. 40.4168 becomes "40.4168",
        // along with the action's string form.
        new MWalletOperation().biciParkAction(token, EMTingSDK.getInstance().getUserLoggedEmail(), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), action, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                BiciParkActionResponse biciParkActionResponse = (BiciParkActionResponse) result;
                try {
                    Log.e("InfoEMTingSDK","biciParkActionResponse  "+ new JSONObject(new Gson().toJson(biciParkActionResponse)).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // codes from 80 up are treated as errors
                if (Integer.parseInt(biciParkActionResponse.getCode())>=80) {
                    // Going through onError reuses the failure path, so for example code "80" on a
                    // PLUG request also flips the toggle back, while "0" takes the success branch.
                    onError(new Exception());
                } else {
                    Utils.hideLoading(MWalletBiciParkTicketActivity.this, loading);
                    // With no data in a successful response the loading view is hidden but no
                    // toast is shown.
                    if (biciParkActionResponse.getData() != null) {
                        // PLUG with action 1 and PLUG with action 2 get their own messages; door
                        // actions and any other PLUG action value get the third.
                        if (biciParkActionResponse.getData().getType() != null && biciParkActionResponse.getData().getType().equals("PLUG") && biciParkActionResponse.getData().getAction() == 1) {
                            Toast.makeText(MWalletBiciParkTicketActivity.this, getString(R.string.action_done_correctly), Toast.LENGTH_SHORT).show();
                        } else if (biciParkActionResponse.getData().getType() != null && biciParkActionResponse.getData().getType().equals("PLUG") && biciParkActionResponse.getData().getAction() == 2) {
                            Toast.makeText(MWalletBiciParkTicketActivity.this, getString(R.string.action_done_correctly_des), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MWalletBiciParkTicketActivity.this, getString(R.string.action_done_correctly_cero), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onError(Exception exception) {
                // Reverts the toggle the click already flipped, so it shows its state from before
                // the click.
                changePlugBtn(action);
                TraceError traceError=new TraceError.Builder().setMessage(getString(R.string.error_bicipark)).build();
                EMTingSDK.getInstance().sendTraceError(traceError,false);
                Utils.hideLoading(MWalletBiciParkTicketActivity.this, loading);
                Toast.makeText(MWalletBiciParkTicketActivity.this, getString(R.string.error_bicipark), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //region EVENTS

    @OnClick(R2.id.ambt_btn_back)
    void btnBackClicked() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The wallet listener is told the screen closed only when it was opened as the only card.
        // The flag is reset first so this fires once. A configuration change only recreates the
        // screen, so it is not a close.
        if (Config.onlyHasOneCard && !isChangingConfigurations()) {
            Config.onlyHasOneCard = false;
            Config.emTingWalletDetailListener.onWalletWasClosed();
        }
    }
    //endregion
}
