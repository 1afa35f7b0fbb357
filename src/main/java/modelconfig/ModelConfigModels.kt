/*
 * What a video model allows (reference kinds, limits, durations), written from the calls of
 * app/caldaza/CaldaZaComposablesKt.kt (package modelconfig, as it imports them).
 */
package modelconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The prompt mode a model starts in. */
sealed interface PromptMode : Parcelable

/** The default prompt mode. */
@Parcelize
data object DefaultPromptMode : PromptMode

/** The kind of a motion element. */
@Parcelize
data object MotionElementType : Parcelable

/** The reference kinds, [limits], default style and durations of a model. */
@Parcelize
data class ModelCapabilities(
    val referenceTypes: List<String>,
    val limits: ModelLimits,
    val defaultStyle: String?,
    val styles: List<String>,
    val durations: ModelDurations,
) : Parcelable

/** How many references of each kind a model takes; null where it sets no limit. */
@Parcelize
data class ModelLimits(
    val images: Int?,
    val videos: Int?,
    val guidances: Int?,
    val elements: Int?,
    val total: Int?,
) : Parcelable

/** The shortest and longest video a model makes, in seconds. */
@Parcelize
data class ModelDurations(val min: Double?, val max: Double?) : Parcelable
