/*
 * Shows a dialog of six notification channel checkboxes, fills them from the server and on save
 * sends only what the user changed. After the activity is created, getUserChannels fetches the
 * user's current channels into userChannels and ticks the boxes through fillNotificationsData.
 * btnSaveClicked compares each box with that snapshot and splits the changes into channelsAccepted
 * and channelsRejected. It then calls postCheckUserInEMTing for additions and
 * deleteCheckUserInEMTing for removals, skipping whichever list is empty. The counter exit tracks
 * pending requests, and exitPopup closes the dialog only when it reaches zero.
 */
package es.renletia.emtingsdk.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.notifications.APIOperations.Operations.CheckUserInEMTingOperation;
import es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects.UserChannelsResponse;
import es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects.UserChannelsResponseObject;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife fills the view fields in onCreateView, so they can be used from onActivityCreated
 * onward; create the dialog through newInstance so the no-title style is set.
 */
public class NotificationsFragment extends DialogFragment {


    //region Attributes

    @BindView(R2.id.fn_cb_pollen)
    CheckBox pollen;

    @BindView(R2.id.fn_cb_o3)
    CheckBox O3;

    @BindView(R2.id.fn_cb_no2)
    CheckBox NO2;

    @BindView(R2.id.fn_cb_pm)
    CheckBox PM;

    @BindView(R2.id.fn_cb_temperature)
    CheckBox temperature;

    @BindView(R2.id.fn_cb_general)
    CheckBox general;

    @BindView(R2.id.hf_tv_title)
    TextView title;

    /**
     * Progress overlay, shown through Utils.showLoading before each server call and hidden when
     * that call ends or the dialog is dismissed.
     */
    @BindView(R2.id.fn_loading)
    View loading;

    private OnFragmentInteractionListener mListener;


    /**
     * Server-side channel state last loaded. Save uses it as the baseline for each checkbox, and
     * it stays null until getUserChannels succeeds.
     */
    UserChannelsResponseObject userChannels;

    /**
     * Channel keys such as "pollen" or "no2" that the user turned on or off compared with
     * userChannels; each non-empty list becomes one request.
     */
    List<String> channelsAccepted = new ArrayList<>();
    List<String> channelsRejected = new ArrayList<>();
    /**
     * Number of save requests still waiting for a callback. It is raised before each request and
     * lowered in exitPopup on both success and error.
     */
    int exit = 0;

    //endregion


    public void setmListener(OnFragmentInteractionListener Listener) {
        mListener = Listener;
    }

    public static NotificationsFragment newInstance() {

        NotificationsFragment fragment = new NotificationsFragment();

        // The style is set before the dialog is shown so that its window is created without a
        // title bar.
        fragment.setStyle(STYLE_NO_TITLE, 0);


        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // window itself.
        final View v = inflater.inflate(R.layout.fragment_notifications, container, false);

        //region Butterknife
        ButterKnife.bind(this, v);
        //endregion

        // Transparent background
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Makes the window background transparent so that only the inflated layout's own
            // background is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Keeps the soft keyboard hidden when the dialog opens.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound title and loading views already exist when
        // the channel fetch starts.
        title.setText(R.string.wish_receive_air_quality);
        getUserChannels();
    }

    @OnClick(R2.id.hf_iv_close)
    void btnCloseClicked() {

        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every way of closing the dialog passes through here, so the overlay is removed even on
        // the close button or a back press.
        Utils.hideLoading(getActivity(), loading);
    }

    @OnClick(R2.id.fn_tv_notifications_info)
    void btnInfoClicked() {
        // Opens the URL from the HealthRisksUrl string resource in whatever app handles
        // ACTION_VIEW for it, such as a browser.
        Intent navigateIntent = new Intent(Intent.ACTION_VIEW);
        navigateIntent.setData(Uri.parse(getString(R.string.HealthRisksUrl)));

        startActivity(navigateIntent);
    }

    @OnClick(R2.id.fn_tv_save)
    void btnSaveClicked() {

        // Save notifications state
        Utils.showLoading(getActivity(), loading);

        // The same rule is applied to each box. If it is ticked but the snapshot flag is false,
        // the key goes into channelsAccepted; if it is unticked but the flag is true, it goes into
        // channelsRejected. Unchanged boxes add nothing. For example, ticking only pollen sends a
        // single add request for ["pollen"].
        if (pollen.isChecked() && !(userChannels.isPollen())) {
            channelsAccepted.add("pollen");
        } else if (!pollen.isChecked() && userChannels.isPollen()) {
            channelsRejected.add("pollen");
        }

        if (NO2.isChecked() && !(userChannels.isNo2())) {
            channelsAccepted.add("no2");
        } else if (!NO2.isChecked() && userChannels.isNo2()) {
            channelsRejected.add("no2");
        }

        if (O3.isChecked() && !(userChannels.isO3())) {
            channelsAccepted.add("o3");
        } else if (!O3.isChecked() && userChannels.isO3()) {
            channelsRejected.add("o3");
        }

        if (PM.isChecked() && !(userChannels.isPm())) {
            channelsAccepted.add("pm");
        } else if (!PM.isChecked() && userChannels.isPm()) {
            channelsRejected.add("pm");
        }

        if (temperature.isChecked() && !(userChannels.isTemperature())) {
            channelsAccepted.add("temperature");
        } else if (!temperature.isChecked() && userChannels.isTemperature()) {
            channelsRejected.add("temperature");
        }

        // The general checkbox maps to the "emting" key and the isEmting flag.
        if (general.isChecked() && !(userChannels.isEmting())) {
            channelsAccepted.add("emting");
        } else if (!general.isChecked() && userChannels.isEmting()) {
            channelsRejected.add("emting");
        }


        // With nothing changed, the dialog closes at once and no request is made.
        if (channelsAccepted.isEmpty() && channelsRejected.isEmpty()) {
            Utils.hideLoading(getActivity(), loading);
            dismiss();
            return;
        }

        String token;
        // Uses the logged-in access token when the SDK reports an internal login, otherwise the
        // not-logged token. getUserChannels uses the same rule.
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            token = PrivatePreferencesManager.getUserAccessToken(getContext());
        } else {
            token = PrivatePreferencesManager.getUserNoLoggedAccessToken(getContext());
        }

