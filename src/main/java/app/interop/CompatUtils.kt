/*
 * Gathers stateless static helpers that are shared across the app. They cover index and
 * byte-prefix checks, packing two floats into one Long, turning captured HTTP bodies, GraphQL
 * responses, XML error payloads and a binary font container into model objects, and deriving
 * accessibility collection info from semantics nodes. packFloats, cornerRadiusToString and
 * isSingleColumn all use the same layout: the high 32 bits hold the first float and the low 32
 * bits the second. applyCollectionInfo and applyCollectionItemInfo both ask isSingleColumn for the
 * layout direction, so a parent and its items always agree on whether they form one row or one
 * column.
 */
package app.interop

import accessibility.AccessibilityNodeInfoWrapper
import accessibility.CollectionItemInfoCompat
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.d1_2
import authscheme.AuthOption
import authscheme.AuthSchemePreference
import app.billing2.UserDetails
import bits.BitReader
import app.blueprints.BlueprintsStoreState
import blueprints.ChoiceState
import blueprints.MultiChoiceState
import blueprints.OptionalChoiceState
import blueprints.OptionalMultiChoiceState
import app.blueprints.SetUserStateAction
import bodyparse.JsonBodyParser
import buffers.FontBuffer
import buffers.FontInflater
import capabilities.CapabilityChecker
import capabilities.CapabilityFlags
import capabilities.CapabilityProvider
import checks.InlineChecks
import client.CoreClient
import app.auth.RestoreCredentialStorage
import delegate.DelegateInitializer
import descriptors.DescriptorFactory
import app.dispatch.ListenerHolder
import emoji.EmojiFontProvider
import emoji.EmojiFontProviderHolder
import emoji.SignatureApi28
import errors.ClientConfig
import errors.ServiceError
import fonts.FontProviderConfig
import app.functions2.FunctionDispatcher
import geometry.ComposeEventPayload
import glyphs.GlyphData
import graphql.Adapters
import graphql.ApolloResponse
import graphql.EmptyContext
import graphql.GraphQlError
import graphql.NetworkTransport
import graphql.Operation
import graphql.ResponseData
import http.HttpCall
import app.domain.models.ElementDomain
import identity.AuthFailure
import identity.AuthFailureV2
import identity.AuthInput
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.s5_2
import io.sentry.util.network.b_2
import io.sentry.vendor.gson.stream.JsonReader
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringReader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.UUID
import java.util.zip.Inflater
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.ln
import app.model.BasicPlan
import model.Builders
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.FuturePlan
import app.model.ModelVersion
import app.model.PhoenixVersion
import app.model.ProPlan
import app.model.StandardPlan
import options.CoreOptions
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.ParseState
import pkg.SignatureApi
import platform.PlatformVersion
import plugins.PluginKey
import app.presets.TokenBalance
import reflection.ThrowableMethods
import runtime.ExecutionContext
import semantics.CollectionDimensions
import semantics.SemanticsNode
import semantics.SemanticsProperties
import serde.FieldDescriptor
import serde.FieldTrait
import serde.ObjectDescriptor
import serde.ParseException
import serde.SerialKind
import serde.Serializer
import streaming.JsonReaderSource
import streaming.ValueKind
import tables.FontTable
import text.TextFormat
import text.Utility
import app.model2.Plan2
import app.json.JsonSerialName
import xml.XmlDeserializer

abstract class CompatUtils : Utility {
    companion object {
        /**
         * Writes the throwable's printed stack trace, including any causes and suppressed
         * exceptions that printStackTrace emits, into a StringWriter. The PrintWriter is flushed
         * before the text is read so that no buffered output is lost.
         */
        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val sw = StringWriter()
            PrintWriter(sw).also {
                e.printStackTrace(it)
                it.flush()
            }
            return sw.toString()
        }

        /**
         * Returns true only when bytes begins with every byte of prefix. A null prefix gives false
         * and an empty prefix gives true. The length check runs first so the per-index loop never
         * reads past the end of bytes. Example: bytes [1,2,3] with prefix [1,2] gives true, and
         * with prefix [1,2,3,4] gives false.
         */
        @JvmStatic
        fun startsWithPrefix(bytes: ByteArray, prefix: ByteArray?): Boolean {
            prefix ?: return false
            if (bytes.size < prefix.size) {
                return false
            }
            return prefix.indices.all { i -> bytes[i] == prefix[i] }
        }

        /**
         * Reads the Long packed by packFloats, taking x from the high 32 bits and y from the low
         * 32 bits. Equal radii print in the one-value circular form; otherwise both values print
         * in the elliptical form. Example: packFloats(4f, 4f) yields the circular form, and
         * packFloats(4f, 2f) yields the elliptical form, with numbers formatted by
         * TextFormat.formatFloat.
         */
        @JvmStatic
        fun cornerRadiusToString(packedValue: Long): String {
            val x = Float.fromBits((packedValue shr 32).toInt())
            val y = Float.fromBits((packedValue and 0xffffffffL).toInt())
            return if (x == y) {
                "CornerRadius.circular(${TextFormat.formatFloat(x)})"
            } else {
                "CornerRadius.elliptical(${TextFormat.formatFloat(x)}, ${TextFormat.formatFloat(y)})"
            }
        }

