/*
 * Consumer that calls setAccessible(true) on each Field it receives, so later reflective access
 * skips Java's access checks where the runtime allows it.
 */
package app.query;

import java.lang.reflect.Field;
import java.util.function.Consumer;

public final class FieldAccessibilityEnabler implements Consumer<Field> {
    public FieldAccessibilityEnabler() {
    }

    @Override
    public final void accept(Field field) {
        field.setAccessible(true);
    }
}
