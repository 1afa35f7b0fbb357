package app.caldaza

import android.os.Parcel

/**
 * Parceled as a single string, read back by creator kind 0.
 */
data class CustomSchema(
    val schemaValue: String
) : ParcelableModel() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(schemaValue)
    }

    override fun toString(): String = "Custom(schemaValue=$schemaValue)"

    companion object {
        /**
         * Kind 0 must stay paired with the CustomSchema branch in ParcelCreator.
         */
        @JvmField
        val CREATOR = ParcelCreator<CustomSchema>(0)
    }
}