        /**
         * Unwraps a SOAP-style envelope. The root must be named name + "Response", and its first
         * child must be named name + "Result"; that child is returned. Example: name "Login"
         * expects root "LoginResponse" and child "LoginResult". A wrong root name, a wrong child
         * name or a missing child throws ParseException, and the message shows the tag that was
         * found (null when there is no child).
         */
        @JvmStatic
        fun unwrapSoapResult(root: ListenerHolder, name: String): ListenerHolder {
            val actualRootName = "${name}Response"
            val resultName = "${name}Result"
            val actualRootElement = root.takeIf { it.name() == actualRootName }
                ?: throw ParseException("invalid root, expected $actualRootName; found `${root.tagName}`")
            val result = actualRootElement.child()
            return result?.takeIf { it.name() == resultName }
                ?: throw ParseException("invalid result, expected $resultName; found `${result?.tagName}`")
        }

        /**
         * Throws IndexOutOfBoundsException unless 0 <= index < size. A negative index is reported
         * before anything else. A negative size is reached only when the index is non-negative,
         * and it raises IllegalArgumentException instead. Example: index 3 with size 3 reports
         * "index (3) must be less than size (3)".
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message = when {
                    index < 0 -> TextFormat.lenientFormat("%s (%s) must not be negative", "index", index)
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> TextFormat.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Checks the half-open range [fromIndex, toIndex) against [0, length]. The message is
         * chosen in this order: bad start, then bad end, then reversed bounds. Example: from 2, to
         * 1, length 5 has both ends in bounds, so it reports that the end index 1 is less than the
         * start index 2. From 6, to 7, length 5 reports the start index.
         */
        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, length: Int) {
            if (fromIndex < 0 || toIndex < fromIndex || toIndex > length) {
                throw IndexOutOfBoundsException(
                    if (fromIndex < 0 || fromIndex > length) outOfBoundsMessage(fromIndex, "start index", length)
                    else if (toIndex < 0 || toIndex > length) outOfBoundsMessage(toIndex, "end index", length)
                    else TextFormat.lenientFormat("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                )
            }
        }

        /**
         * Builds the message for an index outside [0, size]. Unlike checkIndex, an index equal to
         * size counts as valid here, hence "greater than" in the wording. A negative size throws
         * IllegalArgumentException instead of returning a message.
         */
        @JvmStatic
        fun outOfBoundsMessage(index: Int, desc: String, size: Int): String {
            return when {
                index < 0 -> TextFormat.lenientFormat("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> TextFormat.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Puts the raw IEEE bits of f1 in the high 32 bits and those of f2 in the low 32 bits. The
         * mask on f2 is required because toLong sign-extends, so a negative f2 would otherwise
         * fill the upper half with ones and overwrite f1. Example: packFloats(1f, -1f) gives
         * 0x3F800000BF800000.
         */
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            return (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Records exception as suppressed on e, and does nothing when both are the same object,
         * since Throwable rejects self-suppression. When PlatformVersion reports an SDK below 19,
         * it goes through the nullable ThrowableMethods.addSuppressed handle, which does nothing
         * if that handle is null. A null SDK version takes the direct call.
         */
        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            if (e !== exception) {
                val apiVersion = PlatformVersion.sdkVersion
                if (apiVersion != null && apiVersion < 19) {
                    ThrowableMethods.addSuppressed?.invoke(e, exception)
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        /**
         * Compares the summed absolute horizontal distance between neighbouring node centers with
         * the summed vertical distance. It returns true only when the vertical total is strictly
         * smaller, which callers turn into one row of N columns. Fewer than two nodes gives true.
         * Example: centers (0,0), (10,0), (20,1) give dx 20 and dy 1, so the result is true. Equal
         * totals give false.
         */
        @JvmStatic
        fun isSingleColumn(list: ArrayList<SemanticsNode>): Boolean {
            if (list.size < 2) return true
            // Absolute center distance between each pair of neighbouring nodes.
            val deltas: List<ComposeEventPayload> = if (list.size <= 1) {
                emptyList()
            } else {
                val result = ArrayList<ComposeEventPayload>()
                var previous = list[0]
                // Walks the consecutive pairs (0,1), (1,2) and so on, so n nodes produce n−1
                // deltas. Each center is a packed Long, split the same way packFloats builds it.
                for (index in 0 until list.lastIndex) {
                    val next = list[index + 1]
                    val previousCenter = previous.boundsInRoot().center()
                    val nextCenter = next.boundsInRoot().center()
                    val dx = abs(
                        Float.fromBits((previousCenter shr 32).toInt()) -
                            Float.fromBits((nextCenter shr 32).toInt())
                    )
                    val dy = abs(
                        Float.fromBits((previousCenter and 0xffffffffL).toInt()) -
                            Float.fromBits((nextCenter and 0xffffffffL).toInt())
                    )
                    result.add(ComposeEventPayload(packFloats(dx, dy)))
                    previous = next
                }
                result
            }
            // Reduces the deltas with ComposeEventPayload's plus operator. The packed total is
            // then split back into x (high bits) and y (low bits) for the comparison.
            val total = if (deltas.size == 1) {
                deltas.first().packedValue
            } else {
                if (deltas.isEmpty()) {
                    InlineChecks.throwUnsupportedOperation("Empty collection can't be reduced.")
                }
                var sum = deltas.first()
                for (index in 1..deltas.lastIndex) {
                    sum = sum + deltas[index]
                }
                sum.packedValue
            }
            val x = Float.fromBits((total shr 32).toInt())
            return Float.fromBits((total and 0xffffffffL).toInt()) < x
        }

        /**
         * Widens an IntArray element by element into a new LongArray, keeping the sign, so [1, -2]
         * becomes [1L, -2L]. A LongArray is returned as the same instance. Null or any other type
         * gives null.
         */
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            return when (serializable) {
                is IntArray -> LongArray(serializable.size) { idx -> serializable[idx].toLong() }
                is LongArray -> serializable
                else -> null
            }
        }

        /**
         * Queries the content providers that answer the emoji-font intent and keeps the first one
         * whose owning application has FLAG_SYSTEM set. It builds a FontProviderConfig from that
         * provider's authority, package and signing signatures, then wraps it in an
         * EmojiFontProvider. The result is null when no such provider exists or its package cannot
         * be resolved.
         */
        @JvmStatic
        fun findEmojiFontProvider(context: Context): EmojiFontProvider? {
            // Chooses the signature-lookup implementation according to the running SDK level.
            val signatureApi: SignatureApi = if (Build.VERSION.SDK_INT >= 28) SignatureApi28(28) else SignatureApi(28)
            val pm = context.packageManager
            Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
            // Only providers shipped as system apps are accepted.
            val providerInfo = pm.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0
            ).firstNotNullOfOrNull {
                // Comparing with == true rejects providers whose applicationInfo is null. Masking
                // the flags before comparing means only the system bit decides the match.
                it.providerInfo?.takeIf { pi ->
                    pi.applicationInfo?.let { app ->
                        (app.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                    } == true
                }
            }
            val fontProviderConfig = providerInfo?.let { info ->
                try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // All signing signatures go into one inner list, so the config carries a
                    // single certificate set made of every signature.
                    val signatures = signatureApi.getSigningSignatures(pm, packageName)
                    FontProviderConfig(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        null,
                        null,
                        listOf(signatures.map { sig -> sig.toByteArray() }),
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // When the provider's package cannot be resolved, the error is reported
                    // through the Sentry helpers, logged with Log.wtf, and the config becomes
                    // null, so the function returns null.
                    io.sentry.android.core.p0_2.a("emoji2.text.DefaultEmojiConfig", SentryLevel.ERROR, null, e)
                    io.sentry.android.core.p0_2.b(s5_2.FATAL, null, e)
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            }
            return fontProviderConfig?.let {
                val providerHolder = EmojiFontProviderHolder(context, it)
                EmojiFontProvider(providerHolder)
            }
        }

        /**
         * Passes the name, the configuration factory and the optional block straight into
         * PluginKey; createConfiguration is not invoked here.
         */
        @JvmStatic
        fun createConfigProvider(name: String?, createConfiguration: () -> Any?, block: ((Any?) -> Any?)?): PluginKey {
            return PluginKey(name, createConfiguration, block)
        }

        /**
         * Combines credential storage with capability flags. Below SDK 31 the flags are 0 and
         * CapabilityChecker.detect is never called.
         */
        @JvmStatic
        fun createCapabilityProvider(context: Context): CapabilityProvider {
            val storage = RestoreCredentialStorage(context, 2)
            val flags = CapabilityFlags(if (Build.VERSION.SDK_INT >= 31) CapabilityChecker.detect(context) else 0)
            return CapabilityProvider(storage, flags)
        }

        /**
         * Scans an optional XML error payload for a "message" field, using a descriptor with that
         * single field. Every other field is skipped, and the loop stops when findNextFieldIndex
         * returns null. The message stays null when the payload is null or has no such field.
         */
        @JvmStatic
        fun buildFailure(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthFailure {
            var message: String? = null
            if (payload != null) {
                val source = XmlDeserializer(payload)
                val messageDescriptor = FieldDescriptor(SerialKind.STRING, setOf<FieldTrait>(JsonSerialName("message")), 0)
                val deserializer = Builders.structDeserializer(DescriptorFactory.objectOf(messageDescriptor), source)
                // If "message" appears more than once, the last value read wins.
                while (true) {
                    val index = deserializer.findNextFieldIndex()
                    if (index != null && index == messageDescriptor.index) {
                        message = deserializer.deserializeString()
                    } else if (index != null) {
                        deserializer.skipValue()
                    } else {
                        break
                    }
                }
            }
            // Tags the failure's metadata under ClientConfig.errorTypeKey with
            // ServiceError.ClientType.Client.
            return AuthFailure(message).also { failure ->
                failure.metadata.attributes.set(ClientConfig.errorTypeKey, ServiceError.ClientType.Client)
            }
        }

        /**
         * Parses the payload exactly as buildFailure does but returns an AuthFailureV2, so any
         * change to message extraction has to be made in both methods to keep them alike.
         */
        @JvmStatic
        fun buildFailureResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthFailureV2 {
            var message: String? = null
            if (payload != null) {
                val source = XmlDeserializer(payload)
                val messageDescriptor = FieldDescriptor(SerialKind.STRING, setOf<FieldTrait>(JsonSerialName("message")), 0)
                val deserializer = Builders.structDeserializer(DescriptorFactory.objectOf(messageDescriptor), source)
                while (true) {
                    val index = deserializer.findNextFieldIndex()
                    if (index != null && index == messageDescriptor.index) {
                        message = deserializer.deserializeString()
                    } else if (index != null) {
                        deserializer.skipValue()
                    } else {
                        break
                    }
                }
            }
            return AuthFailureV2(message).also { failure ->
                failure.metadata.attributes.set(ClientConfig.errorTypeKey, ServiceError.ClientType.Client)
            }
        }

        /**
         * Builds an ElementDomain from the given strings plus fixed numeric, set and text defaults.
         * Because the defaulted sdVersion comes before thumb and bg, Kotlin callers that rely on
         * the default must pass thumb and bg by name.
         */
        @JvmStatic
        fun createDefaultSdkConfig(
            ad: String?,
            sdVersion: ModelVersion = PhoenixVersion,
            thumb: String?,
            bg: String?,
        ): ElementDomain {
            return ElementDomain(
                ad,
                sdVersion,
                thumb,
                bg,
                1.0,
                2.0,
                0.0,
                emptySet(),
                "description",
                null,
            )
        }

        /**
         * Plain equality of two longs: (5, 5) gives true and (5, 6) gives false.
         */
        @JvmStatic
        fun isSameValue(oldValue: Long, newValue: Long): Boolean {
            return oldValue == newValue
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseJsonList(array: JSONArray?, transform: (JSONObject) -> Any?): List<Any> {
            array ?: return emptyList()
            return (0 until array.length()).mapNotNull { i ->
                transform(array.getJSONObject(i))
            }
        }

        /**
         * For each key in obj, calls the dispatcher with the nested object and the key, and
         * collects the results, nulls included, into an ArrayList. A null obj gives an empty list.
         * A value that is not an object throws JSONException from getJSONObject.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun mapJsonObject(obj: JSONObject?, dispatcher: FunctionDispatcher): List<Any?> {
            return obj?.keys()?.asSequence()?.map { key ->
                dispatcher.invoke(obj.getJSONObject(key), key)
            }?.toCollection(ArrayList())
                ?: emptyList()
        }

        /**
         * DelegateInitializer.initialize runs before the client is built with default CoreOptions,
         * so the client is only created after that initialization.
         */
        @JvmStatic
        fun createCoreClient(context: Context): CoreClient {
            DelegateInitializer.initialize(context)
            val options = CoreOptions()
            return CoreClient(context, options)
        }

        /**
         * Uses the same SDK split as addSuppressedCompat. On old SDKs, a null handle or a null
         * result gives an empty list, and the result is cast to Array<Throwable>. The returned
         * list wraps the array and has a fixed size.
         */
        @JvmStatic
        fun getSuppressedList(e: Throwable): List<Throwable> {
            val apiVersion = PlatformVersion.sdkVersion
            return if (apiVersion != null && apiVersion < 19) {
                val suppressed = ThrowableMethods.getSuppressed?.invoke(e)
                if (suppressed != null) (suppressed as Array<Throwable>).asList() else emptyList()
            } else {
                e.suppressed.asList()
            }
        }

        /**
         * Declared to return Nothing, so callers can write it as an expression, such as `?:
         * throwMissingSavedState(key)`, and the compiler treats any code after it as unreachable.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String): Nothing {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " +
                    "It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
            )
        }

        /**
         * Turns a captured HTTP body into a b_2 according to its content type. An empty body gives
         * null. Form-encoded bodies become a map, JSON bodies become a parsed tree, and anything
         * else, including a missing content type, is kept as the raw string. Truncation and parse
         * problems are recorded as a_2 markers.
         */
        @JvmStatic
        fun parseRequestBody(body: String, contentTypeHeader: String?, truncated: Boolean, logger: ILogger): b_2? {
            if (body.isEmpty()) return null
            if (contentTypeHeader != null) {
                // Lowercasing with Locale.ROOT makes matching case-insensitive and independent of
                // the device locale. Using contains lets types with parameters, such as
                // "application/json; charset=utf-8", still match.
                val contentType = contentTypeHeader.lowercase(Locale.ROOT)
                if (contentType.contains("application/x-www-form-urlencoded")) {
                    try {
                        val map = HashMap<String, Any?>()
                        val pairs = body.split("&")
                        for (pair in pairs) {
                            // Pairs without '=' or with an empty key (idx 0) are skipped, and a
                            // trailing '=' gives an empty value. Example: "a=1&a=2&b=&=x&c" gives
                            // {a: [1, 2], b: ""}.
                            val idx = pair.indexOf("=")
                            if (idx > 0) {
                                val key = URLDecoder.decode(pair.substring(0, idx), "UTF-8")
                                val value = if (idx < pair.length - 1) {
                                    URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                                } else {
                                    ""
                                }
                                // The first repeat of a key replaces its string with a mutable
                                // list holding both values, and later repeats append to that list.
                                if (map.containsKey(key)) {
                                    val existing = map[key]
                                    if (existing is List<*>) {
                                        (existing as MutableList<String>).add(value)
                                    } else {
                                        map[key] = mutableListOf(existing as String, value)
                                    }
                                } else {
                                    map[key] = value
                                }
                            }
                        }
                        return b_2(
                            map,
                            if (truncated) listOf(io.sentry.util.network.a_2.TEXT_TRUNCATED) else null,
                        )
                    } catch (e: UnsupportedEncodingException) {
                        // A decoding failure logs a warning and returns no data with
                        // BODY_PARSE_ERROR. Form-encoded bodies never reach the JSON branch,
                        // because both paths return.
                        logger.log(SentryLevel.WARNING, "Failed to parse form data: ${e.message}")
                        return b_2(null, listOf(io.sentry.util.network.a_2.BODY_PARSE_ERROR))
                    } catch (e: IllegalArgumentException) {
                        logger.log(SentryLevel.WARNING, "Failed to parse form data: ${e.message}")
                        return b_2(null, listOf(io.sentry.util.network.a_2.BODY_PARSE_ERROR))
                    }
                }
                if (contentType.contains("application/json")) {
                    try {
                        // use closes the reader on every exit, including the early returns inside
                        // the block.
                        JsonReader(StringReader(body)).use { reader ->
                            val parser = JsonBodyParser(9)
                            val state = parser.state as ParseState
                            val parsed = parser.parse(reader, 0)
                            // A null parse with no truncation and no invalid flag, whether from
                            // the caller or the parser state, returns b_2 with no data, no markers
                            // and -1L.
                            if (parsed == null && !truncated && !state.invalid && !state.truncated) {
                                return b_2(null, null, -1L)
                            }
                            // Truncation, from either the caller's flag or the parser state, takes
                            // precedence over invalidity. Example: truncated true with
                            // state.invalid true yields only JSON_TRUNCATED.
                            return b_2(
                                parsed,
                                if (truncated || state.truncated) {
                                    listOf(io.sentry.util.network.a_2.JSON_TRUNCATED)
                                } else if (state.invalid) {
                                    listOf(io.sentry.util.network.a_2.INVALID_JSON)
                                } else {
                                    null
                                },
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception during JSON parsing is logged as a warning and reported as
                        // INVALID_JSON with no data.
                        logger.log(SentryLevel.WARNING, "Failed to parse JSON: ${e.message}")
                        return b_2(null, listOf(io.sentry.util.network.a_2.INVALID_JSON))
                    }
                }
            }
            // Used for bodies of other or missing content types; the raw text is kept, with
            // TEXT_TRUNCATED when the caller marked it truncated.
            return b_2(
                body,
                if (truncated) listOf(io.sentry.util.network.a_2.TEXT_TRUNCATED) else null,
            )
        }

        /**
         * Streams one GraphQL response object, from its opening brace through its closing brace.
         * "data" is decoded through the operation's adapter, "errors" becomes a list of
         * GraphQlError, and "extensions" becomes a map; other top-level keys are skipped. If keys
         * are absent, data and errors stay null and extensions is empty. A null uuid is replaced
         * with a random one.
         */
        @JvmStatic
        fun parseGraphQlResponse(
            reader: JsonReaderSource,
            operation: Operation,
            uuid: UUID?,
            transport: NetworkTransport,
            set: Set<String>,
        ): ApolloResponse {
            var responseData: ResponseData? = null
            var list: List<GraphQlError>? = null
            var map: Map<String, Any?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "data" -> {
                        // Variables whose value is false are passed on separately.
                        val falseVariables = Operations.variables(operation, transport, true).valueMap.filter { it.value == false }
                        val keys = falseVariables.keys
                        // The deserialization context is a new NetworkTransport built from a copy
                        // of the adapters together with the false-variable names and set. Copying
                        // into a new LinkedHashMap leaves the caller's adapter map untouched.
                        val executionContext = NetworkTransport(LinkedHashMap(transport.adapters), keys, set)
                        responseData = Adapters.wrapped(operation.adapter()).fromJson(reader, executionContext) as ResponseData?
                    }

                    "errors" -> {
                        // An explicit null "errors" gives an empty list, which callers can tell
                        // apart from an absent key, where the list stays null.
                        if (reader.peek() == ValueKind.NULL) {
                            reader.nextNull()
                            list = emptyList()
                        } else {
                            reader.beginArray()
                            val errors = ArrayList<GraphQlError>()
                            list = errors
                            while (reader.hasNext()) {
                                var locations: MutableList<d1_2>? = null
                                var path: MutableList<Any>? = null
                                var extensions: Map<String, Any?>? = null
                                var additional: MutableMap<String, Any?>? = null
                                // The message defaults to "" when it is missing or null.
                                var message: String = ""
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (val name = reader.nextName()) {
                                        "locations" -> {
                                            if (reader.peek() == ValueKind.NULL) {
                                                reader.nextNull()
                                                locations = null
                                            } else {
                                                locations = ArrayList()
                                                reader.beginArray()
                                                while (reader.hasNext()) {
                                                    reader.beginObject()
                                                    // line and column stay -1 when a location object
                                                    // omits them; unknown keys inside a location are
                                                    // skipped.
                                                    var line: Int = -1
                                                    var column: Int = -1
                                                    while (reader.hasNext()) {
                                                        when (reader.nextName()) {
                                                            "line" -> line = reader.nextInt()
                                                            "column" -> column = reader.nextInt()
                                                            else -> reader.skipValue()
                                                        }
                                                    }
                                                    reader.endObject()
                                                    locations.add(d1_2(line, column, 8))
                                                }
                                                reader.endArray()
                                            }
                                        }

                                        "path" -> {
                                            if (reader.peek() == ValueKind.NULL) {
                                                reader.nextNull()
                                                path = null
                                            } else {
                                                path = ArrayList()
                                                reader.beginArray()
                                                while (reader.hasNext()) {
                                                    // Numeric tokens (NUMBER or LONG) become Int indices
                                                    // and every other token is read as a string.
                                                    // Example: ["hero", 0, "name"] keeps 0 as an Int.
                                                    when (reader.peek()) {
                                                        ValueKind.NUMBER, ValueKind.LONG -> {
                                                            val index = reader.nextInt()
                                                            path.add(index)
                                                        }

                                                        else -> {
                                                            path.add(reader.nextString()!!)
                                                        }
                                                    }
                                                }
                                                reader.endArray()
                                            }
                                        }

                                        "message" -> message = reader.nextString() ?: ""
                                        "extensions" -> {
                                            // A non-object "extensions" value becomes null through
                                            // the safe cast.
                                            extensions = (JsonValues.readAny(reader) as? Map<String, Any?>)
                                        }

                                        else -> {
                                            // The map is created only when the first unrecognised
                                            // field appears, so errors without extra fields carry
                                            // null. A LinkedHashMap keeps the fields in the order
                                            // they were read.
                                            if (additional == null) {
                                                additional = LinkedHashMap()
                                            }
                                            additional[name] = JsonValues.readAny(reader)
                                        }
                                    }
                                }
                                reader.endObject()
                                errors.add(GraphQlError(message, locations, path, extensions, additional))
                            }
                            reader.endArray()
                        }
                    }

                    "extensions" -> {
                        map = JsonValues.readAny(reader) as? Map<String, Any?>
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The response carries EmptyContext and false as fixed values, and extensions falls
            // back to an empty map.
            return ApolloResponse(
                uuid ?: UUID.randomUUID(),
                operation,
                responseData,
                list,
                null,
                map ?: emptyMap<String, Any?>(),
                EmptyContext,
                false,
            )
        }

        /**
         * Parses a binary font container into FontTables and returns null as soon as any
         * structural check fails. The header is one zero byte, seven ignored bytes and a 4-byte
         * tag choosing a compressed or raw payload. The payload is then a sequence of blocks, each
         * starting with its total length and a tag; blocks with an unrecognised tag are skipped.
         */
        @JvmStatic
        fun parseFontTables(buffer: FontBuffer): ArrayList<FontTable>? {
            var source = buffer
            if (source.readUnsignedByte() != 0) return null
            source.skipBytes(7)
            when (source.readInt()) {
                // "dfl8": deflate-compressed payload
                1684433976 -> {
                    val out = FontBuffer()
                    // Inflater(true) reads raw deflate data with no zlib header. Here buffer is
                    // the same object as source, so inflation starts right after the 12 header
                    // bytes (1 + 7 + 4). The finally block always frees the inflater's native
                    // memory, whether inflation returns early or throws.
                    val inflater = Inflater(true)
                    try {
                        if (!FontInflater.inflate(buffer, out, inflater)) return null
                    } finally {
                        inflater.end()
                    }
                    source = out
                }

                // "raw "
                1918990112 -> {}
                else -> return null
            }
            val tables = ArrayList<FontTable>()
            while (source.position < source.limit) {
                val blockStart = source.position
                val blockEnd = blockStart + source.readInt()
                // The length must be positive and the block must end within the limit. This also
                // guarantees the loop moves forward on each block. Example: a block starting at
                // 100 with length 40 ends at 140, and the next block is read from 140.
                if (blockEnd <= blockStart || blockEnd > source.limit) return null
                when (source.readInt()) {
                    // "mesh"
                    1835365224 -> {
                        val count = source.readInt()
                        if (count < 0 || count > 10_000) return null
                        val keys = FloatArray(count) { Float.fromBits(source.readInt()) }
                        val glyphCount = source.readInt()
                        if (glyphCount < 0 || glyphCount > 32_000) return null
                        // keyBits = ceil(log2(count × 2)) leaves room for the zigzag sign bit.
                        // Example: count 100 gives log2(200) ≈ 7.64, so each index takes 8 bits.
                        val keyBits = ceil(ln(count * 2.0) / ln(2.0)).toInt()
                        // The bit cursor starts at the current byte position times 8 and reads
                        // directly from the buffer's backing array.
                        val bitReader = BitReader(source.data, source.data.size).also { it.setPosition(source.position * 8) }
                        val vectors = FloatArray(glyphCount * 5)
                        // Each of the 5 components keeps its own delta chain, so a component's
                        // index is decoded relative to the previous index of that same component.
                        val prevEncoded = IntArray(5)
                        var writeIndex = 0
                        // Indices are zigzag-encoded deltas from the previous index of the same component.
                        repeat(glyphCount) {
                            repeat(5) { i ->
                                val encSig = bitReader.readBits(keyBits)
                                // Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2. Example: encSig
                                // 3 with a previous index of 5 gives -2 + 5 = 3.
                                val sig = ((encSig shr 1) xor -(encSig and 1)) + prevEncoded[i]
                                // An out-of-range index makes the whole parse return null; repeat
                                // is inline, so this return leaves parseFontTables itself.
                                if (sig >= count || sig < 0) return null
                                vectors[writeIndex++] = keys[sig]
                                prevEncoded[i] = sig
                            }
                        }
                        // Rounds the bit position up to a multiple of 8 so the record count starts
                        // on a byte boundary. Example: bit 13 becomes 16.
                        bitReader.setPosition((bitReader.getPosition() + 7) and 7.inv())
                        // Each record starts with an 8-bit offset, an 8-bit codePoint and a 32-bit
                        // entry count, and the count is capped at 128,000.
                        val glyphData = Array(bitReader.readBits(32)) {
                            val offset = bitReader.readBits(8)
                            val codePoint = bitReader.readBits(8)
                            val count2 = bitReader.readBits(32)
                            if (count2 > 128_000) return null

                            // Entries in this record are indices into the glyph vectors, so their
                            // width comes from glyphCount. Example: 1000 glyphs give
                            // ceil(log2(2000)) = 11 bits.
                            val keyBits = ceil(ln(2.0 * glyphCount) / ln(2.0)).toInt()

                            val offsets = FloatArray(count2 * 3)
                            val configs = FloatArray(count2 * 2)
                            var prevEncodedIndex = 0
                            repeat(count2) { j ->
                                val encodedIndex = bitReader.readBits(keyBits)
                                // Unlike the vector table, each record uses one delta chain shared
                                // by all of its entries.
                                prevEncodedIndex = ((encodedIndex shr 1) xor -(encodedIndex and 1)) + prevEncodedIndex
                                if (prevEncodedIndex < 0 || prevEncodedIndex >= glyphCount) return null
                                // Each selected 5-float vector is split: its first three floats go
                                // to offsets and its last two go to configs.
                                val offsetBase = j * 3
                                val vectorBase = prevEncodedIndex * 5
                                offsets[offsetBase] = vectors[vectorBase]
                                offsets[offsetBase + 1] = vectors[vectorBase + 1]
                                offsets[offsetBase + 2] = vectors[vectorBase + 2]
                                val configBase = j * 2
                                val configVectorBase = prevEncodedIndex * 5
                                configs[configBase] = vectors[configVectorBase + 3]
                                configs[configBase + 1] = vectors[configVectorBase + 4]
                            }
                            GlyphData(
                                offset,
                                codePoint,
                                offsets,
                                configs,
                            )
                        }
                        tables.add(FontTable(glyphData))
                    }
                }
                // Jumps to the declared block end however many bits the mesh decoder used, which
                // is also how blocks with other tags are skipped whole.
                source.setPosition(blockEnd)
            }
            return tables
        }

        /**
         * Moves preferred options to the front of the list. Each preference is matched by the part
         * of the id before '#', and singleOrNull means a preference matching zero or several
         * options adds nothing. Unmatched options keep their original order after them. Example:
         * options [a#1, b, c] with preferences [c, a] give [c, a#1, b]. A repeated preference,
         * such as [c, c], makes c appear twice.
         */
        @JvmStatic
        fun filterAuthOptions(authSchemePreference: List<AuthSchemePreference>, authOptions: List<AuthOption>): List<AuthOption> {
            val preferredOptions = ArrayList<AuthOption>()

            authSchemePreference.forEach { pref ->
                val prefixPreferred = pref.id.substringBefore('#')

                authOptions.singleOrNull { opt ->
                    opt.id.substringBefore('#') == prefixPreferred
                }?.let { op ->
                    preferredOptions.add(op)
                }
            }

            val nonPreferredOptions = authOptions.filterNot(preferredOptions::contains)
            return preferredOptions + nonPreferredOptions
        }

        /**
         * Opens a struct over the EncodedData and IpAddress descriptors and writes EncodedData
         * only when it is non-null, so a null value yields an empty struct.
         */
        @JvmStatic
        fun serializeInput(serializer: Serializer, input: AuthInput) {
            val kind = SerialKind.STRING
            val encodedData = FieldDescriptor(kind, setOf<FieldTrait>(JsonSerialName("EncodedData")), 0)
            val ipAddress = FieldDescriptor(kind, setOf<FieldTrait>(JsonSerialName("IpAddress")), 0)
            val struct = serializer.beginStruct(ObjectDescriptor(Builders.descriptorPair(encodedData, ipAddress)))
            val value = input.encodedData
            if (value != null) {
                struct.field(encodedData, value)
            }
            struct.endStruct()
        }

        /**
         * A CollectionInfo property set on the node is used as given, as non-hierarchical.
         * Otherwise, for a selectable group, the children carrying Selected are counted and laid
         * out as one row or one column according to isSingleColumn. Example: three such children
         * side by side give 1 row and 3 columns. With no such children, no collection info is set.
         */
        @JvmStatic
        fun applyCollectionInfo(node: SemanticsNode, wrapper: AccessibilityNodeInfoWrapper) {
            val nodeInfo = wrapper.info
            val provided = node.config().props.get(SemanticsProperties.CollectionInfo) as CollectionDimensions?
            if (provided != null) {
                nodeInfo.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        provided.rowCount,
                        provided.columnCount,
                        false,
                        0,
                    ),
                )
            } else {
                val containers = ArrayList<SemanticsNode>()
                val inferred = node.config().props.get(SemanticsProperties.SelectableGroup)
                if (inferred != null) {
                    val children = SemanticsNode.children(4, node)
                    for (i in 0 until children.size) {
                        val child = children[i]
                        if (child.config().props.contains(SemanticsProperties.Selected)) {
                            containers.add(child)
                        }
                    }
                }
                if (containers.isNotEmpty()) {
                    val isVerticalScrolling = isSingleColumn(containers)
                    nodeInfo.setCollectionInfo(
                        AccessibilityNodeInfo.CollectionInfo.obtain(
                            if (isVerticalScrolling) 1 else containers.size,
                            if (isVerticalScrolling) containers.size else 1,
                            false,
                            0,
                        ),
                    )
                }
            }
        }

        /**
         * For a Selected node whose parent is a selectable group, finds its position among the
         * parent's Selected children by counting those placed earlier. It reports that count as a
         * column index in a single row or a row index in a single column, matching
         * applyCollectionInfo. Example: in a horizontal group of three, the third node gets row 0
         * and column 2.
         */
        @JvmStatic
        fun applyCollectionItemInfo(node: SemanticsNode, wrapper: AccessibilityNodeInfoWrapper) {
            if (node.config().props.get(SemanticsProperties.CollectionItemInfo) != null) {
                throw ClassCastException()
            }
            node.parent()?.let { parent ->
                if (parent.config().props.get(SemanticsProperties.SelectableGroup) != null) {
                    val parentRange = parent.config().props.get(SemanticsProperties.CollectionInfo) as CollectionDimensions?
                    if (parentRange == null || (parentRange.rowCount >= 0 && parentRange.columnCount >= 0)) {
                        if (node.config().props.contains(SemanticsProperties.Selected)) {
                            val containers = ArrayList<SemanticsNode>()
                            var precedingCount = 0
                            val children = SemanticsNode.children(4, parent)
                            for (i in 0 until children.size) {
                                val child = children[i]
                                if (child.config().props.contains(SemanticsProperties.Selected)) {
                                    containers.add(child)
                                    // Only strictly smaller place orders count, so the node itself
                                    // and any ties are excluded from the preceding count.
                                    if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        precedingCount++
                                    }
                                }
                            }
                            if (containers.isNotEmpty()) {
                                val isVerticalScrolling = isSingleColumn(containers)
                                val rowIndex = if (isVerticalScrolling) 0 else precedingCount
                                val columnIndex = if (isVerticalScrolling) precedingCount else 0
                                // Passes the node's Selected value as the selected flag, or false
                                // when it is absent.
                                val selected = node.config().props.get(SemanticsProperties.Selected)
                                wrapper.setCollectionItemInfo(
                                    CollectionItemInfoCompat.obtain(
                                        (selected ?: false) as Boolean,
                                        rowIndex,
                                        1,
                                        columnIndex,
                                        1
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
