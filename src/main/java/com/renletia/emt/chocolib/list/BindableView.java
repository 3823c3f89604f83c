package com.renletia.emt.chocolib.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * You will have to create an extension extending this class and specific for your types.
 * Once you have created that base class (let's say ListItemView), you can safely extend it for
 * different item types.
 */
public abstract class BindableView<T> extends RelativeLayout {

    private ListEventListener<T> listEventListener;

    public BindableView(Context context) {
        super(context);
    }

    public BindableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListEventListener(ListEventListener<T> listEventListener) {
        this.listEventListener = listEventListener;
    }

    public ListEventListener<T> getListEventListener() {
        return this.listEventListener;
    }

    /**
     * Reports an event for this whole view. Nothing happens when no listener is set.
     */
    public void send(int action, T item) {
        if (getListEventListener() != null) getListEventListener().onListEvent(action, item, this);
    }

    /**
     * Passes childView instead of this, so the listener can tell which inner widget raised the
     * event.
     */
    public void send(int action, T item, View childView) {
        if (getListEventListener() != null)
            getListEventListener().onListEvent(action, item, childView);
    }

    /**
     * Does nothing by default. Subclasses override it to fill their views from the item.
     */
    public void bind(T item, int count, int position) {

    }
}
