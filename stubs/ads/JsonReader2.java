// Adapter: Gson's JsonReader under a made-up name; the files call it without checked exceptions.
package ads;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import java.io.IOException;

public final class JsonReader2 {
    public final JsonReader reader;

    public JsonReader2(JsonReader reader) {
        this.reader = reader;
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            // Gson throws a checked IOException here; this wraps it as an unchecked
            // JsonIOException.
            throw new JsonIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
