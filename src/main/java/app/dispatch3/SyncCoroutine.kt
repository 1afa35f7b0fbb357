/*
 * Runs one of several suspend tasks, chosen by kind, against the objects passed as first and
 * second. Each branch casts first and second to the types it needs and reads enabled as its own
 * flag. The tasks are: loading remote data into a picker; animating a drag state; editing a
 * key-value store; waiting and then notifying a tracker; updating the current screen under a mutex
 * and then reporting; reducing view model state, persisting it and optionally closing. The
 * constructor arguments must match the chosen kind, or the casts throw ClassCastException.
 */
package app.dispatch3

import app.billing.flows.DragState
import app.billing.flows.ReportSettings
import app.concurrent.DispatchingSuspendLambda
import app.core.util.MiscUtils
import app.coroutines.Fetcher
import app.element.edit.CloseAction
import app.element.edit.EditElementViewModel
import app.imagegen.state.EditAddedElements
import app.element.source.ElementSource
import app.events.DoneEvent
import app.generation.remote.GeneratedImageRepository
import app.generation4.EditSession
import app.generation4.ImageSelectionMarker
import app.generation4.ScreenTransforms
import app.generation4.ScreenTransitions
import app.guidance.model.GuidanceAction
import app.guidance3.Close
import app.guidance3.QuasaLorViewModel
import app.loading.RequestLambda
import app.analytics.MediaStoreWriter
import app.navigation.ScreenKey
import app.prefs.KeyValueLambda
import app.reporting.ReportLambda
import app.screen.Overlay
import app.screen.Screen
import app.screen.ScreenWithOverlay
import app.state3.MutexElement
import app.state3.UpdateResult
import app.support3.CommonUtilsKt
import app.tokens.ui.Durations
import app.tokens.ui.TokenUiHelpers
import com.launchdarkly.sdk.android.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Suspend work shared by several screens; [kind] selects which task runs.
 */
