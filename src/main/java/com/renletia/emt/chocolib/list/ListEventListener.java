package com.renletia.emt.chocolib.list;

import android.view.View;

/**
 * A generic interface to receive events (eg a click) made over an item
 */

public interface ListEventListener<T> {
    /**
     * The action code is defined by the caller. The view is either the item view or the child
     * passed to send.
     */
    void onListEvent(int action, T item, View view);
}
