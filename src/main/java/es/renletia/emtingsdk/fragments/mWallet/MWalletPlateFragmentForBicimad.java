/*
 * Five-digit version of the plate entry. The sixth box is hidden, the five visible boxes use a
 * numeric keyboard, and only the fifth box receives typing. Before each change the digits slide
 * one box to the left, and after it the fifth box is cut back to one digit, so the number fills in
 * from the right. Emptying the fifth box clears all boxes. On confirm, empty boxes become "0", the
 * five are joined and passed to the host's undock unless getBikeNumber, read as QR_BICIMAD, gives
 * "0".
 */
package es.renletia.emtingsdk.fragments.mWallet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.undockBike.QrType;
import es.renletia.emtingsdk.activities.undockBike.UndockBikeActivityAlt;

public class MWalletPlateFragmentForBicimad extends Fragment implements TextWatcher, View.OnClickListener {
    @BindView(R2.id.second_char)
    EditText secondChar;
    @BindView(R2.id.third_char)
    EditText thirdChar;
    @BindView(R2.id.fourth_char)
    EditText fourthChar;
    @BindView(R2.id.fifth_char)
    EditText fifthChar;
    @BindView(R2.id.mat_box)
    LinearLayout matBox;
    @BindView(R2.id.mat_btn_clean)
    TextView matBtnClean;
    @BindView(R2.id.mat_btn_ok)
    TextView matBtnOk;
    @BindView(R2.id.first_char)
    EditText firstChar;
    @BindView(R2.id.confirm_btn_view)
    LinearLayout confirmBtnView;
    @BindView(R2.id.sixth_char)
    EditText sixthChar;

    public String accessToken;
    private String matResult;
    /**
     * Set in beforeTextChanged from whether the first box is empty; afterTextChanged uses it to
     * pick which of two characters stays.
     */
    boolean letWrite = true;

    UndockBikeActivityAlt undockBikeActivityAlt;

    public static MWalletPlateFragmentForBicimad newInstance() {
        return new MWalletPlateFragmentForBicimad();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_undock_bike_number_plate, container, false);
        ButterKnife.bind(this, v);
        // Requires UndockBikeActivityAlt as host; any other activity makes this cast throw.
        undockBikeActivityAlt = (UndockBikeActivityAlt) getActivity();

        enableBtn(false, R.color.gray_dcdcdc);
        // The sixth box stays bound but is hidden and never read, so the code is five characters
        // long.
        sixthChar.setVisibility(View.GONE);

        setInputType();
        setupFocusAndKeyboard();
        setupClickListeners();
        setupConfirmButtons();

