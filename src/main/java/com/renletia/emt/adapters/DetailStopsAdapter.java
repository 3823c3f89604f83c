/*
 * Fills a display-only list of stops, one row per StopDTO, showing the stop number, a description
 * in bold for favorites, and up to two arrival times. isEnabled returns false for every position,
 * so rows cannot be clicked or highlighted.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.model.entities.StopDTO;

import java.util.List;

public class DetailStopsAdapter extends ArrayAdapter<StopDTO> {

	private final Context context;
	/**
	 * This is the same list that was passed to the superclass, and getView reads it directly by
	 * position.
	 */
	private List<StopDTO> stops;

	public DetailStopsAdapter(Context context, List<StopDTO> objects) {
		super(context, 0, objects);
		this.stops = objects;
		this.context = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.item_list_line_information,
					parent, false);
		}
		if (stops.get(position).numberStop != null)
			((TextView) view.findViewById(R.id.notice_me_stop_number))
					.setText(stops.get(position).numberStop);
		((TextView) view.findViewById(R.id.notice_me_stop))
				.setText(stops.get(position).descStop);
		// The typeface is set in both branches because rows are recycled, and a bold row reused
		// for a non-favorite would otherwise stay bold.
		if (stops.get(position).isFavorite) {
			((TextView) view.findViewById(R.id.notice_me_stop)).setTypeface(
					null, Typeface.BOLD);
		} else {
			((TextView) view.findViewById(R.id.notice_me_stop)).setTypeface(
					null, Typeface.NORMAL);
		}
		((TextView) view.findViewById(R.id.notice_me_timeArrival))
				.setText(stops.get(position).time1);
		if (stops.get(position).time2 != null) {
			((TextView) view.findViewById(R.id.notice_me_timeArrival2))
					.setText(stops.get(position).time2);
		}
		return view;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
