// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in server when a test run starts, before Robolectric creates the application: App's
 * start already calls the servers (the SDK's init thread). Registered as a Surefire listener; the
 * package standin is kept out of Robolectric's sandbox (-Dorg.robolectric.packagesToNotAcquire=standin),
 * so the tests' StandIn.server() reaches this same server.
 */
public class StartServer extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        StandInServer.start();
    }
}
