/*
 * Runs one of many small suspend callbacks chosen by an integer case index, casting the two stored
 * constructor values to whatever types that case expects. Most cases update a view model, emit UI
 * state, post events, or navigate, and they return Unit. Case 24 returns an encoded digest string
 * and case 25 returns a derived elliptic-curve private key. Cases 16, 19 and 22 rewrite a state
 * flow with the same compare-and-set retry loop, which swaps only the base state when the current
 * value is layered. The file-level suppression allows access to declarations that would otherwise
 * be invisible from this module, such as the internal lifecycle scope type used in case 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import ai.leonardo.MainActivity
import ai.leonardo.leonardo.R
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import app.account.AccountEvent
import app.auth.AuthContent
import app.auth.AuthViewModel
import app.banned.BannedAccountViewModel
import app.banned.BannedContent
import app.banned.BannedLoading
import app.banned.BannedState
import app.bignum.BigIntValue
import app.blueprint3.AddImageToGroup
import app.blueprint3.InvalidAction
import app.blueprint.imagestep.ImageStepChoices
import app.blueprint.imagestep.ImageStepEmpty
import app.blueprint.imagestep.ImageStepSelected
import app.blueprint.imagestep.ImageStepState
import app.blueprint.imagestep.ImageStepViewModel
import app.blueprint.images.ImagePickerContent
import app.blueprint.images.ImagePickerState
import app.blueprint.imagesstep.ImagesStepState
import app.blueprint.images.ImagesStepViewModel
import app.blueprint.ui.ImageStep
import app.blueprint.steps.PresetStep
import app.background.tasks.BlueprintsViewModel
import app.background.tasks.ResumableTask
import app.checksum.ChecksumSource
import app.common.FileStreams
import app.common.GenerationTags
import app.common.ScopeLaunchers
import app.model.base.BaseModel
import app.core.Predicate
import app.crypto.Digest
import app.curves.EllipticCurve
import app.account2.AccountDeletionViewModel
import app.encoding.ByteEncoding
import app.errors.AppError
import app.events.UiEvent
import app.core2.BackAction
import app.core2.FailoverDelayLambda
import app.core2.FailoverViewModel
import app.model3.EventData
import app.gallery.GenerationGroupList
import app.generation.ContentState
import app.generation.EditorBaseAction
import app.generation.GenerationViewModel
import app.generation.OpenSubscription
import app.ui.compose3.BlueprintGenerationsViewModel
import app.generations.GenerationGroupEntry
import app.generations.GenerationsContent
import app.generations.GenerationsScreenState
import app.ui.compose3.SelectableState
import app.geometry.PackedSize
import app.identifiers.MessageId
import app.images.BlueprintDetails
import app.images.GeneratedImage
import app.imagegen.ContentWithSnackbar
import app.imagegen.ImageGenViewModel
import app.io.ByteSource
import app.io.ByteStreams
import app.io.DigestSink
import app.keys.EcPrivateKey
import app.lists.VarargLists
import app.mac.Hmacs
import app.main.LaunchFailureHandler
import app.main.MainActivityAction
import app.imagepicker2.ImagePickerCallbacks
import app.imagepicker2.MediaSource
import app.imagepicker2.PickerComponentViewModel
import app.blueprint.imagestep.PickerContent
import app.mediapicker.PickerLoading
import app.ui5.FieldState
import app.messages.UiMessage
import app.modes.InitialMode
import app.mvi.BaseViewModel
import app.mvi.LayeredState
import app.mvi.UiState
import app.navigation2.UpsellRoute
import app.runtime.VisibleItemTracker
import app.generation3.ElmeNiaViewModel
import app.picker.PickerState
import app.preload.PreloadRequest
import app.dispatch4.PresetSelectionResult
import app.rating.ReviewRequest
import app.ui3.Resource
import app.calrorel.RatingContent
import app.calrorel.ReviewPromptViewModel
import app.signing.KeyDerivationConfig
import app.signing.SigV4aLimits
import app.signing.SigningAlgorithm
import app.signing.SigningContext
import app.state.StateTransition
import app.text.ErrorMessages
import app.text.StringResource
import app.model.base.CloseDestination
import app.model.base.UpgradeAppViewModel
import analytics.events.GenerationFeature
import analytics.events.UpsellDestination
import analytics.events.UpsellEvent
import app.account.UserRepository
import app.values.MutableValue
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

/**
 * Holds the case index and two untyped values whose meaning depends on that index. A caller must
 * pair each index with values of the matching types, because a mismatch fails with
 * ClassCastException at the first cast in the branch.
 */
