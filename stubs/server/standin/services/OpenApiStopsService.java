// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.StandInServer;

/**
 * Stand-in for the OpenAPI server's stop and place services (the app's Const.OPENAPI_BASE_URL): next
 * arrivals at a stop, stops around a stop, a point or a street, the places search and a street
 * portal's data. Everything is computed from data/network.json and the clock, for callers holding a
 * token of the login (OpenApiService); a stop's spoken arrivals are a placeholder sound (a beep,
 * data/arrivals.mp3). Positions are written [latitude, longitude], as the app's parsers read them;
 * line colours without "#", as the app prefixes it.
 */
public final class OpenApiStopsService implements Service {

    private static final String STOPS = "v2/transport/busemtmad/stops/";
    private static final Pattern ARRIVES = Pattern.compile("v3/transport/busemtmad/stops/([^/]+)/arrives/([^/]+)/");
    private static final Pattern AUDIO = Pattern.compile("v3/transport/busemtmad/stops/([^/]+)/arrives/audio/[^/]+/\\d+\\.mp3");
    private static final Pattern AROUND_STOP = Pattern.compile(STOPS + "arroundstop/([^/]+)/([^/]+)/");
    private static final Pattern AROUND_XY = Pattern.compile(STOPS + "arroundxy/([^/]+)/([^/]+)/([^/]+)/");
    private static final Pattern AROUND_STREET = Pattern.compile(STOPS + "arroundstreet/([^/]+)/([^/]+)/([^/]+)/");
    private static final Pattern PLACES = Pattern.compile("v1/citymad/places/list/ES/([^/]*)/([^/]*)/");
    private static final Pattern STREET = Pattern.compile("v1/citymad/places/streets/([^/]+)/([^/]+)/");
    /** Arrivals are given for the buses of the next hour; those further than 20 minutes as this. */
    private static final int HORIZON_MINUTES = 60;
    private static final int MORE_THAN_20_MINUTES = 888888;

