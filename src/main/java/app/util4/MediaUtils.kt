/*
 * Collects standalone helpers: slicing text around a selection, version-dependent EdgeEffect
 * calls, building the guidance type menu, resetting a video generation state through a reducer,
 * decoding protobuf wire-format fields into records, reading the message of JSON auth error
 * bodies, applying view translations, and a themed ColorStateList cache. Most functions are
 * independent of each other. applyGenerationOptions relies on selectDefaultModel, and readEntries
 * hands nested messages to readMessageHeader and readNestedMessage. The only shared mutable state
 * is ColorCache, whose map is read and written under ColorCache.LOCK, plus the TypedValue it holds
 * for reuse.
 */
package app.util4

import ai.leonardo.leonardo.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.LongSparseArray
import android.util.SparseArray
import android.util.TypedValue
import android.view.translation.ViewTranslationResponse
import android.widget.EdgeEffect
import assets.AssetMapper
import auth.AdminNoSrpAuth
import auth.AuthServiceException
import auth.ChallengeName
import auth.CustomChallenge
import auth.DevicePasswordVerifier
import auth.DeviceSrpAuth
import auth.EmailOtp
import auth.LoginServiceException
import auth.MfaSetup
import auth.NewPasswordRequired
import auth.Password
import auth.PasswordSrp
import auth.PasswordVerifier
import auth.SelectChallenge
import auth.SelectMfaType
import auth.SmsMfa
import auth.SmsOtp
import auth.SoftwareTokenMfa
import auth.UnrecognizedChallenge
import auth.WebAuthn
import binding.CollectionBinding
import binding.ListBinding
import binding.PairBinding
import colors.ColorCache
import colors.ColorCacheEntry
import colors.ColorCacheKey
import colors.ColorStateListInflater
import app.imagepicker2.ComposeUtils
import domain.Accepted
import domain.Blocked
import domain.Failed
import domain.Pending
import domain.RequestStatus
import domain.TimedOut
import drawables.DrawableManager
import dsl.DslBuilder
import dsl.DslBuilderImpl
import edge.EdgeEffectApi31
import enums.EnumEntriesFactory
import errors.ErrorInfo
import errors.ServiceError
import execution.ExecutionContext
import app.editor.action.AspectRatio
import app.editor.action.ClearAllStyles
import app.editor.action.ClearImageGuidances
import app.editor.action.ClearVideoGuidances
import generation.GenerationReducer
import app.editor.action.SetDuration
import app.editor.action.SetIsEnabledAudio
import app.editor.action.SetIsEnabledFixedSeed
import app.editor.action.SetIsEnabledNegativePrompt
import app.editor.action.SetIsEnabledSmooth
import generation.SetNegativePrompt
import app.editor.action.SetNumberOfVideos
import app.editor.action.SetPrompt
import app.editor.action.SetSeed
import app.editor.action.SetSelectedAspectRatio
import app.editor.action.SetSelectedMotionControl
import app.editor.action.SetSelectedMotionElement
import app.editor.action.SetSelectedPreset
import app.editor.action.SetSelectedPresetStyle
import app.editor.action.SetSelectedPromptEnhance
import app.editor.action.SetSelectedVideoGenerationMode
import app.editor.action.SetSelectedVideoQuality
import app.editor.action.SetSelectedVideoSize
import generation.VideoGenerationState
import guidance.GuidanceSource
import holder.StateHolder
import http.HttpCall
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import json.Entry
import json.JsonDeserializer
import json.JsonSerialName
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import mapping.GuidanceMapper
import media.MediaTypes
import model.MediaType
import app.format.Preset
import options.OptionFactory
import params.ParamValue
import params.ParamValues
import parsing.ParsedValue
import parsing.ParserRegistry
import app.guidance.menu.DaldaZaMenuInput
import app.guidance.menu.DaldaZaMenuItem
import app.guidance.menu.FenveLiaHostState
import props.PropertyBag
import proto.ProtoReader
import records.EntryRecord
import records.GroupRecord
import records.KeyValueRecord
import records.NestedRecord
import app.fenvelia.EntryPoint
import reference.ReferenceMediaType
import resolution.CustomResolution
import richtext.StyledText
import richtext.TextRangeUtils
import schema.JsonSchema
import semantics.Actions
import semantics.NodeAction
import semantics.NodeInfo
import sequences.BuilderIterator
import serde.FieldDescriptor
import serde.SerialKind
import serializers.ValueSerializer
import stream.BufferedSinkImpl
import stream.BufferedSourceImpl
import stream.InputStreamSource
import app.io.buffer.Sink
import stream.Source
import app.io.buffer.Timeout
import textinput.ActiveTopUpState
import translation.TranslationHost
import tree.Node
import tree.StartNode
import uistate.UiState
import app.ui3.QuantityText
import app.ui3.Resource
import app.ui3.Text
import app.ui3.UiText
import values.PropertyValue
import wrappers.NullableValueSerializer

