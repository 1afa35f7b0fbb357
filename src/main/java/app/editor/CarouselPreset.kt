/*
 * Marks the carousel choice as a stateless Parcelable event. Every CarouselPreset equals every
 * other one, hashCode is a fixed constant to match, and writeToParcel writes only the int 1. The
 * shared value is instance.
 */
package app.editor

import android.os.Parcel

class CarouselPreset : ParcelableEvent() {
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
        return o is CarouselPreset
    }

    override fun hashCode(): Int {
        return 1835344612
    }

    override fun toString(): String {
        return "Carousel"
    }

    companion object {
        @JvmField
        val instance: CarouselPreset = CarouselPreset()

        @JvmField
        val CREATOR = EditorParcelCreator(5)
    }
}
