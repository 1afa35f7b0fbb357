/*
 * Runs one of nine suspend actions chosen by mode, reading repository, default and use as
 * differently typed arguments in each branch. Each branch casts repository and default to the
 * types it needs, so a mode must be paired with matching objects or the cast throws. The secondary
 * constructors fix modes 3 and 4 and place their arguments in the slots those branches read. Modes
 * 5 to 7 reduce a store, upload the new state's bytes and then may send a close event. Any other
 * mode updates a locked screen state and then logs analytics.
 */
package app.images.flow

import app.actions.Action2
import app.gartetix.ui.BannerActionSecondary
import app.config.CacheConfig
import app.coroutine.lock.lockOwner
import app.coroutine.withDefaultContext
import app.coroutine.withDefaultContext2
import app.editelement.CloseEditElement
import app.editelement.EditElementViewModel
import app.quasalor.CloseAction
import app.quasalor.QuasaLorViewModel
import app.editor.action.CaldaZaStoreState
import app.editor.model.EditAddedElements
import app.editor.model.ImageGenerationStoreState
import app.engagement.DataStoreRepository
import app.feed.model.PageType
import app.folders.FolderQuery
import app.generation.SuspendTaskLambda
import app.generation5.ContentState
import app.generation5.ContentStateTransform
import app.generation5.EffectLambda
import app.generation5.GarviNiaViewModel
import app.generation5.StateUpdateCoroutine
import app.model4.ParcelableTriple
import app.navigation.NavigationRegistry
import app.navigation.NavigationTimings
import app.net.tls.AppUtils
import app.imagepicker2.PickerComponentViewModel
import app.prefs.PreferenceUpdate
import app.screen.ChildScreenState
import app.screen.CompositeScreenState
import app.screen.ScreenState
import app.state.StateChange
import app.state.StateLockElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Runs one of several suspend actions, selected by [mode], on [repository] with [default] and [use].
 */
