/*
 * Rows come from the lines list, held by reference, so removeItem edits that same list. Arrivals
 * form one flat list for the stop, which each bind filters by line. onBindViewHolder sets the
 * label, the direction and a colour from Config.routeLinesByLineName. It keeps the arrivals whose
 * lineId equals the line's line or name value and passes the first two to showArrival, which hides
 * an empty slot and formats the rest through formattedBusTime.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.Config;
import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.RouteLine;
import com.renletia.emt.databinding.ViewStopLineInfoMiniBinding;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.LineInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the stop map: one view_stop_line_info_mini row per selected line with its
 * direction and the next two arrivals at the stop, in the colour the line's route is drawn in.
 */
public class LineTimeDialogBottonAdapter extends RecyclerView.Adapter<LineTimeDialogBottonAdapter.ViewHolder> {

    private final Context context;
    private final List<ArriveDTO> arrivals;
    private final List<LineInfoDTO> lines;

    public LineTimeDialogBottonAdapter(Context context, LineInfoDTO line, List<ArriveDTO> arrivals, List<LineInfoDTO> lines) {
        this.context = context;
        // A null arrivals list becomes empty, so every row then hides both time slots.
        this.arrivals = arrivals != null ? arrivals : new ArrayList<ArriveDTO>();
        this.lines = lines;
    }

    public void removeItem(LineInfoDTO line) {
        lines.remove(line);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewStopLineInfoMiniBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LineInfoDTO line = lines.get(position);
        ViewStopLineInfoMiniBinding row = holder.row;
        row.lineNumber.setText(line.getLabel());
        row.lineDirection.setText(line.getHeadingDirection());
        // A line with no route entry or no colour falls back to the app blue; Color.parseColor
        // throws on a colour string it cannot parse.
        RouteLine routeLine = Config.routeLinesByLineName.get(line.getName());
        if (routeLine != null && routeLine.getColor() != null) {
            row.lineColor.setColorFilter(Color.parseColor(routeLine.getColor()));
        } else {
            row.lineColor.setColorFilter(ContextCompat.getColor(context, R.color.blue_0072ce));
        }
        row.busOccupation.setVisibility(View.GONE);

        List<ArriveDTO> lineArrivals = new ArrayList<>();
        for (ArriveDTO arrive : arrivals) {
            // Matches on either identifier, since an arrival's lineId may equal the line's line
            // value or its name; arrivals with no lineId are skipped. List order is kept, so the
            // two slots show the first two matches.
            if (arrive.getLineId() != null && (arrive.getLineId().equals(line.getLine()) || arrive.getLineId().equals(line.getName()))) {
                lineArrivals.add(arrive);
            }
        }
        showArrival(row.firstBus, lineArrivals, 0);
        showArrival(row.secondBus, lineArrivals, 1);
    }

    private void showArrival(TextView view, List<ArriveDTO> lineArrivals, int index) {
        // With one matching arrival, index 1 hides the second slot; with none, both slots are
        // hidden.
        if (lineArrivals.size() <= index) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        int busTime = lineArrivals.get(index).getBusTimeLeft();
        // Special values get no unit. 125 s prints "2 min". 45 s gives 0 minutes and shows the
        // in-stop text alone. Either of the two constants prints its own text.
        boolean special = busTime == Const.MAX_TIME_LEFT_999999 || busTime == Const.MAX_TIME_LEFT_888888 || busTime / 60 <= 0;
        view.setText(formattedBusTime(busTime) + (special ? "" : " min"));
    }

    /**
     * Seconds to whole minutes; 999999 and 888888 and times under a minute get their own texts,
     * as in the stop detail rows.
     */
    private String formattedBusTime(int busTime) {
        if (busTime == Const.MAX_TIME_LEFT_999999) {
            return context.getString(R.string.stop_detail_99999);
        } else if (busTime == Const.MAX_TIME_LEFT_888888) {
            return context.getString(R.string.stop_detail_88888);
        }
        // Integer division truncates toward zero, so 119 s is 1 minute, and a negative time also
        // lands on the in-stop text.
        int minutes = busTime / 60;
        return minutes <= 0 ? context.getString(R.string.stop_detail_in_stop) : String.valueOf(minutes);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return lines == null ? 0 : lines.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ViewStopLineInfoMiniBinding row;

        public ViewHolder(ViewStopLineInfoMiniBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
