// Adapter: androidx.core's ContentInfoCompat builder for API levels below 31 under its obfuscated name; builds through ContentInfoCompat.Builder.
package z1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class e_2 implements d_2 {
    /** the clip */
    public ClipData i;

    /** the source */
    public int j;

    private Uri linkUri;

    private Bundle extras;

    @Override
    public void h(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void g(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat b() {
        // Unlike the library's builder, no setFlags value is carried, so flags stay 0.
        return new ContentInfoCompat.Builder(i, j).setLinkUri(linkUri).setExtras(extras).build();
    }
}
