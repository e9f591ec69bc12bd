// Stand-in for Firebase crash reporting's report JSON transform under a made-up name: reads JSON values and lists, and encodes a report as JSON text (with Gson).
package app.serialization;

import android.util.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FrameCodec {
    /** The report encoder. */
    public static final Encoder codec = new Encoder();

    private FrameCodec() {
    }

    /** Reads a JSON array, each element through the decoder. */
    public static List<Object> readList(JsonReader reader, JsonDecoder decoder) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(decoder.readJson(reader));
        }
        reader.endArray();
        return list;
    }

    /** Reads one JSON value: objects as maps in key order, arrays as lists. */
    public static Object readJson(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    map.put(name, readJson(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readJson(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER: {
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E")
                        ? (Object) Double.parseDouble(number) : (Object) Long.parseLong(number);
            }
            default:
                return reader.nextString();
        }
    }

    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object value) {
            return gson.toJson(value);
        }
    }
}
