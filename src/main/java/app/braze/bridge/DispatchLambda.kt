/*
 * Packs about thirty unrelated small callbacks into one function class: the case number fixed at
 * construction picks the branch, and the two captured values plus the single call argument are
 * cast to the types that branch expects. Most branches either update immutable UI state through
 * copy helpers, place or draw layout content, forward an event to a view model, or register
 * something with a host and return a handle for later undoing. Case 24 builds a second instance
 * with case 25, so those two branches work as a pair. Every cast is unchecked, so a wrong pairing
 * of case number and values fails with ClassCastException only when the object is invoked.
 */
package app.braze.bridge

import accessibility.ActionKeys
import accessibility.ChangeApplier
import accessibility.LabeledAction
import accessibility.ScopeContainer
import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.leonardo.R
import androidx.compose.ui.autofill.ContentType
import androidx.credentials.playservices.controllers.ResponseUtils
import apierrors.ErrorInfo
import appearance.AppearanceMode
import app.parcel2.Article
import arrays.ListUtils
import app.attestation2.AttestationResult
import app.attestation2.Failed
import app.navigation4.Content
import bo.app.kh_2
import app.functions2.CallbackAdapter
import com.braze.IBraze
import com.braze.events.IEventSubscriber
import composables.ComposableBlock
import credentials.CredentialCallback
import app.generate.groups.DeleteUploadDialogState
import app.generate.groups.ImageInUseDialogState
import drawing.ContentDrawer
import editor.ClearAction
import editor.EditorState
import effects.ComposableContent
import effects.DialogResult
import app.ui.components.DisposeAction
import app.ui.components.ErrorState
import app.util5.CompatUtils
import executors.TaskExecutor
import flows.ResponseFlows
import app.core.FeatureFlagInitializer
import app.core.GenerateRepository
import geometry.Bounds
import geometry.PackedPosition
import graphics.LayerScope
import graphics.ShapeOutline
import graphics.ShapePath
import grid.GridScope
import handlers.HandlerOwner
import handles.EffectHandle
import host.AccountRefresher
import host.DisposeHandle
import host.HostCallback
import host.HostController
import host.HostListener
import host.HostNode
import host.Registration
import imagesource.ImageSource
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.OnFabImageSelected
import app.imagesource.OnSourceItemClicked
import java.util.concurrent.Executor
import jobs.ControllerStartLambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lambdas.InvokeSuspendLambda
import lambdas.StyleLambda
import layout.LayoutScope
import layout.PlacedItem
import app.filter.Detail
import app.filter.EntryPoint
import library.MediaTab
import library.PickerUiState
import library.TabState
import library.UploadItem
import garvinia.ComposableItemContent
import listitems.ItemKeyProvider
import app.model3.SelectedGuidanceMedia
import network.ApiRequest
import paint.DrawHelpers
import responses.ProviderResponse
import runtime.EffectSource
import app.home.ui.ContentItemRenderer
import app.home.ui.SeasonalBlueprintsContent
import app.generation4.ContentState
import selection.MediaKind
import selection.SelectionTarget
import app.generation4.UiState
import serialization.GraphqlJson
import app.generator.ModeListener
import sources.HostSource
import app.blueprint.steps.CardMeasurePolicy
import app.blueprint.steps.VideoStep
import tasks.ResumeRunnable
import text.LinkAnnotation
import text.SpanRange
import text.TextLayout
import text.TextStyleSpec
import timber.log.Timber
import app.api.FocusStateHolder
import app.api.SnackbarState
import app.api.Spacing
import app.core2.ResourceText
import uitext.SnackbarMappers
import units.PackedOffset
import app.video2.UploadPicker
import videostep.VideoStepPending
import videostep.VideoStepState
import app.video2.VideoStepViewModel
import videostep.VideoStepViewModelBase

/**
 * Function object that runs one of several callbacks, chosen by [__ecs_line],
 * over the two captured values [first] and [second].
 */
