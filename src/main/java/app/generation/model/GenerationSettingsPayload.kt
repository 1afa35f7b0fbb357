/*
 * Holds four optional flags and an optional contrast value, all null by default, parcelable
 * through Parcelize and serialized by GenerationSettingsPayloadSerializer. In the secondary
 * constructor the mask bits 1, 2, 4, 8 and 0x10 match the fields in declaration order. For
 * example, seenFields = 5 keeps isTiling and isPhotoReal and turns the other three into null.
 */
package app.generation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the named serializer object, while Parcelize writes parcels on its
 * own and does not use it.
 */
@Serializable(with = GenerationSettingsPayloadSerializer::class)
@Parcelize
data class GenerationSettingsPayload(
    val isTiling: Boolean? = null,
    val isAlchemy: Boolean? = null,
    val isPhotoReal: Boolean? = null,
    val isTransparent: Boolean? = null,
    val contrast: Double? = null
) : Parcelable {

    /** Used on decoding: a field whose bit is not set in [seenFields] stays null. */
    constructor(
        seenFields: Int,
        isTiling: Boolean?,
        isAlchemy: Boolean?,
        isPhotoReal: Boolean?,
        isTransparent: Boolean?,
        contrast: Double?
    ) : this(
        if ((seenFields and 1) == 0) null else isTiling,
        if ((seenFields and 2) == 0) null else isAlchemy,
        if ((seenFields and 4) == 0) null else isPhotoReal,
        if ((seenFields and 8) == 0) null else isTransparent,
        if ((seenFields and 0x10) == 0) null else contrast
    )
}
