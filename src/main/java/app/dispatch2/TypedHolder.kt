/*
 * Holds one of several unrelated roles, chosen by the constructor, which fixes `kind` and fills
 * the generic slots `index`, `payload`, `listeners` and `state` with objects for that role.
 * Methods cast those slots back to the types their role expects, so a method called on a holder
 * built for another role fails with ClassCastException. The roles are a streaming JSON reader over
 * raw bytes, a JSON path tracker printed by toString, an HMAC tag producer, a codec decoder
 * factory, an asset loader that drives a player, saved navigation-entry state, and a process-wide
 * network-type monitor. For JSON reading, currentValue reads and caches one token, and
 * completeValue then applies the stack changes queued while reading and clears the cache.
 */
package app.dispatch2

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
import app.billing.flows.ColorSetting
import app.billing.flows.NoneOption
import bundles.BundleReader
import cache.CacheSink
import cache.CachedRendererOutput
import cache.RenderCache
import codec.CodecInfo
import codec.CodecSelector
import codec.CodecUtil
import codec.DecoderQueryException
import collect.ActionSerializer
import collect.AnnotationSaver
import config.JsonSettings
import crypto.MacThreadLocal
import decoding.GenerationDetails
import app.descriptor.Descriptor
import app.descriptor.Flavor
import helpers.BundleUtils
import helpers.CharUtils
import java.lang.ref.WeakReference
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import jsonreader.EndOfInput
import jsonreader.JsonArrayEnd
import jsonreader.JsonArrayStart
import jsonreader.JsonBoolean
import jsonreader.JsonNull
import jsonreader.JsonNumber
import jsonreader.JsonObjectEnd
import jsonreader.JsonObjectStart
import jsonreader.JsonPrimitiveString
import jsonreader.JsonString
import app.serialize.ListNodeBase
import jsonreader.ReaderState
import app.serialize.ViewDragCallback
import crypto.cipher.CipherTransform
import maps.MapBuilder
import media.ColorInfo
import media.Format
import media.MimeUtils
import navigation.BackStackEntry
import operation.Operation
import opsource.OperationSource
import parse.ParseException
import path.PathMarker
import player.ContextSupplier
import player.FixedSupplier
import player.ListenerState
import player.LoadControl
import player.PlayerBuilder
import render.FileRendererFactory
import render.RendererFactory
import render.RendererOutput
import savedstate.SavedStateController
import scope.OperationContext
import selection.TrackSelector
import selection.TrackSelectorParameters
import selection.TrackSelectorParametersBuilder
import source.MediaSourceFactory
import tags.TagUtils
import text.AsciiUtils
import app.fonts.FontLoader
import transformer.AssetItem
import transformer.AssetRenderersFactory
import transformer.ClearIconKt
import transformer.CodecListener
import transformer.DecoderFactory
import transformer.LoaderContext
import transformer.LoaderListener
import transformer.MetadataSource
import transformer.NavigationAction
import transformer.PlayerListener
import upstream.MemoryAllocator
import upstream.NetworkTypeListener

// Shared holder whose fields take a different role for each value of [kind].
class TypedHolder : CipherTransform, RendererFactory, DecoderFactory, MetadataSource {
    /**
     * Set once by the constructor. Only toString branches on it, and only on 10.
     */
    val kind: Int
    /**
     * Meaning depends on role: the byte offset for the JSON reader, the deepest used slot for the
     * path tracker, the maximum tag length for HMAC, the network type for the monitor, a run state
     * for the loader, and the negated decoder importance for the decoder factory.
     */
    var index: Int = 0
    var payload: Any? = null
    var listeners: Any? = null
    var state: Any? = null

    /**
     * Base constructor for the other constructors. The byte parameter only gives it a distinct
     * signature, and it leaves every slot but `kind` and `index` null.
     */
    constructor(kind: Int, unused: Byte) {
        this.kind = kind
        this.index = 0
    }

    /**
     * Captures a back-stack entry as id, destination id, arguments and a freshly saved state
     * bundle.
     */
    constructor(entry: BackStackEntry, destinationId: Int) : this(8, 0.toByte()) {
        this.payload = entry.id
        this.index = destinationId
        val entryState = entry.entryState
        this.listeners = entryState.getArguments()
        val bundle = BundleUtils.bundleOf()
        // The bundle is stored before performSave fills it, and because the same object is held,
        // `state` holds the saved contents afterwards.
        this.state = bundle
        (entryState.savedStateController as SavedStateController).performSave(bundle)
    }

