/*
 * Adds, removes and checks favorite stops and places, and orders favorite stops for display.
 * Incoming stop and site DTOs are converted into favorite DTOs before being stored through the
 * FavoritesLogic singleton, while removals and lookups key stops by stop id and places by
 * coordinates. The context given to the constructor is kept in a static field that the static
 * conversion and lookup methods also use, so an instance must be built before they are called.
 */
package com.renletia.emt.utils;

import android.content.Context;
import android.os.Parcelable;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Clase que define la implementacion de favoritos.
 */
public class FavoriteUtils {

    /**
     * Shared by every instance and by the static methods; each constructor call replaces it.
     */
    private static Context context;

    public FavoriteUtils(Context context) {
        FavoriteUtils.context = context;
    }

    /**
     * Toggles the favorite state, returning true when the item was added and false when it was
     * removed.
     */
    public boolean favoriteClickForParcelable(Parcelable data) {
        if (!isFavorite(data)) {
            addToFavorite(data);
            return true;
        } else {
            removeFromFavorites(data);
            return false;
        }
    }

    /**
     * Builds the favorite form of a stop or site; favorite DTOs pass through unchanged and any
     * other type yields null. The stop branch reads a string resource through the static context.
     */
    public static Parcelable convertPlacelabletoFavoriteObject(Parcelable data){
        if (data instanceof StopDTO) {
            StopDTO stopDTO = (StopDTO) data;
            FavoriteStopDTO favoriteStopDTO = new FavoriteStopDTO();
            // The default favorite name is the stop_list_stop_number resource formatted with the
            // stop id; sortFavoriteStops later treats stops whose name still equals this text as
            // not renamed.
            favoriteStopDTO.setFavoriteName(String.format(context.getString(R.string.stop_list_stop_number),
                    stopDTO.getStopId()));
            favoriteStopDTO.setName(stopDTO.getName());
            favoriteStopDTO.setNumber(stopDTO.getStopId());
            favoriteStopDTO.setAddress(stopDTO.getPostalAddress());
            favoriteStopDTO.setFavoriteStop(stopDTO.getStopId());
            favoriteStopDTO.setLatitude(stopDTO.getLatitude());
            favoriteStopDTO.setLongitude(stopDTO.getLongitude());
            // Line labels are joined with " - " and null entries are dropped, so ["1", null, "N2"]
            // gives "1 - N2".
            String lineas = Joiner.on(" - ").skipNulls().join(stopDTO.getLinesLabelArray());
            favoriteStopDTO.setLines(lineas);
            return favoriteStopDTO;
        } else if (data instanceof SiteDTO) {
            SiteDTO siteDTO = (SiteDTO) data;
            FavoritePlaceDTO favoritePlacemark = new FavoritePlaceDTO();
            favoritePlacemark.setFavoriteAddress(siteDTO.getDescription());
            // Without a street number the description becomes the name; otherwise the name is the
            // POI direction plus the number, for example "Gran Via, 12".
            if(siteDTO.getStreetNumber()==null || siteDTO.getStreetNumber().equals(""))
                favoritePlacemark.setFavoriteName(siteDTO.getDescription());
            else
                favoritePlacemark.setFavoriteName(siteDTO.getPoiDirection()+", "+siteDTO.getStreetNumber());
            favoritePlacemark.setLatitude(siteDTO.getLatitude());
            favoritePlacemark.setLongitude(siteDTO.getLongitude());
            return favoritePlacemark;
        } else if(data instanceof FavoriteStopDTO){
            return data;
        } else if(data instanceof FavoritePlaceDTO){
            return data;
        } else {
            return null;
        }
    }

    /**
     * Raw stop DTOs also get one FilterLineDTO per line label, each with its flag set to true and
     * in label order, before being stored.
     */
    private void addToFavorite(Parcelable data) {
        if (data instanceof StopDTO) {
            List<FilterLineDTO> filtros = new ArrayList<>();
            for (String string : ((StopDTO)data).getLinesLabelArray()) {
                filtros.add(new FilterLineDTO(string,true));
            }
            FavoriteStopDTO favoriteStopDTO = (FavoriteStopDTO)convertPlacelabletoFavoriteObject(data);
            favoriteStopDTO.setShowLines(filtros);
            FavoritesLogic.getInstance().addStop(favoriteStopDTO, context);
        } else if (data instanceof SiteDTO) {
            FavoritePlaceDTO favoritePlacemark = (FavoritePlaceDTO)convertPlacelabletoFavoriteObject(data);
            FavoritesLogic.getInstance().addPlace(favoritePlacemark, context);
        } else if(data instanceof FavoriteStopDTO){
            FavoritesLogic.getInstance().addStop((FavoriteStopDTO)data, context);
        } else if(data instanceof FavoritePlaceDTO){
            FavoritesLogic.getInstance().addPlace((FavoritePlaceDTO)data,context);
        }
    }

