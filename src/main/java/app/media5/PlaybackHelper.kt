/*
 * Implements several unrelated helpers in one class, with the kind set by each constructor
 * choosing the role: a pull-style JSON tokenizer over a byte array, a serialization path tracker,
 * navigation entry state, a connectivity state broadcaster, a video decoder factory and a
 * player-backed media loader. All roles share the four generic fields source, position, listeners
 * and state, and each constructor gives them different types. Methods cast those fields to the
 * types of their own role, so a method must only be called on an instance built by the matching
 * constructor. The tokenizer splits reading into peekToken, which parses and caches one token, and
 * nextToken, which consumes it and applies the stack changes queued while parsing.
 */
package app.media5

import android.content.Context
import android.content.IntentFilter
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.SparseIntArray
import android.view.Surface
import app.adapter.AdapterBuilder
import app.app.playback2.CacheViewModel
import app.app.playback2.ContextHolder
import app.app.playback2.LoadControlConfig
import app.app.playback2.PlayerBuilder
import app.app.playback2.RendererSourceFactory
import app.bandwidth.BufferAllocator
import app.bandwidth.TrackListener
import androidx.navigation.NavBackStackEntry
import app.channels.BufferOverflow
import app.codec.DecoderQueryException
import app.codec.MediaCodecInfo
import app.codec.MediaCodecSelector
import app.codec.MediaCodecUtil
import app.collect.CollectionDefaults
import app.collect.ListBuilder
import app.collect.ListSnapshot
import app.collect.NameMap
import app.config.PlaybackOptions
import app.details.CodecDetails
import kotlinx.coroutines.flow.Flow
import app.generate.ColorInfo
import app.generate.Format
import app.generate.MimeTypeUtils
import app.helpers.ComposeHelper
import app.json.*
import app.net.tls.AppUtils
import app.parsing.JsonException
import core.validation.DigitLimit
import app.receiver.ConnectivityReceiver
import app.render.AccountMismatch
import app.render.CodecFactory
import app.render.DowngradeInfo
import app.render.ExoConfig
import app.render.MediaLoader
import app.render.PlaybackEventListener
import app.render.RenderConfig
import app.render.RendererEvents
import app.render.VideoDecoder
import app.savedstate.BundleReads
import app.serial.descriptor.SerialKind
import serial.descriptor.TraceAttribute
import app.serial.internal.Markers
import app.session.Session
import app.session.SessionFactory
import app.session.SessionProvider
import app.session.impl.SessionConfig
import app.session.impl.SessionImpl
import app.session.impl.SessionListener
import app.shared.SharedContainer
import app.source.SourceFactory
import app.store.PlayerStore
import app.text.StringUtils2
import app.tracks.RenderBuilder
import app.tracks.RenderOptions
import app.tracks.RenderOptionsHolder
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.lang.ref.WeakReference
import org.slf4j.helpers.k_2

class PlaybackHelper : SessionFactory, CodecFactory, MediaLoader {
    /**
     * Selects the role; every method casts source, listeners and state with `as` to the types its
     * constructor set, so calling a method meant for another kind fails with ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind: byte offset into the JSON buffer, deepest path index (starting at
     * -1), destination id, connectivity state, a value negated into decoder importance (-2000), or
     * loader status 0, 1 or 2.
     */
    @JvmField
    var position: Int = 0

    @JvmField
    var source: Any? = null

    /**
     * For the tokenizer this caches the peeked token, and null means nothing is peeked yet; for
     * path tracking it is the per-depth descriptor array; other kinds keep listeners, arguments,
     * RendererEvents or the SharedContainer here.
     */
    @JvmField
    var listeners: Any? = null

    /**
     * Tokenizer stack, per-depth element indices, the lock guarding position for the broadcaster,
     * the built player, or the codec selector, depending on kind.
     */
    @JvmField
    var state: Any? = null

    /**
     * Sets only kind; the byte is not stored and the other fields keep their defaults, so state
     * stays null.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    /**
     * Both path stacks start with room for 8 depths, and indices start at -1, meaning no element
     * is chosen; with position -1, buildPath loops zero times and returns just "$".
     */
    constructor(options: PlaybackOptions) {
        this.kind = 3
        source = options
        listeners = arrayOfNulls<Any>(8)
        state = IntArray(8) { -1 }
        position = -1
    }

    constructor(entry: NavBackStackEntry, position: Int) {
        this.kind = 2
        source = entry.entryState
        this.position = position
        entry.navArgs.let {
            listeners = it.getArguments()
            // The bundle is assigned first so the saved state can then be written into it.
            state = app.util.CommonUtils.bundleOf()
            it.savedState.save(state as Bundle)
        }
    }

