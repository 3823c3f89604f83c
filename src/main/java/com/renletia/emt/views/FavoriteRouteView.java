/*
 * A list row for a saved route. It shows the route name, origin and destination labels, the route
 * criterion, a colored route-type badge and a selected-state shade, and sends click and long press
 * to the list's event listener. FavoriteRouteView_ fills the seven view fields after inflation.
 * bind reads everything from the FavoriteRouteDTO it is given and keeps that object for
 * getFavoriteItem.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.fragments.DirectionsFragment;

public class FavoriteRouteView extends BindableView<FavoriteRouteDTO> {

    TextView name_route;

    TextView origin;

    TextView destination;

    TextView routeCriteria;

    TextView routeType;

    RelativeLayout routeTypeContainer;

    LinearLayout container;

    private FavoriteRouteDTO favoriteItem;

    public FavoriteRouteView(Context context) {
        super(context);
    }

    @Override
    public void bind(final FavoriteRouteDTO favoriteItem, int p, int id) {
        this.favoriteItem = favoriteItem;
        name_route.setText(favoriteItem.getNameRoute());
        // The test checks the exact class: only a FavoriteStopDTO itself takes the first branch.
        // Anything else is cast to FavoritePlaceDTO, which throws ClassCastException for any other
        // type, and a null origin throws NullPointerException here.
        if (favoriteItem.getCurrentOrigin().getClass() == FavoriteStopDTO.class) {
            origin.setText(((FavoriteStopDTO) favoriteItem.getCurrentOrigin()).getFavoriteName());
        } else {
            origin.setText(((FavoritePlaceDTO) favoriteItem.getCurrentOrigin()).getFavoriteName());
        }
        // The destination follows the same exact-class rule as the origin.
        if (favoriteItem.getCurrentDestination().getClass() == FavoriteStopDTO.class) {
            destination.setText(((FavoriteStopDTO) favoriteItem.getCurrentDestination()).getFavoriteName());
        } else {
            destination.setText(((FavoritePlaceDTO) favoriteItem.getCurrentDestination()).getFavoriteName());
        }
        // Only these three DirectionsType values set a text. Any other value leaves the label as
        // it was, which on a reused row is the previous route's criterion.
        if (favoriteItem.getDirectionsType() == DirectionsFragment.DirectionsType.ON_FOOT) {
            routeCriteria.setText(R.string.directions_minimum_route_on_foot);
        } else if (favoriteItem.getDirectionsType() == DirectionsFragment.DirectionsType.TIME) {
            routeCriteria.setText(R.string.directions_minimum_time);
        } else if (favoriteItem.getDirectionsType() == DirectionsFragment.DirectionsType.TRANSFER) {
            routeCriteria.setText(R.string.directions_minimum_transfer);
        }
        // Each route type sets its label, text color and matching bordered background together, so
        // the three stay consistent. Any other type leaves the badge as it was.
        if (favoriteItem.getRouteType() == FavoriteRouteDTO.RouteType.FAMILY) {
            routeType.setText(R.string.route_tab_family);
            routeType.setTextColor(getResources().getColor(R.color.pink_fd328d));
            routeTypeContainer.setBackgroundResource(R.drawable.bg_square_round_3_white_pink_fd328d);
        } else if (favoriteItem.getRouteType() == FavoriteRouteDTO.RouteType.WORK) {
            routeType.setText(R.string.route_tab_job);
            routeType.setTextColor(getResources().getColor(R.color.blue_33b5e5));
            routeTypeContainer.setBackgroundResource(R.drawable.bg_square_round_3_white_blue_33b5e5);
        } else if (favoriteItem.getRouteType() == FavoriteRouteDTO.RouteType.LEISURE) {
            routeType.setText(R.string.route_tab_leisure);
            routeType.setTextColor(getResources().getColor(R.color.yellow_ffd52d));
            routeTypeContainer.setBackgroundResource(R.drawable.bg_square_round_3_white_yellow_ffd52d);
        }

        // Set on every bind, so a reused row shows this item's selected state rather than the last
        // one's.
        if (isSelected()) {
            container.setBackgroundResource(R.color.gray_cccccc);
        } else {
            container.setBackgroundResource(R.drawable.selector_gray_e5e5e5_gray_cccccc);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onListEvent(FavoritesLogic.CLICKED, favoriteItem, v);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onListEvent(FavoritesLogic.LONG_PRESSED, favoriteItem, v);
                }
                // Consuming the long press means no click event follows it.
                return true;
            }
        });

    }

    public FavoriteRouteDTO getFavoriteItem() {
        return favoriteItem;
    }
}
