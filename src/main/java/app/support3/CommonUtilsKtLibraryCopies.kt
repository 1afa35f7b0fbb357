// Functions moved unchanged out of CommonUtilsKt.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.support3

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.blueprints.jobs.ClockSource
import app.collections.Attributes
import app.collections.MutableValuesMap
import app.collections.ValuesMapImpl
import app.common.CacheUtils
import app.dispatch2.TypedHolder
import app.encoding.InfoBannerState
import app.fractions.FractionValue
import app.hashing.DigestFactory
import app.holders.Channel2
import app.httpclient.HttpClient
import http.client.PluginRegistry
import app.httpdefaults.DefaultClientSetup
import app.httpengine.ClientEngine
import app.httpengine.HttpEngineFactory
import app.http.RequestState
import app.jsontokens.ActionResult
import app.jsontokens.BannedState
import app.jsontokens.BlobListRecord
import app.jsontokens.ComposerImpl
import app.jsontokens.Dimens
import app.jsonwriter.DataUploaderService
import app.layout.LazyLayoutMeasure
import app.maps.MapFilters
import app.metrics.Instrument
import app.model2.AppleSource
import app.model2.FutureValueSource
import app.model2.GoogleSource
import app.model2.ParcelableItem
import app.model2.StripeSource
import app.model2.UnsubscribedSource
import app.observers.StartedObserver
import app.runtime.ConfigContract
import app.runtime.OsFamily
import app.runtime.Platform
import app.runtime.SettingsReader
import app.sdkcore.ServiceException
import app.sdkcore.SpanAttributes
import app.sentrysupport.ListRecord
import app.fetch.ProcessingException
import app.sso.CommonSettings
import app.sso.model.CreateTokenResponse
import app.telemetry.SpanContext
import app.telemetry.SpanContextElement
import app.telemetry.SpanContexts
import app.telemetry.context.ContextHolder
import app.telemetryhost.TelemetryHost
import app.text.TextFamily
import app.text.TextWeight
import app.textholders.StyleHolder
import app.textstyle.TextStyleSpec
import app.time.Clock
import app.time.ModerationService
import app.time.Timestamp
import app.timing.Timeline
import app.tracing.TraceHeader
import app.tracing.blocks.runTraced
import app.tracing.spans.NoopSpan
import app.tracing.spans.SpanElement
import app.tracing.spans.SpanStatus
import app.typography.StyleSet
import app.ui.password.ViewModel
import app.useragent.ApiInfo
import app.useragent.ExecutionEnvInfo
import app.useragent.FrameworkInfo
import app.useragent.LanguageDefaults
import app.useragent.LanguageInfo
import app.useragent.OsInfoMetadata
import app.useragent.SdkInfo
import app.useragent.UserAgentMetadata
import app.useragent.custom.CustomMetadata
import app.util4.resolveSampleRate
import io.sentry.Baggage
import io.sentry.IScopes
import io.sentry.ISpan
import io.sentry.NoOpLogger
import io.sentry.util.PropagationTargetsUtils
import io.sentry.util.TracingUtils
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

fun putNullString(
  bundle: Bundle,
  key: String
) {
  // This stores the key with a null value, so containsKey is true, unlike a missing key.
  bundle.putString(key, null)
}

fun putDeepLinkIntent(
  intent: Intent,
  bundle: Bundle
) {
  // This is the key androidx Navigation reads for the deep-link intent.
  bundle.putParcelable("android-support-nav:controller:deepLinkIntent",
      intent)
}

fun putStringList(
  bundle: Bundle,
  key: String,
  value: List<String>
) {
  // An ArrayList is passed on without copying; any other List is copied.
  val arrayList = value as? ArrayList<String> ?: ArrayList(value)
  bundle.putStringArrayList(key, arrayList)
}

fun putBundleValue(
  bundle: Bundle,
  key: String,
  value: Bundle
) {
  bundle.putBundle(key, value)
}

fun putStringValue(
  bundle: Bundle,
  key: String,
  value: String
) {
  bundle.putString(key, value)
}

