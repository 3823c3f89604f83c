package com.renletia.emt.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;

/**
 * Dialog showing a message with a single accept button.
 */
public class EmtOKDialogFragment extends DialogFragment {

    /**
     * Abstract listener interface to be implemented by final users in case
     * they want to listen a dialog click event.
     */
    public interface DialogOkFinishListener {
        void onFinish();
    }

    private TextView text_content;
    private DialogOkFinishListener listener;
    private String message;

    /**
     * Used when the framework recreates the dialog; the message comes back from the arguments,
     * the listener does not.
     */
    public EmtOKDialogFragment() {
    }

    /**
     * Instantiates a new Emt ok dialog fragment.
     */
    public EmtOKDialogFragment(String message) {
        this.message = message;
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message_fragment, null);
        configureDialogView(view);
        builder.setView(view);

        builder.setPositiveButton(R.string.common_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses first, then notifies; with no listener set, Accept only closes the
                // dialog.
                EmtOKDialogFragment.this.dismiss();
                if(listener != null) {
                    listener.onFinish();
                }
            }
        });
        return builder.create();
    }

    /**
     * Gets listener.
     *
     * @return the current listener.
     */
    public DialogOkFinishListener getListener() {
        return listener;
    }

    /**
     * Sets the listener which will handle the OK click event.
     *
     * @param listener sets the listener.
     */
    public void setListener(DialogOkFinishListener listener) {
        this.listener = listener;
    }

    private void configureDialogView(View view) {
        // The layout must contain text_content, otherwise setText fails on a null view.
        text_content = (TextView) view.findViewById(R.id.text_content);
        text_content.setText(message);
    }

    /**
     * The listener is also notified whenever the fragment is destroyed, whether or not Accept was
     * pressed, so onFinish must tolerate being called more than once.
     */
    @Override
    public void onDestroy() {
        if(listener != null) {
            listener.onFinish();
        }
        super.onDestroy();
    }
}
