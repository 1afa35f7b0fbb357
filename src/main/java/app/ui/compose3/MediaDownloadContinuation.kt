/*
 * Runs one of several suspend jobs through a single invokable object: each constructor packs its
 * arguments into the same five untyped slots, and invoke casts them back according to kind. The
 * update kinds share one sequence under a Mutex: read the holder's state, find the wanted content,
 * store the new state, then call the callback. The download path applies a generation-state
 * update, saves the variation's media, tracks completion, applies a second update and navigates,
 * in that order. A missing url or uri throws AppException, so every step after it is skipped.
 */
package app.ui.compose3

import android.net.Uri
import analytics.events.CompletedEvent
import analytics.events.EventParams
import common.CommonContentState
import app.signup.CoroutineLambda
import app.error.DetailedError
import app.error2.AppException
import generation.GenerationContentState
import app.generation5.GarviNiaViewModel
import generation.StateTransform
import generation.Variation
import app.home.TransformContinuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loading.LoadRequest
import loading.Loader
import locking.MutexContexts
import model.ScopeOwner
import navigation.NavigationDestination
import sheet.SheetContentState
import app.flow6.SavedStateFlowHolder
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import timber.log.Timber
import transforms.VariationTransform
import ui.ContentState
import ui.UiState
import ui.WrappedState
import variation.VideoVariationKind

/**
 * Suspend block run in a coroutine scope. [kind] selects what it does: a locked update of the
 * screen state (kinds 0-2 and 4-6), a load whose result is passed on (kind 3), or the download
 * of a generation variation (any other kind).
 */
