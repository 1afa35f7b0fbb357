/*
 * Parcelable wrapper around a single c_2 value. The Parcel constructor obtains it from h() on a
 * b_2 built over the incoming parcel, and writeToParcel hands it to l() on a fresh b_2 built over
 * the destination.
 */
package androidx.versionedparcelable;

import J0.X_2;

import Q5.b_2;
import Q5.c_2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR =
            new X_2(28);
    public final c_2 a;

    public ParcelImpl(Parcel in) {
        a = new b_2(in).h();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        new b_2(dest).l(a);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
