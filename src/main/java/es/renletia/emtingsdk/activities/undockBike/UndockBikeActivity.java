/*
 * Shows the activity_undock_bike layout and places a QRUndockFragment in its fragment_view
 * container.
 */
package es.renletia.emtingsdk.activities.undockBike;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.fragments.undockBike.QRUndockFragment;

public class UndockBikeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asignemos el contenido base
        setContentView(R.layout.activity_undock_bike);

        // ButterKnife para enlazar las vistas
        ButterKnife.bind(this, this);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            QRUndockFragment qrUndockFragment = new QRUndockFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, qrUndockFragment).commit();
        }
    }
}
