/*
 * Adds two connector views, first and last, to the stop row that StopMapView fills in. After the
 * base bind runs, it hides first on the opening row and last on the closing row, so a vertical
 * list of stops reads as one joined line.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;

import com.renletia.emt.model.dto.StopDTO;

public class StopMapListView extends StopMapView {
   /**
    * Filled by StopMapListView_.onViewChanged from the first and last ids; they are null before
    * that runs.
    */
   View first, last;

    public StopMapListView(Context context) {
        super(context);
    }

    @Override
    public void bind(StopDTO dto,int count, int position) {
        super.bind(dto, count, position);
        // Example: with count 3, position 0 hides first, position 2 hides last, and position 1
        // shows both; with count 1 both are hidden. INVISIBLE keeps the space each view takes up,
        // so rows stay aligned.
        if(position == 0){
            first.setVisibility(INVISIBLE);
        }else{
            first.setVisibility(VISIBLE);
        }

        if(position == count - 1){
            last.setVisibility(INVISIBLE);
        }else{
            last.setVisibility(VISIBLE);
        }
    }

}