    /**
     * Reads tokens until the state stack is back at its starting size, so every level entered
     * during the skip has been left again; for a scalar the size does not grow, and one token is
     * enough.
     */
    fun skipValue() {
        val stack = state as JsonStack
        val currentDepth = stack.states.size
        nextToken()
        while (stack.states.size > currentDepth) {
            nextToken()
        }
    }

    /**
     * Reads the fields from the nav-entry-state keys; BundleReads decides what a missing key
     * yields.
     */
    constructor(bundle: Bundle) {
        kind = 2
        this.source = BundleReads.readValue(bundle, "nav-entry-state:id")
        this.position = BundleReads.readInt(bundle, "nav-entry-state:destination-id")
        this.listeners = BundleReads.readBundle(bundle, "nav-entry-state:args")
        this.state = BundleReads.readBundle(bundle, "nav-entry-state:saved-state")
    }

    /**
     * Chooses the value type by its first non-space character; brackets queue a stack action
     * instead of changing states at once, so the stack only moves when nextToken consumes the
     * token.
     */
    fun parseValue(): k_2 {
        val stack = state as JsonStack
        val char = peekNonWhitespace()
        if (char == '{') {
            expectChar('{')
            stack.pendingActions.add(JsonAction(4))
            return ObjectStartToken
        }
        if (char == '[') {
            expectChar('[')
            stack.pendingActions.add(JsonAction(3))
            return ArrayStartToken
        }
        if (char == '"') {
            return StringToken(readStringContent())
        }

        // The outer test admits only t, f and n, and parseKeyword then matches the whole literal,
        // so input ending in `nul` runs past the buffer end and peekToken wraps that into a
        // JsonException.
        if (char == 't' || char == 'f' || char == 'n') {
            return when (currentChar()) {
                't' -> BooleanToken(true).also { parseKeyword("true", it) }
                'f' -> BooleanToken(false).also { parseKeyword("false", it) }
                'n' -> NullToken.also { parseKeyword("null", it) }
                else -> throwJsonError("Unable to handle keyword starting with '${currentChar()}'")
            }
        }

        // Collects the number as raw text without converting it: optional minus, digits, optional
        // fraction and optional signed exponent, e.g. `-12.5e+3` stays the text "-12.5e+3".
        if (char == '-' || char in '0'..'9') {
            val textBuilder = StringBuilder()
            if (peekChar() == '-') textBuilder.append(readChar())
            appendDigits(textBuilder)
            if (peekChar() == '.') {
                textBuilder.append(readChar())
                appendDigits(textBuilder)
            }
            if (peekChar()?.let { it in JsonChars.EXPONENT_CHARS } == true) {
                textBuilder.append(readChar())
                if (peekChar()?.let { it in JsonChars.SIGN_CHARS } == true) {
                    textBuilder.append(readChar())
                }
                appendDigits(textBuilder)
            }

            val text = textBuilder.toString()
            // A lone `-` produces text with no digit and is rejected here, with the offset taken
            // before the error is built.
            val entry = text.any { it in '0'..'9' }
            val marker = position
            if (!entry) {
                throwJsonError("Invalid number, expected `-` || 0..9, found `${peekChar()}`"
                    .toString(), marker)
            }
            return NumberToken(text)
        }

        // A null char means end of input: no error is raised and NothingToken is returned instead.
        if (char != null) expectedOneOf(char, "{", "[", "\"", "null", "true", "false", "<number>")
        return NothingToken
    }

    /**
     * For the first slot of an array, `]` closes an empty array; otherwise an action is queued
     * before the element is parsed.
     */
    fun parseArrayValueOrEnd(): k_2 {
        val char = peekNonWhitespace()
        return if (char != ']') {
            (state as JsonStack).pendingActions.add(JsonAction(5))
            parseValue()
        } else {
            closeArray()
            ArrayEndToken
        }
    }

    /**
     * After an element only `,` or `]` is accepted; a comma goes straight to parseValue, so `[1,]`
     * fails there because `]` starts no value.
     */
    fun parseArrayNext(): k_2 {
        val char = peekNonWhitespace()
        if (char == ',') {
            expectChar(',')
            return parseValue()
        }
        if (char != ']') expectedOneOf(char, ",", "]")
        closeArray()
        return ArrayEndToken
    }

