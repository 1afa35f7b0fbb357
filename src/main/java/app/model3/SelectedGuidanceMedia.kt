/*
 * Parcelable media selection, serialized through SelectedGuidanceMediaSerializer and convertible
 * into a Guidance.
 */
package app.model3

import android.os.Parcelable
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
     * Starts from Guidance.fromAlriRen for the given control net and overrides only imageId,
     * imageType and url. isUploaded true maps to Uploaded, and false maps to Generated.
     */
    public fun toAlriRenInput(alriRen: AlriRenDomain): Guidance =
        Guidance.fromAlriRen(alriRen).copy(
            imageId = id,
            imageType = when (isUploaded) {
                true -> UploadSource.Uploaded
                false -> UploadSource.Generated
            },
            url = url
        )
}
