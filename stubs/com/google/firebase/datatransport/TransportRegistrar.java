// Stand-in for Firebase's transport registrar (not served): its component factories each make a transport factory for one destination.
package com.google.firebase.datatransport;

import components.Payload;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /** The legacy destination's factory. */
    public static Object a(Payload container) {
        // Ignores the container; Firebase's factory reads the Context from it to start its
        // transport runtime.
        return new TransportFactory("legacy");
    }

    /** The legacy destination's factory, under the alternative qualifier. */
    public static Object b(Payload container) {
        return new TransportFactory("legacy");
    }

    /** The current destination's factory. */
    public static Object c(Payload container) {
        return new TransportFactory("current");
    }

    /** A transport factory for one destination. */
    public static final class TransportFactory {
        public final String destination;

        TransportFactory(String destination) {
            this.destination = destination;
        }
    }
}
