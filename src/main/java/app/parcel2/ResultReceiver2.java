/*
 * Parcelable whose only written content is a binder that routes incoming results back to this
 * object's onReceiveResult. Here that method is an empty hook.
 */
package app.parcel2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.ParcelableCreator;

public class ResultReceiver2 implements Parcelable {

	public static final Creator<ResultReceiver2> CREATOR =
		new ParcelableCreator(23);

	public ResultReceiverInterface binder;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Locking ensures a single ResultReceiverStub is created for this object on the first
		// write. The stub is reused while the field stays set, so later parcels carry the same
		// binder.
		synchronized (this) {
			if (binder == null) {
				binder = new ResultReceiverStub(this);
			}
			dest.writeStrongBinder(binder.asBinder());
		}
	}

	public void onReceiveResult(int resultCode, Bundle resultData) {
	}
}
