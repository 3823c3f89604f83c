// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the MPass API server's identity profile (the SDK's Constants.BASE_API_MPASS_URL) on
 * the accounts of {@link Accounts}: the full profile of the session's user (personal data,
 * document, address, guardian; read and saved) and the deletion of the user's account. (The
 * user's sign-in answers through {@link MPassIdentityService}.)
 */
public final class MPassProfileService implements Service {

    @Override
    public Set<String> hosts() {
        return Set.of("api.passport.example", "api.wallet.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        String request = call.method + " " + call.path;
        if (!request.equals("GET v1/core/identity/users/delete") && !request.equals("GET v2/core/identity/register")
                && !request.equals("POST v2/core/identity/register")) {
            return null;
        }
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        Accounts accounts = Accounts.of(server);
        JsonObject user = accounts.byId(session.userId);
        if (user == null) {
            return Reply.of("81", "Usuario no encontrado", JsonNull.INSTANCE);
        }
        synchronized (accounts) {
            switch (request) {
                case "GET v1/core/identity/users/delete":
                    if (!user.get("email").getAsString().equalsIgnoreCase(String.valueOf(call.header("email")))) {
                        return Reply.of("81", "Usuario no encontrado", JsonNull.INSTANCE);
                    }
                    accounts.remove(session.userId);
                    server.sessions.close(session.token);
                    return Reply.of(Reply.OK, "Usuario eliminado", JsonNull.INSTANCE);
                case "GET v2/core/identity/register":
                    JsonObject profile = user.getAsJsonObject("profile").deepCopy();
                    profile.addProperty("CD_USER", session.userId);
                    profile.addProperty("DS_EMAIL", user.get("email").getAsString());
                    profile.add("DS_PHONE", user.get("phone"));
                    return Reply.of(Reply.OK, "Profile", profile);
                default:
                    // Body RequestUserNewProfile: each field given replaces the profile's
                    JsonElement body = call.json();
                    if (!body.isJsonObject()) {
                        return Reply.of("82", "A profile is required", JsonNull.INSTANCE);
                    }
                    for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                        if (!field.getValue().isJsonNull() && !field.getKey().equals("CD_USER")) {
                            user.getAsJsonObject("profile").add(field.getKey(), field.getValue());
                        }
                    }
                    // the API keeps a birthday as a date and time
                    JsonObject saved = user.getAsJsonObject("profile");
                    if (saved.has("DT_BIRTHDAY") && saved.get("DT_BIRTHDAY").getAsString().matches("\\d{4}-\\d{2}-\\d{2}")) {
                        saved.addProperty("DT_BIRTHDAY", saved.get("DT_BIRTHDAY").getAsString() + "T00:00:00");
                    }
                    saved.addProperty("DT_LASTUPDATE", Reply.now());
                    return Reply.of(Reply.OK, "Profile saved", JsonNull.INSTANCE);
            }
        }
    }
}
