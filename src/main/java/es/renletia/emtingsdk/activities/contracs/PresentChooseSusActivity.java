/*
 * Shows a presentation screen whose continue button opens SubscriptionOfContractsActivityAlt and
 * whose back control just closes, recording which was chosen in Config.flagWasOpenPresent.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Config;

public class PresentChooseSusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_choose_sus);
        // This call must follow setContentView, since the binding searches the decor view for
        // btn_continue and container_back.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_continue)
    void understoodClick(){
        Config.flagWasOpenPresent = false;
        Intent intentSusc = new Intent(this, SubscriptionOfContractsActivityAlt.class);
        // CLEAR_TOP brings an existing SubscriptionOfContractsActivityAlt in the task forward and
        // removes the activities above it, instead of stacking another copy. setFlags replaces any
        // flags already on the intent.
        intentSusc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentSusc);
        finish();
    }

    @OnClick(R.id.container_back)
    void backClick(){
        Config.flagWasOpenPresent = true;
        finish();
    }
}
