// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for parts of the MobilityLabs gateway (the SDK's Constants.BASE_MOBILITYLABS_URL): the
 * image store of the providers of data/mobilitylabs.json (fs/1/providers/{provider}/images/, a
 * multipart upload of the part "file", served back at .../images/{file name}) and the usage traces of a user
 * (emting/api/1/users/{id}/traceability/), both kept while the server runs.
 */
public final class MobilityLabsService implements Service {

    private static final Pattern IMAGES = Pattern.compile("fs/1/providers/([^/]*)/images/([^/]*)");
    private static final Pattern TRACEABILITY = Pattern.compile("emting/api/1/users/([^/]*)/traceability/");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern FILE_PART = Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"");

    /** provider -> the images uploaded to it, by name. */
    private final Map<String, Map<String, byte[]>> images = new ConcurrentHashMap<>();
    /** user id (or anonymous id) -> the traces received for it, oldest first. */
    private final Map<String, List<JsonObject>> traces = new ConcurrentHashMap<>();

    @Override
    public Set<String> hosts() {
        // production name (SDK after init), and the SDK's name before init
        return Set.of("gateway.transit.example", "mobilitylabs.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        Matcher images = IMAGES.matcher(call.path);
        if (call.method.equals("POST") && images.matches() && images.group(2).isEmpty()) {
            return uploadImage(call, server, images.group(1));
        }
        if (call.method.equals("GET") && images.matches()) {
            byte[] image = this.images.getOrDefault(images.group(1), Map.of()).get(images.group(2));
            return image == null ? Answer.text(404, "No such image")
                    : new Answer(200, String.valueOf(URLConnection.guessContentTypeFromName(images.group(2))), image);
        }
        Matcher traceability = TRACEABILITY.matcher(call.path);
        if (call.method.equals("POST") && traceability.matches()) {
            return trace(call, server, traceability.group(1));
        }
        return null;
    }

    /** Keeps the multipart's "file" part, by its file name, under a known provider. */
    private Answer uploadImage(Call call, StandInServer server, String provider) throws IOException {
        boolean known = false;
        for (JsonElement name : server.data.json("mobilitylabs.json").getAsJsonObject().getAsJsonArray("providers")) {
            known |= name.getAsString().equals(provider);
        }
        if (!known) {
            return Answer.text(404, "Unknown provider '" + provider + "'");
        }
        // one char a byte, so that the positions found are the bytes'
        String body = new String(call.bytes, StandardCharsets.ISO_8859_1);
        Matcher boundary = BOUNDARY.matcher(String.valueOf(call.header("Content-Type")));
        Matcher file = FILE_PART.matcher(body);
        if (!String.valueOf(call.header("Content-Type")).startsWith("multipart/form-data") || !boundary.find() || !file.find()) {
            return Answer.text(400, "A multipart part \"file\" is required");
        }
        int start = body.indexOf("\r\n\r\n", file.end()) + 4;
        int end = body.indexOf("\r\n--" + boundary.group(1), start);
        if (start < 4 || end < 0) {
            return Answer.text(400, "The part \"file\" has no end");
        }
        this.images.computeIfAbsent(provider, p -> new ConcurrentHashMap<>())
                .put(file.group(1), Arrays.copyOfRange(call.bytes, start, end));
        JsonObject image = new JsonObject();
        image.addProperty("provider", provider);
        image.addProperty("name", file.group(1));
        JsonArray data = new JsonArray();
        data.add(image);
        return Reply.of(Reply.OK, "Image stored", data);
    }

    /**
     * Body TraceabilityRequestPost {location{lat, lng}, state, mean_transport, wifi, event,
     * userAnonId}; header Authorization is the token of a session. The path's id is the session's
     * user, or, for a trace without sign-in, the userAnonId of the body. Answers 201 with no body.
     */
    private Answer trace(Call call, StandInServer server, String id) {
        Sessions.Session session = server.sessions.find(call.header("Authorization"));
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired token", new JsonArray());
        }
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("event") || !body.getAsJsonObject().has("location")) {
            return Answer.text(400, "An event with its location is required");
        }
        JsonObject trace = body.getAsJsonObject();
        boolean anonymous = trace.has("userAnonId") && trace.get("userAnonId").getAsString().equals(id);
        if (!anonymous && !session.userId.equals(id)) {
            return Answer.text(403, "The trace is not of the token's user");
        }
        trace.addProperty("receivedAt", Reply.now());
        traces.computeIfAbsent(id, u -> new CopyOnWriteArrayList<>()).add(trace);
        return new Answer(201, "application/json", new byte[0]);
    }
}
