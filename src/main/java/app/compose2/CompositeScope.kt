/*
 * Packs many unrelated small roles into one class: every instance carries an integer kind and
 * three untyped slots, first, second and third, and each constructor fills the slots with the
 * objects one role needs. Methods cast the slots back to the types their role expects, so a method
 * only works on an instance built with the matching slot layout; on any other instance the casts
 * throw ClassCastException. In the scope-composite role, reads try third, then second, then first,
 * while most writes go to the one scope chosen by scopeFor. Other roles wrap a video graph, a
 * codec factory, an event queue, a media extractor, a schema validator or a job scheduler. Some
 * methods replace slot contents as they run, so later calls see the updated objects.
 */
package app.compose2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import android.view.View
import attributes.PluginKey
import audioeffects.TrimStage
import audioproc.AudioStage
import audioproc.RateStage
import banner.BannerVisibility
import buildinfo.BuildConfigFieldsProvider
import app.callbacks2.Callback
import chain.ValueNode
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.gson.internal.k_2
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.q0_2
import constraints.DimensionBehavior
import constraints.Widget
import constraints.WidgetContainer
import consumers.ErrorConsumer
import datasource.DataReader
import defaults.Selector
import either.Outcome
import executors.DirectExecutor
import extract.PayloadReader
import extract.TrackIdGenerator
import extractors.Extractor
import extractors.ExtractorFactory
import extractors.ExtractorSettings
import extractors.InputReader
import extractors.OutputSink
import extractors.SampleTrack
import flows.CombinedFlow
import formatting.NameMapper
import holders.Holder
import immutables.ImmutableSeq
import immutables.Preconditions
import immutables.SeqBuilder
import immutables.TransformedList
import immutables.TransformedRandomAccessList
import io.Pool
import io.sentry.d0_2
import io.sentry.d1_2
import io.sentry.f1_2
import io.sentry.h3_2
import io.sentry.i3_2
import io.sentry.j3_2
import io.sentry.j4_2
import io.sentry.j5
import io.sentry.k3_2
import io.sentry.m2_2
import io.sentry.o3_2
import io.sentry.p4_2
import io.sentry.protocol.f0_2
import io.sentry.t5_2
import io.sentry.u0_2
import io.sentry.u5_2
import io.sentry.x5_2
import io.sentry.y0_2
import java.io.EOFException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Adler32
import joining.TextJoiner
import json.JsonMap
import kotlinx.serialization.json.JsonElement
import json.JsonNodes
import json.JsonNullValue
import json.JsonScalar
import jsonutil.Serializer
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import lambdas.DeferredValue
import logging.LogAdapter
import logging.LogLevel
import logs.Logging
import measurer.Measurer
import measuring.Measurement
import mediacommon.ColorSpec
import mediacommon.DebugViews
import mediacommon.FrameProcessingException
import mediacommon.GraphListener
import mediacommon.MediaEvent
import mediacommon.MediaFormat
import mediacommon.MediaFormatBuilder
import mediacommon.MediaItemInfo
import mediacommon.Mimes
import mediacommon.OutputSurface
import mediaerrors.UnrecognizedFormatException
import mediautil.ByteReader
import mediautil.Checks
import mediautil.DefaultSession
import mediautil.EventQueue
import mediautil.Platform
import mediautil.SessionListener
import mediautil.TimeAdjuster
import playback.CompositorSettings
import playback.EventControl
import playback.EventScheduler
import playback.Listener
import playback.ListenerAction
import playback.QueuedAction
import plugins.RoutePlugin
import priorities.PriorityMapping
import references.RefResolver
import registry.SchemaRegistry
import routing.RouteNode
import scatter.ScatterMap
import scatter.ScatterSet
import scatter.ScatterTables
import scheduling.ConfigValue
import scheduling.Flag
import scheduling.SchedulerConfig
import schemaconfig.SchemaOptions
import semver.Versions
import settings.Preferences
import source.OutputTarget
import source.SessionMessages
import states.ConnectionState
import storage.SqliteEventStore
import transportctx.TransportContext
import typeinfo.TypeDescriptor
import typeresolve.Pending
import typeresolve.Resolved
import typeresolve.TypeCache
import typeresolve.TypeState
import updates.UpdateBannerRepository
import validation.SchemaValidator
import validation.ValidationContext
import validation.ValidationResult
import video.Codec
import video.CodecFactory
import video.EventHandler
import video.GraphInput
import video.LogHolder
import video.ProcessingException
import video.RenderPipeline
import video.Session
import video.SessionConfig
import video.SessionFactory
import video.SessionManager
import video.SessionSpec
import video.VideoGraph
import video.VideoGraphFactory
import viewsupport.ViewState

/**
 * Holds up to three values whose meaning depends on [kind]; each kind uses only the members that fit it.
 */
