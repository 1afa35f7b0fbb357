/*
 * Runs one of several screen side effects as a suspend block, chosen by an integer kind that
 * decides how the untyped target, argument and flag are cast and used. Callers build an instance
 * and hand it to a coroutine launcher, which calls invoke with its scope. The image and video
 * kinds run the same sequence: reduce the store state, write it back to the holder, upload the
 * serialized result, then optionally close the screen. Other kinds refresh detail images under a
 * state lock, save or load media, edit a data store, dismiss a host after a delay, or animate a
 * value.
 * Kind 0 (the element edit screen's save) now stands in its own class, SaveEditedElements.
 */
package app.edit.ui

import app.animation.AnimationConfig
import app.animation.FloatAnimator
import app.common.LockedStateUpdate
import app.common.StateChangeCallback
import app.concurrency.findHeldLock
import app.core2.AnimationDurations
import app.core2.dismissHost
import app.coroutines2.LockContextElement
import app.state.StateChange
import app.data.ImageRefreshBlock
import app.dismiss.DismissReason
import app.quasalor.CloseAction
import app.quasalor.QuasaLorViewModel
import app.quasalor.MediaSaveLambda
import app.editor.EditAddedElements
import app.editor.ImageGenerationStoreState
import app.garvinia.DetailStateTransform
import garvinia.DetailViewModel
import garvinia.ImagesState
import app.generations.ImagesStateKind
import app.imagepicker2.PickerComponentViewModel
import app.inputs.AppUtils
import app.media.MediaDataStore
import app.model3.PickedMedia
import app.navigation.ContentState
import app.navigation.OverlayScreenState
import app.navigation.ScreenState
import app.remoteconfig.DataStoreRepository
import app.remoteconfig.MediaLoadBlock
import app.session2.FlowHost
import app.storage.edit
import app.util8.EditorAction as SharedHelpers
import app.caldaza.VideoGenerationStoreState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.serial2.h0
import app.serial2.i0
import kotlin.coroutines.coroutineContext

/**
 * Suspend block shared by several screens; [kind] selects the action that runs.
 */
class EditEffectCoroutine(

    val kind: Int,

    val target: Any?,

    val argument: Any?,

    val flag: Boolean

) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 8 is not matched by any explicit branch, so it reaches the else branch and animates the
     * animator.
     */
    constructor(animator: FloatAnimator, flag: Boolean, config: AnimationConfig) : this(8, animator, config, flag)

    /**
     * Kind 7 dismisses the host after a delay, but only when flag is true.
     */
    constructor(flag: Boolean, host: FlowHost, callback: (DismissReason) -> Unit) : this(7, host, callback, flag)

    @Suppress("UNCHECKED_CAST")

    override suspend fun invoke(scope: CoroutineScope): Any? {

        // Each branch casts target and argument to the types it expects, so a kind paired with
        // arguments of the wrong type fails with a ClassCastException.
        when (kind) {

            1 -> {

                val vm = target as QuasaLorViewModel; val p = argument as SharedHelpers
                val ns = vm.imageGenStore.handleWithFallback(vm.stateHolder.state, p).result as ImageGenerationStoreState
                vm.stateHolder.updateState(ns)
                vm.metadataRepository.uploadImageBytes(vm.stateHolder.state.serializeToBytes())
                if (flag) { vm.dispatch(CloseAction(true)) }
                return Unit

            }

            2 -> {

                val vm = target as QuasaLorViewModel; val p = argument as AppUtils
                // This mirrors kind 1, but uses the video store and holder and serializes with
                // toJsonBytes.
                val ns = vm.caldaZaStore.handleWithFallback(vm.videoStateHolder.state, p).result as VideoGenerationStoreState
                vm.videoStateHolder.updateState(ns)
                vm.metadataRepository.uploadImageBytes(vm.videoStateHolder.state.toJsonBytes())
                if (flag) { vm.dispatch(CloseAction(true)) }
                return Unit

            }

            3 -> {

                val vm = target as DetailViewModel; val images = argument as ImagesState
                val holder = vm.context
                val transform = DetailStateTransform(1)
                val onChange = StateChangeCallback(3, null, 26)
                val lock = holder.lock
                // If this coroutine already holds the holder's lock, the transform is applied
                // inline; otherwise withContext takes the lock and runs the same transform through
                // LockedStateUpdate.
                if (findHeldLock(lock, coroutineContext) != null) {
                    // The lock is already held by this coroutine, so the state is updated in place
                    val current = holder.currentState()
                    // The transform only applies to an ImagesState, either directly or as the
                    // content of an overlay; any other state gives null, and nothing is updated.
                    val unwrapped: Pair<ScreenState, Boolean>? = when (current) {
                        is ImagesState -> Pair(current, false)
                        is OverlayScreenState -> (current.content() as? ImagesState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val update: Pair<ScreenState, StateChange?> = if (unwrapped == null) {
                        Pair(current, null)
                    } else {
                        val state = unwrapped.first
                        val nested = unwrapped.second
                        val newState = transform(state) as ScreenState
                        val resolved = if (!nested || current !is OverlayScreenState || newState !is ContentState) {
                            newState
                        } else {
                            current.withContent(newState)
                        }
                        Pair(resolved, StateChange(state, newState))
                    }
                    // A null change means the state was left as it was, so neither the holder nor
                    // the callback is touched.
                    val change = update.second
                    if (change != null) {
                        holder.updateState(update.first)
                        onChange(change.previous, change.current)
                    }
                } else {
                    withContext(LockContextElement(lock), LockedStateUpdate(lock, null, holder, transform, onChange, 28))
                }
                // The detail images for this generation id are refreshed after the state update,
                // whichever path took the lock.
                i0(ImageRefreshBlock(vm.imageRepository, ImagesStateKind.GenerationDetails, setOf(images.generation.id), flag, null, 6))
                return Unit

            }

            4 -> {

                val ds = target as MediaDataStore; val uri = argument as String
                val saver = ds.saver
                // The save runs on the saver's dispatcher, and its result is returned instead of
                // Unit.
                return h0(saver.dispatcher, MediaSaveLambda(2, uri, saver, null, flag))

            }

            5 -> {

                val vm = target as PickerComponentViewModel; val uri = argument as String
                // The picked media has to finish loading before it is selected; the upload
                // observer starts only after the selection.
                val media = i0(MediaLoadBlock(vm.pickerSource.client, uri, null, 25)) as PickedMedia
                vm.selectVideo(media, flag)
                vm.observeUploads()
                return Unit

            }

            6 -> {

                val repo = target as DataStoreRepository; val version = argument as String
                return repo.dataStore.edit(MediaSaveLambda(version, flag, null, 3))

            }

            7 -> {

                val act = target as FlowHost; val cb = argument as (DismissReason) -> Unit

                // A false flag makes this a no-op, so neither the dismissal nor the callback runs.
                if (!flag) return Unit

                // The delay of one standard animation duration comes before the dismissal, and the
                // callback receives DEFAULT only after the host is dismissed.
                delay(AnimationDurations.standardMillis)

                dismissHost(act)

                cb(DismissReason.DEFAULT)

                return Unit

            }

            else -> {

                val animator = target as FloatAnimator; val config = argument as AnimationConfig

                // A true flag animates to full scale (1.0), and a false flag animates to 0.8.
                animator.animateTo(if (flag) 1.0f else 0.8f, config)

                return Unit

            }

        }

    }

}
