/*
 * Value key of a name and two booleans, with equals and hashCode agreeing so it can serve as a
 * hash map key.
 */
package ads;

import android.text.TextUtils;

import util.HashUtil;

public final class FlagKey {
    public final String name;
    public final boolean primary;
    public final boolean secondary;

    public FlagKey(String name, boolean primary, boolean secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == FlagKey.class) {
            FlagKey flagKey = (FlagKey) obj;
            // TextUtils.equals lets two null names compare equal.
            return TextUtils.equals(this.name, flagKey.name) && this.primary == flagKey.primary && this.secondary == flagKey.secondary;
        }
        return false;
    }

    public final int hashCode() {
        // Each boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does, after the
        // name's combined hash; with name hash h and both flags true the result is (h + 1231) * 31
        // + 1231.
        return ((HashUtil.combine(31, 31, this.name) + (!this.primary ? 1237 : 1231)) * 31) + (!this.secondary ? 1237 : 1231);
    }
}
