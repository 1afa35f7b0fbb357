/*
 * Wraps an integer code and an untyped delegate, so that one class can serve many unrelated
 * interfaces: each constructor picks the code and builds or passes in the delegate, and each
 * method casts the delegate to the type it needs and works on it or forwards to it. The behaviours
 * cover reading JSON with a depth limit, decoding an instance-metadata HTTP response, writing
 * binder requests, logging profile-install results, resolving auth schemes, scanning jar manifests
 * for SDK versions, creating an outbox helper, nested scrolling, animation specs and
 * video-renderer callbacks. A caller must only use methods that match the delegate its constructor
 * stored, because a mismatch fails with ClassCastException. Only accept and toString read the
 * code; every other method relies on the delegate's runtime type.
 */
package app.adapter

import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import animation.ArcSegment
import animation.FloatSpec
import animation.FloatSpecs
import animation.SpringFloatSpec
import animation.ValueVector
import animation.VectorSpec
import app.flow.EmptyResolver
import auth.IdentityProviderRegistry
import auth.IdentitySource
import authscheme.SchemeIds
import buffering.Buffers
import adapters.SourceAdapters
import callbacks.ResultHandler
import checks.Checks
import clientconfig.ClientConfig
import collection.LongList
import coroutines.ScopeLauncher
import density.ScreenDensity
import diagnostics.DiagnosticsListener
import app.images.flow.DataStoreMigrator
import errors.ErrorHelper
import execution.CallContext
import fling.FlingPhysics
import app.runtime.TaggedHolder
import http.ResponseDeserializer
import http.StatusCodes
import httpcall.HttpExchange
import inputcontent.InputContentBase
import integrity.IntegrityClient
import integrity.ParcelHelper
import integrity.ResultCallback
import integrity.ServiceApi
import integrity.ServiceProxy
import integrity.StatusCallback
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.n0_2
import io.sentry.android.core.p0_2
import io.sentry.android.core.q0_2
import io.sentry.android.core.v0_2
import io.sentry.i1_2
import io.sentry.m4_2
import io.sentry.m5_2
import io.sentry.o5_2
import io.sentry.p3_2
import io.sentry.v1_2
import io.sentry.vendor.gson.stream.JsonReader
import io.sentry.vendor.gson.stream.JsonToken
import io.sentry.y2_2
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import java.util.jar.Manifest
import messages.SnackbarEvent
import metadata.MetadataLogMessage
import metadata.ServiceException
import reading.ExhaustibleSource
import remote.RemoteCall
import request.ServiceRequest
import scroll.ScrollDefaults
import app.io.ApplicationIoScope
import springs.ThresholdSprings
import stream.BufferedByteSource
import stream.BufferedSourceAdapter
import stream.ByteSource
import stream.SegmentBuffer
import support.TaggedValue
import suspending.SuspendingSource
import app.background.tasks.ResumableTask
import tasks.SuccessListener
import tasks.TaskSource
import text.StringUtils
import app.media.util.CompositeHelper
import video.SinkException
import video.SinkListener
import video.VideoRenderer

/**
 * Holder whose behaviour is selected by [source]; [delegate] is the object that behaviour works on.
 */