    @Override
    public Set<String> hosts() {
        return Set.of("openapi.transit.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        String request = call.method + " " + call.path;
        Matcher m;
        if ((m = ARRIVES.matcher(call.path)).matches() && call.method.equals("POST")) {
            return authorized(call, server) ? arrives(call, server.data.json("network.json").getAsJsonObject(), m.group(1), m.group(2))
                    : refusedArrives();
        }
        if ((m = AUDIO.matcher(call.path)).matches() && call.method.equals("GET")) {
            // the player asks for the sound without a token
            return stop(server.data.json("network.json").getAsJsonObject(), m.group(1)) == null ? null
                    : new Answer(200, "audio/mpeg", server.data.bytes("arrivals.mp3"));
        }
        if (!call.method.equals("GET") || !request.matches("GET (" + STOPS + "arround|v1/citymad/places/).*")) {
            return null;
        }
        if (!authorized(call, server)) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        JsonObject network = server.data.json("network.json").getAsJsonObject();
        if ((m = AROUND_STOP.matcher(call.path)).matches()) {
            JsonObject stop = stop(network, m.group(1));
            return stop == null ? Reply.of("81", "Stop " + m.group(1) + " not found", new JsonArray())
                    : around(network, lat(stop), lon(stop), Double.parseDouble(m.group(2)), false);
        }
        if ((m = AROUND_XY.matcher(call.path)).matches()) {
            return around(network, Double.parseDouble(m.group(2)), Double.parseDouble(m.group(1)), Double.parseDouble(m.group(3)), true);
        }
        if ((m = AROUND_STREET.matcher(call.path)).matches()) {
            JsonObject portal = portal(network, m.group(1), m.group(2));
            return portal == null ? Reply.of("81", "Street " + m.group(1) + " not found", new JsonArray())
                    : around(network, portal.get("lat").getAsDouble(), portal.get("lon").getAsDouble(), Double.parseDouble(m.group(3)), false);
        }
        if ((m = PLACES.matcher(call.path)).matches()) {
            return places(network, m.group(1));
        }
        if ((m = STREET.matcher(call.path)).matches()) {
            JsonObject portal = portal(network, m.group(1), m.group(2));
            if (portal == null) {
                return Reply.of("81", "Street " + m.group(1) + " not found", JsonNull.INSTANCE);
            }
            JsonObject values = new JsonObject();
            values.addProperty("lat", portal.get("lat").getAsDouble());
            values.addProperty("lng", portal.get("lon").getAsDouble());
            values.addProperty("address", portal.get("address").getAsString());
            values.addProperty("portalNumber", portal.get("number").getAsInt());
            values.addProperty("postalCode", portal.get("postalCode").getAsString());
            JsonObject data = new JsonObject();
            data.add("values", values);
            return Reply.of(Reply.OK, "Street found", data);
        }
        return null;
    }

    private static boolean authorized(Call call, StandInServer server) {
        return server.sessions.find(call.header("accessToken")) != null;
    }

    // ----- arrivals

    /**
     * The next buses of each line and direction through the stop (of line "all" or the one asked),
     * from the timetables of the service days that run now; the spoken version's URL when the body
     * asks for audio (secretAudioEstimationsReq "Y").
     */
    private Answer arrives(Call call, JsonObject network, String stopId, String lineAsked) {
        JsonObject stop = stop(network, stopId);
        if (stop == null) {
            return bilingual(Reply.REFUSED, "La parada " + stopId + " no existe", "Stop " + stopId + " does not exist", arrivesData(new JsonArray(), new JsonArray()));
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        JsonArray arrives = new JsonArray();
        for (JsonElement l : network.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            if (!lineAsked.equals("all") && !lineAsked.equals(label(line)) && !lineAsked.equals(line.get("line").getAsString())) {
                continue;
            }
            for (String direction : new String[] {"1", "2"}) {
                JsonObject dir = line.getAsJsonObject("directions").getAsJsonObject(direction);
                List<String> stops = ids(dir.getAsJsonArray("stops"));
                int index = stops.indexOf(stopId);
                if (index < 0) {
                    continue;
                }
                int between = dir.get("minutesBetweenStops").getAsInt();
                int found = 0;
                for (ZonedDateTime departure : departures(network, line, now.minusMinutes((long) index * between))) {
                    ZonedDateTime arrival = departure.plusMinutes((long) index * between);
                    long seconds = java.time.Duration.between(now, arrival).getSeconds();
                    if (seconds > HORIZON_MINUTES * 60L || found == 2) {
                        break;
                    }
                    arrives.add(arrive(network, line, direction, stops, index, between, departure, now, seconds));
                    found++;
                }
            }
        }
        JsonObject data = arrivesData(arrives, stopsArray(network, stop, 0));
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        if (body.has("secretAudioEstimationsReq") && body.get("secretAudioEstimationsReq").getAsString().equals("Y")) {
            JsonObject audio = new JsonObject();
            String culture = body.has("cultureInfo") ? body.get("cultureInfo").getAsString() : "ES";
            audio.addProperty("Audio", "https://openapi.transit.example/v3/transport/busemtmad/stops/" + stopId
                    + "/arrives/audio/" + culture + "/" + now.toEpochSecond() + ".mp3");
            data.add("Audio", audio);
        }
        JsonArray dataArray = new JsonArray();
        dataArray.add(data);
        return Reply.of(Reply.OK, arrives.size() + " arrivals", dataArray);
    }

    private static JsonObject arrivesData(JsonArray arrives, JsonArray stopInfo) {
        JsonObject data = new JsonObject();
        data.add("Arrive", arrives);
        data.add("StopInfo", stopInfo);
        return data;
    }

    /** One bus: where it is now between the stops of its trip, and how far and long from the stop. */
    private static JsonObject arrive(JsonObject network, JsonObject line, String direction, List<String> stops, int index,
                                     int between, ZonedDateTime departure, ZonedDateTime now, long seconds) {
        double travelled = Math.max(0, java.time.Duration.between(departure, now).getSeconds() / 60.0 / between);
        int from = (int) Math.min(Math.floor(travelled), index);
        double part = Math.min(travelled - from, 1.0);
        JsonObject a = stop(network, stops.get(from));
        JsonObject b = stop(network, stops.get(Math.min(from + 1, stops.size() - 1)));
        double busLat = lat(a) + (lat(b) - lat(a)) * part;
        double busLon = lon(a) + (lon(b) - lon(a)) * part;
        double meters = Network.meters(busLat, busLon, lat(b), lon(b));
        for (int i = from + 1; i < index; i++) {
            meters += Network.meters(lat(stop(network, stops.get(i))), lon(stop(network, stops.get(i))),
                    lat(stop(network, stops.get(i + 1))), lon(stop(network, stops.get(i + 1))));
        }
        if (from >= index) {
            meters = 0;
        }
        JsonObject arrive = new JsonObject();
        arrive.addProperty("line", label(line));
        arrive.addProperty("stop", stops.get(index));
        arrive.addProperty("isHead", index == 0 ? "True" : "False");
        arrive.addProperty("destination", line.get(direction.equals("1") ? "nameB" : "nameA").getAsString());
        // a vehicle number of the line, told apart by direction and by the trip's departure
        int trip = (departure.getHour() * 60 + departure.getMinute()) % 50;
        arrive.addProperty("bus", String.valueOf(line.get("order").getAsInt() * 100 + (direction.equals("1") ? trip : 50 + trip)));
        arrive.addProperty("estimateArrive", seconds > 20 * 60 ? MORE_THAN_20_MINUTES : (int) Math.max(seconds, 0));
        arrive.addProperty("DistanceBus", (int) Math.round(meters));
        arrive.addProperty("positionTypeBus", "1");
        arrive.addProperty("occupation", 0);
        arrive.add("geometry", point(busLat, busLon));
        return arrive;
    }

    /**
     * The departures from the head of the line at or after the given time, in order: the trips of
     * yesterday's service day (a night line runs past midnight) and of today's.
     */
    private static List<ZonedDateTime> departures(JsonObject network, JsonObject line, ZonedDateTime from) {
        List<ZonedDateTime> departures = new ArrayList<>();
        LocalDate today = from.toLocalDate();
        for (LocalDate day : new LocalDate[] {today.minusDays(1), today, today.plusDays(1)}) {
            JsonObject timetable = line.getAsJsonObject("timetable").getAsJsonObject(Network.dayType(network, day));
            LocalTime start = LocalTime.parse(timetable.get("start").getAsString());
            LocalTime end = LocalTime.parse(timetable.get("end").getAsString());
            ZonedDateTime first = day.atTime(start).atZone(from.getZone());
            ZonedDateTime last = (end.isBefore(start) ? day.plusDays(1) : day).atTime(end).atZone(from.getZone());
            for (ZonedDateTime t = first; !t.isAfter(last); t = t.plusMinutes(timetable.get("frequency").getAsInt())) {
                if (!t.isBefore(from)) {
                    departures.add(t);
                }
            }
        }
        departures.sort(null);
        return departures;
    }

    /** The arrivals' refusal: its description in Spanish and English, as the app reads a code "80". */
    private static Answer bilingual(String code, String es, String en, JsonElement data) {
        JsonArray description = new JsonArray();
        JsonObject esText = new JsonObject();
        esText.addProperty("ES", es);
        description.add(esText);
        JsonObject enText = new JsonObject();
        enText.addProperty("EN", en);
        description.add(enText);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.add("description", description);
        reply.addProperty("datetime", Reply.now());
        JsonArray array = new JsonArray();
        if (data != null) {
            array.add(data);
        }
        reply.add("data", array);
        return Answer.json(reply);
    }

    private static Answer refusedArrives() {
        return bilingual(Reply.REFUSED, "accessToken desconocido o caducado", "Unknown or expired accessToken", null);
    }

    // ----- stops around a point

    private static Answer around(JsonObject network, double lat, double lon, double radius, boolean lineIds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement s : network.getAsJsonArray("stops")) {
            JsonObject stop = s.getAsJsonObject();
            double meters = Network.meters(lat, lon, lat(stop), lon(stop));
            if (meters <= radius + 0.5) {
                found.add(stopLow(network, stop, meters, lineIds));
            }
        }
        found.sort((a, b) -> Integer.compare(a.get("metersToPoint").getAsInt(), b.get("metersToPoint").getAsInt()));
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        return Reply.of(Reply.OK, data.size() + " stops", data);
    }

    private static JsonArray stopsArray(JsonObject network, JsonObject stop, double meters) {
        JsonArray array = new JsonArray();
        array.add(stopLow(network, stop, meters, false));
        return array;
    }

    /**
     * A stop with its lines, each line once (its first direction through the stop), with the first
     * and last bus of today's timetable; "line" is the line's id where the app matches it against the
     * lines list's ids (lineIds: arroundxy), its label elsewhere (the stop detail matches arroundstop's
     * against the arrivals' line).
     */
    private static JsonObject stopLow(JsonObject network, JsonObject stop, double meters, boolean lineIds) {
        JsonArray lines = new JsonArray();
        String dayType = Network.dayType(network, LocalDate.now());
        for (JsonElement l : network.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            for (String direction : new String[] {"1", "2"}) {
                if (ids(line.getAsJsonObject("directions").getAsJsonObject(direction).getAsJsonArray("stops"))
                        .contains(stop.get("id").getAsString())) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("line", lineIds ? line.get("line").getAsString() : label(line));
                    entry.addProperty("label", label(line));
                    entry.addProperty("nameA", line.get("nameA").getAsString());
                    entry.addProperty("nameB", line.get("nameB").getAsString());
                    entry.addProperty("to", direction.equals("1") ? "B" : "A");
                    entry.addProperty("color", line.get("color").getAsString().replaceFirst("^#", ""));
                    entry.addProperty("forecolor", line.get("forecolor").getAsString().replaceFirst("^#", ""));
                    entry.addProperty("startTime", line.getAsJsonObject("timetable").getAsJsonObject(dayType).get("start").getAsString());
                    entry.addProperty("stopTime", line.getAsJsonObject("timetable").getAsJsonObject(dayType).get("end").getAsString());
                    lines.add(entry);
                    break;
                }
            }
        }
        JsonObject low = new JsonObject();
        low.addProperty("stopId", stop.get("id").getAsString());
        low.addProperty("stopName", stop.get("name").getAsString());
        low.addProperty("address", stop.get("address").getAsString());
        low.addProperty("metersToPoint", (int) Math.round(meters));
        low.add("geometry", point(lat(stop), lon(stop)));
        low.add("lines", lines);
        return low;
    }

