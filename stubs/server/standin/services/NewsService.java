// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the news server of the SDK's NewsOperation (https://infoapps.example/): the news of
 * data/news.json that are current now for the app that the x-type header names
 * (transit/1/actual/information/), and who saw which news (transit/1/information/stats), kept while
 * the server runs. Both need an x-api-key.
 */
public final class NewsService implements Service {

    /** news id -> the users (their id, or the device model without sign-in) who saw it. */
    private final Map<Integer, Set<String>> seenBy = new ConcurrentHashMap<>();

    @Override
    public Set<String> hosts() {
        return Set.of("infoapps.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        String request = call.method + " " + call.path;
        if (!request.equals("GET transit/1/actual/information/") && !request.equals("POST transit/1/information/stats")) {
            return null;
        }
        // the key comes from the native library; the stand-in holds none, so it takes any
        if (call.header("x-api-key") == null) {
            return Answer.text(403, "x-api-key is required");
        }
        JsonArray news = server.data.json("news.json").getAsJsonObject().getAsJsonArray("items");
        return request.startsWith("GET") ? current(call, news) : stats(call, news);
    }

    /** The news for the app of x-type whose from/to dates hold now, as the app reads them. */
    private Answer current(Call call, JsonArray news) {
        String app = call.header("x-type");
        String now = Reply.now();
        JsonArray items = new JsonArray();
        for (JsonElement entry : news) {
            JsonObject item = entry.getAsJsonObject();
            if (item.getAsJsonArray("apps").contains(new JsonPrimitive(String.valueOf(app)))
                    && item.get("from").getAsString().compareTo(now) <= 0 && now.compareTo(item.get("to").getAsString()) < 0) {
                JsonObject shown = item.deepCopy();
                shown.remove("apps");
                shown.remove("from");
                shown.remove("to");
                items.add(shown);
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.of(Reply.OK, items.size() + " news", data);
    }

    /** Body NewsBodyRequest {deviceModel, deviceOs, idNews[], name, userId, appName, clientId}. */
    private Answer stats(Call call, JsonArray news) {
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("idNews")) {
            return Answer.text(400, "idNews is required");
        }
        JsonObject request = body.getAsJsonObject();
        String userId = request.has("userId") ? request.get("userId").getAsString() : "";
        String viewer = !userId.isEmpty() ? userId
                : request.has("deviceModel") ? "device " + request.get("deviceModel").getAsString() : "device";
        JsonObject views = new JsonObject();
        for (JsonElement id : request.getAsJsonArray("idNews")) {
            boolean known = false;
            for (JsonElement item : news) {
                known |= item.getAsJsonObject().get("id").getAsInt() == id.getAsInt();
            }
            if (!known) {
                return Answer.text(404, "Unknown news " + id);
            }
            Set<String> viewers = seenBy.computeIfAbsent(id.getAsInt(), i -> ConcurrentHashMap.newKeySet());
            viewers.add(viewer);
            views.addProperty(id.getAsString(), viewers.size());
        }
        return Reply.of(Reply.OK, "Stats saved", views);
    }
}