    /**
     * Kind 5 builds the decoder factory. Every other kind builds a network monitor that registers
     * a broadcast receiver on the given context.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                val applicationContext = context.applicationContext
                val listener = CodecListener()
                this.payload = applicationContext
                this.listeners = listener
                // createDecoder sets importance to max(0, -index), so -2000 gives 2000 on SDK 35
                // and later.
                this.index = -2000
                this.state = CodecSelector.DEFAULT
            }
            else -> {
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                this.payload = handler
                // Listeners are held weakly, and dispatchState removes entries whose referents are
                // gone.
                this.listeners = CopyOnWriteArrayList<WeakReference<NetworkTypeListener>>()
                // Plain lock object that getPosition and dispatchState synchronize on when they
                // read or write `index`.
                this.state = Any()
                this.index = 0
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // Each call to this constructor registers another receiver. getInstance makes sure
                // the app-wide monitor is created only once.
                val receiver = ConnectivityReceiver(0, this)
                context.registerReceiver(receiver, filter)
            }
        }
    }

    constructor(index: Int) {
        this.kind = 1
        // Nine slots for SparseIntArray counters, all null at first. recordBucket ignores a null
        // array.
        this.payload = arrayOfNulls<SparseIntArray>(9)
        this.listeners = ArrayList<Any>()
        this.state = androidx.core.app.d_2(this)
        this.index = index
    }

    /**
     * Kind 10 path tracker: `listeners` holds up to eight path elements, and `state` is a parallel
     * array of element indices where -1 means none.
     */
    constructor(configuration: JsonSettings) : this(10, 0.toByte()) {
        this.payload = configuration
        this.listeners = arrayOfNulls<Any>(8)
        val state = IntArray(8)
        for (slot in 0..7) {
            state[slot] = -1
        }
        this.state = state
        // A depth of -1 means no element is in use, so toPathString prints just "$".
        this.index = -1
    }

    /**
     * Kind 9 JSON reader. `index` is the read offset into the bytes, starting at 0, and `state`
     * holds the parse-state stack and the actions queued against it.
     */
    constructor(data: ByteArray) : this(9, 0.toByte()) {
        this.payload = data
        this.state = ListNodeBase()
    }

    /**
     * Rebuilds kind-8 entry state from a bundle, reading the id, destination id, arguments and
     * saved state under their nav-entry-state keys.
     */
    constructor(bundle: Bundle) : this(8, 0.toByte()) {
        this.payload = BundleReader.readString(bundle, "nav-entry-state:id")
        this.index = BundleReader.readInt(bundle, "nav-entry-state:destination-id")
        this.listeners = BundleReader.readBundle(bundle, "nav-entry-state:args")
        this.state = BundleReader.readBundle(bundle, "nav-entry-state:saved-state")
    }

    /**
     * Kind 2 HMAC: the key must be at least 16 bytes, and the exact upper-case algorithm name
     * picks the maximum tag length stored in index. For example, "HMACSHA256" maps to 1 and then
     * to 32, so processBlock later accepts output lengths up to 32.
     */
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    constructor(hmacName: String, key: SecretKeySpec) : this(2, 0.toByte()) {
        val factory = MacThreadLocal(this)
        this.payload = factory
        this.listeners = hmacName
        this.state = key
        // The key length is checked before the name, so a short key reports the size error even
        // when the algorithm name is also unknown.
        if (key.encoded.size < 16) {
            throw InvalidAlgorithmParameterException("key size too small, need at least 16 bytes")
        }
        val index = when (hmacName) {
            "HMACSHA1" -> 0
            "HMACSHA256" -> 1
            "HMACSHA384" -> 2
            "HMACSHA512" -> 3
            else -> -1
        }
        // These are the digest lengths in bytes of SHA-1, SHA-256, SHA-384 and SHA-512.
        val size = when (index) {
            0 -> 20
            1 -> 32
            2 -> 48
            3 -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $hmacName")
        }
        this.index = size
        // Called only after the name, key and tag length are stored and validated.
        factory.get()
    }

    /**
     * Kind 4 only records an operation with its source, context and position. No method here reads
     * these fields.
     */
    constructor(position: Int, operation: Operation, source: OperationSource, context: OperationContext) : this(4, 0.toByte()) {
        this.payload = source
        this.index = position
        this.listeners = operation
        this.state = context
    }

