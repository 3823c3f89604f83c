/*
 * Holds the app's shared constants: widget intent actions and extras, fixed service addresses,
 * timing and radius values, and relative OpenAPI endpoint paths built from version prefixes. The
 * OpenAPI base URL and credentials are mutable statics. The static initializer loads the native
 * library "keys", fills the credentials from its production getters and points OPENAPI_BASE_URL at
 * production; App may later swap in the development set. Every credential getter is native, so the
 * library has to be loaded first, which class initialization does before any static method of
 * Const runs.
 */
package com.renletia.emt;

public class Const {

	/**
	 * Version prefixes have no trailing slash because the path pieces joined after them start with
	 * one.
	 */
	private static final String v1 = "v1";
	private static final String v2 = "v2";
	private static final String v3 = "v3";

	public static String CLICK_ACTION = "com.renletia.emt.widget.CLICK";
	public static String REFRESH_ACTION = "com.renletia.emt.widget.REFRESH";
	public static String PLAY_ACTION = "com.renletia.emt.widget.PLAY";

	/**
	 * Keys for extras carried on widget intents; putting and reading an extra must use the same
	 * key.
	 */
	public static String EXTRA_STOP_ID = "com.renletia.emt.widget.STOPID";
	public static String EXTRA_LINE_ID = "com.renletia.emt.widget.LINEID";
	public static String EXTRA_LINE_NUMBER_ID = "com.renletia.emt.widget.LINE_NUMBER_ID";
	public static final String EXTRA_AUDIOS = "audios";
	public static final String EXTRA_AUDIOS_UNIQUE = "audioUnique";
	public static final String EXTRA_WIDGET_ID = "appWidgetId";

	public static final int PLAY_REQUEST = 1;

	public static final String FLURRY_APP_ID = "YOUR_FLURRY_APP_ID";

	public static final String EMT_NFC_NETWORK = "M01";
	public static final String EMT_NFC_WORKSTATION = "NFC";

	/**
	 * RSS
	 */
	public static final String EMT_RSS_URL = "http://feeds.transit.example:8080/rss/feed.xml";

	/**
	 * Intervalo entre pulsaciones para salir de la app
	 */
	public static final long DEFAULT_TIME_ON_BACK_PRESSED = 2000;

	/**
	 * Radio para llamadas a getstops
	 */
	public static final int DEFAULT_RADIUS = 250;

	public static final int MAX_TIME_LEFT_888888 = 888888;
	public static final int MAX_TIME_LEFT_999999 = 999999;
	/**
	 * 60 * 60 * 1000 ms; ONE_DAY is 24 times this, 86400000.
	 */
	public static final long ONE_HOUR_IN_MILLIS = 3600000;
	public static final long ONE_DAY_IN_MILLIS = 86400000;


	/**
	 * Format pattern whose two %s slots String.format fills in order, giving the address of a line
	 * diagram PNG.
	 */
	public static final String LINE_DIAGRAM_URL = "http://www.transit.example/data/mapasLineas/linea%s%s.png";
	public static final String DEFAULT_IMAGE = "http://feeds.transit.example:8082/images/900-CGI-icono-RSS_Corporativo.png";
	public static final String TWITTER_URL_INCIDENCIAS = "http://mobile.twitter.com/example";
	public static final String URL_MYBUS = "https://mybus.transit.example:8073/rests/";

	/**
	 * Proxy server
	 */
	public static final String EMT_PROXY_SERVER =  "https://openbus.transit.example:9443/proxy-server/last";


	/**
	 * URLs base y credenciales de OpenAPI.
	 */
	public static String OPENAPI_BASE_URL;
	/**
	 * DEV and PRO hold the two base URLs, and OPENAPI_BASE_URL holds the active one; each ends
	 * with a slash so the relative paths below append directly.
	 */
	public static String OPENAPI_BASE_URL_DEV;
	public static String OPENAPI_BASE_URL_PRO;

	/**
	 * The active credentials. App Base64-decodes them when starting the SDK, and changeEnviroment
	 * overwrites all three with the development or production set.
	 */
	public static String openApiApiKey;
	public static String openApiXClientId;
	public static String openApiPassKey;

	static {
		// Must come before the getter calls below; without the loaded library the first native
		// call throws UnsatisfiedLinkError and initialization of Const fails.
		System.loadLibrary("keys");
		openApiApiKey = getOpenApiApiKeyPRO();
		openApiXClientId = getOpenApiXClientIdPRO();
		openApiPassKey = getOpenApiPassKeyPRO();

		OPENAPI_BASE_URL_PRO = "https://openapi.transit.example/";
		OPENAPI_BASE_URL_DEV = "https://openapi.desarrollo.transit.example/";
		// Production stays the default until App switches environments.
		OPENAPI_BASE_URL = OPENAPI_BASE_URL_PRO;
	}

