/*
 * Reads an NFC tag through the SDK singleton, shows the read code in the tag text field, and
 * remembers in flagHasNFC whether the last read succeeded. The save button only shows a toast
 * whose text depends on that flag. The three capability callbacks are empty, so on a device
 * without NFC the flag is never set and the save button keeps its negative message.
 */
package es.renletia.emtingsdk.activities.registernfccard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingNFCListener;
import es.renletia.emtingsdk.open.EMTingSDK;

/** RegisterCardNFCActivity BINDING CURRENT XML */
public class RegisterCardNFCActivity extends AppCompatActivity {

  @BindView(R.id.ar_et_email)
  EditText tag;
  @BindView(R.id.aw_loading)
  View loading;

  /**
   * Starts false, becomes true after a successful read and returns to false after a read error.
   */
  private boolean flagHasNFC = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register_card_nfcactivity);
    ButterKnife.bind(this);
    // The prompt is shown before reading starts, so the user is asked to present a card as soon as
    // the screen opens.
    Toast.makeText(getApplicationContext(),getResources().getString(R.string.nfc_register_read), Toast.LENGTH_LONG).show();
    EMTingSDK.getInstance().starNFC(this, true, new EMTingNFCListener() {
      @Override
      public void onSuccessReadWrite(EMTingListenerResponse data) {
        if (data != null) {
          Log.i("InfoEMTingSDK", "Test NFC "+data.getDescription());
          runOnUiThread(()-> {
            Toast.makeText(getApplicationContext(), "TAG: "+data.getCode(), Toast.LENGTH_LONG).show();
            // The read code goes into the field bound to the ar_et_email view, and the flag is set
            // in the same UI-thread block.
            tag.setText(data.getCode());
            flagHasNFC = true;
          });
        }
      }

      @Override
      public void onErrorReadWrite(EMTingListenerResponse data) {
        if (data != null) {
          Log.e("InfoEMTingSDK", "Test NFC onError "+data.getDescription() + " "+ data.getCode());
          runOnUiThread(()-> {
            Toast.makeText(getApplicationContext(), "TAG: "+data.getCode(), Toast.LENGTH_LONG).show();
          });
          flagHasNFC = false;
        }
      }

      @Override
      public void deviceDoesNotHaveNFC() {
      }

      @Override
      public void hasEnableNFC() {
      }

      @Override
      public void hasNotEnableNFC() {
      }
    });
  }

  @OnClick(R.id.aww_rl_back)
  void btnBackClicked() {
    super.onBackPressed();
  }

  @OnClick(R.id.ar_tv_create)
  void btnSaveAllClicked() {
    // For example, a successful read followed by a tap gives the first message; no read yet, or a
    // read error after it, gives the second.
    if (flagHasNFC){
      Toast.makeText(getApplicationContext(),"IN CONSTRUCTION", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(getApplicationContext(),"EQUIPO NO CUENTA CON NFC", Toast.LENGTH_LONG).show();
    }
  }
}
