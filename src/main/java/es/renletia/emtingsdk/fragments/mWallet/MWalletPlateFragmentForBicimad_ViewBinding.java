/*
 * Binds the views of the plate-entry layout to MWalletPlateFragmentForBicimad's fields and sends
 * clicks on the clean button to its btnCleanClicked. The constructor throws if any view is missing
 * or has the wrong type, including the sixth box the fragment hides. unbind nulls the fields,
 * detaches the one listener it set, and throws if called twice.
 */
package es.renletia.emtingsdk.fragments.mWallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletPlateFragmentForBicimad_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private MWalletPlateFragmentForBicimad target;

    /**
     * The clean button, kept so unbind can remove its listener.
     */
    private View viewMatBtnClean;

    public MWalletPlateFragmentForBicimad_ViewBinding(final MWalletPlateFragmentForBicimad target, View source) {
        this.target = target;

        View view;
        target.matBox = Utils.findRequiredViewAsType(source, R.id.mat_box, "field 'matBox'", LinearLayout.class);
        target.firstChar = Utils.findRequiredViewAsType(source, R.id.first_char, "field 'firstChar'", EditText.class);
        target.secondChar = Utils.findRequiredViewAsType(source, R.id.second_char, "field 'secondChar'", EditText.class);
        target.thirdChar = Utils.findRequiredViewAsType(source, R.id.third_char, "field 'thirdChar'", EditText.class);
        target.fourthChar = Utils.findRequiredViewAsType(source, R.id.fourth_char, "field 'fourthChar'", EditText.class);
        target.fifthChar = Utils.findRequiredViewAsType(source, R.id.fifth_char, "field 'fifthChar'", EditText.class);
        // Required even though the fragment hides it, so the layout must still contain this box.
        target.sixthChar = Utils.findRequiredViewAsType(source, R.id.sixth_char, "field 'sixthChar'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mat_btn_clean, "field 'matBtnClean' and method 'btnCleanClicked'");
        target.matBtnClean = Utils.castView(view, R.id.mat_btn_clean, "field 'matBtnClean'", TextView.class);
        viewMatBtnClean = view;
        // Debounced, so a quick repeat tap does not run btnCleanClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCleanClicked();
            }
        });
        // No listener here: the fragment attaches its own confirm listener to both of these in
        // setupConfirmButtons.
        target.matBtnOk = Utils.findRequiredViewAsType(source, R.id.mat_btn_ok, "field 'matBtnOk'", TextView.class);
        target.confirmBtnView = Utils.findRequiredViewAsType(source, R.id.confirm_btn_view, "field 'confirmBtnView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MWalletPlateFragmentForBicimad target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.matBox = null;
        target.firstChar = null;
        target.secondChar = null;
        target.thirdChar = null;
        target.fourthChar = null;
        target.fifthChar = null;
        target.sixthChar = null;
        target.matBtnClean = null;
        target.matBtnOk = null;
        target.confirmBtnView = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        viewMatBtnClean.setOnClickListener(null);
        viewMatBtnClean = null;
    }
}
