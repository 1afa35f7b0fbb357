package app.scheduler

import ai.leonardo.leonardo.R
import android.database.Cursor
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import app.analytics.AnalyticsSink
import app.analytics.ErrorPayload
import app.billing.model.ProductInfo
import app.billing.model.TokenPackage165000
import app.billing.model.TokenPackage35000
import app.billing.model.TokenPackage5500
import app.codec.CodedValue
import app.codec.StringCodec
import app.collections.MultiMap
import app.config.fields.VideoQualityFieldConfiguration
import app.designsystem.state.DialogState
import app.dispatch.RequestCall
import app.domain.models.BlockedStatus
import app.domain.models.OutputTypeDefault
import app.domain.models.SafeStatus
import app.domain.models.StateRequest
import app.domain.models.StateSnapshot
import app.domain.models.TimeoutStatus
import app.generation5.DDIM
import app.generation5.DpmSolver
import app.generation5.EulerAncestralDiscrete
import app.generation5.EulerDiscreteSampler
import app.generation5.KlmsSampler
import app.generation5.PNDM
import app.generation.PrimaryScheduler
import app.generation5.ScheduledFutureStatus
import app.generation5.SharedSpec
import app.geometry.Offsets
import app.logmode.ClientOptions
import app.logmode.LogMode
import app.logmode.PresetLogMode
import app.mapping.MappedCollection
import app.mapping.MappedList
import app.mapping.MappedRange
import app.motion.MotionTracker
import app.network.BuilderBackedRequest
import app.network.RealRequest
import app.network.RequestBuilder
import app.network2.RequestInfo
import app.pipeline.Handler
import app.pointer.HistoricalPoint
import app.pointer.PointerChange
import app.pointer.PointerChanges
import app.preconditions.Preconditions
import app.properties.PropertyValue
import json.values.ObjectValue
import app.telemetry.dumpResponse
import app.telemetry.logger
import app.tokens.ui.Strings
import app.tracking.SessionInsert
import app.verification.EmailChannel
import app.verification.OutputType
import app.verification.SmsChannel
import app.verification.UploadedMediaMapper
import app.xml.GenerationDetails
import com.launchdarkly.sdk.android.q0_2
import io.heap.core.common.proto.TrackProtos
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.net.ProtocolException
import java.net.URI
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import org.xmlpull.v1.XmlPullParserException

var layoutSuppressSupported = true

/**
 * Each token package maps to a fixed count. This `when` is an expression with no `else`, so these
 * three types must cover every `ProductInfo`, and any new subtype needs its own branch here. For
 * example, `TokenPackage35000` gives 50.
 */
fun sizeFor(pkg: ProductInfo): Int = when (pkg) {
    is TokenPackage5500 -> 10
    is TokenPackage35000 -> 50
    is TokenPackage165000 -> 200
}

fun VideoQualityFieldConfiguration.toUpsellCopy(): DialogState {
    // A null, empty or whitespace-only label counts as missing. In that case the title and the
    // body both use the same localized fallback name.
    val label = displayLabel.takeUnless { it.isNullOrBlank() }
    val fallbackName = Strings.of(R.string.generate_mm_field_upsell_fallback_name)

    // The title gets the label with only its first character upper-cased, so "high Quality"
    // becomes "High Quality".
    val titleSubject: Any = if (label != null) {
        val capitalizedLabel = label.replaceFirstChar { it.uppercaseChar() }
        Strings.text(capitalizedLabel)
    } else {
        fallbackName
    }

    // The body gets the whole label lower-cased with the root locale, so "High Quality" becomes
    // "high quality". The result does not depend on the device's language.
    val bodyStrings: Any = if (label != null) {
        Strings.text(label.lowercase(Locale.ROOT))
    } else {
        fallbackName
    }

    return DialogState(
        title = Strings.of(R.string.generate_mm_field_upsell_title, titleSubject),
        body = Strings.of(R.string.generate_mm_field_upsell_body, bodyStrings),
    )
}

/**
 * This step wraps the next handler. It traces the outgoing request before delegating and traces
 * the result afterwards. The log mode is read from the request context under `LOG_MODE`, and
 * `PresetLogMode.DEFAULT` is used when the context has none.
 */
