/*
 * Shows a site as a name line plus a line listing the labels of every line serving its stops, and
 * reports clicks as SITE_CLICKED. The name is the description, followed by the street number and
 * then the point-of-interest direction when each is non-empty, all joined with ", ".
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Joiner;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.Set;
import java.util.TreeSet;

@EViewGroup(R.layout.view_site)
public class SiteView extends BindableView<SiteDTO> {

    public static final int SITE_CLICKED = 6000;
    private SiteDTO item;

    @ViewById(R.id.site_name)
    TextView siteName;

    @ViewById(R.id.site_lines)
    TextView siteLines;

    public SiteView(Context context) {
        super(context);
    }

    @Override
    public void bind(final SiteDTO item, int position, int count) {
        this.item = item;
        // The TreeSet drops labels repeated across stops and sorts them as strings, so "10" comes
        // before "2". For example, stops with labels {2, 10} and {10} give "10 - 2". Null labels
        // are skipped.
        Set<String> linesIds = new TreeSet<>();
        for (StopDTO s : item.getStops()) {
            for (LineInfoDTO lineInfoDTO : s.getLines()) {
                if (lineInfoDTO.getLabel() != null)linesIds.add(lineInfoDTO.getLabel());
            }
        }


        // With no labels the lines row is hidden entirely rather than shown empty.
        if (linesIds.isEmpty()) {
            siteLines.setVisibility(GONE);
        } else {
            siteLines.setVisibility(VISIBLE);
            // The labels, joined with " - ", fill the placeholder in the stop_list_lines_numbers
            // format string.
            String linesString = String.format(getContext().getString(R.string.stop_list_lines_numbers), Joiner.on(" - ").skipNulls().join(linesIds));
            siteLines.setText(linesString);
        }
        // For example, description "Main St", number "5" and direction "North" give "Main St, 5,
        // North". With an empty number the same site gives "Main St, North".
        if(item.getStreetNumber()==null || item.getStreetNumber().equals("")) {
            siteName.setText(item.getDescription());
        }else {
            siteName.setText(item.getDescription()+", "+item.getStreetNumber());

        }
        if(item.getPoiDirection()!=null && !item.getPoiDirection().equals("")) {
            // Appends to the text already set by the branch above, so the direction always comes
            // after the street number.
            siteName.setText(siteName.getText().toString() +", "+item.getPoiDirection());

        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) getListEventListener().onListEvent(SITE_CLICKED, item, v);
            }
        });


    }
}
