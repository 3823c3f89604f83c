// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the OpenAPI travel planner (POST v1/transport/maas/travelplan/): a bus trip between
 * two coordinates over the network of network.json. Of every line direction serving two stops in
 * order, it takes the one reaching the destination first, then the one walking least (walking to
 * the boarding stop, waiting for the next bus of the day's timetable after the requested time,
 * riding, walking on); with no bus it answers a walk. The body the app sends names no criteria nor
 * arrive-by choice, so the time asked is a departure time. Needs the accessToken of a login.
 */
public final class OpenApiTravelPlanService implements Service {
    /** Walking pace, metres per minute. */
    static final double WALK_METRES_PER_MINUTE = 75;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public Set<String> hosts() {
        return Set.of("openapi.transit.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        if (!"POST".equals(call.method) || !"v1/transport/maas/travelplan/".equals(call.path)) {
            return null;
        }
        if (server.sessions.find(call.header("accessToken")) == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        JsonObject request = call.json().getAsJsonObject();
        LocalDateTime asked;
        try {
            asked = LocalDateTime.of(request.get("year").getAsInt(), request.get("month").getAsInt(),
                    request.get("day").getAsInt(), request.get("hour").getAsInt(), request.get("minute").getAsInt());
        } catch (DateTimeException e) {
            return Reply.of(Reply.REFUSED, "Invalid date or time", new JsonArray());
        }
        Point from = new Point(request.get("coordinateYFrom").getAsDouble(), request.get("coordinateXFrom").getAsDouble(),
                request.get("originName").getAsString(), null);
        Point to = new Point(request.get("coordinateYTo").getAsDouble(), request.get("coordinateXTo").getAsDouble(),
                request.get("destinationName").getAsString(), null);
        boolean spanish = "es".equalsIgnoreCase(request.get("culture").getAsString());
        return Reply.of(Reply.OK, "Route calculated", plan(server.data.json("network.json").getAsJsonObject(), from, to, asked, spanish));
    }

    /** The plan of a trip, as the travel planner answers it in its data (also the route planner page's, {@link RoutePlannerService}). */
    static JsonObject plan(JsonObject network, Point from, Point to, LocalDateTime asked, boolean spanish) {
        Map<String, Point> stops = new HashMap<>();
        for (JsonElement e : network.getAsJsonArray("stops")) {
            JsonObject s = e.getAsJsonObject();
            stops.put(s.get("id").getAsString(), new Point(s.get("lat").getAsDouble(), s.get("lon").getAsDouble(),
                    s.get("name").getAsString(), s.get("id").getAsString()));
        }
        Trip best = null;
        for (JsonElement e : network.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> direction : line.getAsJsonObject("directions").entrySet()) {
                JsonArray ids = direction.getValue().getAsJsonObject().getAsJsonArray("stops");
                int between = direction.getValue().getAsJsonObject().get("minutesBetweenStops").getAsInt();
                for (int on = 0; on < ids.size(); on++) {
                    Point board = stops.get(ids.get(on).getAsString());
                    double walkIn = walkMinutes(from, board);
                    LocalDateTime bus = nextBus(network, line, on * between, asked.plusSeconds(Math.round(walkIn * 60)));
                    if (bus == null) {
                        continue;
                    }
                    for (int off = on + 1; off < ids.size(); off++) {
                        Point alight = stops.get(ids.get(off).getAsString());
                        LocalDateTime alighting = bus.plusMinutes((long) (off - on) * between);
                        LocalDateTime arrival = alighting.plusSeconds(Math.round(walkMinutes(alight, to) * 60));
                        double walked = walkIn + walkMinutes(alight, to);
                        if (best == null || arrival.isBefore(best.arrival) || arrival.equals(best.arrival) && walked < best.walked) {
                            List<Point> ride = new ArrayList<>();
                            for (int k = on; k <= off; k++) {
                                ride.add(stops.get(ids.get(k).getAsString()));
                            }
                            String towards = line.get("1".equals(direction.getKey()) ? "nameB" : "nameA").getAsString();
                            best = new Trip(line.get("label").getAsString(), towards,
                                    ride, bus.minusSeconds(Math.round(walkIn * 60)), bus, alighting, arrival, walked);
                        }
                    }
                }
            }
        }

        JsonArray sections = new JsonArray();
        LocalDateTime departure;
        LocalDateTime arrival;
        if (best == null) {
            departure = asked;
            arrival = asked.plusSeconds(Math.round(walkMinutes(from, to) * 60));
            sections.add(walk(sections.size() + 1, from, to, spanish));
        } else {
            departure = best.departure;
            arrival = best.arrival;
            Point board = best.ride.get(0);
            Point alight = best.ride.get(best.ride.size() - 1);
            if (metres(from, board) >= 1) {
                sections.add(walk(sections.size() + 1, from, board, spanish));
            }
            sections.add(bus(sections.size() + 1, best, spanish));
            if (metres(alight, to) >= 1) {
                sections.add(walk(sections.size() + 1, alight, to, spanish));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("duration", Duration.between(departure, arrival).getSeconds() / 60.0);
        data.addProperty("description", from.name + " - " + to.name);
        data.addProperty("departureTime", TIME.format(departure));
        data.addProperty("arrivalTime", TIME.format(arrival));
        data.add("sections", sections);
        return data;
    }

    /**
     * The first bus of the line passing offsetMinutes after the head of the line at or after
     * ready: buses leave the head every 'frequency' minutes from 'start' to 'end' (past midnight
     * when end is earlier than start) of the day type of the day they leave on, yesterday's, today's
     * or tomorrow's service. Null when none passes.
     */
    private static LocalDateTime nextBus(JsonObject network, JsonObject line, int offsetMinutes, LocalDateTime ready) {
        LocalDateTime first = null;
        for (int days = -1; days <= 1; days++) {
            LocalDate day = ready.toLocalDate().plusDays(days);
            JsonObject timetable = line.getAsJsonObject("timetable").getAsJsonObject(Network.dayType(network, day));
            LocalDateTime start = day.atTime(LocalTime.parse(timetable.get("start").getAsString()));
            LocalDateTime end = day.atTime(LocalTime.parse(timetable.get("end").getAsString()));
            if (!end.isAfter(start)) {
                end = end.plusDays(1);
            }
            int frequency = timetable.get("frequency").getAsInt();
            for (LocalDateTime leave = start; !leave.isAfter(end); leave = leave.plusMinutes(frequency)) {
                LocalDateTime passes = leave.plusMinutes(offsetMinutes);
                if (!passes.isBefore(ready)) {
                    if (first == null || passes.isBefore(first)) {
                        first = passes;
                    }
                    break;
                }
            }
        }
        return first;
    }

    private static JsonObject walk(int order, Point from, Point to, boolean spanish) {
        JsonObject section = section("Walk", order, metres(from, to), walkMinutes(from, to));
        section.add("source", end(lonLat(from), spanish ? "Sal de " + title(from) : "Leave " + title(from), null));
        section.add("destination", end(lonLat(to), spanish ? "Camina hasta " + title(to) : "Walk to " + title(to), null));
        JsonArray coordinates = new JsonArray();
        coordinates.add(lonLat(from));
        coordinates.add(lonLat(to));
        JsonObject itinerary = new JsonObject();
        itinerary.add("coordinates", coordinates);
        section.add("itinerary", itinerary);
        return section;
    }

    private static JsonObject bus(int order, Trip trip, boolean spanish) {
        Point board = trip.ride.get(0);
        Point alight = trip.ride.get(trip.ride.size() - 1);
        double metres = 0;
        for (int k = 1; k < trip.ride.size(); k++) {
            metres += metres(trip.ride.get(k - 1), trip.ride.get(k));
        }
        JsonObject section = section("Bus", order, metres, Duration.between(trip.boarding, trip.alighting).toMinutes());
        // the line as the arrivals name it, which the route alarm asks for and compares with
        section.addProperty("idLine", trip.label);
        section.add("source", end(lonLat(board), (spanish ? "Coge la línea " + trip.label + " en " : "Take line " + trip.label + " at ")
                + title(board) + (spanish ? " dirección " : " towards ") + trip.towards, board.stopId));
        section.add("destination", end(lonLat(alight), (spanish ? "Bájate en " : "Get off at ") + title(alight), alight.stopId));
        JsonArray coordinates = new JsonArray();
        JsonArray features = new JsonArray();
        for (Point stop : trip.ride) {
            coordinates.add(lonLat(stop));
            // the stops along the leg: [latitude, longitude], as the app reads them
            JsonArray latLon = new JsonArray();
            latLon.add(stop.lat);
            latLon.add(stop.lon);
            features.add(end(latLon, stop.name, stop.stopId));
        }
        JsonObject itinerary = new JsonObject();
        itinerary.add("coordinates", coordinates);
        section.add("itinerary", itinerary);
        JsonObject route = new JsonObject();
        route.addProperty("type", "FeatureCollection");
        route.add("features", features);
        section.add("route", route);
        return section;
    }

    private static JsonObject section(String type, int order, double metres, double minutes) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.addProperty("order", order);
        section.addProperty("distance", Math.round(metres));
        section.addProperty("duration", Math.round(minutes * 10) / 10.0);
        return section;
    }

    /** A GeoJSON feature with a point and its description (and stop id). */
    private static JsonObject end(JsonArray coordinates, String description, String stopId) {
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", coordinates);
        JsonObject properties = new JsonObject();
        properties.addProperty("description", description);
        if (stopId != null) {
            properties.addProperty("idStop", stopId);
        }
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", properties);
        return feature;
    }

    private static JsonArray lonLat(Point p) {
        JsonArray a = new JsonArray();
        a.add(p.lon);
        a.add(p.lat);
        return a;
    }

    private static String title(Point p) {
        return p.stopId == null ? p.name : p.stopId + " (" + p.name + ")";
    }

    private static double walkMinutes(Point a, Point b) {
        return metres(a, b) / WALK_METRES_PER_MINUTE;
    }

    /** Great-circle distance. */
    static double metres(Point a, Point b) {
        return Network.meters(a.lat, a.lon, b.lat, b.lon);
    }

    static final class Point {
        final double lat;
        final double lon;
        final String name;
        final String stopId;

        Point(double lat, double lon, String name, String stopId) {
            this.lat = lat;
            this.lon = lon;
            this.name = name;
            this.stopId = stopId;
        }
    }

    private static final class Trip {
        final String label;
        final String towards;
        final List<Point> ride;
        final LocalDateTime departure;
        final LocalDateTime boarding;
        final LocalDateTime alighting;
        final LocalDateTime arrival;
        final double walked;

        Trip(String label, String towards, List<Point> ride, LocalDateTime departure,
             LocalDateTime boarding, LocalDateTime alighting, LocalDateTime arrival, double walked) {
            this.label = label;
            this.towards = towards;
            this.ride = ride;
            this.departure = departure;
            this.boarding = boarding;
            this.alighting = alighting;
            this.arrival = arrival;
            this.walked = walked;
        }
    }
}
