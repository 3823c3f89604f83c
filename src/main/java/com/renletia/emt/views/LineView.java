/*
 * Shows one transport line as a list row and reports a tap with LINE_CLICKED. The row holds the
 * line's label, its two end names joined by a dash, and a color swatch. The fields are assigned by
 * LineView_ after inflation.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.model.dto.ListLineInfoDTO;

public class LineView extends BindableView<ListLineInfoDTO> {

    /**
     * Event code passed to the list listener when the row is tapped.
     */
    public static final int LINE_CLICKED = 0x01;

    TextView lineName;

    TextView lineEnds;

    ImageView lineColor;

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(final ListLineInfoDTO item, int section, int position) {

        lineName.setText(item.getLabel());

        if ((item.getForecolor() != null) && (!item.getForecolor().isEmpty())) {
            // Colors arrive as hex without a leading hash, so "FF0000" becomes "#FF0000" for
            // Color.parseColor, which throws IllegalArgumentException on text it cannot parse. An
            // empty or null value falls back to white.
            lineName.setTextColor(Color.parseColor(String.format("#%s", item.getForecolor())));
        } else {
            lineName.setTextColor(ContextCompat.getColor(getContext(), R.color.white_ffffff));
        }

        // getNameA and getNameB must both be non-null, since both are trimmed.
        lineEnds.setText(item.getNameA().trim() + " - " + item.getNameB().trim());

        if ((item.getColor() != null) && (!item.getColor().isEmpty())) {
            lineColor.setColorFilter(Color.parseColor(String.format("#%s", item.getColor())));
        } else {
            lineColor.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue_0072ce));
        }

        // The lambda captures the bound item, so a tap reports the item from the latest bind.
        setOnClickListener(view -> {
            if (getListEventListener() != null) {
                getListEventListener().onListEvent(LINE_CLICKED, item, view);
            }
        });
    }
}
