/*
 * Acts as one function object whose integer kind picks one of many unrelated behaviors. Most kinds
 * take a plugin builder or config, read its settings once and install handlers into named phases
 * or keys. Other kinds narrow the argument to a specific GraphQL Data type and return it
 * unchanged. Configuration branches end by returning Unit, while cast branches return their
 * argument. A wrong argument type for the chosen kind fails with ClassCastException at the cast.
 * Kind 0 applies a connection mode to a list; the blueprints graph's builder, formerly kind 15,
 * stands in app.navigation3.BlueprintsGraphScreens.
 */
package app.json

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import ai.leonardo.core.data.graphql.Android_DeleteRestoreCredentialMutation
import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintIdsForGenerationsQuery
import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.Android_IssueRestoreCredentialChallengeMutation
import ai.leonardo.core.data.graphql.Android_IssueRestoreCredentialOptionsMutation
import ai.leonardo.core.data.graphql.Android_RegisterRestoreCredentialMutation
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import app.charsets.Charsets
import app.client.lifecycle.TimeoutHandler
import app.clientconfig.HttpClientBuilder
import app.contenttype.ContentTypeCheck
import app.di.EventTrackingLambda
import app.generation.SuspendTaskRunner
import app.httpclient.CharsetConfig
import app.httpclient.CharsetFallback
import app.httpclient.CharsetHeader
import app.httpclient.DeleteInitImageContinuation
import app.httpclient.Loggers
import app.httpclient.PipelineConfig
import app.httpclient.PluginKeys
import app.httpclient.RequestInterceptor
import app.httpclient.RequestState
import app.httpclient.ResponseAttributeInitializer
import app.httpclient.ResponseValidator
import app.httpclient.SaveBodyConfig
import app.httpclient.SendHookConfig
import app.httpclient.TimeoutConfig
import app.httpclient.ValidationCoroutine
import app.httpclient.ValueComparator
import app.interop.applyMode
import app.logging.Logger2
import app.navigation2.BlueprintsRoute
import app.pipeline.HookPhases
import app.pluginapi.PluginBuilder
import app.pluginapi.PluginPhases
import app.tasks.StateSuspendLambda
import java.nio.charset.Charset
import kotlin.math.roundToInt
import org.slf4j.helpers.k_2

/**
 * kind is fixed at construction and read on every invoke; it is the only state, so an instance
 * always runs the same branch.
 */
