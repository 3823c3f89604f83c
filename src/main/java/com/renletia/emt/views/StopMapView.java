/*
 * Fills a stop row from a StopDTO: a formatted stop number, plus name, address and line labels
 * that are each hidden when there is nothing to show. The click listener passes the same dto to
 * the list's event listener with event code 0.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Joiner;

import java.util.ArrayList;

public class StopMapView extends BindableView<StopDTO>{

    /**
     * Package-private so the StopMapView_ and StopMapListView_ subclasses can assign them after
     * inflation; bind needs all four set.
     */
    TextView stopName, stopAddress, stopNumber, stopLines;

    public StopMapView(Context context) {
        super(context);
    }

    public void bind(StopDTO dto,int count, int position) {
        // The number text is always set, even when getStopId returns null; the format string comes
        // from the application instance instead of this view's context.
        String stopNumberText = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), dto.getStopId());
        stopNumber.setText(stopNumberText);

        // GONE removes the view from the layout, so an empty name or address takes up no space.
        if (dto.getName() != null && !dto.getName().isEmpty()) {
            stopName.setText(dto.getName());
            stopName.setVisibility(View.VISIBLE);
        } else {
            stopName.setVisibility(View.GONE);
        }

        if (dto.getPostalAddress() != null && !dto.getPostalAddress().isEmpty()) {
            stopAddress.setText(dto.getPostalAddress());
            stopAddress.setVisibility(View.VISIBLE);
        } else {
            stopAddress.setVisibility(View.GONE);
        }

        // Keeps each non-null label once, in the order first seen. For example, labels 27, 5, 27
        // and null give [27, 5].
        ArrayList<String> lines = new ArrayList<>();
        if (dto.getLines() != null) {
            for (LineInfoDTO lineDTO : dto.getLines()) {
                if(lineDTO.getLabel() != null){
                    if (!lines.contains(lineDTO.getLabel())) {
                        lines.add(lineDTO.getLabel());
                    }
                }
            }
        }
        // More than one distinct label picks the plural string. With [27, 5] the joined text is
        // "27 - 5" in stop_list_lines_numbers; with only [27] it is "27" in
        // stop_list_one_line_numbers.
        int textId = (lines.size() > 1) ? R.string.stop_list_lines_numbers : R.string.stop_list_one_line_numbers;

        if (!lines.isEmpty()) {
            String text = String.format(getContext().getString(textId), Joiner.on(" - ").skipNulls().join(lines));
            stopLines.setText(text);
            stopLines.setVisibility(View.VISIBLE);
        } else {
            stopLines.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures that bind's dto, so a recycled row
        // reports the stop it currently shows.
        setOnClickListener(view -> {
            // The listener is read when the click happens, so it can be attached or replaced after
            // binding.
            if(getListEventListener() != null){
                getListEventListener().onListEvent(0, dto, view);
            }
        });
    }

}
