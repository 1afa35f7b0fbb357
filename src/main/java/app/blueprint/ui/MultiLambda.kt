/*
 * Uses one Function1 class for many unrelated callbacks, with the integer kind choosing the
 * branch. Each branch casts the captured context and argument to the types it expects and treats
 * the invoked value as its input, so a kind paired with the wrong objects fails at its first cast.
 * The branches fall into groups: blueprint view-model steps that run the store reducer and then
 * build picker or UI state; purchase and document registrations that return a disposal action;
 * GraphQL request logging before the request proceeds; Compose drawing, grid and placement steps;
 * and matcher folds over a shared BooleanRef. Kind 16 builds a kind 17 instance, so those two
 * kinds work as a pair.
 */
package app.blueprint.ui

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.leonardo.R
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.attestation2.Failed
import app.billing3.PurchaseItem
import app.blueprint.images.ImageItemContent
import app.blueprint.images.ImagesStepViewModel
import app.blueprint.images.PreviewState
import app.blueprint.imagestep.HasDefaults
import app.blueprint.imagestep.ImageStepViewModel
import app.blueprint.imagestep.NoDefaults
import app.blueprint.imagestep.PickerContent
import app.blueprint.imagestep.UploadPreview
import app.blueprint.video.PickerContent as VideoPickerContent
import app.blueprint.video.HasDefaults as VideoHasDefaults
import app.blueprint.video.UploadPicker
import app.blueprint.video.VideoBlueprintViewModel
import app.blueprint.video.VideoPreview
import app.blueprint3.BlueprintsLoadAction
import app.blueprint3.BlueprintsStoreState
import app.blueprint3.RemoveImageFromGroup
import app.blueprint3.VideoStepLoadAction
import app.common.CommonLambda
import app.coroutines.asyncSafely
import app.dispatch4.Content
import app.dispatch4.GenerationParams
import app.dispatch4.MediaType
import app.dispatch4.PresetTabInfo
import app.effects.DisposeEffect
import app.effects.InvokeTask
import app.execution.ExecutionTracker
import app.execution.status.PendingState
import app.flow4.LongValueWrapperK
import app.flow4.SharedFlowHolder
import app.flow4.ValueWrapper
import app.generation4.GenerationSettingsRepository
import app.generation4.StartupLoader
import app.graphql.captureFailure
import app.graphql.toRequestJson
import app.grid.GridItemLambda
import app.grid.lambdas.ContentTypeLambda
import app.grid.lambdas.TrailingItemContent
import app.imagepicker3.ImageSource
import app.imagepicker3.ImageSourceViewModel
import app.imagepicker3.OnFabImageSelected
import app.imagepicker3.OnSourceItemClicked
import app.listeners.ListenerAdapter
import app.matching.Matcher
import app.model4.SelectedGuidanceMedia
import app.network.RequestContext
import app.parcel3.SelectionDisplayItem
import app.purchase.DefaultResult
import app.purchase.LoadedDocument
import app.purchase.PurchaseCallback
import app.purchase.PurchaseEntry
import app.purchase.PurchaseEvent
import app.purchase.PurchaseViewModel
import app.purchase.StreamHolder
import app.fenvelia.EntryPoint
import app.request.proceed
import app.rules.BlockRule
import app.input.ScaleChange
import app.schema.SchemaRoot
import app.schema.entry.SchemaEntry
import app.schema.options.ValidationOptions
import app.schema.validation.SchemaValidator
import app.signup.SignUpContent
import app.signup.SignUpViewModel
import app.state5.BlueprintGeneratingState
import app.sync.ObserveDocumentTask
import app.topup.ActiveElmeLin
import app.topup.TopUpStatus
import app.tracking.TrackExecutionTask
import app.ui.components.ErrorState
import app.ui2.DisposeAction
import app.ui3.Resource
import app.ui5.ChipStateHolder
import app.ui5.SnackbarState
import app.core.kh_2
import com.braze.IBraze
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import timber.log.Timber

// Runs one of several small callbacks, chosen by [kind], with the captured [context] and [argument].
class MultiLambda(val kind: Int, val context: Any?, val argument: Any?) : Function1<Any?, Any?> {

  // The scope is not used; only the mutation and the argument are captured.
  constructor(scope: CoroutineScope, mutation: Android_GenerateMutation, argument: Any?, kind: Int) :
    this(kind, mutation, argument)

