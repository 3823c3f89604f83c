/*
 * Starts NFC reading through the SDK singleton as soon as the screen is created and reports each
 * listener callback to the user. Read results and read errors both appear as a long toast showing
 * the response code. The three capability callbacks show a message about NFC support, and the two
 * negative ones also hide the NFC icon. Toasts are posted through runOnUiThread so they run on the
 * main thread whichever thread invokes the listener.
 */
package es.renletia.emtingsdk.activities.registernfccard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingNFCListener;
import es.renletia.emtingsdk.open.EMTingSDK;

public class EmulateBikeNFCActivity extends AppCompatActivity {

    /**
     * The icon is made visible in onCreate and is hidden only by deviceDoesNotHaveNFC or
     * hasNotEnableNFC.
     */
    public ImageView enableNFC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emulate_bike_nfcactivity);
        enableNFC = findViewById(R.id.im_nfc_enable);
        enableNFC.setVisibility(View.VISIBLE);
        EMTingSDK.getInstance().starNFC(this, true, new EMTingNFCListener() {

            @Override
            public void onSuccessReadWrite(EMTingListenerResponse data) {
                // A null response is ignored, with no log and no toast.
                if (data != null) {
                    Log.i("InfoEMTingSDK", "Test NFC "+data.getDescription());
                    runOnUiThread(()-> {
                        Toast.makeText(getApplicationContext(), "TAG: "+data.getCode(), Toast.LENGTH_LONG).show();
                    });
                }
            }

            @Override
            public void onErrorReadWrite(EMTingListenerResponse data) {
                // The user sees the same "TAG: code" toast as on success; only the log tells the
                // two cases apart and carries the description.
                if (data != null) {
                    Log.e("InfoEMTingSDK", "Test NFC onError "+data.getDescription() + " "+ data.getCode());
                    runOnUiThread(()-> {
                        Toast.makeText(getApplicationContext(), "TAG: "+data.getCode(), Toast.LENGTH_LONG).show();
                    });
                }
            }

            @Override
            public void deviceDoesNotHaveNFC() {
                enableNFC.setVisibility(View.GONE);
                Log.e("InfoEMTingSDK", "No tiene NFC ");
                runOnUiThread(()-> Toast.makeText(getApplicationContext(), getString(R.string.device_does_not_have_nfc), Toast.LENGTH_LONG).show());

            }

            @Override
            public void hasEnableNFC() {
                Log.e("InfoEMTingSDK", " tiene NFC ");
                runOnUiThread(()-> Toast.makeText(getApplicationContext(), getString(R.string.device_has_nfc_enabled), Toast.LENGTH_LONG).show());
            }

            @Override
            public void hasNotEnableNFC() {
                enableNFC.setVisibility(View.GONE);
                Log.e("InfoEMTingSDK", "No tiene NFC ");
                runOnUiThread(()-> Toast.makeText(getApplicationContext(), getString(R.string.device_does_not_have_nfc_enabled), Toast.LENGTH_LONG).show());

            }
        });
    }
}
