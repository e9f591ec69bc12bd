/*
 * Wraps one JSON primitive, a Boolean, a LazilyParsedNumber or a non-null String, and defines
 * equality across numeric representations. Integral boxed types compare by their long value, other
 * numbers by their double value, and everything else by the value's own equals; hashCode splits
 * into the same three cases. getNumber turns a String into a lazily parsed number, and getAsString
 * renders any held type as text.
 */
package ads;

import com.google.gson.internal.LazilyParsedNumber;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue
extends JsonElementBase {
    public final Serializable value;

    public PrimitiveValue(Boolean bl) {
        this.value = bl;
    }

    public PrimitiveValue(LazilyParsedNumber lazilyParsedNumber) {
        this.value = lazilyParsedNumber;
    }

    public PrimitiveValue(String string2) {
        // Only Strings are checked for null; the Boolean and number constructors store whatever
        // they are given, so value may be null.
        Objects.requireNonNull(string2);
        this.value = string2;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count; a LazilyParsedNumber holding "5" does
     * not, so it is compared through doubleValue.
     */
    public static boolean isIntegral(PrimitiveValue primitiveValue) {
        Serializable serializable = primitiveValue.value;
        if (serializable instanceof Number) {
            serializable = (Number)((Object)serializable);
            return serializable instanceof BigInteger || serializable instanceof Long || serializable instanceof Integer || serializable instanceof Short || serializable instanceof Byte;
        }
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (object != null && PrimitiveValue.class == object.getClass()) {
            object = (PrimitiveValue)object;
            Serializable serializable = this.value;
            Object object2 = ((PrimitiveValue)object).value;
            if (serializable == null) {
                boolean bl2;
                if (object2 == null) {
                    bl2 = bl;
                } else {
                    bl2 = false;
                }
                return bl2;
            }
            // Integer 5 and Long 5 are equal here because both widen to the long 5.
            if (PrimitiveValue.isIntegral(this) && PrimitiveValue.isIntegral((PrimitiveValue)object)) {
                boolean bl3;
                long l;
                long l2 = this.getNumber().longValue();
                if (l2 == (l = ((PrimitiveValue)object).getNumber().longValue())) {
                    bl3 = bl;
                } else {
                    bl3 = false;
                }
                return bl3;
            }
            // Reached by any pair of numbers where at least one is not integral, for example a
            // LazilyParsedNumber against an Integer.
            if (serializable instanceof Number && object2 instanceof Number) {
                double d2 = this.getNumber().doubleValue();
                double d3 = ((PrimitiveValue)object).getNumber().doubleValue();
                if (d2 == d3) {
                    return bl;
                }
                // Two NaN values count as equal
                if (Double.isNaN(d2) && Double.isNaN(d3)) {
                    return bl;
                }
                return false;
            }
            // A String never equals a number here: "1" against the number 1 falls to String.equals
            // and is false.
            return serializable.equals(object2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        long l;
        if (PrimitiveValue.isIntegral(this)) {
            l = this.getNumber().longValue();
        } else {
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            l = Double.doubleToLongBits(this.getNumber().doubleValue());
        }
        // Folds the high 32 bits into the low ones; for l = 4294967297, where both halves are 1,
        // the result is 0.
        return (int)(l ^ l >>> 32);
    }

    public final Number getNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number)serializable;
        }
        // Each call on a String value builds a new LazilyParsedNumber from the text; Boolean
        // values reach the exception below.
        if (serializable instanceof String) {
            return new LazilyParsedNumber((String)this.value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return this.getNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean)this.value).toString();
        }
        if (serializable instanceof String) {
            return (String)serializable;
        }
        throw new AssertionError((Object)("Unexpected value type: " + this.value.getClass()));
    }
}
