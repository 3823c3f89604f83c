/*
 * Checks that the SDK singleton, given a context but no stored development flag, reports the
 * production environment. It then calls the private environment switch and checks that the static
 * Constants base URLs hold the expected host names, none of them a bare IPv4 address.
 */
package es.renletia.emtingsdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import es.renletia.emtingsdk.extras.Constants;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Without a stored development flag the SDK runs its production branch, whose base URLs are host
 * names (the development branch names fixed IP addresses).
 */
@RunWith(RobolectricTestRunner.class)
public class EnviromentTest {

    @Test
    public void withoutAStoredFlagTheBaseUrlsAreTheProductionHosts() throws Exception {
        EMTingSDK sdk = EMTingSDK.getInstance();
        sdk.setContext(RuntimeEnvironment.getApplication());
        assertFalse(sdk.isDevelopEnviroment());

        // The switch is private, so it is reached by reflection. It sets the static Constants
        // fields, which is why they are read only after this call.
        Method change = EMTingSDK.class.getDeclaredMethod("changeSelectedEnviroment");
        change.setAccessible(true);
        change.invoke(sdk);

        assertEquals("https://openapi.transit.example/", Constants.BASE_OPEN_API_URL);
        assertEquals("https://pay.transit.example/", Constants.BASE_API_EMT_PAY_URL);
        assertEquals("https://api.passport.example/", Constants.BASE_API_MPASS_URL);
        for (String url : new String[]{Constants.BASE_MOBILITYLABS_URL, Constants.BASE_EMT_MPASS_URL,
                Constants.BASE_CLIENTE_MPASS_URL, Constants.BASE_PORTAL_MPASS_URL, Constants.BASE_API_EMT_MADRID_URL_TRACER}) {
            assertFalse(url, url.matches("https?://\\d+\\.\\d+\\.\\d+\\.\\d+.*"));
        }
    }
}
