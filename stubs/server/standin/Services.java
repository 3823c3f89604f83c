// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import java.util.List;
import java.util.Map;

import standin.services.CloudFavoritesService;
import standin.services.MPassIdentityService;
import standin.services.OpenApiLinesService;
import standin.services.OpenApiService;
import standin.services.OpenApiStopsService;
import standin.services.OpenApiTravelPlanService;
import standin.services.PayService;

/** The services of the stand-in server, one line each, asked in this order. */
final class Services {
    static final List<Service> ALL = List.of(
            new OpenApiService(),
            new PayService(),
            new standin.services.FeedsService(),
            new standin.services.CardService(),
            new MPassIdentityService(),
            new OpenApiStopsService(),
            new OpenApiLinesService(),
            new OpenApiTravelPlanService(),
            new CloudFavoritesService(),
            new standin.services.WalletService(),
            new standin.services.PayTicketsService(),
            new standin.services.FeedbackService(),
            new standin.services.MobilityLabsService(),
            new standin.services.TracerService(),
            new standin.services.NewsService(),
            new standin.services.AccountService(),
            new standin.services.PhoneService(),
            new standin.services.MobilityLabsUsersService(),
            new standin.services.MPassProfileService(),
            new standin.services.UserChannelService(),
            new standin.services.RoutePlannerService(),
            new standin.services.FaresService());

    /**
     * The development back ends (the SDK's and the app's development branch, and the SDK's names of
     * them before init) answer as their production twin does, with the same services and data.
     * The fixed addresses of the SDK's development branch (plain http) reach this server through
     * the test JVM's proxy setting (see {@link StandInServer#PROXY_PORT}).
     */
    static final Map<String, String> DEVELOPMENT = Map.ofEntries(
            Map.entry("gateway-dev.transit.example", "gateway.transit.example"),
            Map.entry("openapi-dev.transit.example", "openapi.transit.example"),
            Map.entry("pay-dev.transit.example", "pay.transit.example"),
            Map.entry("api-dev.passport.example", "api.passport.example"),
            Map.entry("route-planner.example", "multimodal-planner.example"),
            Map.entry("openapi.desarrollo.transit.example", "openapi.transit.example"),
            Map.entry("dgateway.transitco.example", "mobilitylabs.transitco.example"),
            Map.entry("apipay.desarrollo.transitco.example", "apipay.transitco.example"),
            Map.entry("openapi.desarrollo.transitco.example", "openapi.transitco.example"),
            Map.entry("api.dev.wallet.example", "api.wallet.example"),
            Map.entry("infoapps.desarrollo.transitco.example", "infoapps.transitco.example"),
            Map.entry("infoapps-dev.example", "infoapps.example"),
            // BASE_EMT_MPASS_URL, BASE_CLIENTE_MPASS_URL and the tracer (port 8280), the portal (8080)
            Map.entry("203.0.113.10", "maas.transit.example"),
            Map.entry("203.0.113.20", "www.passport.example"));

    private Services() {
    }
}
