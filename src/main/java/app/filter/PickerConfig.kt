/*
 * What the media picker opened from the edit-guidance screen is set up with: where it was opened
 * from, whether it picks images or videos, its title, and the media already attached, which it
 * leaves out.
 */
package app.filter

import android.os.Parcelable
import app.core2.UiText
import kotlinx.parcelize.Parcelize

/**
 * The set-up of the media picker for replacing a guidance item's media; [excludedMediaUrls] are
 * the preview URLs of the media already attached.
 */
@Parcelize
data class PickerConfig(
    val entryPoint: EntryPoint,
    val mediaType: MediaType,
    val title: UiText?,
    val excludedMediaUrls: Set<String> = emptySet(),
) : Parcelable
