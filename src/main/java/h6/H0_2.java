/*
 * Value object of five fields with a copy constructor and field-by-field equality. The
 * two-argument constructor sets b, c and e to -1.
 */
package h6;

import hashing.HashCodes;

public class H0_2 {
    public final int b;
    public final int c;
    public final int e;
    public final Object a;
    public final long d;

    public H0_2(H0_2 other) {
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
        this.e = other.e;
    }

    public H0_2(Object a, int b, int c, long d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public H0_2(Object a, long d) {
        this(a, -1, -1, d, -1);
    }

    /**
     * True unless b holds -1, the value the two-argument constructor assigns.
     */
    public final boolean a() {
        return this.b != -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof H0_2) {
            H0_2 other = (H0_2) obj;
            // a.equals is called directly, so a null a makes this throw.
            return this.a.equals(other.a) && this.b == other.b && this.c == other.c && this.d == other.d && this.e == other.e;
        }
        return false;
    }

    public final int hashCode() {
        // Folds in a, b, c, the low 32 bits of d, and e, multiplying by 31 between steps.
        return (((HashCodes.combine(527, 31, this.a) + this.b) * 31 + this.c) * 31 + ((int) this.d)) * 31 + this.e;
    }
}
