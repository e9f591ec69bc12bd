/*
 * Singleton value with no fields and no supertype, serialized through a lazily resolved
 * KSerializer; all MyContentScreen objects compare equal and share one constant hash code.
 */
package app.navigation.routes;

import base.LazyValue;
import base.VastAdDetails;
import kotlinx.serialization.KSerializer;
import serialization.Serializable2;
import spec.ProviderLambda;
import app.ui.kids.DoubleUtils;

@Serializable2
public final class MyContentScreen {
    public static final Object serializerDelegate;

    public static final MyContentScreen INSTANCE;

    public KSerializer serializer() {
        // Goes through LazyValue.getValue on the static delegate, so every instance returns the
        // same serializer object the delegate holds.
        return (KSerializer) ((LazyValue) serializerDelegate).getValue();
    }

    public String toString() {
        return "MyContentScreen";
    }

    public int hashCode() {
        return -1023108585;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyContentScreen)) {
            return false;
        } else {
            return true;
        }
    }

    static {
        // Assigned ahead of INSTANCE.
        serializerDelegate = DoubleUtils.lazy(VastAdDetails.PUBLICATION, new ProviderLambda(29));
        INSTANCE = new MyContentScreen();
    }
}
