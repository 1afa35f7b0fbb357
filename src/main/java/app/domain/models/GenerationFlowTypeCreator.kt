/*
 * The Parcelable.Creator that the two generation flow types without fields share (the PrireRo
 * reference and the video reference): the kind picks which object a parcel is read back into.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the flow type that [type] selects (0 or 1); formerly types 0 and 1 of
 * [ReferenceCreator]. Each object wrote a lone int marker, which is read and discarded so the
 * parcel position stays aligned, and the shared instance is returned, which keeps identity.
 */
class GenerationFlowTypeCreator(val type: Int) : Parcelable.Creator<Any> {

    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<PrireRoReference>(size) as Array<Any?>
            else -> arrayOfNulls<VideoReference2>(size) as Array<Any?>
        }
    }

    override fun createFromParcel(parcel: Parcel): Any {
        val value: Any = when (this.type) {
            0 -> {
                parcel.readInt()
                PrireRoReference
            }
            else -> {
                parcel.readInt()
                VideoReference2
            }
        }
        return value
    }
}
