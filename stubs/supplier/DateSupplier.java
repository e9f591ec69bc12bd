// Stand-in for the measurement SDK's clock interface under a made-up package: hands out the current date.
package supplier;

import java.util.Date;

public interface DateSupplier {
    Date get();
}
