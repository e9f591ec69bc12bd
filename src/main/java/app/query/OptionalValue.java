/*
 * Immutable pair of an arbitrary value and an Optional; the constructor takes the value first.
 */
package app.query;

import java.util.Optional;

public final class OptionalValue {
    public final Optional optional;
    public final Object value;

    public OptionalValue(Object value, Optional optional) {
        this.optional = optional;
        this.value = value;
    }
}
