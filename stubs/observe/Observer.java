// Stand-in for media3's analytics listener event under a made-up name: hands an event time to a listener.
package observe;

import media.EventTime;

public interface Observer {
    void g(Object listener, EventTime eventTime);
}
