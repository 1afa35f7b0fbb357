// Reaches into Compose animation vectors' element access (internal Compose API).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import analytics.PurchaseKind
import analytics.SubmissionEvent
import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.compose.animation.core.AnimationVector
import animation.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedAnimationSpec
import async.AsyncCalls
import checks.Preconditions
import com.android.billingclient.api.Purchase
import com.google.crypto.tink.internal.d_2
import com.google.crypto.tink.internal.f_2
import com.google.crypto.tink.internal.q_2
import com.google.crypto.tink.internal.r_2
import com.google.crypto.tink.internal.v_2
import com.google.crypto.tink.internal.w_2
import com.google.crypto.tink.internal.x_2
import com.google.crypto.tink.internal.y_2
import com.google.crypto.tink.internal.z_2
import com.launchdarkly.sdk.LDValue
import configs.DimensionsConfig
import decay.FlingDecaySpec
import emoji.MetadataList
import entitlement.Entitlement
import entitlement.EntitlementService
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import events.EventDispatcher
import app.error2.AppException
import flags.FlagsProvider
import fling.FlingConstants
import fling.FlingSpline
import flows.FlowCalls
import geometry.Extent
import geometry.Point
import holders.MultiHolder
import io.sentry.util.network.NetworkBody
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import java.util.zip.Inflater
import kotlin.reflect.KClass
import layout.LayoutCoordinates
import locks.LockObject
import logging.ExceptionLogger
import mac.HmacParameters
import mac.MacOption
import matching.MatchGroups
import matchvalues.GroupValuesList
import mediacheck.MediaCompressor
import mediacheck.MediaValidator
import mediasource.CompositeSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.TrackGroupArray
import mediastore.MediaStoreRepository
import model.AttributeValue
import model.AttributeValues
import model.ModelConfiguration
import mutation.MutatePriority
import mutation.MutatorMutex
import omni.OmniModelConfiguration
import pgs.CueBuilder
import physics.FlingCalculator
import pointer.CancelDispatch
import pointer.DispatchToViewState
import pointer.MotionEventDispatch
import pointer.PointerEvent
import pointer.PointerEvents
import pointer.PointerInputChange
import pointer.PointerInteropFilter
import prefs.PreferencesSource
import purchases.PendingPurchases
import purchases.PlayBillingManager
import reconcile.PassResult
import registry.Registries
import schemas.FetchSchemasTask
import schemas.SchemasRepository
import scopes.ScopeCalls
import scrolling.DeltaConsumer
import scrollscope.DeltaScope
import scrolltask.ScrollTask
import serialization.Serializer
import sink.SocketSink
import source.SocketSource
import state.States
import app.io.buffer.Sink
import streams.SocketStreams
import streams.Source
import submission.SubmitPurchasesTask
import subtitle.CuesWithTiming
import subtitle.OutputOptions
import androidx.media3.extractor.text.SubtitleParser
import text.Cue
import timber.log.Timber
import tracking.AnalyticsTracker
import upload.UploadRepository
import util.Consumer
import androidx.media3.common.util.ParsableByteArray
import app.media5.Util

/**
 * Acts as a multi-role holder: a tag and four untyped slots whose contents depend on which
 * constructor built the instance. Each constructor fills the slots for one job: load-event
 * forwarding for a child of a CompositeSource, emoji metadata indexing, a subtitle bitmap decoder,
 * per-dimension animation math, pointer interop dispatch, ViewModel lookup, socket streams, regex
 * match stepping, registry maps with duplicate checks, HMAC parameter validation, and purchase or
 * schema loading. Every method casts slots back to the types its own constructor stored, so it
 * must only be called on an instance built for that role. Several methods create an output object
 * in a slot on first use and overwrite it on later calls.
 */
class TaggedHolder : MediaSourceEventListener, DrmSessionEventListener, SocketStreams, VectorizedAnimationSpec, SubtitleParser {
    /**
     * Read only by toString in this class. Constructors set it either from the caller or to a
     * fixed value.
     */
    var tag: Int
    /**
     * Each role puts different objects in these slots. A method that reads a slot under the wrong
     * role fails with a ClassCastException, or a NullPointerException when the slot is null.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Only first is set here. The other slots stay null until a method fills them on first use, as
     * the animation and group-values methods do.
     */
    constructor(tag: Int, value: Any?) {
        this.tag = tag
        this.first = value
    }

    /**
     * The flag is not stored; all four slots start null.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        uploadRepository: UploadRepository,
        validator: MediaValidator,
        compressor: MediaCompressor,
        mediaStoreRepository: MediaStoreRepository
    ) {
        this.tag = 29
        this.first = uploadRepository
        this.second = validator
        this.third = compressor
        this.fourth = mediaStoreRepository
    }

    /**
     * Role read by loadSchemas, which takes the repository from first and the flags provider from
     * second.
     */
    constructor(
        schemasRepository: SchemasRepository,
        flagsProvider: FlagsProvider,
        exceptionLogger: ExceptionLogger,
        preferences: PreferencesSource?
    ) {
        this.tag = 11
        this.first = schemasRepository
        this.second = flagsProvider
        this.third = exceptionLogger
        this.fourth = preferences
    }

