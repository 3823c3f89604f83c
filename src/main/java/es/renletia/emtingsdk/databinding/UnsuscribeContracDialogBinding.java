/*
 * Binds the views of the unsubscribe-contract dialog layout to typed fields, so callers reach its
 * two buttons, two containers, back image and four text views without repeated lookups. A binding
 * comes either from inflate, which inflates the layout and passes its root to bind, or from
 * calling bind on a view that is already inflated. bind looks up every view by ID in a fixed order
 * and throws on the first one it cannot find, so a returned binding never holds a null view.
 * getRoot returns the RelativeLayout that was passed to bind.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class UnsuscribeContracDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout containerBack;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView tvBodySuscribeC;

    @NonNull
    public final TextView tvBodyUnsuscribeC;

    @NonNull
    public final TextView tvTitleSuscribeC;

    @NonNull
    public final TextView tvTitleUnsuscribeC;

    private UnsuscribeContracDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnContinue, @NonNull LinearLayout container,
            @NonNull LinearLayout containerBack, @NonNull ImageView imageBack,
            @NonNull TextView tvBodySuscribeC, @NonNull TextView tvBodyUnsuscribeC,
            @NonNull TextView tvTitleSuscribeC, @NonNull TextView tvTitleUnsuscribeC) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.container = container;
        this.containerBack = containerBack;
        this.imageBack = imageBack;
        this.tvBodySuscribeC = tvBodySuscribeC;
        this.tvBodyUnsuscribeC = tvBodyUnsuscribeC;
        this.tvTitleSuscribeC = tvTitleSuscribeC;
        this.tvTitleUnsuscribeC = tvTitleUnsuscribeC;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsuscribeContracDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnsuscribeContracDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards only when asked; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.unsuscribe_contrac_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnsuscribeContracDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // holding the ID that was not found; reaching the return means all nine lookups succeeded.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container_back;
            LinearLayout containerBack = rootView.findViewById(id);
            if (containerBack == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.tv_body_suscribe_c;
            TextView tvBodySuscribeC = rootView.findViewById(id);
            if (tvBodySuscribeC == null) {
                break missingId;
            }

            id = R.id.tv_body_unsuscribe_c;
            TextView tvBodyUnsuscribeC = rootView.findViewById(id);
            if (tvBodyUnsuscribeC == null) {
                break missingId;
            }

            id = R.id.tv_title_suscribe_c;
            TextView tvTitleSuscribeC = rootView.findViewById(id);
            if (tvTitleSuscribeC == null) {
                break missingId;
            }

            id = R.id.tv_title_unsuscribe_c;
            TextView tvTitleUnsuscribeC = rootView.findViewById(id);
            if (tvTitleUnsuscribeC == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new UnsuscribeContracDialogBinding((RelativeLayout) rootView, btnCancel,
                    btnContinue, container, containerBack, imageBack, tvBodySuscribeC,
                    tvBodyUnsuscribeC, tvTitleSuscribeC, tvTitleUnsuscribeC);
        }
        // Turns the numeric ID into its resource name, so a missing Continue button is reported as
        // package:id/btn_continue rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