/** Returns up to [count] characters that follow the selection of [state]. */
fun takeFromStart(
    state: ActiveTopUpState,
    count: Int
): StyledText {
    val text = state.text
    val range = state.selection
    val start = TextRangeUtils.rangeMax(range)
    // The sum can wrap past Int.MAX_VALUE. Example: selection max 5 and count 3 give 8, which the
    // return clamps to the text length. Count Int.MAX_VALUE with max 5 wraps to a negative sum,
    // and the sign test below catches that because both operands are non-negative while the result
    // is negative.
    val sum = TextRangeUtils.rangeMax(range) + count
    // On overflow the end falls back to the text length.
    val end = if (((count xor sum) and (start xor sum)) < 0) text.text.length else sum
    return text.subSequence(start, minOf(end, text.text.length))
}

/** Returns up to [count] characters that precede the selection of [state]. */
fun takeFromEnd(
    state: ActiveTopUpState,
    count: Int
): StyledText {
    val text = state.text
    val range = state.selection
    val end = TextRangeUtils.rangeMin(range)
    // Example: selection min 10 and count 4 give start 6, so characters 6 until 10 are returned.
    // Count 20 gives -10, which maxOf raises to 0.
    val diff = end - count
    // On overflow the start falls back to 0.
    val start = if (((end xor diff) and (count xor end)) < 0) 0 else diff
    return text.subSequence(maxOf(0, start), TextRangeUtils.rangeMin(range))
}

/**
 * A missing key or a null value ends in IllegalStateException. A present value that is not a
 * JsonSchema throws ClassCastException at the cast.
 */
fun PropertyBag.requireProperty(key: String): PropertyValue {
    return (properties[key] as JsonSchema?)?.let { EnumEntriesFactory.toValue(it) }
        ?: error("property '$key' not found")
}

/**
 * Maps each single-bit flag from 1 to 512 to its bit position, for example 16 to 4. Zero, combined
 * flags such as 3, and any larger value throw IllegalArgumentException.
 */
fun typeToIndex(type: Int): Int = when(type) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    512 -> 9
    else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=${type}")
}

/** Creates an iterator whose elements are produced by running [block] as a coroutine. */
fun newLazyHolder(block: (Any?, Any?) -> Any?): BuilderIterator {
    val iterator = BuilderIterator()
    // The same iterator is passed for both coroutine arguments and then receives the created
    // coroutine as nextStep before it is returned.
    iterator.nextStep = CustomResolution.createCoroutine(block, iterator, iterator)
    return iterator
}

/**
 * Wrapper for [EdgeEffect.onPull] that falls back to default implementation for pre-S devices.
 */
fun EdgeEffect.onPullWithFallback(
    deltaDistance: Float,
    displacement: Float
): Float {
    // From API 31 the platform onPullDistance returns the distance it consumed. The older onPull
    // returns nothing, so the full deltaDistance is reported as consumed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectApi31.onPullDistance(this, deltaDistance, displacement)
    } else {
        onPull(deltaDistance, displacement)
        deltaDistance
    }
}

/** Adds an element named [name] with [body] to this builder. */
@Suppress("UNCHECKED_CAST")
fun DslBuilder.addNamedValue(name: String?, body: Function1<*, Unit>?) {
    // Only DslBuilderImpl is supported; any other builder throws IllegalStateException. The cast
    // of body is unchecked, so a parameter type mismatch would only show when the builder invokes
    // it.
    when (this) {
        is DslBuilderImpl -> addElement(name, body as ((Any?) -> Unit)?)
        else -> error("impossible")
    }
}

