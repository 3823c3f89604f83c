// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

/** What a service answers: status, content type and body. */
public final class Answer {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Answer(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Answer json(JsonElement json) {
        return new Answer(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The body as text. */
    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public static Answer text(int status, String text) {
        return new Answer(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
