/*
 * Packs many small, unrelated actions into one no-argument function object, with selector choosing
 * which action invoke runs. Each case casts receiver and argument to the types it needs, so a
 * wrong pairing fails with ClassCastException only when invoke is called. The cases cover opening
 * a content stream, deciding whether an error gets reported, searching a composer slot table by
 * identity, building enum descriptors and JSON name tables, computing packed selection anchor
 * points, setting callbacks, and launching coroutines. The two secondary constructors fix the
 * selector to 17 and 15. Each keeps its arguments in the receiver and argument positions those
 * cases read.
 */
package app.generation4

import actions.ActionSlot
import actions.ContentHolder
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.model2.Environment
import app.model2.ProductionReleaseConfig
import builders.BuilderLambda
import callbacks.CallbackHolder
import app.clipboard.ClipboardChangeListener
import app.clipboard.ClipboardHelper
import com.braze.enums.Channel
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.support.ViewUtils
import com.launchdarkly.sdk.android.FlagCheck
import composetrace.ComposerHolder
import composetrace.DrawableSpec
import composetrace.SearchResult
import descriptors.SerialKinds
import serial.descriptor.TraceAttribute
import drawing.PlayerController
import drawing.PlayerHelper
import app.gartetix.ui.OnGenerationGroupShown
import app.gartetix.ui.OnGuidanceRequirementsBannerActionClicked
import app.mapping.ErrorMapping
import app.mapping.ErrorReport
import failurekinds.NetworkError
import failurekinds.OfflineError
import failurekinds.RetryableError
import failurekinds.ServerError
import app.generation2.GenerationGroup
import geometry.DurationHolder
import app.model4.AssetRef
import jsonformat.Json
import jsonformat.JsonNames
import jsonformat.JsonSerialException
import jsonformat.NameTransformer
import jsonnames.JsonNamesMapping
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.coroutines.LaunchBlock
import layout.LayoutHolder
import layout.MeasureOptions
import locals.LocalKeys
import app.navigation2.BottomNavTab
import app.onboarding.OnboardingStep
import org.slf4j.helpers.DescriptorBuilders
import app.blueprint3.CoreUtils
import app.web.SwitchLambda
import regions.RegionSource
import app.fenvelia.ActionCoroutine
import app.fenvelia.GenerationSource
import app.fenvelia.OnRetryClicked
import runtime.ObservableState
import runtime.ScopeRef
import app.util3.ImageSourceOption
import selection.SelectionState
import selection.SelectionUtils
import serialenum.EnumDescriptorBuilder
import serialenum.NamedObjectDescriptor
import sheets.SheetValue
import app.billing4.SyncController
import sheets.SyncKey
import sheets.SyncState
import sinks.ResultSink
import slots.SlotTableUtils
import states.StateUtils
import textfield.SelectionHandle
import units.FeatureFlags
import urls.ParsedUri
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class SwitchableThunk(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Every call reruns the chosen case on the same receiver and argument, because the thunk
     * caches nothing.
     */
    override fun invoke(): Any? = when (selector) {

        // Opens a new, possibly null, stream on each call, and the caller is responsible for
        // closing it.
        0 -> (receiver as ContentResolver).openInputStream(argument as Uri)

        1 -> {
            val error = argument as ErrorMapping

            // Decides whether an error counts for reporting. With no environment set the answer is
            // false, and in debug it is always true. In release, retryable, network and offline
            // errors depend on the feature flag check, while error reports and server errors are
            // always true. The inner when has no else branch, so as an expression it compiles only
            // because these five kinds cover every ErrorMapping.
            when (ProductionReleaseConfig.holder.value as Environment?) {
                null -> false
                Environment.DEBUG -> true
                Environment.RELEASE -> when (error) {
                    is RetryableError,
                    is NetworkError,
                    is OfflineError -> FlagCheck.isEnabled()

                    is ErrorReport,
                    is ServerError -> true
                }
            }
        }

        // Finds the first group whose node, or one of whose slots, is the argument itself or a
        // ScopeRef targeting it, comparing by identity. It then returns the composer's current
        // path extended by the segments that lead to that hit, together with the composer's trace.
        2 -> {
            val holder = receiver as ComposerHolder
            val gap = holder.composer
            val table = gap.slotTable
            var hit: DrawableSpec? = null
            val reader = table.openReader()
            try {
                var idx = 0
                // Find the first node or slot that holds the target, directly or through a scope
                outer@ while (idx < table.groupsSize) {
                    if (reader.isNode(idx)) {
                        val node = reader.node(idx)
                        if (node === argument || (node as? ScopeRef)?.target() === argument) {
                            // A node match records a null slot, so the path ends at the group
                            // itself rather than at one of its slots.
                            hit = DrawableSpec(null, idx)
                            break
                        }
                    }
                    val groups = reader.groups
                    val dataStart = SlotTableUtils.dataAnchor(groups, idx)
                    val next = idx + 1
                    // Groups are stored as five ints each. A group's slot count is the fifth int
                    // of the next group's record minus this group's data start, or the total slot
                    // count for the last group. For example, a data start of 10 and a next-group
                    // value of 13 gives 3 slots to scan.
                    val size = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                    for (slot in 0 until size) {
                        val occ = reader.slot(idx, slot)
                        if (occ === argument || (occ as? ScopeRef)?.target() === argument) {
                            hit = DrawableSpec(slot, idx)
                            break@outer
                        }
                    }
                    idx = next
                }
            } finally {
                // The reader is closed even after the labelled break or an exception, and a second
                // reader is opened separately for building the path.
                reader.close()
            }
            val path = hit?.let { h ->
                val r = table.openReader()
                val segments = try {
                    CoreUtils.collectPath(r, h.group, h.slot)
                } finally {
                    r.close()
                }
                gap.currentPath() + segments
            } ?: emptyList()
            SearchResult(path, gap.trace)
        }

        3 -> {
            val format = receiver as NamedObjectDescriptor
            val fmt = argument as String

            // An existing overridden descriptor is reused as is. Otherwise a builder is made with
            // one element per enum constant, named after the constant and added in declaration
            // order, each with false as its flag.
            var ed = format.overriddenDescriptor as EnumDescriptorBuilder?
            if (ed == null) {
                @Suppress("UNCHECKED_CAST")
                val opts = format.values as Array<Enum<*>>

                ed = EnumDescriptorBuilder(fmt, opts.size)
                for (v in opts) ed.addElement(v.name, false)
            }
            ed
        }

        4 -> {
            val typeId = receiver as String
            val format = argument as NamedObjectDescriptor
            // Builds an ENUM-kind descriptor with no attributes for typeId. Its contents come from
            // BuilderLambda(22, format).
            DescriptorBuilders.build(
                typeId,
                SerialKinds.ENUM,
                emptyArray<TraceAttribute>(),
                BuilderLambda(22, format),
            )
        }

        5 -> {
            (receiver as ResultSink).offer(argument)
            Unit
        }

        6 -> {
            val holder = receiver as CallbackHolder
            val visibleState = argument as ObservableState<*>
            // If the holder is already handled, only the visible state is set to true; otherwise
            // the holder is completed.
            if (holder.isHandled) {
                StateUtils.updateValue(visibleState, true)
            } else {
                holder.complete()
            }
            Unit
        }

        7 -> {
            @Suppress("UNCHECKED_CAST")
            val onTabSelected = receiver as ((BottomNavTab) -> Unit)
            val tab = argument as BottomNavTab
            onTabSelected(tab)
        }

        8 -> {
            val includeFullSegments = receiver as ArrayList<*>
            val destination = argument as ParsedUri

            val uri = destination.urlString
            if (includeFullSegments.isEmpty()) {
                ""
            } else {
                // The path starts at the first '/' after "<scheme>://"
                val firstPathPoint = uri.indexOf('/', destination.protocol.name.length + 3)
                if (firstPathPoint == -1) {
                    ""
                } else {
                    val endOfPath = uri.indexOfAny(charArrayOf('?', '#'), firstPathPoint)
                    if (endOfPath == -1) {
                        uri.substring(firstPathPoint)
                    } else {
                        uri.substring(firstPathPoint, endOfPath)
                    }
                }
            }
        }

        9 -> {
            val descriptor = receiver as TraceAttribute
            val json = argument as Json

            // Maps each accepted JSON name to its element index. Alternative names are taken only
            // when an element has exactly one JsonNames annotation; none or several contribute
            // nothing. The naming strategy's transformed name, when there is one, is added as
            // well. A map with no entries returns the shared empty map.
            val builder = LinkedHashMap<String, Int>()
            val strategy = JsonNamesMapping.namingStrategy(descriptor, json)
            for (i in 0 until descriptor.elementsCount()) {
                descriptor.elementAnnotations(i)
                    .filterIsInstance<JsonNames>()
                    .singleOrNull()
                    ?.names
                    ?.forEach { name ->
                        JsonNamesMapping.addName(builder, descriptor, name, i)
                    }

                val transformed = strategy?.transform(descriptor, descriptor.elementName(i))
                if (transformed != null) {
                    JsonNamesMapping.addName(builder, descriptor, transformed, i)
                }
            }
            if (builder.isEmpty()) emptyMap<String, Int>() else builder
        }

        10 -> {
            val json = receiver as TraceAttribute
            val names = argument as NameTransformer

            // Builds the transformed name for each element, in element order. If two properties
            // map to the same name, for example both userId and user_id becoming user_id, the
            // second one throws with the serial name and code 4.
            val seenJsonNames = LinkedHashSet<String>()
            val size = json.elementsCount()
            val transformedNames = arrayOfNulls<String>(size)
            for (i in 0 until size) {
                val elementName = json.elementName(i)
                val jsonName = names.transform(json, elementName)

                // Check that transformed name is unique
                if (!seenJsonNames.add(jsonName)) {
                    throw JsonSerialException(
                        "The transformed name '$jsonName' for property $elementName already " +
                            "exists in $json",
                        json.serialName(),
                        4,
                    )
                }
                transformedNames[i] = jsonName
            }
            transformedNames
        }

        11 -> {
            val pm = receiver as LayoutHolder
            val pc = argument as PlayerController
            // Measures using the canvas size and layout direction, and stores the result on the
            // holder for later reads.
            pm.result = pm.measurer.measure(
                pc.canvas.size(),
                pc.layoutDirection,
                pc,
            )
            Unit
        }

        12 -> {
            @Suppress("UNCHECKED_CAST")
            val ref = receiver as Ref.ObjectRef<Any?>
            val opts = argument as MeasureOptions
            // Writes the current value for LocalKeys.current into the shared ref, so the caller
            // reads it after invoke returns.
            ref.element = PlayerHelper.currentValueOf(opts, LocalKeys.current)
            Unit
        }

        13 -> {
            @Suppress("UNCHECKED_CAST")
            val r = receiver as (OnRetryClicked) -> Unit
            r(OnRetryClicked(argument as GenerationSource))
            Unit
        }

        14 -> {
            val textFilter = receiver as SelectionState
            @Suppress("UNCHECKED_CAST")
            val rawData = argument as ObservableState<FeatureFlags>
            val imageData = rawData.value.packedValue
            // With no selection, or no handle being dragged, the anchor is the sentinel value. A
            // cursor handle throws because this container only drags the begin and end handles.
            val airState = textFilter.selection()
            // 9205357640488583168L is the packed pair of NaN coordinates (no position)
            val anchorPoint = airState?.let { currentAirState ->
                when (textFilter.draggingHandle()) {
                    SelectionHandle.Begin -> SelectionUtils.resolveSelectionOffset(
                        textFilter,
                        imageData,
                        currentAirState.start,
                    )

                    SelectionHandle.End -> SelectionUtils.resolveSelectionOffset(
                        textFilter,
                        imageData,
                        currentAirState.end,
                    )

                    SelectionHandle.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                    null -> 9205357640488583168L
                }
            } ?: 9205357640488583168L
            DurationHolder(anchorPoint)
        }

        15 -> {
            val coroutineScope = receiver as CoroutineScope
            val switchToDispatcher = argument as Function1<*, *>
            coroutineScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = LaunchBlock(null, switchToDispatcher, 1),
            )
            Unit
        }

        16 -> {
            val imageSource = receiver as ImageSourceOption
            @Suppress("UNCHECKED_CAST")
            val rawData = argument as ObservableState<FeatureFlags>
            val imageData = rawData.value.packedValue
            // Computes the anchor for the dragged handle of a text field as x and y float bits
            // packed into a Long, with x in the high half. If no drag position, empty text or
            // missing layout, no handle, or a drag too far from the line leaves the result null,
            // it falls back to the sentinel.
            val airState = imageSource.dragPosition()
            val anchorPoint = airState?.let { currentAirState ->
                val end = currentAirState.packedValue
                val selection = imageSource.text()
                if (selection != null && selection.text.length != 0) {
                    // The selection packs start in the high 32 bits and end in the low 32 bits. A
                    // selection from 3 to 7 gives 3 for the begin or cursor handle and 7 for the
                    // end handle.
                    val rawOffset = when (imageSource.draggingHandle.value as SelectionHandle?) {
                        null -> return@let null
                        SelectionHandle.Cursor,
                        SelectionHandle.Begin -> imageSource.fieldValue().selection shr 32
                        SelectionHandle.End -> imageSource.fieldValue().selection and 0xffffffffL
                    }
                    val cursorPosition = rawOffset.toInt()
                    val layoutState = imageSource.state
                    if (layoutState != null) {
                        val layoutResult = layoutState.layoutResult()
                        if (layoutResult != null) {
                            val currentState = imageSource.state
                            if (currentState != null) {
                                val transformedText = currentState.textDelegate.text
                                if (transformedText != null) {
                                    // The offset is mapped into the transformed text and clamped
                                    // to its length, so lineForOffset never receives an offset
                                    // beyond the text.
                                    val offsetInTransformedText = imageSource.offsetMapping
                                        .originalToTransformed(cursorPosition)
                                        .coerceIn(0, transformedText.text.length)
                                    val cursorHorizontalPos =
                                        Float.fromBits((layoutResult.toInnerCoordinates(end) shr 32).toInt())
                                    val textLayout = layoutResult.layout
                                    val paragraphs = textLayout.multiParagraph
                                    val lineIndex = paragraphs.lineForOffset(offsetInTransformedText)
                                    val lineLeft = textLayout.lineLeft(lineIndex)
                                    val lineRight = textLayout.lineRight(lineIndex)
                                    // The horizontal position is kept within the line's extent.
                                    // min and max are taken because right-to-left lines can have
                                    // left greater than right.
                                    val centerX = cursorHorizontalPos.coerceIn(
                                        min(lineLeft, lineRight),
                                        max(lineLeft, lineRight),
                                    )
                                    // Hide when the drag point is more than half the width away from the line
                                    if (FeatureFlags.sameAs(imageData, 0L) ||
                                        !(abs(cursorHorizontalPos - centerX) > (imageData shr 32).toInt() / 2)
                                    ) {
                                        val lineTop = paragraphs.lineTop(lineIndex)
                                        // The anchor's y is the vertical middle of the line; a top
                                        // of 20 and a bottom of 40 give 30.
                                        val centerY = (paragraphs.lineBottom(lineIndex) - lineTop) / 2 + lineTop
                                        return@let (centerX.toRawBits().toLong() shl 32) or
                                            (centerY.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                            }
                        }
                    }
                }
                null
            }
            DurationHolder(anchorPoint ?: 9205357640488583168L)
        }

        17 -> UriAction.uriMessage(
            argument as Uri,
            receiver as Bundle,
        )

        18 -> {
            val clipboardHelper = receiver as ClipboardHelper
            val listener = argument as ClipboardChangeListener
            // Only removes the listener if it is the same instance that was registered earlier.
            clipboardHelper.clipboardManager.removePrimaryClipChangedListener(listener)
            Unit
        }

        19 -> BrazeActionParser.parseMessage(
            receiver as Channel,
            argument as Uri,
        )

        20 -> {
            val viewModel = receiver as SyncController
            val state = argument as CoroutineScope

            // The coroutine launches only when the sheet's confirmValueChange accepts
            // PartiallyExpanded. The case returns true either way.
            if (viewModel.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                state.launch(block = ActionCoroutine(viewModel, null, 8))
            }
            true
        }

        21 -> {
            val newState = receiver as SyncKey
            val current = argument as SyncState

            // When the key changes, entries matched by SwitchLambda(17, newState) are removed and
            // the scope, if present, is invalidated. The same key does nothing.
            if (newState != current.currentKey) {
                current.items.removeAll(SwitchLambda(17, newState))
                current.scope?.invalidate()
            }
            Unit
        }

        22 -> {
            @Suppress("UNCHECKED_CAST")
            val updatePath = receiver as (OnboardingStep) -> Unit
            updatePath(argument as OnboardingStep)
        }

        23 -> "resolved region (${receiver as String}) from ${argument as RegionSource} "

        24 -> "unable to load region from ${receiver as RegionSource}: ${(argument as Exception).message}"

        25 -> {
            val slot = receiver as ActionSlot
            val combiner = argument as Function0<*>
            // Only stores the callback; nothing is invoked here.
            slot.onAction = combiner
            Unit
        }

        26 -> {
            val bag = receiver as ContentHolder
            val slot2 = argument as Function2<*, *, *>
            // Replaces the holder's content lambda without calling it.
            bag.content = slot2
            Unit
        }

        27 -> {
            val from = receiver as View
            val to = argument as ViewGroup
            ViewUtils.removalMessage(from, to)
        }

        28 -> {
            @Suppress("UNCHECKED_CAST")
            val onClick = receiver as (Any) -> Unit
            onClick(OnGuidanceRequirementsBannerActionClicked(argument as AssetRef))
            Unit
        }

        else -> {
            // Every selector outside 0 through 28 ends up here.
            val group = argument as GenerationGroup
            @Suppress("UNCHECKED_CAST")
            (receiver as (Any) -> Unit).invoke(
                OnGenerationGroupShown(group.details.id),
            )
        }
    }

    /**
     * The URI goes into argument and the bundle into receiver, matching the casts in case 17.
     */
    constructor(uri: Uri, bundle: Bundle) : this(17, bundle, uri)

    /**
     * The block becomes the argument, and case 15 launches it undispatched in the scope.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(15, scope, block)
}
