// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import java.util.Set;

/**
 * One server that the code calls. To add one: a class implementing this (in standin.services) and
 * its line in {@link Services#ALL}.
 */
public interface Service {

    /** The host names this service answers for (names of stubs/server/hosts). */
    Set<String> hosts();

    /**
     * The answer to the call, computed from the service's data and state and from the request, or
     * null when this service has no such path (the next service of the list is asked, and 404 is
     * sent when none answers).
     */
    Answer answer(Call call, StandInServer server) throws Exception;
}
