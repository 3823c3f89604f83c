/*
 * Header that shows the name of the current location, or hides itself entirely when none is given;
 * myLocationName is assigned by MyLocationHeaderView_.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.model.dto.MyLocationDTO;

public class MyLocationHeaderView extends LinearLayout {

    TextView myLocationName;

    public MyLocationHeaderView(Context context) {
        super(context);
    }

    public void bind(MyLocationDTO myLocation) {
        // Null hides the whole header, not just the label.
        if (myLocation != null) {
            this.setVisibility(VISIBLE);
            myLocationName.setVisibility(VISIBLE);
            myLocationName.setText(myLocation.getName());
        } else {
            this.setVisibility(GONE);
        }
    }
}
