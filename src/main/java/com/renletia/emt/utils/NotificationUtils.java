/*
 * Builds the two pieces a tappable notification needs: a NotificationCompat builder with title,
 * text, an expanded big-text view and the app name as summary text, and a PendingIntent that opens
 * an intent on top of a back stack.
 */
package com.renletia.emt.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.renletia.emt.R;
import com.renletia.emt.activities.StopDetailActivity_;

public class NotificationUtils {
    public static NotificationCompat.Builder generateNotificationCompatBuilder(Context context,String textNotification, String titleNotification){
        // setAutoCancel(true) removes the notification once the user taps it.
        return  new NotificationCompat.Builder(context).setSmallIcon(R.drawable.icon).setContentTitle(titleNotification).setAutoCancel(true).setStyle(new NotificationCompat.BigTextStyle().bigText(textNotification).setBigContentTitle(titleNotification).setSummaryText(context.getString(R.string.app_name))).setContentText(textNotification);
    }

    public static PendingIntent createPendingIntent(final Context context, final Intent intent, int id){
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for StopDetailActivity_, so Back from the opened
        // screen walks up through them.
        stackBuilder.addParentStack(StopDetailActivity_.class);
        stackBuilder.addNextIntent(intent);
        // The id is the request code: calls with the same id share one PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras with this intent's.
        return stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