class MediaDownloadContinuation private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?,
    private val callback: Any?,
    private val source: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 3 keeps the loader in source, the request in target and onLoaded in callback, which is
     * where invoke's kind 3 branch reads them back.
     */
    constructor(
        scopeOwner: ScopeOwner,
        loader: Loader,
        request: LoadRequest,
        onLoaded: suspend (Any?) -> Any?,
    ) : this(3, scopeOwner, request, onLoaded, loader)

    /**
     * The caller picks kind, which chooses the ContentState type to match; the mutex goes to
     * owner, the holder to target and source stays null.
     */
    constructor(
        mutex: Mutex,
        holder: SavedStateFlowHolder,
        onUpdate: suspend (Any?, Any?) -> Any?,
        kind: Int,
    ) : this(kind, mutex, holder, onUpdate, null)

    /**
     * Always kind 7, which reaches the else branch; the event is kept in the callback slot and is
     * later cast back to EventParams for analytics.
     */
    constructor(
        viewModel: GarviNiaViewModel,
        variation: Variation,
        event: EventParams,
    ) : this(7, viewModel, variation, event, null)

    /**
     * Kinds other than 0-6 reach download(), which casts owner to GarviNiaViewModel. The
     * Mutex-based constructor therefore needs a kind of 0-2 or 4-6, or the cast throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // Kind 0 matches ScreenContentState and stores it back wrapped.
        0 -> updateWrapped<ScreenContentState>()
        // Kinds 1 and 2 take the same path and both match SheetContentState.
        1, 2 -> updateWrapped<SheetContentState>()
        3 -> {
            val loader = source as Loader
            val request = target as LoadRequest
            // The loaded value goes straight to onLoaded, and whatever onLoaded returns becomes
            // invoke's result.
            val onLoaded = callback as suspend (Any?) -> Any?
            onLoaded(loader.load(request))
        }
        // These kinds store the bare content, dropping any wrapper around it.
        4, 5, 6 -> updateUnwrapped<CommonContentState>()
        else -> {
            // Exceptions thrown by download reach the caller of invoke; on success the block
            // yields Unit.
            download()
            Unit
        }
    }

    /**
     * Under the lock, finds a [T] either as the current state or inside a [WrappedState],
     * stores it back wrapped and reports the change to the callback.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <reified T : ContentState> updateWrapped(): UpdateResult? {
        val mutex = owner as Mutex
        val holder = target as SavedStateFlowHolder
        val onUpdate = callback as suspend (Any?, Any?) -> Any?
        return mutex.withLock {
            val state = holder.current()
            // The flag is true only when the content sat inside a WrappedState, which later
            // decides whether that wrapper is reused.
            val match: Pair<T, Boolean>? = when (state) {
                is T -> Pair(state, false)
                is WrappedState -> (state.content() as? T)?.let { Pair(it, true) }
                else -> null
            }
            // With no match, nothing is written, the callback is not called and null is returned.
            val update: Pair<UiState, UpdateResult?> = if (match == null) {
                Pair(state, null)
            } else {
                val content = match.first
                // Content found inside a wrapper goes back into that same wrapper; a bare state
                // gets wrapped. The content itself is unchanged, so previous and current are the
                // same object.
                val next = if (match.second && state is WrappedState) state.replaceContent(content) else content.wrap()
                Pair(next, UpdateResult(content, content))
            }
            // Leaves the withLock block early with null, which releases the mutex.
            val result = update.second ?: return@withLock null
            holder.update(update.first)
            // The callback runs while the lock is still held, so it must not lock this mutex
            // again: Mutex is not reentrant and would suspend forever.
            onUpdate(result.previous, result.current)
            result
        }
    }

    /**
     * Under the lock, finds a [T] either as the current state or inside a [WrappedState],
     * stores the bare content as the new state and reports the change to the callback.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <reified T : ContentState> updateUnwrapped(): UpdateResult? {
        val mutex = owner as Mutex
        val holder = target as SavedStateFlowHolder
        val onUpdate = callback as suspend (Any?, Any?) -> Any?
        return mutex.withLock {
            val state = holder.current()
            val match: Pair<T, Boolean>? = when (state) {
                is T -> Pair(state, false)
                is WrappedState -> (state.content() as? T)?.let { Pair(it, true) }
                else -> null
            }
            // Example: a WrappedState holding a CommonContentState is replaced by that
            // CommonContentState alone.
            val update: Pair<UiState, UpdateResult?> = if (match == null) {
                Pair(state, null)
            } else {
                val content: ContentState = match.first
                val next: ContentState? = content
                if (next == null) Pair(state, null) else Pair(next, UpdateResult(content, content))
            }
            val result = update.second ?: return@withLock null
            holder.update(update.first)
            onUpdate(result.previous, result.current)
            result
        }
    }

    private suspend fun download() {
        val viewModel = owner as GarviNiaViewModel
        // The holder supplies both the state being transformed and the mutex that updateGeneration
        // checks.
        val holder = viewModel.stateHolder
        // This update runs before the url check, so it applies even when the download then fails.
        updateGeneration(holder, StateTransform(4), CoroutineLambda(3, null, 28), 21)

        val variation = target as Variation
        val variationKind = variation.kind
        val isVideo = variationKind is VideoVariationKind
        val url = variation.url
        // Logs and throws here, so the download, analytics, second update and navigation are all
        // skipped.
        if (url == null) {
            Timber.a.c("Download failed: variation $variationKind has no url")
            throw AppException(DetailedError("Variation has no url to download"))
        }
        val uri: Uri? = viewModel.downloader.download(url, false)
        // A null uri aborts before analytics, so completion is tracked only after a saved uri.
        if (uri == null) {
            throw AppException(DetailedError("Download did not produce a saved media uri"))
        }
        viewModel.analytics.track(CompletedEvent(callback as EventParams, null))
        // isVideo is passed so the transform can treat video variations differently.
        updateGeneration(holder, VariationTransform(10, isVideo), CoroutineLambda(3, null, 29), 22)
        // Navigation comes last and happens only after both updates succeeded.
        viewModel.navigation.navigate(NavigationDestination)
    }

    /**
     * Applies [transform] to the generation content state. Runs directly when the holder's
     * lock is already held by this coroutine, otherwise switches into the lock's context.
     */
    private suspend fun updateGeneration(
        holder: SavedStateFlowHolder,
        transform: (Any?) -> Any?,
        onUpdate: suspend (Any?, Any?) -> Any?,
        lambdaKind: Int,
    ) {
        val mutex = holder.mutex
        // Running inline when the lock is already held avoids a second lock attempt on the
        // non-reentrant mutex.
        if (MutexContexts.find(mutex, coroutineContext) != null) {
            val state = holder.current()
            val match: Pair<GenerationContentState, Boolean>? = when (state) {
                is GenerationContentState -> Pair(state, false)
                is WrappedState -> (state.content() as? GenerationContentState)?.let { Pair(it, true) }
                else -> null
            }
            val update: Pair<UiState, UpdateResult?> = if (match == null) {
                Pair(state, null)
            } else {
                val content = match.first
                val wrapped = match.second
                // A transform result that is not a UiState throws ClassCastException here.
                val next = transform(content) as UiState
                // The result is rewrapped only when the original was wrapped and the result is a
                // ContentState; otherwise it replaces the whole state.
                val newState = if (!wrapped || state !is WrappedState || next !is ContentState) next else state.replaceContent(next)
                // Unlike the update kinds, previous is the matched content and current is the
                // transformed value.
                Pair(newState, UpdateResult(content, next))
            }
            val result = update.second
            if (result != null) {
                holder.update(update.first)
                onUpdate(result.previous, result.current)
            }
        } else {
            // Hands the mutex, holder, transform, callback and lambdaKind to
            // TransformContinuation, which runs with a SavedStateFlowMutexElement for this mutex
            // added to its context.
            withContext(
                SavedStateFlowMutexElement(mutex),
                TransformContinuation(mutex, null, holder, transform, onUpdate, lambdaKind),
            )
        }
    }
}
