// Stand-in for the ads SDK's merged record base under a made-up name: records read from and written to a JSON map of numbered fields.
package ads;

import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRecord {
    public final int kind;

    public BaseRecord(int kind) {
        this.kind = kind;
    }

    /** The numbered fields of a JSON record ("0", "1", ...; whole numbers as Long), or null when it doesn't parse. */
    public static HashMap parse(String record) {
        if (record == null || record.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(record);
            HashMap map = new HashMap();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                map.put(Integer.valueOf(key), value instanceof Integer ? Long.valueOf((Integer) value) : value);
            }
            return map;
        } catch (JSONException | NumberFormatException e) {
            return null;
        }
    }

    public HashMap toMap() {
        return new HashMap();
    }

    /** Drops one reference of the item; answers the count left. */
    public int release(PooledItem item) {
        return --item.refCount;
    }
}