    /**
     * Runs after a key: it requires a colon, queues the move to the value state and parses the
     * value.
     */
    fun parseFieldValue(): k_2 {
        val char = peekNonWhitespace()
        if (char != ':') expectedOneOf(char, ":")
        expectChar(':')
        (state as JsonStack).pendingActions.add(JsonAction(7))
        return parseValue()
    }

    /**
     * For the first key, `}` ends an empty object and any character other than a quote is an
     * error.
     */
    fun parseObjectKey(): k_2 {
        val char = peekNonWhitespace()
        if (char == '}') {
            closeObject()
            return ObjectEndToken
        }
        if (char != '"') expectedOneOf(char, "\"", "}")
        return parseStringValue()
    }

    /**
     * After a field only `,` or `}` is accepted; after a comma the next key must be quoted, so
     * `{"a":1,}` fails in parseStringValue.
     */
    fun parseObjectNextKey(): k_2 {
        val char = peekNonWhitespace()
        if (char == ',') {
            expectChar(',')
            // Skips spaces because parseStringValue checks currentChar without skipping any.
            peekNonWhitespace()
            return parseStringValue()
        }
        if (char != '}') expectedOneOf(char, ",", "}")
        closeObject()
        return ObjectEndToken
    }

    /**
     * Checks the top state only after consuming `]`, so the error offset is position - 1 and
     * points back at the bracket.
     */
    fun closeArray() {
        expectChar(']')
        val stack = state as JsonStack
        val state = stack.states.last()
        if (!(state == JsonState.ArrayFirstValueOrEnd || state == JsonState.ArrayNextValueOrEnd)) {
            val markerError = position
            throwJsonError("Unexpected close `]` encountered", markerError - 1)
        }
        stack.pendingActions.add(JsonAction(8))
    }

    /**
     * Uses the same order as closeArray: consume `}`, check for an object state, then queue the
     * pop action.
     */
    fun closeObject() {
        expectChar('}')
        val stack = state as JsonStack
        val state = stack.states.last()
        if (!(state == JsonState.ObjectFirstKeyOrEnd || state == JsonState.ObjectNextKeyOrEnd)) {
            val markerError = position
            throwJsonError("Unexpected close `}` encountered", markerError - 1)
        }
        stack.pendingActions.add(JsonAction(9))
    }

    /**
     * Clears the cached token so the next peek parses afresh, then applies the queued actions to
     * the state stack in order and empties the queue; repeated peekToken calls alone never change
     * the stack.
     */
    fun nextToken(): k_2 {
        val tok = peekToken()
        listeners = null
        val stack = state as JsonStack
        val actions = stack.pendingActions
        for (action in actions) action.invoke(stack.states)
        actions.clear()
        return tok
    }

    /**
     * Parses at most once per token, dispatching on the top state. A JsonException passes through,
     * and any other exception, such as an index error from expectChar or the EOF error from
     * currentChar, is wrapped so callers only see JsonException.
     */
    fun peekToken(): k_2 {
        if (listeners == null) {
            listeners = try {
                val stack = state as JsonStack
                val current = stack.states.last()
                when (current) {
                    JsonState.Initial -> parseValue()
                    JsonState.ArrayFirstValueOrEnd -> parseArrayValueOrEnd()
                    JsonState.ArrayNextValueOrEnd -> parseArrayNext()
                    JsonState.ObjectFirstKeyOrEnd -> parseObjectKey()
                    JsonState.ObjectNextKeyOrEnd -> parseObjectNextKey()
                    JsonState.ObjectFieldValue -> parseFieldValue()
                }
            } catch (e: JsonException) {
                throw e
            } catch (e: Exception) {
                throw JsonException(e)
            }
        }
        return listeners as k_2
    }

    /**
     * Replaces the source with a fresh ListBuilder of capacity 4, which persistMetadata later
     * builds.
     */
    fun reset() {
        source = ListBuilder(4)
        position = 0
    }

    /**
     * Indexes the array directly and advances only on a match; at the end of input the index error
     * surfaces through peekToken as a JsonException.
     */
    fun expectChar(expected: Char) {
        val buffer = source as ByteArray
        val ix = position
        val char = buffer[ix].toInt().toChar()
        if (char != expected) throwJsonError("Unexpected char `$char` expected `$expected`", ix)
        position = ix + 1
    }

    fun readChar(): Char {
        val ret = currentChar()
        position += 1
        return ret
    }

    /**
     * Matches the literal one character at a time; the token argument is not read.
     */
    fun parseKeyword(name: String, token: k_2) {
        name.forEach { expectChar(it) }
    }

