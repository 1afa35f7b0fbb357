/*
 * Marks the guidance banner choice as a stateless Parcelable event. Every GuidanceBannerPreset is
 * equal to every other one, hashCode is a fixed constant, and writeToParcel writes only the int 1.
 * Use instance rather than new objects.
 */
package app.editor

import android.os.Parcel

class GuidanceBannerPreset : ParcelableEvent() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        return o is GuidanceBannerPreset
    }

    override fun hashCode(): Int {
        return 1983578920
    }

    override fun toString(): String {
        return "GuidanceBanner"
    }

    companion object {
        @JvmField
        val instance: GuidanceBannerPreset = GuidanceBannerPreset()

        @JvmField
        val CREATOR = EditorParcelCreator(6)
    }
}
