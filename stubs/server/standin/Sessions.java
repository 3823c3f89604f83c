// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sessions that the login services open, by access token. A token stays valid while it is used
 * within its lifetime, counted from its last use, as the code's clients count it.
 */
public final class Sessions {

    public static final class Session {
        public final String token;
        /** The client id (X-ClientId) the session was opened with. */
        public final String clientId;
        /** The user of the session: a guest's own id, or a signed-in user's id. */
        public final String userId;
        /** The app that opened it (appName header). */
        public final String appName;
        public final int lifetimeSeconds;
        private volatile long lastUse = System.currentTimeMillis();

        Session(String clientId, String userId, String appName, int lifetimeSeconds) {
            this.token = UUID.randomUUID().toString();
            this.clientId = clientId;
            this.userId = userId;
            this.appName = appName;
            this.lifetimeSeconds = lifetimeSeconds;
        }
    }

    private final Map<String, Session> byToken = new ConcurrentHashMap<>();

    public Session open(String clientId, String userId, String appName, int lifetimeSeconds) {
        Session session = new Session(clientId, userId, appName, lifetimeSeconds);
        byToken.put(session.token, session);
        return session;
    }

    /** Ends the session of this token (a sign-out); the token is unknown from then on. */
    public void close(String token) {
        if (token != null) {
            byToken.remove(token);
        }
    }

    /** The live session of this token (its lifetime starts again), or null. */
    public Session find(String token) {
        Session session = token == null ? null : byToken.get(token);
        if (session == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        if ((now - session.lastUse) / 1000 > session.lifetimeSeconds) {
            byToken.remove(token);
            return null;
        }
        session.lastUse = now;
        return session;
    }
}
