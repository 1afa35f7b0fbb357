/*
 * Serves many single-method interfaces from one class, and picks behaviour by an integer kind
 * fixed at construction. The instance methods produce containers, ciphers, muxers, clocks and
 * resolvers. They also build either an event processor or a polling or streaming data source, with
 * constant settings that describeConfiguration reports back. The companion's static helpers handle
 * several jobs: session bookkeeping on SessionState and SessionOutcome, parsing timestamps into
 * TimeValue, and building paths, gradient brushes and view model providers. Session helpers send
 * every state change through updateState, and version tracking through checkVersionChange.
 * startSession must run its start action before extendSession, so that the extension sees the new
 * session.
 */
package io.sentry.hints

import android.content.Context
import android.graphics.Path
import android.media.MediaMuxer
import android.os.SystemClock
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.e1_2
import brushes.ColorValue
import brushes.LinearGradientBrush
import brushes.RadialGradientBrush
import ciphers.CipherFactory
import com.google.gson.internal.ObjectConstructor
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.k_2
import com.launchdarkly.sdk.android.l0_2
import com.launchdarkly.sdk.android.l_2
import com.launchdarkly.sdk.android.n0_2
import com.launchdarkly.sdk.android.p_2
import com.launchdarkly.sdk.android.r0
import com.launchdarkly.sdk.android.t_2
import com.launchdarkly.sdk.n_2
import common.MediaMuxerWrapper
import common.SdkLogger
import app.callbacks2.Callback
import components.DataSource
import app.callbacks2.Listener
import app.callbacks2.ValueProvider
import app.core.util.StoreStateWrapper
import endpoints.ServiceEndpoints
import app.error.UserFacingError
import events.EventProcessor
import events.EventSender
import events.EventsConfiguration
import factories.DefaultFactories
import io.ElapsedClock
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.Date
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import app.error2.FailureException
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import app.ui3.ComposableSlot
import app.ui3.LambdaDispatcher
import logging.Logger
import modes.DefaultModes
import modes.Mode
import app.muxer.Muxer
import app.muxer.MuxerException
import app.muxer.MuxerFactory
import app.diff.PollingPolicy
import resolvers.DefaultIdentityResolver
import identity.IdentityResolver
import identity.ResolverProvider
import selectors.ModeSelector
import session.SessionOutcome
import session.SessionState
import sessionactions.ExtendSessionAction
import sessionactions.ResetAction
import sessionactions.SetIdentityAction
import sessionactions.StartSessionAction
import settings.SessionSettings
import storage.PersistentStore
import threading.NamedThreadFactory
import timestamps.AfterComma
import timestamps.AfterDay
import timestamps.AfterMonth
import timestamps.AfterYear
import timestamps.BoundedIntParser
import timestamps.DateComponentParser
import timestamps.DigitsParser
import timestamps.ParseException
import timestamps.ParseResult
import timestamps.ParsedDate
import timestamps.ParsedDateTime
import timestamps.ParsedTime
import timestamps.ParserChecks
import app.time.TimeValue
import timestamps.TimestampPatterns

/**
 * Only construct, build and describeConfiguration read kind, so every other override behaves the
 * same whatever kind the instance was made with.
 */