class CompositeScope(
    first: Any?,
    second: Any?,
    third: Any?,
    kind: Int
) : RoutePlugin, PayloadReader, k_2, com.launchdarkly.sdk.android.a0_2, Callback, CodecFactory, SessionManager,
    VideoGraph, GraphListener, EventScheduler, EventControl, u0_2 {

    /**
     * Only toString reads this after construction: 5 and 18 print a linked node chain, and every
     * other value falls back to the default toString.
     */
    val kind: Int
    /**
     * The slots are var because several methods swap their contents after construction, for
     * example createForVideo stores the configured format in third and addValue moves the chain
     * tail in third.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    init {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores one value in first and leaves second and third null.
     */
    constructor(kind: Int, first: Any?) : this(first, null, null, kind)

    /**
     * Builds an instance with all three slots null; the flag argument is not stored.
     */
    constructor(kind: Int, flag: Boolean) : this(null, null, null, kind)

    /**
     * Kind 21 layout that clearAll works on: three new empty HashMaps; the pool argument is not
     * kept.
     */
    constructor(pool: Pool) : this(HashMap<Any?, Any?>(), HashMap<Any?, Any?>(), HashMap<Any?, Any?>(), 21)

    /**
     * Kind 12 layout read by updateBannerFlow: preferences in first, the banner repository in
     * second, the build config provider in third.
     */
    constructor(
        preferences: Preferences,
        updateBannerRepository: UpdateBannerRepository,
        buildConfigFieldsProvider: BuildConfigFieldsProvider
    ) : this(preferences, updateBannerRepository, buildConfigFieldsProvider, 12)

    constructor(name: String, kind: Int) : this(null, null, null, kind) {
        // Kinds 5 and 18 start a singly linked chain whose head node is both second and third, so
        // third marks the tail; the head holds no value, and toString starts printing at
        // head.next.
        when (kind) {
            5 -> {
                val node = ValueNode(9, false)
                second = node
                third = node
                first = name
            }
            18 -> {
                val node = Holder(20, false)
                second = node
                third = node
                first = name
            }
            else -> {
                // Any other kind treats the string as a MIME type and stores a MediaFormat with
                // the normalized type in first, the layout that apply and dispatch expect.
                val builder = MediaFormatBuilder()
                builder.sampleMimeType = Mimes.normalize(name)
                first = MediaFormat(builder)
            }
        }
    }

    /**
     * Kind 16 layout: the listener in first, an EventQueue built from the media info, event
     * listener and handler in second, and the same handler in third.
     */
    constructor(
        mediaInfo: MediaItemInfo,
        listener: Listener,
        eventListener: Listener,
        handler: androidx.core.app.i_2
    ) : this(listener, EventQueue(mediaInfo, eventListener, handler), handler, 16)

    /**
     * Kind 0 layout for a plugin definition: the configuration factory in first, the builder body
     * in second, and in third a PluginKey named after the plugin, which createState and getKey
     * read back.
     */
    constructor(
        name: String,
        createConfiguration: () -> Any?,
        body: (PluginBuilder) -> Unit
    ) : this(createConfiguration, body, null, 0) {
        val pluginClass = ScopedPlugin::class
        var pluginType: KType? = null
        try {
            pluginType = typeOf<ScopedPlugin>()
        } catch (e: Throwable) {
            // the key works without full type information
        }
        // The key pairs the name with the ScopedPlugin class, plus its KType only when typeOf
        // succeeded.
        third = PluginKey(name, TypeDescriptor(pluginClass, pluginType))
    }

    /**
     * Kind 25: the view in first, a lazy value in second that is computed on first access with no
     * synchronization (LazyThreadSafetyMode.NONE), and a ViewState for the view in third.
     */
    constructor(view: View) : this(view, null, null, 25) {
        second = lazy(LazyThreadSafetyMode.NONE, DeferredValue(16, this))
        third = ViewState(view)
    }

    /**
     * Kind 9 layout used by measureWidget and applySize: a scratch list in first, a reusable
     * Measurement in second and the root container in third.
     */
    constructor(container: WidgetContainer) : this(ArrayList<Any?>(), Measurement(), container, 9)

    /**
     * Kind 22: only the registry, the first resolver and the validator are kept, in first, second
     * and third; the options, fallback resolver and type cache are not stored.
     */
    constructor(
        options: SchemaOptions,
        registry: SchemaRegistry,
        resolver: RefResolver,
        fallbackResolver: RefResolver,
        typeCache: TypeCache,
        validator: SchemaValidator
    ) : this(registry, resolver, validator, 22)

    /**
     * Kind 23: first holds a new array with the given stages followed by a trim stage and then a
     * rate stage, and the two added stages are also kept in second and third for direct access.
     * Example: two input stages give an array of four, with trim at index 2 and rate at index 3.
     */
    constructor(stages: Array<AudioStage>) : this(null, null, null, 23) {
        val trimStage = TrimStage()
        val rateStage = RateStage()
        val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
        first = allStages
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        second = trimStage
        third = rateStage
        allStages[stages.size] = trimStage
        allStages[stages.size + 1] = rateStage
    }

    /**
     * Kind 6 layout for J: an instance allocator in first, the raw class in second, and the
     * generic type in third for error messages. Strategies are tried in order and the first whose
     * reflective lookup succeeds is kept: Unsafe.allocateInstance, then
     * ObjectStreamClass.newInstance with the constructor id looked up for Object, then
     * ObjectInputStream.newInstance, and o_2 when all three lookups throw.
     */
    constructor(type: Class<*>, genericType: Type) : this(null, type, genericType, 6) {
        var allocator: com.google.gson.internal.d_2
        try {
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val declaredField = unsafeClass.getDeclaredField("theUnsafe")
            declaredField.isAccessible = true
            val unsafe = declaredField.get(null)
            val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
            allocator = com.google.gson.internal.l_2(allocateInstance, unsafe)
        } catch (e1: Exception) {
            try {
                val getConstructorId =
                    ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorId.isAccessible = true
                val constructorId = getConstructorId.invoke(null, Any::class.java) as Int
                val newInstance = ObjectStreamClass::class.java.getDeclaredMethod(
                    "newInstance", Class::class.java, Integer.TYPE
                )
                newInstance.isAccessible = true
                allocator = com.google.gson.internal.m_2(constructorId, newInstance)
            } catch (e2: Exception) {
                try {
                    val newInstance = ObjectInputStream::class.java.getDeclaredMethod(
                        "newInstance", Class::class.java, Class::class.java
                    )
                    newInstance.isAccessible = true
                    allocator = com.google.gson.internal.n_2(newInstance)
                } catch (e3: Exception) {
                    allocator = com.google.gson.internal.o_2()
                }
            }
        }
        first = allocator
    }

    /**
     * Kind 26 creates the three lists that resolve iterates; kind 27 puts an empty ScatterSet in
     * first; any other kind fills first with ScatterMap(16), second with a ScatterSet and third
     * with Pool(25).
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            26 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
            }
            27 -> {
                val emptyGroup = ScatterTables.emptyGroup
                first = ScatterSet()
            }
            else -> {
                first = ScatterMap(16)
                val emptyGroup = ScatterTables.emptyGroup
                second = ScatterSet()
                third = Pool(25)
            }
        }
    }

    /**
     * Kind 15 layout: the created video graph in first, the error consumer in second, the render
     * pipeline in third. This object is passed to the factory together with
     * DirectExecutor.INSTANCE, and first is only set once create returns.
     */
    constructor(
        pipeline: RenderPipeline,
        context: Context,
        graphFactory: VideoGraphFactory,
        colorSpec: ColorSpec,
        errorConsumer: ErrorConsumer,
        debugViews: DebugViews,
        compositorSettings: CompositorSettings,
        effects: List<*>
    ) : this(null, errorConsumer, pipeline, 15) {
        first = graphFactory.create(
            context, colorSpec, debugViews, this, DirectExecutor.INSTANCE, compositorSettings, effects,
            pipeline.initialOffset
        )
    }

    /**
     * Kind 8 layout for onSuccess: a pending counter in first, the completion callback in second
     * and the result target in third; the done flag is not stored.
     */
    constructor(
        pending: AtomicInteger,
        onComplete: com.launchdarkly.sdk.android.w_2,
        result: com.launchdarkly.sdk.android.d0_2,
        done: AtomicBoolean
    ) : this(pending, onComplete, result, 8)

    /**
     * Writes like this one go to a single scope picked by scopeFor(null), that is, by the default
     * scope type in the global scope's options.
     */
    override fun A(eventId: f1_2?) {
        scopeFor(null).A(eventId)
    }

    /**
     * Reads try the current scope (third), then the isolation scope (second), and fall back to the
     * global scope (first); an empty list counts as absent, so the first non-empty list wins.
     */
    override fun B(): List<*> {
        val breadcrumbs = (third as u0_2).B()
        if (breadcrumbs.isNotEmpty()) {
            return breadcrumbs
        }
        val breadcrumbs2 = (second as u0_2).B()
        if (breadcrumbs2.isNotEmpty()) {
            return breadcrumbs2
        }
        return (first as u0_2).B()
    }

    /**
     * Same precedence as B, with null meaning absent.
     */
    override fun C(): f0_2? {
        val primaryUser = (third as u0_2).C()
        if (primaryUser != null) {
            return primaryUser
        }
        val primaryUser2 = (second as u0_2).C()
        return if (primaryUser2 != null) primaryUser2 else (first as u0_2).C()
    }

    /**
     * Synchronized on this, like pause, getRecordedEvent and shutdown, so operations on the queue
     * in second from different threads do not interleave.
     */
    @Synchronized
    override fun scheduleEvent(event: MediaEvent, time: Long) {
        (second as EventQueue).schedule(event, time)
    }

    /**
     * Wraps the event in a QueuedAction tied to this instance and hands it to the handler in third
     * instead of running it on the calling thread.
     */
    override fun postTask(task: MediaEvent) {
        (third as androidx.core.app.i_2).f(QueuedAction(0, this, task))
    }

    override fun isEnabled(): Boolean {
        return (first as VideoGraph).isEnabled()
    }

    /**
     * Expects first to be a Context, second a SessionConfig and third a SessionListener. A fresh
     * ExtractorSettings is built on each call and wrapped with the context into the session's
     * message constants.
     */
    override fun createSession(
        session: SessionSpec,
        looper: Looper,
        messageHandler: EventHandler,
        sessionFactory: SessionFactory
    ): Session {
        val extractorSettings = ExtractorSettings()
        val messageConstants = SessionMessages(first as Context, extractorSettings)
        return DefaultSession(
            first as Context,
            session,
            messageConstants,
            second as SessionConfig,
            sessionFactory.settings,
            looper,
            messageHandler,
            third as SessionListener
        )
    }

    /**
     * Expects an instance produced by createState. The body runs against a new PluginBuilder
     * first, so the close handler and the hooks it registers exist before the close handler is
     * copied onto the plugin and each hook is installed on the scope with its own handler.
     */
    override fun installPlugin(pluginInstance: Any?, scope: RouteNode) {
        val plugin = pluginInstance as ScopedPlugin
        val configuration = PluginBuilder(plugin.key, scope, plugin.pluginConfig)
        plugin.body.invoke(configuration)
        plugin.onClose = configuration.onClose
        for (pair in configuration.hooks) {
            pair as HookHandler
            pair.hook.install(scope, pair.handler)
        }
    }

    /**
     * Same third, second, first precedence, with null meaning absent.
     */
    override fun I(): String? {
        val name = (third as u0_2).I()
        if (name != null) {
            return name
        }
        val name2 = (second as u0_2).I()
        return if (name2 != null) name2
        else (first as u0_2).I()
    }

    /**
     * Kind 6: asks the allocator in first for a new instance of the class in second. Any failure
     * is rethrown as a RuntimeException whose message names the generic type from third.
     */
    override fun J(): Any? {
        try {
            return (first as com.google.gson.internal.d_2).i(second as Class<*>)
        } catch (exception: Exception) {
            val str = "Unable to invoke no-args constructor for " + (third as Type) + ". "
            throw RuntimeException(
                str + "Registering an InstanceCreator with Gson for this type may fix this problem.",
                exception
            )
        }
    }

    @Throws(FrameProcessingException::class)
    override fun disconnect() {
        (first as VideoGraph).disconnect()
    }

    override fun L() {
        scopeFor(null).L()
    }

    @Synchronized
    override fun pause() {
        (second as EventQueue).pause()
    }

    override fun N(): t5_2? {
        val transaction = (third as u0_2).N()
        if (transaction != null) {
            return transaction
        }
        val transaction2 = (second as u0_2).N()
        return if (transaction2 != null) transaction2 else (first as u0_2).N()
    }

    override fun O(): p4_2? {
        val spanContext = (third as u0_2).O()
        if (spanContext != null) {
            return spanContext
        }
        val spanContext2 = (second as u0_2).O()
        return if (spanContext2 != null) spanContext2 else (first as u0_2).O()
    }

    /**
     * Here absence means the empty id u_2.b rather than null, so the value from third or second is
     * used only when it differs from u_2.b; otherwise the value from first is returned without a
     * check.
     */
    override fun P(): io.sentry.protocol.u_2? {
        val traceId = (third as u0_2).P()
        val emptyId = io.sentry.protocol.u_2.b
        if (emptyId != traceId) {
            return traceId
        }
        val traceId3 = (second as u0_2).P()
        if (emptyId != traceId3) {
            return traceId3
        }
        return (first as u0_2).P()
    }

    override fun Q(): Holder? {
        return scopeFor(null).Q()
    }

    @Synchronized
    override fun getRecordedEvent() {
        (second as EventQueue).drain()
    }

    override fun S(screen: String?) {
        scopeFor(null).S(screen)
    }

    /**
     * Kind 15: stores the value as the pipeline's lastTimestamp and then signals end on its sink.
     * A ProcessingException goes to the error consumer in second instead of propagating.
     */
    override fun setDuration(l: Long) {
        (third as RenderPipeline).let { pipeline ->
            pipeline.lastTimestamp = l
            try {
                pipeline.sink.signalEnd()
            } catch (message: ProcessingException) {
                (second as ErrorConsumer).accept(message)
            }
        }
    }

    /**
     * Kind 0: calls the configuration factory, lets the caller initialize the result, and returns
     * a ScopedPlugin carrying the key, that configuration and the body, which installPlugin later
     * runs. Every call creates a new configuration.
     */
    override fun createState(initialState: (Any?) -> Unit): Any {
        val config = (first as () -> Any?).invoke()
        initialState.invoke(config)
        return ScopedPlugin(third as PluginKey, config, second as (PluginBuilder) -> Unit)
    }

    /**
     * Absence here is an m2_2 instance rather than null: the first value from third or second that
     * is not m2_2 wins, and otherwise the value from first is returned.
     */
    override fun V(): y0_2? {
        val contexts = (third as u0_2).V()
        if (contexts !is m2_2) {
            return contexts
        }
        val contexts2 = (second as u0_2).V()
        return if (contexts2 !is m2_2) {
            contexts2
        } else (first as u0_2).V()
    }

    override fun W(title: Any?, message: String?) {
        scopeFor(null).W(title, message)
    }

    /**
     * Merges all three scopes' lists in global, isolation, current order into a new list;
     * duplicates are kept.
     */
    override fun X(): CopyOnWriteArrayList<*> {
        val copyOnWriteArrayList = CopyOnWriteArrayList<Any?>()
        copyOnWriteArrayList.addAll((first as u0_2).X())
        copyOnWriteArrayList.addAll((second as u0_2).X())
        copyOnWriteArrayList.addAll((third as u0_2).X())
        return copyOnWriteArrayList
    }

    /**
     * Goes straight to the global scope instead of through scopeFor.
     */
    override fun Y(transactionContext: j4_2?) {
        (first as u0_2).Y(transactionContext)
    }

    override fun Z(transactionOptions: h3_2?): Holder? {
        return scopeFor(null).Z(transactionOptions)
    }

    /**
     * Wraps graph errors in a ProcessingException with code 5001 and hands them to the error
     * consumer; nothing is thrown back to the caller.
     */
    override fun onError(error: FrameProcessingException) {
        (second as ErrorConsumer).accept(
            ProcessingException("Video frame processing error", error, 5001, 0)
        )
    }

    /**
     * Forwards to the codec factory in first, the same layout that createForAudio and
     * createForVideo use.
     */
    override fun isReady(): Boolean {
        return (first as CodecFactory).isReady()
    }

    override fun b(): j5 {
        return (first as u0_2).b()
    }

    override fun b0(eventDescriptor: j3_2?) {
        scopeFor(null).b0(eventDescriptor)
    }

    /**
     * Rendered-frame notifications are ignored.
     */
    override fun onFrameRendered(time: Long) {}

    /**
     * The user is set on all three scopes, unlike the writes routed through scopeFor, which reach
     * only one scope.
     */
    override fun c0(user: io.sentry.protocol.u_2?) {
        (first as u0_2).c0(user)
        (second as u0_2).c0(user)
        (third as u0_2).c0(user)
    }

    override fun clear() {
        scopeFor(null).clear()
    }

    override fun d(): d1_2? {
        val request = (third as u0_2).d()
        if (request != null) {
            return request
        }
        val request2 = (second as u0_2).d()
        return request2 ?: (first as u0_2).d()
    }

    override fun setResult(result: OutputSurface?) {
        (first as VideoGraph).setResult(result)
    }

    override fun e(): io.sentry.protocol.o_2? {
        val allSessions = (third as u0_2).e()
        if (allSessions != null) {
            return allSessions
        }
        val allSessions2 = (second as u0_2).e()
        return if (allSessions2 != null) allSessions2 else (first as u0_2).e()
    }

    /**
     * Passes the merged, sorted list from w to q0_2.K.
     */
    override fun e0(): CopyOnWriteArrayList<*> {
        return q0_2.K(w() as CopyOnWriteArrayList<*>)
    }

    override fun f(envelopeData: io.sentry.e_2?, deliveryTime: d0_2?) {
        scopeFor(null).f(envelopeData, deliveryTime)
    }

    /**
     * Adds an application context and a device context to the given context for each kind it
     * lacks. The attribute values are Callables that are evaluated only when their layer is
     * actually added. If the context already has that kind, a warning goes to the logger in third
     * and the existing context is kept. Example: a context that already contains ld_device gets
     * only ld_application added.
     */
    override fun f0(context: LDContext): LDContext {
        val builder = com.launchdarkly.sdk.d_2()
        builder.a(context)
        val layers = arrayOfNulls<com.launchdarkly.sdk.android.j_2>(2)
        val applicationKind = com.launchdarkly.sdk.c_2.a("ld_application")
        val map = HashMap<String, Any>()
        map.put("envAttributesVersion", com.launchdarkly.sdk.android.g_2(0))
        map.put("id", com.launchdarkly.sdk.android.h_2(this, 3))
        map.put("name", com.launchdarkly.sdk.android.h_2(this, 4))
        map.put("version", com.launchdarkly.sdk.android.h_2(this, 5))
        map.put("versionName", com.launchdarkly.sdk.android.h_2(this, 6))
        map.put("locale", com.launchdarkly.sdk.android.h_2(this, 7))
        val deviceKind = com.launchdarkly.sdk.c_2.a("ld_device")
        val map2 = HashMap<String, Any>()
        map2.put("envAttributesVersion", com.launchdarkly.sdk.android.g_2(1))
        map2.put("manufacturer", com.launchdarkly.sdk.android.h_2(this, 8))
        map2.put("model", com.launchdarkly.sdk.android.h_2(this, 0))
        map2.put("os", com.launchdarkly.sdk.android.h_2(this, 1))
        layers[0] = com.launchdarkly.sdk.android.j_2(applicationKind, com.launchdarkly.sdk.android.h_2(this, 2), map)
        layers[1] = com.launchdarkly.sdk.android.j_2(
            deviceKind, com.launchdarkly.sdk.android.i_2(0, this, deviceKind), map2
        )
        // Layers are handled application first, then device.
        for (layer in Arrays.asList(*layers)) {
            val contextKind = layer!!.a
            if (context.f(contextKind) == null) {
                val built: LDContext
                // A failing key or attribute supplier aborts the whole call with a
                // RuntimeException, and no partly built context is returned.
                try {
                    val contextBuilder = LDContext.a(contextKind, layer.b.call() as String)
                    for (entry in layer.c.entries) {
                        contextBuilder.c(
                            entry.key as String,
                            (entry.value as Callable<*>).call() as LDValue
                        )
                    }
                    built = contextBuilder.a()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                builder.a(built)
            } else {
                val logger = (third as LogHolder).logger as LogAdapter
                logger.log(
                    LogLevel.WARN,
                    "Unable to automatically add environment attributes for kind:{}. {} already exists.",
                    contextKind,
                    contextKind
                )
            }
        }
        return builder.b()
    }

    /**
     * Kind 15: asks the pipeline's sink for a surface of the given size and passes it to the
     * graph. If configuring fails, the error goes to the consumer and the graph receives null.
     */
    override fun fetchRange(width: Int, height: Int) {
        var surface: OutputSurface?
        try {
            surface = (third as RenderPipeline).sink.configure(width, height)
        } catch (e: ProcessingException) {
            (second as ErrorConsumer).accept(e)
            surface = null
        }
        setResult(surface)
    }

    /**
     * Runs the direct resolvers, then the state transformers, then resolves every expanded value in turn,
     * stopping at the first resolved result.
     */
    fun resolve(state: TypeState, value: Any?, indent: String): Outcome {
        // Kind 26 layout. The first non-null answer from a direct resolver ends the call with that
        // value, before any transformer runs.
        for (function in first as ArrayList<(TypeState, Any?) -> Any?>) {
            val result = function.invoke(state, value)
            if (result != null) {
                return Resolved(result)
            }
        }

        var current = state

        // Transformers run in list order, and each receives the state returned by the previous
        // one.
        for (function in second as ArrayList<(TypeState, Any?) -> Any?>) {
            current = function.invoke(current, value) as TypeState
        }
        val resolvedValues = ArrayList<Any?>()

        // Expanders receive both the original and the transformed state, and their results are
        // concatenated in list order.
        for (function in third as ArrayList<(TypeState, TypeState, Any?) -> Any?>) {
            val collection = function.invoke(state, current, value) as List<Any?>
            collection.isEmpty()
            resolvedValues.addAll(collection)
        }
        // Each expanded value is resolved recursively with a four-space deeper indent. A Pending
        // result carries its state into the next value, so later values start from that state.
        // With no expanded values, the transformed state is returned as Pending.
        for (resolvedValue in resolvedValues) {
            val outcome = resolve(current, resolvedValue, indent + "    ")
            if (outcome is Resolved) {
                return Resolved(outcome.value)
            }
            if (outcome !is Pending) {
                // Outcomes other than Resolved and Pending throw.
                throw NoWhenBranchMatchedException()
            }
            current = outcome.value as TypeState
        }

        return Pending(current)
    }

    /**
     * Merges extras from global, then isolation, then current, so a key present in several scopes
     * keeps the current scope's value. ConcurrentHashMap rejects null keys and values.
     */
    override fun getExtras(): Map<String, Any> {
        val concurrentHashMap = ConcurrentHashMap<String, Any>()
        concurrentHashMap.putAll((first as u0_2).getExtras() as Map<String, Any>)
        concurrentHashMap.putAll((second as u0_2).getExtras() as Map<String, Any>)
        concurrentHashMap.putAll((third as u0_2).getExtras() as Map<String, Any>)
        return concurrentHashMap
    }

    override fun getKey(): PluginKey {
        return third as PluginKey
    }

    /**
     * Layout from the string constructor, where first holds the MediaFormat. The time adjuster
     * goes into second and the new track into third, both used by dispatch. generateNewId runs
     * before checkInitialized and before trackId is read.
     */
    override fun apply(timestampAdjuster: TimeAdjuster, output: OutputSink, idGenerator: TrackIdGenerator) {
        second = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId, 5)
        third = track
        track.setFormat(first as MediaFormat)
    }

    /**
     * Returns -1 until prepareExtractor has stored an input reader in third.
     */
    fun inputPosition(): Long {
        val reader = third as InputReader?
        return if (reader != null) {
            reader.position
        } else {
            -1L
        }
    }

    /**
     * Requires apply to have run. The sample time is the adjuster's last sample time plus its
     * offset, or firstSampleTime() while the last time still equals the sentinel
     * -9223372036854775807, and both reads lock the adjuster. Nothing is written while either the
     * time or the offset equals that sentinel. Example: a last sample time of 1000 with offset 500
     * gives 1500.
     */
    override fun dispatch(data: ByteReader) {
        Checks.checkNotNull(second as TimeAdjuster)
        val sdk = Platform.sdkInt
        val adjuster = second as TimeAdjuster
        val sampleTime = synchronized(adjuster) {
            val lastSampleTime = adjuster.lastSampleTime
            if (lastSampleTime != -9223372036854775807L) lastSampleTime + adjuster.offset
            else adjuster.firstSampleTime()
        }
        val offsetAdjuster = second as TimeAdjuster
        val offset = synchronized(offsetAdjuster) {
            offsetAdjuster.offset
        }
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = first as MediaFormat
            // When the offset differs from the format's subsampleOffset, a rebuilt format replaces
            // first and is set on the track before the sample is written.
            if (offset != format.subsampleOffset) {
                val builder = format.buildUpon()
                builder.subsampleOffset = offset
                val updated = MediaFormat(builder)
                first = updated
                (third as SampleTrack).setFormat(updated)
            }
            // The whole remaining buffer is written as one sample, and its metadata uses the same
            // size.
            val size = data.remaining()
            (third as SampleTrack).writeData(data, size, 0)
            (third as SampleTrack).writeMetadata(sampleTime, 1, size, 0, null)
        }
    }

    /**
     * Returns [node] with its `$ref`, `default` and nested property defaults filled in, or null if
     * it has none. A `$ref` already being resolved further up ([resolving]) is skipped.
     */
    fun resolveDefaults(schema: JsonElement, node: JsonElement?, resolving: Set<String> = emptySet()): JsonElement? {
        if (node !is JsonMap) {
            return null
        }
        // A JSON null $ref leaves refUri null, so no reference is followed.
        val ref = node.get("\$ref") as JsonElement?
        var refUri: String? = null
        if (ref != null) {
            val primitive = JsonNodes.asScalar(ref)
            if (primitive !is JsonNullValue) {
                refUri = primitive.content()
            }
        }
        var resolved: Any? = null
        // Adding refUri to resolving before recursing stops cycles: a schema that refers to itself
        // through $ref is expanded once and then skipped. Blank references are skipped as well.
        if (refUri != null && !refUri.isBlank() && refUri !in resolving) {
            val refSchema = (second as RefResolver).resolve(refUri, schema)
            if (refSchema != null) {
                resolved = resolveDefaults(schema, refSchema, resolving + refUri)
            }
        }
        // An explicit default replaces whatever the $ref produced, even a null default value.
        val hasDefault = node.containsKey("default")
        if (hasDefault) {
            resolved = node.get("default")
        }
        val properties = Outcome.objectAt(node, "properties")
        if (properties != null) {
            // Property defaults are merged over the object default, so a property's default wins
            // over the same key. Example: a default {a:1,b:2} with property b defaulting to 3
            // gives {a:1,b:3}.
            val current = resolved as JsonElement?
            val defaults = if (current != null) Outcome.asObject(current) else null
            val output: MutableMap<String, JsonElement> = defaults?.toMutableMap() ?: LinkedHashMap()
            for (entry in properties.content.entries) {
                val refSchema = resolveDefaults(schema, entry.value as JsonElement, resolving)
                if (refSchema != null) output.put(entry.key as String, refSchema)
            }
            // An object is produced only when something was found; a node with properties but no
            // defaults anywhere returns null.
            if (output.isNotEmpty() || hasDefault || resolved != null) {
                resolved = JsonMap(output)
            }
        }
        return resolved as JsonElement?
    }

    override fun j(): f1_2? {
        val flag = (third as u0_2).j()
        if (flag != null) {
            return flag
        }
        val flag2 = (second as u0_2).j()
        return if (flag2 != null) flag2 else (first as u0_2).j()
    }

    /** Picks the scope a call goes to; without an explicit type the options' default scope type decides. */
    fun scopeFor(scopeType: o3_2?): u0_2 {
        val isolation = second as u0_2
        val current = third as u0_2
        val global = first as u0_2
        // An explicit type picks the matching scope, COMBINED returns this composite, and other
        // values fall through to the default.
        if (scopeType != null) {
            when (scopeType) {
                o3_2.CURRENT -> return current
                o3_2.ISOLATION -> return isolation
                o3_2.GLOBAL -> return global
                o3_2.COMBINED -> return this
                else -> {}
            }
        }

        // The default comes from the global scope's options; values other than the three named
        // types map to the current scope.
        return when (global.b().defaultScopeType) {
            o3_2.CURRENT -> current
            o3_2.ISOLATION -> isolation
            o3_2.GLOBAL -> global
            else -> current
        }
    }

    override fun isEnabledState(): Boolean {
        return (first as CodecFactory).isEnabledState()
    }

    /** Formats the trace id, span id and optional sampled flag, separated by dashes. */
    fun traceHeader(): String {
        val spanId = second as x5_2
        val traceId = first as io.sentry.protocol.u_2
        // A null third leaves the flag out. Example: sampled true gives trace-span-1, and null
        // gives trace-span.
        val sampled = third as Boolean?

        if (sampled != null) {
            val flag = if (sampled) "1" else "0"
            return "$traceId-$spanId-$flag"
        }

        return "$traceId-$spanId"
    }

    override fun l(): t5_2? {
        return scopeFor(null).l()
    }

    /**
     * Stores the new input in third on every call but picks an extractor only once: when second
     * already holds one, the call returns before init.
     */
    fun prepareExtractor(
        reader: DataReader,
        uri: Uri,
        headers: Map<*, *>,
        position: Long,
        length: Long,
        output: OutputTarget
    ) {
        val input = InputReader(reader, position, length)
        third = input
        if (second != null) {
            return
        }

        val extractors = (first as ExtractorFactory).create(uri, headers)
        val empty = ImmutableSeq.empty
        Preconditions.checkNonNegative(extractors.size, "expectedSize")
        val sniffFailures = SeqBuilder(extractors.size)
        // A single candidate is used without sniffing. Otherwise candidates are sniffed in order
        // and the first that accepts the input wins. The peek position is reset after every
        // attempt, and a rejecting candidate must leave the read position at the start.
        if (extractors.size != 1) {
            for (candidate in extractors) {
                try {
                    if (candidate.sniff(input)) {
                        second = candidate
                        break
                    }
                    sniffFailures.addAll(candidate.sniffFailures())
                } catch (e: EOFException) {
                    // the input ended before this extractor could decide; try the next one
                } finally {
                    Checks.checkState(second != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            // When no candidate accepted, the exception message lists every candidate's name,
            // joined by commas.
            if (second == null) {
                val builder = StringBuilder("None of the available extractors (")
                val joiner = TextJoiner(", ", 8)
                val extractorList = ImmutableSeq.copyOfArray(extractors)
                val nameMapper = NameMapper(6)
                val names = (if (extractorList != null) TransformedRandomAccessList(extractorList, nameMapper)
                else TransformedList(extractorList, nameMapper)).iterator()
                val joined = StringBuilder()
                joiner.appendTo(joined, names)
                val message = builder.append(joined.toString()).append(") could read the stream.").toString()
                val failureList = sniffFailures.build()
                val exception = UnrecognizedFormatException(message, null, false, 1)
                ImmutableSeq.copyOf(failureList)
                throw exception
            }
        } else {
            second = extractors[0]
        }
        (second as Extractor).init(output)
    }

    override fun m(throwable: Throwable?, span: u5_2?, name: String?) {
        (first as u0_2).m(throwable, span, name)
    }

    /**
     * Kind 12: combines the stored settings, the dismissed-version flow from the repository and a
     * visibility rule built from the fixed current version.
     */
    suspend fun updateBannerFlow(): CombinedFlow {
        val currentVersion = Versions.parse("2.0.44")
        val preferences = first as Preferences
        val settings = preferences.store.read(Selector.DEFAULT)
        val dismissedVersion =
            (second as UpdateBannerRepository).preferences.flow("key_dismissed_update_banner_version")
        val visibility = BannerVisibility(currentVersion, null)
        return CombinedFlow(settings, dismissedVersion, visibility)
    }

    override fun n(): ValueNode? {
        return scopeFor(null).n()
    }

    /**
     * Kind 9: copies the widget's behaviours and size into the shared Measurement, lets the
     * measurer fill in the result, and copies it back. Returns whether the measurer asked for
     * another solver pass. Because that Measurement is reused, calls must not overlap.
     */
    fun measureWidget(measurer: Measurer, widget: Widget, measureStrategy: Boolean): Boolean {
        val measure = second as Measurement
        val behaviors = widget.dimensionBehaviors
        val matchDefaults = widget.resolvedMatchConstraintDefault
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy

        val matchConstraint = DimensionBehavior.MATCH_CONSTRAINT
        val horizontalMatch = measure.horizontalBehavior == matchConstraint
        val verticalMatch = measure.verticalBehavior == matchConstraint
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f

        // A match-constraint dimension with a positive ratio and match default 4 is measured as
        // FIXED.
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehavior.FIXED
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehavior.FIXED
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        widget.hasBaseline = measure.measuredBaseline > 0
        measure.measureStrategy = false
        return measure.measuredNeedsSolverPass
    }

    /**
     * Merges the breadcrumbs of all three scopes and sorts them by natural order, so the elements
     * must be Comparable. The result is copied into a queue from k3_2.a sized by the current
     * scope's maxBreadcrumbs.
     */
    override fun o(): Queue<*> {
        val arrayList = ArrayList<Any?>()
        arrayList.addAll((first as u0_2).o())
        arrayList.addAll((second as u0_2).o())
        val current = third as u0_2
        arrayList.addAll(current.o())
        Collections.sort(arrayList as MutableList<Comparable<Any?>>)
        val queue = k3_2.a(current.b().maxBreadcrumbs)
        queue.addAll(arrayList)
        return queue
    }

    /**
     * Uses first as a Context, second as a SqliteEventStore and third as a SchedulerConfig. The
     * job id is an Adler-32 checksum of package name, backend name, priority and extras, so the
     * same transport context maps to the same job id on every call.
     */
    fun schedule(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val config = third as SchedulerConfig
        val context = first as Context
        val name = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        val adler32 = Adler32()
        adler32.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.backendName
        adler32.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = transportContext.priority
        adler32.update(buffer.putInt(PriorityMapping.toInt(priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            adler32.update(extras)
        }
        // The 32-bit checksum comes back as a Long and is narrowed to Int for the job id.
        val adler32Value = adler32.value.toInt()
        // Unless forced, a pending job with this id and an attempt number at least as high makes
        // the call a no-op. A lower attempt leads to scheduling again under the same id, which
        // replaces the pending job. Jobs without the key read 0.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == adler32Value) {
                    if (attempt >= attemptNumber) {
                        Logging.debug(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }
        // The backend's next request time comes from the store, or 0 when no row matches; the
        // cursor is closed even if reading fails.
        val cursor: Cursor = (second as SqliteEventStore).getDb().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityMapping.toInt(priority).toString())
        )
        val nextRequest: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(adler32Value, name)
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequest, attemptNumber))
        val flags = (config.configs.get(priority) as ConfigValue).flags
        // The unmetered flag requires an unmetered network (JobInfo type 2); otherwise any network
        // (type 1) is enough.
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The bundle records the attempt number, backend, priority and Base64 extras; the
        // pending-job check above reads attemptNumber back from it.
        val persistableBundle = PersistableBundle()
        persistableBundle.putInt("attemptNumber", attemptNumber)
        persistableBundle.putString("backendName", backendName)
        persistableBundle.putInt("priority", PriorityMapping.toInt(priority))
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(persistableBundle)
        val objArr = arrayOf<Any?>(
            transportContext,
            adler32Value,
            config.getScheduleDelay(priority, nextRequest, attemptNumber),
            nextRequest,
            attemptNumber
        )
        val tag = Logging.tagFor("JobInfoScheduler")
        // The message is formatted only when debug logging (level 3) is enabled for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *objArr
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Kind 8: each success decrements the pending counter, and only the call that reaches exactly
     * 0 invokes the completion callback and then completes the result with null. Example: starting
     * from 3, the third success fires it; later successes go negative and do nothing.
     */
    override fun onSuccess(t: Any?) {
        if ((first as AtomicInteger).decrementAndGet() == 0) {
            val onComplete = second as com.launchdarkly.sdk.android.w_2
            val state = ConnectionState.COMPLETED
            onComplete.invoke()
            (third as com.launchdarkly.sdk.android.d0_2).b(null)
        }
    }

    @Throws(ProcessingException::class)
    override fun createForAudio(format: MediaFormat): Codec {
        // Stores the configured format in second; createForVideo stores its format in third.
        val codec = (first as CodecFactory).createForAudio(format)
        second = codec.configurationFormat()
        return codec
    }

    fun applySize(container: WidgetContainer, width: Int, height: Int) {
        // Sets the size while both minimums are 0, then restores them with negative values clamped
        // to 0 (-5 becomes 0), and finally updates the hierarchy of the container in third, which
        // may differ from the argument.
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        (third as WidgetContainer).updateHierarchy()
    }

    override fun q(listener: Holder?) {
        scopeFor(null).q(listener)
    }

    /**
     * Kind 22 layout. A boolean schema and any non-object schema give an empty result. The
     * schema's $id, or an empty string when it is absent or null, becomes the path base "uri#".
     * Strict mode is on exactly when a root schema is given.
     */
    fun validate(schema: JsonElement, rootSchema: JsonMap?): ValidationResult {
        if (schema is JsonScalar && JsonNodes.booleanOrNull(schema) != null) {
            return ValidationResult()
        }
        val idNode = Outcome.lookup("\$id", schema)
        var uri: String
        if (idNode != null) {
            val jsonElement = JsonNodes.asScalar(idNode)
            var id: String? = if (jsonElement is JsonNullValue) null else jsonElement.content()
            if (id == null) {
                id = ""
            }
            uri = id
        } else {
            uri = ""
        }
        val isObjectSchema = schema is JsonMap
        // An object schema with a non-null $id is registered in the registry in first before
        // validation runs.
        if (isObjectSchema) {
            val id = (schema as JsonMap).get("\$id") as JsonElement?
            if (id != null) {
                val jsonElement = JsonNodes.asScalar(id)
                val containId = if (jsonElement is JsonNullValue) null else jsonElement.content()
                if (containId != null) {
                    (first as SchemaRegistry).register(Serializer.encode(schema))
                }
            }
        }
        val validator = third as SchemaValidator
        val schemaPath = "$uri#"
        val strict = rootSchema != null
        val stack = LinkedHashSet<Any?>()
        if (!isObjectSchema) {
            return ValidationResult()
        }
        val schemaValidator = ValidationContext(
            schema, schema, rootSchema, schemaPath, "", strict, true, false, false, stack
        )
        val result = ValidationResult()
        validator.validate(schemaValidator, result, schema)
        return result
    }

    override fun r(i3: i3_2?): t5_2? {
        return scopeFor(null).r(i3)
    }

    /**
     * Kind 18: appends a new node after the tail in third and makes it the new tail, so toString
     * prints values in insertion order.
     */
    fun addValue(value: Any?, name: String?) {
        val holder = Holder(20, false)
        (third as Holder).next = holder
        third = holder
        holder.value = value
        holder.name = name
    }

    override fun release() {
        (first as VideoGraph).release()
    }

    @Throws(FrameProcessingException::class)
    override fun inputAt(index: Int): GraphInput {
        return (first as VideoGraph).inputAt(index)
    }

    /** Empties the three maps; any non-null value left in them ends in a ClassCastException. */
    fun clearAll() {
        val hashMap = first as HashMap<*, *>
        // Each map is locked only while it is checked and cleared; the order is first, third, then
        // second.
        synchronized(hashMap) {
            for (value in hashMap.values) {
                if (value != null) {
                    throw ClassCastException()
                }
            }
            hashMap.clear()
        }

        val hashMap2 = third as HashMap<*, *>
        synchronized(hashMap2) {
            for (value in hashMap2.values) {
                if (value != null) {
                    throw ClassCastException()
                }
            }
            hashMap2.clear()
        }

        val hashMap3 = second as HashMap<*, *>
        synchronized(hashMap3) {
            for (value in hashMap3.values) {
                if (value != null) {
                    throw ClassCastException()
                }
            }
            hashMap3.clear()
        }
    }

    override fun t(key: String?, value: String?) {
        scopeFor(null).t(key, value)
    }

    /**
     * For kinds 5 and 18, prints the name followed by the chain values in braces, skipping the
     * empty head; kind 18 adds name= before named entries. Example: name p with the value 1 and
     * the value x named k gives p{1, k=x}.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val sb = StringBuilder(32)
                sb.append(first as String)
                sb.append('{')
                var node = (second as ValueNode).next as ValueNode?
                var str = ""
                while (node != null) {
                    val obj = node.value
                    sb.append(str)
                    // Array values print their contents through deepToString with the outer
                    // brackets trimmed, so an int array of 1 and 2 prints as [1, 2].
                    if (obj != null && obj.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(obj))
                        sb.append(text, 1, text.length - 1)
                    } else {
                        sb.append(obj)
                    }
                    node = node.next as ValueNode?
                    str = ", "
                }
                return sb.append('}').toString()
            }
            18 -> {
                val sb = StringBuilder(32)
                sb.append(first as String)
                sb.append('{')
                var holder = (second as Holder).next as Holder?
                var str = ""
                while (holder != null) {
                    val obj = holder.value
                    sb.append(str)
                    val name = holder.name as String?
                    if (name != null) {
                        sb.append(name)
                        sb.append('=')
                    }
                    if (obj != null && obj.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(obj))
                        sb.append(text, 1, text.length - 1)
                    } else {
                        sb.append(obj)
                    }
                    holder = holder.next as Holder?
                    str = ", "
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Same merge order as getExtras: later scopes overwrite keys from earlier ones.
     */
    override fun u(): ConcurrentHashMap<*, *> {
        val concurrentHashMap = ConcurrentHashMap<Any, Any>()
        concurrentHashMap.putAll((first as u0_2).u() as Map<Any, Any>)
        concurrentHashMap.putAll((second as u0_2).u() as Map<Any, Any>)
        concurrentHashMap.putAll((third as u0_2).u() as Map<Any, Any>)
        return concurrentHashMap
    }

    override fun v() {
        scopeFor(null).v()
    }

    /**
     * Merged in global, isolation, current order and then sorted; the sort is stable, so equal
     * elements keep that scope order.
     */
    override fun w(): List<*> {
        val copyOnWriteArrayList = CopyOnWriteArrayList<Any?>()
        copyOnWriteArrayList.addAll((first as u0_2).w())
        copyOnWriteArrayList.addAll((second as u0_2).w())
        copyOnWriteArrayList.addAll((third as u0_2).w())
        Collections.sort(copyOnWriteArrayList as MutableList<Comparable<Any?>>)
        return copyOnWriteArrayList
    }

    /**
     * Combines the three scopes' values with the global scope's default scope type through i_2.
     */
    override fun x(): io.sentry.protocol.c_2 {
        val global = first as u0_2
        return io.sentry.i_2(
            global.x(),
            (second as u0_2).x(),
            (third as u0_2).x(),
            global.b().defaultScopeType
        )
    }

    @Throws(ProcessingException::class)
    override fun createForVideo(format: MediaFormat): Codec {
        val codec = (first as CodecFactory).createForVideo(format)
        third = codec.configurationFormat()
        return codec
    }

    @Synchronized
    override fun shutdown() {
        (second as EventQueue).shutdown()
        // The listener notification is posted to the handler only after the queue has been shut
        // down.
        val handler = third as androidx.core.app.i_2
        val listener = first as Listener
        handler.f(ListenerAction(listener, 0))
    }

    /**
     * Builds a kind 19 composite that keeps the global scope object itself and uses clones of the
     * isolation and current scopes.
     */
    override fun clone(): u0_2 {
        return CompositeScope(
            first as u0_2,
            (second as u0_2).clone(),
            (third as u0_2).clone(),
            19
        )
    }
}
