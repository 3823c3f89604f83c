/*
 * Binds the welcome layout's two buttons, two LinearLayouts and back image to typed fields.
 * inflate inflates the welcome_mpass layout and passes its root to bind; bind searches for each of
 * the five views by ID in field order and throws, naming the first ID it cannot find, so a
 * returned binding never holds a null view. Callers use getRoot for the view to display.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class WelcomeMpassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnBackProfile;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout containerBack;

    @NonNull
    public final ImageView imageBack;

    private WelcomeMpassBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBackProfile,
            @NonNull Button btnContinue, @NonNull LinearLayout container,
            @NonNull LinearLayout containerBack, @NonNull ImageView imageBack) {
        this.rootView = rootView;
        this.btnBackProfile = btnBackProfile;
        this.btnContinue = btnContinue;
        this.container = container;
        this.containerBack = containerBack;
        this.imageBack = imageBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeMpassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeMpassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only when attachToParent is true, in which case
        // parent must not be null.
        View root = inflater.inflate(R.layout.welcome_mpass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeMpassBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that failed, which the code after the block turns
        // into the error message.
        missingId: {
            id = R.id.btn_back_profile;
            Button btnBackProfile = rootView.findViewById(id);
            if (btnBackProfile == null) {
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

            // Reached only after all five lookups succeed; the cast requires the root to be a
            // RelativeLayout.
            return new WelcomeMpassBinding((RelativeLayout) rootView, btnBackProfile, btnContinue,
                    container, containerBack, imageBack);
        }
        // Reports the failed ID by its resource name, e.g. package:id/imageBack, before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
