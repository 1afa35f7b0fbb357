/*
 * Holds one guidance entry, serialized under a fixed serial name and written to a Parcel field by
 * field. Nullable fields that are not strings get a 0 or 1 marker before any value, so a reader
 * must consume fields in exactly this order.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.generate.domain.models.GuidanceFlowArgs.Guidance")
data class Guidance(
    val id: String = UUID.randomUUID().toString(),
    val initMediaId: String?,
    val initMediaType: UploadSource?,
    val mediaUrl: String?,
    val incompatibilities: Set<@Contextual Incompatibility>,
    val alriRen: AlriRenDomain,
    val influence: Double?,
) : Parcelable {
    /**
     * Each call draws a new random id, so two guidances built from equal arguments are still
     * unequal.
     */
    constructor(
        initMediaUrl: String?,
        controlType: AlriRenDomain,
        influence: Double?,
    ) : this(UUID.randomUUID().toString(), null, null, initMediaUrl, setOf(), controlType, influence)

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(initMediaId)
        if (initMediaType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(initMediaType!!.name)
        }
        dest.writeString(mediaUrl)
        // The count comes first so the reader knows how many parcelables follow; an empty set
        // writes only 0.
        dest.writeInt(incompatibilities.size)
        incompatibilities.forEach { dest.writeParcelable(it, flags) }
        alriRen.writeToParcel(dest, flags)
        if (influence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(influence!!)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = SwitchingParcelCreator(12)
    }
}
