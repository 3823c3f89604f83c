// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the feedback part of the SDK's pay API server (Constants.BASE_API_EMT_PAY_URL): the
 * suggestions and incidents that users send (v1/wallet/putsuggestions, kept while the server runs,
 * by the user of the session that sent them) and the lists of a user's suggestions and BiciMAD
 * issues (the issues come from data/feedback.json), from data/feedback.json.
 */
public final class FeedbackService implements Service {

    /** user id -> the suggestions that user sent, oldest first. */
    private final Map<String, List<JsonObject>> suggestions = new ConcurrentHashMap<>();
    private final AtomicInteger lastSerial = new AtomicInteger();

    @Override
    public Set<String> hosts() {
        // production name (SDK after init), and the SDK's name before init
        return Set.of("pay.transit.example", "apipay.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        String request = call.method + " " + call.path;
        if (!Set.of("POST v1/wallet/putsuggestions", "GET v1/bicimad/getsuggestions/", "GET v1/bicimad/getissues/")
                .contains(request)) {
            return null;
        }
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        if (request.startsWith("POST")) {
            return putSuggestion(call, server, session);
        }
        // the lists are the signed-in user's own: the userId header must be the session's user
        if (!session.userId.equals(call.header("userId"))) {
            return Reply.of(Reply.REFUSED, "userId is not the user of the accessToken", new JsonArray());
        }
        JsonArray list = new JsonArray();
        JsonObject data = new JsonObject();
        if (request.equals("GET v1/bicimad/getsuggestions/")) {
            suggestions.getOrDefault(session.userId, List.of()).forEach(list::add);
            data.add("suggestionsList", list);
        } else {
            for (JsonElement issue : data(server).getAsJsonArray("issues")) {
                if (issue.getAsJsonObject().get("userId").getAsString().equals(session.userId)) {
                    JsonObject shown = issue.getAsJsonObject().deepCopy();
                    shown.remove("userId");
                    list.add(shown);
                }
            }
            data.add("issuesList", list);
        }
        return Reply.of(Reply.OK, list.size() + " found", data);
    }

    /**
     * The suggestion travels in headers (idClient and passKey of the app's subscription, name,
     * lastName, email, phone, subject, latitude, longitude, address, nif, urlPic, preferredChannel,
     * appName ...) and a body {address, text}. It is kept as received, with a serial number.
     */
    private Answer putSuggestion(Call call, StandInServer server, Sessions.Session session) throws IOException {
        JsonElement body = call.json();
        String text = body.isJsonObject() && body.getAsJsonObject().has("text")
                ? body.getAsJsonObject().get("text").getAsString().trim() : "";
        // the app's subscription keys come from its native library; the stand-in holds none, so it
        // takes the ones sent
        if (call.header("idClient") == null || call.header("passKey") == null) {
            return Reply.of(Reply.REFUSED, "idClient and passKey are required", new JsonArray());
        }
        if (text.isEmpty() || isEmpty(call.header("email"))) {
            return Reply.of(Reply.REFUSED, "A text and an email are required", new JsonArray());
        }
        JsonObject feedback = data(server);
        String state = feedback.get("newSuggestionState").getAsString();
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("numSerial", feedback.get("serialPrefix").getAsString()
                + String.format("%06d", lastSerial.incrementAndGet()));
        suggestion.addProperty("appName", call.header("appName"));
        suggestion.addProperty("text", text);
        suggestion.addProperty("instant", Reply.now());
        suggestion.addProperty("updateLast", Reply.now());
        suggestion.addProperty("stateReview", state);
        suggestion.addProperty("stateReviewText", feedback.getAsJsonObject("stateTexts").get(state).getAsString());
        suggestion.addProperty("urlPic", call.header("urlPic"));
        for (String header : new String[] {"name", "lastName", "email", "phone", "subject", "latitude",
                "longitude", "address", "nif", "preferredChannel"}) {
            suggestion.addProperty(header, call.header(header));
        }
        suggestions.computeIfAbsent(session.userId, u -> new CopyOnWriteArrayList<>()).add(suggestion);
        return Reply.of(Reply.OK, String.format(feedback.get("receivedText").getAsString(),
                suggestion.get("numSerial").getAsString()), suggestion.get("numSerial"));
    }

    private static JsonObject data(StandInServer server) throws IOException {
        return server.data.json("feedback.json").getAsJsonObject();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
