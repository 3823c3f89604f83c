/*
 * Screen for a mobile-wallet bus card that shows a renewable payment QR and buys single tickets by
 * scanning a QR. onCreate reads the card from the intent and requests a QR: generateQR posts the
 * trip count and receipt flag, then getQRImage downloads the image and re-arms a main-looper
 * handler so the QR renews after the server's maxTimeReady seconds. Changing the trip count or the
 * receipt switch regenerates the QR immediately. Scanning first checks pending debt, then parses
 * the price, asks for confirmation, sells the ticket and shows a success popup whose button closes
 * the screen. finish and onDestroy cancel the pending renewal.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletTicketOperation;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletValidationOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.qr_generator.QrTicketGeneratorRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.qr_generator.QrTicketGeneratorResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.tickets.MPassSellTicketResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MWalletSimpleBusTicketActivity extends AppCompatActivity {

    // Properties
    public static String CLASS_TAG = MWalletSimpleBusTicketActivity.class.getSimpleName();

    @BindView(R2.id.amsbt_card_image)
    ImageView cardImage;
    @BindView(R2.id.asmbt_tv_card_description)
    TextView cardDescription;
    @BindView(R2.id.amsbt_qr_image)
    ImageView qrImage;
    @BindView(R2.id.amssb_layout_loading)
    View loading;
    @BindView(R2.id.asmbt_tv_tags)
    TextView tags;
    @BindView(R2.id.amsbt_tv_tickets)
    TextView ticketsText;

    /**
     * Placeholder only; loadData replaces it with the card passed in the launching intent.
     */
    WalletResponseDataWallet card = new WalletResponseDataWallet();
    /**
     * Request code matched in onActivityResult to recognise the scanner's result.
     */
    private final int REQUEST_CODE_READ_QR = 1000;
    /**
     * Trips encoded in the generated QR; the minus button never takes it below 1.
     */
    private int numTickets = 1;
    private boolean printReceipt = true;
    /**
     * Posts the QR renewal on the main thread; it must exist before the first QR request, because
     * getQRImage schedules on it.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before loadData, which writes into the bound image and text
        // views.
        setContentView(R.layout.activity_mwallet_simple_bus_ticket);

        ButterKnife.bind(this);

        loadData();

        // Timer to auto renew QR
        handler = new Handler(Looper.getMainLooper());
        // Auto-renewal passes false so the loading overlay is not shown on each background
        // refresh.
        runnable = () -> doProcessQr(false);

        doProcessQr(true);
    }

    private void loadData() {
        // Muestra la información de la tarjeta
        card = ((WalletResponseDataWallet) getIntent().getSerializableExtra("card"));
        final StringBuilder captions = new StringBuilder();
        // Each caption ends with a newline, so two captions "A","B" give "A\nB\n".
        for (String caption : card.getDataUser().getCaptions()) {
            captions.append(caption).append("\n");
        }
        Picasso.get().load(card.getUrlImage()).into(cardImage, new Callback() {
            @Override
            public void onSuccess() {
                // The captions text is set only once the card image has loaded; if loading fails
                // the tags view stays unchanged and only an error trace is sent.
                tags.setText(captions.toString());
            }

            @Override
            public void onError(Exception e) {
                EMTingSDK.getInstance().sendTraceError(e, false);
            }
        });
        cardDescription.setText(card.getShortDescription());
    }

    @OnClick(R2.id.amsbt_btn_how_to_validate_access)
    void btnHowToValidateClicked() {
        // Muestra la pantalla para validar los accesos
        Intent intent = new Intent(this, MWalletValidateAccessActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.amsbt_btn_back)
    void btnBackClicked() {
        // Volvemos a la pantalla anterior
        super.onBackPressed();
    }

    /**
     * Removing the callback here and in onDestroy stops a pending renewal from firing a network
     * request after the screen has closed.
     */
    @Override
    public void finish() {
        // Cancelamos la renovación automática del QR
        handler.removeCallbacks(runnable);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelamos la renovación automática del QR
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Toggling the receipt switch rebuilds the QR at once with the new printTicket flag, showing
     * the loading overlay.
     */
    @OnCheckedChanged(R2.id.amsbt_switch_obtain_recepit)
    void obtainRecepit(boolean isPrintingReceipt) {
        // Generamos el QR del usuario
        printReceipt = isPrintingReceipt;
        doProcessQr(true);
    }

    @OnClick({R2.id.amsbt_btn_less, R2.id.amsbt_btn_plus})
    void btnMenuOptionClicked(ImageView btn) {
        // Recuperamos el ID del botón
        if (btn.getId() == R.id.amsbt_btn_less) {
            // Evitamos bajar de un billete
            if (numTickets > 1) {
                // With numTickets at 1 the minus click is ignored but the QR is still regenerated;
                // the plus button has no upper bound.
                numTickets--;
            }
        } else if (btn.getId() == R.id.amsbt_btn_plus) {
            numTickets++;
        }
        // Generamos el QR del usuario
        doProcessQr(true);
    }

    /**
     * Refreshes the trips label first, then requests a new QR only for a logged-in user; otherwise
     * it just hides the overlay and the previous QR image stays.
     */
    private void doProcessQr(boolean loadingScreen) {
        // Generamos el QR del usuario
        ticketsText.setText(String.format(this.getString(R.string.trips_num), String.valueOf(numTickets)));
        // Mostramos el bloqueo de la app
        if (loadingScreen) {
            Utils.showLoading(this, loading);
        }
        // Comprobamos si está logado
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            String userAccessToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
            Log.i("InfoEMTingSDK", "generateQR ");
            generateQR(userAccessToken);
        } else {
            Utils.hideLoading(this, loading);
        }
    }

    /**
     * Builds the QR request from the card's operator and transport code, the device's ANDROID_ID,
     * the logged user id, the trip count and the receipt flag, then chains to getQRImage on
     * success.
     */
    private void generateQR(final String userAccesToken) {
        // Creamos los parámetros de la invocación
        QrTicketGeneratorRequestBody requestGenerateQR = new QrTicketGeneratorRequestBody();
        requestGenerateQR.setOperatorId(card.getOperatorId());
        requestGenerateQR.setDeviceId(Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        requestGenerateQR.setTransportCode(card.getTransportcodeId());
        requestGenerateQR.setUserId(EMTingSDK.getInstance().getUserLoggedId());
        requestGenerateQR.setQtyTickets(numTickets);
        requestGenerateQR.setPrintTicket(printReceipt);
        // Calculamos el periodo de validez del QR (hora actual en GMT más 7 minutos)
        SimpleDateFormat formatdataAux = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatdataAux.setTimeZone(TimeZone.getTimeZone("GMT"));

        SimpleDateFormat formatdata = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            // The current instant is formatted as GMT wall-clock text and parsed back, so dateFrom
            // is the GMT time, e.g. GMT 10:00:00 gives dateFrom ...T10:00:00 and dateTo
            // ...T10:07:00.
            Date date_ = formatdata.parse(formatdataAux.format(new Date()));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date_);
            cal.add(Calendar.MINUTE, 7);

            String dateFrom = formatdata.format(date_);
            String dateTo = formatdata.format(cal.getTime());
            requestGenerateQR.setDateFrom(dateFrom);
            requestGenerateQR.setDateTo(dateTo);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Obtenemos el QR de pago
        new MWalletOperation().generateQR(
                new String(Base64.decode(Constants.xClientIdMpass, Base64.DEFAULT)),
                userAccesToken, requestGenerateQR, new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        // Recuperamos el resultado de la petición
                        QrTicketGeneratorResponse qrTicketResponse = (QrTicketGeneratorResponse) result;
                        int responseCode = Integer.parseInt(qrTicketResponse.getCode());
                        // Response codes of 80 or above are routed to this callback's onError,
                        // which shows the toast and hides the overlay.
                        if (responseCode >= 80) {
                            onError(new Exception());
                        } else {
                            // Only the first data entry is used; its locator, ticket quantity and
                            // renewal time feed the image request.
                            getQRImage(userAccesToken, qrTicketResponse.getData().get(0).getLocator(),
                                    String.valueOf(qrTicketResponse.getData().get(0).getQuantityTickets()),
                                    qrTicketResponse.getData().get(0).getMaxTimeReady());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Ocultamos la información en pantalla
                        Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
                        // Enviamos la traza de error
                        TraceError traceError = new TraceError.Builder().setMessage(getString(R.string.error_qr_simple_bus_ticket)).build();
                        EMTingSDK.getInstance().sendTraceError(traceError, false);
                        Toast.makeText(MWalletSimpleBusTicketActivity.this, getString(R.string.error_qr_simple_bus_ticket), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Downloads the QR image for the locator and, on success, schedules the next renewal; both
     * outcomes hide the loading overlay.
     */
    private void getQRImage(String accessToken, String locator, String numTicketsAux, int maxTimeReady) {
        // Obtenemos la imagen del QR
        new MWalletOperation().getImage(new String(Base64.decode(Constants.xClientIdMpass, Base64.DEFAULT)),
                accessToken, locator, numTicketsAux,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        // Ocultamos la información en pantalla
                        Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
                        try {
                            // Recuperamos la imagen del QR
                            byte[] qrAsImage = (byte[]) result;
                            // A result that is not a byte array throws ClassCastException, which
                            // the catch below forwards to onError.
                            qrImage.setImageBitmap(BitmapFactory.decodeByteArray(qrAsImage, 0, qrAsImage.length));
                            // Restart handler if have maxTimeReady
                            if (maxTimeReady != 0) {
                                // Clearing first keeps at most one renewal pending when several
                                // requests finish close together.
                                handler.removeCallbacks(runnable);
                                handler.postDelayed(runnable, maxTimeReady * 1000);
                            }
                        } catch (Exception ex) {
                            onError(ex);
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Enviamos la traza de error
                        TraceError traceError = new TraceError.Builder().setMessage(getString(R.string.error_qr_simple_bus_ticket)).build();
                        EMTingSDK.getInstance().sendTraceError(traceError, false);
                        // Ocultamos la información en pantalla
                        Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
                        Toast.makeText(MWalletSimpleBusTicketActivity.this, getString(R.string.error_qr_simple_bus_ticket), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The scanner opens only when the server reports no pending debt for the stored user email; a
     * true result shows the debt message instead.
     */
    @OnClick(R2.id.amsbt_btn_read_qr)
    void btnReadQrClicked() {
        // Mostramos el bloqueo de la app
        Utils.showLoading(this, loading);
        // Comprobamos si el usuario tiene deuda
        new MWalletValidationOperation().checkPendingDebt(PrivatePreferencesManager.getUserEmail(this), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                // Ocultamos la información en pantalla
                Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
                // Comprobamos si el usuario tiene deuda
                if (!((Boolean) result)) {
                    // Lanzamos la actividad para leer el QR
                    Intent intent = new Intent(MWalletSimpleBusTicketActivity.this, MWalletSimpleBusTicketScanQRActivity.class);
                    MWalletSimpleBusTicketActivity.this.startActivityForResult(intent, REQUEST_CODE_READ_QR);
                } else {
                    // Mostramos un mensaje de error indicando que el usuario tiene deuda y debe de ir a validar el acceso
                    showPopupError(getString(R.string.mpass_pending_debt), -1);
                }
            }

            @Override
            public void onError(Exception exception) {
                // Enviamos la traza de error
                TraceError traceError = new TraceError.Builder().setMessage("").build();
                EMTingSDK.getInstance().sendTraceError(traceError, false);
                // Mostramos un mensaje de error
                showPopupError("", -1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Comprobamos si se ha leido algún código QR
        if (requestCode == REQUEST_CODE_READ_QR && resultCode == RESULT_OK) {
            // Mostramos popup de confirmación
            proccessQRResult(data.getStringExtra("qr_data"));
        }
    }

    /**
     * Reads the price in cents from characters 1 to 4 of the scanned text, e.g. "X0150ABCDE" gives
     * "0150", 150 and 1.50 formatted as currency for the default locale. Any exception, such as
     * text shorter than 10 characters, a null value or non-digits, shows the scan error popup
     * instead of the confirmation.
     */
    public void proccessQRResult(String resultado) {
        // Validamos el código QR
        try {
            String ticketValue = resultado.substring(1, 5);
            String ticketName = resultado.substring(5, 10);

            int amountInt = (Integer.valueOf(ticketValue)).intValue();
            String priceString = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(amountInt / 100.0);
            showPopupTicketConfirmation(priceString, resultado);
        } catch (Exception ex) {
            showPopupError(this.getString(R.string.qr_error_scan), -1);
        }
    }

    /**
     * Buys the scanned ticket with the logged user's token or, when nobody is logged in, the
     * stored not-logged token; success requires a non-null response with a code below 80 and opens
     * the success popup with a quantity of "1".
     */
    private void sellTicket(final String qrData, final String price) {
        // Mostramos el bloqueo de la app
        Utils.showLoading(this, loading);
        // Comprobamos si el usuario está logado
        final String finalUserAccesToken;
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            // Recuperamos el token del usuario actual desde las preferencias
            finalUserAccesToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        } else {
            // Recuperamos el token de usuario no logado para el token temporal
            finalUserAccesToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
        }
        // Realizamos la compra
        new MWalletTicketOperation().sellTicket(getApplicationContext(), PrivatePreferencesManager.getUserId(getApplicationContext()), finalUserAccesToken,
                Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID),
                qrData, PrivatePreferencesManager.getAppHostClientId(getApplicationContext()),
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        // Recuperamos el resultado
                        MPassSellTicketResponse sellTicketResponse = (MPassSellTicketResponse) result;
                        // Comprobamos el resultado
                        if (sellTicketResponse != null && Integer.valueOf(sellTicketResponse.getCode()) < 80) {
                            // Compra realizada correctamente
                            showPopupTicketSuccessful(sellTicketResponse.getData().getLocator(), price,
                                    "1", finalUserAccesToken);
                        } else {
                            // Error al realizar la compra
                            showPopupError(getString(R.string.sell_ticket_error), -1);
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        TraceError traceError = new TraceError.Builder().setMessage(getString(R.string.sell_ticket_error)).build();
                        EMTingSDK.getInstance().sendTraceError(traceError, false);
                        showPopupError(getString(R.string.sell_ticket_error), -1);
                    }
                });
    }

    /**
     * Downloads the ticket PDF, writes it to the public Downloads directory as pdfUrl plus ".pdf",
     * and opens MWalletTicketPDFActivity with that File as the "pdf_ticket" extra. The stream is
     * closed in finally, and any failure while writing or launching reports code -1 and shows the
     * PDF error popup.
     */
    private void getPDFTicket(final String pdfUrl, String userAccesToken) {
        // Mostramos el bloqueo de la app
        Utils.showLoading(this, loading);
        // Obtenemos el PDF
        new MWalletTicketOperation().getPDFTicket(getApplicationContext(), pdfUrl, userAccesToken, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                // Creamos el fichero para guardar el PDF del ticket
                byte[] bytesArrayPDF = (byte[]) result;
                try {
                    File pathDirDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    String ticketName = pdfUrl + ".pdf";
                    File ticketPDF = new File(pathDirDownloads, ticketName);
                    OutputStream outputFile = new FileOutputStream(ticketPDF);
                    try {
                        outputFile.write(bytesArrayPDF);
                    } finally {
                        outputFile.close();
                    }
                    // Ocultamos la información en pantalla
                    Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
                    // Mostramos el PDF obtenido
                    final Intent mWalletActivity = new Intent(MWalletSimpleBusTicketActivity.this, MWalletTicketPDFActivity.class);
                    mWalletActivity.putExtra("pdf_ticket", ticketPDF);
                    startActivity(mWalletActivity);
                } catch (Exception ex) {
                    // Enviamos la traza de error
                    ex.printStackTrace();
                    TraceError traceError = new TraceError.Builder().setCode(String.valueOf(-1)).setMessage(getString(R.string.pdf_ticket_error)).build();
                    EMTingSDK.getInstance().sendTraceError(traceError, false);
                    // Error al guardar el PDF
                    showPopupError(getString(R.string.pdf_ticket_error), -1);
                }
            }

            @Override
            public void onError(Exception exception) {
                // Enviamos la traza de error
                TraceError traceError = new TraceError.Builder().setMessage(getString(R.string.pdf_ticket_error)).build();
                EMTingSDK.getInstance().sendTraceError(traceError, false);
                // Error al obtener el PDF
                showPopupError(getString(R.string.pdf_ticket_error), -1);
            }
        });
    }

    /**
     * Every failure path ends here, so this hides the loading overlay before inflating a
     * non-cancelable dialog with a fresh ErrorView bound to it.
     */
    private void showPopupError(final String messageError, final int errorCode) {
        // Ocultamos la información en pantalla
        Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
        // Popup para mostrar el error
        @SuppressLint("InflateParams") View popupView = View.inflate(this, R.layout.dialog_mwallet_error, null);
        ErrorView errorView = new ErrorView();
        ButterKnife.bind(errorView, popupView);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(popupView);
        dialog.setCancelable(false);
        // Incluimos el error
        if (messageError != null && !messageError.isEmpty()) {
            // The code is appended in parentheses, e.g. message "Error" with -1 shows "Error
            // (-1)"; a null or empty message leaves the layout's default text.
            errorView.errorDescription.setText(messageError + " (" + String.valueOf(errorCode) + ")");
        }
        // Botón para cerrar el popup
        errorView.btnClose.setOnClickListener((View btnCloseView) -> dialog.dismiss());
        // Botón para volver a intentarlo
        errorView.btnTryAgain.setOnClickListener((View btnTryAgain) -> dialog.dismiss());
        // Mostramos el popup
        dialog.show();
    }

    /**
     * Confirming dismisses the dialog and then starts sellTicket, which shows the loading overlay
     * again; cancelling just closes it.
     */
    private void showPopupTicketConfirmation(final String ticketPrice, final String qrData) {
        // Ocultamos la información en pantalla
        Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
        // Popup para confirmar la compra del ticket
        @SuppressLint("InflateParams") View popupView = View.inflate(this, R.layout.dialog_mwallet_simple_ticket_confirmation, null);
        ConfirmTicketView confirmationView = new ConfirmTicketView();
        ButterKnife.bind(confirmationView, popupView);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(popupView);
        // Non-cancelable dialogs can be closed only through their buttons, so back presses and
        // outside taps do nothing.
        dialog.setCancelable(false);
        // Botón para cerrar el popup
        confirmationView.btnCancel.setOnClickListener((View btnCloseView) -> dialog.dismiss());
        // Botón para continuar la compra del ticket
        confirmationView.btnYes.setOnClickListener((View btnTryAgain) -> {
            // Cerramos popup
            dialog.dismiss();
            // Enviamos la información al servidor
            sellTicket(qrData, ticketPrice);
        });
        // Mostramos el popup
        dialog.show();
    }

    /**
     * Accepting dismisses the dialog and calls finish, which also cancels any pending QR renewal.
     */
    private void showPopupTicketSuccessful(final String ticketLocator, final String ticketPrice, final String numTickets, final String userAccesToken) {
        // Ocultamos la información en pantalla
        Utils.hideLoading(MWalletSimpleBusTicketActivity.this, loading);
        // Popup para mostrar en caso de compra correcta
        @SuppressLint("InflateParams") View popupView = View.inflate(this, R.layout.dialog_mwallet_simple_ticket_successful, null);
        SuccessfulTicketView successfulTicketView = new SuccessfulTicketView();
        ButterKnife.bind(successfulTicketView, popupView);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(popupView);
        dialog.setCancelable(false);
        // Botón para cerrar el popup
        successfulTicketView.btnAccept.setOnClickListener((View btnCloseView) -> {
            // Cerramos popup
            dialog.dismiss();
            finish();
        });
        // Mostramos el popup
        dialog.show();
    }

    /**
     * Holder for the error dialog's views, filled by ButterKnife.bind on each newly inflated
     * popup.
     */
    class ErrorView {

        @BindView(R2.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R2.id.dme_tv_error)
        TextView errorDescription;
        @BindView(R2.id.dm_btn_try_again)
        TextView btnTryAgain;
    }

    /**
     * Holder for the confirmation dialog's cancel and confirm buttons.
     */
    class ConfirmTicketView {
        @BindView(R2.id.dmst_btn_cancel)
        TextView btnCancel;
        @BindView(R2.id.dmst_btn_yes)
        TextView btnYes;
    }

    /**
     * Holder for the success dialog's single accept button.
     */
    class SuccessfulTicketView {
        @BindView(R2.id.dmst_btn_accept)
        TextView btnAccept;
    }
}
