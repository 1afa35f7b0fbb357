/*
 * Defines a parcelable, serializable value that pairs an optional initial media reference, media
 * URL and influence with an AlriRenDomain and a set of incompatible Parcelables. Each instance has
 * a string id that defaults to a random UUID. GuidanceSerializer reads the shared lazySerializers
 * slots for the enum and set elements, and it builds decoded instances through the masked
 * constructor, which checks the required fields. writeToParcel flattens the fields in declaration
 * order, putting presence flags before the nullable enum and Double.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model4

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import java.util.UUID

@Serializable(with = GuidanceSerializer::class)
data class Guidance(
    val id: String,
    val initMediaId: String?,
    val initMediaType: ContentSource?,
    val mediaUrl: String?,
    val incompatibilities: Set<Parcelable>,
    val alriRen: AlriRenDomain,
    val influence: Double?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator(13)

        // Element serializers created on first use, indexed like the descriptor's elements
        @JvmField
        internal val lazySerializers = arrayOfNulls<Lazy<*>>(7).apply {
            // Only slots 2 and 4 are filled, for initMediaType and incompatibilities, and these
            // are the only slots the serializer reads. In PUBLICATION mode, concurrent first use
            // may run a factory more than once, but every caller sees the first stored value.
            val lazyFactory = LazyValueFactory(5)
            this[2] = lazy(LazyThreadSafetyMode.PUBLICATION, lazyFactory)
            val lazyFactory2 = LazyValueFactory(6)
            this[4] = lazy(LazyThreadSafetyMode.PUBLICATION, lazyFactory2)
        }
    }

    /**
     * Builds a fresh guidance with a new random UUID id, no initial media and an empty
     * incompatibility set.
     */
    constructor(mediaUrl: String?, alriRen: AlriRenDomain, influence: Double?) : this(
        id = UUID.randomUUID().toString(),
        initMediaId = null,
        initMediaType = null,
        mediaUrl = mediaUrl,
        incompatibilities = emptySet(),
        alriRen = alriRen,
        influence = influence
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Guidance) return false

        if (id != other.id) return false
        if (initMediaId != other.initMediaId) return false
        if (initMediaType != other.initMediaType) return false
        if (mediaUrl != other.mediaUrl) return false
        // Set equality ignores iteration order, so sets with the same elements compare equal.
        if (incompatibilities != other.incompatibilities) return false
        if (alriRen != other.alriRen) return false
        if (influence != other.influence) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (initMediaId?.hashCode() ?: 0)
        result = 31 * result + (initMediaType?.hashCode() ?: 0)
        result = 31 * result + (mediaUrl?.hashCode() ?: 0)
        result = 31 * result + incompatibilities.hashCode()
        result = 31 * result + alriRen.hashCode()
        result = 31 * result + (influence?.hashCode() ?: 0)
        return result
    }

    override fun toString() = StringBuilder().append("Guidance(id=").append(id).append(", initMediaId=").append(initMediaId)
        .append(", initMediaType=").append(initMediaType)
        .append(", mediaUrl=").append(mediaUrl)
        .append(", incompatibilities=").append(incompatibilities)
        .append(", alriRen=").append(alriRen)
        .append(", influence=").append(influence)
        .append(")").toString()

    override fun describeContents() = 0

    /**
     * The reading side must consume the fields in exactly this order. writeString accepts null
     * directly, but the enum and the Double are preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(initMediaId)
        if (initMediaType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name, so renaming a ContentSource constant breaks parcels
            // written earlier.
            dest.writeString(initMediaType.name)
        }
        dest.writeString(mediaUrl)
        // The size prefix tells the reader how many writeParcelable entries follow, and each entry
        // carries its own class information.
        dest.writeInt(incompatibilities.size)
        for (incompatibility in incompatibilities) {
            dest.writeParcelable(incompatibility, flags)
        }
        // alriRen writes its fields inline with no type header, so the reader has to know its
        // concrete type.
        alriRen.writeToParcel(dest, flags)
        if (influence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(influence)
        }
    }

    constructor(
        seenMask: Int,
        id: String?,
        initMediaId: String?,
        initMediaType: ContentSource?,
        mediaUrl: String?,
        incompatibilities: Set<Parcelable>?,
        alriRen: AlriRenDomain?,
        influence: Double?
    ) : this(
        // the mask is checked before any missing value is used
        kotlin.run {
            // 0x7e needs bits 1 to 6, which is every field except id. For example, 0x7e passes and
            // generates an id, 0x7f uses the decoded id, and 0x3e throws because influence (bit 6,
            // value 64) is missing.
            if (0x7e != (seenMask and 0x7e)) throwMissingFieldException(seenMask, 0x7e, GuidanceSerializer.descriptor)
            // A set bit 0 means the serializer stored a decoded non-null id.
            if ((seenMask and 1) == 0) UUID.randomUUID().toString() else id!!
        },
        initMediaId,
        initMediaType,
        mediaUrl,
        incompatibilities!!,
        alriRen!!,
        influence
    )
}