class DispatchLambda(
    private val caseIndex: Int,
    private var sourceValue: Any?,
    private val contextValue: Any?
) {
    /**
     * Branches on caseIndex. Any index not listed, 9 included, falls into the else branch, which
     * expects a MutableValue<Boolean> as contextValue and a Resource as sourceValue.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Turns the error into a user-facing message and emits it as an ErrorEvent on the
                // view model's flow.
                val error = sourceValue as AppError
                val flow = (contextValue as ElementsViewModelLike).flow
                val message = ErrorMessages.fromError(error)
                flow.emit(ErrorEvent(null, message, 5))
                return Unit
            }
            1 -> {
                val scope = sourceValue as CoroutineScope
                val owner = contextValue as LifecycleCoroutineScopeImpl
                val lifecycle = owner.lifecycle
                // DESTROYED is the only lifecycle state ordered below INITIALIZED. Every live
                // lifecycle therefore registers the scope as an observer, while a destroyed one
                // cancels the coroutine context at once.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(owner)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                return Unit
            }
            2 -> {
                // Consumes a pending intent at most once.
                val pending = sourceValue as MutableValue<Intent?>
                val intent = pending.value
                if (intent != null) {
                    (contextValue as MainActivity).handleIntent(intent)
                    // The pending intent is cleared only after it is handled, so a later run with
                    // no new intent does nothing.
                    pending.value = null
                }
                return Unit
            }
            3 -> {
                val activity = contextValue as MainActivity
                // runCatching catches every Throwable, including coroutine cancellation, so the
                // failure is inspected below rather than allowed to propagate.
                val failure = runCatching {
                    activity.viewModel().dispatch(MainActivityAction(activity))
                }.exceptionOrNull()
                // Cancellation is rethrown so the enclosing coroutine still stops when cancelled.
                // Without this check, runCatching would swallow it.
                if (failure is CancellationException) throw failure
                // Only AppError failures are logged. Any other non-cancellation failure is dropped
                // without a trace.
                if (failure != null && failure is AppError) {
                    val appError: AppError = failure
                    Timber.d(appError)
                }
                return Unit
            }
            4 -> {
                val vm = sourceValue as GenerationViewModel
                // The dismiss event is sent first in both paths, before either the upsell route or
                // the preset application runs.
                vm.onEvent(UiEvent.Dismiss)
                val selection = contextValue as PresetSelectionResult
                // A preset that needs an upgrade records an upsell analytics event and opens the
                // subscription screen without changing the selection.
                if (selection.requiresUpgrade) {
                    val feature = GenerationFeature.GenerationPreset
                    val analytics = vm.analytics
                    val upsell = UpsellDestination.Plans
                    analytics.onEvent(UpsellEvent(feature, upsell))
                    vm.navigate(OpenSubscription(UpsellRoute(feature)))
                } else {
                    // Otherwise the preset amount becomes the selected value, any pending value is
                    // cleared, and Done is sent to the editor.
                    val settings = vm.generateTypeAction
                    val amount = selection.preset.amount
                    val store = settings.store
                    store.selectedValue.set(amount)
                    store.pendingValue.set(null)
                    vm.onAction(EditorBaseAction.Done)
                }
                return Unit
            }
            // Emits a modified copy of the passed ContentState to the view model's event sink.
            5 -> {
                (sourceValue as GenerationViewModel).eventSink.emit(
                    ContentState.copy(
                        contextValue as ContentState,
                        null,
                        false,
                        true,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        507
                    )
                )
                return Unit
            }
            6 -> {
                (contextValue as UserRepository).flow.post(sourceValue as AccountEvent)
                return Unit
            }
            7 -> {
                (contextValue as BlueprintsViewModel).onAuthState(sourceValue as EventData)
                return Unit
            }
            8 -> {
                val model = sourceValue as BaseModel
                val vm = contextValue as FailoverViewModel
                val config = model.config
                // Any previous delay job is cancelled first, so at most one timer stored in
                // timerJob is live after this branch.
                vm.timerJob?.cancel(null)
                val valid = config.isValid()
                val start = config.startDateTime
                // An invalid config always navigates back, without checking the time.
                if (!valid) {
                    vm.navigate(BackAction)
                } else {
                    val now = vm.timeProvider.now()
                    if (start > now) {
                        // Delay in milliseconds until the start time. For example, a start 5 s
                        // after now gives diff = 5000. The clamp to zero only applies if the
                        // millisecond difference comes out negative.
                        val diff = start.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
                        val delay = if (diff < 0L) 0L else diff
                        // The delay job is stored in timerJob, so the next run of this branch can
                        // cancel it.
                        vm.timerJob = ScopeLaunchers.launchInScope(
                            vm,
                            FailoverDelayLambda(delay, vm, config, null),
                            LaunchFailureHandler(2, null, 15)
                        )
                        // This second launch is not stored, so the cancel at the top of this
                        // branch does not reach it.
                        ScopeLaunchers.launchInScope(
                            vm,
                            ResumableTask(vm, config, null, 4),
                            LaunchFailureHandler(2, null, 16)
                        )
                    } else if (config.isActiveAt(now)) {
                        // A start time already reached leads to failover only while the config is
                        // active at this moment. Otherwise the user is sent back.
                        vm.startFailover(config, now)
                    } else {
                        vm.navigate(BackAction)
                    }
                }
                return Unit
            }
            // Kind 9 (the paging tracker's limits update) is now app.runtime.TrackerLimitsUpdate.
            10 -> {
                val vm = contextValue as BlueprintGenerationsViewModel
                // Flattens every image of every generation in every group into one list,
                // preserving group and generation order.
                val images = (sourceValue as GenerationGroupList).groups.flatMap { group ->
                    group.generations.flatMap { generation -> generation.images }
                }
                val requests = images.map { image ->
                    val width = vm.pageIndex
                    // When pageIndex is set, it is taken as the target width in pixels. The height
                    // is the width divided by the aspect ratio. When pageIndex is null, the
                    // request carries no size.
                    val size = if (width != null) {
                        val widthPx = width.toInt()
                        // Worked example: a width of 1080 and a ratio of 1.5 give a height of
                        // 720.0f, with width in the high 32 bits and height in the low 32 bits.
                        val ratio = image.dimensions.aspectRatio()
                        val w = widthPx.toFloat()
                        // Width and height packed as two raw float bit patterns in one Long
                        PackedSize((w.toRawBits().toLong() shl 32) or ((w / ratio).toRawBits().toLong() and 0xffffffffL))
                    } else {
                        null
                    }
                    PreloadRequest(image.url, size)
                }
                // The whole list of preload requests is submitted in one call, even when it is
                // empty.
                vm.visibilityNotifier.submit(requests)
                return Unit
            }
            11 -> {
                val vm = sourceValue as BlueprintGenerationsViewModel
                // Nothing happens when the current screen state has no content.
                val content = (vm.uiState.current() as GenerationsScreenState).content()
                if (content != null) {
                    val groupId = (contextValue as GenerationGroupEntry).groupId
                    // Searches every list in groupsById for the entry's group id and takes the
                    // first match. If no group matches, the branch returns without emitting.
                    val group = content.groupsById.values.flatten().firstOrNull { it.id == groupId }
                    if (group == null) return Unit
                    val firstGeneration = group.generations.firstOrNull()
                    val params = firstGeneration?.params
                    val name = group.name
                    val desc = group.description
                    val extra = group.extra
                    // Details are built only when name, description and extra are all present. If
                    // any one is null, the details are null.
                    val details = if (name != null && desc != null && extra != null) {
                        BlueprintDetails(name, desc, extra)
                    } else {
                        null
                    }
                    // Tags come from the first generation's params. A group with no generations,
                    // or whose first generation has null params, gets an empty tag set.
                    val tags = if (params != null) {
                        GenerationTags.tagsOf(params, details, null, null, null, 26).toSet()
                    } else {
                        emptySet()
                    }
                    // Emits a content copy whose selectable state holds the computed tags.
                    vm.uiState.emit(
                        GenerationsContent.copy(
                            content,
                            null,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            SelectableState(tags),
                            false,
                            1535
                        )
                    )
                    return Unit
                }
                return Unit
            }
            12 -> {
                val request = sourceValue as ReviewRequest
                val vm = contextValue as ReviewPromptViewModel
                // The request is stored before the rating content is emitted.
                vm.uiStateStore = request
                vm.uiStateHolder.emit(RatingContent(true, null))
                return Unit
            }
            13 -> {
                val list = sourceValue as List<GeneratedImage>
                val vm = contextValue as ElmeNiaViewModel
                val mapped = list.map { image ->
                    val width = vm.targetWidth
                    val size = if (width != null) {
                        val widthPx = width.toInt()
                        val ratio = image.dimensions.aspectRatio()
                        val w = widthPx.toFloat()
                        // Uses the same packing as branch 10, with targetWidth as the width.
                        // Swapping the operands of the or does not change the packed value.
                        PackedSize(((w / ratio).toRawBits().toLong() and 0xffffffffL) or (w.toRawBits().toLong() shl 32))
                    } else {
                        null
                    }
                    PreloadRequest(image.url, size)
                }
                // The mapped requests go to the image preloader in a single call.
                vm.imagePreloader.submit(mapped)
                return Unit
            }
            14 -> {
                val error = sourceValue as AppError
                // The loading flag is cleared before the picker state is looked up. It is
                // therefore reset even when no picker state exists and nothing is emitted.
                val vm = contextValue as ElmeNiaViewModel
                (vm.loadingGuard.inProgress as AtomicBoolean).set(false)
                val state = vm.findPickerState()
                // The picker state is re-emitted with the error message only if one was found.
                if (state != null) {
                    vm.uiState.emit(
                        PickerState.copy(state, null, state.showErrorView == null, false, ErrorMessages.fromError(error), 1)
                    )
                }
                return Unit
            }
            15 -> {
                Timber.d(sourceValue as AppError)
                // The error is logged before the restore-failure UI is shown.
                AccountDeletionViewModel.showRestoreFailure(
                    contextValue as AccountDeletionViewModel
                )
                return Unit
            }
            16 -> {
                val vm = sourceValue as ImageStepViewModel
                val step = contextValue as ImageStep
                val urls = step.defaultImageUrls
                val label = step.label
                val flow = vm.uiStateStore.state
                // Optimistic update loop. It reads the current value, computes a replacement from
                // it, and writes only if the flow still holds that value. If another writer
                // changed the flow in between, the replacement is recomputed from the fresh value.
                do {
                    val expected = flow.value
                    var next = expected
                    // The target state is matched either directly or as the base of a
                    // LayeredState. The Boolean records which form was found, so the layer can be
                    // kept.
                    val found: Pair<UiState, Boolean>? = if (next is ImageStepState) {
                        Pair(next, false)
                    } else if (next is LayeredState) {
                        val base = next.base() as? ImageStepState
                        if (base != null) Pair(base, true) else null
                    } else {
                        null
                    }
                    val updated: Pair<UiState, StateTransition?> = if (found == null) {
                        Pair(next, null)
                    } else {
                        val current = found.first
                        val isLayered = found.second
                        val selectedUrl = step.selectedImageUrl
                        // Choice order: a selected URL wins, then a non-empty list of default
                        // URLs, then the empty state. For example, a null selection with two
                        // defaults yields ImageStepChoices.
                        val replacement: ImageStepState = if (selectedUrl != null) {
                            ImageStepSelected(4, label, selectedUrl, vm.isEditing)
                        } else if (!urls.isEmpty()) {
                            ImageStepChoices(12, label, urls, vm.isEditing)
                        } else {
                            ImageStepEmpty(label, 2, vm.isEditing)
                        }
                        // For a layered state only the base is swapped and the layer is kept. A
                        // plain state is replaced outright.
                        val newState = if (!isLayered || next !is LayeredState) replacement else next.withBase(replacement)
                        Pair(newState, StateTransition(current, replacement))
                    }
                    // When no matching state was found, next stays equal to expected. The
                    // compareAndSet then writes the same value and ends the loop without a change.
                    val transition = updated.second
                    if (transition != null) {
                        next = updated.first
                    }
                } while (!flow.compareAndSet(expected, next))
                // The step is stored only after the state update has succeeded.
                vm.pendingTask = step
                return Unit
            }
            17 -> {
                val message = ErrorMessages.fromError(sourceValue as AppError)
                val vm = contextValue as ImageGenViewModel
                val flow = vm.uiStateFlow
                // The snackbar content's initial flag is true only when the view model's mode is
                // InitialMode.
                val initial = vm.mode == InitialMode
                flow.emit(
                    ContentWithSnackbar(emptySet(), initial, false, message, 4)
                )
                return Unit
            }
            18 -> {
                val error = sourceValue as AppError
                val vm = contextValue as BannedAccountViewModel
                val state = vm.uiState
                val current = state.current() as BannedState
                // A loading state is first replaced by the content it carries, so the check below
                // can find BannedContent and show the error.
                if (current is BannedLoading) {
                    state.emit(current.content)
                }
                val state2 = vm.uiState
                // The state is re-read after the possible emit above. Any state other than
                // BannedContent gets no error message.
                val latest = state2.current()
                if (latest is BannedContent) {
                    Timber.d(error)
                    val msg = ErrorMessages.fromError(error)
                    state2.emit(BannedContent(msg))
                }
                return Unit
            }
            19 -> {
                val vm = sourceValue as ImagesStepViewModel
                val store = vm.blueprintsStore
                val flow = vm.uiStateFlow.state
                val session = vm.stateHolder
                val step = contextValue as String
                // Applies an add-image action for the given string to the session's current
                // blueprint through the store's reducer.
                val res = store.reduce(
                    session.currentBlueprint(),
                    AddImageToGroup(step)
                )
                // An InvalidAction result leaves the session blueprint untouched and shows the
                // duplicate-image error. The error is written into the images step state with the
                // same retry loop as branch 16.
                if (res.state is InvalidAction) {
                    do {
                        val expected = flow.value
                        var next = expected
                        val found: Pair<UiState, Boolean>? = if (next is ImagesStepState) {
                            Pair(next, false)
                        } else if (next is LayeredState) {
                            val base = next.base() as? ImagesStepState
                            if (base != null) Pair(base, true) else null
                        } else {
                            null
                        }
                        val updated: Pair<UiState, StateTransition?> = if (found == null) {
                            Pair(next, null)
                        } else {
                            val current = found.first
                            val isLayered = found.second
                            val messageId = MessageId(null)
                            val args = VarargLists.asList(*arrayOf<Any>())
                            val text = StringResource(R.string.blueprint_images_error_duplicate, args)
                            val replacement = vm.buildContent(UiMessage(messageId, text, null, null, null, 60))
                            val newState = if (!isLayered || next !is LayeredState) replacement else next.withBase(replacement)
                            Pair(newState, StateTransition(current, replacement))
                        }
                        val transition = updated.second
                        if (transition != null) {
                            next = updated.first
                        }
                    } while (!flow.compareAndSet(expected, next))
                } else {
                    // On success the new blueprint is saved to the session first. The content is
                    // then rebuilt with no message, clearing any earlier error.
                    session.setBlueprint(res.blueprint)
                    do {
                        val expected = flow.value
                        var next = expected
                        val found: Pair<UiState, Boolean>? = if (next is ImagesStepState) {
                            Pair(next, false)
                        } else if (next is LayeredState) {
                            val base = next.base() as? ImagesStepState
                            if (base != null) Pair(base, true) else null
                        } else {
                            null
                        }
                        val updated: Pair<UiState, StateTransition?> = if (found == null) {
                            Pair(next, null)
                        } else {
                            val current = found.first
                            val isLayered = found.second
                            val replacement = vm.buildContent(null)
                            val newState = if (!isLayered || next !is LayeredState) replacement else next.withBase(replacement)
                            Pair(newState, StateTransition(current, replacement))
                        }
                        val transition = updated.second
                        if (transition != null) {
                            next = updated.first
                        }
                    } while (!flow.compareAndSet(expected, next))
                }
                return Unit
            }
            20 -> {
                val model = sourceValue as BaseModel
                val vm: BaseViewModel = contextValue as UpgradeAppViewModel
                // Closes the screen when the model's version code is at or below the fixed
                // threshold. For example, 174 closes and 175 leaves the screen open.
                if (model.versionCode <= 174) {
                    vm.navigate(CloseDestination)
                }
                return Unit
            }
            21 -> {
                val str = sourceValue as String
                val file = File(str)
                val bytes = contextValue as ByteArray
                // FileOutputStream replaces any existing file content. use closes the wrapped
                // stream even if the write throws.
                FileStreams.wrap(FileOutputStream(file), file).use { it.write(bytes) }
                return Unit
            }
            22 -> {
                val vm = sourceValue as ImagePickerState
                val step = contextValue as PresetStep
                val flow = vm.uiStateHolder.state
                // Same retry loop as branch 16, installing picker content built from the preset
                // step's label, options and hint.
                do {
                    val expected = flow.value
                    var next = expected
                    val found: Pair<UiState, Boolean>? = if (next is ImagePickerContent) {
                        Pair(next, false)
                    } else if (next is LayeredState) {
                        val base = next.base() as? ImagePickerContent
                        if (base != null) Pair(base, true) else null
                    } else {
                        null
                    }
                    val updated: Pair<UiState, StateTransition?> = if (found == null) {
                        Pair(next, null)
                    } else {
                        val current = found.first
                        val isLayered = found.second
                        val replacement = ImagePickerContent(step.label, step.options, step.hint, null)
                        val newState = if (!isLayered || next !is LayeredState) replacement else next.withBase(replacement)
                        Pair(newState, StateTransition(current, replacement))
                    }
                    val transition = updated.second
                    if (transition != null) {
                        next = updated.first
                    }
                } while (!flow.compareAndSet(expected, next))
                return Unit
            }
            23 -> {
                // The flag is only ever raised here, never lowered. A failing predicate leaves it
                // unchanged.
                if ((sourceValue as Predicate).test()) {
                    (contextValue as MutableValue<Boolean>).value = true
                }
                return Unit
            }
            24 -> {
                val checksum = sourceValue as ChecksumSource
                val source = contextValue as ByteSource
                // A new digest is created for each call from the checksum's factory, so no digest
                // state is shared between runs.
                val digest = checksum.digestFactory.invoke() as Digest
                val sink = ByteStreams.buffer(DigestSink(digest))
                // The outer use closes the buffered sink and the inner use closes the source, even
                // when writeAll fails.
                sink.use { out ->
                    source.use { out.writeAll(it) }
                }
                // The digest is read only after both use blocks have finished, and its bytes are
                // returned in encoded form.
                return ByteEncoding.encode(digest.digest())
            }
            25 -> {
                val config = contextValue as KeyDerivationConfig
                val credentials = (sourceValue as SigningContext).credentials
                // The HMAC key is the literal prefix joined to the secret access key, encoded as
                // bytes.
                val secretKey = ("AWS4A" + credentials.secretAccessKey).encodeToByteArray()
                // Retries with the next counter byte until the candidate key is within the limit
                var counter: Byte = 1
                var candidate: BigInteger
                var keyBytes: ByteArray
                do {
                    val accessKeyId = credentials.accessKeyId
                    // The fixed input is built from constant bytes, the asymmetric signing name, a
                    // zero separator and the access key id. The per-attempt counter byte is added
                    // below.
                    val fixedInput = byteArrayOf(0, 0, 0, 1) +
                        SigningAlgorithm.SIGV4_ASYMMETRIC.signingName.encodeToByteArray() +
                        byteArrayOf(0) +
                        accessKeyId.encodeToByteArray()
                    val length = fixedInput.size
                    // Copies the fixed input with one extra slot at the end and puts the current
                    // counter byte there.
                    val input = fixedInput.copyOf(length + 1)
                    input[length] = counter
                    // The HMAC runs over the counter-extended input plus a constant byte suffix,
                    // using the config's hash algorithm.
                    val derived = Hmacs.hmac(secretKey, input + byteArrayOf(0, 0, 1, 0), config.hashAlgorithm)
                    var value = BigIntValue(byteArrayOf(0) + derived)
                    val one = BigIntValue(BigInteger("1"))
                    candidate = value.value
                    val oneValue = one.value
                    // The key value is the candidate plus one, while the loop test uses the
                    // candidate itself. For example, a candidate of 0 yields the shared value 1.
                    val sum = candidate.add(oneValue)
                    if (sum != candidate) {
                        value = if (sum == oneValue) one else BigIntValue(sum)
                    }
                    keyBytes = value.value.toByteArray()
                    // The counter runs 1..127 and then wraps to -128..-2. That gives 254 attempts,
                    // and the last one throws if its candidate is still too large.
                    if (counter == (-2).toByte()) {
                        if (candidate > SigV4aLimits.maxCandidate.value) {
                            throw IllegalStateException("Counter exceeded maximum length")
                        }
                    }
                    counter++
                } while (candidate > SigV4aLimits.maxCandidate.value)
                // The returned key uses the bytes of candidate plus one from the accepted attempt,
                // on the default curve.
                return EcPrivateKey(keyBytes, EllipticCurve.DEFAULT)
            }
            26 -> {
                val error = sourceValue as AppError
                val vm = contextValue as AuthViewModel
                val content = vm.currentContent()
                // Nothing is emitted when no auth content is shown.
                if (content != null) {
                    val message = ErrorMessages.fromError(error)
                    // Emits the content with the error message and a copied username field state.
                    vm.state.emit(
                        AuthContent.copy(
                            content,
                            null,
                            false,
                            FieldState.copy(content.usernameFieldState, null, null, null, false, null, 55),
                            false,
                            false,
                            false,
                            false,
                            false,
                            message,
                            251
                        )
                    )
                }
                return Unit
            }
            27 -> {
                (sourceValue as PickerComponentViewModel).callback = contextValue as ImagePickerCallbacks
                return Unit
            }
            28 -> {
                val vm = sourceValue as PickerComponentViewModel
                val mode = contextValue as MediaSource
                // Selecting the same source again does nothing, so observation is not restarted.
                if (vm.source != mode) {
                    vm.source = mode
                    val holder = vm.stateHolder
                    val processing = vm.isProcessingUpload.get()
                    // Shows loading while keeping the current upload-processing flag, and only
                    // then starts observing the new source.
                    holder.emit(
                        PickerContent(PickerLoading, processing, 115)
                    )
                    vm.startObserving()
                }
                return Unit
            }
            else -> {
                val failure = contextValue as MutableValue<Boolean>
                // The resource runs only while the flag is set.
                if (failure.value) {
                    Resource.run(sourceValue as Resource)
                }
                // The flag is cleared on every run, so a set flag triggers at most one run.
                failure.value = false
                return Unit
            }
        }
    }
}
