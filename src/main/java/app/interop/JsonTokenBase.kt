/*
 * Defines an abstract base whose integer kind selects the variant, and a companion of static
 * helpers that share no state with one another. An instance turns its createBuilder result into a
 * LogResult through build and wrapResult. For kind 4 it names JSON tokens in toString. The
 * companion helpers each take their inputs as arguments and return a result: Sentry reports for
 * HTTP error responses, error and credential exception mapping, ARN and URI path parsing, GraphQL
 * variable serialization, packed layout constraints, text ellipsis padding and parent activity
 * lookup. The only shared data are four public static reflection caches.
 */
package app.interop

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.activity.HostActivity
import app.analytics.events2.PurchaseRevenueEvent
import app.analytics.events2.PurchaseType
import app.arn.Arn
import app.arnbuilder.ArnBuilder
import app.buffers.DataBuffer
import app.callbacks.CallbackWrapper
import app.clienterrors.ClientErrorException
import app.clientfaults.ClientFaultException
import app.credentialdom.DomErrorFactory
import app.credentialparsing.CredentialParsingException
import app.credentials.CreateCredentialCancellationException
import app.credentials.CreateCredentialCustomException
import app.credentials.CreateCredentialException
import app.credentials.CreateCredentialInterruptedException
import app.credentials.CreateCredentialNoCreateOptionException
import app.credentials.CreateCredentialProviderConfigurationException
import app.credentials.CreateCredentialUnknownException
import app.credentials.CreateCredentialUnsupportedException
import app.credentials.GetCredentialCancellationException
import app.credentials.GetCredentialCustomException
import app.credentials.GetCredentialException
import app.credentials.GetCredentialInterruptedException
import app.credentials.GetCredentialProviderConfigurationException
import app.credentials.GetCredentialUnknownException
import app.credentials.GetCredentialUnsupportedException
import app.credentials.NoCredentialException
import app.descriptors.ObjectDescriptors
import app.errormetadata.ErrorMetadata
import app.errormetadata.ServiceError
import app.execution.ExecutionContext
import app.graphql.CustomScalarAdapters
import app.graphql.Executable
import app.hilt.HiltViewModelFactory
import app.http.Headers
import app.http.HttpUrl
import app.http.RequestBody
import app.http.Response
import app.httpcalls.HttpCall
import app.json.BooleanToken
import app.json.JsonBeginArrayToken
import app.json.JsonBeginToken
import app.json.JsonDeserializer
import app.json.JsonEndArrayToken
import app.json.JsonEndDocumentToken
import app.json.JsonEndToken
import app.json.JsonNullToken
import app.json.JsonSerialName
import app.json.NameToken
import app.json.NumberToken
import app.json.StringToken
import app.jsonwriters.MapWriter
import app.jsonwriters.StreamJsonWriter
import app.layoutunits.ConstraintsHelpers
import app.layoutunits.Preconditions
import app.logging.LogBuilder
import app.logging.LogEvent
import app.logging.LogResult
import app.measure.MeasuredItem
import app.model.GenerationState
import app.operationdata.OperationVariables
import app.pathdefaults.PathDefaults
import app.paths.UriPath
import app.serde.FieldDescriptor
import app.serde.FieldTrait
import app.serde.SerialKind
import app.session.ExportSerializer
import app.sources.ByteSource
import app.structs.StructReading
import app.util4.ContextHolder
import io.sentry.e5_2
import io.sentry.exception.SentryHttpClientException
import io.sentry.i1_2
import io.sentry.k0_2
import io.sentry.n2_2
import io.sentry.o2

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random

import timber.log.Timber

/**
 * Shared base class; [kind] selects the variant. Variant 4 describes JSON tokens.
 */
abstract class JsonTokenBase(@JvmField val kind: Int) : ContextHolder, BuilderSource {
    /**
     * Subclasses supply both halves. The builder's output is cast to LogEvent, so a builder that
     * produces any other type fails here with ClassCastException before wrapResult runs.
     */
    override fun build(): Any = wrapResult(createBuilder().build() as LogEvent)

