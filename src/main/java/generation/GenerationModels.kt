/*
 * The video models, motion presets and image references of the video-generation screen, written
 * from the calls of app/caldaza/CaldaZaComposablesKt.kt (package generation, as it imports them).
 */
package generation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import modelconfig.ModelCapabilities
import modelconfig.MotionElementType
import previewdata.ImageSettings

/** The tier of a model on the prompt bar's model selection. */
sealed interface ModelTier : Parcelable

/** The default tier. */
@Parcelize
data object DefaultModelTier : ModelTier

/** A video model with its cost, name, thumbnail and capabilities. */
@Parcelize
data class VideoModel(
    val cost: Double,
    val id: String,
    val description: String?,
    val badge: String?,
    val name: String,
    val provider: String?,
    val isNew: Boolean,
    val thumbnailUrl: String?,
    val previewVideoUrl: String?,
    val isLocked: Boolean,
    val capabilities: ModelCapabilities,
) : Parcelable

/** A motion-control preset or motion element of kind [type]. */
@Parcelize
data class MotionPreset(
    val id: String,
    val type: MotionElementType,
    val name: String,
    val thumbnailUrl: String?,
) : Parcelable

/** An image reference at [url] with the [settings] it was made with and its [strength]. */
@Parcelize
data class ImageReference(val url: String, val settings: ImageSettings, val strength: Double) : Parcelable
