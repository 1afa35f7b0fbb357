// Functions moved unchanged out of CoreUtils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.core.util

import adapters.ChannelBody
import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.Composable
import animation.DeltaAnimation
import attributes.SdkClientKeys
import attrs.AttributeHelpers
import attrs.AttributeKey
import attrs.AttributeMap
import attrs.Attributes
import auth.Credentials
import auth.CredentialsBuilder
import bodies.EmptyBody
import bodies.SourceBody
import bodies.StreamBody
import colors.ColorMath
import com.android.billingclient.api.Purchase
import com.launchdarkly.sdk.android.q0_2
import config.ConfigSource
import config.ProfileProvider
import constraints.ConstraintMath
import constraints.ConstraintValues
import constraints.SizeValues
import contexts.ContextSupport
import descriptors.StructDescriptors
import errors.ParseErrors
import errortypes.DataErrorKind
import errortypes.DomErrorKind
import errortypes.InvalidStateErrorKind
import errortypes.NotAllowedErrorKind
import errortypes.NotSupportedErrorKind
import exceptions.DomCredentialException
import hooks.CompletionHook
import io.OptionParsers
import io.sentry.android.core.internal.gestures.g_2
import io.sentry.hints.i_2
import json.JsonReader
import json.JsonToken
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import labels.CountLabel
import labels.HiddenLabel
import labels.Label
import labels.NoLabel
import labels.TextLabel
import logging.LoggerElement
import logging.LoggingDefaults
import lookup.ConfigLookup
import matching.DimensionMatcher
import mdc.MdcElement
import media.BitReader
import media.Inflation
import media.MeshPart
import media.ParsableBytes
import metrics.OperationMetricsInterceptor
import ops.CompletionHooks
import ops.ContextKeys
import ops.DefaultInterceptor
import ops.InterceptingHandler
import ops.MutateHandler
import ops.Operation
import ops.OperationMetrics
import ops.OperationRequest
import ops.Phase
import ops.RetryHandler
import ops.RetryPolicy
import ops.RetryStrategy
import ops.TracedHandler
import parsing.UnknownDomTypeException
import payload.BytesBody
import phases.InterceptorExecutor
import pipeline.InterceptorAdapter
import pipeline.Order
import presets.PresetValue
import presets.PresetValues
import projection.Mesh
import requests.RequestBuilder
import resources.ContextHolder
import responses.ClientResponse
import results.CredentialFailure
import results.UnknownCredentialFailure
import sdk.SdkSettingKeys
import sdkio.Buffer
import sdkio.BufferWrites
import sdkio.Handler
import serde.FieldDescriptor
import serde.FieldTrait
import serde.SerialKind
import settings.DefaultDimensions
import settings.GenerationSettings
import settings.ResetGuidance
import settings.ResetReferences
import settings.SelectModel
import settings.SelectSize
import settings.SelectStyle
import settings.SetContrast
import settings.SetDimensions
import settings.SetExpanded
import settings.SetMode
import settings.SetNegativePromptEnabled
import settings.SetOutputCount
import settings.SetPhotoreal
import settings.SetPromptEnhance
import settings.SetPromptText
import settings.SetQuality
import settings.SetStyle
import settings.SetTiling
import settings.SetTransparency
import settings.SettingsReducer
import signing.Signer
import signing.SigningConfig
import signing.SigningHandler
import staggered.ItemPlacement
import staggered.LaneGaps
import staggered.StaggeredItem
import staggered.StaggeredMeasureContext
import staggered.StaggeredMeasureResult
import state.SettingsState
import models.PresetStyles
import support.SpanSupport
import tags.TagEntry
import tags.TagEntryBuilder
import tags.XmlTokenReader
import telemetry.DefaultTelemetry
import telemetry.TelemetryAware
import telemetry.TelemetryElement
import telemetry.TelemetryProvider
import themes.ThemeAttrs
import time.TimestampFormat
import tracing.NoOpSpan
import tracing.SpanElement
import tracing.SpanStatus
import transport.HeaderValues
import transport.ResponseBodies
import transport.TransportRequest
import transport.TransportResponse
import typeids.TypeIds
import types.TypeNode
import types.TypeSupport
import unicode.CharCategoryEntry
import unicode.CodePointSet
import urls.RequestMethod
import urls.UrlBuilders
import wire.WireResponse
import xmlser.XmlDeserializer
import xmlser.XmlFieldName
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.zip.Inflater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

