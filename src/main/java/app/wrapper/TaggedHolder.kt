/*
 * Implements many unrelated interfaces on one object, each method casting the untyped delegate to
 * the one type that role needs. The secondary constructors pair a fixed tag with a matching
 * delegate, so the holder must only be used through the methods that match how it was built.
 * Calling another role's method fails with a ClassCastException. Only the integer constructor and
 * toString read the tag; every other method goes by the delegate's runtime type alone.
 */
package app.wrapper

import android.widget.Magnifier
import app.adapter.NetworkTransport
import app.adapter.ValueAdapter
import app.animation.AnimationRunner
import app.animation.AnimationSpec
import app.animation.ResultState
import app.anonymous.NoAuth
import app.auth.AuthScheme
import app.auth.RequestInterceptor
import app.billing.ConnectionPool
import app.call.CallContext
import app.deferred.DeferredResult
import app.deferred.DeferredResultImpl
import app.density.IntPoint
import app.density.LayoutDirection
import app.density.PackedSize
import app.dispatch.Dispatcher
import app.dispatch.QuasaLorState
import app.env.EnvHolder
import app.env.EnvReader
import app.env.EnvSource
import app.env.Environment
import app.events.EventBatch
import app.events.EventId
import app.hooks.LogHook
import app.http.HeaderMap
import app.identity2.CompositeHandler
import app.concurrent.SuspendRunner as ZipByteSource
import app.json.JsonInput
import app.json.JsonOutput
import app.logging.LazyString
import app.logging.LogConfig
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerFactory
import app.media.limits.MediaDefaults
import app.media.limits.MediaMode
import app.media.request.LaunchRequestBlock
import app.media.support.MediaUtilsKt
import app.media3.MediaBuffer
import app.pool.LazyHolder
import app.pool.LazyResult
import app.request.RequestBuilder
import app.schemes.SchemeFormatter
import app.service.ServiceConfig
import app.session.DefaultResultCallback
import app.session.SessionEvent
import slider.RangeSliderDelegate
import slider.ValueWithStyle
import app.slider.animateValue
import app.trace.TraceIds
import app.tracking.Tracker
import app.ui.video.PopupPositioner
import app.util4.ProduceRequest
import app.util4.Resolver
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import java.util.concurrent.atomic.AtomicLong

