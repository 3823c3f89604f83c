// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the SDK's error tracer (Constants.BASE_API_EMT_MADRID_URL_TRACER, production branch
 * https://maas.transit.example:8243/maas-emt/): stores the error traces the SDK sends
 * (TracerErrorBodyRequest) while the server runs and answers the number of the stored trace.
 */
public final class TracerService implements Service {
    /** userId is left out of the body without a signed-in user. */
    private static final Set<String> FIELDS = Set.of("appVersion", "date", "deviceModel", "deviceOs", "errorClass",
            "errorLine", "errorMessage");

    private final List<JsonObject> traces = new CopyOnWriteArrayList<>();

    @Override
    public Set<String> hosts() {
        // production name (SDK after init), and the SDK's name before init
        return Set.of("maas.transit.example", "maas.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) {
        if (!call.path.endsWith("/1.0.0/traces/almacenarTraza") || !call.method.equals("POST")) {
            return null;
        }
        // the bearer token comes from the native library; the stand-in holds none, so it takes any
        if (!String.valueOf(call.header("Authorization")).startsWith("Bearer")) {
            return Answer.text(401, "A bearer token is required");
        }
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().keySet().containsAll(FIELDS)) {
            return Answer.text(400, "A trace needs the fields " + FIELDS);
        }
        JsonObject trace = body.getAsJsonObject();
        trace.addProperty("receivedAt", Reply.now());
        traces.add(trace);
        return Answer.json(new JsonPrimitive(String.valueOf(traces.size())));
    }
}
