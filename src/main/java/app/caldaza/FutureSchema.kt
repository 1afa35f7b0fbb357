package app.caldaza

import android.os.Parcel

/**
 * Parceled as one string, read back by FutureSchemaCreator into a new instance.
 */
data class FutureSchema(
    val schemaValue: String
) : ParcelableCommand() {

    companion object {
        @JvmField
        val CREATOR = FutureSchemaCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(schemaValue)
    }

    override fun toString(): String = "Future(schemaValue=$schemaValue)"
}