    /**
     * Stops are removed by stop id and places by coordinates; any other type does nothing.
     */
    private void removeFromFavorites(Parcelable data) {
        if (data instanceof StopDTO) {
            StopDTO stopDTO = (StopDTO) data;
            FavoritesLogic.getInstance().removeStopById(stopDTO.getStopId(), context);
        } else if (data instanceof SiteDTO) {
            SiteDTO siteDTO = (SiteDTO) data;
            FavoritesLogic.getInstance().removePlaceByCoordinates(siteDTO.getLatLng(), context);
        } else if(data instanceof FavoriteStopDTO){
            FavoriteStopDTO favoriteStopDTO = (FavoriteStopDTO) data;
            FavoritesLogic.getInstance().removeStopById(favoriteStopDTO.getFavoriteStop(), context);
        } else if(data instanceof FavoritePlaceDTO){
            FavoritePlaceDTO favoritePlacemark = (FavoritePlaceDTO) data;
            FavoritesLogic.getInstance().removePlaceByCoordinates(favoritePlacemark.getLatLng(), context);
        }

    }

    /**
     * Also answers for routes, by route name; unknown types return false.
     */
    public static boolean isFavorite(Parcelable data) {
        if (data instanceof StopDTO) {
            StopDTO stopDTO = (StopDTO) data;
            return FavoritesLogic.getInstance().isStopFavorited(stopDTO.getStopId(), context);
        } else if (data instanceof SiteDTO) {
            SiteDTO siteDTO = (SiteDTO) data;
            return FavoritesLogic.getInstance().isPlaceFavorited(siteDTO.getLatLng(), context);
        } else if(data instanceof FavoriteStopDTO){
            FavoriteStopDTO favoriteStopDTO = (FavoriteStopDTO) data;
            return FavoritesLogic.getInstance().isStopFavorited(favoriteStopDTO.getFavoriteStop(), context);
        } else if(data instanceof FavoritePlaceDTO){
            FavoritePlaceDTO favoritePlacemark = (FavoritePlaceDTO) data;
            return FavoritesLogic.getInstance().isPlaceFavorited(favoritePlacemark.getLatLng(), context);
        } else if(data instanceof FavoriteRouteDTO){
            FavoriteRouteDTO favoriteRouteDTO = (FavoriteRouteDTO) data;
            return FavoritesLogic.getInstance().isRouteFavorited(favoriteRouteDTO.getNameRoute(), context);
        }
        return false;
    }

    private void sortStopsByName(List<FavoriteStopDTO> favoriteStops){
        if(favoriteStops!=null) {
            Collections.sort(favoriteStops, (entity1, entity2) -> entity1.getFavoriteName().compareToIgnoreCase(entity2.getFavoriteName()));
        }
    }

    /**
     * Returns a new list. Stops whose name differs, ignoring case, from the default stop-number
     * name come first, in alphabetical order; default-named stops follow, ordered by stop id and
     * given positions 0, 1, 2 and so on. For example, Casa (70), default 12, Trabajo (3), default
     * 5 becomes Casa, Trabajo, stop 5 with position 0, then stop 12 with position 1.
     */
    public List<FavoriteStopDTO> sortFavoriteStops(List<FavoriteStopDTO> favoriteStops){
        // Sorts the given list in place first, so renamed stops keep alphabetical order after the
        // split.
        sortStopsByName(favoriteStops);
        LogD.e("FavoriteUtils","sortStopsByName");
        List<FavoriteStopDTO> favoriteModifiedName = new ArrayList<>();
        List<FavoriteStopDTO> favoriteNotModifiedName = new ArrayList<>();
        for (int i = 0; i < favoriteStops.size(); i++) {
            // Rebuilds the default name from the App string, matching how
            // convertPlacelabletoFavoriteObject names new stop favorites.
            String originalName = String.format(App.getInstance().getString(R.string.stop_list_stop_number),
                    favoriteStops.get(i).getFavoriteStop());
            if(!favoriteStops.get(i).getFavoriteName().equalsIgnoreCase(originalName)) {
                favoriteModifiedName.add(favoriteStops.get(i));
            } else {
                favoriteNotModifiedName.add(favoriteStops.get(i));
            }
        }

        sortStopsByFavoritesAndName(favoriteNotModifiedName);
        List<FavoriteStopDTO> resultFavorites = new ArrayList<>();
        for (int i = 0; i < favoriteModifiedName.size(); i++) {
            resultFavorites.add(favoriteModifiedName.get(i));
        }
        for (int i = 0; i < favoriteNotModifiedName.size(); i++) {
            // Only default-named stops receive a position; renamed stops keep whatever position
            // they had.
            favoriteNotModifiedName.get(i).setPosition(i);
            resultFavorites.add(favoriteNotModifiedName.get(i));
        }
        return resultFavorites;
    }

    /**
     * Orders by stop id, ascending and numeric; Collections.sort is stable, so stops with equal
     * ids keep their alphabetical order.
     */
    private void sortStopsByFavoritesAndName(List<FavoriteStopDTO> favoriteStops){
        Collections.sort(favoriteStops, (s, t1) -> {
            if(Integer.valueOf(s.getFavoriteStop())>Integer.valueOf(t1.getFavoriteStop())) {
                return 1;
            }
            if(Integer.valueOf(s.getFavoriteStop()).equals(Integer.valueOf(t1.getFavoriteStop()))) {
                return 0;
            } else {
                return -1;
            }
        });
    }
}
