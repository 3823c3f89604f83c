// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the SDK's cloud favourites (CloudFavoritesOperation at Constants.BASE_MOBILITYLABS_URL):
 * each user's lists of favourites, one per favourites id (the app's 100 stops, 101 places, 102
 * routes), kept while the server runs. A POST replaces the lists it carries; a GET answers the ids of
 * its favoritesIds header. Callers need a live token of the login (authorization header) and a user
 * of the accounts (Accounts) in the path.
 */
public final class CloudFavoritesService implements Service {

    private static final Pattern FAVORITES = Pattern.compile("emting/api/2/users/([^/]+)/favorites");

    /** user id -> favourites id -> {favoritesName, favoritesID, data}. */
    private final Map<String, Map<Integer, JsonObject>> byUser = new ConcurrentHashMap<>();

    @Override
    public Set<String> hosts() {
        // production name (SDK after init), and the SDK's name before init
        return Set.of("gateway.transit.example", "mobilitylabs.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        Matcher m = FAVORITES.matcher(call.path);
        if (!m.matches() || !(call.method.equals("GET") || call.method.equals("POST"))) {
            return null;
        }
        if (server.sessions.find(call.header("authorization")) == null) {
            return reply(401, 80, "Unknown or expired token", new JsonArray());
        }
        String user = m.group(1);
        if (Accounts.of(server).byId(user) == null) {
            return reply(404, 81, "No such user", new JsonArray());
        }
        Map<Integer, JsonObject> lists = byUser.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
        JsonArray data = new JsonArray();
        if (call.method.equals("POST")) {
            JsonElement body = call.json();
            if (!body.isJsonObject() || !body.getAsJsonObject().has("data")) {
                return reply(400, 82, "A data list is required", data);
            }
            for (JsonElement list : body.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject favorites = list.getAsJsonObject();
                lists.put(favorites.get("favoritesID").getAsInt(), favorites);
                data.add(favorites);
            }
            return reply(200, 0, "Favourites saved", data);
        }
        String ids = call.header("favoritesIds");
        for (String id : (ids == null ? "" : ids).split(",")) {
            JsonObject favorites = id.trim().matches("\\d+") ? lists.get(Integer.parseInt(id.trim())) : null;
            if (favorites != null) {
                data.add(favorites);
            }
        }
        return reply(200, 0, data.size() + " lists", data);
    }

    /** The SDK's CloudFavoriteResponse: a numeric code (0 done), description, timestamp, data. */
    private static Answer reply(int status, int code, String description, JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("description", description);
        reply.addProperty("timestamp", Reply.now());
        reply.add("data", data);
        Answer json = Answer.json(reply);
        return new Answer(status, json.contentType, json.body);
    }
}
