// Adapter: androidx.core's ContentInfoCompat builder for API level 31 and up under its obfuscated name; hands on to ContentInfoCompat.Builder.
package tc;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class q_2 implements z1.d_2 {
    private final ContentInfoCompat.Builder builder;

    public q_2(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void h(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void g(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat b() {
        return builder.build();
    }
}
