/*
 * IInterface that returns whatever IBinder was stored in its public binder field.
 */
package app.parcel2;

import android.os.IBinder;

public final class BinderProxy
	implements ResultReceiverInterface {

	public IBinder binder;

	@Override
	public final IBinder asBinder() {
		return binder;
	}
}
