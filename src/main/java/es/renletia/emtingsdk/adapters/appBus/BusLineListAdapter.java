/*
 * Lists bus lines in a RecyclerView and colors each row's badge and number from the line's hex
 * colors, with color resources as fallbacks. A tapped row reports its line through
 * SelectLineInterface. filterList swaps in a new list and redraws every row.
 */
package es.renletia.emtingsdk.adapters.appBus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineListObject;

import java.util.List;

public class BusLineListAdapter extends RecyclerView.Adapter<BusLineListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<BusLineListObject> lines;
    private SelectLineInterface lineInterface;

    public BusLineListAdapter(Context context, List<BusLineListObject> subscriptions, SelectLineInterface selectLineInterface) {
        this.context = context;
        this.lines = subscriptions;
        this.lineInterface = selectLineInterface;
        // The inflater is fetched once from the constructor's context and reused for every row.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_bus_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        BusLineListObject line = lines.get(position);

        if (line.getColor() != null) {
            // '#' is prepended, so the stored color must be hex digits without it: "FF0000"
            // becomes "#FF0000". Other text makes Color.parseColor throw IllegalArgumentException.
            viewHolder.lineColor.setColorFilter(Color.parseColor("#" + line.getColor()));
        } else {
            viewHolder.lineColor.setColorFilter(ContextCompat.getColor(context, R.color.blue_0072ce));
        }
        if (line.getForecolor() != null) {
            viewHolder.lineNumber.setTextColor(Color.parseColor("#" + line.getForecolor()));
        } else {
            viewHolder.lineNumber.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
        }
        viewHolder.lineNumber.setText(line.getLabel());
        // String concatenation prints a null name as "null".
        viewHolder.originDestination.setText(line.getNameA() + " - " + line.getNameB());

        viewHolder.itemView.setOnClickListener(view -> {
            // Passes the line captured at bind time, not a position.
            lineInterface.selectLine(line);
        });
    }

    @Override
    public int getItemCount() {
        if (lines == null) return 0;
        return lines.size();
    }

    public void filterList(List<BusLineListObject> filteredList) {
        this.lines = filteredList;
        // Redraws every row, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ibl_iv_line_color)
        ImageView lineColor;

        @BindView(R.id.ibl_tv_line_number)
        TextView lineNumber;

        @BindView(R.id.ibl_tv_origin_destination)
        TextView originDestination;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectLineInterface {
        void selectLine(BusLineListObject line);
    }
}
