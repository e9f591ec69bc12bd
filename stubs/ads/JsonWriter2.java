// Adapter: Gson's JsonWriter under a made-up name.
package ads;

import com.google.gson.stream.JsonWriter;

public final class JsonWriter2 {
    public final JsonWriter writer;

    public JsonWriter2(JsonWriter writer) {
        this.writer = writer;
    }
}
