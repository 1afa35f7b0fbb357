package app.generation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields default to null. seenFields 1 keeps only aspectWidth, 3 keeps both, and 0 gives all
 * nulls.
 */
@Serializable(with = OutputSettingsPayloadSerializer::class)
@Parcelize
data class OutputSettingsPayload(
    val aspectWidth: Double? = null,
    val aspectHeight: Double? = null
) : Parcelable {

    /** Used on decoding: a field whose bit is not set in [seenFields] stays null. */
    constructor(
        seenFields: Int,
        aspectWidth: Double?,
        aspectHeight: Double?
    ) : this(
        if ((seenFields and 1) == 0) null else aspectWidth,
        if ((seenFields and 2) == 0) null else aspectHeight
    )
}
