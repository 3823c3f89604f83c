// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the MPass API server's identity service (the SDK's Constants.BASE_API_MPASS_URL):
 * the integrator login that the SDK's init uses for its guest (not signed-in) session, and that
 * the SDK's login screens use to sign a user in.
 */
public final class MPassIdentityService implements Service {

    @Override
    public Set<String> hosts() {
        // production name (SDK after init), and the SDK's name before init
        return Set.of("api.passport.example", "api.wallet.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        if ((call.method + " " + call.path).equals("POST v1/core/identity/login/integrator")) {
            return loginIntegrator(call, server);
        }
        return null;
    }

    /**
     * Body LoginRequestBody: "X-ClientId" and passKey, plus email and password for a user. Without
     * email it opens a guest session with a new user id. The stand-in holds no credentials, so it
     * takes the client's as sent. With email it signs in a user of {@link Accounts}, and answers
     * a wrong email or password with 401 and code 92.
     */
    private Answer loginIntegrator(Call call, StandInServer server) throws IOException {
        JsonElement body = call.json();
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        if (!request.has("X-ClientId") || !request.has("passKey")) {
            return Reply.of(Reply.REFUSED, "X-ClientId and passKey are required", new JsonArray());
        }
        JsonObject user = null;
        if (request.has("email")) {
            user = Accounts.of(server).signIn(request.get("email").getAsString(), Accounts.string(request, "password"));
            if (user == null) {
                return new Answer(401, "application/json; charset=utf-8",
                        Reply.of("92", "Usuario o contraseña incorrectos", new JsonArray()).body);
            }
        }
        Sessions.Session session = server.sessions.open(request.get("X-ClientId").getAsString(),
                user != null ? user.get("id").getAsString() : UUID.randomUUID().toString(), call.header("appName"),
                OpenApiService.TOKEN_SECONDS);
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", session.token);
        login.addProperty("idUser", session.userId);
        if (user != null) {
            login.addProperty("email", user.get("email").getAsString());
            login.addProperty("userName", user.get("username").getAsString());
        }
        login.addProperty("nameApp", session.appName);
        login.addProperty("levelApp", 0);
        login.addProperty("flagAdvise", false);
        login.addProperty("tokenSecExpiration", session.lifetimeSeconds);
        login.addProperty("updatedAt", Reply.now());
        JsonArray data = new JsonArray();
        data.add(login);
        return Reply.of(Reply.OK, user != null ? "User session" : "Guest session", data);
    }
}
