/*
 * Reads a contactless transit card and opens a results screen. Once the views are bound it checks
 * that the NFC adapter exists and is enabled, then builds the foreground-dispatch pending intent,
 * filters and tech lists. It sends every intent that carries a tag ID to a TaskReadCard, which
 * calls back through onPreNFCValidate, onDoInBackground and onPostValidate. A second chain,
 * checkNFC, logs on to a web service, fetches the application list and requests a card operation,
 * then has NfcLogic exchange commands with the tag. A third chain, PTaskApps followed by
 * PTaskRead, sends APDUs through the static Desfire state, and it shares cont, process and
 * procesando with the UI. Foreground dispatch is enabled in onResume and disabled in onPause.
 */
package com.renletia.emt.fragments;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.activities.CardNFCResultsActivity_;
import com.renletia.emt.activities.CardReadingResultsActivity_;
import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.custommodel.NFCResultData;
import com.renletia.emt.helpers.NewIntentHandler;
import com.renletia.emt.helpers.NfcHelper;
import com.renletia.emt.logic.NfcLogic;
import com.renletia.emt.managers.FlurryManager;
import com.renletia.emt.model.dto.AppDataDTO;
import com.renletia.emt.model.dto.GetListAppsRequestDTO;
import com.renletia.emt.model.dto.GetListAppsResponseDTO;
import com.renletia.emt.model.dto.LogonAppWithWorkstationRequestDTO;
import com.renletia.emt.model.dto.LogonAppWithWorkstationResponseDTO;
import com.renletia.emt.model.dto.OperationDesfireRequestDTO;
import com.renletia.emt.model.dto.OperationDesfireResponseDTO;
import com.renletia.emt.nfcmario.TaskReadCard;
import com.renletia.emt.nfcold.APDUwrap;
import com.renletia.emt.nfcold.Desfire;
import com.renletia.emt.nfcold.Toolbox;
import com.renletia.emt.nfcold.WSMethods;
import com.renletia.emt.utils.LogD;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.ResponseInfo;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.SystemService;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_card_reading)
public class CardReadingFragment extends Fragment implements NewIntentHandler, TaskReadCard.NFCListener {
    private static final String TAG = "CardReadingFragment";

    @ViewById
    TextView cardReadMessage;
    @ViewById
    ImageView cardReadImage;
    @ViewById
    ProgressBar loadingProgress;
    @ViewById
    ProgressBar activityBar;

    /**
     * Injected by the subclass's init_ during onCreate, before initView uses it.
     */
    @SystemService
    NfcManager nfcManager;
    private NfcAdapter nfcAdapter;
    /**
     * Stays null until setupNfc runs; onResume takes a null value to mean that setup was skipped.
     */
    private PendingIntent pendingIntent;
    private IntentFilter[] filters;
    private String[][] techLists;

    /**
     * Holds the one running TaskReadCard, so that a newly detected tag can cancel the previous
     * read.
     */
    private TaskReadCard task;

    private Tag tagNFC;
    /**
     * Step counter shared by PTaskApps, PTaskRead and checkOldNFC; updateTheUiWithResult turns it
     * into activityBar progress.
     */
    private int cont;
    /**
     * Carries success between steps and across tasks: each web-service call and each APDU round
     * overwrites it, and false ends the chain.
     */
    private boolean process = false;
    /**
     * Set true just before each AsyncTask chain starts and cleared when that task finishes.
     */
    private boolean procesando = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called from the subclass's onViewChanged after the four views are looked up, so they are
     * non-null here.
     */
    @AfterViews
    void initView() {

        FlurryManager.intiFlurrySection(ConstFlurry.SECTION_TTP_CARD);
        initActionBar();
        checkNfcAvailability();
    }

