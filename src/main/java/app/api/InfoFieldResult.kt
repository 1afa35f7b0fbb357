/*
 * Carries an informational UiText as a ParcelableState result, which TextFieldState can hold as
 * its fieldResult. It is parcelled through Java serialization and restored by ParcelCreator case
 * 6.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

internal data class InfoFieldResult(
    val infoStrings: UiText
) : ParcelableState {
    override fun describeContents() = 0

    override fun toString() = "Info(infoStrings=$infoStrings)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(infoStrings)
    }

    companion object CREATOR : Parcelable.Creator<InfoFieldResult> by ParcelCreator<InfoFieldResult>(6)
}
