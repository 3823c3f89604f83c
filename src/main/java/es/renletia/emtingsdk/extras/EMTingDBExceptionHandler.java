/*
 * Reports a database failure by sending a trace error through the SDK singleton and logging it,
 * then throws SQLiteException with the same message, so a call to createDatabaseException never
 * returns normally.
 */
package es.renletia.emtingsdk.extras;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.open.EMTingSDK;

public class EMTingDBExceptionHandler {

    public static void createDatabaseException(String tip) {
        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(tip).build(), false);
        Log.e(Constants.TRACEABILITY_DATABASE_TAG, String.format("Database Error > %s", tip));
        throw new SQLiteException(String.format("Database Error > %s", tip));
    }
}