    private void initActionBar() {
        if(getActivity()!=null && ((AppCompatActivity)getActivity()).getSupportActionBar()!=null){
            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_actionbar, null);
            TextView headerTitle = (TextView) view.findViewById(R.id.title);
            headerTitle.setText(R.string.card_title);
            actionBar.setCustomView(view);
        }
    }

    private void keepScreenOn() {
        if(getActivity()!=null && getActivity().getWindow()!=null){
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void allowScreenOff() {
        if(getActivity()!=null && getActivity().getWindow()!=null){
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * When the adapter is missing or disabled, setup is skipped and pendingIntent stays null, so
     * onResume can finish the setup later.
     */
    private void checkNfcAvailability() {
        nfcAdapter = nfcManager.getDefaultAdapter();
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            setupNfc();
        } else {
            cardReadImage.setVisibility(View.GONE);
            updateMessage(R.string.card_nfc_not_available);
        }
    }

    private void setupNfc() {
        // The intent targets the host activity's own class with SINGLE_TOP, so a tag tap returns
        // to the running activity through onNewIntent. FLAG_MUTABLE lets the system add the tag
        // extras.
        pendingIntent = PendingIntent.getActivity(getActivity(), 0, new Intent(getActivity(), getActivity().getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        IntentFilter discovered;
        IntentFilter fdiscovered = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        discovered = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        try {
            // If the wildcard MIME type is rejected, setup stops with filters, techLists and
            // pendingIntent's dispatch unused.
            discovered.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
            return;
        }

        // Tech-discovered and tag-discovered filters are both passed to foreground dispatch in
        // onResume.
        filters = new IntentFilter[] {
                discovered, fdiscovered
        };
        techLists = new String[][] {
                new String[] {
                        NfcA.class.getName(),
                        NfcB.class.getName(),
                        NfcF.class.getName(),
                        NfcV.class.getName(),
                        IsoDep.class.getName(),
                        MifareClassic.class.getName(),
                        MifareUltralight.class.getName(),
                        Ndef.class.getName()
                }
        };

        // The intent that started the activity may already carry a tag, so it is handled right
        // away.
        resolveIntent(getActivity().getIntent());
    }

    /**
     * Pulls the tag and its ID from the intent and starts a TaskReadCard; any exception is printed
     * and swallowed.
     */
    private void resolveIntent(Intent intent) {
        try {

            // Get tag data

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // Intents without an NFC ID, such as an ordinary launch, end here without starting a
            // read.
            byte[] idNFC = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            if (idNFC == null) {
                return;
            }

            String detectedCard = NfcHelper.byteArrayToHexString(idNFC);

            // Start NFC recognition

            checkNFCFormated(nfcAdapter, tag);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNFCFormated(NfcAdapter nfcAdapter, Tag tag) {
        // Cancels any running read first, so two tasks never work on tags at the same time.
        if(task!=null) task.cancel(true);
        task = new TaskReadCard(getActivity(), this, nfcAdapter, tag);
        task.execute();
    }

    //NFC READING
    private void checkNFCByOldCode(Tag tag) {
        tagNFC = tag;
        Desfire.clear();
        procesando = true;
        new PTaskApps().execute();
    }

    /**
     * Recomputes the maximum from Desfire.totalComandos on each call, so the bar rescales once
     * PTaskApps adds cont to that total.
     */
    public void updateTheUiWithResult(int cont) {

        activityBar.setMax(Desfire.totalComandos + 3);
        activityBar.setProgress(cont);
    }

    /**
     * Runs the whole sequence on the calling thread: login, app list, operation request, then the
     * APDU loop, with no progress updates.
     */
    private void checkOldNFC(String detectedCard, Tag tag) {
        showLoading();
        updateMessage(R.string.card_processing);

        process = WSMethods.Login();
        if (process) {

            cont++;

            process = WSMethods.getListApps();
            Desfire.serialNumber = NfcLogic.getInstance().getNfcSerialId(tag);

            // The loop does not break, so when several applications contain "CRTM" the last one's
            // id is kept.
            for (int i = 0; i < Desfire.EMTapplications.size(); i++) {
                if (Desfire.EMTapplications.get(i).getText().contains("CRTM")) {
                    Desfire.idAplication = Desfire.EMTapplications.get(i).getId();
                }
            }

            cont++;

            process = WSMethods.operationDesfireJSON();

            // Adds the steps already counted to the expected total, so the bar's maximum covers
            // both web-service steps and card commands.
            Desfire.totalComandos += cont;
        }

        IsoDep tech = null;

        try {

            tech = IsoDep.get(tag);
            tech.connect();
            byte[] respuesta = null;
            // Each round sends Desfire.data as an APDU and stores the parsed reply as hex in
            // Desfire.apduResp. WSMethods.CommandDesfireJSON then handles the next step, and the
            // loop goes on only while that call succeeds and Desfire.returnCode is "00".
            while (process) {

                respuesta = tech.transceive(APDUwrap.buildAPDU(Toolbox.hexaToByte(Desfire.data)));
                Desfire.apduResp = Toolbox.bytetoHexa(APDUwrap.parseResponse(respuesta));

                if (Desfire.apduResp != null) {

                    // Once cont passes the total it swings between the total and one more. With
                    // totalComandos 10, cont climbs to 11, then goes 10, 11, 10, so the bar stays
                    // near full when more commands arrive than were counted.
                    if (cont <= Desfire.totalComandos) {
                        cont++;
                    }
                    else{
                        cont--;
                    }
                    process = WSMethods.CommandDesfireJSON();
                    if(process) {
                        process = Desfire.returnCode.equals("00");
                    }
                } else {
                    process = false;
                }

                if (Desfire.returnCode.equals("-1")) {
                    process = false;
                }
            }
        }
        catch (Exception e)
        {
            // Any connect or transceive exception ends the loop; only the error text is recorded,
            // and closeTag still runs afterwards.
            Desfire.errorTxt = "Error de lectura de la tarjeta";
        }

        // If IsoDep.get returned null for a tag without IsoDep, closeTag's isConnected call throws
        // inside its try and the exception is swallowed.
        closeTag(tech);

        LogD.d(TAG, "FIN NFC OLD");
    }


    /**
     * The web-service phase. doInBackground always returns true, so the real outcome travels
     * through process, which onPostExecute reads to decide whether to start PTaskRead.
     */
    private class PTaskApps extends AsyncTask<String, Void, Boolean>
    {
        @Override
        protected void onPreExecute() {
            return ;
        }

        @Override
        protected Boolean doInBackground(String... params) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    LogD.e(TAG, "¡Detectada! Validando tarjeta ...");

                    // Resets the counter to 1 on the UI thread and draws the first progress step.
                    cont = 1;
                    updateTheUiWithResult(cont);
                }
            });

            process = WSMethods.Login();
            if (process) {

                cont++;
                updateTheUiWithResult(cont);

                process = WSMethods.getListApps();
                Desfire.serialNumber = NfcLogic.getInstance().getNfcSerialId(tagNFC);

                for (int i = 0; i < Desfire.EMTapplications.size(); i++) {
                    if (Desfire.EMTapplications.get(i).getText().contains("CRTM")) {
                        Desfire.idAplication = Desfire.EMTapplications.get(i).getId();
                    }
                }

                cont++;
                updateTheUiWithResult(cont);

                // Short-circuits, so the operation request is skipped and process stays false when
                // getListApps failed.
                process = process && WSMethods.operationDesfireJSON();

                // Starting from cont = 1 and two increments, cont is 3 here, so totalComandos
                // grows by 3.
                Desfire.totalComandos += cont;
            }

            procesando = false;
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {

            procesando = false;

            // Starts the card exchange only if login, the app list and the operation request all
            // succeeded; otherwise the chain ends with no message.
            if(process) {
                LogD.e(TAG, "¡Validada! Leyendo tarjeta ...");

                procesando = true;
                new PTaskRead().execute();
            }
        }
    }

    private class PTaskRead extends AsyncTask<String, Void, Boolean>
    {
        @Override
        protected void onPreExecute() {
            return ;
        }

        @Override
        protected Boolean doInBackground(String... params) {

            // The result is ignored by onPostExecute, so a missing adapter ends the read with no
            // message.
            if(nfcAdapter == null)
                return false;

            IsoDep tech = null;

            try {

                tech = IsoDep.get(tagNFC);
                tech.connect();
                byte[] respuesta = null;
                // Same APDU loop as checkOldNFC, but it also redraws the progress bar after every
                // reply.
                while (process) {

                    respuesta = tech.transceive(APDUwrap.buildAPDU(Toolbox.hexaToByte(Desfire.data)));
                    Desfire.apduResp = Toolbox.bytetoHexa(APDUwrap.parseResponse(respuesta));

                    if (Desfire.apduResp != null) {

                        if (cont <= Desfire.totalComandos) {
                            cont++;
                        }
                        else{
                            cont--;
                        }
                        updateTheUiWithResult(cont);
                        process = WSMethods.CommandDesfireJSON();
                        if(process) {
                            process = Desfire.returnCode.equals("00");
                        }
                    } else {
                        process = false;
                    }

                    if (Desfire.returnCode.equals("-1")) {
                        process = false;
                    }
                }
            }
            catch (Exception e)
            {
                Desfire.errorTxt = "Error de lectura de la tarjeta";
            }

            closeTag(tech);

            procesando = false;

            return true;

        }

        @Override
        protected void onPostExecute(final Boolean result) {

            procesando = false;
            return ;
        }
    }

    /**
     * TaskReadCard callback before validation: shows the spinner, keeps the screen on and shows
     * the processing text.
     */
    public void onPreNFCValidate() {
        showLoading();
        updateMessage(R.string.card_processing);
    }

    public void onDoInBackground()
    {
        updateMessage(R.string.card_reading_card);
    }

    /**
     * TaskReadCard callback with the final data: it restores the prompt and opens
     * CardNFCResultsActivity_ with the result.
     */
    public void onPostValidate(NFCResultData result)
    {
        hideLoading();
        updateMessage(R.string.card_put_it_behind_your_phone);
        nextScreen(result);
    }

    /**
     * Closes the connection only if it is open; every exception, including one from a null tech,
     * is ignored.
     */
    private void closeTag(IsoDep tech) {

        try {
            if(tech.isConnected()) {
                tech.close();
            }
        }
        catch (Exception ex) {}
    }


    @Background
    void checkNFC(String detectedCard, final Tag tag) {

        showLoading();
        updateMessage(R.string.card_processing);

        LogonAppWithWorkstationRequestDTO request = new LogonAppWithWorkstationRequestDTO();

        // The credentials are kept Base64-encoded in Const and decoded here; new String uses the
        // platform default charset.
        byte[] userDecoded = Base64.decode(Const.getNfcUser(),Base64.DEFAULT);
        byte[] passwordDecoded = Base64.decode(Const.getNfcPassword(),Base64.DEFAULT);
        request.setUser(new String(userDecoded));
        request.setPassword(new String(passwordDecoded));
        request.setWorkstation("NFC");
        request.setNetwork("M01");

        ResponseInfo responseInfo = new ResponseInfo();

        LogonAppWithWorkstationResponseDTO logonAppWithWorkstationResponseDTO = null;
        try {
            logonAppWithWorkstationResponseDTO = NfcLogic.getInstance().logonAppWithWorkstation(request, responseInfo);
        } catch (ServiceException se) {
            se.printStackTrace();
        }

        // Logon counts only when the return code is the string "0" and an auth code is present;
        // that auth code is passed to every later request.
        if(logonAppWithWorkstationResponseDTO == null || logonAppWithWorkstationResponseDTO.getData() == null || logonAppWithWorkstationResponseDTO.getData().getAuthCode() == null || logonAppWithWorkstationResponseDTO.getResponse() == null || !"0".equals(logonAppWithWorkstationResponseDTO.getResponse().getReturnCode())) {
            showError(R.string.card_processing_error);
            return;
        }

        String authCode = logonAppWithWorkstationResponseDTO.getData().getAuthCode();

        GetListAppsRequestDTO listAppsRequestDTO = new GetListAppsRequestDTO();
        listAppsRequestDTO.setAuthCode(authCode);

        GetListAppsResponseDTO getListAppsResponseDTO = null;
        try{
            getListAppsResponseDTO = NfcLogic.getInstance().getListApps(listAppsRequestDTO, responseInfo);
        } catch (ServiceException se){
            se.printStackTrace();
        }

        // Only the first entry of the returned list is used; an empty list or one without app data
        // ends the flow.
        if (getListAppsResponseDTO == null || getListAppsResponseDTO.getResponse() == null || getListAppsResponseDTO.getResponse().getReturnCode() == null || !"0".equals(getListAppsResponseDTO.getResponse().getReturnCode())
                || getListAppsResponseDTO.getData() == null || getListAppsResponseDTO.getData().size() == 0
                || getListAppsResponseDTO.getData().get(0).getAppData() == null) {
            showError(R.string.card_processing_error);
            return;
        }

        AppDataDTO appDataDTO = getListAppsResponseDTO.getData().get(0).getAppData();

        if(!appDataDTO.getAppName().contains("CRTM")){
            showError(R.string.card_processing_error);
            return;
        }

        String appId = appDataDTO.getAppId();

        updateMessage(R.string.card_reading_card);
        String sn = NfcLogic.getInstance().getNfcSerialId(tag);
        // A tag with no readable serial gives the reading error rather than the processing error.
        if (sn == null) {
            showError(R.string.card_reading_error);
            return;
        }

        OperationDesfireResponseDTO operationDesfireResponseDTO = getOperationDesfireResponseDTO(responseInfo, authCode, appId, sn);

        if (operationDesfireResponseDTO == null) {
            showError(R.string.card_processing_error);
            return;
        }

        // The listener clamps the count into 0..total before showing it. For example, totalLeft -2
        // of 10 shows 0, and 12 of 10 shows 10.
        String extracData = NfcLogic.getInstance().extractCardDataSOAP(tag, authCode, operationDesfireResponseDTO, new NfcLogic.CommandExecutedListener() {
            @Override
            public void commandExecuted(int totalLeft, int totalCommands) {
                int partialCount = Math.max(0, totalLeft);
                int realTotal = totalCommands;
                if(partialCount>realTotal) partialCount = realTotal;
                updateCommandsLeft(partialCount, realTotal);
            }
        });

        if (extracData == null) {
            // show error
            showError(R.string.card_reading_error);
            return;
        } else {

            hideLoading();
            updateMessage(R.string.card_put_it_behind_your_phone);
            // show results
             showResults(extracData);

            return;
        }
    }


    /**
     * Returns null when the service throws ServiceException; checkNFC treats null as a processing
     * error.
     */
    private OperationDesfireResponseDTO getOperationDesfireResponseDTO(ResponseInfo responseInfo, String authCode, String appId, String sn) {
        OperationDesfireRequestDTO operationDesfireRequestDTO = new OperationDesfireRequestDTO();
        operationDesfireRequestDTO.setAuthCode(authCode);
        operationDesfireRequestDTO.setAppId(appId);
        operationDesfireRequestDTO.setCommunicationId("RD");
        // The serial sits between two identical escaped &lt;SERIAL&gt; markers. The entity text is
        // part of the string itself.
        operationDesfireRequestDTO.setSerial("&lt;SERIAL&gt;"+sn+"&lt;SERIAL&gt;");
        operationDesfireRequestDTO.setOperation("Balance");
        operationDesfireRequestDTO.setParam("Formateado");
        OperationDesfireResponseDTO operationDesfireResponseDTO = null;
        try{
            operationDesfireResponseDTO = NfcLogic.getInstance().operationDesfire(operationDesfireRequestDTO, responseInfo);
        } catch (ServiceException se){
            se.printStackTrace();
        }
        return operationDesfireResponseDTO;
    }

    @UiThread
    void showResults(String extracDataFromCard){
        // Turns escaped slashes back into plain ones, so "a\/b" becomes "a/b" before the XML is
        // handed to the results screen.
        String resultsXml = extracDataFromCard.replace("\\/", "/");
        CardReadingResultsActivity_.intent(this).resultsXml(resultsXml).start();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    private void nextScreen(NFCResultData data){
        try {
            CardNFCResultsActivity_.intent(getActivity()).data(data).start();
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A total of 0 or less hides the bar. Otherwise it shows left/all as a whole percent: 3 of 8
     * gives 37.5, truncated to 37 and capped at 100.
     */
    @UiThread
    void updateCommandsLeft(int left, int all) {
        if (all <= 0){
            activityBar.setVisibility(View.INVISIBLE);
        }else {
            activityBar.setVisibility(View.VISIBLE);
            double percent = ((double) left / all) * 100;
            int leftInt = Math.min((int)percent, 100);
            activityBar.setProgress(leftInt);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (nfcAdapter != null) {
                // NFC may have been turned on while away, so setup is done now if it was skipped.
                if (pendingIntent == null && nfcAdapter.isEnabled()) {
                    setupNfc();
                    cardReadImage.setVisibility(View.VISIBLE);
                    updateMessage(R.string.card_put_it_behind_your_phone);
                }
                // Enabled on every resume and paired with disableForegroundDispatch in onPause;
                // exceptions from either step are printed and swallowed.
                nfcAdapter.enableForegroundDispatch(getActivity(), pendingIntent, filters, techLists);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Tag taps that arrive while the activity is running come here through SINGLE_TOP and take
        // the same path as the launch intent.
        resolveIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Foreground dispatch has to be switched off before the activity leaves the foreground.
        if (nfcAdapter != null){
            nfcAdapter.disableForegroundDispatch(getActivity());
        }
    }

    @UiThread
    void updateMessage(int messageResId) {
        // Skipped when the fragment is detached, so late background callbacks do not touch missing
        // resources. The not-available text is red, the tap prompt blue and every other message
        // orange.
        if (isAdded()){
            if (messageResId == R.string.card_nfc_not_available) {
                cardReadMessage.setTextColor(getResources().getColor(R.color.red_ea5152));
            }else if (messageResId == R.string.card_put_it_behind_your_phone) {
                cardReadMessage.setTextColor(getResources().getColor(R.color.blue_1c407a));
            } else {
                cardReadMessage.setTextColor(getResources().getColor(R.color.orange_eaa340));
            }
            cardReadMessage.setText(messageResId);
        }
    }

    @UiThread
    void showError(int errorResId) {
        try {
            // Puts the tap prompt back before the toast, so the user can try another read at once.
            updateMessage(R.string.card_put_it_behind_your_phone);
            hideLoading();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), errorResId, Toast.LENGTH_LONG).show();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @UiThread
    void showLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
        keepScreenOn();
    }

    @UiThread
    void hideLoading() {
        // Returns early when onDestroyView has already cleared the views, since background work
        // can finish after the view is gone.
        if(loadingProgress == null || activityBar == null) return;
        loadingProgress.setVisibility(View.INVISIBLE);
        activityBar.setVisibility(View.INVISIBLE);
        allowScreenOff();
    }
}
