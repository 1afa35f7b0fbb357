// Functions moved unchanged out of ComposeHelpers.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.util3

import ai.leonardo.core.data.graphql.fragment.ElementFragment
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.scrollingContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.client.ClientConfig
import androidx.compose.ui.text.AnnotatedString
import app.codec.LinkTag
import app.codec.RangePacking
import app.codec.RangeParts
import app.codec.TextRanges
import app.composable.PageContent
import app.content.ContentStateLambda
import app.contract.Contract
import app.convert.toJsonEncoder
import app.core.ApplicationCall
import app.core.ModelConfig
import app.core.ModelConfigBuilder
import app.core.ModelOptions
import app.crypto.EcPrivateKeyValue
import app.descriptors.ObjectDescriptors
import app.drag.DragLambda
import app.effects.Overscroll
import app.json2.JsonElement
import app.errors.ErrorInfo
import app.errors.ErrorKeys
import app.gestures.ScrollFling
import app.gestures.ScrollLocals
import app.graphics.RenderContext
import app.grid.GridBeyondBoundsState
import app.grid.GridMeasurePolicy
import app.grid.GridSemanticState
import app.grid.GridSlots
import app.grid.GridState
import config.ImageSize
import app.input.PageInputModifiers
import app.json.JsonDeserializer
import app.json.JsonSerialName
import app.layout.ContentPadding
import app.layout.PaddingSpec
import app.lazylayout.LayoutMeasurePolicy
import app.lazylayout.LayoutSemanticState
import app.lazylayout.LazyLayouts
import app.locals.UiLocals
import app.model.ModelVersion
import app.model.ModelVersion2
import app.model.StructReader
import app.nested.NestedScrolls
import app.nested.ScrollConnection
import app.pagecount.PageCountLambda
import app.pager.PageLambda
import app.pager.PageSize
import app.pager.PagerBeyondBoundsState
import app.pager.PagerBringIntoView
import app.pager.PagerFling
import app.pager.PagerMeasurePolicy
import app.pager.PagerSemanticState
import app.pager.PagerState
import app.pagercontent.PagerContentLambda
import app.pointer.PointerModifiers
import app.provider.ItemProviderLambda
import app.result.ClientResult
import app.results.ResultOptions
import app.mapping.JsonObjectAdapter
import app.serde.Encoder
import app.serde.FieldDescriptor
import app.serde.FieldTrait
import app.serde.SerialKind
import app.serde.WrappedValue
import app.session.ResultSession
import app.session.SessionLambda
import app.snapping.SnapAnchor
import app.snapping.SnapFling
import app.source.DefaultResultProvider
import app.source.ResultProvider
import app.time.DateTimeParts
import app.time.Timestamp
import app.util4.ContextHolder
import app.util5.CompatUtils
import app.interop.CompletionHelper
import app.util5.ImageUrls
import java.io.Closeable
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.ECPrivateKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPrivateKeySpec
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlin.math.abs
import kotlin.math.round
import timber.log.Timber

/**
 * A null block yields `ModelOptions.DEFAULT`. Otherwise a fresh builder is configured by the block
 * and wrapped in options and a config, so no builder state is kept between calls.
 */
fun buildConfig(block: (ModelConfigBuilder.() -> Unit)?): ModelConfig {

    return block?.let { block ->
        ModelConfig(ModelOptions(ModelConfigBuilder().apply(block)))
    } ?: ModelConfig(ModelOptions.DEFAULT)
}

/**
 * Connects a staggered grid state to the lazy-layout machinery. A content change passes through
 * derived state without rebuilding the provider. Scrolling, semantics, beyond-bounds layout and
 * item animation are all driven by modifiers that read from `state`.
 */
