/*
 * Forwards START_EVENT and STOP_EVENT broadcasts to a TraceabilityTracker, adding or removing the
 * name carried in the intent's "event" extra; any other action is ignored. TraceabilityService
 * registers one of these right after its tracker has started.
 */
package es.renletia.emtingsdk.services.TraceabilityService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TraceabilityBroadcast extends BroadcastReceiver {

    TraceabilityTracker trackerService;

    public TraceabilityBroadcast(TraceabilityTracker trackerService){
        this.trackerService = trackerService;
    }

    public TraceabilityBroadcast(){}

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String event = intent.getAction();

        if("START_EVENT".equals(event)){
            trackerService.addEvent(intent.getStringExtra("event"));
        } else if ("STOP_EVENT".equals(event)){
            trackerService.removeEvent(intent.getStringExtra("event"));
        }

    }



}
