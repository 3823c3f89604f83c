package com.renletia.emt.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renletia.emt.R;
import com.renletia.emt.broadcast.AlarmProActiveReceiver;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.model.dao.AlarmsProActiveDatabase;

import java.util.List;

/**
 * Adapter for proactive alarms; ticking a row's checkbox writes the enabled flag straight to the
 * database.
 */
public class AlarmListAdapter extends ArrayAdapter<AlarmDTO> {
	private SparseBooleanArray mSelectedItemsIds;
	private List<AlarmDTO> data;
	private int selectedPosition;
	private boolean isDeleted;
	AlarmProActiveReceiver alarmReceiver = new AlarmProActiveReceiver();

	public AlarmListAdapter(Context context, List<AlarmDTO> data) {
		super(context, 0, data);
		this.data = data;
		mSelectedItemsIds = new SparseBooleanArray();
		// -1 means no row is selected.
		selectedPosition = -1;
		isDeleted = false;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			view = inflater.inflate(R.layout.view_alarm, parent, false);
		}
		AlarmDTO alarm = data.get(position);

		CheckBox activeAlarm = (CheckBox) view.findViewById(R.id.active_alarm);
		activeAlarm.setChecked(alarm.getEnabled());
		// The click listener reads the row index from this tag, so it must be reset on every bind
		// of a recycled view.
		activeAlarm.setTag(position);

		activeAlarm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox item = (CheckBox) v;
				AlarmDTO auxAlarm = data.get((int) item.getTag());
				// By the time onClick runs, isChecked already holds the new state, so the alarm
				// takes the value just chosen.
				auxAlarm.setEnabled(item.isChecked());
				AlarmsProActiveDatabase alarmsProActiveDatabase = new AlarmsProActiveDatabase(
						getContext());
				alarmsProActiveDatabase.update(auxAlarm, getContext());
				if (auxAlarm.getEnabled()){
					Toast.makeText(getContext(),
							getContext().getString(R.string.alarm_enabled),
							Toast.LENGTH_LONG).show();
				}
				else {
					Toast.makeText(getContext(),
							getContext().getString(R.string.alarm_disabled),
							Toast.LENGTH_LONG).show();
				}

				alarmsProActiveDatabase.close();
			}
		});

		TextView name = (TextView) view.findViewById(R.id.name_route);
		name.setText(alarm.getNameAlarm());

		TextView hour = (TextView) view.findViewById(R.id.hour_alarm);
		hour.setText(alarm.getTimeString());

		TextView days = (TextView) view.findViewById(R.id.days_alarm);
		days.setText(alarm.getDaysString(getContext()));

		// On each bind of the selected row the highlight flips: off becomes on, on becomes off. It
		// is skipped while a delete is in progress.
		if (selectedPosition == position && !isDeleted) {
			RelativeLayout relativeLayout = (RelativeLayout) view
					.findViewById(R.id.rl_background_alarm_item);
			if (!relativeLayout.isPressed() && !relativeLayout.isSelected()) {
				relativeLayout.setPressed(true);
				relativeLayout.setSelected(true);
			} else {
				relativeLayout.setPressed(false);
				relativeLayout.setSelected(false);
			}
		}

		return view;
	}

	/**
	 * Borramos el item seleccionado y recargamos la lista de items
	 */
	@Override
	public void remove(AlarmDTO object) {
		// The list entry goes first, then the database row, then the redraw.
		data.remove(object);
		AlarmsProActiveDatabase alarmsProActiveDatabase = new AlarmsProActiveDatabase(
				getContext());
		alarmsProActiveDatabase.deleteAlarm(object, getContext());
		alarmsProActiveDatabase.close();
		notifyDataSetChanged();
	}

	/**
	 * Retornamos la lista de alarmas de nuestro adaptador
	 * 
	 * EXPLICACION: Android trata cada fila de la vista como un
	 * "item de la vista", no como un item de la lista de nuestro
	 * adaptador, por esto, es necesario acceder a la lista
	 * de nuestro adaptador dependido la posicion del item
	 * seleccionado
	 */
	public List<AlarmDTO> getData() {
		return data;
	}

	/**
	 * Toggle the selection state of an item.
	 * 
	 * @param position
	 *            Position of the item to toggle the selection state
	 */
	public void toggleSelection(int position) {
		// A missing key reads as false, so an unselected position becomes selected.
		selectView(position, !mSelectedItemsIds.get(position));
	}

	/** Remove selected selections */
	public void removeSelection() {
		// A new array replaces the old one, so an array returned earlier by getSelectedIds keeps
		// its old contents.
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	/**
	 * Put or delete selected position into SparseBooleanArray
	 */
	public void selectView(int position, boolean value) {
		// Deselecting deletes the key instead of storing false, so size() equals the number of
		// selected positions.
		if (value)
			mSelectedItemsIds.put(position, value);
		else
			mSelectedItemsIds.delete(position);
		notifyDataSetChanged();
	}
	   
	/**
	 * Return the selected views count
	 */
	public int getSelectedCount() {
		return mSelectedItemsIds.size();
	}

	/**
	 * Return an array with the selected views ids
	 */
	public SparseBooleanArray getSelectedIds() {
		// Returns the live array; later changes show through until removeSelection replaces it.
		return mSelectedItemsIds;
	}

	/**
	 * Return the selected view position
	 */
	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Set the selected in selectedPos
	 * 
	 * @param selectedPos
	 */
	public void setSelectedPosition(int selectedPos) {
		// Does not redraw; the highlight changes on the next getView for that row.
		this.selectedPosition = selectedPos;
	}
	
	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
}
