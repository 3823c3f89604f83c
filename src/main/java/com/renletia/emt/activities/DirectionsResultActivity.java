/*
 * Lists route options between an origin and a destination, taken from extras, and opens a detail
 * screen for the chosen route. initViews sets up the custom action bar and fills the header with
 * the stop number and a stop icon for each end. It then binds listRouteData to a ListView through
 * CBaseAdapter, with this activity as the listener for item events. onListEvent forwards the
 * tapped item, together with the same places and directions type, to
 * DirectionsRouteDetailActivity_. All fields must be filled before initViews runs.
 */
package com.renletia.emt.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.fragments.DirectionsFragment;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.RouteDataListPOIDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.views.RouteDataListItemView_;
import com.google.common.base.Strings;

import java.util.ArrayList;

public class DirectionsResultActivity extends BaseActivity
        implements ListEventListener<RouteDataListItemDTO> {

    /**
     * Not read here, only passed on to the detail activity.
     */
    DirectionsFragment.DirectionsType directionsType;

    /**
     * Either end may be a StopDTO, a FavoriteStopDTO or another Parcelable, and initHeader handles
     * each case differently.
     */
    Parcelable placeFrom;

    Parcelable placeTo;

    /**
     * Used directly as the adapter's data.
     */
    ArrayList<RouteDataListItemDTO> listRouteData;

    RouteDataListPOIDTO pois;

    ImageView isOriginStop;

    ImageView isDestinationStop;

    TextView directionsOrigin;

    TextView directionsDestination;

    ListView resultList;

    RelativeLayout emptyResultsContainer;

    TextView emptyResults;

    /**
     * Created in fillListWithResults, which registers this activity for item events.
     */
    private CBaseAdapter<RouteDataListItemDTO, RouteDataListItemView_> adapter;

    void initViews() {
        initActionBar();
        initHeader();
        fillListWithResults();
    }

    /**
     * Inicia el header.
     */
    private void initActionBar() {
        ActionBar actionbar = getSupportActionBar();

        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            actionbar.setDisplayShowCustomEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);

            View view = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);
            TextView title = view.findViewById(R.id.title);
            title.setText(R.string.directions_results);

            actionbar.setCustomView(view);
        }
    }

    /**
     * Inicia el header del resultado.
     */
    private void initHeader() {
        String origin, destination;

        // Only a StopDTO produces text, the stop id formatted into the string resource. Any other
        // place, including a FavoriteStopDTO, gets an empty string, because nullToEmpty("")
        // returns "".
        if (placeFrom instanceof StopDTO) {
            String originFormat = App.getInstance().getString(R.string.stop_list_stop_number_2);
            origin = String.format(originFormat, ((StopDTO) placeFrom).getStopId());

        } else {
            origin = Strings.nullToEmpty("");
        }

        if (placeTo instanceof StopDTO) {
            String destinationFormat = App.getInstance().getString(R.string.stop_list_stop_number_2);
            destination = String.format(destinationFormat, ((StopDTO) placeTo).getStopId());

        } else {
            destination = Strings.nullToEmpty("");
        }

        directionsOrigin.setText(origin);
        directionsDestination.setText(destination);

        // The icon also shows for a FavoriteStopDTO, so a favorite stop shows the icon next to
        // empty text.
        if (placeFrom instanceof StopDTO || placeFrom instanceof FavoriteStopDTO) {
            isOriginStop.setVisibility(View.VISIBLE);
        } else {
            isOriginStop.setVisibility(View.GONE);
        }
        if (placeTo instanceof StopDTO || placeTo instanceof FavoriteStopDTO) {
            isDestinationStop.setVisibility(View.VISIBLE);
        } else {
            isDestinationStop.setVisibility(View.GONE);
        }
    }

    /**
     * Aquí se nutre toda la lista con los resultados.
     */
    private void fillListWithResults() {
        adapter = new CBaseAdapter<>(
                RouteDataListItemDTO.class,
                RouteDataListItemView_.class,
                listRouteData
        );

        // The ListView shows this container in place of the list whenever the adapter reports no
        // items.
        resultList.setEmptyView(emptyResultsContainer);
        resultList.setAdapter(adapter);
        // A divider height of 0 removes the space between rows.
        resultList.setDividerHeight(0);

        adapter.setListEventListener(this);
    }

    /**
     * Regresa a la Actividad anterior.
     */
    void goBack() {
        finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }

    @Override
    public void onListEvent(int position, RouteDataListItemDTO data, View caller) {

        // Null data starts nothing. Otherwise the detail screen gets the item plus the same
        // endpoints and type, so it can show the same context.
        if (data != null) {
            DirectionsRouteDetailActivity_
                    .intent(this)
                    .routeDataListItem(data)
                    .placeFrom(placeFrom)
                    .placeTo(placeTo)
                    .directionsType(directionsType)
                    .start();

            // The entry animation must follow start so it applies to the activity just launched.
            overridePendingTransition(R.anim.fade_in, R.anim.hold);
        }
    }
}
