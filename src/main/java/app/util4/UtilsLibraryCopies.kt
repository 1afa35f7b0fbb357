// Functions moved unchanged out of Utils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.util4

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.billing2.GoogleSource
import app.billing2.PlanFlags
import app.billing2.UserDetails
import app.dispatch2.AppNavController
import app.identity2.NameValue
import app.identity2.NameValueBuilder
import app.identity2.StsServiceException
import app.logging.ClientOptions
import app.logging.LogModeFlag
import app.navigation2.AppDestinations
import app.navigation2.HomeGraphRoute
import app.navigation2.NavigationRoute
import auth.AuthSchemeOption
import calls.ServiceCall
import com.launchdarkly.sdk.android.z0_2
import app.model.BasicPlan
import common.CustomPlan
import app.model.FreePlan
import common.Plan
import common.StructDescriptors
import config.SigV4Keys
import core.TagReader
import coroutinestart.CoroutineStarts
import credentials.CredentialsBuilder
import document.Document
import document.EmptyDocument
import dump.RequestDumps
import endpoints.Partition
import endpoints.PartitionConfig
import errors.ErrorAttributes
import errors.ErrorInfo
import events.ComposeEventPayload
import factories.DocumentFactory
import failures.DeserializeFailures
import futures.FutureState
import futures.ListenerNode
import futures.WaiterNode
import generators.GeneratorIterator
import handlers.Handler
import http.RequestBuilder
import lazyinit.LazyMode
import lazyinit.LazyValue
import lazyinit.PublicationLazy
import lazyinit.SynchronizedLazy
import lazyinit.UninitializedValue
import lazyinit.UnsafeLazy
import logs.LevelLogger
import logs.LogLevel
import matching.MatchState
import app.player.Severity as MemoryPressure
import model.StsCredentials
import navhost.NavHostFunctions
import network.ConnectionPool
import operation.OperationContext
import paint.PaintScope
import paintfn.PaintCallback
import platform.DefaultPlatformProvider
import platform.OsFamily
import platform.PlatformProvider
import process.ProcessExecution
import regexplatform.RegexHelper
import retry.DefaultJitter
import retry.RetryStrategy
import retry.Sizing
import runtime.CoroutineLoggers
import serde.FieldDescriptor
import serde.FieldKinds
import serde.FieldTrait
import storage.KeyValueStore
import storageconfig.StoreCodecs
import storageconfig.WritePolicy
import support.DescriptorSupport
import tags.TagValues
import text.GroupCollection
import text.NamedGroup
import time.TimeFormat
import time.Timestamp
import transitions.Holder
import ui.UiModifier
import xml.XmlFieldName
import xml.XmlPayloadReader
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Library code the decompiler left in Utils.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object UtilsLibraryCopies {
        // Adds the two ints packed in y to the two floats packed in x
        @JvmStatic
        fun addPackedFloats(x: Long, y: Long): Long {
            // The high 32 bits of x are read as float bits and the high 32 bits of y as a plain
            // int, and the two are added as floats: a high float of 1.5f in x plus a high int of 2
            // in y gives 3.5f.
            val firstSum = java.lang.Float.intBitsToFloat((x shr 32).toInt()) + (y shr 32).toInt()
            val lastSum = java.lang.Float.intBitsToFloat((x and 0xffffffffL).toInt()) + (y and 0xffffffffL).toInt()
            // The low result is masked to 32 bits, so a negative bit pattern cannot sign-extend
            // over the high float when the two are ORed together.
            return (java.lang.Float.floatToRawIntBits(firstSum).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(lastSum).toLong() and 0xffffffffL)
        }

        // Rounds both packed floats and packs the results as ints
        @JvmStatic
        fun roundPackedFloats(pair: Long): Long {
            // roundToInt rounds ties toward positive infinity (2.5f gives 3, -2.5f gives -2) and
            // throws IllegalArgumentException on NaN.
            val firstRounded = java.lang.Float.intBitsToFloat((pair shr 32).toInt()).roundToInt()
            val lastRounded = java.lang.Float.intBitsToFloat((pair and 0xffffffffL).toInt()).roundToInt()
            // The low int is masked before the OR, so a negative result such as -2 stays in the
            // low word and leaves the high int intact.
            return ((lastRounded.toLong() and 0xffffffffL) or (firstRounded.toLong() shl 32))
        }

        // Works as a middleware step: it can dump the request before handing it to next, and after
        // the call it either logs the call as is or rebuilds the call with a new response; the log
        // mode falls back to DEFAULT when the context holds none.
        @JvmStatic
        suspend fun invokeWithHttpTrace(
            request: OperationRequest,
            next: Handler
        ): Any? {
            val logMode = request.context.getOrNull(ClientOptions.LOG_MODE) ?: LogModeFlag.DEFAULT
            val logger = CoroutineLoggers.logger(coroutineContext, "httpTraceMiddleware")
            if (logMode.isEnabled(LogModeFlag.REQUEST) || logMode.isEnabled(LogModeFlag.REQUEST_WITH_BODY)) {
                // The body goes into the dump only when REQUEST_WITH_BODY is set; REQUEST alone
                // dumps without it.
                val formattedRequest = RequestDumps.dumpRequest(
                    request.subject as RequestBuilder,
                    logMode.isEnabled(LogModeFlag.REQUEST_WITH_BODY)
                )
                logger.debug(null) { formattedRequest }
            }
            var call = next.call(request)
            // When neither response flag is set, the call is logged through toString and returned
            // without changes.
            if (!logMode.isEnabled(LogModeFlag.RESPONSE) && !logMode.isEnabled(LogModeFlag.RESPONSE_WITH_BODY)) {
                logger.debug(null) { call.toString() }
                return call
            }
            // Both values come from one call: the first replaces the call's response and the
            // second is the text that gets logged.
            val (rawResponse, formattedResponse) = z0_2.n(
                (call as ServiceCall).response,
                logMode.isEnabled(LogModeFlag.RESPONSE_WITH_BODY)
            )
            // From here on, callers receive the rebuilt call that carries rawResponse rather than
            // the original response.
            call = ServiceCall.withResponse(call as ServiceCall, rawResponse)
            logger.debug(null) { formattedResponse }
            return call
        }

        // A null payload leaves the message null, so the exception is still built, only without
        // text.
        @JvmStatic
        fun parseErrorResponse(
            context: OperationContext,
            call: ServiceCall,
            payload: ByteArray?
        ): StsServiceException {
            var errorMessage: String? = null
            if (payload != null) {
                val reader = XmlPayloadReader(payload)
                // This single-field descriptor matches only the element named message; every other
                // element is skipped.
                val messageDescriptor = FieldDescriptor(FieldKinds.STRING, setOf<FieldTrait>(XmlFieldName("message")), 0)
                val fields = StructDescriptors.openStruct(DescriptorSupport.singleFieldDescriptor(messageDescriptor), reader)
                // Skipping unknown fields keeps the reader aligned, and a null index ends the
                // loop; the last message element read wins.
                while (true) {
                    val key = fields.nextFieldIndex()
                    when {
                        key != null && key == messageDescriptor.index -> errorMessage = fields.readString()
                        key != null -> fields.skipValue()
                        else -> break
                    }
                }
            }
            val exception = StsServiceException(errorMessage)
            // Every exception built here is tagged with the Client error kind, whatever the
            // payload contained.
            exception.metadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorInfo.ErrorKind.Client)
            return exception
        }

        // Reads Name and Value elements into a builder, skips every other element, and stops when
        // the reader returns no more fields.
        @JvmStatic
        fun parseHeader(header: XmlPayloadReader): NameValue {
            val builder = NameValueBuilder()
            val nameDescriptor = FieldDescriptor(FieldKinds.STRING, setOf<FieldTrait>(XmlFieldName("Name")), 0)
            val valueDescriptor = FieldDescriptor(FieldKinds.STRING, setOf<FieldTrait>(XmlFieldName("Value")), 0)
            val fields = StructDescriptors.openStruct(StructDescriptors.twoFieldDescriptor(nameDescriptor, valueDescriptor), header)
            while (true) {
                val key = fields.nextFieldIndex()
                when {
                    key != null && key == nameDescriptor.index -> {
                        builder.name = fields.readString()
                    }
                    key != null && key == valueDescriptor.index -> {
                        builder.value = fields.readString()
                    }
                    key != null -> fields.skipValue()
                    else -> break
                }
            }
            // A missing Name becomes an empty string, while a missing Value stays null.
            if (builder.name == null) {
                builder.name = ""
            }
            return NameValue(builder)
        }

        // Reads child tags until nextTag returns null. A read failure on a known tag is wrapped
        // with a message naming the expected type and rethrown by getOrThrow, so one bad field
        // aborts the whole parse.
        @JvmStatic
        fun parseCredentials(reader: TagReader): StsCredentials {
            val builder = CredentialsBuilder()
            while (true) {
                val field = reader.nextTag() ?: break
                when (field.tagName()) {
                    "SessionToken" -> {
                        var result = runCatching { TagValues.tryData(field) }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            result = DeserializeFailures.failure("expected (string: `com.amazonaws.sts#tokenType`)", error)
                        }
                        builder.sessionToken = result.getOrThrow()
                    }
                    "AccessKeyId" -> {
                        var result = runCatching { TagValues.tryData(field) }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            result = DeserializeFailures.failure("expected (string: `com.amazonaws.sts#accessKeyIdType`)", error)
                        }
                        builder.accessKeyId = result.getOrThrow()
                    }
                    "Expiration" -> {
                        // The format is fixed at ISO_8601, so only the fromIso8601 branch runs;
                        // the when still lists every TimeFormat so that it stays exhaustive.
                        val format = TimeFormat.ISO_8601
                        var result = runCatching { TagValues.tryData(field) }.mapCatching { text ->
                            when (format) {
                                TimeFormat.ISO_8601_CONDENSED,
                                TimeFormat.ISO_8601_CONDENSED_DATE,
                                TimeFormat.ISO_8601_FULL,
                                TimeFormat.ISO_8601 -> Timestamp.fromIso8601(text)
                                TimeFormat.RFC_5322 -> Timestamp.fromRfc5322(text)
                                TimeFormat.EPOCH_SECONDS -> Timestamp.fromEpochSeconds(text)
                            }
                        }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            result = DeserializeFailures.failure("expected (timestamp: `com.amazonaws.sts#dateType`)", error)
                        }
                        builder.expiration = result.getOrThrow()
                    }
                    "SecretAccessKey" -> {
                        var result = runCatching { TagValues.tryData(field) }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            result = DeserializeFailures.failure("expected (string: `com.amazonaws.sts#accessKeySecretType`)", error)
                        }
                        builder.secretAccessKey = result.getOrThrow()
                    }
                }
                // drop runs for every tag, including unrecognized ones, so the reader moves past
                // the tag's remaining content before asking for the next.
                field.drop()
            }
            // Absent fields fall back to empty strings and a zero epoch timestamp, so
            // StsCredentials never receives a null.
            if (builder.accessKeyId == null) {
                builder.accessKeyId = ""
            }
            if (builder.expiration == null) {
                builder.expiration = Timestamp.ofEpoch(0, 0L)
            }
            if (builder.secretAccessKey == null) {
                builder.secretAccessKey = ""
            }
            if (builder.sessionToken == null) {
                builder.sessionToken = ""
            }
            return StsCredentials(builder)
        }

        // The whole command goes to the shell as one argument after cmd.exe /C on Windows or sh -c
        // elsewhere, so the shell does the splitting and quoting. A PlatformProvider that is not a
        // DefaultPlatformProvider throws ClassCastException.
        @JvmStatic
        suspend fun runShellCommand(
            command: String,
            platform: PlatformProvider,
            timeoutMillis: Long,
            maxOutputSize: Long
        ): Any? {
            val args = ArrayList<String>()
            when ((platform as DefaultPlatformProvider).osInfo().family) {
                OsFamily.Windows -> {
                    args.add("cmd.exe")
                    args.add("/C")
                }
                else -> {
                    args.add("sh")
                    args.add("-c")
                }
            }
            args.add(command)
            // The process runs on the IO dispatcher so that its blocking wait does not hold the
            // caller's thread; the output limit is passed before the timeout, and the result is
            // returned as ProcessExecution.run produces it.
            return withContext(Dispatchers.IO) {
                ProcessExecution.run(args, maxOutputSize, timeoutMillis)
            }
        }

        @JvmStatic
        fun matchNamedGroup(matchResult: GroupCollection, name: String): NamedGroup? {
            // The collection's source must be a MatchState whose matcher is a
            // java.util.regex.Matcher; otherwise the casts throw ClassCastException.
            return RegexHelper.implementation.namedGroup(((matchResult.source as MatchState).matcher as Matcher), name)
        }

        @Composable
        @JvmStatic
        fun AppNavHost(
            navController: AppNavController,
            modifier: UiModifier = UiModifier,
            requestNotificationsPermission: Boolean,
            startDestination: NavigationRoute = HomeGraphRoute,
        ) {
            // remember keeps one Holder across recompositions, so the handler references passed
            // below keep pointing at the same instance.
            val holder = remember { Holder() }
            // The two nulls fill positional parameters, and the trailing lambda registers every
            // destination, passing the permission flag along.
            NavHostFunctions.navHost(
                navController,
                startDestination,
                modifier,
                null,
                null,
                holder::handleZeroCreditsPurchaseClick,
                holder::handleYearlyUpgradeClick,
                holder::handleTransactionHistoryClick,
                holder::handleManageSubscriptionClick,
            ) { graph ->
                AppDestinations.register(graph, navController, requestNotificationsPermission)
            }
        }

        // Builds fixed UserDetails on FreePlan. Because the plan is compared with itself,
        // isDifferentPlan and hasPendingChange are false and isSamePlan is true, which makes
        // canChangePlan false; isAtLeastBasic depends only on FreePlan.rank against
        // BasicPlan.rank.
        @JvmStatic
        fun createSampleUserDetails(): UserDetails {
            val plan: Plan = FreePlan
            val isDifferentPlan = plan != plan
            val isSamePlan = plan == plan
            val source = GoogleSource
            val canChangePlan = !isSamePlan && plan != CustomPlan && source == source
            val hasPendingChange = plan != plan
            val isAtLeastBasic = plan.rank.compareTo(BasicPlan.rank) >= 0
            val flags = PlanFlags(isDifferentPlan, canChangePlan, hasPendingChange, isAtLeastBasic)
            return UserDetails(
                "id", null, "userId", null, 0, 0, 0, 0, emptyList(), plan, null, false, null, null,
                source, null, null, null, null, false, flags
            )
        }

        @JvmStatic
        fun getMemoryPressure(context: Context): MemoryPressure? {
            // Returns null when the system service is not an ActivityManager; otherwise fills a
            // fresh MemoryInfo.
            val memInfo = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.run {
                ActivityManager.MemoryInfo()
                    .also { getMemoryInfo(it) }
            } ?: return null
            // Example: availMem of 1 GB out of a totalMem of 4 GB gives (1 - 0.25) * 100 = 75,
            // which maps to MODERATE.
            val percentageUsed = ((1 - memInfo.availMem / memInfo.totalMem.toDouble()) * 100).roundToInt()
            return when {
                // The system lowMemory flag wins over the percentage, so a low-memory state is
                // CRITICAL even at a low usage figure.
                memInfo.lowMemory -> MemoryPressure.CRITICAL
                percentageUsed > 85 -> MemoryPressure.HIGH
                percentageUsed > 70 -> MemoryPressure.MODERATE
                else -> MemoryPressure.NORMAL
            }
        }

        @JvmStatic
        fun codePointAt(index: Int, text: String): Int {
            if (index < 0 || index >= text.length) {
                throw IndexOutOfBoundsException()
            }
            val c1 = text[index]
            return when {
                Character.isHighSurrogate(c1) && index + 1 < text.length -> {
                    val c2 = text[index + 1]
                    if (Character.isLowSurrogate(c2)) Character.toCodePoint(c1, c2) else c1.code
                }
                else -> c1.code
            }
        }

        @JvmStatic
        fun codePointBefore(index: Int, text: String): Int {
            if (index - 1 < 0 || index - 1 >= text.length) {
                throw IndexOutOfBoundsException()
            }
            val c2 = text[index - 1]
            return when {
                Character.isLowSurrogate(c2) && index - 2 >= 0 -> {
                    val c1 = text[index - 2]
                    if (Character.isHighSurrogate(c1)) Character.toCodePoint(c1, c2) else c2.code
                }
                else -> c2.code
            }
        }

        @JvmStatic
        fun createAsyncHolder(block: suspend GeneratorIterator.() -> Unit): GeneratorIterator {
            val asyncHolder = GeneratorIterator()
            // The coroutine is created but not started and is stored in nextStep, with asyncHolder
            // as both receiver and completion, so no part of block runs until the holder resumes
            // nextStep.
            asyncHolder.nextStep = CoroutineStarts.createUnintercepted(block, asyncHolder, asyncHolder)
            return asyncHolder
        }

        // The identity and size checks come first as shortcuts, then each key of base is compared
        // with the same key in found.
        @JvmStatic
        fun bundlesEqual(base: Bundle, found: Bundle): Boolean {
            if (base === found) {
                return true
            }
            if (base.size() != found.size()) {
                return false
            }
            val paramKeys = base.keySet()
            // A return false inside forEach leaves bundlesEqual at once, while return@forEach only
            // moves on to the next key.
            paramKeys.forEach { key ->
                val value = base.get(key)
                val otherValue = found.get(key)
                // This also covers two null values and two references to the same instance.
                if (value === otherValue) {
                    return@forEach
                }
                if (value == null || otherValue == null) {
                    return false
                }
                // Arrays need content checks because their equals compares references, and nested
                // Bundles are compared by recursion.
                if (value is Bundle && otherValue is Bundle) {
                    if (!bundlesEqual(value, otherValue)) {
                        return false
                    }
                } else if (value is Array<*> && otherValue is Array<*>) {
                    // contentDeepEquals also compares nested arrays inside object arrays by
                    // content.
                    if (!value.contentDeepEquals(otherValue)) {
                        return false
                    }
                } else if (value is ByteArray && otherValue is ByteArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value is ShortArray && otherValue is ShortArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value is IntArray && otherValue is IntArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value is LongArray && otherValue is LongArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value is FloatArray && otherValue is FloatArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value is DoubleArray && otherValue is DoubleArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value is CharArray && otherValue is CharArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value is BooleanArray && otherValue is BooleanArray) {
                    if (!value.contentEquals(otherValue)) {
                        return false
                    }
                } else if (value != otherValue) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun bundleHashCode(bundle: Bundle): Int {
            // Folds each key as acc * 31 + hash of value, with the same content rules as
            // bundlesEqual and 0 for null; one key holding the Int 5 gives 31 * 1 + 5 = 36.
            val result = bundle.keySet().fold(1) { acc, key ->
                (acc * 31) + (when (val value = bundle.get(key)) {
                    is Bundle -> bundleHashCode(value)
                    is Array<*> -> value.contentDeepHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    else -> value?.hashCode() ?: 0
                })
            }
            return result
        }

        @JvmStatic
        fun createStorage(context: Context): KeyValueStore {
            return KeyValueStore(context, KeyValueStore.DEFAULT_FORMAT, StoreCodecs.STANDARD, WritePolicy.DEFAULT)
        }

        @JvmStatic
        fun createRetryStrategy(
            maxRetries: Int,
            baseDelay: Sizing
        ): RetryStrategy<Any?> {
            // Each strategy gets its own new DefaultJitter.
            return RetryStrategy(
                maxRetries,
                baseDelay,
                DefaultJitter(),
            )
        }

        @JvmStatic
        fun resolvePartitionConfig(
            regionName: String?,
            partitions: List<Partition>
        ): PartitionConfig? {
            // A null region resolves to null right away.
            regionName ?: return null
            val knownPartitionRegion = partitions.firstOrNull { partition ->
                regionName in partition.regions
            }
            if (knownPartitionRegion != null) {
                // getValue cannot throw here, because the partition was chosen for containing this
                // key; each field takes the region's own value and falls back to the partition's
                // baseConfig.
                val explicit = knownPartitionRegion.regions.getValue(regionName)
                val fallback = knownPartitionRegion.baseConfig
                return PartitionConfig(
                    explicit.name ?: fallback.name,
                    explicit.dnsSuffix ?: fallback.dnsSuffix,
                    explicit.dualStackDnsSuffix ?: fallback.dualStackDnsSuffix,
                    explicit.supportsFips ?: fallback.supportsFips,
                    explicit.supportsDualStack ?: fallback.supportsDualStack,
                    explicit.implicitGlobalRegion ?: fallback.implicitGlobalRegion,
                )
            }
            // If no partition lists the region, the first partition whose regex matches wins, then
            // the partition with the literal id below, and its baseConfig is returned without
            // merging; null only when none applies.
            val fallbackPartitionByPattern = partitions.firstOrNull { partition ->
                partition.regionRegex.matches(regionName)
            } ?: partitions.firstOrNull { it.id == "aws" }
            if (fallbackPartitionByPattern != null) {
                return fallbackPartitionByPattern.baseConfig
            }
            return null
        }

        // Bits of mask: 2 drops the signing name, 4 drops the region, 8 drops the double-encoding flag
        @JvmStatic
        fun sigV4AuthScheme(
            mask: Int,
            signingRegion: String?
        ): AuthSchemeOption {
            // With mask 0, the document holds the region if it is not blank, the signing name, and
            // DOUBLE_URI_ENCODE set to true, the negation of false.
            var disableDoubleEncoding: Boolean? = false
            val signingName: String? = if ((mask and 2) != 0) null else "sts"
            var region = signingRegion
            if ((mask and 4) != 0) {
                region = null
            }
            if ((mask and 8) != 0) {
                disableDoubleEncoding = null
            }
            // Only mask 14 (bits 2, 4 and 8) clears all three values and yields EmptyDocument;
            // with mask 4 the document holds just the signing name and the encoding flag.
            val props: Document = if (signingName == null && region == null && disableDoubleEncoding == null) {
                EmptyDocument
            } else {
                val attributes = DocumentFactory.mutableDocument()
                if (region != null && !region.isBlank()) {
                    attributes.set(SigV4Keys.SIGNING_REGION, region)
                }
                if (signingName != null && !signingName.isBlank()) {
                    attributes.set(SigV4Keys.SIGNING_SERVICE, signingName)
                }
                if (disableDoubleEncoding != null) {
                    attributes.set(SigV4Keys.DOUBLE_URI_ENCODE, !disableDoubleEncoding)
                }
                attributes
            }
            return AuthSchemeOption(
                "aws.auth#sigv4",
                props,
            )
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // digits always comes out as 1, so values are scaled by 10 and rounded to one decimal.
            val digits = 0.coerceAtLeast(1)
            val floatDigitWise = java.lang.Math.pow(10.0, digits.toDouble()).toFloat()
            // Rounds half up on the scaled value, then scales back
            val scaled = value * floatDigitWise
            val truncated = scaled.toInt()
            // Example: 2.46f scales to 24.6 and truncates to 24; the remainder 0.6 is at least
            // 0.5, so the result is 25 / 10 = 2.5, which prints as "2.5". For -2.46f the remainder
            // is -0.6, so the result is -2.4.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / floatDigitWise
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        // Bits of mask: 1 uses a width of 1, 2 and 8 use zero offsets
        @JvmStatic
        fun applyPadding(
            scope: PaintScope,
            width: Float,
            start: Long,
            end: Long,
            mask: Int
        ) {
            // Bit 4 of the mask is never checked. The two offsets are wrapped in
            // ComposeEventPayload, the third argument is always 0f, and drawAction must be a
            // PaintCallback or the cast throws.
            val resolvedWidth = if ((mask and 1) != 0) 1.0f else width
            val resolvedStart = if ((mask and 2) != 0) 0L else start
            val resolvedEnd = if ((mask and 8) != 0) 0L else end
            (scope.realBackground.drawAction as PaintCallback).invoke(
                resolvedWidth,
                ComposeEventPayload(resolvedStart),
                0f,
                ComposeEventPayload(resolvedEnd)
            )
        }

        // Fills each %s in order. Extra arguments are appended in brackets, and surplus
        // placeholders stay as literal text: ("x %s", 1, 2, 3) gives "x 1 [2, 3]", while ("a %s b
        // %s", 1) gives "a 1 b %s".
        @JvmStatic
        fun lenientFormat(
            template: String,
            vararg objs: Any?,
        ): String {
            // The starting capacity assumes about 16 characters per argument; the builder still
            // grows past that when needed.
            val builder = StringBuilder(template.length + (objs.size * 16))
            var templateStart = 0
            var i = 0
            while (i < objs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(lenientToString(objs[i]))
                // The + 2 steps past the two-character placeholder, so the next search starts
                // after it.
                templateStart = placeholderStart + 2
                i++
            }
            // The rest of the template is copied after the loop, whether the loop ended for lack
            // of arguments or of placeholders.
            builder.append(template, templateStart, template.length)
            if (i < objs.size) {
                builder.append(" [")
                builder.append(lenientToString(objs[i]))
                i++
                while (i < objs.size) {
                    builder.append(", ")
                    builder.append(lenientToString(objs[i]))
                    i++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(o: Any?): String {
            // Exceptions thrown from toString are caught, logged at WARNING under a fixed logger
            // name, and replaced with a marker of the form <class@identityHex threw
            // ExceptionClass>.
            if (o == null) {
                return "null"
            }
            return try {
                o.toString()
            } catch (e: Exception) {
                val objectToString =
                    (o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o)))
                val logger = Logger.getLogger("com.google.common.base.Strings")
                logger.logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }

        // Scales the delta down in steps of 35 before taking the final fraction
        @JvmStatic
        fun computeCapacity(expectedSize: Int, loadFactor: Int, key4Optimization: Boolean): Int {
            // loadFactor must not be zero, or the division throws ArithmeticException. Example:
            // expectedSize 1000, loadFactor 4, no key4Optimization gives tableSize 500 and size
            // 625.
            val tableSize = if (key4Optimization) expectedSize / 700 else expectedSize / 2
            val size = tableSize + tableSize / loadFactor
            var next = 0
            tailrec fun reduce(size: Int, next: Int): Int {
                if (size <= 455) {
                    // With integer division this term stays below 36 for any size up to 455. For
                    // the example, 625 > 455 leads to reduce(17, 36), and 36 * 17 / 55 = 11 gives
                    // 47.
                    return 36 * size / (size + 38) + next
                }
                return reduce(size / 35, next + 36)
            }
            next = reduce(size, next)
            return next
        }

        @JvmStatic
        fun logRetryableError(
            logger: ConnectionPool,
            url: String?,
            error: String?,
            statusCode: Int,
            contentType: String?
        ): Boolean {
            // 4xx codes other than 400, 408 and 429 are not retried
            if (statusCode > 0 &&
                statusCode >= 400 &&
                statusCode < 500 &&
                statusCode != 400 &&
                statusCode != 408 &&
                statusCode != 429
            ) {
                (logger.sink as LevelLogger).log(LogLevel.ERROR, "Error {} (giving up permanently): {}", error, url)
                return false
            }
            (logger.sink as LevelLogger).logAll(LogLevel.WARN, "Error {} ({}): {}", error, contentType, url)
            return true
        }

        // Inserts the code point at index, as a surrogate pair when above 0xFFFF
        @JvmStatic
        fun appendCodePoint(
            builder: StringBuilder,
            index: Int,
            codePoint: Int
        ): Boolean {
            when {
                // A value with no bits above 16 is inserted as one char.
                codePoint shr 16 == 0 -> builder.insert(index, codePoint.toChar())
                // ushr treats negative inputs as huge values, so only 0x10000 through 0x10FFFF
                // reach this branch, and anything else returns false without inserting.
                codePoint.ushr(16) < 17 -> {
                    // Standard UTF-16 arithmetic: 56320 is 0xDC00, and 55232 is 0xD800 minus 0x40,
                    // which lets the unreduced code point be shifted directly. For 0x1F600 this
                    // gives D83D and DE00.
                    val holder = codePoint and 1023 or 56320
                    val highSurrogate = (codePoint shr 10) + 55232
                    // The low surrogate is inserted first and the high one second at the same
                    // index, so the high surrogate ends up in front.
                    builder.insert(index, holder.toChar()).insert(
                        index,
                        highSurrogate.toChar()
                    )
                }
                else -> return false
            }
            return true
        }

        @JvmStatic
        fun digitToChar(digit: Int): Char {
            // Digits 0 to 25 map to 'a' to 'z', and 26 to 35 map to '0' to '9' because 26 + 22 is
            // 48, the code of '0'; 27 gives '1', and 36 or more throws IllegalStateException.
            return when {
                digit < 26 -> digit + 'a'.code
                digit < 36 -> digit + 22
                else -> error("unexpected digit: $digit")
            }.toChar()
        }
}

/**
 * The compare-and-set hooks that Utils declared for a future's state; no class in the tree
 * implements or calls them.
 */
abstract class UtilsAbstractMembersLibraryCopies {
    abstract fun compareAndSetNode(
        node: FutureState,
        updateDesc: ListenerNode?,
        value: ListenerNode?,
    ): Boolean

    abstract fun compareAndSetValue(
        pair: FutureState,
        update: Any?,
        value: Any?,
    ): Boolean

    abstract fun compareAndSetChild(
        parentPair: FutureState,
        childUpdate: WaiterNode?,
        child: WaiterNode?,
    ): Boolean

    abstract fun onConfigChanged(
        repo: MatchState
    )

    abstract fun handleFailure(
        cause: Throwable,
    )

    abstract fun onPairUpdated(
        updatedPair: WaiterNode, 
        oldPair: WaiterNode?
    )

    abstract fun onThreadBound(
        thread: WaiterNode, 
        platformThread: Thread?
    )

}
