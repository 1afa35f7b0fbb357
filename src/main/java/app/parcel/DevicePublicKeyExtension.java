/*
 * A parcelable holding a single boolean that is always false. Any two instances are equal and hash
 * as the array [FALSE]. writeToParcel opens a sized envelope, writes field 1 as the int 0, then
 * closes the envelope so its size is recorded.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.support2.SharedUtilities;
import safeparcel.SafeParcelBase;

import java.util.Arrays;

public final class DevicePublicKeyExtension extends SafeParcelBase {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new TypedParcelCreator(28);

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DevicePublicKeyExtension)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE});
    }

    @Override
    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=false}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginSizedField = SharedUtilities.beginSizedField(parcel, 20293);
        // The field header comes before the raw int value, 0, which is the false shown by
        // toString.
        SharedUtilities.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(0);
        // Must follow all field writes so the envelope's size covers them.
        SharedUtilities.endSizedField(parcel, beginSizedField);
    }
}
