package app.caldaza

import android.os.Parcel

object OnSetting : ParcelableCommand() {
    /**
     * OnSettingCreator reads the marker and discards it.
     */
    @JvmField val CREATOR = OnSettingCreator()
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No properties to write
        dest.writeInt(1) // marker that the creator reads and discards
    }

    /**
     * Equality is by type, so hashCode returns a fixed constant to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = this === other || other is OnSetting

    override fun hashCode(): Int = -1615275212

    override fun toString(): String = "On"
}
