// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the SDK's pay API server (Constants.BASE_API_EMT_PAY_URL, and APIEMTPAY_BASE_URL)
 * for what is sold and used with the wallet, and for the MPass client server's debt check
 * (BASE_CLIENTE_MPASS_URL): bus tickets bought by scanning the bus's QR (with their PDF), BiciPark
 * doors and plugs, BiciMAD bikes looked up and undocked, the BiciMAD user data (migration to MPass,
 * contracts, contactless cards) and the subscriptions on sale, from data/pay-tickets.json. A sale
 * (ticket, undock, paid subscription) is declined unless the test approved payments.
 */
public final class PayTicketsService implements Service {
    static final String DECLINED = "85";
    private static final String UNKNOWN_USER = "81";
    /**
     * The contactless card types the SDK shows, with the form of their codes as its own form checks
     * them (TypeCards; the code is sent without its spaces).
     */
    private static final Map<String, String> CARD_CODES = Map.of("TTP", "\\d{22}", "RenfeYTu", "[0-9A-Fa-f]{8}",
            "Multiviaje", "[0-9A-Fa-f]{14}", "BiciMAD", "[0-9A-Fa-f]{14}", "Otros", "[0-9A-F]{1,14}");

    /** Tickets sold, by locator. */
    private final Map<String, JsonObject> tickets = new ConcurrentHashMap<>();
    /** The BiciMAD users as they are now (copied from the data on first use), by email. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The email of each MPass user id seen with it (the update calls send only the id). */
    private final Map<String, String> emailOfUserId = new ConcurrentHashMap<>();
    /** Bikes out of their dock, by bike number, with the email of who has it. */
    private final Map<String, String> bikesInUse = new ConcurrentHashMap<>();
    /** BiciPark plugs switched on, by email. */
    private final Set<String> plugsOn = ConcurrentHashMap.newKeySet();

    @Override
    public Set<String> hosts() {
        return Set.of("pay.transit.example", "apipay.transitco.example", "maas.transit.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        String request = call.method + " " + call.path;
        if (request.equals("GET maas-cliente/1.0.0/deuda/tieneDeuda")) {
            return new Answer(200, "application/json", String.valueOf(debt(server, call.params().get("emailCliente")) > 0)
                    .getBytes(StandardCharsets.UTF_8));
        }
        boolean checkResource = call.method.equals("GET") && call.path.matches("v1/checkresource/bicimad/[^/]+/");
        if (!checkResource && !Set.of("PUT v1/payment/qrcodesdk/sellticket/", "GET v1/payment/qrcodesdk/sellticket/",
                "POST v1/bicipark/userRelay", "PUT v2/payment/qrcodesdk/sellticket/", "GET v1//bicimad/userdata/",
                "GET v2/bicimad/userdata/", "GET v3/bicimad/userdata/", "POST v2/bicimad/userdata/",
                "POST v3/bicimad/userdata/update/", "GET v1/app/suscriptions").contains(request)) {
            return null;
        }
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", JsonNull.INSTANCE);
        }
        if (checkResource) {
            return checkResource(call, server);
        }
        switch (request) {
            case "PUT v1/payment/qrcodesdk/sellticket/":
                return sellBusTicket(call, server, session);
            case "GET v1/payment/qrcodesdk/sellticket/":
                return ticketPdf(call);
            case "POST v1/bicipark/userRelay":
                return biciPark(call, server);
            case "PUT v2/payment/qrcodesdk/sellticket/":
                return undock(call, server);
            case "GET v1//bicimad/userdata/":
                return userDataV1(call, server);
            case "GET v1/app/suscriptions":
                JsonObject data = new JsonObject();
                data.add("suscriptions", data(server).get("subscriptions"));
                return Reply.of(Reply.OK, "OK", data);
            case "POST v2/bicimad/userdata/":
                return registerData(call, server);
            case "POST v3/bicimad/userdata/update/":
                return update(call, server);
            default:
                JsonObject user = user(server, call.header("email"), call.header("dn"));
                if (user == null) {
                    return Reply.of(UNKNOWN_USER, "Usuario no encontrado", JsonNull.INSTANCE);
                }
                if (call.header("userId") != null) {
                    emailOfUserId.put(call.header("userId"), user.get("DS_EMAIL").getAsString());
                }
                return Reply.of(Reply.OK, "OK", user);
        }
    }

