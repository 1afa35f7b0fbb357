/*
 * Holds unrelated static helpers in the companion of b_2, an abstract ContextHolder (its guidance
 * sources' reading of items and settings is now app.guidancesource.GuidanceSource). The helpers
 * cover several areas: tracing through android.os.Trace, with reflective fallbacks below API 29
 * that share the cached Method fields and the tag in a_4; HTTP Cache-Control parsing; and XML and
 * JSON error bodies turned into error details and exceptions. They also prune and load analytics
 * users and sessions in SQLite, convert JSON to and from plain values, build and unparcel Bundles,
 * and map credentials and credential errors. The rest decide image-generation option availability,
 * register registry entries and set up a lazy list composable. Most helpers stand alone. The
 * tracing helpers depend on D having loaded a_4, and on e and s receiving the same truncated
 * section name and cookie.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package android.support.v4.media.session

import androidx.lifecycle.ViewModelProvider
import ai.leonardo.leonardo.R
import analytics.PendingUser
import analytics.UserPropertyEntity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Trace
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListSemanticState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.billing.state.BillingPeriod
import callbacks.ObserverCallback
import collections.Attributes
import collections.emptyAttributes
import com.launchdarkly.sdk.android.z0_2
import common.Payload
import credentials.BundleCredential
import credentials.Credential
import credentials.CredentialParsingException
import credentials.PublicKeyCredential
import credentials.domerrors.DataError
import credentials.domerrors.DomError
import credentials.domerrors.InvalidStateError
import credentials.domerrors.NotAllowedError
import credentials.domerrors.NotSupportedError
import credentials.exceptions.CustomGetCredentialException
import credentials.exceptions.DomCredentialException
import credentials.exceptions.GetCredentialException
import designsystem.AppText
import app.theme.AppTheme
import errors.ErrorMetadata
import errors.ServiceException
import app.util4.ContextHolder
import app.presets.AspectRatio
import http.request.BuilderBackedHttpRequest
import http.request.HttpRequest
import http.request.HttpRequestBuilder
import http.request.RealHttpRequest
import httputil.parseSeconds
import app.editor.ImageGenerationStoreState
import app.editor.UIOptionAvailable
import app.editor.UIOptionDisabled
import app.editor.UIOptionHidden
import app.editor.UIOptionNeedsSubscription
import imagegen.schema.FieldSchema
import imagegen.schema.SchemaField
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import app.blueprints.DefaultVideoUrls
import network.HeaderEntry
import okhttp3.CacheControl
import okhttp3.Headers
import operation.ExecutionContext
import operation.HttpCall
import option.UIOption
import org.json.JSONObject
import protocol.ErrorDetails
import protocol.xml.XmlErrorDetails
import protocol.xml.deserializationFailure
import purchases.SubscriptionOffer
import registry.EntryBuilder
import registry.RegistryBuilder
import registry.RegistryViewModel
import registry.RegistryViewModelFactories
import registry.handlers.HandlerEntryBuilder
import registry.handlers.HandlerPlugin
import registry.handlers.ObserverEntryBuilder
import registry.handlers.ObserverPlugin
import registry.types.typeKeyOf
import scheduling.ObserverOptions
import sdk.ClientErrorException
import sdk.ServerErrorException
import serde.FieldDescriptor
import kotlinx.serialization.descriptors.SerialKind
import serde.deserializeStruct
import serde.json.JsonDeserializer
import app.json.JsonSerialName
import serde.objectDescriptorOf
import serde.xml.readText
import serde.xml.xmlTagReader
import telemetry.context.TelemetryContext
import telemetry.metrics.DoubleHistogram
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.DurationUnit

/** Holder of the static helpers in its companion. */
abstract class b_2 : ContextHolder {

    companion object {
        /**
         * Tag value that D reads reflectively from Trace.TRACE_TAG_APP below API 29; e and s pass
         * the same value to their reflective calls, and it stays 0 until D assigns it.
         */
        @JvmField
        var a_4: Long = 0

        /**
         * Cached Trace.isTagEnabled method; a null value is what makes D perform the lookup.
         */
        @JvmField
        var b: Method? = null

        /**
         * Cached asyncTraceBegin method, looked up by e on its first call below API 29.
         */
        @JvmField
        var c: Method? = null

        /**
         * Cached asyncTraceEnd method, looked up by s on its first call below API 29.
         */
        @JvmField
        var d: Method? = null

        /**
         * Obtains the RegistryViewModel held in the given store, creating it through the default
         * registry factory with empty creation extras. The lookup key is the fixed prefix followed
         * by the class's qualified name, so every call against one store asks for the same key. A
         * class without a qualified name, such as a local or anonymous class, is rejected with
         * IllegalArgumentException before any lookup.
         */
        @JvmStatic
        fun A(viewModelStore: ViewModelStore): RegistryViewModel {
            val factory = RegistryViewModelFactories.default
            val extras = CreationExtras.Empty
            val provider = ViewModelProvider(viewModelStore, factory, extras)
            val modelClass = RegistryViewModel::class
            val canonicalName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                modelClass
            ) as RegistryViewModel
        }

        /**
         * Returns the member under key only when it is a JSON object; a missing key, a null, an
         * array or a primitive all give null.
         */
        @JvmStatic
        fun JsonObject.B(key: String): JsonObject? = this[key] as? JsonObject

        /** Rethrows failures of the invoked method; other reflection errors are only logged. */
        @JvmStatic
        fun C(exception: Exception, methodName: String) {
            // An unchecked cause is rethrown unchanged and a checked one is wrapped in
            // RuntimeException. Anything that is not an InvocationTargetException, such as a
            // missing method or field, falls through to a verbose log line under the Trace tag,
            // and the caller carries on.
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call $methodName via reflection", exception)
        }

