/*
 * Checks the access-token cache in GetAccessTokenOperation without any network traffic. The SDK's
 * shared Volley queue is swapped for one that only records what is added to it. Reflection plants
 * a token, its lifetime and the time it was cached in the operation's static fields. After each
 * test, restore puts the real queue back and clears those fields.
 */
package es.renletia.emtingsdk.sip_services.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingStringListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The client-credentials token is served from the cache while its expiry (tokenSecExpiration,
 * seconds) has not run out since its last use, and asked for again once it has.
 */
@RunWith(RobolectricTestRunner.class)
public class GetAccessTokenOperationTest {

    private final List<Request<?>> sent = new ArrayList<>();
    /**
     * Read once per test instance, before the test swaps the queue, so restore can hand back the
     * singleton's original queue.
     */
    private final RequestQueue mainQueue = SolusoftHttpClient.getInstance().getMainQueue();
    private String token;

    @After
    public void restore() throws Exception {
        SolusoftHttpClient.getInstance().setMainQueue(mainQueue);
        // The cache fields are static and outlive this test; clearing them keeps the planted token
        // from reaching later tests.
        cache(null, 0, 0);
    }

    @Test
    public void theCachedTokenServesOnlyWithinItsExpiry() throws Exception {
        SolusoftHttpClient.getInstance().setMainQueue(new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            // Overriding add keeps a request from being sent, so it never completes and its
            // listener never fires.
            @Override
            public <T> Request<T> add(Request<T> request) {
                sent.add(request);
                return request;
            }
        });
        // A 3600 s lifetime is 3,600,000 ms, and the token was cached 3,000,000 ms ago. It is
        // still valid, so onSuccess runs before get() returns.
        cache("cached-token", 3600, System.currentTimeMillis() - 3_000_000L);
        get();
        assertEquals("cached-token", token);
        assertTrue(sent.isEmpty());

        token = null;
        // 3,700,000 ms ago is past the 3,600,000 ms lifetime, so a login request is queued
        // instead. It is never answered, so token stays null.
        cache("cached-token", 3600, System.currentTimeMillis() - 3_700_000L);
        get();
        assertNull(token);
        assertTrue(sent.get(0).getUrl().endsWith("/v2/mobilitylabs/user/login/"));
        assertEquals("client-id", sent.get(0).getHeaders().get("X-ClientId"));
    }

    private void get() {
        new GetAccessTokenOperation().getAccessToken(RuntimeEnvironment.getApplication(), "client-id", "pass-key",
                new EMTingStringListener() {
                    @Override
                    public void onSuccess(String response) {
                        token = response;
                    }

                    @Override
                    public void onError(EMTingListenerResponse errorCatch) {
                    }
                });
    }

    /**
     * cachedAt is in epoch milliseconds. A field name that no longer matches makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private static void cache(String token, long secondsToExpire, long cachedAt) throws Exception {
        set("cachedAccessToken", token);
        set("activedTimeAccessToken", secondsToExpire);
        set("lastTimeCachedAccessToken", cachedAt);
    }

    private static void set(String name, Object value) throws Exception {
        Field field = GetAccessTokenOperation.class.getDeclaredField(name);
        field.setAccessible(true);
        // The null target works only because these fields are static.
        field.set(null, value);
    }
}
