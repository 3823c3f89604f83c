package standin;

import java.util.List;

import standin.services.MPassIdentityService;
import standin.services.OpenApiService;
import standin.services.PayService;

/** The services of the stand-in server, one line each, asked in this order. */
final class Services {
    static final List<Service> ALL = List.of(
            new OpenApiService(),
            new PayService(),
            new MPassIdentityService());

    private Services() {
    }
}