internal class SyncCoroutine(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val enabled: Boolean,
) {
    /**
     * Most branches return Unit; kind 2 and the fallback branch instead return whatever their edit
     * or fetch call yields. Any kind outside 0 to 7 lands in the else branch.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val picker = first as GenerateState
                val source = picker.sources.remote
                val path = second as String
                // The fetch suspends until it finishes. applyResult then receives the result with
                // the enabled flag, and refresh runs only after the result has been applied.
                val result = Fetcher.fetch(RequestLambda(source, path, null, 3))
                picker.applyResult(result, enabled)
                picker.refresh()
                return Unit
            }
            1 -> {
                val d = first as DragState
                // enabled picks the target scale: true animates to 1.0, false to 0.8.
                val scale = if (enabled) 1.0f else 0.8f
                val settings = second as ReportSettings
                d.animateTo(scale, settings)
                return Unit
            }
            2 -> {
                val destination = (first as MediaStoreWriter).destination
                val subDir = second as String
                // The edit call's result goes straight back to the caller.
                return MiscUtils.edit(destination, KeyValueLambda(subDir, enabled, null, 5))
            }
            3 -> {
                // When disabled, nothing is delayed, awaited or reported.
                if (!enabled) {
                    return Unit
                }
                val intervalMs = Durations.delayMillis
                // If the coroutine is cancelled during the delay or the await, the tracker is
                // never called, because it runs only after both complete.
                delay(intervalMs)
                val image = first as ElementSource
                TokenUiHelpers.awaitSource(image)
                @Suppress("UNCHECKED_CAST")
                val tracker = second as (DoneEvent) -> Any?
                tracker(DoneEvent)
                return Unit
            }
            4 -> {
                val session = first as EditSession
                val sync = session.stateHolder
                // transform and transition are created once so the direct path and the locked path
                // apply the same objects.
                val transform = ScreenTransforms(5)
                val transition = ScreenTransitions(3, null, 0)
                val mutex = sync.mutex
                // Already inside the lock: update directly; otherwise take the lock first.
                if (CommonUtilsKt.contextElement(mutex, coroutineContext) != null) {
                    val current = sync.current()
                    // A screen that is itself a marker gives (current, false), and a
                    // ScreenWithOverlay whose overlay is a marker gives (marker, true). Anything
                    // else gives null, which leaves the state unchanged.
                    val target: Pair<Screen, Boolean>? = if (current is ImageSelectionMarker) {
                        Pair(current, false)
                    } else if (current is ScreenWithOverlay) {
                        val marker = current.overlay() as? ImageSelectionMarker
                        if (marker != null) Pair(marker, true) else null
                    } else {
                        null
                    }
                    val update: Pair<Screen, UpdateResult?> = if (target == null) {
                        Pair(current, null)
                    } else {
                        val previous = target.first
                        val nested = target.second
                        val next = transform(previous)
                        // Only a nested marker, whose transform yields an Overlay, is put back
                        // into the current screen with withOverlay. In every other case the
                        // transformed screen replaces the whole current screen.
                        val replacement = if (!nested || current !is ScreenWithOverlay || next !is Overlay) {
                            next
                        } else {
                            current.withOverlay(next)
                        }
                        Pair(replacement, UpdateResult(previous, next))
                    }
                    val screen = update.first
                    val result = update.second
                    // A null result means no marker was found, so neither replace nor transition
                    // runs. Otherwise the new screen is stored first, then the transition receives
                    // the before and after screens.
                    if (result != null) {
                        sync.replace(screen)
                        transition(result.before, result.after)
                    }
                } else {
                    withContext(
                        MutexElement(mutex),
                        DispatchingSuspendLambda(mutex, null, sync, transform, transition, 22)
                    )
                }
                val repository = session.repository
                val screenKey = ScreenKey.GenerationDetails
                // Reporting runs after the screen update on both paths. second must be an
                // ImageSelectionMarker, and only its item id is sent.
                val source = setOf((second as ImageSelectionMarker).item.id)
                Fetcher.fetch(ReportLambda(repository, screenKey, source, enabled, null, 10))
                return Unit
            }
            5 -> {
                val viewModel = first as EditElementViewModel
                val store = viewModel.store
                val reducer = viewModel.reducer
                val action = second as EditAddedElements
                // The state is reduced, stored, and only then serialized. The written bytes
                // therefore reflect the updated state, and the close event is sent after the
                // write.
                val reduced = reducer.reduce(store.state, action)
                store.update(reduced.state)
                viewModel.writer.write(store.state.toBytes())
                if (enabled) {
                    viewModel.sendEvent(CloseAction(true))
                }
                return Unit
            }
            6 -> {
                val viewModel = first as QuasaLorViewModel
                val store = viewModel.settingsStore
                val reducer = viewModel.settingsReducer
                val action = second as q0_2
                // Same sequence as kind 5, but for the settings store and reducer. It closes with
                // Close rather than CloseAction.
                val reduced = reducer.reduce(store.state, action)
                store.update(reduced.state)
                val writer = viewModel.writer
                val bytes = store.state.toBytes()
                writer.write(bytes)
                if (enabled) {
                    viewModel.sendEvent(
                        Close(true)
                    )
                }
                return Unit
            }
            7 -> {
                val viewModel = first as QuasaLorViewModel
                val store = viewModel.guidanceStore
                val reducer = viewModel.guidanceReducer
                val action = second as GuidanceAction
                // Same sequence again, for the guidance store and reducer.
                val reduced = reducer.reduce(store.state, action)
                store.update(reduced.state)
                val writer = viewModel.writer
                val bytes = store.state.toBytes()
                writer.write(bytes)
                if (enabled) {
                    viewModel.sendEvent(Close(true))
                }
                return Unit
            }
            else -> {
                val repository = first as GeneratedImageRepository
                val localStore = repository.localStore
                val key = second as String
                // The fallback branch runs the key-value work on the local store's own dispatcher
                // and returns its result.
                return Fetcher.fetchOn(localStore.dispatcher, KeyValueLambda(key, localStore, enabled, null, 4))
            }
        }
    }
}
