/*
 * Shows a dialog-style fragment with a shared header whose title is set in code and whose close
 * icon dismisses it. The views are bound with ButterKnife right after inflation.
 */
package es.renletia.emtingsdk.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;

/**
 * Information popup about the TTP card, with the common fragment header (title and close).
 */
public class TTPCardInfoFragment extends DialogFragment {

    @BindView(R2.id.hf_tv_title)
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ttp_card_info, container, false);
        ButterKnife.bind(this, v);
        // getDialog() is null when the fragment is embedded instead of shown as a dialog, and the
        // window can also be null; both checks skip the background change in those cases.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only valid after ButterKnife.bind above, which fills title.
        title.setText(R.string.contactless_choose_item_ttp);
        return v;
    }

    @OnClick(R2.id.hf_iv_close)
    void btnCloseClicked() {
        dismiss();
    }
}