fun putStringArrayValue(
  bundle: Bundle,
  key: String,
  value: Array<String>
) {
  bundle.putStringArray(key, value)
}

private fun readStringValue(reader: TypedHolder): String {
  val token = reader.completeValue()
  // The class must match exactly; subclasses are rejected.
  if (token.javaClass != Dimens::class.java) throw ProcessingException("expected ${Dimens::class}; found ${token::class}")
  return (token as Dimens).value
}

suspend fun readSsoToken(
  cacheKey:  String,
  platform: ConfigContract
): CommonSettings
{
  // The cache file is the hex hash of cacheKey plus ".json" under ~/.aws/sso/cache. The "~" is
  // expanded before the outer join.
  val fileName = platform.joinWithSeparator(
    expandHomeDir(platform.joinWithSeparator("~", ".aws", "sso", "cache"), platform),
    "${InfoBannerState.encodeHex(CacheUtils.hashBytes(DigestFactory(1), cacheKey.encodeToByteArray()))}.json"
  )
  // A missing file fails here, outside the try, so it never gets the "invalid cached SSO token"
  // wrapping.
  val bs = (platform as SettingsReader).readBytes(fileName)
             ?: throw ServiceException(2, "Invalid or missing SSO session cache. Run `aws sso login` to initiate a new SSO session", null)
  val reader = TypedHolder(bs)

  var rec_accessToken: String? = null
  var rec_refreshToken:  String? = null
  var rec_clientId:  String? = null
  var rec_clientSecret:  String? = null
  var rec_registrationExpiresAt:  Timestamp? = null
  var rec_region:  String? = null
  var rec_startUrl:  String? = null
  var rec_expiresAt: String? = null
  try {
    val root = reader.completeValue()
    if (root.javaClass != BlobListRecord::class.java) throw ProcessingException("expected ${BlobListRecord::class}; found ${root::class}")
    while (true) {
      val token = reader.completeValue()
      // Keys are read until the end-of-object token. Unknown keys have their value skipped, and a
      // repeated key keeps the last value.
      if (token is BannedState) break
      if (token !is ActionResult) throw IllegalStateException("expected either key or end of object")
      when (token.name) {
        "accessToken" -> rec_accessToken = readStringValue(reader)
        "refreshToken" -> rec_refreshToken = readStringValue(reader)
        "clientId" -> rec_clientId = readStringValue(reader)
        "startUrl" -> rec_startUrl = readStringValue(reader)
        "clientSecret" -> rec_clientSecret = readStringValue(reader)
        "region" -> rec_region = readStringValue(reader)
        "expiresAt" -> rec_expiresAt = readStringValue(reader)
        "registrationExpiresAt" -> {
          val value = readStringValue(reader)
          rec_registrationExpiresAt = Timestamp.parseIso8601(value)
        }
        else -> reader.finishValue()
      }
    }
  } catch (e: Exception) {
    throw ServiceException("invalid cached SSO token", e)
  }

  val accessToken = rec_accessToken ?: throw ServiceException("missing `accessToken`", null)
  // expiresAt is held as text and parsed only after the try, so a malformed value throws from
  // parseIso8601 without the wrapping. Only accessToken and expiresAt are required; the other
  // fields stay null.
  val expiresAt = rec_expiresAt ?: throw ServiceException("missing `expiresAt`", null)
  return CommonSettings(
    accessToken = accessToken,
    expiresAt = Timestamp.parseIso8601(expiresAt),
    refreshToken = rec_refreshToken,
    clientId = rec_clientId,
    clientSecret = rec_clientSecret,
    registrationExpiresAt = rec_registrationExpiresAt,
    region = rec_region,
    startUrl = rec_startUrl,
  )
}

fun writeOptionalField(
  writer: DataUploaderService,
  name: String,
  value: String?
) {
  // A null field is left out rather than written as null. The reader treats an absent key as null,
  // so the round trip keeps it.
  if (value == null) {
    return
  }

  writer.writeName(name)
  writer.writeValue(value)
}

