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
            new standin.services.MPassProfileService());

    private Services() {
    }
}
