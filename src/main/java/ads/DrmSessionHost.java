/*
 * Interface for a host exposing listener registration, session info, metadata, a UUID, feature
 * checks and an integer state.
 */
package ads;

import com.google.ads.interactivemedia.v3.internal.nl;

import java.util.UUID;

public interface DrmSessionHost {
    void addListener(SessionListener listener);

    SessionInfo getSessionInfo();

    nl getMetadata();

    UUID getUuid();

    boolean hasFeature(String feature);

    void removeListener(SessionListener listener);

    int getState();
}
