// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Set;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the OpenAPI server (the app's Const.OPENAPI_BASE_URL, the SDK's
 * Constants.BASE_OPEN_API_URL): login with client id and pass key, who a token belongs to, and the
 * push device register.
 */
public final class OpenApiService implements Service {
    /** Lifetime of the tokens this server hands out, in seconds. */
    static final int TOKEN_SECONDS = 86400;

    @Override
    public Set<String> hosts() {
        // production name (app, and the SDK after init), and the SDK's name before init
        return Set.of("openapi.transit.example", "openapi.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        switch (call.method + " " + call.path) {
            case "GET v2/mobilitylabs/user/login/":
                return login(call, server);
            case "GET v2/mobilitylabs/user/whoami/":
                return whoAmI(call, server);
            case "POST v1/mobilitylabs/push/devices/register/":
                return registerDevice(call, server);
            default:
                return null;
        }
    }

    /**
     * Opens a session for the client that the X-ClientId and passKey headers name. The stand-in
     * holds no credentials (the real ones are hidden in the native library), so it takes the ones
     * sent; without them it refuses. With email and password headers it is the login of a user
     * ({@link AccountService#login}).
     */
    private Answer login(Call call, StandInServer server) throws IOException {
        String clientId = call.header("X-ClientId");
        if (clientId == null || call.header("passKey") == null) {
            return Reply.of(Reply.REFUSED, "X-ClientId and passKey are required", new JsonArray());
        }
        if (call.header("email") != null) {
            return AccountService.login(call, server);
        }
        Sessions.Session session = server.sessions.open(clientId, clientId, call.header("appName"), TOKEN_SECONDS);
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", session.token);
        login.addProperty("tokenSecExpiration", session.lifetimeSeconds);
        login.addProperty("idUser", session.userId);
        login.addProperty("nameApp", session.appName);
        login.addProperty("levelApp", Accounts.of(server).levelApp());
        login.addProperty("updatedAt", Reply.now());
        JsonArray data = new JsonArray();
        data.add(login);
        return Reply.of(Reply.OK, "Token issued", data);
    }

    private Answer whoAmI(Call call, StandInServer server) {
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        JsonArray data = new JsonArray();
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", data);
        }
        JsonObject who = new JsonObject();
        who.addProperty("_id", session.userId);
        who.addProperty("nameApp", session.appName);
        data.add(who);
        return Reply.of(Reply.OK, "Token active", data);
    }

    /** Registers the device of the body (DeviceRequest) for the token's session and answers it. */
    private Answer registerDevice(Call call, StandInServer server) {
        JsonArray data = new JsonArray();
        if (server.sessions.find(call.header("accessToken")) == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", data);
        }
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("deviceId")) {
            return Reply.of(Reply.REFUSED, "A device with its deviceId is required", data);
        }
        JsonObject device = body.getAsJsonObject().deepCopy();
        device.addProperty("updatedAt", Reply.now());
        data.add(device);
        return Reply.of(Reply.OK, "Device registered", data);
    }
}
