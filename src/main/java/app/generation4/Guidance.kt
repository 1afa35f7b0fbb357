/*
 * Wraps a LeonardoGuidance as a Parcelable selectable image, deriving its id, image URL, title and
 * disabled flag from it.
 */
package app.generation4

import android.os.Parcelable
import guidance.LeonardoGuidance
import kotlinx.parcelize.Parcelize
import app.config.MimeUtils

@Parcelize
data class Guidance(
    val guidance: LeonardoGuidance,
    override val id: String,
    override val imageUrl: String?,
    val displayName: String?,
    val isDisabled: Boolean,
) : Parcelable, SelectableImage {
    override val isSelected: Boolean
        get() = isDisabled

    override val title: String?
        get() = displayName

    constructor(guidance: LeonardoGuidance) : this(
        guidance = guidance,
        id = guidance.id,
        imageUrl = when {
            // When the parsed media is judged a video, the id is appended as a URL fragment, e.g.
            // mediaUrl clip.mp4 with id g1 becomes clip.mp4#g1, so guidances sharing one video get
            // distinct image URLs.
            MimeUtils
                .isVideo(MimeUtils.parse(guidance.mediaUrl)) -> "${guidance.mediaUrl}#${guidance.id}"
            else -> guidance.mediaUrl
        },
        displayName = guidance.alriRen.name,
        isDisabled = guidance.incompatibilities.isNotEmpty()
    )
}