/**
 * Library code the decompiler left in CoreUtils.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object CoreUtilsLibraryCopies {
        @JvmStatic
        fun TypeNode.asFlow(): Sequence<TypeNode> =
            generateSequence(this) { it.parent }

        @JvmStatic
        fun TypeNode.matchesType(type: KClass<*>): Boolean {
            return TypeIds.idOf(type.java) == descriptor.typeId
        }

        @JvmStatic
        fun indexOfMaxValue(array: IntArray): Int {
            // Returns -1 for an empty array or one holding only Int.MIN_VALUE. Ties keep the first
            // index. Example: [3, 7, 7] gives 1.
            var maxIndex = -1
            var maxValue = Int.MIN_VALUE
            for (i in array.indices) {
                val value = array[i]
                if (maxValue < value) {
                    maxIndex = i
                    maxValue = value
                }
            }
            return maxIndex
        }

        @JvmStatic
        fun indexOfMinValue(array: IntArray): Int {
            // Returns -1 for an empty array or when every entry is Int.MIN_VALUE or Int.MAX_VALUE.
            // Ties keep the first index.
            var minIndex = -1
            var minValue = Int.MAX_VALUE
            for (i in array.indices) {
                val value = array[i]
                // Int.MIN_VALUE entries are skipped
                if (-2147483647 <= value && value < minValue) {
                    minIndex = i
                    minValue = value
                }
            }
            return minIndex
        }

        @JvmStatic
        fun withAlpha(alpha: Float, overlayColor: Int, backgroundColor: Int): Int {
            // Background alpha is scaled by alpha and rounded before compositing. Example: alpha
            // 0.5 on a fully opaque background gives round(127.5) = 128.
            val alphaMultipliedBackground =
                ColorMath.setAlpha(backgroundColor, Math.round(Color.alpha(backgroundColor) * alpha))
            return ColorMath.composite(alphaMultipliedBackground, overlayColor)
        }

        @JvmStatic
        fun maxInRange(array: IntArray, range: Long): Int {
            // start is the high 32 bits, end (exclusive) the low 32 bits. An empty range returns
            // Int.MIN_VALUE.
            val start = (range shr 32).toInt()
            val end = (range and 4294967295L).toInt()
            var maxValue = Int.MIN_VALUE
            for (i in start..<end) {
                maxValue = maxOf(maxValue, array[i])
            }
            return maxValue
        }

        @JvmStatic
        fun computeLayout(
            context: StaggeredMeasureContext,
            initialScrollDelta: Int,
            firstItemIndices: IntArray,
            firstItemOffsets: IntArray,
            canRestartMeasure: Boolean
        ): StaggeredMeasureResult {
            var scrollDelta = initialScrollDelta
            val slots = context.slots
            val afterContentPadding = context.afterContentPadding
            val previousResult = context.previousResult
            val mainAxisSpacing = context.mainAxisSpacing
            val isVertical = context.isVertical
            val state = context.state
            val laneCount = context.laneCount
            val availableSize = context.mainAxisAvailableSize
            val measuredItemProvider = context.measuredItemProvider
            val beforeContentPadding = context.beforeContentPadding
            val constraints = context.constraints
            val laneInfo = context.laneInfo
            val measureScope = context.measureScope
            val lookahead = measureScope.lookahead
            val itemProvider = context.itemProvider
            val itemCount = itemProvider.itemCount()

            // With no items or no lanes, the empty layout at the end is returned, sized to the
            // minimum constraints or the animated size.
            if (itemCount > 0 && laneCount != 0) {
                // This works on copies so the caller's arrays are left as passed. Each index is
                // the first item of its lane and each offset is how far that item is scrolled past
                // the start.
                val indices = firstItemIndices.copyOf()
                val offsets = firstItemOffsets.copyOf()

                // make sure every lane starts at an item that belongs to it
                for (lane in indices.indices.reversed()) {
                    // This walks each lane back until its start index is one lane info assigns to
                    // that lane. It also covers indices left at or beyond itemCount after items
                    // were removed.
                    while (true) {
                        val index = indices[lane]
                        if (index < itemCount && laneInfo.assignedToLane(index, lane)) {
                            // Full-span items are not pinned to a single lane here.
                            if (indices[lane] >= 0 && !itemProvider.content.spanProvider.isFullSpan(indices[lane])) {
                                laneInfo.setLane(indices[lane], lane)
                            }
                            break
                        }
                        indices[lane] = laneInfo.findPreviousItemIndex(indices[lane], lane)
                    }
                }

                // After subtracting the scroll delta and the before padding, a negative offset
                // means empty space shows ahead of that lane's first item.
                offsetBy(offsets, -scrollDelta)
                val measuredItems = Array(laneCount) { ArrayDeque<StaggeredItem>(16) }
                offsetBy(offsets, -beforeContentPadding)
                var remeasureNeeded = false

                // fill the gaps before the first visible items
                var laneToCheckForGaps: Int
                // This loop prepends earlier items until no lane with items before it shows a gap
                // at the start. Math.max(-mainAxisSpacing, 0) is 0 for non-negative spacing.
                while (true) {
                    var lane = -1
                    for (i in indices.indices) {
                        if (offsets[i] < Math.max(-mainAxisSpacing, 0) && indices[i] > 0) {
                            lane = i
                            break
                        }
                    }
                    if (lane == -1) {
                        laneToCheckForGaps = -1
                        break
                    }
                    // Prepending into the lane with the largest first index adds items back in
                    // descending index order.
                    laneToCheckForGaps = indexOfMaxValue(indices)
                    val currentIndex = indices[laneToCheckForGaps]
                    // Lanes starting at a different item but scrolled less are raised to this
                    // lane's offset, so a prepended item is not placed under an existing one.
                    for (i in offsets.indices) {
                        if (indices[i] != indices[laneToCheckForGaps] && offsets[i] < offsets[laneToCheckForGaps]) {
                            offsets[i] = offsets[laneToCheckForGaps]
                        }
                    }
                    val previousIndex = laneInfo.findPreviousItemIndex(currentIndex, laneToCheckForGaps)
                    if (previousIndex < 0) {
                        break
                    }
                    val span = context.spanRange(itemProvider, previousIndex, laneToCheckForGaps)
                    // A span packs start lane in the high 32 bits and end lane (exclusive) in the
                    // low 32 bits. Example: lanes 1..2 are (1 shl 32) or 3.
                    val end = (span and 4294967295L).toInt()
                    val start = (span shr 32).toInt()
                    val spanSize = end - start
                    // Items covering more than one lane are recorded under lane -2 instead of a
                    // single lane.
                    laneInfo.setLane(previousIndex, if (spanSize != 1) -2 else start)
                    val item = measuredItemProvider.getAndMeasure(previousIndex, span)
                    val maxOffset = maxInRange(offsets, span)
                    val gaps = if (spanSize != 1) laneInfo.getGaps(previousIndex) else null
                    for (i in start..<end) {
                        indices[i] = previousIndex
                        val gap = if (gaps == null) 0 else gaps[i]
                        offsets[i] = item.sizeWithSpacings + maxOffset + gap
                        // A prepended item whose end still lies a full viewport before the start
                        // is off-screen, so a later remeasure is flagged.
                        if (offsets[i] + availableSize <= 0) {
                            remeasureNeeded = true
                        }
                    }
                }

                val minOffset = -beforeContentPadding
                val firstOffset = offsets[0]
                // If the first lane was scrolled before the start padding, offsets are shifted
                // back and that amount is removed from the scroll delta. Example: padding 8 and
                // offsets[0] -20 give a difference of 12, so 12 px of scroll are not consumed.
                if (firstOffset < minOffset) {
                    val difference = minOffset - firstOffset
                    offsetBy(offsets, difference)
                    scrollDelta -= difference
                }
                offsetBy(offsets, beforeContentPadding)

                // If no gap filling ran, alignment is checked against the lane holding item 0, if
                // any.
                if (laneToCheckForGaps == -1) {
                    laneToCheckForGaps = indices.indexOf(0)
                }
                // The layout restarts at most once. The recursive call passes false, and it
                // realigns every lane to one offset with lane assignments cleared.
                if (laneToCheckForGaps != -1 &&
                    isMisaligned(indices, context, offsets, laneToCheckForGaps) &&
                    canRestartMeasure
                ) {
                    laneInfo.reset()
                    return computeLayout(
                        context,
                        scrollDelta,
                        IntArray(indices.size) { -1 },
                        IntArray(offsets.size) { offsets[laneToCheckForGaps] },
                        false
                    )
                }

                val currentIndices = indices.copyOf()
                // currentOffsets track where each lane ends. They start at the negated first-item
                // offsets and grow as items are measured.
                val currentOffsets = IntArray(offsets.size) { -offsets[it] }
                // An item that both starts and ends at or before this point lies entirely outside
                // the viewport.
                val invisibleOffset = mainAxisSpacing + minOffset
                var maxOffset = afterContentPadding + availableSize
                if (maxOffset < 0) {
                    maxOffset = 0
                }

                // re-measure the items that were visible at the start
                var lane = indexOfMinValue(currentIndices)
                var lanesMeasured = 0
                while (lane != -1 && lanesMeasured < laneCount) {
                    val index = currentIndices[lane]
                    var nextValue = Int.MAX_VALUE
                    var nextLane = -1
                    for (i in currentIndices.indices) {
                        val value = currentIndices[i]
                        if (index + 1 <= value && value < nextValue) {
                            nextLane = i
                            nextValue = value
                        }
                    }
                    lanesMeasured++
                    if (index >= 0) {
                        val span = context.spanRange(itemProvider, index, lane)
                        val item = measuredItemProvider.getAndMeasure(index, span)
                        val end = (span and 4294967295L).toInt()
                        val start = (span shr 32).toInt()
                        val spanSize = end - start
                        laneInfo.setLane(index, if (spanSize != 1) -2 else start)
                        val offset = maxInRange(currentOffsets, span)
                        for (i in start..<end) {
                            currentOffsets[i] = item.sizeWithSpacings + offset
                            currentIndices[i] = index
                            measuredItems[i].addLast(item)
                        }
                        if (offset < invisibleOffset && currentOffsets[start] <= invisibleOffset) {
                            item.isVisible = false
                            remeasureNeeded = true
                        }
                        // After an item covering several lanes, this pass stops; the fill loop
                        // below continues from there.
                        if (spanSize != 1) {
                            break
                        }
                    }
                    lane = nextLane
                }

                // measure further items until the viewport is filled
                while (currentOffsets.any { it < maxOffset || it <= 0 } || measuredItems.all { it.isEmpty() }) {
                    // The next item goes to the lane that currently ends earliest, and its index
                    // is one past the largest index measured in any lane.
                    val targetLane = indexOfMinValue(currentOffsets)
                    val nextIndex = currentIndices.max() + 1
                    if (nextIndex >= itemCount) {
                        break
                    }
                    val span = context.spanRange(itemProvider, nextIndex, targetLane)
                    val end = (span and 4294967295L).toInt()
                    val start = (span shr 32).toInt()
                    val spanSize = end - start
                    laneInfo.setLane(nextIndex, if (spanSize != 1) -2 else start)
                    val item = measuredItemProvider.getAndMeasure(nextIndex, span)
                    val offset = maxInRange(currentOffsets, span)
                    // For items covering several lanes, gaps hold, per lane, how far that lane
                    // ended before the item's start. This reuses lane info's array or creates one
                    // laneCount long.
                    val gaps: IntArray? = if (spanSize != 1) {
                        laneInfo.getGaps(nextIndex) ?: IntArray(laneCount)
                    } else {
                        null
                    }
                    for (i in start..<end) {
                        if (gaps != null) {
                            gaps[i] = offset - currentOffsets[i]
                        }
                        currentIndices[i] = nextIndex
                        currentOffsets[i] = item.sizeWithSpacings + offset
                        measuredItems[i].addLast(item)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val gapEntries = laneInfo.gapEntries as ArrayDeque<LaneGaps>
                    // gapEntries stay sorted by item index. A miss returns -(insertion point) - 1,
                    // so incrementing and negating gives the insertion point. Example: insertion
                    // point 3 gives -4, then -3, then index 3.
                    var position = gapEntries.binarySearch(0, gapEntries.size) { compareValues(it.index, nextIndex) }
                    if (position < 0) {
                        if (gaps != null) {
                            position++
                            gapEntries.add(-position, LaneGaps(gaps, nextIndex))
                        }
                    } else if (gaps == null) {
                        // An item now covering a single lane must not keep a stale gap entry.
                        gapEntries.removeAt(position)
                    } else {
                        gapEntries[position].gaps = gaps
                    }
                    if (offset < invisibleOffset && currentOffsets[start] <= invisibleOffset) {
                        item.isVisible = false
                    }
                }

                // drop leading items that ended up invisible
                for (i in 0..<laneCount) {
                    val items = measuredItems[i]
                    while (items.size > 1 && !items.first().isVisible) {
                        val item = items.removeFirst()
                        val gaps = if (item.span != 1) laneInfo.getGaps(item.index) else null
                        offsets[i] -= item.sizeWithSpacings + (if (gaps == null) 0 else gaps[i])
                    }
                    indices[i] = items.firstOrNull()?.index ?: -1
                }

                // Once the last item is measured, the trailing spacing after it is removed from
                // every lane end.
                for (index in currentIndices) {
                    if (index == itemCount - 1) {
                        offsetBy(currentOffsets, -mainAxisSpacing)
                        break
                    }
                }

                val previousScrollDelta: Int
                // When every lane ends inside the viewport, content is shifted toward the end by
                // the shortfall. Example: availableSize 1000 and longest lane ending at 800 scroll
                // back 200.
                if (currentOffsets.all { it < availableSize }) {
                    // the content does not fill the viewport, scroll back
                    val toScrollBack = availableSize - currentOffsets[indexOfMaxValue(currentOffsets)]
                    offsetBy(offsets, -toScrollBack)
                    offsetBy(currentOffsets, toScrollBack)
                    var gapDetected = false
                    while (offsets.any { it < beforeContentPadding }) {
                        var targetLane = indexOfMinValue(offsets)
                        val maxLane = indexOfMaxValue(indices)
                        // This prepends into the lane with the smallest start. If that lane is not
                        // the one with the largest index, the offsets must match; otherwise lanes
                        // are out of step and a gap is recorded.
                        if (targetLane != maxLane) {
                            if (offsets[targetLane] == offsets[maxLane]) {
                                targetLane = maxLane
                            } else {
                                gapDetected = true
                            }
                        }
                        var currentIndex = indices[targetLane]
                        // A lane with no items is searched as if it started after the last item.
                        if (currentIndex == -1) {
                            currentIndex = itemCount
                        }
                        val previousIndex = laneInfo.findPreviousItemIndex(currentIndex, targetLane)
                        if (previousIndex < 0) {
                            if ((gapDetected || isMisaligned(indices, context, offsets, targetLane)) &&
                                canRestartMeasure
                            ) {
                                laneInfo.reset()
                                return computeLayout(
                                    context,
                                    scrollDelta,
                                    IntArray(indices.size) { -1 },
                                    IntArray(offsets.size) { offsets[targetLane] },
                                    false
                                )
                            }
                            break
                        }
                        val span = context.spanRange(itemProvider, previousIndex, targetLane)
                        val end = (span and 4294967295L).toInt()
                        var start = (span shr 32).toInt()
                        val spanSize = end - start
                        laneInfo.setLane(previousIndex, if (spanSize != 1) -2 else start)
                        val item = measuredItemProvider.getAndMeasure(previousIndex, span)
                        val offset = maxInRange(offsets, span)
                        val gaps = if (spanSize != 1) laneInfo.getGaps(previousIndex) else null
                        while (start < end) {
                            // An item covering lanes whose starts differ leaves a gap in at least
                            // one lane.
                            if (offsets[start] != offset) {
                                gapDetected = true
                            }
                            measuredItems[start].addFirst(item)
                            indices[start] = previousIndex
                            val gap = if (gaps == null) 0 else gaps[start]
                            offsets[start] = item.sizeWithSpacings + offset + gap
                            start++
                        }
                    }
                    previousScrollDelta = scrollDelta
                    // A detected gap restarts once with the current indices and offsets but
                    // cleared lane assignments.
                    if (gapDetected && canRestartMeasure) {
                        laneInfo.reset()
                        return computeLayout(context, previousScrollDelta, indices, offsets, false)
                    }
                    scrollDelta = previousScrollDelta + toScrollBack
                    val minFirstOffset = offsets[indexOfMinValue(offsets)]
                    // If prepending ran out of items with a lane still before zero, everything
                    // shifts so the smallest start is zero, reducing the scroll delta to match.
                    if (minFirstOffset < 0) {
                        scrollDelta += minFirstOffset
                        offsetBy(currentOffsets, minFirstOffset)
                        offsetBy(offsets, -minFirstOffset)
                    }
                } else {
                    previousScrollDelta = scrollDelta
                }

                // Outside lookahead, while an approach animation runs, the pending scroll comes
                // from that animation's delta instead of the state.
                val scrollToBeConsumed = if (!lookahead.isLookingAhead() && state.approachActive) {
                    ((state.approachScroll.animation as DeltaAnimation).delta.value as Number).toFloat()
                } else {
                    state.scrollToBeConsumed
                }
                // The actual delta counts as consumed only when the rounded request has the same
                // sign and at least its size; otherwise the whole request is reported. Example:
                // request 50.4 and delta 30 consume 30, leaving 20.4 unconsumed.
                val consumedScroll =
                    if (Integer.signum(Math.round(scrollToBeConsumed)) == Integer.signum(scrollDelta) &&
                        Math.abs(Math.round(scrollToBeConsumed)) >= Math.abs(scrollDelta)
                    ) {
                        scrollDelta.toFloat()
                    } else {
                        scrollToBeConsumed
                    }
                val unconsumedScroll = scrollToBeConsumed - consumedScroll
                val isLookingAhead = lookahead.isLookingAhead()
                var scrollBackAmount = 0.0F
                // This is only set in lookahead, when extra scroll was applied and nothing forward
                // remains unconsumed.
                if (isLookingAhead && scrollDelta > previousScrollDelta && unconsumedScroll <= 0.0F) {
                    scrollBackAmount = scrollDelta - previousScrollDelta + unconsumedScroll
                }

                // itemOffsets are negated start offsets used as each lane's running placement
                // position.
                val itemOffsets = offsets.copyOf()
                for (i in itemOffsets.indices) {
                    itemOffsets[i] = -itemOffsets[i]
                }

                // When before padding exceeds spacing, each lane's first index moves past items
                // lying wholly within the scrolled-off part, always keeping the lane's last item.
                if (beforeContentPadding > mainAxisSpacing) {
                    for (i in 0..<laneCount) {
                        val items = measuredItems[i]
                        val size = items.size
                        var position = 0
                        while (position < size) {
                            val item = items[position]
                            val gaps = laneInfo.getGaps(item.index)
                            val itemSize = item.sizeWithSpacings + (if (gaps == null) 0 else gaps[i])
                            if (position == items.lastIndex) {
                                break
                            }
                            val offset = offsets[i]
                            if (offset == 0 || offset < itemSize) {
                                break
                            }
                            offsets[i] = offset - itemSize
                            position++
                            indices[i] = items[position].index
                        }
                    }
                }

                val contentPadding = afterContentPadding + beforeContentPadding
                var layoutWidth = if (isVertical) {
                    ConstraintValues.maxWidth(constraints)
                } else {
                    ConstraintMath.constrainWidth(currentOffsets.max() + contentPadding, constraints)
                }
                var layoutHeight = if (isVertical) {
                    ConstraintMath.constrainHeight(currentOffsets.max() + contentPadding, constraints)
                } else {
                    ConstraintValues.maxHeight(constraints)
                }
                // This is the main-axis size available to items, excluding the before padding and
                // capped at availableSize.
                val mainAxisLayoutSize = afterContentPadding +
                        (Math.min(if (isVertical) layoutHeight else layoutWidth, availableSize) - beforeContentPadding)

                // pinned items placed before the visible ones
                var beforeOffset = itemOffsets[0]
                val pinnedItems = context.pinnedItems()
                var extraItemsBefore: MutableList<StaggeredItem>? = null
                // Pinned items before the visible range are stacked backwards from the first
                // lane's start, in reverse order. Full-span or unassigned items qualify only if
                // they precede every lane's first item.
                for (i in pinnedItems.indices.reversed()) {
                    val index = pinnedItems[i]
                    val itemLane = laneInfo.getLane(index)
                    val include = if (itemLane == -2 || itemLane == -1) {
                        measuredItems.all { (it.firstOrNull()?.index ?: -1) > index }
                    } else {
                        (measuredItems[itemLane].firstOrNull()?.index ?: -1) > index
                    }
                    if (include) {
                        val span = context.spanRange(itemProvider, index, 0)
                        if (extraItemsBefore == null) {
                            extraItemsBefore = ArrayList()
                        }
                        val item = measuredItemProvider.getAndMeasure(index, span)
                        beforeOffset -= item.sizeWithSpacings
                        item.position(beforeOffset, 0, mainAxisLayoutSize)
                        extraItemsBefore.add(item)
                    }
                }
                val itemsBefore: List<StaggeredItem> = extraItemsBefore ?: emptyList()

                var totalItems = 0
                for (i in 0..<laneCount) {
                    totalItems += measuredItems[i].size
                }
                val visibleItems = ArrayList<StaggeredItem>(totalItems)
                // This merges lanes by ascending item index. An item covering several lanes sits
                // in each of those deques but is placed only from its own lane's deque; the other
                // copies are skipped.
                while (measuredItems.any { it.isNotEmpty() }) {
                    var minIndex = Int.MAX_VALUE
                    var minLane = -1
                    for (i in 0..<laneCount) {
                        val firstIndex = measuredItems[i].firstOrNull()?.index ?: Int.MAX_VALUE
                        if (minIndex > firstIndex) {
                            minIndex = firstIndex
                            minLane = i
                        }
                    }
                    val item = measuredItems[minLane].removeFirst()
                    if (item.lane != minLane) {
                        continue
                    }
                    val span = (item.lane.toLong() shl 32) or ((item.span + item.lane).toLong() and 4294967295L)
                    val offset = maxInRange(itemOffsets, span)
                    val crossAxisOffset = slots.positions[minLane]
                    // Only items overlapping [minOffset, maxOffset] are placed, but every lane the
                    // item covers still advances past it.
                    if (item.mainAxisSize + offset >= minOffset && offset <= maxOffset) {
                        item.position(offset, crossAxisOffset, mainAxisLayoutSize)
                        visibleItems.add(item)
                    }
                    val end = (span and 4294967295L).toInt()
                    for (i in (span shr 32).toInt()..<end) {
                        itemOffsets[i] = offset + item.sizeWithSpacings
                    }
                }

                // items kept from the previous pass while looking ahead
                var afterOffset = itemOffsets[0]
                val lastVisibleIndex = visibleItems.lastOrNull()?.index ?: -1
                var extraFromPrevious: ArrayList<StaggeredItem>? = null
                // In lookahead, items from the previous result beyond the last visible index are
                // kept and laid out in sequence after the lanes.
                if (lookahead.isLookingAhead() && previousResult != null && previousResult.visibleItems().isNotEmpty()) {
                    val previousItems = previousResult.visibleItems()
                    var firstItem: StaggeredItem? = null
                    // This finds the first previous item past lastVisibleIndex whose predecessor
                    // is not past it.
                    for (i in previousItems.indices.reversed()) {
                        if (previousItems[i].index > lastVisibleIndex &&
                            (i == 0 || previousItems[i - 1].index <= lastVisibleIndex)
                        ) {
                            firstItem = previousItems[i]
                            break
                        }
                    }
                    val lastItem = previousResult.visibleItems().last()
                    if (firstItem != null) {
                        // Capped at itemCount - 1 because items may have been removed since the
                        // previous pass.
                        val lastIndex = Math.min(lastItem.index, itemCount - 1)
                        for (index in firstItem.index..lastIndex) {
                            val alreadyAdded = extraFromPrevious != null && extraFromPrevious.any { it.index == index }
                            if (!alreadyAdded) {
                                if (extraFromPrevious == null) {
                                    extraFromPrevious = ArrayList()
                                }
                                val previous = previousResult.visibleItems().firstOrNull { it.index == index }
                                val itemLane = previous?.lane ?: 0
                                val item = measuredItemProvider.getAndMeasure(
                                    index,
                                    context.spanRange(itemProvider, index, itemLane)
                                )
                                extraFromPrevious.add(item)
                                val positions = slots.positions
                                item.position(
                                    afterOffset,
                                    if (positions.size > itemLane) positions[itemLane] else 0,
                                    mainAxisLayoutSize
                                )
                                afterOffset = item.sizeWithSpacings + afterOffset
                            }
                        }
                    }
                }

                // pinned items placed after the visible ones
                var extraItemsAfter: MutableList<StaggeredItem>? = null
                for (index in context.pinnedItems()) {
                    var include = false
                    if (index < itemCount) {
                        val alreadyAdded = extraFromPrevious != null && extraFromPrevious.any { it.index == index }
                        if (!alreadyAdded) {
                            val itemLane = laneInfo.getLane(index)
                            // Pinned items after the range qualify only if beyond every lane's
                            // measured end (full-span or unassigned), or beyond their own lane's.
                            include = if (itemLane == -2 || itemLane == -1) {
                                currentIndices.all { it < index }
                            } else {
                                currentIndices[itemLane] < index
                            }
                        }
                    }
                    if (include) {
                        val span = context.spanRange(itemProvider, index, 0)
                        if (extraItemsAfter == null) {
                            extraItemsAfter = ArrayList()
                        }
                        val item = measuredItemProvider.getAndMeasure(index, span)
                        item.position(afterOffset, 0, mainAxisLayoutSize)
                        afterOffset = item.sizeWithSpacings + afterOffset
                        extraItemsAfter.add(item)
                    }
                }
                val itemsAfter: List<StaggeredItem> = extraItemsAfter ?: emptyList()

                // Order matters for placement: pinned before, visible, kept from the previous
                // pass, then pinned after.
                val positionedItems = ArrayList<StaggeredItem>()
                positionedItems.addAll(itemsBefore)
                positionedItems.addAll(visibleItems)
                if (extraFromPrevious != null) {
                    positionedItems.addAll(extraFromPrevious)
                }
                positionedItems.addAll(itemsAfter)

                val provider = context.measuredItemProvider
                state.itemAnimator.d(
                    consumedScroll.toInt(),
                    layoutWidth,
                    layoutHeight,
                    positionedItems,
                    provider.source.keyIndex,
                    provider,
                    context.isVertical,
                    lookahead.isLookingAhead(),
                    context.laneCount,
                    context.reverseLayout,
                    offsets.min(),
                    currentOffsets.max() + contentPadding,
                    context.coroutineScope,
                    context.graphicsContext
                )
                // Outside lookahead the layout grows to cover the animator's size, within
                // constraints. Items learn the new main-axis size only if it changed.
                if (!lookahead.isLookingAhead()) {
                    val animatedSize = state.itemAnimator.b()
                    if (!SizeValues.equal(animatedSize, 0L)) {
                        val mainAxisBefore = if (isVertical) layoutHeight else layoutWidth
                        layoutWidth = ConstraintMath.constrainWidth(
                            Math.max(layoutWidth, (animatedSize shr 32).toInt()),
                            constraints
                        )
                        layoutHeight = ConstraintMath.constrainHeight(
                            Math.max(layoutHeight, (animatedSize and 4294967295L).toInt()),
                            constraints
                        )
                        val mainAxisAfter = if (isVertical) layoutHeight else layoutWidth
                        if (mainAxisAfter != mainAxisBefore) {
                            for (item in positionedItems) {
                                item.mainAxisLayoutSize = mainAxisAfter
                                item.maxOffset = item.afterPadding + mainAxisAfter
                            }
                        }
                    }
                }

                // Forward scrolling is possible while any lane extends past the viewport or the
                // last item has not been reached.
                val canScrollForward = currentOffsets.any { it > availableSize } ||
                        currentIndices.all { it < itemCount - 1 }
                val layoutResult = measureScope.layout(
                    layoutWidth,
                    layoutHeight,
                    emptyMap(),
                    ItemPlacement(context, positionedItems, measureScope)
                )
                return StaggeredMeasureResult(
                    indices,
                    offsets,
                    consumedScroll,
                    layoutResult,
                    scrollBackAmount,
                    canScrollForward,
                    context.isVertical,
                    remeasureNeeded,
                    context.slots,
                    itemProvider.content.spanProvider,
                    measureScope,
                    itemCount,
                    visibleItems,
                    (layoutWidth.toLong() shl 32) or (layoutHeight.toLong() and 4294967295L),
                    minOffset,
                    maxOffset,
                    context.beforeContentPadding,
                    context.afterContentPadding,
                    context.mainAxisSpacing,
                    context.coroutineScope
                )
            }

            var layoutWidth = ConstraintValues.minWidth(constraints)
            var layoutHeight = ConstraintValues.minHeight(constraints)
            val provider = context.measuredItemProvider
            state.itemAnimator.d(
                0,
                layoutWidth,
                layoutHeight,
                ArrayList<StaggeredItem>(),
                provider.source.keyIndex,
                provider,
                context.isVertical,
                lookahead.isLookingAhead(),
                context.laneCount,
                context.reverseLayout,
                0,
                0,
                context.coroutineScope,
                context.graphicsContext
            )
            if (!lookahead.isLookingAhead()) {
                val animatedSize = state.itemAnimator.b()
                if (!SizeValues.equal(animatedSize, 0L)) {
                    layoutWidth = ConstraintMath.constrainWidth((animatedSize shr 32).toInt(), constraints)
                    layoutHeight = ConstraintMath.constrainHeight((animatedSize and 4294967295L).toInt(), constraints)
                }
            }
            val layoutResult = measureScope.layout(layoutWidth, layoutHeight, emptyMap()) {}
            val minWidth = ConstraintValues.minWidth(constraints)
            // This packs width into the high 32 bits and height into the low 32 bits, matching the
            // layout size above.
            val boundsResultInGrid = (ConstraintValues.minHeight(constraints).toLong() and 4294967295L) or
                    (minWidth.toLong() shl 32)
            return StaggeredMeasureResult(
                firstItemIndices,
                firstItemOffsets,
                0.0F,
                layoutResult,
                0.0F,
                false,
                context.isVertical,
                false,
                context.slots,
                itemProvider.content.spanProvider,
                measureScope,
                itemCount,
                emptyList(),
                boundsResultInGrid,
                -context.beforeContentPadding,
                context.afterContentPadding + availableSize,
                context.beforeContentPadding,
                context.afterContentPadding,
                context.mainAxisSpacing,
                context.coroutineScope
            )
        }

        /**
         * Misaligned means one of three things: a lane already at its first item does not start at
         * the reference lane's offset, a lane with earlier items starts at or after it, or item 0
         * is assigned to a lane other than 0.
         */
        @JvmStatic
        fun isMisaligned(
            indices: IntArray,
            context: StaggeredMeasureContext,
            offsets: IntArray,
            lane: Int
        ): Boolean {
            val laneInfo = context.laneInfo
            for (i in indices.indices) {
                if (laneInfo.findPreviousItemIndex(indices[i], i) == -1 && offsets[i] != offsets[lane]) {
                    return true
                }
            }
            for (i in indices.indices) {
                if (laneInfo.findPreviousItemIndex(indices[i], i) != -1 && offsets[i] >= offsets[lane]) {
                    return true
                }
            }
            val firstItemLane = laneInfo.getLane(0)
            return firstItemLane != 0 && firstItemLane != -1 && firstItemLane != -2
        }

        /**
         * This adds i to every element in place.
         */
        @JvmStatic
        fun offsetBy(iArr: IntArray, i: Int) {
            for (i2 in iArr.indices) {
                iArr[i2] = iArr[i2] + i
            }
        }

        @JvmStatic
        fun parseMeshes(input: ParsableBytes): ArrayList<Mesh>? {
            var buffer: ParsableBytes = input
            // Input whose first byte is not zero is rejected. The following 7 bytes are skipped
            // unread before the tag.
            if (input.readUnsignedByte() != 0) {
                return null
            }
            input.skipBytes(7)
            val tag = input.readInt()
            // One tag means the rest is compressed and is inflated into a fresh buffer. A second
            // tag means the data follows uncompressed. Any other tag rejects the input.
            if (tag == 1684433976) {
                buffer = ParsableBytes()
                // Inflater(true) expects raw deflate data with no zlib header or checksum. end()
                // in the finally block releases its native memory even if inflation throws.
                val inflater = Inflater(true)
                val inflated = try {
                    Inflation.inflate(input, buffer, inflater)
                } finally {
                    inflater.end()
                }
                if (!inflated) {
                    return null
                }
            } else if (tag != 1918990112) {
                return null
            }
            val meshes = ArrayList<Mesh>()
            var position = buffer.position
            val limit = buffer.limit
            while (position < limit) {
                // Each atom starts with its own length, counted from the atom's first byte. A
                // length of zero or less, or one that runs past limit, rejects the whole input,
                // which also stops the loop from spinning on a zero length.
                val atomEnd = buffer.readInt() + position
                if (atomEnd <= position || atomEnd > limit) {
                    return null
                }
                // Atoms of other types are skipped by jumping to atomEnd. Any single bad mesh atom
                // makes the whole parse return null, not a partial list.
                if (buffer.readInt() == 1835365224) {
                    val mesh: Mesh? = run parse@{
                        val vertexCount = buffer.readInt()
                        // These caps (10000 coordinates, 32000 entries, 128000 indices per part)
                        // bound array sizes taken from the input.
                        if (vertexCount > 10000) {
                            return@parse null
                        }
                        val coordinates = FloatArray(vertexCount)
                        for (i in 0..<vertexCount) {
                            coordinates[i] = Float.fromBits(buffer.readInt())
                        }
                        val entryCount = buffer.readInt()
                        if (entryCount > 32000) {
                            return@parse null
                        }
                        val log2 = Math.log(2.0)
                        // Bit width for delta-coded coordinate indices is ceil(log2(vertexCount *
                        // 2)). Example: 100 coordinates gives ceil(log2 200) = 8 bits.
                        val coordinateBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                        val data = buffer.data
                        val bitReader = BitReader(data, data.size)
                        // Bit reading starts where the byte reader stopped. The bit reader does
                        // not move buffer.position; setPosition(atomEnd) later re-synchronises it.
                        bitReader.setPosition(buffer.position * 8)
                        val vertices = FloatArray(entryCount * 5)
                        val previousIndices = IntArray(5)
                        var vertexOffset = 0
                        for (i in 0..<entryCount) {
                            for (j in 0..<5) {
                                val encoded = bitReader.readBits(coordinateBits)
                                // zig-zag encoded delta
                                val index = ((encoded shr 1) xor -(encoded and 1)) + previousIndices[j]
                                if (index >= vertexCount || index < 0) {
                                    return@parse null
                                }
                                // An entry holds 5 floats looked up from coordinates: three used
                                // as position and two as texture coordinates.
                                vertices[vertexOffset] = coordinates[index]
                                previousIndices[j] = index
                                vertexOffset++
                            }
                        }
                        // This rounds the bit position up to a byte boundary. Example: 13 becomes
                        // 16, and 16 stays 16.
                        bitReader.setPosition((bitReader.position + 7) and 7.inv())
                        val partCount = bitReader.readBits(32)
                        val parts = arrayOfNulls<MeshPart>(partCount)
                        for (p in 0..<partCount) {
                            val textureId = bitReader.readBits(8)
                            val drawMode = bitReader.readBits(8)
                            val count = bitReader.readBits(32)
                            if (count > 128000) {
                                return@parse null
                            }
                            // Part indices address entries rather than coordinates, so their width
                            // depends on entryCount. They are zig-zag deltas from the previous
                            // index within the same part.
                            val indexBits = Math.ceil(Math.log(entryCount * 2.0) / log2).toInt()
                            val positions = FloatArray(count * 3)
                            val textureCoordinates = FloatArray(count * 2)
                            var vertexIndex = 0
                            for (k in 0..<count) {
                                val encoded = bitReader.readBits(indexBits)
                                vertexIndex = ((encoded shr 1) xor -(encoded and 1)) + vertexIndex
                                if (vertexIndex < 0 || vertexIndex >= entryCount) {
                                    return@parse null
                                }
                                val target = k * 3
                                val source = vertexIndex * 5
                                positions[target] = vertices[source]
                                positions[target + 1] = vertices[source + 1]
                                positions[target + 2] = vertices[source + 2]
                                val uvTarget = k * 2
                                textureCoordinates[uvTarget] = vertices[source + 3]
                                textureCoordinates[uvTarget + 1] = vertices[source + 4]
                            }
                            parts[p] = MeshPart(textureId, drawMode, positions, textureCoordinates)
                        }
                        @Suppress("UNCHECKED_CAST")
                        Mesh(parts as Array<MeshPart>)
                    }
                    if (mesh == null) {
                        return null
                    }
                    meshes.add(mesh)
                }
                // This always resumes at the declared atom end, whatever the mesh parser consumed.
                buffer.setPosition(atomEnd)
                position = atomEnd
            }
            return meshes
        }

        @JvmStatic
        fun JsonReader.readValue(): Any? {
            val token = peek()
            return when (token) {
                JsonToken.NULL -> {
                    nextNull()
                    null
                }

                JsonToken.BOOLEAN -> nextBoolean()
                JsonToken.LONG, JsonToken.NUMBER -> {
                    // Numbers are tried as Int, then Long, then Double, and finally kept as raw
                    // text. Example: 3000000000 fails as Int and is returned as a Long.
                    try {
                        nextInt()
                    } catch (e: Exception) {
                        try {
                            nextLong()
                        } catch (e2: Exception) {
                            try {
                                nextDouble()
                            } catch (e3: Exception) {
                                nextRawValue()
                            }
                        }
                    }
                }

                JsonToken.STRING -> nextString()
                JsonToken.BEGIN_OBJECT -> {
                    beginObject()
                    val map = LinkedHashMap<Any?, Any?>()
                    while (hasNext()) {
                        // Objects keep key order; a repeated key keeps its last value. Nesting
                        // depth equals recursion depth.
                        map[nextName()] = readValue()
                    }
                    endObject()
                    map
                }

                JsonToken.BEGIN_ARRAY -> {
                    beginArray()
                    val list = ArrayList<Any?>()
                    while (hasNext()) {
                        list.add(readValue())
                    }
                    endArray()
                    list
                }

                else -> throw IllegalStateException("unknown token $token")
            }
        }

        @JvmStatic
        fun checkCodePoint(c: Int) {
            // Valid code points run from 0 to 1114111 inclusive; anything else throws
            // IllegalArgumentException.
            require(c >= 0 && c < 1114112) {
                "code point must be in [0, 0x${1114111.toString(16).uppercase(Locale.ROOT)}]"
            }
        }

        @JvmStatic
        suspend fun resolveAppId(source: ConfigSource, provider: ProfileProvider): String? {
            // A configured app id wins; otherwise the profile value is used, and null means
            // neither is set.
            val configured = ConfigLookup.find(SdkSettingKeys.appId, source) as String?
            if (configured != null) {
                return configured
            }
            val profile = provider.load()
            return profile.getString("sdk_ua_app_id", null)
        }

        @JvmStatic
        suspend fun executeOperation(operation: Operation, handler: Handler, input: Any?): Any? {
            return executeWithTracing(operation, handler, input) { tracedHandler, request ->
                tracedHandler.call(request)
            }
        }

        @JvmStatic
        @Composable
        fun Label.resolveLabel(id: Int): String? {
            return when (this) {
                is CountLabel -> StringResources.pluralString(id, count, count)
                is TextLabel -> {
                    val text = text
                    // Blank text counts as no label.
                    if (text != null && !text.isBlank()) text else null
                }

                NoLabel, HiddenLabel -> null
            }
        }

        @JvmStatic
        fun thumbnailUrl(fragments: ArrayList<BlueprintThumbnailFragment>): String? {
            // The name match ignores case. A match with a null url falls back to the first
            // fragment; an empty list returns "" rather than null.
            val fragment = fragments.firstOrNull { it.name.lowercase(Locale.ROOT) == "thumbnailurl" }
            val url = fragment?.url
            if (url != null) {
                return url
            }
            val first = fragments.firstOrNull() ?: return ""
            return first.url
        }

        @JvmStatic
        suspend fun toRequestBuilder(request: TransportRequest): RequestBuilder {
            val builder = RequestBuilder()
            UrlBuilders.takeFrom(builder.url, request.url)
            val name = request.method
            // Known method names reuse the shared constants; any other name builds a new method
            // with that name.
            builder.method = when (name) {
                RequestMethod.Get.value -> RequestMethod.Get
                RequestMethod.Post.value -> RequestMethod.Post
                RequestMethod.Put.value -> RequestMethod.Put
                RequestMethod.Patch.value -> RequestMethod.Patch
                RequestMethod.Delete.value -> RequestMethod.Delete
                RequestMethod.Head.value -> RequestMethod.Head
                RequestMethod.Options.value -> RequestMethod.Options
                else -> RequestMethod(name)
            }
            for ((key, values) in request.headers.byName.entries) {
                // Header values are appended, not replacing values already on the builder.
                builder.headers.appendAll(key, values)
            }
            return builder
        }

        @JvmStatic
        suspend fun toTransportResponse(response: ClientResponse): TransportResponse {
            val status = response.status().value
            val requestTime = response.requestTime().timestamp
            val responseTime = response.responseTime().timestamp
            val headerSet = response.headers()
            val map = LinkedHashMap<String, List<String>>()
            // Header names are lowercased, so names differing only in case collapse and the later
            // entry wins.
            for ((key, value) in headerSet.entries()) {
                map[key.lowercase()] = value.toList()
            }
            val headers = HeaderValues(map.toMap())
            val channel = ResponseBodies.readChannel(response)
            return TransportResponse(status, requestTime, responseTime, headers, ChannelBody(channel), response)
        }

        @JvmStatic
        fun badIndexMessage(index: Int, desc: String, size: Int): String {
            // A negative index is reported before size is checked. A negative size throws
            // IllegalArgumentException instead of returning a message.
            if (index < 0) {
                return Shared.format("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Shared.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, template: String, value: Long) {
            if (!expression) {
                throw IllegalArgumentException(Shared.format(template, value))
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices are 0 until size; index == size fails with the "less than
            // size" message.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = Shared.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Shared.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun ensureNotNull(reference: Any?, message: String?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indices may equal size, unlike element indices.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badIndexMessage(index, "index", size))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Message priority: a bad start is reported first, then a bad end, then end before
            // start.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Shared.format("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badIndexMessage(end, "end index", size)
                        }
                    } else {
                        badIndexMessage(start, "start index", size)
                    }
                )
            }
        }

        @JvmStatic
        fun resolveClassLoader(loader: ClassLoader?): ClassLoader? {
            // A null loader falls back to the thread's context loader, then to the system loader.
            if (loader == null) {
                val contextClassLoader = Thread.currentThread().contextClassLoader
                if (contextClassLoader != null) {
                    return contextClassLoader
                }
                return ClassLoader.getSystemClassLoader()
            }
            return loader
        }

        @JvmStatic
        suspend fun runCompletionHooks(context: ExecutionContext) {
            @Suppress("UNCHECKED_CAST")
            val hooks = context.get(ContextKeys.completionHooks) as List<CompletionHook>?
            if (hooks != null) {
                for (hook in hooks) {
                    CompletionHooks.run(hook)
                }
            }
            // Hooks run in list order before the job is cancelled and joined. A hook that throws
            // skips the cancellation.
            context.coroutineContext.job.cancelAndJoin()
        }

        @JvmStatic
        fun decodeUtf8(bytes: ByteArray, beginIndex: Int, endIndex: Int): String {
            // The range check comes before allocation. beginIndex == endIndex is allowed and
            // yields an empty string.
            if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
                throw IndexOutOfBoundsException("size=${bytes.size} beginIndex=$beginIndex endIndex=$endIndex")
            }
            // One char per input byte is always enough. Four-byte sequences produce at most two
            // chars, and every other form produces at most one.
            val chars = CharArray(endIndex - beginIndex)
            var index = beginIndex
            var length = 0
            // Malformed input never throws. Each bad sequence becomes one U+FFFD, and the output
            // is trimmed to the chars actually written.
            while (index < endIndex) {
                val b0 = bytes[index].toInt()
                if (b0 >= 0) {
                    chars[length++] = b0.toChar()
                    index++
                    while (index < endIndex && bytes[index] >= 0) {
                        chars[length++] = bytes[index].toInt().toChar()
                        index++
                    }
                } else if ((b0 shr 5) == -2) {
                    // two-byte sequence
                    if (endIndex <= index + 1) {
                        chars[length++] = '\uFFFD'
                        index += 1
                    } else {
                        val b1 = bytes[index + 1].toInt()
                        if ((b1 and 0xc0) != 128) {
                            chars[length++] = '\uFFFD'
                            index += 1
                        } else {
                            // A lead byte of 110xxxxx is negative as a signed byte, so shifting
                            // right by 5 gives -2. XOR with the continuation byte and 0xf80 clears
                            // the marker bits that sign extension left behind. Example: C3 A9
                            // gives (0xFFFFFFC3 shl 6) xor (0xFFFFFFA9 xor 0xf80) = 0xE9 = 233,
                            // which is 'é'.
                            val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                            // A two-byte form of a value below 128 is overlong, so it becomes
                            // U+FFFD instead of a character.
                            chars[length++] = if (codePoint < 128) '\uFFFD' else codePoint.toChar()
                            index += 2
                        }
                    }
                } else if ((b0 shr 4) == -2) {
                    // three-byte sequence
                    if (endIndex <= index + 2) {
                        chars[length++] = '\uFFFD'
                        // For a sequence truncated at endIndex, skip only the lead byte plus any
                        // continuation bytes that were valid. A following byte that is not a
                        // continuation is then decoded on its own.
                        index += if (endIndex <= index + 1 || (bytes[index + 1].toInt() and 0xc0) != 128) 1 else 2
                    } else {
                        val b1 = bytes[index + 1].toInt()
                        if ((b1 and 0xc0) != 128) {
                            chars[length++] = '\uFFFD'
                            index += 1
                        } else {
                            val b2 = bytes[index + 2].toInt()
                            if ((b2 and 0xc0) == 128) {
                                // The constant cancels the sign-extension and marker bits of all
                                // three bytes, leaving the 16-bit code point. Results below 2048
                                // are overlong, and 55296..57343 are surrogate halves; both become
                                // U+FFFD.
                                val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                                chars[length++] = if (codePoint < 2048) {
                                    '\uFFFD'
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    '\uFFFD'
                                } else {
                                    codePoint.toChar()
                                }
                                index += 3
                            } else {
                                chars[length++] = '\uFFFD'
                                index += 2
                            }
                        }
                    }
                } else if ((b0 shr 3) == -2) {
                    // four-byte sequence
                    if (endIndex <= index + 3) {
                        chars[length++] = '\uFFFD'
                        // The same truncation rule for four-byte leads. Advance 1, 2 or 3 bytes
                        // depending on how many valid continuation bytes precede the end or the
                        // first bad byte.
                        index += if (endIndex <= index + 1 || (bytes[index + 1].toInt() and 0xc0) != 128) {
                            1
                        } else if (endIndex <= index + 2 || (bytes[index + 2].toInt() and 0xc0) != 128) {
                            2
                        } else {
                            3
                        }
                    } else {
                        val b1 = bytes[index + 1].toInt()
                        if ((b1 and 0xc0) != 128) {
                            chars[length++] = '\uFFFD'
                            index += 1
                        } else {
                            val b2 = bytes[index + 2].toInt()
                            if ((b2 and 0xc0) != 128) {
                                chars[length++] = '\uFFFD'
                                index += 2
                            } else {
                                val b3 = bytes[index + 3].toInt()
                                if ((b3 and 0xc0) == 128) {
                                    // This packs 3+6+6+6 payload bits. Only code points from 65536
                                    // to 1114111 that are not surrogates are emitted.
                                    val codePoint = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                                    if (codePoint > 1114111) {
                                        chars[length++] = '\uFFFD'
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        chars[length++] = '\uFFFD'
                                    } else if (codePoint < 65536) {
                                        chars[length++] = '\uFFFD'
                                    } else if (codePoint != 65533) {
                                        // This splits the code point into a UTF-16 pair. Example:
                                        // U+1F600 gives high (0x1F600 ushr 10) + 55232 = 55357
                                        // (0xD83D) and low (0x1F600 and 0x3ff) + 56320 = 56832
                                        // (0xDE00).
                                        chars[length++] = ((codePoint ushr 10) + 55232).toChar()
                                        chars[length++] = ((codePoint and 0x3ff) + 56320).toChar()
                                    } else {
                                        chars[length++] = '\uFFFD'
                                    }
                                    index += 4
                                } else {
                                    chars[length++] = '\uFFFD'
                                    index += 3
                                }
                            }
                        }
                    }
                } else {
                    // Bytes that are neither ASCII nor a valid lead (stray continuation bytes, and
                    // leads starting 11111) each become one U+FFFD.
                    chars[length++] = '\uFFFD'
                    index++
                }
            }
            return chars.concatToString(0, length)
        }

        @JvmStatic
        fun CodePointSet.containsCodePoint(codePoint: Int): Boolean {
            return contains(codePoint)
        }

        @JvmStatic
        fun createCredentialException(type: String, message: String?): CredentialFailure {
            try {
                // Every branch gets this fallback, built with the same kind as the
                // TYPE_UNKNOWN_ERROR branch.
                val fallback = DomCredentialException(DomErrorKind(22), null)
                val exception: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        Conversions.createException(DomErrorKind(0), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        Conversions.createException(DomErrorKind(1), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        Conversions.createException(DomErrorKind(2), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        Conversions.createException(DataErrorKind(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        Conversions.createException(DomErrorKind(3), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        Conversions.createException(DomErrorKind(4), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        Conversions.createException(DomErrorKind(5), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        Conversions.createException(DomErrorKind(6), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        Conversions.createException(DomErrorKind(7), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        Conversions.createException(DomErrorKind(8), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        Conversions.createException(InvalidStateErrorKind(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        Conversions.createException(DomErrorKind(9), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        Conversions.createException(DomErrorKind(10), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        Conversions.createException(DomErrorKind(11), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        Conversions.createException(NotAllowedErrorKind(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        Conversions.createException(DomErrorKind(12), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        Conversions.createException(DomErrorKind(13), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        Conversions.createException(NotSupportedErrorKind(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        Conversions.createException(DomErrorKind(14), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        Conversions.createException(DomErrorKind(15), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        Conversions.createException(DomErrorKind(16), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        Conversions.createException(DomErrorKind(17), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        Conversions.createException(DomErrorKind(18), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        Conversions.createException(DomErrorKind(19), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        Conversions.createException(DomErrorKind(20), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        Conversions.createException(DomErrorKind(21), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        Conversions.createException(DomErrorKind(22), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        Conversions.createException(DomErrorKind(23), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        Conversions.createException(DomErrorKind(24), message, fallback)
                    else -> throw UnknownDomTypeException()
                }
                return exception as CredentialFailure
            } catch (e: UnknownDomTypeException) {
                return UnknownCredentialFailure(type, message)
            }
        }

        @JvmStatic
        fun deserializeTagEntry(deserializer: XmlDeserializer): TagEntry {
            val builder = TagEntryBuilder()
            val kind = SerialKind.text
            val nameField = FieldDescriptor(kind, setOf<FieldTrait>(XmlFieldName("Name")), 0)
            val valueField = FieldDescriptor(kind, setOf<FieldTrait>(XmlFieldName("Value")), 0)
            val reader = TypeSupport.beginStruct(StructDescriptors.of(nameField, valueField), deserializer)
            while (true) {
                // Unknown fields are skipped, and a null index ends the struct. A missing name
                // becomes "", while value may stay null.
                val index = reader.nextFieldIndex()
                when {
                    index == nameField.index -> builder.name = reader.readString()
                    index == valueField.index -> builder.value = reader.readString()
                    index != null -> reader.skipValue()
                    else -> break
                }
            }
            if (builder.name == null) {
                builder.name = ""
            }
            return TagEntry(builder)
        }

        @JvmStatic
        fun deserializeCredentials(reader: XmlTokenReader): Credentials {
            val builder = CredentialsBuilder()
            while (true) {
                val child = reader.nextChild() ?: break
                when (child.name()) {
                    "SessionToken" -> {
                        var result = runCatching { Conversions.readText(child) }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            // A failed read is replaced by a failure naming the expected type, and
                            // getOrThrow throws it, so one bad field aborts the whole parse.
                            result = ParseErrors.failure("expected (string: `com.amazonaws.sts#tokenType`)", error)
                        }
                        builder.sessionToken = result.getOrThrow()
                    }

                    "AccessKeyId" -> {
                        var result = runCatching { Conversions.readText(child) }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            result = ParseErrors.failure("expected (string: `com.amazonaws.sts#accessKeyIdType`)", error)
                        }
                        builder.accessKeyId = result.getOrThrow()
                    }

                    "Expiration" -> {
                        val format = TimestampFormat.ISO_8601
                        // The format is fixed to ISO_8601, so only the first branch runs.
                        var result = runCatching { Conversions.readText(child) }.mapCatching { text ->
                            when (format) {
                                TimestampFormat.ISO_8601_CONDENSED,
                                TimestampFormat.ISO_8601_CONDENSED_DATE,
                                TimestampFormat.ISO_8601_FULL,
                                TimestampFormat.ISO_8601 -> i_2.r(text)

                                TimestampFormat.RFC_5322 -> i_2.s(text)
                                TimestampFormat.EPOCH_SECONDS -> i_2.q(text)
                            }
                        }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            result = ParseErrors.failure("expected (timestamp: `com.amazonaws.sts#dateType`)", error)
                        }
                        builder.expiration = result.getOrThrow()
                    }

                    "SecretAccessKey" -> {
                        var result = runCatching { Conversions.readText(child) }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            result = ParseErrors.failure("expected (string: `com.amazonaws.sts#accessKeySecretType`)", error)
                        }
                        builder.secretAccessKey = result.getOrThrow()
                    }

                    else -> {}
                }
                // Every child is skipped after handling, so the next nextChild call starts at a
                // sibling even for unknown or partly read elements.
                child.skip()
            }
            // Missing fields become empty strings, and a missing expiration becomes i_2.p(0, 0L),
            // so the credentials built here never hold null fields.
            if (builder.accessKeyId == null) {
                builder.accessKeyId = ""
            }
            if (builder.expiration == null) {
                builder.expiration = i_2.p(0, 0L)
            }
            if (builder.secretAccessKey == null) {
                builder.secretAccessKey = ""
            }
            if (builder.sessionToken == null) {
                builder.sessionToken = ""
            }
            return Credentials(builder)
        }

        @JvmStatic
        suspend fun dumpResponse(response: WireResponse, includeBody: Boolean): Pair<WireResponse, String> {
            var result = response
            val buffer = Buffer()
            BufferWrites.writeText(buffer, "HTTP " + response.status + "\r\n")
            response.headers.forEach { name, values ->
                BufferWrites.writeText(buffer, "$name: $values\r\n")
            }
            buffer.writeText(2, "\r\n")
            if (includeBody) {
                when (val body = response.body) {
                    is BytesBody -> BufferWrites.writeBytes(buffer, body.bytes)
                    is StreamBody, is SourceBody -> {
                        // Streamed bodies are read fully, and the returned response carries those
                        // bytes as a BytesBody. Callers should use the returned response rather
                        // than the one passed in.
                        val bytes = q0_2.D(body) as ByteArray?
                        if (bytes != null) {
                            buffer.write(bytes, 0, bytes.size)
                            result = WireResponse(response.status, response.headers, BytesBody(bytes))
                        }
                    }

                    is EmptyBody -> {}
                }
            }
            // First is the original response unless a streamed body was read; second is the status
            // line, headers and, if requested, the body as text.
            return Pair(result, buffer.source.readUtf8())
        }

        @JvmStatic
        suspend fun executeWithTracing(
            operation: Operation,
            handler: Handler,
            input: Any?,
            block: suspend (TracedHandler, OperationRequest) -> Any?
        ): Any? {
            val pipeline = operation.pipeline
            val interceptors = operation.interceptors
            val context = operation.context
            val executor = InterceptorExecutor(context, interceptors, operation.hooks)
            val initialize = pipeline.initialize as Phase
            initialize.intercept(Phase(0), Order.After)
            initialize.intercept(Phase(1, executor), Order.After)
            initialize.intercept(InterceptorAdapter(DefaultInterceptor.instance), Order.After)
            // Handlers nest inside out: initialize phase, request interceptors, retry around the
            // mutate phase, signing, receive phase, response interceptors, finalize phase, then
            // tracing. A request passes through them in reverse of this construction order.
            val initialized = Shared.wrap(handler, initialize)
            val requestHandler = InterceptingHandler(initialized, operation.requestStage, executor)
            val retrying = Shared.wrap(
                RetryHandler(
                    requestHandler,
                    executor,
                    pipeline.retryStrategy as RetryStrategy,
                    pipeline.retryPolicy as RetryPolicy
                ),
                pipeline.mutate as Phase
            )
            val signing = Shared.wrap(
                retrying,
                SigningHandler(pipeline.signer as Signer, pipeline.signingConfig as SigningConfig, executor)
            )
            val receiving = Shared.wrap(MutateHandler(signing, 1), pipeline.receive as Phase)
            val responseHandler = InterceptingHandler(receiving, operation.responseStage, executor)
            val finalizing = Shared.wrap(MutateHandler(responseHandler, 0), pipeline.finalize as Phase)
            val tracedHandler = TracedHandler(finalizing, executor)
            val request = OperationRequest(input, context)
            val telemetry = operation.telemetry
            // Missing service or operation names throw IllegalStateException before any context is
            // changed.
            val service = checkNotNull(context.get(SdkClientKeys.serviceName) as String?)
            val method = checkNotNull(context.get(SdkClientKeys.operationName) as String?)
            (telemetry.provider as TelemetryProvider).tracerProvider()
            (telemetry.provider as TelemetryProvider).loggerProvider()
            val attributes = AttributeHelpers.mutable()
            attributes.set(AttributeKey("rpc.service"), service)
            attributes.set(AttributeKey("rpc.method"), method)
            AttributeHelpers.putAll(AttributeMap(telemetry.attributes as Attributes), attributes)
            val spanName = "$service.$method"
            val span = NoOpSpan.instance
            val telemetryElement: CoroutineContext.Element = TelemetryElement(telemetry.provider as TelemetryProvider)
            val invocationId = AttributeHelpers.requireValue(context, ContextKeys.invocationId) as String
            val baseContext = telemetryElement + MdcElement(mapOf("rpc" to spanName, "sdkInvocationId" to invocationId))
            context.set(ContextKeys.metrics, telemetry.metrics as OperationMetrics)
            context.set(ContextKeys.attributes, attributes)
            // The metrics interceptor is appended to the operation's interceptor list on every
            // call.
            interceptors.add(OperationMetricsInterceptor(telemetry.metrics as OperationMetrics, service, method))
            // Completion hooks run in finally, so they follow success, failure and cancellation
            // alike.
            try {
                try {
                    val current = coroutineContext[TelemetryElement.Key]
                    // A telemetry element with a logger provider selects the default logger.
                    // Otherwise any logger already in the coroutine context is inherited, or none.
                    val logger = if (current?.provider?.loggerProvider() != null) LoggingDefaults.logger else null
                    val loggingContext: CoroutineContext = if (logger != null) {
                        LoggerElement(logger)
                    } else {
                        coroutineContext[LoggerElement.Key] ?: EmptyCoroutineContext
                    }
                    return withContext(baseContext + SpanElement(span) + loggingContext) {
                        block(tracedHandler, request)
                    }
                } catch (e: Exception) {
                    // Cancellation is tagged as an attribute rather than recorded as an error.
                    // Every exception is rethrown unchanged.
                    if (e is CancellationException) {
                        SpanSupport.setAttribute(span, "cancelled", true)
                    } else {
                        span.setStatus(SpanStatus.ERROR)
                        SpanSupport.recordException(span, e)
                    }
                    throw e
                }
            } finally {
                runCompletionHooks(context)
            }
        }

        @JvmStatic
        fun categoryOf(codePoint: Int): CharCategoryEntry {
            checkCodePoint(codePoint)
            // Throws NoSuchElementException if no category contains the code point.
            return CharCategoryEntry.entries.first { it.characterData.contains(codePoint) }
        }

        @JvmStatic
        fun resolveAttribute(view: View, attr: Int): Int {
            return ThemeAttrs.resolveOrThrow(attr, view.context, view.javaClass.canonicalName)
        }

        @JvmStatic
        fun resourceNameOf(holder: ContextHolder, id: Int): String {
            // Ids not above 16777215 are returned as decimal text without a resource lookup.
            if (id <= 16777215) {
                return id.toString()
            }
            return try {
                // A null context throws NullPointerException, which is not caught; only a missing
                // resource falls back to the decimal id.
                val context = holder.context!!
                val resourceName = context.resources.getResourceName(id)!!
                resourceName
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }
}

/**
 * The operation-execution members moved unchanged out of CoreUtils (a decompiled SDK operation
 * wrapper that nothing in the tree extends or calls).
 */
abstract class CoreUtilsOperation {
    abstract fun newBuilder(): OperationBuilder
    abstract fun prepare(builder: OperationBuilder)
    abstract suspend fun invokeOperation(
        builder: OperationBuilder,
        first: ProfileProvider,
        second: ProfileProvider
    ): Any?

    suspend fun executeBuild(block: suspend (OperationBuilder) -> Unit): Any? {
        // The builder is built only after block returns normally. An exception from block is
        // recorded on the span and rethrown, so no result is built.
        val builder = newBuilder()
        builder.executionOptions()
        val telemetry = (builder as? TelemetryAware)?.telemetry() ?: DefaultTelemetry.provider
        telemetry.tracerProvider()
        ContextSupport.attach(coroutineContext)
        val span = NoOpSpan.instance
        try {
            val current = coroutineContext[TelemetryElement.Key]
            val logger = if (current?.provider?.loggerProvider() != null) LoggingDefaults.logger else null
            val loggingContext: CoroutineContext = if (logger != null) {
                LoggerElement(logger)
            } else {
                coroutineContext[LoggerElement.Key] ?: EmptyCoroutineContext
            }
            withContext(SpanElement(span) + loggingContext) {
                block(builder)
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                SpanSupport.setAttribute(span, "cancelled", true)
            } else {
                span.setStatus(SpanStatus.ERROR)
                SpanSupport.recordException(span, e)
            }
            throw e
        }
        return builder.build()
    }
}
