// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** One request that reached the stand-in server, as the services and the tests see it. */
public final class Call {
    public final String method;
    public final String scheme;
    /** The Host header without its port. */
    public final String host;
    public final int port;
    /** The path without its leading "/", as the code's URLs join it to their base URLs. */
    public final String path;
    /** The query string, or null. */
    public final String query;
    /** Header names in any case; the first value of each. */
    public final Map<String, String> headers;
    public final String body;
    /** The body as it came (an uploaded file's bytes). */
    public final byte[] bytes;
    /** What the server answered, once it has. */
    public volatile Answer answer;

    private Call(String method, String scheme, String host, int port, String path, String query,
                 Map<String, String> headers, byte[] bytes) {
        this.method = method;
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.bytes = bytes;
        this.body = new String(bytes, StandardCharsets.UTF_8);
    }

    static Call of(String scheme, int port, HttpExchange exchange) throws IOException {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        String host = String.valueOf(headers.get("Host")).replaceFirst(":\\d+$", "");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        URI uri = exchange.getRequestURI();
        if (uri.isAbsolute()) {
            // a request to a proxy names its server in full: the port is the server's
            port = uri.getPort() > 0 ? uri.getPort() : 80;
        }
        String path = uri.getPath().replaceFirst("^/", "");
        return new Call(exchange.getRequestMethod(), scheme, host, port, path,
                uri.getRawQuery(), Collections.unmodifiableMap(headers), body);
    }

    /** This call as the server of another host name receives it (a development host's production twin). */
    Call to(String otherHost) {
        return new Call(method, scheme, otherHost, port, path, query, headers, bytes);
    }

    /** The query's parameters by name, their values decoded ("" without one). */
    public Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] nameValue = pair.split("=", 2);
                params.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /** The header's value, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** The body parsed as JSON (JsonNull when it is empty). */
    public JsonElement json() {
        return body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    @Override
    public String toString() {
        return method + " " + scheme + "://" + host + ":" + port + "/" + path + (query != null ? "?" + query : "");
    }
}
