// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the OpenAPI server's user accounts (the SDK's Constants.BASE_OPEN_API_URL, "sip"
 * services) on the accounts of {@link Accounts}: sign-in of a user (its login answers through
 * {@link OpenApiService}), sign-out, registration, password reset mail and password change.
 */
public final class AccountService implements Service {

    @Override
    public Set<String> hosts() {
        return Set.of("openapi.transit.example", "openapi.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        switch (call.method + " " + call.path) {
            case "GET v2/mobilitylabs/user/logout/":
                return logout(call, server);
            case "GET v3/mobilitylabs/user/register/":
                return register(call, server);
            case "GET v2/mobilitylabs/user/passwreset":
                return resetPassword(call, server);
            case "POST v2/mobilitylabs/user/changepassw/":
                return changePassword(call, server);
            default:
                return null;
        }
    }

    /**
     * The login of a user: headers X-ClientId and passKey of the app, email and password of the
     * user. Opens a session of the user's account, with the level of the app.
     */
    static Answer login(Call call, StandInServer server) throws IOException {
        Accounts accounts = Accounts.of(server);
        JsonObject user = accounts.signIn(call.header("email"), call.header("password"));
        if (user == null) {
            return Reply.of(Reply.REFUSED, "Usuario o contraseña incorrectos", new JsonArray());
        }
        Sessions.Session session = server.sessions.open(call.header("X-ClientId"), user.get("id").getAsString(),
                call.header("appName"), OpenApiService.TOKEN_SECONDS);
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", session.token);
        login.addProperty("tokenSecExpiration", session.lifetimeSeconds);
        login.addProperty("idUser", session.userId);
        login.addProperty("email", user.get("email").getAsString());
        login.addProperty("username", user.get("username").getAsString());
        login.addProperty("levelApp", accounts.levelApp());
        login.addProperty("nameApp", session.appName);
        login.addProperty("updatedAt", Reply.now());
        JsonArray data = new JsonArray();
        data.add(login);
        return Reply.of(Reply.OK, "Token issued", data);
    }

    /** Ends the session of the accessToken header: "03" when it did. */
    private Answer logout(Call call, StandInServer server) {
        String token = call.header("accessToken");
        if (server.sessions.find(token) == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        server.sessions.close(token);
        return Reply.of("03", "Logout done", new JsonArray());
    }

    /**
     * A new account from the headers email, password, username and phone (commercial and
     * profiling "1"/"0"), asked for with a live session whose user confirmed the phone by SMS.
     * Codes as the SDK reads them: 90 email taken, 91 no email, 92 no username, 93 no password,
     * 86 the phone (description says why).
     */
    private Answer register(Call call, StandInServer server) throws IOException {
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        JsonArray data = new JsonArray();
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", data);
        }
        Accounts accounts = Accounts.of(server);
        String email = call.header("email");
        String phone = call.header("phone");
        if (blank(email)) {
            return Reply.of("91", "An email is required", data);
        } else if (blank(call.header("username"))) {
            return Reply.of("92", "A username is required", data);
        } else if (blank(call.header("password"))) {
            return Reply.of("93", "A password is required", data);
        } else if (accounts.byEmail(email) != null) {
            return Reply.of("90", "The email is already registered", data);
        } else if (blank(phone) || accounts.byPhone(phone, null) != null) {
            return Reply.of("86", "El teléfono ya pertenece a otro usuario", data);
        } else if (!accounts.verifiedBy(phone, session)) {
            return Reply.of("86", "El teléfono no está verificado", data);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        user.addProperty("email", email.trim());
        user.addProperty("password", call.header("password"));
        user.addProperty("username", call.header("username"));
        user.addProperty("phone", phone);
        user.addProperty("phoneVerified", true);
        user.addProperty("accept_emting", false);
        user.addProperty("commercial", "1".equals(call.header("commercial")));
        user.addProperty("profiling", "1".equals(call.header("profiling")));
        user.addProperty("avatar", "");
        user.add("terms", new JsonArray());
        JsonObject loyalty = new JsonObject();
        loyalty.addProperty("current", 0);
        loyalty.add("historic", new JsonArray());
        user.add("loyalty", loyalty);
        JsonObject profile = new JsonObject();
        profile.addProperty("DS_LANGUAGE", String.valueOf(call.header("language")).toLowerCase(Locale.ROOT));
        profile.addProperty("IT_STATUS", true);
        profile.addProperty("DT_CREATION", Reply.now());
        user.add("profile", profile);
        accounts.add(user);

        Sessions.Session own = server.sessions.open(session.clientId, user.get("id").getAsString(), session.appName,
                OpenApiService.TOKEN_SECONDS);
        JsonObject registered = new JsonObject();
        registered.addProperty("id", own.userId);
        registered.addProperty("access_token", own.token);
        registered.addProperty("expires_in", own.lifetimeSeconds);
        registered.addProperty("createdAt", Reply.now());
        data.add(registered);
        return Reply.of(Reply.OK, "User registered", data);
    }

    /**
     * Mails a link to reset the password to the email header's account, asked for with a live
     * session (the app's): "05" when sent.
     */
    private Answer resetPassword(Call call, StandInServer server) throws IOException {
        if (server.sessions.find(call.header("accessToken")) == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        Accounts accounts = Accounts.of(server);
        JsonObject user = accounts.byEmail(call.header("email"));
        if (user == null) {
            return Reply.of("81", "No hay ningún usuario con ese correo", new JsonArray());
        }
        String email = user.get("email").getAsString();
        accounts.send(email, "Para elegir una contraseña nueva abre https://www.passport.example/reset?u=" + user.get("id").getAsString());
        return Reply.of("05", "Te hemos enviado un correo para restablecer la contraseña", new JsonArray());
    }

    /**
     * Body ChangePasswordRequest {idUser, old_password, new_password}, with the session of that
     * same user (its login with the old password): "00" when changed.
     */
    private Answer changePassword(Call call, StandInServer server) throws IOException {
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        JsonElement body = call.json();
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String idUser = Accounts.string(request, "idUser");
        JsonObject user = Accounts.of(server).byId(idUser);
        if (user == null || !session.userId.equals(idUser)) {
            return Reply.of("81", "El usuario no es el de la sesión", new JsonArray());
        } else if (!user.get("password").getAsString().equals(Accounts.string(request, "old_password"))) {
            return Reply.of("82", "La contraseña actual no es correcta", new JsonArray());
        } else if (blank(Accounts.string(request, "new_password"))) {
            return Reply.of("83", "Falta la contraseña nueva", new JsonArray());
        }
        synchronized (Accounts.of(server)) {
            user.addProperty("password", Accounts.string(request, "new_password"));
        }
        return Reply.of(Reply.OK, "Contraseña cambiada", new JsonArray());
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