    /**
     * By default every GenerationState is accepted. A subclass has to override this to reject one.
     */
    open fun accepts(snapshot: GenerationState): Boolean = true

    /**
     * For kind 4, the stateless tokens are matched by equality with their singleton objects, and
     * the tokens that carry a value are matched by type and print that value. For example, a
     * NameToken with value id prints as Name(id). A kind-4 instance that matches no branch throws
     * NoWhenBranchMatchedException. Every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> when {
                this == JsonBeginArrayToken -> "BeginArray"
                this == JsonEndArrayToken -> "EndArray"
                this == JsonBeginToken -> "BeginObject"
                this == JsonEndToken -> "EndObject"
                this is NameToken -> "Name(" + this.value + ')'
                this is StringToken -> "String(" + this.value + ')'
                this is NumberToken -> "Number(" + this.value + ')'
                this is BooleanToken -> "Bool(" + this.value + ')'
                this == JsonNullToken -> "Null"
                this == JsonEndDocumentToken -> "EndDocument"
                else -> throw NoWhenBranchMatchedException()
            }
            else -> super.toString()
        }
    }

    abstract fun handleValue(value: String)

    abstract fun createBuilder(): LogBuilder

    abstract fun wrapResult(result: LogEvent): LogResult

    companion object {
        /**
         * Nullable Boolean, so it has three states: null until something assigns it, then true or
         * false.
         */
        @JvmField
        var sAvailable: Boolean? = null
        /**
         * Public mutable static fields shared by every instance and caller. Nothing in this class
         * reads or writes them.
         */
        @JvmField
        var sCachedMethod: Method? = null
        @JvmField
        var sCachedFallbackMethod: Method? = null
        @JvmField
        var sCachedConstructor: Constructor<*>? = null

        /**
         * Shifts right by offset, then masks with 0x1f, so the result is always in 0..31. For
         * example, raw 864 (binary 1101100000) with offset 5 gives 27.
         */
        @JvmStatic
        fun extractBitField(raw: Int, offset: Int): Int = (raw shr offset) and 0x1f

        /**
         * packedSize holds two 32-bit values in one Long. The Vertical orientation reads the low
         * half and every other orientation reads the high half.
         */
        @JvmStatic
        fun getMainAxisSize(state: MeasuredItem, orientation: ExportSerializer): Int {
            val size = state.packedSize
            // The low half is masked with 0xffff_ffffL before toInt, and the high half is shifted
            // down by 32. For packed 0x00000064_000000C8, vertical gives 200 and horizontal gives
            // 100.
            return if (orientation == ExportSerializer.Vertical) (size and 0xffff_ffffL).toInt() else (size shr 32).toInt()
        }

