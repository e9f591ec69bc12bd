/*
 * Reports a HostView's invalidation to its parent through one shared instance.
 */
package app.view.support;

import android.view.ViewParent;

public final class ViewInvalidator
{
    public static final ViewInvalidator instance;

    static
    {
        instance = new ViewInvalidator();
    }

    public final void propagateInvalidate(final HostView view)
    {
        final ViewParent parent = view.getParent();

        // A detached view has no parent, so nothing is reported. Otherwise the view is passed as
        // both the child and the target.
        if (parent != null)
        {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