/** Builds the guidance type menu items and selects the item that matches the current selection. */
fun FenveLiaHostState.buildCompatibleItems(
    isGuidanceSelectionEnabled: Boolean,
    selectedGuidance: GuidanceSource,
    entryPoint: EntryPoint,
    hasSelectedGuidanceAtMin: Boolean,
    hasSelectedGuidanceAtMax: Boolean,
    resourceImageUnsupported: UiText?, resourceVideoUnsupported: UiText?
): FenveLiaHostState {
    // Disabling guidance selection returns a fresh default state, discarding this state's items
    // and selection.
    if (!isGuidanceSelectionEnabled) return FenveLiaHostState()
    // skinTypes may be null. Every item then falls back to its guidance type's own limits, price
    // and reason.
    val skinTypes = selectedGuidance.typeConfiguration()
    val storedAssets = selectedGuidance.selectedAssets()

    val items = selectedGuidance.guidanceTypes().mapNotNull { settingsItem ->
        val typeRule = skinTypes?.forType(settingsItem.controlInput)
        // Types hidden by their rule are left out.
        if (typeRule != null && typeRule.isHidden) return@mapNotNull null

        val control = GuidanceMapper.toControl(settingsItem)
        val type = settingsItem.controlInput
        // Each MediaType maps to the ReferenceMediaType of the same name. The second pass uses
        // this to choose the per-media disabled text and limit title.
        val mediaType = when (MediaTypes.mediaTypeOf(type)) {
            MediaType.Video -> ReferenceMediaType.Video
            MediaType.Image -> ReferenceMediaType.Image
        }

        // Type-specific values override the guidance type's defaults.
        val maxCount = typeRule?.maxCount() ?: settingsItem.maxCount
        // Only assets whose controlInput equals this item's type are counted, so each menu item
        // sees just its own selections.
        val selectedAssets =
            storedAssets
                .filter { it.daldaZa().controlInput == type }
                .map { AssetMapper.toReference(it) }
        val isPaid = typeRule?.isPaid ?: settingsItem.isPaid
        // A free allowance needs both the configuration-wide flag and a rule for this particular
        // type. A type with no rule never gets one.
        val hasFreeAllowance = skinTypes != null && skinTypes.hasFreeAllowance && typeRule != null
        // Without a rule, or with a rule that does not set the flag, the item counts as compatible
        // here; maxCount can still disable it below.
        val isIncompatible = typeRule?.isIncompatible == true
        val incompatibleReason = typeRule?.incompatibleReason ?: settingsItem.incompatibleReason

        DaldaZaMenuInput(
            control,
            mediaType,
            maxCount,
            selectedAssets,
            isPaid,
            hasFreeAllowance,
            isIncompatible,
            incompatibleReason
        )
    }

    val menuItems = items.map { item ->
        val selected = item.references
        val mediaType = item.mediaType
        val maxAssetsPerType = item.maxCount
        val selectedCount = selected.size
        // Example: maxCount 2 with 2 selected is at capacity. A maxCount of 0 is always at
        // capacity, but the incompatible branch below is checked first.
        val isAtCapacity = selectedCount >= maxAssetsPerType
        // Only paid items can be charged. With no free allowance and no guidance at max, the item
        // is charged exactly when hasSelectedGuidanceAtMin is false. Otherwise it is charged only
        // when this type is at capacity. Example: paid, free allowance, maxCount 3, 3 selected
        // gives true; with 1 selected it gives false.
        val isCharged = item.isPaid &&
            (if (!item.hasFreeAllowance && !hasSelectedGuidanceAtMax) !hasSelectedGuidanceAtMin else isAtCapacity)

        // Per-media fallback text, used only when none of the more specific reasons below applies.
        // It may itself be null.
        val initialDisabled = when (mediaType) {
            ReferenceMediaType.Image -> resourceImageUnsupported
            ReferenceMediaType.Video -> resourceVideoUnsupported
        }
        // Precedence: a charged item gets the paid message. Otherwise an incompatible type or a
        // non-positive limit gets its own reason or the base-model message. A type at capacity
        // gets the plural limit text. Anything else falls back to initialDisabled.
        val disabledResource = when {
            isCharged -> Resource(R.string.edit_guidance_incompatible_paid, listOf<Any>())

            else -> when {
                // A blank reason is treated like a missing one, so the generic base-model resource
                // is shown instead of empty text.
                item.isIncompatible || maxAssetsPerType <= 0 ->
                    item.incompatibleReason?.takeUnless { it.isBlank() }?.let { Text(it) }
                        ?: Resource(R.string.edit_guidance_incompatible_base_model, listOf<Any>())

                isAtCapacity -> QuantityText(
                    R.plurals.edit_guidance_incompatible_type_limit,
                    maxAssetsPerType,
                    listOf<Any>(maxAssetsPerType)
                )

                else -> null
            }
        } ?: initialDisabled

        // A disabled reason doubles as the title. Otherwise the title shows the selected count
        // against the limit, or, with nothing selected, the limit worded for video or image.
        val title = disabledResource ?: when {
            selectedCount > 0 -> QuantityText(
                R.plurals.reference_picker_added_count,
                selectedCount,
                listOf<Any>(selectedCount, maxAssetsPerType)
            )

            mediaType == ReferenceMediaType.Video -> QuantityText(
                R.plurals.guidance_type_menu_video_limit,
                maxAssetsPerType,
                listOf<Any>(maxAssetsPerType)
            )

            else -> QuantityText(
                R.plurals.guidance_type_menu_image_limit,
                maxAssetsPerType,
                listOf<Any>(maxAssetsPerType)
            )
        }
        // The flag after the title is true when the item is charged or has no disabled reason, so
        // a charged item keeps that flag even though it carries the paid message.
        DaldaZaMenuItem(
            item.control,
            mediaType,
            maxAssetsPerType,
            selectedCount,
            selected.filterNotNull().toSet(),
            title,
            isCharged || disabledResource == null,
            isCharged,
        )
    }
    // The new items are stored first. The previous selection's control id is then looked up among
    // them, and the selection is rebuilt from the matching new item through selectionFor rather
    // than copied over.
    val state = FenveLiaHostState.copyWith(this, menuItems, null, 4)
    val currentId = selection?.control?.id
    val currentItem = state.items
        .firstOrNull { innerItem -> innerItem.control.id == currentId }
    return FenveLiaHostState.copyWith(
        state, null, currentItem?.let { state.selectionFor(it, entryPoint) }, 3
    )
}