    /**
     * Role read by getViewModel. fourth gets a fresh LockObject so that every lookup on this
     * instance is serialized on one monitor.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) {
        this.tag = 23
        this.first = store
        this.second = factory
        this.third = defaultExtras
        this.fourth = LockObject()
    }

    /**
     * Role for socket streams. The sink and source receive this holder, and cancel and toString
     * read the socket back from first.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        this.tag = 19
        this.first = socket
        this.second = AtomicInteger()
        this.third = SocketSink(this)
        this.fourth = SocketSource(this)
    }

    /**
     * Role read by appendQueryParameter. fourth starts with length 0, so the first appended
     * parameter gets the '?' separator. second keeps the descriptor's serial name.
     */
    constructor(serializer: Serializer) {
        this.tag = 10
        this.third = ""
        this.fourth = ""
        this.first = serializer
        this.second = serializer.descriptor.serialName()
    }

    /**
     * The dispatch state starts as Unknown. first, the layout coordinates, stays null until
     * assigned from outside; dispatchToView and finishDispatch throw IllegalStateException while
     * it is still null.
     */
    constructor(filter: PointerInteropFilter) {
        this.tag = 9
        this.fourth = filter
        this.second = DispatchToViewState.Unknown
    }

    /**
     * Role used by submitChunk, which reads second and fourth, and by refreshEntitlement, which
     * reads third.
     */
    constructor(
        playBillingManager: PlayBillingManager,
        repository: MultiHolder?,
        entitlementService: EntitlementService?,
        analyticsTracker: AnalyticsTracker
    ) {
        this.tag = 28
        this.first = playBillingManager
        this.second = repository
        this.third = entitlementService
        this.fourth = analyticsTracker
    }

    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            // Role read by decodeFrames. first wraps the raw input, second receives inflated data,
            // and third collects section fields. fourth stays null until an Inflater is first
            // needed.
            24 -> {
                first = ParsableByteArray()
                second = ParsableByteArray()
                third = CueBuilder()
            }

