/*
 * Wraps a HostView as an l, keeping it in a final field.
 */
package app.view.support;

import app.pointer.hover.k;
import app.pointer.hover.l;

public final class ViewWrapper implements l {
    public final HostView view;

    public ViewWrapper(HostView view) {
        this.view = view;
        // Throws NullPointerException if k.a is null; the result is otherwise discarded.
        k.a.getClass();
    }
}
