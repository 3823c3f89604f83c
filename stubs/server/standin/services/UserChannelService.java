// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the MobilityLabs gateway's alert channels of a user (the SDK's
 * Constants.BASE_MOBILITYLABS_URL, emting/api/1/userchannel, CheckUserInEMTingOperation): the
 * channels a user of {@link Accounts} has subscribed to (GET .../userchannel/{userId}, answered as
 * UserChannelsResponse), subscribing (POST, body CheckUserRequest {applicationId, userId}) and
 * unsubscribing (DELETE, the userId in the query) the channels of the query's "channel" parameters.
 * Header Authorization is the token of the user's own session. Kept while the server runs.
 */
public final class UserChannelService implements Service {
    /** The channels, as UserChannelsResponseObject names them. */
    private static final List<String> CHANNELS = List.of("o3", "pollen", "no2", "pm", "temperature", "emting");

    /** user id -> the channels the user has subscribed to. */
    private final Map<String, Set<String>> channels = new ConcurrentHashMap<>();

    @Override
    public Set<String> hosts() {
        return Set.of("gateway.transit.example", "mobilitylabs.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        boolean read = call.method.equals("GET") && call.path.startsWith("emting/api/1/userchannel/");
        boolean change = (call.method.equals("POST") || call.method.equals("DELETE")) && call.path.equals("emting/api/1/userchannel");
        if (!read && !change) {
            return null;
        }
        List<String> asked = new ArrayList<>();
        String userId = read ? call.path.substring("emting/api/1/userchannel/".length()) : null;
        if (call.query != null) {
            for (String pair : call.query.split("&")) {
                String[] nameValue = pair.split("=", 2);
                String value = nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "";
                if (nameValue[0].equals("channel")) {
                    asked.add(value);
                } else if (nameValue[0].equals("userId")) {
                    userId = value;
                }
            }
        }
        JsonElement body = call.json();
        if (userId == null && body.isJsonObject() && body.getAsJsonObject().has("userId")) {
            userId = body.getAsJsonObject().get("userId").getAsString();
        }
        Sessions.Session session = server.sessions.find(call.header("Authorization"));
        if (session == null || !session.userId.equals(userId) || Accounts.of(server).byId(userId) == null) {
            return Answer.text(401, "Unknown or expired token, or not the token's user");
        }
        Set<String> held = channels.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet());
        if (read) {
            JsonObject data = new JsonObject();
            for (String channel : CHANNELS) {
                data.addProperty(channel, held.contains(channel));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", Reply.OK);
            reply.addProperty("description", "User channels");
            reply.addProperty("timestamp", Reply.now());
            reply.add("data", data);
            return Answer.json(reply);
        }
        if (asked.isEmpty() || !CHANNELS.containsAll(asked)) {
            return Answer.text(400, "Channels are some of " + CHANNELS);
        }
        if (call.method.equals("POST")) {
            held.addAll(asked);
        } else {
            held.removeAll(asked);
        }
        return Answer.json(new JsonPrimitive(true));
    }
}