        final String addToken = token;
        final String uidUniqueId = PrivatePreferencesManager.getUserId(getContext());
        CheckUserInEMTingOperation checkUserInEMTingOperation = new CheckUserInEMTingOperation();


        // exit is raised before the request starts. With both lists non-empty it reaches 2, so the
        // dialog stays open until both callbacks have run.
        if (channelsAccepted.size() > 0) {
            exit++;
            checkUserInEMTingOperation.postCheckUserInEMTing(addToken, "", uidUniqueId, channelsAccepted, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object response) {
                    Log.i("registerUserInChannel", "OnSuccess");
                    exitPopup();
                }

                @Override
                public void onError(Exception e) {
                    Log.i("registerUserInChannel", "OnError");
                    // A failure also counts as a finished request, so the dialog still closes, and
                    // the toast tells the user the additions were not applied.
                    exitPopup();
                    Utils.sendToast(NotificationsFragment.this.getContext(), NotificationsFragment.this.getString(R.string.no_added_channels), Toast.LENGTH_SHORT);
                }
            });
        }

        if (channelsRejected.size() > 0) {
            exit++;
            checkUserInEMTingOperation.deleteCheckUserInEMTing(addToken, "", uidUniqueId, channelsRejected, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object response) {
                    Log.i("unregisterUserInChannel", "OnSuccess");
                    exitPopup();
                }

                @Override
                public void onError(Exception e) {
                    Log.i("unregisterUserInChannel", "OnError");
                    exitPopup();
                    Utils.sendToast(NotificationsFragment.this.getContext(), NotificationsFragment.this.getString(R.string.no_removed_channels), Toast.LENGTH_SHORT);
                }
            });
        }


    }

    /**
     * If it is the last exit, it closes the modal
     */
    private void exitPopup() {
        // Example: with two pending requests, exit goes from 2 to 1 on the first callback and from
        // 1 to 0 on the second, which hides the overlay and dismisses the dialog.
        exit--;
        if (exit == 0) {
            Utils.hideLoading(getActivity(), loading);
            dismiss();
        }
    }

    /**
     * Loads the user's channel flags with the same token choice as btnSaveClicked and shows the
     * overlay until the call ends.
     */
    private void getUserChannels() {
        Utils.showLoading(getActivity(), loading);
        String addToken;
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            addToken = PrivatePreferencesManager.getUserAccessToken(getContext());
        } else {
            addToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getContext());
        }

        String uidUniqueId = PrivatePreferencesManager.getUserId(getContext());
        CheckUserInEMTingOperation checkUserInEMTingOperation = new CheckUserInEMTingOperation();

        checkUserInEMTingOperation.getUserChannels(addToken, uidUniqueId, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                Log.i("getUsersChannels", "OnSuccess");
                UserChannelsResponse userChannelsResponse = (UserChannelsResponse) response;
                // A response code of 80 or more goes to this callback's own onError, which hides
                // the overlay, shows a toast and closes the dialog.
                if (userChannelsResponse.getCode() >= 80) {
                    onError(new Exception());
                    return;
                }
                // The snapshot is stored before the checkboxes are filled, because btnSaveClicked
                // later diffs against exactly these values.
                userChannels = userChannelsResponse.getData();
                fillNotificationsData();
                Utils.hideLoading(NotificationsFragment.this.getActivity(), loading);
            }

            @Override
            public void onError(Exception e) {
                Log.i("getUserChannels", "OnError");
                Utils.hideLoading(NotificationsFragment.this.getActivity(), loading);
                Utils.sendToast(NotificationsFragment.this.getContext(), NotificationsFragment.this.getString(R.string.no_retrieve_data), Toast.LENGTH_SHORT);
                // The dialog closes when the channels cannot be loaded, so it does not stay open
                // without a loaded snapshot.
                NotificationsFragment.this.dismiss();
            }
        });

    }

    /**
     * Copies each server flag to its checkbox, using the same box-to-flag pairs that
     * btnSaveClicked compares.
     */
    private void fillNotificationsData() {
        pollen.setChecked(userChannels.isPollen());
        NO2.setChecked(userChannels.isNo2());
        O3.setChecked(userChannels.isO3());
        PM.setChecked(userChannels.isPm());
        temperature.setChecked(userChannels.isTemperature());
        general.setChecked(userChannels.isEmting());
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int height);

        void changeCancel(int value);
    }

}
