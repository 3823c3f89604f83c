// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the route planner's web page (the SDK's Constants.BASE_ROUTE_PLANNER_URL, shown by
 * RoutePlannerActivity): GET {token}/?&from=lon;lat&fromPlace=..&to=lon;lat&toPlace=..&when=..&lang=..
 * answers a plain HTML page with the plan of the travel planner ({@link OpenApiTravelPlanService})
 * from "from" to "to", leaving at "when" (yyyy-MM-ddTHH:mm[:ss], now without it), in Spanish for
 * lang=es. The token in the path is a session's access token; another is refused.
 */
public final class RoutePlannerService implements Service {

    @Override
    public Set<String> hosts() {
        return Set.of("multimodal-planner.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        if (!call.method.equals("GET") || !call.path.matches("[^/]+/")) {
            return null;
        }
        Map<String, String> query = call.params();
        boolean spanish = "es".equalsIgnoreCase(query.get("lang"));
        if (server.sessions.find(call.path.substring(0, call.path.length() - 1)) == null) {
            return page(401, spanish ? "Sesión no válida o caducada" : "Unknown or expired session", "");
        }
        OpenApiTravelPlanService.Point from = end(query, "from");
        OpenApiTravelPlanService.Point to = end(query, "to");
        LocalDateTime when;
        try {
            when = query.containsKey("when") ? LocalDateTime.parse(query.get("when")) : LocalDateTime.now();
        } catch (DateTimeParseException e) {
            when = null;
        }
        if (from == null || to == null || when == null) {
            return page(400, spanish ? "Indica el origen, el destino y la hora" : "Give the origin, the destination and the time", "");
        }
        JsonObject plan = OpenApiTravelPlanService.plan(server.data.json("network.json").getAsJsonObject(), from, to, when, spanish);
        StringBuilder steps = new StringBuilder("<p>")
                .append(spanish ? "Salida " : "Leave ").append(time(plan, "departureTime"))
                .append(spanish ? " · llegada " : " · arrive ").append(time(plan, "arrivalTime"))
                .append(" · ").append(Math.round(plan.get("duration").getAsDouble())).append(" min</p>\n<ol>\n");
        for (JsonElement e : plan.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            steps.append("<li>").append(html(description(section, "source")))
                    .append(" → ").append(html(description(section, "destination")))
                    .append(" (").append(section.get("distance").getAsLong()).append(" m, ")
                    .append(Math.round(section.get("duration").getAsDouble())).append(" min)</li>\n");
        }
        return page(200, from.name + " → " + to.name, steps.append("</ol>\n").toString());
    }

    /** The end named lon;lat in the query, with its place name if given (else its coordinates), or null. */
    private static OpenApiTravelPlanService.Point end(Map<String, String> query, String name) {
        String[] lonLat = query.getOrDefault(name, "").split(";");
        try {
            String place = query.getOrDefault(name + "Place", "");
            return new OpenApiTravelPlanService.Point(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0]),
                    place.isEmpty() ? lonLat[1] + ", " + lonLat[0] : place, null);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    private static String time(JsonObject plan, String name) {
        return plan.get(name).getAsString().substring(11, 16);
    }

    private static String description(JsonObject section, String end) {
        return section.getAsJsonObject(end).getAsJsonObject("properties").get("description").getAsString();
    }

    static Answer page(int status, String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head>\n<body>\n<h1>"
                + html(title) + "</h1>\n" + body + "</body></html>\n";
        return new Answer(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