    /**
     * Stops at the end of input because peekChar then returns null.
     */
    fun appendDigits(builder: StringBuilder) {
        while (peekChar()?.let { it in JsonChars.DIGITS } == true) builder.append(readChar())
    }

    /**
     * Needs the cursor already on the quote, reads the key and queues the action that moves the
     * stack on from the key.
     */
    fun parseStringValue(): KeyToken {
        val char = currentChar()
        if (char != '"') expectedOneOf(char, "\"")
        val value = readStringContent()
        val stack = state as JsonStack
        stack.pendingActions.add(JsonAction(10))
        return KeyToken(value)
    }

    /**
     * Scans to the closing quote without decoding and only records whether escapes occurred; the
     * raw bytes between the quotes are decoded as UTF-8, and JsonChars.unescape runs only when the
     * flag is set. E.g. a, backslash, n, b sets the flag, and those four characters go to
     * unescape.
     */
    fun readStringContent(): String {
        val buffer = source as ByteArray
        expectChar('"')
        var unescapeRequired = false
        val sIx = position
        var currentChar = currentChar()
        while (currentChar != '"') {
            // Consumes both the backslash and the escape letter, so an escaped quote never ends
            // the loop.
            if (currentChar == '\\') {
                readChar()
                val nc = readChar()
                if (!(nc == '"' || nc == '/' || nc == '\\' || nc == 'b' || nc == 'f' ||
                            nc == 'n' || nc == 'r' || nc == 't')
                ) {
                    // Any letter other than u is an error, reported at the offset of that letter.
                    if (nc != 'u') {
                        val offset = position - 1
                        throwJsonError("Invalid escape character: `$nc`", offset)
                    }
                    // Skip the four hex digits of a \u escape.
                    val x = position
                    val y = x + 4
                    // y is the index just after the four hex digits, and the scan may not reach or
                    // pass the buffer end there.
                    if (y >= buffer.size) throwJsonError("Unexpected EOF reading escaped unicode string", x)
                    position = y
                }
                unescapeRequired = true
            } else {
                val marker = JsonChars.DIGITS
                // Raw characters from 0x00 to 0x1F are rejected inside strings, as JSON requires
                // them to be escaped.
                if (currentChar.code in 0..0x1F) throwJsonError("Unexpected control character: `$currentChar`")
                position++
            }
            currentChar = currentChar()
        }
        // position now rests on the closing quote, so the slice excludes both quotes.
        val string = buffer.decodeToString(sIx, position)
        expectChar('"')
        if (unescapeRequired) {
            return try {
                JsonChars.unescape(string)
            } catch (e: Exception) {
                val message = e.message ?: "Invalid escaped string"
                // Unescape failures are reported at the opening quote, sIx - 1.
                throwJsonError(message, sIx - 1)
            }
        }
        return string
    }

    /**
     * position starts at 0 and the token cache at null, so the first peekToken parses from the
     * first byte.
     */
    constructor(data: ByteArray) {
        kind = 6
        source = data
        state = JsonStack()
    }

    /**
     * Kind 7 keeps the application context, a RendererEvents, the default codec selector and
     * position -2000, which createCodec turns into importance 2000. Any other kind posts to the
     * main looper and registers a receiver for connectivity changes on the given context.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                val applicationContext = context.applicationContext
                val events = RendererEvents()
                source = applicationContext
                listeners = events
                this.position = -2000
                state = MediaCodecSelector.DEFAULT
            }
            else -> {
                source = Handler(Looper.getMainLooper())
                listeners = CopyOnWriteArrayList<WeakReference<TrackListener>>()
                state = Any()
                position = 0
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(ConnectivityReceiver(1, this), filter)
            }
        }
    }

    constructor(position: Int, onTracksChanged: Flow, bandwidth: BufferOverflow, playerStore: PlayerStore) {
        kind = 4
        source = playerStore
        this.position = position
        listeners = bandwidth
        state = onTracksChanged
    }

    /**
     * Kind 1 stores nine null SparseIntArray slots, an empty list and an object built around this
     * instance, then sets position.
     */
    constructor(position: Int) {
        kind = 1
        val intArray = arrayOfNulls<SparseIntArray>(9)
        source = intArray
        listeners = ArrayList<Any>()
        state = androidx.core.app.d_2(this)

        position.let { this.position = it }
    }

