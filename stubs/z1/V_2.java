// Adapter: androidx.core's ViewCompat under its obfuscated name, performReceiveContent as h.
package z1;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class V_2 {
    private V_2() {
    }

    /** performReceiveContent: what the view did not take, or null. */
    public static ContentInfoCompat h(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