/** Replaces the last element of this list with [t]. */
fun MutableList<Entry?>.addToList(t: Entry?) {
    // Throws NoSuchElementException on an empty list; otherwise the size is unchanged.
    removeLast()
    this.add(t)
}

/** Selects the model flagged as default when one exists; otherwise prefers Hailuo before using the first. */
fun VideoGenerationState.selectDefaultModel(): Preset? = providerModels.run {
    // Returns null only for an empty model list; applyGenerationOptions then gives up and returns
    // null.
    firstOrNull { it.isDefault }
        ?: firstOrNull { it.id == "hailuo-03" }
        ?: firstOrNull()
}

/**
 * Returns the closest [Int] to the given [Double] value.
 *
 * @throws IllegalArgumentException if the given value is NaN.
 */
fun roundToInt(d: Double): Int {
    // Values outside the Int range saturate, infinities included. Inside it, Math.round rounds
    // halves upward: 2.5 gives 3 and -2.5 gives -2.
    require(!d.isNaN()) { "Cannot round NaN value." }
    return when {
        d > Int.MAX_VALUE -> Int.MAX_VALUE
        d < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(d).toInt()
    }
}

/**
 * Returns the closest [Int] to the given [Float] value.
 *
 * @throws IllegalArgumentException if the given value is NaN.
 */
fun roundToInt(d: Float): Int {
    require(!d.isNaN()) { "Cannot round NaN value." }
    // Math.round on a Float already returns an Int that saturates at the Int bounds, so no range
    // checks are needed.
    return Math.round(d)
}

/**
 * Returns the closest [Long] to the given [Double] value.
 *
 * @throws IllegalArgumentException if the given value is NaN.
 */
fun roundToLong(d: Double): Long {
    require(!d.isNaN()) { "Cannot round NaN value." }
    // Math.round on a Double saturates at the Long bounds on its own.
    return Math.round(d)
}

/**
 * Each call gets a fresh Timeout, so wrapped streams never share a deadline.
 */
fun InputStream.wrapStream(): InputStreamSource = InputStreamSource(this, Timeout())

fun parseRef(value: String): ParsedValue = ParserRegistry.getInstance().parser().parse(value)

/** Passes all [values] and [selector] to this builder. */
@Suppress("UNCHECKED_CAST")
fun DslBuilder.addAllValues(vararg values: (Any?) -> Any?, selector: Function1<*, Unit>?) {
    // The vararg array is copied before it is handed over, so the builder does not hold the
    // caller's array.
    return when (this) {
        is DslBuilderImpl -> addAll(values.copyOf(), selector as ((Any?) -> Unit)?)
        else -> error("impossible")
    }
}

/** Binds [src2Dest] and [dest2Src] to this collection. */
fun <T, A, B> Collection<T>?.newCollectionMapping(
    src2Dest: (A) -> T, dest2Src: (B) -> T
): CollectionBinding<T, A, B> = CollectionBinding(this, src2Dest, dest2Src)

/** Binds [src2Dest] and [dest2Src] to this list. */
fun <A, B> List<A>.newListMapping(
    src2Dest: (A) -> B, dest2Src: (B) -> A
): ListBinding<A, B> = ListBinding(this, src2Dest, dest2Src)

/** Binds two properties of this holder, each with its own mapping. */
fun <T, A, B> StateHolder.newPairMapping(
    field1Type: kotlin.jvm.internal.r_2?,
    src2Value1: ((Any?) -> A)?,
    field2Type: kotlin.jvm.internal.r_2?,
    src2Value2: ((Any?) -> B)?
): PairBinding<StateHolder, T, A, B> = PairBinding(
    this, field1Type, src2Value1, field2Type, src2Value2
)

/**
 * Suspends until this channel is closed, then calls [block], also when the wait ends with an exception.
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The lookup compares the current coroutine's Job with this scope; a call from any other
    // coroutine fails with IllegalStateException.
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // Resumes when the channel closes. Cancellation instead throws CancellationException out
        // of the wait, and the finally still runs block. kotlinx channels accept a single
        // invokeOnClose handler, so a second registration on the same channel throws.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

/** Wraps this source in a buffered source. */
fun Source.buffer(): BufferedSourceImpl = BufferedSourceImpl(this)

/** Wraps this sink in a buffered sink. */
fun Sink.buffer(): BufferedSinkImpl = BufferedSinkImpl(this)

/**
 * The character is appended as a one-character string.
 */
inline fun DslBuilder.appendChar(x: Char): Unit = append(x.toString())

