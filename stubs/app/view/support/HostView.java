// Stand-in for Compose UI's AndroidComposeView under a made-up name: the view a composition is hosted in (ui.ComposeHostView is one), and its cached SystemProperties lookup.
package app.view.support;

import android.content.Context;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class HostView extends FrameLayout {
    /** android.os.SystemProperties and its getBoolean, looked up once. */
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;

    public HostView(Context context) {
        super(context);
    }
}
