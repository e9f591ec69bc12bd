// Stand-in for the ads SDK's advertising-info getter under a made-up name: the context it reads with.
package ads;

import android.content.Context;

public final class AdInfoSource {
    public final Context context;

    public AdInfoSource(Context context) {
        this.context = context;
    }
}
