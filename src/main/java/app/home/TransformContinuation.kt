/*
 * Runs one suspendable state update chosen by kind. The kind picks a type test (PickerState,
 * GalleryState or GifState) and a way to build the new screen state, and processStep drives both
 * through label-numbered resume points. The fields saved, flag, label and pending carry values
 * across suspensions, so each resume must find the label that was set before the matching
 * suspension. create copies the fields into a fresh instance bound to a completion, and invoke
 * starts that copy. Kind 27 instead runs exportGif, which first applies a GifState update (inline
 * or through a nested kind-25 instance), then exports and acts on the GifAction.
 */
package app.home

import android.net.Uri
import choices.Choice
import clipboard.Clipboard
import common.ExportOptions
import common.Locks
import app.error2.AppException
import gallery.GalleryState
import gif.GifAction
import gif.GifCallback
import gif.GifState
import gif.GifViewModel
import gif.ShareGif
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import markers.Ready
import notices.Notice
import notices.NoticeEvent
import app.generation5.ContentState
import state.LayeredState
import state.ScreenState
import store.StateChange
import store.StateStore
import store.StoreLock
import tasks.ModelTask
import text.PlainText
import transforms.StateTransform

/**
 * Suspend block that, while holding a store's lock, finds the current state of a given type
 * (directly or inside a layered state), replaces it with a transformed copy and reports the change.
 * Kind 27 instead exports a GIF and then saves, shares or copies it.
 */
@Suppress("UNCHECKED_CAST")
class TransformContinuation : mx.i_2, Function2<Any?, Any?, Any?> {

    /**
     * Holds what a resume needs: the value used as mutex in processStep, or the exported Uri at
     * exportGif label 4; cleared to null where nothing needs keeping.
     */
    var saved: Any? = null
    /**
     * Set to 0 by processStep. In exportGif it is 1 while the GifState update is pending, and
     * after that it is the save bit (1 only for Save), restored on each resume.
     */
    var flag: Int = 0
    /**
     * Resume point. processStep uses 0 (start), 1 (after e) and 2 (after callback); exportGif uses
     * 0 through 5. Any other value throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Selects the branch in invokeSuspend. Only the GIF constructor sets 27, and create uses this
     * value again to pick which constructor to call.
     */
    val kind: Int
    /**
     * Used as the mutex value in processStep for kinds other than 27, or as the GifViewModel for
     * kind 27.
     */
    val subject: Any?
    val store: Any?
    val transform: Any?
    val callback: Any?
    var pending: Any? = null

    // Kind 10 keeps its change callback in transform and the available choices in callback.
    constructor(
        subject: xy.a_2,
        completion: Continuation<Any?>?,
        store: StateStore,
        transform: Function<*>,
        callback: Any?,
        kind: Int,
    ) : super(2, completion) {
        // Fields are stored uncast and cast only at use, so a kind that does not match its
        // arguments fails only once invokeSuspend runs.
        this.kind = kind
        this.subject = subject
        this.store = store
        this.transform = transform
        this.callback = callback
    }

    // GIF export: store holds the name, transform the export options, callback the notice, pending the action.
    constructor(
        model: GifViewModel,
        action: GifAction,
        name: String,
        options: ExportOptions,
        notice: Notice,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Fixing kind at 27 routes invokeSuspend to exportGif and makes create rebuild the copy
        // with this constructor.
        this.kind = 27
        this.subject = model
        this.pending = action
        this.store = name
        this.transform = options
        this.callback = notice
    }

