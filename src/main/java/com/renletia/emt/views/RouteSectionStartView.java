/*
 * Shows the start marker of a route, setting sectionText to the origin string in bind. sectionText
 * must be assigned before bind is called.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletia.emt.R;

public class RouteSectionStartView extends LinearLayout {

    TextView sectionText;

    public RouteSectionStartView(Context context) {
        super(context);
    }

    public void bind() {
        sectionText.setText(R.string.origin);
    }

}