    /**
     * Kind 6 asset loader: it builds a player whose renderers report decoder names into
     * GenerationDetails and whose listener reports to loaderListener.
     */
    constructor(context: Context, item: AssetItem, mediaSourceFactory: MediaSourceFactory, decoderFactory: DecoderFactory, mode: Int, looper: Looper, loaderListener: LoaderListener, clock: PresetTab) : this(6, 0.toByte()) {
        this.payload = item
        val details = GenerationDetails(decoderFactory)
        this.listeners = details
        val trackSelector = TrackSelector(context)
        val parametersBuilder = TrackSelectorParametersBuilder(context)
        // Picks the highest-bitrate track and places no limit on audio channel count.
        parametersBuilder.forceHighestBitrate = true
        parametersBuilder.constrainAudioChannels = false
        trackSelector.setParameters(TrackSelectorParameters(parametersBuilder))
        // These checks enforce the LoadControl limits passed below: 250 ≥ 0, 500 ≥ 0, minimum
        // 50000 ≥ 250 and ≥ 500, and maximum 50000 ≥ minimum 50000.
        LoadControl.assertGreaterOrEqual("bufferForPlaybackMs", 250, 0, "0")
        LoadControl.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", 500, 0, "0")
        LoadControl.assertGreaterOrEqual("minBufferMs", 50000, 250, "bufferForPlaybackMs")
        LoadControl.assertGreaterOrEqual("minBufferMs", 50000, 500, "bufferForPlaybackAfterRebufferMs")
        LoadControl.assertGreaterOrEqual("maxBufferMs", 50000, 50000, "minBufferMs")
        val allocator = MemoryAllocator()
        val loadControl = LoadControl(allocator, 50000, 50000, 250, 500)
        val removeAudio = item.removeAudio
        val removeVideo = item.removeVideo
        val renderersFactory = AssetRenderersFactory(removeAudio, removeVideo, details, mode, loaderListener)
        val renderersSupplier = FixedSupplier(4, renderersFactory)
        val mediaSourceSupplier = ContextSupplier(context, 3)
        val builder = PlayerBuilder(context, renderersSupplier, mediaSourceSupplier)
        MediaUtils.checkState(!builder.built)
        builder.mediaSourceFactorySupplier = FixedSupplier(3, mediaSourceFactory)
        MediaUtils.checkState(!builder.built)
        builder.trackSelectorSupplier = FixedSupplier(2, trackSelector)
        MediaUtils.checkState(!builder.built)
        builder.loadControlSupplier = FixedSupplier(1, loadControl)
        MediaUtils.checkState(!builder.built)
        builder.looper = looper
        MediaUtils.checkState(!builder.built)
        builder.usePlatformDiagnostics = false
        // The release timeout is 5000 ms on devices flagged by Defaults and 500 ms on all others.
        val releaseTimeoutMs = if (Defaults.needsLongReleaseTimeout()) 5000L else 500L
        MediaUtils.checkState(!builder.built)
        builder.releaseTimeoutMs = releaseTimeoutMs
        // The builder's own clock is replaced only when a clock other than PresetTab.DEFAULT is
        // given.
        if (clock !== PresetTab.DEFAULT) {
            MediaUtils.checkState(!builder.built)
            builder.clock = clock
        }
        MediaUtils.checkState(!builder.built)
        builder.built = true
        val player = ListenerState(builder)
        this.state = player
        val listener = PlayerListener(this, loaderListener)
        player.listeners.add(listener)
        // Run state 0 means idle. start sets 1, release sets 0, and getProgress computes a
        // percentage only at 2.
        this.index = 0
    }

    /**
     * Gives writeTags a fresh AnnotationSaver and resets the tag position, so it must run before
     * writeTags.
     */
    fun reset() {
        this.payload = AnnotationSaver(4)
        this.index = 0
    }

    /**
     * Doubles the path tracker's capacity. For example, index 8 gives 16 slots: the old entries
     * are copied to the front, the new element slots are null and the new index slots are -1.
     * index*2 must be at least the current array length, or copyInto throws.
     */
    fun grow() {
        val newSize = index * 2
        val os = (listeners as Array<Any?>).copyOf(newSize)
        listeners = os
        val indices = IntArray(newSize)
        for (slot in 0 until newSize) {
            indices[slot] = -1
        }
        (state as IntArray).copyInto(indices)
        state = indices
    }

    /**
     * Consumes the current token and then, if that token opened an array or object, keeps
     * consuming until the stack returns to its starting depth. For example, at the start of
     * `[1,[2]]` this skips the whole array, stopping after the final `]` pops its state.
     */
    fun finishValue() {
        val e = state as ListNodeBase
        val size = e.stack.size
        completeValue()
        while (e.stack.size > size) {
            completeValue()
        }
    }

    /**
     * Returns the current token and clears the cache. It then runs the stack actions queued while
     * reading that token, in queue order.
     */
    fun completeValue(): FontLoader {
        val token = currentValue()
        this.listeners = null
        val e = state as ListNodeBase
        val list = e.actions
        for (action in list) {
            action.invoke(e.stack)
        }
        // Cleared so each queued action is applied exactly once.
        list.clear()
        return token
    }

    /**
     * Returns the cached token if there is one. Otherwise it reads a token according to the state
     * on top of the stack.
     */
    fun currentValue(): FontLoader {
        val cached = listeners as FontLoader?
        if (cached == null) {
            val token: FontLoader
            try {
                val top = (state as ListNodeBase).stack.last()
                token = when (top) {
                    ReaderState.Initial -> readValue()
                    ReaderState.ArrayFirstValueOrEnd -> readArrayValueOrEnd()
                    ReaderState.ArrayNextValueOrEnd -> readArrayNext()
                    ReaderState.ObjectFirstKeyOrEnd -> readObjectKeyOrEnd()
                    ReaderState.ObjectNextKeyOrEnd -> readObjectNextKey()
                    ReaderState.ObjectFieldValue -> readFieldValue()
                }
            } catch (error: ParseException) {
                throw error
            } catch (e: Exception) {
                throw ParseException(e)
            }
            // The token stays cached until completeValue, so repeated calls return it without
            // moving the offset.
            this.listeners = token
            return token
        }
        return cached
    }

