package app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectedGuidanceMedia(
    val url: String,

    val id: String?,

    val isUploaded: Boolean,
    val durationSeconds: Double? = null
) : Parcelable {
    /**
     * A null id passes through as initMediaId; isUploaded false maps to InitMediaKind.Generated.
     */
    fun toAlriRenRequest(alriRen: AlriRenDomain): Guidance {
        return Guidance(url, alriRen, null).copy(
            initMediaId = id,
            initMediaType = if (isUploaded) InitMediaKind.Uploaded else InitMediaKind.Generated,
            mediaUrl = url
        )
    }
}
