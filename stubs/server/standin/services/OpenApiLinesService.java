// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the OpenAPI's bus line services (the app's Const.OPENAPI_BASE_URL, the SDK's
 * Constants.BASE_OPEN_API_URL): the line list, a line's route, stops and timetable, the calendar of
 * day types, the incidents of lines, the request to stop a bus, and each user's line-incident
 * subscriptions; and for the operator's web server (www.bus-operator.example) with the lines' route
 * diagrams. Everything is computed from data/network.json, the clock and what the users saved.
 * Direction 1 of network.json runs to nameB ("toB"), direction 2 to nameA ("toA").
 */
public final class OpenApiLinesService implements Service {
    private static final String DIAGRAM_HOST = "www.bus-operator.example";
    private static final String BUS = "v1/transport/busemtmad/";
    private static final Pattern ROUTE = Pattern.compile(BUS + "lines/([^/]+)/route/");
    private static final Pattern LINE_INFO = Pattern.compile(BUS + "lines/([^/]+)/info/(\\d{8})/");
    private static final Pattern LINE_STOPS = Pattern.compile(BUS + "lines/([^/]+)/stops/([12])/");
    private static final Pattern CALENDAR = Pattern.compile(BUS + "calendar/(\\d{8})/(\\d{8})/");
    private static final Pattern INCIDENTS = Pattern.compile(BUS + "lines/incidents/(.+)");
    private static final Pattern REQUEST_STOP = Pattern.compile("v1/clients/requeststopbus/([^/]+)/([^/]+)/");
    private static final Pattern DIAGRAM = Pattern.compile("data/mapasLineas/linea(.+)([AB])\\.png");
    private static final DateTimeFormatter PATH_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The saved subscriptions (BusLineSubscriptionData) by user id. */
    private final Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();

    @Override
    public Set<String> hosts() {
        // production name (app, and the SDK after init), the SDK's name before init, diagrams
        return Set.of("openapi.transit.example", "openapi.transitco.example", DIAGRAM_HOST);
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        JsonObject network = server.data.json("network.json").getAsJsonObject();
        if (call.host.equals(DIAGRAM_HOST)) {
            Matcher diagram = DIAGRAM.matcher(call.path);
            return call.method.equals("GET") && diagram.matches() ? diagram(network, diagram.group(1), diagram.group(2)) : null;
        }
        boolean get = call.method.equals("GET");
        // every path here needs the session of a login (OpenApiService, MPassIdentityService)
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        Matcher m;
        if (get && call.path.equals("v2/transport/busemtmad/lines/info/")) {
            return session == null ? refused() : lines(network);
        } else if (get && (m = INCIDENTS.matcher(call.path)).matches()) {
            return session == null ? refused() : incidents(network, m.group(1));
        } else if (get && (m = ROUTE.matcher(call.path)).matches()) {
            return session == null ? refused() : route(network, m.group(1));
        } else if (get && (m = LINE_INFO.matcher(call.path)).matches()) {
            return session == null ? refused() : lineInfo(network, m.group(1), LocalDate.parse(m.group(2), PATH_DATE));
        } else if (get && (m = LINE_STOPS.matcher(call.path)).matches()) {
            return session == null ? refused() : lineStops(network, m.group(1), m.group(2));
        } else if (get && (m = CALENDAR.matcher(call.path)).matches()) {
            return session == null ? refused()
                    : calendar(network, LocalDate.parse(m.group(1), PATH_DATE), LocalDate.parse(m.group(2), PATH_DATE));
        } else if (get && (m = REQUEST_STOP.matcher(call.path)).matches()) {
            return session == null ? refused() : requestStop(network, call, m.group(1), m.group(2));
        } else if (call.path.equals("v1/clients/suscriptions/lines/") && (get || call.method.equals("POST"))) {
            return session == null ? refused() : get ? savedSubscriptions(session) : saveSubscriptions(network, session, call.json());
        }
        return null;
    }

    private static Answer refused() {
        return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
    }

