/*
 * Binder object handed to a Custom Tabs service as the session callback. onTransact checks the
 * interface token, answers the interface-descriptor query and a code 16777215 query, and reads
 * each known callback's arguments off the parcel without acting on them. Only codes 4, 5 and 7
 * write a reply.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class CustomTabsCallbackStub extends Binder implements y7.a_2 {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Incoming callbacks are read and otherwise ignored
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = y7.a_2.b;
        // 16777215 equals IBinder.LAST_CALL_TRANSACTION, so every user-defined code must carry
        // this interface's token. enforceInterface throws SecurityException when the token does
        // not match.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // 1598968902 equals IBinder.INTERFACE_TRANSACTION. It is answered with the descriptor and
        // is exempt from the token check above.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        // Checked after the token check, so this answer of no exception and 1 is only sent when
        // the caller used the right interface.
        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
        switch (code) {
            case 2:
                // Parcel fields are read strictly in the sender's write order, so each case must
                // consume them in exactly this sequence even though the values are discarded.
                data.readInt();
                Bundle bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            case 3:
                data.readString();
                bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            case 4:
                bundle = data.readTypedObject(Bundle.CREATOR);
                // Codes 4, 5 and 7 write a reply header, while the other handled codes return true
                // with the reply left empty.
                reply.writeNoException();
                return true;
            case 5:
                data.readString();
                bundle = data.readTypedObject(Bundle.CREATOR);
                reply.writeNoException();
                return true;
            case 6:
                data.readInt();
                Uri uri = data.readTypedObject(Uri.CREATOR);
                data.readInt();
                bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            case 7:
                data.readString();
                bundle = data.readTypedObject(Bundle.CREATOR);
                reply.writeNoException();
                // Writes a null typed object as the call's return value, so the caller receives no
                // result object.
                reply.writeTypedObject(null, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 8:
                data.readInt();
                data.readInt();
                bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            case 9:
                bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            case 10:
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            case 11:
                bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            case 12:
                bundle = data.readTypedObject(Bundle.CREATOR);
                return true;
            default:
                // Unknown codes go to Binder's own handling instead of being reported as handled.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