            else -> {
                // Any tag other than 24 gets four empty maps. This matches the register* methods,
                // which each read one of these maps.
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Each of the four maps is copied. Later registrations through this holder therefore do not
     * change the maps of the registry passed in.
     */
    constructor(registry: z_2) {
        this.tag = 2
        this.first = HashMap(registry.a)
        this.second = HashMap(registry.b)
        this.third = HashMap(registry.c)
        this.fourth = HashMap(registry.d)
    }

    /**
     * Copies attributes and items so later changes by the caller do not show here. A null item
     * list becomes the shared immutable empty list, so fourth is never null in this role.
     */
    constructor(key: String?, value: LDValue?, attributes: HashMap<Any?, Any?>, items: List<Any?>?) {
        this.tag = 3
        this.first = key
        this.second = value
        this.third = HashMap(attributes)
        this.fourth = if (items == null) Collections.EMPTY_LIST else ArrayList(items)
    }

    constructor(typeface: Typeface, metadataList: MetadataList) {
        this.tag = 0
        this.fourth = typeface
        this.first = metadataList
        this.third = EmojiNode(1024)
        // The metadata list is a flatbuffer table; field 6 holds the vector of emoji items.
        val listOffset = metadataList.fieldOffset(6)
        val listLength: Int
        if (listOffset != 0) {
            val vectorOffset = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        this.second = CharArray(listLength * 2)
        val itemOffset = metadataList.fieldOffset(6)
        val itemCount: Int
        if (itemOffset != 0) {
            val vectorOffset = itemOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            itemCount = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        // Each item is read through a fresh EmojiRasterizer bound to this holder and its index, so
        // metadataItem re-reads the same flatbuffer entry each time.
        for (index in 0 until itemCount) {
            val rasterizer = EmojiRasterizer(this, index)
            val idItem = rasterizer.metadataItem()
            val idOffset = idItem.fieldOffset(4)
            // Writes the item's id field as UTF-16 into slots index*2 and index*2+1. An item
            // without that field writes code point 0.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                this.second as CharArray,
                index * 2
            )
            val codepointsItem = rasterizer.metadataItem()
            val codepointsOffset = codepointsItem.fieldOffset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val vectorOffset = codepointsOffset + codepointsItem.position
                val vectorStart = (codepointsItem.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                codepointsLength = (codepointsItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // Rejects an item with no code points. Without this check, put below would receive an
            // end index of -1.
            Preconditions.checkArgument("invalid metadata codepoint length", codepointsLength > 0)
            val rootNode = this.third as EmojiNode
            val lengthItem = rasterizer.metadataItem()
            val lengthOffset = lengthItem.fieldOffset(16)
            val length: Int
            if (lengthOffset != 0) {
                val vectorOffset = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                length = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                length = 0
            }
            // Adds the item to the node tree rooted in third, over code point positions 0 through
            // length-1. For example, a three-code-point sequence is inserted with 0..2.
            rootNode.put(rasterizer, 0, length - 1)
        }
    }

    /**
     * Role used by scroll. second is a DeltaScope bound to this holder, third a MutatorMutex for
     * prioritised exclusive access, and fourth a state starting at false.
     */
    constructor(onDelta: DeltaConsumer) {
        this.tag = 26
        this.first = onDelta
        this.second = DeltaScope(this)
        this.third = MutatorMutex()
        this.fourth = States.mutableState(false)
    }

    constructor(source: CompositeSource, childId: Any?) {
        this.tag = 12
        this.fourth = source
        val eventDispatcher = source.eventDispatcher
        // Both dispatchers start at window 0 with no period. updateLoadState replaces them once an
        // event arrives for a real window or period.
        this.second = EventDispatcher(eventDispatcher.listenerAndHandlers, 0, null)
        val drmEventDispatcher = source.drmEventDispatcher
        this.third = EventDispatcher(drmEventDispatcher.listenerAndHandlers, 0, null)
        this.first = childId
    }

    /**
     * Holds the matcher in its current match state together with the searched input. third gives
     * access to the groups through this holder.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        this.tag = 5
        this.first = matcher
        this.second = input
        this.third = MatchGroups(1, this)
    }

    /**
     * Wraps the values in observable states. second and fourth both start from size, and third
     * starts from extent.
     */
    constructor(position: Long, size: Long, extent: Long) {
        this.tag = 20
        this.first = States.mutableState(Point(position))
        this.second = States.mutableState(Extent(size))
        this.third = States.mutableState(Extent(extent))
        this.fourth = States.mutableState(Extent(size))
    }

    /**
     * Delegates to the generic constructor with tag 21 and stores a MultiHolder built from the
     * spec in first.
     */
    constructor(spec: FloatAnimationSpec) : this(21, MultiHolder(3, spec))

    constructor(tracks: TrackGroupArray, trackFlags: BooleanArray) {
        this.tag = 13
        this.first = tracks
        this.second = trackFlags
        // third and fourth get fresh all-false flag arrays, one entry per track group, next to the
        // caller's flags in second.
        val length = tracks.length
        this.third = BooleanArray(length)
        this.fourth = BooleanArray(length)
    }

    override fun reportStart(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // Like the other report* methods, this forwards only when updateLoadState can map the
        // event to this child. The media times are translated by clampRange before dispatch.
        if (updateLoadState(windowIndex, mediaPeriodId)) {
            (this.second as EventDispatcher).dispatchStart(loadEventInfo, clampRange(mediaLoadData, mediaPeriodId))
        }
    }

    override fun reportProgress(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData) {
        // Progress events carry no LoadEventInfo, but they pass through the same mapping and time
        // translation.
        if (updateLoadState(windowIndex, mediaPeriodId)) {
            (this.second as EventDispatcher).dispatchProgress(clampRange(mediaLoadData, mediaPeriodId))
        }
    }

    override fun reportFailure(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // The error and the cancel flag are passed through unchanged; only the window, period and
        // media times are translated.
        if (updateLoadState(windowIndex, mediaPeriodId)) {
            (this.second as EventDispatcher).dispatchFailure(
                loadEventInfo,
                clampRange(mediaLoadData, mediaPeriodId),
                error,
                wasCanceled
            )
        }
    }

    override fun reportResponse(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        if (updateLoadState(windowIndex, mediaPeriodId)) {
            (this.second as EventDispatcher).dispatchResponse(loadEventInfo, clampRange(mediaLoadData, mediaPeriodId))
        }
    }

    override fun reportFinish(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        if (updateLoadState(windowIndex, mediaPeriodId)) {
            (this.second as EventDispatcher).dispatchFinish(loadEventInfo, clampRange(mediaLoadData, mediaPeriodId))
        }
    }

    /**
     * Maps the parent's window and period to this child's, using the child id in first and the
     * CompositeSource in fourth. Returns false when the event does not belong to this child. As a
     * side effect, it re-targets the media and DRM dispatchers in second and third.
     */
    fun updateLoadState(windowIndex: Int, mediaPeriodId: MediaPeriodId?): Boolean {
        val childId = this.first
        val source = this.fourth as CompositeSource
        val childPeriodId: MediaPeriodId?
        if (mediaPeriodId != null) {
            // A non-null period that the source cannot map drops the event. A null period stays
            // null and the event is still forwarded.
            childPeriodId = source.getChildPeriodId(childId, mediaPeriodId) ?: return false
        } else {
            childPeriodId = null
        }
        val childWindowIndex = source.getChildWindowIndex(windowIndex, childId)

        val mediaDispatcher = this.second as EventDispatcher
        // The dispatcher is rebuilt only when its window or period differs. Consecutive events for
        // the same child period therefore reuse it.
        if (mediaDispatcher.windowIndex != childWindowIndex || !Util.areEqual(mediaDispatcher.mediaPeriodId, childPeriodId)) {
            val eventDispatcher = source.eventDispatcher
            this.second = EventDispatcher(eventDispatcher.listenerAndHandlers, childWindowIndex, childPeriodId)
        }

        val drmDispatcher = this.third as EventDispatcher
        // The DRM dispatcher is checked on its own but targets the same window and period, so both
        // dispatchers always end up aligned.
        if (drmDispatcher.windowIndex != childWindowIndex || !Util.areEqual(drmDispatcher.mediaPeriodId, childPeriodId)) {
            val drmEventDispatcher = source.drmEventDispatcher
            this.third = EventDispatcher(drmEventDispatcher.listenerAndHandlers, childWindowIndex, childPeriodId)
        }

        return true
    }

    /**
     * Translates the event's start and end media times into this child's timeline through the
     * source.
     */
    fun clampRange(event: MediaLoadData, mediaPeriodId: MediaPeriodId?): MediaLoadData {
        val source = this.fourth as CompositeSource
        val childId = this.first
        val first = event.mediaStartTimeMs
        val start = source.getChildMediaTime(first, childId)
        val last = event.mediaEndTimeMs
        val end = source.getChildMediaTime(last, childId)
        // Returns the original object when neither time changes, avoiding an allocation. For
        // example, 1000 and 2000 mapped to 1000 and 2000 return the event itself; a shift to 0 and
        // 1000 builds a new MediaLoadData.
        return if (start == first && end == last) {
            event
        } else MediaLoadData(event.dataType, event.trackType, event.trackFormat, start, end)
    }

    /**
     * Reads the "quantity" attribute from the map in first. It falls back to 1 when the attribute
     * is missing or AttributeValues.asInt gives null for it.
     */
    fun getQuantity(): Int {
        val attributes = this.first as LinkedHashMap<*, *>
        val attribute = attributes["quantity"] as AttributeValue?
        if (attribute != null) {
            val quantity = AttributeValues.asInt(attribute)
            if (quantity != null) {
                return quantity
            }
        }
        return 1
    }

    /**
     * An explicit config in second takes priority. Otherwise a "dimensions" string attribute
     * becomes the third constructor argument. Without either, an all-null config is returned. The
     * built config is not stored back into second.
     */
    fun getDimensionsConfig(): DimensionsConfig {
        var config = this.second as DimensionsConfig?
        if (config == null) {
            val attributes = this.first as LinkedHashMap<*, *>
            val attribute = attributes["dimensions"] as AttributeValue?
            val dimensions = if (attribute != null) AttributeValues.asString(attribute) else null
            if (dimensions != null) {
                return DimensionsConfig(null, null, dimensions)
            }
            config = DimensionsConfig(null, null, null)
        }
        return config
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    fun registerParser(parser: d_2) {
        val index = x_2(v_2::class.java, parser.a)
        val parsers = this.second as HashMap<Any?, Any?>
        // Registering again under an existing key succeeds only if both objects are equal in both
        // directions. A different object throws, so an existing entry is never replaced.
        if (parsers.containsKey(index)) {
            val existing = parsers[index] as d_2
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: $index")
            }
            return
        }
        parsers[index] = parser
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    fun registerSerializer(serializer: f_2) {
        val index = y_2(serializer.a, v_2::class.java)
        // Serializers go into first and parsers into second. The two methods below use fourth and
        // third, so each kind of registration keeps its own map.
        val serializers = this.first as HashMap<Any?, Any?>
        if (serializers.containsKey(index)) {
            val existing = serializers[index] as f_2
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: $index")
            }
            return
        }
        serializers[index] = serializer
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    fun registerParametersParser(parser: q_2) {
        val index = x_2(w_2::class.java, parser.a)
        // The same duplicate rule as registerParser applies, keyed with w_2 in place of v_2.
        val parsers = this.fourth as HashMap<Any?, Any?>
        if (parsers.containsKey(index)) {
            val existing = parsers[index] as q_2
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: $index")
            }
            return
        }
        parsers[index] = parser
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    fun registerParametersSerializer(serializer: r_2) {
        val index = y_2(serializer.a, w_2::class.java)
        // The same duplicate rule as registerSerializer applies, keyed with w_2 in place of v_2.
        val serializers = this.third as HashMap<Any?, Any?>
        if (serializers.containsKey(index)) {
            val existing = serializers[index] as r_2
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: $index")
            }
            return
        }
        serializers[index] = serializer
    }

    @Throws(GeneralSecurityException::class)
    fun buildParameters(): HmacParameters {
        // All four fields must be set before any range check runs, so a missing field is reported
        // ahead of an out-of-range one.
        val keySizeInBytes = this.first as Int?
            ?: throw GeneralSecurityException("key size is not set")

        if (this.second as Int? == null) {
            throw GeneralSecurityException("tag size is not set")
        }

        if (this.third as MacOption? == null) {
            throw GeneralSecurityException("hash type is not set")
        }

        if (this.fourth as MacOption? == null) {
            throw GeneralSecurityException("variant is not set")
        }

        // The key must be at least 16 bytes long. For example, 15 throws
        // InvalidAlgorithmParameterException, while 16 passes.
        if (keySizeInBytes < 16) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.first as Int?)
            )
        }

        val tagSizeInBytes = this.second as Int
        val hashType = this.third as MacOption

        // Tags shorter than 10 bytes are rejected for every hash type.
        if (tagSizeInBytes < 10) {
            throw GeneralSecurityException(
                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSizeInBytes)
            )
        }

        // The upper tag limit is the hash's output length in bytes. For example, SHA256 with a tag
        // of 32 passes and 33 throws; SHA1 allows at most 20.
        when (hashType) {
            MacOption.SHA1 -> if (tagSizeInBytes > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSizeInBytes)
                )
            }

