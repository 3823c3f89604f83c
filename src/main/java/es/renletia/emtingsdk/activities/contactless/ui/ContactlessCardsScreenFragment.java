/*
 * Shows the user's contactless cards as a stacked card list fetched from a remote operation, or an
 * empty-state panel when the response carries no data. onCreateView binds the views, wires the
 * continue button to the card-type chooser, starts the fetch and registers an NFC adapter-state
 * receiver; onResume swaps that receiver for a fresh one and onDestroyView unregisters it. The
 * success callback replaces the shared cards list and only then builds the adapter and layout
 * manager from it. Tapping a card stores it in StaticData.card before the host activity, which
 * must be a ContactlessCardsActivity, opens the detail fragment.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amyu.stack_card_layout_manager.StackCardLayoutManager;
import com.google.gson.Gson;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contactless.adapter.ContactlessCardsAdapter;
import es.renletia.emtingsdk.activities.contactless.operations.ContactlessCardsOperation;
import es.renletia.emtingsdk.activities.contactless.receiver.NFCBroadcastReceiver;
import es.renletia.emtingsdk.activities.contactless.ui.activity.ContactlessCardsActivity;
import es.renletia.emtingsdk.activities.contactless.utils.StaticData;
import es.renletia.emtingsdk.activities.contracs.services.result.ResultGetUserContactLessCards;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactlessCardsScreenFragment extends Fragment implements ContactlessCardsAdapter.ContactlessCardsInterface,NFCBroadcastReceiver.NFCListener {

    /**
     * Read from resources in onCreate; onCreateView writes it into the title view, so it has to be
     * set before the view is built.
     */
    private String TITULO;

    @BindView(R2.id.rv_contact_less_card)
    RecyclerView recyclerViewContactLessCards;
    @BindView(R2.id.container_contact_less_card)
    RelativeLayout containerContactLessCard;
    /**
     * Not bound by ButterKnife; looked up by id in onCreateView just before its click listener is
     * attached.
     */
    RelativeLayout containerButtonContinue;
    @BindView(R2.id.container_no_card)
    LinearLayout containerNoCard;
    @BindView(R2.id.container_principal_cards)
    RelativeLayout containerPrincipalCards;
    @BindView(R2.id.ar_loading)
    View loading;
    @BindView(R2.id.tv_footer_text)
    TextView tvFooterText;
    @BindView(R2.id.contactless_cards_tv_ttp_discount)
    TextView contactlessCardsTvTtpDiscount;

    /**
     * Created once per screen fragment, so every press of continue shows this same chooser
     * instance.
     */
    private ChooseYourCardTypeFragment chooseYourCardTypeFragment = new ChooseYourCardTypeFragment();
    /**
     * Starts empty; the success callback replaces the reference with the response's rfid list, and
     * the adapter is built from it only after that.
     */
    List<RfidDataContractGetUserContactLessCards> cards = new ArrayList<>();
    private ContactlessCardsActivity contactlessCardsActivity;
    /**
     * Reused for every card tap; the selected card reaches it through StaticData.card, not through
     * arguments.
     */
    ContactlessCardDetailScreenFragment contactlessCardDetailScreenFragment = new ContactlessCardDetailScreenFragment();
    private ContactlessCardsAdapter contactlessCardsAdapter;
    private NfcAdapter nfcAdapter;
    private NFCBroadcastReceiver nfcBroadcastReceiver;

    /**
     * Builds a fragment with an empty arguments bundle attached.
     */
    public static ContactlessCardsScreenFragment newInstance(String param1, String param2) {
        ContactlessCardsScreenFragment fragment = new ContactlessCardsScreenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TITULO = requireActivity().getResources().getString(R.string.contactlesscard_header);

        // Empties the list if it already holds entries, for example when this same instance goes
        // through onCreate again.
        if(cards.size()>0){
            cards.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast throws ClassCastException under any other host type; cardClicked relies on this
        // reference to open the detail screen.
        contactlessCardsActivity = (ContactlessCardsActivity) getActivity();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contactless_cards_screen, container, false);
        // ButterKnife
        ButterKnife.bind(this,view);
        ((TextView) view.findViewById(R.id.title)).setText(TITULO);

        containerButtonContinue = view.findViewById(R.id.container_button_continue);
        // Must follow the lookup above, otherwise the listener would be set on a null view.
        setOnClickListenerButtonContinue();

        // Starts an asynchronous request: the loading view is shown now and hidden in either
        // callback.
        getUserCardsData();
        // Shows the TTP discount label only when the bonus flag stored in private preferences is
        // on.
        setTTPDiscountInfoVisibility();

        // Obtenemos el adaptador NFC del dispositivo
        nfcAdapter = NfcAdapter.getDefaultAdapter(this.requireContext());

        // Creamos un broadcast receiver y le pasamos como parámetro nuestro listener que es el propio fragmento
        nfcBroadcastReceiver = new NFCBroadcastReceiver(this);

        // Definimos un filtro para que el broadcast receiver detecte cualquier cambio en el adaptador (nfcAdapter)
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);

        // Registramos el broadcast receiver
        requireActivity().registerReceiver(nfcBroadcastReceiver, filter);

        // The receiver registered above stays registered until onResume replaces it or
        // onDestroyView removes it.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        contactlessCardsActivity = (ContactlessCardsActivity) getActivity();

        // Obtenemos el adaptador NFC del dispositivo
        nfcAdapter = NfcAdapter.getDefaultAdapter(this.requireContext());

        // Quitamos el receiver registrado antes para no dejarlo registrado dos veces
        if (nfcBroadcastReceiver != null) {
            // The field holds the receiver from onCreateView or from the previous onResume, so it
            // is never null here in normal lifecycle order; after this call only the receiver
            // created below is registered.
            requireActivity().unregisterReceiver(nfcBroadcastReceiver);
        }

        // Creamos un broadcast receiver y le pasamos como parámetro nuestro listener que es el propio fragmento
        nfcBroadcastReceiver = new NFCBroadcastReceiver(this);

        // Definimos un filtro para que el broadcast receiver detecte cualquier cambio en el adaptador (nfcAdapter)
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);

        // Registramos el broadcast receiver
        requireActivity().registerReceiver(nfcBroadcastReceiver, filter);
    }


    /**
     * GONE rather than INVISIBLE, so the label takes no layout space when the bonus is off.
     */
    private void setTTPDiscountInfoVisibility(){
        // Valor del bono TTP.
        boolean ttpbono = PrivatePreferencesManager.getBonusOn(getContext());
        // Actualización de la visibilidad.
        contactlessCardsTvTtpDiscount.setVisibility(ttpbono ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches from the empty-state panel to the card stack; called only from the success
     * callback, after cards has been replaced.
     */
    private void initContactLessCards(){

        tvFooterText.setVisibility(View.VISIBLE);
        containerPrincipalCards.setBackgroundResource(R.drawable.bg_image_contactless_detail_card);
        containerContactLessCard.setVisibility(View.VISIBLE);
        containerNoCard.setVisibility(View.GONE);

        // This fragment is passed as the click interface, so taps on an item arrive in
        // cardClicked.
        contactlessCardsAdapter = new ContactlessCardsAdapter(getContext(),cards, this);
        recyclerViewContactLessCards.setAdapter(contactlessCardsAdapter);
        // initialize layout manager.
        StackCardLayoutManager stackCardLayoutManager =
                new StackCardLayoutManager(cards.size());
        // The layout manager receives the card count at construction, e.g. a response with 3 cards
        // gives new StackCardLayoutManager(3), matching the adapter's list.
        recyclerViewContactLessCards.setLayoutManager(stackCardLayoutManager);

        Utils.hideLoading(getActivity(), loading);
    }

    public void setOnClickListenerButtonContinue() {
        containerButtonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the card-type chooser in place of this screen.
                loadFragment(chooseYourCardTypeFragment);
            }
        });
    }

    /**
     * This method loads the fragment in the container
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // Adding the transaction to the back stack lets back return from the chooser to this
        // screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Ends the whole host activity instead of popping a fragment.
     */
    public void onBackPressed() {
        requireActivity().finish();
    }

    /**
     * Fetches the user's cards and picks the card stack or the empty-state panel from the
     * response; the views it touches must already be bound.
     */
    public void getUserCardsData(){
        Utils.showLoading(getActivity(), loading);
        ContactlessCardsOperation contactlessCardsOperation = new ContactlessCardsOperation();
        ResultGetUserContactLessCards resultGetUserContactLessCards = new ResultGetUserContactLessCards();
        contactlessCardsOperation.getCards(this.requireContext(), resultGetUserContactLessCards, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                // Assumes the operation delivers a ResultGetUserContactLessCards; any other type
                // throws ClassCastException.
                ResultGetUserContactLessCards result = (ResultGetUserContactLessCards) response;
                try {
                    // Logs the data by serializing it with Gson and parsing the text into a
                    // JSONObject; if that parse throws JSONException, the branch below is skipped.
                    if (result.getData() != null)
                    Log.e("InfoEMTingSDK","deleteContactLessCard  "+
                            new JSONObject(new Gson().toJson(result.getData())).toString());

                    // A null data field means no cards: white background, empty-state panel shown,
                    // card list and footer hidden.
                    if(result.getData() != null) {

                        Log.e("InfoEMTingSDK", "getUserContactLessData Number of cards " + result.getData().getRfid().size());
                        // Replaces the list reference rather than filling the old list, which is
                        // why the adapter is rebuilt afterwards.
                        cards = result.getData().getRfid();

                        initContactLessCards();
                    }else{
                        containerPrincipalCards.setBackgroundColor(getActivity().getColor(R.color.white_ffffff));
                        containerNoCard.setVisibility(View.VISIBLE);
                        containerContactLessCard.setVisibility(View.GONE);
                        tvFooterText.setVisibility(View.GONE);
                        Utils.hideLoading(getActivity(), loading);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Also reached after a JSONException, so the loading view does not stay up in that
                // case.
                Utils.hideLoading(getActivity(), loading);


                if (result.getCode().compareTo("10") >= 0){
                    String code = result.getCode();
                    final Pattern pattern = Pattern.compile("^(7[0-9])$");
                    pattern.matcher(String.valueOf(code)).matches();
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors are only logged and the spinner hidden; the panels keep whatever
                // visibility the layout defines.
                Log.e("InfoEMTingSDK","onFailure deleteContactLessCard "+e.getMessage());
                Utils.hideLoading(getActivity(), loading);
            }
        });
    }

    @Override
    public void cardClicked(RfidDataContractGetUserContactLessCards card) {
        Log.e("InfoEMTingSDK","Card Selected  "+ card.toString());
        // A static field shared with the detail screen, which reads the selected card from it.
        StaticData.card = card;
        contactlessCardsActivity.openContactlessCardDetailScreenFragmentOption(contactlessCardDetailScreenFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the receiver last registered in onCreateView or onResume, so it does not outlive
        // this view.
        requireActivity().unregisterReceiver(nfcBroadcastReceiver);
    }

    @Override
    public void onNFCStateChanged(boolean enabled) {

    }



}