suspend fun traceRequest(p: PresetTab, next: Handler<PresetTab, RequestCall>): RequestCall {
    val config: LogMode = p.context.getOrNull(ClientOptions.LOG_MODE) ?: PresetLogMode.DEFAULT
    val logger = coroutineContext.logger("httpTraceMiddleware")

    if (config.isEnabled(PresetLogMode.REQUEST) || config.isEnabled(PresetLogMode.REQUEST_WITH_BODY)) {
        // The cast runs only when request logging is enabled. If the subject is not a
        // `RequestBuilder`, a `ClassCastException` is thrown before `next` is ever called.
        val builder = p.subject as RequestBuilder
        q0_2.l(builder, config.isEnabled(PresetLogMode.REQUEST_WITH_BODY)).let { request ->
            logger.trace(null) { request }
        }
    }

    // `next` is called exactly once in every log mode, so the log settings decide only what is
    // traced, never whether the request runs.
    var result = next.call(p)

    if (config.isEnabled(PresetLogMode.RESPONSE) || config.isEnabled(PresetLogMode.RESPONSE_WITH_BODY)) {
        // `dumpResponse` returns a pair. The first element replaces the response in the call
        // handed back to the caller, and the second element is the text that gets traced.
        val request = result.response
        val raw = dumpResponse(request, config.isEnabled(PresetLogMode.RESPONSE_WITH_BODY))
        val response = raw.first
        result = RequestCall.withResponse(result, response)
        val rawString = raw.second
        logger.trace(null) { rawString }
    } else {
        // With response logging off, the whole result object is still traced.
        logger.trace(null) { result }
    }

    return result
}

/**
 * A press clears both axis buffers and the last event time, so samples from an earlier gesture
 * cannot mix with the new one. Any change that is not a release appends every historical sample
 * and then the current position, each keyed by its uptime. A release appends nothing.
 */
fun updateTrail(trail: MotionTracker, r: PointerChange, nowNs: Long) {
    val captureOrder = r.uptime
    if (PointerChanges.changedToDown(r)) {
        trail.xAxis.samples.fill(null)
        trail.xAxis.index = 0
        trail.yAxis.samples.fill(null)
        trail.yAxis.index = 0
        trail.lastEventTime = 0L
    }

    if (!PointerChanges.changedToUp(r)) {
        val snapshots = r.history ?: emptyList()
        for (i in 0 until snapshots.size) {
            val snapshot = snapshots[i] as HistoricalPoint
            val key = snapshot.uptime
            val s = Offsets.add(snapshot.position, nowNs)
            // The packed value holds x in the upper and y in the lower 32 bits.
            val x = Float.fromBits((s shr 32).toInt())
            // The mask keeps the low 32 bits. For example, the packed value `0x3F80000040000000`
            // gives x = 1.0f and y = 2.0f.
            val y = Float.fromBits((s and 0xFFFFFFFFL).toInt())
            trail.xAxis.addPoint(x, key)
            trail.yAxis.addPoint(y, key)
        }
        val sNow = Offsets.add(r.position, nowNs)
        val xNow = Float.fromBits((sNow shr 32).toInt())
        val yNow = Float.fromBits((sNow and 0xFFFFFFFFL).toInt())
        trail.xAxis.addPoint(xNow, captureOrder)
        trail.yAxis.addPoint(yNow, captureOrder)
    }

    // A release more than 40 uptime units after the previous event clears the trail. With the last
    // event at 1000, a release at 1050 resets the buffers (50 > 40), while a release at 1030 keeps
    // them.
    if (PointerChanges.changedToUp(r) && (captureOrder - trail.lastEventTime) > 40L) {
        trail.xAxis.samples.fill(null)
        trail.xAxis.index = 0
        trail.yAxis.samples.fill(null)
        trail.yAxis.index = 0
        trail.lastEventTime = 0L
    }

    // This line runs on every path, including right after a reset, so `lastEventTime` always ends
    // as this change's uptime and never stays at zero.
    trail.lastEventTime = captureOrder
}

/**
 * Both conversion directions are handed to `MappedCollection`; no element is converted in this
 * function.
 */
fun <S, D> Collection<S>.mappedCollection(src2Dest: (S) -> D, dest2Src: (D) -> S): MappedCollection<S, D> {
    return MappedCollection(this, src2Dest, dest2Src)
}