    /** All lines: data [{group, startDate, endDate, line, label, nameA, nameB, order, color, forecolor}]. */
    private Answer lines(JsonObject network) {
        String today = LocalDate.now().format(DAY);
        JsonArray data = new JsonArray();
        for (JsonElement element : network.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[] {"group", "line", "label", "nameA", "nameB"}) {
                item.add(key, line.get(key));
            }
            item.addProperty("startDate", today);
            item.addProperty("endDate", today);
            item.add("order", line.get("order"));
            // colours as the clients read them: hex without "#"
            item.addProperty("color", line.get("color").getAsString().replace("#", ""));
            item.addProperty("forecolor", line.get("forecolor").getAsString().replace("#", ""));
            data.add(item);
        }
        return Reply.of(Reply.OK, "Data recovered OK", data);
    }

    /**
     * The line's stops and itinerary per direction as GeoJSON feature collections: stops are
     * points [lon, lat] with stopNum, stopName and the distance along the route; the itinerary has
     * one MultiLineString per stretch between two stops. Code 90 for a line that does not exist.
     */
    private Answer route(JsonObject network, String lineId) {
        JsonObject line = line(network, lineId);
        if (line == null) {
            return Reply.of("90", "No route data for line " + lineId, new JsonObject());
        }
        JsonObject stops = new JsonObject();
        JsonObject itinerary = new JsonObject();
        for (String to : new String[] {"toB", "toA"}) {
            JsonArray stopFeatures = new JsonArray();
            JsonArray wayFeatures = new JsonArray();
            JsonArray ids = direction(line, to.equals("toB") ? "1" : "2").getAsJsonArray("stops");
            double distance = 0;
            JsonObject previous = null;
            for (int i = 0; i < ids.size(); i++) {
                JsonObject stop = stop(network, ids.get(i).getAsString());
                if (previous != null) {
                    double stretch = meters(previous, stop);
                    JsonArray part = new JsonArray();
                    part.add(lonLat(previous));
                    part.add(lonLat(stop));
                    JsonArray parts = new JsonArray();
                    parts.add(part);
                    JsonObject properties = new JsonObject();
                    properties.addProperty("id", line.get("line").getAsString() + "-" + to + "-" + i);
                    properties.addProperty("distance", Math.round(stretch));
                    properties.addProperty("name", previous.get("name").getAsString() + " - " + stop.get("name").getAsString());
                    wayFeatures.add(feature("MultiLineString", parts, properties));
                    distance += stretch;
                }
                JsonObject properties = new JsonObject();
                properties.add("stopNum", stop.get("id"));
                properties.add("stopName", stop.get("name"));
                properties.addProperty("distance", Math.round(distance));
                stopFeatures.add(feature("Point", lonLat(stop), properties));
                previous = stop;
            }
            stops.add(to, collection(stopFeatures));
            itinerary.add(to, collection(wayFeatures));
        }
        JsonObject data = new JsonObject();
        data.add("line", line.get("line"));
        data.add("label", line.get("label"));
        data.add("nameA", line.get("nameA"));
        data.add("nameB", line.get("nameB"));
        data.add("stops", stops);
        data.add("itinerary", itinerary);
        return Reply.of(Reply.OK, "Data recovered OK", data);
    }

    /** The line with its timetable of every day type, as valid on that date. */
    private Answer lineInfo(JsonObject network, String lineId, LocalDate date) {
        JsonObject line = line(network, lineId);
        JsonArray data = new JsonArray();
        if (line == null) {
            return Reply.of("90", "Line " + lineId + " does not exist", data);
        }
        JsonObject info = new JsonObject();
        info.addProperty("dateRef", date.format(DAY));
        info.add("line", line.get("line"));
        info.add("label", line.get("label"));
        info.add("nameA", line.get("nameA"));
        info.add("nameB", line.get("nameB"));
        info.add("timeTable", timeTable(line));
        data.add(info);
        return Reply.of(Reply.OK, "Data recovered OK", data);
    }

    /**
     * The stops of one direction (1 to nameB, 2 to nameA) with the lines serving each, and the
     * line's timetable. The stops' points come as [lat, lon], the order the app's stop parsers read.
     */
    private Answer lineStops(JsonObject network, String lineId, String directionId) {
        JsonObject line = line(network, lineId);
        JsonArray data = new JsonArray();
        if (line == null) {
            return Reply.of("90", "Line " + lineId + " does not exist", data);
        }
        JsonArray stops = new JsonArray();
        for (JsonElement id : direction(line, directionId).getAsJsonArray("stops")) {
            JsonObject stop = stop(network, id.getAsString());
            JsonObject item = new JsonObject();
            item.add("stop", stop.get("id"));
            item.add("name", stop.get("name"));
            item.add("postalAddress", stop.get("address"));
            item.add("pmv", JsonNull.INSTANCE);
            JsonArray point = new JsonArray();
            point.add(stop.get("lat"));
            point.add(stop.get("lon"));
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            geometry.add("coordinates", point);
            item.add("geometry", geometry);
            JsonArray dataLine = new JsonArray();
            for (JsonElement other : network.getAsJsonArray("lines")) {
                for (String d : new String[] {"1", "2"}) {
                    if (direction(other.getAsJsonObject(), d).getAsJsonArray("stops").contains(id)) {
                        dataLine.add(other.getAsJsonObject().get("line"));
                        break;
                    }
                }
            }
            item.add("dataLine", dataLine);
            stops.add(item);
        }
        JsonObject table = new JsonObject();
        table.add("IdLine", line.get("line"));
        table.add("Label", line.get("label"));
        table.add("nameA", line.get("nameA"));
        table.add("nameB", line.get("nameB"));
        table.add("typeOfDays", timeTable(line));
        JsonArray tables = new JsonArray();
        tables.add(table);
        JsonObject item = new JsonObject();
        item.add("line", line.get("line"));
        item.add("label", line.get("label"));
        item.add("stops", stops);
        item.add("timeTable", tables);
        data.add(item);
        return Reply.of(Reply.OK, "Data recovered OK", data);
    }

    /** One entry a day from first to last: its date, day type (LA, SA or FE) and strike flag. */
    private Answer calendar(JsonObject network, LocalDate first, LocalDate last) {
        JsonArray data = new JsonArray();
        if (last.isBefore(first) || last.isAfter(first.plusYears(1))) {
            return Reply.of(Reply.REFUSED, "Invalid date range", data);
        }
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("date", day.format(DAY));
            item.addProperty("dayType", Network.dayType(network, day));
            item.addProperty("strike", "N");
            data.add(item);
        }
        return Reply.of(Reply.OK, "Data recovered OK", data);
    }

    /**
     * The incidents in force now on any of the lines (ids or labels joined by "|" or ","): data [{item:
     * [{title, description, pubDate, categories, rssAfectaDesde, rssAfectaHasta}]}].
     */
    private Answer incidents(JsonObject network, String lines) {
        Set<String> wanted = Set.of(lines.split("[|,]"));
        LocalDateTime now = LocalDateTime.now();
        JsonArray items = new JsonArray();
        for (JsonElement element : network.getAsJsonArray("incidents")) {
            JsonObject incident = element.getAsJsonObject();
            LocalDateTime from = LocalDateTime.parse(incident.get("from").getAsString());
            LocalDateTime to = LocalDateTime.parse(incident.get("to").getAsString());
            boolean onLine = false;
            for (JsonElement line : incident.getAsJsonArray("lines")) {
                onLine |= wanted.contains(line.getAsString()) || wanted.contains(line(network, line.getAsString()).get("label").getAsString());
            }
            if (onLine && !now.isBefore(from) && !now.isAfter(to)) {
                JsonObject item = new JsonObject();
                item.add("title", incident.get("title"));
                item.add("description", incident.get("description"));
                item.addProperty("pubDate", from.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                        .format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)));
                item.add("categories", incident.get("lines"));
                item.add("rssAfectaDesde", incident.get("from"));
                item.add("rssAfectaHasta", incident.get("to"));
                items.add(item);
            }
        }
        JsonObject feed = new JsonObject();
        feed.add("item", items);
        JsonArray data = new JsonArray();
        data.add(feed);
        return Reply.of(Reply.OK, "Data recovered OK", data);
    }

    /**
     * A signed-in user's request (userId header) that the next bus of the line (by its label)
     * stops at the stop: the answer's texts say which bus and when it arrives.
     */
    private Answer requestStop(JsonObject network, Call call, String stopId, String label) {
        JsonArray data = new JsonArray();
        String userId = call.header("userId");
        if (userId == null || userId.isEmpty() || userId.equals("null")) {
            data.add("Debe iniciar sesión para solicitar la parada");
            return Reply.of(Reply.REFUSED, "A signed-in user is required", data);
        }
        JsonObject stop = stop(network, stopId);
        JsonObject line = null;
        for (JsonElement element : network.getAsJsonArray("lines")) {
            if (element.getAsJsonObject().get("label").getAsString().equals(label)) {
                line = element.getAsJsonObject();
            }
        }
        long minutes = -1;
        String towards = null;
        for (String d : new String[] {"1", "2"}) {
            JsonArray ids = line == null || stop == null ? new JsonArray() : direction(line, d).getAsJsonArray("stops");
            int index = stop == null ? -1 : ids.asList().indexOf(stop.get("id"));
            // a bus does not stop on request at its last stop
            if (index >= 0 && index < ids.size() - 1) {
                long next = minutesToNextBus(network, line, direction(line, d), index, LocalDateTime.now());
                if (next >= 0 && (minutes < 0 || next < minutes)) {
                    minutes = next;
                    towards = line.get(d.equals("1") ? "nameB" : "nameA").getAsString();
                }
            }
        }
        if (minutes < 0) {
            data.add("No hay ningún autobús de la línea " + label + " que vaya a pasar por la parada " + stopId);
            return Reply.of("90", "No bus to request", data);
        }
        data.add("Parada solicitada: el autobús de la línea " + label + " hacia " + towards
                + " parará en " + stop.get("name").getAsString() + " (parada " + stopId + ")");
        data.add("Llegada estimada en " + minutes + " min");
        return Reply.of(Reply.OK, "Stop requested", data);
    }

    /** The user's saved subscriptions (BusLineSubscriptionData), or none. */
    private Answer savedSubscriptions(Sessions.Session session) {
        JsonArray data = new JsonArray();
        JsonObject saved = subscriptions.get(session.userId);
        if (saved != null) {
            data.add(saved.deepCopy());
        }
        return Reply.of(Reply.OK, "Data recovered OK", data);
    }

    /**
     * Replaces the user's subscriptions by the body's (BusLineSubscriptionData). Each line must
     * exist and have a day type LA, SA or FE; the line's label and colours are not kept.
     */
    private Answer saveSubscriptions(JsonObject network, Sessions.Session session, JsonElement body) {
        if (!body.isJsonObject() || !body.getAsJsonObject().has("lines")) {
            return Reply.of(Reply.REFUSED, "Subscription data with its lines is required", new JsonArray());
        }
        JsonObject request = body.getAsJsonObject();
        JsonArray lines = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            String dayType = line.has("dayType") ? line.get("dayType").getAsString() : "";
            if (!line.has("line") || line(network, line.get("line").getAsString()) == null
                    || !network.getAsJsonObject("dayTypes").has(dayType)) {
                return Reply.of(Reply.REFUSED, "Unknown line or day type: " + line, new JsonArray());
            }
            JsonObject kept = new JsonObject();
            for (String key : new String[] {"dayType", "line", "active", "from", "to", "anyTime"}) {
                if (line.has(key)) {
                    kept.add(key, line.get(key));
                }
            }
            lines.add(kept);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("channelId", session.userId);
        saved.addProperty("dateCreated", Reply.now());
        saved.addProperty("anotherDiurnal", request.has("anotherDiurnal") && request.get("anotherDiurnal").getAsBoolean());
        saved.addProperty("anotherNocturnal", request.has("anotherNocturnal") && request.get("anotherNocturnal").getAsBoolean());
        saved.add("channelType", request.get("channelType"));
        saved.add("eMail", request.get("eMail"));
        saved.add("lines", lines);
        subscriptions.put(session.userId, saved);
        JsonArray data = new JsonArray();
        data.add(saved.deepCopy());
        return Reply.of(Reply.OK, "Subscriptions saved", data);
    }

    /**
     * The route diagram of the line with this label towards A or B: a PNG drawn here, a bar in the
     * line's colour with a mark for each stop. 404 for a line that does not exist.
     */
    private Answer diagram(JsonObject network, String label, String to) throws IOException {
        for (JsonElement element : network.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("label").getAsString().equals(label)) {
                int stops = direction(line, to.equals("B") ? "1" : "2").getAsJsonArray("stops").size();
                int colour = Integer.parseInt(line.get("color").getAsString().replace("#", ""), 16);
                int width = 40 * (stops + 1);
                int height = 60;
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // stop k (0 to stops - 1) is marked at x = 40 (k + 1)
                        int k = (x + 20) / 40 - 1;
                        boolean mark = y >= 22 && y < 38 && k >= 0 && k < stops && Math.abs(x - 40 * (k + 1)) < 8;
                        boolean bar = y >= 26 && y < 34 && x >= 40 && x <= 40 * stops;
                        pixels[y * width + x] = mark ? 0x000000 : bar ? colour : 0xFFFFFF;
                    }
                }
                return new Answer(200, "image/png", png(width, height, pixels));
            }
        }
        return Answer.text(404, "no diagram for line " + label);
    }

    /**
     * Minutes until the next bus of the direction reaches its stop number index (buses leave the
     * head every frequency minutes from start to end, overnight services past midnight), or -1.
     */
    private static long minutesToNextBus(JsonObject network, JsonObject line, JsonObject direction, int index, LocalDateTime now) {
        long offset = (long) index * direction.get("minutesBetweenStops").getAsInt();
        long best = -1;
        for (LocalDate day = now.toLocalDate().minusDays(1); !day.isAfter(now.toLocalDate().plusDays(1)); day = day.plusDays(1)) {
            JsonObject times = line.getAsJsonObject("timetable").getAsJsonObject(Network.dayType(network, day));
            LocalDateTime start = day.atTime(LocalTime.parse(times.get("start").getAsString()));
            LocalDateTime end = day.atTime(LocalTime.parse(times.get("end").getAsString()));
            if (!end.isAfter(start)) {
                end = end.plusDays(1);
            }
            for (LocalDateTime leave = start; !leave.isAfter(end); leave = leave.plusMinutes(times.get("frequency").getAsInt())) {
                LocalDateTime arrive = leave.plusMinutes(offset);
                if (!arrive.isBefore(now)) {
                    long minutes = Duration.between(now, arrive).toMinutes();
                    best = best < 0 ? minutes : Math.min(best, minutes);
                    break;
                }
            }
        }
        return best;
    }

    /** The timetable of every day type: [{idDayType, Direction1, Direction2}], both directions alike. */
    private static JsonArray timeTable(JsonObject line) {
        JsonArray table = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : line.getAsJsonObject("timetable").entrySet()) {
            JsonObject times = entry.getValue().getAsJsonObject();
            JsonObject direction = new JsonObject();
            direction.add("StartTime", times.get("start"));
            direction.add("StopTime", times.get("end"));
            direction.addProperty("MinimumFrequency", times.get("minFrequency").getAsString());
            direction.addProperty("MaximumFrequency", times.get("maxFrequency").getAsString());
            direction.addProperty("FrequencyText", "Entre " + times.get("minFrequency").getAsString()
                    + " y " + times.get("maxFrequency").getAsString() + " minutos");
            JsonObject dayType = new JsonObject();
            dayType.addProperty("idDayType", entry.getKey());
            dayType.add("Direction1", direction);
            dayType.add("Direction2", direction.deepCopy());
            table.add(dayType);
        }
        return table;
    }

    /** The line of this id ("027") or label ("27"): the stops' answers name their lines by label. */
    private static JsonObject line(JsonObject network, String lineId) {
        for (JsonElement element : network.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("line").getAsString().equals(lineId) || line.get("label").getAsString().equals(lineId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject direction(JsonObject line, String id) {
        return line.getAsJsonObject("directions").getAsJsonObject(id);
    }

    private static JsonObject stop(JsonObject network, String id) {
        for (JsonElement element : network.getAsJsonArray("stops")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray lonLat(JsonObject stop) {
        JsonArray point = new JsonArray();
        point.add(stop.get("lon"));
        point.add(stop.get("lat"));
        return point;
    }

    private static JsonObject feature(String type, JsonArray coordinates, JsonObject properties) {
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", type);
        geometry.add("coordinates", coordinates);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", properties);
        return feature;
    }

    private static JsonObject collection(JsonArray features) {
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.add("features", features);
        return collection;
    }

    /** Great-circle distance between two stops, in metres. */
    private static double meters(JsonObject a, JsonObject b) {
        return Network.meters(a.get("lat").getAsDouble(), a.get("lon").getAsDouble(), b.get("lat").getAsDouble(), b.get("lon").getAsDouble());
    }

    /** An 8-bit RGB PNG of the pixels (0xRRGGBB, row by row). */
    private static byte[] png(int width, int height, int[] pixels) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream rows = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                rows.write(0); // filter: none
                for (int x = 0; x < width; x++) {
                    int p = pixels[y * width + x];
                    rows.write(new byte[] {(byte) (p >> 16), (byte) (p >> 8), (byte) p});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(name);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
