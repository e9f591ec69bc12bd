// Stand-in for the ads SDK's signing-certificate check under its obfuscated name (it sits in a media3 package).
package androidx.media3.exoplayer.analytics;

import ads.ResultFutureCallback;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.List;

public final class C_2 {
    private C_2() {
    }

    /**
     * Answers the SHA-256 (hex) of the first of [certs] the package is signed with, or null when
     * it is signed with none of them.
     */
    public static void q(PackageManager packageManager, String packageName, List certs, ResultFutureCallback callback)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        String digest = null;
        try {
            for (Object cert : certs) {
                byte[] encoded = ((Certificate) cert).getEncoded();
                for (Signature signature : info.signatures == null ? new Signature[0] : info.signatures) {
                    if (digest == null && java.util.Arrays.equals(signature.toByteArray(), encoded)) {
                        StringBuilder hex = new StringBuilder();
                        for (byte b : MessageDigest.getInstance("SHA-256").digest(encoded)) {
                            hex.append(String.format("%02x", b));
                        }
                        digest = hex.toString();
                    }
                }
            }
        } catch (Exception e) {
            digest = null;
        }
        callback.onResult(digest);
    }
}