/** Multi-purpose holder; [tag] selects which role [delegate] plays. */
open class TaggedHolder(@JvmField val tag: Int, @JvmField var delegate: Any?) :
    LogHook,
    LoggerFactory,
    Tracker,
    Resolver,
    ValueAdapter,
    RangeSliderDelegate,
    RequestInterceptor {

    companion object {
        /** Applies the defaults selected by [mask] before running the request block. */
        @JvmStatic
        suspend fun launchRequest(
            holder: TaggedHolder,
            key: String?,
            path: String,
            count: Int,
            mode: MediaMode,
            context: MediaUtilsKt,
            mask: Int,
        ): Any? {
            // Mask bits drop or replace arguments: mask 17 (bits 1 and 16) gives a null key and
            // the fallback context, and because bit 32 is clear the flag is true.
            val resolvedKey = if ((mask and 1) != 0) null else key
            val resolvedContext = if ((mask and 16) != 0) MediaDefaults.fallback else context
            val flag = (mask and 32) == 0
            holder.javaClass
            // Runs the assembled block with a trailing null argument through the suspending
            // executor and returns its result.
            return ZipByteSource.executeSuspendingDefault(
                LaunchRequestBlock(holder, resolvedKey, path, count, mode, resolvedContext, flag, null)
            )
        }
    }

    /**
     * Starts with a null delegate, then fills it according to the tag; tag 1 keeps it null, and
     * any tag not listed, such as 0 or 2, gets a MediaBuffer of 10.
     */
    constructor(i: Int) : this(i, null) {
        when (i) {
            1 -> {}
            9 -> delegate = com.launchdarkly.sdk.android.s_2()
            15 -> {
                Environment.shared.javaClass
                val env = EnvHolder.system
                delegate = env
            }
            17 -> delegate = LinkedHashSet<Any>()
            19 -> {
                val initial = Dispatcher.initialState
                // A fresh QuasaLorState is stored as the delegate rather than the dispatcher's
                // initial state.
                delegate = QuasaLorState()
            }
            else -> delegate = MediaBuffer(10)
        }
    }

    /**
     * The delegate is the LazyHolder that resolveLazy later polls and counts.
     */
    constructor(z: Boolean) : this(21, LazyHolder(z, DefaultResultCallback(24)))

    constructor(c: ConnectionPool) : this(3, c.client as com.google.android.gms.internal.play_billing_eap.r_2)

    constructor(wrappedAdapter: ValueAdapter) : this(16, wrappedAdapter)

    /**
     * A null level falls back to DEBUG, so the delegate is never null for tag 11.
     */
    constructor(c: LogLevel?) : this(11, c ?: LogLevel.DEBUG)

    constructor(config: ServiceConfig) : this(22, config)

    /**
     * Packed longs hold x in the high 32 bits and y in the low 32; an offset of (5 shl 32) or 7
     * shifts the anchor right by 5 and down by 7 before each axis is fitted.
     */
    override fun calculatePopupPosition(k: IntPoint, windowSize: Long, m: LayoutDirection, contentSize: Long): Long {
        val offset = ((delegate as Function0<*>).invoke() as PackedSize).packed
        // Only the horizontal axis depends on layout direction; the vertical axis always passes
        // true, and the y result is masked so that a negative value cannot overwrite the x half.
        return (PopupPositioner.computeAxis(
            k.x + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            m == LayoutDirection.Ltr
        ).toLong() shl 32) or (PopupPositioner.computeAxis(
            k.y + (offset and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL)
    }

    fun dispatchIndex(index: Int, enabled: Boolean) {
        val target = delegate as com.launchdarkly.sdk.android.s_2
        // A disabled call dispatches nothing to the target.
        if (enabled) {
            target.a(index)
        } else {
            target.javaClass
        }
    }

    /**
     * Reads elements with the delegate adapter between reader.k() and reader.j() until hasNext is
     * false, so input with no elements yields an empty list.
     */
    override fun fromJson(reader: JsonInput, transport: NetworkTransport): ArrayList<Any?> {
        reader.k()
        val list = ArrayList<Any?>()
        while (reader.hasNext()) {
            list.add((delegate as ValueAdapter).fromJson(reader, transport))
        }
        reader.j()
        return list
    }

    override suspend fun awaitDrag(event: SessionEvent, from: Float, to: Float, onUpdate: Function1<Any?, Any?>): ValueWithStyle {
        val fromValue = from
        val toValue = to
        val spec: AnimationSpec = AnimationRunner.createSpec(0.0F, toValue, 28)
        val abs = Math.abs(fromValue)
        // The start value takes from's magnitude and to's sign: from -3 and to 10 start at 3, and
        // a target of 0 starts at 0.
        val result = animateValue(
            event,
            Math.signum(toValue) * abs,
            fromValue,
            spec,
            delegate as ResultState,
            onUpdate
        )
        return result as ValueWithStyle
    }

    /**
     * Packs width into the high half and height into the low half: a 100 by 40 magnifier gives
     * (100 shl 32) or 40.
     */
    fun getSize(): Long {
        val magnifier = delegate as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    override fun createLogger(name: String): Logger {
        // The requested name is ignored; every logger wraps this holder with the default config.
        return CompositeHandler(this, LogConfig.Default, false)
    }

    fun resolveLazy(): LazyResult {
        val holder = delegate as LazyHolder
        // A pooled value is reused first, and the factory, which receives the holder itself, runs
        // only when the pool is empty.
        var value: Any? = holder.pool.poll()
        if (value == null) {
            value = holder.factory.invoke(holder)
        }
        // Acquisitions are counted for both pooled and newly created values, and only when
        // counting is on and a counter exists.
        if (holder.countAcquisitions) {
            val acquisitions: AtomicLong? = holder.acquisitions
            if (acquisitions != null) {
                acquisitions.incrementAndGet()
            }
        }
        return value as LazyResult
    }

    fun submitEvent(event: EventId, list: List<Any>) {
        val deferred: DeferredResult = delegate as DeferredResultImpl
        // Completes the deferred result with the event and its list as one batch.
        deferred.complete(EventBatch(event, list))
    }

    /**
     * Mirrors fromJson: each item is written by the delegate adapter between writer.k() and
     * writer.j().
     */
    fun writeList(writer: JsonOutput, transport: NetworkTransport, value: List<Any>) {
        writer.k()
        for (item in value) {
            (delegate as ValueAdapter).toJson(writer, transport, item)
        }
        writer.j()
    }

    /**
     * sourceCenter carries the raw float bits of x in the high half and y in the low half, which
     * are turned back into floats for show.
     */
    fun showAt(sourceCenter: Long, magnifierCenter: Long) {
        (delegate as Magnifier).show(
            java.lang.Float.intBitsToFloat((sourceCenter shr 32).toInt()),
            java.lang.Float.intBitsToFloat((sourceCenter and 0xffffffffL).toInt())
        )
    }

    override fun getAuthScheme(schemeId: String): AuthScheme {
        // SigV4 is checked first and comes from the service config; no-auth maps to the shared
        // NoAuth instance, and any other id throws.
        if (schemeId == "aws.auth#sigv4") {
            return (delegate as ServiceConfig).authScheme
        }
        if (schemeId != "smithy.api#noAuth") {
            throw IllegalStateException(
                ("auth scheme " + SchemeFormatter.format(schemeId) + " not configured for client").toString()
            )
        }
        return NoAuth.instance
    }

    override fun addTraceHeader(o: Any?, d: CallContext): Any? {
        val context = o as ProduceRequest
        val env = delegate as EnvSource
        val headers: HeaderMap = (context.request as RequestBuilder).headers
        headers.javaClass
        // An existing trace header is never overwritten.
        if (!headers.map.containsKey("X-Amzn-Trace-Id")) {
            val reader = env as EnvReader
            val traceId = reader.getenv("_X_AMZN_TRACE_ID")
            // The header is added only when both the function-name variable and the trace id are
            // set in the environment.
            if (reader.getenv("AWS_LAMBDA_FUNCTION_NAME") != null && traceId != null) {
                (context.request as RequestBuilder).headers.append("X-Amzn-Trace-Id", TraceIds.Default.encode(traceId))
            }
        }
        // The same request context is returned, whether or not a header was added.
        return context
    }

    override fun toJson(writer: JsonOutput, transport: NetworkTransport, value: Any?) {
        // Any value that is not a List fails the cast before writing starts.
        writeList(writer, transport, value as List<Any>)
    }

    override fun toString(): String {
        return when (tag) {
            // Tag 12 renders the delegate's lazy string; every other tag uses the default object
            // text.
            12 -> (delegate as LazyString).get()
            else -> super.toString()
        }
    }
}