class PluginConfigurator(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Creates an instance preset to kind 2, the branch that disables a pipeline config and adds a
     * validation request handler.
     */
    constructor(client: HttpClientBuilder) : this(2)

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                (it as List<Any?>).applyMode(Connection.ObjectFieldValue)
            }
            // Installs one handler on the request key and one on the response key, both built from
            // fixed arguments and nothing from the builder's config.
            1 -> {
                val builder = it as PluginBuilder<*>
                builder.install(PluginKeys.Request, ContentTypeCheck(3, null, 1))
                builder.install(PluginKeys.Response, EventTrackingLambda(2, null, 15))
            }
            2 -> {
                // Changes the config in place instead of installing anything; kind 5 reads these
                // same two fields when it installs, so edits made here count only if they happen
                // before that install.
                val config: PipelineConfig = it as PipelineConfig
                config.enabled = false
                val intercept: ValidationCoroutine = ValidationCoroutine(2, null)
                config.requestHandlers.add(intercept)
            }
            3 -> {
                val plugin = it as PluginBuilder<*>
                // Intercepts the client's own pipeline at the Receive phase directly, rather than
                // going through a plugin hook key.
                plugin.client.pipeline.intercept(HookPhases.Receive, SuspendTaskRunner(3, null))
            }

            4 -> {
                val plugin2 = it as PluginBuilder<*>
                // The cast only checks the config type and nothing is installed; a config of
                // another type throws ClassCastException before the warning is logged.
                plugin2.config as SaveBodyConfig
                val message =
                    "The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses."
                (Loggers.logger.value as Logger2).warn(message)
            }

            5 -> {
                val builder = it as PluginBuilder<*>
                val config = builder.config as PipelineConfig
                // toList copies both handler lists, so handlers added to the config after this
                // point never reach the installed interceptors; one charset snapshot feeds both
                // the encoding and decoding validators, which differ only by their last argument.
                val requestHandlers = config.requestHandlers.toList()
                val charsetHandlers = config.charsetHandlers.toList()
                val enabled = config.enabled
                builder.install(PluginPhases.Prepare, StateSuspendLambda(enabled, null))
                builder.install(PluginPhases.Send, RequestInterceptor(requestHandlers, null, 0))
                builder.install(PluginKeys.Encoding, ResponseValidator(charsetHandlers, null, 0))
                builder.install(PluginKeys.Decoding, ResponseValidator(charsetHandlers, null, 1))
            }

            6 -> {
                val builder = it as PluginBuilder<*>
                val config = builder.config as CharsetConfig
                val charsetQuality = config.charsetQuality
                // Weighted charsets are the map entries as pairs, ordered by ValueComparator(1);
                // unweighted ones are ordered by ValueComparator(0) below.
                val withQuality = charsetQuality.toList().sortedWith(ValueComparator(1))
                val responseCharsetFallback = config.responseCharsetFallback
                val charsets = config.charsets
                // Collects only configured charsets without a quality entry, so a charset present
                // in both sets is written once, with its q value.
                val notWeighted = ArrayList<Charset>()
                for (element in charsets) {
                    if (!charsetQuality.containsKey(element)) {
                        notWeighted.add(element)
                    }
                }
                val withoutQuality = notWeighted.sortedWith(ValueComparator(0))
                // No header is built when only the default charset is configured.
                val acceptString: String? =
                    if (charsets.all { charset -> charset == Charsets.Default } &&
                        charsetQuality.keys.all { charset -> charset == Charsets.Default }
                    ) {
                        // all returns true on an empty collection, so with no charsets and no
                        // weights the header is null as well.
                        null
                    } else {
                        // Unweighted charsets come first and bare, then weighted ones with a q
                        // suffix, joined by commas; with unweighted [A, B] and weighted [(C, 0.8)]
                        // the result is "A,B,C;q=0.8", where each letter is the text k_2.q gives
                        // for that charset.
                        val header = StringBuilder()
                        for (element in withoutQuality) {
                            // A comma is added only once the header has content, so there is never
                            // a leading separator; the weighted loop repeats the test because the
                            // unweighted list may be empty.
                            if (header.length > 0) {
                                header.append(",")
                            }
                            header.append(k_2.q(element))
                        }
                        for (element in withQuality) {
                            val charset = element.first
                            val quality = element.second.toFloat()
                            if (header.length > 0) {
                                header.append(",")
                            }
                            val value = quality.toDouble()
                            // Qualities outside 0 to 1 throw IllegalStateException, and NaN fails
                            // both comparisons, so it throws too.
                            if (!(0.0 <= value) || !(value <= 1.0)) {
                                throw IllegalStateException("Check failed.")
                            }
                            // Rounds to two decimals: 0.456 becomes 45.6, rounds to 46, then 0.46;
                            // 0.8 becomes 80 and prints as 0.8.
                            val truncated = (100 * quality).roundToInt() / 100.0
                            header.append(k_2.q(charset) + ";q=" + truncated)
                        }
                        header.toString()
                    }
                // Charset choice: the first unweighted charset, otherwise the first weighted one
                // in sorted order, otherwise Charsets.Default; with no unweighted charsets and
                // weights [(C, 0.8)], the result is C.
                val charset: Charset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.Default
                // The possibly null header and the chosen charset go to the Transform key, while
                // the response fallback charset is installed on its own at the Finish phase.
                builder.install(PluginKeys.Transform, CharsetHeader(acceptString, charset, null))
                val fallback: CharsetFallback = CharsetFallback(responseCharsetFallback, null)
                builder.install(PluginPhases.Finish, fallback)
            }

            7 -> {
                val builder = it as PluginBuilder<*>
                builder.config as SendHookConfig
                // The cast only asserts the config type; the Send-phase hook receives the whole
                // builder, not the config.
                builder.install(PluginPhases.Send, SuspendTaskRunner(builder, null, 3))
            }

            8 -> {
                val builder = it as PluginBuilder<*>
                // Uses RequestInterceptor with mode 1 on the Error key, whereas kind 5 uses mode 0
                // on the Send phase.
                builder.install(PluginKeys.Error, RequestInterceptor(builder, null, 1))
            }

            9 -> {
                val builder = it as PluginBuilder<*>
                val config = builder.config as RequestState
                // Every retry setting is read once, at install time, so reassigning config fields
                // afterwards does not reach the installed handlers.
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val requestModifier = config.requestModifier
                val attemptCount = config.attemptCount
                val signInIntentBuilder = config.signInIntentBuilder
                val initializer = ResponseAttributeInitializer(attemptCount, null)
                // The attempt count goes to both the Retry-phase initializer and the Send-phase
                // handler, and the latter also gets the retry predicates, delay, sign-in builder,
                // plugin builder and request modifier.
                builder.install(PluginPhases.Retry, initializer)
                builder.install(
                    PluginPhases.Send,
                    DeleteInitImageContinuation(
                        shouldRetry,
                        shouldRetryOnException,
                        attemptCount,
                        delayMillis,
                        signInIntentBuilder,
                        builder,
                        requestModifier,
                        null,
                    ),
                )
            }

            10 -> {
                val builder = it as PluginBuilder<*>
                val config = builder.config as TimeoutConfig
                val connectTimeoutMillis = config.connectTimeoutMillis
                val requestTimeoutMillis = config.requestTimeoutMillis
                val socketTimeoutMillis = config.socketTimeoutMillis
                // The three timeouts are read once and passed together to a single Send-phase
                // handler.
                builder.install(
                    PluginPhases.Send,
                    TimeoutHandler(connectTimeoutMillis, requestTimeoutMillis, socketTimeoutMillis, null),
                )
            }

            // Kinds 11 to 14, 16 to 28 and any kind outside 0 to 28 only perform a checked cast
            // and return the same object typed as that Data class.
            // Kinds 19, 20, 22, 23 and 28 now stand in their own classes in this package
            // (DeleteImageCast, DeleteImageVariationCast, BlueprintGenerationDetailsCast,
            // FeaturedCreationsCast, ImageUpscaleVariationsCast).
            11 -> return it as Android_DeleteRestoreCredentialMutation.Data
            12 -> return it as Android_IssueRestoreCredentialChallengeMutation.Data
            13 -> return it as Android_IssueRestoreCredentialOptionsMutation.Data
            14 -> return it as Android_RegisterRestoreCredentialMutation.Data
            16 -> return it as Android_GetBlueprintIdsForGenerationsQuery.Data
            17 -> return it as Android_GeneratedImageQuery_UnauthenticatedQuery.Data
            18 -> return it as Android_GeneratedImageQuery.Data
            21 -> return it as Android_DeleteMotionGenerationMutation.Data
            24 -> return it as Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data
            25 -> return it as Android_GetGenerationUpscaleVariationsQuery.Data
            26 -> return it as Android_GenerationsStatusQuery.Data
            27 -> return it as Android_GetImageMotionVariationsQuery.Data
            else -> return it as Android_UserGenerationsQuery.Data
        }
        // Reached only by kinds 0 to 10, because every cast branch, including the fallback
        // for unmatched kinds, has already returned.
        return Unit
    }
}
