/*
 * Builds each list row from the view class given to the constructor, by calling its static build
 * method, unless the list hands back a recycled row. If a location was given and the row
 * implements LocationAware, the row gets that location and is then bound to its item. The location
 * is set only in the constructor, so every row the adapter binds gets the same value.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class AALocationAwareAdapter<T, Q> extends CBaseAdapter {

	// Variable que representa la ultima ubicación
	// conocida del usuario
	private LatLng location;

	public AALocationAwareAdapter(Class modelClass, Class viewClass, List objects, LatLng location) {
		super(modelClass, viewClass, objects);
		
		this.location = location;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BindableView view = (BindableView)convertView;
		
		if (view == null) {
			Class<? extends BindableView> viewClass = (Class<? extends BindableView>) this.viewClass;
			Method m;
			
			try {
				// The method is invoked with no instance, so the view class is expected to declare
				// a public static build(Context).
				m = viewClass.getMethod("build", Context.class);
				view = (BindableView) m.invoke(null, parent.getContext());
				
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
		
		if (view == null){
			return null;
		}
				
		// The location is set before bind, so a row that reads it while binding sees the current
		// value.
		if (location != null && view instanceof LocationAware) {
			((LocationAware) view).setLocation(location);
		}
		
		view.setListEventListener(listEventListener);
		view.bind(getItem(position), 0, 0);
		
		return view;
	}
	
	/**
	 * Rows implement this to receive the location; rows that don't are bound without it.
	 */
	public interface LocationAware {
		public void setLocation(LatLng location);
	}
}
