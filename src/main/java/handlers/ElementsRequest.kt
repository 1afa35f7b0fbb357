/*
 * Packs many small callbacks into one function object. Each instance carries three untyped values
 * and a kind number, and invoke casts those values and its single argument to the types that kind
 * expects before running that branch. The branches cover semantics click actions, scroll
 * placement, list and grid item emission, a details-screen state reducer, text field drawing and
 * key handling, lifecycle observer registration, image picking, client configuration builders and
 * context menu building. Instances share no state with each other; anything that must survive
 * between calls lives in the mutable holders, refs, view models or builders passed in the slots. A
 * caller must pair each kind with slot values of the matching types, because a mismatch fails with
 * a cast exception only when invoke runs.
 */
package handlers

import ai.leonardo.leonardo.R

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase

import common.ClickAction
import app.ui.components.DisposeAction
import common.DisposeCallback
import common.ErrorHandler
import common.ErrorIcon
import common.SuccessIcon

import generation.ContentTypeLambda
import generation.GenerationDetailsState
import generation.GenerationDetailsViewModel

import images.PickedImage

import keyboard.KeyboardController

import model.UpscaleResult
import model.UpscaleStatus

import sheets.SheetState

import textfield.KeyAction

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * A one-argument function whose behaviour is chosen once, at construction, by kind, and whose
 * inputs sit in the untyped slots first, second and third. The slots are read only inside invoke
 * and its private helpers, and each kind reads them in its own fixed order. Most branches return
 * Unit. Kinds 2 and 18 return a transformed value, kinds 7, 22, 25, 26 and 27 return a disposal
 * object for an effect, and kinds 4 and 5 return whatever their helper returns.
 */