    /**
     * Tests for GalleryState and applies transform to the match; the result becomes the whole new
     * store state, even when the match was a layer's content. processWithSharer does the same for
     * kind 19.
     */
    private fun processWithSaver(result: Result<Any?>): Any? {
        return processStep(result, { it is GalleryState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithSharer(result: Result<Any?>): Any? {
        return processStep(result, { it is GalleryState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    /**
     * GifState counterpart of the above; kinds 20 to 26, 28 and unlisted kinds all replace the
     * whole state with the transform result.
     */
    private fun processWithCopier(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithRenderer(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithDispatcher(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithEncoder(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithDecoder(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithReader(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithWriter(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithNotifier(result: Result<Any?>): Any? {
        return processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    /**
     * PickerState with whole-state replacement, the same path taken by kinds 3, 4, 6 and 11 to 17.
     */
    private fun processWithLoader(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithMapper(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    /**
     * Uses replaceInLayer: when the PickerState was a layer's content and the transform yields a
     * ContentState, the layer is kept and only its content swapped. Kinds 0 to 2, 8 and 9 follow
     * the same path.
     */
    private fun processWithResolver(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { current, target, inLayer ->
            replaceInLayer(current, target, inLayer)
        }
    }

    private fun processWithSelector(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { current, target, inLayer ->
            replaceInLayer(current, target, inLayer)
        }
    }

    private fun processWithFactory(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { current, target, inLayer ->
            replaceInLayer(current, target, inLayer)
        }
    }

    /**
     * For kind 10 the fields swap roles: transform is the change callback passed to processStep
     * and callback is the list of offered choices, so the new PickerState is built here rather
     * than by a transform function.
     */
    private fun applyMediaFilter(result: Result<Any?>): Any? {
        val choices = callback as List<Choice>
        return processStep(result, { it is PickerState }, transform) { current, target, inLayer ->
            val state = target as PickerState
            var chosen: Choice? = state.selected
            // Keep the selection only if it is still offered, otherwise fall back to the first choice.
            if (!choices.contains(chosen)) {
                // Example: selected C with choices [A, B] gives null here, so the fallback
                // expression below sets selected.
                chosen = null
            }
            // preview is cleared on every filter change, whatever happens to the selection.
            val updated = state.copy(
                selected = chosen ?: hx.n_2.A0(choices) as Choice,
                choices = choices,
                preview = null,
            )
            // No ContentState check is needed here because updated is always a PickerState; it is
            // either put back into the layer or wrapped in a new PickerScreen.
            val next: ScreenState =
                if (inLayer && current is LayeredState) current.withContent(updated) else PickerScreen(updated)
            // The change pairs the old target with the new PickerState, not with the whole screen
            // state.
            Pair(next, StateChange(target, updated))
        }
    }

    private fun processWithUpdater(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithConverter(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithValidator(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithProvider(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithHandler(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithRecorder(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    private fun processWithTracker(result: Result<Any?>): Any? {
        return processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
    }

    /** Finds the state to update: the current state itself, or the content of a layered state. */
    private fun locate(current: ScreenState, isTarget: (Any?) -> Boolean): Pair<Any?, Boolean>? =
        if (isTarget(current)) {
            // false marks a top-level match, so callers replace the whole state.
            Pair(current, false)
        } else if (current is LayeredState) {
            // Only one layer is searched; the content's own content is never inspected.
            val content = current.content()
            if (isTarget(content)) Pair(content, true) else null
        } else {
            // null means nothing matched; processStep then leaves the store untouched and returns
            // null.
            null
        }

    private fun replaceTarget(target: Any?): Pair<ScreenState, StateChange> {
        // transform must be a one-argument function returning a ScreenState; any other value
        // throws ClassCastException inside processStep's try, which calls g(null) and rethrows.
        val updated = (transform as Function1<Any?, Any?>).invoke(target) as ScreenState
        return Pair(updated, StateChange(target, updated))
    }

    private fun replaceInLayer(current: ScreenState, target: Any?, inLayer: Boolean): Pair<ScreenState, StateChange> {
        val updated = (transform as Function1<Any?, Any?>).invoke(target) as ScreenState
        // The layer is kept only when the result is a ContentState; otherwise the transformed
        // value replaces the whole state, layer included.
        val next = if (inLayer && current is LayeredState && updated is ContentState) {
            current.withContent(updated)
        } else {
            updated
        }
        // The change records target against updated even when next is the enclosing layer.
        return Pair(next, StateChange(target, updated))
    }

    /**
     * Label 0 checks the incoming result, calls e on subject with this continuation and may
     * suspend. Label 1 resumes there, and the update then runs. If there is a change, label 2 is
     * set and callback is invoked with before, after and this. The callback parameter shadows the
     * field so that kind 10 can pass transform instead.
     */
    private fun processStep(
        result: Result<Any?>,
        isTarget: (Any?) -> Boolean,
        callback: Any?,
        next: (current: ScreenState, target: Any?, inLayer: Boolean) -> Pair<ScreenState, StateChange>,
    ): Any? {
        val stateStore = store as StateStore
        val mutex: xy.a_2
        when (label) {
            0 -> {
                // Rethrows a failure passed to the first step before e is called.
                result.getOrThrow()
                mutex = subject as xy.a_2
                // Stored before e can suspend, so that label 1 can restore it.
                saved = mutex
                flag = 0
                label = 1
                // A return that does not suspend falls through to the update at once, the same as
                // a later resume at label 1.
                if ((mutex as xy.c_2).e(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                mutex = saved as xy.a_2
                result.getOrThrow()
            }
            // Resume after the callback. g(null) runs in finally, so it happens even when the
            // result carries a failure, and then the pending change is returned.
            2 -> {
                val change = pending as StateChange
                val held = saved as xy.a_2
                try {
                    result.getOrThrow()
                } finally {
                    (held as xy.c_2).g(null)
                }
                return change
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Every path out of this block calls g(null) once: in the catch on throw, after the block
        // on normal completion, or at label 2 when the callback suspends.
        val change = try {
            val current = stateStore.current()
            val found = locate(current, isTarget)
            val update: Pair<ScreenState, StateChange?> =
                if (found == null) Pair(current, null) else next(current, found.first, found.second)
            val pendingChange = update.second
            // Without a change the store is not written, callback is not called and null is
            // returned.
            if (pendingChange != null) {
                // The store already holds the new state when callback is invoked.
                stateStore.replace(update.first)
                // saved, pending and label are set before the call so that a suspended callback
                // can resume at label 2 with everything it needs.
                saved = mutex
                pending = pendingChange
                label = 2
                if ((callback as Function3<Any?, Any?, Any?, Any?>).invoke(pendingChange.before, pendingChange.after, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            pendingChange
        } catch (e: Throwable) {
            (mutex as xy.c_2).g(null)
            throw e
        }
        (mutex as xy.c_2).g(null)
        return change
    }

    /**
     * Labels: 0 applies StateTransform(13, action) to GifState, 1 or 2 resume after that update, 3
     * after the engine export, 4 after afterExport and 5 after the Save signal emit.
     */
    private fun exportGif(result: Result<Any?>): Any? {
        val notice = callback as Notice
        val action = pending as GifAction
        val model = subject as GifViewModel
        val events = model.events
        val save: Int
        val mediaUri: Uri
        // The Uri was stored before afterExport could suspend, so at label 4 only the result needs
        // checking.
        if (label == 4) {
            save = flag
            mediaUri = saved as Uri
            result.getOrThrow()
        } else {
            val exported: Any?
            if (label == 3) {
                save = flag
                // exported is the value the engine call started at label 3 resumes with.
                exported = result.getOrThrow()
            } else {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val stateStore = model.stateStore
                        val transformation = StateTransform(13, action)
                        val onChange = GifCallback(3, null, 2)
                        val mutex = stateStore.mutex
                        // Checks Locks.findHolder against this coroutine's context; if it returns
                        // null, the update goes through a nested instance instead.
                        if (Locks.findHolder(mutex, context) != null) {
                            // This coroutine already holds the store's lock, so update in place.
                            val current = stateStore.current()
                            val found = locate(current) { it is GifState }
                            val update: Pair<ScreenState, StateChange?> = if (found == null) {
                                Pair(current, null)
                            } else {
                                // transformation is applied to found.first and its result replaces
                                // the whole state, as in replaceTarget.
                                val updated = transformation.invoke(found.first) as ScreenState
                                Pair(updated, StateChange(found.first, updated))
                            }
                            val change = update.second
                            if (change != null) {
                                stateStore.replace(update.first)
                                saved = null
                                flag = 1
                                label = 1
                                if (onChange.invoke(change.before, change.after, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        } else {
                            // Runs the same update as the inline branch in a kind-25 instance,
                            // with mutex as subject, transformation as transform and onChange as
                            // callback, so GifState is the target type.
                            val nested = TransformContinuation(mutex, null, stateStore, transformation, onChange, 25)
                            saved = null
                            flag = 1
                            label = 2
                            if (py.f0_2.L(StoreLock(mutex), nested, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Labels 1 and 2 both go on to the export once the update step reports
                    // success.
                    1, 2 -> result.getOrThrow()
                    5 -> {
                        result.getOrThrow()
                        // Label 5 is the last resume, after the Save signal; the block finishes
                        // with Unit.
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // save is 1 only for Save. The engine's third argument is save == 0, so Share and
                // Copy pass true.
                save = if (action == GifAction.Save) 1 else 0
                val exporter = model.exporter
                val name = store as String
                val options = transform as ExportOptions
                val task = ModelTask(model, null, 2)
                saved = null
                flag = save
                label = 3
                exported = (exporter.engine as fw.c_2).d0(name, options, save == 0, task, this)
                if (exported === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A null Uri stops the flow with AppException before afterExport, so no notice is
            // sent.
            mediaUri = exported as Uri?
                ?: throw AppException(PlainText("Making the GIF did not produce a media uri"))
            // The Uri and save bit are stored before afterExport so that label 4 can rebuild both.
            saved = mediaUri
            flag = save
            label = 4
            if (GifViewModel.afterExport(model, save != 0, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Only Save can suspend here; Share and Copy finish in one step and return Unit.
        return when (action) {
            GifAction.Save -> {
                // The notice is sent before the signal emit, so it goes out even if emit then
                // suspends.
                events.send(NoticeEvent(notice, null))
                val signal = model.savedSignal
                saved = null
                flag = save
                label = 5
                if (signal.emit(Ready, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }

            GifAction.Share -> {
                // Share passes the Uri and notice to the model in a ShareGif and sends no
                // NoticeEvent here.
                model.post(ShareGif(mediaUri, notice))
                Unit
            }

            GifAction.Copy -> {
                // Copy puts the Uri on the clipboard with the text GIF and then sends the notice.
                Clipboard.copyUri(model.appContext, "GIF", mediaUri)
                events.send(NoticeEvent(notice, null))
                Unit
            }
        }
    }

    /**
     * Builds a fresh instance with the same fields and the given completion; value is ignored. For
     * kind 27, pending is passed back in as the action.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val inv = if (kind == 27) {
            TransformContinuation(
                subject as GifViewModel,
                pending as GifAction,
                store as String,
                transform as ExportOptions,
                callback as Notice,
                continuation,
            )
        } else {
            // kind is carried over so that the copy takes the same branch.
            TransformContinuation(subject as xy.a_2, continuation, store as StateStore, transform as Function<*>, callback, kind)
        }
        return inv as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the copy at label 0 with a successful Unit result; p1 only reaches create, which
        // ignores it.
        return (create(p1, p2 as Continuation<*>) as TransformContinuation).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every kind except 27 goes through processStep, and kinds differ only in target type and in
     * how the new state is built.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            // Kinds 0 to 2 keep an enclosing layer when the result is a ContentState.
            0, 1, 2 -> processStep(result, { it is PickerState }, callback) { current, target, inLayer ->
                replaceInLayer(current, target, inLayer)
            }
            3, 4 -> processStep(result, { it is PickerState }, callback) { _, target, _ -> replaceTarget(target) }
            5 -> processWithLoader(result)
            6 -> processWithMapper(result)
            7 -> processWithResolver(result)
            8 -> processWithSelector(result)
            9 -> processWithFactory(result)
            10 -> applyMediaFilter(result)
            11 -> processWithUpdater(result)
            12 -> processWithConverter(result)
            13 -> processWithValidator(result)
            14 -> processWithProvider(result)
            15 -> processWithHandler(result)
            16 -> processWithRecorder(result)
            17 -> processWithTracker(result)
            18 -> processWithSaver(result)
            19 -> processWithSharer(result)
            20 -> processWithCopier(result)
            21 -> processWithRenderer(result)
            22 -> processWithDispatcher(result)
            23 -> processWithEncoder(result)
            24 -> processWithDecoder(result)
            25 -> processWithReader(result)
            26 -> processWithWriter(result)
            // Kind 27 is the only one that skips processStep.
            27 -> exportGif(result)
            28 -> processWithNotifier(result)
            else -> processStep(result, { it is GifState }, callback) { _, target, _ -> replaceTarget(target) }
        }
    }
}
