/*
 * Produces a signature record for the running app's package, caches it per package name, and
 * copies its fields into the shared RequestFlags held by resource. fetchSignature reuses a usable
 * cached record or builds a new one. It takes an input string from the certificate check in
 * readSignatureDigest or from the flags of a pending signature future, passes it to the reflective
 * signatureMethod, and stores the result. The cache lock and the resource lock are taken one after
 * the other, never both at once.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageSignatureFetcher extends BaseTask {
    /**
     * Shared by all instances; the AtomicReference returned for a package name serves as both the
     * cached record's holder and the lock for building it.
     */
    public static final KeysetHandle cache = new KeysetHandle(10);
    public final Context context;

    public PackageSignatureFetcher(ReflectionHelper nativeLoader, TaskContext taskContext, int taskId, Context context, TaskCallback callback) {
        super(nativeLoader, "", "", taskContext, taskId, 27);
        this.context = context;
    }

    @Override
    public final void fetchSignature() throws IllegalAccessException, InvocationTargetException {
        SessionRecord record;
        // Holding the reference's lock while building means concurrent callers for the same
        // package wait and then reuse the stored record rather than building it again.
        AtomicReference atomicReference = cache.forPackage(context.getPackageName());
        synchronized (atomicReference) {
            SessionRecord record2 = (SessionRecord) atomicReference.get();
            // A missing, empty or all-zero cached value is computed again
            if (record2 == null || record2.name == null || record2.name.isEmpty() || record2.name.equals("") || record2.name.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                char[] cArr = StringDecoder.table;
                Boolean value0 = (Boolean) ResultCache.ENABLED_FLAG.get();
                RequestFlags requestFlagsProto = null;
                String str = null;

                // The certificate check runs only when CERT_CHECK_FLAG is on; otherwise str stays
                // null.
                if ((Boolean) ResultCache.CERT_CHECK_FLAG.get()) {
                    str = readSignatureDigest();
                }
                // The fallback runs only when ENABLED_FLAG and clientConstants.isEnabled are both
                // set and no digest was found. It waits for pendingSignature to complete, then
                // reads the signature only if bit 0x400000 is set in the flags. An interrupt or a
                // failed future leaves str null.
                if (value0 && clientConstants.isEnabled && (str == null || str.isEmpty())) {
                    try {
                        Future future = clientConstants.pendingSignature;
                        if (future != null) {
                            future.get();
                        }

                        requestFlagsProto = clientConstants.flags;
                        if (requestFlagsProto != null && (requestFlagsProto.bitField & 0x400000) != 0) {
                            str = requestFlagsProto.signature;
                        } else {
                            str = null;
                        }
                    } catch (InterruptedException | ExecutionException ignored) {
                        str = null;
                    }
                }

                Boolean value1 = true;
                // signatureMethod is invoked as a static method with the context, true and the
                // possibly null str; its reflection exceptions propagate out of this method.
                SessionRecord record4 = new SessionRecord((String) signatureMethod.invoke(null, context, value1, str));
                if (record4.name != null && !record4.name.isEmpty()) {
                    record4.name.equals("");
                }
                atomicReference.set(record4);
            }
            // This is read again after the possible rebuild, so record is either the reused cached
            // value or the one just stored.
            record = (SessionRecord) atomicReference.get();
        }
        synchronized (resource) {
            if (record != null) {
                SharedResource sharedResource = resource;
                String str = record.name;
                // ensureMutable is called before every write to the shared value, and each
                // getClass call makes a null field fail with NullPointerException before that
                // field is written.
                sharedResource.ensureMutable();
                RequestFlags requestFlagsProto = (RequestFlags) sharedResource.value;
                str.getClass();
                // name is written as the signature with bit 0x400000, host is written with bit
                // 0x10000000, and bit 0x20000000 is set alone. path and mode are written without
                // any bit.
                requestFlagsProto.bitField |= 0x400000;
                requestFlagsProto.signature = str;

                SharedResource sharedResource2 = resource;
                sharedResource2.ensureMutable();

                RequestFlags requestFlagsProto2 = (RequestFlags) sharedResource2.value;
                int i = requestFlagsProto2.bitField;
                requestFlagsProto2.bitField = i | 0x20000000;

                SharedResource sharedResource3 = resource;
                String str2 = record.host;
                sharedResource3.ensureMutable();
                RequestFlags flagsProto3 = (RequestFlags) sharedResource3.value;
                str2.getClass();
                int i2 = flagsProto3.bitField;
                flagsProto3.bitField = i2 | 0x10000000;
                flagsProto3.host = str2;

                SharedResource sharedResource4 = resource;
                String str3 = record.path;

                sharedResource4.ensureMutable();
                RequestFlags flagsProto4 = (RequestFlags) sharedResource4.value;
                str3.getClass();
                flagsProto4.getClass();
                flagsProto4.path = str3;

                SharedResource sharedResource5 = resource;
                String str4 = record.mode;
                sharedResource5.ensureMutable();
                RequestFlags flagsProto5 = (RequestFlags) sharedResource5.value;
                str4.getClass();
                flagsProto5.getClass();
                flagsProto5.mode = str4;
            }
        }
    }

    /**
     * Builds a certificate list that always holds the release certificate and also holds the debug
     * certificate on builds whose type is not user. It passes the package manager, the package
     * name and the list, with a ResultFutureCallback, to the helper q, then waits for the string
     * through get. Any of the caught failures, including a missing class at runtime, makes it
     * return null.
     */
    public final String readSignatureDigest() {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("");
            byte[] certBytes = StringDecoder.decodeBytes((String) ResultCache.RELEASE_CERT.get());
            ArrayList certs = new ArrayList();
            certs.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certBytes)));
            if (!Build.TYPE.equals("user")) {
                byte[] debugCertBytes = StringDecoder.decodeBytes((String) ResultCache.DEBUG_CERT.get());
                certs.add(certificateFactory.generateCertificate(new ByteArrayInputStream(debugCertBytes)));
            }

            Context context = this.context;
            String packageName = context.getPackageName();
            clientConstants.getClass();

            // On SDK level 30 or lower, the method returns null unless the codename check passes,
            // and the helper is not called.
            if (Build.VERSION.SDK_INT <= 30) {
                if (!Build.VERSION.CODENAME.equals("")) {
                    return null;
                }
            }

            ResultFuture futurePromiseWrapper = new ResultFuture(11);
            PackageManager packageManager = context.getPackageManager();
            androidx.media3.exoplayer.analytics.C_2.q(packageManager, packageName, certs, new ResultFutureCallback(futurePromiseWrapper));

            return (String) futurePromiseWrapper.get();
        } catch (PackageManager.NameNotFoundException | CertificateException |
                 NoClassDefFoundError | ExecutionException | InterruptedException unused) {
            return null;
        }
    }
}