    /**
     * Chooses the token type from the first non-whitespace character: `{` or `[` open a container,
     * `"` is a string, t/f/n is a keyword, and `-` or a digit is a number. End of input gives
     * EndOfInput, and any other character is an error.
     */
    fun readValue(): FontLoader {
        val e = state as ListNodeBase
        val character = peekNonWhitespace()
        if (character == null || character != '{') {
            if (character == null || character != '[') {
                if (character == null || character != '"') {
                    if ((character == null || character != 't') && (character == null || character != 'f') && (character == null || character != 'n')) {
                        run l1@{
                            if (character == null || character != '-') {
                                val range = CharRange('0', '9')
                                if (character != null) {
                                    val charValue = character
                                    if (charValue >= '0' && charValue <= range.last) {
                                        // Leaves the block so that a leading digit takes the same
                                        // number-parsing path as a leading minus.
                                        return@l1
                                    }
                                }
                                if (character != null) {
                                    failExpected(character, "{", "[", "\"", "null", "true", "false", "<number>")
                                    // throwParseError always throws, so this line and the later
                                    // ones like it only satisfy control flow.
                                    throw NullPointerException()
                                }
                                return EndOfInput
                            }
                        }
                        // Collects an optional minus sign, digits, an optional fraction and an
                        // optional exponent marker with an optional sign and digits. For example,
                        // "-12.5" appends '-', "12", '.' and "5" and returns JsonNumber("-12.5").
                        val builder = StringBuilder()
                        val sign = peekChar()
                        if (sign != null && sign == '-') {
                            builder.append(readChar())
                        }
                        readDigits(builder)
                        val point = peekChar()
                        if (point != null && point == '.') {
                            builder.append(readChar())
                            readDigits(builder)
                        }
                        if (peekChar() in ViewDragCallback.EXPONENT_CHARS) {
                            builder.append(readChar())
                            if (peekChar() in ViewDragCallback.SIGN_CHARS) {
                                builder.append(readChar())
                            }
                            readDigits(builder)
                        }
                        val text = builder.toString()
                        // The text must contain at least one digit 0-9, so a lone "-" fails and is
                        // reported at the current offset.
                        val hasDigits = if (text.any { it in '0'..'9' }) 1 else 0
                        val position = index
                        if (hasDigits == 0) {
                            throwParseError(this, "Invalid number, expected `-` || 0..9, found `" + peekChar() + "`", position, 4)
                            throw NullPointerException()
                        }
                        return JsonNumber(text)
                    }
                    // readCharOrFail does not advance, so readKeyword consumes the whole word from
                    // its first letter. A truncated keyword at end of input makes consume index
                    // past the data, and currentValue wraps that failure.
                    val first = readCharOrFail()
                    if (first != 'f') {
                        if (first != 'n') {
                            if (first != 't') {
                                throwParseError(this, "Unable to handle keyword starting with '$first'", 0, 6)
                                throw NullPointerException()
                            }
                            val token = JsonBoolean(true)
                            readKeyword("true", token)
                            return token
                        }
                        val nullToken = JsonNull
                        readKeyword("null", nullToken)
                        return nullToken
                    }
                    val token = JsonBoolean(false)
                    readKeyword("false", token)
                    return token
                }
                return JsonString(readStringBody())
            }
            consume('[')
            // The push is only queued. It takes effect in completeValue, so calling currentValue
            // again returns the same token without changing the stack.
            e.actions.add { stack -> stack.add(ReaderState.ArrayFirstValueOrEnd) }
            return JsonArrayStart
        }
        consume('{')
        e.actions.add { stack -> stack.add(ReaderState.ObjectFirstKeyOrEnd) }
        return JsonObjectStart
    }

    /**
     * Handles either an empty array or the first element. For an element, the top is changed to
     * ArrayNextValueOrEnd before readValue queues any push for a nested container, so the replace
     * runs first and the nested state lands above it.
     */
    fun readArrayValueOrEnd(): FontLoader {
        val character = peekNonWhitespace()
        if (character == null || character != ']') {
            val e = state as ListNodeBase
            e.actions.add { stack -> stack[stack.lastIndex] = ReaderState.ArrayNextValueOrEnd }
            return readValue()
        }
        readArrayClose()
        return JsonArrayEnd
    }

    /**
     * After an element, only `,` or `]` may follow. A trailing comma as in `[1,]` reaches
     * readValue with `]` and fails there.
     */
    fun readArrayNext(): FontLoader {
        val character = peekNonWhitespace()
        if (character != null && character == ']') {
            readArrayClose()
            return JsonArrayEnd
        } else if (character != null && character == ',') {
            consume(',')
            return readValue()
        } else {
            failExpected(character, ",", "]")
            throw NullPointerException()
        }
    }

    /**
     * Matches the letters one by one with consume. `token` itself is not used.
     */
    fun readKeyword(keyword: String, token: FontLoader) {
        for (position in 0 until keyword.length) {
            consume(keyword[position])
        }
    }

    /**
     * Consumes `]` and checks that an array state is on top. Errors are reported at index-1, which
     * is the bracket just consumed. The pop is queued, like the other stack changes.
     */
    fun readArrayClose() {
        consume(']')
        val e = state as ListNodeBase
        val top = e.stack.last()
        val inArray = if (top == ReaderState.ArrayFirstValueOrEnd || top == ReaderState.ArrayNextValueOrEnd) 1 else 0
        val position = this.index - 1
        if (inArray == 0) {
            throwParseError(this, "Unexpected close `]` encountered", position, 4)
            throw NullPointerException()
        }
        e.actions.add { stack -> stack.removeAt(stack.lastIndex) }
    }

