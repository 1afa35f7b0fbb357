/*
 * Binder stub that receives FIDO2 results from Play services, unpacks an optional Status and
 * PendingIntent, and hands both to SharedUtils.resolveResult with the stored callback.
 */
package fido.credentials;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.imagepicker2.ComposeUtils;

import status.StatusCodes;

import callbacks.Fido2Callbacks;

import app.blueprint3.SharedUtils;

public final class Fido2CallbackStub extends Binder implements IInterface {
    public final Fido2Callbacks callback;

    public Fido2CallbackStub(Fido2Callbacks fido2Callbacks) {
        this.callback = fido2Callbacks;
        // Attaching the descriptor lets a local query for this interface return this object
        // directly.
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes up to IBinder.LAST_CALL_TRANSACTION must carry the interface token; higher system
        // codes go to Binder, and only code 1 is handled here.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int statusCode = StatusCodes.value;
        // Each value is preceded by an int flag; zero means null, otherwise the object follows in
        // the parcel.
        Status status = parcel.readInt() == 0 ? null : (Status) creator.createFromParcel(parcel);
        Parcelable.Creator<PendingIntent> creator2 = PendingIntent.CREATOR;
        PendingIntent pendingIntent = parcel.readInt() != 0 ? (PendingIntent) creator2.createFromParcel(parcel) : null;
        int dataAvail = parcel.dataAvail();
        // Leftover bytes mean a layout mismatch, so for example 4 unread bytes throw with size 4.
        if (dataAvail > 0) {
            throw new BadParcelableException(ComposeUtils.concatWithInt(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        SharedUtils.resolveResult(status, pendingIntent, this.callback);
        return true;
    }
}
