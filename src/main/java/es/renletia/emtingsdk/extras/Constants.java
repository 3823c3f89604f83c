/*
 * Central store of the SDK's shared values: base URLs for each backend in PRO, DEV or PRE form,
 * path and query fragments joined to them, request and option codes, state strings, banner timings
 * and labels, plus values returned by native getters. Compile-time constants are inlined by javac,
 * so reading one does not initialize the class. Reading any non-final field or native-backed field
 * does initialize it, which first runs the library load and then the field initializers top to
 * bottom. The non-final public statics start at PRO values and are shared process-wide, so
 * whatever a caller assigns there is what every later reader sees.
 */
package es.renletia.emtingsdk.extras;

import android.util.Base64;

public class Constants {
    public static final int ACTIVE = 2;
    /**
     * CAMERA_OPTION and REQUEST_TAKE_PHOTO share the value 1, so these option codes and the
     * request codes below must not be mixed in one switch.
     */
    public static final int CAMERA_OPTION = 1;
    public static final int GALLERY_OPTION = 0;

    /**
     * These base URLs end in a slash, so relative paths further down that have no leading slash
     * can be joined to them with exactly one separator.
     */
    public final static String BASE_MOBILITYLABS_URL_PRO = "https://mobilitylabs.transitco.example/";
    public final static String BASE_MOBILITYLABS_URL_DEV = "https://dgateway.transitco.example/";
    public final static String BASE_API_EMT_PAY_URL_PRO = "https://apipay.transitco.example/";
    public final static String BASE_API_EMT_PAY_URL_DEV = "https://apipay.desarrollo.transitco.example/";

    public final static String BASE_OPEN_API_URL_PRO = "https://openapi.transitco.example/";
    public final static String BASE_OPEN_API_URL_DEV = "https://openapi.desarrollo.transitco.example/";

    public final static String APIEMTPAY_BASE_URL_PRO = "https://apipay.transitco.example/";

    /**
     * The DEV MaaS hosts use plain HTTP on a fixed IP and port, while their PRO counterparts use
     * HTTPS on port 8243; the tracer DEV and PRO bases below repeat the same two maas-op
     * addresses.
     */
    public final static String BASE_EMT_MPASS_URL_DEV = "http://203.0.113.10:8280/maas-op/";
    public final static String BASE_CLIENTE_MPASS_URL_DEV = "http://203.0.113.10:8280/maas-cliente/";
    public final static String BASE_PORTAL_MPASS_URL_DEV = "http://203.0.113.20:8080/app-front/";
    public final static String BASE_API_MPASS_URL_DEV = "https://api.dev.wallet.example/";
    public final static String BASE_EMT_MPASS_URL_PRO = "https://maas.transitco.example:8243/maas-op/";
    public final static String BASE_CLIENTE_MPASS_URL_PRO = "https://maas.transitco.example:8243/maas-cliente/";
    public final static String BASE_PORTAL_MPASS_URL_PRO = "https://www.wallet.example/";
    public final static String BASE_API_MPASS_URL_PRO = "https://api.wallet.example/";


    public final static String BASE_ROUTE_PLANNER_URL_DEV = "https://multimodal-planner.example/";

    public final static String BASE_API_EMT_MADRID_URL_TRACER_PRO = "https://maas.transitco.example:8243/maas-op/";
    public final static String BASE_API_EMT_MADRID_URL_TRACER_DEV = "http://203.0.113.10:8280/maas-op/";

    public final static String BASE_API_EMT_MADRID_URL = "https://api.transitco.example/";

    /**
     * Request codes 1 to 4 are distinct from each other, and RCLogin_TACEMTING uses 1001, outside
     * this range.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_SELECT_PHOTO_FROM_DEVICE = 2;
    public static final int REQUEST_CODE_DELETE_USER = 3;
    public static final int REQUEST_CODE_LOGOUT = 4;

    public static final String UNKNOWN = "unknown";
    public static final String UNDEFINED = "UNDEFINED";
    public static final String PLATFORM_NAME = "Android";

    public static final String TAG = "EMTingSDK";
    public static final String PBSC = "pbsc.io";

    public static final String DEFAULT_NICK = "Nick";
    public static final String ZERO = "0";
    /**
     * States are kept as strings rather than ints (-1 unknown, 0 open, 1 received, 9 closed), so
     * they must be compared with equals, not ==, against other string values.
     */
    public static final String UNKNOWN_STATE = "-1";
    public static final String RECEIVED_STATE = "1";
    public static final String OPEN_STATE = "0";
    public static final String CLOSED_STATE = "9";

    public static final String EMPTY_STRING = "";
    public static final String BLANK_SPACE = " ";
    public static final String HYPHEN = "-";
    public static final String SLASH = "/";
    public static final String BICIMAD_APP_NAME = "bicimad";
    public static final String LIME = "lime.bike";
    public static final String DOTT = "v.ridedott";

