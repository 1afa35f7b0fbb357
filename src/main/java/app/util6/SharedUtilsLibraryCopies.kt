// Functions moved unchanged out of SharedUtils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.
package app.util6
import android.media.MediaMetadataRetriever
import android.os.Build
import android.view.Display
import app.apierrors.ErrorDetails
import app.apierrors.ErrorResult
import app.async.AsyncValue
import app.config.SettingResolver
import app.content.ContentSource
import app.credentials.CredentialsProviderException
import app.credentials.InvalidLoginTokenException
import app.credentials.LoginToken
import app.descriptors.ObjectDescriptors
import app.digest.Digests
import app.display.RoundedCornerInfo
import app.editor.AspectRatioChoice
import app.editor.CustomAspectRatio
import app.editor.CustomResolution
import app.editor.FormatAspectRatio
import app.editor.ImageSizeOption
import app.editor.PresetAspectRatio
import app.encoding.ByteEncoding
import app.errormeta.ErrorMetadata
import app.errormeta.ServiceError
import app.model2.CinemaFormat
import app.model2.DesktopFormat
import app.model2.FacebookFormat
import app.model2.InstagramFormat
import app.model2.MobileFormat
import app.model2.SquareFormat
import app.model2.TikTokFormat
import app.model2.TvFormat
import app.model2.TwitterXFormat
import app.model2.WideFormat
import app.generation.AspectRatioPreset
import app.generation.CinemaPreset
import app.generation.CustomRatioPreset
import app.generation.DesktopPreset
import app.generation.FacebookPreset
import app.generation.ImageSizePreset
import app.generation.InstagramPreset
import app.generation.MobilePreset
import app.generation.OneToOnePreset
import app.generation.SixteenToNinePreset
import app.generation.SquarePreset
import app.generation.ThreeToTwoPreset
import app.generation.TikTokPreset
import app.generation.TvPreset
import app.generation.TwitterXPreset
import app.generation.TwoToThreePreset
import app.generation.WidePreset
import app.geometry.Bounds
import app.geometry.RoundedRect
import app.hashing.HashAlgorithm
import app.httpcall.HttpCall
import app.io.ByteSink
import app.jsonreader.JsonTokenReader
import app.jsonserde.BeginObjectToken
import app.jsonserde.EndObjectToken
import app.jsonserde.JsonDeserializer
import app.jsonserde.JsonFieldName
import app.jsonserde.KeyToken
import app.json.StringToken
import app.logging.report
import app.login.LoginCachePaths
import app.operation.ExecutionContext
import app.parsing.FieldSetter
import app.parsing.IntConsumer
import app.parsing.LiteralOperation
import app.parsing.NumberSpanOperation
import app.parsing.ParserStructure
import app.platform.FileSystem
import app.platform.PlatformProvider
import app.generation.OneToOneRatio
import app.generation.SixteenToNineRatio
import app.generation.ThreeToTwoRatio
import app.generation.TwoToThreeRatio
import app.request.HttpRequest
import app.runtime.Timestamp
import app.serde.DeserializationException
import app.serde.FieldDescriptor
import app.serde.FieldTrait
import app.serde.SerialKind
import app.session2.ContentType2
import app.session2.HttpContent
import app.settings.SdkSettings
import app.support.StructReading
import app.syntax.LineSyntax
import app.tracing.TraceContext
import app.tracing.TraceContextHolder
import app.transport.HttpMessage
import app.units.ScaledUnit
import app.units.failUnitOperation
import app.util7.MiscUtils
import app.video.VideoMetadata
import app.video.VideoMetadataException
import java.io.IOException
import java.math.RoundingMode
import java.nio.charset.CharsetEncoder
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Library code the decompiler left in SharedUtils.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object SharedUtilsLibraryCopies {
        /**
         * Keeps the float's raw bits in the low 32 bits and ORs tagBits over the whole Long, so
         * any low bits set in tagBits merge into the float bits. Example: 1.0f has raw bits
         * 0x3F800000, and with tagBits 1 shl 32 the result is 0x13F800000.
         */
        @JvmStatic
        fun packFloatWithTag(value: Float, tagBits: Long): Long =
            tagBits or (value.toRawBits().toLong() and 0xFFFFFFFFL)

        /**
         * Trims the key first, so keys that differ only in surrounding whitespace share one file
         * name. The digest bytes are turned into text by ByteEncoding and given a .json suffix, so
         * the same key always yields the same name, which is how readLoginSessionCache finds its
         * file.
         */
        @JvmStatic
        fun cacheFileName(cacheKey: String): String {
            val bytes = cacheKey.trim().toByteArray()
            return ByteEncoding.encode(Digests.digest(HashAlgorithm(0), bytes)) + ".json"
        }

        /**
         * Returns a * b clamped to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. Example:
         * a = b = 1 shl 32 gives a zero count of 31 + 0 + 31 + 0 = 62, below 64, so the clamp is
         * returned without multiplying; a = b = 1 shl 31 gives 64, so the product 1 shl 62 is
         * computed and kept because dividing it by a gives b back.
         */
        @JvmStatic
        fun multiplyLongSaturated(a: Long, b: Long): Long {
            // Each operand adds the leading zero count of itself and of its complement, so the sum
            // falls as the operands need more significant bits.
            val leadingZeros = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() + b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
            // Above 65 the product cannot overflow, so it is returned without any check.
            if (leadingZeros > 65) {
                return a * b
            }
            // Long.MAX_VALUE for a positive product, Long.MIN_VALUE for a negative one.
            val saturated = ((a xor b) ushr 63) + Long.MAX_VALUE
            // At 64 or 65 the product may or may not fit, so it is computed and verified by
            // dividing back; below 64 it surely overflows, and a negative a times Long.MIN_VALUE
            // always does, so both cases go straight to the clamp.
            if (!(leadingZeros < 64 || (b == Long.MIN_VALUE && a < 0))) {
                val product = a * b
                // Checking a == 0 first avoids dividing by zero; a zero a can reach this point
                // with a count of exactly 65, and its product 0 is correct.
                if (a == 0L || product / a == b) {
                    return product
                }
            }
            return saturated
        }

        @JvmStatic
        fun checkedAddLong(a: Long, b: Long): Long {
            val result = a + b
            // Overflow is only possible when a and b share a sign, and then it shows as a result
            // whose sign differs from a. Example: Long.MAX_VALUE + 1 has operands of equal sign
            // and a negative result, so it throws.
            if (((a xor b) < 0) || ((a xor result) >= 0)) {
                return result
            }
            throw ArithmeticException("overflow: checkedAdd(${a.toString()}, ${b.toString()})")
        }

        /**
         * Formats value as if its 64 bits were an unsigned number. A non-negative value prints
         * directly, while a negative one stands for value + 2^64, which Long.toString cannot
         * print, so it is split into a quotient and a last digit. radix must be in 2..36, as
         * Kotlin's toString(radix) requires.
         */
        @JvmStatic
        fun toUnsignedRadixString(radix: Int, value: Long): String {
            if (value >= 0) {
                return value.toString(radix)
            }
            // Shifting right by one makes the value non-negative and halves it, so signed division
            // works, and doubling again gives a quotient at most one short. Example: value -1
            // (2^64 - 1) with radix 10 gives 1844674407370955160.
            val divided = ((value ushr 1) / radix.toLong()) shl 1
            // Even with wrapping arithmetic the remainder lands in 0 until 2 * radix; for the
            // example it is 15.
            var remainder = value - (radix.toLong() * divided)
            // A remainder of radix or more means the quotient was one short, so 15 becomes digit 5
            // and the quotient 1844674407370955161, which prints 18446744073709551615.
            if (remainder >= radix) {
                remainder -= radix.toLong()
                return (divided + 1).toString(radix) + remainder.toString(radix)
            }
            return divided.toString(radix) + remainder.toString(radix)
        }

        /**
         * Turns each three input bytes into four output bytes, each a table entry chosen by six
         * bits. Bit 0 of flags, when set, drops the trailing padding, and other flag bits are
         * ignored here. Example: 5 input bytes are one full group plus two leftover bytes, giving
         * 8 output bytes with padding or 7 without.
         */
        @JvmStatic
        fun encodeBase64(input: ByteArray, flags: Int): ByteArray {
            val table = io.sentry.vendor.a_2.d
            val hasPadding = (flags and 1) == 0
            val size = (input.size / 3) * 4
            val outputSize = if (hasPadding) {
                if (input.size % 3 > 0) size + 4 else size
            } else {
                when (input.size % 3) {
                    1 -> size + 2
                    2 -> size + 3
                    else -> size
                }
            }

            val output = ByteArray(outputSize)
            var inputIndex = 0
            // Starts below zero, so the countdown never reaches a line break.
            var maxIndex = -1
            var outputIndex = 0

            while (inputIndex + 3 <= input.size) {
                // Packs three bytes into 24 bits, first byte highest; the 0xFF masks stop negative
                // bytes from sign-extending over the other fields.
                val packed = (input[inputIndex].toInt() and 0xFF shl 16) or
                    (input[inputIndex + 1].toInt() and 0xFF shl 8) or
                    (input[inputIndex + 2].toInt() and 0xFF)

                // Reads the 24 bits out as four 6-bit indices from the top down.
                output[outputIndex] = table[packed shr 18 and 0x3F]
                output[outputIndex + 1] = table[packed shr 12 and 0x3F]
                output[outputIndex + 2] = table[packed shr 6 and 0x3F]
                output[outputIndex + 3] = table[packed and 0x3F]
                inputIndex += 3
                outputIndex += 4
                // When the countdown reaches zero, a line feed (10) is written and the countdown
                // restarts at 19 groups.
                if (--maxIndex == 0) {
                    output[outputIndex++] = 10
                    maxIndex = 19
                }
            }

            // One leftover byte is shifted left by 4 into 12 bits, giving two indices; with
            // padding on, two '=' bytes (61) complete the group of four.
            if (inputIndex == input.size - 1) {
                val packed = (input[inputIndex].toInt() and 0xFF) shl 4
                output[outputIndex++] = table[packed shr 6 and 0x3F]
                output[outputIndex++] = table[packed and 0x3F]
                if (hasPadding) {
                    output[outputIndex++] = 61
                    output[outputIndex++] = 61
                }
            } else if (inputIndex == input.size - 2) {
                val packed = (input[inputIndex].toInt() and 0xFF shl 10) or
                    (input[inputIndex + 1].toInt() and 0xFF shl 2)
                output[outputIndex++] = table[packed shr 12 and 0x3F]
                output[outputIndex++] = table[packed shr 6 and 0x3F]
                output[outputIndex++] = table[packed and 0x3F]
                if (hasPadding) {
                    output[outputIndex] = 61
                }
            }

            return output
        }

        /**
         * Reads the request's Content-Type header and parses it; an absent header gives null
         * without calling the parser.
         */
        @JvmStatic
        fun getContentTypeOrNull(request: HttpRequest): ContentType2? {
            val value = request.headers.get("Content-Type")
            if (value != null) {
                return ContentType2.parse(value)
            }
            return null
        }

        /**
         * Same lookup as getContentTypeOrNull, but on the content's own headers.
         */
        @JvmStatic
        fun getContentType(content: HttpContent): ContentType2? {
            val value = content.headers().get("Content-Type")
            if (value != null) {
                return ContentType2.parse(value)
            }
            return null
        }

        /**
         * Returns null both when Content-Length is absent and when its text is not a valid Long,
         * so callers cannot tell the two apart.
         */
        @JvmStatic
        fun getContentLength(message: HttpMessage): Long? {
            val value = message.headers().get("Content-Length")
            if (value != null) {
                return value.toLongOrNull()
            }
            return null
        }

        /**
         * Decodes with a per-byte lookup table and a small state machine: states 0 to 3 count the
         * characters gathered in the current group, state 4 waits for a second -2 entry after a
         * group ended early, and state 5 accepts only skippable input once the data has ended.
         * Entries of -1 are skipped in every state, and any other negative entry out of place
         * throws IllegalArgumentException. The buffer is sized at length * 3 / 4, an upper bound,
         * and trimmed at the end.
         */
        @JvmStatic
        fun decodeBase64(input: String): ByteArray {
            val inputBytes = input.toByteArray()
            val length = inputBytes.size
            val capacity = length * 3 / 4
            val output = ByteArray(capacity)
            val table = io.sentry.vendor.a_2.c
            var inputIndex = 0
            var state = 0
            var value = 0
            var outputIndex = 0
            while (inputIndex < length) {
                if (state == 0) {
                    // Whole groups of four characters are decoded at once until one holds padding or a skipped character.
                    while (inputIndex + 4 <= length) {
                        value = (table[inputBytes[inputIndex].toInt() and 0xFF] shl 18) or
                            (table[inputBytes[inputIndex + 1].toInt() and 0xFF] shl 12) or
                            (table[inputBytes[inputIndex + 2].toInt() and 0xFF] shl 6) or
                            table[inputBytes[inputIndex + 3].toInt() and 0xFF]
                        // Any negative entry makes the combined value negative, because shifting a
                        // small negative Int left keeps it negative, so one test catches a skipped
                        // or ending character anywhere in the group.
                        if (value < 0) break
                        // Bytes are stored lowest first, and toByte keeps only the low 8 bits of
                        // each shifted value.
                        output[outputIndex + 2] = value.toByte()
                        output[outputIndex + 1] = (value shr 8).toByte()
                        output[outputIndex] = (value shr 16).toByte()
                        inputIndex += 4
                        outputIndex += 3
                    }
                    // When the fast path used up all input, the final state check below decides
                    // the result.
                    if (inputIndex >= length) break
                }
                // A group that stopped the fast path is reread one character at a time from its
                // first character, since the index was not advanced.
                val decoded = table[inputBytes[inputIndex].toInt() and 0xFF]
                inputIndex++
                when (state) {
                    0 -> if (decoded < 0) {
                        if (decoded != -1) throw IllegalArgumentException("bad base-64")
                    } else {
                        state++
                        value = decoded
                    }
                    1 -> if (decoded < 0) {
                        if (decoded != -1) throw IllegalArgumentException("bad base-64")
                    } else {
                        value = decoded or (value shl 6)
                        state++
                    }
                    2 -> if (decoded < 0) {
                        // Two characters hold 12 bits, so a -2 entry here ends the data with one
                        // byte (value shr 4) and then demands a second -2 in state 4.
                        if (decoded == -2) {
                            output[outputIndex++] = (value shr 4).toByte()
                            state = 4
                        } else if (decoded != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    } else {
                        value = decoded or (value shl 6)
                        state++
                    }
                    3 -> if (decoded >= 0) {
                        value = decoded or (value shl 6)
                        output[outputIndex + 2] = value.toByte()
                        output[outputIndex + 1] = (value shr 8).toByte()
                        output[outputIndex] = (value shr 16).toByte()
                        outputIndex += 3
                        state = 0
                    } else if (decoded == -2) {
                        output[outputIndex + 1] = (value shr 2).toByte()
                        output[outputIndex] = (value shr 10).toByte()
                        outputIndex += 2
                        state = 5
                    } else if (decoded != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    4 -> if (decoded == -2) {
                        state++
                    } else if (decoded != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    5 -> if (decoded != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }
            }

            // Input that ends mid-group is accepted without padding: 2 leftover characters give
            // one byte and 3 give two, while a lone character (state 1) or a group still waiting
            // for its second -2 (state 4) is rejected.
            when (state) {
                1, 4 -> throw IllegalArgumentException("bad base-64")
                2 -> output[outputIndex++] = (value shr 4).toByte()
                3 -> {
                    output[outputIndex] = (value shr 10).toByte()
                    output[outputIndex + 1] = (value shr 2).toByte()
                    outputIndex += 2
                }
            }

            // Copies only when the buffer was too big. Example: 4 characters give capacity 3, but
            // if the last is a -2 entry only 2 bytes are written and the array is cut to 2.
            return if (outputIndex == output.size) output else output.copyOf(outputIndex)
        }

        /**
         * Finds the cache file in the resolved directory by the hashed key, reads it through the
         * provider and parses one JSON object into a LoginToken. A missing file raises
         * CredentialsProviderException, and any failure while walking the JSON is rethrown as
         * InvalidLoginTokenException with the original as cause. The provider is cast to
         * FileSystem, so a provider that is not one fails with ClassCastException before any
         * reading.
         */
        @JvmStatic
        suspend fun readLoginSessionCache(cacheKey: String, provider: PlatformProvider, directory: String): LoginToken {
            val fileName = cacheFileName(cacheKey)
            val path = MiscUtils.joinPath(provider, LoginCachePaths.resolveDirectory(directory, provider), fileName)
            val bytes = (provider as FileSystem).readFileOrNull(path)
                ?: throw CredentialsProviderException(
                    "Invalid or missing login session cache. Run `aws login` to initiate a new session",
                    null
                )
            val reader = JsonTokenReader(bytes)

            // Reads the next token and insists it opens an object; used both for the outer
            // document and for the nested accessToken value.
            fun expectObjectStart() {
                val token = reader.nextToken()
                if (token::class != BeginObjectToken::class) {
                    throw DeserializationException("expected ${BeginObjectToken::class}; found ${token::class}")
                }
            }

            // Reads the next token as a string value; any other token type throws
            // DeserializationException, which the catch below wraps.
            fun readString(): String {
                val token = reader.nextToken()
                if (token::class != StringToken::class) {
                    throw DeserializationException("expected ${StringToken::class}; found ${token::class}")
                }
                return (token as StringToken).value
            }

            // Every field starts absent, keys are accepted in any order, and a repeated key
            // overwrites the earlier value.
            var hasAccessToken = false
            var expiresAt: String? = null
            var accessKeyId: String? = null
            var secretAccessKey: String? = null
            var sessionToken: String? = null
            var accountId: String? = null
            var tokenType: String? = null
            var refreshToken: String? = null
            var idToken: String? = null
            var clientId: String? = null
            var dpopKey: String? = null
            try {
                expectObjectStart()
                while (true) {
                    val token = reader.nextToken()
                    if (token is EndObjectToken) {
                        break
                    }
                    // Each pass must start at a key: handled keys consume their value and unknown
                    // keys have theirs skipped whole, so the reader stays in step.
                    if (token !is KeyToken) {
                        throw IllegalStateException("expected either key or end of object")
                    }
                    when (token.value) {
                        "accessToken" -> {
                            expectObjectStart()
                            while (true) {
                                val inner = reader.nextToken()
                                if (inner is EndObjectToken) {
                                    break
                                }
                                if (inner !is KeyToken) {
                                    throw IllegalStateException("expected key or end of object in accessToken")
                                }
                                when (inner.value) {
                                    "secretAccessKey" -> secretAccessKey = readString()
                                    "accountId" -> accountId = readString()
                                    "accessKeyId" -> accessKeyId = readString()
                                    "sessionToken" -> sessionToken = readString()
                                    "expiresAt" -> expiresAt = readString()
                                    else -> reader.skipNext()
                                }
                            }
                            // Set only after the nested object has closed, so an accessToken
                            // object that breaks off fails inside the try instead of counting as
                            // present.
                            hasAccessToken = true
                        }
                        "refreshToken" -> refreshToken = readString()
                        "tokenType" -> tokenType = readString()
                        "clientId" -> clientId = readString()
                        "idToken" -> idToken = readString()
                        "dpopKey" -> dpopKey = readString()
                        else -> reader.skipNext()
                    }
                }
            } catch (e: Exception) {
                // Wrapping gives callers one failure type for malformed JSON, wrong token types
                // and missing object starts alike.
                throw InvalidLoginTokenException("invalid cached login token", e)
            }

            // Required fields are checked in this fixed order, so the message names the first one
            // missing; tokenType and idToken may stay null.
            if (!hasAccessToken) {
                throw InvalidLoginTokenException("missing `accessToken`", null)
            }
            if (accessKeyId == null) {
                throw InvalidLoginTokenException("missing `accessKeyId`", null)
            }
            if (secretAccessKey == null) {
                throw InvalidLoginTokenException("missing `secretAccessKey`", null)
            }
            if (sessionToken == null) {
                throw InvalidLoginTokenException("missing `sessionToken`", null)
            }
            if (accountId == null) {
                throw InvalidLoginTokenException("missing `accountId`", null)
            }
            if (expiresAt == null) {
                throw InvalidLoginTokenException("missing `expiresAt`", null)
            }
            // Parsing the expiry runs outside the try, so a malformed expiresAt surfaces as
            // whatever Timestamp.parse throws, before the clientId, refreshToken and dpopKey
            // checks.
            val expiration = Timestamp.parse(expiresAt)
            if (clientId == null) {
                throw InvalidLoginTokenException("missing `clientId`", null)
            }
            if (refreshToken == null) {
                throw InvalidLoginTokenException("missing `refreshToken`", null)
            }
            if (dpopKey == null) {
                throw InvalidLoginTokenException("missing `dpopKey`", null)
            }
            return LoginToken(
                accessKeyId,
                secretAccessKey,
                sessionToken,
                accountId,
                tokenType,
                expiration,
                refreshToken,
                idToken,
                clientId,
                dpopKey
            )
        }

        /**
         * A value resolved through SettingResolver wins; the profile is only awaited when none is
         * found, and then its sdk_ua_app_id property, or null, is returned.
         */
        @JvmStatic
        suspend fun readSdkUaAppId(provider: PlatformProvider, profile: AsyncValue<ConfigProfile>): String? {
            val configured: String? = SettingResolver.resolve(SdkSettings.uaAppId, provider)
            if (configured != null) {
                return configured
            }
            val section = profile.get()
            return section.getProperty("sdk_ua_app_id", null)
        }

        /**
         * Turns an unindented assignment line into a key/value field, but only once a section
         * header exists; indented lines and lines outside a section give null. item must not be
         * empty, since first() throws NoSuchElementException on an empty string. The returned
         * pair's first part becomes the key, and its second part, passed through two more calls,
         * becomes rawValue.
         */
        @JvmStatic
        fun parseCredentialInput(input: ElementsRequest, section: SectionHeader?): FieldValue? {
            val item = input.item
            if (!item.first().isWhitespace() && LineSyntax.isAssignment(item) && section != null) {
                val pair = android.support.v4.media.session.b_2.O(item)
                return FieldValue(
                    key = pair.first,
                    rawValue = android.support.v4.media.session.b_2.P(
                        android.support.v4.media.session.b_2.P(pair.second, " #"),
                        " ;"
                    )
                )
            }

            return null
        }

        /**
         * Accepts only indented lines, and only under a field whose rawValue is empty, so
         * sub-fields attach to a field with no value of its own. The assignment test uses the
         * left-trimmed line, while key and value come from the untrimmed one.
         */
        @JvmStatic
        fun parseSubField(input: ElementsRequest, field: FieldValue?): SubField? {
            val item = input.item
            if (item.first().isWhitespace()) {
                val trimmed = item.trimStart()
                if (LineSyntax.isAssignment(trimmed.toString()) && field != null && field.rawValue.length <= 0) {
                    val pair = android.support.v4.media.session.b_2.O(item)
                    return SubField(pair.first, pair.second)
                }
                return null
            }
            return null
        }

        /**
         * Scans the JSON body for a single message field and skips the value of every other field;
         * if message appears more than once, the last wins. A null payload yields a null message.
         * Either way the result is tagged with the Client error type in its metadata.
         */
        @JvmStatic
        fun parseErrorDetail(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ErrorResult {
            var message: String? = null
            if (payload != null) {
                val deserializer = JsonDeserializer(payload)
                val messageField = FieldDescriptor(SerialKind.Text, setOf<FieldTrait>(JsonFieldName("message")), 0)
                val reader = StructReading.read(ObjectDescriptors.of(messageField), deserializer)
                while (true) {
                    // A null index means the object has ended; any index other than the message
                    // field's 0 has its value skipped so reading stays aligned.
                    val fieldIndex = reader.findNextFieldIndex()
                    if (fieldIndex == null || fieldIndex != messageField.index) {
                        if (fieldIndex != null) {
                            reader.skipValue()
                            continue
                        }
                        break
                    }
                    message = reader.readString()
                }
            }
            val error = ErrorResult(message)
            error.metadata.attributes.set(ErrorMetadata.errorType, ServiceError.ErrorType.Client)
            return error
        }

        /**
         * Same scan as parseErrorDetail, but the message goes into an ErrorDetails, again tagged
         * as a Client error.
         */
        @JvmStatic
        fun parseErrorCause(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ErrorDetails {
            var message: String? = null
            if (payload != null) {
                val deserializer = JsonDeserializer(payload)
                val messageField = FieldDescriptor(SerialKind.Text, setOf<FieldTrait>(JsonFieldName("message")), 0)
                val reader = StructReading.read(ObjectDescriptors.of(messageField), deserializer)
                while (true) {
                    val fieldIndex = reader.findNextFieldIndex()
                    if (fieldIndex == null || fieldIndex != messageField.index) {
                        if (fieldIndex != null) {
                            reader.skipValue()
                            continue
                        }
                        break
                    }
                    message = reader.readString()
                }
            }
            val error = ErrorDetails(message)
            error.metadata.attributes.set(ErrorMetadata.errorType, ServiceError.ErrorType.Client)
            return error
        }

        /**
         * Returns a new array two slots longer, with first and second at index and index + 1 and
         * the tail shifted right; the input array is not changed. Example: [a, b, c] with index 1
         * gives [a, first, second, b, c]. index must lie in 0..array.size, or copyInto throws.
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, destinationOffset = index + 2, startIndex = index)
            result[index] = first
            result[index + 1] = second
            return result
        }

        /**
         * Reverse of insertPair, dropping the slots at index and index + 1. Example: [a, x, y, b,
         * c] with index 1 gives [a, b, c]. An array of fewer than two elements makes the new size
         * negative, and the allocation throws.
         */
        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, destinationOffset = index, startIndex = index + 2)
            return result
        }

        /**
         * Drops the one slot at index and shifts the rest left, so [a, b, c] at index 0 gives [b,
         * c].
         */
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, destinationOffset = index, startIndex = index + 1)
            return result
        }

        /**
         * Reads numbers under several retriever keys: keys 18 and 19 become width and height, key
         * 9 the duration. They are swapped when the rotation is not a multiple of 180; a 1920 by
         * 1080 frame with rotation 90 is reported as 1080 by 1920. A missing or non-numeric
         * duration throws before the width and height check, both with the same message.
         */
        @JvmStatic
        @Throws(VideoMetadataException::class)
        fun readVideoMetadata(retriever: MediaMetadataRetriever, duration: Double?): VideoMetadata {
            val width = retriever.extractMetadata(18)?.toIntOrNull()
            val height = retriever.extractMetadata(19)?.toIntOrNull()
            val durationMs = retriever.extractMetadata(9)?.toLongOrNull()
                ?: throw VideoMetadataException("Could not read the video's size or duration")

            if (width == null || height == null) {
                throw VideoMetadataException("Could not read the video's size or duration")
            }

            // A missing or unparsable rotation counts as 0, so nothing is swapped.
            val rotation = retriever.extractMetadata(24)?.toIntOrNull()
            val rotated = (rotation ?: 0) % 180 != 0
            // Key 32 is only read from API level 28 up; below that frameCount is null.
            val frameCount = if (Build.VERSION.SDK_INT >= 28) {
                retriever.extractMetadata(32)?.toIntOrNull()
            } else {
                null
            }

            return VideoMetadata(
                if (!rotated) width else height,
                if (!rotated) height else width,
                durationMs,
                frameCount,
                duration
            )
        }

        /**
         * Left-pads with zero bytes to exactly 32 and keeps the original bytes at the end.
         * Example: a 30-byte input gets two leading zeros. More than 32 bytes fails the check with
         * IllegalStateException.
         */
        @JvmStatic
        fun padToThirtyTwoBytes(raw: ByteArray): ByteArray {
            check(raw.size <= 32) {
                "Unexpected byte array of size ${raw.size}; expected 32 bytes or less"
            }
            return ByteArray(32 - raw.size) + raw
        }

        /**
         * Narrows to Float first, losing any precision a float cannot hold, then tags with
         * 4294967296 (1 shl 32), which sets only bit 32, just above the float bits.
         */
        @JvmStatic
        fun packDoubleToLong(value: Double): Long =
            packFloatWithTag(value.toFloat(), 4294967296L)

        /**
         * Same packing for an Int; values above 2^24 in magnitude may round on the way to Float.
         * Example: 3 becomes 3.0f, raw bits 0x40400000, packed as 0x140400000.
         */
        @JvmStatic
        fun packIntToLong(value: Int): Long =
            packFloatWithTag(value.toFloat(), 4294967296L)

        /**
         * Divides with Long's truncation toward zero, then moves the quotient one step away from
         * zero when roundingMode calls for it. The remainder carries the dividend's sign. A zero
         * divisor throws ArithmeticException from the division itself.
         */
        @JvmStatic
        fun divideRounded(dividend: Long, divisor: Long, roundingMode: RoundingMode): Long {
            val quotient = dividend / divisor
            val remainder = dividend - (divisor * quotient)
            if (remainder != 0L) {
                // 1 when the exact quotient is positive, -1 when it is negative.
                val increment = ((dividend xor divisor) shr 63).toInt() or 1
                // Example: -7 / 2 truncates to -3 with remainder -1 and increment -1, so FLOOR and
                // UP give -4 while DOWN and CEILING keep -3.
                when (roundingMode) {
                    RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    RoundingMode.DOWN -> {}
                    RoundingMode.FLOOR -> if (increment < 0) return quotient + increment
                    RoundingMode.UP -> return quotient + increment
                    RoundingMode.CEILING -> if (increment > 0) return quotient + increment
                    RoundingMode.HALF_DOWN,
                    RoundingMode.HALF_UP,
                    RoundingMode.HALF_EVEN -> {
                        val absRemainder = kotlin.math.abs(remainder)
                        // diff compares the remainder with its distance to the next multiple:
                        // negative below half, zero at exactly half, positive above.
                        val diff = absRemainder - (kotlin.math.abs(divisor) - absRemainder)
                        // On a tie HALF_UP rounds away from zero, HALF_DOWN never does, and
                        // HALF_EVEN does only when the truncated quotient is odd. Example: 7 / 2
                        // under HALF_EVEN truncates to 3, ties, and becomes 4, while 5 / 2 stays
                        // 2.
                        val shouldRound = if (diff == 0L) {
                            roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L)
                        } else {
                            diff > 0
                        }

                        if (shouldRound) {
                            return quotient + increment
                        }
                    }
                }
            }
            return quotient
        }

        /**
         * Reads value as unsigned 64 bits: the top 53 bits are converted and scaled by 2048, then
         * the low 11 bits added, so inputs with the top bit set come out positive. Example: -1
         * becomes about 1.8446744073709552E19.
         */
        @JvmStatic
        fun bitsToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        /**
         * Takes the 5-bit field starting at bitOffset, always 0..31; value 108 (0b1101100) with
         * offset 2 gives 0b11011, which is 27.
         */
        @JvmStatic
        fun getBitField(value: Int, bitOffset: Int): Int =
            (value shr bitOffset) and 31

        /**
         * Message for an empty half-open range; both bounds are printed with their own toString.
         */
        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String =
            "Random range is empty: [$from, $until)."

        /**
         * A value whose bits 32 to 39 are all zero counts as unspecified and is rejected through
         * failUnitOperation.
         */
        @JvmStatic
        fun requireSpecifiedType(value: Long) {
            if ((value and 0xff00000000L) == 0L) {
                failUnitOperation("Cannot perform operation for Unspecified type.")
            }
        }

        /**
         * Both values must pass the same bits 32 to 39 test, and ScaledUnit must report the same
         * type for each; otherwise failUnitOperation gets a message naming both types.
         */
        @JvmStatic
        fun requireSameSpecifiedType(first: Long, second: Long) {
            if ((first and 0xff00000000L) == 0L || (second and 0xff00000000L) == 0L) {
                failUnitOperation("Cannot perform operation for Unspecified type.")
            }
            if (ScaledUnit(first).type != ScaledUnit(second).type) {
                failUnitOperation("Cannot perform operation for ${ScaledUnit(first).type} and ${ScaledUnit(second).type}")
            }
        }

        /**
         * Throws NullPointerException only for null and does nothing otherwise.
         */
        @JvmStatic
        fun requireNonNullProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Zero is rejected along with negatives.
         */
        @JvmStatic
        fun requirePositivePx(px: Int) {
            if (px <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        /**
         * Copies the four edges of bounds and takes the corner radii as packed Longs, in clockwise
         * order from top-left.
         */
        @JvmStatic
        fun roundedRect(bounds: Bounds, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundedRect =
            RoundedRect(bounds.left, bounds.top, bounds.right, bounds.bottom, topLeft, topRight, bottomRight, bottomLeft)

        /**
         * Splits radius into one float from its high 32 bits and one from its low 32 bits, repacks
         * them in the same layout, and gives that value to all four corners.
         */
        @JvmStatic
        fun uniformRoundedRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRect {
            val radiusX = Float.fromBits((radius shr 32).toInt())
            val radiusY = Float.fromBits((radius and 0xFFFFFFFFL).toInt())
            val packed = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xFFFFFFFFL)
            return RoundedRect(left, top, right, bottom, packed, packed, packed, packed)
        }

        /**
         * Display.getRoundedCorner exists only from API level 31, so older devices always get
         * null, as do displays with no corner at position. A reported position outside 0..3 throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getRoundedCornerInfo(display: Display, position: Int): RoundedCornerInfo? {
            if (Build.VERSION.SDK_INT >= 31) {
                val corner = display.getRoundedCorner(position)
                if (corner != null) {
                    val positionIndex = when (corner.position) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> throw IllegalArgumentException("Invalid position: " + corner.position)
                    }

                    return RoundedCornerInfo(positionIndex, corner.radius, corner.center)
                }
            }

            return null
        }

        /**
         * True only when the top-left radius has bit-identical high and low halves and the other
         * three corners equal it exactly. Because raw bits are compared, halves of 0.0 and -0.0
         * count as different.
         */
        @JvmStatic
        fun hasUniformCorners(rect: RoundedRect): Boolean {
            val value = rect.topLeftRadius
            return value ushr 32 == (value and 0xFFFFFFFFL) &&
                value == rect.topRightRadius &&
                value == rect.bottomRightRadius &&
                value == rect.bottomLeftRadius
        }

        /**
         * Returns null when the coroutine context holds no TraceContextHolder element.
         */
        @JvmStatic
        fun getTraceContextOrNull(context: CoroutineContext): TraceContext? =
            context[TraceContextHolder.Key]?.value

        /**
         * Repeatedly encodes text from next up to end, writes each encoded chunk to sink in full
         * and advances next by that chunk's size until end is reached. A start at or past end
         * writes nothing.
         */
        @JvmStatic
        fun writeEncodedChunks(encoder: CharsetEncoder, sink: ByteSink, text: CharSequence, start: Int, end: Int) {
            var next = start
            if (next < end) {
                do {
                    val encoded = org.slf4j.helpers.k_2.m(encoder, text, next, end)
                    sink.writeFully(encoded, encoded.size)
                    val written = encoded.size
                    if (written < 0) {
                        error("Check failed.")
                    }

                    next += written
                } while (next < end)
            }
        }

        /**
         * Encodes with encodeBase64 and reads the bytes as US-ASCII text; flags are passed through
         * unchanged.
         */
        @JvmStatic
        fun encodeBase64ToString(input: ByteArray, flags: Int): String =
            String(encodeBase64(input, flags), Charsets.US_ASCII)

        /**
         * Binary GCD: both arguments must be non-negative, and a zero returns the other argument,
         * so gcd(0, 0) is 0. Shared factors of two are set aside, then odd values are reduced by
         * subtraction. Example: gcd(12, 18) strips to 3 and 9, one pass turns them into 3 and 3,
         * and shifting back by min(2, 1) gives 6.
         */
        @JvmStatic
        fun gcd(left: Long, right: Long): Long {
            MiscUtils.requireNonNegative("a", left)
            MiscUtils.requireNonNegative("b", right)
            if (left == 0L) {
                return right
            }

            if (right == 0L) {
                return left
            }

            val factors = java.lang.Long.numberOfTrailingZeros(left)
            var leftValue = left shr factors
            val rightFactors = java.lang.Long.numberOfTrailingZeros(right)
            var rightValue = right shr rightFactors
            while (leftValue != rightValue) {
                val difference = leftValue - rightValue
                // minDelta is difference when that is negative and 0 otherwise, so without
                // branching rightValue becomes the smaller of the two and absDifference is the
                // absolute difference.
                val minDelta = (difference shr 63) and difference
                val absDifference = difference - minDelta - minDelta
                rightValue += minDelta
                // Two different odd values differ by a nonzero even amount, so stripping its
                // trailing zeros keeps leftValue odd for the next pass.
                leftValue = absDifference shr java.lang.Long.numberOfTrailingZeros(absDifference)
            }

            return leftValue shl kotlin.math.min(factors, rightFactors)
        }

        /**
         * Takes an indented, non-blank line under a field whose rawValue is non-empty, the reverse
         * of the parseSubField rule, and wraps the whole trimmed line in a FrameReader. item must
         * not be empty, as first() requires.
         */
        @JvmStatic
        fun parseHashPrefixedInput(input: ElementsRequest, field: FieldValue?): FrameReader? {
            val item = input.item
            if (item.first().isWhitespace()) {
                val value = item.substring(1)
                if (!value.isBlank() && field != null && field.rawValue.length != 0) {
                    return FrameReader(item.trim().toString())
                }
            }

            return null
        }

        /**
         * An explicit transform wins even for null; otherwise null appends the text null, a
         * CharSequence or Char is appended as it is (a Char as the character, not its code), and
         * anything else through toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence?)?) {
            if (transform != null) {
                this.append(transform(value))
            } else if (value == null) {
                this.append(null as String?)
            } else if (value is CharSequence) {
                this.append(value)
            } else if (value is Char) {
                this.append(value)
            } else {
                this.append(value.toString())
            }
        }

        /**
         * Maps the codes 1 to 5 to names; branch order does not follow the numbers, and any other
         * code, 0 included, gives Invalid.
         */
        @JvmStatic
        fun overflowModeName(mode: Int): String = when (mode) {
            1 -> "Clip"
            2 -> "Ellipsis"
            5 -> "MiddleEllipsis"
            3 -> "Visible"
            4 -> "StartEllipsis"
            else -> "Invalid"
        }

        /**
         * Converts an editor choice into a generation preset by its type. A preset ratio with a
         * dedicated preset maps to it, and any other ratio becomes CustomRatioPreset from its
         * width and height. CustomResolution is reported through Timber and then treated as a
         * custom ratio, so toAspectRatioChoice turns it back into CustomAspectRatio. An unmatched
         * format or choice type throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toAspectRatioPreset(choice: AspectRatioChoice): AspectRatioPreset {
            if (choice is PresetAspectRatio) {
                val ratio = choice.ratio
                return when (ratio) {
                    OneToOneRatio -> OneToOnePreset
                    SixteenToNineRatio -> SixteenToNinePreset
                    TwoToThreeRatio -> TwoToThreePreset
                    ThreeToTwoRatio -> ThreeToTwoPreset
                    else -> CustomRatioPreset(ratio.width, ratio.height)
                }
            }
            if (choice is CustomAspectRatio) {
                val ratio = choice.ratio
                return CustomRatioPreset(ratio.width, ratio.height)
            }
            if (choice is FormatAspectRatio) {
                return when (choice.format) {
                    FacebookFormat -> FacebookPreset
                    InstagramFormat -> InstagramPreset
                    TwitterXFormat -> TwitterXPreset
                    TvFormat -> TvPreset
                    DesktopFormat -> DesktopPreset
                    MobileFormat -> MobilePreset
                    TikTokFormat -> TikTokPreset
                    SquareFormat -> SquarePreset
                    CinemaFormat -> CinemaPreset
                    WideFormat -> WidePreset
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (choice is CustomResolution) {
                Timber.report("CustomResolution is not supported: $choice")
                return CustomRatioPreset(choice.width, choice.height)
            }
            if (choice !is ImageSizeOption) {
                throw NoWhenBranchMatchedException()
            }
            return ImageSizePreset(choice.width, choice.height, choice.minWidth, choice.minHeight, choice.maxWidth, choice.maxHeight)
        }

        /**
         * Reverse mapping: dedicated presets give back their ratio or format choice,
         * ImageSizePreset keeps all six size bounds, and CustomRatioPreset becomes
         * CustomAspectRatio from its aspectRatio.
         */
        @JvmStatic
        fun toAspectRatioChoice(preset: AspectRatioPreset): AspectRatioChoice = when (preset) {
            is OneToOnePreset -> PresetAspectRatio(OneToOneRatio)
            is SixteenToNinePreset -> PresetAspectRatio(SixteenToNineRatio)
            is TwoToThreePreset -> PresetAspectRatio(TwoToThreeRatio)
            is ThreeToTwoPreset -> PresetAspectRatio(ThreeToTwoRatio)
            is ImageSizePreset -> ImageSizeOption(preset.width, preset.height, preset.minWidth, preset.minHeight, preset.maxWidth, preset.maxHeight)
            is CustomRatioPreset -> CustomAspectRatio(preset.aspectRatio)
            is FacebookPreset -> FormatAspectRatio(FacebookFormat)
            is InstagramPreset -> FormatAspectRatio(InstagramFormat)
            is TwitterXPreset -> FormatAspectRatio(TwitterXFormat)
            is TvPreset -> FormatAspectRatio(TvFormat)
            is DesktopPreset -> FormatAspectRatio(DesktopFormat)
            is MobilePreset -> FormatAspectRatio(MobileFormat)
            is TikTokPreset -> FormatAspectRatio(TikTokFormat)
            is SquarePreset -> FormatAspectRatio(SquareFormat)
            is CinemaPreset -> FormatAspectRatio(CinemaFormat)
            is WidePreset -> FormatAspectRatio(WideFormat)
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Builds parser structure for a number that may be padded on the left with spaces up to
         * count characters. With invert, both length bounds grow by one for a leading minus sign.
         * When no padding past the minimum is needed, a plain number structure is returned;
         * otherwise the loop nests one structure per width, each offering exactly that many digits
         * beside the previous structure paired with a one-space literal.
         */
        @JvmStatic
        fun buildPaddedSequence(min: Int?, max: Int?, count: Int?, setter: FieldSetter, name: String, invert: Boolean): ParserStructure {
            var minLength = (min ?: 1) + (if (invert) 1 else 0)
            val maxLength = if (max != null) {
                if (invert) max + 1 else max
            } else {
                Int.MAX_VALUE
            }
            val padding = count ?: 0
            // limit is the widest width the padding reaches; a count of zero, or one not above the
            // minimum, skips the padding chain.
            val limit = kotlin.math.min(maxLength, padding)
            if (minLength >= limit) {
                return numberStructure(invert, setter, name, minLength, maxLength)
            }
            var structure = numberStructure(invert, setter, name, minLength, minLength)
            // Example: min 1, no max, count 3, invert false: the innermost branch takes exactly 1
            // digit, the next pass adds a branch of exactly 2 digits, and the last one of exactly
            // 3, each paired with the structure before it.
            while (minLength < limit) {
                minLength++
                structure = ParserStructure(
                    emptyList(),
                    listOf(
                        numberStructure(invert, setter, name, minLength, minLength),
                        org.slf4j.helpers.k_2.f(
                            listOf(ParserStructure(listOf(LiteralOperation(" ")), emptyList()), structure)
                        )
                    )
                )
            }
            // A count wider than maxLength leaves room the digit branches can never fill, so that
            // many extra spaces are given as one literal in front.
            if (padding > maxLength) {
                val spaces = LiteralOperation(" ".repeat(padding - maxLength))
                return org.slf4j.helpers.k_2.f(listOf(ParserStructure(listOf(spaces), emptyList()), structure))
            }
            if (padding == maxLength) {
                return structure
            }
            // When count is below maxLength, wider unpadded numbers stay allowed through a branch
            // of padding + 1 up to maxLength digits; in the example that branch takes 4 or more
            // digits.
            return ParserStructure(
                emptyList(),
                listOf(numberStructure(invert, setter, name, padding + 1, maxLength), structure)
            )
        }

        /**
         * Produces one structure: an optional minus literal and then a single digit span. With
         * invert the bounds include the sign, so the consumer gets them reduced by one, and the
         * check keeps room for at least one digit. Example: invert with bounds 3 and 3 gives a
         * minus literal and exactly 2 digits.
         */
        @JvmStatic
        fun numberStructure(invert: Boolean, setter: FieldSetter, name: String, minDigits: Int, maxDigits: Int): ParserStructure {
            val sign = if (invert) 1 else 0
            check(maxDigits >= sign + 1)
            val operations = buildList {
                if (invert) {
                    add(LiteralOperation("-"))
                }
                add(NumberSpanOperation(listOf(IntConsumer(minDigits - sign, maxDigits - sign, setter, name, invert))))
            }
            return ParserStructure(operations, emptyList())
        }
}
