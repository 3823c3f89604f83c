/*
 * Shows a simple alert dialog chosen by a Type stored in the fragment arguments. newInstance
 * writes the enum name under the TYPE key and onCreateDialog parses it back, so the choice lives
 * in the arguments rather than in a field.
 */
package com.renletia.emt.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class ApplicationDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String TYPE = "type";

    public enum Type {
        LOAD_IN_PROGRESS
    }

    public static ApplicationDialog newInstance (Type type) {
        ApplicationDialog fragment = new ApplicationDialog();
        Bundle args = new Bundle();
        args.putString(TYPE, type.toString());
        fragment.setArguments(args);

        return fragment;
    }

    public ApplicationDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on newInstance having stored the enum name; valueOf throws
        // IllegalArgumentException for any string that is not a Type constant.
        Type type = Type.valueOf ( getArguments().getString (TYPE));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (type) {
            case LOAD_IN_PROGRESS:
                builder.setTitle("Espere");
                builder.setMessage("Cargando contenido");
                // The loading dialog cannot be closed with back or by touching outside; it stays
                // until code dismisses it.
                setCancelable(false);
                break;
            default:
                break;
        }

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the negative button also finishes the host activity; positive and any other button
        // just dismiss the dialog.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dismiss();
            getActivity().finish();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            dismiss();
        } else {
            dismiss();
        }
    }
}
