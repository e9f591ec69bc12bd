// Adapter: androidx.core's ContentInfoCompat builder interface under its obfuscated name (setLinkUri h, setExtras g, build b).
package z1;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface d_2 {
    void h(Uri linkUri);

    void g(Bundle extras);

    ContentInfoCompat b();
}
