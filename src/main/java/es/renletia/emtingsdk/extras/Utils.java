/*
 * Collects static helpers used across the SDK. It holds the traceability service reference that a
 * bound ServiceConnection fills in and clears. It also styles text fields, loading overlays and
 * the status bar, formats dates, hours, prices and versions, and validates passwords, emails,
 * names, documents and phones. The service field is shared static state: it stays null until the
 * connection's onServiceConnected runs and returns to null on disconnect, so callers check
 * areServiceNotInitialized before using getTraceabilityService. Validation enters through isValid,
 * which handles empty input before dispatching to one regex-based validator per ValidationType.
 */
package es.renletia.emtingsdk.extras;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.services.TraceabilityService.TraceabilityService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * A local part of letters, digits and ._%+-, then an @, then a domain of letters, digits, dots
     * and hyphens ending in a dot and at least two letters.
     */
    private static final String EMAIL_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    /**
     * String.matches anchors the whole input, so this accepts an optional leading + followed by 7
     * to 15 digits and nothing else; "1234567" passes, while "123-4567" fails.
     */
    private static final String PHONE_REGEX = "[+]{0,1}[0-9]{7,15}";
    /**
     * Requires an international prefix, either + or 00, then 6 to 14 digits; "0012345678" passes
     * as 00 followed by eight digits.
     */
    private static final String PHONE_SIGN_UP_REGEX = "^((\\+)|(00))[0-9]{6,14}$";
    /**
     * Letters, including accented vowels, ü and ñ, plus space, dot, apostrophe and hyphen; any
     * digit makes the whole match fail.
     */
    private static final String NAME_AND_SURNAME_REGEX = "[a-zA-ZáéíóúÁÉÍÓÚüÜñÑ .'-]+$";
    /**
     * Only ASCII letters and digits, with no spaces or separators.
     */
    private static final String DOCUMENT_REGEX = "^[a-zA-Z0-9]+$";
    /**
     * Servicio que loggea la trazabilidad.
     */
    private static TraceabilityService traceabilityService;

    /**
     * Conexion con servicio de Trazabilidad.
     */
    private static ServiceConnection traceabilityServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            // The cast to LocalBinder only works when the service hands back that binder type. The
            // stored instance is then what every later getTraceabilityService call returns.
            Utils.traceabilityService = ((TraceabilityService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
            // Clearing the field makes areServiceNotInitialized report true again until the next
            // connection.
            Utils.traceabilityService = null;
        }
    };


    /**
     * True before the connection has delivered the service, after a disconnect, or after
     * setTraceabilityService(null).
     */
    public static boolean areServiceNotInitialized() {
        return traceabilityService == null;
    }

    public static TraceabilityService getTraceabilityService() {
        return traceabilityService;
    }

    public static void setTraceabilityService(TraceabilityService traceabilityService) {
        Utils.traceabilityService = traceabilityService;
    }

    /**
     * A replacement connection updates traceabilityService only if its own callbacks call
     * setTraceabilityService.
     */
    public static void setTraceabilityServiceConnection(ServiceConnection traceabilityServiceConnection) {
        Utils.traceabilityServiceConnection = traceabilityServiceConnection;
    }

    public static ServiceConnection getTraceabilityServiceConnection() {
        return traceabilityServiceConnection;
    }

    public static void hideKeyboard(Activity activity) {
        // Each link in the chain is checked, so a null activity, window or decor view turns this
        // into a no-op; flags 0 hides the keyboard with no extra conditions.
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void sendToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void emptyEditText(EditText editText, ImageView cross, Context context) {
        editText.setBackgroundResource(R.drawable.bg_square_round_5_white_gray_828282);
        editText.setTextColor(ContextCompat.getColor(context, R.color.black_3d3d3d));
    }

    public static void emptyEditTextAlt(EditText editText, ImageView cross, Context context) {
        editText.setBackgroundResource(R.drawable.bg_square_round_5_white_gray_828282_alt);
        editText.setTextColor(ContextCompat.getColor(context, R.color.black_3d3d3d));
        cross.setVisibility(View.GONE);
    }

    public static void editingEditTextBlue(EditText editText, ImageView cross, Context context) {
        editText.setBackgroundResource(R.drawable.bg_square_round_5_blue_e3f2fd);
        editText.setTextColor(ContextCompat.getColor(context, R.color.blue_0072ce));
    }

    public static void editingEditTextBlueAlt(EditText editText, ImageView cross, Context context) {
        editText.setBackgroundResource(R.drawable.bg_square_round_5_white_gray_828282_alt);
        editText.setTextColor(ContextCompat.getColor(context, R.color.blue_0072ce));
        cross.setImageResource(R.drawable.ic_cross_blue);
    }

    public static void incorrectEditText(EditText editText, ImageView cross, Context context) {
        editText.setBackgroundResource(R.drawable.bg_square_round_5_red_33f98c84);
        editText.setTextColor(ContextCompat.getColor(context, R.color.red_ec6b6c));
        cross.setImageResource(R.drawable.ic_cross_red);
    }

    public static void showLoading(Activity activity, View loadingLayout) {
        try {
            // FLAG_NOT_TOUCHABLE makes the window ignore touches while the overlay is shown, and
            // only hideLoading clears it. Exceptions such as a null argument are swallowed.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {

        }
    }

    public static void hideLoading(Activity activity, View loadingLayout) {
        try {
            // Restores touch input and hides the overlay; any exception is swallowed as in
            // showLoading.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingLayout.setVisibility(View.GONE);
        } catch (Exception ignored) {

        }
    }

    public static boolean isSecurePass(String password) {
        // "Abc12345" passes with eight characters, an uppercase letter, a lowercase letter and a
        // digit, but "abc12345" fails for lacking an uppercase letter; symbols are neither
        // required nor rejected.
        return password.length() >= 8 && password.matches(".*[A-Z].*") && password.matches(".*[a-z].*") && password.matches(".*\\d.*");
    }

    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            // Uses the platform Patterns.EMAIL_ADDRESS rather than EMAIL_REGEX, so this check and
            // validateEmail can give different answers for the same text.
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Obtiene la medida del status bar en Pixeles.
     *
     * @param activity Actividad
     * @return Medida del status bar si se obtiene el id de la misma y 0 si da fallo.
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // The dimension is looked up by name in the android package. An id of 0 means it was not
        // found, and result then stays 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /*
     * Modifica el color del StatusBar si la version de Android es Lollipop o superior.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int color) {
        // only works for Lollipop or higher
        if (Build.VERSION.SDK_INT >= 21) {
            final Window window = activity.getWindow();

            // allow the window to draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(activity, color));
        }
    }

    public static String changeDateFormat(Context context, String date) {
        // Expects the string to start with yyyyMMdd: characters 6-7 are the day, 4-5 the month and
        // 0-3 the year, giving "day month-name year". Input shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        String time = date.substring(6, 8) + " ";
        String[] months = context.getResources().getStringArray(R.array.month_list_short);
        // January maps to index 0, so month_list_short needs at least twelve entries. A code
        // outside 01-12 adds no name, leaving two spaces between day and year.
        switch (date.substring(4, 6)) {
            case "01":
                time += months[0];
                break;
            case "02":
                time += months[1];
                break;
            case "03":
                time += months[2];
                break;
            case "04":
                time += months[3];
                break;
            case "05":
                time += months[4];
                break;
            case "06":
                time += months[5];
                break;
            case "07":
                time += months[6];
                break;
            case "08":
                time += months[7];
                break;
            case "09":
                time += months[8];
                break;
            case "10":
                time += months[9];
                break;
            case "11":
                time += months[10];
                break;
            case "12":
                time += months[11];
                break;
        }
        time += " " + date.substring(0, 4);
        return time;
    }

    public static String changeHourFormat(String hour) {
        // Uses only the first four characters, so "0930" becomes "09:30"; a shorter string throws.
        hour = hour.substring(0, 2) + ":" + hour.substring(2, 4);
        return hour;
    }

    public static String changeTimeFormat(Context context, String date, String hour) {
        // Joins the formatted date and hour with a single space.
        return changeDateFormat(context, date) + " " + changeHourFormat(hour);

    }

    public static String changePriceFormat(double imp) {
        // Double.toString gives the shortest decimal form, so 12.5 gives "12,50 €" and 12.0 gives
        // "12,00 €". Decimals are not rounded, so 12.345 gives "12,345 €"; only a single decimal
        // digit gets a padding zero.
        String priceString = Double.toString(imp);
        String[] priceSplit = priceString.split("\\.");
        String format = "" + priceSplit[0];
        if (priceSplit.length > 1) {
            format += ",";
            format += priceSplit[1];
            if (priceSplit[1].length() < 2) {
                format += "0";
            }
        }
        format += " €";
        return format;
    }

    public static Bitmap stringToBitMap(String imageSource) {
        // Replaces the calling thread's StrictMode policy with one that permits everything, so the
        // blocking network read below is not flagged. The new policy stays on that thread after
        // return.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            URL url = new URL(imageSource);
            try (InputStream inputStream = (InputStream) url.getContent()) {
                // try-with-resources closes the stream; decodeStream yields null when the bytes
                // are not a decodable image.
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException exception) {
            // The failure is reported to the SDK trace and then logged, and the caller receives
            // null.
            EMTingSDK.getInstance().sendTraceError(exception, false);
            Log.e("UTILS", exception.getMessage());
            return null;
        }
    }

    public static void openSettings(Activity context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this application's own details page.
        Uri uri = Uri.parse("package:" + context.getApplicationContext().getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static String getCurrentDate() {
        // Formats the current device time as day-month-year in the default locale.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String getDateFormat(String strCurrentDate) {
        // Both formats use the default locale. parse reads from the start of the text, so anything
        // after the seconds is ignored. A parse failure prints the stack trace and returns an
        // empty string.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = originalFormat.parse(strCurrentDate);
            return targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares dot-separated levels numerically from the left, with missing levels counted as 0.
     * So "1.2" equals "1.2.0", and "1.10" is greater than "1.9" because 10 > 9. The result is
     * negative, zero or positive; a non-numeric level throws NumberFormatException.
     */
    public static int compareVersions(String version1, String version2) {
        String[] levels1 = version1.split("\\.");
        String[] levels2 = version2.split("\\.");

        int length = Math.max(levels1.length, levels2.length);
        for (int i = 0; i < length; i++) {
            Integer v1 = i < levels1.length ? Integer.parseInt(levels1[i]) : 0;
            Integer v2 = i < levels2.length ? Integer.parseInt(levels2[i]) : 0;
            int compare = v1.compareTo(v2);
            if (compare != 0) {
                return compare;
            }
        }

        return 0;
    }

    public enum ValidationType {
        VALIDATE_NAME_AND_SURNAME, VALIDATE_DOCUMENT, VALIDATE_EMAIL, VALIDATE_PHONE
    }

    public static boolean isValid(String text, ValidationType validationType, boolean isMandatory) {
        // A null or empty text is rejected when the field is mandatory and accepted when it is
        // optional. Any other text goes to its validator.
        if (text == null || text.isEmpty()) {
            return !isMandatory;
        }
        switch (validationType) {
            case VALIDATE_NAME_AND_SURNAME:
                return validateNameAndSurname(text);
            case VALIDATE_DOCUMENT:
                return validateDocument(text);
            case VALIDATE_EMAIL:
                return validateEmail(text);
            case VALIDATE_PHONE:
                return validatePhone(text);
            default:
                return false;
        }
    }

    public static boolean validateNameAndSurname(String name) {
        return name.matches(NAME_AND_SURNAME_REGEX);
    }

    public static boolean validateDocument(String document) {
        return document.matches(DOCUMENT_REGEX);
    }

    public static boolean validateEmail(String email) {
        return email.matches(EMAIL_REGEX);
    }

    public static boolean validatePhone(String phone) {
        // Either pattern suffices, so "+1234567" passes the first and "00123456" passes both.
        return phone.matches(PHONE_REGEX) || phone.matches(PHONE_SIGN_UP_REGEX);
    }

    public static String removeZeroes(String number) {
        if(number == null || number.isEmpty()) {
            return number;
        } else {
            // The lookahead keeps the last character when the string is all zeros: "0042" becomes
            // "42" and "000" becomes "0". Null and empty input come back unchanged.
            return number.replaceFirst("^0+(?!$)", "");
        }
    }

    public static String getEightFirstChars(String name) {
        name = name.toUpperCase();
        // Uppercases with the default locale and keeps the first eight characters; a name shorter
        // than eight throws StringIndexOutOfBoundsException.
        return name.substring(0, 8);
    }

    public static void handleStateReview(Context context, TextView txtState, String idState, String reviewState) {
        // Blue is the default for any idState other than "0" (green) and "9" (grey). A null
        // idState throws in the switch.
        int drawable = R.drawable.bg_square_round_25_blue;
        int textColor = R.color.blue_126CD5;
        switch (idState) {
            case "0":
                drawable = R.drawable.bg_square_round_25_green;
                textColor = R.color.green_006946;
                break;
            case "9":
                drawable = R.drawable.bg_square_round_25_grey;
                textColor = R.color.grey_323232;
                break;
        }
        txtState.setBackgroundResource(drawable);
        txtState.setTextColor(ContextCompat.getColor(context, textColor));
        txtState.setText(reviewState);
    }

    public static void showToast(Context context, int idMessage) {
        // Resolves the message from a string resource id and shows it briefly.
        Toast.makeText(context, context.getResources().getString(idMessage), Toast.LENGTH_SHORT).show();
    }

    public static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );
    }

    public static String setLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Any language other than Spanish maps to English. The leading & lets the result be
        // appended to an existing query string.
        return language.equals("es") ? "&language=es" : "&language=en";
    }
}
