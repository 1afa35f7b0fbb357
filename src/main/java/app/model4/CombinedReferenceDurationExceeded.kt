/*
 * Models a limit on duration, with a required maxSeconds and an optional schemaReason, for both
 * kotlinx.serialization and Android parcels. CombinedReferenceDurationExceeded_class_serializer
 * decodes the fields and then calls the secondary constructor with a bitmask of the fields it saw.
 * That constructor rejects input that lacks maxSeconds. writeToParcel flattens the same two fields
 * for the Parcelable path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CombinedReferenceDurationExceeded_class_serializer::class)
data class CombinedReferenceDurationExceeded(
    val maxSeconds: Double,
    val schemaReason: String? = null
) : BannerActionWithMenu() {

    /** Serialization constructor; [seen] is the bitmask of the decoded fields. */
    constructor(schemaReason: String?, seen: Int, maxSeconds: Double) : this(
        maxSeconds,
        if ((seen and 2) == 0) null else schemaReason
    ) {
        // The delegated constructor has already run by this point. Bit 1 stands for maxSeconds, so
        // with seen = 2 (only schemaReason decoded) the check fails and throwMissingFieldException
        // reports the missing field against the serializer's descriptor.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, CombinedReferenceDurationExceeded_class_serializer.descriptor)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Fields go in a fixed order: the double, then the nullable string. Any reader of this parcel
     * has to consume them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(maxSeconds)
        dest.writeString(schemaReason)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CombinedReferenceDurationExceeded> = Creator2(18)
    }
}