class ElementsRequest(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Stores canvasId in first, json in second and defaultGenericElements in third under kind 2,
     * which is the order that branch casts them back: String, GenerationDetailsViewModel,
     * UpscaleResult.
     */
    constructor(json: GenerationDetailsViewModel, defaultGenericElements: UpscaleResult, canvasId: String) : this(
        canvasId, json, defaultGenericElements, 2
    )

    /**
     * Builds a kind 8 instance. The picker state goes to first, the result callback to second and
     * the mutable url holder to third, matching the grid branch's casts.
     */
    constructor(knownIds: picker.PickerState, onResult: (Any?) -> Any?, dynamicUrl: androidx.compose.runtime.MutableState<*>) : this(
        knownIds, onResult, dynamicUrl, 8
    )

    /**
     * Kind 21: looks up the clicked label case-insensitively in the label list and passes the item
     * at the same position to the click callback.
     */
    private fun selectClickedItem(argument: Any?): Any? {
        val labels = first as ArrayList<*>
        val items = second as List<*>
        val onItemClick = third as (Any?) -> Any?
        val clickedLabel = argument as String
        // Labels and items share their positions
        val index = labels.indexOfFirst { (it as String).equals(clickedLabel, ignoreCase = true) }
        // A missing label gives index -1, and getOrNull turns that into null. For example, labels
        // ["Red","Blue"] with the click "blue" selects item 1, while the click "Green" selects
        // nothing and the callback is not called.
        val item = items.getOrNull(index) as options.OptionItem?
        if (item != null) {
            onItemClick.invoke(item)
        }
        return Unit
    }

    /**
     * Kind 23: handles a picked image. The chosen source is always dispatched to the view model
     * first, and then the mode decides where the image goes.
     */
    private fun onImagePicked(argument: Any?): Any? {
        val viewModel = first as imagepick.ImagePickViewModel
        val source = second as sources.ImageSource
        val mode = third as imagepick.PickMode
        val image = argument as PickedImage
        viewModel.dispatch(imagepick.SourceSelected(source))
        // In the default mode the view model receives the image as an action. A callback mode
        // hands the image straight to its own onImage function and skips the view model.
        if (mode == imagepick.DefaultMode) {
            viewModel.dispatch(imagepick.ImageChosen(image))
        } else {
            // A mode that is neither the default nor a callback mode throws, so every new mode
            // must be handled here.
            if (mode !is imagepick.CallbackMode) {
                throw NoWhenBranchMatchedException()
            }
            mode.onImage.invoke(image)
        }
        return Unit
    }

    /**
     * Kind 24: receives the camera result as a Boolean. Only on success does it read the capture
     * URI and the current MIME type and pass them, wrapped in a CameraCaptured value, to whatever
     * callback the holder contains at that moment.
     */
    private fun onCameraResult(argument: Any?): Any? {
        val captureUri = first as () -> Any?
        val callbackHolder = second as androidx.compose.runtime.MutableState<Any?>
        val mimeType = third as androidx.compose.runtime.MutableState<Any?>
        // On false nothing is invoked, so a cancelled capture leaves the callback untouched.
        if (argument as Boolean) {
            val callback = callbackHolder.value as (Any?) -> Any?
            val uri = (captureUri.invoke() as Uri).toString()
            val type = mimeType.value as String?
            callback.invoke(imagepick.CameraCaptured(uri, type))
        }
        return Unit
    }

    /**
     * Kind 25: the effect body for event callbacks. It adds an observer to the owner's lifecycle
     * and returns a handle that is built from the same owner, observer and ref, so disposing the
     * effect can reach the observer it registered.
     */
    private fun observeEventCallbacks(argument: Any?): Any? {
        val owner = first as LifecycleOwner
        val callbacks = second as lifecycleeffects.EventCallbacks
        val onEvent = third as (Any?) -> Any?
        argument as runtime.EffectScope
        // The ref starts empty and is shared by the observer and the dispose handle, giving both a
        // common place to keep state across the effect's lifetime.
        val observerRef = Ref.ObjectRef<Any?>()
        val observer = observers.CallbackObserver(callbacks, observerRef, onEvent, 2)
        owner.lifecycle.addObserver(observer)
        return disposables.DisposeHandle(owner, observer, observerRef, 1)
    }

    /**
     * Kind 26: registers an observer that is built from the event in second and the holder in
     * third, and returns a DisposeAction that carries the same owner and observer for disposal.
     */
    private fun observeLifecycleEvent(argument: Any?): Any? {
        val owner = first as LifecycleOwner
        val event = second as androidx.lifecycle.o_2
        val latest = third as androidx.compose.runtime.MutableState<Any?>
        argument as runtime.EffectScope
        val observer = observing.EventObserver(4, event, latest)
        owner.lifecycle.addObserver(observer)
        return DisposeAction(13, owner, observer)
    }

    /**
     * Kind 27: mirrors kind 25 for state callbacks. Only the variant numbers passed to the
     * observer (1) and to the dispose handle (2) differ.
     */
    private fun observeStateCallbacks(argument: Any?): Any? {
        val owner = first as LifecycleOwner
        val callbacks = second as lifecycleeffects.StateCallbacks
        val onState = third as (Any?) -> Any?
        argument as runtime.EffectScope
        val observerRef = Ref.ObjectRef<Any?>()
        val observer = observers.CallbackObserver(callbacks, observerRef, onState, 1)
        owner.lifecycle.addObserver(observer)
        return disposables.DisposeHandle(owner, observer, observerRef, 2)
    }

    /**
     * Kind 28: the done action of a text field. It hides the soft keyboard when a controller
     * exists, then reports the field's current text.
     */
    private fun onKeyboardDone(argument: Any?): Any? {
        val controller = first as KeyboardController?
        val onDone = second as (Any?) -> Any?
        val text = third as androidx.compose.runtime.MutableState<Any?>
        argument as textfield.ActionScope
        if (controller != null) {
            (controller as keyboard.SoftKeyboardController).hide()
        }
        // The text is read from the holder at the moment the action fires, so it may be null, and
        // the callback is invoked even when no keyboard controller was available.
        onDone.invoke(text.value as String?)
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 28 each have a branch, and any other value, negative or
     * larger, falls into the context-menu branch at the end.
     */
    override fun invoke(argument: Any?): Any? {
        return when (this.kind) {
            // Kind 0: adds a labelled click action to the semantics receiver. The action is built
            // from the coroutine scope and the sheet state, so accessibility services see the
            // label and can trigger the same click.
            0 -> {
                val label = first as String
                val scope = second as async.TaskScope
                val sheetState = third as SheetState
                val receiver = argument as accessibility.SemanticsReceiver
                val clickAction = ClickAction(scope, sheetState, 1)
                receiver.set(accessibility.ActionKeys.CLICK, accessibility.LabeledAction(label, clickAction))
                Unit
            }

            // Kind 1: places the content of a scroll node, shifted by the scroll offset, along the
            // node's axis.
            1 -> {
                val measureScope = first as layout.MeasureContext
                val node = second as ScrollNode
                val placeable = third as layout.PlaceableItem
                val placement = argument as layout.PlacementContext
                val offset: Float
                // During a lookahead pass the offset is the position for the target value of the
                // scroll state, so the layout sees where scrolling will end. Otherwise it uses the
                // current position.
                if (measureScope.isLookingAhead()) {
                    offset = node.scrollState.lookahead().positionFor(node.scrollState.targetValue.value)
                } else {
                    offset = node.scrollState.currentPosition()
                }
                val axis = node.orientation
                // Only the axis coordinate receives the offset. For example, a horizontal node
                // with offset 12.6 is placed at (13, 0), and a vertical node with offset 12.6 is
                // placed at (0, 13).
                val x = if (axis == gestures.Axis.Horizontal) offset else 0.0f
                val y = if (axis != gestures.Axis.Vertical) 0.0f else offset
                // The motion-frame flag is raised only for this single place call and lowered
                // right after it, so other placements in the same context are not marked.
                placement.motionFramePlacement = true
                placement.place(placeable, x.roundToInt(), y.roundToInt(), 0.0f)
                placement.motionFramePlacement = false
                Unit
            }

            // Kind 2: a reducer applied to the generation details state once an upscale result
            // arrives. It returns a new state with the selected asset, the visible asset ids and a
            // toast chosen from the result.
            2 -> {
                val viewModel = second as GenerationDetailsViewModel
                val result = third as UpscaleResult
                val canvasId = first as String
                val state = argument as GenerationDetailsState
                // Falls back to the first asset when the id is not found
                val selectedIndex = state.assets.indexOfFirst { it.id == canvasId }.takeIf { it >= 0 } ?: 0
                // Empty assets give a null asset here, which makes both following values fall back
                // to what the state already holds. For example, ids [a, b, c] with canvasId "b"
                // select index 1, and canvasId "z" selects index 0.
                val selectedAsset = state.assets.elementAtOrNull(selectedIndex)
                // The view model's answer for the asset wins, and when it is null the existing
                // showAssetIds of the state stay in place.
                val showAssetIds = viewModel.showAssetIdsFor(selectedAsset) ?: state.showAssetIds
                // The asset id is recomputed from fitToFrame, the generation details and their
                // aspect ratio only when an asset was found. Otherwise the old selected id is
                // kept.
                val selectedAssetId = if (selectedAsset != null) {
                    val details = state.generation
                    viewModel.selectedAssetIdFor(state.fitToFrame, selectedAsset, details, details.settings.aspectRatio)
                } else {
                    state.selectedAssetId
                }
                // Only the Completed status gives the success toast. Every other status, including
                // ones still in progress, shows the failure toast with an error icon.
                val upscaleToastMessage = if (result.status == UpscaleStatus.Completed) {
                    notices.ToastMessage(
                        SuccessIcon,
                        app.core2.ResourceText(R.string.generation_details_upscale_complete, listOf<Any?>())
                    )
                } else {
                    notices.ToastMessage(
                        ErrorIcon(null),
                        app.core2.ResourceText(R.string.norvevel_failed, listOf<Any?>())
                    )
                }
                // Copies the state so the caller's original stays unchanged. Only these four
                // fields differ from the incoming state.
                state.copy(
                    showAssetIds = showAssetIds,
                    selectedAssetIndex = selectedIndex,
                    upscaleToastMessage = upscaleToastMessage,
                    selectedAssetId = selectedAssetId
                )
            }

            // Kind 3: handles a stream failure. It reports the error, closes the channel with that
            // error and then hands every still-buffered element to the third slot's function along
            // with the error.
            3 -> {
                val onError = first as ErrorHandler
                val holder = second as streams.ChannelHolder
                val onUndelivered =
                    third as androidx.credentials.playservices.controllers.identityauth.getsigninintent.a_2
                val error = argument as Throwable
                // The error handler runs before the queue is closed, so it sees the failure before
                // any undelivered element is reported.
                onError.invoke(error)
                val queue = holder.channel as channels.BufferedQueue
                // Closing the queue first means no new element can enter while the loop drains
                // what is left.
                queue.close(error, false)
                // Hands every element still queued to the undelivered callback
                while (true) {
                    // The loop ends only when tryReceive yields no value, at which point the
                    // branch returns Unit. Each element is therefore reported exactly once, in
                    // queue order.
                    val pending = channels.ReceiveResult.valueOrNull(queue.tryReceive()) ?: return Unit
                    onUndelivered.invoke(pending, error)
                }
                Unit
            }

            // Kind 4: passes two nullable integers, a Month and the Braze user to the static
            // helper u and returns its result unchanged.
            4 -> UserJavascriptInterfaceBase.u(first as Int?, second as Month, third as Int?, argument as BrazeUser)

            // Kind 5: passes a string, two nullable doubles and the Braze user to the static
            // helper C and returns its result unchanged.
            5 -> UserJavascriptInterfaceBase.C(first as String, second as Double?, third as Double?, argument as BrazeUser)

            // Kind 6: emits one lazy-list item per chip in the row state. No key function is
            // given, so items are identified by position.
            6 -> {
                val rowState = first as chips.ChipRowState
                val style = second as styles.ChipStyle
                val onChipClick = third as (Any?) -> Any?
                val listScope = argument as lazylist.LazyItemsScope
                // The item list is read once, and the item count and the content lambdas all use
                // this same list, so count and content agree for this pass.
                val items = rowState.items
                val itemCount = items.size
                val contentType = ContentTypeLambda(4, items)
                val itemContent = chips.ChipItemContent(items, rowState, style, onChipClick, 0)
                // The number given to the composable block identifies the content group and must
                // stay paired with this content lambda.
                listScope.items(itemCount, null, contentType, composables.ComposableBlock(itemContent, true, 802480018))
                Unit
            }

            // Kind 7: the effect body for a navigation stack entry. It appends the entry to the
            // observable list when the effect starts and returns a dispose handle that holds the
            // registry, the entry and the list.
            7 -> {
                val entries = first as snapshots.ObservableList
                val entry = second as navstack.StackEntry
                val registry = third as disposables.HostRegistry
                argument as runtime.EffectScope
                // The add happens on every effect start, so if the effect restarts without being
                // disposed, the entry is added again.
                entries.add(entry)
                disposables.DisposeHandle(registry, entry, entries, 0)
            }

            // Kind 8: fills a staggered grid with one cell per picker id. Each cell receives the
            // result callback and the mutable url holder.
            8 -> {
                val pickerState = first as picker.PickerState
                val onResult = second as (Any?) -> Any?
                val dynamicUrl = third as androidx.compose.runtime.MutableState<Any?>
                val gridScope = argument as grid.StaggeredGridScope
                val ids = pickerState.ids
                // Null ids give an empty list, so the grid emits zero items instead of failing.
                val idList = if (ids != null) {
                    ids.toList()
                } else {
                    emptyList()
                }
                val itemCount = idList.size
                val contentType = ContentTypeLambda(8, idList)
                val itemContent = gridcells.GridItemContent(idList, onResult, dynamicUrl)
                gridScope.items(
                    itemCount, null, contentType, null,
                    composables.ComposableBlock(itemContent, true, -1466459515)
                )
                Unit
            }

            // Kind 9: adds exactly one list item. Its content wraps the section state, the action
            // callback and the inner composable block given in third.
            9 -> {
                val sectionState = first as sections.SectionState
                val onAction = second as (Any?) -> Any?
                val content = third as composables.ComposableBlock
                val listScope = argument as lazylist.LazyItemsScope
                val sectionContent = sections.SectionContent(sectionState, onAction, content, 0)
                listScope.item(content = composables.ComposableBlock(sectionContent, true, -484039458))
                Unit
            }

            // Kind 10: called with the fragment's new view lifecycle owner. It attaches an
            // observer for the stack entry unless the navigator already has a pending operation
            // for this fragment's tag.
            10 -> {
                val navigator = first as navigation.PendingNavigator
                val fragment = second as Fragment
                val entry = third as navstack.StackEntry
                val owner = argument as LifecycleOwner?
                val isPending = navigator.pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                // A null owner means there is no view, so nothing is attached. A pending operation
                // whose tag matches the fragment's tag also skips the observer.
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is added only once the view lifecycle has reached at least
                    // CREATED, so views that are not yet created or already destroyed get no
                    // observer.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.observerFactory.invoke(entry) as LifecycleObserver)
                    }
                }
                Unit
            }

            // Kind 11: configures an identity client builder from the config, the HTTP engine and
            // the attribute map. No default region is applied.
            11 -> {
                val config = first as clients.IdentityClientConfig
                val engine = second as http.HttpEngine
                val attrs = third as attributes.AttributeMap
                val builder = argument as clientconfig.ClientConfigBuilder
                builder.region = config.region
                builder.useCredentials(config.credentials)
                builder.httpClient = engine
                // Both attribute lookups may yield null, so a missing retry strategy or
                // application id leaves the builder's field null.
                builder.retryStrategy = attrs.lookup(retry.RetryKeys.STRATEGY) as retry.RetryPolicy?
                builder.applicationId = attrs.lookup(identity.AppKeys.APP_ID) as String?
                Unit
            }

            // Kind 12: like kind 11, but it also copies the endpoint override and always sets a
            // region.
            12 -> {
                val config = first as clients.RegionalClientConfig
                val engine = second as http.HttpEngine
                val attrs = third as attributes.AttributeMap
                val builder = argument as serviceconfig.ServiceConfigBuilder
                val region = config.region
                // A null region falls back to "aws-global". For example, a config with region null
                // builds a client for "aws-global", and "eu-west-1" is used as given.
                builder.region = region ?: "aws-global"
                builder.endpointOverride = config.endpointOverride
                builder.useCredentials(config.credentials)
                builder.httpClient = engine
                builder.retryStrategy = attrs.lookup(retry.RetryKeys.STRATEGY) as retry.RetryPolicy?
                builder.applicationId = attrs.lookup(identity.AppKeys.APP_ID) as String?
                Unit
            }

            // Kind 13: sets the same fields as kind 11 on a service config builder. The region is
            // copied as it is, even when null, and no endpoint override is set.
            13 -> {
                val config = first as clients.TokenClientConfig
                val engine = second as http.HttpEngine
                val attrs = third as attributes.AttributeMap
                val builder = argument as serviceconfig.ServiceConfigBuilder
                builder.region = config.region
                builder.useCredentials(config.credentials)
                builder.httpClient = engine
                builder.retryStrategy = attrs.lookup(retry.RetryKeys.STRATEGY) as retry.RetryPolicy?
                builder.applicationId = attrs.lookup(identity.AppKeys.APP_ID) as String?
                Unit
            }

            // Kind 14: routes a tap on linked text. A tap that exactly matches the privacy label
            // opens the privacy-policy page, one that matches the terms label opens the terms
            // page, and anything else does nothing.
            14 -> {
                val privacyLabel = first as String
                val onNavigate = second as (Any?) -> Any?
                val termsLabel = third as String
                val clickedText = argument as String
                // The privacy check comes first, so if both labels are equal only the privacy page
                // opens. Both URLs ask the page to hide its navigation.
                if (clickedText == privacyLabel) {
                    onNavigate.invoke(events.OpenUrl("https://studio.example/privacy-policy?hideNavigation=true"))
                } else if (clickedText == termsLabel) {
                    onNavigate.invoke(events.OpenUrl("https://studio.example/terms-of-service?hideNavigation=true"))
                }
                Unit
            }

            // Kind 15: emits one lazy-list item per entry, with stable keys and content types, and
            // passes both click and action callbacks into each chip.
            15 -> {
                val items = first as List<*>
                val onItemClick = second as (Any?) -> Any?
                val onItemAction = third as (Any?) -> Any?
                val listScope = argument as lazylist.LazyItemsScope
                val keySelector = events.SelectorLambda(1)
                val itemCount = items.size
                // Keys come from the selector applied to each item, so items keep their identity
                // when the list reorders. Duplicate keys would break that identity.
                val itemKey = KeyLambda(4, keySelector, items)
                val contentType = ContentTypeLambda(11, items)
                val itemContent = chips.ChipListContent(items, onItemClick, onItemAction, 1)
                listScope.items(itemCount, itemKey, contentType, composables.ComposableBlock(itemContent, true, 802480018))
                Unit
            }

            // Kind 16: the value-change handler of a text field. It always stores the full new
            // value, including selection changes, but calls the text callback only when the plain
            // text differs.
            16 -> {
                val onTextChange = first as (Any?) -> Any?
                val fieldValue = second as androidx.compose.runtime.MutableState<Any?>
                val lastText = third as androidx.compose.runtime.MutableState<Any?>
                val newValue = argument as editing.EditorValue
                fieldValue.value = newValue
                // The comparison must run before lastText is overwritten. For example, lastText
                // "cat" with new text "cat" and only the cursor moved skips the callback, while
                // "cats" triggers it with "cats".
                val unchanged = (lastText.value as String?) == newValue.annotated.text
                val annotated = newValue.annotated
                lastText.value = annotated.text
                if (!unchanged) {
                    onTextChange.invoke(annotated.text)
                }
                Unit
            }

            // Kind 17: draws a text field. It paints at most one highlight behind the text, clips
            // to the layout bounds when the text overflows, and then paints the paragraphs with
            // the style's brush or color.
            17 -> {
                val fieldState = first as textfield.FieldState
                val selection = (second as editing.EditorValue).selection
                val offsetMapper = third as editing.OffsetMapper
                val drawScope = argument as drawing.DrawContext
                // Before the first layout there is no result, and the branch draws nothing at all.
                val layoutHolder = fieldState.layoutResult()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val highlight = (fieldState.selectionHighlight.value as textlayout.Span).packed
                    val preview = (fieldState.previewHighlight.value as textlayout.Span).packed
                    val layoutResult = layoutHolder.result
                    val paragraphs = layoutResult.paragraphs
                    val layoutInput = layoutResult.input
                    val paint = fieldState.highlightPaint
                    val highlightColor = fieldState.highlightColor
                    // One highlight at most: selection highlight, then preview, then the editor selection
                    if (!textlayout.Span.isCollapsed(highlight)) {
                        paint.setColor(highlightColor)
                        // Highlight ranges are in original text offsets and are mapped into
                        // transformed-text offsets before the path is computed. A range that maps
                        // to an empty span draws nothing.
                        val start = offsetMapper.toTransformed(textlayout.Span.min(highlight))
                        val end = offsetMapper.toTransformed(textlayout.Span.max(highlight))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!textlayout.Span.isCollapsed(preview)) {
                        // The preview highlight takes the text style's color at one fifth of its
                        // alpha. For example, an opaque style color is painted at alpha 0.2.
                        val styleColor = layoutInput.style.color()
                        var boxedColor: graphics.ColorValue? = graphics.ColorValue(styleColor)
                        // A style color of 16L is treated as absent and replaced by Unspecified
                        // before the alpha is derived.
                        if (styleColor == 16L) {
                            boxedColor = null
                        }
                        val baseColor = if (boxedColor != null) {
                            boxedColor.packed
                        } else {
                            graphics.ColorValue.Unspecified
                        }
                        paint.setColor(graphics.ColorValue.withAlpha(graphics.ColorValue.alpha(baseColor) * 0.2f, baseColor))
                        val start = offsetMapper.toTransformed(textlayout.Span.min(preview))
                        val end = offsetMapper.toTransformed(textlayout.Span.max(preview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!textlayout.Span.isCollapsed(selection)) {
                        paint.setColor(highlightColor)
                        val start = offsetMapper.toTransformed(textlayout.Span.min(selection))
                        val end = offsetMapper.toTransformed(textlayout.Span.max(selection))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    }
                    // Clipping applies only when the layout overflows visually and the overflow
                    // mode is anything other than 3.
                    val clip = layoutResult.hasVisualOverflow() && layoutInput.overflow != 3
                    if (clip) {
                        val size = layoutResult.size
                        // The size packs the integer width in its high 32 bits and the height in
                        // its low 32 bits. Each half is converted to a float and its raw bits are
                        // packed back the same way. For example, width 200 and height 50 become
                        // the float bits of 200.0 and 50.0 in the same halves.
                        val bounds = org.slf4j.helpers.k_2.c(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                        )
                        // The canvas is saved before clipping, and the finally block restores it
                        // only when it was saved, so save and restore stay balanced even if
                        // painting throws.
                        canvas.save()
                        graphics.DrawCanvas.clipTo(canvas, bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val decorationValue = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // A span style with no decoration, shadow or draw style falls back to the NONE
                    // and fill defaults before painting.
                    val decoration = decorationValue ?: textstyle.Decoration.NONE
                    val shadowValue = spanStyle.shadow
                    val shadow = shadowValue ?: graphics.ShadowSpec.NONE
                    val drawStyleValue = spanStyle.drawStyle
                    val drawStyle = drawStyleValue ?: drawing.FillStyle
                    try {
                        // A foreground with a brush paints through that brush, with alpha 1.0 for
                        // NoForeground. Otherwise the text paints with the foreground color, or
                        // with Unspecified when there is no foreground.
                        val brush = foreground.brush()
                        if (brush != null) {
                            paragraphs.paintBrush(
                                canvas, brush,
                                if (foreground !== textstyle.NoForeground) foreground.alpha() else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            val color = if (foreground !== textstyle.NoForeground) {
                                foreground.color()
                            } else {
                                graphics.ColorValue.Unspecified
                            }
                            paragraphs.paintColor(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }

            // Kind 18: maps style ranges one at a time, using the boolean ref to carry state from
            // one call to the next. It must therefore be applied to the ranges in order.
            18 -> {
                val mergeNext = first as Ref.BooleanRef
                val target = second as textlayout.StyleRange
                val replacement = third as textlayout.TextSpanStyle?
                val range = argument as textlayout.StyleRange
                val result: textlayout.StyleRange
                // The range right after the target gets the replacement style when it covers the same span
                if (mergeNext.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    // For example, with a target spanning 4 to 9, the call for the target itself
                    // raises the flag. If the next range is a TextSpanStyle that also spans 4 to
                    // 9, it is returned with the replacement style, or with a fresh default style
                    // when the replacement is null.
                    if (item is textlayout.TextSpanStyle && start == target.start && end == target.end) {
                        val style = replacement ?: textlayout.TextSpanStyle()
                        result = textlayout.StyleRange(style, start, end)
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // The flag is reset on every call, so only the range directly after an
                // equal-to-target range is ever considered.
                mergeNext.element = target == range
                result
            }

            // Kind 19: turns a list of edit commands into a new value through the converter,
            // pushes that value to the active input session if there is one, and then reports it
            // through the callback.
            19 -> {
                val converter = first as io.sentry.internal.debugmeta.c_2
                val onValue = second as (Any?) -> Any?
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = argument as List<*>
                val session = sessionRef.element as editing.InputSession?
                val newValue = converter.q(commands)
                if (session != null) {
                    // The session is updated before the callback runs, so the input session
                    // already holds the value when callers react. With no session, only the
                    // callback runs.
                    session.updateState(null, newValue)
                }
                onValue.invoke(newValue)
                Unit
            }

            // Kind 20: applies one resolved key action to the prepared selection editor, or to the
            // handler for clipboard, edit and history work. The consumed ref is written only for
            // NEW_LINE in a single-line field and for TAB in a single-line field.
            20 -> {
                val action = first as KeyAction
                val handler = second as textfield.KeyHandler
                val consumed = third as Ref.BooleanRef
                val prepared = argument as cursor.SelectionEditor
                when (action) {
                    // Copy runs with false. Paste and cut act on the handler's selection manager
                    // directly, not on the prepared editor.
                    KeyAction.COPY -> handler.selectionManager.copy(false)
                    KeyAction.PASTE -> handler.selectionManager.paste()
                    KeyAction.CUT -> handler.selectionManager.cut()
                    // A collapsed cursor moves one character. A range collapses to its visual left
                    // edge instead: a selection from 3 to 7 becomes 3 in left-to-right text and 7
                    // in right-to-left text. Empty text leaves everything unchanged.
                    KeyAction.LEFT_CHAR -> {
                        // Horizontal moves clear the cached x position, so a later vertical move
                        // starts from the new column and not from an older one.
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (textlayout.Span.isCollapsed(prepared.selection)) {
                                prepared.moveCursorLeft()
                            } else if (prepared.isLtr()) {
                                val min = textlayout.Span.min(prepared.selection)
                                prepared.setSelection(min, min)
                            } else {
                                val max = textlayout.Span.max(prepared.selection)
                                prepared.setSelection(max, max)
                            }
                        }
                    }
                    // Mirrors LEFT_CHAR: in left-to-right text a range collapses to its max, and
                    // in right-to-left text to its min.
                    KeyAction.RIGHT_CHAR -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (textlayout.Span.isCollapsed(prepared.selection)) {
                                prepared.moveCursorRight()
                            } else if (prepared.isLtr()) {
                                val max = textlayout.Span.max(prepared.selection)
                                prepared.setSelection(max, max)
                            } else {
                                val min = textlayout.Span.min(prepared.selection)
                                prepared.setSelection(min, min)
                            }
                        }
                    }
                    // The left word is the previous word in left-to-right text and the next word
                    // in right-to-left text. A null offset, at a text boundary, leaves the
                    // selection unchanged.
                    KeyAction.LEFT_WORD -> {
                        val cachedX = prepared.cachedX
                        cachedX.value = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordStart = prepared.prevWordOffset()
                                    if (wordStart != null) {
                                        prepared.setSelection(wordStart, wordStart)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordEnd = prepared.nextWordOffset()
                                    if (wordEnd != null) {
                                        prepared.setSelection(wordEnd, wordEnd)
                                    }
                                }
                            }
                        }
                    }
                    // Mirrors LEFT_WORD, with the previous and next word swapped for the text
                    // direction.
                    KeyAction.RIGHT_WORD -> {
                        val cachedX = prepared.cachedX
                        cachedX.value = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordEnd = prepared.nextWordOffset()
                                    if (wordEnd != null) {
                                        prepared.setSelection(wordEnd, wordEnd)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordStart = prepared.prevWordOffset()
                                    if (wordStart != null) {
                                        prepared.setSelection(wordStart, wordStart)
                                    }
                                }
                            }
                        }
                    }
                    KeyAction.PREV_PARAGRAPH -> {
                        prepared.moveToPrevParagraph()
                    }
                    KeyAction.NEXT_PARAGRAPH -> {
                        prepared.moveToNextParagraph()
                    }
                    // Vertical moves need a layout. Without one, or with empty text, the cursor
                    // stays put. The cached x is left unchanged here, so repeated up and down
                    // presses can keep their column.
                    KeyAction.UP -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val newOffset = prepared.verticalOffset(layoutResult, -1)
                                prepared.setSelection(newOffset, newOffset)
                            }
                        }
                    }
                    KeyAction.DOWN -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val newOffset = prepared.verticalOffset(layoutResult, 1)
                                prepared.setSelection(newOffset, newOffset)
                            }
                        }
                    }
                    // Page moves use the layout holder rather than the layout result, with -1 for
                    // up and 1 for down.
                    KeyAction.PAGE_UP -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val newOffset = prepared.pageOffset(layoutHolder, -1)
                                prepared.setSelection(newOffset, newOffset)
                            }
                        }
                    }
                    KeyAction.PAGE_DOWN -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val newOffset = prepared.pageOffset(layoutHolder, 1)
                                prepared.setSelection(newOffset, newOffset)
                            }
                        }
                    }
                    KeyAction.LINE_START -> {
                        prepared.moveToLineStart()
                    }
                    KeyAction.LINE_END -> {
                        prepared.moveToLineEnd()
                    }
                    // Line left and right are visual: in right-to-left text, LINE_LEFT goes to the
                    // line end and LINE_RIGHT to the line start.
                    KeyAction.LINE_LEFT -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                    }
                    KeyAction.LINE_RIGHT -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                    }
                    KeyAction.HOME -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }
                    // Moves the cursor past the last character. For example, text of length 5
                    // gives the selection (5, 5).
                    KeyAction.END -> {
                        prepared.cachedX.value = null
                        val text = prepared.annotatedText
                        if (text.text.length > 0) {
                            val end = text.text.length
                            prepared.setSelection(end, end)
                        }
                    }
                    // Each deletion kind passes its own selector to the editor. Null commands,
                    // such as when there is nothing to delete, leave the text unchanged and
                    // nothing is applied.
                    KeyAction.DELETE_PREV_CHAR -> {
                        val commands = prepared.deletionCommands(events.SelectorLambda(13))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyAction.DELETE_NEXT_CHAR -> {
                        val commands = prepared.deletionCommands(events.SelectorLambda(14))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyAction.DELETE_PREV_WORD -> {
                        val commands = prepared.deletionCommands(events.SelectorLambda(15))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyAction.DELETE_NEXT_WORD -> {
                        val commands = prepared.deletionCommands(events.SelectorLambda(16))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyAction.DELETE_FROM_LINE_START -> {
                        val commands = prepared.deletionCommands(events.SelectorLambda(17))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    KeyAction.DELETE_TO_LINE_END -> {
                        val commands = prepared.deletionCommands(events.SelectorLambda(18))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    // A multi-line field commits a newline through the handler, so the change goes
                    // through its normal edit path.
                    KeyAction.NEW_LINE -> {
                        if (!handler.singleLine) {
                            handler.apply(listOf(editing.CommitText("\n", 1)))
                        } else {
                            // A single-line field runs its IME action instead
                            val runner = handler.fieldState.keyboardRunner
                            val imeAction = handler.imeAction
                            // The consumed flag takes the result of the IME action, so an action
                            // that is not handled reports the key as not consumed.
                            consumed.element = runner.keyboardActions.imeHandler.perform(imeAction)
                        }
                    }
                    // In a single-line field a tab is not inserted, and the shared flag reports
                    // the key as not consumed.
                    KeyAction.TAB -> {
                        if (!handler.singleLine) {
                            handler.apply(listOf(editing.CommitText("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    // Selects the whole text. For example, text of length 5 gives the selection 0
                    // to 5. Empty text leaves the selection unchanged.
                    KeyAction.SELECT_ALL -> {
                        prepared.cachedX.value = null
                        val text = prepared.annotatedText
                        if (text.text.length > 0) {
                            prepared.setSelection(0, text.text.length)
                        }
                    }
                    // Every SELECT_ variant moves the cursor just as its plain counterpart does
                    // and then calls extendSelection, so the anchor set before the move is kept
                    // and the range grows or shrinks.
                    KeyAction.SELECT_LEFT_CHAR -> {
                        prepared.moveCursorLeft()
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_RIGHT_CHAR -> {
                        prepared.moveCursorRight()
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_LEFT_WORD -> {
                        val cachedX = prepared.cachedX
                        cachedX.value = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordStart = prepared.prevWordOffset()
                                    if (wordStart != null) {
                                        prepared.setSelection(wordStart, wordStart)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordEnd = prepared.nextWordOffset()
                                    if (wordEnd != null) {
                                        prepared.setSelection(wordEnd, wordEnd)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_RIGHT_WORD -> {
                        val cachedX = prepared.cachedX
                        cachedX.value = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordEnd = prepared.nextWordOffset()
                                    if (wordEnd != null) {
                                        prepared.setSelection(wordEnd, wordEnd)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.length > 0) {
                                    val wordStart = prepared.prevWordOffset()
                                    if (wordStart != null) {
                                        prepared.setSelection(wordStart, wordStart)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_PREV_PARAGRAPH -> {
                        prepared.moveToPrevParagraph()
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_NEXT_PARAGRAPH -> {
                        prepared.moveToNextParagraph()
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_LINE_START -> {
                        prepared.moveToLineStart()
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_LINE_END -> {
                        prepared.moveToLineEnd()
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_LINE_LEFT -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_LINE_RIGHT -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_UP -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val newCursorOffset = prepared.verticalOffset(layoutResult, -1)
                                prepared.setSelection(newCursorOffset, newCursorOffset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_DOWN -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val newCursorOffset = prepared.verticalOffset(layoutResult, 1)
                                prepared.setSelection(newCursorOffset, newCursorOffset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_PAGE_UP -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val newCursorPosition = prepared.pageOffset(layoutHolder, -1)
                                prepared.setSelection(newCursorPosition, newCursorPosition)
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_PAGE_DOWN -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val newCursorPosition = prepared.pageOffset(layoutHolder, 1)
                                prepared.setSelection(newCursorPosition, newCursorPosition)
                            }
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_HOME -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.extendSelection()
                    }
                    KeyAction.SELECT_END -> {
                        prepared.cachedX.value = null
                        val text = prepared.annotatedText
                        if (text.text.length > 0) {
                            val end = text.text.length
                            prepared.setSelection(end, end)
                        }
                        prepared.extendSelection()
                    }
                    // Runs only for non-empty text and also clears the cached x.
                    KeyAction.DESELECT -> {
                        prepared.cachedX.value = null
                        if (prepared.annotatedText.text.length > 0) {
                            // Collapses onto the end of the selection
                            val end = (prepared.selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }
                    // The current text and selection are recorded into the history first, so the
                    // undo step compares against the latest state, not against a stale one.
                    KeyAction.UNDO -> {
                        val history = handler.undoHistory
                        if (history != null) {
                            history.record(
                                prepared.initialValue.copy(
                                    annotated = prepared.annotatedText,
                                    selection = prepared.selection
                                )
                            )
                        }
                        val undo = handler.undoHistory
                        if (undo != null) {
                            // An undo needs at least two nodes. For example, with "abc" on top of
                            // "ab", the top moves onto the redo stack, storedChars drops by 3, and
                            // "ab" is sent to onValueChange. With a single node nothing changes.
                            val top = undo.undoTop
                            val below = top?.next as stacks.StackNode?
                            val restored: editing.EditorValue?
                            if (top != null && below != null) {
                                undo.undoTop = below
                                undo.storedChars -= (top.value as editing.EditorValue).annotated.text.length
                                val undone = top.value as editing.EditorValue
                                val redoTop = undo.redoTop
                                undo.redoTop = stacks.StackNode(redoTop, undone)
                                restored = below.value as editing.EditorValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo moves the top redo value back onto the undo stack and adds its text
                    // length to storedChars. For example, redoing "abc" adds 3. An empty redo
                    // stack does nothing.
                    KeyAction.REDO -> {
                        val history = handler.undoHistory
                        if (history != null) {
                            val top = history.redoTop
                            val redone: editing.EditorValue?
                            if (top != null) {
                                history.redoTop = top.next as stacks.StackNode?
                                val value = top.value as editing.EditorValue
                                val undoTop = history.undoTop
                                history.undoTop = stacks.StackNode(undoTop, value)
                                val stored = history.storedChars
                                history.storedChars = value.annotated.text.length + stored
                                redone = top.value as editing.EditorValue
                            } else {
                                redone = null
                            }
                            if (redone != null) {
                                handler.onValueChange.invoke(redone)
                            }
                        }
                    }
                    // These two actions are accepted but change nothing.
                    KeyAction.CHARACTER_PALETTE, KeyAction.CENTER -> {
                    }
                }
                Unit
            }

            // Kinds 21 to 28 delegate to the private helpers above, which read the slots in their
            // own order and return their result unchanged.
            21 -> {
                selectClickedItem(argument)
            }

            // Kind 22: the effect body for an image picker launcher. It installs a callback bound
            // to the view model and the source, and returns a DisposeCallback that holds the
            // launcher for disposal.
            22 -> {
                val launcher = first as imagepick.PickerLauncher
                val viewModel = second as imagepick.ImagePickViewModel
                val source = third as sources.ImageSource
                argument as runtime.EffectScope
                val onPicked = textfield.BoundLambda(10, viewModel, source)
                launcher.onPicked = onPicked
                DisposeCallback(10, launcher)
            }

            23 -> {
                onImagePicked(argument)
            }

            24 -> {
                onCameraResult(argument)
            }

            25 -> {
                observeEventCallbacks(argument)
            }

            26 -> {
                observeLifecycleEvent(argument)
            }

            27 -> {
                observeStateCallbacks(argument)
            }

            28 -> {
                onKeyboardDone(argument)
            }

            else -> {
                // Fallback for every unmatched kind: adds context-menu entries to the popup scope
                // in list order. Plain items, text classifier items and separators are each
                // handled differently, and any other entry type is skipped.
                val components = first as contextmenu.MenuComponents
                val context = second as Context?
                val session = third as contextmenu.MenuSession
                val menuScope = argument as popupmenu.MenuScope
                val items = components.items
                // The count is read once before the loop, so the loop indexes only the items that
                // existed when it began.
                val count = (items as Collection<*>).size
                for (i in 0 until count) {
                    val entry = (items as List<*>)[i] as contextmenu.MenuEntry
                    if (entry is contextmenu.MenuItem) {
                        val label = menulabels.LabelLambda(7, entry)
                        val icon: composables.ComposableBlock?
                        if (entry.leadingIcon == 0) {
                            // A leading icon value of 0 means the item has no icon, and any other
                            // value builds an icon block from the entry.
                            icon = null
                        } else {
                            val iconContent = menuicons.IconLambda(0, entry)
                            icon = composables.ComposableBlock(iconContent, true, -1930700965)
                        }
                        menuScope.item(
                            label = label,
                            leadingIcon = icon,
                            onClick = menuactions.ClickLambda(9, entry, session)
                        )
                    } else if (entry is contextmenu.ClassifierItem) {
                        // Text classifier actions need API 28
                        if (Build.VERSION.SDK_INT >= 28) {
                            // Without a context, classifier items are skipped entirely, because
                            // their click action needs one.
                            if (context != null) {
                                val actionIndex = entry.actionIndex
                                val classification: TextClassification = entry.classification
                                // A negative action index makes the classification itself the menu
                                // item, using its own icon if it has one. An index of 0 or more
                                // selects one of its remote actions.
                                if (actionIndex < 0) {
                                    val label = menulabels.LabelLambda(8, classification)
                                    val drawable: Drawable? = classification.icon
                                    val icon: composables.ComposableBlock?
                                    if (drawable != null) {
                                        val iconContent = menuicons.IconLambda(1, drawable)
                                        icon = composables.ComposableBlock(iconContent, true, -1123224187)
                                    } else {
                                        icon = null
                                    }
                                    menuScope.item(
                                        label = label,
                                        leadingIcon = icon,
                                        onClick = menuactions.ClickLambda(10, context, classification)
                                    )
                                } else {
                                    val remoteAction = classification.actions[actionIndex] as RemoteAction
                                    // The first remote action always gets an icon. Later actions
                                    // get one only when they ask for it through shouldShowIcon.
                                    val isFirst = actionIndex == 0
                                    val label = menulabels.LabelLambda(9, remoteAction)
                                    val icon: composables.ComposableBlock?
                                    if (!isFirst && !remoteAction.shouldShowIcon()) {
                                        icon = null
                                    } else {
                                        val iconContent = menuicons.IconLambda(2, remoteAction)
                                        icon = composables.ComposableBlock(iconContent, true, -1261173016)
                                    }
                                    menuScope.item(
                                        label = label,
                                        leadingIcon = icon,
                                        onClick = menuactions.RemoteActionLambda(28, remoteAction)
                                    )
                                }
                            }
                        }
                    } else if (entry is contextmenu.Separator) {
                        // A separator adds the shared divider marker directly to the scope's
                        // entries, with no label or click handler.
                        menuScope.entries.add(popupmenu.MenuMarkers.DIVIDER)
                    }
                }
                Unit
            }
        }
    }
}