    /**
     * Expects `:` after a key. It then queues the change to ObjectNextKeyOrEnd and reads the
     * field's value.
     */
    fun readFieldValue(): FontLoader {
        val character = peekNonWhitespace()
        if (character != null && character == ':') {
            consume(':')
            val e = state as ListNodeBase
            e.actions.add { stack -> stack[stack.lastIndex] = ReaderState.ObjectNextKeyOrEnd }
            return readValue()
        } else {
            failExpected(character, ":")
            throw NullPointerException()
        }
    }

    /**
     * Accepts `}` for an empty object, or a quoted first key. The quote is only peeked here, and
     * readObjectKey consumes it.
     */
    fun readObjectKeyOrEnd(): FontLoader {
        val character = peekNonWhitespace()
        if (character == null || character != '}') {
            if (character == null || character != '"') {
                failExpected(character, "\"", "}")
                throw NullPointerException()
            }
            return readObjectKey()
        }
        readObjectClose()
        return JsonObjectEnd
    }

    /**
     * After a field, only `,` or `}` may follow. A trailing comma reaches readObjectKey with `}`
     * and fails because it is not `"`.
     */
    fun readObjectNextKey(): FontLoader {
        val character = peekNonWhitespace()
        if (character != null && character == '}') {
            readObjectClose()
            return JsonObjectEnd
        } else if (character != null && character == ',') {
            consume(',')
            // Advances past whitespace, because readObjectKey looks only at the next raw byte.
            peekNonWhitespace()
            return readObjectKey()
        } else {
            failExpected(character, ",", "}")
            throw NullPointerException()
        }
    }

    fun readObjectKey(): FontLoader {
        // Only peeks: the opening quote is consumed later by consume('"') in readStringBody.
        val first = readCharOrFail()
        if (first != '"') {
            failExpected(first, "\"")
            throw NullPointerException()
        }
        val key = readStringBody()
        val e = state as ListNodeBase
        e.actions.add { stack -> stack[stack.lastIndex] = ReaderState.ObjectFieldValue }
        return JsonPrimitiveString(key)
    }

    /**
     * Formats the expected alternatives and reports them at the reader's current offset (flags 6).
     * For example, ('x', ",", "]") produces "found `x`, expected one of `,`, `]`", and a null
     * character prints as "null".
     */
    fun failExpected(character: Char?, vararg expected: String) {
        val oneOf = if (expected.size > 1) " one of" else ""
        val list = expected.joinToString(", ", transform = { "`$it`" })
        throwParseError(this, "found `$character`, expected$oneOf $list", 0, 6)
        throw NullPointerException()
    }

    /**
     * Builds the tags collected since reset and appends the optional strings in `listeners` and
     * `state` under ids 1 and 2 at the current position.
     */
    fun writeTags() {
        val tags = (payload as AnnotationSaver).build()
        val first = listeners as String?
        val second = state as String?
        val position = this.index
        TagUtils.appendTag(first, position, tags, 1)
        TagUtils.appendTag(second, position, tags, 2)
    }

    /**
     * Same as readArrayClose, but for `}` and the object states.
     */
    fun readObjectClose() {
        consume('}')
        val e = state as ListNodeBase
        val top = e.stack.last()
        val inObject = if (top == ReaderState.ObjectFirstKeyOrEnd || top == ReaderState.ObjectNextKeyOrEnd) 1 else 0
        val position = this.index - 1
        if (inObject == 0) {
            throwParseError(this, "Unexpected close `}` encountered", position, 4)
            throw NullPointerException()
        }
        e.actions.add { stack -> stack.removeAt(stack.lastIndex) }
    }

    /**
     * Reads the network type under the same lock that dispatchState writes it under.
     */
    fun getPosition(): Int {
        synchronized(state!!) {
            return index
        }
    }

