/*
 * Parcelable, serializable guidance entry tying optional init media and a media URL to an
 * AlriRenDomain and an optional influence. Each instance gets a random UUID id unless one is
 * passed. Incompatibilities are marked Contextual, so the serializers module in use must supply a
 * serializer for them.
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.UUID

@Parcelize
@Serializable
data class Guidance(
    val id: String = UUID.randomUUID().toString(),
    val initMediaId: String?,
    val initMediaType: InitMediaKind?,
    val mediaUrl: String?,
    val incompatibilities: Set<@Contextual Parcelable>,
    val alriRen: AlriRenDomain,
    val influence: Double?
) : Parcelable {
    /**
     * Builds guidance from a plain image URL: init media id and type stay null, and the
     * incompatibility set is empty.
     */
    constructor(imageUrl: String, alriRen: AlriRenDomain, influence: Double?) : this(
        id = UUID.randomUUID().toString(),
        initMediaId = null,
        initMediaType = null,
        mediaUrl = imageUrl,
        incompatibilities = emptySet(),
        alriRen,
        influence,
    )
}
