/*
 * Puts one delegate object behind many unrelated interfaces: proxy authentication for HTTP,
 * parsing of WebVTT cues stored in MP4 boxes, building an EnumSet for Gson, spring and arc
 * animation specs, lookups by index or name, and binder calls to remote and billing services. Each
 * constructor sets `kind` and stores a delegate of the type its role needs. Each method then casts
 * `delegate` to the one type it expects, so a method works only on an instance built by the
 * matching constructor; on any other instance the cast throws. Only `accept` reads `kind`, to
 * choose which service call to send. `parse` reuses the same ParsableBytes delegate on every call
 * instead of allocating a new buffer.
 */
package app.dispatch

import android.os.Parcel

import adapters.ResultAdapter
import animation.AnimationVector
import animation.ArcSegment
import animation.FloatSpec
import animation.FloatSpecs
import animation.FloatSpring
import animation.VectorizedSpec
import animspec.FloatVectorSpec
import apiclient.ApiClient
import auth.AuthRepository
import banner.UpdateBannerRepository
import billing.BillingCallbackBinder
import billing.BillingParcels
import billing.BillingRequest
import billing.BillingResultBinder
import billing.BillingServiceClient
import billing.BillingServiceProxy
import binder.TaskCallbackBinder
import blocks.SuspendBlock
import bytes.Buffer
import bytes.ByteString
import collections.CollectionOps
import com.google.gson.internal.ObjectConstructor
import config.HttpProxy
import app.http.engine.ProxySelector
import coroutine.ContinuationFrame
import cues.Cue
import cues.CueBuilder
import data.AuthRepositoryImpl
import data.ThrottleRepository
import defs.Definition
import encoding.EncodedValue
import encoding.EncodedValueFactory
import encoding.EncodedValueFunctions
import entries.IndexedEntry
import errors.Errors
import functions.FunctionRef
import headers.ChallengeParser
import http.Authenticator
import http.Challenge
import http.Headers
import http.HttpUrl
import app.tasks2.Response
import http.Route
import httprequest.HttpRequest
import jobs.CompletableResult
import jobs.JobBase
import jobs.Launcher
import jobs.StartMode
import lists.EntryLists
import lookup.Lookup
import lookup.LookupException
import lookup.LookupResult
import mappers.StreamMapper
import mediautil.Checks
import mediautil.ParsableBytes
import mediautil.Sink
import net.Protocol
import nodes.NodeLocals
import params.RequestParams
import parsing.HostParser
import platform.PlatformLog
import playback.PlaybackError
import playback.PlaybackSession
import purchases.QueryResult
import purchases.QueryResultWithItems
import registry.DefinitionRegistry
import remote.RemoteCall
import remoteservice.RemoteServiceClient
import remoteservice.RemoteServiceProxy
import requests.ServiceRequest
import results.Outcomes
import scopes.ScopeRunner
import settings.ClientSettings
import state.StateFactory
import streams.Stream
import streams.Streams
import subtitles.CueParser
import subtitles.CuesWithTiming
import subtitles.OutputOptions
import support.ValueHolder
import tasks.TaskSource
import toolbar.ToolbarRequester
import toolbarhost.ToolbarHost
import toolbarhost.ToolbarLocals
import url.DecodedForm
import url.EncodedForm
import url.ParametersBuilder
import url.ParsedUrl
import url.UrlPath
import url.UserCredentials
import webvtt.CueInfoBuilder
import webvtt.WebvttParsing

