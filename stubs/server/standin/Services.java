package standin;

import java.util.List;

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
            new MPassIdentityService(),
            new OpenApiStopsService(),
            new OpenApiLinesService(),
            new OpenApiTravelPlanService(),
            new CloudFavoritesService(),
            new standin.services.WalletService(),
            new standin.services.PayTicketsService());

    private Services() {
    }
}