@Composable
fun StaggeredGridLayout(
    state: GridState,
    orientation: Orientation,
    slots: GridSlots,
    modifier: Modifier,
    contentPadding: ContentPadding,
    flingBehavior: ScrollFling,
    userScrollEnabled: Boolean,
    overscrollEffect: Overscroll,
    mainAxisSpacing: Float,
    crossAxisSpacing: Float,
    content: (Any?) -> Unit,
) {
    // The layout is never reversed, but the flag still takes part in the remember keys.
    val reverseLayout = false
    // Holding content in updated state lets the remembered provider read the newest lambda while
    // staying keyed only on `state`.
    val latestContent = rememberUpdatedState(content)
    val itemProviderLambda = remember(state) {
        // Referential equality means any newly built content object counts as a change, so
        // dependants recompute even when the new value is structurally equal.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy(), ContentStateLambda(2, latestContent))
        val itemProviderState =
            derivedStateOf(referentialEqualityPolicy(), ItemProviderLambda(1, intervalContentState, state))
        // The property reference is handed out instead of the value, so each read goes through the
        // derived state and sees the current provider.
        itemProviderState::value
    }
    val coroutineScope = rememberCoroutineScope()
    val renderContext: RenderContext = UiLocals.renderContext.current
    // The policy is rebuilt whenever any key changes, including `reverseLayout` and
    // `crossAxisSpacing`, which the constructor below does not receive.
    val measurePolicy: LayoutMeasurePolicy = remember(
        state, itemProviderLambda, contentPadding, reverseLayout, orientation,
        mainAxisSpacing, crossAxisSpacing, slots, renderContext
    ) {
        GridMeasurePolicy(
            state, orientation, slots, itemProviderLambda, contentPadding,
            mainAxisSpacing, coroutineScope, renderContext
        )
    }
    val semanticState = remember(state, reverseLayout) { GridSemanticState(state) }
    // The beyond-bounds modifier is only attached while users can scroll. When scrolling is
    // disabled the plain `Modifier` adds nothing to the chain.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { GridBeyondBoundsState(state) }
        LazyLayouts.beyondBounds(beyondBoundsState, state.beyondBoundsInfo, orientation)
    } else {
        Modifier
    }
    // The modifier order matters. Remeasurement and layout-await hooks come first, then semantics,
    // beyond-bounds and item animation, and the scrolling container wraps all of them.
    LazyLayouts.lazyLayout(
        itemProviderLambda,
        LazyLayouts.semantics(
            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
            itemProviderLambda,
            semanticState,
            orientation,
            userScrollEnabled
        ).then(beyondBoundsModifier).then(state.itemAnimator.modifier)
            .scrollingContainer(
                state, orientation, overscrollEffect, userScrollEnabled,
                flingBehavior, state.interactionSource, null
            ),
        state.prefetchState,
        measurePolicy,
    )
}

/**
 * Builds a pager on the same lazy-layout pipeline as the grid, adding snapping fling, page-aware
 * bring-into-view, drag input and a nested-scroll connection around the whole chain. The item
 * provider is driven by page content plus a page count read from `state`.
 */
@Composable
fun PagerLayout(
    modifier: Modifier,
    state: PagerState,
    contentPadding: PaddingSpec,
    orientation: Orientation,
    flingBehavior: SnapFling,
    userScrollEnabled: Boolean,
    overscrollEffect: Overscroll,
    pageSpacing: Float,
    pageSize: PageSize,
    pageNestedScrollConnection: ScrollConnection,
    verticalAlignment: Alignment.Vertical,
    snapPosition: SnapAnchor,
    pageContent: PageContent,
) {
    // Fixed settings that still take part in the remember keys.
    val reverseLayout = false
    val beyondViewportPageCount = 0
    val horizontalAlignment = Alignment.CenterHorizontally
    val pageCount = remember(state) { PageCountLambda(state, 1) }
    val latestContent = rememberUpdatedState(pageContent)
    // The key holder always contains null, but it is still passed to the content lambda and used
    // as a remember key.
    val latestKey = rememberUpdatedState<Any?>(null)
    val itemProviderLambda = remember(state, latestContent, latestKey, pageCount) {
        val intervalContentState =
            derivedStateOf(referentialEqualityPolicy(), PagerContentLambda(latestContent, latestKey, pageCount))
        val itemProviderState =
            derivedStateOf(referentialEqualityPolicy(), ItemProviderLambda(7, intervalContentState, state))
        itemProviderState::value
    }
    val coroutineScope = rememberCoroutineScope()
    // A second page-count lambda, built with a different mode argument, is used by the measure
    // policy, while the one above feeds the content.
    val currentPageCount = remember(state) { PageCountLambda(state, 2) }
    val measurePolicy: LayoutMeasurePolicy = remember(
        state, contentPadding, reverseLayout, orientation, horizontalAlignment, verticalAlignment,
        pageSpacing, pageSize, snapPosition, currentPageCount, beyondViewportPageCount, coroutineScope
    ) {
        PagerMeasurePolicy(
            state, orientation, contentPadding, pageSpacing, pageSize, itemProviderLambda,
            currentPageCount, verticalAlignment, snapPosition, coroutineScope
        )
    }
    val isVertical = orientation == Orientation.Vertical
    val semanticState: LayoutSemanticState = remember(state, isVertical) { PagerSemanticState(state, isVertical) }
    // Wraps the caller's snap fling with the pager state. It is remembered on both, so a new fling
    // object rebuilds the wrapper.
    val pagerFlingBehavior = remember(state, flingBehavior) { PagerFling(flingBehavior, state) }
    val defaultBringIntoViewSpec = ScrollLocals.bringIntoViewSpec.current
    val layoutDirection = UiLocals.layoutDirection.current
    // The bring-into-view behaviour depends on the ambient spec and the layout direction, so it is
    // recreated when either one changes.
    val pagerBringIntoViewSpec = remember(state, defaultBringIntoViewSpec, layoutDirection) {
        PagerBringIntoView(state, defaultBringIntoViewSpec, layoutDirection)
    }
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state, beyondViewportPageCount) { PagerBeyondBoundsState(state) }
        LazyLayouts.beyondBounds(beyondBoundsState, state.beyondBoundsInfo, orientation)
    } else {
        Modifier
    }
    val semanticsModifier = LazyLayouts.semantics(
        modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
        itemProviderLambda,
        semanticState,
        orientation,
        userScrollEnabled
    )
    // Drag pointer input is only added when user scrolling is enabled. The nested-scroll
    // connection then wraps the full chain, including page input, so ancestor scroll containers
    // see the pager's scroll deltas.
    LazyLayouts.lazyLayout(
        itemProviderLambda,
        NestedScrolls.nestedScroll(
            (if (userScrollEnabled) {
                semanticsModifier.then(
                    PointerModifiers.pointerInput(
                        Modifier,
                        false,
                        DragLambda(orientation == Orientation.Vertical, state, coroutineScope, 1)
                    )
                )
            } else {
                semanticsModifier.then(Modifier)
            }).then(beyondBoundsModifier)
                .scrollingContainer(
                    state, orientation, overscrollEffect, userScrollEnabled,
                    pagerFlingBehavior, state.interactionSource, pagerBringIntoViewSpec
                )
                .then(PageInputModifiers.pageInput(Modifier, state, PageLambda(0, state))),
            pageNestedScrollConnection,
            null
        ),
        state.prefetchState,
        measurePolicy,
    )
}

