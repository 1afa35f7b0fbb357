/*
 * Parcelable media selection, serialized through SelectedGuidanceMediaSerializer and convertible
 * into a Guidance.
 */
package app.model3

import android.os.Parcelable
// The guidance it converts into is app.domain.models' Guidance, the one GuidanceFlowArgs pairs
// with this class.
import app.domain.models.AlriRenDomain
import app.domain.models.Guidance
import app.domain.models.InitMediaKind as UploadSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = SelectedGuidanceMediaSerializer::class)
public data class SelectedGuidanceMedia(
    val url: String,
    val id: String?,
    val isUploaded: Boolean,
    val durationSeconds: Double? = null
) : Parcelable {

    /**
     * Starts from a Guidance for the given control net (no influence) and overrides only
     * initMediaId, initMediaType and mediaUrl. isUploaded true maps to Uploaded, and false maps to Generated.
     */
    public fun toAlriRenInput(alriRen: AlriRenDomain): Guidance =
        Guidance(url, alriRen, null).copy(
            initMediaId = id,
            initMediaType = when (isUploaded) {
                true -> UploadSource.Uploaded
                false -> UploadSource.Generated
            },
            mediaUrl = url
        )
}
