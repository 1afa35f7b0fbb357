/*
 * Runs one of two actions on a displayed variation: mode 0 copies it to the clipboard, and any
 * other mode opens the share sheet. Both paths turn the variation's URL into a decoded URI through
 * the player store. They throw AppException when either the URL or the URI is missing. Saving also
 * records a completed analytics event, then transforms the view model's content state under the
 * state flow's mutex.
 */
package app.generation5

import analytics.events.CompletedEvent
import analytics.events.EventParams
import app.clipboard.ClipboardHelper
import app.config.ExpressionHelpers
import app.error.DetailedError
import app.error2.AppException
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import app.generation2.SimpleRankable
import app.home.TransformContinuation
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelState
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class SaveImageCoroutine(
    private val action: EventParams,
    private val viewModel: GarviNiaViewModel,
    private val generation: DisplayVariation,
    private val mode: Int,
) {

    private suspend fun saveImage() {
        val url = generation.url ?: throw AppException(DetailedError(null))

        val uri = viewModel.playerStore.loadGenerations(url, decode = true) ?: throw AppException(DetailedError(null))
        // Labels the clip as Video when the variation's type is a SimpleRankable, and as Image
        // otherwise.
        ClipboardHelper.copyUri(viewModel.clipboard, if (generation.type is SimpleRankable) "Video" else "Image", uri)

        viewModel.analytics4.track(CompletedEvent(action, null))

        // Transforms the content state directly when the state's mutex is already held here,
        // otherwise switches into the mutex context first
        val store = viewModel.stateFlow
        val transform = DetailLambda(6)
        val onChanged = DetailSuspendLambda(3, null, 5)
        val mutex = store.mutex
        if (ExpressionHelpers.heldLock(mutex, coroutineContext) != null) {
            val current = store.value
            // Finds the ContentState to transform: either the state itself or the child of a
            // ParcelNode, with the flag marking the nested case. Any other state leaves nothing to
            // change.
            val target: Pair<ParcelState, Boolean>? = if (current is ContentState) {
                Pair(current, false)
            } else if (current is ParcelNode) {
                val content = current.child() as? ContentState
                if (content != null) Pair(content, true) else null
            } else {
                null
            }
            val result: Pair<ParcelState, UpdateResult?> = if (target == null) {
                Pair(current, null)
            } else {
                val found = target.first
                val nested = target.second
                val transformed = transform(found) as ParcelState
                // A nested result goes back into its parent only when the transform returns a
                // ParcelLink. Otherwise the transformed state replaces the whole value.
                val next = if (!nested || current !is ParcelNode || transformed !is ParcelLink) transformed else current.replaceChild(transformed)
                Pair(next, UpdateResult(found, transformed))
            }
            val change = result.second
            // The store is written and onChanged is called only when a ContentState was found.
            if (change != null) {
                store.value = result.first
                onChanged(change.previous, change.updated)
            }
        } else {
            withContext(SavedStateFlowMutexElement(mutex), TransformContinuation(mutex, null, store, transform, onChanged, 29))
        }
    }

    private suspend fun exportImage() {
        val url = generation.url ?: throw AppException(DetailedError(null))

        val uri = viewModel.playerStore.loadGenerations(url, decode = true) ?: throw AppException(DetailedError(null))
        viewModel.emit(OpenImageShareSheet(uri, action))
    }

    suspend fun invokeSuspend() {
        if (mode == 0) saveImage()
        else exportImage()
    }
}
