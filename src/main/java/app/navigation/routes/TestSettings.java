/*
 * Stateless singleton route with a lazily created KSerializer; toString returns "TestSettings",
 * hashCode is fixed, and equals is true for any TestSettings, so all instances act as one value.
 */
package app.navigation.routes;

import base.LazyValue;
import base.VastAdDetails;
import com.google.android.gms.internal.cast.m_2;
import kotlinx.serialization.KSerializer;
import serialization.Serializable2;
import spec.ProviderLambda;
import app.ui.kids.DoubleUtils;

@Serializable2
public final class TestSettings extends m_2 {
    public static final Object serializerDelegate;

    public static final TestSettings INSTANCE;

    public KSerializer serializer() {
        // Casts the delegate to LazyValue and its value to KSerializer, so a mismatched type
        // throws ClassCastException.
        return (KSerializer) ((LazyValue) serializerDelegate).getValue();
    }

    public String toString() {
        return "TestSettings";
    }

    public int hashCode() {
        return 1487793515;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TestSettings)) {
            return false;
        } else {
            return true;
        }
    }

    static {
        // Delegate assigned ahead of INSTANCE.
        serializerDelegate = DoubleUtils.lazy(VastAdDetails.PUBLICATION, new ProviderLambda(25));
        INSTANCE = new TestSettings();
    }
}
