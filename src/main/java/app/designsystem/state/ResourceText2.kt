/*
 * Gradient appearance that holds a string resource id and parcels itself by hand: writeToParcel
 * writes the id as one int and the Parcel constructor reads it back, so the two must stay in step.
 */
package app.designsystem.state

/** String resource. */

internal data class ResourceText2(val resourceId: kotlin.Int) : app.designsystem.state.GradientAppearance() {

    constructor(parcel: android.os.Parcel) : this(
            parcel.readInt()
    )

    override fun writeToParcel(`out`: android.os.Parcel, options: kotlin.Int) {
        `out`.writeInt(resourceId)
    }

    override fun describeContents(): kotlin.Int = 0

    override fun toString(): String = "ResourceText(resourceId=$resourceId)"

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances from a parcel.
         */
        @kotlin.jvm.JvmField
        val CREATOR: android.os.Parcelable.Creator<ResourceText2> =
                object : android.os.Parcelable.Creator<ResourceText2> {
            override fun createFromParcel(parcel: android.os.Parcel): ResourceText2 = ResourceText2(parcel)

            override fun newArray(size: kotlin.Int): kotlin.Array<ResourceText2?> = arrayOfNulls(size)
        }
    }

}