    /**
     * Doubles both path stacks based on position, e.g. position 8 gives 16 slots; descriptors are
     * copied over and new index slots are filled with -1.
     */
    fun growStacks() {
        val newCapacity = position * 2

        val newValues = Arrays.copyOf(listeners as Array<Any?>, newCapacity)
        listeners = newValues

        val newPositions = IntArray(newCapacity) { -1 }
        (state as IntArray).copyInto(newPositions)

        state = newPositions
    }

    /**
     * Walks depths 0 through position and appends one segment per depth: a list descriptor adds
     * its index in brackets, another descriptor adds a dot and the element name, and other values
     * are quoted in brackets. E.g. a descriptor at index 1 naming `items`, followed by a list at
     * index 2, gives $.items[2]; index -1 adds nothing.
     */
    fun buildPath(): String {
        val builder = StringBuilder()
        builder.append("$")
        val outer = position + 1
        for (i in 0 until outer) {
            val value = (listeners as Array<Any?>)[i]
            if (value is TraceAttribute) {
                val k = value.getKind()
                val inner = state as IntArray
                if (k == SerialKind.LIST) {
                    if (inner[i] != -1) {
                        builder.append("[")
                        builder.append(inner[i])
                        builder.append("]")
                    }
                } else {
                    val index = inner[i]
                    if (index >= 0) {
                        builder.append(".")
                        builder.append(value.getElementName(index))
                    }
                }
            } else if (value === Markers.DEBUG_DISABLED) {
                // DEBUG_DISABLED prints a placeholder, and NONE adds nothing to the path.
                builder.append("[<debug info disabled>]")
            } else if (value !== Markers.NONE) {
                builder.append("['")
                builder.append(value)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    /**
     * Locks on the same object as updateState; throws if state is null, as it is for the
     * two-argument Int and Byte constructor.
     */
    fun getPosition(): Int {
        synchronized(state!!) { return position }
    }

    /**
     * Returns null for a negative position or one at or past the end, and callers take null as the
     * end of input.
     */
    fun peekChar(): Char? {
        val buffer = source as ByteArray
        val ix = position
        var byte: Byte? = null
        if (ix in 0..buffer.size - 1) {
            byte = buffer.get(ix)
        }
        if (byte != null) {
            return byte.toInt().toChar()
        }
        return null
    }

    fun currentChar(): Char {
        return peekChar() ?: throw IllegalStateException("Unexpected EOF")
    }

    /**
     * The whitespace skip moves position for good, even when the caller then only peeks.
     */
    fun peekNonWhitespace(): Char? {
        while (peekChar()?.isWhitespace() == true) position++
        return peekChar()
    }

    fun throwJsonError(message: String, offset: Int = position): Nothing {
        throw JsonException(
            "Unexpected JSON token at offset $offset; $message", null
        )
    }

    /**
     * E.g. found `]` with "," and "}" gives "found `]`, expected one of `,`, `}`"; a single
     * expectation leaves out "one of".
     */
    fun expectedOneOf(found: Char?, vararg expected: String): Nothing {
        val prelude = if (expected.size > 1) " one of" else ""
        val expectation = expected.joinToString(", ") { "`$it`" }
        throwJsonError("found `$found`, expected$prelude $expectation")
    }

    /**
     * Kind 8 keeps the render config and a SharedContainer around the codec factory, builds a
     * player with custom video, audio and load-control factories, attaches an analytics listener
     * and sets status 0.
     */
    constructor(
        context: Context,
        exoConfig: RenderConfig,
        sourceFactory: SourceFactory,
        render: CodecFactory,
        mode: Int,
        looper: Looper?,
        eventListener: PlaybackEventListener,
        audioOnly: ImageQueryMapperState,
    ) {
        kind = 8
        source = exoConfig
        val container = SharedContainer(18, render)
        listeners = container
        val factory = RenderBuilder(context)

        factory.setOptions(
            RenderOptionsHolder(RenderOptions(context).apply { enableDecoderFallback = true; useCache = false })
        )
        // These values match the LoadControlConfig built below: 50000 for min and max buffer, 250
        // for playback start and 500 after rebuffering.
        LoadControlConfig.checkBufferValue("bufferForPlaybackMs", 250, 0, "0")
        LoadControlConfig.checkBufferValue("bufferForPlaybackAfterRebufferMs", 500, 0, "0")
        LoadControlConfig.checkBufferValue("minBufferMs", 50000, 250, "bufferForPlaybackMs")
        LoadControlConfig.checkBufferValue("minBufferMs", 50000, 500, "bufferForPlaybackAfterRebufferMs")
        LoadControlConfig.checkBufferValue("maxBufferMs", 50000, 50000, "minBufferMs")
        val configMap = LoadControlConfig(
            BufferAllocator(), 50000, 50000, 250, 500
        )

        val listener = ExoConfig(exoConfig.audio, exoConfig.video, container, mode, eventListener)
        val audioUri = RendererSourceFactory(4, listener)
        val sourceHolder = ContextHolder(context, 3)

        val factory2 = PlayerBuilder(context, audioUri, sourceHolder)
        // Each setter is guarded by the not-yet-built check, and isBuilt turns true only at the
        // end, so all configuration must come before that line.
        Assertions.checkState(!factory2.isBuilt)

        factory2.videoRendererFactory = RendererSourceFactory(3, sourceFactory)
        Assertions.checkState(!factory2.isBuilt)

        factory2.audioRendererFactory = RendererSourceFactory(2, factory)
        Assertions.checkState(!factory2.isBuilt)

        val rendererSourceFactory = RendererSourceFactory(1, configMap)
        factory2.loadControlFactory = rendererSourceFactory
        Assertions.checkState(!factory2.isBuilt)

        // The looper parameter is nullable, but a null value throws here.
        factory2.looper = looper!!
        Assertions.checkState(!factory2.isBuilt)

        factory2.pauseAtEndOfMediaItems = false
        // The seek-back increment is 5000 ms on an emulator and 500 ms otherwise.
        val timeoutMs = if (Util.isEmulator()) 5000L else 500L
        Assertions.checkState(!factory2.isBuilt)

        factory2.seekBackIncrementMs = timeoutMs

        // The mapper state is set only when it differs from DEFAULT; otherwise the builder keeps
        // its own value.
        if (audioOnly != ImageQueryMapperState.DEFAULT) {
            Assertions.checkState(!factory2.isBuilt)
            factory2.mapperState = audioOnly
        }

        Assertions.checkState(!factory2.isBuilt)

        factory2.isBuilt = true
        // start, release and getProgress cast state back to this player.
        val player = CacheViewModel(factory2)
        state = player

        player.analyticsCollector.addListener(AccountMismatch(this, eventListener))
        position = 0
    }

    /**
     * Only path tracking, kind 3, has a custom string; other kinds keep the default.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> buildPath()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: PlaybackHelper? = null

        @JvmField
        var workerThread: HandlerThread? = null

        @JvmField
        var workerHandler: Handler? = null

        /**
         * Changes the state under the lock and returns early when it is unchanged, so listeners
         * hear only real changes; they are called outside the lock. Cleared weak references are
         * removed during the loop, which CopyOnWriteArrayList allows because iteration runs over a
         * snapshot.
         */
        @JvmStatic
        fun updateState(helper: PlaybackHelper, newState: Int) {
            synchronized(helper.state!!) {
                val currentState = helper.position
                if (currentState == newState) return
                helper.position = newState
            }
            for (entry in helper.listeners as CopyOnWriteArrayList<WeakReference<TrackListener>>) {
                val listener = entry.get()
                if (listener != null) {
                    listener.onStateChanged(newState)
                } else {
                    (helper.listeners as CopyOnWriteArrayList<WeakReference<TrackListener>>).remove(entry)
                }
            }
        }

        /**
         * E.g. 1,499,999 gives (500000 + 1499999) / 1000000 = 1 and 1,500,000 gives 2; negative
         * durations are skipped, and a new bucket counts up from SparseIntArray's default of 0.
         */
        @JvmStatic
        fun countDuration(voiceEngine: SparseIntArray?, duration: Long) {
            if (voiceEngine != null) {
                // Nanoseconds rounded to the nearest millisecond bucket.
                val second = ((500000L + duration) / 1000000L).toInt()
                if (duration >= 0L) {
                    voiceEngine.put(second, voiceEngine.get(second) + 1)
                }
            }
        }

        /**
         * Wraps the message in an IllegalArgumentException and builds the error with the fixed
         * code 3003, marking whether the MIME type is video; the format must carry a sample MIME
         * type.
         */
        @JvmStatic
        fun createDecoderException(message: String, format: Format): DowngradeInfo {
            val cause = IllegalArgumentException(message)
            val formatText = format.toString()
            val mimeType = format.sampleMimeType!!
            val isVideo = MimeTypeUtils.isVideo(mimeType)
            return DowngradeInfo.createForCodec(cause, 3003, CodecDetails(formatText, isVideo, true, null))
        }

        /**
         * Synchronized so concurrent first calls create a single instance; kind 0 takes the
         * broadcaster branch and registers on the first caller's context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PlaybackHelper {
            if (instance == null) {
                instance = PlaybackHelper(context, 0)
            }
            return instance!!
        }
    }

    /**
     * Builds the session from the config in source, an optional session from state, the provider's
     * id and position; a SessionListener exists only when that optional session does.
     */
    override fun createSession(): Session {
        val ref = state as ComposeHelper?
        val originalError = ref?.getSession()
        val markerError = position
        val render = source as SessionConfig
        var container = if (originalError != null) {
            SessionListener(render)
        } else { null }
        var id = (listeners as SessionProvider).getProvide()
        val session = SessionImpl(render, originalError, id, container, markerError)
        return session
    }

    /**
     * Builds the collected list and then passes listeners and state to the check in turn, each
     * with position and tagged 1 and 2.
     */
    fun persistMetadata() {
        val factory = (source as ListBuilder).build()
        val marker1 = listeners as String?
        val marker2 = state as String?
        val marker3 = position
        AppUtils.checkMutuallyExclusive(marker1, marker3, factory, 1)
        AppUtils.checkMutuallyExclusive(marker2, marker3, factory, 2)
    }

    /**
     * Puts the container's first and third values under keys 1 and 2, skipping each null one, so
     * the result may be empty.
     */
    override fun buildMetadata(): NameMap {
        val builder = AdapterBuilder(4)
        val shared = listeners as SharedContainer
        val first = shared.first as String?
        if (first != null) {
            builder.put(1, first)
        }
        val third = shared.third as String?
        if (third != null) {
            builder.put(2, third)
        }
        return builder.build()
    }

    /**
     * Rejects formats before any MediaFormat is built: HDR needs API 29. With preferSoftware it
     * also needs API 31 and is refused for one build ID prefix and listed models, while 8K HEVC
     * below API 31 is refused on two models. Every rejection goes through createDecoderException.
     */
    override fun createCodec(format: Format, surface: Surface?, preferSoftware: Boolean): VideoDecoder {
        if (ColorInfo.isHdr(format.colorInfo)) {
            if (preferSoftware) {
                val version = Util.SDK_INT
                if (version < 31) {
                    throw createDecoderException("Tone-mapping HDR is not supported on this device.", format)
                }
                var colorTransfer = format.colorInfo!!.colorTransfer
                if (Util.MANUFACTURER == "Google" && Build.ID.startsWith("TP1A")) {
                    throw createDecoderException("Tone-mapping HDR is not supported on this device.", format)
                }
                if (colorTransfer == 7) {
                    val model = Util.MODEL
                    if (model.startsWith("SM-F936") || model.startsWith("SM-F916") || model.startsWith("SM-F721") || model == "SM-X900") {
                        throw createDecoderException("Tone-mapping HDR is not supported on this device.", format)
                    }
                }
                if (version < 34) {
                    if (colorTransfer == 6 && Util.MODEL.startsWith("SM-F936")) {
                        throw createDecoderException("Tone-mapping HDR is not supported on this device.", format)
                    }
                }
            }
            if (Util.SDK_INT < 29) {
                throw createDecoderException("Decoding HDR is not supported on this device.", format)
            }
        }
        // Applies only below API 31, and only when width and height both reach 7680 and 4320.
        if (Util.SDK_INT < 31 && format.width >= 7680 && format.height >= 4320) {
            val mimeType = format.sampleMimeType
            if (mimeType != null && mimeType == "video/hevc") {
                val model = Util.MODEL
                if (model == "SM-F711U1" || model == "SM-F926U1") {
                    throw createDecoderException("Decoding 8k is not supported on this device.", format)
                }
            }
        }
        var format2 = format
        // On this device below API 30 the frame rate is set to -1 before the MediaFormat is built.
        if (Util.SDK_INT < 30 && Util.DEVICE == "joyeuse") {
            format2 = Format(format2.buildUpon().apply { frameRate = -1.0f })
        }
        val mediaFormat = Assertions.createMediaFormat(format2)
        // allow-frame-drop is set to 0 only when both the platform and the app's target SDK are 29
        // or higher.
        if (Util.SDK_INT >= 29 && (source as Context).getApplicationInfo().targetSdkVersion >= 29) {
            mediaFormat.setInteger("allow-frame-drop", 0)
        }
        if (Util.SDK_INT >= 31 && preferSoftware) {
            mediaFormat.setInteger("color-transfer-request", 3)
        }
        // Profile and level are set only when they can be derived from the format.
        val info = MediaCodecUtil.getCodecProfileAndLevel(format2)
        if (info != null) {
            Assertions.setOptionalInt(mediaFormat, "profile", info.first)
            Assertions.setOptionalInt(mediaFormat, "level", info.second)
        }
        if (Util.SDK_INT >= 35) {
            // With position -2000 the importance is 2000; a position of zero or above clamps it to
            // 0.
            val importance = -position
            mediaFormat.setInteger("importance", if (importance > 0) importance else 0)
        }
        // Passed as createDecoder's preferSoftware: true only at 2073600 pixels or more on two
        // listed models, e.g. 1920 x 1080 = 2073600 qualifies and 1280 x 720 does not.
        val resolution = format2.width * format2.height
        return createDecoder(
            mediaFormat,
            format2,
            surface,
            resolution >= 2073600
                    && (StringUtils2.equalsIgnoreAsciiCase(Util.MODEL, "vivo 1906")
                    || StringUtils2.equalsIgnoreAsciiCase(Util.MODEL, "redmi 8"))
        )
    }

    /**
     * Skips every device check in createCodec and asks for neither a surface nor software
     * decoding.
     */
    override fun createRenderer(format: Format): VideoDecoder {
        val mediaFormat = Assertions.createMediaFormat(format)
        return createDecoder(mediaFormat, format, null as Surface?, false)
    }

    /**
     * Queries decoders through the selector in state and orders them; a query failure or an empty
     * result becomes a codec error. With preferSoftware the list narrows to decoders that are not
     * hardware-accelerated, or stays whole if there are none.
     */
    fun createDecoder(mediaFormat: MediaFormat, format: Format, surface: Surface?, preferSoftware: Boolean): VideoDecoder {
        val hdrDetails = CollectionDefaults.EMPTY
        val eglSurface = ListSnapshot.EMPTY
        format.sampleMimeType!!
        val decoders: List<MediaCodecInfo> = try {
            var decoderInfos = MediaCodecUtil.queryDecoders(state as MediaCodecSelector, format, false, false)
            MediaCodecUtil.orderDecoders(decoderInfos, format)
        } catch (decoderQueryException: DecoderQueryException) {
            Assertions.logError("DefaultDecoderFactory", "Error querying decoders", decoderQueryException)
            throw createDecoderException("Querying codecs failed", format)
        }
        if (decoders.isEmpty()) {
            throw createDecoderException("No decoders for format", format)
        }
        var eglSurface99 = decoders
        if (preferSoftware) {
            val listOfNulls = ArrayList<MediaCodecInfo>()
            var i = 0
            val size = decoders.size
            while (i < size) {
                val n = decoders[i]
                if (!n.hardwareAccelerated) {
                    listOfNulls.add(n)
                }
                i++
            }
            eglSurface99 = if (listOfNulls.isEmpty()) decoders else listOfNulls
        }
        // Creation errors are collected so that if the candidate fails to open, the first error is
        // rethrown.
        val exceptions = ArrayList<DowngradeInfo>()
        val context = source as Context
        // Only the first candidate decoder is tried.
        for (n in eglSurface99.subList(0, 1)) {
            val str = n.mimeType
            // The decoder's own MIME type replaces the format's type in the MediaFormat.
            mediaFormat.setString("mime", str)
            val renderer = try {
                VideoDecoder(context, format, mediaFormat, n.name, true, surface)
            } catch (decoderException: DowngradeInfo) {
                exceptions.add(decoderException)
                continue
            }
            val events = listeners as RendererEvents?
            renderer.prepare()
            // Holds for the kind 7 constructor, which sets a RendererEvents.
            checkNotNull(events)
            return renderer
        }
        throw exceptions[0]
    }

    /**
     * Sets the configured media item, prepares the player and records status 1.
     */
    override fun start() {
        val player = state as CacheViewModel
        player.setMediaItem((source as RenderConfig).mediaItem)
        player.prepare()
        position = 1
    }

    /**
     * Releases the player in state and records status 0.
     */
    override fun release() {
        (state as CacheViewModel).release()
        position = 0
    }

    /**
     * Only at status 2 does it write a percentage into frame, capped at 99, and it always returns
     * the status. E.g. 30000 of 60000 gives 50; the duration must be non-zero for the integer
     * division.
     */
    override fun getProgress(frame: DigitLimit): Int {
        val item = state as CacheViewModel?
        if (position == 2) {
            val duration = item!!.getDuration()
            frame.digits = Math.min((item.getCurrentPosition() * 100L / duration).toInt(), 99)
        }
        return position
    }
}
