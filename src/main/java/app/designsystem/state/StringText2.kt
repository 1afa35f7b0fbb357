/*
 * Gradient appearance wrapping a plain string and parcelled by hand: writeToParcel writes the
 * string and the Parcel constructor reads it back in one matching step, with CREATOR exposing that
 * constructor to Android.
 */
package app.designsystem.state

/** String text. */

internal data class StringText2(val stringText: kotlin.String) : app.designsystem.state.GradientAppearance() {

    /**
     * A null read becomes an empty string, since stringText is non-null.
     */
    constructor(parcel: android.os.Parcel) : this(
            parcel.readString().orEmpty()
    )

    override fun writeToParcel(`out`: android.os.Parcel, options: kotlin.Int) {
        `out`.writeString(stringText)
    }

    override fun describeContents(): kotlin.Int = 0

    override fun toString(): String = "StringText(stringText=$stringText)"

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: android.os.Parcelable.Creator<StringText2> =
                object : android.os.Parcelable.Creator<StringText2> {
            override fun createFromParcel(parcel: android.os.Parcel): StringText2 = StringText2(parcel)

            override fun newArray(size: kotlin.Int): kotlin.Array<StringText2?> = arrayOfNulls(size)
        }
    }

}
