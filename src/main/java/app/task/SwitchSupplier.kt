/*
 * Packs many unrelated deferred computations into one Function0: the constructor fixes an integer
 * selector and an untyped argument, and each invoke casts the argument to the type its branch
 * expects and returns that branch's result. A mismatched selector and argument fails with
 * ClassCastException only when invoke runs, not at construction. Most branches make a single call;
 * the largest builds an HTTP client from connection settings covering TLS, timeouts, dispatcher
 * limits, DNS and certificates. Several branches yield Unit or null, so callers must know which
 * selector they passed.
 */
package app.task

import app.adapters.AdapterBridge
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import app.core.a3_2
import app.core.a6_2
import app.core.ab_2
import app.core.aj_2
import app.core.c6_2
import app.core.d5_2
import builders.BuilderSwitch
import app.util.CommonUtils
import certs.CertificateHolder
import colors.ColorState
import com.braze.configuration.BrazeConfig
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.braze.enums.CardKey
import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.enums.DeviceKey
import com.braze.events.c_2
import config.ConfigState
import connection.ConnectionSpecBuilder
import deflate.DeflateRequest
import deflate.DeflateStream
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import serial.descriptor.TraceTag
import durations.DurationSource
import durations.DurationValue
import endpoints.ResolvedEndpoint
import engine.ConnectionConfig
import engine.DnsResolver
import engine.EventListenerFactory
import engine.NoopEventListener
import execution.ExecutionResult
import http.CallDispatcher
import http.ConnectionProfile
import http.HttpClient
import http.HttpClientBuilder
import http.JavaTlsVersion
import http.Listener
import io.sentry.android.core.p0_2
import java.util.concurrent.TimeUnit
import kotlin.time.toJavaDuration
import media.ScaledResolution
import app.media3.ViewModelState
import org.slf4j.helpers.k_2
import app.sso2.DelegatingHolder
import resolution.CustomResolution2
import routes.RouteKey
import saver.SaveState
import saver.SaverEntry
import security.SecurityProtocol
import serialization.BaseClassSerializer
import sessions.SessionFlusher
import signing.CanonicalRequest
import tables.TransitionTable
import ui.session.Clock
import util.ListUtils
import util.Validator

/**
 * Runs one of several deferred actions, selected by [kind], on [argument].
 */
