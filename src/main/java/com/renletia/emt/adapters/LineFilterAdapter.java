/*
 * Lists filter lines in a RecyclerView, drawing shown lines in their own colors and hidden ones in
 * gray, and flips a line's show flag when its row is tapped. Hiding asks for confirmation in a
 * dialog, while showing happens at once. Either way changeVisibility updates the item inside the
 * list, passes the whole list to LineFilterInterface and redraws that row.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.FilterLineDTO;

import java.util.List;

/**
 * Adapter para el dialogo del filtro de las lineas
 */
public class LineFilterAdapter extends RecyclerView.Adapter<LineFilterAdapter.ViewHolder> {

    private List<FilterLineDTO> linesFilter;
    private Context context;
    private LayoutInflater inflater;
    private LineFilterInterface lineFilterInterface;

    public LineFilterAdapter(List<FilterLineDTO> linesFilter, Context context, LineFilterInterface lineFilterInterface) {
        this.linesFilter = linesFilter;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.lineFilterInterface = lineFilterInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_filter_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final LineFilterAdapter.ViewHolder holder, final int position) {
        final FilterLineDTO line = linesFilter.get(position);
        holder.line.setText(line.getLineNumber());
        if(line.getShow()){
            if(line.getForeColor()!=null && !line.getForeColor().isEmpty()){
                // A '#' is put in front of the stored value before parsing, so "FFFFFF" becomes
                // "#FFFFFF"; a null or empty value falls back to white.
                holder.line.setTextColor(Color.parseColor("#" + line.getForeColor()));
            } else {
                holder.line.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
            }
            holder.lineBg.setImageResource(R.drawable.bg_square_round_3_blue_0072ce);
            // Without a background color the blue drawable is shown untinted.
            if(line.getBackgroundColor()!=null && !line.getBackgroundColor().isEmpty()){
                holder.lineBg.setColorFilter(Color.parseColor("#" + line.getBackgroundColor()));
            }
        } else {
            holder.line.setTextColor(ContextCompat.getColor(context, R.color.gray_b1b1b1));
            holder.lineBg.setImageResource(R.drawable.bg_square_round_3_white_gray_b1b1b1);
            // Removes any tint left from when this row was shown, so the gray drawable is drawn as
            // is.
            holder.lineBg.clearColorFilter();
        }

        holder.itemView.setOnClickListener(view -> {
            // The flag is read at tap time, so the dialog follows the current state rather than
            // the state when the row was bound.
            if(line.getShow()){
                new AlertDialog.Builder(context)
                        .setMessage(String.format(context.getString(R.string.stop_detail_hide_line),line.getLineNumber()))
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            changeVisibility(line, position);
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            } else {
                changeVisibility(line, position);
            }
        });
    }

    private void changeVisibility(FilterLineDTO line, int position) {
        // Changes the FilterLineDTO inside the list itself, so the list passed to the listener and
        // returned by getLinesFilter already holds the new flag.
        line.setShow(!line.getShow());
        lineFilterInterface.lineFilterClicked(linesFilter, true);
        // Only this row is rebound to redraw its colors.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return linesFilter == null ? 0 : linesFilter.size();
    }

    public List<FilterLineDTO> getLinesFilter() {
        return linesFilter;
    }

    /**
     * Replaces the list without any notify call, so rows only redraw once the adapter is notified.
     */
    public void setLinesFilter(List<FilterLineDTO> linesFilter) {
        this.linesFilter = linesFilter;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * LineFilterInterface
     */
    public interface LineFilterInterface {
        void lineFilterClicked(List<FilterLineDTO> lineList, boolean repeat);
    }

    /**
     * Adapter ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ifl_tv_line_number)
        TextView line;
        @BindView(R.id.ifl_iv_line_background)
        ImageView lineBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
