/*
 * Fills one route-result row from a RouteDataListItemDTO, for use in a bindable list. bind builds
 * the line and description text, shows the total journey time, and shows or hides the transfers,
 * on-foot and on-bus blocks depending on the data. It also installs a click listener that reports
 * the current item to the list's event listener. The widget fields are package-private and are
 * assigned by RouteDataListItemView_ after inflation, so bind must only be called on an instance
 * whose views are already bound.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.model.dto.BusLegInfoDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.SectionDTO;
import com.renletia.emt.model.dto.WalkingLegInfoDTO;

public class RouteDataListItemView extends BindableView<RouteDataListItemDTO> {

    /**
     * Widget references assigned by RouteDataListItemView_.onViewChanged. They are null until
     * then, so bind depends on that step having run.
     */
    TextView lineText, descriptionText, totalTime, onFootTime, onBusTime, transfersNumber;
    /**
     * The item most recently bound. The click listener reads it when clicked, so it always reports
     * the latest binding.
     */
    RouteDataListItemDTO item;
    RelativeLayout onFootTimeContainer, onBusTimeContainer, transfersNumberContainer;
    View onBusPoint, transfersPoint;

    public RouteDataListItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(RouteDataListItemDTO item, int position, int positionFromEnd) {
        this.item = item;

        SpannableStringBuilder lineTestSpan = new SpannableStringBuilder();
        SpannableStringBuilder descriptionTestSpan = new SpannableStringBuilder();
        try {
            // A line id containing "*" selects the stop_list_lines_numbers format, and any other
            // non-empty id selects stop_list_one_line_numbers. The id is inserted into the chosen
            // string with String.format.
            if ((item.getRouteData() != null) && (item.getRouteData().getLineId() != null) && (!item.getRouteData().getLineId().equals(""))) {
                int strId = (item.getRouteData().getLineId().contains("*")) ? R.string.stop_list_lines_numbers : R.string.stop_list_one_line_numbers;
                lineTestSpan.append(String.format(getContext().getString(strId), item.getRouteData().getLineId()));
            }

            if ((item.getRouteData() != null) && (item.getRouteData().getLineDescription() != null) && (!item.getRouteData().getLineDescription().equals(""))) {
                descriptionTestSpan.append(item.getRouteData().getLineDescription());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Line and description
        if (lineTestSpan.toString().equals(""))
            lineText.setVisibility(View.INVISIBLE);
        else {
            lineText.setVisibility(View.VISIBLE);
            lineText.setText(lineTestSpan);
        }

        if (descriptionTestSpan.toString().equals(""))
            descriptionText.setVisibility(View.INVISIBLE);
        else {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(descriptionTestSpan);
        }

        //Total time
        String longJourney = (item.getRouteData() != null) ? item.getRouteData().getDescriptionRouteData().getLongJourney() : null;
        totalTime.setText(bigNumberSmallTextSpan(longJourney, R.string.min));

        //Transfers
        if((item.getRouteData() == null) || item.getRouteData().getDescriptionRouteData().getTransfers().equals("0")) {

            transfersNumberContainer.setVisibility(GONE);
            transfersPoint          .setVisibility(GONE);
        } else {

            transfersNumberContainer.setVisibility(VISIBLE);
            transfersPoint          .setVisibility(VISIBLE);
            transfersNumber         .setText(item.getRouteData().getDescriptionRouteData().getTransfers());
        }


        // OnFoot and bus times
        Integer onFootTimeNumber = 0;
        Integer onBusTimeNumber = 0;
        try {
            for (SectionDTO section : item.getRouteData().getListSectionRoute().getSections()) {
                WalkingLegInfoDTO walkingDTO = section.getWalkingLeg();
                if (walkingDTO != null) {
                    if ((walkingDTO.getSourceWalkingLeg() != null) && (walkingDTO.getSourceWalkingLeg().getTimeToSpend() != null))
                        onFootTimeNumber += walkingDTO.getSourceWalkingLeg().getTimeToSpend();
                    if ((walkingDTO.getDestinationWalkingLeg() != null) && (walkingDTO.getDestinationWalkingLeg().getTimeToSpend() != null))
                        onFootTimeNumber += walkingDTO.getDestinationWalkingLeg().getTimeToSpend();
                }
                BusLegInfoDTO busDTO = section.getBusLeg();
                if (busDTO != null) {
                    if ((busDTO.getSourceBusLeg() != null) && (busDTO.getSourceBusLeg().getTimeToSpend() != null))
                        onBusTimeNumber += busDTO.getSourceBusLeg().getTimeToSpend();
                    if ((busDTO.getDestinationBusLeg() != null) && (busDTO.getDestinationBusLeg().getTimeToSpend() != null))
                        onBusTimeNumber += busDTO.getDestinationBusLeg().getTimeToSpend();
                }
            }
        } catch (Exception e) {
        }

        // A total of zero hides the block entirely. A non-zero total shows the number, a space and
        // the min string.
        if (onFootTimeNumber == 0)
            onFootTimeContainer.setVisibility(GONE);
        else {
            onFootTimeContainer.setVisibility(VISIBLE);
            onFootTime.setText(bigNumberSmallTextSpan(onFootTimeNumber.toString(), R.string.min));
        }

        if (onBusTimeNumber == 0)
            onBusTimeContainer.setVisibility(GONE);
        else {
            onBusTimeContainer.setVisibility(VISIBLE);
            onBusTime.setText(bigNumberSmallTextSpan(onBusTimeNumber.toString(), R.string.min));
        }

        // The point between the on-foot and on-bus blocks appears only when both totals are
        // non-zero.
        if ((onFootTimeNumber == 0) || (onBusTimeNumber == 0))
            onBusPoint.setVisibility(GONE);
        else
            onBusPoint.setVisibility(VISIBLE);

        // The listener is replaced on every bind. It sends event code 0 with the current item and
        // does nothing if no list event listener is set.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onListEvent(0, RouteDataListItemView.this.item, v);
                }
            }
        });
    }

    /**
     * Returns "-" for a null number. Otherwise it returns the number, a space and the resource
     * string, for example "12" followed by " " and the min text.
     */
    private CharSequence bigNumberSmallTextSpan(String number, int stringId) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (number!=null) {
            ssb.append(number);
            ssb.append(" ");
            ssb.append(getContext().getString(stringId));
        } else {
            ssb.append("-");
        }

        return ssb;
    }

}