fun <S, D> List<S>.mappedList(src2Dest: (S) -> D, dest2Src: (D) -> S): MappedList<S, D> {
    return MappedList(this, src2Dest, dest2Src)
}

fun <S, D> MultiMap<S>.mappedRange(
    prop: (D) -> Any?,
    src2Dest: (S) -> D,
    userIndex2ModelIndex: (S) -> Any?,
    model2UserIndex: (D) -> S,
): MappedRange<S, D> {
    return MappedRange(this, prop, src2Dest, userIndex2ModelIndex, model2UserIndex)
}

/**
 * When both details are non-null and are not the same instance, this throws, quoting `expected`,
 * `found` and `xrp.data`. Otherwise it returns whichever one is non-null, preferring `badme`, or
 * null if both are null. Because the check uses identity (`!==`), two equal but distinct objects
 * still count as a conflict.
 */
@Throws(XmlPullParserException::class)
fun resolveAttributeType(xrp: TypedValue, badme: GenerationDetails?, badType: GenerationDetails?, expected: String, found: String): GenerationDetails? {
    if (badme != null && badType != null && badme !== badType) {
        throw XmlPullParserException("Type is $expected but found $found: ${xrp.data}")
    }
    return badme ?: badType
}

/**
 * This does nothing unless the call context holds a `CompletableJob`. `complete()` leaves the job
 * in a completing state until its children finish, so `isCompleted` can still be false right after
 * it. In that case the call is cancelled with a warning. In both cases `join` then suspends until
 * the job is finished.
 */
suspend fun awaitStart(call: RequestCall) {
    (call.callContext[Job] as? CompletableJob)?.let { job ->
        job.complete()
        if (!job.isCompleted) {
            call.callContext.logger<RequestCall>()
                .warn(null) { "call did not complete, cancelling" }
            call.cancel()
        }
        job.join()
    }
}

fun URI.withPathSegments(path: String): URI {
    val url = this.toString().toHttpUrlOrNull()!!

    val add = url.newBuilder()
    add.addPathSegments(path)

    val result = add.build()
    val pathList = result.pathSegments

    // Empty segments are dropped from the end towards the start so indices stay valid.
    val addSegments = result.newBuilder()
    for (i in pathList.indices.reversed()) {
        if (pathList[i].isEmpty()) {
            addSegments.removePathSegment(i)
        }
    }
    return addSegments.build().toUri()
}

/**
 * A null or missing path returns true, so "nothing there" counts as success. A directory is
 * emptied depth-first. The first child that fails stops the walk and returns false, leaving the
 * remaining entries in place. If `listFiles` returns null, the function returns true without
 * deleting the directory.
 */
fun File?.deleteRecursively(): Boolean {
    when {
        this == null || !exists() -> return true
        isFile -> return delete()
        else -> {
            for (child in listFiles() ?: return true) {
                if (!child.deleteRecursively()) {
                    return false
                }
            }

            return delete()
        }
    }
}

/**
 * The loop runs over the indices of `a` only. `b` must be at least as long as `a`, and any extra
 * entries in `b` are ignored.
 */
fun dot(a: FloatArray, b: FloatArray): Float {
    var sum = 0.0f
    for (i in a.indices) {
        sum += a[i] * b[i]
    }
    return sum
}

/**
 * The codec runs only in the encode direction. The decoded input and its encoded form are stored
 * together with the codec.
 */
fun pairFromDecoded(
    codec: StringCodec,
    decoded: String,
): CodedValue {
    val encoded = codec.encode(decoded)
    return CodedValue(decoded, encoded, codec)
}

/**
 * This is the mirror of `pairFromDecoded`: it decodes the given text and stores both forms.
 */
fun pairFromEncoded(
    codec: StringCodec,
    encoded: String,
): CodedValue {
    val decoded = codec.decode(encoded)
    return CodedValue(decoded, encoded, codec)
}

/**
 * A null receiver gives null. Otherwise the throwable is wrapped in an `ErrorPayload` with a fixed
 * first argument of 1.
 */
fun Throwable?.wrapError(): AnalyticsSink? {
    return this?.let { AnalyticsSink(1, ErrorPayload(it)) }
}