    /**
     * Prints the path one slot at a time from 0 through index. For example, a class descriptor
     * with element index 1 named "items", followed by a list descriptor with index 3, gives
     * "$.items[3]". A SKIPPED marker prints nothing, and any other object prints as ['value'].
     */
    fun toPathString(): String {
        val builder = StringBuilder("$")
        val count = index + 1
        for (slot in 0 until count) {
            val element = (listeners as Array<Any?>)[slot]
            if (element is Descriptor) {
                if (element.getKind() == Flavor.LIST) {
                    // For list descriptors, -1 means no element position is known yet, so nothing
                    // is printed.
                    if ((state as IntArray)[slot] != -1) {
                        builder.append("[")
                        builder.append((state as IntArray)[slot])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (state as IntArray)[slot]
                    // For other descriptors, any negative index means no field is selected, so the
                    // name is left out.
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(element.getElementName(elementIndex))
                    }
                }
            } else if (element === PathMarker.DEBUG_DISABLED) {
                builder.append("[<debug info disabled>]")
            } else if (element !== PathMarker.SKIPPED) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    /**
     * Advances the offset past whitespace and returns the next character without consuming it, or
     * null at the end.
     */
    fun peekNonWhitespace(): Char? {
        while (true) {
            val character = peekChar()
            if (character == null || !CharUtils.isWhitespace(character)) {
                return peekChar()
            }
            this.index += 1
        }
    }

    fun peekChar(): Char? {
        val data = payload as ByteArray
        val position = this.index
        val value: Byte? = if (position >= 0 && position < data.size) data[position] else null
        if (value != null) {
            return value.toInt().toChar()
        }
        return null
    }

    /**
     * Fails at the end of the data before moving the offset forward by one.
     */
    fun readChar(): Char {
        val current = readCharOrFail()
        this.index += 1
        return current
    }

    fun readCharOrFail(): Char {
        val character = peekChar() ?: throw IllegalStateException("Unexpected EOF")
        return character
    }

    /**
     * Does no bounds check, so calling past the end throws an index exception that currentValue
     * wraps. A mismatch is reported at the offset being checked.
     */
    fun consume(c: Char) {
        val data = payload as ByteArray
        var position = this.index
        val actual = data[position].toInt().toChar()
        if (actual != c) {
            throwParseError(this, "Unexpected char `$actual` expected `$c`", position, 4)
            throw NullPointerException()
        }
        position += 1
        this.index = position
    }

    fun readStringBody(): String {
        val data = payload as ByteArray
        consume('"')
        val start = this.index
        var current = readCharOrFail()
        var hasEscapes = 0
        while (current != '"') {
            if (current == '\\') {
                // The first readChar consumes the backslash and the second consumes the escape
                // letter.
                readChar()
                val escaped = readChar()
                if (escaped != '"' && escaped != '/' && escaped != '\\' && escaped != 'b' && escaped != 'f' && escaped != 'n' && escaped != 'r' && escaped != 't') {
                    if (escaped != 'u') {
                        throwParseError(this, "Invalid escape character: `$escaped`", this.index - 1, 4)
                        throw NullPointerException()
                    }
                    val position = this.index
                    val end = position + 4
                    if (end >= data.size) {
                        throwParseError(this, "Unexpected EOF reading escaped unicode string", position, 4)
                        throw NullPointerException()
                    }
                    this.index = end
                }
                hasEscapes = 1
            } else {
                // Raw characters below space are rejected, and the error is reported at the
                // current offset.
                if (current >= '\u0000' && current < ' ') {
                    throwParseError(this, "Unexpected control character: `$current`", 0, 6)
                    throw NullPointerException()
                }
                this.index += 1
            }
            current = readCharOrFail()
        }
        // Decodes the bytes from start up to, but not including, the closing quote as UTF-8, so
        // multi-byte characters are kept intact.
        val text = data.decodeToString(start, this.index)
        consume('"')
        if (hasEscapes != 0) {
            try {
                return ViewDragCallback.unescape(text)
            } catch (e: Exception) {
                val message = e.message
                // Escape errors are reported at start-1, the opening quote.
                throwParseError(this, message ?: "Invalid escaped string", start - 1, 4)
                throw NullPointerException()
            }
        }
        return text
    }

    /**
     * Appends characters for as long as they belong to DIGITS, and stops at the end of the data
     * because peekChar then returns null.
     */
    fun readDigits(builder: StringBuilder) {
        while (peekChar() in ViewDragCallback.DIGITS) {
            builder.append(readChar())
        }
    }

    /**
     * Fills in a percentage only in run state 2, capped at 99. For example, position 4500 of 9000
     * ms gives 50, and 9000 of 9000 gives 99. It returns the run state either way.
     */
    override fun getProgress(progressHolder: NoneOption): Int {
        val e = state as ListenerState
        if (this.index == 2) {
            val duration = e.getDuration()
            progressHolder.progress = Math.min((e.getCurrentPosition() * 100L / duration).toInt(), 99)
        }
        return this.index
    }

    /**
     * Loads the asset's media item into the player and prepares it, which moves the run state to
     * 1.
     */
    override fun start() {
        val e = state as ListenerState
        e.setMediaItem((payload as AssetItem).mediaItem)
        e.prepare()
        this.index = 1
    }

    override fun release() {
        (state as ListenerState).release()
        this.index = 0
    }

    /**
     * Reports the decoder names recorded during loading, with the audio decoder under key 1 and
     * the video decoder under key 2. Names not recorded are left out.
     */
    override fun buildHeaders(): ActionSerializer {
        val builder = MapBuilder(4)
        val details = listeners as GenerationDetails
        val audioName = details.audioDecoderName as String?
        if (audioName != null) {
            builder.put(1, audioName)
        }
        val videoName = details.videoDecoderName as String?
        if (videoName != null) {
            builder.put(2, videoName)
        }
        return builder.build()
    }

    /**
     * Rejects HDR and 8K cases that the SDK level or listed devices cannot handle. It then copies
     * the format into a MediaFormat, adds decoding hints and passes it to selectDecoder, asking
     * for a hardware decoder on listed models with large frames.
     */
    @Throws(ClearIconKt::class)
    override fun createDecoder(fmt: Format, surface: Surface?, requestToneMapping: Boolean): NavigationAction {
        if (ColorInfo.isHdr(fmt.colorInfo)) {
            if (requestToneMapping) {
                val sdk = Defaults.SDK_INT
                if (sdk < 31) {
                    throw createDecoderException("Tone-mapping HDR is not supported on this device.", fmt)
                }
                val colorInfo = fmt.colorInfo!!
                val colorTransfer = colorInfo.colorTransfer
                if (Defaults.MANUFACTURER == "Google" && Build.ID.startsWith("TP1A")) {
                    throw createDecoderException("Tone-mapping HDR is not supported on this device.", fmt)
                }
                if (colorTransfer == 7) {
                    val model = Defaults.MODEL
                    if (model.startsWith("SM-F936") || model.startsWith("SM-F916") || model.startsWith("SM-F721") || model == "SM-X900") {
                        throw createDecoderException("Tone-mapping HDR is not supported on this device.", fmt)
                    }
                }
                if (sdk < 34 && colorTransfer == 6 && Defaults.MODEL.startsWith("SM-F936")) {
                    throw createDecoderException("Tone-mapping HDR is not supported on this device.", fmt)
                }
            }
            // Decoding HDR at all requires SDK 29 or later, whether or not tone mapping was
            // requested.
            if (Defaults.SDK_INT < 29) {
                throw createDecoderException("Decoding HDR is not supported on this device.", fmt)
            }
        }
        val sdkInt = Defaults.SDK_INT
        // Both the width and the height must reach the 8K size for this model check to apply.
        if (sdkInt < 31 && fmt.width >= 7680 && fmt.height >= 4320) {
            val mimeType = fmt.sampleMimeType
            if (mimeType != null && mimeType == "video/hevc") {
                val model = Defaults.MODEL
                if (model == "SM-F711U1" || model == "SM-F926U1") {
                    throw createDecoderException("Decoding 8k is not supported on this device.", fmt)
                }
            }
        }
        var fmt2 = fmt
        if (sdkInt < 30 && Defaults.DEVICE == "joyeuse") {
            // Frame rate is cleared to -1 on a copy of the format. The caller's fmt is left as it
            // was.
            val formatBuilder = fmt.buildUpon()
            formatBuilder.frameRate = -1.0f
            fmt2 = Format(formatBuilder)
        }
        val format = MediaUtils.createMediaFormat(fmt2)
        val context = payload as Context
        var preferHardware = false
        // Both the device SDK and the app's target SDK must be 29 or later.
        if (sdkInt >= 29 && context.applicationInfo.targetSdkVersion >= 29) {
            format.setInteger("allow-frame-drop", 0)
        }
        if (sdkInt >= 31 && requestToneMapping) {
            format.setInteger("color-transfer-request", 3)
        }
        val pair = CodecUtil.getProfileAndLevel(fmt2)
        if (pair != null) {
            MediaUtils.setIntegerIfNotNull(format, "profile", pair.first as Int?)
            MediaUtils.setIntegerIfNotNull(format, "level", pair.second as Int?)
        }
        if (sdkInt >= 35) {
            format.setInteger("importance", Math.max(0, -this.index))
        }
        // Applies only to frames of at least 2,073,600 pixels.
        if (fmt2.width * fmt2.height >= 2073600) {
            val model = Defaults.MODEL
            if (AsciiUtils.equalsIgnoreCase(model, "vivo 1906") || AsciiUtils.equalsIgnoreCase(model, "redmi 8")) {
                preferHardware = true
            }
        }
        return selectDecoder(format, fmt2, surface, preferHardware)
    }

    /**
     * Skips every device-specific check and hint: no surface and no hardware preference.
     */
    @Throws(ClearIconKt::class)
    override fun createSimpleDecoder(fmt: Format): NavigationAction {
        return selectDecoder(MediaUtils.createMediaFormat(fmt), fmt, null, false)
    }

    /**
     * Gets decoder candidates from the CodecSelector in `state` and sorts them by format support.
     * With preferHardware, software-only codecs are dropped unless that would leave none. Only the
     * first candidate is tried.
     */
    @Throws(ClearIconKt::class)
    fun selectDecoder(format: MediaFormat, fmt: Format, surface: Surface?, preferHardware: Boolean): NavigationAction {
        // A format without a sample MIME type fails here with NullPointerException, before any
        // codec query.
        fmt.sampleMimeType!!
        var list: ArrayList<CodecInfo>
        try {
            list = CodecUtil.sortByFormatSupport(CodecUtil.getDecoderInfos(state as CodecSelector, fmt, false, false), fmt)
        } catch (exception: DecoderQueryException) {
            MediaUtils.warn("DefaultDecoderFactory", "Error querying decoders", exception)
            throw createDecoderException("Querying codecs failed", fmt)
        }
        if (list.isEmpty()) {
            throw createDecoderException("No decoders for format", fmt)
        }
        if (preferHardware) {
            val hardwareCodecs = ArrayList<CodecInfo>()
            for (position in 0 until list.size) {
                val codec = list[position]
                if (!codec.softwareOnly) {
                    hardwareCodecs.add(codec)
                }
            }
            if (!hardwareCodecs.isEmpty()) {
                list = hardwareCodecs
            }
        }
        val failures = ArrayList<ClearIconKt>()
        val context = payload as Context
        for (codec in list.subList(0, 1)) {
            // The MIME type is set to the codec's own, which can differ from the format's.
            format.setString("mime", codec.mimeType)
            val decoder: NavigationAction
            try {
                decoder = NavigationAction(context, fmt, format, codec.name, true, surface)
            } catch (failure: ClearIconKt) {
                failures.add(failure)
                continue
            }
            val listener = listeners as CodecListener
            decoder.getName()
            return decoder
        }
        // Reached only when the single attempt failed, so the list holds exactly that failure.
        throw failures[0]
    }

    /**
     * Builds a cached output over the RenderCache in `payload`. A cache sink is added only when an
     * upstream factory is present in `state`, and the flags come from index.
     */
    override fun buildRenderer(): RendererOutput {
        val upstreamFactory = state as ColorSetting?
        val upstream: RendererOutput?
        if (upstreamFactory != null) {
            upstream = upstreamFactory.buildRenderer()
        } else {
            upstream = null
        }
        val flags = this.index
        val cache = payload as RenderCache
        val sink = if (upstream != null) {
            CacheSink(cache)
        } else {
            null
        }
        return CachedRendererOutput(cache, upstream, (listeners as FileRendererFactory).buildRenderer(), sink, flags)
    }

    /**
     * Runs data through the Mac and truncates the tag. For example, with HMACSHA256 (index 32), an
     * outputLength of 16 returns the first 16 of 32 bytes, and 40 throws. Both get() calls must
     * return the same Mac. doFinal also resets that Mac for the next block.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    override fun processBlock(data: ByteArray, outputLength: Int): ByteArray {
        val macs = payload as MacThreadLocal
        if (outputLength <= index) {
            (macs.get() as Mac).update(data)
            return Arrays.copyOf((macs.get() as Mac).doFinal(), outputLength)
        }
        throw InvalidAlgorithmParameterException("tag size too big")
    }

    /**
     * Only the kind-10 path tracker has a custom string form.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> toPathString()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * The single network monitor, set only by getInstance.
         */
        var instance: TypedHolder? = null

        var backgroundHandler: Handler? = null
        var backgroundThread: HandlerThread? = null

        /**
         * Wraps the message in an IllegalArgumentException cause and builds the codec exception. A
         * null sample MIME type throws NullPointerException here.
         */
        @JvmStatic
        fun createDecoderException(message: String, fmt: Format): ClearIconKt {
            val cause = IllegalArgumentException(message)
            val description = fmt.toString()
            val mimeType = fmt.sampleMimeType!!
            val isVideo = MimeUtils.isVideo(mimeType)
            return ClearIconKt.createForCodec(cause, 3003, LoaderContext(description, isVideo, true, null))
        }

        /**
         * The first call creates the kind-0 monitor from its context, and later calls ignore their
         * context. Synchronization keeps two threads from each registering a receiver.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedHolder {
            if (instance == null) {
                instance = TypedHolder(context, 0)
            }
            return instance!!
        }

        /**
         * Updates the type under the lock and returns early if it has not changed, so listeners
         * hear only real changes. They are notified outside the lock.
         */
        @JvmStatic
        fun dispatchState(holder: TypedHolder, networkType: Int) {
            synchronized(holder.state!!) {
                if (holder.index == networkType) {
                    return
                }
                holder.index = networkType
            }
            // The copy-on-write iterator walks a snapshot, so removing a cleared reference while
            // iterating is allowed.
            val iterator = (holder.listeners as CopyOnWriteArrayList<Any>).iterator()
            while (iterator.hasNext()) {
                val reference = iterator.next() as WeakReference<*>
                val listener = reference.get() as NetworkTypeListener?
                if (listener != null) {
                    listener.onNetworkTypeChanged(networkType)
                } else {
                    (holder.listeners as CopyOnWriteArrayList<Any>).remove(reference)
                }
            }
        }

        // Counts the duration, rounded to whole milliseconds, in its bucket.
        @JvmStatic
        fun recordBucket(array: SparseIntArray?, duration: Long) {
            if (array != null) {
                // Adds half a unit before dividing, so 1,499,999 goes to bucket 1 and 1,500,000 to
                // bucket 2.
                val bucket = ((500000L + duration) / 1000000L).toInt()
                // The bucket is computed first, but only non-negative durations are counted.
                if (duration >= 0L) {
                    array.put(bucket, array.get(bucket) + 1)
                }
            }
        }

        // Bit 2 of flags selects the reader's current position as the reported offset.
        @JvmStatic
        fun throwParseError(reader: TypedHolder, message: String, position: Int, flags: Int) {
            // Callers pass 4 to report the given position, or 6 to report the reader's current
            // offset.
            val offset = if ((flags and 2) != 0) reader.index else position
            throw ParseException("Unexpected JSON token at offset $offset; $message", null)
        }
    }
}