	public static final String EMT_CLIENT_ID_WIDGET_AUDIO = "YOUR_WIDGET_AUDIO_CLIENT_ID";
	public static final String EMT_CLIENT_ID_WIDGET_NO_AUDIO_MEDIUM = "YOUR_WIDGET_NO_AUDIO_MEDIUM_CLIENT_ID";
	public static final String EMT_CLIENT_ID_WIDGET_NO_AUDIO_SMALL = "YOUR_WIDGET_NO_AUDIO_SMALL_CLIENT_ID";


	/**
	 * Each native getter's value comes from the loaded library, not from Java code. Nothing here
	 * caches the results, so every call crosses into native code.
	 */
	public static native String getEmtClientId();

	public static native String getEmtPasskey();

	public static native String getEmtIdClientGetStops();

	public static native String getEmtPasskeyGetStops();

	public static native String getEmtSubscriptionsId();

	public static native String getEmtSubscriptionsPasskey();

	public static native String getNfcUser();

	public static native String getNfcPassword();

	public static native String getOpenApiApiKeyDEV();

	public static native String getOpenApiXClientIdDEV();

	public static native String getOpenApiPassKeyDEV();

	public static native String getOpenApiApiKeyPRO();

	public static native String getOpenApiXClientIdPRO();

	public static native String getOpenApiPassKeyPRO();



	/** Consulta de logueo. */
	public static final String OPENAPI_LOGIN = "v2/mobilitylabs/user/login/";


	/**
	 * Shared middle segment that starts with a slash. For example, v2 + this + /stops/arroundxy/
	 * gives v2/transport/busemtmad/stops/arroundxy/.
	 */
	private static final String OPENAPI_TRANSPORT = "/transport/busemtmad";


	/**
	 * Unlike the paths built from the prefixes, this path and the login path are written out
	 * whole.
	 */
	public static final String OPENAPI_GET_STREET_ROUTE = "v1/transport/maas/travelplan/";

	/** Consulta de Paradas cercanas a coordenadas. */
	public static final String OPENAPI_GET_STOPS_FROM_XY = v2 + OPENAPI_TRANSPORT + "/stops/arroundxy/";

	/** Consulta de Paradas cercanas a una parada */
	public static final String OPENAPI_GET_ARROUND_STOPS = v2 + OPENAPI_TRANSPORT + "/stops/arroundstop/";

	/** Consulta de Paradas cercanas a la calle */
	public static final String OPENAPI_GET_ARROUND_STREET = v2 + OPENAPI_TRANSPORT + "/stops/arroundstreet/";

	/** Consulta de Información paradas */
	public static final String OPENAPI_GET_NODE_LINES = v1 + OPENAPI_TRANSPORT + "/stops/list/";

	/**
	 * Ends with a slash and no resource id, so it serves only as a prefix; it is the one version-3
	 * path here.
	 */
	public static final String OPENAPI_GET_ESTIMATES_INCIDENT = v3 + OPENAPI_TRANSPORT + "/stops/";
	public static final String OPENAPI_GET_FEED = v1 + OPENAPI_TRANSPORT + "/lines/incidents/";
	public static final String OPENAPI_GETLISTLINES = v2 + OPENAPI_TRANSPORT + "/lines/info/";
	/**
	 * This constant, the next one and OPENAPI_GET_STOPS_LINE all equal
	 * v1/transport/busemtmad/lines/. They differ only in name, so the calls are told apart by what
	 * gets appended.
	 */
	public static final String OPENAPI_GET_INFO_LINE_EXTENDED = v1 + OPENAPI_TRANSPORT + "/lines/";
	public static final String OPENAPI_GET_ROUTE_LINE_ROUTE = v1 + OPENAPI_TRANSPORT + "/lines/";

	public static final String OPENAPI_GET_CALENDAR = v1 + OPENAPI_TRANSPORT + "/calendar/";
	public static final String OPENAPI_GET_STOPS_LINE = v1 + OPENAPI_TRANSPORT + "/lines/";

	/**
	 * With this segment, OPENAPI_GET_STREETS becomes v1/citymad/places/streets/.
	 */
	private static final String OPENAPI_CITYMAD = "/citymad" + "/places";
	public static final String OPENAPI_GET_STREETS = v1 + OPENAPI_CITYMAD + "/streets/";
	public static final String OPENAPI_GET_PLACES_LIST = v1 + OPENAPI_CITYMAD + "/list/ES/";

	/**
	 * Built from inline segments rather than a shared constant, giving v1/clients/requeststopbus/.
	 */
	public static final String OPENAPI_GET_REQUEST_STOP_BUS = v1 + "/clients" + "/requeststopbus/";

}
