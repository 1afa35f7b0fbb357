/*
 * Gathers many unrelated factory and provider hooks in one class; only construct depends on the
 * kind given at creation, and every other method ignores it. Credential loading reads an HTTP
 * response, parses its bytes into a credentials payload and builds credentials from its fields. It
 * raises ResponseException when the payload is missing or has the wrong form. The companion holds
 * two stateless helpers, one that parses a resolution name and one that tests whether a username
 * is empty.
 */
package config.factories

import android.content.Context
import app.callbacks2.Supplier
import app.callbacks2.ValueProvider
import app.camera.settings.CustomQuality
import app.camera.settings.FastQuality
import app.camera.settings.QualityOption
import app.camera.settings.StandardQuality
import app.compose2.CompositeScope
import app.dispatch.ResponseWrapper
import app.dispatch6.ClockSource
import app.dispatch6.Timestamp
import app.io2.ResponseException
import app.model2.UserDetails
import app.scheduler.SessionFactory
import app.time.AppUtils
import app.util4.buildCredentials
import bytes.ByteReader
import client.ClientConfig
import client.ClientOptions
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.a0_2
import com.launchdarkly.sdk.android.p_2
import com.launchdarkly.sdk.android.q0_2
import com.launchdarkly.sdk.n_2
import common.Factory
import configuration.ConfigFactory
import coroutine.CredentialsLoader
import credentials.CredentialsPayload
import credentials.ResponseHandler
import environment.EnvironmentFactory
import environment.EnvironmentListener
import media.ImageSource
import media.ImportContext
import media.OutputType
import org.slf4j.helpers.k_2
import output.OutputTypeDefault
import parsing.parseCredentials
import service.ServiceHandle
import java.security.Provider
import java.time.Instant
import java.util.Locale
import java.util.TreeMap
import javax.crypto.Mac

open class SdkFactory(val kind: Int) :
    Factory,
    ConfigFactory,
    ObjectConstructor<Any>,
    a0_2,
    ValueProvider,
    Supplier,
    EnvironmentFactory,
    ClockSource,
    CredentialsLoader,
    ImportContext,
    SessionFactory {

    // The second argument is ignored.
    constructor(kind: Int, extra: Any?) : this(kind)

    /**
     * Kind 9 gives a key-sorted TreeMap, 10 a LinkedTreeMap and 11 an insertion-ordered
     * LinkedHashSet; any other kind, such as 0, falls back to an ArrayList.
     */
    override fun construct(): Any = when (kind) {
        9 -> TreeMap<Any?, Any?>()
        10 -> LinkedTreeMap<Any, Any>()
        11 -> LinkedHashSet<Any?>()
        else -> ArrayList<Any?>()
    }

    override fun now2(): Timestamp =
        k_2.G(Instant.now())

    /**
     * A null provider uses the default provider lookup. An unsupported algorithm throws
     * NoSuchAlgorithmException, and the returned Mac still has to be initialised with a key before
     * use.
     */
    override fun createMac(algo: String, p: Provider?): Mac =
        if (p == null) {
            Mac.getInstance(algo)
        } else {
            Mac.getInstance(algo, p)
        }

    override suspend fun fetchCredentials(res: ResponseWrapper): Any {
        // A non-success status hands the whole response to ResponseHandler instead of reading the
        // body; either branch may yield null.
        val bytes = if (AppUtils.isSuccessCode(res.response.status)) {
            q0_2.D(res.response.body)
        } else {
            ResponseHandler.handle(res.response)
        }

        if (bytes == null) {
            throw ResponseException("HTTP credentials response did not contain a payload", 0)
        }

        val parsed = parseCredentials(ByteReader(bytes))
        // Anything other than a CredentialsPayload is rejected, with the same code 0 as a missing
        // payload.
        if (parsed !is CredentialsPayload) {
            throw ResponseException(
                "HTTP credentials response was not of expected format",
                0,
            )
        }

        // The fixed label "EcsContainer" is passed along with the parsed fields.
        return buildCredentials(
            parsed.accessKeyId,
            parsed.secretAccessKey,
            parsed.sessionToken,
            parsed.expiration,
            "EcsContainer",
            parsed.accountId,
        )
    }

    override fun createClient(
        context: Context,
        config: ClientConfig,
        options: ClientOptions,
        factory: CompositeScope,
        logger: ServiceHandle,
        capabilities: OutputTypeDefault,
        schema: List<*>,
        meta: Long,
    ): ImageSource =
        OutputType(context, config, options, factory, logger, capabilities, schema, meta)

    override fun f0(context: LDContext): LDContext {
        return context
    }

    override fun createEnvironmentListener(environment: String): EnvironmentListener =
        p_2(this, environment)

    override fun getValue(): LDValue {
        // A new builder is made on each call, so the returned value is rebuilt every time rather
        // than cached.
        val builder = n_2()
        builder.b(10_000, "connectTimeoutMillis")
        builder.f("useReport", false)
        return builder.a()
    }

    companion object {
        @JvmStatic
        fun parseResolution(value: String): QualityOption {
            // Locale.ROOT keeps the case mapping independent of the device locale, so "480p"
            // matches "480P" on every device.
            val normalized = value.uppercase(Locale.ROOT)
            // Names not listed become a CustomQuality. For example, "hd" gives key "HD" and label
            // "Hd": the label is lowercased, its first char is title-cased, and then it is
            // trimmed.
            return when (normalized) {
                "RESOLUTION_480", "480P", "FAST" -> FastQuality.fast
                "RESOLUTION_720", "720P", "QUALITY" -> StandardQuality.standard
                else -> CustomQuality(normalized, value.lowercase(Locale.ROOT).replaceFirstChar {
                    it.titlecaseChar()
                }.trim())
            }
        }

        @JvmStatic
        fun isBlankValue(details: UserDetails): Boolean {
            val username = details.username
            // True only for null or zero length; a username made of spaces counts as not blank.
            return username == null || username.length == 0
        }
    }
}
