/*
 * A switch that shows and toggles the SDK environment: checked means development, labelled DEV,
 * and unchecked means production, labelled PRO. Toggling clears stored preferences, saves the new
 * environment, resets the SDK configuration and then shows a non-cancelable warning whose OK
 * button ends the process.
 */
package es.renletia.emtingsdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

public class EMTingProDevSwitch extends Switch {

    public EMTingProDevSwitch(Context context) {
        super(context);

        applyEmtingSDKBehaviour();
    }

    public EMTingProDevSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyEmtingSDKBehaviour();
    }

    public EMTingProDevSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyEmtingSDKBehaviour();
    }

    public EMTingProDevSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        applyEmtingSDKBehaviour();
    }

    public void applyEmtingSDKBehaviour() {
        // The initial state is read once, at construction.
        setChecked(EMTingSDK.getInstance().isDevelopEnviroment());
        setShowText(true);
        setTextOff("PRO");
        setTextOn("DEV");
        // The listener runs after the checked state has changed, so isChecked is the environment
        // just selected.
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrivatePreferencesManager.restorePreferencesOnUserLogout(getContext());
            EMTingSDK.getInstance().setDevelopEnviroment(isChecked);
            EMTingSDK.getInstance().resetAllConfig();

            new AlertDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.warning))
                    .setMessage(getContext().getString(R.string.environment_changed_to) + (isChecked ? getContext().getString(R.string.development) : getContext().getString(R.string.production)) + getContext().getString(R.string.app_will_close))
                    .setPositiveButton("OK", (dialog, which) -> System.exit(0))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(false)
                    .show();
        });
    }
}
