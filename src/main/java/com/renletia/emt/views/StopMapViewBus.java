/*
 * Fills a row for a step of a route as well as for a plain stop. When the StopDTO has a type, that
 * text goes into the number field and chooses an icon; otherwise a non-null stop id is shown as a
 * formatted stop number. Name, address and line labels then follow the same show-or-hide rules as
 * StopMapView. A click passes the dto to the list's event listener with code 0.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Joiner;

import java.util.ArrayList;

public class StopMapViewBus extends BindableView<StopDTO> {

    /**
     * Set from the icon id in StopMapViewBus_; it is only written when the type matches one of the
     * four step strings.
     */
    ImageView icon;
    TextView stopName, stopAddress, stopNumber, stopLines;

    public StopMapViewBus(Context context) {
        super(context);
    }

    public void bind(StopDTO dto,int count, int position) {

        // The type takes priority: when it is non-null, the stop id is not shown, even if one is
        // present.
        if (dto.getType() != null) {
            stopNumber.setText(dto.getType());
            // The type is compared with localized strings from this view's context, so the DTO's
            // type has to carry the same text as the origin, destination, walking or on_bus
            // resources in the current locale.
            if(dto.getType().equals(getContext().getString(R.string.origin))){
                icon.setImageResource(R.drawable.pasos_icon_inicio);
            }else if(dto.getType().equals(getContext().getString(R.string.destination))){
                icon.setImageResource(R.drawable.pasos_icon_fin);
            }else if(dto.getType().equals(getContext().getString(R.string.walking))){
                icon.setImageResource(R.drawable.pasos_icon_andando);
            }else if(dto.getType().equals(getContext().getString(R.string.on_bus))){
                icon.setImageResource(R.drawable.pasos_icon_bus);
            }
        }else if(dto.getStopId() != null){
            String stopNumberText = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), dto.getStopId());
            stopNumber.setText(stopNumberText);
        }

        // An empty name or address is treated like null and hidden with GONE.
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

        // Deduplicates non-null labels in order of first appearance, so labels 5, 5 and 12 produce
        // "5 - 12".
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
        // Two or more distinct labels choose the plural resource, and exactly one chooses the
        // singular one.
        int textId = (lines.size() > 1) ? R.string.stop_list_lines_numbers : R.string.stop_list_one_line_numbers;

        if (!lines.isEmpty()) {
            String text = String.format(getContext().getString(textId), Joiner.on(" - ").skipNulls().join(lines));
            stopLines.setText(text);
            stopLines.setVisibility(View.VISIBLE);
        } else {
            stopLines.setVisibility(View.GONE);
        }

        // Replaced on each bind, so the click always sends the dto from the latest bind.
        setOnClickListener(view -> {
            if(getListEventListener() != null){
                getListEventListener().onListEvent(0, dto, view);
            }
        });
    }

}
