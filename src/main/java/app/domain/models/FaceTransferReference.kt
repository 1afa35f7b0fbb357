/*
 * Stateless singleton AlriRenType with raw value "FaceTransfer". It is serializable and
 * parcelable: writing stores one marker int, and reading goes through the shared
 * AlriRenTypeParcelCreator built with index 14.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AlriRenTypeParcelCreator as ParcelCreator
import kotlinx.serialization.Serializable

@Serializable
object FaceTransferReference : AlriRenType("FaceTransfer", 0, true) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is FaceTransferReference)
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A fixed constant keeps hashCode consistent with equals, which treats every instance as the
     * same.
     */
    override fun hashCode(): Int {
        return 315134455
    }

    @Suppress("unused", "UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<FaceTransferReference> = ParcelCreator(14) as Parcelable.Creator<FaceTransferReference>

    override fun toString(): String {
        return "CharacterReference"
    }
}
