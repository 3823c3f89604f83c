// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The services' own data: the JSON files (and pictures) of stubs/server/data (another folder with
 * -Dstandin.data=...), read on every use.
 */
public final class Data {
    private final Path dir = Paths.get(System.getProperty("standin.data", "stubs/server/data"));

    public JsonElement json(String file) throws IOException {
        try (Reader in = Files.newBufferedReader(dir.resolve(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    public byte[] bytes(String file) throws IOException {
        return Files.readAllBytes(dir.resolve(file));
    }
}
