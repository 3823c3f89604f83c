/*
 * Collects a six-character code from six one-character boxes and passes it to the host
 * UndockBikeActivityAlt to undock. Only the sixth box listens for typing: before each change the
 * existing characters slide one box left, and after it the sixth box is cut back to one character,
 * so text fills in from the right. Deleting the sixth box's text clears all boxes, and the confirm
 * buttons stay disabled while any of the first five is empty. On confirm, empty boxes become "0",
 * the boxes are joined in order, and the result is undocked unless the activity's getBikeNumber
 * reads it as "0".
 */
package es.renletia.emtingsdk.fragments.mWallet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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

public class MWalletPlateFragment extends Fragment implements TextWatcher, View.OnClickListener {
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
     * True when the first box was empty just before a change; afterTextChanged uses it to keep the
     * new character (index 1) or the old one (index 0).
     */
    boolean letWrite = true;

    UndockBikeActivityAlt undockBikeActivityAlt;

    public static MWalletPlateFragment newInstance() {
        return new MWalletPlateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_undock_bike_number_plate, container, false);
        ButterKnife.bind(this, v);
        // The host must be UndockBikeActivityAlt, or this cast throws ClassCastException;
        // checkMatResult and validateAndConcatenateChars call into it.
        undockBikeActivityAlt = (UndockBikeActivityAlt) getActivity();

        // Establecemos un limite de caracteres (1) para la quinta caja
        fifthChar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

        enableBtn(false, R.color.gray_dcdcdc);
        setupFocusAndKeyboard();
        setupClickListeners();
        setupConfirmButtons();

        return v;
    }

    private void setupFocusAndKeyboard() {
        sixthChar.requestFocus();
        // The watcher goes on the sixth box only; the other boxes get their text through
        // shiftText.
        sixthChar.addTextChangedListener(this);
        showKeyBoard();
        matBox.setOnClickListener(v -> showKeyBoard());
    }

    private void setupClickListeners() {
        firstChar.setOnClickListener(this);
        secondChar.setOnClickListener(this);
        thirdChar.setOnClickListener(this);
        fourthChar.setOnClickListener(this);
        // The sixth box is not listed; tapping any other box sends focus back to it.
        fifthChar.setOnClickListener(this);
    }

    private void setupConfirmButtons() {
        View.OnClickListener listener = v -> validateAndConcatenateChars();
        confirmBtnView.setOnClickListener(listener);
        matBtnOk.setOnClickListener(listener);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Runs with the sixth box's text as it was before the edit. Shifts happen only if the
        // sixth box already holds a character and the first box is still free. The calls go left
        // to right so each box copies its neighbour before that neighbour is overwritten. Example:
        // boxes _,_,_,A,B,C and typing D give _,_,A,B,C,C here, then afterTextChanged keeps D in
        // the sixth box.
        letWrite = firstChar.getText().length() == 0;

        if (charSequence.length() > 0 && letWrite) {
            shiftText(firstChar, secondChar);
            shiftText(secondChar, thirdChar);
            shiftText(thirdChar, fourthChar);
            shiftText(fourthChar, fifthChar);
            shiftText(fifthChar, sixthChar);
        }
    }

    private void shiftText(EditText current, EditText next) {
        // An empty neighbour is not copied, so the current box keeps its own text.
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
        // Detached while the sixth box is rewritten so these setText calls do not re-enter the
        // watcher.
        sixthChar.removeTextChangedListener(this);

        if (editable.length() > 1) {
            // A typed character makes the box two characters long. With room left, the new one at
            // index 1 is kept; with the first box full, the old one at index 0 is kept and the
            // keystroke is dropped.
            int index = letWrite ? 1 : 0;
            sixthChar.setText("" + editable.charAt(index));
        } else if (editable.length() == 0) {
            // Emptying the sixth box wipes the whole code; the status is then recomputed for the
            // cleared boxes.
            cleanCodeMat();
            toggleBtnStatus();
        }

        sixthChar.setSelection(sixthChar.getText().length());
        sixthChar.addTextChangedListener(this);
    }

    private void showKeyBoard() {
        InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            // Shows the keyboard for the sixth box and leaves it shown if it already is.
            sixthChar.requestFocus();
            // Posting defers showSoftInput until the view has handled the focus request.
            sixthChar.post(() -> keyboard.showSoftInput(sixthChar, InputMethodManager.SHOW_FORCED));
        }
    }

    @OnClick(R2.id.mat_btn_clean)
    public void btnCleanClicked() {
        // The watcher is still attached, so clearing the sixth box fires afterTextChanged, which
        // runs cleanCodeMat a second time.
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
        sixthChar.setText("");
    }

    private void enableBtn(boolean enabled, @ColorRes int colorBack) {
        confirmBtnView.setEnabled(enabled);
        matBtnOk.setEnabled(enabled);

        // mutate gives this view its own drawable state so the tint does not reach other views
        // sharing the background; only confirmBtnView is tinted, while matBtnOk is only enabled or
        // disabled.
        Drawable wrapDrawable = DrawableCompat.wrap(confirmBtnView.getBackground());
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
        // Only the first five boxes are checked; an empty sixth box is filled with "0" on confirm.
        return firstChar.getText().toString().isEmpty() || secondChar.getText().toString().isEmpty() || thirdChar.getText().toString().isEmpty() || fourthChar.getText().toString().isEmpty() || fifthChar.getText().toString().isEmpty();
    }

    private boolean checkMatResult(String result) {
        boolean ok = true;

        String number = undockBikeActivityAlt.getBikeNumber(result, QrType.QR_DOTT);
        // Rejects only a number that is exactly "0"; any other value passes, including longer ones
        // containing zeros.
        if (number.length() == 1 && number.contains("0")) {
            ok = false;
        }

        return ok;
    }

    private void validateAndConcatenateChars() {
        // Empty boxes are set to "0" in place, so the padding also shows on screen; for example
        // A,B,_,1,2,3 becomes AB0123.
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
        if (sixthChar.getText().toString().isEmpty()) {
            sixthChar.setText("0");
        }

        matResult = setMatResult();
        if (checkMatResult(matResult)) {
            undockBikeActivityAlt.undock(matResult);
        }
    }

    private String setMatResult() {
        return firstChar.getText().toString() + secondChar.getText().toString() + thirdChar.getText().toString() + fourthChar.getText().toString() + fifthChar.getText().toString() + sixthChar.getText().toString();
    }

    @Override
    public void onClick(View v) {
        showKeyBoard();
    }
}
