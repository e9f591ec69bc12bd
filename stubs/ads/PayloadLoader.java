// Stand-in for the ads SDK's payload loader under a made-up name: the pending load and what it loaded.
package ads;

import java.util.concurrent.Future;

public class PayloadLoader {
    public Future future;
    public Payload payload;
}
