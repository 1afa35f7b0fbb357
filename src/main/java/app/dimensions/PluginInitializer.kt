/*
 * Implements many unrelated one-argument callbacks behind one class, choosing the branch with a
 * `when` over `kind`, which is fixed at construction and is the only state. Several kinds read a
 * `ClientPluginBuilder`'s `pluginConfig` and register steps on its hooks. Others set flags on
 * config objects or turn history entries into tab-separated lines and back. Kinds 25–28 and every
 * kind without its own branch turn a `TextFieldState` into a `DeleteSurroundingText` command.
 * Branches that only configure return `UnitValue.INSTANCE`, branches with nothing to produce
 * return null, and an argument of the wrong type for the kind fails with a ClassCastException.
 */
package app.dimensions

import client.ClientConfig
import collectionutils.ListExtensions
import collectionutils.MapExtensions
import app.lazy.UnitValue
import core.ValuePair
import display.LabeledValue
import editing.DeleteSurroundingText
import editing.EditBuffer
import functions.UnaryFunction
import history.HistoryEntry
import interceptors.InterceptStep
import java.nio.charset.Charset
import json.JsonBuilder
import logging.PluginLogger
import mathutils.Rounding
import navigation.Destination
import navoptions.NavigateOptions
import pipeline.ResponsePhases
import pluginapi.ClientPluginBuilder
import pluginapi.RequestHooks
import plugins.AcceptCharsetStep
import plugins.CallConfig
import plugins.CharsetComparator
import plugins.CharsetConfig
import plugins.CharsetDecodeStep
import plugins.DefaultValidator
import plugins.ExceptionHandlerStep
import plugins.Hooks
import plugins.ResponseValidatorConfig
import plugins.RetryConfig
import plugins.RetryCountStep
import plugins.RetryStep
import plugins.SaveBodyConfig
import plugins.SaveBodyPlugin
import plugins.SendHandler
import plugins.TimeoutConfig
import routing.DestinationResult
import scanning.ScanResult
import screens.ViewModels
import steps.ExpectSuccessStep
import steps.ResponseStep
import strings.StringConcat
import text.CharsetDefaults
import text.CharsetNames
import text.StringSplitter
import textfield.TextFieldState
import textinput.EditScope
import textinput.SelectionConstants
import textutil.TextBoundaries
import textutil.TextFlags
import timeout.TimeoutStep
import validation.ValidationStep
import viewmodel.InitializerScope

/**
 * One-argument function whose behaviour is chosen by [kind].
 */
class PluginInitializer(@JvmField val kind: Int) : UnaryFunction {