  /**
   * Any kind outside 0 through 28 falls to the placement branch at the end, so a new kind needs
   * its own branch above else.
   */
  override operator fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        context as BlueprintViewModel
        argument as String
        val loaded = value as String
        // The job id is recorded on the view model before any tracking, whether or not the screen
        // is closed.
        context.jobs.add(loaded)
        val tracker = context.executionTracker as ExecutionTracker
        // putIfAbsent returns null only the first time an id is seen, so a duplicate id neither
        // replaces its pending flow nor starts a second tracking task, and the async result is
        // stored under that same id.
        if (tracker.pendingJobs.putIfAbsent(loaded, MutableStateFlow(PendingState)) == null) {
          tracker.completedJobs[loaded] =
            tracker.scope.asyncSafely(null, TrackExecutionTask(tracker, loaded, argument, null, 2))
        }
        // While closed, the id is still tracked but never becomes the pending one; a
        // generating-state message carrying the argument is sent instead.
        if (context.isClosed) {
          // Warn only once while closed.
          if (!context.hasShownWarning) {
            context.hasShownWarning = true
            context.messenger.send(BlueprintGeneratingState(argument))
          }
        } else {
          // An open screen makes this id the pending one and hands it to the tracker's id
          // tracking.
          context.pendingId = loaded
          tracker.trackExecutionIds(true, listOf(loaded))
        }
        return Unit
      }
      1 -> {
        val item = context as PurchaseItem?
        argument as String
        val status = (value as TopUpStatus).resolveStatus()
        val displayName = item?.name
        // The product id prefers the offer's id and falls back to the item's kind. With a null
        // item, both name and id stay null, while the top-up status is still resolved and copied
        // with the argument.
        val productId = item?.offer?.id ?: item?.kind
        return status.copy(activeElmeLin = ActiveElmeLin(displayName, productId, argument))
      }
      2 -> {
        context as SchemaRoot
        argument as SchemaValidator
        // Only the element of the IndexedValue is used; the index is dropped.
        val (_, schema) = value as IndexedValue<*>
        schema as SchemaEntry
        // Each entry is checked against a fresh child of the root, and that child is committed
        // only when the rules pass, so a failing entry's child is never committed here.
        val child = context.createChild()
        val valid = argument.rules.check(schema, child, ValidationOptions.Default)
        if (valid) {
          child.commit()
        }
        return valid
      }
      3 -> {
        context as ImageStepViewModel
        argument as ContentRequest
        val loaded = value as PickerContent
        // Only an UploadPreview result is rebuilt; any other picker content is returned unchanged,
        // and the store is left alone.
        if (loaded !is UploadPreview) return loaded
        val store = context.blueprintsStoreState
        // The reducer runs on the current store value, and its state replaces that value before
        // the picker state is chosen.
        store.value = context.reducer.reduce(store.value, BlueprintsLoadAction(null)).state as BlueprintsStoreState
        val defaultImages = argument.defaultImageUrls
        val label = argument.label
        // Example: one default URL gives HasDefaults with that list, and an empty list gives
        // NoDefaults; both carry the label and the pending-validation flag.
        if (defaultImages.isNotEmpty()) {
          return HasDefaults(12, label, argument.defaultImageUrls, context.hasPendingValidation)
        }
        return NoDefaults(label, 2, context.hasPendingValidation)
      }
      4 -> {
        context as PreviewState
        argument as Function1<*, *>
        val gridScope = value as LazyGridScope
        val selectedImages = context.selectedImages
        val keySelector = CommonLambda(24)
        // One grid cell is emitted per selected image, with keys and content types taken from the
        // same list, followed by one trailing item built from the preview state and the same
        // callback. With no images, only the trailing item appears.
        gridScope.items(
          selectedImages.size,
          GridItemLambda(3, keySelector, selectedImages),
          null,
          ContentTypeLambda(9, selectedImages),
          composableLambdaInstance(-1117249557, true, ImageItemContent(selectedImages, argument, 0, false)),
        )
        gridScope.item(
          content = composableLambdaInstance(1201790465, true, TrailingItemContent(11, context, argument)),
        )
        return Unit
      }
      5 -> {
        context as ImagesStepViewModel
        argument as String
        val store = context.blueprintsStoreState
        // Removes the image named by the argument from its group through the reducer, then builds
        // fresh UI state from the updated store.
        store.value = context.reducer.reduce(store.value, RemoveImageFromGroup(argument)).state as BlueprintsStoreState
        return context.buildUiState(null)
      }
      6 -> {
        val keyboardController = context as SoftwareKeyboardController?
        argument as Function0<*>
        // A null controller skips hiding, but the callback still runs, and it runs after the hide.
        keyboardController?.hide()
        argument()
        return Unit
      }
      7 -> {
        // Kinds 7 and 8 pass their three objects to the same helper call; they differ only in
        // whether the first pair is a Function2 with the Braze instance or the Braze instance with
        // a Class.
        context as Function2<*, *, *>
        argument as IBraze
        value as IEventSubscriber<*>
        return kh_2.a(context, argument, value)
      }
      8 -> {
        context as IBraze
        argument as Class<*>
        value as IEventSubscriber<*>
        return kh_2.a(context, argument, value)
      }
      9 -> {
        context as VideoBlueprintViewModel
        argument as VideoStep
        val loaded = value as VideoPickerContent
        // Mirrors kind 3 for video steps: non-preview content is returned as is, and a preview
        // reloads the video step in the store before the code chooses between default videos and
        // an upload picker by whether defaultVideoUrls is empty.
        if (loaded !is VideoPreview) return loaded
        val store = context.blueprintsStoreState
        store.value = context.reducer.reduce(store.value, VideoStepLoadAction(null)).state as BlueprintsStoreState
        if (argument.defaultVideoUrls.isNotEmpty()) {
          return VideoHasDefaults(
            argument.label,
            argument.placeholder,
            argument.defaultVideoUrls,
            context.hasPendingValidation,
            24,
          )
        }
        return UploadPicker(4, argument.label, argument.placeholder, context.hasPendingValidation)
      }
      10 -> {
        context as Android_GenerateMutation
        argument as GenerationSettingsRepository
        val loaded = value as RequestContext
        try {
          // The request is serialized with the client's adapters only to log it. Any throwable is
          // captured and swallowed, and proceed sits outside the try, so a logging failure cannot
          // stop the request.
          val data = context.toRequestJson(argument.graphQlClient.client.adapters)
          Timber.i("CreateGenerationRequest:\n$data")
        } catch (e: Throwable) {
          captureFailure(e)
        }
        return loaded.proceed()
      }
      11 -> {
        // Same as kind 10, but the client is read from a StartupLoader.
        context as Android_GenerateMutation
        argument as StartupLoader
        val loaded = value as RequestContext
        try {
          val data = context.toRequestJson(argument.graphqlClient.client.adapters)
          Timber.i("CreateGenerationRequest:\n$data")
        } catch (e: Throwable) {
          captureFailure(e)
        }
        return loaded.proceed()
      }
      12 -> {
        context as Function0<*>
        argument as ImageSourceViewModel
        val loaded = value as List<*>
        // The context callback runs first, even for an empty list; only the first selected media,
        // if present, is forwarded as a FAB selection, and any later items are ignored.
        context.invoke()
        val media = loaded.firstOrNull() as SelectedGuidanceMedia?
        if (media != null) argument.onEvent(OnFabImageSelected(media))
        return Unit
      }
      13 -> {
        context as ImageSourceViewModel
        argument as EntryPoint
        val loaded = value as ImageSource
        // Forwards the clicked source together with the captured entry point.
        context.onEvent(OnSourceItemClicked(loaded, argument))
        return Unit
      }
      14 -> {
        context as PurchaseViewModel
        argument as PurchaseEvent
        // The event is dispatched and the flag set to true before returning a disposal action that
        // holds both the view model and the event.
        context.store.dispatch(argument)
        context.state.value = true
        return DisposeAction(7, context, argument)
      }
      15 -> {
        context as CoroutineScope
        argument as LoadedDocument
        // UNDISPATCHED runs the observing task on the calling thread up to its first suspension
        // before launch returns.
        context.launch(start = CoroutineStart.UNDISPATCHED, block = ObserveDocumentTask(argument, null))
        return DefaultResult()
      }
      16 -> {
        val holder = context as StreamHolder
        argument as CoroutineScope
        // The thread is captured at registration, so kind 17 later compares against the
        // registering thread rather than the thread current at call time.
        val currentThread = Thread.currentThread()
        // Runs the listener's action directly on this thread, otherwise through the scope.
        val callback = MultiLambda(17, currentThread, argument)
        holder.addListener(ListenerAdapter(callback))
        return DisposeEffect(7, holder)
      }
      17 -> {
        argument as CoroutineScope
        val loaded = value as Function0<*>
        // Reference equality with the registering thread decides the path; on any other thread the
        // call may return before the action has run, since launch only schedules it.
        if (context === Thread.currentThread()) {
          loaded()
        } else {
          argument.launch(block = InvokeTask(loaded, null, 12))
        }
        return Unit
      }
      18 -> {
        context as LoadedDocument
        argument as LoadedDocument
        // The child is added when this runs, and the returned action holds both documents for
        // later disposal.
        context.children.add(argument)
        return DisposeAction(8, context, argument)
      }
      19 -> {
        context as LoadedDocument
        argument as PurchaseEntry
        // Unlike kinds 18 and 20, nothing is added to the document; only the disposal action is
        // built.
        return DisposeAction(9, context, argument)
      }
      20 -> {
        context as LoadedDocument
        argument as PurchaseCallback
        // Registers the callback on the document before handing back the disposal action that
        // holds both.
        context.callbacks.add(argument)
        return DisposeAction(10, context, argument)
      }
      21 -> {
        context as SignUpViewModel
        argument as Failed
        value as SignUpContent
        // Keeps the rest of the content and sets a snackbar carrying the failure's error and the
        // device-verification error string with no format arguments.
        return value.copy(
          snackbarState = SnackbarState(
            ErrorState(argument.error),
            Resource(R.string.error_device_verification_failed, listOf()),
          )
        )
      }
      22 -> {
        context as PresetTabInfo
        argument as GenerationParams
        val loaded = value as SelectionDisplayItem
        // Both tab types compare the item's id with the selected preset's id after casting the
        // params to Content; a missing preset puts null on the right side of the comparison.
        return when (context.tabType) {
          MediaType.IMAGE, MediaType.VIDEO -> loaded.id == (argument as Content).selectedPreset?.id
        }
      }
      23 -> {
        context as SharedFlowHolder
        argument as LongValueWrapperK
        // Emission goes through tryEmitValue without suspending, and its result is not used.
        context.tryEmitValue(argument)
        return Unit
      }
      24 -> {
        context as Path
        argument as Brush
        val drawScope = value as ContentDrawScope
        // Content is drawn first, so the path painted with the brush lies on top of it.
        drawScope.drawContent()
        drawScope.drawPath(context, argument)
        return Unit
      }
      25 -> {
        context as Outline.Generic
        argument as Brush
        val drawScope = value as ContentDrawScope
        drawScope.drawContent()
        // Same as kind 24, but the path comes from a generic outline.
        drawScope.drawPath(context.path, argument)
        return Unit
      }
      26 -> {
        context as BlockRule
        argument as Ref.BooleanRef
        // The BooleanRef is shared across calls: once any matcher matches, the flag stays true and
        // every later call returns false, though matches is still evaluated. Example: results
        // false, true, false give returns true, false, false.
        val matches = (value as Matcher).matches(context)
        val found = argument.element || matches
        argument.element = found
        return !found
      }
      27 -> {
        context as ScaleChange
        argument as Ref.BooleanRef
        // Same fold as kind 26, using accepts on a ScaleChange.
        val accepts = (value as Matcher).accepts(context)
        val found = argument.element || accepts
        argument.element = found
        return !found
      }
      28 -> {
        context as SharedFlowHolder
        argument as ValueWrapper
        context.tryEmitValue(argument)
        return Unit
      }
      else -> {
        context as ChipStateHolder
        argument as Placeable
        val placementScope = value as Placeable.PlacementScope
        val bounds = context.valueState.value
        val position = placementScope.coordinates?.localToWindow(Offset.Zero)
        // Moves the content up so that its bottom does not pass the top of the bounds.
        val offset = if (bounds != null && position != null) {
          -maxOf(0f, position.y + argument.height - bounds.top).roundToInt()
        } else 0
        // Example: position.y 500, height 200 and bounds.top 650 give an overshoot of 50, so the
        // content is placed at y -50; zero or negative overshoot, or missing bounds or
        // coordinates, places it at 0.
        with(placementScope) {
          argument.place(0, offset, 0f)
        }
        return Unit
      }
    }
  }
}
