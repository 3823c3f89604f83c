/*
 * Shows one arrivals row for a stop: the line number in the line's colors, the direction heading
 * and up to two upcoming bus times. bind applies colors and direction from the item's line info
 * and passes the arrivals to renderArrivals, which formats the times through formattedBusTime.
 * bind also sets a click listener that forwards the row's item to the list event listener.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.model.dto.ArriveDTO;

public class StopLineInfoView extends BindableView<StopDetailsCompositionDTO> {


    private static final String TAG = StopLineInfoView.class.getSimpleName();
    /**
     * Latest bound item; the click listener reads it at click time, so a reused row reports the
     * item it currently shows.
     */
    private StopDetailsCompositionDTO item;
    ImageView lineColor;
    TextView lineNumber;
    TextView lineDirection;
    TextView firstBus;
    TextView secondBus;
    ImageView busOccupation;

    public StopLineInfoView(Context context) {
        super(context);
    }

    @Override
    public void bind(final StopDetailsCompositionDTO item, int position, final int viewType) {

        this.item = item;
        lineNumber.setText(item.getLine());

        // Colors arrive as hex without the leading '#', so FFFFFF becomes #FFFFFF; a null or empty
        // value falls back to white text and a blue tint.
        if (item.getLineInfo() != null && item.getLineInfo().getForecolor() != null && !item.getLineInfo().getForecolor().isEmpty()) {
            lineNumber.setTextColor(Color.parseColor(("#" + item.getLineInfo().getForecolor())));
        } else {
            lineNumber.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white_ffffff));
        }
        if (item.getLineInfo() != null && item.getLineInfo().getColor() != null && !item.getLineInfo().getColor().isEmpty()) {
            lineColor.setColorFilter(Color.parseColor(("#" + item.getLineInfo().getColor())));
        } else {
            lineColor.setColorFilter(ContextCompat.getColor(this.getContext(), R.color.blue_0072ce));
        }


        // Header A is the default direction text, and header B is used only when the direction is
        // exactly "B"; with no line info the direction text is left as it was.
        if (item.getLineInfo() != null) {

            String dir = item.getLineInfo().getHeaderA();
            String direct = item.getLineInfo().getDirection();

            if ("B".equals(direct)) {
                dir = item.getLineInfo().getHeaderB();

            }

            lineDirection.setText(dir);
        }

        renderArrivals(item);

        //activate marquee effect in text
        lineNumber.setSelected(true);
        lineDirection.setSelected(true);
        firstBus.setSelected(true);
        secondBus.setSelected(true);

        this.setOnClickListener((view) -> {
            if (this.getListEventListener() != null) {
                // Sends event code 0 with the bound item and the clicked view.
                getListEventListener().onListEvent(0, this.item, view);
            }
        });


    }


    private void renderArrivals(StopDetailsCompositionDTO item) {
        // Arrivals must not be null. Zero arrivals hide both times, one shows only the first, and
        // two or more show both; entries past the second are ignored.
        switch (item.getArrivals().size()) {
            case 0:
                firstBus.setVisibility(GONE);
                secondBus.setVisibility(GONE);
                break;
            case 1:
                firstBus.setVisibility(VISIBLE);
                secondBus.setVisibility(GONE);
                break;
            default:
                firstBus.setVisibility(VISIBLE);
                secondBus.setVisibility(VISIBLE);
                break;
        }

        if (item.getArrivals().size() >= 1) {
            ArriveDTO arriveitem = item.getArrivals().get(0);
            CharSequence formattedTime = formattedBusTime(arriveitem.getBusTimeLeft());
            firstBus.setText(formattedTime);
            int occupation = item.getArrivals().get(0).getOccupation();
            String ocupationDescription = "";
            // Occupation 1 to 4 picks an icon and tooltip text; 0 or any other value leaves the
            // tooltip empty.
            switch (occupation) {
                case 0:
                    busOccupation.setVisibility(GONE);
                    break;
                case 1:
                    busOccupation.setVisibility(VISIBLE);
                    busOccupation.setBackgroundResource(R.drawable.ic_occupation_1);
                    ocupationDescription = this.getContext().getString(R.string.occupation_1);
                    break;
                case 2:
                    busOccupation.setVisibility(VISIBLE);
                    busOccupation.setBackgroundResource(R.drawable.ic_occupation_2);
                    ocupationDescription = this.getContext().getString(R.string.occupation_2);
                    break;
                case 3:
                    busOccupation.setVisibility(VISIBLE);
                    busOccupation.setBackgroundResource(R.drawable.ic_occupation_3);
                    ocupationDescription = this.getContext().getString(R.string.occupation_3);
                    break;
                case 4:
                    busOccupation.setVisibility(VISIBLE);
                    busOccupation.setBackgroundResource(R.drawable.ic_occupation_4);
                    ocupationDescription = this.getContext().getString(R.string.occupation_4);
                    break;
                default:
                    break;
            }
            TooltipCompat.setTooltipText(busOccupation, ocupationDescription);
            // the occupation icon is always hidden
            busOccupation.setVisibility(GONE);

        }
        if (item.getArrivals().size() >= 2) {
            ArriveDTO arriveitem = item.getArrivals().get(1);
            CharSequence formattedTime = formattedBusTime(arriveitem.getBusTimeLeft());
            secondBus.setText(formattedTime);
        }

    }

    /**
     * The input is in seconds and is truncated to whole minutes, so 125 gives "2 min" and anything
     * under 60 gives the in-stop text. 999999 and 888888 map to their own strings, without the unit.
     */
    private CharSequence formattedBusTime(int busTime) {
        String busTimeStr;
        if (busTime == Const.MAX_TIME_LEFT_999999) {
            busTimeStr = this.getContext().getString(R.string.stop_detail_99999);
        } else if (busTime == Const.MAX_TIME_LEFT_888888) {
            busTimeStr = this.getContext().getString(R.string.stop_detail_88888);
        } else {
            int minutes = busTime / 60;
            // Negative inputs also land here: -120 gives -2 minutes and shows the in-stop text.
            if (minutes <= 0) {
                busTimeStr = this.getContext().getString(R.string.stop_detail_in_stop);
            } else {
                busTimeStr = minutes + " min";
            }
        }
        return busTimeStr;
    }

}
