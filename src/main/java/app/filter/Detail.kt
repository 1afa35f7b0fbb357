/*
 * The setting a reference picker is opened with: where it was opened from, which media it picks,
 * its title, how many items may still be added, which items are already in use and whether it
 * shows as a dialog or inline.
 */
package app.filter

import android.os.Parcelable
import app.domain.models.AlriRenDomain
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Configuration of one reference picker. [title] and [subtitle] are UI texts; [limit] is how many
 * items the caller takes and [usedCount] how many it already holds; [addedMediaIds] names the
 * items this caller already added and [inUseMediaIds] those added anywhere on the screen.
 */
@Parcelize
data class Detail(
    val entryPoint: EntryPoint,
    val mediaType: MediaType,
    val title: Serializable,
    val subtitle: Serializable? = null,
    val limit: Int = 1,
    val usedCount: Int = 0,
    val addedMediaIds: Set<String> = emptySet(),
    val inUseMediaIds: Set<String> = emptySet(),
    val multiSelectEnabled: Boolean = false,
    val mode: DisplayMode = DisplayMode.Dialog,
    /** Whether a video picker lists only generations made at the uploaded video's dimensions. */
    val limitVideoGenerationsToUploadDimensions: Boolean = false,
    /** The guidance type the picker was opened for from the guidance menu, if any. */
    val alriRen: AlriRenDomain? = null,
) : Parcelable {
    /** True when the picker picks videos. */
    val isVideo: Boolean
        get() = mediaType == MediaType.Video

    /**
     * Whether the generations tab keeps to the HD dimension range, under the name the reference
     * loader reads: the same flag as [limitVideoGenerationsToUploadDimensions].
     */
    val supportsHd: Boolean
        get() = limitVideoGenerationsToUploadDimensions

    /** Same as [isVideo], under the name some callers use. */
    val isVideoMode: Boolean
        get() = isVideo

    /**
     * Key under which the picked result goes back to the caller, built from the analytics values,
     * so two settings with the same entry point and media type share one key.
     */
    fun getResultKey(): String =
        "reference_picker_result_${entryPoint.analyticsValue}_${mediaType.analyticsValue}"
}