fun serializeSsoToken(token: CommonSettings): ByteArray {
  val writer = DataUploaderService(true)
  // The object is opened by hand. The first-key state is pushed so the writer knows a name comes
  // next.
  val state = ComposerImpl.ObjectFirstKeyOrEnd
  writer.writeRaw("{")
  writer.output.append('\n')
  writer.indent += 1
  writer.states.add(state)
  writer.writeName("accessToken")
  writer.writeValue(token.accessToken)
  writer.writeName("expiresAt")
  writer.writeValue(token.expiresAt.format(ModerationService.ISO_8601))

  writeOptionalField(writer, "refreshToken", token.refreshToken)
  writeOptionalField(writer, "clientId", token.clientId)
  writeOptionalField(writer, "clientSecret", token.clientSecret)
  writeOptionalField(
    writer,
    "registrationExpiresAt",
    token.registrationExpiresAt?.format(ModerationService.ISO_8601),
  )
  writeOptionalField(writer, "region", token.region)
  writeOptionalField(writer, "startUrl", token.startUrl)

  writer.endObject()
  return writer.toByteArray()
}

fun toRefreshedToken(
  response: CreateTokenResponse,
  token: CommonSettings,
  clock: Clock
): CommonSettings {
  val accessToken = response.accessToken
    ?: throw IllegalStateException("missing accessToken from CreateTokenResponse")
  // Expiry is counted from the clock at refresh time: expiresIn 3600 means now plus one hour.
  // refreshToken comes from the response, so a null there drops the old one. The other fields are
  // carried over.
  val expiresAt = clock.now().plus(response.expiresIn.toDuration(DurationUnit.SECONDS))
  return CommonSettings(
    accessToken = accessToken,
    expiresAt = expiresAt,
    refreshToken = response.refreshToken,
    clientId = token.clientId,
    clientSecret = token.clientSecret,
    registrationExpiresAt = token.registrationExpiresAt,
    region = token.region,
    startUrl = token.startUrl,
  )
}

fun ConfigContract.joinWithSeparator(vararg parts: String): String {
  return parts.joinToString(SettingsReader.pathSeparator.value)
}

fun expandHomeDir(path: String, platform: ConfigContract): String {
  if (!path.trim().startsWith('~')) {
    return path
  }
  val provider = platform as SettingsReader
  // On Windows or an unknown OS the order is HOME, USERPROFILE, HOMEDRIVE+HOMEPATH (only when both
  // are set), then user.home.
  val home = when (provider.osInfo().family) {
    OsFamily.Unknown, OsFamily.Windows -> provider.getenv("HOME")
      ?: provider.getenv("USERPROFILE")
      ?: run {
        val drive = provider.getenv("HOMEDRIVE")
        val homePath = provider.getenv("HOMEPATH")
        if (drive != null && homePath != null) drive + homePath else null
      }
      ?: System.getProperty("user.home")
    else -> provider.getenv("HOME") ?: System.getProperty("user.home")
  } ?: throw IllegalStateException("Unable to determine user home directory")
  // Only the leading "~" is replaced: "~/.aws" with HOME=/home/u gives "/home/u/.aws".
  return home + path.substring(1)
}

fun loadUserAgentMetadata(apiInfo: ApiInfo, appId: String?): UserAgentMetadata {
  val platform = Platform.system
  val sdk = SdkInfo(apiInfo.version)
  val osInfo = platform.osInfo()
  val os = OsInfoMetadata(osInfo.family, osInfo.version)
  val language = LanguageInfo(LanguageDefaults.extras.value)
  // The argument comes first, then the system property, then the environment variable.
  val resolvedAppId = appId
    ?: System.getProperty("aws.userAgentAppId")
    ?: platform.getenv("AWS_SDK_UA_APP_ID")
  val property = System.getProperty("aws.frameworkMetadata")
    ?: platform.getenv("AWS_FRAMEWORK_METADATA")
  val framework = if (property != null) {
    // limit = 2 keeps later colons in the version: "name:1:2" gives "name" and "1:2". A value with
    // no colon throws.
    val parts = property.split(':', limit = 2)
    if (parts.size != 2) {
      throw IllegalStateException("Invalid value for FRAMEWORK_METADATA: $property; must be of the form `name:version`")
    }
    FrameworkInfo(parts[0], parts[1])
  } else {
    null
  }
  val envMetadata = MapFilters.withPrefix("AWS_CUSTOM_METADATA_", System.getenv())
  val properties = System.getProperties().entries.associate { (key, value) -> key.toString() to value.toString() }
  val propertyMetadata = MapFilters.withPrefix("aws.customMetadata.", properties)
  // When both sources give the same key, the system-property entry wins, because the right-hand
  // map of + overrides.
  val custom = CustomMetadata(envMetadata + propertyMetadata, 2)
  return UserAgentMetadata(
    sdk,
    apiInfo,
    os,
    language,
    platform.getenv("AWS_EXECUTION_ENV")?.let { ExecutionEnvInfo(it) },
    framework,
    resolvedAppId,
    custom,
  )
}

