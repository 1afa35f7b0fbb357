/*
 * The prompt settings and resource texts of the video-generation screen, written from the calls
 * of app/caldaza/CaldaZaComposablesKt.kt (package common, as it imports them).
 */
package common

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import modelconfig.PromptMode

/** A text given by its string resource [id]. */
@Parcelize
data class ResourceText(@StringRes val id: Int) : Parcelable

/** The prompt's mode, length limits and switches as the prompt bar and settings sheet use them. */
@Parcelize
data class PromptSettings(
    val mode: PromptMode,
    val maxPromptLength: Int,
    val minPromptLength: Int,
    val maxNegativePromptLength: Int,
    val minNegativePromptLength: Int,
    val isNegativePromptEnabled: Boolean,
    val isPrivateMode: Boolean,
    val seed: Long?,
    val isPromptEnhanceAvailable: Boolean,
    val isPromptEnhanceEnabled: Boolean,
    val isFixedSeed: Boolean,
) : Parcelable
