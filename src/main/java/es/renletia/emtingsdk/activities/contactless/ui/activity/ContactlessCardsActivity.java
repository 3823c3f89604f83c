package es.renletia.emtingsdk.activities.contactless.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.contactless.ui.ContactlessCardsScreenFragment;

/**
 * Hosts the contactless card screens in fragment_container. It opens on the card list; the
 * fragments move between the list, the detail and the manual add screens through the methods
 * below.
 */
public class ContactlessCardsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactless_cards_screen);
        // After a recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ContactlessCardsScreenFragment())
                    .commit();
        }
    }

    /**
     * Back to the card list after a card was added or deleted: the screens stacked on top of it
     * are dropped and the list under them (the fragment given is such a list) comes back with its
     * cards loaded again, so Back from the list closes the activity. Replacing it once more would
     * detach the list the pop brings back while its cards are on their way.
     */
    public void openContactlessCardsScreenFragmentOption(Fragment fragment) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void openContactlessCardDetailScreenFragmentOption(Fragment fragment) {
        openOnTop(fragment);
    }

    public void openContactlessCardAddManualScreenFragmentOption(Fragment fragment) {
        openOnTop(fragment);
    }

    /**
     * Added to the back stack, so Back returns to the screen that opened it.
     */
    private void openOnTop(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
