/*
 * Stateless singleton with constant toString and hashCode, and equals true for any StartScreen.
 * Unlike the sibling routes, its lazy serializer comes from RouteObserverProvider kind 1.
 */
package app.navigation.routes;

import base.LazyValue;
import base.VastAdDetails;
import kotlinx.serialization.KSerializer;
import serialization.Serializable2;
import app.ui.kids.DoubleUtils;

@Serializable2
public final class StartScreen {
    public static final Object serializerDelegate;

    public static final StartScreen INSTANCE;

    public KSerializer serializer() {
        return (KSerializer) ((LazyValue) serializerDelegate).getValue();
    }

    public String toString() {
        return "StartScreen";
    }

    public int hashCode() {
        return 206247415;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartScreen)) {
            return false;
        } else {
            return true;
        }
    }

    static {
        // Kind 1 reads StartScreen.INSTANCE, so the provider must not run before INSTANCE is
        // assigned on the next line.
        serializerDelegate = DoubleUtils.lazy(VastAdDetails.PUBLICATION, new RouteObserverProvider(1));
        INSTANCE = new StartScreen();
    }
}
