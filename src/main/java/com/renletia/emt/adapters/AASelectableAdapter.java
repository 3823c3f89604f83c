/*
 * Builds rows the same way as the location-aware adapter and adds selection by list position.
 * Selection lives in a SparseBooleanArray that getView reads only while selection mode is on;
 * otherwise every row is drawn unselected. Items map to positions through indexOf, so selecting by
 * item uses the first equal item in the list.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.chocolib.list.CBaseAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AASelectableAdapter<T, Q> extends CBaseAdapter{

	/**
	 * Maps position to selected flag, and an absent position reads as false. Keys are indices, not
	 * items, so a flag stays with its index if the list is reordered.
	 */
	private final SparseBooleanArray selectedIndices = new SparseBooleanArray();
	private boolean selectedMode;
	
	public AASelectableAdapter(Class modelClass, Class viewClass, List objects) {
		super(modelClass, viewClass, objects);
	}
		
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BindableView view = (BindableView)convertView;
		
		if (view == null) {
			Class<? extends BindableView> viewClass = (Class<? extends BindableView>) this.viewClass;
			Method m;
			
			try {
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
				
		// Recycled rows keep their old selected state, so it is reset explicitly when the mode is
		// off.
		if (selectedMode) {
			view.setSelected(selectedIndices.get(position));		
		}else{
			view.setSelected(false);
		}
			
		view.setListEventListener(listEventListener);
		view.bind(getItem(position), 0, 0);
		
		return view;
	}

	public int getItemPosition(T item) {
		return items.indexOf(item);
	}
	
	public boolean isSelectable() {
		return selectedMode;
	}

	/**
	 * The list refreshes only when the mode changes, but leaving the mode clears selections even
	 * if it was already off.
	 */
	public void setSelectedMode(boolean selectedMode) {
	
		if (selectedMode != this.selectedMode) {
			this.selectedMode = selectedMode;
			notifyDataSetChanged();
		}
		if (!selectedMode){
			this.selectedIndices.clear();
		}
	}
	
	/**
	 * An item that is not in the list gives index -1, which is stored under that key like any
	 * other index.
	 */
	public void setItemSelected(T item, boolean selected) {
		setItemAtIndexSelected(getItemPosition(item), selected);
	}
	
	/**
	 * Counts by building the selected list, so entries stored as false or outside 0..size-1 are
	 * not counted.
	 */
	public int getItemSelectedCount() {
		return getSelectedItems().size();
	}
	
	public boolean isItemSelected(T item) {
		return isItemAtIndexSelected(getItemPosition(item));
	}
	
	public void setItemAtIndexSelected(int index, boolean selected) {
		this.selectedIndices.put(index, selected);
		notifyDataSetChanged();
	}
	
	public boolean isItemAtIndexSelected(int index) {
		return this.selectedIndices.get(index);
	}
	
	/**
	 * Scans positions in list order; for example, items [A,B,C] with 0 and 2 set to true return
	 * [A,C].
	 */
	public List<T> getSelectedItems() {
		List<T> selectedItems = new ArrayList<T>();
		for (int i = 0; i < this.items.size(); i++) {
			if (this.selectedIndices.get(i)) {
				selectedItems.add((T) this.items.get(i));
			}
		}
		return selectedItems;
	}
}