class SwitchSupplier(
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    /**
     * Selectors without a branch, such as 1, 2, negatives or anything above 28, fall through to
     * the final branch and therefore need a CardKey argument. Each call re-runs its branch, so
     * nothing is cached between invocations.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> "Attempting to load token using token provider for sso-session: `${(argument as BlueprintErrorHandler).sessionName}`"

        // Returns the argument itself, so this branch only checks its type.
        3 -> (argument as ConfigState)
        4 -> (argument as ViewModelState).snapshot()
        5 -> ScaledResolution(argument as CustomResolution2, 0.0f)
        6 -> (argument as DurationSource).elapsed().let(::DurationValue)

        // A new client and a new builder are made on every invoke, with retries on failure and
        // redirects both turned off.
        7 -> {
            val config = argument as ConnectionConfig
            val settings = config.settings
            val metrics = config.metrics
            val listeners = arrayOfNulls<Listener>(1)
            val builder = HttpClientBuilder()
            builder.retryOnFailure = false
            builder.followRedirects = false

            // Without a configured minimum, TLS 1.2 is the lowest version offered
            val minVersion = settings.tls.minVersion ?: SecurityProtocol.TLS_1_2
            // Enum comparison uses declaration order, so this keeps the minimum and every constant
            // declared after it, highest ordinal first; with a TLS_1_2 minimum and versions
            // declared oldest to newest, the list is TLS_1_3 then TLS_1_2.
            val tlsVersions = SecurityProtocol.values()
                .filter { it >= minVersion }
                .sortedDescending()
                .map {
                    when (it) {
                        SecurityProtocol.TLS_1_0 -> JavaTlsVersion.TLS_1_0
                        SecurityProtocol.TLS_1_1 -> JavaTlsVersion.TLS_1_1
                        SecurityProtocol.TLS_1_2 -> JavaTlsVersion.TLS_1_2
                        SecurityProtocol.TLS_1_3 -> JavaTlsVersion.TLS_1_3
                    }
                }
                .toTypedArray()
            // The MODERN_TLS profile is reused with its versions replaced, and the cleartext
            // profile is listed second so plain connections remain possible.
            val specBuilder = ConnectionSpecBuilder(ConnectionProfile.MODERN_TLS)
            specBuilder.tlsVersions(*tlsVersions)
            val connectionSpecs = listOf(
                specBuilder.build(),
                ConnectionProfile.CLEARTEXT,
            )
            // Changing a routing-relevant setting invalidates the cached routes
            if (connectionSpecs != builder.connectionSpecs) {
                builder.routeDatabase = null
            }
            builder.connectionSpecs = ListUtils.toImmutableList(connectionSpecs)
            builder.allowProxyFallback = false

            // Converting to milliseconds drops any sub-millisecond part, so a 1.5 ms timeout
            // becomes 1 ms.
            builder.connectTimeout(settings.connectTimeout.toJavaDuration().toMillis())
            builder.readTimeout(settings.readTimeout.toJavaDuration().toMillis())
            builder.writeTimeout(settings.writeTimeout.toJavaDuration().toMillis())

            // The pool is built from the constant 5 and the call timeout in milliseconds, and the
            // same instance is later handed to the event listener factory.
            val connectionPool = DelegatingHolder(
                5,
                settings.callTimeout.inWholeMilliseconds,
                TimeUnit.MILLISECONDS,
            )
            builder.connectionPool = connectionPool

            val dispatcher = CallDispatcher()
            val maxRequests = settings.maxRequests
            // A limit below 1 throws IllegalArgumentException before the dispatcher is changed, so
            // a zero or negative setting aborts the whole build.
            require(maxRequests >= 1) { "max < 1: $maxRequests" }
            synchronized(dispatcher) {
                dispatcher.maxRequests = maxRequests
            }
            // Runs after the lock is released, so queued calls are re-checked against the new
            // limit; the same happens for the per-host limit below.
            dispatcher.promoteAndExecute()
            val maxRequestsPerHost = settings.maxRequestsPerHost
            require(maxRequestsPerHost >= 1) { "max < 1: $maxRequestsPerHost" }
            synchronized(dispatcher) {
                dispatcher.maxRequestsPerHost = maxRequestsPerHost
            }
            dispatcher.promoteAndExecute()
            builder.dispatcher = dispatcher

            // The factory shares the pool, settings, dispatcher and metrics used elsewhere in this
            // build, plus a one-slot listener array that starts out null.
            builder.eventListenerFactory = EventListenerFactory(
                connectionPool,
                settings,
                dispatcher,
                metrics,
                listeners,
            )

            val dnsResolver = DnsResolver(settings.dnsSource)
            // Like the connection specs, a changed resolver, adapter or certificate holder clears
            // the cached routes before the new value is stored.
            if (dnsResolver != builder.dnsResolver) {
                builder.routeDatabase = null
            }
            builder.dnsResolver = dnsResolver

            // Both the resolver and the adapter are derived from the same dnsSource setting.
            val dnsAdapter = AdapterBridge(settings.dnsSource)
            if (dnsAdapter != builder.dnsAdapter) {
                builder.routeDatabase = null
            }
            builder.dnsAdapter = dnsAdapter

            val certificateHolder = CertificateHolder()
            certificateHolder.certificates = settings.certificates
            if (certificateHolder != builder.certificateHolder) {
                builder.routeDatabase = null
            }
            builder.certificateHolder = certificateHolder

            // Registered as an interceptor, so it is part of every call this client makes.
            builder.interceptors.add(NoopEventListener)

            HttpClient(builder)
        }

        8 -> (argument as SessionFlusher).flush()

        9 -> RuntimeAppConfigurationProvider.a(argument as BrazeConfig)

        10 -> {
            // A fresh key without variants is built instead of modifying the argument, so the
            // caller's key stays unchanged.
            var key = argument as RouteKey
            // Lookups ignore the variants of a key
            if (key.variants.isNotEmpty()) {
                key = RouteKey(key.summary, key.ident, emptyList())
            }
            // Yields null when the table has no entry; a stored value of 7 becomes "+7".
            TransitionTable.codes[key]?.let { "+$it" }
        }

        11 -> (argument as ColorState)
            .let { holder ->
                // 9205357640488583168L is the packed pair of NaN floats
                if (holder.sizeState.value.packedValue != 9205357640488583168L &&
                    !holder.sizeState.value.isEmpty()
                ) {
                    // A size that is either the sentinel or empty produces null instead of a
                    // created object.
                    holder.factory.createForSize(holder.sizeState.value)
                } else {
                    null
                }
            }

        // Returns an iterator over the array's elements, not a copy of them.
        12 -> (argument as Array<*>)
            .iterator()

        13 -> "resolved endpoint: ${argument as ResolvedEndpoint}"

        // Wraps a polymorphic descriptor with no type-parameter descriptors, tagged OPEN, together
        // with the serializer's base class.
        14 -> (argument as BaseClassSerializer)
            .let { serializer ->
                ContextualDescriptor(
                    k_2.B(
                        "kotlinx.serialization.Polymorphic",
                        TraceTag.OPEN,
                        arrayOf<Descriptor>(),
                        BuilderSwitch(3, serializer),
                    ),
                    serializer.baseClass,
                )
            }

        15 -> c_2.a(argument as ab_2)

        // Branches 16, 17 and 19 discard their call's result and return Unit.
        16 -> Validator
                .validate(argument as DeflateRequest)
                .let { Unit }

        // Throws NullPointerException when the stream has no encoder.
        17 -> (argument as DeflateStream).encoder!!
                .finish()
                .let { Unit }

        18 -> (argument as Clock)
            .currentTime()

        19 -> (argument as ExecutionResult)
            .close()
            .let { Unit }

        20 -> (argument as RemoteAction)
            .actionIntent
            .run {
                // On API 34 and above the intent is sent with background activity starts allowed,
                // and a cancelled intent is caught and passed to p0_2.c; below 34 the plain send
                // has no handler, so a CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        send(
                            ActivityOptions.makeBasic()
                                .setPendingIntentBackgroundActivityStartMode(
                                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED,
                                )
                                .toBundle(),
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        p0_2.c(
                            "TextClassification",
                            "error sending pendingIntent: $this error: $e",
                        )
                    }
                } else send()
            }
            .let { Unit }

        21 -> (argument as SaverEntry)
            .let { entry ->
                entry.saver.save(
                    entry,
                    requireNotNull(entry.value) { "Value should be initialized" },
                )
            }

        // Returns null when no writer is set.
        22 -> (argument as SaveState)
            .write
            ?.let { writer ->
                val bundle = CommonUtils.ignite()
                writer.write(bundle)
                bundle.takeIf { !it.isEmpty() }
            }

        23 -> (argument as CanonicalRequest)
            .body
            .let { "Canonical request:\n$it" }

        // Branches 24 to 28 pass the cast argument straight to a helper and return its result
        // unchanged.
        24 -> a3_2.b(argument as Throwable)

        25 ->
            a6_2.a(argument as a6_2)

        26 ->
            a6_2.a(argument as DelayedInitializationAnalyticsBehavior)

        27 ->
            aj_2.a(argument as aj_2)

        28 ->
            c6_2.a(argument as DeviceKey)

        else -> d5_2.a(true, argument as CardKey)
    }
}