            MacOption.SHA224 -> if (tagSizeInBytes > 28) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSizeInBytes)
                )
            }

            MacOption.SHA256 -> if (tagSizeInBytes > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSizeInBytes)
                )
            }

            MacOption.SHA384 -> if (tagSizeInBytes > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSizeInBytes)
                )
            }

            MacOption.SHA512 -> if (tagSizeInBytes > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSizeInBytes)
                )
            }

            else -> throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
        }

        // The arguments are passed as key size, tag size, then the option in fourth, then the
        // option in third.
        return HmacParameters(
            this.first as Int,
            this.second as Int,
            this.fourth as MacOption,
            this.third as MacOption
        )
    }

    /**
     * When a dispatch to the view is in progress, converts the event at the root offset of the
     * layout coordinates and sends it through CancelDispatch. In every case the state ends as
     * NotDispatching.
     */
    fun finishDispatch(event: PointerEvent) {
        if (this.second as DispatchToViewState? == DispatchToViewState.Dispatching) {
            val coordinates = this.first as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            PointerEvents.toMotionEventScope(
                event,
                coordinates.localToRoot(0L),
                CancelDispatch(this.fourth as PointerInteropFilter, 1),
                true
            )
        }
        this.second = DispatchToViewState.NotDispatching
    }

    fun dispatchToView(event: PointerEvent, consumeChanges: Boolean) {
        val filter = this.fourth as PointerInteropFilter
        val changes = event.changes as List<*>
        // If any change was already consumed upstream, the view stream is closed with
        // finishDispatch and nothing new is sent.
        for (i in 0 until changes.size) {
            if ((changes[i] as PointerInputChange).isConsumed()) {
                finishDispatch(event)
                return
            }
        }
        val coordinates = this.first as LayoutCoordinates?
            ?: throw IllegalStateException("layoutCoordinates not set")
        // The dispatch callback receives this holder, and the state is re-read right after the
        // conversion because that call may change it.
        PointerEvents.toMotionEventScope(event, coordinates.localToRoot(0L), MotionEventDispatch(0, this, filter), false)
        if (this.second as DispatchToViewState? == DispatchToViewState.Dispatching) {
            // Consuming every change hides the event from other handlers while the view is
            // receiving it, but only when the caller asks for that.
            if (consumeChanges) {
                for (i in 0 until changes.size) {
                    (changes[i] as PointerInputChange).consume()
                }
            }
            val internalEvent = event.internalPointerEvent
            if (internalEvent != null) {
                // Movement consumption is suppressed only while the filter does not disallow
                // interception.
                internalEvent.suppressMovementConsumption = !filter.disallowIntercept
            }
        }
    }

    /**
     * Computes, for each dimension, where a fling starting at initialValue with initialVelocity
     * comes to rest, using the FlingDecaySpec in first. The result vector lives in fourth and is
     * overwritten on every call.
     */
    fun computeTarget(initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (this.fourth == null) {
            this.fourth = initialValue.newVector()
        }
        val targets = this.fourth as AnimationVector
        for (i in 0 until targets.size()) {
            val decay = this.first as FlingDecaySpec
            val value = initialValue.get(i)
            val velocity = initialVelocity.get(i)
            val calculator = decay.calculator as FlingCalculator
            val deceleration = calculator.splineDeceleration(velocity)
            val decelerationRate = FlingConstants.DECELERATION_RATE
            val friction = calculator.friction * calculator.physicalCoefficient
            // Distance equals friction times physicalCoefficient times exp(r/(r-1) times the
            // spline deceleration), where r is the deceleration rate. The target is value plus
            // that distance in the direction of the velocity.
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration) * friction).toFloat()
            targets.set(i, Math.signum(velocity) * distance + value)
        }
        return this.fourth as AnimationVector
    }

    /**
     * Gives each dimension's fling velocity at playTimeNanos in units per second. The vector is
     * allocated once into third and reused on later calls.
     */
    fun computeVelocity(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (this.third == null) {
            this.third = initialValue.newVector()
        }
        val velocities = this.third as AnimationVector
        for (i in 0 until velocities.size()) {
            val decay = this.first as FlingDecaySpec
            val velocity = initialVelocity.get(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (decay.calculator as FlingCalculator).flingInfo(velocity)
            val duration = flingInfo.duration
            // Converts play time to a fraction of the fling duration in milliseconds. For example,
            // 150 ms of a 300 ms fling gives 0.5. A duration of 0 uses 1.0, the end of the spline.
            val velocityCoefficient = FlingSpline.flingPosition(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            velocities.set(
                i,
                Math.signum(flingInfo.initialVelocity) * velocityCoefficient * flingInfo.distance / duration * 1000.0f
            )
        }
        return this.third as AnimationVector
    }

    /**
     * Asks the per-dimension animation at index i in first for each dimension's velocity. The
     * vector is allocated once into third and overwritten on every call.
     */
    override fun computeVelocityAt(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (this.third == null) {
            this.third = initialVelocity.newVector()
        }
        val velocities = this.third as AnimationVector
        for (i in 0 until velocities.size()) {
            velocities.set(
                i,
                (this.first as Animations).get(i).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return this.third as AnimationVector
    }

    override fun computeValue(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Values use second while velocities use third and end velocities use fourth, so each
        // result vector can be held by the caller between calls without being overwritten by
        // another kind of query.
        if (this.second == null) {
            this.second = initialValue.newVector()
        }
        val values = this.second as AnimationVector
        for (i in 0 until values.size()) {
            values.set(
                i,
                (this.first as Animations).get(i).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return this.second as AnimationVector
    }

    /**
     * The overall duration is the longest single-dimension duration. For example, 200 ms and 300
     * ms give 300 ms. It is 0 when the vector is empty.
     */
    override fun computeMaxDuration(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        var duration = 0L
        for (i in 0 until initialValue.size()) {
            duration = Math.max(
                duration,
                (this.first as Animations).get(i).getDurationNanos(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return duration
    }

    override fun computeEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The vector is allocated only on the first call; later calls overwrite the same vector in
        // fourth.
        if (this.fourth == null) {
            this.fourth = initialVelocity.newVector()
        }
        val velocities = this.fourth as AnimationVector
        for (i in 0 until velocities.size()) {
            velocities.set(
                i,
                (this.first as Animations).get(i).getEndVelocity(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return this.fourth as AnimationVector
    }

    /**
     * Returns the ViewModel stored under key if it has the requested class; otherwise it creates
     * one with the factory and stores it. The whole lookup holds the lock in fourth, so concurrent
     * calls for one key create at most one instance.
     */
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        var viewModel: ViewModel?
        synchronized(this.fourth as LockObject) {
            val store = this.first as ViewModelStore
            viewModel = store.get(key)
            // isInstance is false for null, so an empty key or a model of another class both lead
            // to creation.
            if (modelClass.isInstance(viewModel)) {
                val factory = this.second as ViewModelProvider.Factory
                if (factory is SavedStateViewModelFactory) {
                    // A SavedStateViewModelFactory is told when an existing model is handed out
                    // again.
                    factory.onRequery(viewModel!!)
                }
            } else {
                val extras = MutableCreationExtras(this.third as CreationExtras)
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                val factory = this.second as ViewModelProvider.Factory
                // Tries the KClass overload first and falls back on AbstractMethodError to the
                // Java-class overload with extras, then without extras. This supports factories
                // that implement only an older create method.
                viewModel = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                // Any previous model under the same key of a different class is replaced.
                store.put(key, viewModel!!)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    /**
     * The list is created on first access and cached in fourth, so repeated calls return the same
     * instance.
     */
    fun getGroupValues(): List<*> {
        if (this.fourth == null) {
            this.fourth = GroupValuesList(this)
        }
        return this.fourth as List<*>
    }

    /**
     * The first parameter is prefixed with '?' and every later one with '&'. For example,
     * appending a=1 then b=2 gives "?a=1&b=2". Names and values are appended as given.
     */
    fun appendQueryParameter(name: String, value: String) {
        val separator = if ((this.fourth as String).length == 0) "?" else "&"
        this.fourth = (this.fourth as String) + separator + name + "=" + value
    }

    /**
     * Submits one chunk of pending purchases and returns the pass result. It returns null when the
     * session changed before submission or when the submission failed with an AppException, so the
     * caller can treat both as "no result".
     */
    suspend fun submitChunk(
        pending: PendingPurchases,
        chunk: List<*>,
        isSessionCurrent: () -> Any?,
        firstChunk: Boolean
    ): PassResult? {
        val tracker = this.fourth as AnalyticsTracker
        // The session is checked before any tracking or network work, so a stale pass sends
        // nothing.
        if (!(isSessionCurrent.invoke() as Boolean)) {
            Timber.a.i("OOAP session changed mid-pass; aborting before submission")
            return null
        }
        // Events are tracked only on the first chunk, one per subscription and one per one-time
        // purchase, so a pass split into chunks is not counted more than once. For example, two
        // subscriptions and three one-time purchases give five events.
        if (firstChunk) {
            val trackingError = runCatching {
                for (i in 0 until pending.subscriptions.size) {
                    tracker.track(SubmissionEvent(PurchaseKind.SUBSCRIPTION))
                }
                for (i in 0 until pending.oneTimePurchases.size) {
                    tracker.track(SubmissionEvent(PurchaseKind.OTP))
                }
            }.exceptionOrNull()
            // A tracking failure is logged and does not stop the submission.
            if (trackingError != null) {
                Timber.a.j(trackingError, "OOAP submission tracking failed; continuing the pass")
            }
        }
        return try {
            val repository = this.second as MultiHolder?
            val subscriptionTokens = pending.subscriptions.map { (it as Purchase).d() }
            // All subscription tokens are sent with every chunk, alongside the tokens of this
            // chunk only.
            val chunkTokens = chunk.map { (it as Purchase).d() }
            val result = AsyncCalls.runInScope(
                SubmitPurchasesTask(repository, subscriptionTokens, chunkTokens, pending.receipts, null, 28)
            ) as PassResult
            Timber.a.a("OOAP aggregate pass: retry=" + result.retry + " subscription=" + result.subscription + " topUps=" + result.topUps)
            result
        } catch (e: AppException) {
            Timber.a.e(e, "OOAP submission failed; deferring to the next foreground")
            null
        }
    }

    /**
     * Runs the block in a ScrollTask bound to this holder and the given priority; the mutex in
     * third arbitrates between callers of different priority.
     */
    suspend fun scroll(priority: MutatePriority, block: Function2<*, *, *>) {
        ScopeCalls.enterScope(ScrollTask(this, priority, block, null))
    }

    /**
     * Waits for the first entitlement emitted by the service in third. On an AppException it logs
     * at a level chosen by the flag and returns null instead of throwing.
     */
    suspend fun refreshEntitlement(userDetailsOnly: Boolean): Entitlement? {
        return try {
            val service = this.third as EntitlementService
            val updates = service.entitlementUpdates(userDetailsOnly)
            FlowCalls.awaitFirst(updates) as Entitlement?
        } catch (e: AppException) {
            if (userDetailsOnly) {
                Timber.a.j(e, "OOAP user-details read failed; skipping the single-incumbent check")
            } else {
                Timber.a.e(e, "OOAP entitlement refresh failed")
            }
            null
        }
    }

    /**
     * Returns the sink created in the socket constructor, so every call yields the same object.
     */
    override fun getOutputStream(): Sink {
        return this.third as SocketSink
    }

    override fun getInputStream(): Source {
        return this.fourth as SocketSource
    }

    /**
     * Closing the socket also affects the sink and source built on this holder, since they share
     * it.
     */
    override fun cancel() {
        (this.first as Socket).close()
    }

    /**
     * Matcher.end is exclusive, hence the half-open range. A match of "ab" at index 3 gives 3..4.
     */
    fun getMatchRange(): IntRange {
        val matcher = this.first as Matcher
        return matcher.start() until matcher.end()
    }

    fun getNextMatch(): TaggedHolder? {
        val input = this.second as CharSequence
        val matcher = this.first as Matcher

        // After an empty match the search moves one character further so it cannot find the same
        // empty match forever. For example, "a*" on "bb" matches empty at 0, so the next search
        // starts at 1.
        val nextSearchIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0

        // If search position is past the end of the input, stop now.
        if (nextSearchIndex <= input.length) {
            // A new matcher is used so the match state held by this instance does not change; each
            // step returns a new holder.
            val nextMatcher = matcher.pattern().matcher(input)
            if (!nextMatcher.find(nextSearchIndex)) {
                return null
            }
            return TaggedHolder(nextMatcher, input)
        }
        return null
    }

    /**
     * Parses a run of sections from data and emits all cues built from them in one CuesWithTiming.
     * Sections set plane size and position, the palette and bitmap bytes in the CueBuilder, and an
     * end section turns what has been collected into a cue.
     */
    override fun decodeFrames(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: OutputOptions,
        output: Consumer<CuesWithTiming>
    ) {
        val cueBuilder = this.third as CueBuilder
        val buffer = this.first as ParsableByteArray
        // The buffer is limited to offset+length, so bytes after the frame are never read.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val inflatedBuffer = this.second as ParsableByteArray

        // Compressed payloads start with the zlib header byte 0x78.
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120) {
            if (this.fourth == null) {
                this.fourth = Inflater()
            }
            // If inflation fails, the buffer keeps the original bytes and parsing goes on over
            // them.
            if (Util.inflate(buffer, inflatedBuffer, this.fourth as Inflater)) {
                buffer.reset(inflatedBuffer.data, inflatedBuffer.limit)
            }
        }

        // The builder is cleared before parsing, so nothing from a previous call leaks into this
        // one.
        cueBuilder.planeWidth = 0
        val colors = cueBuilder.colors
        val bitmapData = cueBuilder.bitmapData
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        bitmapData.reset(0)
        cueBuilder.colorsSet = false

        val cues = ArrayList<Cue>()
        // Each section begins with a 1-byte type and a 2-byte length. Fewer than 3 bytes left
        // means no complete header and ends the loop.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            var cue: Cue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette definition.
                        20 -> if (sectionLength % 5 == 2) {
                            // After 2 skipped bytes, the palette is 5-byte entries of id, Y, Cr,
                            // Cb and alpha. For example, a length of 12 gives 12/5 = 2 entries.
                            // Unlisted ids stay 0 because the table is cleared first.
                            buffer.skipBytes(2)
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val id = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val luma = y.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // Standard YCbCr-to-RGB conversion with each channel clamped to
                                // 0..255, packed as ARGB. For example, Y=128, Cr=128, Cb=128 and
                                // alpha=255 give 0xFF808080.
                                colors[id] = (Util.constrainValue((1.402 * crOffset + luma).toInt(), 0, 255) shl 16) or
                                    (alpha shl 24) or
                                    (Util.constrainValue((luma - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8) or
                                    Util.constrainValue((cbOffset * 1.772 + luma).toInt(), 0, 255)
                            }
                            cueBuilder.colorsSet = true
                        }

                        // Bitmap (object) definition.
                        21 -> if (sectionLength >= 4) {
                            buffer.skipBytes(3)
                            // Bit 0x80 of this byte marks a section that carries the header with
                            // the total length and dimensions; other sections only add more bitmap
                            // bytes.
                            val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            var valid = true
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    valid = false
                                } else {
                                    var totalLength = buffer.readUnsignedInt24()
                                    if (totalLength < 4) {
                                        valid = false
                                    } else {
                                        cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                        cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                        // The 24-bit total length includes the 4 bytes of width
                                        // and height, so only the rest is reserved for pixel data.
                                        totalLength -= 4
                                        bitmapData.reset(totalLength)
                                        // 11 equals the 4 leading bytes plus the 3-byte length
                                        // plus the 4 dimension bytes. For example, a section of
                                        // length 20 leaves 9 data bytes.
                                        remaining = sectionLength - 11
                                    }
                                }
                            }
                            if (valid) {
                                val bitmapPosition = bitmapData.position
                                val bitmapLimit = bitmapData.limit
                                // Copies no more than the space left in bitmapData, so extra bytes
                                // are dropped and the section end is restored by the position jump
                                // below.
                                if (bitmapPosition < bitmapLimit && remaining > 0) {
                                    val bytesToRead = Math.min(remaining, bitmapLimit - bitmapPosition)
                                    buffer.readBytes(bitmapData.data, bitmapPosition, bytesToRead)
                                    bitmapData.setPosition(bitmapPosition + bytesToRead)
                                }
                            }
                        }

                        // Presentation composition.
                        22 -> if (sectionLength >= 19) {
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }

                        else -> {}
                    }
                    cue = null
                } else {
                    // End of display set: build the cue from the collected sections.
                    val bitmapLimit = bitmapData.limit
                    // A cue is built only when plane and bitmap sizes are non-zero, a palette was
                    // set, and exactly the declared number of bitmap bytes arrived; any incomplete
                    // set yields no cue.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 &&
                        cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0 &&
                        bitmapLimit != 0 && bitmapData.position == bitmapLimit && cueBuilder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val argbPixels = IntArray(pixelCount)
                        var index = 0
                        // Decodes run-length data: a non-zero byte is one pixel of that palette
                        // colour, and a 0 byte introduces a run code.
                        while (index < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            val nextIndex: Int
                            if (colorIndex != 0) {
                                nextIndex = index + 1
                                argbPixels[index] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                // A run code of 0 writes no pixel and leaves the pixel index where
                                // it was.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Without bit 0x40 the run is the low 6 bits; with it, those 6
                                // bits form the high part of a 14-bit count completed by the next
                                // byte. For example, 0x00 0x05 gives 5 pixels.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                // Bit 0x80 means a colour index follows; otherwise the run uses
                                // colour 0. For example, 0x00 0x83 0x07 fills 3 pixels with colour
                                // 7.
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                nextIndex = runLength + index
                                Arrays.fill(argbPixels, index, nextIndex, color)
                            }
                            index = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(
                            argbPixels,
                            cueBuilder.bitmapWidth,
                            cueBuilder.bitmapHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        // Size and position become fractions of the plane. For example, on a
                        // 1920-wide plane, x=480 gives 0.25 and a width of 960 gives 0.5.
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        cue = Cue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                            Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    // The builder is cleared after every end section, whether or not a cue was
                    // built, so each display set starts fresh.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.reset(0)
                    cueBuilder.colorsSet = false
                }
                // Jumps to the declared end, so unknown section types and unread bytes are
                // skipped.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun toString(): String {
        return when (tag) {
            // Only tags 16 and 19 get a custom string. Tag 16 prints the four slots, with null
            // shown for any slot that is unset.
            16 -> "ReplayNetworkRequestOrResponse{statusCode=" + (this.first as Int?) + ", size=" + (this.second as Long?) +
                ", body=" + (this.third as NetworkBody?) + ", headers=" + (this.fourth as LinkedHashMap<*, *>?) + "}"

            19 -> (this.first as Socket).toString()

            else -> super.toString()
        }
    }

    suspend fun loadSchemas(release: String): OmniModelConfiguration? {
        val repository = this.first as SchemasRepository
        // The second element of the fetched pair is the schema list.
        val fetched = AsyncCalls.runInScope(FetchSchemasTask(repository, release, null)) as Pair<*, *>
        val schemas = fetched.second as List<*>

        val log = Timber.a
        log.a("Got " + schemas.size + " schemas for release " + release)

        // An empty list returns null before any registry or configuration is built.
        if (schemas.isEmpty()) {
            log.a("No schemas found for release $release")
            return null
        }

        // A fresh registry is created on every call, so schemas from an earlier release are not
        // mixed in.
        val registry = Registries.create()
        registry.schemaStore.addAll(schemas)
        log.a("Schemas registered")

        log.a("Creating ModelConfiguration")
        val modelConfig = ModelConfiguration(schemas, registry, this.second as FlagsProvider)

        log.a("Creating OmniModelConfiguration")
        return OmniModelConfiguration(modelConfig)
    }

    companion object {

    }
}