        return v;
    }

    private void setInputType() {
        // Only changes the keyboard shown; text set from code, such as by shiftText, is not
        // checked against it.
        firstChar.setInputType(InputType.TYPE_CLASS_NUMBER);
        secondChar.setInputType(InputType.TYPE_CLASS_NUMBER);
        thirdChar.setInputType(InputType.TYPE_CLASS_NUMBER);
        fourthChar.setInputType(InputType.TYPE_CLASS_NUMBER);
        fifthChar.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void setupFocusAndKeyboard() {
        fifthChar.requestFocus();
        // Only the fifth box has the watcher; the first four are filled by shifting.
        fifthChar.addTextChangedListener(this);
        showKeyBoard();
        matBox.setOnClickListener(v -> showKeyBoard());
    }

    private void setupClickListeners() {
        firstChar.setOnClickListener(this);
        secondChar.setOnClickListener(this);
        thirdChar.setOnClickListener(this);
        // The fifth box is left out because it is the input box itself.
        fourthChar.setOnClickListener(this);
    }

    private void setupConfirmButtons() {
        View.OnClickListener listener = v -> validateAndConcatenateChars();
        confirmBtnView.setOnClickListener(listener);
        matBtnOk.setOnClickListener(listener);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Example: boxes _,_,1,2,3 and typing 4 first shift to _,1,2,3,3, then afterTextChanged
        // trims 34 to 4, giving _,1,2,3,4. Nothing shifts when the fifth box was empty or the
        // first box is already taken.
        letWrite = firstChar.getText().length() == 0;

        if (charSequence.length() > 0 && letWrite) {
            shiftText(firstChar, secondChar);
            shiftText(secondChar, thirdChar);
            shiftText(thirdChar, fourthChar);
            shiftText(fourthChar, fifthChar);
        }
    }

    private void shiftText(EditText current, EditText next) {
        // Copies only a single-character neighbour; an empty one leaves the current box as it is.
        if (next.length() == 1) {
            current.setText(next.getText());
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        toggleBtnStatus();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        toggleBtnStatus();
        // Removed so that fifthChar.setText below does not call this watcher again.
        fifthChar.removeTextChangedListener(this);

        if (editable.length() > 1) {
            // With the first box empty, the newly typed digit at index 1 is kept; once all five
            // are full, the old digit at index 0 stays and the key is ignored.
            int index = letWrite ? 1 : 0;
            fifthChar.setText("" + editable.charAt(index));
        } else if (editable.length() == 0) {
            // toggleBtnStatus above already saw the empty fifth box, so the buttons are disabled
            // without a second call.
            cleanCodeMat();
        }

        fifthChar.setSelection(fifthChar.getText().length());
        fifthChar.addTextChangedListener(this);
    }

    private void showKeyBoard() {
        InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            // Shows the keyboard for the fifth box and leaves it shown if it already is.
            fifthChar.requestFocus();
            // Runs after the focus request has been processed on the view's queue.
            fifthChar.post(() -> keyboard.showSoftInput(fifthChar, InputMethodManager.SHOW_FORCED));
        }
    }

    @OnClick(R2.id.mat_btn_clean)
    public void btnCleanClicked() {
        // The watcher is attached, so clearing the fifth box re-enters afterTextChanged and
        // cleanCodeMat runs again.
        cleanCodeMat();
        showKeyBoard();
        enableBtn(false, R.color.gray_dcdcdc);
    }

    private void cleanCodeMat() {
        firstChar.setText("");
        secondChar.setText("");
        thirdChar.setText("");
        fourthChar.setText("");
        fifthChar.setText("");
    }

    private void enableBtn(boolean enabled, @ColorRes int colorBack) {
        confirmBtnView.setEnabled(enabled);
        matBtnOk.setEnabled(enabled);

        Drawable wrapDrawable = DrawableCompat.wrap(confirmBtnView.getBackground());
        // Without mutate, the tint could change the shared background of other views using the
        // same drawable.
        wrapDrawable = wrapDrawable.mutate();
        DrawableCompat.setTint(wrapDrawable, getResources().getColor(colorBack));

        ViewCompat.setBackground(confirmBtnView, wrapDrawable);
    }

    public void toggleBtnStatus() {
        if (isEmptyPlate()) {
            enableBtn(false, R.color.gray_dcdcdc);
        } else {
            enableBtn(true, R.color.blue_126CD5);
        }
    }

    private boolean isEmptyPlate() {
        // Any empty box among the five keeps both confirm buttons disabled.
        return firstChar.getText().toString().isEmpty() || secondChar.getText().toString().isEmpty() || thirdChar.getText().toString().isEmpty() || fourthChar.getText().toString().isEmpty() || fifthChar.getText().toString().isEmpty();
    }

    private boolean checkMatResult(String result) {
        boolean ok = true;

        String number = undockBikeActivityAlt.getBikeNumber(result, QrType.QR_BICIMAD);
        // Blocks undock only when the extracted number is exactly "0".
        if (number.length() == 1 && number.contains("0")) {
            ok = false;
        }

        return ok;
    }

    private void validateAndConcatenateChars() {
        // Empty boxes are zero-filled on screen; for example boxes 4,2,_,_,7 give 42007.
        if (firstChar.getText().toString().isEmpty()) {
            firstChar.setText("0");
        }
        if (secondChar.getText().toString().isEmpty()) {
            secondChar.setText("0");
        }
        if (thirdChar.getText().toString().isEmpty()) {
            thirdChar.setText("0");
        }
        if (fourthChar.getText().toString().isEmpty()) {
            fourthChar.setText("0");
        }
        if (fifthChar.getText().toString().isEmpty()) {
            fifthChar.setText("0");
        }

        matResult = setMatResult();
        if (checkMatResult(matResult)) {
            undockBikeActivityAlt.undock(matResult);
        }
    }

    private String setMatResult() {
        return firstChar.getText().toString() + secondChar.getText().toString() + thirdChar.getText().toString() + fourthChar.getText().toString() + fifthChar.getText().toString();
    }

    @Override
    public void onClick(View v) {
        showKeyBoard();
    }
}
