package com.renletia.emt.appwidgetproviders.widgetslist;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.renletia.emt.R;
import com.renletia.emt.appwidgetproviders.widgetslist.base.BaseStackRemoteViewsFactory;

/**
 * This is the service that provides the factory to be bound to the collection service.
 */
public class WidgetSmallListService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context keeps the factory from holding onto this service.
        return new StackSmallRemoteViewsFactory(this.getApplicationContext(), intent);
    }

    /**
     * This is the factory that will provide data to the collection widget.
     */
    class StackSmallRemoteViewsFactory extends BaseStackRemoteViewsFactory {
        /**
         * Unlike the other two widgets, this one uses the small item row and passes false to
         * initRow.
         */
        public StackSmallRemoteViewsFactory(Context context, Intent intent) {
            super(context, intent, R.layout.widget_small_with_list);
            initRow(R.layout.widget_small_item_row, false);
        }
    }
}