/**
 * Only digit characters are kept. A leading minus is restored only if at least one digit survives:
 * "-12a3" gives "-123" and "1-2" gives "12". `isDigit` accepts any Unicode digit, not just ASCII
 * 0-9.
 */
fun extractDigits(fixedSeed: String): String {
    val isFixedSeed = fixedSeed.startsWith("-")
    val seed = fixedSeed.filter {
        it.isDigit()
    }

    if (isFixedSeed && seed.isNotEmpty()) {
        return "-$seed"
    }

    return seed
}

/**
 * Matching ignores case under the root locale, so "klms", "Klms" and "KLMS" all give
 * `KlmsSampler`. Any other name becomes `ScheduledFutureStatus`, which carries the original text
 * without lower-casing.
 */
fun parseSchedulerType(s: String): SharedSpec {
    return when (s.lowercase(Locale.ROOT)) {
        "LEONARDO".lowercase(Locale.ROOT) -> PrimaryScheduler
        "KLMS".lowercase(Locale.ROOT) -> KlmsSampler
        "EULER_ANCESTRAL_DISCRETE".lowercase(Locale.ROOT) -> EulerAncestralDiscrete
        "EULER_DISCRETE".lowercase(Locale.ROOT) -> EulerDiscreteSampler
        "DDIM".lowercase(Locale.ROOT) -> DDIM
        "DPM_SOLVER".lowercase(Locale.ROOT) -> DpmSolver
        "PNDM".lowercase(Locale.ROOT) -> PNDM
        else -> ScheduledFutureStatus(s)
    }
}

/**
 * The cursor must already be on a row. `getColumnIndexOrThrow` throws `IllegalArgumentException`
 * if any of the five named columns is missing from the projection.
 */
fun Cursor.readMessageRow(): SessionInsert {
    val environmentId = getString(getColumnIndexOrThrow("environment_id"))
    val userId = getString(getColumnIndexOrThrow("user_id"))
    val sessionId = getString(getColumnIndexOrThrow("session_id"))
    val message = TrackProtos.Message.G(getBlob(getColumnIndexOrThrow("payload")))
    val sequenceNumber = getLong(getColumnIndexOrThrow("sequence_number"))
    return SessionInsert(
        environmentId = environmentId,
        userId = userId,
        sessionId = sessionId,
        message = message,
        sequenceNumber = sequenceNumber,
    )
}

/**
 * Matching ignores case. "failed" and any unrecognised status both map to `StateSnapshot`, so the
 * result alone cannot tell them apart.
 */
fun parseStatus(status: String): StateRequest {
    return when (status.lowercase(Locale.ROOT)) {
        "accepted" -> OutputTypeDefault
        "pending" -> SafeStatus
        "failed" -> StateSnapshot
        "timeout" -> TimeoutStatus
        "blocked" -> BlockedStatus
        else -> StateSnapshot
    }
}

/**
 * Unlike `parseStatus`, matching here is case-sensitive. "email" falls through to
 * `UploadedMediaMapper` with the raw value.
 */
fun parseChannel(value: String): OutputType {
    return when (value) {
        "EMAIL" -> EmailChannel
        "SMS" -> SmsChannel
        else -> UploadedMediaMapper(value)
    }
}

/**
 * This throws `IllegalStateException` naming the key when `items` has no entry for it, and also
 * when converting the entry yields null.
 */
fun ObjectValue.getRequiredProperty(key: String): PropertyValue {
    return items[key]?.let { io.sentry.config.a_2.F(it) }
        ?: throw IllegalStateException("property '$key' not found")
}

