/*
 * Implements several unrelated roles in one class: a logger wrapper, a serializer cache, a codec
 * adapter factory, an evaluator wrapper, a pausable precomposition handle, a placement listener
 * and a schema registrar. Each method casts [first] and [second] to the types its own role
 * expects, so an instance only works for the methods that match how it was constructed, and any
 * other method fails at its cast. The precomposition methods all go through nodeState(), which
 * resolves the slot id in second to a node state inside the subcomposition held in first.
 */
package app.identity2

import adapter.AsyncCodecAdapter
import android.media.MediaCodec
import android.os.HandlerThread
import android.os.Trace
import androidx.credentials.playservices.controllers.identityauth.beginsignin.e_2
import bounds.BoundsEvent
import bounds.BoundsState
import bounds.BoundsUtils
import callbacks.PlacementListener
import composition.NodeState
import composition.PausablePrecomposition
import composition.SlotHandle
import composition.SubcompositionState
import config.LevelSetting
import diagnostics.Severity
import enqueue.SyncBufferEnqueuer
import evaluation.EvaluationResult
import evaluation.Evaluator
import evaluation.LoggedResult
import evaluators.RuleEvaluator
import app.core.GenerateRepository
import geometry.Bounds
import handlers.RepositoryCallback
import json.JsonAccess
import json.JsonMap
import json.JsonNode
import layout.Coordinates
import layout.LocalValues
import logging.LogLevel
import logging.Logger
import logutil.LogDispatch
import media.MimeTypeChecks
import mediacodec.AsyncBufferEnqueuer
import mediacodec.BufferEnqueuer
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfiguration
import mediacodec.HandlerThreadSupplier
import messages.MessageProvider
import modifiers.AttachedNode
import schemaio.SchemaRegistry
import serialcache.CacheEntry
import serialcache.SerializerCache
import serialcache.TypeKey
import serialization2.Serializer
import snapshot.Snapshots
import tracing.LogWriter
import tree.TreeNode
import util.Platform
import validation.SchemaValidator

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Backs several small interfaces; [first] and [second] hold the collaborators
 * for whichever role an instance is created for.
 */
