package com.renletia.emt.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renletia.emt.R;
import com.renletia.emt.databinding.DialogAlarmFragmentBinding;

/**
 * The alarm alert: the arrival text and one accept button, which tells the listener that the
 * alarm is over (the host stops sound and vibration and closes). The text is kept in the
 * arguments; a dialog the framework recreates has no listener, so accepting only closes it.
 */
public class AlarmDialogFragment extends DialogFragment {

    public interface AlarmFinishListener {
        void onFinish();
    }

    private AlarmFinishListener alarmFinishListener;

    public AlarmDialogFragment() {
    }

    public AlarmDialogFragment(String bodyText) {
        Bundle arguments = new Bundle();
        arguments.putString("bodyText", bodyText);
        setArguments(arguments);
    }

    public void setAlarmFinishListener(AlarmFinishListener alarmFinishListener) {
        this.alarmFinishListener = alarmFinishListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogAlarmFragmentBinding binding = DialogAlarmFragmentBinding.inflate(LayoutInflater.from(getActivity()));
        binding.textAlarmContent.setText(getArguments().getString("bodyText"));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.common_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (alarmFinishListener != null) {
                            alarmFinishListener.onFinish();
                        }
                    }
                })
                .create();
    }
}
