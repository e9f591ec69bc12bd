// Stand-in for the ads SDK's client under a made-up name: it keeps the events reported to it (nothing is sent anywhere).
package ads;

import adevents.AdEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClientOptions {
    public final List<AdEvent> reported = new CopyOnWriteArrayList<>();

    public void report(AdEvent event) {
        reported.add(event);
    }
}
