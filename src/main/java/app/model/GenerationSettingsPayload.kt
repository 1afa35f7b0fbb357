/*
 * Holds four optional generation flags and a contrast value, each null when unset. JSON goes
 * through GenerationSettingsPayloadSerializer, which builds instances through the mask-taking
 * constructor. Android parceling writes every field in declaration order as a presence flag plus a
 * value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.Serializable

@Serializable(with = GenerationSettingsPayloadSerializer::class)
data class GenerationSettingsPayload(
    val isTiling: Boolean? = null,

    val isAlchemy: Boolean? = null,

    val isPhotoReal: Boolean? = null,

    val isTransparent: Boolean? = null,

    val contrast: Double? = null
) : Parcelable {
    // Deserialization constructor: fields whose bit is not set in the mask become null
    constructor(seen: Int, isTiling: Boolean?, isAlchemy: Boolean?, isPhotoReal: Boolean?, isTransparent: Boolean?, contrast: Double?) : this(
        if ((seen and 0x0001) == 0) null else isTiling,
        if ((seen and 0x0002) == 0) null else isAlchemy,
        if ((seen and 0x0004) == 0) null else isPhotoReal,
        if ((seen and 0x0008) == 0) null else isTransparent,
        if ((seen and 0x0010) == 0) null else contrast
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field takes a presence int, 0 for null or 1 for set, and a set boolean is then written
     * as int 1 or 0. With isTiling = true and the rest null, the ints written are 1, 1, 0, 0, 0,
     * 0. Whatever reads this parcel must follow the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = isTiling
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(if (value) 1 else 0);
        }
        val value2 = isAlchemy
        if (value2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(if (value2) 1 else 0);
        }
        val value3 = isPhotoReal
        if (value3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(if (value3) 1 else 0);
        }
        val value4 = isTransparent
        if (value4 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(if (value4) 1 else 0);
        }
        val value5 = contrast
        if (value5 == null) {
            dest.writeInt(0);
        } else {
            // For contrast, writeIntAndDouble writes flag 1 and then the double.
            writeIntAndDouble(dest, 1, value5);
        }
    }

    companion object {
        @JvmField
        val CREATOR = StateParcelCreator<GenerationSettingsPayload>(1)
    }

}
