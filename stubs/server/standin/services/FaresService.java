// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the operator's fares page (the app's url_fares, opened by the fares button of
 * InfoFaresFragment): GET tarifas/ answers a plain HTML page listing the titles that the card
 * service sells (data/cards.json), each with its zone and its price.
 */
public final class FaresService implements Service {

    @Override
    public Set<String> hosts() {
        return Set.of("www.transit.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        if (!call.method.equals("GET") || !call.path.equals("tarifas/")) {
            return null;
        }
        StringBuilder list = new StringBuilder("<ul>\n");
        for (Map.Entry<String, JsonElement> e : server.data.json("cards.json").getAsJsonObject()
                .getAsJsonObject("titles").entrySet()) {
            JsonObject title = e.getValue().getAsJsonObject();
            int cents = title.get("value").getAsInt();
            list.append("<li>").append(RoutePlannerService.html(title.get("description").getAsString()))
                    .append(" (zona ").append(RoutePlannerService.html(title.get("zone").getAsString())).append("): ")
                    .append(cents / 100).append(',').append(String.format("%02d", cents % 100)).append(" €</li>\n");
        }
        return RoutePlannerService.page(200, "Tarifas", list.append("</ul>\n").toString());
    }
}
