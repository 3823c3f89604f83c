package com.renletia.emt.appwidgetproviders.widgetslist;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.renletia.emt.R;
import com.renletia.emt.appwidgetproviders.widgetslist.base.BaseStackRemoteViewsFactory;

/**
 * This is the service that provides the factory to be bound to the collection service.
 */
public class WidgetMediumListService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context keeps the factory from holding onto this service.
        return new StackMediumRemoteViewsFactory(this.getApplicationContext(), intent);
    }

    /**
     * This is the factory that will provide data to the collection widget.
     */
    class StackMediumRemoteViewsFactory extends BaseStackRemoteViewsFactory {
        /**
         * Uses the medium widget layout with the regular item row; the flag passed to initRow
         * matches the audio widget.
         */
        public StackMediumRemoteViewsFactory(Context context, Intent intent) {
            super(context, intent, R.layout.widget_medium_with_list);
            initRow(R.layout.widget_item_row, true);
        }
    }
}
