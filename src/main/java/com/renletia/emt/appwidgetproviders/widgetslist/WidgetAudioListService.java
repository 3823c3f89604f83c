package com.renletia.emt.appwidgetproviders.widgetslist;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.renletia.emt.R;
import com.renletia.emt.appwidgetproviders.widgetslist.base.BaseStackRemoteViewsFactory;

/**
 * This is the service that provides the factory to be bound to the collection service.
 */
public class WidgetAudioListService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context is used so the factory does not keep a reference to this
        // service.
        return new StackAudioRemoteViewsFactory(this.getApplicationContext(), intent);
    }

    /**
     * This is the factory that will provide data to the collection widget.
     */
    class StackAudioRemoteViewsFactory extends BaseStackRemoteViewsFactory {
        /**
         * Uses the audio widget layout and the regular item row; the flag passed to initRow
         * matches the medium widget.
         */
        public StackAudioRemoteViewsFactory(Context context, Intent intent) {
            super(context, intent, R.layout.widget_audio_with_list);
            initRow(R.layout.widget_item_row, true);
        }
    }
}
