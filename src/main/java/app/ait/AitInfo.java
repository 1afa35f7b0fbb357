/*
 * Immutable Parcelable pairing a control code with a URL; the section parser creates it, and
 * writeToParcel writes the URL before the code.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import ai.leonardo.style.ModelCreator;

import app.analytics.TextUtils2;

import app.media.CommonSettings;

public final class AitInfo implements CommonSettings {

    /**
     * Whatever ModelCreator(15) reads must follow the write order: the string first, then the int.
     */
    public static final Parcelable.Creator<AitInfo> CREATOR = new ModelCreator(15);
    public final int controlCode;
    public final String url;

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Yields text such as Ait(controlCode=5,url=...), with TextUtils2 adding the URL and the
        // closing parenthesis.
        StringBuilder builder = new StringBuilder("Ait(controlCode=");
        builder.append(this.controlCode);
        builder.append(",url=");
        return TextUtils2.appendAndBuild(builder, this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
