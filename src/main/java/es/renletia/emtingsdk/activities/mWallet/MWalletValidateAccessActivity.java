/*
 * Shows a static validate-access screen whose only interaction is a back button that returns to
 * the previous screen.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;

public class MWalletValidateAccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwallet_validate_access);
        ButterKnife.bind(this);
    }

    // UI EVENTS

    @OnClick(R.id.amva_btn_back)
    void btnBackClicked() {
        // Calls the inherited back handling directly, which finishes this screen.
        super.onBackPressed();
    }
}