        /**
         * Reports whether app tracing is on. API 29 and later ask Trace.isEnabled directly; older
         * devices read the app tag constant and the hidden isTagEnabled method by reflection and
         * invoke that method with the tag.
         */
        @JvmStatic
        fun D(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                // The field and the method are loaded together on first use, so a_4 is set before
                // b becomes non-null, and later calls skip the reflective lookup.
                if (b == null) {
                    a_4 = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    b = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                val method = requireNotNull(b)
                return method.invoke(null, a_4) as Boolean
            } catch (exception: Exception) {
                // A reflection failure makes tracing count as off, unless C rethrows the invoked
                // method's own failure.
                C(exception, "isTagEnabled")
                return false
            }
        }

        /**
         * HARDWARE bitmaps exist only from API 26, so the version check comes first; a null
         * config, or any other config, gives false.
         */
        @JvmStatic
        fun E(config: Bitmap.Config?): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

        /**
         * True when no character of the string satisfies org.slf4j.helpers.k_2.s; an empty string
         * has no characters and so gives true.
         */
        @JvmStatic
        fun String.F(): Boolean =
            none { org.slf4j.helpers.k_2.s(it) }

        /**
         * Interleaves two strings character by character, taking from uncompressed first: "ace"
         * and "bd" give "abcde", and "ab" with "cd" gives "acbd".
         */
        @JvmStatic
        fun H(uncompressed: String, value: String): String {
            // uncompressed must be as long as value or exactly one character longer; any other
            // difference throws IllegalArgumentException, and the check guarantees that every
            // character of value is appended.
            require(uncompressed.length - value.length in 0..1) { "Invalid input received" }
            return StringBuilder(uncompressed.length + value.length).apply {
                for (i in uncompressed.indices) {
                    append(uncompressed[i])
                    if (value.length > i) {
                        append(value[i])
                    }
                }
            }.toString()
        }

