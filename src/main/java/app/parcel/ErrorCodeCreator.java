/*
 * Recreates an error-code value by reading one int and mapping it through RequestData.toErrorCode.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorCodeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        try {
            return RequestData.toErrorCode(readInt);
        } catch (RequestData.ErrorCodeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RequestData[i];
    }
}