/**
 * This parses a version, a space and a three-digit code, optionally followed by a space and a
 * reason phrase. "HTTP/1.1 404 Not Found" gives `HTTP_1_1`, 404 and "Not Found". "HTTP/1.0 200"
 * gives an empty message.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    val version: Protocol
    val codeStart: Int
    if (statusLine.startsWith("HTTP/1.")) {
        // Index 8 must be the space after the eight characters of "HTTP/1.X", so the code starts
        // at index 9.
        if (statusLine.length < 9 || statusLine[8] != ' ') { // H T T P / 1 . X
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        version =
            when (val httpMinorVersion = statusLine[7] - '0') {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        codeStart = 9
    } else if (statusLine.startsWith("ICY ")) {
        // ICY is read in place of HTTP/1.0.
        version = Protocol.HTTP_1_0
        // `codeStart` is the prefix length including its space: 4 characters for "ICY ".
        codeStart = 4
    } else if (statusLine.startsWith("SOURCETABLE ")) {
        // SOURCETABLE is read in place of HTTP/1.1.
        version = Protocol.HTTP_1_1
        // Likewise, "SOURCETABLE " is 12 characters.
        codeStart = 12
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // This guards the substring below. "ICY 20" is only 6 characters, fewer than 4 + 3, so it is
    // rejected.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // Exactly three characters are taken as the code. A non-numeric value such as "2x0" is
    // rejected.
    val code =
        statusLine.substring(codeStart, codeStart + 3).toIntOrNull()
            ?: throw ProtocolException("Unexpected status line: $statusLine")

    val message: String
    // Any text after the code must start with a space. "HTTP/1.1 2000" fails because index 12
    // holds '0'.
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }

    return StatusLine(version, code, message)
}

// Least-squares polynomial fit of degree up to 2, solved through a QR decomposition.
fun solveLeastSquares(xs: FloatArray, ys: FloatArray, n: Int, coeffs: FloatArray) {
    // Zero points throws. The degree is capped at both n-1 and 2, so one point fits a constant,
    // two points fit a line, and three or more fit a parabola. `coeffs` must hold at least
    // degree+1 entries and is filled constant term first.
    if (n == 0) Preconditions.throwIllegalArgument("At least one point must be provided")

    val degree = min(2, n - 1)
    val termCount = degree + 1

    // Row j holds each x raised to the power j. For example, xs = [1, 2, 3] gives the rows [1, 1,
    // 1], [1, 2, 3] and [1, 4, 9].
    val vTranspose = Array(termCount) { FloatArray(n) }

    for (i in 0 until n) {
        vTranspose[0][i] = 1f
        for (j in 1 until termCount) {
            vTranspose[j][i] = vTranspose[j - 1][i] * xs[i]
        }
    }

    val qRows = Array(termCount) { FloatArray(n) }
    val rMatrix = Array(termCount) { FloatArray(termCount) }

    // Each row is reduced against the earlier normalized rows in turn, using the partly reduced
    // vector for each projection, and is then normalized. R[j][k] = q_j · v_k for k ≥ j, and 0
    // below the diagonal.
    for (j in 0 until termCount) {
        val qj = qRows[j]
        vTranspose[j].copyInto(qj)

        for (k in 0 until j) {
            val qk = qRows[k]
            val proj = dot(qj, qk)
            for (i in 0 until n) {
                qj[i] -= proj * qk[i]
            }
        }

        var norm = sqrt(dot(qj, qj))
        // A dependent row, such as one produced when all xs are equal, can reduce to almost
        // nothing. Clamping the norm keeps the division finite, and a zero row stays zero instead
        // of becoming NaN.
        if (norm < 1e-6f) {
            norm = 1e-6f
        }
        val invNorm = 1.0f / norm
        for (i in 0 until n) {
            qj[i] *= invNorm
        }

        val rRow = rMatrix[j]
        for (k in 0 until termCount) {
            rRow[k] = if (k < j) {
                0f
            } else {
                dot(qj, vTranspose[k])
            }
        }
    }

    // Back substitution solves R c = Qᵀ y from the highest term down, because each coefficient
    // needs the ones above it already written to `coeffs`. A zero diagonal entry sets that
    // coefficient to 0.
    for (i in degree downTo 0) {
        var sum = dot(qRows[i], ys)
        val rRow = rMatrix[i]
        for (j in degree downTo i + 1) {
            sum -= rRow[j] * coeffs[j]
        }
        coeffs[i] = if (rRow[i] != 0f) sum / rRow[i] else 0f
    }
}

/**
 * Each precondition fails with its own message before the file is opened. The size limit is
 * inclusive: a file of exactly `maxSize` bytes is read. Reading then continues in 1024-byte chunks
 * until end of stream.
 */