        @JvmStatic
        fun I(headers: Headers): CacheControl {
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            var canUseHeaderValue = true
            var headerValue: String? = null
            var i = 0
            val size = headers.size
            while (i < size) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    i++
                    continue
                }
                // Walks the value one directive at a time. For "max-age=60, private" the first
                // pass reads directive max-age and parameter 60 and stops on the comma. The next
                // pass starts on that comma, yields an empty directive that matches nothing and
                // steps past it. The third pass reads " private", which is trimmed to private.
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    pos = tokenStart
                    // A directive name ends at '=', ',' or ';', or at the end of the value.
                    while (pos < value.length && !"=,;".contains(value[pos])) {
                        pos++
                    }
                    val directive = value.substring(tokenStart, pos).trim()
                    val parameter: String?
                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++ // consume ',' or ';' (or move past end of line)
                        parameter = null
                    } else {
                        pos++ // consume '='
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }
                        // A quoted parameter runs to the next double quote, so commas and
                        // semicolons inside the quotes belong to it; for max-age="60" the
                        // parameter is 60, and scanning resumes right after the closing quote.
                        if (pos < value.length && value[pos] == '"') {
                            pos++ // consume '"' open quote
                            val parameterStart = pos
                            val parameterEnd = value.indexOf('"', parameterStart).let { if (it == -1) value.length else it }
                            parameter = value.substring(parameterStart, parameterEnd)
                            pos = parameterEnd + 1 // consume '"' close quote (if necessary)
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and is trimmed,
                            // which leaves pos on that separator for the next pass to step over.
                            val parameterStart = pos
                            while (pos < value.length && !",;".contains(value[pos])) {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }
                    // Parse the directive
                    if (directive.equals("no-cache", ignoreCase = true)) {
                        noCache = true
                    } else if (directive.equals("no-store", ignoreCase = true)) {
                        noStore = true
                    } else if (directive.equals("max-age", ignoreCase = true)) {
                        // Second-valued directives go through parseSeconds with -1, the value
                        // these fields start with; max-stale alone is given Int.MAX_VALUE instead.
                        maxAgeSeconds = parseSeconds(-1, parameter)
                    } else if (directive.equals("s-maxage", ignoreCase = true)) {
                        sMaxAgeSeconds = parseSeconds(-1, parameter)
                    } else if (directive.equals("private", ignoreCase = true)) {
                        isPrivate = true
                    } else if (directive.equals("public", ignoreCase = true)) {
                        isPublic = true
                    } else if (directive.equals("must-revalidate", ignoreCase = true)) {
                        mustRevalidate = true
                    } else if (directive.equals("max-stale", ignoreCase = true)) {
                        maxStaleSeconds = parseSeconds(Int.MAX_VALUE, parameter)
                    } else if (directive.equals("min-fresh", ignoreCase = true)) {
                        minFreshSeconds = parseSeconds(-1, parameter)
                    } else if (directive.equals("only-if-cached", ignoreCase = true)) {
                        onlyIfCached = true
                    } else if (directive.equals("no-transform", ignoreCase = true)) {
                        noTransform = true
                    } else if (directive.equals("immutable", ignoreCase = true)) {
                        immutable = true
                    }
                }
                i++
            }
            if (!canUseHeaderValue) {
                headerValue = null
            }
            return CacheControl(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
                mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform,
                immutable, headerValue
            )
        }

        /**
         * Decodes an XML error body whose root is either <ErrorResponse> wrapping an error element
         * or a bare <Error>. It pulls out Code, Message (or lowercase message) and RequestId and
         * returns them as ErrorDetails.
         */
        @JvmStatic
        fun J(payload: ByteArray): ErrorDetails {
            val reader = xmlTagReader(payload)
            // Every failure inside this block, including the root-tag checks, is captured so it
            // can be routed through deserializationFailure with one message instead of escaping as
            // a raw exception.
            val result = runCatching {
                val rootName = reader.tagName()
                if (rootName != "ErrorResponse" && rootName != "Error") {
                    throw IllegalStateException("expected restXml error response with root tag of <ErrorResponse> or <Error>")
                }
                // With the wrapper root, the first child tag is taken as the error element; with a
                // bare <Error> root, the reader itself is the error element.
                val errorResponse = if (reader.tagName() == "ErrorResponse") {
                    reader.nextTag() ?: throw IllegalStateException("expected more tags after <ErrorResponse>")
                } else {
                    reader
                }
                var requestId: String? = null
                var code: String? = null
                var message: String? = null
                // When the element reached is not named Error, no fields are read here, and only
                // the RequestId scan below can fill anything.
                if (errorResponse.tagName() == "Error") {
                    while (true) {
                        val element = errorResponse.nextTag() ?: break
                        when (element.tagName()) {
                            "Message" -> message = readText(element)
                            "RequestId" -> requestId = readText(element)
                            "Code" -> code = readText(element)
                            "message" -> message = readText(element)
                        }
                        // Each child is dropped after its text is read, before the next sibling is
                        // requested.
                        element.drop()
                    }
                }
                // the request id may also follow the <Error> element
                if (requestId == null) {
                    // This scan uses the root reader, so it walks the tags remaining after the
                    // error element and keeps the last RequestId it meets.
                    while (true) {
                        val element = reader.nextTag() ?: break
                        if (element.tagName() == "RequestId") {
                            requestId = readText(element)
                        }
                    }
                }
                XmlErrorDetails(requestId, code, message)
            }
            // On failure the captured exception is handed to deserializationFailure and the result
            // of its getOrThrow becomes the details; on success the parsed XmlErrorDetails is
            // used.
            val details = result.exceptionOrNull()
                ?.let { deserializationFailure("Unable to deserialize RestXml error", it).getOrThrow() }
                ?: result.getOrThrow()
            return ErrorDetails(details.code, details.message, details.requestId)
        }

        /**
         * Prunes analytics rows in SQLite and returns the (environment_id, user_id) pairs of the
         * users it removes. None of the statements deletes the environment, user and session
         * passed in. Dates are concatenated into the SQL as epoch milliseconds, while the ids are
         * bound as arguments.
         */
        @JvmStatic
        fun K(
            db: SQLiteDatabase,
            environmentId: String,
            userId: String,
            sessionId: String,
            oneDayAgo: Date,
            twentyFourHoursAgo: Date,
        ): ArrayList<Pair<String, String>> {
            // First removes sessions whose last event is older than oneDayAgo.
            db.delete(
                "sessions",
                ("\nlast_event_date < " + oneDayAgo.time
                        + "\n    AND NOT (environment_id=? AND user_id=? AND session_id=?)\n                ").trimIndent(),
                arrayOf(environmentId, userId, sessionId),
            )
            // Then removes every other session that has no pending message, whatever its age, so
            // only the current session and sessions that still own pending_messages rows survive.
            db.delete(
                "sessions",
                "NOT (environment_id=? AND user_id=? AND session_id=?)\n    AND NOT EXISTS (\n        SELECT 1 FROM pending_messages\n        WHERE pending_messages.session_id=sessions.session_id\n            AND pending_messages.user_id=sessions.user_id\n            AND pending_messages.environment_id=sessions.environment_id\n    )",
                arrayOf(environmentId, userId, sessionId),
            )

            // Each group of users is collected by a SELECT with the same condition as the DELETE
            // that follows it, so the returned pairs match the rows deleted, provided nothing
            // writes between the two statements.
            val staleUsers = ArrayList<Pair<String, String>>()
            // Fully synced users: the user was sent, any identity was sent, no property is unsent,
            // and no session remains after the deletes above.
            db.rawQuery(
                "SELECT environment_id, user_id FROM users\n    WHERE NOT (environment_id=? AND user_id=?)\n        AND has_sent_user=1\n        AND (identity IS NULL OR has_sent_identity=1)\n        AND NOT EXISTS (\n            SELECT 1 FROM user_properties\n                WHERE users.environment_id=user_properties.environment_id\n                    AND users.user_id=user_properties.user_id\n                    AND user_properties.has_been_sent=0\n        )\n        AND NOT EXISTS (\n            SELECT 1 FROM sessions\n                WHERE users.environment_id=sessions.environment_id\n                    AND users.user_id=sessions.user_id\n        )",
                arrayOf(environmentId, userId),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    staleUsers.add(
                        Pair(
                            cursor.getString(cursor.getColumnIndexOrThrow("environment_id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("user_id")),
                        )
                    )
                }
            }
            db.delete(
                "users",
                "NOT (environment_id=? AND user_id=?)\n    AND has_sent_user=1\n    AND (identity IS NULL OR has_sent_identity=1)\n    AND NOT EXISTS (\n        SELECT 1 FROM user_properties\n            WHERE users.environment_id=user_properties.environment_id\n                AND users.user_id=user_properties.user_id\n                AND user_properties.has_been_sent=0\n    )\n    AND NOT EXISTS (\n        SELECT 1 FROM sessions\n            WHERE users.environment_id=sessions.environment_id\n                AND users.user_id=sessions.user_id\n    )",
                arrayOf(environmentId, userId),
            )

            // Old users: created before twentyFourHoursAgo and either never sent or left without
            // sessions. Users removed by the previous delete are already gone, so this query
            // cannot list them a second time.
            db.rawQuery(
                ("\nSELECT environment_id, user_id FROM users\n    WHERE NOT (environment_id=? AND user_id=?)\n        AND creation_date < "
                        + twentyFourHoursAgo.time
                        + "\n        AND (\n            has_sent_user=0\n            OR NOT EXISTS (\n                SELECT 1 FROM sessions\n                    WHERE users.environment_id=sessions.environment_id\n                        AND users.user_id=sessions.user_id\n            )\n        )\n                ").trimIndent(),
                arrayOf(environmentId, userId),
            ).use {
                while (it.moveToNext()) {
                    staleUsers.add(
                        Pair(
                            it.getString(it.getColumnIndexOrThrow("environment_id")),
                            it.getString(it.getColumnIndexOrThrow("user_id")),
                        ),
                    )
                }
            }

            db.delete(
                "users",
                ("\nNOT (environment_id=? AND user_id=?)\n    AND creation_date < " + twentyFourHoursAgo.time
                        + "\n    AND (\n        has_sent_user=0\n        OR NOT EXISTS (\n            SELECT 1 FROM sessions\n                WHERE users.environment_id=sessions.environment_id\n                    AND users.user_id=sessions.user_id\n        )\n    )\n                ").trimIndent(),
                arrayOf(environmentId, userId),
            )

            // The list is in query order, with the fully synced users first and the old ones after
            // them.
            return staleUsers
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun DoubleHistogram.L(value: Long?) {
            // Recording is a no-op here.
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun DoubleHistogram.M(
            value: Duration,
            attributes: Attributes = emptyAttributes(),
            context: TelemetryContext? = null,
        ) {
            value.toDouble(DurationUnit.SECONDS)
        }

        /** Parses `key=value`, trimming whitespace around both sides. */
        @JvmStatic
        fun String.O(): Pair<String, String> {
            // Only the first '=' splits, so " a = b=c " gives ("a", "b=c"). A string without '='
            // has a single part, and indexing parts[1] throws IndexOutOfBoundsException.
            val parts = split('=', limit = 2)
            return parts[0].trim() to parts[1].trim()
        }

        /**
         * Returns the text before the first occurrence of delimiter, or the whole string when the
         * delimiter is absent: "a;b;c".P(";") gives "a".
         */
        @JvmStatic
        fun String.P(delimiter: String): String =
            split(delimiter, limit = 2)[0]

        /**
         * Compares the offer's base plan id with the yearly plan first, then with the monthly one;
         * any other id gives null.
         */
        @JvmStatic
        fun Q(offer: SubscriptionOffer): BillingPeriod? {
            val basePlanId = offer.basePlanId
            if (basePlanId == BillingPeriod.YEARLY.basePlanId) {
                return BillingPeriod.YEARLY
            }
            if (basePlanId == BillingPeriod.MONTHLY.basePlanId) {
                return BillingPeriod.MONTHLY
            }
            return null
        }

        /**
         * Turns a request back into a mutable builder. A builder-backed request returns its
         * builder property rather than a new builder; a concrete request is copied field by field
         * into a new HttpRequestBuilder.
         */
        @JvmStatic
        fun HttpRequest.R(): HttpRequestBuilder = when (this) {
            is BuilderBackedHttpRequest -> {
                // Requests whose allowToBuilder is false refuse conversion with
                // IllegalStateException.
                check(allowToBuilder) { "This is an immutable HttpRequest that should not be converted to a builder" }
                builder
            }
            is RealHttpRequest -> {
                // The url is rebuilt part by part: scheme, host, port, path segments and trailing
                // slash, query parameters, user info and fragment.
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.method = method
                headers.forEach { name, values -> requestBuilder.headers.appendAll(name, values) }
                val urlBuilder = requestBuilder.url
                urlBuilder.scheme = url.scheme
                urlBuilder.host = url.host
                urlBuilder.port = url.port
                val pathBuilder = urlBuilder.path
                pathBuilder.b.clear()
                pathBuilder.b.addAll(url.path.segments)
                pathBuilder.a = url.path.trailingSlash
                val parameters = urlBuilder.parameters
                // Parameters are cleared before copying, and each value list is copied with
                // toMutableList, so adding values on the builder does not change the lists read
                // from the request.
                parameters.clear()
                for ((key, values) in url.parameters.values.entries) {
                    parameters[key] = values.toMutableList()
                }
                parameters.forceQuery = url.parameters.forceQuery
                urlBuilder.userInfo.userName = url.userInfo.userName
                urlBuilder.userInfo.password = url.userInfo.password
                urlBuilder.fragment = url.fragment
                requestBuilder.body = body
                trailingHeaders.forEach { name, values -> requestBuilder.trailingHeaders.appendAll(name, values) }
                requestBuilder
            }
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Reads an array of objects that each hold videoUrl and thumbnailUrl. Input that is not an
         * array gives an empty list. Entries that are not objects, or that lack either key as a
         * primitive, are skipped rather than failing the whole list.
         */
        @JvmStatic
        fun S(json: JsonElement?): List<DefaultVideoUrls> {
            if (json !is JsonArray) {
                return emptyList()
            }
            return json.mapNotNull {
                val obj = it as? JsonObject ?: return@mapNotNull null
                // Any primitive is accepted here, so a numeric value comes through as its text.
                val videoUrl = (obj["videoUrl"] as? JsonPrimitive)?.content ?: return@mapNotNull null
                val thumbnailUrl = (obj["thumbnailUrl"] as? JsonPrimitive)?.content ?: return@mapNotNull null
                DefaultVideoUrls(videoUrl, thumbnailUrl)
            }
        }

        /**
         * Keeps only the string elements of an array, dropping numbers, booleans, nulls and nested
         * structures; input that is not an array gives an empty list.
         */
        @JvmStatic
        fun T(jsonElement: JsonElement?): List<String> {
            if (jsonElement !is JsonArray) {
                return emptyList()
            }
            return jsonElement.mapNotNull { item ->
                (item as? JsonPrimitive)?.takeIf { it.isString }?.content
            }
        }

        /**
         * Caps a name at 127 characters: a 200-character input keeps its first 127, and shorter
         * input comes back unchanged. e and s pass every section name through it, so the begin and
         * end names stay identical.
         */
        @JvmStatic
        fun U(input: String): String {
            return if (input.length > 127) input.substring(0, 127) else input
        }

        /**
         * Prepares incoming extras for reading. The class loader is set first so that parcelled
         * custom types can be resolved, then the bundle is forced to unparcel. A null input gives
         * null. When unparcelling throws BadParcelableException, a message goes to
         * io.sentry.android.core.p0_2.c and null is returned.
         */
        @JvmStatic
        fun V(extra: Bundle?): Bundle? {
            if (extra == null) {
                return null
            }
            extra.setClassLoader(b_2::class.java.classLoader)
            var temp: Bundle?
            try {
                temp = extra
                // Accessing extra.isEmpty unparcels the extra if it is parcelled.
                return if (temp.isEmpty) {
                    temp
                } else {
                    extra
                }
            } catch (e: BadParcelableException) {
                io.sentry.android.core.p0_2.c("MediaSessionCompat", "Could not unparcel the data.")
                temp = null
                return temp
            }
        }

        /**
         * Finds the first header named Content-Type, ignoring case, and returns its value; gives
         * null when there is none.
         */
        @JvmStatic
        fun ArrayList<HeaderEntry>.W(): String? =
            find { it.name.equals("Content-Type", ignoreCase = true) }?.value

        /**
         * Shows the localized optional-step label in the small regular label style and the
         * tertiary content color, placed with an empty Modifier.
         */
        @Suppress("UNUSED_PARAMETER")
        @Composable
        @JvmStatic
        fun a(modifier: Modifier) {
            AppText(
                stringResource(R.string.blueprint_step_optional),
                AppTheme.typography.label.small.regular,
                AppTheme.colors.content.tertiary,
                Modifier,
            )
        }

        /**
         * Sets up a lazy list on top of LazyLayout. It remembers an item provider, a semantics
         * state and a measure policy tied to the list state, and builds the modifier chain for
         * semantics, beyond-bounds handling and item animation. It then passes that chain with the
         * scroll parameters to androidx.compose.foundation.b_2.i and gives the result to
         * LazyLayout as its modifier.
         */
        @Composable
        @JvmStatic
        fun b(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            horizontalAlignment: Alignment.Horizontal? = null,
            verticalArrangement: Arrangement.Vertical? = null,
            verticalAlignment: Alignment.Vertical? = null,
            horizontalArrangement: Arrangement.Horizontal? = null,
            content: LazyListScope.() -> Unit,
        ) {
            // Holding content in updated state lets the remembered provider read the newest
            // content lambda without being recreated on every recomposition.
            val latestContent = rememberUpdatedState(content)
            // Keyed only on state, so a new LazyListState builds a new item scope and provider
            // chain, while changes to the other parameters reuse them.
            val itemProviderLambda = remember(state) {
                val itemScope = LazyItemScopeImpl()
                itemScope.maxWidthState = mutableIntStateOf(Int.MAX_VALUE)
                itemScope.maxHeightState = mutableIntStateOf(Int.MAX_VALUE)
                // Referential equality means the interval content is rebuilt only when a different
                // content lambda instance arrives, and the provider is rebuilt only when that
                // interval content object changes.
                val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyListIntervalContent(latestContent.value)
                }
                val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyListItemProviderImpl(state, intervalContentState.value, itemScope)
                }
                // The remembered value is the getter of the derived state, so each caller reads
                // the current provider when it invokes it.
                itemProviderState::value
            }
            val semanticState = remember(state, isVertical) { LazyListSemanticState(state, isVertical) }
            val coroutineScope = rememberCoroutineScope()
            val graphicsContext = LocalGraphicsContext.current
            // Sticky items stick to the top unless a scroll capture is in progress, in which case
            // no sticky placement is passed.
            val stickyItemsPlacement =
                if (!LocalScrollCaptureInProgress.current) StickyItemsPlacement.StickToTopPlacement else null
            // The literals false and 0 sit in the key list beside the real inputs; the policy is
            // rebuilt whenever any listed input changes.
            val measurePolicy = remember(
                state, contentPadding, false, isVertical, 0, horizontalAlignment, verticalAlignment,
                horizontalArrangement, verticalArrangement, graphicsContext, stickyItemsPlacement,
            ) {
                LazyListMeasurePolicy(
                    state, isVertical, contentPadding, itemProviderLambda, verticalArrangement,
                    horizontalArrangement, coroutineScope, graphicsContext, stickyItemsPlacement,
                    horizontalAlignment, verticalAlignment,
                )
            }
            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
            // Beyond-bounds support is attached only when the user may scroll; otherwise the plain
            // Modifier is used.
            val beyondBoundsModifier = if (userScrollEnabled) {
                val beyondBoundsState = remember(state, 0) { LazyListBeyondBoundsState(state) }
                lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, orientation)
            } else {
                Modifier
            }
            // Modifier order: the caller's modifier, the state's remeasurement and await-layout
            // hooks, semantics, beyond-bounds, then the item animator.
            val layoutModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
                .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled)
                .then(beyondBoundsModifier)
                .then(state.itemAnimator.modifier)
            LazyLayout(
                itemProviderLambda,
                androidx.compose.foundation.b_2.i(
                    layoutModifier, state, orientation, overscrollEffect, userScrollEnabled,
                    flingBehavior, state.internalInteractionSource, null,
                ),
                state.prefetchState,
                measurePolicy,
            )
        }

        /**
         * Safe cast: anything that is not an object, JsonNull included, gives null.
         */
        @JvmStatic
        fun JsonElement.c(): JsonObject? = this as? JsonObject

        @JvmStatic
        fun JsonElement.d(): JsonPrimitive? {
            // JsonNull is a JsonPrimitive, so it is ruled out explicitly to make a JSON null give
            // null rather than a primitive.
            if (this is JsonNull) {
                return null
            }
            return this as? JsonPrimitive
        }

        /**
         * Starts an async trace section named by sectionName with cookie 0. API 29 and later call
         * Trace.beginAsyncSection; older devices invoke asyncTraceBegin reflectively with the tag
         * in a_4 and cache the Method in c. The matching end is s called with cookie 0 and the
         * same name, since U is applied on both sides.
         */
        @JvmStatic
        fun e(sectionName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.beginAsyncSection(U(sectionName), 0)
                return
            }
            val truncatedName = U(sectionName)
            try {
                if (c == null) {
                    c = Trace::class.java.getMethod(
                        "asyncTraceBegin",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    )
                }
                val method = requireNotNull(c)
                method.invoke(null, a_4, truncatedName, 0)
            } catch (exception: Exception) {
                C(exception, "asyncTraceBegin")
            }
        }

        /**
         * Builds a Bundle from key/value pairs, choosing the typed put method from each value's
         * runtime type; a type that matches no branch throws IllegalArgumentException naming its
         * class and key.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun f(vararg pairs: Pair<String, Any?>) =
            Bundle(pairs.size).apply {
                // Branch order matters. Boxed primitives and Bundle are tested before the broader
                // Serializable and Parcelable branches they also belong to, so an Int uses putInt
                // and a Bundle uses putBundle. A null value is stored through putString, so the
                // key exists with a null entry.
                pairs.forEach { (key, value) ->
                    when (value) {
                        null -> putString(key, null)
                        is Boolean    -> putBoolean(key, value)
                        is Byte       -> putByte(key, value)
                        is Char       -> putChar(key, value)
                        is Double     -> putDouble(key, value)
                        is Float      -> putFloat(key, value)
                        is Int        -> putInt(key, value)
                        is Long       -> putLong(key, value)
                        is Short      -> putShort(key, value)
                        is Bundle     -> putBundle(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)

                        is BooleanArray -> putBooleanArray(key, value)
                        is ByteArray    -> putByteArray(key, value)
                        is CharArray    -> putCharArray(key, value)
                        is DoubleArray  -> putDoubleArray(key, value)
                        is FloatArray   -> putFloatArray(key, value)
                        is IntArray     -> putIntArray(key, value)
                        is LongArray    -> putLongArray(key, value)
                        is ShortArray   -> putShortArray(key, value)

                        is Array<*> -> {
                            // Object arrays are dispatched on their declared component type, not
                            // on their elements. An Array<String> goes to putStringArray because
                            // String is checked before CharSequence, while an Array<Any> holding
                            // strings fails every check and throws.
                            val elementType = value.javaClass.componentType!!
                            when {
                                Parcelable::class.java.isAssignableFrom(elementType) ->
                                    putParcelableArray(key, value as Array<Parcelable>)
                                String::class.java.isAssignableFrom(elementType) ->
                                    putStringArray(key, value as Array<String>)
                                CharSequence::class.java.isAssignableFrom(elementType) ->
                                    putCharSequenceArray(key, value as Array<CharSequence>)
                                // Arrays of other Serializable types are stored whole as one
                                // Serializable value.
                                Serializable::class.java.isAssignableFrom(elementType) ->
                                    putSerializable(key, value as Serializable)
                                else -> throw IllegalArgumentException(
                                    "Illegal value array type ${elementType.canonicalName} for key \"$key\"")
                            }
                        }

                        is Serializable -> putSerializable(key, value)
                        is IBinder      -> putBinder(key, value)

                        is Size -> putSize(key, value)

                        is SizeF -> putSizeF(key, value)

                        else -> throw IllegalArgumentException("Illegal value type " +
                            "${value.javaClass.canonicalName} for key \"$key\"")
                    }
                }
            }

        /**
         * Resolves the state of a schema-driven option. A field missing from the fields the schema
         * offers for this store state gives null, which is distinct from hidden. Otherwise hidden
         * wins over an upgrade requirement, which wins over disabled, and a disabled option
         * carries the caller's disabledReason.
         */
        @JvmStatic
        fun h(
            field: SchemaField,
            schema: FieldSchema,
            storeState: ImageGenerationStoreState,
            disabledReason: Payload,
        ): UIOption<*, *>? {
            // Both progress messages are passed to io.sentry.config.a_2.s before and after the
            // schema lookup.
            io.sentry.config.a_2.s("Checking if '${field.key}' exists in schema")

            if (!schema.fieldsFor(storeState).contains(field)) {
                return null
            }

            val result = schema.stateOf(field, storeState)
            val isHidden = result.isHidden
            val upgradeRequired = result.access.upgradeRequired
            val disabled = result.isDisabled
            io.sentry.config.a_2.s("Schema result - hidden: $isHidden, disabled: $disabled, upgradeRequired: $upgradeRequired")

            return when {
                result.isHidden -> UIOptionHidden
                upgradeRequired -> UIOptionNeedsSubscription
                disabled        -> UIOptionDisabled(disabledReason)
                else            -> UIOptionAvailable
            }
        }

        /**
         * Registers a handler entry. The HandlerPlugin is fetched from the registry's plugins by
         * its type key, the four hooks are set on the entry builder, and the built entry is
         * appended to entries. The value stored under that key must be a HandlerPlugin for the
         * cast to succeed.
         */
        @JvmStatic
        fun RegistryBuilder.i(
            type: KClass<*>,
            metadata: Map<*, *>,
            preHook: Function1<*, *>,
            postHook: Function1<*, *>,
            errorHook: Function1<*, *>,
            completionHook: Function1<*, *>,
            handler: Function2<*, *, *>,
        ) {
            val registry = plugins
            val plugin = registry.get(typeKeyOf(HandlerPlugin::class.java)) as HandlerPlugin
            val entry = HandlerEntryBuilder(plugin, type, metadata, handler)
            entry.preHook = preHook
            entry.postHook = postHook
            entry.errorHook = errorHook
            entry.completionHook = completionHook
            entries.add(entry.build())
        }

        /**
         * Reports whether a JSON tree contains a reference keyword, meaning an object key named
         * $ref, $dynamicRef or $recursiveRef at any depth. The search stops at the first hit;
         * primitives, nulls and a null argument give false.
         */
        @JvmStatic
        fun j(element: JsonElement?): Boolean {
            if (element is JsonObject) {
                if (element.containsKey("\$ref") || element.containsKey("\$dynamicRef") ||
                    element.containsKey("\$recursiveRef")
                ) {
                    return true
                }
                return element.values.any { j(it) }
            }
            if (element is JsonArray) {
                return element.any { j(it) }
            }
            return false
        }

        @JvmStatic
        fun k(message: String, lineNumber: Int?): String {
            val location = " on line $lineNumber."
            return message + location +
                " See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html for file format details."
        }

        /**
         * Checks an exclusive end index: toIndex equal to size passes, and one more throws
         * IndexOutOfBoundsException. Negative values are not checked here.
         */
        @JvmStatic
        fun m(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Turns a credential bundle into a Credential according to its type. Password data is
         * wrapped directly. Public-key data needs the registration response JSON.
         * Digital-credential data needs a response JSON string that is non-empty and parses as a
         * JSON object. A missing key, bad JSON or an unknown type ends as
         * CredentialParsingException and falls back to a generic BundleCredential that keeps data
         * and type.
         */
        @JvmStatic
        fun n(data: Bundle, type: String): Credential {
            try {
                when (type) {
                    "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> return BundleCredential(data)
                    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> try {
                        val registrationResponseJson =
                            data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON")!!
                        return PublicKeyCredential(data, registrationResponseJson)
                    } catch (e: Exception) {
                        throw CredentialParsingException()
                    }
                    "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> try {
                        val responseJson = data.getString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON")!!
                        // The returned credential holds a fresh bundle with only the response
                        // JSON, not the other entries of data.
                        val bundle = Bundle()
                        bundle.putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", responseJson)
                        val credential = BundleCredential(bundle, "androidx.credentials.TYPE_DIGITAL_CREDENTIAL")
                        // Valid JSON returns at once. An empty string, or one that JSONObject
                        // rejects, falls through to the throw, which the catch below turns into
                        // the fallback path.
                        if (responseJson.isNotEmpty()) {
                            try {
                                JSONObject(responseJson)
                                return credential
                            } catch (e: Exception) {
                                // invalid JSON is rejected below
                            }
                        }
                        throw IllegalArgumentException("responseJson must not be empty, and must be a valid JSON")
                    } catch (e: Exception) {
                        throw CredentialParsingException()
                    }
                    else -> throw CredentialParsingException()
                }
            } catch (e: CredentialParsingException) {
                // Unrecognized or malformed data falls back to a generic credential.
                val credential = BundleCredential(data, type)
                // An empty type can match none of the named branches, so it always reaches this
                // point and throws IllegalArgumentException instead of producing a credential.
                require(type.isNotEmpty()) { "type should not be empty" }
                return credential
            }
        }

        /**
         * Maps a get-credential error type string to an exception. Each known type is the
         * public-key DOM exception prefix, a slash and a DOM error name, and yields
         * UIOption.domExceptionOf with the matching error, the message and the fallback. Any other
         * type, including a known error name under a different prefix, becomes
         * CustomGetCredentialException carrying message and type.
         */
        @JvmStatic
        fun o(type: String, message: String?): GetCredentialException {
            try {
                // The fallback is created once before matching and is shared by every branch.
                val fallback = DomCredentialException(DomError(22), null)
                val exception: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        UIOption.domExceptionOf(DomError(0), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        UIOption.domExceptionOf(DomError(1), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        UIOption.domExceptionOf(DomError(2), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        UIOption.domExceptionOf(DataError(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        UIOption.domExceptionOf(DomError(3), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        UIOption.domExceptionOf(DomError(4), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        UIOption.domExceptionOf(DomError(5), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        UIOption.domExceptionOf(DomError(6), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        UIOption.domExceptionOf(DomError(7), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        UIOption.domExceptionOf(DomError(8), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        UIOption.domExceptionOf(InvalidStateError(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        UIOption.domExceptionOf(DomError(9), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        UIOption.domExceptionOf(DomError(10), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        UIOption.domExceptionOf(DomError(11), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        UIOption.domExceptionOf(NotAllowedError(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        UIOption.domExceptionOf(DomError(12), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        UIOption.domExceptionOf(DomError(13), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        UIOption.domExceptionOf(NotSupportedError(), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        UIOption.domExceptionOf(DomError(14), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        UIOption.domExceptionOf(DomError(15), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        UIOption.domExceptionOf(DomError(16), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        UIOption.domExceptionOf(DomError(17), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        UIOption.domExceptionOf(DomError(18), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        UIOption.domExceptionOf(DomError(19), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        UIOption.domExceptionOf(DomError(20), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        UIOption.domExceptionOf(DomError(21), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        UIOption.domExceptionOf(DomError(22), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        UIOption.domExceptionOf(DomError(23), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        UIOption.domExceptionOf(DomError(24), message, fallback)
                    else -> throw CredentialParsingException()
                }
                return exception as GetCredentialException
            } catch (e: CredentialParsingException) {
                return CustomGetCredentialException(message, type)
            }
        }

        /**
         * Builds a server error from an optional JSON body by reading only its top-level message
         * string; other fields are skipped, and a null payload leaves message null. The exception
         * is tagged with the Server error type in its metadata.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun p(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerErrorException {
            var message: String? = null
            if (payload != null) {
                val deserializer = JsonDeserializer(payload)
                val messageDescriptor = FieldDescriptor(SerialKind.String, setOf(JsonSerialName("message")), 0)
                val struct = deserializeStruct(objectDescriptorOf(messageDescriptor), deserializer)
                // findNextFieldIndex gives the descriptor index for message, null at the end of
                // the object, and any other value for unknown fields, which are skipped so that
                // the reader moves on to the next field.
                loop@ while (true) {
                    when (struct.findNextFieldIndex()) {
                        messageDescriptor.index -> message = struct.deserializeString()
                        null -> break@loop
                        else -> struct.skipValue()
                    }
                }
            }
            val exception = ServerErrorException(message)
            exception.errorMetadata.attributes.set(ErrorMetadata.ErrorType, ServiceException.ErrorType.Server)
            return exception
        }

        /**
         * Same parsing as p, but the result is a ClientErrorException tagged with the Client error
         * type.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun q(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClientErrorException {
            var message: String? = null
            if (payload != null) {
                val deserializer = JsonDeserializer(payload)
                val messageDescriptor = FieldDescriptor(SerialKind.String, setOf(JsonSerialName("message")), 0)
                val struct = deserializeStruct(objectDescriptorOf(messageDescriptor), deserializer)
                loop@ while (true) {
                    when (struct.findNextFieldIndex()) {
                        messageDescriptor.index -> message = struct.deserializeString()
                        null -> break@loop
                        else -> struct.skipValue()
                    }
                }
            }
            val exception = ClientErrorException(message)
            exception.errorMetadata.attributes.set(ErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
            return exception
        }

        /**
         * Registers an observer entry the same way i registers handlers: the ObserverPlugin is
         * looked up by its type key and the built entry is appended to entries. The stored plugin
         * must be an ObserverPlugin for the cast to succeed.
         */
        @JvmStatic
        fun RegistryBuilder.r(
            type: KClass<*>,
            metadata: Map<*, *>,
            callback: ObserverCallback,
            options: ObserverOptions,
        ) {
            val registry = plugins
            val plugin = registry.get(typeKeyOf(ObserverPlugin::class.java)) as ObserverPlugin
            val entry: EntryBuilder = ObserverEntryBuilder(plugin, type, metadata, callback, options)
            entries.add(entry.build())
        }

        /**
         * Ends the async section started by e; the cookie and the truncated name must match the
         * begin call, and e always uses cookie 0. Older devices invoke asyncTraceEnd reflectively
         * and cache the Method in d.
         */
        @JvmStatic
        fun s(cookie: Int, sectionName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.endAsyncSection(U(sectionName), cookie)
                return
            }
            val truncatedName = U(sectionName)
            try {
                if (d == null) {
                    d = Trace::class.java.getMethod(
                        "asyncTraceEnd",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    )
                }
                val method = requireNotNull(d)
                method.invoke(null, a_4, truncatedName, cookie)
            } catch (exception: Exception) {
                C(exception, "asyncTraceEnd")
            }
        }

        /**
         * Loads every stored user with its session ids and properties and turns each into a
         * PendingUser that records what still has to be sent. That is the user when hasSentUser is
         * false, the identity when one exists and has not been sent, only the unsent properties,
         * and all session ids as strings. Users come back in query order.
         */
        @JvmStatic
        fun v(db: SQLiteDatabase): ArrayList<PendingUser> {
            val usersById = LinkedHashMap<Pair<String, String>, analytics.UserEntity>()
            val sessionsIdsById = LinkedHashMap<Pair<String, String>, List<Long>>()
            val usersProperties = LinkedHashMap<Pair<String, String>, ArrayList<UserPropertyEntity>>()

            // The LEFT JOIN keeps users without sessions; group_concat then yields NULL for them,
            // which becomes an empty list below.
            db.rawQuery(
                "SELECT users.*,\n    group_concat(session_id) AS session_ids\nFROM users\nLEFT JOIN sessions\nON users.environment_id=sessions.environment_id\n    AND users.user_id=sessions.user_id group by users.environment_id, users.user_id;",
                arrayOf(),
            ).use {
                while (it.moveToNext()) {
                    val userEntity = Payload.userFromCursor(it)
                    val sessionIdsIdx = it.getColumnIndexOrThrow("session_ids")
                    var sessionIds: List<Long> = emptyList()
                    if (!it.isNull(sessionIdsIdx)) {
                        val sessionIdsValue: String = it.getString(sessionIdsIdx)
                        // session_ids is comma-separated: "3,7" becomes [3, 7] here and ["3", "7"]
                        // in the PendingUser.
                        sessionIds = sessionIdsValue.split(",").map(String::toLong)
                    }
                    val key = Pair(userEntity.environmentId, userEntity.userId)
                    usersById[key] = userEntity
                    sessionsIdsById[key] = sessionIds
                }
            }

            // Properties are grouped by their (environment_id, user_id) pair; groups whose key is
            // absent from usersById are never read by the loop below.
            db.rawQuery(
                "SELECT users.environment_id,\n    users.user_id,\n    user_properties.*\nFROM users\nINNER JOIN user_properties\nON users.environment_id=user_properties.environment_id\n    AND users.user_id=user_properties.user_id;",
                arrayOf(),
            ).use {
                while (it.moveToNext()) {
                    val userProperty = z0_2.r(it)
                    val userWithProperty = Pair(userProperty.environmentId, userProperty.userId)
                    if (!usersProperties.containsKey(userWithProperty)) {
                        usersProperties[userWithProperty] = ArrayList()
                    }
                    usersProperties[userWithProperty]!!.add(userProperty)
                }
            }

            val pendingUsers = ArrayList<PendingUser>()
            // A user without properties gets an empty map, and when two unsent properties share a
            // key, associate keeps the later one.
            for ((key, userEntity) in usersById) {
                val sessions = sessionsIdsById[key] ?: emptyList()
                val userProperties = usersProperties[key] ?: emptyList()
                pendingUsers.add(
                    PendingUser(
                        userEntity.environmentId,
                        userEntity.userId,
                        userEntity.identity,
                        !userEntity.hasSentUser,
                        userEntity.identity != null && !userEntity.hasSentIdentity,
                        userProperties
                            .filter { !it.hasBeenSent }
                            .associate { it.key to it.value },
                        sessions.map { it.toString() },
                    )
                )
            }
            return pendingUsers
        }

    }
}
