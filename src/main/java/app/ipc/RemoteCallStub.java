/*
 * A Binder base whose incoming calls are routed by the kind chosen at construction. Kinds 0 and 2
 * pass each checked call to handleTransact, kind 1 decodes sign-in parcels by transaction code
 * itself, and every other kind passes calls to handleCustomTransact. Before any routing, codes
 * above 16777215 (0x00FFFFFF, Binder's last user call code) are offered to Binder's own handling,
 * while lower codes must carry this interface's token. Subclasses override the two hooks, which
 * report every call as unhandled by default.
 */
package app.ipc;

import dispatch.PosterVariant;

import client.CallbackHost;

import signin.ExtraInfo;
import signin.HeaderPattern;
import signin.Response;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import requests.Request;

import parcels.ParcelHelper;

public abstract class RemoteCallStub extends android.os.Binder implements android.os.IInterface {
    /**
     * Fixed routing selector read by onTransact; the no-argument constructor sets 1 and attaches
     * no descriptor.
     */
    public final int kind;
    public RemoteCallStub() {
        this.kind = 1;
    }
    /**
     * Every kind attaches this object under descriptor in the same way, so queryLocalInterface can
     * return it to callers in the same process; kind only changes how onTransact routes.
     */
    public RemoteCallStub(String descriptor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                this.attachInterface(this, descriptor);
                break;
            }
            case 3: {
                this.attachInterface(this, descriptor);
                break;
            }
            default: {
                this.attachInterface(this, descriptor);
                break;
            }
        }
    }
    
    @Override
	public final android.os.IBinder asBinder() {
        switch (kind) {

            default: {
                return this;
            }
        }
    }
    
    @Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (kind) {
            case 0: {
                // System codes such as interface queries or pings are tried on Binder first; if
                // Binder does not claim one, the hook still receives it, without a token check.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // Throws SecurityException when the caller wrote a different interface token,
                    // so mismatched callers never reach the hook.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransact(i, parcel, parcel2);
            }
            case 1: {
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Codes 3, 4, 6, 7, 8 and 9 read their typed arguments in order and get an empty
                // success reply; any other code returns false with no reply written. Only code 8
                // acts on what it reads.
                switch (i) {
                    case 3: {
                        Request request = (Request) ParcelHelper.readTyped(parcel, Request.CREATOR);
                        Response response = (Response) ParcelHelper.readTyped(parcel, Response.CREATOR);
                        ParcelHelper.finish(parcel);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                        ParcelHelper.finish(parcel);
                        break;
                    }
                    case 6: {
                        Status status2 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                        ParcelHelper.finish(parcel);
                        break;
                    }
                    case 7: {
                        Status status3 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readTyped(parcel, GoogleSignInAccount.CREATOR);
                        ParcelHelper.finish(parcel);
                        break;
                    }
                    case 8: {
                        HeaderPattern headerPattern = (HeaderPattern) ParcelHelper.readTyped(parcel, HeaderPattern.CREATOR);
                        ParcelHelper.finish(parcel);
                        // Code 8 requires this stub to be a CallbackHost, else the cast throws;
                        // the header pattern is posted to that host's handler, so the work runs on
                        // the handler's thread rather than the binder thread.
                        CallbackHost capability = (CallbackHost) this;
                        capability.handler.post(new PosterVariant(3, capability, headerPattern, false));
                        break;
                    }
                    case 9: {
                        ExtraInfo extraInfo = (ExtraInfo) ParcelHelper.readTyped(parcel, ExtraInfo.CREATOR);
                        ParcelHelper.finish(parcel);
                        break;
                    }
                    default: {
                        return false;
                    }
                }
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransact(i, parcel, parcel2);
            }
            default:  {
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleCustomTransact(i, parcel, parcel2);
            }
        }
    }

    public boolean handleTransact(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    public boolean handleCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }
}
