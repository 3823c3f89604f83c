package com.renletia.emt;

import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.HashMap;
import java.util.List;

/**
 * Mutable static state shared between screens. It lives only as long as the process does.
 */
public class Config {

    /**
     * Enviar logs de debug a consola
     */
    public static final boolean ENABLE_LOGS = false;

    /**
     * Enviar log a fichero
     */
    public static final boolean ENABLE_LOGS_INTO_FILE = false;

    /**
     * Anuncios
     */
    public static final boolean ENABLE_ADSERVER = false;


    /**
     * Variable estatica para saber cuando tengo un usuario logueado en la app, si estoy logueado tengo el token de acceso, si no lo estoy en "0"
     */
    public static String USER_ACCES_TOKEN_LOGGED_ROUTE = "0";
    /**
     * Same convention as the field above: "0" means no logged-in user for that feature.
     */
    public static String USER_ACCES_TOKEN_LOGGED_PLACED = "0";
    public static String USER_ACCES_TOKEN_LOGGED_STOP = "0";


    /**
     * Variable estatica donde guardo el id de la ultima parada.
     */
    public static String savedStopID = "0";

    /**
     * Parada seleccionada para mostrar mas info
     */
    public static StopDTO savedStopFromFavorite;
    public static StopDTO savedStop;
    public static StopDTO savedStopIncrease;
    /**
     * Keyed route lines built up across screens. It is never cleared here.
     */
    public static HashMap<String, RouteLine> routeLinesByLineName = new HashMap<>();
    public static boolean showMapInDetails = true;
    public static boolean showMapStopFromDetails = false;
    public static String lineName = "0";
    public static boolean dontGetLastLocationYet = true;
    public static List<StopDTO> savedStops;

    public static String colorLineDraw = "";

    /**
     * Stays null until a screen assigns it.
     */
    public static List<PolylineOptions> polylineOptionsList = null;

    public static String NameRouteSaved = "";

    public static SiteDTO siteSaved = null;

    public static String TextToSearchSaved = "";

}