class DispatchLambda(
    val __ecs_line: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Ignores its first argument and moves the case id to the last position before delegating to
     * the primary constructor.
     */
    constructor(ignored: Any?, first: Any?, second: Any?, id: Int) : this(id, first, second)

    /**
     * Fixes the case to 20, so instances built this way always run the grid-building branch
     * further down.
     */
    constructor(first: SeasonalBlueprintsContent, second: Function1<*, *>) : this(20, first, second) {
        Spacing.base
    }

    /**
     * Returns Unit for branches that only cause effects, and the new state, handle or result for
     * the others.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (__ecs_line) {
        // Draws the wrapped content first, then the outline over it. Both flag values must hold
        // non-null Booleans or the casts throw.
        0 -> {
            val inputState = first as InputState
            val outline = second as ShapeOutline
            val drawer = input as ContentDrawer

            drawer.drawContent()
            if (inputState.primaryFlag.value as Boolean || inputState.secondaryFlag.value as Boolean) {
                DrawHelpers.drawOutline(drawer, outline, 0L, 0L, 0.0f, null, null, 0, 126)
            }
            Unit
        }

        1 -> {
            val availableCands = first as List<*>
            val plan = second as CardMeasurePolicy
            val canvasScope = input as LayoutScope

            // A null result from resolvePlacements means nothing is placed.
            val gridMetaPairs = ListItemGetter.resolvePlacements(availableCands, plan.offsetsProvider as Function0<*>)

            gridMetaPairs?.forEach { entry ->
                val (placeable, offsetProvider) = entry as Pair<*, *>
                // An entry without an offset provider is placed at packed offset 0, the scope's
                // origin, for example a pair of (item, null).
                val provider = offsetProvider as Function0<*>?
                val canvasOffset = if (provider != null) (provider.invoke() as PackedOffset).packed else 0L
                LayoutScope.place(canvasScope, placeable as PlacedItem, canvasOffset)
            }
            Unit
        }

        // Only wraps the two captured values in a result object with kind 11 and ignores the call
        // argument.
        2 -> {
            val root = first as EffectSource
            val gate = second as EffectHandle
            DialogResult(11, root, gate)
        }

        // Builds a clip path around a span of laid-out text, for example a link, and applies it to
        // the graphics layer.
        3 -> {
            val stateWrapper = first as ComposeStateHolder
            val range = second as SpanRange
            val layerScope = input as LayerScope

            val source = stateWrapper.textSource
            val layoutState = stateWrapper.layoutState
            val currentSource = (layoutState.value as TextLayout?)?.input?.text

            // The path is built only when the stored layout was made from the same text as the
            // holder's current source. After a text change, a stale layout would give boxes for
            // the wrong characters.
            val hoverPath: ShapePath? = if (source == currentSource) {
                val layout = layoutState.value as TextLayout?
                if (layout != null) {
                    val lines = layout.lines
                    // The range is clipped against the layout first. A null result means the span
                    // lies outside the laid-out text, and then no clip is applied.
                    val clipped = ComposeStateHolder.clipRange(range, layout)
                    if (clipped != null) {
                        val end = clipped.end
                        val start = clipped.start
                        val path = layout.pathForRange(start, end)
                        val startBox = layout.boundingBox(start)
                        // The end is exclusive, so the last character's box comes from end - 1.
                        // For a clipped range 5..9, the boxes come from offsets 5 and 8.
                        val lastIndex = end - 1
                        val endBox = layout.boundingBox(lastIndex)
                        // When the first and last characters share a line, the left edge is the
                        // smaller of their two box lefts. When the span wraps onto another line,
                        // the left edge becomes 0 because the path begins at the line start.
                        val left = if (lines.lineForOffset(start) == lines.lineForOffset(lastIndex)) {
                            min(endBox.left, startBox.left)
                        } else 0.0f
                        val top = startBox.top
                        // Packs (left, top) into one offset and flips the sign of both halves
                        path.translate(
                            ((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)) xor
                                0x8000000080000000UL.toLong()
                        )
                        path
                    } else null
                } else null
            } else null

            // Without a path the layer keeps its shape and clipping unchanged.
            val shape = if (hoverPath != null) PathShape(hoverPath) else null
            if (shape != null) {
                layerScope.applyShape(shape)
                layerScope.applyClip(true)
            }
            Unit
        }

        // Resolves the effective style of a link from its interaction state by layering base,
        // focused, hovered and pressed styles in that order.
        4 -> {
            val range = first as SpanRange
            val flags = (second as LinkStyleState).interactionFlags
            val scope = input as StyleScope

            val link = range.item as LinkAnnotation
            val baseStyle: TextStyleSpec? = link.styles()?.style

            // The flags are a bit set: 1 means focused, 2 hovered, 4 pressed. For flags = 5, only
            // the focused and pressed styles are picked, and the hovered lookup yields null.
            var focused: TextStyleSpec? = if ((flags.current() and 1) != 0) link.styles()?.focusedStyle else null
            if (baseStyle != null) {
                // Each later style is merged onto the accumulated one, so pressed beats hovered,
                // which beats focused, which beats the base.
                focused = baseStyle.merge(focused)
            }
            var hovered: TextStyleSpec? = if ((flags.current() and 2) != 0) link.styles()?.hoveredStyle else null
            if (focused != null) {
                hovered = focused.merge(hovered)
            }
            val pressed: TextStyleSpec? = if ((flags.current() and 4) != 0) link.styles()?.pressedStyle else null
            // If nothing has accumulated so far, the pressed style, possibly null, is used by
            // itself.
            val merged = if (hovered != null) hovered.merge(pressed) else pressed

            val styleRef = kotlin.jvm.internal.s_2()
            // The merged style and the range are registered with the scope's builder, and the
            // returned value is stored as the scope's result.
            scope.result = scope.builder.register(StyleLambda(styleRef, range, merged, 18))
            Unit
        }

        // Places two optional lists of items. Top entries carry fixed packed offsets. Bottom
        // entries carry providers that are asked for their offset only now, at placement time.
        5 -> {
            val topCands = first as List<*>?
            val bottomCands = second as List<*>?
            val canvasScope = input as LayoutScope

            // A null list is skipped. Top entries are placed before bottom ones.
            topCands?.forEach { entry ->
                val (placeable, offset) = entry as Pair<*, *>
                LayoutScope.place(canvasScope, placeable as PlacedItem, (offset as PackedOffset).packed)
            }

            bottomCands?.forEach { entry ->
                val (placeable, offsetProvider) = entry as Pair<*, *>
                val provider = offsetProvider as Function0<*>?
                val canvasOffset = if (provider != null) (provider.invoke() as PackedOffset).packed else 0L
                LayoutScope.place(canvasScope, placeable as PlacedItem, canvasOffset)
            }
            Unit
        }

        // Turns only a pending video step state into a concrete one and passes every other state
        // through unchanged.
        6 -> {
            val viewModel = first as VideoStepViewModel
            val stepConfig = second as VideoStep
            var state: VideoStepState = input as VideoStepState

            if (state is VideoStepPending) {
                val cell = viewModel.editorCell
                // Clears the editor through the reducer before the step state is replaced, so the
                // new state does not start with editor contents left from earlier.
                cell.set(viewModel.reducer.reduce(cell.get(), ClearAction(null)).state as EditorState)
                // A step config with media shows those media. An empty media list falls back to
                // the upload picker built with the same title and subtitle.
                state = if (!stepConfig.media.isEmpty()) {
                    VideoStepViewModelBase(stepConfig.title, stepConfig.subtitle, stepConfig.media, viewModel.enabled, 24)
                } else {
                    UploadPicker(4, stepConfig.title, stepConfig.subtitle, viewModel.enabled)
                }
            }
            state
        }

        // Logs the serialized generate mutation and then passes the request on. The capture also
        // holds a repository, whose client supplies the scalar adapters.
        7 -> {
            val mutation = first as Android_GenerateMutation
            val repository = second as GenerateRepository
            val request = input as ApiRequest

            // Any failure while serializing or logging is caught and reported, so logging can
            // never stop the request from being sent.
            runCatching {
                Timber.i("CreateGenerationRequest:\n" + GraphqlJson.toJson(mutation, repository.client.settings.scalarAdapters))
            }.onFailure { throwable ->
                CompatUtils.logError(throwable)
            }
            ResponseFlows.of(request)
        }

        // Does the same as case 7, with the client taken from a feature-flag initializer instead
        // of a repository.
        8 -> {
            val mutation = first as Android_GenerateMutation
            val config = second as FeatureFlagInitializer
            val request = input as ApiRequest

            runCatching {
                val jsonDom = GraphqlJson.toJson(mutation, config.client.settings.scalarAdapters)
                Timber.i("CreateGenerationRequest:\n$jsonDom")
            }.onFailure { throwable ->
                CompatUtils.logError(throwable)
            }
            ResponseFlows.of(request)
        }

        // Runs the callback before anything else, even when the picker returned nothing. Only the
        // first picked media is forwarded, and an empty list sends no event.
        9 -> {
            val onPicked = first as Function0<*>
            val consumer = second as ImageSourcePickerViewModel
            val resultBundle = input as List<*>

            onPicked.invoke()
            val media = resultBundle.firstOrNull() as SelectedGuidanceMedia?
            if (media != null) {
                consumer.onEvent(OnFabImageSelected(media))
            }
            Unit
        }

        // Forwards the clicked image source to the view model, tagged with the captured entry
        // point.
        10 -> {
            val consumer = first as ImageSourcePickerViewModel
            val entryPoint = second as EntryPoint
            val sinkEvent = input as ImageSource

            consumer.onEvent(OnSourceItemClicked(sinkEvent, entryPoint))
            Unit
        }

        // Turns a failed attestation into a snackbar on the current content state. The first
        // captured value is not read.
        11 -> {
            val result = second as AttestationResult
            val sink = input as Content

            // The result must be a Failed, otherwise this cast throws.
            val exception = (result as Failed).exception
            val error = ErrorState(exception)
            // The resource text gets an empty argument list, so the string is shown without
            // substitutions.
            val args = ListUtils.fromArray(arrayOf<Any?>().copyOf(0))
            val message = ResourceText(R.string.error_device_verification_failed, args)
            Content.copyWith(sink, null, null, false, SnackbarState(error, message, null, null, null, 60), 7)
        }

        // Cancels a resume task that was posted to the owner's handler but has not yet run.
        12 -> {
            val owner = first as HandlerOwner
            val resumeTask = second as ResumeRunnable

            owner.handler.removeCallbacks(resumeTask)
            Unit
        }

        // Tests whether an article matches the preset currently selected in the UI state. The
        // state must be a ContentState when the selection kind is image or video.
        13 -> {
            val selectionState = first as SelectionTarget
            val resultWrapper = second as UiState
            val targetItem = input as Article

            when (selectionState.kind) {
                MediaKind.IMAGE, MediaKind.VIDEO -> targetItem.value == (resultWrapper as ContentState).preset?.value
            }
        }

        // Both branches forward their three values unchanged, in the order the target expects.
        14 -> kh_2.a(first as Function2<*, *, *>, second as IBraze, input as IEventSubscriber<*>)

        15 -> kh_2.a(first as IBraze, second as Class<*>, input as IEventSubscriber<*>)

        // Moves an item up just far enough that its bottom does not pass the top of the focused
        // bounds.
        16 -> {
            val holder = first as FocusStateHolder
            val target = second as PlacedItem
            val canvasScope = input as LayoutScope

            val bounds = holder.bounds.value as Bounds?
            val coordinates = canvasScope.coordinates()
            // Without layout coordinates or stored bounds, the item is placed at y = 0.
            val rootPosition = if (coordinates != null) PackedPosition(coordinates.toRoot(0L)) else null

            canvasScope.placeRelative(
                target,
                0,
                if (bounds != null && rootPosition != null) {
                    -max(0.0f, Float.fromBits((rootPosition.packed and 0xffffffffL).toInt()) + target.height - bounds.top).roundToInt()
                } else 0,
                0.0f
            )
            Unit
        }

        // Marks a semantics scope with the captured content type and registers the callback as its
        // autofill action.
        17 -> {
            val mediaType = first as ContentType
            val dispatchOracle = second as Function1<*, *>
            val scopeRef = input as ScopeContainer

            ChangeApplier.setContentType(scopeRef, mediaType)
            val callback = CallbackAdapter(18, dispatchOracle)
            scopeRef.set(ActionKeys.autofill, LabeledAction(null, callback))
            Unit
        }

        // When the upload is still in use, shows a dialog that forbids deleting it. Otherwise
        // opens the delete confirmation for that upload id.
        18 -> {
            val detail = first as Detail
            val upload = second as UploadItem
            val state = input as PickerUiState

            val inUseIds = detail.inUseIds
            val id = upload.id
            if (inUseIds.contains(id)) {
                PickerUiState.copyWith(
                    state, null, null, null, null, false, null, false, false, null, null, null, null,
                    null, false, null, null, null, ImageInUseDialogState(), null, 376831
                )
            } else {
                PickerUiState.copyWith(
                    state, null, null, null, null, false, null, false, false, null, null, null, null,
                    null, false, null, null, DeleteUploadDialogState(id), null, null, 442367
                )
            }
        }

        // Handles a loading error for one media tab: updates that tab's state, then puts a
        // snackbar built from the error onto the result.
        19 -> {
            val tab = first as MediaTab
            val error = second as ErrorInfo
            val state = input as PickerUiState

            val tabState = state.tabState(tab)
            // The updated tab is given the flag "has no items yet", computed as items == null.
            val updatedTab = TabState.copyWith(tabState, null, tabState.items == null, 1)
            // Uploads and Generations sit in different slots of the picker state, so each tab
            // writes its own slot.
            val withTab = when (tab) {
                MediaTab.Uploads -> PickerUiState.copyWith(
                    state, null, null, updatedTab, null, false, null, false, false, null, null, null,
                    null, null, false, null, null, null, null, null, 524283
                )
                MediaTab.Generations -> PickerUiState.copyWith(
                    state, null, null, null, updatedTab, false, null, false, false, null, null, null,
                    null, null, false, null, null, null, null, null, 524279
                )
            }
            // The snackbar is applied on top of the state that already holds the updated tab, so
            // both changes survive.
            PickerUiState.copyWith(
                withTab, null, null, null, null, false, null, false, false, null, null, null, null,
                null, false, null, null, null, null, SnackbarMappers.fromError.invoke(error) as SnackbarState, 262143
            )
        }

        // Fills a lazy grid: an optional event item, two fixed items, then one item per blueprint.
        20 -> {
            val model = first as SeasonalBlueprintsContent
            val provider = second as Function1<*, *>
            Spacing.base
            val grid = input as GridScope

            val event = model.event
            // The event item is added only when the model has an event, so the grid may start with
            // either two or three fixed items.
            if (event != null) {
                GridScope.item(grid, ComposableBlock(ComposableContent(27, event, provider), true, 459994122))
            }
            GridScope.item(grid, ComposableBlock(ContentItemRenderer(model, provider, 0), true, 2092031117))
            GridScope.item(grid, ComposableBlock(ContentItemRenderer(model, provider, 1), true, -448365834))

            // The blueprints are copied into a list once. The item count, the key provider and the
            // item content then all index the same snapshot.
            val blueprints = (model.blueprints as Iterable<*>).toList()
            val size = blueprints.size
            grid.items(
                size,
                null,
                ItemKeyProvider(17, blueprints),
                null,
                ComposableBlock(ComposableItemContent(blueprints, provider, 2), true, -1466459515)
            )
            Unit
        }

        // Maps a chosen label back to its appearance mode and reports that mode through the
        // callback.
        21 -> {
            val labels = first as LinkedHashMap<*, *>
            val onSelected = second as Function1<Any?, Any?>
            val label = input as String

            // The map is searched by value in insertion order, and the first match wins. A label
            // found nowhere triggers no callback.
            val entry = labels.entries.firstOrNull { it.value == label }
            if (entry != null) {
                onSelected.invoke(ModeListener(entry.key as AppearanceMode))
            }
            Unit
        }

        // Adds the registration to the refresher and marks it active. The returned handle, kind
        // 14, keeps both values for later undoing.
        22 -> {
            val refresher = first as AccountRefresher
            val registration = second as Registration

            refresher.registry.add(registration)
            refresher.active.value = true
            DialogResult(14, refresher, registration)
        }

        // Starts the controller in a coroutine that begins running at once in the calling thread,
        // up to its first suspension, instead of waiting for a dispatch. An empty dispose handle
        // is returned.
        23 -> {
            val scope = first as CoroutineScope
            val controller = second as HostController

            scope.launch(start = CoroutineStart.UNDISPATCHED, block = ControllerStartLambda(controller, null))
            DisposeHandle()
        }

        // Gives the host an executor bound to the thread this branch runs on, with the case 25
        // instance below handling each task.
        24 -> {
            val source = first as HostSource
            val scope = second as CoroutineScope

            val thread = Thread.currentThread()
            val executor = DispatchLambda(25, thread, scope)
            val wrapper = TaskExecutor(executor)
            (source as HostNode).setExecutor(wrapper)
            // The returned dispose action keeps the source so the executor setup can be undone
            // later.
            DisposeAction(14, source)
        }

        // Paired with case 24: the first captured value is the thread that was current when that
        // executor was made.
        25 -> {
            val scope = second as CoroutineScope
            val task = input as Function0<*>

            // Runs the task directly on the capturing thread, otherwise hands it to the scope
            if (first === Thread.currentThread()) {
                task.invoke()
            } else {
                // Work coming from another thread is launched on the captured scope rather than
                // run inline.
                scope.launch(block = InvokeSuspendLambda(task, null, 18))
            }
            Unit
        }

        // Attaches a child controller to its parent and returns a handle, kind 15, holding both.
        26 -> {
            val parent = first as HostController
            val child = second as HostController

            parent.children.add(child)
            DialogResult(15, parent, child)
        }

        // Registers nothing and only wraps the controller and callback in a handle, kind 16.
        27 -> {
            val controller = first as HostController
            val callback = second as HostCallback

            DialogResult(16, controller, callback)
        }

        // Adds the listener to the controller and returns a handle, kind 17, holding both.
        28 -> {
            val controller = first as HostController
            val listener = second as HostListener

            controller.listeners.add(listener)
            DialogResult(17, controller, listener)
        }

        else -> ResponseUtils.Companion.`$r8$lambda$Y1y08ow1t71qyW_X_seA_tVzVBA`(
            first as Executor,
            second as CredentialCallback,
            input as ProviderResponse
        )
    }
}