import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ModelHolder : Authenticator, CueParser, ObjectConstructor<Any>, RemoteCall,
    VectorizedSpec, FloatSpecs, Lookup {

    /**
     * Set by every constructor. `accept` branches on it (10, 21, anything else); the other methods
     * ignore it and depend only on the runtime type of `delegate`.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object for this instance's role. The (kind, flag) constructor leaves it null, and
     * casting null to a non-null type throws, so the methods that cast it need it set.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Only `kind` is assigned here, so `delegate` stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 18. The cast throws ClassCastException if the holder's payload has another type.
     */
    constructor(holder: ValueHolder) {
        kind = 18
        delegate = holder.payload as com.google.android.gms.internal.play_billing_eap.r_2
    }

    constructor(client: ApiClient, settings: ClientSettings, kind: Int) {
        this.kind = kind
        delegate = settings
    }

    constructor(throttleRepository: ThrottleRepository) {
        kind = 12
        delegate = throttleRepository
    }

    constructor(updateBannerRepository: UpdateBannerRepository) {
        kind = 27
        delegate = updateBannerRepository
    }

    /**
     * `authStates` later narrows this delegate to AuthRepositoryImpl, so any other AuthRepository
     * implementation fails there.
     */
    constructor(authRepository: AuthRepository) {
        kind = 11
        delegate = authRepository
    }

    // Builds one row of arc segments per interval between consecutive time points.
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 13
        // Each pair of neighbouring time points forms one interval, so n points give n-1 rows, and
        // a single point gives no rows. `values` must have n entries and `arcModes` at least n-1.
        val intervals = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(intervals)
        // `lastMode` remembers the last direction, 1 or 2, so that code 3 can flip it. Example:
        // arcModes [3,3,1,3] gives modes 2,1,1,2.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < intervals) {
            // Codes 0, 4 and 5 map to modes 3, 4 and 5 and leave `lastMode` unchanged. Any other
            // code has no branch, so the interval keeps the previous interval's mode.
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two directions.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val fromPoints = values[index]
            val next = index + 1
            val toPoints = values[next]
            val startTime = timePoints[index]
            val endTime = timePoints[next]
            // Each row is read as x,y pairs. For example, 4 values give 2 segments, and segment 1
            // uses indices 2 and 3 of both the from row and the to row.
            val count = fromPoints.size / 2 + fromPoints.size % 2
            val row = arrayOfNulls<ArcSegment>(count)
            for (segment in 0 until count) {
                val x = segment * 2
                val y = x + 1
                // Every segment in a row covers the same [startTime, endTime]. It runs from the
                // point at `index` to the matching point at `index + 1`.
                row[segment] = ArcSegment(
                    mode, startTime, endTime,
                    fromPoints[x], fromPoints[y], toPoints[x], toPoints[y]
                )
            }
            arcs[index] = row
            index = next
        }
        // Stores the rows in interval order, so row i covers timePoints[i] to timePoints[i+1].
        delegate = arcs
    }

    constructor(kind: Int) {
        this.kind = kind
        // Chooses a default delegate from `kind`. Any kind not listed gets a fresh ParsableBytes,
        // which `parse` needs. `byIndex` and `byName` need the kind-28 delegate.
        delegate = when (kind) {
            6 -> DefinitionRegistry()
            19 -> StateFactory.create(false)
            25 -> AtomicInteger(0)
            26 -> LinkedHashSet<Any?>()
            28 -> io.sentry.hints.i_2(24)
            else -> ParsableBytes()
        }
    }

    constructor(selector: ProxySelector) {
        kind = 0
        delegate = selector
    }

    /**
     * Kind 15. With a threshold, the float specs come from ValueHolder. Without one, they come
     * from a nested kind-14 ModelHolder whose `get` returns a fixed FloatSpring. Either way
     * FloatVectorSpec wraps the result, and the vector methods below forward to that wrapper.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        kind = 15
        val anims: FloatSpecs = if (visibilityThreshold != null) {
            ValueHolder(dampingRatio, stiffness, visibilityThreshold)
        } else {
            ModelHolder(dampingRatio, stiffness)
        }
        delegate = FloatVectorSpec(anims)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 14
        // When no visibility threshold is given, the spring uses 0.01f.
        delegate = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    /**
     * This method and the three overrides after it forward their arguments unchanged to the
     * FloatVectorSpec, so they work only on kind-15 instances.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as FloatVectorSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as FloatVectorSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as FloatVectorSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return (delegate as FloatVectorSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Always reports a finite spec. The actual length comes from `getDurationNanos`.
     */
    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Returns the one spring for every index, so every dimension of a vector animates the same
     * way. Works only on kind-14 instances.
     */
    override fun get(i: Int): FloatSpec {
        return delegate as FloatSpring
    }

    /**
     * Here `delegate` must be the declared Type of the field. Only a parameterized type whose
     * first argument is a concrete Class produces a value: EnumSet<Color> gives
     * EnumSet.noneOf(Color.class). A raw EnumSet, or an argument that is a wildcard or a type
     * variable, throws with the "Invalid EnumSet type" message.
     */
    override fun construct(): Any {
        val b1 = delegate as Type
        if (b1 !is ParameterizedType) {
            throw com.google.gson.g_2(
                "Invalid EnumSet type: ${b1.toString()}",
            )
        } else {
            val t = b1.actualTypeArguments[0]
            if (t is Class<*>) {
                // Class<*> has no enum bound at compile time, so it is cast to fit the generic
                // signature of noneOf. A class that is not an enum still fails inside noneOf at
                // run time.
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(t as Class<Nothing>)
            } else {
                throw com.google.gson.g_2(
                    "Invalid EnumSet type: ${b1.toString()}",
                )
            }
        }
    }

    override fun byIndex(i: Int): IndexedEntry {
        return (delegate as io.sentry.hints.i_2).c(i)
    }

    @Throws(LookupException::class)
    override fun byName(s: String?): LookupResult {
        // Wraps the value from the kind-28 delegate in a ResultAdapter with kind 1.
        return ResultAdapter(1, (delegate as io.sentry.hints.i_2).d(s))
    }

    /**
     * Maps the repository's authState through a StreamMapper with mode 11 and returns the result
     * as a Stream.
     */
    fun authStates(): Stream {
        val authState = ((delegate as AuthRepository) as AuthRepositoryImpl).authState
        return Streams.of(StreamMapper(authState, 11))
    }

    /**
     * A null delegate is reported through Errors.fail before the non-null cast below.
     */
    fun startToolbarRequest() {
        (delegate as ToolbarRequester?) ?: Errors.fail(
            "ToolbarRequester is not initialized.",
        )

        val toolbarRequester = delegate as ToolbarRequester

        if (!toolbarRequester.enabled) {
            return
        }

        val job = toolbarRequester.job
        // A missing or inactive job gets replaced, and an active job is left running, so at most
        // one launched job is kept at a time. If no ToolbarHost is found in the node locals, the
        // field is left as it is, and a later call tries again.
        if (job == null || !job.isActive()) {
            val host = NodeLocals.current(
                toolbarRequester,
                ToolbarLocals.HOST,
            ) as ToolbarHost?
            if (host != null) {
                toolbarRequester.job =
                    Launcher.launchDefault(
                        toolbarRequester.coroutineScope(), null, StartMode.UNDISPATCHED, SuspendTask(
                            toolbarRequester,
                            host,
                            null,
                            5,
                        ), 1
                    )
            }
        }
    }

    /**
     * Runs a kind-16 SuspendBlock through ScopeRunner. A result that completes at once becomes
     * Unit. COROUTINE_SUSPENDED is returned as is, so the caller suspends instead.
     */
    fun process(s: String?, continuation: ContinuationFrame?): Any? {
        val result: Any? = ScopeRunner.run(
            SuspendBlock(
                this, s, null, 16
            ), continuation
        )
        return if (result !== COROUTINE_SUSPENDED) Unit else result
    }

    override fun authenticate(route: Route?, response: Response): HttpRequest? {
        val request = response.request
        // A request that already carries Proxy-Authorization falls through to null. This means a
        // request that already sent credentials gets no second attempt from here.
        if ((request.headers as Headers).get("Proxy-Authorization") == null) {
            val url = request.url as HttpUrl
            // This list pairs the decoded and encoded forms with their EncodedValueFactory
            // functions. A copy of it becomes the path of the URL handed to the selector.
            val list = ArrayList<Any?>()
            EntryLists.addEntry(
                list,
                DecodedForm.INSTANCE,
                FunctionRef(
                    1,
                    EncodedValueFactory.INSTANCE,
                    EncodedValueFunctions::class.java,
                    "encodableFromDecoded",
                    "encodableFromDecoded(Ljava/lang/String;)Laws/smithy/kotlin/runtime/text/encoding/Encodable;",
                    0,
                    21
                ),
            )
            EntryLists.addEntry(
                list,
                EncodedForm.INSTANCE,
                FunctionRef(
                    1,
                    EncodedValueFactory.INSTANCE,
                    EncodedValueFunctions::class.java,
                    "encodableFromEncoded",
                    "encodableFromEncoded(Ljava/lang/String;)Laws/smithy/kotlin/runtime/text/encoding/Encodable;",
                    0,
                    22
                ),
            )
            val parametersBuilder = ParametersBuilder()
            val empty = EncodedValue.EMPTY
            // Only the scheme, host and port come from the request URL. Parameters are empty and
            // user info is blank, so the selector chooses a proxy by endpoint alone.
            val protocol = Protocol(url.scheme, url.port)
            val host = HostParser.parse(url.host)
            val path = UrlPath(CollectionOps.copyOf(list), false)
            val parameters = parametersBuilder.build()
            val noUserInfo = UserCredentials(empty, empty)
            val proxyUrl = ParsedUrl(protocol, host, url.port, path, parameters, noUserInfo, null)
            val proxyConfig = (delegate as ProxySelector).select(proxyUrl)
            // Credentials come only from an HttpProxy whose URL has user info. Any other proxy
            // config gives null, so the method returns null.
            val credentials: UserCredentials? = if (proxyConfig is HttpProxy) {
                proxyConfig.url.userInfo
            } else {
                null
            }

            if (credentials != null) {
                val responseHeaders = response.headers
                val code = response.code
                // Challenges are read only for 401 (WWW-Authenticate) and 407
                // (Proxy-Authenticate). Any other status gives an empty list, so the method
                // returns null.
                val challenges: List<Challenge> = if (code != 401 && code != 407) {
                    emptyList()
                } else {
                    val headerName = if (code == 401) "WWW-Authenticate" else "Proxy-Authenticate"
                    val parsed = ArrayList<Challenge>()
                    for (i in 0 until responseHeaders.size()) {
                        // Header names are compared ignoring case. Every matching header is parsed
                        // into the same list, in header order.
                        if (!headerName.equals(responseHeaders.name(i), ignoreCase = true)) continue
                        val buffer = Buffer()
                        buffer.writeUtf8(responseHeaders.value(i))
                        try {
                            ChallengeParser.readChallenges(buffer, parsed)
                        } catch (e: EOFException) {
                            PlatformLog.log(5, "Unable to parse challenge", e)
                        }
                    }
                    parsed
                }

                // Uses the first challenge whose scheme is okhttp-preemptive in any case, or
                // exactly "Basic". Every other challenge is skipped.
                for (challenge in challenges) {
                    val scheme = challenge.scheme.lowercase(Locale.ROOT)
                    if (scheme != "okhttp-preemptive" && challenge.scheme != "Basic") {
                        continue
                    }
                    val builder = request.newBuilder()
                    val userName = credentials.userName.decoded
                    val password = credentials.password.decoded
                    // Encodes user:password as ISO-8859-1 bytes and then Base64. For example, user
                    // a with password b gives "Basic YTpi".
                    val bytes = "$userName:$password".toByteArray(Charsets.ISO_8859_1)
                    builder.header("Proxy-Authorization", "Basic ".plus(ByteString(bytes).base64()))
                    return HttpRequest(builder)
                }
            }
        }
        return null
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: OutputOptions, output: Sink) {
        val list: MutableList<Cue> = ArrayList()
        val buffer = delegate as ParsableBytes
        // Sets the buffer limit to offset+length and starts reading at offset, so only the given
        // slice is parsed, even though the buffer is reused.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        while (buffer.bytesLeft() > 0) {

            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            val g: Int = buffer.readInt()
            val topLevelType: Int = buffer.readInt()
            // The declared size includes the box's own 8-byte header. A box of size 20 therefore
            // needs 12 more bytes to be present.
            Checks.checkInput(
                "Invalid Mp4Webvtt Top Level box size found.",
                g >= 8 && g - 8 <= buffer.bytesLeft()
            )

            // Only 'vttc' boxes carry cues; every other box is skipped.
            if (topLevelType != 1987343459) {
                buffer.skipBytes(g - 8)
                continue
            }

            // Bytes left inside this cue box. Each child box uses up its 8-byte header plus its
            // payload.
            var remaining: Int = g - 8
            var text: CharSequence? = null
            var cueBuilder: CueBuilder? = null
            while (remaining > 0) {
                Checks.checkInput("Incomplete vtt cue box header found.", remaining >= 8)
                val boxSize: Int = buffer.readInt()
                val boxType: Int = buffer.readInt()
                remaining -= 8
                Checks.checkInput("Invalid vtt cue box size found.", boxSize >= 8 && boxSize - 8 <= remaining)
                val payloadLength = boxSize - 8
                // Every child payload is decoded as UTF-8 and skipped over, whatever its type, so
                // unknown child boxes are passed over safely.
                val payload: String =
                    String(buffer.data, buffer.position, payloadLength, Charsets.UTF_8)
                buffer.skipBytes(payloadLength)
                remaining -= payloadLength
                // A later settings box in the same cue replaces an earlier one, and the same goes
                // for text. Before text is parsed, characters at or below the space character are
                // trimmed from both ends.
                if (boxType == 1937011815) {
                    // 'sttg': cue settings
                    val infoBuilder = CueInfoBuilder()
                    WebvttParsing.parseCueSettings(payload, infoBuilder)
                    cueBuilder = infoBuilder.toCueBuilder()
                } else if (boxType == 1885436268) {
                    // 'payl': cue text
                    text = WebvttParsing.parseCueText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                }
            }

            // A cue box with no text child still yields a cue with empty text, so each cue box
            // gives exactly one cue.
            if (text == null) {
                text = ""
            }
            val cue: Cue
            // The text is attached to the parsed settings. Without settings, a default
            // CueInfoBuilder supplies the layout.
            if (cueBuilder != null) {
                cueBuilder.text = text
                cue = cueBuilder.build()
            } else {
                val infoBuilder = CueInfoBuilder()
                infoBuilder.text = text
                cue = infoBuilder.toCueBuilder().build()
            }
            list.add(cue)
        }
        // All cues from the slice go out in one call, with the same constant for both timing
        // arguments. The list is empty when the slice held no cue boxes.
        output.accept(CuesWithTiming(list, -9223372036854775807L, -9223372036854775807L))
    }

    fun onResult(result: QueryResult?, items: List<*>?) {
        val job: JobBase = delegate as CompletableResult
        // A null argument throws NullPointerException at `!!` before the job is completed.
        job.completeWith(QueryResultWithItems(result!!, items!!))
    }

    fun addDefinition(definition: Definition) {
        // Registers the definition with the kind-6 DefinitionRegistry and passes the returned
        // outcome to Outcomes.unwrap.
        Outcomes.unwrap((delegate as DefinitionRegistry).register(definition))
    }

    /**
     * Wraps the throwable, even a null one, in a PlaybackError with code 2000 and delivers it to
     * the session's error sink.
     */
    fun reportError(e: Throwable?) {
        (delegate as PlaybackSession).errorSink.deliver(
            PlaybackError.create(
                2000,
                e,
            )
        )
    }

    /**
     * Sends one service call chosen by `kind`. Here p0 is the connected client, and p1 is the
     * TaskSource handed to the callback binder.
     */
    override fun accept(p0: Any?, p1: Any?) {
        when (kind) {
            10 -> {
                val client = p0 as RemoteServiceClient
                val source = p1 as TaskSource
                val callbackBinder = TaskCallbackBinder(source)
                val proxy = client.service() as RemoteServiceProxy
                val request = delegate as ServiceRequest
                // Writes the interface token, the callback binder, an int 1 ahead of the request
                // (as AIDL does for a non-null parcelable), then the request. It is sent as
                // transaction 1.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                parcel.writeStrongBinder(callbackBinder)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                try {
                    proxy.remote.transact(1, parcel, reply, 0)
                    // readException rethrows an exception reported by the remote side. The finally
                    // block recycles both parcels even when the call fails.
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
            21 -> {
                val request = delegate as BillingRequest
                val client = p0 as BillingServiceClient
                val source = p1 as TaskSource
                val callbackBinder = BillingCallbackBinder(source)
                val proxy = client.service() as BillingServiceProxy
                val key = request.key
                val parcel = proxy.a()
                // The kind-21 branch writes the binder, then the key. The default branch writes
                // the binder, then the params. The two branches also differ in callback type and
                // in the number passed to the proxy.
                parcel.writeStrongBinder(callbackBinder)
                parcel.writeString(key)
                proxy.b(parcel, 2)
            }
            else -> {
                val client = p0 as BillingServiceClient
                val source = p1 as TaskSource
                val resultBinder = BillingResultBinder(source, 2)
                val proxy = client.service() as BillingServiceProxy
                val params = delegate as RequestParams
                val parcel = proxy.a()
                parcel.writeStrongBinder(resultBinder)
                BillingParcels.writeParcelable(parcel, params)
                proxy.b(parcel, 3)
            }
        }
    }
}