        // Reports an HTTP client error response to Sentry together with request and response details.
        @JvmStatic
        fun recordHttpEvent(
            scopes: i1_2,
            request: com.google.crypto.tink.internal.u_2,
            response: Response,
        ) {
            val responseHeaders = response.headers
            // Derived from the request URL. Its three parts fill okReq.a, okReq.c and okReq.j
            // below.
            val urlDetails = io.sentry.util.b_2.x((request.c as HttpUrl).url, scopes.a().dataCollectionResolver)

            val mechanism = io.sentry.protocol.p_2()
            mechanism.a = "SentryOkHttpInterceptor"
            val statusCode = response.code
            // The exception is created only to be captured. It is never thrown, and the status
            // code appears only in its message.
            val throwable = SentryHttpClientException("HTTP Client Error with status code: $statusCode")
            val m = io.sentry.exception.a_2(mechanism, throwable, Thread.currentThread(), true)
            val r = e5_2(m)
            // The hint carries the raw request and response under the fixed keys okHttp:request
            // and okHttp:response, alongside the event.
            val req_hint = k0_2()
            req_hint.c(request, "okHttp:request")
            req_hint.c(response, "okHttp:response")

            val okReq = io.sentry.protocol.s_2()
            okReq.a = urlDetails.a
            okReq.c = urlDetails.b
            okReq.j = urlDetails.c
            val requestHeaders = request.d as Headers
            // Only the Cookie header's value goes into this field. The helper also receives the
            // options from scopes.a().
            okReq.e = io.sentry.util.c_2.b(scopes.a(), requestHeaders.get("Cookie"))
            okReq.b = request.b as String
            val requestHeaderMap: LinkedHashMap<String, String>?
            if (scopes.a().dataCollectionResolver.b()) {
                val allHeaders = LinkedHashMap<String, String>()
                val size = requestHeaders.size()
                for (i in 0 until size) {
                    // Headers with the same name overwrite each other in the map, so the last
                    // value for a name wins.
                    allHeaders[requestHeaders.name(i)] = requestHeaders.value(i)
                }
                val hFilters = scopes.a().dataCollectionResolver.a.dataCollection.g.a as o2?
                    ?: o2(n2_2.DENY_LIST, arrayOf<String>().toList())
                requestHeaderMap = LinkedHashMap(io.sentry.util.d_2.c(allHeaders, hFilters))
            } else {
                requestHeaderMap = filterHeaders(scopes, requestHeaders)
            }
            okReq.f = io.sentry.util.b_2.w(requestHeaderMap)
            // A content length of -1 means unknown for OkHttp bodies. The size is recorded only
            // when a body exists and its length is known.
            val requestBodyLength: Long? = (request.e as RequestBody?)?.contentLength()
            // The wrapper holds okReq and is invoked with the body length.
            val setRequestBodySize = CallbackWrapper(11, okReq)
            if (requestBodyLength != null && requestBodyLength != -1L) {
                setRequestBodySize.invoke(requestBodyLength)
            }

            val okRes = io.sentry.protocol.t_2()
            // The response record stores only the Set-Cookie value, passed through the same
            // options from scopes.a().
            okRes.a = io.sentry.util.c_2.c(scopes.a(), responseHeaders.get("Set-Cookie"))
            val allowHeaders: LinkedHashMap<String, String>?
            if (scopes.a().dataCollectionResolver.b()) {
                val allHeaders = LinkedHashMap<String, String>()
                val size = responseHeaders.size()
                for (i in 0 until size) {
                    allHeaders[responseHeaders.name(i)] = responseHeaders.value(i)
                }
                val hFilters = scopes.a().dataCollectionResolver.a.dataCollection.g.b as o2?
                    ?: o2(n2_2.DENY_LIST, arrayOf<String>().toList())
                allowHeaders = LinkedHashMap(io.sentry.util.d_2.c(allHeaders, hFilters))
            } else {
                allowHeaders = filterHeaders(scopes, responseHeaders)
            }
            okRes.b = io.sentry.util.b_2.w(allowHeaders)

            okRes.c = statusCode
            val responseBodyLength: Long? = response.body?.contentLength()
            // A callback that holds okRes. It is invoked only with a known body length, as with
            // the request.
            val setResponseBodySize = io.sentry.apollo4.b_2(okRes, 1)
            if (responseBodyLength != null && responseBodyLength != -1L) {
                setResponseBodySize.invoke(responseBodyLength)
            }
            // The request and response must both be attached before the final scopes call, so the
            // event passed along is complete.
            r.d = okReq
            r.b.u(okRes)
            scopes.w(r, req_hint)
        }

        @JvmStatic
        fun filterHeaders(scopes: i1_2, headers: Headers): LinkedHashMap<String, String>? {
            // When isSendDefaultPii is off, the result is null rather than an empty map, so the
            // caller stores no header map at all.
            if (!scopes.a().isSendDefaultPii) {
                return null
            }
            val result = LinkedHashMap<String, String>()
            val size = headers.size()
            for (i in 0 until size) {
                val name = headers.name(i)
                // Header names are uppercased with Locale.ROOT before the set lookup, so the match
                // does not depend on the device locale. Headers whose names are in that set are
                // dropped. The surviving headers keep their original casing and order.
                if (!io.sentry.util.d_2.a.contains(name.uppercase(Locale.ROOT))) {
                    result[name] = headers.value(i)
                }
            }
            return result
        }