@Throws(IOException::class)
fun readMessageHeader(b: ProtoReader): EntryRecord {
    var first = 0L
    var second = 0L
    var firstText = ""
    var secondText = ""
    var thirdText = ""
    while (true) {
        val tag = b.readTag()
        if (tag == 0) break
        // Example: tag 34 gives field 4 (34 ushr 3) with wire type 2 (34 and 7), a string.
        val fn = tag ushr 3
        val wt = tag and 7
        when (fn) {
            1 -> { ProtoReader.checkWireType(fn, 0, wt); first = b.readVarint64() }
            2 -> { ProtoReader.checkWireType(fn, 0, wt); second = b.readVarint64() }
            3 -> { ProtoReader.checkWireType(fn, 0, wt); b.readVarint64() }
            4 -> { ProtoReader.checkWireType(fn, 2, wt); firstText = b.readString() }
            5 -> { ProtoReader.checkWireType(fn, 0, wt); b.readVarint64() }
            6 -> { ProtoReader.checkWireType(fn, 2, wt); secondText = b.readString() }
            7 -> { ProtoReader.checkWireType(fn, 0, wt); b.readVarint64() }
            8 -> { ProtoReader.checkWireType(fn, 2, wt); thirdText = b.readString() }
            else -> b.skipField(wt)
        }
    }
    return EntryRecord(first, second, firstText, secondText, thirdText)
}

@Throws(IOException::class)
fun readNestedMessage(b: ProtoReader): NestedRecord {
    while (true) {
        val tag = b.readTag()
        if (tag == 0) break
        val fn = tag ushr 3
        val wt = tag and 7
        when (fn) {
            1 -> { ProtoReader.checkWireType(fn, 2, wt); b.readString() }
            2 -> { ProtoReader.checkWireType(fn, 2, wt); b.readString() }
            3 -> { ProtoReader.checkWireType(fn, 0, wt); b.readVarint64() }
            4 -> { ProtoReader.checkWireType(fn, 2, wt); b.readBytes() }
            6 -> { ProtoReader.checkWireType(fn, 2, wt); val sub = b.readMessage(); while (true) { val t = sub.readTag(); if (t == 0) break; val f = t ushr 3; val w = t and 7; when (f) { 1 -> { ProtoReader.checkWireType(f, 2, w); sub.readBytes() } else -> sub.skipField(w) } } }
            else -> b.skipField(wt)
        }
    }
    return NestedRecord(1)
}

@Throws(IOException::class)
fun readEntries(b: ProtoReader, map: HashMap<Int, GroupRecord>) {
    var firstField = 0
    var msg: GroupRecord? = null
    while (true) {
        val tag = b.readTag()
        if (tag == 0) break
        val fn = tag ushr 3
        val wt = tag and 7
        when (fn) {
            1 -> { ProtoReader.checkWireType(fn, 0, wt); firstField = b.readVarint64().toInt() }
            // Repeated fields 3, 4, 5, 7 and 9 append to their lists, while fields 1 and 2 keep
            // the last value read.
            2 -> { ProtoReader.checkWireType(fn, 2, wt); val sub = b.readMessage(); var number = 0; var text = ""; val pairs = mutableListOf<KeyValueRecord>(); val firstNames = mutableListOf<String>(); val secondNames = mutableListOf<String>(); val headers = mutableListOf<EntryRecord>(); val nested = mutableListOf<NestedRecord>()
                while (true) {
                    val t = sub.readTag(); if (t == 0) break
                    val f = t ushr 3; val w = t and 7
                    when (f) {
                        1 -> { ProtoReader.checkWireType(f, 0, w); number = sub.readVarint64().toInt() }
                        2 -> { ProtoReader.checkWireType(f, 2, w); text = sub.readString() }
                        // Each field-3 submessage becomes one pair. A missing key stays empty and
                        // a missing value stays 0.
                        3 -> { ProtoReader.checkWireType(f, 2, w); val r = sub.readMessage(); var key = ""; var value = 0L
                            while (true) { val t2 = r.readTag(); if (t2 == 0) break; val f2 = t2 ushr 3; val w2 = t2 and 7
                                when (f2) { 1 -> { ProtoReader.checkWireType(f2, 2, w2); key = r.readString() } 2 -> { ProtoReader.checkWireType(f2, 0, w2); value = r.readVarint64() } else -> r.skipField(w2) } }
                            pairs.add(KeyValueRecord(key, value)) }
                        4 -> { ProtoReader.checkWireType(f, 2, w); headers.add(readMessageHeader(sub.readMessage())) }
                        5 -> { ProtoReader.checkWireType(f, 2, w); nested.add(readNestedMessage(sub.readMessage())) }
                        // Fields 6 and 8 are read only to advance the reader.
                        6 -> { ProtoReader.checkWireType(f, 0, w); sub.readVarint64() }
                        7 -> { ProtoReader.checkWireType(f, 2, w); firstNames.add(sub.readString()) }
                        8 -> { ProtoReader.checkWireType(f, 0, w); sub.readVarint64() }
                        9 -> { ProtoReader.checkWireType(f, 2, w); secondNames.add(sub.readString()) }
                        else -> sub.skipField(w)
                    }
                }
                msg = GroupRecord(number, text, pairs, firstNames, secondNames, headers, nested)
            }
            else -> b.skipField(wt)
        }
    }
    msg?.let { map[firstField] = it }
}