fun JsonObject.getStringOrNull(property: String): String? {
  val v = get(property) ?: return null
  // An absent property gives null. A present value that is not a string, JSON null included,
  // throws.
  if (v !is JsonPrimitive || !v.isString) throw IllegalArgumentException("$property must be a string")
  return v.stringValue()
}

fun JsonObject.getRequiredString(property: String): String {
  val s = getStringOrNull(property)
  if (s == null) throw IllegalArgumentException("$property must be set")
  return s
}

fun ParcelableItem.getProviderName(): String {
  return when (this) {
    is AppleSource -> "APPLE"
    is StripeSource -> "STRIPE"
    is GoogleSource -> "GOOGLE"
    is UnsubscribedSource -> "none"
    is FutureValueSource -> value
  }
}

fun CoroutineContext.getSpanContextOrNull(): SpanContext? {
  val things = this[SpanContextElement]
  return things?.spanContext
}

fun IScopes.buildTracingHeaders(
  url: String,
  authHeaders: List<String>,
  currentSpan: ISpan?,
): ClockSource? {
  // Headers are built only when trace sampling is on and the URL matches a propagation target.
  val shouldAddTracingHeaders: Boolean = options.isTraceSampling &&
      PropagationTargetsUtils.contain(options.tracePropagationTargets, url)

  if (shouldAddTracingHeaders) {
    val sentryOptions = options
    // A live span is preferred; no-op spans fall through to the scope.
    if (currentSpan != null && !currentSpan.isNoOp) {
      return ClockSource(29, currentSpan.toSentryTrace(), currentSpan.toBaggageHeader(authHeaders))
    }
    // Without a live span, fall back to the scope's propagation context.
    val holder = Channel2()
    holder.value = null
    configureScope { scope -> holder.value = TracingUtils.maybeUpdateBaggage(scope, sentryOptions) }
    val context = holder.value
    if (context != null) {
      val headers = ListRecord.fromBaggage(context.baggage, authHeaders)
      return ClockSource(29, TraceHeader(context.traceId, context.spanId, null, 20), headers)
    }
  }
  return null
}

fun ensureBaggage(
  baggage: Baggage?,
  sampled: Boolean?,
  sampleRate: Double?,
  sampleRand: Double?
): Baggage {
  // A null baggage gets a new one that logs nothing.
  val result = baggage ?: Baggage(NoOpLogger.getInstance())
  // sampleRand is filled only when absent, and the baggage's own sampleRate takes precedence over
  // the argument. Frozen baggage is left unchanged.
  if (result.sampleRand == null) {
    val baggageSampleRate = result.sampleRate
    val resolved = resolveSampleRate(sampleRand, baggageSampleRate ?: sampleRate, sampled)
    if (result.isMutable) {
      result.sampleRand = resolved
    }
  }
  if (result.isMutable && result.isShouldFreeze) {
    result.freeze()
  }
  return result
}

/**
 * Returns the average cross-axis size of the rows of [measureResult], plus its spacing.
 * Items whose row index is -1 are skipped.
 */
