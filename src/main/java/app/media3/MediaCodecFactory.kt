/*
 * Each instance takes one of several unrelated roles, picked by the constructor, and the four
 * generic fields hold that role's state. The roles are a network-type monitor with weakly held
 * listeners, a byte-level JSON token reader and a JSON path tracker. It can also be a decoder
 * factory, a cached data-source factory, a player-backed asset loader, or a holder for navigation
 * entry state. The JSON reader works in two steps: peekToken reads and caches one token, and
 * nextToken hands it out and only then applies the stack changes that were queued while reading
 * it. Every method casts the fields to its own role's types, so calling a method that belongs to
 * another role fails with a cast error or a null dereference.
 */
package app.media3

import actions.ParserStep
import android.content.Context
import android.content.IntentFilter
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Pair
import android.util.SparseIntArray
import android.view.Surface
import androidx.core.app.d_2
import caching.CacheWriter
import caching.CachingSource
import caching.MediaCache
import codec.CodecInfo
import codec.CodecLookup
import codec.CodecQueryException
import codec.CodecSelector
import collect.FrozenMap
import collect.ListAssembler
import collections.ArrayHelpers
import collections.IterableHelpers
import common.BundleReader
import common.JsonToken
import channels.OverflowPolicy
import coroutines.TaskContext
import datasource.ByteSource
import datasource.FileSourceFactory
import datasource.SourceFactory
import decoding.DecoderNameRecorder
import descriptors.ElementDescriptor
import descriptors.ListKind
import errors.JsonReadException
import flows.ValueStream
import format.ColorDetails
import format.MimeCategories
import format.TrackFormat
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import jsonstream.ArrayEndToken
import jsonstream.ArrayStartToken
import jsonstream.BooleanToken
import jsonstream.EndOfInputToken
import jsonstream.JsonChars
import app.json.NameToken
import jsonstream.NullToken
import app.json.NumberToken
import jsonstream.ObjectEndToken
import jsonstream.ObjectStartToken
import jsonstream.ReaderMode
import jsonstream.ReaderState
import jsonstream.ReaderStep
import app.json.StringToken
import maps.MapBuilder
import nav.BackStackEntry
import paths.PathMarkers
import player.BufferPolicy
import player.ContextSupplier
import player.PlayerBuilder
import player.PlayerImpl
import player.PlayerSupplier
import progress.ProgressSlot
import ranges.CharBounds
import ranges.CharSteps
import receivers.ConnectivityReceiver
import selection.ChooserParameters
import selection.ChooserParametersBuilder
import selection.TrackChooser
import settings.JsonSettings
import shared.NetworkTypeListener
import shared.SampleAllocator
import sources.MediaSourceProvider
import strings.StringHelpers
import text.ByteDecoding
import transform.AssetListener
import transform.CodecDetails
import transform.DecoderCodec
import transform.DecoderListener
import transform.DecoderProvider
import transform.EditedItem
import transform.ExportFailure
import transform.MediaAssetLoader
import transform.PlayerEventListener
import transform.RendererFactory
import tuples.ValuePair
import upstream.UpstreamFactory

/**
 * Holder shared by several roles; [variant] tells which role the generic fields serve.
 */
class MediaCodecFactory : SourceFactory, DecoderProvider, MediaAssetLoader {

    /**
     * Set once by each constructor. Only toString reads it: the value 8 makes toString return the
     * path that getPath builds.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the JSON input bytes, the Context for codec creation, the main-thread Handler, the
     * edited item, the cache or the settings, depending on the constructor.
     */
    @JvmField
    var first: Any? = null

    /**
     * In the JSON reader this caches the peeked token until nextToken clears it. The monitor keeps
     * its weak listener list here, and the path tracker keeps its element array.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the ReaderState for the JSON reader, the lock object for network-type access, the path
     * index array, the PlayerImpl, or the CodecSelector used to look up decoders.
     */
    @JvmField
    var third: Any? = null

    /**
     * The reader uses this as its byte cursor and the monitor stores the network type here. The
     * path tracker stores its depth (-1 means empty), and the loader stores its progress state.
     * The decoder factory stores -2000 here, which it turns into a codec importance.
     */
    @JvmField
    var number: Int = 0

    /**
     * Sets only the variant, so every generic field keeps its default of null or 0.
     */
    constructor(variant: Int, marker: Byte) {
        this.variant = variant
    }