    // ----- places and streets

    /**
     * Places whose name holds every word of the text, in the sources the app reads by position:
     * streets (101, without a position: the app asks for the stops around the street), named places
     * (801), and the portal of the number typed (201).
     */
    private static Answer places(JsonObject network, String text) {
        Matcher m = Pattern.compile("^(.*?)\\s*(\\d*)\\s*$").matcher(text);
        m.matches();
        List<String> words = words(m.group(1));
        String number = m.group(2);
        JsonArray streets = new JsonArray();
        JsonArray named = new JsonArray();
        JsonArray portals = new JsonArray();
        if (!words.isEmpty()) {
            for (JsonElement s : network.getAsJsonArray("streets")) {
                JsonObject street = s.getAsJsonObject();
                String full = street.get("classVia").getAsString() + " " + street.get("name").getAsString();
                if (!words(full).containsAll(words)) {
                    continue;
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("id", street.get("id").getAsString());
                entry.addProperty("address", full + (number.isEmpty() ? "" : " " + number));
                entry.addProperty("classVia", street.get("classVia").getAsString());
                streets.add(entry);
                JsonObject portal = number.isEmpty() ? null : street.getAsJsonObject("portals").getAsJsonObject(number);
                if (portal != null) {
                    JsonObject p = new JsonObject();
                    p.addProperty("id", street.get("id").getAsString() + "-" + number);
                    p.addProperty("address", full + ", " + number);
                    p.addProperty("classVia", street.get("classVia").getAsString());
                    p.addProperty("latitude", String.valueOf(portal.get("lat").getAsDouble()));
                    p.addProperty("longitude", String.valueOf(portal.get("lon").getAsDouble()));
                    portals.add(p);
                }
            }
            for (JsonElement p : network.has("places") ? network.getAsJsonArray("places") : new JsonArray()) {
                JsonObject place = p.getAsJsonObject();
                if (words(place.get("name").getAsString()).containsAll(words)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", place.get("id").getAsString());
                    entry.addProperty("address", place.get("name").getAsString());
                    entry.addProperty("latitude", String.valueOf(place.get("lat").getAsDouble()));
                    entry.addProperty("longitude", String.valueOf(place.get("lon").getAsDouble()));
                    named.add(entry);
                }
            }
        }
        JsonArray sources = new JsonArray();
        sources.add(source("101", streets));
        sources.add(source("801", named));
        sources.add(source("201", portals));
        sources.add(source("001", new JsonArray()));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", Reply.OK);
        reply.addProperty("description", (streets.size() + named.size() + portals.size()) + " places");
        reply.add("sources", sources);
        return Answer.json(reply);
    }

    private static JsonObject source(String id, JsonArray data) {
        JsonObject source = new JsonObject();
        source.addProperty("source", id);
        source.add("data", data);
        return source;
    }

    /**
     * The portal of the street named (with or without its class, e.g. "CALLE ALCALA" or "Alcala")
     * of this number, or its first portal for number 0 or a number it doesn't have; null when no
     * street has the name.
     */
    private static JsonObject portal(JsonObject network, String streetText, String number) {
        List<String> words = words(streetText);
        for (JsonElement s : network.getAsJsonArray("streets")) {
            JsonObject street = s.getAsJsonObject();
            String full = street.get("classVia").getAsString() + " " + street.get("name").getAsString();
            if (words.isEmpty() || !words(full).containsAll(words)) {
                continue;
            }
            JsonObject portals = street.getAsJsonObject("portals");
            String chosen = portals.has(number) ? number : portals.keySet().stream()
                    .min((a, b) -> Integer.compare(Integer.parseInt(a), Integer.parseInt(b))).orElse(null);
            if (chosen == null) {
                return null;
            }
            JsonObject portal = portals.getAsJsonObject(chosen).deepCopy();
            portal.addProperty("number", Integer.parseInt(chosen));
            // the street alone: the app adds the portal number itself
            portal.addProperty("address", full);
            return portal;
        }
        return null;
    }

    /** The words of a name, upper case and without accents, leaving out "DE", "DEL", "LA". */
    private static List<String> words(String text) {
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
        List<String> words = new ArrayList<>();
        for (String word : plain.split("[^A-Z0-9]+")) {
            if (!word.isEmpty() && !Set.of("DE", "DEL", "LA", "LOS", "LAS", "EL").contains(word)) {
                words.add(word);
            }
        }
        return words;
    }

    // ----- network helpers

    private static JsonObject stop(JsonObject network, String id) {
        for (JsonElement s : network.getAsJsonArray("stops")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> ids(JsonArray array) {
        List<String> ids = new ArrayList<>();
        array.forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    private static String label(JsonObject line) {
        return line.get("label").getAsString();
    }

    private static double lat(JsonObject stop) {
        return stop.get("lat").getAsDouble();
    }

    private static double lon(JsonObject stop) {
        return stop.get("lon").getAsDouble();
    }

    private static JsonObject point(double lat, double lon) {
        JsonObject point = new JsonObject();
        point.addProperty("type", "Point");
        JsonArray coordinates = new JsonArray();
        coordinates.add(lat);
        coordinates.add(lon);
        point.add("coordinates", coordinates);
        return point;
    }
}