public open class CompositeHandler :
    SerializerCache,
    CodecAdapterFactory,
    Evaluator,
    PausablePrecomposition,
    PlacementListener,
    Logger {

    @JvmField
    public var first: Any? = null

    @JvmField
    public var second: Any? = null

    public constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    // Same as the two-argument constructor with the arguments stored in swapped order.
    public constructor(first: Any?, second: Any?, swapped: Boolean) {
        this.first = second
        this.second = first
    }

    public constructor(generateRepository: GenerateRepository, callback: RepositoryCallback?) {
        this.first = generateRepository
        this.second = callback
    }

    /**
     * Sets up the serializer cache role that get() casts back: first is the compute function and
     * second is a fresh concurrent map from class to entry.
     */
    public constructor(compute: (KClass<Any>, List<KType>) -> Serializer?) {
        this.first = compute
        this.second = ConcurrentHashMap<Class<*>, CacheEntry>()
    }

    /**
     * Leaves both fields null, so they must be assigned before any role method runs.
     */
    public constructor()

    /**
     * Every log method is gated by isLoggable, so each one needs first to be the wrapped Logger
     * and second to be a LevelSetting; a call that fails the check never reaches the delegate.
     */
    override fun log(level: LogLevel, message: String?, throwable: Any?, value: Any?) {
        if (isLoggable(level)) {
            (first as Logger).log(level, message, throwable, value)
        }
    }

    /**
     * If the slot still has node state, its paused composition is applied with false before the
     * handle is built; without node state, the handle for the slot id in second is created
     * directly.
     */
    override fun apply(): SlotHandle {
        val state = first as SubcompositionState
        val nodeState = nodeState()
        if (nodeState != null) {
            state.applyPaused(nodeState, false)
        }
        return state.createSlotHandle(second)
    }

    // Caches one computed result per class and list of type arguments.
    @Suppress("UNCHECKED_CAST")
    override fun get(key: KClass<Any>, types: ArrayList<KType>): Result<Serializer?> {
        // The lookup has two levels: class to CacheEntry, then the type-argument list, wrapped as
        // TypeKey, to a stored Result. Because both levels use putIfAbsent, callers that race all
        // receive the first value stored, although compute may run more than once during a race. A
        // compute that throws is cached as a failed Result, so later calls get the same failure
        // without running it again.
        val perClass = second as ConcurrentHashMap<Class<*>, CacheEntry>
        val javaClass = key.java
        val entry = perClass[javaClass] ?: CacheEntry().let { created ->
            perClass.putIfAbsent(javaClass, created) ?: created
        }
        val typeKeys = types.map { TypeKey(it) }
        val cached = entry.serializers as ConcurrentHashMap<List<TypeKey>, Result<Serializer?>>
        val result = cached[typeKeys] ?: runCatching {
            (first as (KClass<Any>, List<KType>) -> Serializer?).invoke(key, types)
        }.let { computed ->
            cached.putIfAbsent(typeKeys, computed) ?: computed
        }
        return result
    }

    override fun logValue(level: LogLevel, message: String?, value: Any?) {
        if (isLoggable(level)) {
            (first as Logger).logValue(level, message, value)
        }
    }

    /**
     * Does nothing unless the slot has node state with a paused composition.
     */
    override fun cancel() {
        val nodeState = nodeState()
        if (nodeState?.pausedComposition != null) {
            SubcompositionState.cancelPaused(first as SubcompositionState, second)
        }
    }

    /**
     * Both checks must pass: the level configured in second must not come after the requested
     * level in LogLevel's ordering, and the wrapped logger must accept that level too.
     */
    override fun isLoggable(level: LogLevel): Boolean {
        return ((second as LevelSetting).level as LogLevel).compareTo(level) <= 0 &&
            (first as Logger).isLoggable(level)
    }

    /**
     * A missing slot, or one with nothing paused, counts as complete.
     */
    override fun isComplete(): Boolean {
        val nodeState = nodeState()
        if (nodeState != null) {
            val composition = nodeState.pausedComposition
            if (composition != null) {
                return composition.isComplete()
            }
        }
        return true
    }

    /**
     * The wrapped evaluator's result is always returned unchanged; a LoggedResult also writes a
     * debug entry to the LogWriter in second, tagged with RuleEvaluator's simple name rather than
     * this class's.
     */
    override fun evaluate(input: Any?): EvaluationResult {
        val result = (first as Evaluator).evaluate(input)
        if (result is LoggedResult) {
            val writer = second as LogWriter
            val message = MessageProvider(24)
            val severity = Severity.Debug
            val tag = RuleEvaluator::class.simpleName
                ?: throw IllegalArgumentException("log<T> cannot be used on an anonymous object")
            LogDispatch.write(writer, severity, tag, null, message)
            return result
        }
        return result
    }

    /**
     * Returns true without resuming when nothing is paused or the paused composition is already
     * complete; otherwise it returns what the composition's resume returns.
     */
    override fun resume(shouldPause: e_2): Boolean {
        val nodeState = nodeState()
        val composition = nodeState?.pausedComposition
        if (composition != null && !composition.isComplete()) {
            // Resume without recording state reads in the current snapshot.
            val previous = Snapshots.currentThreadSnapshot()
            val observer = previous?.readObserver()
            val current = Snapshots.makeCurrentNonObservable(previous)
            // The finally block restores the previous snapshot and read observer even when resume
            // throws.
            try {
                return composition.resume(shouldPause)
            } finally {
                Snapshots.restoreNonObservable(previous, current, observer)
            }
        }
        return true
    }

    override fun logObject(level: LogLevel, value: Any?) {
        if (isLoggable(level)) {
            (first as Logger).logObject(level, value)
        }
    }

    override fun logFormatted(level: LogLevel, message: String?, vararg args: Any?) {
        if (isLoggable(level)) {
            (first as Logger).logFormatted(level, message, *args)
        }
    }

    /**
     * Null coordinates produce null bounds. When the bounds are null and the node's useFallback
     * local is true, the state's last bounds are used if it has any. An event is dispatched in
     * every case, including one carrying null bounds.
     */
    override fun onPlaced(coordinates: Coordinates?) {
        val node = first as AttachedNode
        val state = second as BoundsState
        var bounds: Bounds? = if (coordinates != null) {
            BoundsUtils.boundsOf(coordinates, node.owner, state.settings)
        } else {
            null
        }
        if (bounds == null && LocalValues.currentValueOf(node, BoundsUtils.useFallback) as Boolean) {
            val fallback = state.lastBounds()
            if (fallback != null) {
                bounds = fallback
            }
        }
        BoundsState.dispatch(state, BoundsEvent(bounds))
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format = configuration.format
            val sdkInt = Platform.sdkInt
            val enqueuer: BufferEnqueuer
            val flags: Int
            // Below 34, the enqueuer is always async with flags 0; at 34 it is async only for
            // non-video formats. A video format at 34, or any format at 35 or above, gets the
            // synchronous enqueuer and flags 4.
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypeChecks.isVideo(format.sampleMimeType)) {
                enqueuer = AsyncBufferEnqueuer(codec, (second as HandlerThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = SyncBufferEnqueuer(2, codec)
                flags = 4
            }
            adapter = AsyncCodecAdapter(codec, (first as HandlerThreadSupplier).get() as HandlerThread, enqueuer)
            Trace.endSection()
            AsyncCodecAdapter.configure(
                adapter,
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto,
                flags
            )
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Looks up the slot id in second through the subcomposition's slot map, then looks up that
     * node's state; returns null if either lookup misses.
     */
    public fun nodeState(): NodeState? {
        val state = first as SubcompositionState
        val node = state.slotIdToNode.get(second) as TreeNode?
        if (node != null) {
            return state.nodeToState.get(node) as NodeState?
        }
        return null
    }

    /**
     * Skips entries that the conversion call returns null for, and entries without a non-blank
     * "$id". Each schema is stored in the map in second before registration, so it stays mapped
     * even if registration throws, and a later schema with the same id replaces the earlier one. A
     * registration failure is reported with the id and message and does not stop the loop.
     */
    @Suppress("UNCHECKED_CAST")
    public fun registerSchemas(schemas: List<JsonNode>) {
        for (schema in schemas) {
            val schemaObject: JsonMap = android.support.v4.media.session.b_2.c(schema) ?: continue
            val idNode = schemaObject.get("\$id") as JsonNode?
            val id: String? = if (idNode != null) {
                JsonAccess.primitive(idNode).content()
            } else {
                null
            }
            if (id != null && !id.isBlank()) {
                (second as LinkedHashMap<String, JsonMap>).put(id, schemaObject)
                try {
                    SchemaRegistry.register(schemaObject, (first as SchemaValidator).schemaLoader())
                } catch (e: Throwable) {
                    io.sentry.config.a_2.s(
                        "Schema '" + id + "' not registered with loader (may be duplicate): " + e.message
                    )
                }
            }
        }
    }
}