fun measureTotalSize(measureResult: LazyLayoutMeasure): Int {
  var cur = 0

  var totalSize = 0
  var rows = 0

  val vertical = measureResult.orientation == ViewModel.Vertical

  while (cur < measureResult.items.size) {
    val currentRow = getCellSize(vertical, measureResult, cur)

    if (currentRow == -1) {
      cur++
      continue
    }

    var currentRowSize = 0
    // A row is a run of adjacent items with the same index. If the same index shows up again after
    // a gap, it counts as a new row.
    while (cur < measureResult.items.size &&
        getCellSize(vertical, measureResult, cur) == currentRow
    ) {
      val item = measureResult.items[cur]
      // The size is packed: vertical layouts read the low 32 bits, others read the high 32 bits.
      currentRowSize = maxOf(currentRowSize, (if (vertical) item.size and 0xffffffffL else (item.size shr 32)).toInt())
      cur++
    }
    totalSize += currentRowSize
    rows++
  }

  // Integer division truncates: rows of 10 and 15 give 25 / 2 = 12, plus spacing. With no items,
  // or with every item at index -1, rows stays 0 and the division throws ArithmeticException.
  return (totalSize / rows) + measureResult.spacing
}

fun getCellSize(vertical: Boolean, measureResult: LazyLayoutMeasure, index: Int): Int {
  if (vertical) {
    return measureResult.items[index].row
  }
  return measureResult.items[index].column
}

// Re-packs the floats held in the high and low 32 bits.
fun Long.swapFloatHalves(): Long {
  val x = Float.fromBits((this shr 32).toInt())
  val y = Float.fromBits(this.toInt())
  val xv = x.toRawBits().toLong()
  val yv = y.toRawBits().toLong()
  // x goes back into the high half and y into the low half, so the halves are not exchanged.
  return (xv shl 32) or (yv and 0xffffffffL)
}

// Re-packs the floats held in the high and low 32 bits.
fun Long.repackFloats(): Long {
  val x = Float.fromBits((this shr 32).toInt())
  val y = Float.fromBits(this.toInt())
  val xv = x.toRawBits().toLong()
  val yv = y.toRawBits().toLong()
  return (xv shl 32) or (yv and 0xffffffffL)
}