    /**
     * Banner timings in milliseconds as EMTingSDKOnAppNotifications uses them: the fade-in waits
     * APPEAR (500) and lasts DISAPPEAR (500), the banner holds for LIFE_TIME (2000), then fades
     * out over DISAPPEAR (500), so a banner lives about 500 + 500 + 2000 + 500 = 3500 ms.
     */
    public static final int NOTIFICATION_APPEAR_ANIMATION_TIME = 500;
    public static final int NOTIFICATION_LIFE_TIME = 2000;
    public static final int NOTIFICATION_DISAPPEAR_ANIMATION_TIME = 500;

    /**
     * CARD_ACTION_MIX_QR and the B constant below both hold the text B, so they compare equal and
     * cannot be told apart by value.
     */
    public static final String CARD_ACTION_READ_QR = "C";
    public static final String CARD_ACTION_MIX_QR = "B";
    public static final String CARD_ACTION_SHOW_QR = "Q";

    public final static String B = "B";
    public final static String P = "P";
    public final static String BP = "BP";
    public final static String QR = "QR";
    public final static String NFC = "NFC";
    public final static String SDT = "SDT";
    public final static String SLM = "SLM";
    public final static String BUS = "6";

    public final static String RGPD = "https://www.transitco.example/wallet/suggestions/ES/";

    public final static String PLATE = "PLATE";

    public static final int RCLogin_TACEMTING = 1001;

    public final static String SPANISH = "es";

    /**
     * Relative paths with no leading slash; joined to a base that ends in a slash they yield a
     * single separator.
     */
    public final static String URL_MPASS_LOGIN = "core/identity/login/integrator";
    public final static String URL_MPASS_QR_GENERATOR = "transportcard/qr/generator";
    public final static String URL_MPASS_QR_IMAGE = "transportcard/qr/imageforuse";
    public final static String URL_MPASS_BICIPARK = "bicipark/userRelay";
    public final static String URL_MPASS_WALLET = "transportcard/list/0";
    public final static String URL_MPASS_WALLET_DETAIL = "transportcard/mediaaccess/";
    public final static String URL_MPASS_CHECK_ENTRY_POINT = "bus/checkentry";

    public final static String URL_HAS_DEBT = "tieneDeuda";
    public final static String URL_PAYMENT_METHOD_LIST = "gestionTarjeta/obtenerListaTarjetasCliente";
    public final static String URL_PAYMENT_METHOD_VALIDATE = "validarMedioPago";
    /**
     * Query fragments come in two kinds: URL_ACCESS_TOKEN, URL_ClAVE_APP and URL_EMAIL_CLIENTE
     * begin with ? and must open a query string, while the & fragments such as URL_APP_ORIGIN,
     * URL_APP_SELECTOR and the language ones can only follow one.
     */
    public final static String URL_APP_ORIGIN = "&appOrigin=";
    public final static String URL_APP_DESTINATION = "&appDestination=";
    public final static String URL_ACCESS_TOKEN = "?accessToken=";
    /**
     * Unlike its neighbours this path starts with a slash, so joining it to a slash-terminated
     * base gives a double slash.
     */
    public final static String URL_CLOUD_FAVORITES = "/favorites";
    public final static String URL_BUS_LINES = "busemtmad/lines/info/";
    public final static String URL_BUS_LINES_SUBSCRIPTIONS = "suscriptions/lines/";
    /**
     * Destinations repeat the route around a hash, as in profile#/profile, so the part after # is
     * the URL fragment rather than the server path.
     */
    public final static String URL_DESTINATION_PROFILE="profile#/profile";
    public final static String URL_DESTINATION_BICIMAD="bicimad_mpass#/bicimad_mpass";
    public final static String URL_DESTINATION_CARDS="cards#/cards";
    public final static String URL_DESTINATION_TICKETS="tickets#/tickets";
    public final static String URL_DESTINATION_ACCESS="access#/access";
    public final static String URL_DESTINATION_BUS="bus#/bus";
    public final static String URL_DESTINATION_TTP="ttp#/ttp";
    public final static String URL_DESTINATION_PARKING="parking#/parking";
    public final static String URL_DESTINATION_BICIPARK = "bicipark#/bicipark";
    public final static String URL_DESTINATION_DEBT = "debt#/debt";
    public final static String URL_DESTINATION_LIME = "external_operator/lime#/external_operator/lime";
    public final static String URL_DESTINATION_DOTT = "external_operator/dott#/external_operator/dott";

