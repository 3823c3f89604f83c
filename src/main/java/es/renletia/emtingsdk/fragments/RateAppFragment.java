/*
 * newInstance packs the icon and name into the fragment's arguments. onCreateView reads them back
 * into the bound views. Each button's handler ends with dismiss().
 */
package es.renletia.emtingsdk.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;

/**
 * Popup asking the user to rate the host app (EMTingSDK.rateApp). Rate opens the app's page in the
 * store; cancel only closes the popup.
 */
public class RateAppFragment extends DialogFragment {

    private static final String ARG_ICON = "icon";
    private static final String ARG_NAME = "name";

    @BindView(R2.id.fra_iv_app_icon)
    ImageView appIconIv;

    @BindView(R2.id.fra_tv_app)
    TextView appNameTv;

    /**
     * Values go through the arguments Bundle rather than fields so they survive the fragment being
     * recreated; iconId has to be a drawable resource id.
     */
    public static RateAppFragment newInstance(int iconId, String nameApp) {
        RateAppFragment fragment = new RateAppFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON, iconId);
        args.putString(ARG_NAME, nameApp);
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, 0);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rate_app, container, false);
        ButterKnife.bind(this, v);

        // The window background is cleared so only the layout's own shape is drawn behind the
        // content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // requireArguments throws IllegalStateException when the fragment was created without
        // newInstance's Bundle.
        appIconIv.setImageResource(requireArguments().getInt(ARG_ICON));
        appNameTv.setText(requireArguments().getString(ARG_NAME));
        return v;
    }

    @OnClick(R2.id.fra_btn_rate)
    void btnRateClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package of the hosting activity is used, so the store page opened is the host app's.
        intent.setData(Uri.parse("market://details?id=" + requireActivity().getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No application can open the store page; just close the popup.
        }
        // Runs whether or not the store opened, so the popup closes in both cases.
        dismiss();
    }

    @OnClick(R2.id.fra_btn_cancel)
    void btnCancelClicked() {
        dismiss();
    }
}
