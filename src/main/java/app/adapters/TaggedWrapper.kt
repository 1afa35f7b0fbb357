/*
 * Adapts many unrelated interfaces onto one class whose kind, fixed by the chosen constructor,
 * decides what target holds. Methods cast target to the type they expect, so a method is usable
 * only on instances of the matching role. Some roles keep mutable state in target across calls:
 * the pointer map that mapRecords updates, and the two-level map behind getCached and getOrCreate.
 * Keysets flow from parseKeyset into a kind 21 instance, which toPrimitiveSet validates and wraps.
 * Image loads pair computeCacheKey with findCachedBitmap, and analytics events flow from
 * writeEvents through writeEventContext and the companion helpers into one JSON array.
 */
package app.adapters

import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.ContentInfo
import android.view.ScrollFeedbackProvider
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.widget.NestedScrollView
import analytics.AnalyticsEvent
import analytics.CounterValue
import analytics.CustomEvent
import analytics.EventsConfig
import analytics.FlagEvent
import analytics.FlagSummary
import analytics.IdentifyEvent
import analytics.IndexEvent
import analytics.IntKeyedArray
import analytics.SummaryData
import attributes.AttributeAccess
import authoptions.AuthOptionResolver
import authoptions.ResolveRequest
import authscheme.AuthScheme
import authscheme.AuthSchemeProvider
import awsclient.ClientSettings
import billing.BillingServiceClient
import billing.BillingServiceProxy
import callbacks.PrefetchCallback
import checks.StateChecks
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import compat.ContentInfoWrapper
import compat.InputContentInfoImpl
import compat.ScrollFeedbackImpl
import compat.ViewControllerApi30
import compat.ViewControllerBase
import contentinfo.ContentInfoBuilder
import crypto.Decrypter
import delegates.MultiDelegate
import delegates.TextSupplier
import app.descriptor.Descriptor
import fields.DeserializationException
import fields.FieldReader
import fields.WriteGuard
import app.compose.lambda.FontSpec
import formats.FieldFormat
import formats.FieldValue
import generation.GenerationDetails
import gms.ParcelableRequest
import gms.ServiceClient
import gmscall.ServiceCall
import imageload.BitmapPicture
import imageload.DataUri
import imageload.Extras
import imageload.LoadListener
import imageload.LoaderImpl
import imageload.Picture
import app.support.bridge.MultiHandler
import json.EventJsonWriter
import keys.KeyBuilder
import keysets.KeysetReader
import layout.ConstraintsBox
import lazygrid.GridLayoutInfo
import lazygrid.GridState
import longmaps.LongKeyMap
import memcache.CacheKey
import memcache.CacheValue
import memcache.MemoryStore
import memcache.WeakEntry
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import noauth.AnonymousScheme
import operations.OperationAttributes
import pointer.PointerChange
import pointer.PointerSample
import pointer.PreviousPointer
import pointerevents.PointerEventBatch
import primitives.PrimitiveGroup
import protos.BannerButtonAction
import protos.BannerTextAction
import protos.CaptionSettings
import protos.EmptyRecord
import protos.Option
import protos.StateRequest
import app.billing2.GraphqlClientHolder
import records.RecordReader
import registry.KeysetUtil
import registry.PrefixKey
import registry.Prefixes
import registry.PrimitiveEntry
import registry.PrimitiveRegistry
import registry.WrapperSpec
import request.ImageExtras
import request.LoadOptions
import request.LoadRequest
import request.RequestExtras
import schema.SchemaKey
import schemeids.SchemeIdText
import serialization.EventSerialization
import serviceconfig.ServiceSettings
import sizing.PixelExtent
import sizing.ScaleMode
import sizing.SizePrecision
import sizing.TargetSize
import status.Status
import status.StatusHolder
import support.StaticHelpers
import tasks.CompletionSource
import typeinfo.TypeInfo
import video.FrameListener
import video.FrameProcessingException
import video.VideoRenderer
import app.generation.ContentRepository
import views.TouchableView
import widget.MenuPresenter
import widget.PageListener
import java.io.BufferedWriter
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.reflect.KClass

