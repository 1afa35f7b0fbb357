package app.caldaza

import android.os.Parcel

object AutoSetting : ParcelableCommand() {

    /**
     * AutoSettingCreator reads the marker and discards it.
     */
    @JvmField
    val CREATOR = AutoSettingCreator()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No properties to write
        dest.writeInt(1) // marker that the creator reads and discards
    }

    /**
     * Equality is by type, so hashCode returns a fixed constant to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = this === other || other is AutoSetting

    override fun hashCode(): Int = -1796691516

    override fun toString(): String = "Auto"
}
