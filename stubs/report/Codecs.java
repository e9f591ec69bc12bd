// Stand-in for Firebase crash reporting's report type under a made-up name: only the charset its texts are in.
package report;

import java.nio.charset.Charset;

public class Codecs {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
