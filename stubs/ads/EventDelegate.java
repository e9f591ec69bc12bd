// Stand-in for the ads SDK's signal-collector interface under a made-up name.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface EventDelegate {
    String collectViewInfo(Context context, String tag, View view, Activity activity);

    void forwardTouch(MotionEvent event);

    void forwardIntEvent(int a, int b, int c);

    void forwardView(View view);

    String getViewInfo(Context context, View view, Activity activity);

    boolean isInitialized();

    boolean isAvailable();

    String queryDefault(Context context);
}
