/*
 * Binds the two views of a bottom-dialog line row to a LineDialogBottonAdapter.ViewHolder,
 * throwing if either id is missing from the row or has another type.
 */
package com.renletia.emt.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renletia.emt.R;

public class LineDialogBottonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LineDialogBottonAdapter.ViewHolder target;

    public LineDialogBottonAdapter$ViewHolder_ViewBinding(LineDialogBottonAdapter.ViewHolder target, View source) {
        this.target = target;

        target.line = Utils.findRequiredViewAsType(source, R.id.line_number, "field 'line'", TextView.class);
        target.lineBg = Utils.findRequiredViewAsType(source, R.id.line_color, "field 'lineBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        LineDialogBottonAdapter.ViewHolder target = this.target;
        // A second unbind throws; after the first, the target and its view fields are no longer
        // held here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.line = null;
        target.lineBg = null;
    }
}
