/*
 * Stateless singleton AlriRenType with raw value "ContentTransfer". It is serializable and
 * parcelable: writing stores one marker int, and reading goes through the shared
 * AlriRenTypeParcelCreator built with index 15.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AlriRenTypeParcelCreator as ParcelCreator
import kotlinx.serialization.Serializable

@Serializable
object ContentTransferReference : AlriRenType("ContentTransfer", 0, true) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ContentTransferReference)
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
        return -622033945
    }

    @Suppress("unused", "UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ContentTransferReference> = ParcelCreator(15) as Parcelable.Creator<ContentTransferReference>

    override fun toString(): String {
        return "ContentReference"
    }
}
