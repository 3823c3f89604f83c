// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Set;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the SDK's pay API server (Constants.BASE_API_EMT_PAY_URL). This round: the app
 * status, the SDK's version gate at start (KillAppOperation), from data/app-status.json.
 */
public final class PayService implements Service {

    @Override
    public Set<String> hosts() {
        // production name (SDK after init), and the SDK's name before init / APIEMTPAY_BASE_URL
        return Set.of("pay.transit.example", "apipay.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        if ((call.method + " " + call.path).equals("GET v2/app/status")) {
            return appStatus(call, server);
        }
        return null;
    }

    /**
     * The status of the app platform that the appPlatform header names: minimum version, warning
     * and end-of-life dates and texts, feature flags.
     */
    private Answer appStatus(Call call, StandInServer server) throws IOException {
        for (JsonElement entry : server.data.json("app-status.json").getAsJsonArray()) {
            JsonObject status = entry.getAsJsonObject().deepCopy();
            if (status.get("platform").getAsString().equals(call.header("appPlatform"))) {
                status.addProperty("nameApp", call.header("appName"));
                Sessions.Session session = server.sessions.find(call.header("accessToken"));
                if (session != null) {
                    status.addProperty("xclientid", session.clientId);
                }
                return Reply.of(Reply.OK, "App status", status);
            }
        }
        return Reply.of(Reply.REFUSED, "Unknown appPlatform", JsonNull.INSTANCE);
    }
}
