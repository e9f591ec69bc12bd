/*
 * Flag whose value type is picked by an integer code: 0 boolean, 1 int, 2 long, 3 float, and any
 * other value string. Each reader looks up the key in its source and falls back to the default
 * when the key is absent. The default is cast to the matching wrapper type, so a default that does
 * not fit the code throws ClassCastException. Bundle lookups prefix the key with a fixed
 * namespace, while JSON and preferences use the bare key.
 */
package ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import flags.BaseFlag;

import org.json.JSONObject;

public final class TypedFlag extends BaseFlag {
    public final int type;

    public TypedFlag(String key, int scope, int type, Object defaultValue) {
        super(key, scope, defaultValue);
        this.type = type;
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0: {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which could not be told apart from a stored false.
                String key = (String) this.key;
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))
                        ? Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(key)))
                        : (Boolean) this.defaultValue;
            }
            case 1: {
                // As with booleans, getInt would give 0 for a missing key instead of the default.
                String key = (String) this.key;
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))
                        ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(key)))
                        : (Integer) this.defaultValue;
            }
            case 2: {
                String key = (String) this.key;
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))
                        ? Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(key)))
                        : (Long) this.defaultValue;
            }
            case 3: {
                String key = (String) this.key;
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))
                        ? Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(key)))
                        : (Float) this.defaultValue;
            }
            default: {
                // getString would return null for a missing key, so the default is used instead.
                String key = (String) this.key;
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))
                        ? bundle.getString("com.google.android.gms.ads.flag.".concat(key))
                        : (String) this.defaultValue;
            }
        }
    }

    @Override
    public final Object fromJson(JSONObject json) {
        switch (this.type) {
            case 0:
                // optBoolean returns the default both for a missing key and for a value it cannot
                // read as a boolean.
                return Boolean.valueOf(json.optBoolean((String) this.key, ((Boolean) this.defaultValue).booleanValue()));
            case 1:
                return Integer.valueOf(json.optInt((String) this.key, ((Integer) this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(json.optLong((String) this.key, ((Long) this.defaultValue).longValue()));
            case 3:
                // The float default is widened to double for optDouble and the result narrowed
                // back, so a stored 0.1 comes back as the nearest float.
                return Float.valueOf((float) json.optDouble((String) this.key, ((Float) this.defaultValue).floatValue()));
            default:
                return json.optString((String) this.key, (String) this.defaultValue);
        }
    }

    @Override
    public final Object fromPreferences(SharedPreferences sharedPreferences) {
        // SharedPreferences getters throw ClassCastException when the stored value has another
        // type, so the key must have been written with the type this code selects.
        switch (this.type) {
            case 0:
                return Boolean.valueOf(sharedPreferences.getBoolean((String) this.key, ((Boolean) this.defaultValue).booleanValue()));
            case 1:
                return Integer.valueOf(sharedPreferences.getInt((String) this.key, ((Integer) this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(sharedPreferences.getLong((String) this.key, ((Long) this.defaultValue).longValue()));
            case 3:
                return Float.valueOf(sharedPreferences.getFloat((String) this.key, ((Float) this.defaultValue).floatValue()));
            default:
                return sharedPreferences.getString((String) this.key, (String) this.defaultValue);
        }
    }
}
