package com.renletia.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.database.DBManagerTraceability;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.request_objects.TraceabilityRequestPost;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.objects.LocationObject;
import es.renletia.emtingsdk.open.EMTingIntListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.services.TraceabilityService.TraceabilityService;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import standin.Call;

/**
 * The app's start (App, EMTingSDK.init on its thread) for a user who signed in
 * before: the session is checked with the server (whoami, verified phone) and kept, and the
 * start earns its loyalty points and, if the account accepts traces, tracks the journey; a
 * session the server has ended is closed here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAccountStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Ana signed in on the main screen (which hands the SDK its host activity). */
    private String anaSignedIn() throws Exception {
        AccountSupport.guestSession();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        return PrivatePreferencesManager.getUserAccessToken(app);
    }

    /** The app's start again (App.onCreate's SDK init), as when the app is opened next time. */
    private static void startAgain() throws Exception {
        Method init = App.class.getDeclaredMethod("initEMTingSDK");
        init.setAccessible(true);
        init.invoke(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSignedInUsersNextStartKeepsTheSessionAndEarnsTheStartPoints() throws Exception {
        String token = anaSignedIn();
        int read = users().size();

        startAgain();

        StandIn.idleMainLooperUntil(() -> !loyalty("PATCH").isEmpty() && loyalty("PATCH").get(0).answer != null, 20_000);
        Call earned = loyalty("PATCH").get(0);
        assertEquals(token, earned.header("Authorization"));
        assertTrue(earned.body, earned.body.contains("\"points\":2") && earned.body.contains("¡Has iniciado una aplicación de la EMT!"));
        assertEquals(200, earned.answer.status);
        assertTrue(EMTingSDK.getInstance().checkIsUserLoggedInternally());

        // the points the user has now, as the SDK reads them
        int[] points = {-1};
        EMTingSDK.getInstance().getPoints(token, PrivatePreferencesManager.getUserId(app), new EMTingIntListener() {
            @Override
            public void onSuccess(int value) {
                points[0] = value;
            }

            @Override
            public void onError(EMTingListenerResponse error) {
            }
        });
        StandIn.idleMainLooperUntil(() -> points[0] != -1, 20_000);
        assertEquals(122, points[0]);

        // Ana's account does not accept traces, so her journey is not tracked
        StandIn.idleMainLooperUntil(() -> users().size() > read && users().get(read).answer != null, 20_000);
        AccountSupport.idle();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void aSessionTheServerEndedIsClosedAtTheNextStart() throws Exception {
        String token = anaSignedIn();
        StandIn.server().sessions.close(token);

        startAgain();

        StandIn.idleMainLooperUntil(() -> !EMTingSDK.getInstance().checkIsUserLoggedInternally(), 20_000);
        assertEquals(null, PrivatePreferencesManager.getUserId(app));
        assertNotNull(StandIn.server().sessions.find(PrivatePreferencesManager.getUserNoLoggedAccessToken(app)));
        assertFalse(StandIn.server().calls("openapi.transit.example", "v2/mobilitylabs/user/whoami/").isEmpty());
    }

    /**
     * A user whose account accepts traces gets the journey tracking service from the start
     * that confirms the session; the points of the journey reach the server, and the SDK's end
     * stops the service.
     */
    @Test
    public void aUserWhoAcceptsTracesHasTheJourneyTrackedUntilTheSdkEnds() throws Exception {
        AccountSupport.guestSession();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, AccountSupport.PABLO, AccountSupport.PABLO_PASSWORD);
        String id = PrivatePreferencesManager.getUserId(app);
        boolean[] accepted = {false};
        new UsersIdOperation().putUsers(app, PrivatePreferencesManager.getUserAccessToken(app), id, "pablomoreno", null, null, null, null,
                null, null, null, null, null, null, null, true, null, null, null, null, null, null, null, null, null, null,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        accepted[0] = true;
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
        StandIn.idleMainLooperUntil(() -> accepted[0], 20_000);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Android creates the service the SDK starts and binds, and hands its binder to the connection
        ServiceController<TraceabilityService> tracking = Robolectric.buildService(TraceabilityService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TraceabilityService.class), tracking.get().onBind(null));

        startAgain();

        StandIn.idleMainLooperUntil(() -> Utils.getTraceabilityService() != null, 20_000);
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(service -> service.getComponent().getClassName().equals(TraceabilityService.class.getName())));
        tracking.create().startCommand(0, 1);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // a point kept on the phone (as the tracker keeps it while offline) goes with the next one
        DBManagerTraceability kept = new DBManagerTraceability(app);
        TraceabilityRequestPost offline = new TraceabilityRequestPost(new LocationObject(40.4168, -3.7020, 0, 10, 0), "moving", PrivatePreferencesManager.getAppHostClientId(app), "", "track_service");
        kept.insert(offline);
        // two fixes three minutes apart (the tracker asks for one every two minutes)
        for (int minute = 0; minute <= 3; minute += 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minute));
            fixAt(locations, -3.7038 + minute / 1000.0);
        }
        StandIn.idleMainLooperUntil(() -> journey(id).size() == 2 && journey(id).stream().allMatch(call -> call.answer != null), 20_000);
        Call trace = journey(id).get(0);
        assertEquals(201, trace.answer.status);
        assertTrue(trace.body, trace.body.contains("\"moving\"") && trace.body.contains("-3.70"));
        // the kept point leaves the phone once the server has it
        StandIn.idleMainLooperUntil(() -> kept.getMany("", "").isEmpty(), 20_000);

        // a kept point the server refuses (the session has ended) stays on the phone for a later try
        kept.insert(offline);
        StandIn.server().sessions.close(PrivatePreferencesManager.getUserAccessToken(app));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        fixAt(locations, -3.6978);
        StandIn.idleMainLooperUntil(() -> ShadowLog.getLogsForTag("InfoEMTingSDK").stream()
                .filter(log -> log.msg.endsWith("postTraceability - onError")).count() == 2, 20_000);
        assertEquals(4, journey(id).size());
        assertEquals(1, kept.getMany("", "").size());

        EMTingSDK.getInstance().finish();

        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(Utils.getTraceabilityServiceConnection()));
        assertEquals(TraceabilityService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** Tracking that began while the phone's location was off starts at the next start once it is on. */
    @Test
    public void theTrackingServiceStartedWithLocationOffTracksOnceLocationIsOn() throws Exception {
        AccountSupport.guestSession();
        PrivatePreferencesManager.setUserId(app, "5e8f1a2b3c4d5e6f7a8b9c01");
        PrivatePreferencesManager.setTrackUser(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(false);
        ServiceController<TraceabilityService> tracking = Robolectric.buildService(TraceabilityService.class).create().startCommand(0, 1);
        shadowOf(locations).setLocationEnabled(true);
        tracking.startCommand(0, 2);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /** A GPS fix now, at the test's latitude and this longitude. */
    private static void fixAt(LocationManager locations, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
    }

    /** The journey points the tracking service sent for this user (not the SDK's usage events). */
    private static List<Call> journey(String userId) {
        List<Call> calls = StandIn.server().calls("gateway.transit.example", "emting/api/1/users/" + userId + "/traceability/");
        calls.removeIf(call -> !call.body.contains("\"track_service\""));
        return calls;
    }

    /** Ana's user record read from the gateway. */
    private static List<Call> users() {
        List<Call> calls = StandIn.server().calls("gateway.transit.example", "emting/api/1/users/5e8f1a2b3c4d5e6f7a8b9c01");
        calls.removeIf(call -> !call.method.equals("GET") || !call.path.endsWith("c01"));
        return calls;
    }

    private static List<Call> loyalty(String method) {
        List<Call> calls = StandIn.server().calls("gateway.transit.example", "emting/api/1/users/5e8f1a2b3c4d5e6f7a8b9c01/loyalty");
        calls.removeIf(call -> !call.method.equals(method));
        return calls;
    }
}
