/*
 * Runs one of several advertising-information lookups as a Callable, chosen by the pair of type
 * and variant fixed at construction. Each constructor stores its single argument in input and sets
 * the pair. call() switches on type and then on variant, and casts input back to the class that
 * the matching constructor took, so the pair and the class of input must agree or the cast fails.
 * The type 0 branches catch their own failures and return an empty or fallback value. The type 1
 * branches have no catch, so package lookup and advertising-info failures propagate out of call().
 */
package ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Base64;

import adclient.DataSource;
import adconfig.AdConfig;
import adevents.AdInfoResult;
import adinfo.ResponseData;
import listeners.Listener;
import logging.Logger;
import requests.RequestContext;
import tasks.TaskUtils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class AdInfoCallable implements Callable {
    /**
     * Holds the constructor's argument; its runtime class depends on which constructor set type
     * and variant.
     */
    public final Object input;
    public final int type;
    /**
     * Within type 1, 0 builds a package record and any other value builds request flags.
     */
    public final int variant;

    /**
     * Variant 3 is not a case of the inner switch, so call() handles it in the default branch,
     * which reads the map source's provider config.
     */
    public AdInfoCallable(MapSource mapSource) {
        this.type = 0;
        this.variant = 3;
        this.input = mapSource;
    }

    /**
     * Type 1 keeps the caller's variant, so any value other than 0 takes the request-flags branch.
     */
    public AdInfoCallable(RequestContext requestContext, int i) {
        this.type = 1;
        this.variant = i;
        this.input = requestContext;
    }

    public AdInfoCallable(ClientState clientState) {
        this.type = 0;
        this.variant = 0;
        this.input = clientState;
    }

    public AdInfoCallable(AdInfoSource adInfoGetter) {
        this.type = 0;
        this.variant = 1;
        this.input = adInfoGetter;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, GooglePlayServicesNotAvailableException, IOException {
        ResponseData responseData;
        String source;
        int i = this.type;
        String emptyId = "";
        Object input = this.input;
        Object result = null;
        switch (i) {
            case 0:
                switch (this.variant) {
                    case 0:
                        ClientState clientState = (ClientState) input;
                        try {
                            // Registers three listeners with different first arguments on the
                            // client's task chain; the value returned below does not wait for
                            // them.
                            clientState.store.client.listen(clientState.config, new Listener(clientState, 0, 2)).onComplete(clientState.config, new Listener(clientState, 2, 2)).listen(clientState.config, new Listener(clientState, 3, 2));
                            // Awaits a task already completed with a new empty list, so this
                            // branch yields an empty list, and an interrupt or execution failure
                            // also yields an empty list.
                            return (List) TaskUtils.await(TaskUtils.forResult(new ArrayList()));
                        } catch (InterruptedException | ExecutionException unused) {
                            return new ArrayList();
                        }
                    case 1:
                        Context context = ((AdInfoSource) input).context;
                        String emptyValue = "";
                        boolean z = false;
                        try {
                            // The data source is tried first, and its result is tagged with the
                            // source name adid.
                            ResponseData fetched = DataSource.getInfo(context);
                            responseData = new ResponseData(fetched.adId, fetched.limitAdTracking, 2);
                            source = "adid";
                        } catch (NoClassDefFoundError | Exception unused2) {
                            try {
                                ContentResolver contentResolver = context.getContentResolver();
                                // Limit ad tracking counts as set only when the stored value is
                                // exactly 1; getInt throws SettingNotFoundException when the key
                                // is absent.
                                responseData = new ResponseData(Settings.Secure.getString(contentResolver, "advertising_id"), Settings.Secure.getInt(contentResolver, "limit_ad_tracking") == 1, 2);
                                source = "afai";
                            } catch (Settings.SettingNotFoundException unused3) {
                                // The final fallback pairs emptyId with tracking not limited and
                                // an empty source name, and logs a warning.
                                responseData = new ResponseData(emptyId, z, 2);
                                Logger.warn("Failed to get advertising ID.");
                                source = emptyValue;
                            }
                        }
                        // The result is built from whichever of the three attempts produced
                        // responseData.
                        return new AdInfoResult(responseData.limitAdTracking, responseData.adId, source, emptyValue, 0);
                    case 2:
                        AdsSession session = (AdsSession) input;
                        Context sessionContext = session.context;
                        session.ensureInit();
                        try {
                            ServiceHandle handle = session.handle;
                            if (handle != null) {
                                return ((AdService) handle.service).fetchInfo(new RequestParams(sessionContext), null);
                            }
                        } catch (RemoteException e) {
                        }
                        return emptyId;
                    default:
                        MapSource mapSource = (MapSource) input;
                        // getClass() throws NullPointerException when input is null, before the
                        // provider config is read.
                        mapSource.getClass();
                        try {
                            AdConfig adConfig = mapSource.provider.config;
                            // Awaits a task completed with null, so this branch returns null, and
                            // also returns null on failure.
                            return (Map) TaskUtils.await(TaskUtils.forResult(null));
                        } catch (InterruptedException | ExecutionException unused4) {
                            return result;
                        }
                }
            default:
                RequestContext requestContext = (RequestContext) input;
                // The RequestContext must carry an Android Context, because it is cast here.
                Context appContext = (Context) requestContext.context;
                switch (this.variant) {
                    case 0:
                        // NameNotFoundException from the package lookup propagates out of call().
                        PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                        // The version code is passed as its decimal string, for example 42 becomes
                        // "42".
                        return BaseRecord.create(appContext, appContext.getPackageName(), Integer.toString(packageInfo.versionCode));
                    default:
                        RequestFlagsBuilder builder = RequestFlags.newBuilder();
                        // Failures from DataSource.getInfo are not caught here and propagate to
                        // the caller.
                        ResponseData responseData2 = DataSource.getInfo(appContext);
                        String adId = responseData2.adId;
                        if (!(adId == null || !adId.matches(""))) {
                            UUID fromString = UUID.fromString(adId);
                            byte[] bytes = new byte[16];
                            ByteBuffer wrap = ByteBuffer.wrap(bytes);
                            wrap.putLong(fromString.getMostSignificantBits());
                            wrap.putLong(fromString.getLeastSignificantBits());
                            adId = Base64.encodeToString(bytes, 11);
                        }
                        // The ID and tracking flag are set, and finish() is called, only for a
                        // non-null ID; otherwise the builder is built without them.
                        if (adId != null) {
                            builder.setAdId(adId);
                            builder.setLimitAdTracking(responseData2.limitAdTracking);
                            builder.finish();
                        }
                        return (RequestFlags) builder.build();
                }
        }
    }

}