/** Searches [map] and the maps nested in it, up to three levels deep, for a denied device attestation. */
fun findNestedMap(i: Int, map: Map<String, Any?>): Map<String, Any?>? {
    if (map["code"] == "DEVICE_ATTESTATION_DENIED") return map
    if (i < 3) {
        for (element in map.values) {
            @Suppress("UNCHECKED_CAST")
            return findNestedMap(i + 1, element as? Map<String, Any?> ?: continue) ?: continue
        }
    }
    return null
}

/**
 * Reads the top-level `"message"` field of an error body, skipping all other fields.
 */
fun parseAuthError(
    context: ExecutionContext, call: HttpCall, bs: ByteArray?
): AuthServiceException {
    // With a null body the message stays null. The Client error kind is set in every case.
    var message: String? = null
    if (bs != null) {
        val deserializer = JsonDeserializer(bs)
        val messageField = FieldDescriptor(SerialKind.Text, setOf(JsonSerialName("message")), 0)
        // The descriptor names only the message field at index 0. findNextFieldIndex returns null
        // at the end of the object, and any other non-null index has its value skipped so the
        // reader stays in step.
        val reader = ComposeUtils.deserializeStruct(ComposeUtils.objectDescriptorOf(messageField), deserializer)
        while (true) {
            val index = reader.findNextFieldIndex()
            if (index == messageField.index) {
                message = reader.deserializeString()
            } else if (index != null) {
                reader.skipValue()
            } else {
                break
            }
        }
    }
    val exception = AuthServiceException(message)
    exception.metadata.attributes.set(ErrorInfo.TYPE, ServiceError.Kind.Client)
    return exception
}

/**
 * Same reading of the top-level message field as parseAuthError, yielding a LoginServiceException
 * tagged with the Client error kind.
 */
fun parseLoginError(
    context: ExecutionContext, call: HttpCall, bs: ByteArray?
): LoginServiceException {
    var message: String? = null
    if (bs != null) {
        val deserializer = JsonDeserializer(bs)
        val messageField = FieldDescriptor(SerialKind.Text, setOf(JsonSerialName("message")), 0)
        val reader = ComposeUtils.deserializeStruct(ComposeUtils.objectDescriptorOf(messageField), deserializer)
        while (true) {
            val index = reader.findNextFieldIndex()
            if (index == messageField.index) {
                message = reader.deserializeString()
            } else if (index != null) {
                reader.skipValue()
            } else {
                break
            }
        }
    }
    val exception = LoginServiceException(message)
    exception.metadata.attributes.set(ErrorInfo.TYPE, ServiceError.Kind.Client)
    return exception
}

/**
 * Passes translated text to the substitution action of the node each response belongs to.
 * Responses without text and nodes without the action are skipped.
 */
@Suppress("UNCHECKED_CAST")
fun applyTranslations(
    host: TranslationHost,
    array: LongSparseArray<ViewTranslationResponse>
) {
    // Entries are walked by position and then fetched by their key. The key also picks the node,
    // after conversion to Int.
    for (i in 0 until array.size()) {
        val key = array.keyAt(i)
        val response = array[key] ?: continue
        // android:text is the platform's id for a view's text in translation responses.
        val translated = response.getValue("android:text")?.text ?: continue
        val item = host.currentNodes().get(key.toInt()) as NodeInfo? ?: continue
        val node = item.node ?: continue
        // The action's Boolean result is ignored. A node whose action is present but null is
        // passed over by the safe call.
        val nodeAction = node.config.props.getOrNull(Actions.substituteText) as NodeAction? ?: continue
        (nodeAction.action as ((StyledText) -> Boolean)?)?.invoke(StyledText(translated.toString()))
    }
}

fun lastElement(start: StartNode): Node {
    // Follows parent links until one is null and returns that last node. A start without a parent
    // is returned itself.
    return generateSequence<Node>(start) { it.parent }.last()
}

/**
 * Matching ignores case, because lowercase() uses the invariant locale. Unknown strings map to
 * Failed, the same as "failed".
 */
fun parseStatus(status: String): RequestStatus = when (status.lowercase()) {
    "failed" -> Failed
    "accepted" -> Accepted
    "timeout" -> TimedOut
    "blocked" -> Blocked
    "pending" -> Pending
    else -> Failed
}

/**
 * Matching is exact and case-sensitive. Unknown names keep their raw text inside
 * UnrecognizedChallenge.
 */