    companion object {

        /**
         * The lazily created shared monitor that getInstance returns.
         */
        @JvmField
        var instance: MediaCodecFactory? = null

        @JvmField
        var handlerThread: HandlerThread? = null

        @JvmField
        var handler: Handler? = null

        /**
         * The value is compared and stored under the lock so that one change notifies listeners
         * only once. A repeated value returns before any callback runs.
         */
        @JvmStatic
        fun updateNetworkType(monitor: MediaCodecFactory, networkType: Int) {
            // The lock is the plain object created by the network-monitor constructor.
            // getNetworkType locks the same object, so a read never sees a half-finished update.
            synchronized(monitor.third!!) {
                if (monitor.number == networkType) {
                    return
                }
                monitor.number = networkType
            }
            // Listeners are called outside the lock. Cleared weak references are removed while the
            // loop runs, which works because a CopyOnWriteArrayList iterator walks a snapshot and
            // never sees the removal.
            val iterator = (monitor.second as CopyOnWriteArrayList<Any?>).iterator()
            while (iterator.hasNext()) {
                val reference: Reference<*> = iterator.next() as WeakReference<*>
                val listener = reference.get() as NetworkTypeListener?
                if (listener != null) {
                    listener.onNetworkTypeChanged(networkType)
                    continue
                }
                (monitor.second as CopyOnWriteArrayList<Any?>).remove(reference)
            }
        }

        /** Counts a duration in the millisecond bucket it rounds to. */
        @JvmStatic
        fun addDurationSample(array: SparseIntArray?, durationNanos: Long) {
            if (array != null) {
                // Adding 0.5 ms before the integer division rounds to the nearest millisecond. For
                // example, 1,499,999 ns goes to bucket 1 and 1,500,000 ns goes to bucket 2.
                // Negative durations get a bucket computed but are never counted.
                val bucket = ((500000L + durationNanos) / 1000000L).toInt()
                if (durationNanos >= 0L) {
                    array.put(bucket, array.get(bucket) + 1)
                }
            }
        }

        @JvmStatic
        fun codecFailure(message: String, format: TrackFormat): ExportFailure {
            val cause = IllegalArgumentException(message)
            val formatText = format.toString()
            val mimeType = format.sampleMimeType
            val isVideo = MimeCategories.isVideo(mimeType!!)
            return ExportFailure.forCodec(cause, 3003, CodecDetails(formatText, isVideo, true, null))
        }

        /** Bit 2 of [mask] reports the reader's current position instead of [offset]. */
        @JvmStatic
        fun fail(reader: MediaCodecFactory, message: String, offset: Int, mask: Int): Nothing {
            // For example, mask 6 reports the reader's current cursor, while mask 4 reports the
            // given offset.
            val position = if ((mask and 2) != 0) reader.number else offset
            // The function always throws, so callers can use it where a value or return is
            // expected.
            throw JsonReadException("Unexpected JSON token at offset $position; $message", null)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MediaCodecFactory {
            if (instance == null) {
                instance = MediaCodecFactory(context, 0)
            }
            return instance!!
        }
    }

    /**
     * The cursor must be on the opening quote. The loop scans to the closing quote, checking
     * escapes and control characters along the way, and takes the raw text between the two quotes.
     * That text is unescaped only when an escape was seen, and the cursor ends just past the
     * closing quote.
     */
    fun readString(): String {
        val bytes = first as ByteArray
        expect('"')
        val start = number
        var current = currentChar()
        var hasEscapes = false
        while (current != '"') {
            if (current == '\\') {
                // This consumes the backslash; the escape letter is read next.
                nextChar()
                val escape = nextChar()
                if (escape != '"' && escape != '/' && escape != '\\' && escape != 'b' && escape != 'f' && escape != 'n' && escape != 'r'
                    && escape != 't'
                ) {
                    if (escape != 'u') {
                        fail(this, "Invalid escape character: `$escape`", number - 1, 4)
                    }
                    val hexStart = number
                    val hexEnd = hexStart + 4
                    if (hexEnd >= bytes.size) {
                        fail(this, "Unexpected EOF reading escaped unicode string", hexStart, 4)
                    }
                    number = hexEnd
                }
                hasEscapes = true
            } else {
                if (current >= '\u0000' && current < ' ') {
                    // Raw characters below a space are rejected inside a string. Mask 6 reports
                    // the cursor at the offending character.
                    fail(this, "Unexpected control character: `$current`", 0, 6)
                }
                number++
            }
            current = currentChar()
        }
        // At this point start is just past the opening quote and number sits on the closing quote,
        // so the slice excludes both quotes.
        val text = ByteDecoding.decodeRange(start, number, 4, bytes)
        expect('"')
        if (hasEscapes) {
            try {
                return JsonChars.unescape(text)
            } catch (e: Exception) {
                val message = e.message
                // An unescape failure is reported at start - 1, which is the position of the
                // opening quote.
                fail(this, message ?: "Invalid escaped string", start - 1, 4)
            }
        }
        return text
    }

    /**
     * The first non-whitespace character picks the token type. For '[' and '{' the bracket is
     * consumed, and a ParserStep is queued instead of changing the stack directly. nextToken
     * applies that step only when the token is actually consumed.
     */
    fun readValue(): JsonToken {
        val state = third as ReaderState
        val character = skipWhitespace()
        if (character != '{') {
            if (character != '[') {
                if (character != '"') {
                    if (character != 't' && character != 'f' && character != 'n') {
                        // Only '-' or an ASCII digit reaches the number code below. Any other
                        // character raises unexpected, and end of input returns EndOfInputToken.
                        run digits@{
                            if (character != '-') {
                                val digitRange: CharSteps = CharBounds('0', '9')
                                if (character != null) {
                                    val charValue: Char = character
                                    if ('0' <= charValue && charValue <= digitRange.last) {
                                        return@digits
                                    }
                                }
                                if (character != null) {
                                    unexpected(character, "{", "[", "\"", "null", "true", "false", "<number>")
                                }
                                return EndOfInputToken
                            }
                        }
                        // The number is kept as its source text and is never converted. For input
                        // -12.5e+3 the builder collects '-', "12", '.', "5", 'e', '+' and "3".
                        val builder = StringBuilder()
                        val sign = peekChar()
                        if (sign == '-') {
                            builder.append(nextChar())
                        }
                        readDigits(builder)
                        val dot = peekChar()
                        if (dot == '.') {
                            builder.append(nextChar())
                            readDigits(builder)
                        }
                        if (IterableHelpers.containsItem(JsonChars.EXPONENT_MARKERS, peekChar())) {
                            builder.append(nextChar())
                            if (IterableHelpers.containsItem(JsonChars.SIGNS, peekChar())) {
                                builder.append(nextChar())
                            }
                            readDigits(builder)
                        }
                        val text = builder.toString()
                        val hasDigits = text.any { it in '0'..'9' }
                        val position = number
                        if (!hasDigits) {
                            fail(this, "Invalid number, expected `-` || 0..9, found `${peekChar()}`", position, 4)
                        }
                        return NumberToken(text)
                    }
                    // The first letter picks the keyword. readKeyword then matches each letter
                    // with expect, so an input like "nul!" fails at the '!' with its offset.
                    val keywordStart = currentChar()
                    if (keywordStart != 'f') {
                        if (keywordStart != 'n') {
                            if (keywordStart != 't') {
                                fail(this, "Unable to handle keyword starting with '$keywordStart'", 0, 6)
                            }
                            val token = BooleanToken(true)
                            readKeyword("true", token)
                            return token
                        }
                        val token = NullToken
                        readKeyword("null", token)
                        return token
                    }
                    val token = BooleanToken(false)
                    readKeyword("false", token)
                    return token
                }
                return StringToken(readString())
            }
            expect('[')
            // The step is queued rather than run, so repeated peeks leave the stack as it was
            // until nextToken applies it.
            val step = ParserStep(23)
            state.pendingSteps.add(step)
            return ArrayStartToken
        }
        expect('{')
        val step = ParserStep(24)
        state.pendingSteps.add(step)
        return ObjectStartToken
    }

    fun resetList() {
        // Starts a new assembler with capacity 4 and sets the count back to zero.
        first = ListAssembler(4)
        number = 0
    }

    fun grow() {
        // Both parallel arrays grow to twice number, for example 8 to 16. New index slots start at
        // -1, which getPath reads as having no index, and the old indices are copied over.
        val newSize = number * 2
        val entries = Arrays.copyOf(second as Array<Any?>, newSize)
        second = entries
        val indices = IntArray(newSize)
        for (i in 0 until newSize) {
            indices[i] = -1
        }
        ArrayHelpers.copyRange(0, 0, 14, third as IntArray, indices)
        third = indices
    }

    fun skipValue() {
        // The method records the stack depth, consumes one token and keeps consuming until the
        // depth falls back to that level. A scalar takes one token. For [1,[2]] the depth rises
        // after '[' and returns after the final ']', which relies on closeArray and closeObject
        // queueing steps that shrink the stack.
        val state = third as ReaderState
        val size = state.stack.size
        nextToken()
        while (state.stack.size > size) {
            nextToken()
        }
    }

    fun readArrayFirst(): JsonToken {
        // A ']' right after '[' ends an empty array. Otherwise a step is queued so that later
        // elements are read by readArrayNext.
        val character = skipWhitespace()
        if (character != ']') {
            val state = third as ReaderState
            val step = ParserStep(25)
            state.pendingSteps.add(step)
            return readValue()
        }
        closeArray()
        return ArrayEndToken
    }

    fun readArrayNext(): JsonToken {
        // Every later element must follow a comma. For a trailing comma as in [1,], readValue sees
        // ']' and reports it as unexpected.
        val character = skipWhitespace()
        if (character != ']') {
            if (character != ',') {
                unexpected(character, ",", "]")
            }
            expect(',')
            return readValue()
        }
        closeArray()
        return ArrayEndToken
    }

    fun readFieldValue(): JsonToken {
        // This is called after a field name. It requires and consumes ':', then queues a step
        // before reading the field's value.
        val character = skipWhitespace()
        if (character != ':') {
            unexpected(character, ":")
        }
        expect(':')
        val state = third as ReaderState
        val step = ParserStep(27)
        state.pendingSteps.add(step)
        return readValue()
    }

    fun readObjectFirst(): JsonToken {
        // An empty object closes at once. Any other character except a quoted name is an error.
        val character = skipWhitespace()
        if (character != '}') {
            if (character != '"') {
                unexpected(character, "\"", "}")
            }
            return readName()
        }
        closeObject()
        return ObjectEndToken
    }

    fun readObjectNext(): JsonToken {
        val character = skipWhitespace()
        if (character != '}') {
            if (character != ',') {
                unexpected(character, ",", "}")
            }
            expect(',')
            // Whitespace is skipped again after the comma because readName checks the current
            // character directly and does not skip spaces itself.
            skipWhitespace()
            return readName()
        }
        closeObject()
        return ObjectEndToken
    }

    fun unexpected(character: Char?, vararg expected: String): Nothing {
        // The message says "one of" only when more than one alternative is listed. Mask 6 reports
        // the cursor at the unexpected character.
        val choice = if (expected.size > 1) " one of" else ""
        val list = ArrayHelpers.joinWith(expected, ", ", ParserStep(26), 30)
        fail(this, "found `$character`, expected$choice $list", 0, 6)
    }

    fun recordNames() {
        // This builds the list collected in first since resetList, then passes it to
        // StringHelpers.recordEntry twice. The two stored strings go in with slots 1 and 2,
        // together with the count held in number.
        val names = (first as ListAssembler).build()
        val firstName = second as String?
        val secondName = third as String?
        val position = number
        StringHelpers.recordEntry(firstName, position, names, 1)
        StringHelpers.recordEntry(secondName, position, names, 2)
    }

    fun expect(expected: Char) {
        val bytes = first as ByteArray
        var position = number
        // The byte at the cursor is read directly. At end of input this throws an index error,
        // which peekToken wraps in a JsonReadException.
        val actual = bytes[position].toInt().toChar()
        if (actual != expected) {
            fail(this, "Unexpected char `$actual` expected `$expected`", position, 4)
        }
        position++
        number = position
    }

    @Throws(ExportFailure::class)
    fun createCodec(mediaFormat: MediaFormat, inputFormat: TrackFormat, surface: Surface?, softwareOnly: Boolean): DecoderCodec {
        inputFormat.sampleMimeType!!
        var decoders: ArrayList<*>
        try {
            // A query failure is logged and turned into a codec ExportFailure, so callers only
            // ever see ExportFailure.
            decoders = CodecLookup.sortBySupport(CodecLookup.findDecoders(third as CodecSelector, inputFormat, false, false), inputFormat)
        } catch (exception: CodecQueryException) {
            MediaSupport.logError("DefaultDecoderFactory", "Error querying decoders", exception)
            throw codecFailure("Querying codecs failed", inputFormat)
        }
        if (decoders.isEmpty()) {
            throw codecFailure("No decoders for format", inputFormat)
        }
        if (softwareOnly) {
            val softwareDecoders = ArrayList<CodecInfo>()
            for (i in 0 until decoders.size) {
                val info = decoders[i] as CodecInfo
                if (!info.hardwareAccelerated) {
                    softwareDecoders.add(info)
                }
            }
            // If no software decoder exists, the full list is kept, so softwareOnly never leaves
            // the list empty.
            if (!softwareDecoders.isEmpty()) {
                decoders = softwareDecoders
            }
        }
        val failures = ArrayList<ExportFailure>()
        val context = first as Context
        for (info in decoders.subList(0, 1) as List<CodecInfo>) {
            // The MediaFormat is given the MIME type that the chosen decoder was listed under
            // before the codec is built.
            mediaFormat.setString("mime", info.mimeType)
            val codec: DecoderCodec
            try {
                codec = DecoderCodec(context, inputFormat, mediaFormat, info.name, true, surface)
            } catch (failure: ExportFailure) {
                failures.add(failure)
                continue
            }
            codec.codecName()
            second as DecoderListener
            return codec
        }
        // The candidate list cannot be empty at this point, so reaching here means every attempt
        // failed. Index 0 is the first recorded failure.
        throw failures[0]
    }

    override fun getProgress(progressSlot: ProgressSlot): Int {
        // A percentage is filled in only in state 2. It is buffered time over duration, capped at
        // 99. For example, 4,500 of 5,000 ms gives 90, and 5,000 of 5,000 gives 100, which is
        // capped to 99.
        val player = third as PlayerImpl
        if (number == 2) {
            val duration = player.durationMs()
            progressSlot.percent = Math.min((player.bufferedPositionMs() * 100L / duration).toInt(), 99)
        }
        return number
    }

    override fun decoderNames(): FrozenMap {
        // Key 1 holds the audio decoder name and key 2 the video decoder name. A name not yet
        // recorded is left out, so the map has zero to two entries.
        val builder = MapBuilder(4)
        val recorder = second as DecoderNameRecorder
        val audioName = recorder.audioDecoderName as String?
        if (audioName != null) {
            builder.put(1, audioName)
        }
        val videoName = recorder.videoDecoderName as String?
        if (videoName != null) {
            builder.put(2, videoName)
        }
        return builder.build()
    }

    fun closeArray() {
        // The offset reported is number - 1, the ']' that expect just consumed. The queued step is
        // applied to the stack by nextToken.
        expect(']')
        val state = third as ReaderState
        val stack = state.stack
        val mode = stack[stack.size - 1]
        val inArray = mode == ReaderMode.ArrayFirstValueOrEnd || mode == ReaderMode.ArrayNextValueOrEnd
        val position = number - 1
        if (!inArray) {
            fail(this, "Unexpected close `]` encountered", position, 4)
        }
        val step = ParserStep(28)
        state.pendingSteps.add(step)
    }

    override fun createDataSource(): ByteSource {
        // With no upstream factory, the source has no upstream and no CacheWriter, so reads come
        // only from the cache. With an upstream, fetched data is written into the cache. The flags
        // come from number.
        val upstreamFactory = third as UpstreamFactory?
        val noSink: CacheWriter? = null
        val upstream: ByteSource? = if (upstreamFactory != null) upstreamFactory.createDataSource() else null
        val flags = number
        val cache = first as MediaCache
        val sink = if (upstream != null) CacheWriter(cache) else noSink
        return CachingSource(cache, upstream, (second as FileSourceFactory).createDataSource(), sink, flags)
    }

    fun closeObject() {
        expect('}')
        val state = third as ReaderState
        val stack = state.stack
        val mode = stack[stack.size - 1]
        val inObject = mode == ReaderMode.ObjectFirstKeyOrEnd || mode == ReaderMode.ObjectNextKeyOrEnd
        val position = number - 1
        if (!inObject) {
            fail(this, "Unexpected close `}` encountered", position, 4)
        }
        val step = ParserStep(29)
        state.pendingSteps.add(step)
    }

    @Throws(ExportFailure::class)
    override fun createVideoDecoder(format: TrackFormat, surface: Surface, requestSdrToneMapping: Boolean): DecoderCodec {
        var inputFormat = format
        // HDR input needs API 29 to decode at all. Tone mapping to SDR also needs API 31 and
        // excludes certain builds, models and transfer values.
        if (ColorDetails.isHdrTransfer(inputFormat.colorInfo)) {
            if (requestSdrToneMapping) {
                val sdkInt = DeviceInfo.SDK_INT
                if (sdkInt < 31) {
                    throw codecFailure("Tone-mapping HDR is not supported on this device.", inputFormat)
                }
                val colorInfo = inputFormat.colorInfo!!
                val colorTransfer = colorInfo.colorTransfer
                if (DeviceInfo.MANUFACTURER == "Google" && Build.ID.startsWith("TP1A")) {
                    throw codecFailure("Tone-mapping HDR is not supported on this device.", inputFormat)
                }
                if (colorTransfer == 7) {
                    val model = DeviceInfo.MODEL
                    if (model.startsWith("SM-F936") || model.startsWith("SM-F916") || model.startsWith("SM-F721")
                        || model == "SM-X900"
                    ) {
                        throw codecFailure("Tone-mapping HDR is not supported on this device.", inputFormat)
                    }
                }
                if (sdkInt < 34 && colorTransfer == 6 && DeviceInfo.MODEL.startsWith("SM-F936")) {
                    throw codecFailure("Tone-mapping HDR is not supported on this device.", inputFormat)
                }
            }
            if (DeviceInfo.SDK_INT < 29) {
                throw codecFailure("Decoding HDR is not supported on this device.", inputFormat)
            }
        }
        val sdkInt = DeviceInfo.SDK_INT
        // The 8K check requires both width at least 7680 and height at least 4320, on HEVC, below
        // API 31 and on the listed models.
        if (sdkInt < 31 && inputFormat.width >= 7680 && inputFormat.height >= 4320) {
            val mimeType = inputFormat.sampleMimeType
            if (mimeType != null && mimeType == "video/hevc") {
                val model = DeviceInfo.MODEL
                if (model == "SM-F711U1" || model == "SM-F926U1") {
                    throw codecFailure("Decoding 8k is not supported on this device.", inputFormat)
                }
            }
        }
        // On one device below API 30, the frame rate is replaced with -1 in a rebuilt format
        // before the MediaFormat is derived.
        if (sdkInt < 30 && DeviceInfo.DEVICE == "joyeuse") {
            val builder = inputFormat.buildUpon()
            builder.frameRate = -1.0f
            inputFormat = TrackFormat(builder)
        }
        val mediaFormat = MediaSupport.toMediaFormat(inputFormat)
        val context = first as Context
        var softwareOnly = false
        // MediaFormat's allow-frame-drop key exists from API 29. It is set only when both the
        // running OS and the app's target SDK are at least 29.
        if (sdkInt >= 29 && context.applicationInfo.targetSdkVersion >= 29) {
            mediaFormat.setInteger("allow-frame-drop", 0)
        }
        // The color-transfer-request key is only set on API 31 and above, and only when tone
        // mapping was requested.
        if (sdkInt >= 31 && requestSdrToneMapping) {
            mediaFormat.setInteger("color-transfer-request", 3)
        }
        val profileAndLevel: Pair<*, *>? = CodecLookup.profileAndLevel(inputFormat)
        if (profileAndLevel != null) {
            MediaSupport.setIntegerIfPresent(mediaFormat, "profile", profileAndLevel.first as Int?)
            MediaSupport.setIntegerIfPresent(mediaFormat, "level", profileAndLevel.second as Int?)
        }
        if (sdkInt >= 35) {
            // With the factory's number of -2000, the importance becomes max(0, 2000) = 2000. A
            // positive number would give 0.
            mediaFormat.setInteger("importance", Math.max(0, -number))
        }
        // This covers frames of 2,073,600 pixels or more, for example 1920×1080. On the two listed
        // models such frames use only software decoders.
        if (inputFormat.width * inputFormat.height >= 2073600) {
            val model = DeviceInfo.MODEL
            if (StringHelpers.equalsIgnoreCase(model, "vivo 1906") || StringHelpers.equalsIgnoreCase(model, "redmi 8")) {
                softwareOnly = true
            }
        }
        return createCodec(mediaFormat, inputFormat, surface, softwareOnly)
    }

    fun getNetworkType(): Int {
        // This locks the same object as updateNetworkType, so it returns the last value stored.
        synchronized(third!!) {
            return number
        }
    }

    fun getPath(): String {
        // The path starts at "$" and covers entries 0 through number. With the initial depth of -1
        // it is just "$". A class descriptor at index 0 naming "items", followed by a list at
        // index 2, gives "$.items[2]".
        val builder = StringBuilder("\$")
        val depth = number + 1
        for (i in 0 until depth) {
            val element = (second as Array<Any?>)[i]
            if (element is ElementDescriptor) {
                if (element.kind == ListKind) {
                    // An index of -1 means no list position has been recorded, so nothing is
                    // appended for that level.
                    if ((third as IntArray)[i] != -1) {
                        builder.append("[")
                        builder.append((third as IntArray)[i])
                        builder.append("]")
                    }
                } else {
                    val index = (third as IntArray)[i]
                    if (index >= 0) {
                        builder.append(".")
                        builder.append(element.getElementName(index))
                    }
                }
            } else if (element === PathMarkers.DEBUG_INFO_DISABLED) {
                builder.append("[<debug info disabled>]")
            } else if (element !== PathMarkers.SKIPPED) {
                // Elements that are not descriptors are written as quoted map keys, for example
                // ['key']. The SKIPPED marker adds nothing.
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    fun skipWhitespace(): Char? {
        while (true) {
            val character = peekChar()
            // The cursor moves only while the character test passes. The next character is
            // returned without being consumed, or null at end of input.
            if (character == null || !org.slf4j.helpers.k_2.s(character)) {
                return peekChar()
            }
            number++
        }
    }

    fun nextChar(): Char {
        // At end of input this throws IllegalStateException instead of returning null.
        val current = currentChar()
        number++
        return current
    }

    override fun release() {
        (third as PlayerImpl).release()
        number = 0
    }

    @Throws(ExportFailure::class)
    override fun createAudioDecoder(format: TrackFormat): DecoderCodec {
        // Audio decoding has no output surface and no software-only restriction.
        return createCodec(MediaSupport.toMediaFormat(format), format, null, false)
    }

    override fun start() {
        val player = third as PlayerImpl
        player.setMediaItem((first as EditedItem).mediaItem)
        player.prepare()
        // State 1 marks the load as started. getProgress returns this state, but only state 2 adds
        // a percentage.
        number = 1
    }

    fun nextToken(): JsonToken {
        // The cached token is cleared first, so the next peek reads new input. The queued steps
        // then run in the order they were added, and the list is cleared so each step runs only
        // once.
        val token = peekToken()
        second = null
        val state = third as ReaderState
        val steps = state.pendingSteps
        val iterator = steps.iterator()
        while (iterator.hasNext()) {
            iterator.next().invoke(state.stack)
        }
        steps.clear()
        return token
    }

    override fun toString(): String {
        return when (variant) {
            // Only the path tracker variant has a custom string form.
            8 -> getPath()
            else -> super.toString()
        }
    }

    fun peekToken(): JsonToken {
        // The token is cached in second, so repeated peeks read no input. The mode on top of the
        // stack picks the reader function for the next token.
        val peeked = second as JsonToken?
        if (peeked == null) {
            val token: JsonToken
            try {
                val stack = (third as ReaderState).stack
                val mode = stack[stack.size - 1]
                token = when (mode) {
                    ReaderMode.Initial -> readValue()
                    ReaderMode.ArrayFirstValueOrEnd -> readArrayFirst()
                    ReaderMode.ArrayNextValueOrEnd -> readArrayNext()
                    ReaderMode.ObjectFirstKeyOrEnd -> readObjectFirst()
                    ReaderMode.ObjectNextKeyOrEnd -> readObjectNext()
                    ReaderMode.ObjectFieldValue -> readFieldValue()
                }
            } catch (e: JsonReadException) {
                // JSON errors pass through unchanged. Any other failure, such as an end-of-input
                // IllegalStateException or an index error, is wrapped so that callers see a single
                // exception type.
                throw e
            } catch (e: Exception) {
                throw JsonReadException(e)
            }
            second = token
            return token
        }
        return peeked
    }

    fun peekChar(): Char? {
        val bytes = first as ByteArray
        val position = number
        // A position outside the array gives null instead of an exception. Each byte is treated as
        // one character.
        val value: Byte? = if (position >= 0 && position < bytes.size) bytes[position] else null
        if (value != null) {
            return value.toInt().toChar()
        }
        return null
    }

    fun currentChar(): Char {
        val character = peekChar() ?: throw IllegalStateException("Unexpected EOF")
        return character
    }

    fun readDigits(builder: StringBuilder) {
        // Consumes a run of digit characters, which may be empty, and leaves the cursor on the
        // first character that is not a digit.
        while (IterableHelpers.containsItem(JsonChars.DIGITS, peekChar())) {
            builder.append(nextChar())
        }
    }

    fun readKeyword(keyword: String, token: JsonToken) {
        // Each letter is checked with expect, so the first mismatch fails at that letter's offset.
        for (i in 0 until keyword.length) {
            expect(keyword[i])
        }
    }

    fun readName(): NameToken {
        val character = currentChar()
        if (character != '"') {
            unexpected(character, "\"")
        }
        // Any trailing whitespace is not skipped here; readFieldValue skips it before ':'.
        val name = readString()
        val state = third as ReaderState
        // The step is queued like the container steps and applied to the stack by nextToken once
        // the name token is consumed.
        val step = ReaderStep(0)
        state.pendingSteps.add(step)
        return NameToken(name)
    }

    constructor(settings: JsonSettings) {
        // The path tracker starts with eight element slots. Each index starts at -1 and the depth
        // at -1, so the path is empty.
        variant = 8
        first = settings
        second = arrayOfNulls<Any>(8)
        val indices = IntArray(8)
        for (i in 0 until 8) {
            indices[i] = -1
        }
        third = indices
        number = -1
    }

    constructor(entry: BackStackEntry, destinationId: Int) {
        variant = 7
        // The entry's saved state is written into a new bundle by performSave and kept alongside
        // its id, destination and arguments.
        first = entry.id
        number = destinationId
        val impl = entry.impl
        second = impl.arguments()
        val savedState = android.support.v4.media.session.b_2.f(*arrayOf<ValuePair>())
        third = savedState
        impl.savedStateController.performSave(savedState)
    }

    constructor(state: Bundle) {
        variant = 7
        // This reads back the same four values under the nav-entry-state keys.
        first = BundleReader.readString(state, "nav-entry-state:id")
        number = BundleReader.readInt(state, "nav-entry-state:destination-id")
        second = BundleReader.readBundle(state, "nav-entry-state:args")
        third = BundleReader.readBundle(state, "nav-entry-state:saved-state")
    }

    constructor(data: ByteArray) {
        // The cursor starts at 0 with a fresh ReaderState whose stack drives peekToken.
        variant = 3
        first = data
        third = ReaderState()
    }

    constructor(context: Context, variant: Int) {
        this.variant = variant
        // Variant 4 is a decoder factory that holds the application context and a new listener.
        // Any other variant becomes a network monitor: it uses a main-looper handler, a weak
        // listener list and a lock object, and registers a receiver for connectivity changes.
        when (variant) {
            4 -> {
                val applicationContext = context.applicationContext
                val listener = DecoderListener()
                first = applicationContext
                second = listener
                number = -2000
                third = CodecSelector.DEFAULT
            }
            else -> {
                first = Handler(Looper.getMainLooper())
                second = CopyOnWriteArrayList<Any?>()
                third = Any()
                number = 0
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(ConnectivityReceiver(1, this), filter)
            }
        }
    }

    constructor(capacity: Int, taskContext: TaskContext, overflow: OverflowPolicy, upstream: ValueStream) {
        // Stores the capacity, overflow policy, task context and upstream stream for variant 9.
        variant = 9
        first = upstream
        number = capacity
        second = overflow
        third = taskContext
    }

    constructor(
        context: Context,
        editedItem: EditedItem,
        sourceProvider: MediaSourceProvider,
        decoderProvider: DecoderProvider,
        hdrMode: Int,
        looper: Looper,
        listener: AssetListener,
        timeSource: TimeSource
    ) {
        // This wires up a player for the edited item: tracks are chosen at the highest bitrate,
        // the renderers record decoder names, and the fixed buffer limits are checked before they
        // are used.
        variant = 5
        first = editedItem
        val nameRecorder = DecoderNameRecorder(17, decoderProvider)
        second = nameRecorder
        val trackChooser = TrackChooser(context)
        val parametersBuilder = ChooserParametersBuilder(context)
        parametersBuilder.forceHighestBitrate = true
        parametersBuilder.constrainAudioChannels = false
        trackChooser.applyParameters(ChooserParameters(parametersBuilder))
        // Each check compares a value with its lower bound. For example, minBufferMs of 50000 must
        // be at least bufferForPlaybackMs of 250, and maxBufferMs must be at least minBufferMs.
        BufferPolicy.checkAtLeast("bufferForPlaybackMs", 250, 0, "0")
        BufferPolicy.checkAtLeast("bufferForPlaybackAfterRebufferMs", 500, 0, "0")
        BufferPolicy.checkAtLeast("minBufferMs", 50000, 250, "bufferForPlaybackMs")
        BufferPolicy.checkAtLeast("minBufferMs", 50000, 500, "bufferForPlaybackAfterRebufferMs")
        BufferPolicy.checkAtLeast("maxBufferMs", 50000, 50000, "minBufferMs")
        val allocator = SampleAllocator()
        val bufferPolicy = BufferPolicy(allocator, 50000, 50000, 250, 500)
        val audioRemoved = editedItem.audioRemoved
        val videoRemoved = editedItem.videoRemoved
        val rendererFactory = RendererFactory(audioRemoved, videoRemoved, nameRecorder, hdrMode, listener)
        val rendererSupplier = PlayerSupplier(4, rendererFactory)
        val contextSupplier = ContextSupplier(context, 3)
        val builder = PlayerBuilder(context, rendererSupplier, contextSupplier)
        // Every setting is guarded by checkState(!built), so the builder cannot change after it is
        // marked built, which happens just before PlayerImpl is created.
        MediaSupport.checkState(!builder.built)
        builder.mediaSourceFactorySupplier = PlayerSupplier(3, sourceProvider)
        MediaSupport.checkState(!builder.built)
        builder.trackSelectorSupplier = PlayerSupplier(2, trackChooser)
        MediaSupport.checkState(!builder.built)
        builder.loadControlSupplier = PlayerSupplier(1, bufferPolicy)
        MediaSupport.checkState(!builder.built)
        builder.looper = looper
        MediaSupport.checkState(!builder.built)
        builder.diagnosticsEnabled = false
        // Devices that need longer timeouts get 5000 ms for release instead of 500 ms.
        val releaseTimeoutMs = if (DeviceInfo.needsLongerTimeouts()) 5000L else 500L
        MediaSupport.checkState(!builder.built)
        builder.releaseTimeoutMs = releaseTimeoutMs
        // The builder's clock is replaced only when a non-default time source is given.
        if (timeSource !== TimeSource.DEFAULT) {
            MediaSupport.checkState(!builder.built)
            builder.clock = timeSource
        }
        MediaSupport.checkState(!builder.built)
        builder.built = true
        val player = PlayerImpl(builder)
        third = player
        // The listener is added after the player exists. number starts at 0 so that getProgress
        // reports idle.
        val playerListener = PlayerEventListener(this, listener)
        player.listeners.add(playerListener)
        number = 0
    }

    constructor(trackingFlags: Int) {
        // Holds nine empty SparseIntArray slots of the kind that addDurationSample fills, a list
        // and the tracking flags.
        variant = 1
        first = arrayOfNulls<SparseIntArray>(9)
        second = ArrayList<Any?>()
        third = d_2(this)
        number = trackingFlags
    }
}
