/*
 * Wraps an InputConnection so that rich content committed by an input method is turned into a
 * ClipData payload. That payload is offered to the host view through V_2.h before the wrapped
 * connection sees the commit. The base connection handles the commit when the permission request
 * fails or when V_2.h returns something non-null.
 */
package app.view.inputconn;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import tc.q_2;

import z1.V_2;
import z1.d_2;
import z1.e_2;

public final class ContentCommitConnection extends InputConnectionWrapper
{
    public final C2.a_2 callback;

    public ContentCommitConnection(final InputConnection base, final C2.a_2 cb)
    {
        // Passing false makes the wrapper non-mutable, so the base connection given here stays its
        // target.
        super(base, false);
        this.callback = cb;
    }

    @Override
    public final boolean commitContent(final InputContentInfo inputContentInfo, final int flags, final Bundle opts)
    {
        var ic = InputContentInfoCompat.wrap(inputContentInfo);
        var cb = this.callback;
        Bundle extras;

        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Only when it is set is
        // read access requested before the payload is built.
        if ((flags & 1) != 0)
        {
            try
            {
                ic.requestPermission();
            }
            catch (Exception e)
            {
                a.a_2.H("InputConnectionCompat", "Can't insert " +
                    "content from IME; requestPermission() failed", e);
                // On failure, the original arguments go to the wrapped connection unchanged and no
                // payload is built.
                return super.commitContent(inputContentInfo, flags, opts);
            }

            var infoSrc = (InputContentInfo)(ic.unwrap());
            // opts is copied rather than written to, so the caller's Bundle keeps its contents. A
            // null opts becomes a fresh Bundle.
            extras = (opts == null) ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", infoSrc);
        }

        else
        {
            extras = opts;
        }

        var id = ic.unwrap();
        var uri = ((InputContentInfo)id).getContentUri();
        var clip = new ClipData(((InputContentInfo)(ic.unwrap())).getDescription(),
            new ClipData.Item(uri));
        d_2 b;

        // Both branches carry the same clip and the same value 2; only the builder class differs
        // by API level.
        if (Build.VERSION.SDK_INT >= 31)
        {
            b = new q_2(clip, 2);
        }

        else
        {
            b = new e_2();
            ((e_2)b).i = clip;
            ((e_2)b).j = 2;
        }

        b.h(((InputContentInfo)(ic.unwrap())).getLinkUri());
        b.g(extras);
        var g = b.b();

        // A null result from V_2.h ends the call with true. Any other result lets the base
        // connection try, and its answer is returned.
        return ((((V_2.h(((View)cb.i), g) == null))) || (super.commitContent(inputContentInfo, flags,
            opts)));
    }
}
