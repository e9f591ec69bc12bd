/*
 * Holds five session fields read by BaseRecord.parse from a string under keys 0 to 4, and toMap
 * writes them back under the same keys. A null parse result or a missing key leaves the default:
 * "E" for the strings and -1 for startTime.
 */
package ads;

import java.util.HashMap;

public final class SessionRecord extends BaseRecord {
    public String name = "E";
    public long startTime = -1;
    public String host = "E";
    public String path = "E";
    public String mode = "E";

    public SessionRecord(String str) {
        super(6);
        HashMap map = BaseRecord.parse(str);
        if (map != null) {
            this.name = map.get(0) == null ? "E" : (String) map.get(0);
            // The value under key 1 must be a Long, or the cast throws ClassCastException.
            this.startTime = map.get(1) != null ? ((Long) map.get(1)).longValue() : -1L;
            this.host = map.get(2) == null ? "E" : (String) map.get(2);
            this.path = map.get(3) == null ? "E" : (String) map.get(3);
            this.mode = map.get(4) == null ? "E" : (String) map.get(4);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.name);
        hashMap.put(4, this.mode);
        hashMap.put(3, this.path);
        hashMap.put(2, this.host);
        hashMap.put(1, Long.valueOf(this.startTime));
        return hashMap;
    }
}
