package ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.kids.DoubleUtils;

public final class TypedParcelCreator
implements Parcelable.Creator {
    public final int kind;
    public final int type;

    public TypedParcelCreator(int n, int n2) {
        this.kind = n2;
        this.type = n;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            default: {
                int n = this.type;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            return new ParcelModelA(parcel);
                        }
                        return new ParcelModelB(parcel);
                    }
                    return new ParcelModelC(parcel);
                }
                return new ParcelModelD(parcel);
            }
            case 0: 
        }
        // Each loop reads the tagged fields up to the end given by the object header
        int n = this.type;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    int n2 = DoubleUtils.readHeader(parcel);
                    int n3 = 0;
                    byte[] arrby = null;
                    int n4 = 0;
                    do {
                        if (parcel.dataPosition() >= n2) {
                            DoubleUtils.ensureAtEnd(parcel, n2);
                            ExtendedRecord extendedRecord = new ExtendedRecord(n3, arrby, n4);
                            return extendedRecord;
                        }
                        int n5 = parcel.readInt();
                        char c = (char)n5;
                        if (c != '\u0001') {
                            if (c != '\u0002') {
                                if (c != '\u0003') {
                                    DoubleUtils.skipField(parcel, n5);
                                    continue;
                                }
                                n4 = DoubleUtils.readInt(parcel, n5);
                                continue;
                            }
                            arrby = DoubleUtils.readByteArray(parcel, n5);
                            continue;
                        }
                        n = DoubleUtils.readInt(parcel, n5);
                        n3 = n;
                    } while (true);
                }
                int n6 = DoubleUtils.readHeader(parcel);
                String string2 = null;
                String string3 = null;
                int n7 = 0;
                int n8 = 0;
                int n9 = 0;
                do {
                    if (parcel.dataPosition() >= n6) {
                        DoubleUtils.ensureAtEnd(parcel, n6);
                        AdSignalInfo stringPairRecord = new AdSignalInfo(n7, n8, n9, string2, string3);
                        return stringPairRecord;
                    }
                    int n10 = parcel.readInt();
                    char c = (char)n10;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        DoubleUtils.skipField(parcel, n10);
                                        continue;
                                    }
                                    n = DoubleUtils.readInt(parcel, n10);
                                    n9 = n;
                                    continue;
                                }
                                string3 = DoubleUtils.readString(parcel, n10);
                                continue;
                            }
                            string2 = DoubleUtils.readString(parcel, n10);
                            continue;
                        }
                        n = DoubleUtils.readInt(parcel, n10);
                        n8 = n;
                        continue;
                    }
                    n = DoubleUtils.readInt(parcel, n10);
                    n7 = n;
                } while (true);
            }
            int n11 = DoubleUtils.readHeader(parcel);
            int n12 = 0;
            String string4 = null;
            String string5 = null;
            do {
                if (parcel.dataPosition() >= n11) {
                    DoubleUtils.ensureAtEnd(parcel, n11);
                    IntBlobRecord intBlobRecord = new IntBlobRecord(n12, string4, string5);
                    return intBlobRecord;
                }
                int n13 = parcel.readInt();
                char c = (char)n13;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            DoubleUtils.skipField(parcel, n13);
                            continue;
                        }
                        string5 = DoubleUtils.readString(parcel, n13);
                        continue;
                    }
                    string4 = DoubleUtils.readString(parcel, n13);
                    continue;
                }
                n = DoubleUtils.readInt(parcel, n13);
                n12 = n;
            } while (true);
        }
        int n16 = DoubleUtils.readHeader(parcel);
        int n17 = 0;
        byte[] arrby2 = null;
        do {
            if (parcel.dataPosition() >= n16) {
                DoubleUtils.ensureAtEnd(parcel, n16);
                BlobRecord blobRecord = new BlobRecord(n17, arrby2);
                return blobRecord;
            }
            int n18 = parcel.readInt();
            char c = (char)n18;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    DoubleUtils.skipField(parcel, n18);
                    continue;
                }
                arrby2 = DoubleUtils.readByteArray(parcel, n18);
                continue;
            }
            n17 = DoubleUtils.readInt(parcel, n18);
        } while (true);
    }

    public final Object[] newArray(int n) {
        switch (this.kind) {
            default: {
                int n2 = this.type;
                if (n2 != 0) {
                    if (n2 != 1) {
                        if (n2 != 2) {
                            return new ParcelModelA[n];
                        }
                        return new ParcelModelB[n];
                    }
                    return new ParcelModelC[n];
                }
                return new ParcelModelD[n];
            }
            case 0: 
        }
        int n3 = this.type;
        if (n3 != 0) {
            if (n3 != 1) {
                if (n3 != 2) {
                    return new ExtendedRecord[n];
                }
                return new AdSignalInfo[n];
            }
            return new IntBlobRecord[n];
        }
        return new BlobRecord[n];
    }
}
