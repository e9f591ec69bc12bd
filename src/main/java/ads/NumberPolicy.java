/*
 * Chooses how a JSON number token is read: DOUBLE parses it through nextDouble, and
 * LAZILY_PARSED_NUMBER keeps the raw text in a LazilyParsedNumber.
 */
package ads;

import com.google.gson.internal.LazilyParsedNumber;

public enum NumberPolicy {
    DOUBLE,
    LAZILY_PARSED_NUMBER,
    LONG_OR_DOUBLE,
    BIG_DECIMAL;

    public final Number readNumber(JsonReader2 jsonReader) {
        // Branches on declaration order, so reordering the constants changes which reader each one
        // uses.
        int ordinal = this.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The remaining policies end in a NullPointerException
                if (ordinal == 2) {
                    throw null;
                }
                if (ordinal != 3) {
                    throw null;
                }
                throw null;
            }
            return new LazilyParsedNumber(jsonReader.nextString());
        }
        return jsonReader.nextDouble();
    }
}