@OptIn(ExperimentalTime::class)
class i_2(@JvmField val kind: Int) : CipherFactory, ModeSelector, ObjectConstructor<Any>, Listener, ValueProvider,
  Callback, Clock, MuxerFactory, ResolverProvider, ElapsedClock {

  /**
   * Fixes kind at 28, which matches no branch in construct, build or describeConfiguration, so all
   * three take their fallback path; the application context is read but not stored.
   */
  constructor(context: Context) : this(28) {
    context.applicationContext
  }

  /**
   * Each call returns a new empty container: kinds 8 to 11 select the hash, insertion-ordered,
   * sorted-set and deque types, and any other kind, 28 included, gets a ConcurrentSkipListMap.
   */
  override fun construct(): Any {
    return when (kind) {
      8 -> ConcurrentHashMap<Any, Any>()
      9 -> LinkedHashMap<Any, Any>()
      10 -> TreeSet<Any>()
      11 -> ArrayDeque<Any>()
      else -> ConcurrentSkipListMap<Any, Any>()
    }
  }

  /**
   * Built from wall-clock milliseconds, so sub-millisecond precision is dropped and the value
   * follows changes to the system clock.
   */
  override fun now(): Instant {
    return Instant.fromEpochMilliseconds(System.currentTimeMillis())
  }

  /**
   * A null provider uses the default provider lookup of Cipher.getInstance; an unknown
   * transformation surfaces as NoSuchAlgorithmException or NoSuchPaddingException on either path.
   */
  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  override fun getInstance(
    backendName: String,
    resource: Provider?
  ): Any {
    if (resource == null) {
      return Cipher.getInstance(backendName)
    } else {
      return Cipher.getInstance(backendName, resource)
    }
  }

  /**
   * Only codes 1 and 2 have dedicated modes; 0, negative and all other codes get the standard
   * mode.
   */
  override fun modeFor(code: Int): Mode {
    if (code == 2) {
      return MediaMuxerWrapper.secondaryMode
    }
    if (code == 1) {
      return MediaMuxerWrapper.primaryMode
    }
    return DefaultModes.standard
  }

  /**
   * Output format is always MPEG-4; an IOException from opening the path is rethrown as
   * MuxerException with the cause attached, so callers handle one checked type.
   */
  @Throws(MuxerException::class)
  override fun createMuxer(path: String): Muxer {
    val muxer: MediaMuxer
    try {
      muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    } catch (e: IOException) {
      throw MuxerException("Error creating muxer", e)
    }
    return MediaMuxerWrapper(muxer)
  }

  /**
   * elapsedRealtime is monotonic and keeps counting through deep sleep, unlike now(), so it suits
   * measuring intervals rather than telling the date.
   */
  override fun getTime(): Long {
    return SystemClock.elapsedRealtime()
  }

  /**
   * Kind 13 yields an event processor passed to l_2; any other kind yields a DataSource, polling
   * when the client context's a flag is set and streaming otherwise.
   */
  fun build(clientContext: com.launchdarkly.sdk.i_2): Any {
    when (kind) {
      13 -> {
        val httpProperties = k_2.i(clientContext).l
        val logger = clientContext.e as SdkLogger
        val eventSender = EventSender(l0_2.b(clientContext), logger)
        val eventsUri = (clientContext.k as ServiceEndpoints).eventsUri
        val inBackground = clientContext.a
        // The 900000 ms (15 min) and 30000 ms (30 s) values are the same numbers
        // describeConfiguration reports as diagnostic recording and flush intervals, so they must
        // change together.
        val configuration = EventsConfiguration(900000, httpProperties, eventSender, eventsUri, 30000, inBackground)
        val processor = EventProcessor(
          configuration,
          Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(2)),
          logger
        )
        return l_2(processor)
      }
      else -> {
        val pollingEnabled = clientContext.a
        val statusSink = clientContext.g as p_2
        val dataSource: DataSource
        if (pollingEnabled) {
          // Background and foreground intervals are both 3600000 ms (one hour), so the background
          // flag changes the reported connection mode but not the polling period.
          val intervals = e1_2(1)
          intervals.b = 3600000
          intervals.c = 3600000
          val contextImpl = k_2.i(clientContext)
          val context = contextImpl.h as LDContext
          val sink = contextImpl.g as p_2
          val background = contextImpl.a
          // The connection mode is reported to the sink before the data source is created.
          sink.h(
            if (background) ConnectionInformation.ConnectionMode.BACKGROUND_POLLING
            else ConnectionInformation.ConnectionMode.POLLING
          )
          val interval = if (background) intervals.b else intervals.c
          val contextStore = contextImpl.p
          k_2.j(contextStore)
          val contextId = l0_2.c(context.d())
          val contextHash = l0_2.c(com.launchdarkly.sdk.json.b_2.a.h(context))
          val store = contextStore.a as PersistentStore
          // Only when the stored value for this context id equals the one derived from the context
          // is the cached update time trusted; otherwise lastUpdated stays null.
          val sameContext = Objects.equals(
            store.getValue(contextStore.b as String, PersistentStore.keyFor(store, contextId)),
            contextHash
          )
          var lastUpdated: Long? = null
          if (sameContext) {
            // Scans the index for the first entry whose id matches this context and takes its
            // timestamp.
            for (entry in contextStore.b().a) {
              val indexEntry = entry as t_2
              if (indexEntry.a == contextId) {
                lastUpdated = indexEntry.b
                break
              }
            }
          }
          // With no trusted timestamp, lastUpdated counts as 0, so elapsed covers the whole epoch
          // and the first poll is due at once.
          val elapsed = System.currentTimeMillis() - (lastUpdated ?: 0L)
          val period = interval.toLong()
          // Poll right away if the last update for this context is older than one period.
          val initialDelay = Math.max(period - elapsed, 0L)
          val pollingContext = contextImpl.h as LDContext
          val pollingSink = contextImpl.g as p_2
          val fetcher = contextImpl.m
          k_2.j(contextImpl.n)
          val diagnostics = contextImpl.o
          k_2.j(diagnostics)
          val logger = clientContext.e as SdkLogger
          dataSource = n0_2(pollingContext, pollingSink, initialDelay, period, fetcher, diagnostics, logger) as DataSource
        } else {
          // Streaming mode is reported before the streaming source is built, mirroring the polling
          // branch.
          statusSink.h(ConnectionInformation.ConnectionMode.STREAMING)
          val contextImpl = k_2.i(clientContext)
          val context = clientContext.h as LDContext
          val fetcher = contextImpl.m
          dataSource = r0(clientContext, context, statusSink, fetcher)
        }
        return dataSource
      }
    }
  }

  /**
   * Reports constants rather than reading the objects build creates; the 900000, 30000 and 3600000
   * values repeat numbers hard-coded in build.
   */
  override fun describeConfiguration(): LDValue {
    when (kind) {
      13 -> {
        val builder = n_2()
        builder.f("allAttributesPrivate", false)
        builder.b(900000, "diagnosticRecordingIntervalMillis")
        builder.b(100, "eventsCapacity")
        builder.b(900000, "diagnosticRecordingIntervalMillis")
        builder.b(30000, "eventsFlushIntervalMillis")
        return builder.a()
      }
      else -> {
        val builder = n_2()
        builder.f("streamingDisabled", false)
        builder.b(3600000, "backgroundPollingIntervalMillis")
        builder.b(1000, "reconnectTimeMillis")
        return builder.a()
      }
    }
  }

  /**
   * The start action runs under the version check, and the log then reads the session id from the
   * updated environment. The session is then marked started and extended, so its expiration
   * reaches five minutes past date.
   */
  fun startSession(state: SessionState, outcome: SessionOutcome, date: Date, settings: SessionSettings) {
    checkVersionChange(state, outcome, StartSessionAction(state, date, settings, 0))
    Logger.debug("Started new session with ID: " + state.environment.z().t() + ".")
    outcome.sessionStarted = true
    extendSession(this, state, date, outcome, settings)
  }

  /**
   * The key is ignored: every lookup returns the same shared resolver instance.
   */
  override fun resolverFor(it: String): IdentityResolver {
    return DefaultIdentityResolver.instance
  }

  override fun onSuccess(result: Any?) {}

  companion object {
    /**
     * The default factory and extras come from the owner when it implements
     * HasDefaultViewModelProviderFactory. Otherwise the fallback factory and empty extras are
     * used. Extras still come from the owner when a caller passes its own factory.
     */
    @JvmStatic
    fun createViewModelProvider(
      owner: ViewModelStoreOwner,
      factory: ViewModelProvider.Factory =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else DefaultFactories.viewModelFactory
    ): ViewModelProvider {
      val extras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
      return ViewModelProvider(owner.viewModelStore, factory, extras)
    }

    @JvmStatic
    fun resetIdentity(state: SessionState, outcome: SessionOutcome, userId: String?) {
      // The reset is applied and recorded before the identity checks, so it stays in effect even
      // when the identity step later returns early.
      updateState(state, ResetAction.instance)
      outcome.reset = true
      // A null userId means reset only; a non-null one is applied only if the environment's L()
      // check passes, otherwise a warning is logged and identitySet stays unchanged.
      if (userId != null) {
        if (!state.environment.L()) {
          Logger.warn("No active user ID found. Identity will not be set.", null, null)
          return
        }
        updateState(state, SetIdentityAction(userId, 0))
        outcome.identitySet = true
      }
    }

    @JvmStatic
    fun checkVersionChange(state: SessionState, outcome: SessionOutcome, action: () -> Any?) {
      if (state.versionChecked) {
        action()
        return
      }
      // When K() is false the previous version is null, so any non-null version after the action
      // is recorded as a change from null.
      val previousVersion = if (state.environment.K()) state.environment.E() else null
      action()
      if (state.environment.E() != previousVersion) {
        outcome.versionChanged = true
        outcome.previousVersion = previousVersion
        Logger.debug("Version change detected from " + previousVersion + " to " + state.environment.E() + ".")
      }
      state.versionChecked = true
    }

    @JvmStatic
    fun extendSession(
      factory: i_2,
      state: SessionState,
      date: Date,
      outcome: SessionOutcome,
      settings: SessionSettings
    ) {
      // Without an active session, as judged by I(), nothing changes and only a warning is logged.
      if (!state.environment.I()) {
        Logger.warn("No active session found in environment. Session will not be extended.", null, null)
        return
      }
      // The session stays alive for five minutes past the given date.
      val expiration = date.time + 300000L
      // The expiration only ever moves forward. Example: date 1000000 gives 1300000; a stored
      // value of 1400000 skips the action, while 1200000 triggers it.
      if (state.environment.G() < expiration) {
        checkVersionChange(state, outcome, ExtendSessionAction(state, expiration, settings))
      }
    }

    /**
     * The nanosecond argument comes first; ofEpochSecond folds any nanoseconds beyond one second
     * into the seconds count.
     */
    @JvmStatic
    fun fromEpochSeconds(nanos: Int, seconds: Long): TimeValue {
      val instant = java.time.Instant.ofEpochSecond(seconds, nanos.toLong())
      return TimeValue(instant)
    }

    @JvmStatic
    fun parseEpochSeconds(ts: String): TimeValue {
      var input = ts
      val match = TimestampPatterns.scientificNotation.matchEntire(input)
      if (match != null) {
        // Rewrite scientific notation as a plain decimal number.
        val sign = match.groupValues[1]
        val mantissa = match.groupValues[2]
        val exponentText = match.groupValues[5]
        val builder = StringBuilder().append(sign)
        val (digits, pointIndex) = if (mantissa.contains('.')) {
          val dot = mantissa.indexOf('.')
          val whole = mantissa.substring(0, dot)
          val fraction = mantissa.substring(dot + 1)
          Pair(whole + fraction, dot)
        } else {
          Pair(mantissa, mantissa.length)
        }
        val exponent = exponentText.toIntOrNull()
          ?: throw ParseException(input, "Failed to read exponent", 0)
        // shift is where the point lands in digits. Example: "1.234e2" gives digits 1234 and shift
        // 3, so "123.4". "1.5e3" gives shift 4, padded to "1500.0". "2.5e-3" gives shift -2,
        // left-padded to "0.0025".
        val shift = exponent + pointIndex
        val (whole, fraction) = if (shift <= 0) {
          Pair("0", digits.padStart(digits.length - shift, '0'))
        } else if (shift >= digits.length) {
          Pair(digits.padEnd(shift, '0'), "0")
        } else {
          Pair(digits.substring(0, shift), digits.substring(shift))
        }
        input = builder.append(whole).append('.').append(fraction).toString()
      }
      // Whole seconds are read first; when they use up the input, as with "1700", the result has
      // zero nanoseconds. A rewritten scientific input always contains a dot, so it always takes
      // the fraction path.
      val secondsResult = DigitsParser(1, 19, LambdaDispatcher(28)).invoke(input, 0) as ParseResult<*>
      val position = secondsResult.position
      val seconds = (secondsResult.value as Number).toLong()
      if (position == input.length) {
        return fromEpochSeconds(0, seconds)
      }
      val fractionParser: (String, Int) -> Any? = LambdaDispatcher(29)
      ParserChecks.requireRemaining(position, input, 1)
      val separator = input[position]
      // Anything after the seconds must start with a dot; other characters fail with their
      // position in the exception.
      if (separator != '.') {
        throw ParseException(input, "expected `.` found `$separator`", position)
      }
      // Fraction parsing starts just past the dot, and its value is used directly as the
      // nanosecond part.
      val fractionResult = fractionParser(input, ParseResult(position + 1, separator).position) as ParseResult<*>
      val nanos = (fractionResult.value as Number).toInt()
      return fromEpochSeconds(nanos, seconds)
    }

    @JvmStatic
    fun parseIso8601(ts: String): TimeValue {
      val dateResult = DateComponentParser(1).invoke(ts, 0) as ParseResult<*>
      val position = dateResult.position
      val date = dateResult.value as ParsedDate
      val time: ParsedTime
      if (position == ts.length) {
        time = ParsedTime(0, 0, 0, 0, 0)
      } else {
        val separator: (String, Int) -> Any? = ComposableSlot("Tt", 3, 0.toByte())
        val timeStart = (separator(ts, position) as ParseResult<*>).position
        time = (DateComponentParser(2).invoke(ts, timeStart) as ParseResult<*>).value as ParsedTime
      }
      return StoreStateWrapper.toTimeValue(
        ParsedDateTime(date.year, date.month, date.day, time.hour, time.minute, time.second, time.nanosecond, time.offset)
      )
    }

    /**
     * Fields are read left to right, and each parser starts at the position the previous one
     * ended. The order is an optional day name with a comma, then day, month, year and time.
     */
    @JvmStatic
    fun parseRfc5322(ts: String): TimeValue {
      val dayOfWeek: ParseResult<*>
      // A leading digit, or blank input, skips the day-name step, and the day then parses from
      // index 0.
      if (!ts.isBlank() && ts[0] !in '0'..'9') {
        // An optional day name such as "Mon," comes first.
        val dayNames = arrayOf<(String, Int) -> Any?>(
          ComposableSlot("Mon", 2, 0.toByte()), ComposableSlot("Tue", 2, 0.toByte()),
          ComposableSlot("Wed", 2, 0.toByte()), ComposableSlot("Thu", 2, 0.toByte()),
          ComposableSlot("Fri", 2, 0.toByte()), ComposableSlot("Sat", 2, 0.toByte()),
          ComposableSlot("Sun", 2, 0.toByte())
        )
        val afterComma: (String, Int) -> Any? = AfterComma.parser
        var dayName: ParseResult<*>? = null
        // The seven names are tried in order; the first that parses wins, and if none does the
        // method fails with "no alternatives matched".
        for (parser in dayNames) {
          try {
            dayName = parser(ts, 0) as ParseResult<*>
            break
          } catch (e: ParseException) {
            // try the next day name
          }
        }
        if (dayName == null) {
          throw ParseException(ts, "no alternatives matched", 0)
        }
        val nameEnd = dayName.position
        ParserChecks.requireRemaining(nameEnd, ts, 1)
        val comma = ts[nameEnd]
        if (comma != ',') {
          throw ParseException(ts, "expected `,` found `$comma`", nameEnd)
        }
        val afterCommaResult = afterComma(ts, nameEnd + 1) as ParseResult<*>
        dayOfWeek = ParseResult(afterCommaResult.position, null)
      } else {
        dayOfWeek = ParseResult(0, null)
      }
      // The day must fall in 1..31 as passed to the bounded parser; the month and year parsers
      // each start after the separator consumed by the step before.
      val dayResult = BoundedIntParser(1, 1..31, 0).invoke(ts, dayOfWeek.position) as ParseResult<*>
      val day = (dayResult.value as Number).toInt()
      val monthStart = (AfterDay.parser(ts, dayResult.position) as ParseResult<*>).position
      val monthResult = DateComponentParser(0).invoke(ts, monthStart) as ParseResult<*>
      val month = (monthResult.value as Number).toInt()
      val yearParser = DigitsParser(4, 4, LambdaDispatcher(27))
      val yearStart = (AfterMonth.parser(ts, monthResult.position) as ParseResult<*>).position
      val yearResult = yearParser.invoke(ts, yearStart) as ParseResult<*>
      val year = (yearResult.value as Number).toInt()
      val timeStart = (AfterYear.parser(ts, yearResult.position) as ParseResult<*>).position
      val time = (DateComponentParser(3).invoke(ts, timeStart) as ParseResult<*>).value as ParsedTime
      return StoreStateWrapper.toTimeValue(
        ParsedDateTime(year, month, day, time.hour, time.minute, time.second, time.nanosecond, time.offset)
      )
    }

    @JvmStatic
    fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
      val path = Path()
      path.moveTo(startX, startY)
      path.lineTo(endX, endY)
      return path
    }

    @JvmStatic
    fun horizontalGradient(colors: List<ColorValue>): LinearGradientBrush {
      // Offsets are packed as the raw bits of two floats, x in the high half.
      val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
      val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
        (0.0f.toRawBits().toLong() and 0xffffffffL)
      return LinearGradientBrush(colors, null, start, end)
    }

    @JvmStatic
    fun currentTimeValue(): TimeValue {
      val instant = java.time.Instant.now()
      return TimeValue(instant)
    }

    @JvmStatic
    fun updateState(
      state: SessionState,
      update: (EnvironmentState.Builder, PageviewInfo.Builder) -> Any?
    ) {
      val environmentBuilder = state.environment.p() as EnvironmentState.Builder
      val pageviewBuilder = state.pageview.p() as PageviewInfo.Builder
      update(environmentBuilder, pageviewBuilder)
      state.environment = environmentBuilder.b() as EnvironmentState
      state.pageview = pageviewBuilder.b() as PageviewInfo
    }

    @JvmStatic
    fun radialGradient(colorStops: Array<out Pair<Float, ColorValue>>, center: Long, radius: Float): RadialGradientBrush {
      val colors = ArrayList<ColorValue>(colorStops.size)
      for (stop in colorStops) {
        colors.add(ColorValue(stop.second.value))
      }
      val stops = ArrayList<Float>(colorStops.size)
      for (stop in colorStops) {
        stops.add(stop.first)
      }
      return RadialGradientBrush(colors, stops, center, radius)
    }

    @JvmStatic
    fun verticalGradient(colors: List<ColorValue>): LinearGradientBrush {
      // Offsets are packed as the raw bits of two floats, x in the high half.
      val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
      val end = (0.0f.toRawBits().toLong() shl 32) or
        (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
      return LinearGradientBrush(colors, null, start, end)
    }

    @JvmStatic
    fun asCharSequence(value: Any?): CharSequence {
      Objects.requireNonNull(value)
      if (value is CharSequence) {
        return value
      }
      return value.toString()
    }
  }
}
