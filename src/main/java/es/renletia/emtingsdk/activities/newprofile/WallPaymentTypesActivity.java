/*
 * Shows the payment types screen. One click handler leaves the screen and the other hands "add new
 * card" to the SDK's openMediaAccessNewAdd. ButterKnife attaches both handlers in onCreate.
 */
package es.renletia.emtingsdk.activities.newprofile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.open.EMTingSDK;

public class WallPaymentTypesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_payment_types);
        // Binding must follow setContentView so both clickable views exist.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.im_rl_back)
    void btnBackClicked() {
        super.onBackPressed();
    }

    @OnClick(R2.id.tv_add_new_card)
    void btnAddCardClicked() {
        EMTingSDK.getInstance().openMediaAccessNewAdd();
    }
}