/**
 * Returns a new array two slots longer, with `key` and `value` placed at `index` and `index + 1`
 * and later entries shifted right. For example, `[k0,v0,k1,v1]` with index 2 gives
 * `[k0,v0,key,value,k1,v1]`. Pairs stay aligned only when `index` is even, and `index` must lie in
 * `0..array.size`.
 */
fun insertPair(array: Array<out Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val newKVPairs = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(
        destination = newKVPairs,
        endIndex = index
    )
    // The tail is copied first to its shifted position. That leaves `index` and `index + 1` empty
    // for the new pair.
    array.copyInto(
        destination = newKVPairs,
        destinationOffset = index + 2,
        startIndex = index,
        endIndex = array.size
    )
    newKVPairs[index] = key
    newKVPairs[index + 1] = value
    return newKVPairs
}

/**
 * Returns a copy that is two slots shorter, without the entries at `index` and `index + 1`. For
 * example, `[k0,v0,k1,v1]` with index 0 gives `[k1,v1]`. The array needs at least two elements and
 * `index` must be at most `size - 2`, or the allocation or the copy throws.
 */
fun <T> removePair(index: Int, array: Array<T>): Array<Any?> {
    return arrayOfNulls<Any?>(array.size - 2).also {
        array.copyInto(destination = it, endIndex = index)
        array.copyInto(
            destination = it,
            destinationOffset = index,
            startIndex = index + 2,
            endIndex = array.size
        )
    }
}

/**
 * Turns parsed date-time fields into an instant. It first maps the two time values that
 * `LocalDateTime.of` rejects onto valid ones, then applies the day carry and the zone offset.
 */
fun buildFailureInstant(parts: DateTimeParts): Timestamp {
    val hour = parts.hour
    val second = parts.second
    val minute = parts.minute
    // 24:00:00 rolls over to the next day, a leap second 23:59:60 is clamped to 23:59:59.
    val values: List<Int> = if (hour == 24 && minute == 0 && second == 0) {
        listOf(1, 0, 0, 0)
    } else if (hour == 23 && minute == 59 && second == 60) {
        listOf(0, 23, 59, 59)
    } else {
        listOf(0, hour, minute, second)
    }
    // The day carry is only 1 in the 24:00:00 case. It is added after construction, so the month
    // and year roll over through `plusDays`.
    val daysPlus = values[0]

    val localDateTime = LocalDateTime.of(
        parts.year,
        parts.month,
        parts.day,
        values[1],
        values[2],
        values[3],
        parts.nanosecond
    )
    // The offset is applied last. An input of 24:00:00 at offset +02:00 therefore becomes midnight
    // of the next local day, which is 22:00 UTC of the given day.
    val instant = localDateTime.plusDays(daysPlus.toLong()).atOffset(ZoneOffset.ofTotalSeconds(parts.offsetSeconds)).toInstant()
    return Timestamp(instant)
}

