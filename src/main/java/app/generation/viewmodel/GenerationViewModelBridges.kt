/*
 * The members the generation view model calls on the collaborators the DI graph gives it, under
 * the names the view model uses: the review trigger's record, the pending-generations tracker's
 * track, the overlay flag of the scroll-to-top notifier, the pending-generations poller as the
 * view model's feed, and the message shown after a generation is saved to the device.
 */
package app.generation.viewmodel

import ai.leonardo.leonardo.R
import app.creations.GenerationRepository
import app.domain.InAppReviewLauncher
import app.generation3.ParcelableSettings
import app.generation7.PresetOptionsState
import app.images.flow.PendingGenerationGroupPoller
import app.images.flow.PollerTask
import filesystem.FileSystemEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import reader.GenerationReader

/** Tells the in-app review flow that the user did [trigger] (a save, a share...). */
suspend fun InAppReviewLauncher.record(trigger: PresetOptionsState) = launchReview(trigger)

/**
 * The snackbar text after the generation [id] was saved to the device: the video message when
 * [isVideo], else the image message (the id doesn't change it).
 */
@Suppress("UNUSED_PARAMETER")
fun savedMediaMessageRes(id: String, isVideo: Boolean): Int =
    if (isVideo) R.string.saved_video_success else R.string.saved_image_success

/**
 * Adds [groupIds] to the generation groups the repository this reader was built over keeps as
 * pending, and publishes the ids now pending (as removing one does), so the screens that follow
 * them refresh. Throws IllegalStateException when the reader was built over something else.
 */
suspend fun GenerationReader.track(groupIds: List<String>) {
    val repository = source as? GenerationRepository
        ?: throw IllegalStateException("Pending generations need the reader built over the generation repository, not $source")
    repository.pendingIds.addAll(groupIds)
    // A copy, so the published value does not change with later edits of pendingIds.
    repository.results.emit(Result.success(repository.pendingIds.toSet()))
}

/** The notifier's flag as the generation view model sets it: see [NotifierFlag]. */
val FileSystemEntry.visible: NotifierFlag
    get() = NotifierFlag(this)

/**
 * The flag [entry] sends to its collectors: true marks a request, and a view model that keeps the
 * flag in its state sets false to reset it for every collector.
 */
class NotifierFlag(private val entry: FileSystemEntry) {
    /** Sends [value] to the notifier's collectors; dropped when none has room for it. */
    fun set(value: Boolean) {
        entry.scrollToTop.tryEmit(value)
    }
}

/** The poller's running poll, as the generation view model starts it when none is running. */
var PendingGenerationGroupPoller.refreshJob: Job?
    get() = pollingJob
    set(value) {
        pollingJob = value
    }

/** Polls the pending generation groups until cancelled (the poll the process observer starts). */
suspend fun PendingGenerationGroupPoller.refresh() = PollerTask(this, null, 1).invoke(scope)

/**
 * The ids of the generation groups that stop being pending (the server finished them), one at a
 * time as each poll publishes the ids still pending; the generation view model fetches its
 * generations again when such a group is one it shows.
 */
val PendingGenerationGroupPoller.keys: Flow<String?>
    get() = flow {
        var previous = emptySet<String>()
        pendingGroupIds.collect { pending ->
            for (id in previous - pending) {
                emit(id)
            }
            previous = pending
        }
    }

/**
 * The preset style's name, as the info sheet shows it and looks its picture up by: each preset
 * style is a data object, whose text is its name (Vibrant, Photography...).
 */
val ParcelableSettings.name: String
    get() = toString()
