// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Sessions;
import standin.StandInServer;

/**
 * The user accounts that the stand-in's identity services share: those of data/accounts.json,
 * then as the calls change them while the server runs (new users, passwords, phones, terms,
 * points, profiles). The same account signs in through the MPass integrator login and the OpenAPI
 * user login. An SMS or a mail the services "send" is kept here by recipient, where a test reads
 * it as the user would.
 */
public final class Accounts {

    private static Accounts accounts;

    private final int levelApp;
    private final JsonArray games;
    /** id -> the account, as data/accounts.json writes one. */
    private final Map<String, JsonObject> byId = new LinkedHashMap<>();
    /** phone -> {code, userId}: the SMS code last sent to the phone, and the session user who asked for it. */
    private final Map<String, String[]> pendingCodes = new LinkedHashMap<>();
    /** phone -> the session user who confirmed its SMS code (before an account holds the phone). */
    private final Map<String, String> verifiedPhones = new LinkedHashMap<>();
    /** phone or email -> the texts sent to it, oldest first. */
    private final Map<String, List<String>> outbox = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Accounts(JsonObject data) {
        levelApp = data.get("levelApp").getAsInt();
        games = data.getAsJsonArray("games");
        for (JsonElement user : data.getAsJsonArray("users")) {
            byId.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject().deepCopy());
        }
    }

    /** The accounts of the server of this JVM, read from its data on first use. */
    public static synchronized Accounts of(StandInServer server) throws IOException {
        if (accounts == null) {
            accounts = new Accounts(server.data.json("accounts.json").getAsJsonObject());
        }
        return accounts;
    }

    int levelApp() {
        return levelApp;
    }

    JsonArray games() {
        return games.deepCopy();
    }

    synchronized JsonObject byId(String id) {
        return id == null ? null : byId.get(id);
    }

    synchronized JsonObject byEmail(String email) {
        for (JsonObject user : byId.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(String.valueOf(email).trim())) {
                return user;
            }
        }
        return null;
    }

    /** The account of this email if the password is its own, else null. */
    synchronized JsonObject signIn(String email, String password) {
        JsonObject user = byEmail(email);
        return user != null && user.get("password").getAsString().equals(password) ? user : null;
    }

    /** The account (other than the one of exceptId) that holds this phone, or null. */
    synchronized JsonObject byPhone(String phone, String exceptId) {
        for (JsonObject user : byId.values()) {
            if (!user.get("id").getAsString().equals(exceptId) && string(user, "phone") != null && string(user, "phone").equals(phone)) {
                return user;
            }
        }
        return null;
    }

    synchronized JsonObject add(JsonObject user) {
        byId.put(user.get("id").getAsString(), user);
        return user;
    }

    synchronized void remove(String id) {
        byId.remove(id);
    }

    /** Sends a new 4-digit code by SMS to the phone for the session's user; returns the code. */
    synchronized String sendCode(String phone, String message, Sessions.Session session) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        pendingCodes.put(phone, new String[] {code, session.userId});
        send(phone, (message == null ? "" : message) + code);
        return code;
    }

    /**
     * Whether the code is the one last sent to the phone for the session's user. A right code
     * verifies the phone: for the user's account if the session has one, else for the session's
     * user until it registers an account with the phone.
     */
    synchronized boolean confirmCode(String phone, String code, Sessions.Session session) {
        String[] sent = pendingCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || !sent[1].equals(session.userId)) {
            return false;
        }
        pendingCodes.remove(phone);
        JsonObject user = byId.get(session.userId);
        if (user != null) {
            user.addProperty("phone", phone);
            user.addProperty("phoneVerified", true);
        } else {
            verifiedPhones.put(phone, session.userId);
        }
        return true;
    }

    /** Whether this session's user confirmed the phone by SMS. */
    synchronized boolean verifiedBy(String phone, Sessions.Session session) {
        return session.userId.equals(verifiedPhones.get(phone));
    }

    synchronized void send(String to, String text) {
        outbox.computeIfAbsent(to, k -> new ArrayList<>()).add(text);
    }

    /** The last SMS or mail sent to this phone or email, as its recipient reads it, or null. */
    public synchronized String lastMessageTo(String phoneOrEmail) {
        List<String> messages = outbox.get(phoneOrEmail);
        return messages == null ? null : messages.get(messages.size() - 1);
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
