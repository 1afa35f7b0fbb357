/*
 * Bundles many unrelated roles into one class, and the constructor used decides the role: each
 * constructor sets kind and fills the untyped slots first, second and third. Each method then
 * casts those slots to the types it expects, so a method only works on an instance built by the
 * matching constructor. Roles include keyset loading and primitive wrapping, subtitle cue timing,
 * step tracking, schema validator caching, SVG lookup and sizing, widget measuring, codec and
 * video-graph delegation, byte-stream pairs and structured value decoding. Where two roles share
 * an interface method, kind picks the branch, as in sink, source, cancel and toString.
 */
package shared

import aead.Aead
import analyzer.Measure
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.Surface
import banner.UpdateBannerRepository
import bannerstate.BannerStateTransform
import billing.FlowParams
import buffers.Buffers
import buildconfig.BuildConfigFieldsProvider
import cache.CachedSchema
import com.google.android.gms.internal.play_billing_eap.d1_2
import com.google.android.gms.internal.play_billing_eap.f3_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.launchdarkly.sdk.android.z0_2
import app.generation4.CombinedFlow
import common.ByteArrayReader
import common.Checks
import common.LoadControl
import common.StreamReader
import common.TimestampAdjuster
import common.Utils
import composition.CompositionSettings
import config.BufferConfig
import connection.Connection
import cues.TimedCue
import decoding.DecodingException
import decoding.ElementInfo
import decoding.StructureDescriptor
import decoding.StructureInput
import decoding.ValueInput
import drawing.CanvasScope
import kotlinx.serialization.encoding.Encoder
import encoders.EncodingException
import encoders.ObjectEncoder
import encoding.ProtobufWriter
import events.EventBatch
import exchange.ExchangeSink
import exchange.ExchangeSource
import executors.DirectExecutor
import extractor.ExtractorOutput
import extractor.ExtractorsFactory
import extractor.Measurer
import extractor.TrackOutput
import fetch.FetchMode
import flags.FlagStore
import flows.ValueFlow
import formats.FormatSpec
import formats.StructureReader
import geometry.Box
import graphics.Canvas
import http.Exchange
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import json.SchemaNode
import keysets.KeyEntry
import keysets.KeyRegistry
import keysets.KeysetInfoUtil
import keysets.KeysetReader
import keysets.PrefixKey
import keysets.PrimitiveEntry
import keysets.PrimitiveWrapper
import loading.LoaderConfig
import longs.LongArrays
import longs.LongList
import media.ColorInfo
import media.DebugViewProvider
import media.FrameProcessingException
import media.GraphListener
import media.MediaFormat
import media.MediaFormatBuilder
import media.MimeTypeUtil
import media.SurfaceInfo
import modules.DecoderModule
import monitoring.MonitoringAnnotations
import naming.ElementNames
import prefs.ConfigStore
import primitives.PrimitiveSetBuilder
import progress.StepOutcome
import providers.ValidatorProvider
import purchase.SubscriptionUpdateBuilder
import remote.RemoteConfig
import resolution.LookupCache
import resolution.Pending
import resolution.ResolveState
import resolution.Resolved
import schemas.SchemaChecks
import sources.MediaSourceFactory
import steps.Step
import steps.StepList
import streams.BufferedByteSink
import streams.BufferedByteSource
import streams.ByteSink
import streams.ByteSource
import streams.DuplexStream
import subscription.SubscriptionUpdate
import subtitle.CueTrack
import svg.SvgContainer
import svg.SvgElement
import svg.SvgNode
import svg.SvgRoot
import svg.SvgUnit
import tinkproto.EncryptedKeyset
import tinkproto.KeyMaterialType
import tinkproto.KeyStatus
import tinkproto.Keyset
import tinkproto.KeysetKey
import tinkproto.OutputPrefixType
import tokens.CloseToken
import tokens.EndToken
import tokens.FieldKey
import tokens.NameToken
import tokens.NullToken
import tokens.ValueDecoder
import tostring.ValueHolder
import transform.AssetListener
import transform.AssetLoader
import transform.AssetLoaderFactory
import transform.Codec
import transform.DecoderFactory
import transform.EditedItem
import transform.EncoderFactory
import transform.ExportException
import transform.GraphInput
import transform.VideoGraph
import transform.VideoGraphFactory
import transform.VideoSampleExporter
import transforms.DrawTransform
import ts.SectionReader
import ts.TrackIdGenerator
import units.Density
import units.LayoutDirection
import validation.SchemaValidator
import versioning.VersionParser
import widgets.DimensionBehavior
import widgets.Widget
import widgets.WidgetContainer

/**
 * Calling a method meant for another role casts a slot to the wrong type and throws
 * ClassCastException, or a NullPointerException-style failure when that slot was never set.
 */
