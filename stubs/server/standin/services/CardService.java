// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the transport card service that the app's NFC reading talks to (string resources
 * urlLoginCard, urlListOperation, urlListCommand). A read runs as the real one: login gives an auth
 * code; the operation names the card (its GetVersion answer) and the application to read, and the
 * service answers with DESFire commands for the phone to pass to the card; each batch of the card's
 * answers gets the next commands, until the service decodes the card's file into the result XML
 * (code -1). Cards, applications and titles are the service's data (data/cards.json).
 */
public final class CardService implements Service {
    private static final String LOGIN = "nfc/desfire/login/";
    private static final String OPERATION = "nfc/desfire/listOperation/";
    private static final String COMMAND = "nfc/desfire/listCommand/";
    /** Bytes of one title record in the card's file: title code, units left (2), load date dd mm yy. */
    private static final int RECORD = 6;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The reads under way, by auth code. */
    private final Map<String, Read> reads = new ConcurrentHashMap<>();

    private static final class Read {
        final JsonObject card;
        boolean selected;

        Read(JsonObject card) {
            this.card = card;
        }
    }

    @Override
    public Set<String> hosts() {
        return Set.of("services.transit.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws Exception {
        if (call.method.equals("GET") && call.path.startsWith(LOGIN)) {
            return login(call.path.substring(LOGIN.length()).split("/"), server);
        }
        if (call.method.equals("POST") && call.path.startsWith(OPERATION)) {
            return operation(call.path.substring(OPERATION.length()), call.json().getAsJsonObject(), server);
        }
        if (call.method.equals("POST") && call.path.startsWith(COMMAND)) {
            return command(call.path.substring(COMMAND.length()), call.json().getAsJsonObject(), server);
        }
        return null;
    }

    /**
     * Path user/password/sales network/workstation. The stand-in holds no credentials (the real
     * ones are not in the sources), so it takes the ones sent; a missing part is refused.
     */
    private Answer login(String[] parts, StandInServer server) {
        JsonObject reply = new JsonObject();
        if (parts.length != 4 || parts[0].isEmpty() || parts[1].isEmpty()) {
            reply.addProperty("code", "80");
            reply.addProperty("AuthCode", "");
            return Answer.json(reply);
        }
        Sessions.Session session = server.sessions.open(parts[0], parts[0], parts[3], 3600);
        reply.addProperty("code", "00");
        reply.addProperty("AuthCode", session.token);
        return Answer.json(reply);
    }

    /**
     * Starts a read: idCard is the card's GetVersion answer (hardware, software, then the 7-byte
     * UID), idAplication the application to read. The first command selects that application.
     */
    private Answer operation(String authCode, JsonObject request, StandInServer server) throws Exception {
        Sessions.Session session = server.sessions.find(authCode);
        if (session == null) {
            return reply("80", "AuthCode no válido", null, null);
        }
        JsonObject data = server.data.json("cards.json").getAsJsonObject();
        String version = request.has("idCard") ? request.get("idCard").getAsString() : "";
        JsonObject card = version.length() >= 42 ? cardOf(data, version.substring(28, 42)) : null;
        if (card == null) {
            return reply("99", "Tarjeta no reconocida", null, session);
        }
        String application = request.get("idAplication").getAsString();
        if (!data.getAsJsonObject("applications").has(application)) {
            return reply("99", "Aplicación desconocida " + application, null, session);
        }
        Read read = new Read(card);
        reads.put(authCode, read);
        String aid = data.getAsJsonObject("applications").get(application).getAsString();
        return reply("00", "Seleccion de aplicacion", command("5A" + aid, "SELECCION"), session);
    }

    /**
     * The card's answers to the last commands (status byte first): after the selection the
     * service reads file 1; after the read it decodes the file into the result. A card without
     * the application answers A0, which ends the read with that code in the description.
     */
    private Answer command(String authCode, JsonObject request, StandInServer server) throws Exception {
        Sessions.Session session = server.sessions.find(authCode);
        Read read = reads.get(authCode);
        if (session == null || read == null) {
            return reply("80", "No hay lectura en curso", null, session);
        }
        JsonArray answers = request.getAsJsonArray("lCommandsField");
        String answer = answers == null || answers.isEmpty() ? "" : answers.get(0).getAsJsonObject().get("contentField").getAsString();
        String status = answer.length() >= 2 ? answer.substring(0, 2) : "";
        if (!status.equals("00")) {
            reads.remove(authCode);
            return reply("99", status + " Error de la tarjeta", null, session);
        }
        if (!read.selected) {
            read.selected = true;
            return reply("00", "Lectura de titulos", command("BD01000000000000", "LECTURA"), session);
        }
        reads.remove(authCode);
        return Answer.json(result(server.data.json("cards.json").getAsJsonObject(), read.card, answer.substring(2)));
    }

    private static JsonObject cardOf(JsonObject data, String uid) {
        for (JsonElement card : data.getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("uid").getAsString().equalsIgnoreCase(uid)) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The final answer: the card's header and profiles from the data, its titles from its file, each
     * valid from its load date for its title's days of validity.
     */
    private static JsonObject result(JsonObject data, JsonObject card, String file) {
        StringBuilder xml = new StringBuilder("<Lectura>");
        xml.append("<Tarjeta Serial=\"").append(card.get("serial").getAsString())
                .append("\" Desde=\"").append(card.get("from").getAsString())
                .append("\" Hasta=\"").append(card.get("to").getAsString())
                .append("\" Estado=\"").append(card.get("state").getAsString()).append("\"/>");
        for (JsonElement profile : card.getAsJsonArray("profiles")) {
            xml.append("<Perfil Descripcion=\"").append(profile.getAsJsonObject().get("description").getAsString())
                    .append("\" Hasta=\"").append(profile.getAsJsonObject().get("to").getAsString()).append("\"/>");
        }
        JsonObject titles = data.getAsJsonObject("titles");
        for (int at = 0, order = 1; at + RECORD * 2 <= file.length(); at += RECORD * 2) {
            String code = String.valueOf(Integer.parseInt(file.substring(at, at + 2), 16));
            if (!titles.has(code)) {
                continue;
            }
            JsonObject title = titles.getAsJsonObject(code);
            int units = Integer.parseInt(file.substring(at + 2, at + 6), 16);
            LocalDate bought = LocalDate.of(2000 + Integer.parseInt(file.substring(at + 10, at + 12), 16),
                    Integer.parseInt(file.substring(at + 8, at + 10), 16), Integer.parseInt(file.substring(at + 6, at + 8), 16));
            xml.append("<Titulo><Datos DescripcionTitulo=\"").append(title.get("description").getAsString())
                    .append("\" Orden=\"").append(order++)
                    .append("\" TipoUnidades=\"").append(title.get("typeUnits").getAsString())
                    .append("\" Unidades=\"").append(units)
                    .append("\" Zona=\"").append(title.get("zone").getAsString()).append("\"/>")
                    .append("<DatosCarga FechaCompra=\"").append(DAY.format(bought))
                    .append("\" Desde=\"").append(DAY.format(bought))
                    .append("\" Hasta=\"").append(DAY.format(bought.plusDays(title.get("validityDays").getAsInt() - 1)))
                    .append("\" ValorCarga=\"").append(title.get("value").getAsInt())
                    .append("\" UnidadesDisponiblesCarga=\"").append(units).append("\"/></Titulo>");
        }
        xml.append("</Lectura>");
        JsonObject reply = new JsonObject();
        reply.addProperty("codeField", "-1");
        reply.addProperty("resultField", xml.toString());
        return reply;
    }

    private static JsonArray command(String apdu, String id) {
        JsonArray commands = new JsonArray();
        JsonObject command = new JsonObject();
        command.addProperty("contentField", apdu);
        command.addProperty("idField", id);
        commands.add(command);
        return commands;
    }

    /** An answer in the service's form; commands null for an answer without any. */
    private static Answer reply(String code, String description, JsonArray commands, Sessions.Session session) {
        JsonObject reply = new JsonObject();
        reply.addProperty("codeField", code);
        reply.addProperty("commandsCountField", commands == null ? 0 : commands.size());
        reply.addProperty("descriptionField", description);
        reply.addProperty("idClientField", session == null ? "" : session.clientId);
        reply.add("lCommandsField", commands == null ? new JsonArray() : commands);
        reply.addProperty("versField", "1");
        return Answer.json(reply);
    }
}
