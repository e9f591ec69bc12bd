// Stand-in for the ads SDK's merged record base under a made-up name: records read from and written to a JSON map of numbered fields.
package ads;

import android.content.Context;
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

    /** The app record of one package: field 0 the package name, 1 its version. */
    public static HashMap create(Context context, String packageName, String version) {
        HashMap map = new HashMap();
        map.put(0, packageName);
        map.put(1, version);
        return map;
    }

    public HashMap toMap() {
        return new HashMap();
    }

    /** Drops one reference of the item; answers the count left. */
    public int release(PooledItem item) {
        return --item.refCount;
    }
}
