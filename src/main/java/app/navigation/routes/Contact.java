/*
 * Stateless singleton navigation value whose serializer is built lazily through DoubleUtils.lazy;
 * toString and hashCode return constants and equals accepts any Contact.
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
public final class Contact extends m_2 {
    public static final Object serializerDelegate;

    public static final Contact INSTANCE;

    public KSerializer serializer() {
        // Casts the delegate to LazyValue and its value to KSerializer, so a delegate of another
        // type throws ClassCastException here.
        return (KSerializer) ((LazyValue) serializerDelegate).getValue();
    }

    public String toString() {
        return "Contact";
    }

    public int hashCode() {
        return 375333834;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Contact)) {
            return false;
        } else {
            return true;
        }
    }

    static {
        // Assigned before INSTANCE is constructed.
        serializerDelegate = DoubleUtils.lazy(VastAdDetails.PUBLICATION, new ProviderLambda(21));
        INSTANCE = new Contact();
    }
}
