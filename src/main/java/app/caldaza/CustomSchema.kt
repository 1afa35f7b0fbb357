package app.caldaza

import android.os.Parcel

/**
 * Parceled as a single string, read back by CustomSchemaCreator.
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
         * CustomSchemaCreator must read what writeToParcel writes.
         */
        @JvmField
        val CREATOR = CustomSchemaCreator()
    }
}
