/*
 * Lists bus line subscriptions in a RecyclerView. Active ones take the line's own hex colors or
 * fallbacks, and inactive ones are grey. Each row shows the line number, a from-to text and a
 * checkbox for the active flag. Toggling the checkbox and tapping the row report back through
 * EditSubscriptionInterface, and the adapter itself never changes the subscriptions. filterList
 * swaps in a new list and redraws every row.
 */
package es.renletia.emtingsdk.adapters.appBus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionObject;

import java.util.List;

public class BusLineSubscriptionAdapter extends RecyclerView.Adapter<BusLineSubscriptionAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<BusLineSubscriptionObject> busLineSubscriptions;
    private EditSubscriptionInterface editSubscriptionInterface;

    public BusLineSubscriptionAdapter(Context context, List<BusLineSubscriptionObject> busLineSubscriptions, EditSubscriptionInterface editSubscriptionInterface) {
        this.context = context;
        this.busLineSubscriptions = busLineSubscriptions;
        this.editSubscriptionInterface = editSubscriptionInterface;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_line_incidents_subscription, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        BusLineSubscriptionObject busLine = busLineSubscriptions.get(position);
        // Inactive rows ignore the line's colors and are drawn grey with a white number.
        if (busLine.isActive()) {
            if (busLine.getLineColor() != null) {
                // '#' is prepended, so the color must be bare hex digits, e.g. "0072CE"; anything
                // else makes Color.parseColor throw.
                viewHolder.lineColor.setColorFilter(Color.parseColor("#" + busLine.getLineColor()));
            } else {
                viewHolder.lineColor.setColorFilter(ContextCompat.getColor(context, R.color.blue_0072ce));
            }
            if (busLine.getLineForecolor() != null) {
                viewHolder.lineNumber.setTextColor(Color.parseColor("#" + busLine.getLineForecolor()));
            } else {
                viewHolder.lineNumber.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
            }
        } else {
            viewHolder.lineColor.setColorFilter(ContextCompat.getColor(context, R.color.gray_b1b1b1));
            viewHolder.lineNumber.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
        }

        viewHolder.lineNumber.setText(busLine.getLineNumber());
        // from_to is a format string that takes the from and to values in that order.
        viewHolder.timetable.setText(String.format(context.getString(R.string.from_to), busLine.getFrom(), busLine.getTo()));
        // Drop the listener of a recycled row so setChecked does not report it
        viewHolder.actived.setOnCheckedChangeListener(null);
        viewHolder.actived.setChecked(busLine.isActive());
        // Reports the bind-time position and the new value. busLine is not updated here, so a
        // later rebind shows isActive() again unless the receiver changes it.
        viewHolder.actived.setOnCheckedChangeListener((buttonView, isChecked) -> {
            editSubscriptionInterface.activeSubscription(position, isChecked);
        });
        viewHolder.itemView.setOnClickListener(view -> {
            // At click time it reads the current list at the bind-time position, unlike
            // BusLineListAdapter, which passes the captured item.
            editSubscriptionInterface.editSubscription(busLineSubscriptions.get(position));
        });
    }

    @Override
    public int getItemCount() {
        if (busLineSubscriptions == null) return 0;
        return busLineSubscriptions.size();
    }

    public void filterList(List<BusLineSubscriptionObject> filteredList) {
        this.busLineSubscriptions = filteredList;
        // Redraws every row, which also rebinds the listeners to positions in the new list.
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills the four annotated fields from the inflated row in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ilis_iv_line_color)
        ImageView lineColor;

        @BindView(R.id.ilis_tv_line_number)
        TextView lineNumber;

        @BindView(R.id.ilis_cb_actived)
        CheckBox actived;

        @BindView(R.id.ilis_tv_timetable)
        TextView timetable;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions refer to the list currently shown, which after filterList is the filtered one.
     */
    public interface EditSubscriptionInterface {
        void activeSubscription(int position, boolean value);

        void editSubscription(BusLineSubscriptionObject busLineSubscription);
    }
}
