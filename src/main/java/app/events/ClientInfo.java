/*
 * Collects a snapshot of app, screen, locale, device and carrier details when constructed, plus a
 * map of device identifiers. addParam writes each identifier in plain form, hashed form or both,
 * depending on shareMode. Every field is final and set once in the constructor, and params is
 * wrapped unmodifiable. The installation id is cached in the static StorageUtils.installationId,
 * so its file is read at most once per process unless that read fails.
 */
package app.events;

import app.adclient.DataSource;

import app.adinfo.ResponseData;

import app.data.StringBuilderUtils;

import app.playservices.ApiAvailability;
import app.playservices.ApiVersions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ClientInfo {

    public final String packageName;
    public final int versionCode;
    public final String language;
    public final String country;
    public final int screenLayout;
    public final int densityDpi;
    public final String screenSize;
    public final String osVersion;
    public final String deviceInfo;
    public final String simOperator;
    public final Map params;

    /**
     * profileType decides whether identifiers are collected at all. shareMode is passed to every
     * addParam call and controls how each identifier is stored.
     */
    public ClientInfo(Context context, int profileType, int shareMode) {

        this.packageName = context.getPackageName();

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ex) {
            if (DebugFlags.verbose) {
                ex.toString();
                ex.getMessage();
            }
        }
        // When package info is missing (NameNotFoundException), versionCode is set to -1, so the
        // final field is still assigned on every path.
        if (packageInfo != null) {
            this.versionCode = packageInfo.versionCode;
        } else {
            this.versionCode = -1;
        }

        Resources res = context.getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        // Width then height in pixels: a width of 1080 and a height of 2340 give "1080x2340".
        this.screenSize = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        this.densityDpi = displayMetrics.densityDpi;
        // Keeps only the screen-size bits of the layout and drops the other flags packed into the
        // same int.
        this.screenLayout = res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        Locale locale = Locale.getDefault();
        this.language = locale.getLanguage();
        String country = locale.getCountry();
        this.country = country;

        /* Device Information */
        this.osVersion = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String brand = Build.BRAND;
        String hardware = Build.HARDWARE;
        String product = Build.PRODUCT;
        this.deviceInfo = new StringBuilder().append(manufacturer).append(",").append(model).append(",").append(device).append(",").append(brand).append(",").append(hardware).append(",").append(product).toString();

        String networkOperatorName = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                networkOperatorName = telephonyManager.getSimOperatorName();
            } catch (SecurityException ex) {
                if (DebugFlags.verbose) {
                    ex.toString();
                    ex.getMessage();
                }
                networkOperatorName = null;
            }
            // Falls back to the network operator name when the SIM operator name is null, empty or
            // refused by a SecurityException. With no TelephonyManager, simOperator stays null.
            if (networkOperatorName == null || networkOperatorName.length() == 0) {
                try {
                    networkOperatorName = telephonyManager.getNetworkOperatorName();
                } catch (SecurityException ex) {
                    if (DebugFlags.verbose) {
                        ex.toString();
                        ex.getMessage();
                    }
                }
            }
        }
        this.simOperator = networkOperatorName;

        HashMap hashMap = new HashMap();
        // When profileType is non-zero and hasFlag(profileType, 3) holds, params stays empty: no
        // installation id, advertising id or Android id is gathered.
        if (profileType != 0 && StringBuilderUtils.hasFlag(profileType, 3)) {
        } else {

            // On first use in the process, this creates files/infonline/installation.id holding a
            // random UUID if the file is absent, then reads the whole file back. Later instances
            // reuse the static value. Any I/O error leaves installationId null, so that key is not
            // added and the next instance tries again.
            if (StorageUtils.installationId == null) {
                File folder = new File(context.getFilesDir(), "infonline");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File idFile = new File(folder, "installation.id");
                try {
                    if (!idFile.exists()) {
                        FileOutputStream fos = new FileOutputStream(idFile);
                        fos.write(UUID.randomUUID().toString().getBytes());
                        fos.close();
                    }
                    RandomAccessFile f = new RandomAccessFile(idFile, "r");
                    byte[] bytes = new byte[(int) f.length()];
                    f.readFully(bytes);
                    f.close();
                    StorageUtils.installationId = new String(bytes);
                } catch (Exception ex) {
                    if (DebugFlags.verbose) {
                        ex.toString();
                        ex.getMessage();
                    }
                }
            }
            if (StorageUtils.installationId != null) {
                addParam(hashMap, "installationId", StorageUtils.installationId, shareMode);
            }

            String advertisingId = null;
            ApiAvailability availability = ApiAvailability.instance;
            int playServicesStatus = availability.checkCode(context, ApiVersions.MIN_VERSION);
            // Only status 0 (services available) allows reading the advertising id
            switch (playServicesStatus) {
                case 0:
                    try {
                        ResponseData responseData = DataSource.fetchAdInfo(context);
                        // The advertising id is taken only when the returned info is not limited.
                        // Any exception from fetchAdInfo leaves it null, which later triggers the
                        // Android id fallback.
                        if (responseData.limited == false) {
                            advertisingId = responseData.id;
                            if (advertisingId == null) {
                                if (DebugFlags.verbose) {
                                }
                            }
                        } else {
                            if (DebugFlags.verbose) {
                            }
                        }
                    } catch (Exception ex) {
                        if (DebugFlags.verbose) {
                        }
                    }
                    break;
                case 1:
                    if (DebugFlags.verbose) {
                    }
                    break;
                case 2:
                    if (DebugFlags.verbose) {
                    }
                    break;
                case 3:
                    if (DebugFlags.verbose) {
                    }
                    break;
                case 9:
                    if (DebugFlags.verbose) {
                    }
                    break;
                case 18:
                    if (DebugFlags.verbose) {
                    }
                    break;
                case 19:
                    if (DebugFlags.verbose) {
                    }
                    break;
                default:
                    if (DebugFlags.verbose) {
                    }
            }

            if (advertisingId != null) {
                addParam(hashMap, "advertisingIdentifier", advertisingId, shareMode);
            }

            /* only add if the advertising ID is not available */
            if (advertisingId == null) {
                if (DebugFlags.verbose) {
                }
                // The Android id is added only when no advertising id was obtained, whether
                // because of a non-zero status, limited tracking or an error. Settings may return
                // null, in which case nothing is added.
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); //can be null
                if (androidId != null) {
                    addParam(hashMap, "androidId", androidId, shareMode);
                }
            }
        }
        // A read-only view, so callers cannot change the identifiers after construction.
        this.params = Collections.unmodifiableMap(hashMap);
        if (DebugFlags.verbose) {
            this.params.size();
        }
    }

    /**
     * Maps shareMode through StringBuilderUtils.resolveMode and ShareModeSwitchMap.cases. Case 1
     * stores plainValue under key, case 2 stores plainValue under key and hashedValue under key
     * plus "SHA256", and case 3 stores only the hashed entry; any other case adds nothing. For key
     * "androidId" in case 2, the map gains "androidId" and "androidIdSHA256". A repeated key
     * overwrites the earlier entry.
     */
    public static void addParam(HashMap map, String key, String value, int shareMode) {
        switch (ShareModeSwitchMap.cases[StringBuilderUtils.resolveMode(shareMode)]) {
            case 1:
                map.put(key, StorageUtils.plainValue(value));
                break;
            case 2:
                map.put(key, StorageUtils.plainValue(value));
                map.put(key + "SHA256", StorageUtils.hashedValue(value));
                break;
            case 3:
                map.put(key + "SHA256", StorageUtils.hashedValue(value));
                break;
            default:
                break;
        }
    }
}
