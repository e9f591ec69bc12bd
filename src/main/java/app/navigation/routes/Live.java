/*
 * Stateless AppRoute singleton with a lazily resolved KSerializer; its equality and hash ignore
 * identity, since any Live equals any other and hashCode is a constant.
 */
package app.navigation.routes;

import base.LazyValue;
import base.VastAdDetails;
import kotlinx.serialization.KSerializer;
import serialization.Serializable2;
import spec.ProviderLambda;
import app.ui.kids.DoubleUtils;

@Serializable2
public final class Live implements AppRoute {
    public static final Object serializerDelegate;

    public static final Live INSTANCE;

    public KSerializer serializer() {
        // The cast to KSerializer fails with ClassCastException if the lazy value holds another
        // type.
        return (KSerializer) ((LazyValue) serializerDelegate).getValue();
    }

    public String toString() {
        return "Live";
    }

    public int hashCode() {
        return 586241324;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Live)) {
            return false;
        } else {
            return true;
        }
    }

    static {
        // Runs before INSTANCE is created.
        serializerDelegate = DoubleUtils.lazy(VastAdDetails.PUBLICATION, new ProviderLambda(26));
        INSTANCE = new Live();
    }
}
