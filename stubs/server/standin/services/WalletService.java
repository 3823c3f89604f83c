// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the MPass API server's transport-card service (the SDK's Constants.BASE_API_MPASS_URL):
 * the wallet of a user (every product of data/wallet.json with the status of the user's card), the
 * detail of some access methods, and the QR tickets of a card: a locator for a number of trips,
 * then the QR image of that locator (a PNG made with zxing); and the pictures of the products' cards
 * (the portal's host, placeholders from data/cards).
 */
public final class WalletService implements Service {
    static final String NO_USER = "nouser@nouser.com";
    private static final int INACTIVE = 1;
    private static final int ACTIVE = 2;
    private static final int NO_HOLDER = 5;
    private static final Pattern MEDIA_ACCESS = Pattern.compile("v1/transportcard/mediaaccess/(.*)/0");

    /** The QR tickets generated, by locator. */
    private final Map<String, JsonObject> tickets = new ConcurrentHashMap<>();

    @Override
    public Set<String> hosts() {
        return Set.of("api.passport.example", "api.wallet.example", "www.passport.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        if (call.host.equals("www.passport.example")) {
            return cardImage(call, server);
        }
        Matcher detail = MEDIA_ACCESS.matcher(call.path);
        String request = call.method + " " + call.path;
        if (!request.equals("GET v3/transportcard/list/0") && !(call.method.equals("GET") && detail.matches())
                && !request.equals("POST v1/transportcard/qr/generator") && !request.equals("GET v1/transportcard/qr/imageforuse")) {
            return null;
        }
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", JsonNull.INSTANCE);
        }
        switch (request) {
            case "GET v3/transportcard/list/0":
                JsonObject wallet = new JsonObject();
                wallet.add("transportCards", cards(server, call.header("email"), null));
                return Reply.of(Reply.OK, "Wallet", wallet);
            case "POST v1/transportcard/qr/generator":
                return generate(call, server, session);
            case "GET v1/transportcard/qr/imageforuse":
                return image(call);
            default:
                return Reply.of(Reply.OK, "Media access", cards(server, call.header("email"),
                        JsonParser.parseString(detail.group(1)).getAsJsonArray()));
        }
    }

    /**
     * The products (those of the ids given, or all) as cards of the holder of this email: the
     * holder's status and captions, inactive for a product the holder lacks; without a holder
     * (no email, or the SDK's email for nobody) every product has no user.
     */
    private JsonArray cards(StandInServer server, String email, JsonArray ids) throws IOException {
        JsonObject data = server.data.json("wallet.json").getAsJsonObject();
        JsonObject holder = null;
        for (JsonElement entry : data.getAsJsonArray("holders")) {
            if (entry.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                holder = entry.getAsJsonObject();
            }
        }
        JsonArray cards = new JsonArray();
        for (JsonElement entry : data.getAsJsonArray("products")) {
            JsonObject card = entry.getAsJsonObject();
            String id = mediaAccessId(card);
            if (ids != null && !ids.contains(new com.google.gson.JsonPrimitive(id))) {
                continue;
            }
            JsonObject user = new JsonObject();
            user.addProperty("mediaAccess", id);
            user.addProperty("status", email == null || email.isEmpty() || email.equals(NO_USER) ? NO_HOLDER : INACTIVE);
            user.add("captions", new JsonArray());
            JsonArray dn = new JsonArray();
            if (holder != null) {
                for (JsonElement held : holder.getAsJsonArray("cards")) {
                    if (held.getAsJsonObject().get("mediaAccess").getAsString().equals(id)) {
                        user.add("status", held.getAsJsonObject().get("status"));
                        user.add("captions", held.getAsJsonObject().get("captions"));
                    }
                }
                JsonObject owner = new JsonObject();
                owner.add("dn", holder.get("dn"));
                dn.add(owner);
            }
            card.add("dataUser", user);
            card.add("data", dn);
            cards.add(card);
        }
        return cards;
    }

    private static String mediaAccessId(JsonObject card) {
        return card.getAsJsonArray("mediaAccess").get(0).getAsJsonObject().get("mediaAccessId").getAsString();
    }

    /**
     * Body QrTicketGeneratorRequestBody: a QR ticket of qtyTickets trips (1 up to the product's
     * trips per day) of the product with that transport code, for the session's own user.
     */
    private Answer generate(Call call, StandInServer server, Sessions.Session session) throws IOException {
        JsonObject body = call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        JsonObject product = null;
        for (JsonElement entry : server.data.json("wallet.json").getAsJsonObject().getAsJsonArray("products")) {
            if (entry.getAsJsonObject().get("transportcodeId").getAsString().equals(text(body, "CD_TRANSPORTCODE"))) {
                product = entry.getAsJsonObject();
            }
        }
        int quantity = body.has("qtyTickets") ? body.get("qtyTickets").getAsInt() : 0;
        if (product == null) {
            return Reply.of(Reply.REFUSED, "Unknown transport code", JsonNull.INSTANCE);
        }
        if (!session.userId.equals(text(body, "userId"))) {
            return Reply.of(Reply.REFUSED, "The ticket is not for this session's user", JsonNull.INSTANCE);
        }
        if (quantity < 1 || quantity > Math.max(1, product.get("unitsDay").getAsInt())) {
            return Reply.of(Reply.REFUSED, "Number of trips out of range", JsonNull.INSTANCE);
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("locator", UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        ticket.addProperty("serialNumber", String.valueOf(tickets.size() + 1));
        ticket.add("operatorId", product.get("operatorId"));
        ticket.add("CD_TRANSPORTCODE", product.get("transportcodeId"));
        ticket.add("initDateTime", body.get("dateFrom"));
        ticket.add("endDateTime", body.get("dateTo"));
        ticket.addProperty("userId", session.userId);
        // the names QrTicketGeneratorResponseData reads
        ticket.add("NM_UNITS_CHARGE", product.get("unitsCharge"));
        ticket.add("NM_UNITS_RECHARGE", product.get("unitsRecharge"));
        ticket.add("NM_UNITSDAY", product.get("unitsDay"));
        ticket.add("NM_MAXTIME_READY", product.get("maxtimeReady"));
        ticket.addProperty("qtyTickets", quantity);
        tickets.put(ticket.get("locator").getAsString(), ticket);
        JsonArray data = new JsonArray();
        data.add(ticket);
        return Reply.of(Reply.OK, "QR ticket generated", data);
    }

    /**
     * The picture of a product's card (its urlImage): the placeholder card of that name in data/cards,
     * one solid shape, dark for the bus card (the SDK writes its captions white) and light for the
     * others (captions in dark grey).
     */
    private Answer cardImage(Call call, StandInServer server) throws IOException {
        for (JsonElement entry : server.data.json("wallet.json").getAsJsonObject().getAsJsonArray("products")) {
            String url = entry.getAsJsonObject().get("urlImage").getAsString();
            if (url.endsWith("/" + call.path)) {
                return new Answer(200, "image/png", server.data.bytes("cards/" + url.substring(url.lastIndexOf('/') + 1)));
            }
        }
        return null;
    }

    /** The QR of a generated ticket (headers locator, units), as a PNG. */
    private Answer image(Call call) throws IOException, WriterException {
        JsonObject ticket = call.header("locator") == null ? null : tickets.get(call.header("locator"));
        if (ticket == null) {
            return Reply.of(Reply.REFUSED, "Unknown locator", JsonNull.INSTANCE);
        }
        String content = "MPASS;" + ticket.get("locator").getAsString() + ";" + ticket.get("CD_TRANSPORTCODE").getAsString()
                + ";" + call.header("units") + ";" + System.currentTimeMillis() / 1000;
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage png = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                png.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return png(png);
    }

    private static Answer png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Answer(200, "image/png", out.toByteArray());
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
