/*
 * Shows the end marker of a route, setting sectionText to the destination string in bind.
 * sectionText is assigned by RouteSectionEndView_ after inflation.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;

public class RouteSectionEndView extends LinearLayout {

    TextView sectionText;

    public RouteSectionEndView(Context context) {
        super(context);
    }

    public void bind() {
        sectionText.setText(R.string.destination);
    }

}