        @JvmStatic
        fun createPurchaseRevenueEvent(
            productId: String?,
            planId: String?,
            type: PurchaseType?,
            orderTime: Long?,
            orderId: String?,
        ): PurchaseRevenueEvent? {
            // The key is the (productId, planId) pair. Nulls take part in the key just like other
            // values, and a pair with no entry in the price table gives null.
            val priceCents = (PurchaseRevenueEvent.usdListPricesCents as Map<*, *>)[Pair(productId, planId)] as Int?
            if (priceCents != null) {
                // Cents become dollars by dividing by 100.0. A list price of 499 is sent as 4.99.
                return PurchaseRevenueEvent(productId, planId, type, priceCents / 100.0, orderTime, orderId)
            }
            Timber.i("No USD list price for $productId:$planId, so purchase_revenue is not sent")
            return null
        }

        @Composable
        @JvmStatic
        fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): HiltViewModelFactory? {
            // An owner without a default factory gets null, and the context is never inspected.
            // Because this is composable and reads LocalContext.current, it must be called during
            // composition.
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                var context = LocalContext.current
                val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
                // Walks the baseContext chain of ContextWrapper layers until it finds a
                // HostActivity. If the chain ends first, the exception reports the last context
                // reached.
                while (context is ContextWrapper) {
                    if (context is HostActivity) {
                        return HiltViewModelFactory.createInternal(context, delegateFactory)
                    }
                    context = context.baseContext
                }
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                )
            }
            return null
        }

        @JvmStatic
        fun deserializeClientError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClientErrorException {
            var message: String? = null
            if (payload != null) {
                // Only the message field is described. The loop reads it whenever its index comes
                // up, skips the value of any other field, and stops when findNextFieldIndex
                // returns null. If message appears twice, the last value wins. A null payload
                // leaves the message null.
                val deserializer = JsonDeserializer(payload)
                val kind = SerialKind.STRING
                val traits = setOf<FieldTrait>(JsonSerialName("message"))
                val messageField = FieldDescriptor(kind, traits, 0)
                val fields = StructReading.deserializeStruct(ObjectDescriptors.withField(messageField), deserializer)
                while (true) {
                    val index = fields.findNextFieldIndex()
                    val messageIndex = messageField.index
                    if (index == null || index != messageIndex) {
                        if (index != null) {
                            fields.skipValue()
                            continue
                        }
                        break
                    }
                    message = fields.deserializeString()
                }
            }
            val exception = ClientErrorException(message)
            // The exception is tagged with ErrorType.Client, so it can be classified without
            // checking its class.
            exception.sdkErrorMetadata.attributes.set(ErrorMetadata.ERROR_TYPE, ServiceError.ErrorType.Client)
            return exception
        }

        @JvmStatic
        fun deserializeClientFault(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClientFaultException {
            var message: String? = null
            if (payload != null) {
                // The parsing is identical to deserializeClientError: only message is read, other
                // fields are skipped, and the last occurrence wins.
                val deserializer = JsonDeserializer(payload)
                val kind = SerialKind.STRING
                val traits = setOf<FieldTrait>(JsonSerialName("message"))
                val messageField = FieldDescriptor(kind, traits, 0)
                val fields = StructReading.deserializeStruct(ObjectDescriptors.withField(messageField), deserializer)
                while (true) {
                    val index = fields.findNextFieldIndex()
                    val messageIndex = messageField.index
                    if (index == null || index != messageIndex) {
                        if (index != null) {
                            fields.skipValue()
                            continue
                        }
                        break
                    }
                    message = fields.deserializeString()
                }
            }
            val exception = ClientFaultException(message)
            // Although this is a fault exception, it is tagged with the same Client error type as
            // deserializeClientError.
            exception.sdkErrorMetadata.attributes.set(ErrorMetadata.ERROR_TYPE, ServiceError.ErrorType.Client)
            return exception
        }

        @JvmStatic
        fun shouldSample(): Boolean = Random.nextInt(100) == 0

        @JvmStatic
        fun parseArn(arn: String): Arn {
            // The limit of 6 keeps any further colons inside the resource. For example,
            // arn:aws:s3:::bucket/key:v splits into six parts, with bucket/key:v as the resource.
            // Input with fewer than five colons fails the size check.
            val uri = arn.split(':', limit = 6)
            if (uri.size != 6) {
                throw IllegalArgumentException("Malformed ARN ($arn) does not have the expected number of components")
            }
            if (uri[0] != "arn") {
                throw IllegalArgumentException("Malformed ARN - does not start with `arn:`")
            }
            if (uri[1].isBlank()) {
                throw IllegalArgumentException("Malformed ARN - no AWS partition specified")
            }
            if (uri[2].isBlank()) {
                throw IllegalArgumentException("Malformed ARN - no AWS service specified")
            }
            val builder = ArnBuilder()
            builder.partition = uri[1]
            builder.service = uri[2]
            // A blank region or account becomes null, so a global ARN such as the S3 example above
            // has neither.
            builder.region = uri[3].ifBlank { null }
            builder.accountId = uri[4].ifBlank { null }
            builder.resource = uri[5]
            // The partition, service and resource are checked on the builder before Arn is
            // constructed. Every failure surfaces as IllegalArgumentException.
            val partition = builder.partition as String?
            if (partition == null || partition.isBlank()) {
                throw IllegalArgumentException("ARN partition must not be null or blank")
            }
            val service = builder.service as String?
            if (service == null || service.isBlank()) {
                throw IllegalArgumentException("ARN service must not be null or blank")
            }
            if (builder.resource as String? == null) {
                throw IllegalArgumentException("ARN resource must not be null")
            }
            return Arn(builder)
        }

        // Skips an optional "//authority" part after [start] and returns the text up to the query or fragment.
        @JvmStatic
        fun parseAuthority(start: Int, uriString: String): String {
            val length = uriString.length
            var pathStart: Int
            // start is the index just before the possible double slash, typically the scheme's
            // colon. The length check keeps start + 2 inside the string.
            if (length > start + 2 && uriString[start + 1] == '/' && uriString[start + 2] == '/') {
                pathStart = start + 3
                // The authority ends at a forward slash or a backslash. If a query or fragment
                // mark comes first, there is no path and the result is empty.
                while (pathStart < length) {
                    val c = uriString[pathStart]
                    if (c == '#' || c == '?') {
                        return ""
                    }
                    if (c == '/' || c == '\\') {
                        break
                    }
                    pathStart++
                }
            } else {
                // Without a double slash, the path begins right after start.
                pathStart = start + 1
            }
            var pathEnd = pathStart
            while (pathEnd < length) {
                val c = uriString[pathEnd]
                if (c == '#' || c == '?') {
                    break
                }
                pathEnd++
            }
            return uriString.substring(pathStart, pathEnd)
        }

        @JvmStatic
        fun toCreateCredentialException(sequence: CharSequence?, type: String): CreateCredentialException {
            // Known type strings map one-to-one to specific exceptions that carry the original
            // message sequence.
            return when (type) {
                "android.credentials.CreateCredentialException.TYPE_USER_CANCELED" -> CreateCredentialCancellationException(sequence)
                "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> CreateCredentialUnsupportedException(sequence)
                "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> CreateCredentialProviderConfigurationException(sequence)
                "android.credentials.CreateCredentialException.TYPE_UNKNOWN" -> CreateCredentialUnknownException(sequence)
                "android.credentials.CreateCredentialException.TYPE_INTERRUPTED" -> CreateCredentialInterruptedException(sequence)
                "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS" -> CreateCredentialNoCreateOptionException(sequence)
                else -> if (type.startsWith("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                    // For types with the DOM exception prefix, the full type string and the
                    // message text go to DomErrorFactory. A CredentialParsingException from that
                    // step falls back to a custom exception that keeps both the message and the
                    // type.
                    val message = sequence?.toString()
                    try {
                        if (!type.contains("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                            throw CredentialParsingException()
                        }
                        DomErrorFactory.createFrom(type, message)
                    } catch (e: CredentialParsingException) {
                        CreateCredentialCustomException(message, type)
                    }
                } else CreateCredentialCustomException(sequence, type)
            }
        }

        @JvmStatic
        fun toGetCredentialException(sequence: CharSequence?, type: String): GetCredentialException {
            // Known get-credential types map one-to-one to exceptions. Any unmatched type ends as
            // GetCredentialCustomException, which keeps the raw type.
            return when (type) {
                "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> GetCredentialUnknownException(sequence)
                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> GetCredentialUnsupportedException(sequence)
                "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> GetCredentialInterruptedException(
                    sequence
                )
                "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> GetCredentialCancellationException(
                    sequence
                )
                "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> NoCredentialException(
                    sequence
                )
                "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> GetCredentialProviderConfigurationException(
                    sequence
                )
                else -> if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                    // DOM exception types go, with the message text, to b_2.o. If that throws
                    // CredentialParsingException, a custom exception is returned instead.
                    val message = sequence?.toString()
                    try {
                        if (!type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                            throw CredentialParsingException()
                        }
                        android.support.v4.media.session.b_2.o(type, message)
                    } catch (e: CredentialParsingException) {
                        GetCredentialCustomException(message, type)
                    }
                } else GetCredentialCustomException(sequence, type)
            }
        }

        @JvmStatic
        fun toVariablesJson(
            spec: Executable,
            customScalarAdapters: CustomScalarAdapters,
        ): String {
            // The begin, serialize, end order is required: the variables are written as fields of
            // one enclosing object, and the buffer is read only after that object is closed. Null
            // variables are written with withNulls set to false.
            val buffer = DataBuffer()
            val writer = StreamJsonWriter(buffer)
            writer.beginObject()
            spec.serializeVariables(writer, customScalarAdapters, false)
            writer.endObject()
            return buffer.readUtf8()
        }

        @JvmStatic
        fun toVariablesMap(
            spec: Executable,
            adapters: CustomScalarAdapters,
            withNulls: Boolean,
        ): OperationVariables {
            // The MapWriter builds an in-memory tree instead of text. The call order is the same
            // as in toVariablesJson.
            val writer = MapWriter()
            writer.beginObject()
            spec.serializeVariables(writer, adapters, withNulls)
            writer.endObject()
            // check throws IllegalStateException if serialization produced no root. The root is
            // then cast to a string-keyed map without further checks.
            check(writer.hasRoot)
            val tree = writer.root as Map<String, Any?>
            return OperationVariables(1, tree)
        }

        // Rebuilds the value from its two float halves.
        @JvmStatic
        fun swapFloatPairBits(bits: Long): Long {
            // The low 32 bits become the first float and the high 32 bits the second. Unlike
            // floatToIntBits, floatToRawIntBits does not collapse NaNs into one canonical pattern.
            val low = java.lang.Float.intBitsToFloat((bits and 0xffff_ffffL).toInt())
            val high = java.lang.Float.intBitsToFloat((bits shr 32).toInt())
            // The low half is masked after toLong so its sign bit cannot spread into the high
            // half. Without the mask, negative zero (0x80000000) would become 0xFFFFFFFF80000000.
            return (java.lang.Float.floatToRawIntBits(low).toLong() and 0xffff_ffffL) or
                (java.lang.Float.floatToRawIntBits(high).toLong() shl 32)
        }

        // Rebuilds the value from its two float halves.
        @JvmStatic
        fun repackFloatPair(bits: Long): Long {
            // Uses the same low and high split as swapFloatPairBits: the low word is read first
            // and stays in the low word.
            val low = java.lang.Float.intBitsToFloat((bits and 0xffff_ffffL).toInt())
            val high = java.lang.Float.intBitsToFloat((bits shr 32).toInt())
            return (java.lang.Float.floatToRawIntBits(low).toLong() and 0xffff_ffffL) or
                (java.lang.Float.floatToRawIntBits(high).toLong() shl 32)
        }

        @JvmStatic
        fun getBufferSize(source: ByteSource): Long = source.buffer().size

        @JvmStatic
        fun skipBytes(source: ByteSource, byteCount: Long): Long {
            // request asks the source to buffer up to byteCount bytes. Only what is actually
            // buffered is skipped, so a request for 100 with 40 available skips and returns 40,
            // and an exhausted source returns 0.
            source.request(byteCount)
            val available = Math.min(byteCount, getBufferSize(source))
            source.buffer().skip(available)
            return available
        }

        // Keeps the height and limits the width to the bits the height leaves free.
        @JvmStatic
        fun computeBufferSizeA(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Int.MAX_VALUE means unbounded. Bounded heights are clamped to 262142, and an
            // unbounded max height falls back to the min height when choosing the tier.
            var maxAllowed = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            val size = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            // The larger the height, the smaller the width limit: below 8191 the limit is 262142,
            // below 32767 it is 65534, below 65535 it is 32766, and from there up it is 8190. For
            // example, a max height of 10000 caps width at 65534, so minWidth 70000 becomes 65534,
            // while an unbounded maxWidth stays unbounded.
            if (size >= 8191) {
                if (size < 32767) {
                    maxAllowed = 65534
                } else if (size < 65535) {
                    maxAllowed = 32766
                } else {
                    if (size >= 262143) {
                        ConstraintsHelpers.invalidConstraint(size)
                    }
                    maxAllowed = 8190
                }
            }
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else Int.MAX_VALUE
            return ConstraintsHelpers.createConstraints(Math.min(maxAllowed, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        // Keeps the width and limits the height to the bits the width leaves free.
        @JvmStatic
        fun computeBufferSizeB(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // This mirrors computeBufferSizeA with the axes swapped. The width picks the tier, and
            // the height is capped by the same thresholds.
            var maxAllowed = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val size = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (size >= 8191) {
                if (size < 32767) {
                    maxAllowed = 65534
                } else if (size < 65535) {
                    maxAllowed = 32766
                } else {
                    if (size >= 262143) {
                        ConstraintsHelpers.invalidConstraint(size)
                    }
                    maxAllowed = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else Int.MAX_VALUE
            return ConstraintsHelpers.createConstraints(clampedMinWidth, clampedMaxWidth, Math.min(maxAllowed, minHeight), clampedMaxHeight)
        }

        @JvmStatic
        fun exactBufferSize(width: Int, height: Int): Long {
            // Both sides must be non-negative. Constraints are then fixed, with min equal to max
            // on each axis, so width 100 and height 50 allow only 100 by 50.
            if (!((height >= 0) and (width >= 0))) {
                Preconditions.throwIllegalArgumentException("width and height must be >= 0")
            }
            return ConstraintsHelpers.fixedConstraints(width, width, height, height)
        }

        @JvmStatic
        fun appendPathSegment(baseUrl: UriPath?, newSegment: String): UriPath {
            // Without a base, the result is just a slash followed by the segment.
            if (baseUrl == null) {
                val path: String? = "/$newSegment"
                val defaultValue = PathDefaults.DEFAULT
                if (path == null) {
                    return UriPath.NONE
                }
                if (path.length == 0) {
                    return UriPath.EMPTY
                }
                return UriPath(path, defaultValue)
            }
            val basePath = baseUrl.path() ?: ""
            // Avoids a doubled or missing separator: /api with v1 and /api/ with v1 both give
            // /api/v1. An empty or null base path gives /v1.
            val newPath: String? = if (basePath.isEmpty()) {
                "/$newSegment"
            } else if (basePath[basePath.length - 1] == '/') {
                basePath + newSegment
            } else {
                "$basePath/$newSegment"
            }
            val defaultValue = PathDefaults.DEFAULT
            if (newPath == null) {
                return UriPath.NONE
            }
            if (newPath.length == 0) {
                return UriPath.EMPTY
            }
            return UriPath(newPath, defaultValue)
        }

        @JvmStatic
        fun getEllipsizedLeftPadding(layout: Layout, lineIndex: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(lineIndex)
            // Only ellipsized left-to-right lines whose left edge has moved past zero are
            // adjusted. Every other line gets 0.
            if (layout.getEllipsisCount(lineIndex) > 0 && layout.getParagraphDirection(lineIndex) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(lineIndex)
                // Measures from the line's left edge to where the ellipsis begins. Adding the
                // ellipsis glyph's width gives the width actually drawn.
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                return when (layout.getParagraphAlignment(lineIndex)) {
                    // Example: width 300, lineLeft -20, ellipsis start at x 230 and a glyph width
                    // of 10 give a drawn width of 260. Centered lines get 40 / 2 + 20 = 40, and
                    // other alignments get 40 + 20 = 60.
                    Layout.Alignment.ALIGN_CENTER -> (layout.width - ellipsizedWidth) / 2.0f + abs(lineLeft)
                    else -> (layout.width - ellipsizedWidth) + abs(lineLeft)
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun getEllipsizedRightPadding(layout: Layout, lineIndex: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(lineIndex) > 0) {
                val paragraphDirection = layout.getParagraphDirection(lineIndex)
                // This is the right-to-left counterpart of the left padding. It applies only when
                // the line's right edge passes the layout width.
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(lineIndex)) {
                    val lineStart = layout.getLineStart(lineIndex)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart)
                    val ellipsisOffset = layout.getLineRight(lineIndex) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                    // The result is negative, shifting the line left. Example: width 300,
                    // lineRight 320, ellipsis start at x 70 and a glyph width of 10 give a drawn
                    // width of 260. Non-centered lines get -20 - 40 = -60, and centered lines get
                    // -20 - 20 = -40.
                    return when (layout.getParagraphAlignment(lineIndex)) {
                        Layout.Alignment.ALIGN_CENTER ->
                            (layout.width - layout.getLineRight(lineIndex)) - (layout.width - ellipsizedWidth) / 2.0f
                        else ->
                            (layout.width - layout.getLineRight(lineIndex)) - (layout.width - ellipsizedWidth)
                    }
                }
            }
            return 0.0f
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntent(context: Context, name: ComponentName): Intent? {
            // The parent name is resolved inside the child's package. A child with no declared
            // parent yields null.
            val parentName = getParentActivityName(context, name) ?: return null
            val parent = ComponentName(name.packageName, parentName)
            // A parent with no parent of its own is a root activity, so it is launched as a main,
            // launcher-category intent. Any other parent gets a plain intent with only its
            // component set.
            if (getParentActivityName(context, parent) == null) {
                return Intent.makeMainActivity(parent)
            }
            return Intent().setComponent(parent)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            // The flag value passed to getActivityInfo depends on the SDK level. An unknown
            // component throws NameNotFoundException to the caller.
            val activityInfo = context.packageManager
                .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
            // The parent declared in the manifest attribute takes precedence. The support-library
            // meta-data entry is the fallback.
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData = activityInfo.metaData ?: return null
            val string = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A meta-data value that starts with a dot is relative to the calling context's
            // package name. For example, .Main becomes pkg.Main when the package is pkg.
            if (string[0] == '.') {
                return context.packageName + string
            }
            return string
        }
    }
}