    /**
     * Always selects kind 4 (response-validator setup); the config argument is not read.
     */
    constructor(config: ClientConfig) : this(4)

    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                // The cast only checks the argument's type; every scan result is rejected.
                o as ScanResult
                return false
            }
            1 -> {
                val pair = o as ValuePair
                return pair.first as String
            }
            2 -> {
                o as InitializerScope
                return ViewModels.Default()
            }
            3 -> {
                val builder = o as ClientPluginBuilder
                // Registers one handler on the send hook and one on the response hook; no plugin
                // config is read.
                builder.on(Hooks.SEND, SendHandler(3, null, 0))
                builder.on(Hooks.RESPONSE, ResponseStep(2, null, 17))
                return unit
            }
            4 -> {
                val config = o as ResponseValidatorConfig
                // Turns off the success expectation and adds a default validator, so validation is
                // left to the validators list.
                config.expectSuccess = false
                val validator = DefaultValidator(2, null)
                config.responseValidators.add(validator)
                return unit
            }
            5 -> {
                val builder = o as ClientPluginBuilder
                builder.client.receivePipeline.intercept(ResponsePhases.TRANSFORM, InterceptStep(3, null))
                return unit
            }
            6 -> {
                val builder = o as ClientPluginBuilder
                // Only logs the warning; the cast checks the config type, and no hooks are
                // registered.
                builder.pluginConfig as SaveBodyConfig
                (SaveBodyPlugin.LOGGER.value as PluginLogger)
                    .warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                return unit
            }
            7 -> {
                val builder = o as ClientPluginBuilder
                val config = builder.pluginConfig as ResponseValidatorConfig
                // The validators, exception handlers and success flag are read once, at install
                // time, and handed to the steps below.
                val validators = ListExtensions.toList(config.responseValidators)
                val exceptionHandlers = ListExtensions.toList(config.responseExceptionHandlers)
                val expectSuccess = config.expectSuccess
                builder.on(RequestHooks.SETUP, ExpectSuccessStep(expectSuccess, null))
                builder.on(RequestHooks.REQUEST, ValidationStep(validators, null, 1))
                builder.on(Hooks.RECEIVE, ExceptionHandlerStep(exceptionHandlers, null, 0))
                // The same handler list serves both the receive hook and the response-body hook;
                // the trailing number selects the step's mode.
                builder.on(Hooks.RESPONSE_BODY, ExceptionHandlerStep(exceptionHandlers, null, 1))
                return unit
            }
            8 -> {
                val builder = o as ClientPluginBuilder
                val config = builder.pluginConfig as CharsetConfig
                val charsetQualities = config.charsetQualities
                // Charsets with an explicit quality are sorted as (charset, quality) pairs.
                // Configured charsets without a quality are collected separately below, so a
                // charset listed in both appears only once, with its quality.
                val weighted = ListExtensions.sortedWith(MapExtensions.toPairList(charsetQualities), CharsetComparator(1))
                val fallback = config.responseCharsetFallback
                val charsets = config.charsets
                val unweighted = ArrayList<Any?>()
                for (charset in charsets) {
                    if (!charsetQualities.containsKey(charset as Charset)) {
                        unweighted.add(charset)
                    }
                }
                val sortedUnweighted = ListExtensions.sortedWith(unweighted, CharsetComparator(0))
                // The Accept-Charset value is only built when some configured charset is not the default one
                val hasNonDefault = charsets.any { (it as Charset) != CharsetDefaults.DEFAULT } ||
                    charsetQualities.keys.any { (it as Charset) != CharsetDefaults.DEFAULT }
                // Null when nothing but the default charset is configured, so no header value is
                // built.
                val acceptCharset: String?
                if (hasNonDefault) {
                    val header = StringBuilder()
                    // Unweighted charsets come first with no q parameter, joined by commas.
                    for (charset in sortedUnweighted as List<*>) {
                        if (header.length > 0) {
                            header.append(",")
                        }
                        header.append(CharsetNames.nameOf(charset as Charset))
                    }
                    for (entry in weighted as List<*>) {
                        val pair = entry as ValuePair
                        val charset = pair.first as Charset
                        val quality = (pair.second as Number).toFloat()
                        if (header.length > 0) {
                            header.append(",")
                        }
                        val qualityValue = quality.toDouble()
                        // A quality outside 0..1 throws IllegalStateException when the plugin is
                        // installed.
                        check(0.0 <= qualityValue && qualityValue <= 1.0)
                        // Scales the quality to hundredths and back; for example, a quality of 0.5
                        // becomes 50, then 0.5, and is written as "name;q=0.5" after a comma when
                        // the header is not empty.
                        val rounded = Rounding.round(100 * quality) / 100.0
                        header.append(CharsetNames.nameOf(charset) + ";q=" + rounded)
                    }
                    acceptCharset = header.toString()
                } else {
                    acceptCharset = null
                }
                // The request charset is the first unweighted charset, otherwise the charset of
                // the first weighted pair, otherwise the default.
                val requestCharset = ListExtensions.firstOrNull(sortedUnweighted) as Charset?
                    ?: (ListExtensions.firstOrNull(weighted) as ValuePair?)?.first as Charset?
                    ?: CharsetDefaults.DEFAULT
                builder.on(Hooks.REQUEST_HEADERS, AcceptCharsetStep(acceptCharset, requestCharset, null))
                // The fallback charset goes only to the decoding step on the body-transform hook.
                val decodeStep = CharsetDecodeStep(fallback, null)
                builder.on(RequestHooks.BODY_TRANSFORM, decodeStep)
                return unit
            }
            9 -> {
                val builder = o as ClientPluginBuilder
                builder.pluginConfig as CallConfig
                // The builder itself is passed to the step.
                builder.on(RequestHooks.REQUEST, InterceptStep(builder, null, 5))
                return unit
            }
            10 -> {
                val builder = o as ClientPluginBuilder
                builder.on(Hooks.CALL, ValidationStep(builder, null, 2))
                return unit
            }
            11 -> {
                val builder = o as ClientPluginBuilder
                val config = builder.pluginConfig as RetryConfig
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val modifyRequest = config.modifyRequest
                val maxRetries = config.maxRetries
                val delay = config.delay
                val retryCount = RetryCountStep(maxRetries, null)
                // The retry limit goes to two steps: one registered when the client is created and
                // the retry step on the request hook.
                builder.on(RequestHooks.CLIENT_CREATED, retryCount)
                builder.on(
                    RequestHooks.REQUEST,
                    RetryStep(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delay, builder, modifyRequest, null)
                )
                return unit
            }
            12 -> {
                val builder = o as ClientPluginBuilder
                val config = builder.pluginConfig as TimeoutConfig
                val requestTimeoutMillis = config.requestTimeoutMillis
                val connectTimeoutMillis = config.connectTimeoutMillis
                val socketTimeoutMillis = config.socketTimeoutMillis
                // All three timeouts are read once at install time and passed together to one
                // request step.
                builder.on(RequestHooks.REQUEST, TimeoutStep(requestTimeoutMillis, connectTimeoutMillis, socketTimeoutMillis, null))
                return unit
            }
            13 -> {
                val json = o as JsonBuilder
                json.ignoreUnknownKeys = true
                return unit
            }
            14 -> {
                // Resolves the argument through the factory's resolver and wraps a found
                // destination, so an unresolved argument yields null instead of a result.
                val destination = (Destination.FACTORY.resolver as UnaryFunction).invoke(o) as Destination?
                return if (destination != null) DestinationResult(destination) else null
            }
            15 -> {
                val options = o as NavigateOptions
                options.launchSingleTop = true
                return unit
            }
            16 -> {
                // The number only has its type checked; the returned text is the same for every
                // input.
                o as Int
                return "DefaultPlaceholder1:1"
            }
            18 -> {
                val labeled = o as LabeledValue
                return labeled.label
            }
            19 -> {
                val entry = o as HistoryEntry
                val key = entry.key
                val value = entry.value
                // Writes "key\tvalue"; a null value gives "key\t", which kind 20 reads back as a
                // null value.
                return StringConcat.concat(key, "\t", value ?: "")
            }
            20 -> {
                // Parses a tab separated "key\tvalue" line; the value is optional
                val line = o as String
                // For example, "a\tb" yields entry ("a", "b"), "a\t" yields ("a", null), and "\tb"
                // yields null because an empty key is rejected.
                val parts = StringSplitter.split(line, charArrayOf('\t'), 0, 6)
                var result: Any? = null
                val first = ListExtensions.firstOrNull(parts) as String?
                if (first != null) {
                    val key = if (first.length <= 0) null else first
                    if (key != null) {
                        val second = ListExtensions.getOrNull(1, parts) as String?
                        val value = if (second != null && second.length > 0) second else null
                        result = HistoryEntry(key, value)
                    }
                }
                return result
            }
            21 -> {
                o as EditScope?
                TextFlags.VALUE
                return unit
            }
            22 -> {
                val value = o as Long
                // Returns the Long unchanged, so a non-Long argument fails on the cast.
                return value
            }
            23 -> {
                o as EditScope?
                return unit
            }
            24 -> {
                o as EditBuffer?
                return unit
            }
            25 -> {
                // Deletes the code point (or grapheme) before the cursor
                val state = o as TextFieldState
                val text = state.content.text
                val selection = state.selection
                SelectionConstants.DEFAULT
                // The low 32 bits of the packed selection are used as the cursor offset.
                val cursor = (selection and 0xffffffffL).toInt()
                val previousOffset: Int
                if (cursor > 0) {
                    // A grapheme finder, when one exists, lets one step remove a whole cluster;
                    // without it, or when it finds no preceding boundary, the step goes back one
                    // code point.
                    val finder = TextBoundaries.graphemeFinder()
                    if (finder == null) {
                        previousOffset = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        var offset = finder.precedingBoundary(text, cursor - 1)
                        if (offset < 0) {
                            offset = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        }
                        previousOffset = offset
                    }
                } else {
                    // At the start of the text there is nothing to delete, and the branch returns
                    // null.
                    previousOffset = -1
                }
                if (previousOffset != -1) {
                    // The length removed is the cursor minus the boundary; for example, cursor 5
                    // and boundary 3 delete 2 characters before the cursor.
                    val before = (state.selection and 0xffffffffL).toInt() - previousOffset
                    return DeleteSurroundingText(before, 0)
                }
                return null
            }
            26 -> {
                // Deletes the code point after the cursor
                val state = o as TextFieldState
                val text = state.content.text
                val selection = state.selection
                SelectionConstants.DEFAULT
                // Returns -1 when no code point follows the cursor, in which case the branch
                // returns null.
                val nextOffset = TextBoundaries.nextCodePointOffset((selection and 0xffffffffL).toInt(), text)
                if (nextOffset != -1) {
                    // For example, cursor 4 followed by a surrogate pair gives next offset 6,
                    // deleting 2 characters after the cursor.
                    val after = nextOffset - (state.selection and 0xffffffffL).toInt()
                    return DeleteSurroundingText(0, after)
                }
                return null
            }
            27 -> {
                val state = o as TextFieldState
                val wordStart = state.previousWordOffset()
                // A null word start means there is no previous word, and nothing is deleted.
                if (wordStart != null) {
                    val start = wordStart.toInt()
                    val selection = state.selection
                    SelectionConstants.DEFAULT
                    // For example, cursor 10 and word start 6 delete 4 characters before the
                    // cursor.
                    return DeleteSurroundingText((selection and 0xffffffffL).toInt() - start, 0)
                }
                return null
            }
            28 -> {
                val state = o as TextFieldState
                val wordEnd = state.nextWordOffset()
                if (wordEnd != null) {
                    val end = wordEnd.toInt()
                    val selection = state.selection
                    SelectionConstants.DEFAULT
                    // For example, cursor 3 and word end 8 delete 5 characters after the cursor.
                    return DeleteSurroundingText(0, end - (selection and 0xffffffffL).toInt())
                }
                return null
            }
            else -> {
                // Every kind without its own branch lands here and deletes from the line start up
                // to the cursor.
                val state = o as TextFieldState
                val lineStart = state.lineStartOffset()
                if (lineStart != null) {
                    val start = lineStart.toInt()
                    val selection = state.selection
                    SelectionConstants.DEFAULT
                    return DeleteSurroundingText((selection and 0xffffffffL).toInt() - start, 0)
                }
                return null
            }
        }
    }
}