/**
 * Closes the receiver, which may be null, and still reports the first failure. With no cause, any
 * exception from `close` propagates. With a cause, a failure in `close` is attached to the cause
 * as suppressed and swallowed.
 */
fun Closeable?.closeWithSuppressed(causeFail: Throwable?) {
    if (this == null) return
    if (causeFail == null) {
        this.close()
        return
    }
    try {
        this.close()
    } catch (e1: Throwable) {
        CompletionHelper.addSuppressed(causeFail,e1)
    }
}


/**
 * Reads the optional "message" field from the error body.
 */
fun decodeRequest(
    context: ContextHolder,
    call: ApplicationCall,
    jsonText: ByteArray?,
): ClientConfig {
    // With a null body the message stays null, and a client error is still built.
    var message: String? = null
    if (jsonText != null) {
        val deserializer = JsonDeserializer(jsonText)
        val messageField = FieldDescriptor(SerialKind.STRING, setOf<FieldTrait>(JsonSerialName("message")), 0)
        val fields = StructReader.deserializeStruct(ObjectDescriptors.build(messageField), deserializer)
        // Scans every field of the body. Fields other than `message` are skipped so the reader can
        // advance. A repeated `message` keeps its last value, and the loop ends when no field
        // index remains.
        while (true) {
            val index = fields.findNextFieldIndex()
            if (index == null || index != messageField.index) {
                if (index != null) {
                    fields.skipValue()
                    continue
                }
                break
            }
            message = fields.deserializeString()
        }
    }

    return ClientConfig(message)
        .apply {
            // Marks the error as client-side, so code that reads `ERROR_TYPE` from the attributes
            // treats it as a client fault.
            details.attributes.set(ErrorKeys.ERROR_TYPE, ErrorInfo.ClientType.Client)
        }
}

/**
 * Parses the body exactly as `decodeRequest` does: it keeps the optional `message` string and
 * skips other fields. It differs only in wrapping the message in a `ClientResult` tagged as a
 * client error.
 */
fun decodeResponse(
    context: ContextHolder,
    call: ApplicationCall,
    jsonText: ByteArray?,
): ClientResult {
    var message: String? = null
    if (jsonText != null) {
        val deserializer = JsonDeserializer(jsonText)
        val messageField = FieldDescriptor(SerialKind.STRING, setOf<FieldTrait>(JsonSerialName("message")), 0)
        val fields = StructReader.deserializeStruct(ObjectDescriptors.build(messageField), deserializer)
        while (true) {
            val index = fields.findNextFieldIndex()
            if (index == null || index != messageField.index) {
                if (index != null) {
                    fields.skipValue()
                    continue
                }
                break
            }
            message = fields.deserializeString()
        }
    }

    return ClientResult(message)
        .apply {
            details.attributes.set(ErrorKeys.ERROR_TYPE, ErrorInfo.ClientType.Client)
        }
}

/**
 * Signs `data` with SHA256withECDSA using a raw secp256r1 private scalar. The result is in the JCA
 * provider's encoding, which is DER-encoded r and s for this algorithm.
 */
fun signEcdsa(key: ByteArray, data:ByteArray): ByteArray {
    val ecdsaKey = EcPrivateKeyValue(key)
    // A throwaway key pair supplies the secp256r1 curve parameters.
    val privateKeyGen = KeyPairGenerator.getInstance("EC")
    val ecdsaSpec = ECGenParameterSpec("secp256r1")
    privateKeyGen.initialize(ecdsaSpec)
    val sk = privateKeyGen.generateKeyPair().private as ECPrivateKey
    val ecdsaParams = sk.params
    val self = ecdsaKey.value.toByteArray()
    // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte with its high
    // bit set does not make the scalar negative.
    val ecSk = BigInteger(1, self)
    val sks = ECPrivateKeySpec(ecSk, ecdsaParams)
    val keyFactory = KeyFactory.getInstance("EC")

    val privateKey = keyFactory.generatePrivate(sks)

    val sig = Signature.getInstance("SHA256withECDSA")
    sig.initSign(privateKey)
    sig.update(data)
    return sig.sign()
}

/**
 * Wraps the value together with its serializer function so the encoder can call it back when it
 * writes the field for `descriptor`.
 */
fun <T> Encoder.serializeInto(descriptor: FieldDescriptor, obj: T, serializeFn: (Encoder, T) -> Unit) {
    this.encode(descriptor, WrappedValue(obj, serializeFn))
}

