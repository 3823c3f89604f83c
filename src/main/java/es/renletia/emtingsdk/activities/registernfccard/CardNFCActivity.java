/*
 * Shows a fixed list of four card options in a RecyclerView. When the adapter reports a tap, the
 * chosen contact is stored in the shared Config.contactSelected and the SDK singleton is asked to
 * open the native card-detail screen. onCreate sets the layout and binds views before building the
 * list, so rvSuscriptions is non-null when prepareDataForList uses it.
 */
package es.renletia.emtingsdk.activities.registernfccard;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.newregister.model.ContactNFC;
import es.renletia.emtingsdk.adapters.ncfcontact.ContactNFCCardAdapter;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;
import java.util.List;

public class CardNFCActivity extends AppCompatActivity implements ContactNFCCardAdapter.SelectContactInterface {
    @BindView(R.id.rv_suscriptions)
    RecyclerView rvSuscriptions;

    private ContactNFCCardAdapter contactsAdapter;
    private final List<ContactNFC> dataContactList = new ArrayList<>();
    private ContactNFC contactSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_nfcactivity);
        ButterKnife.bind(this);
        prepareDataForList();
    }

    @OnClick(R.id.container_back)
    void containerBack() {
        super.onBackPressed();
        Log.i("InfoEMTingSDK", "Back button  ");
    }

    private void prepareDataForList(){
        // Clearing first lets the list be rebuilt without duplicating the four entries.
        if(dataContactList.size() > 0){
            dataContactList.clear();
        }

        // Only the first entry is created with the boolean set to true. The fourth entry uses a
        // different icon and a different body text from the other three.
        dataContactList.add(new ContactNFC("", R.drawable.cardttpdos, true, getResources().getString(R.string.card_contact_nfc_body_item)));
        dataContactList.add(new ContactNFC("", R.drawable.cardtwo, false, getResources().getString(R.string.card_contact_nfc_body_item)));
        dataContactList.add(new ContactNFC("", R.drawable.cardthree, false, getResources().getString(R.string.card_contact_nfc_body_item)));
        dataContactList.add(new ContactNFC("", R.drawable.ic_m, false, getResources().getString(R.string.card_contact_nfc_body_item_others)));

        // The activity passes itself as the selection callback, so taps in the list reach
        // selectContact below.
        contactsAdapter = new ContactNFCCardAdapter(this, dataContactList, this);
        rvSuscriptions.setAdapter(contactsAdapter);
        rvSuscriptions.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void selectContact(ContactNFC contact) {
        Log.e("InfoEMTingSDK", "selectContact  "+ contact.toString());
        // The choice is handed over through the static Config field rather than as a call
        // argument. It is set before openNativeCardDetailWNFC runs.
        Config.contactSelected = contact;
        EMTingSDK.getInstance().openNativeCardDetailWNFC();
    }
}