@Throws(IOException::class)
fun readBytesLimited(path: String, maxSize: Long): ByteArray {
    val file = File(path)
    if (!file.exists()) {
        throw IOException("File '${file.name}' doesn't exists")
    }
    if (!file.isFile) {
        throw IOException("Reading path $path failed, because it's not a file.")
    }
    if (!file.canRead()) {
        throw IOException("Reading the item $path failed, because can't read the file.")
    }
    if (file.length() > maxSize) {
        throw IOException("Reading file failed, because size located at '%s' with %d bytes is bigger than the maximum allowed size of %d bytes.".format(path, file.length(), maxSize))
    }
    FileInputStream(path).use { fis ->
        BufferedInputStream(fis).use { bis ->
            ByteArrayOutputStream().use { baos ->
                val buffer = ByteArray(1024)
                var shard: Int
                while (bis.read(buffer).also { shard = it } != -1) {
                    baos.write(buffer, 0, shard)
                }
                return baos.toByteArray()
            }
        }
    }
}

/**
 * This returns null instead of throwing for a null, missing, non-file or unreadable path. Lines
 * are rejoined with "\n", so "\r\n" endings become "\n", a final line terminator is dropped, and
 * an empty file gives "".
 */
@Throws(IOException::class)
fun File?.readTextFile(): String? {
    if (this == null || !exists() || !isFile || !canRead()) {
        return null
    }
    val stringBuilder = StringBuilder()
    BufferedReader(FileReader(this)).use { reader ->
        val firstLine = reader.readLine()
        if (firstLine != null) {
            stringBuilder.append(firstLine)
        }
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            stringBuilder.append("\n").append(line)
        }
    }
    return stringBuilder.toString()
}

/**
 * On API 29 (Q) and above, `suppressLayout` is called directly. Below that, each call tries it
 * until a `NoSuchMethodError` clears the shared flag, after which later calls return at once.
 */
fun ViewGroup.setLayoutSuppressed(suppressed: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        suppressLayout(suppressed)
        return
    }

    if (!layoutSuppressSupported) {
        return
    }

    try {
        suppressLayout(suppressed)
    } catch (ignore: NoSuchMethodError) {
        layoutSuppressSupported = false
    }
}

/**
 * This `when` has no `else`, so these two types must cover every `RequestInfo`. A
 * `BuilderBackedRequest` hands back its own builder instance, so edits to the result reach that
 * request. The `check` throws `IllegalStateException` when `allowToBuilder` is false.
 */
fun RequestInfo.toBuilder(): RequestBuilder {
    return when (this) {
        is BuilderBackedRequest -> {
            // The original was a builder so retrieve it rather than creating a new one.
            check(this.allowToBuilder) { "This is an immutable HttpRequest that should not be converted to a builder" }
            this.builder
        }
        is RealRequest -> {
            RequestBuilder().apply {
                method = this@toBuilder.method

                this@toBuilder.headers.forEach(headers::appendAll)

                url.scheme = this@toBuilder.url.scheme
                url.host = this@toBuilder.url.host
                url.port = this@toBuilder.url.port
                // Existing segments and parameters are cleared before copying so nothing mixes
                // with the source values. Each parameter list is copied with `toMutableList`, so
                // later edits through the builder leave the source request's lists unchanged.
                url.path.segments.clear()
                url.path.segments.addAll(this@toBuilder.url.path.segments)
                url.path.trailingSlash = this@toBuilder.url.path.trailingSlash
                url.parameters.clear()
                this@toBuilder.url.parameters.valueMap.forEach {
                    url.parameters[it.key] = it.value.toMutableList()
                }
                url.parameters.forceQuery = this@toBuilder.url.parameters.forceQuery
                url.userInfo.userName = this@toBuilder.url.userInfo.userName
                url.userInfo.password = this@toBuilder.url.userInfo.password
                url.fragment = this@toBuilder.url.fragment
                body = this@toBuilder.body
                this@toBuilder.trailingHeaders.forEach(trailingHeaders::appendAll)
            }
        }
    }
}

/**
 * In a Kotlin template, "$$count" is a literal '$' followed by the count, so `TokenPackage165000`
 * gives "$200".
 */
fun ProductInfo.sizeSuffix(): String {
    val count = sizeFor(this)
    return "$$count"
}
