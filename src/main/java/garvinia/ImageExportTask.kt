/*
 * Exports a generation image as a PNG, then either shares it or reports the exported uri as an
 * effect. Around the export, both the view model's isExporting flag and the navigator's
 * ImagesState are updated. The navigator update checks whether the current coroutine already owns
 * the navigator lock and only acquires the lock when it does not. The recording helper starts one
 * source and passes it the foreground and pageview notifications unless recording was stopped
 * meanwhile.
 */
package garvinia

import errors.ExportError
import failure.FailureException
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import locks.lockOwner
import media.MediaActionEvent
import app.analytics.events.MediaActionParams
import navigator.Navigator
import navigator.NavigatorLockElement
import navigator.Transition
import pageview.Pageview
import recorder.RecordingContext
import recorder.RecordingStatus
import recording.RecordingSource
import screen.ScreenStack
import screen.ScreenState
import share.ShareRequest

internal suspend fun GenerationDetailsViewModel.imageExportTask(
    id: String,
    shareAfterExport: Boolean,
    params: MediaActionParams
) {
    isExporting = true
    navigator.updateImagesState(transform = { it.copy(isExporting = true) })
    val storage = imageRepository.storage
    // The storage call runs on the storage's own dispatcher. A null uri throws FailureException
    // wrapping ExportError, so none of the following steps run.
    val uri = withContext(storage.dispatcher) { storage.exportPng(id, !shareAfterExport) }
        ?: throw FailureException(ExportError("Making the PNG did not produce a media uri"))
    isExporting = false
    // One transform clears the export flag and sets isShared to shareAfterExport.
    navigator.updateImagesState(transform = { it.copy(isExporting = false, isShared = shareAfterExport) })
    // Sharing tracks the media action and sends a ShareRequest without using the uri. Otherwise
    // the uri goes out in an ImageExported effect.
    if (shareAfterExport) {
        mediaActions.track(MediaActionEvent(params, null))
        shareRequests.send(ShareRequest)
    } else {
        sendEffect(ImageExported(uri, params))
    }
}

// Applies the transform to the ImagesState shown by the navigator (directly or on top of a stack),
// taking the navigator lock unless this coroutine already holds it.
private suspend fun Navigator.updateImagesState(
    transform: (ImagesState) -> ScreenState,
    onTransition: suspend (Any, Any) -> Unit = { _, _ -> },
) {
    val navigatorLock = lock
    // A kotlinx Mutex is not reentrant, so an owner that locked again would suspend forever. An
    // owner therefore edits the state directly.
    if (lockOwner(navigatorLock, coroutineContext) != null) {
        val current = state
        // The ImagesState may be the state itself or the active screen of a ScreenStack. Any other
        // state is left unchanged, and onTransition is not called.
        val found = when (current) {
            is ImagesState -> current
            is ScreenStack -> current.active as? ImagesState
            else -> null
        }
        if (found != null) {
            val updated = transform(found)
            val transition = Transition(found, updated)
            state = updated
            onTransition(transition.from, transition.to)
        }
    } else {
        // The lock element is added to the context so that the recursive call, made while the lock
        // is held, can find the owner and take the direct branch.
        withContext(NavigatorLockElement(navigatorLock)) {
            navigatorLock.withLock { updateImagesState(transform, onTransition) }
        }
    }
}

// Starts recording on a single source; stops early when recording was stopped meanwhile.
internal suspend fun startSourceRecording(
    entry: Map.Entry<*, Source>,
    context: RecordingContext,
    status: RecordingStatus,
    foregrounded: Boolean,
    timestamp: Date,
    pageview: Pageview?,
) {
    // The cast assumes every Source passed in is a RecordingSource. Any other type throws
    // ClassCastException.
    val source = entry.value as RecordingSource
    source.startRecording(context.options)
    // Stopped is checked after startRecording, so a stop during the start skips the foreground and
    // pageview calls. Both of those calls receive the same timestamp.
    if (status.stopped) return
    if (foregrounded) {
        source.onForegrounded(timestamp)
    }
    if (pageview != null) {
        source.onPageview(pageview, timestamp)
    }
}