/**
 * Returns null for a null receiver. Otherwise it returns the canonical name, falling back to the
 * simple name for local or anonymous classes, which have no canonical name.
 */
fun KeyEvent.Callback?.getClassName(): String? {
    return if (this != null)
        this.javaClass.run { canonicalName ?: simpleName }
    else null
}

/**
 * A missing key throws `IllegalStateException` through `error`. A present key is converted with
 * `toJsonEncoder`.
 */
fun JsonObjectAdapter.requireProperty(key: String): JsonElement {
    return jsonObject[key]?.toJsonEncoder() ?: error("property '$key' not found")
}

/**
 * True when any `LinkTag` annotation intersects the whole text span `0..length`. Null annotations
 * give false.
 */
fun AnnotatedString.containsUrl(): Boolean {
    val length = text.length
    return annotations?.any {
        it.item is LinkTag && TextRanges.intersect(0, length, it.start, it.end)
    } ?: false
}

/**
 * Shifts right by `index` and keeps the low five bits, so the result is always in 0..31. For
 * example, 108 shifted right by 2 is 27, and 27 and 31 is 27. The JVM uses only the low five bits
 * of the shift amount.
 */
fun extractBits(value:Int, index:Int): Int {
    return (value shr index) and 31
}


/**
 * The comparison is exact and case-sensitive, so "post" or "Post" returns false. Any method not
 * listed, such as GET or OPTIONS, also returns false.
 */
fun mayLetHaveBody(method: String): Boolean {
    return method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"
}

/**
 * Everything except exactly "GET" or "HEAD" counts as unsafe, including OPTIONS and lowercase
 * spellings.
 */
fun isUnsafe(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * The default options are built from the `provider` argument, so a custom provider also flows into
 * the default session lambda unless options are passed explicitly.
 */
suspend fun awaitResultOrDefault(
    provider: ResultProvider = DefaultResultProvider.INSTANCE,
    options: ResultOptions = ResultOptions(10, SessionLambda(provider, null, 1)),
): String {
    // `use` closes the session after the read, even when the read throws.
    return ResultSession(provider, options, 2).use { session ->
        session.reader.read()
    }
}

/**
 * Formats a packed ARGB color as a CSS `rgba()` string, scaling alpha from 0..255 to 0..1 with
 * three decimals. For example, 0x80FF0000 gives `rgba(255,0,0,0.502)`. `Locale.US` keeps the
 * decimal point from becoming a comma.
 */
fun Int.toRgbaString():String{
    val rVal = Color.red(this)
    val gVal = Color.green(this)
    val bVal = Color.blue(this)
    val aVal = Color.alpha(this) / 255.0
    return String.format(
        Locale.US, "rgba(%d,%d,%d,%.3f)", rVal, gVal, bVal, aVal
    )
}

/**
 * Moves the packed range [range] so that it accounts for the deleted packed range [other].
 */
fun intersectRange(range: Long, other: Long): Long {
    var targetStart: Int = RangeParts.start(range)
    var targetEnd: Int = RangeParts.end(range)
    val otherStart: Int = RangeParts.start(other)
    val rangeEnd: Int = RangeParts.end(range)
    // The two ranges overlap when each starts before the other ends. When they do not overlap,
    // only the shift case at the end can change the range.
    if ((otherStart < rangeEnd) and (RangeParts.start(range) < RangeParts.end(other))) {
        // The deletion covers the whole range, so the range collapses to the deletion's start. For
        // example, 5..10 with 4..12 deleted becomes 4..4.
        if ((RangeParts.start(other) <= RangeParts.start(range)) and (RangeParts.end(range) <= RangeParts.end(other))) {
            targetStart = RangeParts.start(other)
            targetEnd = targetStart
        } else if ((RangeParts.start(range) <= RangeParts.start(other)) and (RangeParts.end(other) <= RangeParts.end(range))) {
            targetEnd -= RangeParts.length(other)
        } else {
            val seek = RangeParts.start(other)
            // Partial overlap. When the deletion starts after the range's start it cuts the tail,
            // so 5..10 with 8..12 deleted becomes 5..8. Otherwise it cuts the head, so 5..10 with
            // 3..7 deleted becomes 3..6.
            if (targetStart >= RangeParts.end(other) || seek > targetStart) {
                targetEnd = RangeParts.start(other)
            } else {
                targetStart = RangeParts.start(other)
                targetEnd -= RangeParts.length(other)
            }
        }
    } else if (targetEnd > RangeParts.start(other)) {
        targetStart -= RangeParts.length(other)
        targetEnd -= RangeParts.length(other)
    }
    return RangePacking.pack(targetStart, targetEnd)
}

