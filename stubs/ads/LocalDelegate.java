// Stand-in for the ads SDK's local signal collector under a made-up name; this build collects no signals, so every query answers "".
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class LocalDelegate implements EventDelegate {
    public final Context context;
    public final String packageName;

    public LocalDelegate(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String collectViewInfo(Context context, String tag, View view, Activity activity) {
        return "";
    }

    @Override
    public void forwardTouch(MotionEvent event) {
    }

    @Override
    public void forwardIntEvent(int a, int b, int c) {
    }

    @Override
    public void forwardView(View view) {
    }

    @Override
    public String getViewInfo(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String queryDefault(Context context) {
        return "";
    }
}
