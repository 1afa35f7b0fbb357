/*
 * Gradient appearance wrapping a UiText and parcelled by Java serialization: writeToParcel
 * serializes the whole value and the Parcel constructor deserializes it, with CREATOR exposing
 * that constructor to Android.
 */
package app.designsystem.state

import app.tokens.ui.UiText

/** Text built from serializable strings. */

internal data class StringsText2(val stringsText: UiText) : app.designsystem.state.GradientAppearance() {

    /**
     * The cast throws if the parcel yields null or an object that isn't a UiText.
     */
    constructor(parcel: android.os.Parcel) : this(
            parcel.readSerializable() as UiText
    ) {
    }

    override fun writeToParcel(`out`: android.os.Parcel, options: kotlin.Int) {
        `out`.writeSerializable(stringsText)
    }

    override fun describeContents(): kotlin.Int = 0

    override fun toString(): String = "StringsText(stringsText=$stringsText)"

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: android.os.Parcelable.Creator<StringsText2> =
                object : android.os.Parcelable.Creator<StringsText2> {
            override fun createFromParcel(parcel: android.os.Parcel): StringsText2 = StringsText2(parcel)

            override fun newArray(size: kotlin.Int): kotlin.Array<StringsText2?> = arrayOfNulls(size)
        }
    }

}
