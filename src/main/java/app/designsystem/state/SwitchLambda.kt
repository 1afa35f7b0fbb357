/*
 * Dispatches on caseIndex to one of many small callbacks: JSON helpers that format entries, parse
 * numbers and push or pop tokens on a list, installers that register hooks on a PluginBuilderScope
 * from its plugin config, and consumers that only cast their argument. Each call casts p1 to the
 * type its case expects, so an argument of another type throws ClassCastException. The caseIndex
 * is fixed at construction, so one instance always runs the same branch.
 */
package app.designsystem.state

import android.os.Bundle
import app.client.plugins.ActionSerializer
import app.client.plugins.CharsetAttributeLambda
import app.client.plugins.CharsetConfig
import app.client.plugins.CharsetSortLambda
import app.client.plugins.ClientPluginKeys
import app.client.plugins.ConfigHolder
import app.client.plugins.ContentTypeLambda
import app.client.plugins.HeaderSuspendLambda
import app.client.plugins.PluginLogs
import app.client.plugins.ResponseValidatorConfig
import app.client.plugins.TimeoutConfig
import app.client.plugins.TimeoutLambda
import app.compose.lambda.DataRecord
import app.compose2.PluginBuilderScope
import app.compose2.PluginHookKeys
import coroutine.state.ProcessingStage
import app.data.remote.GeneratedImageFetcher
import app.flow.AnalyticsCoroutine
import app.flow.StateUpdateLambda
import app.home2.ActionSuspendLambda
import app.json.JsonTokens
import app.json.JsonValue
import app.network.HttpPipelineSuspendLambda
import app.playback.PlaybackError
import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope
import app.subtitles.SubtitleDecoderFactory
import app.time2.TimeEntry
import app.units.Dp
import heap.hex.BodyType
import heap.hex.IntParser
import heap.hex.StringChecks
import http.client.PluginRegistry
import indexed.CollectionUtils2
import indexed.CollectionsUtil
import indexed.MapUtils
import java.nio.charset.Charset
import math.MathUtils

class SwitchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            1 -> return Unit
            // Formats a map entry as a JSON member, the quoted key, a colon, then the value's
            // text; the key must be a String and the value a JsonValue or the cast throws.
            2 -> return "\"" + (p1 as Map.Entry<*, *>).key as String + "\":" + p1.value as JsonValue
            // A dot selects floating point: "1.5" yields Double 1.5 and "42" yields Long 42, while
            // "1e3" has no dot, goes to parseLong and throws NumberFormatException.
            3 -> return if (StringChecks.containsChar(p1 as String, '.')) java.lang.Double.parseDouble(p1) else java.lang.Long.parseLong(p1)
            // When parseIntOrNull returns null, the text is parsed as a double and truncated
            // toward zero, so "3.9" would give 3; text neither parser accepts throws
            // NumberFormatException.
            4 -> return IntParser.parseIntOrNull(p1 as String) ?: java.lang.Double.parseDouble(p1).toInt()
            // Same fallback for longs; toLong clamps a double outside the Long range to
            // Long.MAX_VALUE or Long.MIN_VALUE.
            5 -> return IntParser.parseLongOrNull(p1 as String) ?: java.lang.Double.parseDouble(p1).toLong()
            // Cases 6 to 13 edit the token list in place and return Unit; 6 and 7 append at the
            // end, 11 and 12 drop the last element.
            6 -> return (p1 as MutableList<Any?>).add(JsonTokens.ArrayFirstValueOrEnd).let { Unit }
            7 -> return (p1 as MutableList<Any?>).add(JsonTokens.ObjectFirstKeyOrEnd).let { Unit }
            8 -> return org.slf4j.helpers.k_2.D(p1 as MutableList<Any?>, JsonTokens.ArrayNextValueOrEnd).let { Unit }
            // Wraps a name in backticks, so order becomes `order`.
            9 -> return "`" + p1 as String + "`"
            10 -> return org.slf4j.helpers.k_2.D(p1 as MutableList<Any?>, JsonTokens.ObjectNextKeyOrEnd).let { Unit }
            11 -> return CollectionUtils2.removeLast(p1 as MutableList<Any?>).let { Unit }
            12 -> return CollectionUtils2.removeLast(p1 as MutableList<Any?>).let { Unit }
            13 -> return org.slf4j.helpers.k_2.D(p1 as MutableList<Any?>, JsonTokens.ObjectFieldValue).let { Unit }
            14 -> {
                (p1 as PluginBuilderScope).run {
                    // Registers one callback after render and one after receive, then returns Unit
                    // from invoke.
                    register(ClientPluginKeys.afterRenderHook, ActionSuspendLambda(3, continuation = null, 4))
                    register(ClientPluginKeys.afterReceiveHook, AnalyticsCoroutine(2, continuation = null, 27))
                    return Unit
                }
            }
            15 -> {
                (p1 as ResponseValidatorConfig).run {
                    // Disables the success expectation and appends one more validator to the
                    // existing list.
                    expectSuccess = false
                    validators += GeneratedImageFetcher(2, null)
                    return Unit
                }
            }
            16 -> {
                (p1 as PluginBuilderScope).pipeline.stages.put(ProcessingStage.beforeStage, HttpPipelineSuspendLambda(3, null))
                return Unit
            }
            // Only logs a warning and registers no hook; the cast throws if the plugin config is
            // not an ActionSerializer.
            17 -> return (p1 as PluginBuilderScope).let { (it.plugin as ActionSerializer).javaClass; PluginLogs.logger().warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.") }
            18 -> {
                (p1 as PluginBuilderScope).run {
                    (plugin as ResponseValidatorConfig).run {
                        // The config is read once, when the plugin is installed; the hooks receive
                        // these copies and the current expectSuccess value.
                        val validators = CollectionsUtil.copyOf(validators)
                        val headers = CollectionsUtil.copyOf(headers)
                        val expectSuccess = expectSuccess

                        // expectSuccess goes to request setup, validators to the send hook, and
                        // the same headers copy to both error hooks.
                        register(PluginHookKeys.setupRequestHook, StateUpdateLambda(expectSuccess, continuation = null))
                        register(PluginHookKeys.sendHook, HttpPipelineSuspendLambda(validators, continuation = null, 10))
                        register(ClientPluginKeys.requestErrorHook, HeaderSuspendLambda(headers, continuation = null, 0))
                        register(ClientPluginKeys.receiveErrorHook, HeaderSuspendLambda(headers, continuation = null, 1))
                        return Unit
                    }
                }
            }
            19 -> {
                (p1 as PluginBuilderScope).run {
                    (plugin as CharsetConfig).run {
                        val sortedCharsetQuality = CollectionsUtil.sortedWith(MapUtils.toList(charsetQuality), CharsetSortLambda(1))
                        val defaultCharset = fallbackCharset

                        // Charsets without a quality are sorted separately and listed before the
                        // weighted ones.
                        val charsetsWithoutQuality = CollectionsUtil.sortedWith(charsets.filterNot(charsetQuality::containsKey), CharsetSortLambda(0))

                        // With unweighted charset A and B weighted 0.5 the value is A's rendering,
                        // a comma, then B's rendering followed by ;q=0.5; with no charsets at all
                        // it holds only the fallback charset.
                        val acceptHeaderCharset = buildString {
                            for (charset in charsetsWithoutQuality) {
                                if (isNotEmpty()) append(",")
                                append(android.support.v4.media.session.b_2.w(charset))
                            }
                            for (pair in sortedCharsetQuality) {
                                val charset = pair.first
                                val quality = pair.second
                                if (isNotEmpty()) append(",")
                                // quality must be a q-value between 0 and 1
                                check(quality.toDouble() in 0.0..1.0)
                                // Quality 0.456 becomes round(45.6) / 100.0 = 0.46, keeping two
                                // decimals; a quality outside 0..1 fails the check with
                                // IllegalStateException.
                                append(android.support.v4.media.session.b_2.w(charset) + ";q=" + (MathUtils.round(100 * quality) / 100.0))
                            }
                            if (isEmpty()) append(android.support.v4.media.session.b_2.w(defaultCharset))
                        }

                        // Prefers the first unweighted charset, then the first weighted one in
                        // sorted order, and only then BodyType.defaultCharset rather than
                        // fallbackCharset.
                        val contentTypeCharset = charsetsWithoutQuality.firstOrNull()
                                ?: sortedCharsetQuality.firstOrNull()?.first
                                ?: BodyType.defaultCharset
                        register(ClientPluginKeys.renderRequestHook, ContentTypeLambda(acceptHeaderCharset, contentTypeCharset, null))
                        // The response side gets fallbackCharset as its default.
                        register(PluginHookKeys.transformResponseBodyHook, CharsetAttributeLambda(defaultCharset, continuation = null))
                        return Unit
                    }
                }
            }
            20 -> {
                (p1 as PluginBuilderScope).run {
                    (plugin as ConfigHolder).javaClass
                    // Passes the builder scope itself to the send hook; the config cast only
                    // checks the plugin type.
                    register(PluginHookKeys.sendHook, HttpPipelineSuspendLambda(this, continuation = null, 11))
                    return Unit
                }
            }
            21 -> {
                (p1 as PluginBuilderScope).run {
                    register(ClientPluginKeys.setupRequestContextHook, HttpPipelineSuspendLambda(this, continuation = null, 12))
                    return Unit
                }
            }
            22 -> {
                (p1 as PluginBuilderScope).run {
                    (plugin as TimeoutConfig).run {
                        // All three timeouts are read once at install time and handed to the
                        // send-hook lambda.
                        register(
                            PluginHookKeys.sendHook,
                            TimeoutLambda(requestTimeoutMillis, connectTimeoutMillis, socketTimeoutMillis, continuation = null)
                        )
                        return Unit
                    }
                }
            }
            // Returns the Boolean from isNonClassEntry for the entry's path.
            23 -> return SubtitleDecoderFactory.isNonClassEntry((p1 as TimeEntry).path)
            // Accepts every entry.
            24 -> return (p1 as TimeEntry).let { true }
            // Sets the content description Drag handle and returns whatever the helper returns.
            25 -> return (p1 as SemanticsScope).let { SemanticsHelper.setContentDescription(it, "Drag handle") }
            // Cases 26 to 28 and any index outside 1 to 28 only cast the argument; a null Dp is
            // accepted, but the else branch throws on null or non-Float input.
            26 -> return (p1 as Dp?).let { Unit }
            27 -> return (p1 as DataRecord).let { Unit }
            28 -> return (p1 as PlaybackError).let { Unit }
            else -> return (p1 as Float).let { Unit }
        }
    }

    /**
     * Ignores the registry and builds the case-15 callback that edits a ResponseValidatorConfig.
     */
    constructor(registry: PluginRegistry) : this(15)
}
