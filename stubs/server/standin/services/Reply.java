// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.Answer;

/** The envelope of the SDK's and the OpenAPI's JSON answers: code ("00" done, "80" and up refused), description, datetime, data. */
final class Reply {
    static final String OK = "00";
    static final String REFUSED = "80";

    static Answer of(String code, String description, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("description", description);
        reply.addProperty("datetime", now());
        reply.add("data", data);
        return Answer.json(reply);
    }

    /** The time as the servers write it, e.g. 2024-05-31T09:15:00. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private Reply() {
    }
}
