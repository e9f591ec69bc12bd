/*
 * Shared singleton holding the active and stopped listener lists that ForegroundTracker iterates.
 */
package ads;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final ListenerRegistry instance = new ListenerRegistry();
    public final ArrayList activeListeners = new ArrayList();
    public final ArrayList stoppedListeners = new ArrayList();
}