class SuspendTask(
    private val repository: Any?,
    private val default: Any?,
    private val use: Boolean,
    private val mode: Int
) {

    /**
     * Mode 3 stores spec in default for the branch's cast. use chooses 1.0f or 0.8f for the call.
     */
    constructor(animator: n8.c_2, use: Boolean, spec: n8.b1_2) : this(animator, spec, use, 3)

    /**
     * Mode 4 stores target in repository and onDone in default, matching the casts in branch 4.
     */
    constructor(use: Boolean, target: CacheConfig, onDone: Function1<Any?, Any?>) : this(target, onDone, use, 4)

    suspend operator fun invoke(fetch: CoroutineScope): Any? {
        return when (mode) {
            0 -> {
                val store = (repository as GenerationRepository).mediaDataStore
                // The preference update runs on the media store's own dispatcher. default must be
                // a String here.
                withDefaultContext(store.dispatcher, PreferenceUpdate(default as String, store, use, null, 1))
            }
            1 -> {
                val viewModel = repository as PickerComponentViewModel
                val result = withDefaultContext2(
                    FolderQuery(viewModel.useCases.repository, default as String, null, 26)
                ) as ParcelableTriple
                // The fetched triple is applied before observing starts.
                viewModel.applyResult(result, use)
                viewModel.startObserving()
                Unit
            }
            2 -> gk.h_2.y(
                (repository as DataStoreRepository).dataStore,
                PreferenceUpdate(default as String, use, null, 2)
            )
            3 -> {
                (repository as n8.c_2).c(if (use) 1.0f else 0.8f, default as n8.b1_2)
                Unit
            }
            4 -> {
                // With use false the branch returns at once. With use true it waits
                // NavigationTimings.millisecond, dispatches the config, and then calls onDone with
                // BannerActionSecondary.
                if (use) {
                    delay(NavigationTimings.millisecond)
                    NavigationRegistry.dispatch(repository as CacheConfig)
                    (default as Function1<Any?, Any?>).invoke(BannerActionSecondary)
                }
                Unit
            }
            5 -> {
                val viewModel = repository as EditElementViewModel
                val holder = viewModel.imageGenStateHolder
                // The reduced state is written back to the holder before the upload, so the
                // uploaded bytes reflect the action in default. The close event is sent only after
                // uploadBytes returns.
                holder.state = viewModel.store.reduce(holder.state, default as EditAddedElements).state as ImageGenerationStoreState
                viewModel.generator.uploadBytes(holder.state.toByteArray())
                if (use) {
                    viewModel.sendEvent(CloseEditElement(true))
                }
                Unit
            }
            6 -> {
                val viewModel = repository as QuasaLorViewModel
                val holder = viewModel.imageGenStateHolder
                // This follows the same reduce, upload and close order as mode 5, but uses the
                // image generation store with an AppUtils action.
                holder.state = viewModel.imageGenStore.reduce(holder.state, default as AppUtils).state as ImageGenerationStoreState
                viewModel.mediaRepository.uploadBytes(holder.state.toByteArray())
                if (use) {
                    viewModel.sendEvent(CloseAction(true))
                }
                Unit
            }
            7 -> {
                val viewModel = repository as QuasaLorViewModel
                val holder = viewModel.caldaZaStateHolder
                // This uses the same order again, on the caldaZa store with an Action2 action and
                // CaldaZaStoreState.
                holder.state = viewModel.caldaZaStore.reduce(holder.state, default as Action2).state as CaldaZaStoreState
                viewModel.mediaRepository.uploadBytes(holder.state.toByteArray())
                if (use) {
                    viewModel.sendEvent(CloseAction(true))
                }
                Unit
            }
            else -> {
                val viewModel = repository as GarviNiaViewModel
                val holder = viewModel.stateHolder
                val transform = ContentStateTransform(11)
                val effect = EffectLambda(3, null, 13)
                val lock = holder.lock
                // If this coroutine already owns holder.lock, the state is updated inline.
                // Otherwise StateUpdateCoroutine runs under a StateLockElement for the lock, with
                // the same transform and effect.
                if (lockOwner(lock, coroutineContext) != null) {
                    val current = holder.currentState()
                    // The content state is either the current state itself or the child of a composite state.
                    val target: Pair<ScreenState, Boolean>? = when (current) {
                        is ContentState -> Pair(current, false)
                        is CompositeScreenState -> (current.child() as? ContentState)?.let { Pair(it, true) }
                        else -> null
                    }
                    // When no ContentState is found, the pair carries no change, so neither
                    // setState nor effect runs.
                    val update: Pair<ScreenState, StateChange?> = if (target == null) {
                        Pair(current, null)
                    } else {
                        val previous = target.first
                        val fromChild = target.second
                        val transformed = transform(previous) as ScreenState
                        // The transformed state goes back into the composite only when it came
                        // from the child and is a ChildScreenState. For example, a composite whose
                        // child is a ContentState gives fromChild true, so
                        // current.withChild(transformed) keeps the composite around the new child.
                        // In every other case the transformed state replaces the whole state.
                        val next = if (!fromChild || current !is CompositeScreenState || transformed !is ChildScreenState) {
                            transformed
                        } else {
                            current.withChild(transformed)
                        }
                        Pair(next, StateChange(previous, transformed))
                    }
                    val change = update.second
                    // setState runs before effect. effect receives the content state before and
                    // after the transform, not the composite.
                    if (change != null) {
                        holder.setState(update.first)
                        effect(change.previous, change.current)
                    }
                } else {
                    withContext(StateLockElement(lock), StateUpdateCoroutine(lock, null, holder, transform, effect, 7))
                }
                val tracker = viewModel.analyticsTracker
                val pageType = PageType.GenerationDetails
                // default must be a ContentState. Its generation id is the only id logged for the
                // GenerationDetails page type.
                val ids = setOf((default as ContentState).generation.id)
                withDefaultContext2(SuspendTaskLambda(tracker, pageType, ids, use, null, 3))
                Unit
            }
        }
    }
}
