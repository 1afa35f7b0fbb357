/*
 * The Parcelable.Creator that the guidance types of app.domain.models without fields share (face
 * and content transfer, depth and edge to image, end frame): each type's CREATOR is built with its
 * own kind, and the kind picks which object a parcel is read back into.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.ContentTransferReference
import app.domain.models.DepthToImage
import app.domain.models.EdgeToImage
import app.domain.models.EndFrame
import app.domain.models.FaceTransferReference

/**
 * Reads back the guidance type that [kind] selects (14 to 18); formerly kinds 14–18 of
 * [ParcelCreator]. Each object wrote a single marker int, which is read and dropped.
 */
class AlriRenTypeParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        14 -> {
            parcel.readInt()
            FaceTransferReference
        }
        15 -> {
            parcel.readInt()
            ContentTransferReference
        }
        16 -> {
            parcel.readInt()
            DepthToImage
        }
        17 -> {
            parcel.readInt()
            EdgeToImage
        }
        else -> {
            parcel.readInt()
            EndFrame
        }
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        14 -> arrayOfNulls<FaceTransferReference>(size)
        15 -> arrayOfNulls<ContentTransferReference>(size)
        16 -> arrayOfNulls<DepthToImage>(size)
        17 -> arrayOfNulls<EdgeToImage>(size)
        else -> arrayOfNulls<EndFrame>(size)
    }
}