    public final static String URL_ClAVE_APP = "?claveAPP=";
    public final static String URL_APP_HOSTNAME = "EMTING";
    public final static String URL_APP_HOSTNAME_2 = "true";
    public final static String URL_TERMS = "terms/";
    public final static String URL_EMAIL_CLIENTE = "?emailCliente=";
    public final static String URL_LOGIN = "user/login/";
    public final static String URL_LOGOUT = "user/logout/";
    public final static String URL_REGISTER = "user/register/";
    public final static String URL_WHO = "user/whoami/";
    public final static String URL_CHANNEL = "userchannel";
    public final static String URL_CLIENTS = "clients/";
    /**
     * Version prefixes end in a slash, so concatenation needs no separator, e.g. URL_EMTING_v2 +
     * URL_LOGIN gives emting/api/2/user/login/.
     */
    public final static String URL_EMTING_v1 = "emting/api/1/";
    public final static String URL_EMTING_v2 = "emting/api/2/";
    public final static String URL_EMTING_v2_PROFILE = "v2/";
    public final static String URL_SMS_CONFIRMATION = "profile/smsverify/";
    public final static String URL_PHONE_VERIFY = "profile/phoneverify/";
    public final static String URL_REQPASSRES = "user/passwreset";
    public final static String URL_CHANGEPASSW = "user/changepassw/";
    public final static String URL_DEBT = "deuda/";
    public final static String URL_USERS = "users/";
    public final static String URL_USERS_PROFILE = "core/identity/register";
    public final static String URL_GAMES = "games/";
    public final static String URL_MOBILITYLABS = "mobilitylabs/";
    public static final String URL_APP_SELECTOR = "&selector=";
    public final static String URL_DELETE_ACCOUNT_USER = "core/identity/users/delete";
    public final static String URL_TRANSPORT = "transport/";
    public final static String URL_APP_STATUS = "app/status";
    public final static String URL_TRACEABILITY = "traceability/";
    public final static String URL_APP_BUS_QR = "BUSQR";
    public final static String URL_SELL_TICKET = "payment/qrcodesdk/sellticket/";
    public final static String URL_SUBSCRIPTION = "app/suscriptions";
    /**
     * SELL_TICKET_URL equals v2 + URL_SELL_TICKET, so both forms produce the same path and
     * changing one does not change the other.
     */
    public final static String SELL_TICKET_URL = "v2/payment/qrcodesdk/sellticket/";
    public final static String PUSH_OPEN_API_URL = "push/devices/register/";

    public final static String TERMS_OF_USE_PLATFORM_ID = "00000000-0000-0000-0000-000000000001";
    public final static String POL_OF_USE_PLATFORM_ID = "00000000-0000-0000-0000-000000000004";

    public final static String SPANISH_LANG_URL = "&language=es";
    public final static String ENGLISH_LANG_URL = "&language=en";

    public static final String FILE_PROVIDER_AUTHORITY = ".fileprovider";
    public final static String SUGGESTION_URL = "EMTING/putsuggestions";
    public final static String SUGGESTION_URL_APIEMTPAY = "wallet/putsuggestions";
    public final static String SUGGESTION_URL_TRACER = "traces/almacenarTraza";
    /**
     * The paths from CHECK_RESOURCE_URL down carry their own v1/, v2/ or v3/ prefix, so adding the
     * v1, v2 or v3 constants to them would double the version segment.
     */
    public final static String CHECK_RESOURCE_URL = "v1/checkresource/bicimad/";
    public final static String CHECK_USER_DATA_URL = "v1//bicimad/userdata/";
    public final static String VALIDATE_TTP = "v1/bicimad/proxy_api/";
    public final static String GET_ISSUES = "v1/bicimad/getissues/";
    public final static String GET_SUGGESTIONS = "v1/bicimad/getsuggestions/";
    public final static String PIC_USER_API_URL = "fs/1/providers/emtPortal/images/";
    public final static String PIC_SUGGESTION_URL = "fs/1/providers/";
    public final static String GET_USER_DATA_MPASS = "v2/bicimad/userdata/";
    /**
     * GET_USER_DATA_MPASS_V3, GET_USER_DATA_CONTACT_LESS_CARDS and UPDATE_USER_DATA_MPASS_CARDS
     * hold the same text as separate constants, so editing one leaves the others unchanged.
     */
    public final static String GET_USER_DATA_MPASS_V3 = "v3/bicimad/userdata/";
    public final static String GET_USER_DATA_CONTACT_LESS_CARDS = "v3/bicimad/userdata/";
    public final static String POST_USER_DATA_MPASS = "v2/bicimad/userdata/";
    public final static String UPDATE_USER_DATA_MPASS = "v2/bicimad/userdata/update/";
    public final static String UPDATE_USER_DATA_MPASS_v3 = "v3/bicimad/userdata/update/";
    public final static String UPDATE_USER_DATA_MPASS_CARDS = "v3/bicimad/userdata/";

    public final static String TRACEABILITY_DATABASE_TAG = "TraceabilityDatabase";
    public final static String TRACEABILITY_SERVICE_TAG = "TraceabilityService";

