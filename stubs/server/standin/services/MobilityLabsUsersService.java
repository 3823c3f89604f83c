// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the MobilityLabs gateway's EMTing users (the SDK's Constants.BASE_MOBILITYLABS_URL,
 * emting/api/1/) on the accounts of {@link Accounts}: a user's record (read, change, delete), the
 * user's loyalty points (page of their history, add points), the terms the user accepts or
 * rejects, and the games catalogue. Header Authorization is the token of a session; a user's paths
 * answer only that session's own user, or an app's session of a level above 1 (401 otherwise). Answers are bare JSON, without the SDK's
 * code envelope; a change answers with no body.
 */
public final class MobilityLabsUsersService implements Service {

    private static final Pattern USER = Pattern.compile("emting/api/1/users/([^/]+)(/loyalty|/terms/([^/]+))?");

    @Override
    public Set<String> hosts() {
        return Set.of("gateway.transit.example", "mobilitylabs.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        Matcher user = USER.matcher(call.path);
        boolean games = call.method.equals("GET") && call.path.equals("emting/api/1/games/");
        if (!games && !user.matches()) {
            return null;
        }
        Sessions.Session session = server.sessions.find(call.header("Authorization"));
        Accounts accounts = Accounts.of(server);
        // an app's own session (its OpenAPI login) of a level above 1 manages every user
        boolean app = session != null && session.userId.equals(session.clientId) && accounts.levelApp() > 1;
        if (session == null || (!games && !app && !session.userId.equals(user.group(1)))) {
            return Answer.text(401, "Unknown or expired token, or not the token's user");
        }
        if (games) {
            return Answer.json(page("data", accounts.games(), call.params()));
        }
        JsonObject account = accounts.byId(user.group(1));
        if (account == null) {
            return Answer.text(404, "No such user");
        }
        String part = user.group(2) == null ? "" : user.group(2).startsWith("/terms/") ? "/terms" : user.group(2);
        synchronized (accounts) {
            switch (call.method + " " + part) {
                case "GET ":
                    return Answer.json(record(account));
                case "PUT ":
                    change(account, call.json().getAsJsonObject());
                    return new Answer(200, "application/json", new byte[0]);
                case "DELETE ":
                    accounts.remove(account.get("id").getAsString());
                    server.sessions.close(call.header("Authorization"));
                    return new Answer(200, "application/json", new byte[0]);
                case "GET /loyalty":
                    JsonObject loyalty = account.getAsJsonObject("loyalty");
                    JsonObject points = page("historic", loyalty.getAsJsonArray("historic"), call.params());
                    points.addProperty("current", loyalty.get("current").getAsInt());
                    return Answer.json(points);
                case "PATCH /loyalty":
                    addPoints(account.getAsJsonObject("loyalty"), call.json().getAsJsonObject());
                    return new Answer(200, "application/json", new byte[0]);
                case "POST /terms":
                case "DELETE /terms":
                    JsonArray terms = account.getAsJsonArray("terms");
                    terms.remove(new JsonPrimitive(user.group(3)));
                    if (call.method.equals("POST")) {
                        terms.add(user.group(3));
                    }
                    return Answer.json(new JsonObject());
                default:
                    return Answer.text(405, "Method not allowed");
            }
        }
    }

    /** The user record as the gateway shows it: the account without its secrets and other services' parts. */
    private static JsonObject record(JsonObject account) {
        JsonObject record = account.deepCopy();
        for (String own : new String[] {"password", "phoneVerified", "terms", "loyalty", "profile", "commercial", "profiling"}) {
            record.remove(own);
        }
        return record;
    }

    /**
     * Body UsersIDRequestPut: every field given replaces the record's (not the id, email and
     * phone, which the sign-in and the SMS verification own); its "notification" section is the
     * record's "notifications" (its "health" section is kept as given).
     */
    private static void change(JsonObject account, JsonObject request) {
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (field.getValue().isJsonNull() || field.getKey().equals("id") || field.getKey().equals("email")
                    || field.getKey().equals("phone")) {
                continue;
            }
            account.add(field.getKey().equals("notification") ? "notifications" : field.getKey(), field.getValue());
        }
    }

    /** Body LoyaltyObject {challenge_id, points, concept}: the points join the history and the balance. */
    private static void addPoints(JsonObject loyalty, JsonObject request) {
        int points = request.has("points") ? request.get("points").getAsInt() : 0;
        int current = loyalty.get("current").getAsInt() + points;
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "h" + (loyalty.getAsJsonArray("historic").size() + 1));
        entry.addProperty("date", Reply.now());
        entry.addProperty("operation", points >= 0 ? 1 : 2);
        entry.add("concept", request.get("concept"));
        entry.addProperty("balance", points);
        loyalty.getAsJsonArray("historic").add(entry);
        loyalty.addProperty("current", current);
    }

    /** The page pPage (from 1) of pSize items, newest first for a history, under this name, with its paging. */
    private static JsonObject page(String name, JsonArray items, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("pPage", "1")));
        long size = Math.max(1, Long.parseLong(query.getOrDefault("pSize", String.valueOf(Integer.MAX_VALUE))));
        JsonArray shown = new JsonArray();
        for (long i = (page - 1) * size; i < items.size() && i < page * size; i++) {
            shown.add(items.get(name.equals("historic") ? items.size() - 1 - (int) i : (int) i));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("records", items.size());
        paging.addProperty("pages", (int) ((items.size() + size - 1) / size));
        JsonObject answer = new JsonObject();
        answer.add(name, shown);
        answer.add("paging", paging);
        return answer;
    }
}