/** One wrapper type serving several roles; [kind] tells which role and what [target] holds. */
@Suppress("UNCHECKED_CAST")
class TaggedWrapper : AuthSchemeProvider, InputContentInfoImpl, ScrollFeedbackImpl, AuthOptionResolver, FieldReader,
    WriteGuard, TextSupplier, FrameListener, ServiceCall, ContentInfoBuilder, StatusHolder, MenuCallback, PageListener {
    /**
     * Fixed at construction. Within this class it selects behavior only in the first constructor
     * and in toString; the other members rely on the runtime type of target instead.
     */
    val kind: Int
    /**
     * Mutable and untyped. Each typed method casts it, so replacing it with an object of another
     * class breaks the methods of this instance's role.
     */
    var target: Any? = null

    /**
     * Only kinds 9 and 25 get an initial target here. Every other kind starts with a null target,
     * which the methods casting to a non-null type reject.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // The empty LongKeyMap is what mapRecords reads as the per-pointer history.
            9 -> this.target = LongKeyMap(null)
            // The empty concurrent map is what getCached and getOrCreate use as their outer map.
            25 -> this.target = ConcurrentHashMap<Any, Any>(16)
            else -> {}
        }
    }

    /**
     * General form used by copy (kind 22) and parseKeyset (kind 21). It stores target as given,
     * without checks.
     */
    constructor(kind: Int, target: Any?) { this.kind = kind; this.target = target }
    /**
     * Each role-specific constructor below fixes kind itself and so pairs a kind number with the
     * target type its methods cast to.
     */
    constructor(caldaZaRepository: ContentRepository) { kind = 0; target = caldaZaRepository }
    /**
     * The loader becomes target, which findCachedBitmap and computeCacheKey cast to LoaderImpl.
     */
    constructor(loader: LoaderImpl, handler: MultiHandler) { kind = 5; target = loader }
    constructor(view: View) {
        kind = 14
        // On API 30 and later the controller also gets its view field assigned after construction.
        // Older releases use the base controller, which receives the view only through its
        // constructor.
        target = if (Build.VERSION.SDK_INT >= 30) ViewControllerApi30(view).also { it.view = view } else ViewControllerBase(view)
    }
    constructor(purchaseRepository: GraphqlClientHolder) { kind = 8; target = purchaseRepository }
    constructor(config: ClientSettings) { kind = 10; target = config }
    constructor(config: ServiceSettings) { kind = 15; target = config }
    constructor(config: EventsConfig) {
        kind = 18
        // The private attribute references are copied into an array for the MultiDelegate that
        // writeEventContext later uses as its context formatter.
        val attributes: List<AttributeRef> = config.privateAttributes
        target = MultiDelegate(attributes.toTypedArray())
    }
    /**
     * The platform provider created here receives onScrollLimit and onScrollProgress, which are
     * forwarded unchanged.
     */
    constructor(view: NestedScrollView) { kind = 13; target = ScrollFeedbackProvider.createProvider(view) }
    constructor(id: UUID, version: Int, data: ByteArray) { kind = 7; target = id }
    /**
     * Holds a ContentInfo.Builder; setLinkUri, setExtras, setFlags and build all forward to it.
     */
    constructor(data: ClipData, source: Int) { kind = 12; target = ContentInfo.Builder(data, source) }
    /**
     * Holds an InputContentInfo that getDescription, getContentUri, getLinkUri,
     * getInputContentInfo and requestPermission read.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) { kind = 23; target = InputContentInfo(uri, description, linkUri) }
    /**
     * Only the status is kept as target, and getStatus returns it.
     */
    constructor(message: String, status: Status) { kind = 24; target = status }

    companion object {
        /**
         * Writes the two fields that every serialized event object starts with. It emits only
         * names and values, so the caller must already have opened the object.
         */
        fun writeEventHeader(writer: EventJsonWriter, kind: String, creationDate: Long): Unit = with(writer) { name("kind"); stringValue(kind); name("creationDate"); longValue(creationDate) }
        fun writeOptionalValue(name: String, value: LDValue?, writer: EventJsonWriter) {
            // The name is written only together with a value, so a null value, or one for which
            // h() is true, leaves the field out entirely.
            if (value != null && !value.h()) {
                writer.name(name)
                EventSerialization.gson.writeJson(value, LDValue::class.java, writer)
            }
        }

        /**
         * Reads the encrypted record, decrypts its keyset bytes and parses them as the keyset.
         * Protobuf parse failures are rethrown as GeneralSecurityException, so callers deal with a
         * single exception type.
         */
        @Throws(CharConversionException::class, FileNotFoundException::class, GeneralSecurityException::class)
        fun parseKeyset(reader: KeysetReader, decrypter: Decrypter): TaggedWrapper {
            val encrypted = EmptyRecord.parseFrom(reader.readEncrypted(), com.google.crypto.tink.shaded.protobuf.p_2.a())
            // An empty encrypted field is rejected before any decrypt call is made.
            if (encrypted.getEncryptedKeyset().size() == 0) throw GeneralSecurityException("empty keyset")
            return try {
                // The empty array is passed as the decrypter's second argument, and the decrypted
                // bytes are parsed directly as the keyset.
                val keyset = BannerButtonAction.parseFrom(decrypter.decrypt(encrypted.getEncryptedKeyset().g(), ByteArray(0)), com.google.crypto.tink.shaded.protobuf.p_2.a())
                // A keyset that decrypts and parses but holds no keys is still rejected.
                if (keyset.getKeyCount() <= 0) throw GeneralSecurityException("empty keyset")
                // Wrapped as kind 21, which toPrimitiveSet reads and toString reports.
                TaggedWrapper(21, keyset)
            } catch (e: com.google.crypto.tink.shaded.protobuf.h0_2) { throw GeneralSecurityException("invalid keyset, corrupted key material") }
        }
    }

    /**
     * Two-level lookup: target maps each descriptor to its own map of schema keys. It returns null
     * when either level is missing, so callers cannot tell a missing descriptor from a missing
     * key.
     */
    fun getCached(descriptor: Descriptor, key: SchemaKey): Any? {
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any, Any>?
        return map?.get(key)
    }

    /**
     * Returns the cached value when present. Otherwise it runs defaultValue for this call, stores
     * the result under descriptor and then key, and returns that result.
     */
    fun getOrCreate(descriptor: Descriptor, key: SchemaKey, defaultValue: () -> Any): Any {
        val cached = getCached(descriptor, key)
        if (cached != null) return cached
        // The factory runs before any map is touched, so if it throws, nothing is stored.
        val value = defaultValue.invoke()
        val cache = target as ConcurrentHashMap<Any, Any>
        var entries = cache[descriptor]
        // The inner map is created only for the first key of a descriptor, with a small initial
        // capacity of 2.
        if (entries == null) {
            entries = ConcurrentHashMap<Any, Any>(2)
            cache[descriptor] = entries
        }
        (entries as MutableMap<Any, Any>)[key] = value
        return value
    }

    /* Reads a memory cache value and returns it only if it still satisfies the request's size and precision. */
    fun findCachedBitmap(
        request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode,
    ): CacheValue? {
        // Nothing is read unless the request's memory cache policy allows reads; otherwise the
        // method falls straight through to null.
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            // The memory store comes from a lazy value in the loader's options, and a null store
            // is treated as a miss.
            val store = (target as LoaderImpl).options.memoryCacheLazy.value as MemoryStore?
            val value: CacheValue? = if (store != null) {
                // Both cache lookups run under the store's lock, so the strong and weak maps are
                // read in one step.
                synchronized(store.lock) {
                    // The strong cache is tried first, and the weak cache is consulted only on a
                    // miss.
                    var found = store.strongCache.get(key)
                    if (found == null) {
                        val weakCache = store.weakCache
                        // The weak cache keeps a list of entries per key, and the first entry
                        // whose picture is still referenced wins. For example, with entries
                        // [cleared, live A, live B], A is returned.
                        val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        found = null
                        if (entries != null) {
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakEntry
                                val image = entry.reference.get() as Picture?
                                val candidate = if (image != null) CacheValue(image, entry.extras) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            // Whenever a weak-cache list existed for the key, cleanUp runs, even
                            // if no live entry was found.
                            weakCache.cleanUp()
                        }
                    }
                    // An image that is not shareable is removed from both caches once it is found,
                    // so a later lookup for the same key misses. The nested synchronized block
                    // uses the same lock, and JVM monitors are reentrant, so it does not block.
                    if (found != null && !found.image.shareable()) {
                        synchronized(store.lock) {
                            store.strongCache.remove(key)
                            (store.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                    // The synchronized block evaluates to the found entry or null.
                    found
                }
            } else {
                null
            }
            // The cached entry is then checked against the request. Any failing check makes the
            // method return null instead of the entry.
            if (value != null) {
                val image = value.image
                val bitmapImage = image as? BitmapPicture
                val valid = run validity@{
                    // For a bitmap, the entry is rejected when a_2.m accepts its config (ARGB_8888
                    // is used when the config is null) and the request's ALLOW_HARDWARE extra is
                    // false.
                    if (bitmapImage != null) {
                        val config = bitmapImage.bitmap.config
                        if (io.sentry.config.a_2.m(config ?: Bitmap.Config.ARGB_8888) &&
                            !(Extras.requestExtra(request, RequestExtras.ALLOW_HARDWARE) as Boolean)
                        ) {
                            return@validity false
                        }
                    }
                    // If the key carries a recorded size, the entry matches only the exact same
                    // size string. computeCacheKey adds coil#size when the request has
                    // transformations.
                    val cachedSize = key.extras["coil#size"] as String?
                    if (cachedSize != null) {
                        if (cachedSize != size.toString()) return@validity false
                    } else {
                        // Without a recorded size, dimensions are compared only when the entry is
                        // marked sampled, or when a specific size was requested with a precision
                        // other than INEXACT.
                        val sampled = value.extras["coil#is_sampled"] as? Boolean
                        if ((sampled ?: false) || size != TargetSize.ORIGINAL && precision != SizePrecision.INEXACT) {
                            val width = image.width()
                            val height = image.height()
                            // Bitmaps are also bounded by the request's MAX_SIZE extra, while
                            // other images use ORIGINAL as the limit.
                            val limit = if (image is BitmapPicture) Extras.requestExtra(request, ImageExtras.MAX_SIZE) as TargetSize else TargetSize.ORIGINAL
                            val requestedWidth = size.width
                            // Each target dimension is the smaller of the requested value and the
                            // limit, and any non-pixel dimension counts as Int.MAX_VALUE. For
                            // example, a requested width of 400 with a limit width of 300 gives
                            // 300.
                            val widthA = if (requestedWidth is PixelExtent) requestedWidth.px else Int.MAX_VALUE
                            val limitWidth = limit.width
                            val minWidth = Math.min(widthA, if (limitWidth is PixelExtent) limitWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightA = if (requestedHeight is PixelExtent) requestedHeight.px else Int.MAX_VALUE
                            val limitHeight = limit.height
                            val minHeight = Math.min(heightA, if (limitHeight is PixelExtent) limitHeight.px else Int.MAX_VALUE)
                            // Each ratio is the target size divided by the image size on that
                            // axis. For example, an image 600 wide with a target of 300 gives 0.5.
                            var ratio = minWidth.toDouble() / width
                            val heightRatio = minHeight.toDouble() / height
                            // When either target dimension is unbounded, the comparison uses FIT
                            // whatever scale mode was requested.
                            val mode = if (minWidth != Int.MAX_VALUE && minHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                            // FILL follows the axis with the larger ratio and FIT the smaller one,
                            // and the pixel difference and ratio come from that axis. For example,
                            // an image of 600x400 with a 300x300 target gives ratios 0.5 and 0.75;
                            // FIT picks width, giving a difference of 300 and a ratio of 0.5.
                            val difference = when (mode) {
                                ScaleMode.FILL -> if (ratio > heightRatio) {
                                    abs(minWidth - width)
                                } else {
                                    val heightDifference = abs(minHeight - height)
                                    ratio = heightRatio
                                    heightDifference
                                }
                                ScaleMode.FIT -> if (ratio < heightRatio) {
                                    abs(minWidth - width)
                                } else {
                                    val heightDifference = abs(minHeight - height)
                                    ratio = heightRatio
                                    heightDifference
                                }
                            }
                            // A difference of at most 1 pixel always passes. A larger difference
                            // needs a ratio of exactly 1.0 for EXACT, or at most 1.0 for INEXACT;
                            // in the example above, 0.5 passes INEXACT and fails EXACT.
                            if (difference > 1) {
                                val acceptable = when (precision) {
                                    SizePrecision.EXACT -> ratio == 1.0
                                    SizePrecision.INEXACT -> ratio <= 1.0
                                }
                                if (!acceptable) return@validity false
                            }
                        }
                    }
                    // Reaching this point means every check passed.
                    true
                }
                if (valid) return value
            }
        }
        // Reached when reads are disabled, the store is missing, nothing is found, or the entry
        // was rejected.
        return null
    }

    /* Builds the memory cache key from the request's own key or from the first matching keyer. */
    fun computeCacheKey(
        request: LoadRequest, data: Any, options: LoadOptions, listener: LoadListener,
    ): CacheKey? {
        // An explicit key on the request wins and is used with its extras unchanged, skipping both
        // the keyers and the size extra.
        val memoryCacheKey = request.memoryCacheKey
        val keyExtras = request.memoryCacheKeyExtras
        if (memoryCacheKey != null) return CacheKey(memoryCacheKey, keyExtras)
        // The registry's keyers are (keyer, data class) pairs tried in order. The first pair whose
        // class matches data and whose keyer returns a non-null string decides the key.
        val keyers = (target as LoaderImpl).registry.keyers as List<*>
        val size = keyers.size
        var i = 0
        var result: String? = null
        while (true) {
            if (i >= size) {
                result = null
                break
            }
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as KeyBuilder
            if ((pair.second as KClass<*>).isInstance(data)) {
                // keyer.kind picks the recipe: kind 0 keys only android.resource URIs, kind 1 keys
                // file paths, and any other kind uses the URI's text.
                result = when (keyer.kind) {
                    0 -> {
                        val uri = data as DataUri
                        // The night-mode bits of uiMode (mask 0x30) are appended, so one resource
                        // gets separate keys in light and dark configurations. For example, uiMode
                        // 0x21 gives the suffix :32.
                        if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            "$uri:${configuration.uiMode and 0x30}"
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as DataUri
                        val scheme = uri.scheme
                        // Only URIs with no scheme or the file scheme, and with a non-null path,
                        // can be keyed here.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" && (Extras.pathSegments(uri) as List<*>).firstOrNull() == "android_asset" ||
                            !(Extras.optionsExtra(options, ImageExtras.ADD_LAST_MODIFIED) as Boolean)
                        ) {
                            // Files under android_asset, and any file when the ADD_LAST_MODIFIED
                            // option is off, get no key from this keyer.
                            null
                        } else {
                            val filePath = Extras.filePath(uri)
                            if (filePath != null) {
                                // The last-modified time is appended, so a rewritten file gets a
                                // new key. For example, a lastModified of 1000 turns uri into
                                // uri-1000.
                                val lastModified = options.fileStore.metadata(StaticHelpers.toPath(filePath)).lastModifiedMillis as Long?
                                "$uri-$lastModified"
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as DataUri).text
                }
                // A matching keyer that returns null does not stop the search; the next pair is
                // tried.
                if (result != null) break
            }
            i++
        }
        // No keyer produced a key, so the caller gets null and the result is not cached in memory.
        if (result == null) return null
        // When transformations are present, the requested size is stored as coil#size, which
        // findCachedBitmap then requires to match exactly. The request's extras are copied, not
        // modified.
        if ((Extras.requestExtra(request, ImageExtras.TRANSFORMATIONS) as List<*>).isNotEmpty()) {
            val extras = keyExtras.toMutableMap()
            extras["coil#size"] = options.size.toString()
            return CacheKey(result, extras)
        }
        return CacheKey(result, keyExtras)
    }

    /**
     * Pairs each current pointer sample with its previous state and updates target, the map of
     * pointers still down, as it goes. Calls must arrive in event order, since each output depends
     * on what the previous call stored.
     */
    fun mapRecords(event: MultiHandler, view: TouchableView): PointerEventBatch {
        val previous = target as LongKeyMap
        val pointers = event.pointers as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val sample = pointers[i] as PointerSample
            val id = sample.id
            val prior = previous.get(id) as PreviousPointer?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored history is reported as if it had been up at the same time
            // and position, so its change reads as a fresh press.
            if (prior == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = prior.uptime
                previousDown = prior.down
                // The stored position is in screen coordinates and is converted through
                // view.toLocal now, so a view that moved since the last event still gets a local
                // previous position.
                previousPosition = view.toLocal(prior.screenPosition)
            }
            changes.put(
                sample.id,
                PointerChange(
                    sample.id, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown,
                    sample.type, sample.historical, sample.scrollDelta, sample.originalPosition,
                ),
            )
            val down = sample.down
            // Only pointers that are down are remembered. A released pointer is removed, so its
            // next sample counts as new.
            if (down) previous.put(id, PreviousPointer(sample.uptime, sample.screenPosition, down)) else previous.remove(id)
        }
        val batch = PointerEventBatch()
        batch.changes = changes
        // The batch keeps a reference to the event it was built from.
        batch.source = event
        return batch
    }

    /**
     * Schedules a prefetch for each span that the layout info reports for index, and returns the
     * handles from prefetchState.schedule in span order. The list is empty when no layout info
     * exists yet.
     */
    fun collectResults(index: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val state = target as GridState
        // Read the layout info without registering snapshot read observation.
        val snapshot = StaticHelpers.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previous = StaticHelpers.makeCurrentNonObservable(snapshot)
        try {
            // usePrecomputed chooses the precomputed info over the info state.
            val info = if (state.usePrecomputed) state.precomputedInfo else state.infoState.value as GridLayoutInfo?
            if (info != null) {
                // The counter starts at 1 and is shared by every callback created in this call,
                // together with the span list, index and info.
                val counter = Ref.IntRef()
                counter.element = 1
                val spans = info.spanConstraints.invoke(index) as List<*>
                val size = spans.size
                for (i in 0 until size) {
                    val pair = spans[i] as Pair<*, *>
                    val prefetchState: GenerationDetails = state.prefetchState
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as ConstraintsBox).value
                    // false is passed as the third argument to schedule for every span.
                    list.add(prefetchState.schedule(itemIndex, constraints, false, PrefetchCallback(null, counter, spans, index, info)))
                }
            }
        } finally {
            // Restoring in finally puts the previous snapshot state back even if scheduling
            // throws.
            StaticHelpers.restoreNonObservable(snapshot, previous, readObserver)
        }
        return list
    }

    /**
     * Validates the keyset in target, builds a PrimitiveGroup keyed by each enabled key's prefix,
     * and hands it to the wrapper registered for primitiveClass. The wrapper is looked up first,
     * so an unregistered class fails before any key is processed.
     */
    fun toPrimitiveSet(primitiveClass: Class<*>): Any? {
        val spec = PrimitiveRegistry.wrappers[primitiveClass] as WrapperSpec?
        val inputClass: Class<*>? = spec?.inputClass()
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for ".plus(primitiveClass.name))
        }
        val keyset = target as BannerButtonAction
        val primaryKeyId = keyset.getPrimaryKeyId()
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        // The first pass only validates. Keys that are not enabled are skipped, and each enabled
        // key must have key data, a known prefix type and a known status.
        for (key in keyset.getKeyList() as List<BannerTextAction>) {
            if (key.getStatus() != CaptionSettings.ENABLED) continue
            if (!key.hasKeyData()) throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
            if (key.getOutputPrefixType() == Option.UNKNOWN_PREFIX) throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
            if (key.getStatus() == CaptionSettings.UNKNOWN_STATUS) throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
            // Two enabled keys that carry the primary id are rejected.
            if (key.getKeyId() == primaryKeyId) {
                if (hasPrimary) throw GeneralSecurityException("keyset contains multiple primary keys")
                hasPrimary = true
            }
            // A keyset made only of public asymmetric keys may lack a primary; any other key
            // material type makes the primary mandatory.
            if (key.getKeyData().getKeyMaterialType() != StateRequest.ASYMMETRIC_PUBLIC) allPublic = false
            enabledCount++
        }
        // For example, a keyset whose keys are all disabled fails here, even though the first pass
        // threw nothing.
        if (enabledCount == 0) throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        if (!hasPrimary && !allPublic) throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        val group = PrimitiveGroup()
        group.entries = ConcurrentHashMap<Any, Any>()
        group.primitiveClass = inputClass
        val groupClass = group.primitiveClass as Class<*>
        // The second pass creates a primitive for each enabled key from its type URL and value,
        // typed to the wrapper's input class.
        for (key in keyset.getKeyList() as List<BannerTextAction>) {
            val status = key.getStatus()
            val enabled = CaptionSettings.ENABLED
            if (status == enabled) {
                val primitive = PrimitiveRegistry.primitive(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), inputClass)
                val entries = group.entries as ConcurrentHashMap<Any, Any>
                if (key.getStatus() != enabled) throw GeneralSecurityException("only ENABLED key is allowed")
                // LEGACY and CRUNCHY keys get a 5-byte prefix of byte 0 followed by the big-endian
                // key id; TINK keys get byte 1 followed by the id; RAW keys get the empty prefix.
                // For example, TINK key id 1 gives 01 00 00 00 01.
                val prefix: ByteArray = when (key.getOutputPrefixType()) {
                    Option.LEGACY, Option.CRUNCHY -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                    Option.TINK -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                    Option.RAW -> Prefixes.EMPTY
                    else -> throw GeneralSecurityException("unknown output prefix type")
                }
                val entry = PrimitiveEntry(primitive, prefix, key.getStatus(), key.getOutputPrefixType())
                val list = ArrayList<Any?>()
                list.add(entry)
                // Entries are grouped by identifier, so keys that share one end up in a single
                // list.
                val prefixKey = PrefixKey(entry.identifier())
                // put returns the previous list, which is then copied with the new entry appended
                // into a fresh unmodifiable list, so order within a group follows key order.
                val existing = entries.put(prefixKey, Collections.unmodifiableList(list)) as List<*>?
                if (existing != null) {
                    val merged = ArrayList<Any?>()
                    merged.addAll(existing)
                    merged.add(entry)
                    entries.put(prefixKey, Collections.unmodifiableList(merged))
                }
                // The primary entry must be enabled and already held by the group; it was added
                // just above.
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    if (entry.status != enabled) throw IllegalArgumentException("the primary entry has to be ENABLED")
                    if (group.entriesFor(entry.identifier()).isEmpty()) throw IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set")
                    group.primary = entry
                }
            }
        }
        val wrapper = PrimitiveRegistry.wrappers[primitiveClass] as WrapperSpec?
        if (wrapper == null) throw GeneralSecurityException("No wrapper found for ".plus(groupClass.name))
        // The wrapper is read again and its input class compared with the group's class before
        // wrapping.
        if (wrapper.inputClass() != groupClass) {
            throw GeneralSecurityException("Wrong input primitive class, expected " + wrapper.inputClass() + ", got " + groupClass)
        }
        return wrapper.wrap(group)
    }

    /**
     * Returns a new kind 22 wrapper around a FontSpec built by copyWithMask from target; this
     * instance keeps its own target.
     */
    fun copy(): TaggedWrapper = TaggedWrapper(22, FontSpec.copyWithMask(target as FontSpec, 0L, 0L, null, null, 0L, null, 0L, null, 16777151))

    /**
     * Writes the context field with target's MultiDelegate as formatter. When o() is true, the
     * output is an object of kind multi with one member per contained context, named by its i().a
     * and formatted with false as the third argument; any other context is formatted once with
     * true. redact is passed through unchanged.
     */
    fun writeEventContext(context: LDContext, writer: EventJsonWriter, redact: Boolean) {
        writer.name("context")
        val formatter = target as MultiDelegate
        if (context.o()) {
            writer.beginObject()
            writer.name("kind")
            writer.stringValue("multi")
            for (i in 0 until context.g()) {
                val single = context.e(i)
                writer.name(single.i().a)
                formatter.writeContext(single, writer, false, redact)
            }
            writer.endObject()
            return
        }
        formatter.writeContext(context, writer, true, redact)
    }

    /* Writes the events and the summary as one JSON array; returns how many entries were written. */
    @Throws(IOException::class)
    fun writeEvents(events: Array<AnalyticsEvent>, summary: SummaryData, output: BufferedWriter): Int {
        // The returned count covers the event objects written plus one for the summary. Events
        // with a null context, a context failing p(), or an unrecognized type are skipped and not
        // counted.
        val writer = EventJsonWriter(output)
        writer.beginArray()
        var count = 0
        for (event in events) {
            val context = event.context
            val creationDate = event.creationDate
            if (context != null && context.p()) {
                if (event is FlagEvent) {
                    val variation = event.variation
                    val version = event.version
                    val debug = event.debug
                    writer.beginObject()
                    // Debug flag events are labeled debug and written with redact false; the
                    // others are feature events written with redact true.
                    writeEventHeader(writer, if (debug) "debug" else "feature", creationDate)
                    writer.name("key")
                    writer.stringValue(event.key)
                    writeEventContext(context, writer, !debug)
                    // A negative version or variation means none, so the field is left out.
                    if (version >= 0) {
                        writer.name("version")
                        writer.longValue(version.toLong())
                    }
                    if (variation >= 0) {
                        writer.name("variation")
                        writer.longValue(variation.toLong())
                    }
                    writeOptionalValue("value", event.value, writer)
                    writeOptionalValue("default", event.defaultValue, writer)
                    val reason = event.reason
                    if (reason != null) {
                        writer.name("reason")
                        EventSerialization.gson.writeJson(reason, EvaluationReason::class.java, writer)
                    }
                    writer.endObject()
                } else if (event is IdentifyEvent) {
                    // Identify, custom and index events always pass redact false.
                    writer.beginObject()
                    writeEventHeader(writer, "identify", creationDate)
                    writeEventContext(context, writer, false)
                    writer.endObject()
                } else if (event is CustomEvent) {
                    writer.beginObject()
                    writeEventHeader(writer, "custom", creationDate)
                    writer.name("key")
                    writer.stringValue(event.key)
                    writeEventContext(context, writer, false)
                    writeOptionalValue("data", event.data, writer)
                    writer.endObject()
                } else {
                    // Any other event type leaves through continue, before the counter is
                    // incremented.
                    if (event !is IndexEvent) continue
                    writer.beginObject()
                    writeEventHeader(writer, "index", creationDate)
                    writeEventContext(context, writer, false)
                    writer.endObject()
                }
                count++
            }
        }
        // The summary object is written only when at least one flag was counted, and it adds one
        // to the returned count.
        if (!summary.flags.isEmpty()) {
            writer.beginObject()
            writer.name("kind")
            writer.stringValue("summary")
            writer.name("startDate")
            writer.longValue(summary.startDate)
            writer.name("endDate")
            writer.longValue(summary.endDate)
            writer.name("features")
            writer.beginObject()
            // Each flag becomes a member of features, keyed by flag key, holding its default, the
            // context kinds seen and one counter per version and variation pair.
            for (entry in (summary.flags as Map<Any?, Any?>).entries) {
                val flagKey = entry.key as String
                val flagSummary = entry.value as FlagSummary
                writer.name(flagKey)
                writer.beginObject()
                writeOptionalValue("default", flagSummary.defaultValue, writer)
                writer.name("contextKinds")
                writer.beginArray()
                for (contextKind in flagSummary.contextKinds as HashSet<String>) {
                    writer.stringValue(contextKind)
                }
                writer.endArray()
                writer.name("counters")
                writer.beginArray()
                var i = 0
                // versions maps each version to an IntKeyedArray of variations, read through
                // parallel keys and values arrays indexed from 0 until size. For example, version
                // 3 with variations 0 and 1 gives two counter objects.
                while (true) {
                    val versions: IntKeyedArray = flagSummary.versions
                    if (i >= versions.size) break
                    val version = versions.keys[i]
                    val variations = versions.values[i] as IntKeyedArray
                    for (j in 0 until variations.size) {
                        val variation = variations.keys[j]
                        val counter = variations.values[j] as CounterValue
                        writer.beginObject()
                        if (variation >= 0) {
                            writer.name("variation")
                            writer.longValue(variation.toLong())
                        }
                        // A negative version is written as unknown true in place of a version
                        // field.
                        if (version >= 0) {
                            writer.name("version")
                            writer.longValue(version.toLong())
                        } else {
                            writer.name("unknown")
                            writer.booleanValue(true)
                        }
                        writeOptionalValue("value", counter.value, writer)
                        writer.name("count")
                        writer.longValue(counter.count.toLong())
                        writer.endObject()
                    }
                    i++
                }
                writer.endArray()
                writer.endObject()
            }
            writer.endObject()
            writer.endObject()
            count++
        }
        writer.endArray()
        // Flushing pushes all output into the BufferedWriter before the count is returned.
        writer.flush()
        return count
    }

    /**
     * The InputContentInfo accessors below serve the kind 23 role.
     */
    override fun getDescription(): ClipDescription = (target as InputContentInfo).description
    /**
     * Decodes target as UTF-8 text; a null target yields an empty string.
     */
    override fun get(): String {
        val bytes = target as ByteArray?
        if (bytes == null) return ""
        return String(bytes, Charset.forName("UTF-8"))
    }
    override fun getInputContentInfo(): Any = target as InputContentInfo
    /**
     * Requires the renderer's output surface to be set, then posts the notification with the
     * current elapsed realtime if the dispatcher has a handler. The flag is set whether or not a
     * handler exists.
     */
    override fun onFirstFrameRendered() {
        val renderer = target as VideoRenderer
        StateChecks.checkNotNullState(renderer.outputSurface)
        val dispatcher = renderer.eventDispatcher
        val surface = renderer.outputSurface
        val handler = dispatcher.handler
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(io.sentry.android.core.b0_2(dispatcher, surface, elapsedRealtime))
        }
        renderer.renderedFirstFrame = true
    }
    /**
     * onReset, onProgress, onStateChanged and onSelected are no-ops that ignore their arguments.
     */
    override fun onReset() {}
    /**
     * The value readers delegate to a RecordReader held in target.
     */
    override fun intValue(): Int = (target as RecordReader).intValue()
    override fun stringValue(): String = (target as RecordReader).stringValue()
    override fun onProgress(position: Int, fraction: Float) {}
    override fun onStateChanged(state: Int) {}
    override fun booleanValue(): Boolean = (target as RecordReader).booleanValue()
    override fun longValue(): Long = (target as RecordReader).longValue()
    override fun onSelected(position: Int) {}
    override fun fieldValue(format: FieldFormat): FieldValue = (target as RecordReader).fieldValue(format)
    override fun typeInfo(): TypeInfo = (target as RecordReader).typeInfo()
    /**
     * Always null, without consulting target.
     */
    override fun optionalIntValue(): Int? = null
    override fun getStatus(): Status = target as Status
    /**
     * Only the sigv4 and noAuth scheme ids are served. sigv4 comes from the client settings in
     * target, noAuth uses the shared anonymous scheme, and any other id throws
     * IllegalStateException.
     */
    override fun schemeFor(schemeId: String): AuthScheme {
        if (schemeId == "aws.auth#sigv4") return (target as ClientSettings).sigV4Scheme
        if (schemeId != "smithy.api#noAuth") {
            throw IllegalStateException("auth scheme " + SchemeIdText.format(schemeId) + " not configured for client")
        }
        return AnonymousScheme.INSTANCE
    }
    /**
     * Looks up auth options by the request's operation name and falls back to the table's fallback
     * list when the operation has no entry.
     */
    override fun resolveAuthOptions(request: ResolveRequest): Any? {
        val operationName = AttributeAccess.lookup(request.attributes, OperationAttributes.OPERATION_NAME) as String
        val table = (target as ServiceSettings).authOptions
        val options = (table.byOperation as Map<Any?, Any?>)[operationName]
        return (options ?: table.fallback) as List<*>
    }
    /**
     * The builder setters change target in place, so they must be called before build to take
     * effect.
     */
    override fun setLinkUri(uri: Uri) { (target as ContentInfo.Builder).setLinkUri(uri) }
    override fun getLinkUri(): Uri? = (target as InputContentInfo).linkUri
    /**
     * Always throws DeserializationException, so any write through this guard aborts.
     */
    override fun beginWrite() { throw DeserializationException("This should not be called during deserialization.") }
    override fun getContentUri(): Uri = (target as InputContentInfo).contentUri
    override fun requestPermission() { (target as InputContentInfo).requestPermission() }
    override fun onFrameDropped() { (target as VideoRenderer).updateDroppedCounters(0, 1) }
    override fun setExtras(bundle: Bundle) { (target as ContentInfo.Builder).setExtras(bundle) }
    override fun setFlags(flags: Int) { (target as ContentInfo.Builder).setFlags(flags) }
    /**
     * The error is stored as pending on the renderer instead of being thrown from this callback.
     */
    override fun onError(error: FrameProcessingException) {
        val renderer = target as VideoRenderer
        renderer.pendingException = renderer.createRendererException(error, error.format, false, 7001)
    }
    /**
     * Each call builds a fresh ContentInfo from the builder's current state and wraps it.
     */
    override fun build(): ContentInfoWrapper = ContentInfoWrapper(MultiDelegate((target as ContentInfo.Builder).build()))
    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {
        (target as ScrollFeedbackProvider).onScrollLimit(inputDeviceId, source, axis, isStart)
    }
    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {
        (target as ScrollFeedbackProvider).onScrollProgress(inputDeviceId, source, axis, deltaInPixels)
    }
    /**
     * Sends the request in target to the billing service as a one-way binder transaction with code
     * 1. A 0 marker is written for a null request, or a 1 followed by the request itself. The
     * parcel is recycled even if transact throws, and the task completes with null only after
     * transact returns.
     */
    override fun accept(client: Any?, completion: Any?) {
        val serviceClient: ServiceClient = client as BillingServiceClient
        val source = completion as CompletionSource
        val proxy: com.google.android.gms.internal.play_billing_eap.d_2 = serviceClient.getService() as BillingServiceProxy
        val request = target as ParcelableRequest?
        val parcel = Parcel.obtain()
        // The interface token is written first, ahead of the payload, as binder interfaces expect.
        parcel.writeInterfaceToken(proxy.e)
        if (request == null) parcel.writeInt(0) else { parcel.writeInt(1); request.writeToParcel(parcel, 0) }
        try { proxy.d.transact(1, parcel, null, 1) } finally { parcel.recycle() }
        source.task.setResult(null)
    }
    /**
     * Returns false for the presenter's own menu. Other menus go to the presenter's callback, or
     * get false when there is none.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        val presenter = target as MenuPresenter
        if (subMenu === presenter.menu) return false
        val callback = presenter.callback
        if (callback != null) return callback.onOpenSubMenu(subMenu)
        return false
    }
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // For a submenu, the root of its parent menu is closed with false before the callback
        // hears about the close.
        if (menu is SubMenuModel) menu.parentMenu.rootMenu().close(false)
        val callback = (target as MenuPresenter).callback
        if (callback != null) callback.onCloseMenu(menu, allMenusAreClosing)
    }
    /**
     * Kind 21 instances print keyset info from KeysetUtil instead of the default object text.
     */
    override fun toString(): String = when (kind) {
        21 -> KeysetUtil.keysetInfo(target as BannerButtonAction).toString()
        else -> super.toString()
    }
}