fun fromChallengeName(value: String): ChallengeName = when (value) {
    "PASSWORD_SRP" -> PasswordSrp
    "PASSWORD" -> Password
    "PASSWORD_VERIFIER" -> PasswordVerifier
    "NEW_PASSWORD_REQUIRED" -> NewPasswordRequired
    "SMS_MFA" -> SmsMfa
    "EMAIL_OTP" -> EmailOtp
    "SMS_OTP" -> SmsOtp
    "SELECT_MFA_TYPE" -> SelectMfaType
    "SOFTWARE_TOKEN_MFA" -> SoftwareTokenMfa
    "SELECT_CHALLENGE" -> SelectChallenge
    "MFA_SETUP" -> MfaSetup
    "DEVICE_SRP_AUTH" -> DeviceSrpAuth
    "DEVICE_PASSWORD_VERIFIER" -> DevicePasswordVerifier
    "ADMIN_NO_SRP_AUTH" -> AdminNoSrpAuth
    "WEB_AUTHN" -> WebAuthn
    "CUSTOM_CHALLENGE" -> CustomChallenge
    else -> UnrecognizedChallenge(value)
}

/**
 * Returns a [ColorStateList] for the resource ID given, using a cache keyed by resources and theme.
 * Theme attributes are resolved against the context's theme.
 */
fun getColorStateListCompat(context: Context, id: Int): ColorStateList {
    val resources = context.resources
    val theme = context.theme
    val key = ColorCacheKey(resources, theme)
    // An entry is reused only when its configuration equals the current one and its theme hash
    // matches: 0 stands for a null theme, otherwise the theme's hashCode.
    val cached: ColorStateList? = synchronized(ColorCache.LOCK) {
        val entries = ColorCache.CACHE[key]
        if (entries != null && entries.size() > 0) {
            val entry = entries[id]
            if (entry != null) {
                if (entry.configuration == resources.configuration &&
                    (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                ) {
                    // The label returns the entry from the synchronized block only, not from the
                    // function, so the null check below still runs.
                    return@synchronized entry.value
                }
                // Stale entry for another configuration or theme.
                entries.remove(id)
            }
        }
        null
    }
    if (cached != null) {
        return cached
    }
    // ColorCache.TYPED_VALUE holds a TypedValue that is reused, and created and stored the first
    // time it is missing.
    val typedValues = ColorCache.TYPED_VALUE
    var value = typedValues.get()
    if (value == null) {
        value = TypedValue()
        typedValues.set(value)
    }
    // resolveRefs true follows references, so the type reflects the final value behind any chain
    // of them.
    resources.getValue(id, value, true)
    var list: ColorStateList? = null
    val type = value.type
    // Plain color values are left to the framework.
    if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
        val xml = resources.getXml(id)
        try {
            // Inflation passes the theme, so theme attributes inside the XML are resolved against
            // it. An exception is logged, and list stays null.
            list = ColorStateListInflater.inflate(resources, xml, theme)
        } catch (e: Exception) {
            SentryLogcatAdapter.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
        }
    }
    // Only lists this code inflated are cached. Framework results are returned without touching
    // the cache.
    if (list != null) {
        synchronized(ColorCache.LOCK) {
            val cache = ColorCache.CACHE
            var entries = cache[key]
            if (entries == null) {
                entries = SparseArray()
                cache[key] = entries
            }
            entries.append(id, ColorCacheEntry(list, key.resources.configuration, theme))
        }
    } else {
        // Reached for plain color values and failed inflation alike.
        list = resources.getColorStateList(id, theme)
    }
    return list
}

/**
 * Resets this state for a generation (with a default model when basic or not loaded yet) and applies
 * the provider's parameter values to it.
 */