    public final static String URL_NEWS_COUNTER_PRO = "https://infoapps.transitco.example/op/1/information/stats";
    public final static String URL_NEWS_COUNTER_PRE = "https://infoapps.desarrollo.transitco.example/op/1/information/stats";
    public final static String BASE_NEWS_URL_PRO = "https://infoapps.transitco.example/op/1/actual/information/";
    public final static String BASE_NEWS_URL_PRE = "https://infoapps.desarrollo.transitco.example/op/1/actual/information/";

    // The native library must be loaded before any of the native getters below is called
    static {
        System.loadLibrary("keys-emting");
    }

    /**
     * These initializers run after the static block above because Java runs static initializers in
     * textual order; moving a native-backed field above that block would call a native method
     * before the library loads and fail class initialization with UnsatisfiedLinkError.
     */
    public static String openApiXClientId = Constants.getOpenApiXClientIdPRO();
    public static String openApiPassKey = Constants.getOpenApiXClientIdPRO();
    /**
     * Non-final selectors initialized to the PRO bases; as plain statics with no synchronization,
     * any assignment changes the value for every later read in the process.
     */
    public static String BASE_MOBILITYLABS_URL = BASE_MOBILITYLABS_URL_PRO;
    public static String BASE_OPEN_API_URL = BASE_OPEN_API_URL_PRO;
    public static String BASE_API_EMT_PAY_URL = BASE_API_EMT_PAY_URL_PRO;
    /**
     * Final and filled once from the private native getters at class initialization, so these
     * access tokens cannot change while the process lives.
     */
    public static final String ACCESS_TOKEN_PRE = getATPreKey();
    public static final String ACCESS_TOKEN_PRO = getATProKey();

    public final static String v1 = "v1/";
    public final static String v2 = "v2/";
    public final static String v3 = "v3/";
    public final static String v1_0 = "1.0.0/";

    /**
     * Each pin is the native value Base64-decoded with DEFAULT flags and turned into a String in
     * the platform default charset, once at class initialization; the array holds the two DEV pins
     * in a fixed order.
     */
    public static String[] devSSLPins = {new String(Base64.decode(Constants.getSSLPinEMTDev(), Base64.DEFAULT)),
            new String(Base64.decode(Constants.getSSLPinEMTDev2(), Base64.DEFAULT))};
    public static String bearerMPass = getBearerMPassPRO();
    public static String BASE_EMT_MPASS_URL = BASE_EMT_MPASS_URL_PRO;
    public static String BASE_CLIENTE_MPASS_URL = BASE_CLIENTE_MPASS_URL_PRO;
    public static String BASE_PORTAL_MPASS_URL = BASE_PORTAL_MPASS_URL_PRO;
    public static String BASE_API_MPASS_URL = BASE_API_MPASS_URL_PRO;
    /**
     * Both PRO and DEV client ids are fetched at class initialization, so both native getters must
     * exist in the library for the class to load.
     */
    public static String xClientIdMpass = getXClientIdMpassPRO();
    public static String xClientIdMpassDev = getXClientIdMpassDEV();
    public static String passkeyMpass = getPasskeyMPassPRO();
    public static String operatorIdMpass = getOperatorIdMpassPRO();
    public static String mPassMode = "1";
    public static String EMAIL_NO_USER = "nouser@nouser.com";

    public static String BASE_ROUTE_PLANNER_URL = BASE_ROUTE_PLANNER_URL_DEV;

    public static String BASE_API_EMT_MADRID_URL_TRACER = BASE_API_EMT_MADRID_URL_TRACER_PRO;

    /**
     * Implemented in the keys-emting library loaded above; getters such as getSSLPinEMTPro or
     * getPasskeyMPassDEV are not called during class initialization, only when other code asks for
     * them.
     */
    public native static String getSSLPinEMTDev();

    public native static String getSSLPinEMTDev2();

    public native static String getSSLPinEMTPro();

    public native static String getBearerMPassPRO();

    public native static String getXClientIdMpassPRO();

    public native static String getXClientIdMpassDEV();

    public native static String getPasskeyMPassPRO();

    public native static String getPasskeyMPassDEV();

    public native static String getBearerMPassPRE();

    public native static String getOpenApiXClientIdPRO();

    public native static String getOperatorIdMpassPRO();

    public native static String getOperatorIdMpassDEV();

    /**
     * Private, so these two native values are reachable only through ACCESS_TOKEN_PRE and
     * ACCESS_TOKEN_PRO.
     */
    private native static String getATPreKey();

    private native static String getATProKey();

    public native static String getNewsApiKey();

    public native static String getBikeSeed();

    /**
     * Declared after the native methods but only assigned a string constant, so its place in the
     * initialization order does not matter.
     */
    public static String APIEMTPAY_BASE_URL = APIEMTPAY_BASE_URL_PRO;

}