class DelegateHolder(source: Int, delegate: Any?) : MotionFlingTarget, IdentityProviderRegistry, v1_2, m4_2,
    DiagnosticsListener, ResponseDeserializer, RemoteCall, ExhaustibleSource, SuspendingSource, ContentInfoHolder,
    SinkListener, FloatSpecs, VectorSpec, SuccessListener {

    /**
     * Fixed at construction; it chooses the branch in accept and toString and, through
     * defaultDelegate, the default delegate.
     */
    public val source = source
    /**
     * Mutable, so assigning a different object changes which methods can succeed from then on.
     */
    public var delegate = delegate

    /**
     * The delegate comes from defaultDelegate; for example, code 11 yields a fresh state object,
     * which readValue requires.
     */
    constructor(source: Int) : this(source, defaultDelegate(source))

    /**
     * Stores the request under code 16, so accept takes its second branch and serializes this
     * request.
     */
    constructor(api: ServiceApi, request: ServiceRequest) : this(16, request)

    constructor(prireRoRepository: DataStoreMigrator) : this(0, prireRoRepository)

    constructor(snackbarManager: ApplicationIoScope) : this(28, snackbarManager)

    constructor(config: ClientConfig) : this(3, config)

    /**
     * The path is only wrapped in a File; nothing here checks that it exists.
     */
    constructor(path: String) : this(10, File(path))

    /**
     * Stores a FlingPhysics whose coefficient is scaled by the screen density, as traced in
     * flingPhysics.
     */
    constructor(density: ScreenDensity) : this(21, flingPhysics(density))

    /**
     * Converts the key frames eagerly into rows of arc segments, one row for each pair of
     * neighbouring times.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) : this(24, buildArcs(modes, times, values))

    /**
     * A source that is already buffered is kept as it is; any other source gets a buffered
     * adapter.
     */
    constructor(byteSource: ByteSource) : this(19, bufferedSource(byteSource))

    /**
     * A null array yields an empty list rather than a failure.
     */
    constructor(values: LongArray?) : this(20, toLongList(values))

    /**
     * The concrete input-content type depends on the running API level, as chosen in inputContent.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(12, inputContent(uri, description, linkUri))

    constructor(uuid: UUID, version: Int, data: ByteArray?) : this(4, uuid)

    constructor(info: ContentInfo) : this(1, info)

    /**
     * With a threshold, the spring is ThresholdSprings; without one, it is a nested code-25
     * holder. In both cases it is wrapped in a TaggedHolder, which computeCurve, applyTransform,
     * computeValue and lerpBounds forward to.
     */
    constructor(first: Float, second: Float, threshold: ValueVector?) : this(
        26,
        TaggedHolder(21, if (threshold != null) ThresholdSprings(first, second, threshold) else DelegateHolder(first, second))
    )

    /**
     * The third SpringFloatSpec argument is fixed at 0.01f; get returns this same spec for every
     * index.
     */
    constructor(first: Float, second: Float) : this(25, SpringFloatSpec(first, second, 0.01f))

    /**
     * Needs a delegate from the ApplicationIoScope constructor; the event is handed to a
     * ResumableTask with tag 18 on that scope's coroutine scope.
     */
    public fun scheduleUpdate(event: SnackbarEvent) {
        val scope = delegate as ApplicationIoScope
        ScopeLauncher.launch(scope.coroutineScope, null, ResumableTask(scope, event, null, 18))
    }

    /** Reads one JSON value, giving up below a nesting depth of 100. */
    public fun readValue(reader: JsonReader, depth: Int): Serializable? {
        // Needs the state from defaultDelegate(11): b is set on any failure, and a is set when the
        // depth limit is reached.
        val state = delegate as io.sentry.util.network.d_2
        // After b is set, every later call returns null at once, so enclosing object and array
        // loops stop too and keep what they have collected.
        if (state.b) {
            return null
        }
        // The depth starts at the caller's value and rises by one for each nested object or array;
        // at 100, null is returned without consuming the value.
        if (depth >= 100) {
            state.a = true
            return null
        }
        try {
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    // LinkedHashMap keeps keys in input order; for a repeated key, the later value
                    // replaces the earlier one.
                    val map = LinkedHashMap<String, Serializable?>()
                    try {
                        reader.beginObject()
                        // The loop also stops when a nested read set b; a later endObject failure
                        // is caught below and the partial map is returned.
                        while (reader.hasNext() && !state.b) {
                            map[reader.nextName()] = readValue(reader, depth + 1)
                        }
                        reader.endObject()
                        return map
                    } catch (e: Exception) {
                        // Marks the whole read as failed but still returns the entries read so
                        // far.
                        state.b = true
                        return map
                    }
                }
                JsonToken.BEGIN_ARRAY -> {
                    val list = ArrayList<Serializable?>()
                    try {
                        reader.beginArray()
                        while (reader.hasNext() && !state.b) {
                            list.add(readValue(reader, depth + 1))
                        }
                        reader.endArray()
                        return list
                    } catch (e: Exception) {
                        // As with objects, the elements read before the failure are kept.
                        state.b = true
                        return list
                    }
                }
                JsonToken.STRING -> return reader.nextString()
                // Every number becomes a Double, so 3 comes back as 3.0, and integers above 2^53
                // can lose precision.
                JsonToken.NUMBER -> return reader.nextDouble()
                JsonToken.BOOLEAN -> return reader.nextBoolean()
                JsonToken.NULL -> {
                    reader.nextNull()
                    return null
                }
                else -> {
                    // Any other token, such as NAME or END_DOCUMENT in value position, counts as a
                    // failure.
                    state.b = true
                    return null
                }
            }
        } catch (e: Exception) {
            // Catches failures from peek and from the scalar reads, marking the read as failed.
            state.b = true
            return null
        }
    }

    /**
     * Needs a CompositeHelper delegate; the tracker is created before the status check, so failed
     * responses are recorded too.
     */
    override fun decodeResponse(context: CallContext, call: HttpExchange, payload: ByteArray?): Any {
        val response = call.response
        (delegate as CompositeHelper).createTracker(null, MetadataLogMessage(call, 0))
        val status = response.status
        // A status that is not a success raises ServiceException carrying the status and its
        // description, and nothing is decoded.
        if (!StatusCodes.isSuccess(status)) {
            throw ServiceException(status, "error retrieving instance metadata: " + status.description)
        }
        // A null payload on a successful status raises NullPointerException through the !!
        // operator.
        return StringUtils.decode(payload!!)
    }

    /**
     * The cast throws ClassCastException unless the delegate is a TaggedHolder; otherwise the
     * answer is always false.
     */
    override fun isSupported(): Boolean {
        delegate as TaggedHolder
        return false
    }

    override fun accept(client: Any?, completion: Any?) {
        // Code 15 sends the caller package with transaction code 2; every other code sends the
        // stored ServiceRequest with code 3.
        when (source) {
            15 -> {
                val api = delegate as ServiceApi
                val serviceClient = client as IntegrityClient
                val taskSource = completion as TaskSource
                val callback = ResultCallback(taskSource)
                val service = serviceClient.getService() as ServiceProxy
                val callerPackage = api.callerPackage
                val parcel = service.a()
                // The callback binder goes in first and the string second; Parcel data is read
                // back in the same order it was written.
                parcel.writeStrongBinder(callback)
                parcel.writeString(callerPackage)
                service.b(parcel, 2)
            }
            else -> {
                val serviceClient = client as IntegrityClient
                val taskSource = completion as TaskSource
                // The second argument 2 is passed through to StatusCallback as it stands.
                val callback = StatusCallback(taskSource, 2)
                val service = serviceClient.getService() as ServiceProxy
                val request = delegate as ServiceRequest
                val parcel = service.a()
                parcel.writeStrongBinder(callback)
                // The request is written after the binder, so the receiver must read the binder
                // first.
                ParcelHelper.writeParcelable(parcel, request)
                service.b(parcel, 3)
            }
        }
    }

    /**
     * Valid only for holders built from a ContentInfo (code 1); getSource2, getClip2 and getFlags2
     * read fields of that same object.
     */
    override fun getContentInfo(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun getSource2(): Int {
        return (delegate as ContentInfo).source
    }

    override fun computeCurve(from: ValueVector, to: ValueVector, velocity: ValueVector): Long {
        // Forwards to the TaggedHolder built by the three-argument float constructor.
        return (delegate as TaggedHolder).computeCurve(from, to, velocity)
    }

    override fun notifyFrameRendered() {
        val renderer = delegate as VideoRenderer
        // Fails before anything is posted if no output surface is set.
        Checks.notNull(renderer.outputSurface)
        val dispatcher = renderer.eventDispatcher
        val surface = renderer.outputSurface
        // Without a handler nothing is posted, but the flag below is still set.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            // Read here so that the posted task carries the time of this call rather than the time
            // it runs.
            val renderTimeMs = SystemClock.elapsedRealtime()
            handler.post(io.sentry.android.core.a_2(dispatcher, surface, renderTimeMs, 2))
        }
        renderer.firstFrameReported = true
    }

    override fun applyTransform(from: ValueVector, to: ValueVector, velocity: ValueVector): ValueVector {
        return (delegate as TaggedHolder).applyTransform(from, to, velocity)
    }

    /**
     * Logs one fixed diagnostic message under the ProfileInstaller tag, whatever the state.
     */
    override fun logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The index is ignored, so every dimension shares one spring spec.
     */
    override fun get(index: Int): FloatSpec {
        return delegate as SpringFloatSpec
    }

    override fun hasPendingData(): Boolean {
        // Returns the delegate's exhausted() result unchanged.
        return (delegate as BufferedByteSource).exhausted()
    }

    override fun onResult(code: Int, data: Any?) {
        // Codes not listed, such as 9, map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 are the failures not-found, IO and parse, and they go through p0_2.d
        // with data as the cause; data must be a Throwable or null, or the cast throws. After
        // logging, the code is stored on the ProfileInstallReceiver delegate.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            p0_2.d("ProfileInstaller", message, data as Throwable?)
        }

        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun resolveAuthScheme(schemeId: String): IdentitySource {
        // SigV4 uses the client config's credentials provider, and no-auth uses EmptyResolver; any
        // other id, such as "smithy.api#httpBasicAuth", throws IllegalStateException.
        if (schemeId == "aws.auth#sigv4") {
            return (delegate as ClientConfig).credentialsProvider
        }
        if (schemeId != "smithy.api#noAuth") {
            throw IllegalStateException(("auth scheme " + SchemeIds.format(schemeId) + " not configured for client").toString())
        }
        return EmptyResolver
    }

    override fun getClip2(): ClipData {
        return (delegate as ContentInfo).clip
    }

    /** Reads the SDK names from every jar manifest once, then checks for mixed Sentry versions. */
    override fun m(): Boolean {
        // The null check on c is repeated after staticLock.h(); staticLock is closed on both the
        // normal and the failing path, and a close error is added as suppressed to the original.
        if (io.sentry.internal.a_2.c == null) {
            val staticLock = io.sentry.internal.a_2.d
            staticLock.h()
            try {
                if (io.sentry.internal.a_2.c == null) {
                    io.sentry.internal.a_2.c = io.sentry.internal.a_2()
                }
            } catch (e: Throwable) {
                try {
                    staticLock.close()
                } catch (closeError: Throwable) {
                    e.addSuppressed(closeError)
                }
                throw e
            }
            staticLock.close()
        }
        val versionReader = io.sentry.internal.a_2.c
        // The flag is set in the finally block, so the manifest scan runs at most once for each
        // reader, even when it ends with an exception.
        if (!versionReader.a) {
            try {
                val lock = versionReader.b
                lock.h()
                try {
                    if (!versionReader.a) {
                        // Lists every MANIFEST.MF visible to the system class loader, one for each
                        // jar on its path.
                        val resources = ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF")
                        while (resources.hasMoreElements()) {
                            try {
                                val connection = resources.nextElement().openConnection()
                                // Turns off URLConnection caching for this read.
                                connection.useCaches = false
                                connection.getInputStream().use { inputStream ->
                                    val mainAttributes = Manifest(inputStream).mainAttributes
                                    if (mainAttributes != null) {
                                        val otelSdkName = mainAttributes.getValue("Sentry-Opentelemetry-SDK-Name")
                                        val version = mainAttributes.getValue("Implementation-Version")
                                        val sdkName = mainAttributes.getValue("Sentry-SDK-Name")
                                        val packageName = mainAttributes.getValue("Sentry-SDK-Package-Name")
                                        // OpenTelemetry entries are recorded only when both the
                                        // SDK name and Implementation-Version are present.
                                        if (otelSdkName != null && version != null) {
                                            val otelVersion = mainAttributes.getValue("Sentry-Opentelemetry-Version-Name")
                                            if (otelVersion != null) {
                                                m5_2.d().b("maven:io.opentelemetry:opentelemetry-sdk", otelVersion)
                                                m5_2.d().a("OpenTelemetry")
                                            }
                                            val agentVersion = mainAttributes.getValue("Sentry-Opentelemetry-Javaagent-Version-Name")
                                            if (agentVersion != null) {
                                                m5_2.d().b("maven:io.opentelemetry.javaagent:opentelemetry-javaagent", agentVersion)
                                                m5_2.d().a("OpenTelemetry-Agent")
                                            }
                                            // Exact string matches decide which agentless marker
                                            // is added; other names add none.
                                            if (otelSdkName == "sentry.java.opentelemetry.agentless") {
                                                m5_2.d().a("OpenTelemetry-Agentless")
                                            }
                                            if (otelSdkName == "sentry.java.opentelemetry.agentless-spring") {
                                                m5_2.d().a("OpenTelemetry-Agentless-Spring")
                                            }
                                        }
                                        // A package version is recorded only when all three
                                        // attributes exist and the SDK name starts with
                                        // "sentry.java".
                                        if (sdkName != null && version != null && packageName != null &&
                                            sdkName.startsWith("sentry.java")
                                        ) {
                                            m5_2.d().b(packageName, version)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A manifest that cannot be read is skipped.
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // On failure the lock is closed before the error is rethrown, and a close
                    // error is attached as suppressed.
                    try {
                        lock.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                lock.close()
            } catch (e: IOException) {
                // Manifests that cannot be listed leave no versions recorded.
            } finally {
                versionReader.a = true
            }
        }
        // The result comes from m5_2.d().c, using the fatal logger of the SentryAndroidOptions
        // delegate.
        return m5_2.d().c((delegate as SentryAndroidOptions).fatalLogger)
    }

    override fun n(scopes: i1_2, options: SentryOptions): androidx.credentials.playservices.b_2? {
        // A null scopes or options fails here with the given message, before the delegate is
        // touched.
        io.sentry.util.b_2.A(scopes, "Scopes are required")
        io.sentry.util.b_2.A(options, "SentryOptions is required")

        val outboxPath = (delegate as io.sentry.android.core.r_2).b.outboxPath
        // A sender and helper are built only when the outbox path is set and m4_2.w accepts it;
        // otherwise an error is logged and null is returned.
        if (outboxPath != null && m4_2.w(options.logger, outboxPath)) {
            // The sender takes the flush timeout and the queue limit from the same options that
            // were checked above.
            val sender = p3_2(
                scopes,
                options.envelopeReader,
                options.serializer,
                options.logger,
                options.flushTimeoutMillis,
                options.maxQueueSize
            )
            val logger = options.logger
            val file = File(outboxPath)
            return androidx.credentials.playservices.b_2(logger, outboxPath, sender, file)
        }
        options.logger.i(o5_2.ERROR, "No outbox dir path is defined in options.")
        return null
    }

    override fun onSuccess(result: Any?) {
        (delegate as ResultHandler).invoke(result)
    }

    /**
     * Forwards to the TaggedHolder, as lerpBounds does below.
     */
    override fun computeValue(playTimeNanos: Long, from: ValueVector, to: ValueVector, velocity: ValueVector): ValueVector {
        return (delegate as TaggedHolder).computeValue(playTimeNanos, from, to, velocity)
    }

    override fun lerpBounds(playTimeNanos: Long, from: ValueVector, to: ValueVector, velocity: ValueVector): ValueVector {
        return (delegate as TaggedHolder).lerpBounds(playTimeNanos, from, to, velocity)
    }

    override fun setPendingRequest(error: SinkException) {
        val renderer = delegate as VideoRenderer
        // The renderer keeps the wrapped exception as pending, built from the error's format with
        // false and 7001 passed as they stand.
        renderer.pendingException = renderer.createRendererException(error, error.format, false, 7001)
    }

    /**
     * Calls updateDroppedCounters with the fixed arguments 0 and 1.
     */
    override fun resetSession() {
        (delegate as VideoRenderer).updateDroppedCounters(0, 1)
    }

    override suspend fun sampleCount(sink: SegmentBuffer, limit: Long): Long {
        // Reads into sink at most limit bytes and returns the count that the delegate's read
        // reports.
        return (delegate as BufferedByteSource).read(sink, limit)
    }

    override fun toString(): String {
        return when (source) {
            // Only code 1 prints the ContentInfoCompat form; all other codes use the default
            // Object text.
            1 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun scrollBy(velocity: Float): Boolean {
        // A zero velocity returns false and leaves any running animation alone.
        if (velocity != 0f) {
            // Aborts the current animation first, so the new fling does not run alongside it.
            stopScroll()
            (delegate as NestedScrollView).f(velocity.toInt())
            return true
        }

        return false
    }

    override fun getFlags2(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun getScrollFactor(): Float {
        // The compat vertical scroll factor, negated.
        return -(delegate as NestedScrollView).verticalScrollFactorCompat
    }

    override fun stopScroll() {
        (delegate as NestedScrollView).d.abortAnimation()
    }

    /** On API 26 to 28 only the provider's own package may call it. */
    public fun enforceUriPermissionPolicy(provider: v0_2) {
        // The cast fails unless the delegate is a q0_2, so the check below runs only for that
        // delegate.
        delegate as q0_2
        val sdkInt = Build.VERSION.SDK_INT
        // Only API levels 26, 27 and 28 are checked; on every other level any caller passes.
        if (sdkInt >= 26 && sdkInt <= 28) {
            val callingPackage = provider.callingPackage
            val packageName = provider.context!!.packageName
            // A null calling package is rejected the same way as a different package.
            if (callingPackage == null || callingPackage != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    private companion object {

        fun defaultDelegate(source: Int): Any? {
            // Code 18 stores null, and every code not listed gets q0_2(y2_2.a).
            return when (source) {
                9 -> io.sentry.util.h_2(n0_2(12))
                11 -> io.sentry.util.network.d_2()
                13 -> TaggedValue(23)
                18 -> null
                else -> q0_2(y2_2.a)
            }
        }

        fun flingPhysics(density: ScreenDensity): FlingPhysics {
            val friction = ScrollDefaults.friction
            val physics = FlingPhysics()
            physics.friction = friction
            // For example, a density of 2.0 gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
            physics.physicalCoefficient = density.density() * 386.0878f * 160.0f * 0.84f
            return physics
        }

        /** Builds one row of arc segments for each pair of neighbouring key frames. */
        fun buildArcs(modes: IntArray, times: FloatArray, values: Array<FloatArray>): Array<Array<ArcSegment>?> {
            // One segment per gap between times: three times give two rows, and a single time
            // gives an empty array.
            val segmentCount = times.size - 1
            val arcs = arrayOfNulls<Array<ArcSegment>>(segmentCount)
            // Mode 3 flips lastToggle between 1 and 2, so modes [3, 3, 3] yield 2, 1, 2; modes 1
            // and 2 also reset that toggle.
            var lastToggle = 1
            var mode = 1
            for (index in 0 until segmentCount) {
                // A mode code outside 0 to 5 keeps the mode of the previous segment, or 1 for the
                // first segment.
                when (modes[index]) {
                    0 -> mode = 3
                    1 -> {
                        lastToggle = 1
                        mode = lastToggle
                    }
                    2 -> {
                        lastToggle = 2
                        mode = lastToggle
                    }
                    3 -> {
                        lastToggle = if (lastToggle != 1) 1 else 2
                        mode = lastToggle
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val startValues = values[index]
                val endValues = values[index + 1]
                val startTime = times[index]
                val endTime = times[index + 1]
                // Values are taken two at a time, so four values give two segments.
                val count = startValues.size / 2 + startValues.size % 2
                arcs[index] = Array(count) { pair ->
                    val offset = pair * 2
                    ArcSegment(
                        mode,
                        startTime,
                        endTime,
                        startValues[offset],
                        startValues[offset + 1],
                        endValues[offset],
                        endValues[offset + 1]
                    )
                }
            }
            return arcs
        }

        fun bufferedSource(byteSource: ByteSource): Any {
            // Avoids putting a second buffer over a source that is already buffered.
            return if (byteSource is BufferedByteSource) {
                byteSource
            } else {
                BufferedSourceAdapter(Buffers.buffer(SourceAdapters.asRawSource(byteSource)))
            }
        }

        fun toLongList(values: LongArray?): LongList {
            val list: LongList
            if (values != null) {
                // The array is copied, so later changes to the caller's array do not reach the
                // list.
                val copy = values.copyOf()
                list = LongList(copy.size)
                // The copy is inserted at the list's current size, which appends it.
                val index = list.size
                if (index < 0) {
                    ErrorHelper.throwIndexOutOfBounds("")
                }
                if (copy.size != 0) {
                    val required = copy.size + index
                    val content = list.content
                    if (content.size < required) {
                        // Grows the array to the larger of the required size and 1.5 times the old
                        // capacity; for example, a capacity of 4 with 5 required grows to 6.
                        list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                    }
                    val target = list.content
                    val size = list.size
                    if (index != size) {
                        // When inserting before the end, the tail is first shifted right to make
                        // room for the copy.
                        target.copyInto(target, copy.size + index, index, size)
                    }
                    copy.copyInto(target, index, 0, copy.size)
                    list.size += copy.size
                }
            } else {
                list = LongList()
            }
            return list
        }

        fun inputContent(uri: Uri, description: ClipDescription, linkUri: Uri?): Any {
            // API 25 and later use InputContentApi25; earlier levels use InputContentBase with tag
            // 19.
            return if (Build.VERSION.SDK_INT >= 25) {
                InputContentApi25(uri, description, linkUri)
            } else {
                InputContentBase(uri, description, linkUri, 19)
            }
        }
    }
}
