/*
 * Singleton route holding no state, with a serializer created lazily on first request; every Home
 * equals every other and hashes to the same constant, so instances are interchangeable.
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
public final class Home extends m_2 {
    public static final Object serializerDelegate;

    public static final Home INSTANCE;

    public KSerializer serializer() {
        return (KSerializer) ((LazyValue) serializerDelegate).getValue();
    }

    public String toString() {
        return "Home";
    }

    public int hashCode() {
        return -1310775947;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Home)) {
            return false;
        } else {
            return true;
        }
    }

    static {
        // The delegate is set before INSTANCE, so no instance exists without it.
        serializerDelegate = DoubleUtils.lazy(VastAdDetails.PUBLICATION, new ProviderLambda(22));
        INSTANCE = new Home();
    }
}