// Interprets value as an unsigned 64-bit integer.
fun unsignedToDouble(value: Long): Double {
  // The top 53 bits fit exactly in a Double's mantissa, and multiplying by 2048 puts them back in
  // place before the low 11 bits are added, so negative values read as large unsigned ones. For
  // example, -1L gives (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which rounds to 1.8446744073709552E19.
  return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

// Formats value as an unsigned 64-bit integer in the given radix.
fun unsignedToString(radix: Int, value: Long): String {
  if (value >= 0L) {
    return value.toString(radix)
  }
  val divisor = radix.toLong()
  // Shifting right without sign (ushr) makes the value non-negative so signed division works.
  // Doubling the quotient leaves a remainder in [0, 2 * radix), so one correction is enough. For
  // -1L in radix 10 the quotient is 1844674407370955160 and the remainder is 15, which becomes
  // 1844674407370955161 and 5, giving "18446744073709551615".
  var quotient = ((value ushr 1) / divisor) shl 1
  var remainder = value - quotient * divisor
  if (remainder >= divisor) {
    remainder -= divisor
    quotient += 1L
  }
  return quotient.toString(radix) + remainder.toString(radix)
}

fun hexToBytes(hex: String): ByteArray {
  if (hex.length % 2 != 0) {
    throw IllegalArgumentException("Expected a string of even length")
  }
  val size = hex.length / 2
  val bytes = ByteArray(size)
  for (i in 0 until size) {
    val index = i * 2
    val high = Character.digit(hex[index], 16)
    val low = Character.digit(hex[index + 1], 16)
    if (high == -1 || low == -1) {
      throw IllegalArgumentException("input is not hexadecimal")
    }
    // The sum is 0..255, and toByte wraps: "ff" becomes -1. An empty string gives an empty array.
    bytes[i] = (high * 16 + low).toByte()
  }
  return bytes
}

fun bytesToHex(bytes: ByteArray): String {
  val builder = StringBuilder(bytes.size * 2)
  for (b in bytes) {
    // Masking with 0xff keeps indexes non-negative: byte -1 becomes 255, which gives "ff".
    val value = b.toInt() and 0xff
    builder.append("0123456789abcdef"[value / 16])
    builder.append("0123456789abcdef"[value % 16])
  }
  return builder.toString()
}

fun <K, V> MutableValuesMap<K, V>.toValuesMap(): ValuesMapImpl<K, V> {
  // Each value list is copied with toList, so later changes to the mutable map do not show.
  val map = mapValues { it.value.toList() }.toMap()
  return ValuesMapImpl(map)
}

fun <K, V> MutableValuesMap<K, V>.addAllFrom(other: Map<K, List<V>>) {
  for ((key, values) in other) {
    addAll(key, values)
  }
}

// Recording is a no-op.
fun recordValue(instrument: Instrument, value: Long, attributes: Attributes?) {
}

fun totalDuration(timeline: Timeline): Long {
  // With count 3, scale 1000 and fraction 0.25 the result is 3000 + 250 = 3250.
  val whole = timeline.count().toLong() * timeline.scale()
  return ((timeline.position.fraction as FractionValue).value() * timeline.scale()).roundToLong() + whole
}

fun textStyleOf(
  fontSize: Int,
  lineHeight: Int,
  weight: TextWeight,
  family: TextFamily
): StyleHolder {
  val size = CacheUtils.sp(fontSize)
  val height = CacheUtils.sp(lineHeight)
  val style = TextStyleSpec(0L, size, weight, family, 0L, 0, height, 16646105)
  return StyleHolder(22, style)
}

fun styleSetOf(
  fontSize: Int,
  lineHeight: Int,
  family: TextFamily
): StyleSet {
  return StyleSet(
    textStyleOf(fontSize, lineHeight, TextWeight.Normal, family),
    textStyleOf(fontSize, lineHeight, TextWeight.Medium, family),
    textStyleOf(fontSize, lineHeight, TextWeight.Bold, family),
  )
}

suspend fun traceCall(platform: ConfigContract): Any? {
  TelemetryHost.telemetryProvider(coroutineContext).tracerProvider()
  coroutineContext.getSpanContextOrNull()
  val span = NoopSpan.INSTANCE
  try {
    val holderContext = coroutineContext[ContextHolder]?.context
    // When the holder has a trace context, the parent becomes the empty context. Otherwise any
    // inherited SpanContextElement is kept.
    val parentContext: SpanContext? =
      if (holderContext != null && holderContext.traceContext() != null) SpanContexts.EMPTY else null
    val spanContext: CoroutineContext = if (parentContext != null) {
      SpanContextElement(parentContext)
    } else {
      coroutineContext[SpanContextElement] ?: EmptyCoroutineContext
    }
    return withContext(SpanElement(span) + spanContext) {
      runTraced(span, platform)
    }
  } catch (e: Exception) {
    // Cancellation is marked with an attribute, not an error status. Both paths rethrow, and the
    // span is closed even on success.
    if (e is CancellationException) {
      SpanAttributes.setAttribute(span, "cancelled", true)
    } else {
      span.setStatus(SpanStatus.ERROR)
      SpanAttributes.recordException(span, e)
    }
    throw e
  } finally {
    span.close()
  }
}

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
  // This may only be called from the producer's own coroutine, whose Job is the scope itself.
  if (kotlin.coroutines.coroutineContext[Job] !== this) {
    throw IllegalStateException("awaitClose() can only be invoked from the producer context")
  }
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      invokeOnClose { cont.resume(Unit) }
    }
  } finally {
    // block runs both when the channel closes and when the wait is cancelled.
    block()
  }
}

suspend fun awaitStarted(lifecycle: Lifecycle) {
  // This returns at once if the state is already STARTED or RESUMED.
  if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
    return
  }
  var observer: LifecycleObserver? = null
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      val startedObserver = StartedObserver(cont)
      observer = startedObserver
      lifecycle.addObserver(startedObserver)
    }
  } finally {
    // The observer is removed both after resuming and on cancellation.
    observer?.let { lifecycle.removeObserver(it) }
  }
}

