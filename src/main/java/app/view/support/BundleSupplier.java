/*
 * Supplies a Bundle on demand from one of three sources, chosen by kind at construction. source
 * must be the matching type, or a() throws ClassCastException.
 */
package app.view.support;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

public final class BundleSupplier implements p3.c_2
{
    public final int kind;

    public final Object source;

    public BundleSupplier(final Object source, final int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle a()
    {
        // kind 0 expects a b0.l and kind 1 a SavedStateHandle. Every other value, for example 2 or
        // -1, expects a FragmentActivity.
        switch (this.kind)
        {
        case 0:
            final Map inputs = ((b0.l)source).d();
            final var resultBundle = new Bundle();

            // d() must return a LinkedHashMap of String keys to lists. ArrayList values are stored
            // as they are, and other lists are copied into a new ArrayList. An empty map yields an
            // empty Bundle.
            for (final Map.Entry entry : (Set<Map.Entry>)((LinkedHashMap)inputs).entrySet())
            {
                final var key = (String)entry.getKey();
                final var value = (List)entry.getValue();

                resultBundle.putParcelableArrayList
                (
                    key, (value instanceof ArrayList) ? (ArrayList)value :
                        new ArrayList<>((Collection)value)
                );
            }

            return resultBundle;

        case 1:
            return (((SavedStateHandle)this.source).savedStateProvider().saveState());

        default:
            // Reads the provider registered under the fixed key "android:support:activity-result".
            return (((FragmentActivity)this.source).getSavedStateRegistry()
                .getSavedStateProvider("android:support:activity-result").saveState());
        }
    }
}
