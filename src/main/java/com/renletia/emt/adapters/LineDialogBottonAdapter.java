/*
 * Shows lines as tappable badges in a RecyclerView, toggles a per-position selection on each tap
 * and reports it through LineBottonInterface. Selection lives in the lineSelected map keyed by
 * adapter position. Every tap rebinds all rows so the badges redraw, with selected ones in the
 * line's route color from Config.routeLinesByLineName and the others in gray.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.RouteLine;
import com.renletia.emt.model.dto.LineInfoDTO;

import java.util.HashMap;
import java.util.List;

public class LineDialogBottonAdapter extends RecyclerView.Adapter<LineDialogBottonAdapter.ViewHolder> {

    private List<LineInfoDTO> linesFilter;
    private Context context;
    private LayoutInflater inflater;
    private LineBottonInterface lineBottonInterface;
    /**
     * Maps each position to its selected flag, where a missing key means not selected; the keys
     * are positions, not line ids.
     */
    private HashMap<Integer, Boolean> lineSelected;

    public ProgressBar progressBar;


    public LineDialogBottonAdapter(List<LineInfoDTO> linesFilter, Context context,
                                   LineBottonInterface lineBottonInterface) {
        this.linesFilter = linesFilter;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.lineBottonInterface = lineBottonInterface;
        this.lineSelected = new HashMap<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_line_botton_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(final LineDialogBottonAdapter.ViewHolder holder,final int position) {
        final LineInfoDTO line = linesFilter.get(position);
        final RouteLine routeLine = Config.routeLinesByLineName.get(line.getName());
        holder.line.setText(line.getLabel());
        holder.line.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
        // Gray is set first so that a selected row whose line has no route entry keeps this gray
        // background when the color lookup below fails.
        holder.lineBg.setColorFilter(ContextCompat.getColor(context, R.color.gray_b1b1b1));
        holder.lineBg.setOnClickListener(view -> {
            Log.i("InfoEMTingSDK", " Line number " + line.getLabel());
            Log.e("InfoEMTingSDK", " position " + position);
            // The first tap on a position stores true and each later tap flips it; tapping
            // position 3 twice reports selected true, then false.
            if(lineSelected.containsKey(position)){
                boolean status = lineSelected.get(position);
                lineSelected.put(position, !status);
            } else {
                lineSelected.put(position, true);
            }
            lineBottonInterface.lineBottonClicked(line, true, lineSelected.get(position), position);
            // Rebinds every row so the tapped badge picks up its new color.
            notifyDataSetChanged();
        });

        if(lineSelected.containsKey(position) && lineSelected.get(position)){
                holder.line.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
            try {
                holder.lineBg.setColorFilter(Color.parseColor(routeLine.getColor()));
            } catch (NullPointerException e){
                holder.line.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
            }
        } else {
            holder.line.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
            holder.lineBg.setColorFilter(ContextCompat.getColor(context, R.color.gray_b1b1b1));
        }
    }

    @Override
    public int getItemCount() {
        return linesFilter == null ? 0 : linesFilter.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they only stay stable while the list order is unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Adapter ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line_number)
        TextView line;
        @BindView(R.id.line_color)
        ImageView lineBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * LineBottonInterface
     */
    public interface LineBottonInterface {
        void lineBottonClicked(LineInfoDTO line, boolean repeat, boolean selected, int position);
    }
}
