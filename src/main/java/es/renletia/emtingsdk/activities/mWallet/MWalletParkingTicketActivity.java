/*
 * Shows one wallet card's image, captions and descriptions together with a ticket QR code from a
 * remote service, and renews that QR on a timer. onCreate binds the views, fills the card details
 * from the intent, then starts the QR flow with the loading view shown. The flow is two chained
 * requests: generateQR asks for a ticket locator, and on success getQRImage downloads the image
 * bytes for it and, when the response gives a lifetime, schedules the same flow again without the
 * loading view. finish and onDestroy cancel any pending renewal, and onDestroy may also notify a
 * wallet-closed listener held in Config.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.qr_generator.QrTicketGeneratorRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.qr_generator.QrTicketGeneratorResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MWalletParkingTicketActivity extends AppCompatActivity {

    /**
     * Each bound view is assigned by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind.
     */
    @BindView(R.id.ampt_iv_card)
    ImageView cardImage;

    @BindView(R.id.ampt_tv_tags)
    TextView tags;

    @BindView(R.id.ampt_tv_description)
    TextView cardDescription;

    @BindView(R.id.ampt_tv_title)
    TextView cardTitle;

    @BindView(R.id.ampt_iv_qr)
    ImageView qrImage;

    @BindView(R.id.ampt_loading)
    View loading;

    /**
     * Replaced by the intent's "card" extra in loadData before any request runs; generateQR reads
     * the operator id and transport code from it.
     */
    WalletResponseDataWallet card = new WalletResponseDataWallet();
    /**
     * Main-looper handler plus the single refresh task; posting and removing the same runnable
     * instance is what lets removeCallbacks find and cancel it.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwallet_parking_ticket_alt);
        ButterKnife.bind(this);
        loadData();
        // Created before the first doProcessQr, because a successful image load posts this
        // runnable on this handler.
        handler = new Handler(Looper.getMainLooper());
        runnable = () -> {
            doProcessQr(false);
        };
        // Only this first call shows the loading view; timed renewals pass false and swap the QR
        // silently.
        doProcessQr(true);
    }

    private void loadData() {
        this.card = (WalletResponseDataWallet) getIntent().getSerializableExtra("card");
        // Each caption is followed by a newline, so captions "A" and "B" give "A\nB\n"; with no
        // user data the text is empty.
        final StringBuilder captions = new StringBuilder();
        if (card.getDataUser() != null) {
            for (String caption : this.card.getDataUser().getCaptions()) {
                captions.append(caption);
                captions.append("\n");
            }
        }
        // The captions are written only once the image loads; if it fails the tags text is left as
        // it was and the error is reported.
        Picasso.get().load(this.card.getUrlImage()).into(cardImage, new Callback() {
            @Override
            public void onSuccess() {
                tags.setText(captions.toString());
            }

            @Override
            public void onError(Exception e) {
                EMTingSDK.getInstance().sendTraceError(e, false);
            }
        });
        this.cardDescription.setText(this.card.getShortDescription());
        this.cardTitle.setText(this.card.getDescription());
    }

    /**
     * Sends a request only while the SDK reports an internally logged-in user; otherwise it
     * returns without calling generateQR.
     */
    private void doProcessQr(boolean visible) {
        if (visible) {
            Utils.showLoading(this, loading);
        }
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            String accessToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
            Log.i("InfoEMTingSDK", "generateQR ");
            generateQR(accessToken);
        }
    }

    /**
     * Builds a request for exactly one ticket from the card's operator and transport code, the
     * device's ANDROID_ID and the logged-in user id, then hands the response to getQRImage.
     */
    private void generateQR(String accessToken) {
        QrTicketGeneratorRequestBody body = new QrTicketGeneratorRequestBody();
        body.setOperatorId(card.getOperatorId());
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        body.setDeviceId(deviceId);
        body.setTransportCode(card.getTransportcodeId());
        body.setUserId(EMTingSDK.getInstance().getUserLoggedId());
        body.setQtyTickets(1);

        // Validity range: current GMT time up to 30 days later
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            // The current instant is written as GMT clock text and read back by a formatter with
            // no explicit zone, so both sent strings carry the GMT clock reading; toDate is 30
            // calendar days after fromDate at the same clock time.
            Date date = (dateFormat2.parse(dateFormat.format(new Date())));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 30);

            String fromDate = dateFormat2.format(date);
            String toDate = dateFormat2.format(calendar.getTime());
            body.setDateFrom(fromDate);
            body.setDateTo(toDate);

        } catch (ParseException e) {
            // On a parse failure the request is still sent, with neither date set by this method.
            e.printStackTrace();
        }

        // The first argument is the Base64-decoded Constants.xClientIdMpass; the same value is
        // sent again for the image request.
        new MWalletOperation().generateQR(new String(Base64.decode(Constants.xClientIdMpass, Base64.DEFAULT)), accessToken, body, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                QrTicketGeneratorResponse response = (QrTicketGeneratorResponse) object;
                // The response code is read as an integer and any value of 80 or more counts as a
                // failure, so "79" proceeds and "80" goes to onError.
                if (Integer.parseInt(response.getCode()) >= 80) {
                    onError(new Exception());
                } else {
                    // Only the first data entry is used: its locator, its ticket quantity as a
                    // string, and its max ready time, which becomes the renewal delay in seconds.
                    getQRImage(accessToken, response.getData().get(0).getLocator(), String.valueOf(response.getData().get(0).getQuantityTickets()), response.getData().get(0).getMaxTimeReady());
                }
            }

            @Override
            public void onError(Exception e) {
                // No renewal is scheduled on this path, so the screen keeps whatever QR it showed
                // before.
                Utils.hideLoading(MWalletParkingTicketActivity.this, loading);
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.error_qr_parking)).build(), false);
                Toast.makeText(MWalletParkingTicketActivity.this, getString(R.string.error_qr_parking), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * timeAlive is in seconds; it is multiplied by 1000 for postDelayed.
     */
    private void getQRImage(String accessToken, String locator, String quantity, int timeAlive) {
        new MWalletOperation().getImage(new String(Base64.decode(Constants.xClientIdMpass, Base64.DEFAULT)), accessToken, locator, quantity, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Utils.hideLoading(MWalletParkingTicketActivity.this, loading);

                try {
                    // A response that is not a byte array fails the cast and is routed to onError
                    // by the catch below.
                    byte[] byteArray = (byte[]) object;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    qrImage.setImageBitmap(bitmap);
                    // A timeAlive of 0 ends the cycle: the current QR stays and nothing more is
                    // requested.
                    if (timeAlive != 0 && !isDestroyed()) {
                        // Removing before posting keeps at most one refresh pending. Example: a
                        // timeAlive of 60 schedules it 60000 ms later. A screen already destroyed
                        // schedules none.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, (timeAlive * 1000));
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Exception e) {
                Utils.hideLoading(MWalletParkingTicketActivity.this, loading);
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.error_qr_parking)).build(), false);
                Toast.makeText(MWalletParkingTicketActivity.this, getString(R.string.error_qr_parking), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.ampt_btn_back)
    void btnBackClicked() {
        // Behaves the same as the system back action.
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Cancels a pending renewal so no request starts while the screen is closing.
        handler.removeCallbacks(runnable);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the cancel for destruction that does not pass through finish, such as a
        // configuration change.
        handler.removeCallbacks(runnable);
        // The flag is cleared before the listener runs, so the listener is notified once. The
        // listener must be set whenever the flag is true. A configuration change only recreates
        // the screen, so it is not a close.
        if (Config.onlyHasOneCard && !isChangingConfigurations()) {
            Config.onlyHasOneCard = false;
            Config.emTingWalletDetailListener.onWalletWasClosed();
        }
    }
}
