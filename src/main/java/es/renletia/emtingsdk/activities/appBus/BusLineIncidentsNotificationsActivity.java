/*
 * Hosts the line-incident subscription fragment in a plain container screen, first calling
 * checkTokenUserEnabled when the user is not logged in internally. The fragment is added only on a
 * fresh start, since after recreation the fragment manager restores the one already added.
 */
package es.renletia.emtingsdk.activities.appBus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.fragments.appBus.BusLineIncidentsSubscriptionFragment;
import es.renletia.emtingsdk.open.EMTingSDK;

public class BusLineIncidentsNotificationsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_fragment);
        if (!EMTingSDK.getInstance().checkIsUserLoggedInternally())
            EMTingSDK.getInstance().checkTokenUserEnabled();
        if (savedInstanceState == null) {
            BusLineIncidentsSubscriptionFragment fragment = new BusLineIncidentsSubscriptionFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, fragment).commit();
        }
    }
}
