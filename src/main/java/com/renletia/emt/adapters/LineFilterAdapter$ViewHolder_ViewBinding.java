/*
 * Binds the number text and background image of a filter line row to a
 * LineFilterAdapter.ViewHolder, throwing if either id is missing from the row or has another type.
 */
package com.renletia.emt.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renletia.emt.R;

public class LineFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LineFilterAdapter.ViewHolder target;

    public LineFilterAdapter$ViewHolder_ViewBinding(LineFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.line = Utils.findRequiredViewAsType(source, R.id.ifl_tv_line_number, "field 'line'", TextView.class);
        target.lineBg = Utils.findRequiredViewAsType(source, R.id.ifl_iv_line_background, "field 'lineBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        LineFilterAdapter.ViewHolder target = this.target;
        // A second unbind throws; after the first, the target and its view fields are no longer
        // held here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.line = null;
        target.lineBg = null;
    }
}
