package com.renletia.emt.chocolib.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T, each shown by a row view of type Q. Rows are made through
 * the view class's static build(Context) (the AndroidAnnotations X_ factory), then bound with
 * bind(item, count, position) (StopMapListView hides its first/last connector from these two).
 */
public class CBaseAdapter<T, Q extends BindableView<T>> extends BaseAdapter {

    protected Class<T> modelClass;
    protected Class<Q> viewClass;
    protected List<T> items;
    protected ListEventListener<? super T> listEventListener;

    public CBaseAdapter(Class<T> modelClass, Class<Q> viewClass, List<T> objects) {
        this.modelClass = modelClass;
        this.viewClass = viewClass;
        this.items = objects != null ? objects : new ArrayList<T>();
    }

    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setListEventListener(ListEventListener<? super T> listEventListener) {
        this.listEventListener = listEventListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View getView(int position, View convertView, ViewGroup parent) {
        Q view = (Q) convertView;
        if (view == null) {
            try {
                Method m = viewClass.getMethod("build", Context.class);
                view = (Q) m.invoke(null, parent.getContext());
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        }
        ((BindableView) view).setListEventListener(listEventListener);
        view.bind(getItem(position), getCount(), position);
        return view;
    }
}
