/*
 * Builds the screen for adding the contactless card held in StaticData.cardChoose, choosing the
 * title text and card image by its type. A per-type flag in StaticData then picks either the
 * manual-only layout or a check of the NFC hardware, which shows one of three NFC layouts (no NFC,
 * disabled, enabled). A receiver for NFC adapter state changes is registered in onCreateView,
 * onViewCreated and onResume, each time after unregistering the previous one, and is unregistered
 * in onDestroyView. Its callback retints and relabels the read-by-NFC button. Buttons either push
 * the NFC reading fragment onto the back stack or ask the host ContactlessCardsActivity to open
 * the manual add fragment.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contactless.receiver.NFCBroadcastReceiver;
import es.renletia.emtingsdk.activities.contactless.ui.activity.ContactlessCardsActivity;
import es.renletia.emtingsdk.activities.contactless.utils.NFCDetector;
import es.renletia.emtingsdk.activities.contactless.utils.StaticData;

public class ContactlessCardToAddScreenFragment extends Fragment implements NFCBroadcastReceiver.NFCListener{

    /**
     * Header text: set to the generic contactless header in onCreate and replaced with a per-type
     * header in putDataInFragment.
     */
    private String TITULO;
    private NfcAdapter nfcAdapter;
    /**
     * Non-null only while registered with the activity; unregisterNfcReceiver uses it to know
     * whether there is anything to unregister.
     */
    private NFCBroadcastReceiver nfcBroadcastReceiver;
    /**
     * Set by a cast in onCreateView, so hosting this fragment in any other activity type throws
     * ClassCastException.
     */
    private ContactlessCardsActivity contactlessCardsActivity;
    /**
     * Recreated in every onCreateView, so each new view gets a fresh reading fragment to navigate
     * to.
     */
    ContactlessCardReadCardbyNfcScreenFragment contactlessCardReadCardbyNfcScreenFragment;
    /**
     * Created once per fragment instance and passed to the activity by all four manual-add
     * buttons.
     */
    ContactlessManualAddCardsFragment contactlessManualAddCardsFragment=new ContactlessManualAddCardsFragment();

    @BindView(R2.id.container_image_card)
    RelativeLayout containerImageCard;

    @BindView(R2.id.imc_iv_card_type)
    ImageView imIvCardType;
    @BindView(R2.id.container_button_just_add)
    RelativeLayout containerButtonJustAdd;
    @BindView(R2.id.title_add_card)
    TextView titleAddCard;
    @BindView(R2.id.im_show_image)
    ImageView imShowImage;
    @BindView(R2.id.container_no_disp_nfc)
    RelativeLayout containerNoDispNfc;
    @BindView(R2.id.container_no_detect_nfc)
    RelativeLayout containerNoDetectNfc;
    @BindView(R2.id.container_desact_nfc)
    RelativeLayout containerDesactNfc;
    @BindView(R2.id.container_enable_nfc)
    RelativeLayout containerEnableNfc;
    /**
     * Its enabled state and tint are changed only by onNFCStateChanged, through setBtnEnabled.
     */
    @BindView(R2.id.container_button_enable_nfc_try)
    RelativeLayout buttonEnableNFC;
    @BindView(R2.id.title_enable_nfc)
    TextView titleEnableNFC;
    @BindView(R2.id.tv_enable_nfc_body)
    TextView nfcBody;
    @BindView(R2.id.im_view_enable_nfc)
    ImageView iconNfc;

    //NFC state: no NFC = 0 ; disabled = 1 ; enabled = 2
    private int checkNFC=-1;


    /**
     * Both parameters are ignored; the fragment gets an empty arguments bundle.
     */
    public static ContactlessCardToAddScreenFragment newInstance(String param1, String param2) {
        ContactlessCardToAddScreenFragment fragment = new ContactlessCardToAddScreenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity is valid here because onCreate runs after the fragment is attached.
        TITULO = requireActivity().getResources().getString(R.string.contactlesscard_header);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contactlessCardsActivity = (ContactlessCardsActivity) getActivity();
        View root =  inflater.inflate(R.layout.fragment_contactless_card_to_add_screen, container, false);
        ButterKnife.bind(this,root);
        // Drops any receiver left from an earlier view of this same fragment instance, so two
        // receivers are never registered at once.
        unregisterNfcReceiver();
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext());
        nfcBroadcastReceiver = new NFCBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        // The filter only delivers ACTION_ADAPTER_STATE_CHANGED, so onNFCStateChanged runs when
        // NFC is toggled, not at registration; the initial state comes from seeCheckNFC.
        requireActivity().registerReceiver(nfcBroadcastReceiver, filter);

        contactlessCardReadCardbyNfcScreenFragment=new ContactlessCardReadCardbyNfcScreenFragment();

        // Must run after ButterKnife.bind, because the layout methods write to the bound views.
        putDataInFragment();
        return root;
    }
    @Override
    public void onResume() {
        super.onResume();
        // onCreateView, onViewCreated and onResume each unregister before registering, so only the
        // receiver from the most recent call stays registered.
        unregisterNfcReceiver();
        nfcAdapter=NfcAdapter.getDefaultAdapter(requireContext());
        nfcBroadcastReceiver = new NFCBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        requireActivity().registerReceiver(nfcBroadcastReceiver, filter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unregisterNfcReceiver();

        nfcAdapter=NfcAdapter.getDefaultAdapter(requireContext());
        nfcBroadcastReceiver = new NFCBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        requireActivity().registerReceiver(nfcBroadcastReceiver, filter);
        
    }

    /**
     * Called by the receiver on each toggle, whichever layout is showing. Example: turning NFC off
     * in settings disables the button, tints it gray and switches to the off icon and disabled
     * texts.
     */
    @Override
    public void onNFCStateChanged(boolean isEnabled) {
        if(isEnabled){
            // NFC is enabled
            setBtnEnabled(true,R.color.blue_126CD5);
            titleEnableNFC.setText(requireActivity().getResources().getString(R.string.container_enable_nfc_title));
            iconNfc.setImageResource(R.drawable.ic_icon_nfc_enable);
            nfcBody.setText(requireActivity().getResources().getString(R.string.container_enable_nfc_body));
        } else {
            // NFC is disabled
            setBtnEnabled(false,R.color.gray_dcdcdc);
            titleEnableNFC.setText(requireActivity().getResources().getString(R.string.container_desact_nfc_title));
            iconNfc.setImageResource(R.drawable.ic_icon_nfc_off);
            nfcBody.setText(getResources().getString(R.string.container_desact_nfc_body));
        }
    }

    /**
     * isEnable sets whether the button is clickable. colorBack is a color resource id, not a color
     * value.
     */
    private void setBtnEnabled(boolean isEnable,int colorBack){
        buttonEnableNFC.setEnabled(isEnable);
        // mutate gives the button its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        final Drawable drawable = DrawableCompat.wrap(buttonEnableNFC.getBackground()).mutate();
        // Resolves the color resource id into an ARGB value before tinting.
        DrawableCompat.setTint(drawable, getResources().getColor(colorBack));
        ViewCompat.setBackground(buttonEnableNFC, drawable);
    }


    /**
     * If cardChoose is null or its type matches no case, nothing is changed and the layout stays
     * as inflated.
     */
    private void putDataInFragment(){
        if(StaticData.cardChoose!=null){
            Log.e("InfoEMTingSDK","StaticData.cardChoose  "+StaticData.cardChoose.toString());
            // The switch on a String is an exact, case-sensitive match, and a null type would
            // throw NullPointerException.
            switch (StaticData.cardChoose.getType()){
                case "RenfeYTu":
                    TITULO = requireActivity().getResources().getString(R.string.contactlesscard_detail_header_renfe);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_renfe_prefix);
                    NFC_flag_RENFE();
                    break;
                case "Multiviaje":
                    TITULO = requireActivity().getResources().getString(R.string.contactlesscard_detail_header_multiviaje);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_multiviaje);
                    NFC_flag_MULTIVIAJE();
                    break;
                case "TTP":
                    TITULO = requireActivity().getResources().getString(R.string.contactlesscard_detail_header_ttp);
                    // TTP starts with this image, and NFC_flag_TTP replaces it when the TTP flag
                    // is nonzero.
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_ttp_sin_nfc);
                    NFC_flag_TTP();
                    break;
                case "BiciMAD":
                    TITULO = requireActivity().getResources().getString(R.string.contactlesscard_detail_header_bicimad);
                    imIvCardType.setImageResource(R.drawable.tarjeta_xl_bicimad);
                    NFC_flag_BICIMAD();
                    break;
                case "Otros":
                    TITULO = requireActivity().getResources().getString(R.string.contactlesscard_detail_header_otros);
                    imIvCardType.setImageResource(R.drawable.ic_tarjeta_xl_otras);
                    NFC_flag_OTRAS();
                    break;
            }
        }
    }

    //-----------------------CHECK FLAGS---------------------------------
    private void NFC_flag_TTP(){
        // A nonzero flag allows NFC check-in for this card type. Zero falls back to the
        // manual-only layout, which every NFC_flag_ method uses, not just TTP.
        if (StaticData.ENABLED_CHECKIN_NFC_TTP!=0) {
            imIvCardType.setImageResource(R.drawable.tarjeta_xl_ttp);
            seeCheckNFC();
        } else {
            putTtpSate();
        }
    }


    private void NFC_flag_MULTIVIAJE(){
        if (StaticData.ENABLED_CHECKIN_NFC_MULTIVIAJE!=0) {
            seeCheckNFC();
        } else {
            putTtpSate();
        }
    }

    private void NFC_flag_RENFE(){
        if (StaticData.ENABLED_CHECKIN_NFC_RENFE!=0) {
            seeCheckNFC();
        } else {
            putTtpSate();
        }
    }

    private void NFC_flag_BICIMAD(){
        if (StaticData.ENABLED_CHECKIN_NFC_BICIMAD!=0) {
            seeCheckNFC();
        } else {
            putTtpSate();
        }
    }

    private void NFC_flag_OTRAS(){
        if (StaticData.ENABLED_CHECKIN_NFC_OTRAS!=0) {
            seeCheckNFC();
        } else {
            putTtpSate();
        }
    }

    //----------------check the NFC state and show the matching layout--------
    private void seeCheckNFC(){
        // hasNFC and isNFCEnabled are read here, when the layout is built; later toggles reach
        // only onNFCStateChanged.
        NFCDetector nfcDetector=new NFCDetector(contactlessCardsActivity);
        Log.i("InfoEMTingSDK","seeCheckNFC "+nfcDetector.hasNFC());
        // Example: a device with NFC switched off gives checkNFC=1, which leads to
        // putNfcSateDisable. Every branch sets 0, 1 or 2, so the switch below always matches a
        // case.
        if(nfcDetector.hasNFC()){
           if(nfcDetector.isNFCEnabled()){
               checkNFC=2;
           } else {
               checkNFC=1;
           }
        } else {
            checkNFC=0;
        }


        switch(checkNFC){
            case 0:
                putNfcSateNotDetect();
                break;
            case 1:
                putNfcSateDisable();
                break;
            case 2:
                putNfcSateActive();
                break;
        }
    }

    //---------------------BTN Clicked--------------------
    @OnClick(R2.id.container_button_enable_nfc_try)
    public void btnEnableClicked() {
        // The isAdded guard stops a click that arrives after detach from reaching requireActivity,
        // which would throw.
        if(isAdded()) openNFCReader(contactlessCardReadCardbyNfcScreenFragment);
    }

    public void openNFCReader(Fragment fragment) {
        // replace swaps out whatever fragment is in R.id.fragment_container. addToBackStack lets
        // Back return here, which rebuilds this view and re-registers the receiver.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Replace whatever is in the fragment_container view with this fragment
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        // Commit the transaction
        transaction.commit();
    }

    @OnClick(R2.id.container_button_add_manual)
    public void btnManualTTPClicked() {
        // Navigation is delegated to the host activity, with the same manual fragment instance
        // used for every manual button.
        if(isAdded()) contactlessCardsActivity.openContactlessCardAddManualScreenFragmentOption(contactlessManualAddCardsFragment);
    }

    @OnClick(R2.id.container_button_add_manual_no_detect_nfc)
    public void btnManualNoDetectClicked() {
        if(isAdded()) contactlessCardsActivity.openContactlessCardAddManualScreenFragmentOption(contactlessManualAddCardsFragment);
    }

    @OnClick(R2.id.container_button_add_manual_desact_nfc)
    public void btnManualDesactClicked() {
        if(isAdded()) contactlessCardsActivity.openContactlessCardAddManualScreenFragmentOption(contactlessManualAddCardsFragment);
    }

    @OnClick(R2.id.container_button_add_manual_enable_nfc)
    public void btnManualEnableClicked() {
        if(isAdded()) contactlessCardsActivity.openContactlessCardAddManualScreenFragmentOption(contactlessManualAddCardsFragment);
    }

    //-------------------change backgrounds, texts and visibility of the layout-------------------
    private void putNfcSateDisable(){
        // Each of the four layout methods makes exactly one of the four containers visible. Only
        // putTtpSate shows imShowImage, the red button and the manual-add title.
        containerImageCard.setBackgroundResource(R.drawable.bg_contactless_add_card_grey);
        containerButtonJustAdd.setBackgroundResource(R.drawable.bg_square_round_25_blue_intro);
        titleAddCard.setText(getString(R.string.contacless_add_card_nfc));
        imShowImage.setVisibility(View.GONE);
        containerNoDispNfc.setVisibility(View.GONE);
        containerNoDetectNfc.setVisibility(View.GONE);
        containerDesactNfc.setVisibility(View.VISIBLE);
        containerEnableNfc.setVisibility(View.GONE);
    }

    private void putNfcSateActive(){
        // The blue card background marks the only layout in which NFC reading can go ahead.
        containerImageCard.setBackgroundResource(R.drawable.bg_contactless_add_card_blue);
        containerButtonJustAdd.setBackgroundResource(R.drawable.bg_square_round_25_blue_intro);
        titleAddCard.setText(getString(R.string.contacless_add_card_nfc));
        imShowImage.setVisibility(View.GONE);
        containerNoDispNfc.setVisibility(View.GONE);
        containerNoDetectNfc.setVisibility(View.GONE);
        containerDesactNfc.setVisibility(View.GONE);
        containerEnableNfc.setVisibility(View.VISIBLE);
    }

    private void putNfcSateNotDetect(){
        containerImageCard.setBackgroundResource(R.drawable.bg_contactless_add_card);
        containerButtonJustAdd.setBackgroundResource(R.drawable.bg_square_round_25_blue_intro);
        titleAddCard.setText(getString(R.string.contacless_add_card_nfc));
        imShowImage.setVisibility(View.GONE);
        containerNoDispNfc.setVisibility(View.GONE);
        containerNoDetectNfc.setVisibility(View.VISIBLE);
        containerDesactNfc.setVisibility(View.GONE);
        containerEnableNfc.setVisibility(View.GONE);
    }

    private void putTtpSate(){
        containerImageCard.setBackgroundResource(R.drawable.bg_contactless_add_card);
        // The red button background and the manual title set the no-NFC-check-in layout apart from
        // the three NFC layouts.
        containerButtonJustAdd.setBackgroundResource(R.drawable.bg_square_round_25_red_d1654a);
        titleAddCard.setText(getString(R.string.contacless_add_card_manual));
        imShowImage.setVisibility(View.VISIBLE);
        containerNoDispNfc.setVisibility(View.VISIBLE);
        containerNoDetectNfc.setVisibility(View.GONE);
        containerDesactNfc.setVisibility(View.GONE);
        containerEnableNfc.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registrations so the receiver does not outlive the views that
        // onNFCStateChanged updates.
        unregisterNfcReceiver();
    }

    private void unregisterNfcReceiver(){
        // The null check and reset make repeated calls harmless; Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        if(nfcBroadcastReceiver!=null){
            requireActivity().unregisterReceiver(nfcBroadcastReceiver);
            nfcBroadcastReceiver=null;
        }
    }
}
