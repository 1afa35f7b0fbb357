/*
 * Display data for one group of video styles (one style category) in the video-generation
 * screen's style selector: its options and the one selected.
 */
package app.caldaza

import android.os.Parcelable
import app.editor.fieldconfig.StyleCategory
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The style options of [group], shown under [label]; [selectedOptionId] is the id of the option
 * chosen in it, or null when none is. The group is parcelled as a raw value (writeValue).
 */
@Parcelize
data class VideoStyleGroupUiModel(
    val group: @RawValue StyleCategory,
    val label: String?,
    val options: List<VideoStyleOptionUiModel>,
    val selectedOptionId: String?,
) : Parcelable
