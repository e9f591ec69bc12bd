/*
 * Wraps a list in an unmodifiable view, so the list cannot be changed through this wrapper.
 */
package app.query;

import java.util.Collections;
import java.util.List;

public final class QueryParams {
    public final List values;

    public QueryParams(List values) {
        this.values = Collections.unmodifiableList(values);
    }
}
