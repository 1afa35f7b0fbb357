/*
 * Binder endpoint for the ResultReceiverInterface descriptor that delivers results to its
 * ResultReceiver2. Code 1 carries an int result code and a possibly null Bundle, and is passed to
 * onReceiveResult. The descriptor query code is answered directly, and every other code goes to
 * Binder.onTransact.
 */
package app.parcel2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {

	public final ResultReceiver2 receiver;

	public static final int defaultTransaction = 0;

	public ResultReceiverStub(ResultReceiver2 receiver) {
		this.receiver = receiver;
		// Registering itself under the descriptor lets queryLocalInterface in the same process
		// return this stub.
		attachInterface(this, ResultReceiverInterface.descriptor);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		final String descriptor = ResultReceiverInterface.descriptor;
		// Codes 1 to 16777215 (0xFFFFFF) are the user transaction range. enforceInterface throws
		// unless the caller wrote this descriptor first.
		if (code >= 1 && code <= 16777215) {
			data.enforceInterface(descriptor);
		}
		if (code == 1598968902) {
			// The descriptor query is answered by writing the descriptor into reply.
			reply.writeString(descriptor);
			return true;
		}
		if (code == defaultTransaction + 1) {
			int resultCode = data.readInt();
			// readTypedObject returns null when the sender wrote a null Bundle, so onReceiveResult
			// can receive null data.
			Bundle resultData = data.readTypedObject(Bundle.CREATOR);

			receiver.onReceiveResult(resultCode, resultData);

			return true;
		} else {
			return super.onTransact(code, data, reply, flags);
		}
	}
}