    /**
     * Header hashcode: the bus's QR, padded with Z, DES-encrypted with the first 8 characters of
     * the session's client id; characters 1-4 of the QR are its price in cents.
     */
    private Answer sellBusTicket(Call call, StandInServer server, Sessions.Session session) {
        String qr = session.clientId.length() < 8 ? null
                : decrypt(call.header("hashcode"), session.clientId.toUpperCase().substring(0, 8));
        qr = qr == null ? null : qr.replaceFirst("Z+$", "");
        if (qr == null || qr.length() < 10 || !qr.substring(1, 5).matches("\\d{4}")) {
            return Reply.of(Reply.REFUSED, "Invalid hashcode", JsonNull.INSTANCE);
        }
        if (!server.paymentsApproved()) {
            return Reply.of(DECLINED, "Pago denegado", JsonNull.INSTANCE);
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("locator", "BUS" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        ticket.addProperty("userId", call.header("userId"));
        ticket.addProperty("qr", qr);
        ticket.addProperty("price", Integer.parseInt(qr.substring(1, 5)));
        tickets.put(ticket.get("locator").getAsString(), ticket);
        JsonObject data = new JsonObject();
        data.add("locator", ticket.get("locator"));
        return Reply.of(Reply.OK, "Billete comprado", data);
    }

    /** Header locatorId: the receipt of a ticket of this user, as a one-page PDF. */
    private Answer ticketPdf(Call call) {
        JsonObject ticket = call.header("locatorId") == null ? null : tickets.get(call.header("locatorId"));
        if (ticket == null || !ticket.get("userId").getAsString().equals(call.header("userId"))) {
            return Reply.of(Reply.REFUSED, "Unknown locator", JsonNull.INSTANCE);
        }
        int price = ticket.get("price").getAsInt();
        String text = "BT /F1 14 Tf 40 780 Td (Billete " + ticket.get("locator").getAsString() + " - "
                + price / 100 + "," + String.format("%02d", price % 100) + " EUR) Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Answer(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Headers userId (the email), latitude, longitude, action: opens a door of the BiciPark within
     * reach, or switches the user's plug there (PLUG switches it over; data.action 1 on, 2 off).
     */
    private Answer biciPark(Call call, StandInServer server) throws IOException {
        JsonObject park = null;
        for (JsonElement entry : data(server).getAsJsonArray("biciparks")) {
            JsonObject candidate = entry.getAsJsonObject();
            if (metres(call.header("latitude"), call.header("longitude"), candidate) <= candidate.get("reach").getAsDouble()) {
                park = candidate;
            }
        }
        String action = String.valueOf(call.header("action"));
        String email = String.valueOf(call.header("userId"));
        if (park == null) {
            return Reply.of(Reply.REFUSED, "No BiciPark within reach", JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        if (action.startsWith("PLUG")) {
            boolean on = action.equals("PLUG_ON") || action.equals("PLUG") && !plugsOn.contains(email);
            if (on) {
                plugsOn.add(email);
            } else {
                plugsOn.remove(email);
            }
            data.addProperty("type", "PLUG");
            data.addProperty("action", on ? 1 : 2);
        } else if (action.startsWith("DOOR_OPEN_")) {
            data.addProperty("type", action);
            data.addProperty("action", 0);
        } else {
            return Reply.of(Reply.REFUSED, "Unknown action", JsonNull.INSTANCE);
        }
        data.add("bicipark", park.get("id"));
        return Reply.of(Reply.OK, "OK", data);
    }

    /** A bike by the number its QR carries: its dock and the user's position (headers, else the dock's). */
    private Answer checkResource(Call call, StandInServer server) throws IOException {
        String bike = number(call.path.split("/")[3]);
        JsonObject dock = dockOf(server, bike);
        if (dock == null) {
            return Reply.of("83", "Bicicleta no encontrada", JsonNull.INSTANCE);
        }
        if (bikesInUse.containsKey(bike)) {
            return Reply.of("84", "Bicicleta en uso", JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.parseInt("0" + bike));
        data.add("docker", dock.get("docker"));
        data.addProperty("userLatitude", call.header("latitude") != null ? Double.parseDouble(call.header("latitude")) : dock.get("lat").getAsDouble());
        data.addProperty("userLongitude", call.header("longitude") != null ? Double.parseDouble(call.header("longitude")) : dock.get("lon").getAsDouble());
        return Reply.of(Reply.OK, "Bicicleta disponible", data);
    }

    /**
     * Header hashcode: hashType + hex(DES(bike#docker#lng#lat#U#userId, userId[0..8])), padded with
     * Z and DES-encrypted with operatorId[0..8]. Undocks a docked bike for a user without one.
     */
    private Answer undock(Call call, StandInServer server) throws IOException {
        String userId = String.valueOf(call.header("userId"));
        String outer = String.valueOf(call.header("operatorId")).length() < 8 || userId.length() < 8 ? null
                : decrypt(call.header("hashcode"), call.header("operatorId").toUpperCase().substring(0, 8));
        String inner = null;
        if (outer != null) {
            outer = outer.replaceFirst("Z+$", "");
            String hex = outer.substring(outer.length() % 16);
            if (hex.matches("([0-9A-F]{16})+")) {
                byte[] bytes = new byte[hex.length() / 2];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                }
                inner = decrypt(Base64.getEncoder().encodeToString(bytes), userId.toUpperCase().substring(0, 8));
            }
        }
        String[] fields = inner == null ? new String[0] : inner.replaceFirst("#+$", "").split("#");
        if (fields.length != 6 || !fields[4].equals("U") || !fields[5].equals(userId)) {
            return Reply.of("72", "Datos de usuario no válidos", JsonNull.INSTANCE);
        }
        String email = String.valueOf(call.header("email"));
        String bike = number(fields[0]);
        if (dockOf(server, bike) == null || bikesInUse.containsKey(bike)) {
            return Reply.of("82", "Bicicleta no disponible", JsonNull.INSTANCE);
        }
        if (bikesInUse.containsValue(email)) {
            return Reply.of("84", "Ya tienes una bicicleta en uso", JsonNull.INSTANCE);
        }
        if (!server.paymentsApproved()) {
            return Reply.of("88", "Pago denegado", JsonNull.INSTANCE);
        }
        bikesInUse.put(bike, email);
        return Reply.of(Reply.OK, "Bicicleta desanclada", JsonNull.INSTANCE);
    }

    /** The user by the header nif, email or phone, in the BiciMAD service's own form. */
    private Answer userDataV1(Call call, StandInServer server) throws IOException {
        JsonObject user = null;
        for (JsonElement entry : data(server).getAsJsonArray("bicimadUsers")) {
            JsonObject candidate = entry.getAsJsonObject();
            if (candidate.get("DS_DN").getAsString().equalsIgnoreCase(String.valueOf(call.header("nif")))
                    || candidate.get("DS_EMAIL").getAsString().equalsIgnoreCase(String.valueOf(call.header("email")))
                    || candidate.has("DS_PHONE") && candidate.get("DS_PHONE").getAsString().equals(call.header("phone"))) {
                user = user(server, candidate.get("DS_EMAIL").getAsString(), null);
            }
        }
        if (user == null) {
            return Reply.of(UNKNOWN_USER, "Usuario no encontrado", new JsonArray());
        }
        JsonObject v1 = new JsonObject();
        v1.add("nombre", user.get("DS_FIRSTNAME"));
        v1.add("apellido1", user.get("DS_SURNAME"));
        v1.add("apellido2", user.get("DS_LASTNAME"));
        v1.add("email", user.get("DS_EMAIL"));
        v1.add("telefono", user.get("DS_PHONE"));
        v1.addProperty("typeDoc", "1");
        v1.add("id_usuario", user.get("DS_DN"));
        v1.add("fecha_nacimiento", user.get("DT_BIRTHDAY"));
        // the contracts the user has in BiciMAD and has not moved to MPass: the kind of the classic
        // one (its place in classicKinds, from 1; 0 for none) with its start, and how many are GO
        List<JsonElement> kinds = data(server).getAsJsonArray("classicKinds").asList();
        JsonArray goContracts = data(server).getAsJsonArray("goContracts");
        int classic = 0;
        int go = 0;
        for (JsonElement entry : user.getAsJsonArray("bicimadContracts")) {
            JsonElement code = entry.getAsJsonObject().get("CD_CONTRACT");
            go += goContracts.contains(code) ? 1 : 0;
            int kind = kinds.indexOf(code);
            if (kind >= 0) {
                classic = kind + 1;
                v1.add("fecha_inicio", entry.getAsJsonObject().get("DT_INITPERIOD"));
            }
        }
        v1.addProperty("bicimadClassic", classic);
        v1.addProperty("bicimadGO", go);
        String ttp = user.get("DS_TTP").getAsString();
        // "none": the service's word for no card
        v1.addProperty("numSerieTTP", ttp.isEmpty() ? "none" : ttp);
        JsonArray data = new JsonArray();
        data.add(v1);
        return Reply.of(Reply.OK, "OK", data);
    }

    /**
     * Body RequestRegisterDataToMpass: the personal data of the BiciMAD user of the email; a user
     * in the first steps of the migration goes on to verify the access method (state 2). Refused,
     * with the codes of 80 and up this service gives them: data missing (82), a document that is
     * not a DNI/NIE (84) or that another user has (86).
     */
    private Answer registerData(Call call, StandInServer server) throws IOException {
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        JsonObject user = user(server, text(body, "email"), null);
        String dn = String.valueOf(text(body, "dn")).toUpperCase();
        JsonObject owner = user(server, null, dn);
        String code = user == null || text(body, "name") == null || text(body, "birth") == null ? "82"
                : !dn.matches("[0-9XYZ][0-9]{7}[A-Z]") ? "84" : owner != null && owner != user ? "86" : Reply.OK;
        JsonObject result = new JsonObject();
        result.addProperty("status", code.equals(Reply.OK) ? "OK" : "KO");
        result.addProperty("code", code);
        result.addProperty("description", code.equals(Reply.OK) ? "Datos registrados" : "Datos no válidos");
        if (code.equals(Reply.OK)) {
            user.add("DS_FIRSTNAME", body.get("name"));
            user.add("DS_SURNAME", body.get("surname1"));
            user.add("DS_LASTNAME", body.get("surname2"));
            // the API keeps a birthday as a date and time; the SDK sends a picked date year first
            // and the birthday it showed (getDateFormatGood) day first
            user.addProperty("DT_BIRTHDAY", text(body, "birth").replaceFirst("^(\\d{2})-(\\d{2})-(\\d{4})$", "$3-$2-$1") + "T00:00:00");
            user.add("IT_DOCTYPE", body.get("doc_type"));
            user.addProperty("DS_DN", dn);
            user.addProperty("DS_NIF", dn);
            user.addProperty("NM_STATE", Math.max(2, user.get("NM_STATE").getAsInt()));
        }
        return Answer.json(result);
    }

    /**
     * Body {userId, tiposSuscripcion:[{code, action suscribe|unsuscribe, autorenew}], rfid:[{type,
     * code, action}]}: subscribes (a subscription already held only changes its renewal; a new one
     * with a fare is a purchase and replaces the ones it is incompatible with), unsubscribes, adds
     * or removes contactless cards (a card of another type or form than {@link #CARD_CODES}, or one
     * another user holds, is refused).
     */
    private Answer update(Call call, StandInServer server) throws IOException {
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String email = call.header("email") != null ? call.header("email") : emailOfUserId.get(String.valueOf(call.header("userId")));
        JsonObject user = user(server, email, null);
        if (user == null) {
            return Reply.of(UNKNOWN_USER, "Usuario no encontrado", JsonNull.INSTANCE);
        }
        JsonArray contracts = user.getAsJsonArray("dataContract").deepCopy();
        for (JsonElement entry : body.has("tiposSuscripcion") ? body.getAsJsonArray("tiposSuscripcion") : new JsonArray()) {
            JsonObject change = entry.getAsJsonObject();
            JsonObject subscription = null;
            for (JsonElement offered : data(server).getAsJsonArray("subscriptions")) {
                if (offered.getAsJsonObject().get("suscriptionId").getAsString().equals(String.valueOf(text(change, "code")))) {
                    subscription = offered.getAsJsonObject();
                }
            }
            JsonObject held = contract(contracts, text(change, "code"));
            if (subscription == null) {
                return Reply.of("82", "El contrato no existe", JsonNull.INSTANCE);
            }
            if ("unsuscribe".equals(text(change, "action"))) {
                if (held == null) {
                    return Reply.of("91", "No tienes ese contrato", JsonNull.INSTANCE);
                }
                contracts.remove(held);
            } else if (held != null) {
                held.add("IT_AUTORENEW", change.get("autorenew"));
            } else {
                if (subscription.get("fareBase").getAsLong() > 0 && !server.paymentsApproved()) {
                    return Reply.of(DECLINED, "Pago denegado", JsonNull.INSTANCE);
                }
                for (JsonElement excluded : subscription.getAsJsonArray("imcompatibility")) {
                    JsonObject old = contract(contracts, excluded.getAsString());
                    if (old != null) {
                        contracts.remove(old);
                    }
                }
                JsonObject contract = new JsonObject();
                contract.add("CD_USER", user.get("CD_USER"));
                contract.add("CD_CONTRACT", subscription.get("suscriptionId"));
                contract.addProperty("IT_AUTORENEW", change.has("autorenew") && change.get("autorenew").getAsBoolean());
                contract.addProperty("IT_STATUS", true);
                contract.addProperty("IT_ACTIVE", true);
                contract.addProperty("DT_INITPERIOD", Reply.now());
                contract.add("DT_ENDPERIOD", subscription.get("availableTo"));
                contract.add("DS_STATE", subscription.get("name"));
                contract.add("mediaaccess", new JsonArray());
                contracts.add(contract);
            }
        }
        JsonArray rfid = user.getAsJsonArray("RFID").deepCopy();
        for (JsonElement entry : body.has("rfid") ? body.getAsJsonArray("rfid") : new JsonArray()) {
            JsonObject change = entry.getAsJsonObject();
            String code = String.valueOf(text(change, "code")).replaceAll("\\s+", "");
            JsonObject held = null;
            for (JsonElement card : rfid) {
                if (code.equals(text(card.getAsJsonObject(), "DS_CODE")) || code.equals(text(card.getAsJsonObject(), "DS_TTP"))) {
                    held = card.getAsJsonObject();
                }
            }
            if ("unsuscribe".equals(text(change, "action"))) {
                rfid.remove(held);
                continue;
            }
            String form = CARD_CODES.get(String.valueOf(text(change, "type")));
            if (held == null && (form == null || !code.matches(form))) {
                return Reply.of("82", "Tipo o número de tarjeta no válido", JsonNull.INSTANCE);
            }
            for (JsonObject other : users.values()) {
                if (other != user && other.getAsJsonArray("RFID").toString().contains("\"" + code + "\"")) {
                    return Reply.of("99", "La tarjeta ya está dada de alta", JsonNull.INSTANCE);
                }
            }
            if (held == null) {
                JsonObject card = new JsonObject();
                boolean ttp = "TTP".equals(text(change, "type"));
                card.addProperty("DS_CODE", ttp ? "" : code);
                card.addProperty("DS_TTP", ttp ? code : "");
                card.add("DS_TYPE", change.get("type"));
                card.addProperty("DT_INI", Reply.now());
                card.addProperty("IT_STATUS", true);
                rfid.add(card);
            }
        }
        user.add("dataContract", contracts);
        user.add("RFID", rfid);
        if (user.get("NM_STATE").getAsInt() == 3) {
            // the contracts step was the migration's last: the user is migrated, its BiciMAD contracts moved
            user.addProperty("NM_STATE", 4);
            user.add("bicimadContracts", new JsonArray());
        }
        JsonObject data = new JsonObject();
        data.add("userId", body.get("userId"));
        data.add("rfid", rfid);
        return Reply.of(Reply.OK, "OK", data);
    }

    private static JsonObject contract(JsonArray contracts, String code) {
        for (JsonElement entry : contracts) {
            if (entry.getAsJsonObject().get("CD_CONTRACT").getAsString().equals(code)) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /** The BiciMAD user of this email or this document, as the service holds it now, or null. */
    private JsonObject user(StandInServer server, String email, String dn) throws IOException {
        for (JsonElement entry : data(server).getAsJsonArray("bicimadUsers")) {
            JsonObject user = users.computeIfAbsent(entry.getAsJsonObject().get("DS_EMAIL").getAsString().toLowerCase(),
                    key -> entry.getAsJsonObject().deepCopy());
            if (user.get("DS_EMAIL").getAsString().equalsIgnoreCase(String.valueOf(email))
                    || user.get("DS_DN").getAsString().equalsIgnoreCase(String.valueOf(dn))) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject dockOf(StandInServer server, String bike) throws IOException {
        for (JsonElement entry : data(server).getAsJsonArray("docks")) {
            for (JsonElement docked : entry.getAsJsonObject().getAsJsonArray("bikes")) {
                if (number(docked.getAsString()).equals(bike)) {
                    return entry.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A bike's number as plates and QR codes give it, without leading zeros. */
    private static String number(String bike) {
        return bike.replaceFirst("^0+", "");
    }

    private static int debt(StandInServer server, String email) throws IOException {
        for (JsonElement entry : data(server).getAsJsonArray("debts")) {
            if (entry.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                return entry.getAsJsonObject().get("amount").getAsInt();
            }
        }
        return 0;
    }

    private static JsonObject data(StandInServer server) throws IOException {
        return server.data.json("pay-tickets.json").getAsJsonObject();
    }

    /** Distance in metres from the point of the headers to the place (a flat-earth approximation). */
    private static double metres(String latitude, String longitude, JsonObject place) {
        if (latitude == null || longitude == null) {
            return Double.MAX_VALUE;
        }
        double lat = Double.parseDouble(latitude);
        double dy = (lat - place.get("lat").getAsDouble()) * 111_320;
        double dx = (Double.parseDouble(longitude) - place.get("lon").getAsDouble()) * 111_320 * Math.cos(Math.toRadians(lat));
        return Math.hypot(dx, dy);
    }

    /** DES/ECB without padding of the Base64 text with this 8-character key, or null. */
    private static String decrypt(String base64, String key) {
        try {
            Cipher des = Cipher.getInstance("DES/ECB/NoPadding");
            des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return new String(des.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