fun VideoGenerationState.applyGenerationOptions(isBasicMode: Boolean): VideoGenerationState? {
    // The reset branch runs when basic mode is requested or no model is selected yet. It sets the
    // default preset, empties the prompts and clears image and video guidances, in that order.
    var state: UiState = this
    val isUnloaded = selectedModel == null
    val reducer = GenerationReducer
    if (isBasicMode || isUnloaded) {
        // Null is returned only here, when a reset is needed but there is no model to choose.
        val model = selectDefaultModel() ?: return null
        state = reducer.reduce(this, SetSelectedPreset(model)).state
        state = reducer.reduce(state as VideoGenerationState, SetPrompt("")).state
        state = reducer.reduce(state as VideoGenerationState, SetNegativePrompt("")).state
        state = reducer.reduce(state as VideoGenerationState, ClearImageGuidances).state
        state = reducer.reduce(state as VideoGenerationState, ClearVideoGuidances).state
    }
    val current = state as VideoGenerationState
    // Without provider parameters, the state after the optional reset is returned as is.
    val parameters = reducer.providerParameters(current)
    if (parameters != null) {
        val values = parameters.valuesFor(current)
        var updated: UiState = current

        // Each parameter is optional. A missing or null value leaves that setting untouched, and
        // each reduction feeds the next.
        val promptEnhance = (values["prompt_enhance"] as ParamValue?)?.let { ParamValues.asString(it) }
        if (promptEnhance != null) {
            val option = OptionFactory.promptEnhance(promptEnhance, Int.MAX_VALUE, "", "")
            updated = reducer.reduce(current, SetSelectedPromptEnhance(option)).state
        }
        val mode = (values["mode"] as ParamValue?)?.let { ParamValues.asString(it) }
        if (mode != null) {
            updated = reducer.reduce(
                updated as VideoGenerationState,
                SetSelectedVideoGenerationMode(OptionFactory.videoMode(mode))
            ).state
        }
        val duration = (values["duration"] as ParamValue?)?.let { ParamValues.asNumber(it) }
        if (duration != null) {
            updated = reducer.reduce(updated as VideoGenerationState, SetDuration(duration.toInt())).state
        }
        val smooth = (values["frame_interpolation"] as ParamValue?)?.let { ParamValues.asBoolean(it) }
        if (smooth != null) {
            updated = reducer.reduce(updated as VideoGenerationState, SetIsEnabledSmooth(smooth)).state
        }
        val videoAudio = (values["motion_has_audio"] as ParamValue?)?.let { ParamValues.asBoolean(it) }
        if (videoAudio != null) {
            updated = reducer.reduce(updated as VideoGenerationState, SetIsEnabledAudio(videoAudio)).state
        }
        val quantity = (values["quantity"] as ParamValue?)?.let { ParamValues.asNumber(it) }
        if (quantity != null) {
            updated = reducer.reduce(updated as VideoGenerationState, SetNumberOfVideos(quantity.toInt())).state
        }
        val quality = (values["quality"] as ParamValue?)?.let { ParamValues.asString(it) }
        if (quality != null) {
            updated = reducer.reduce(updated as VideoGenerationState, SetSelectedVideoQuality(quality)).state
        }

        // Always clear style, motion control and motion element
        updated = reducer.reduce(updated as VideoGenerationState, SetSelectedPresetStyle(null)).state
        updated = reducer.reduce(updated as VideoGenerationState, SetSelectedMotionControl(null)).state
        updated = reducer.reduce(updated as VideoGenerationState, SetSelectedMotionElement(null)).state
        updated = reducer.reduce(updated as VideoGenerationState, ClearAllStyles).state
        // Always disable the negative prompt
        updated = reducer.reduce(updated as VideoGenerationState, SetIsEnabledNegativePrompt(false)).state

        // The ratio is read from the state before the parameter reductions, so they cannot change
        // it. A missing or unknown value falls back to AspectRatio.DEFAULT.
        val aspectRatioValue = current.settings.current.aspectRatioValue
        val aspectRatio = if (aspectRatioValue != null) {
            AspectRatio.fromValue(aspectRatioValue) ?: AspectRatio.DEFAULT
        } else {
            AspectRatio.DEFAULT
        }
        updated = reducer.reduce(updated as VideoGenerationState, SetSelectedAspectRatio(aspectRatio)).state

        val withAspectRatio = updated as VideoGenerationState
        // The size is read after the ratio has been applied, so it comes from the state with the
        // new ratio.
        val outputSize = withAspectRatio.settings.current.videoSize()?.sizeValue
        if (outputSize != null) {
            updated = reducer.reduce(withAspectRatio, SetSelectedVideoSize(outputSize)).state
        }

        // Always reset the seed and disable the fixed seed
        updated = reducer.reduce(updated as VideoGenerationState, SetSeed("")).state
        updated = reducer.reduce(updated as VideoGenerationState, SetIsEnabledFixedSeed(false)).state
        state = updated
    }
    return state as VideoGenerationState
}

/** Returns the pull distance of [effect] on Android S and later, else 0. */
fun pullDistanceCompat(effect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return EdgeEffectApi31.getDistance(effect)
    }
    return 0f
}

/**
 * Returns the result of this completed [Future], waiting through interruptions and restoring the
 * interrupt flag afterwards.
 *
 * @throws IllegalStateException if the future is not done.
 */
@Throws(ExecutionException::class)
fun <E> Future<E>.getUninterruptibly(): E {
    // Requiring a finished future means get() only returns a result or throws, and never waits for
    // a computation.
    check(isDone) {
        "Future was expected to be done: %s".format(this)
    }
    var interrupted = false
    try {
        while (true) {
            try {
                // An interruption does not end the loop: get() is called again until it returns or
                // throws something else.
                return get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        // The finally also runs when get() throws ExecutionException or CancellationException, so
        // the interrupt flag is restored in those cases too.
        if (interrupted) Thread.currentThread().interrupt()
    }
}

/**
 * Gets a [Drawable] that corresponds to a particular resource ID.
 *
 * @param context [Context] used to get the [Drawable].
 *
 * @param resourceId ID of the resource to fetch.
 *
 * @return [Drawable] that corresponds to the resource.
 */
fun loadDrawable(
    context: Context, resourceId: Int
): Drawable? {
    return DrawableManager.get().getDrawable(context, resourceId)
}

fun ValueSerializer.wrapDescriptor(): ValueSerializer =
    if (descriptor.isNullable) {
        this
    } else {
        NullableValueSerializer(this)
    }

fun ActiveTopUpState.trimRange(): StyledText =
    text.subSequence(TextRangeUtils.rangeMin(selection), TextRangeUtils.rangeMax(selection))
