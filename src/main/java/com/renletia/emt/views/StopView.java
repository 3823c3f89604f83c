/*
 * Fills a stop row for a list that can be given the device location. Distance comes from the
 * location set through setLocation, or else from the DTO's precomputed meters, and is hidden when
 * neither is there. The number, name, address and line labels are set as in the map rows. A click
 * reports STOP_CLICKED together with the most recently bound item.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.adapters.AALocationAwareAdapter;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.helpers.MapHelper;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Joiner;

import java.util.ArrayList;

public class StopView extends BindableView<StopDTO> implements AALocationAwareAdapter.LocationAware {

    private static final String DISTANCE = "distance";
    /**
     * Event code sent to the list event listener when a row is tapped, so the listener can tell
     * stop clicks apart from other events.
     */
    public static final int STOP_CLICKED = 5000;

    /**
     * Kept in a field because the click listener reads it when the tap happens rather than
     * capturing the bind argument.
     */
    private StopDTO item;
    /**
     * Stays null until setLocation is called; while it is null, bind falls back to the DTO's own
     * distance.
     */
    private LatLng currentLocation;

    TextView stopName, stopNumber, stopFavoriteName, stopAddress, stopLines, stopDistance;


    public StopView(Context context) {
        super(context);
    }

    @Override
    public void bind(StopDTO item, int count, int position) {
        // A location set after bind only takes effect on the next bind, because the distance is
        // computed here.
        this.item = item;
        if(currentLocation != null){
            stopDistance.setVisibility(View.VISIBLE);
            // The float distance is cast to int, which truncates, so 152.8 m is shown as 152.
            float meters = MapHelper.calculateDistance(currentLocation, item.getLatLng());
            String text = String.format(getContext().getString(R.string.search_meters_2), (int)meters);
            stopDistance.setText(text);
        }else{
            // getMetersToPoint is passed to the format as it is, without the int cast used in the
            // location branch.
            if(item.getMetersToPoint() != null){
                stopDistance.setVisibility(View.VISIBLE);
                stopDistance.setText(String.format(getContext().getString(R.string.search_meters_2), item.getMetersToPoint()));
            }else{
                stopDistance.setVisibility(View.GONE);
            }
        }
        // The favourite name is always hidden in this row.
        stopFavoriteName.setVisibility(View.GONE);

        // Uses stop_list_stop_number from this view's context, a different resource from the _2
        // variant used by the map rows.
        String stopNumberText = String.format(getContext().getString(R.string.stop_list_stop_number), item.getStopId());
        stopNumber.setText(stopNumberText);

        if (item.getName() != null && !item.getName().isEmpty()) {
            stopName.setText(item.getName());
            stopName.setVisibility(View.VISIBLE);
        } else {
            stopName.setVisibility(View.GONE);
        }

        if (item.getPostalAddress() != null && !item.getPostalAddress().isEmpty()) {
            stopAddress.setText(item.getPostalAddress());
            stopAddress.setVisibility(View.VISIBLE);
        } else {
            stopAddress.setVisibility(View.GONE);
        }

        // Labels are deduplicated in order of first appearance. Joiner.skipNulls leaves out null
        // labels when the text is built.
        ArrayList<String> lines = new ArrayList<>();
        if (item.getLines() != null) {
            for (LineInfoDTO lineDTO : item.getLines()) {
                if (!lines.contains(lineDTO.getLabel())) {
                    lines.add(lineDTO.getLabel());
                }
            }
        }
        // Example: labels 2, 2 and 9 give [2, 9], which has size 2 and so uses the plural resource
        // with "2 - 9".
        int textId = (lines.size() > 1) ? R.string.stop_list_lines_numbers : R.string.stop_list_one_line_numbers;
        String text;
        if (!lines.isEmpty()) {
            text = String.format(getContext().getString(textId), Joiner.on(" - ").skipNulls().join(lines));
            stopLines.setText(text);
            stopLines.setVisibility(View.VISIBLE);
        } else {
            stopLines.setVisibility(View.GONE);
        }

        // The listener reads this.item at click time, so after a rebind it sends the new item.
        setOnClickListener(view -> {
            if(getListEventListener() != null){
                getListEventListener().onListEvent(STOP_CLICKED, this.item, view);
            }
        });
    }

    @Override
    public void setLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }
}
