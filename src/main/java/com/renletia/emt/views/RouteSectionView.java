/*
 * Shows one route section as two icon-and-text rows, a source row and a destination row, picked by
 * which leg the SectionDTO carries. A bus leg is checked first and wins over a walking leg. With
 * neither leg, all four views are cleared. Clicks go to the list's event listener with event code
 * 0 and the bound item.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.model.dto.SectionDTO;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_route_section)
public class RouteSectionView extends BindableView<SectionDTO> {

    @ViewById(R.id.section_type)
    ImageView sectionType;

    @ViewById(R.id.section_text)
    TextView sectionText;

    @ViewById(R.id.section_type_2)
    ImageView sectionType2;

    @ViewById(R.id.section_text_2)
    TextView sectionText2;

    private SectionDTO item;

    public RouteSectionView(Context context) {
        super(context);
    }

    @Override
    public void bind(SectionDTO item, int position, int count) {
        this.item = item;
        // The first row (sectionType/sectionText) gets the source leg's description and the second
        // row gets the destination leg's, with the same icon on both rows.
        if(item.getBusLeg() != null) {
            //pintar los 2 iconos de bus
            sectionType2.setImageResource(R.drawable.pasos_icon_bus);
            sectionText2.setText(item.getBusLeg().getDestinationBusLeg().getRouteDescription());
            sectionType.setImageResource(R.drawable.pasos_icon_bus);
            sectionText.setText(item.getBusLeg().getSourceBusLeg().getRouteDescription());
        } else if(item.getWalkingLeg() != null) {
            //pintar los 2 iconos de andar
            sectionType2.setImageResource(R.drawable.pasos_icon_andando);
            sectionText2.setText(item.getWalkingLeg().getDestinationWalkingLeg().getRouteDescription());
            sectionType.setImageResource(R.drawable.pasos_icon_andando);
            sectionText.setText(item.getWalkingLeg().getSourceWalkingLeg().getRouteDescription());
        } else {
            //ocultar iconos y textos
            sectionType.setImageDrawable(null);
            sectionText.setText("");
            sectionType2.setImageDrawable(null);
            sectionText2.setText("");
        }
        // A new listener replaces the previous one on every bind. The list listener is read at
        // click time and may be null, in which case the click is ignored.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) getListEventListener().onListEvent(0, item, v);
            }
        });
    }
}