class SharedHolder : CueTrack, SectionReader, ValueInput, StructureInput, DecoderFactory, EncoderFactory,
    AssetLoaderFactory, VideoGraph, GraphListener, DuplexStream {
    /**
     * Set once by every constructor. Only sink, source, cancel and toString read it, and they
     * branch on 26 for the wrapped duplex stream, 6 for the field-list string form and 24 for a
     * keyset.
     */
    @JvmField
    val kind: Int

    @JvmField
    var second: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Sets only kind and second; first and third stay null.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        second = value
    }

    companion object {
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun fromKeyset(keyset: Keyset): SharedHolder {
            // An empty keyset is rejected before any key is converted.
            if (keyset.keyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val count = keyset.keyCount()
            val entries = ArrayList<KeyEntry?>(count)
            // Each key adds exactly one slot to entries, either a parsed entry or null. This keeps
            // entries index-aligned with the keyset, which getPrimitive relies on when it reads
            // entries.get(i) for keyset.key(i).
            for (key in keyset.keyList() as List<KeysetKey>) {
                val keyId = key.keyId()
                // RAW keys carry no id requirement; every other prefix type passes the key id.
                val idRequirement: Int? = if (key.outputPrefixType() == OutputPrefixType.RAW) null else keyId
                val serialization = try {
                    com.google.crypto.tink.internal.v_2.e(
                        key.keyData().typeUrl(),
                        key.keyData().value(),
                        key.keyData().keyMaterialType(),
                        key.outputPrefixType(),
                        idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    // A failure to build the serialization is wrapped and ends the whole load,
                    // unlike parse failures below, which only empty their slot.
                    throw com.google.crypto.tink.internal.a0_2("Creating a protokey serialization failed", e)
                }
                try {
                    val parsedKey = com.google.crypto.tink.internal.p_2.b.a(serialization)
                    // An unknown status throws inside the try, so it lands in the catch and stores
                    // null rather than aborting.
                    when (key.status()) {
                        KeyStatus.ENABLED, KeyStatus.DISABLED, KeyStatus.DESTROYED -> {
                            entries.add(KeyEntry(parsedKey))
                            continue
                        }
                        else -> throw GeneralSecurityException("Unknown key status")
                    }
                } catch (e: GeneralSecurityException) {
                    // Keys that cannot be parsed keep their slot without an entry
                    entries.add(null)
                }
            }
            // The entries are made read-only and stored with the keyset in a kind 24 holder, which
            // carries empty monitoring annotations.
            val unmodifiable = Collections.unmodifiableList(entries)
            return SharedHolder(keyset, unmodifiable)
        }

        @JvmStatic
        fun findById(container: SvgContainer, id: String): SvgElement? {
            val element = container as SvgElement
            if (id == element.id) {
                return element
            }
            for (child in container.children() as List<SvgNode>) {
                if (child !is SvgElement) {
                    continue
                }
                if (id == child.id) {
                    return child
                }
                if (child is SvgContainer) {
                    val found = findById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readEncrypted(reader: KeysetReader, keysetEncryptionAead: Aead): SharedHolder {
            val associatedData = ByteArray(0)
            // The reader's input must be a ByteArrayInputStream or the cast throws. The finally
            // block closes it even when parsing fails.
            val input = reader.input as ByteArrayInputStream
            val encryptedKeyset = try {
                EncryptedKeyset.parse(input, com.google.crypto.tink.shaded.protobuf.q_2.a())
            } finally {
                input.close()
            }
            // Empty ciphertext is rejected before decryption is attempted.
            if (encryptedKeyset.encryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            // Errors thrown by decrypt propagate as they are; only protobuf parse failures are
            // turned into the corrupted key material error.
            val keyset = try {
                val decrypted = Keyset.parse(
                    keysetEncryptionAead.decrypt(encryptedKeyset.encryptedKeyset().e(), associatedData),
                    com.google.crypto.tink.shaded.protobuf.q_2.a()
                )
                // The decrypted keyset must also have at least one key.
                if (decrypted.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                decrypted
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return fromKeyset(keyset)
        }
    }

    override fun decodeBoolean(): Boolean {
        // All decode methods delegate to the value decoder held in first by the kind 16
        // constructor.
        return (first as ValueDecoder).decodeBoolean()
    }

    override fun createAudioDecoder(format: MediaFormat): Codec {
        // Records the codec's configuration format in first. The video factory methods record
        // theirs in third, so after both calls the audio and video formats sit in separate slots.
        val codec = (second as DecoderFactory).createAudioDecoder(format)
        first = codec.configurationFormat()
        return codec
    }

    @Throws(ExportException::class)
    override fun createAudioEncoder(format: MediaFormat): Codec {
        val codec = (second as EncoderFactory).createAudioEncoder(format)
        first = codec.configurationFormat()
        return codec
    }

    override fun sink(): ByteSink {
        // Kind 26 returns the buffered sink built by the DuplexStream constructor; otherwise the
        // ExchangeSink built by the Exchange constructor.
        return when (kind) {
            26 -> third as BufferedByteSink
            else -> first as ExchangeSink
        }
    }

    override fun decodeLong(): Long {
        return (first as ValueDecoder).decodeLong()
    }

    /**
     * Marks a step finished in the kind 8 tracker. An unknown step returns null and changes
     * nothing. Example: active {A, B}; start(B, A) stores B as pending; complete(A) then removes
     * A, calls the callback with [A] and returns an outcome listing [B] with B next.
     */
    fun complete(step: Step): StepOutcome? {
        val active = second as LinkedHashSet<Step>
        if (active.contains(step)) {
            active.remove(step)
            (first as (List<Step>) -> Unit).invoke(listOf(step))
            // The pending step set by start is used only if it is still active.
            var pending = third as Step?
            if (pending == null || !active.contains(pending)) {
                pending = null
            }
            // Clearing pending here means one completion consumes it, whether or not an outcome is
            // returned.
            third = null
            if (pending != null) {
                return StepOutcome(StepList(active.toList()), pending)
            }
        }
        return null
    }

    fun build(): FlowParams {
        // Product list from second: it must be non-empty and contain no null items, otherwise
        // IllegalArgumentException is thrown before any params are built.
        val productParams = second as ArrayList<ProductParams?>?
        var hasOldPurchase = true
        val hasProducts = productParams != null && !productParams.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val checked = second as ArrayList<ProductParams?>?
        if (checked != null) {
            val size = checked.size
            var i = 0
            while (i < size) {
                val item = checked.get(i)
                i++
                if (item == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
            }
        }
        val params = FlowParams()
        // Reads packageName from the first product's details JSON; an empty value leaves
        // hasPackageName false.
        params.hasPackageName = hasProducts &&
            !((second as ArrayList<ProductParams?>).get(0) as ProductParams).details.json.optString("packageName").isEmpty()
        // Account id comes from first; the subscription update settings come from the builder in
        // third.
        params.accountId = first as String?
        val update = third as SubscriptionUpdateBuilder
        if (TextUtils.isEmpty(update.oldToken as String?) && TextUtils.isEmpty(null)) {
            hasOldPurchase = false
        }
        val noExternalId = TextUtils.isEmpty(null)
        if (hasOldPurchase && !noExternalId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!update.oldTokenOptional && !hasOldPurchase && noExternalId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        val subscriptionUpdate = SubscriptionUpdate()
        subscriptionUpdate.oldToken = update.oldToken as String?
        subscriptionUpdate.replacementMode = update.replacementMode
        params.subscriptionUpdate = subscriptionUpdate
        params.skuList = ArrayList<Any?>()
        val list = second as ArrayList<ProductParams?>?
        val immutableList: com.google.android.gms.internal.play_billing_eap.r_2
        if (list != null) {
            // The product list is copied into the immutable list type the params expect.
            immutableList = com.google.android.gms.internal.play_billing_eap.r_2.k(list)
        } else {
            val emptyHolder = com.google.android.gms.internal.play_billing_eap.r_2.b
            immutableList = com.google.android.gms.internal.play_billing_eap.w_2.e
        }
        params.productParams = immutableList
        return params
    }

    /**
     * Cache hits need both the same id and an equal schema, so a changed schema under an old id is
     * recompiled and replaces the entry.
     */
    fun validatorFor(schemaId: String, schema: SchemaNode): SchemaValidator? {
        // The lazy cache is created on the first lookup.
        val cacheHolder = third as Lazy<LookupCache>
        val cached = cacheHolder.value.get(schemaId) as CachedSchema?
        if (cached != null && cached.schema == schema) {
            return cached.validator
        }
        val unsupported = SchemaChecks.isUnsupported(schema)
        var validator: SchemaValidator? = null
        if (!unsupported) {
            // Any exception from the provider or its compile becomes null through runCatching, and
            // the code falls back to the compiler in first.
            validator = runCatching {
                ((second as ValidatorProvider).invoke() as com.google.crypto.tink.internal.v_2).i(schema)
            }.getOrNull() as SchemaValidator?
        }
        if (validator == null) {
            validator = (first as com.google.crypto.tink.internal.v_2).i(schema)
        }
        // The result is cached even when it came from the fallback compiler.
        cacheHolder.value.put(schemaId, CachedSchema(schema, validator))
        return validator
    }

    // Interceptors end the walk early, transformers fold the state, expanders yield children resolved depth-first
    fun resolve(state: ResolveState, value: Any?, indent: String): org.slf4j.helpers.k_2 {
        // Interceptors all receive the original state; the first non-null result wraps into
        // Resolved and skips transformers and expanders.
        val interceptors = second as ArrayList<Any?>
        val size = interceptors.size
        var i = 0
        var i2 = 0
        while (i2 < size) {
            val interceptor = interceptors.get(i2)
            i2++
            val result = (interceptor as (ResolveState, Any?) -> Any?).invoke(state, value)
            if (result != null) {
                return Resolved(result)
            }
        }
        val transformers = first as ArrayList<Any?>
        val size1 = transformers.size
        // Transformers run in list order, each receiving the previous one's output, so their order
        // matters.
        var current = state
        var i3 = 0
        while (i3 < size1) {
            val transformer = transformers.get(i3)
            i3++
            current = (transformer as (ResolveState, Any?) -> Any?).invoke(current, value) as ResolveState
        }
        // Every expander gets both the original and the transformed state, and their lists are
        // concatenated in expander order.
        val children = ArrayList<Any?>()
        val expanders = third as ArrayList<Any?>
        val size2 = expanders.size
        var i4 = 0
        while (i4 < size2) {
            val expander = expanders.get(i4)
            i4++
            val produced = (expander as (ResolveState, ResolveState, Any?) -> Any?).invoke(state, current, value) as List<Any?>
            produced.isEmpty()
            children.addAll(produced)
        }
        // Children are resolved recursively with four more spaces of indent, and the state
        // returned by each Pending child feeds the next one. Example: children c1 and c2; c1
        // returns Pending(s1), so c2 starts from s1.
        val size3 = children.size
        while (i < size3) {
            val child = children.get(i)
            i++
            val result = resolve(current, child, indent + "    ")
            if (result is Resolved) {
                return Resolved(result.value)
            }
            if (result !is Pending) {
                // Any result that is neither Resolved nor Pending fails with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            current = result.state as ResolveState
        }
        return Pending(current)
    }

    @Throws(IOException::class)
    fun encode(batch: EventBatch, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<Any?, Any?>
        // The writer gets the encoder map, the map in second and the fallback encoder in third;
        // only the EventBatch encoder is looked up here.
        val writer = ProtobufWriter(stream, encoders, second as HashMap<Any?, Any?>, third as ObjectEncoder)
        val encoder: ObjectEncoder? = encoders.get(EventBatch::class.java) as ObjectEncoder?
        if (encoder == null) {
            // A missing EventBatch encoder throws EncodingException without calling any encoder.
            throw EncodingException("No encoder for " + EventBatch::class.java.toString())
        }
        encoder.encode(batch, writer)
    }

    /**
     * Starting an active step with nothing current returns an outcome with all active steps and
     * this step next. If another step is current, this one is stored as pending for complete to
     * return later. Otherwise it returns null.
     */
    fun start(step: Step, current: Step?): StepOutcome? {
        val active = second as LinkedHashSet<Step>
        if (active.contains(step)) {
            if (current == null) {
                return StepOutcome(StepList(active.toList()), step)
            }
            if (current != step) {
                third = step
                return null
            }
        }
        return null
    }

    /**
     * Hands out the kind 22 buffer, refilling its window only once the previous one is drained.
     * The AtomicLong in third is the byte budget left. Example: capacity 4096 and budget 5000 give
     * a 4096-byte window, then one of 904, leaving a budget of 0.
     */
    fun nextBuffer(): ByteBuffer {
        val remaining = third as AtomicLong
        val get = remaining.get()
        val buffer = second as ByteBuffer
        if (!buffer.hasRemaining()) {
            (buffer as Buffer).clear()
            // With a budget of 0 the limit becomes 0, so the buffer has nothing remaining.
            if (get < buffer.capacity()) {
                (buffer as Buffer).limit(get.toInt())
            }
            remaining.addAndGet(-buffer.remaining().toLong())
        }
        return buffer
    }

    fun getCanvas(): Canvas {
        // The canvas, density, size and layout direction getters and setters read or write
        // drawParams on the canvas scope from the kind 11 constructor.
        return (third as CanvasScope).drawParams.canvas
    }

    fun getDensity(): Density {
        return (third as CanvasScope).drawParams.density
    }

    /**
     * Returns the intrinsic document size from the SVG root in first, or a box of -1s when it
     * cannot be fixed. Width must be non-zero and not percent, em or ex.
     */
    fun documentSize(): Box {
        val root = first as SvgRoot
        val width = root.width
        val height = root.height
        if (width != null && !width.isZero()) {
            val widthUnit = width.unit
            val percent = SvgUnit.percent
            if (widthUnit != percent) {
                val em = SvgUnit.em
                if (widthUnit != em) {
                    val ex = SvgUnit.ex
                    if (widthUnit != ex) {
                        val w = width.floatValue()
                        val h: Float
                        if (height != null) {
                            if (height.isZero() || height.unit == percent || height.unit == em || height.unit == ex) {
                                // A height that is zero or relative makes the size unknown even
                                // when the width is usable.
                                return Box(-1.0f, -1.0f, -1.0f, -1.0f)
                            }
                            h = height.floatValue()
                        } else {
                            val viewBox = (first as SvgRoot).viewBox
                            // With no height, the viewBox aspect ratio applies. Example: width 200
                            // and viewBox 100×50 give 50 * 200 / 100 = 100. With no viewBox
                            // either, the height equals the width.
                            h = if (viewBox != null) viewBox.height * w / viewBox.width else w
                        }
                        return Box(0.0f, 0.0f, w, h)
                    }
                }
            }
        }
        return Box(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    fun getLayoutDirection(): LayoutDirection {
        return (third as CanvasScope).drawParams.layoutDirection
    }

    @Throws(GeneralSecurityException::class)
    fun getPrimitive(primitiveClass: Class<*>): Any? {
        val registryState = KeyRegistry.state
        var wrappedClass: Class<*>? = null
        try {
            // A lookup failure is swallowed here and reported below as the missing wrapper error.
            wrappedClass = com.google.crypto.tink.internal.o_2.b.a(primitiveClass)
        } catch (e: GeneralSecurityException) {
        }
        if (wrappedClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass.name)
        }
        val entries = second as List<KeyEntry?>
        val keyset = first as Keyset
        val infoVersion = KeysetInfoUtil.version
        val primaryKeyId = keyset.primaryKeyId()
        var enabledCount = 0
        var hasPrimary = false
        var allPublic = true
        // First pass, over ENABLED keys only: each needs key data and a known prefix, and the
        // primary id may match at most one of them.
        for (key in keyset.keyList() as List<KeysetKey>) {
            if (key.status() != KeyStatus.ENABLED) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.keyId()))
            }
            if (key.outputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.keyId()))
            }
            if (key.status() == KeyStatus.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.keyId()))
            }
            if (key.keyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.keyData().keyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A keyset with no primary is accepted only when every enabled key is public asymmetric
        // material.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val builder = PrimitiveSetBuilder()
        builder.primitives = ConcurrentHashMap<Any?, Any?>()
        builder.primitiveClass = wrappedClass
        builder.annotations = MonitoringAnnotations.EMPTY
        val annotations = third as MonitoringAnnotations
        if (builder.primitives as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        builder.annotations = annotations
        var i = 0
        // Second pass by index, so that entries.get(i) from fromKeyset lines up with
        // keyset.key(i).
        while (i < keyset.keyCount()) {
            val key = keyset.key(i)
            if (key.status().equals(KeyStatus.ENABLED)) {
                var legacyPrimitive: Any?
                try {
                    val keyData = key.keyData()
                    val registry = KeyRegistry.state
                    legacyPrimitive = KeyRegistry.primitive(keyData.typeUrl(), keyData.value(), wrappedClass)
                } catch (e: GeneralSecurityException) {
                    // Only the no key manager and not supported errors are tolerated, leaving a
                    // null legacy primitive; any other error is rethrown.
                    if (!e.message!!.contains("No key manager found for key type ")
                        && !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    legacyPrimitive = null
                }
                val fullPrimitive: Any?
                if (entries.get(i) != null) {
                    val parsedKey = (entries.get(i) as KeyEntry).key
                    // A failure to create the full primitive, or a null entry slot, yields null.
                    // Both primitives are still passed to the builder.
                    fullPrimitive = try {
                        KeyRegistry.fullPrimitive(parsedKey, wrappedClass)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else {
                    fullPrimitive = null
                }
                if (key.keyId() == keyset.primaryKeyId()) {
                    builder.addPrimitive(fullPrimitive, legacyPrimitive, key, true)
                } else {
                    builder.addPrimitive(fullPrimitive, legacyPrimitive, key, false)
                }
            }
            i++
        }
        val primitives = builder.primitives as ConcurrentHashMap<*, *>?
        if (primitives == null) {
            throw IllegalStateException("build cannot be called twice")
        }
        val inputClass = builder.primitiveClass as Class<*>
        // Builds the kind 25 primitive set holder from the builder's map, primary entry and
        // annotations. Nulling the map afterwards marks the builder as built.
        val primitiveSet = SharedHolder(
            primitives,
            builder.primary as PrimitiveEntry?,
            builder.annotations as MonitoringAnnotations,
            inputClass
        )
        builder.primitives = null
        val registryStateAfterBuild = KeyRegistry.state
        val wrappers = (com.google.crypto.tink.internal.o_2.b.a.get() as com.google.crypto.tink.internal.u_2).b
        if (!wrappers.containsKey(primitiveClass)) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass)
        }
        val wrapper = wrappers.get(primitiveClass) as PrimitiveWrapper
        // The wrapper's input class must equal the class the set was built for, or wrapping is
        // refused.
        if (!inputClass.equals(wrapper.inputClass()) || !wrapper.inputClass().equals(inputClass)) {
            throw GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet")
        }
        return wrapper.wrap(primitiveSet)
    }

    fun entriesFor(identifier: ByteArray): List<*> {
        // Kind 25 lookup of the primitive entries stored under this prefix; an absent prefix gives
        // an empty list, never null.
        val list = (first as ConcurrentMap<Any?, Any?>).get(PrefixKey(identifier)) as List<*>?
        if (list != null) {
            return list
        }
        return Collections.EMPTY_LIST
    }

    fun getSize(): Long {
        return (third as CanvasScope).drawParams.size
    }

    fun hasMoreData(): Boolean {
        // True while the current window has bytes left or the budget in third is still above zero.
        return (second as ByteBuffer).hasRemaining() || (third as AtomicLong).get() > 0L
    }

    /**
     * Combines the remote latest-version flow with the stored dismissed-banner version. The
     * transform compares them against the current version parsed from the literal here.
     */
    suspend fun bannerState(): CombinedFlow {
        val currentVersion = VersionParser.parse("2.0.57")
        val remoteConfig = first as RemoteConfig
        val mode = FetchMode.DEFAULT
        val latest = (remoteConfig.store as ConfigStore).observe(mode) as ValueFlow
        val dismissed = (second as UpdateBannerRepository).preferences.observeKey("key_dismissed_update_banner_version")
        return CombinedFlow(latest, dismissed, BannerStateTransform(currentVersion, null))
    }

    /**
     * Loads the widget's behaviors and size into the shared Measure in first, runs the measurer
     * and copies the measured size and baseline back onto the widget. It returns whether the
     * measurer asked for a solver pass.
     */
    fun measure(measurer: Measurer, widget: Widget, strategy: Boolean): Boolean {
        val measure = first as Measure
        val behaviors = widget.dimensionBehaviors
        val matchDefaults = widget.resolvedMatchDefaults
        measure.horizontalBehavior = behaviors[0]
        val baselineAllowed = true
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.width()
        measure.verticalDimension = widget.height()
        measure.needsSolverPass = false
        measure.strategy = strategy
        val horizontal = measure.horizontalBehavior
        val matchConstraint = DimensionBehavior.MATCH_CONSTRAINT
        val horizontalMatch = horizontal == matchConstraint
        val verticalMatch = measure.verticalBehavior == matchConstraint
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        // An axis with MATCH_CONSTRAINT, a positive dimension ratio and a resolved match default
        // of 4 is measured as FIXED.
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehavior.FIXED
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehavior.FIXED
        }
        measurer.measure(widget, measure)
        widget.applyWidth(measure.measuredWidth)
        widget.applyHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        // The baseline is kept only when the measured distance is positive.
        widget.hasBaseline = if (widget.baselineDistance <= 0) false else baselineAllowed
        // strategy is reset so the shared Measure does not carry it into the next call.
        measure.strategy = false
        return measure.needsSolverPass
    }

    /**
     * Resolves a reference such as '#a' or "#a" to an element. Matching surrounding quotes are
     * stripped and their escaped forms restored; escaped newlines are removed and \A becomes a
     * newline. The result must be '#' followed by at least one character.
     */
    fun elementByUrl(url: String?): SvgElement? {
        var found: SvgElement? = null
        var ref = url
        if (ref != null) {
            if (ref.startsWith("\"") && ref.endsWith("\"")) {
                ref = ref.substring(1, ref.length - 1).replace("\\\"", "\"")
            } else if (ref.startsWith("'") && ref.endsWith("'")) {
                ref = ref.substring(1, ref.length - 1).replace("\\'", "'")
            }
            val unescaped = ref.replace("\\\n", "").replace("\\A", "\n")
            if (unescaped.length > 1 && unescaped.startsWith("#")) {
                val id = unescaped.substring(1)
                val cache = third as HashMap<String, SvgElement?>
                if (id.length != 0) {
                    // The root's own id is answered without touching the cache.
                    if (id == (first as SvgRoot).id) {
                        return first as SvgRoot
                    }
                    if (cache.containsKey(id)) {
                        return cache.get(id)
                    }
                    found = findById(first as SvgRoot, id)
                    // Misses are cached as null too, so a repeated unknown id skips the tree walk.
                    cache.put(id, found)
                }
            }
        }
        return found
    }

    override fun onError(exception: FrameProcessingException) {
        (second as io.sentry.android.core.w1_2).accept(ExportException("Video frame processing error", exception, 5001, 0))
    }

    fun setCanvas(canvas: Canvas) {
        (third as CanvasScope).drawParams.canvas = canvas
    }

    /**
     * Stores the adjuster for consume, creates a track under a freshly generated id and writes the
     * current format to it. The id must be generated before trackId is read.
     */
    override fun setUp(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        second = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val trackOutput = output.track(idGenerator.trackId, 5)
        third = trackOutput
        trackOutput.format(first as MediaFormat)
    }

    fun setDensity(density: Density) {
        (third as CanvasScope).drawParams.density = density
    }

    override fun source(): ByteSource {
        // Kind 26 returns the buffered source; otherwise the ExchangeSource from the Exchange
        // constructor.
        return when (kind) {
            26 -> second as BufferedByteSource
            else -> second as ExchangeSource
        }
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (third as CanvasScope).drawParams.layoutDirection = layoutDirection
    }

    override fun cancel() {
        // Kind 26 cancels the wrapped stream; otherwise it cancels the exchange's connection.
        when (kind) {
            26 -> (first as DuplexStream).cancel()
            else -> ((third as Exchange).connection as Connection).cancel()
        }
    }

    override fun onFrameAvailable(timeUs: Long) {}

    fun setSize(size: Long) {
        (third as CanvasScope).drawParams.size = size
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        // If the exporter cannot provide surface info, the error goes to the consumer and the
        // graph is given a null surface.
        var surfaceInfo: SurfaceInfo?
        try {
            surfaceInfo = (third as VideoSampleExporter).surfaceProvider.surfaceInfo(width, height)
        } catch (e: ExportException) {
            (second as io.sentry.android.core.w1_2).accept(e)
            surfaceInfo = null
        }
        setOutputSurfaceInfo(surfaceInfo)
    }

    /**
     * Clears active steps and any pending step, then loads the given steps. A null list, or one
     * with null steps, leaves the tracker empty.
     */
    fun reset(steps: StepList?) {
        val active = second as LinkedHashSet<Step>
        active.clear()
        third = null
        if (steps != null) {
            val list = steps.steps
            if (list != null) {
                active.addAll(list)
            }
        }
    }

    override fun skipValue() {
        (second as StreamReader).skip()
    }

    /**
     * Zeroes the container's minimums before applying the new size, then restores them with
     * negative values clamped to 0. Finally it lays out the container held in third.
     */
    fun solveWithSize(container: WidgetContainer, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.applyWidth(width)
        container.applyHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        (third as WidgetContainer).layout()
    }

    /**
     * Writes the remaining bytes as one sample timed by the adjuster. Each adjuster read happens
     * under its lock.
     */
    override fun consume(data: ByteArrayReader) {
        Checks.checkNotNull(second as TimestampAdjuster)
        val utilsVersion = Utils.version
        val adjuster = second as TimestampAdjuster
        val timeUs = synchronized(adjuster) {
            val lastUnadjustedUs = adjuster.lastUnadjustedUs
            // The sample time is the last unadjusted time plus the offset, or the first sample
            // time when the last unadjusted time equals the constant compared here.
            if (lastUnadjustedUs != -9223372036854775807L) lastUnadjustedUs + adjuster.offsetUs else adjuster.firstSampleTimeUs()
        }
        val currentAdjuster = second as TimestampAdjuster
        val offsetUs = synchronized(currentAdjuster) {
            currentAdjuster.offsetUs
        }
        // Nothing is written until both the time and the offset differ from that constant.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = first as MediaFormat
            // A changed offset rebuilds the format with the new subsample offset and sends it to
            // the track before the sample data.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = MediaFormat(builder)
                first = updated
                (third as TrackOutput).format(updated)
            }
            val size = data.bytesLeft()
            (third as TrackOutput).sampleData(data, size, 0)
            (third as TrackOutput).sampleMetadata(timeUs, 1, size, 0, null)
        }
    }

    /**
     * Logs timeouts and other errors under different codes, then always runs the completion task
     * in second.
     */
    fun onFailure(error: Throwable) {
        val client = third as TestingBillingClient
        if (error is TimeoutException) {
            client.logFailure(f3_2.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, 28, BillingResults.serviceCallFailed)
            d1_2.i("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error)
        } else {
            client.logFailure(f3_2.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, 28, BillingResults.serviceCallFailed)
            d1_2.i("BillingClientTesting", "An error occurred while retrieving billing override.", error)
        }
        (second as tasks.CompletionTask).run()
    }

    override fun nextEventIndex(timeUs: Long): Int {
        // Event times are the sorted copy made by the cue list constructor; an index at or past
        // the end is reported as -1.
        val times = third as LongArray
        val index = Utils.ceilIndex(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    override fun decodeInt(): Int {
        return (first as ValueDecoder).decodeInt()
    }

    override fun audioNeedsEncoding(): Boolean {
        return (second as EncoderFactory).audioNeedsEncoding()
    }

    override fun decodeFormat(format: FormatSpec): StructureReader {
        return (first as ValueDecoder).decodeFormat(format)
    }

    /**
     * A cue is active when its start is at or before timeUs and its end is after it. Example:
     * start 1000 and end 2000 is active at 1000 but not at 2000.
     */
    override fun cuesAt(timeUs: Long): List<Any?> {
        val timedCues = first as List<TimedCue>
        val result = ArrayList<Any?>()
        val unpositioned = ArrayList<TimedCue>()
        var i = 0
        for (i2 in 0 until timedCues.size) {
            // Times in second keep the original pairing, index 2i for the start and 2i+1 for the
            // end; the sorted copy in third cannot be used here.
            val times = second as LongArray
            var i3 = i2 * 2
            if (times[i3] <= timeUs) {
                i3++
                if (timeUs < times[i3]) {
                    val timedCue = timedCues.get(i2)
                    val cue = timedCue.cue
                    // Cues whose line equals the value compared here are set aside for stacking;
                    // all others are returned unchanged.
                    if (cue.line == -3.4028235E38f) {
                        unpositioned.add(timedCue)
                    } else {
                        result.add(cue)
                    }
                }
            }
        }
        Collections.sort(unpositioned, com.amplifyframework.util.a_2(22))
        // Cues without a line are stacked from the bottom in sorted order
        while (i < unpositioned.size) {
            val builder = unpositioned.get(i).cue.buildUpon()
            // The first cue after sorting gets line -1, the next -2, and so on.
            builder.line = -1 - i
            builder.lineType = 1
            result.add(builder.build())
            i++
        }
        return result
    }

    @Throws(FrameProcessingException::class)
    override fun registerInput(inputIndex: Int): GraphInput {
        // The graph methods below delegate to the video graph created by the kind 23 constructor.
        return (first as VideoGraph).registerInput(inputIndex)
    }

    override fun hasProducedFrames(): Boolean {
        return (first as VideoGraph).hasProducedFrames()
    }

    @Throws(FrameProcessingException::class)
    override fun initialize() {
        (first as VideoGraph).initialize()
    }

    override fun decodeString(): String {
        return (first as ValueDecoder).decodeString()
    }

    override fun eventTime(index: Int): Long {
        // The index is checked against the sorted times before it is read, so an out-of-range
        // index fails the check.
        val times = third as LongArray
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    override fun createVideoDecoder(format: MediaFormat, surface: Surface, requestToneMapping: Boolean): Codec {
        // Records the video decoder's configuration format in third.
        val codec = (second as DecoderFactory).createVideoDecoder(format, surface, requestToneMapping)
        third = codec.configurationFormat()
        return codec
    }

    override fun release() {
        (first as VideoGraph).release()
    }

    /**
     * Builds a new extractor and media source factory on each call, using the context in first,
     * the decoder factory in second and the load control in third.
     */
    override fun createAssetLoader(item: EditedItem, looper: Looper, listener: AssetListener, config: LoaderConfig): AssetLoader {
        val extractorsFactory = ExtractorsFactory()
        val sourceFactory = MediaSourceFactory(first as Context, extractorsFactory)
        return StreamReader(
            first as Context,
            item,
            sourceFactory,
            second as DecoderFactory,
            config.flags,
            looper,
            listener,
            third as LoadControl
        )
    }

    override fun module(): DecoderModule {
        return (first as ValueDecoder).module()
    }

    /**
     * Kind 6 prints the name followed by comma-separated values in braces. The walk starts at the
     * head holder's next, so the head only anchors the chain. Kind 24 prints keyset info.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var holder = (second as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the value lets deepToString handle any array type; trimming the
                        // outer brackets turns "[[1, 2]]" into "[1, 2]".
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ValueHolder?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            24 -> KeysetInfoUtil.keysetInfo(first as Keyset).toString()
            else -> super.toString()
        }
    }

    @Throws(ExportException::class)
    override fun createVideoEncoder(format: MediaFormat): Codec {
        val codec = (second as EncoderFactory).createVideoEncoder(format)
        third = codec.configurationFormat()
        return codec
    }

    /**
     * Returns the descriptor index of the next field, -1 for an unknown name, or null at a closing
     * token, the end, or a bare null token.
     */
    override fun nextElementIndex(): Int? {
        val descriptor = third as StructureDescriptor
        val reader = second as StreamReader
        val token = reader.peek()
        val isClose = token.equals(CloseToken)
        val nullToken = NullToken
        var index: Int? = null
        var matched: Any? = null
        if (isClose) {
            val next = reader.next()
            if (next.javaClass != CloseToken::class.java) {
                throw DecodingException("expected " + CloseToken::class + "; found " + next.javaClass.kotlin)
            }
        } else if (!token.equals(EndToken)) {
            if (!token.equals(nullToken)) {
                val next = reader.next()
                if (next.javaClass != NameToken::class.java) {
                    throw DecodingException("expected " + NameToken::class + "; found " + next.javaClass.kotlin)
                }
                val name = (next as NameToken).name
                val elements = descriptor.elements
                val size = elements.size
                var i = 0
                while (i < size) {
                    val element = elements.get(i)
                    i++
                    if (ElementNames.nameOf(element as ElementInfo).equals(name)) {
                        matched = element
                        break
                    }
                }
                val match = matched as ElementInfo?
                if (descriptor.ignoredKeys.contains(FieldKey(name))) {
                    reader.skip()
                    return nextElementIndex()
                }
                index = if (match != null) match.index else -1
                matched = index
            } else {
                val next = reader.next()
                if (next.javaClass != NullToken::class.java) {
                    throw DecodingException("expected " + NullToken::class + "; found " + next.javaClass.kotlin)
                }
            }
        }
        // A named field whose value is null is consumed and skipped, so callers never see it.
        if (matched != null && reader.peek().equals(nullToken)) {
            val next = reader.next()
            if (next.javaClass != NullToken::class.java) {
                throw DecodingException("expected " + NullToken::class + "; found " + next.javaClass.kotlin)
            }
            return nextElementIndex()
        }
        return index
    }

    /**
     * Stores the final presentation time before signalling the end of input; a signalling failure
     * goes to the error consumer.
     */
    override fun onEnded(finalFramePresentationTimeUs: Long) {
        (third as VideoSampleExporter).finalFramePresentationTimeUs = finalFramePresentationTimeUs
        try {
            (third as VideoSampleExporter).surfaceProvider.signalEndOfInput()
        } catch (e: ExportException) {
            (second as io.sentry.android.core.w1_2).accept(e)
        }
    }

    override fun setOutputSurfaceInfo(surfaceInfo: SurfaceInfo?) {
        (first as VideoGraph).setOutputSurfaceInfo(surfaceInfo)
    }

    override fun eventCount(): Int {
        // The count of event times, twice the number of cues, since starts and ends are both
        // included.
        return (third as LongArray).size
    }

    override fun videoNeedsEncoding(): Boolean {
        return (second as EncoderFactory).videoNeedsEncoding()
    }

    /**
     * Leaves all three slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Billing override role: override task, completion task and client, used by onFailure.
     */
    constructor(client: TestingBillingClient, overrideTask: tasks.BillingOverrideTask, completionTask: tasks.CompletionTask) {
        kind = 2
        first = overrideTask
        second = completionTask
        third = client
    }

    /**
     * Step tracker: the callback receives finished steps, and third holds the pending step, null
     * when there is none.
     */
    constructor(onStepsFinished: (List<Step>) -> Unit) {
        kind = 8
        first = onStepsFinished
        second = LinkedHashSet<Step>()
    }

    constructor(
        remoteConfig: RemoteConfig,
        updateBannerRepository: UpdateBannerRepository,
        buildConfigFieldsProvider: BuildConfigFieldsProvider
    ) {
        kind = 4
        first = remoteConfig
        second = updateBannerRepository
        third = buildConfigFieldsProvider
    }

    /**
     * Kind 29 starts with an empty long list. Every other kind gets three empty lists, which
     * resolve reads as interceptors, transformers and expanders.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                val emptyLongs = LongArrays.EMPTY
                first = LongList()
            }
            else -> {
                second = ArrayList<Any?>()
                first = ArrayList<Any?>()
                third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Wraps the stream's source and sink in buffered forms; cancel still goes to the raw stream.
     */
    constructor(stream: DuplexStream) {
        kind = 26
        first = stream
        second = Buffers.bufferSource(stream.source())
        third = Buffers.bufferSink(stream.sink())
    }

    constructor(config: BufferConfig) {
        kind = 22
        first = config
        // The buffer size is given in KB, so 64 gives 65536 bytes. Flipping the new buffer leaves
        // nothing remaining, so the first nextBuffer call opens a window. The budget starts at 0.
        val buffer = ByteBuffer.allocateDirect(config.bufferSizeKb * 1024).order(ByteOrder.nativeOrder())
        second = buffer
        (buffer as Buffer).flip()
        third = AtomicLong()
    }

    constructor(cues: ArrayList<TimedCue>) {
        kind = 9
        first = Collections.unmodifiableList(ArrayList(cues))
        // Start and end times are interleaved per cue. The sorted copy in third serves eventTime
        // and nextEventIndex, while second keeps the pairing for cuesAt.
        second = LongArray(cues.size * 2)
        for (i in 0 until cues.size) {
            val timedCue = cues.get(i)
            val i2 = i * 2
            val times = second as LongArray
            times[i2] = timedCue.startTimeUs
            times[i2 + 1] = timedCue.endTimeUs
        }
        val times = second as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        third = sorted
        Arrays.sort(sorted)
    }

    /**
     * Schema validator cache: the fallback compiler is in first, the provider in second, and a
     * lazily built lookup cache in third.
     */
    constructor(fallbackCompiler: com.google.crypto.tink.internal.v_2, validatorProvider: ValidatorProvider) {
        kind = 28
        first = fallbackCompiler
        second = validatorProvider
        third = lazy { LookupCache() }
    }

    /**
     * The draw transform gets this holder, whose accessors read and write the scope's draw params.
     */
    constructor(scope: CanvasScope) {
        kind = 11
        third = scope
        first = DrawTransform(this)
    }

    constructor(container: WidgetContainer) {
        kind = 7
        second = ArrayList<Any?>()
        first = Measure()
        third = container
    }

    /**
     * Kind 10 builds a media format holding only the normalized MIME type. Any other kind sets up
     * the toString helper: one holder as both head in second and tail in third, and the name in
     * first.
     */
    constructor(value: String, kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                val builder = MediaFormatBuilder()
                builder.sampleMimeType = MimeTypeUtil.normalize(value)
                first = MediaFormat(builder)
            }
            else -> {
                val holder = ValueHolder()
                second = holder
                third = holder
                first = value
            }
        }
    }

    constructor(exchange: Exchange) {
        kind = 27
        third = exchange
        val connection = exchange.connection as Connection
        // The sink and source wrap the connection's socket streams; the -1 is passed as the
        // length.
        first = ExchangeSink(exchange, connection.socket().sink(), -1L, true)
        second = ExchangeSource(exchange, connection.socket().source(), -1L, true)
    }

    constructor(reader: StreamReader, descriptor: StructureDescriptor, decoder: ValueDecoder) {
        kind = 16
        first = decoder
        second = reader
        third = descriptor
    }

    /**
     * Kind 25 primitive set: entries by prefix, primary entry and annotations.
     */
    constructor(primitives: ConcurrentMap<*, *>, primary: PrimitiveEntry?, annotations: MonitoringAnnotations, primitiveClass: Class<*>) {
        kind = 25
        first = primitives
        second = primary
        third = annotations
    }

    constructor(client: z0_2, flagStore: FlagStore) {
        kind = 15
        first = flagStore
        second = client
    }

    constructor(
        exporter: VideoSampleExporter,
        context: Context,
        graphFactory: VideoGraphFactory,
        colorInfo: ColorInfo,
        errorConsumer: io.sentry.android.core.w1_2,
        debugViewProvider: DebugViewProvider,
        settings: CompositionSettings,
        effects: List<*>
    ) {
        // Third and second are set before the graph is created with this as its listener, so
        // callbacks such as onError and onEnded find the exporter and the error consumer.
        kind = 23
        third = exporter
        second = errorConsumer
        first = graphFactory.create(
            context,
            colorInfo,
            debugViewProvider,
            this,
            DirectExecutor.INSTANCE,
            settings,
            effects,
            exporter.initialTimestampOffsetUs
        )
    }

    /**
     * Keyset holder: entries must be index-aligned with the keyset's keys, and annotations start
     * empty.
     */
    constructor(keyset: Keyset, entries: List<*>) {
        kind = 24
        first = keyset
        second = entries
        third = MonitoringAnnotations.EMPTY
    }
}
