/*
 * Loads one page of the user's generations for the generation picker (formerly kind 0 of the
 * R8-merged PickerCoroutine): images or videos as the picker's mode asks, and hands the page to
 * the picker's collector.
 */
package app.generation3

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.media.limits.LimitDimensions as IntRangeFilter
import app.media.limits.MediaMode as MediaFilter
import app.media.limits.NoLimits as NoRangeFilter
import app.wrapper.launchRequest
import kotlinx.coroutines.CoroutineScope

/**
 * One page load of [subject]'s generations (formerly kind 0 of [PickerCoroutine]): [input] is the
 * page cursor (null for the first page), [step] the page size, and [flag] whether the page is
 * merged into the items already shown (else it replaces them).
 */
class PickerPageLoad(
    private val subject: ElmeNiaViewModel,
    private val input: String?,
    private val step: Int,
    private val flag: Boolean,
) {

    /** Runs the load in [receiver], the scope the page's image preloading starts in. */
    suspend fun invoke(receiver: CoroutineScope) {
        val container = subject
        val pickerMode = container.pickerMode
        val remaining = receiver
        // Stays paused until PickerPageCollector receives a page.
        container.loading.paused.set(true)
        val mediaFilter = when (pickerMode) {
            ElmeNiaMode.Video -> MediaFilter.MOTION_ONLY
            ElmeNiaMode.Image -> MediaFilter.IMAGE_ONLY
        }
        val limitToVideo = pickerMode == ElmeNiaMode.Video
        // Dimensions are limited to 720..2160 only in video mode with the saved route flag set.
        val dimensionsFilter = if (limitToVideo && container.savedState.limitToVideoUploadDimensions) {
            IntRangeFilter(720, 2160)
        } else {
            NoRangeFilter
        }
        // input is the page cursor, and step the page size. flag reaches PickerPageCollector as
        // merge.
        val flow = container.repository.launchRequest(runId = input, limit = step, mediaType = mediaFilter, dimension = dimensionsFilter)
        flow.collect(PickerPageCollector(container, remaining, flag))
    }
}
