/*
 * Holds two untyped slots, first and second, whose contents depend on the constructor used; each
 * method casts them to the types it needs, so an instance supports only the methods that match its
 * contents. The methods form separate groups: a pack-by-pack timestamp search over a
 * ParsableBuffer, closed caption track setup and user-data routing, a pull-style XML reader in
 * which first is a TextCursor and second is the current parser state, and an atomic file pair of
 * base and backup File. Other groups are billing callbacks that resume a continuation at most
 * once, fling offset animation, GL calls that delegate to DefaultGlProvider with a cached EGL
 * context, and notification of pending results kept in weak maps. The XML, GL and fling methods
 * reassign second (onFling also reassigns first), so call order decides what the next call sees.
 */
package app.bridge

import android.content.Context
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import animation.AnimState
import animation.AnimVector
import animation.AnimationStates
import api.StatusException
import base.CaptionSei
import base.ExtractorInputSource
import base.ExtractorOutputSink
import base.OutputTrack
import base.SearchResult
import base.TextCursor
import base.TimestampSearcher
import billing.BillingOutcome
import blocks.SuspendBlock
import bytes.ByteReading
import callbacks.ResponseCallback
import callbacks.ResponseRelay
import codepoints.CodePoints
import collect.CollectionSizes
import collect.MapConversions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.launchdarkly.sdk.android.y0_2
import concat.CharConcat
import concurrency.Launcher
import concurrency.ResumableTask
import concurrency.Scope
import concurrency.StandaloneJob
import concurrency.TaskJob
import density.DensityInfo
import dims.FlingThresholds
import functions.HolderLambda
import gl.DefaultGlProvider
import http.HttpResponse
import io.LazyFactory
import io.StreamWrapper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import joins.Joiner
import keyed.KeyedMap
import keyed.ValueList
import keys.MapKey
import lang.MissingBranchException
import lang.ValuePair
import media.GlProvider
import media.MimeTypeUtil
import media.TextureInfo
import media.TrackFormat
import media.TrackFormatBuilder
import mediautil.BackedOutputStream
import mediautil.GlFailure
import mediautil.MediaConstants
import mediautil.MediaHelpers
import mediautil.ParsableBuffer
import mediautil.TimestampAligner
import options.OptionSet
import parse.XmlParseException
import snapshot.SnapshotState
import store.ContextStore
import store.Store
import store.StoreFactory
import stream.PackHeaderReader
import stream.TrackIds
import strings.Substrings
import support.BaseState
import tasks.TaskSource
import text.GroupList
import text.Repeats
import text.StringsUtil
import timber.log.Timber
import xml.EndElement
import xml.NamespaceDeclaration
import xml.QualifiedName
import xml.StartElement
import xml.TextEvent
import xml.XmlEvent
import xmlstate.ElementState
import xmlstate.EntityTables
import xmlstate.ParserStates
import xmlstate.Patterns
import xmlstate.SelfClosingState

/**
 * Both slots are public vars and several methods overwrite them, so a later call sees whatever the
 * previous one stored; calling a method whose casts do not match the current contents throws
 * ClassCastException.
 */
class ResourceHolder(var first: Any?, var second: Any?) : TimestampSearcher, ResponseCallback, StoreFactory, GlProvider {

    /**
     * Looks the key up in the KeyedMap held in second; the call returns with no effect only when
     * there is no entry or the ValueList is empty, and any other value ends in an exception
     * (NullPointerException when the first element is null, ClassCastException otherwise).
     */
    fun inspectEntry(key: MapKey?) {
        val value = (second as KeyedMap).get(key)
        if (value != null) {
            if (value !is ValueList) {
                throw ClassCastException()
            }
            val content = value.content
            if (value.size > 0) {
                if (content[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * Both maps are copied while holding their own monitors, and the callbacks then run on the
     * copies outside the locks, so a callback that edits a map cannot disturb the iteration. Keys
     * in first are pending results and keys in second are task sources; each Boolean value is a
     * per-entry flag that decides who is notified when autoCleanUp is false.
     */
    fun notifyResults(autoCleanUp: Boolean, status: Status?) {
        val pendingLock = first as Map<Any?, Any?>
        // Collections.synchronizedMap locks on the map itself, so holding its monitor during the
        // copy keeps writers out; the HashMap copy also holds strong references to the weak keys
        // for the duration of the loop.
        val hashMapA = synchronized(pendingLock) {
            HashMap<Any?, Any?>(pendingLock)
        }
        val taskLock = second as Map<Any?, Any?>
        val hashMapB = synchronized(taskLock) {
            HashMap<Any?, Any?>(taskLock)
        }
        for (entry in hashMapA.entries) {
            // Example: with autoCleanUp false, an entry mapped to false is skipped and one mapped
            // to true is notified; with autoCleanUp true every entry is notified whatever its
            // flag.
            if (!autoCleanUp && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as BasePendingResult<*>).n0(status)
        }
        // Task sources are failed with a StatusException built from the same status passed to the
        // pending results.
        for (entry2 in hashMapB.entries) {
            if (!autoCleanUp && !(entry2.value as Boolean)) {
                continue
            }
            (entry2.key as TaskSource).trySetError(StatusException(status))
        }
    }

    /**
     * Scans the peeked window for pack start codes, reads each pack's SCR, converts it with the
     * TimestampAligner in first and compares it to timeMs. The first SearchResult argument
     * classifies the outcome: -1 when even the first timed pack is later than the target, 0 when a
     * pack position close enough was found, -2 when every timed pack was earlier; positions are
     * absolute input offsets.
     */
    override fun searchForTimestamp(input: ExtractorInputSource, timeMs: Long): SearchResult {
        val position = input.getPosition()
        // The window is capped at 20000 bytes; example: position 95000 and length 100000 give 5000
        // bytes.
        val length = Math.min(20000L, input.getLength() - position).toInt()
        val buffer = second as ParsableBuffer
        // buffer.data is refilled from index 0, so every buffer.position below is an offset
        // relative to the starting input position.
        buffer.resetSize(length)
        input.peekFully(buffer.data, 0, length)
        // -9223372036854775807L is the sentinel these methods use for no timestamp; lastPackEnd is
        // the buffer offset after the last skipped pack and previousPosition is the offset
        // recorded at the last pack that had a timestamp.
        var lastPackEnd = -1
        var previousPosition = -1
        var previousSclrSeconds = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // 0x1BA: pack start code
            if (ByteReading.peekInt(buffer.data, buffer.position) != 442) {
                // Any byte that does not begin a pack start code is skipped singly, so the scan
                // can resynchronize at any offset.
                buffer.skip(1)
                continue
            }
            buffer.skip(4)
            val sclrUsToPts = PackHeaderReader.readScr(buffer)
            // A pack whose SCR reads as the sentinel is not compared and is only skipped.
            if (sclrUsToPts != -9223372036854775807L) {
                val sclrSeconds = (first as TimestampAligner).adjust(sclrUsToPts)
                // The target lies before this pack. With no earlier timed pack, the result is -1
                // with this pack's time, so the caller knows to look earlier; otherwise the
                // earlier pack's position is returned.
                if (sclrSeconds > timeMs) {
                    if (previousSclrSeconds == -9223372036854775807L) {
                        return SearchResult(-1, sclrSeconds, position)
                    }
                    return SearchResult(0, -9223372036854775807L, position + previousPosition)
                }
                // Values are in the units that adjust returns, the same as timeMs; example: timeMs
                // 5000000 and a pack at 4950000 give 5050000 > 5000000, so this pack's position is
                // returned.
                if (sclrSeconds + 100000L > timeMs) {
                    val position2 = position + buffer.position
                    return SearchResult(0, -9223372036854775807L, position2)
                }
                previousPosition = buffer.position
                previousSclrSeconds = sclrSeconds
            }
            // skipPack skips the rest of this pack header and the packets after it; every
            // truncated structure moves to the limit, which ends the outer loop.
            val initialScrapLimit = buffer.limit
            run skipPack@{
                if (buffer.bytesLeft() < 10) {
                    buffer.moveTo(initialScrapLimit)
                } else {
                    buffer.skip(9)
                    // Only the low three bits of this byte give the stuffing length; example: 250
                    // and 7 is 2, so two stuffing bytes follow.
                    val packStuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < packStuffingLength) {
                        buffer.moveTo(initialScrapLimit)
                    } else {
                        buffer.skip(packStuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // 0x1BB: system header start code
                            if (ByteReading.peekInt(buffer.data, buffer.position) == 443) {
                                buffer.skip(4)
                                val systemHeaderLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < systemHeaderLength) {
                                    buffer.moveTo(initialScrapLimit)
                                    return@skipPack
                                }
                                buffer.skip(systemHeaderLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = ByteReading.peekInt(buffer.data, buffer.position)
                                // The packet loop stops at the next pack start code, at 441, or at
                                // any word whose top three bytes are not 00 00 01 (startCode ushr
                                // 8 != 1).
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skip(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.moveTo(initialScrapLimit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                // The packet length is clamped to the buffer limit, so a packet
                                // running past the peeked window parks the position at the limit.
                                buffer.moveTo(Math.min(buffer.limit, buffer.position + packetLength))
                            }
                        } else {
                            buffer.moveTo(initialScrapLimit)
                        }
                    }
                }
            }
            lastPackEnd = buffer.position
        }
        // Every timed pack was before the target, so the result carries the last time seen and the
        // absolute offset just past the last scanned pack, from which the caller can continue.
        if (previousSclrSeconds != -9223372036854775807L) {
            return SearchResult(-2, previousSclrSeconds, position + lastPackEnd)
        }
        // No pack in the window had a usable SCR.
        return SearchResult.NONE
    }

    /**
     * Built from the Context in first and the OptionSet in second; the kind 9 constructor stores
     * the application context there.
     */
    override fun create(): Store {
        return ContextStore(first as Context, (second as OptionSet).resolve())
    }

    /**
     * Replacing the buffer contents with an empty array drops any bytes read before the seek.
     */
    override fun onSeekFinished() {
        val buffer = second as ParsableBuffer
        val bArr: ByteArray = MediaConstants.EMPTY_BYTE_ARRAY
        buffer.resetData(bArr, bArr.size)
    }

    /**
     * The relay's target gets the response first, and then the object in first receives it through
     * d.
     */
    override fun onResponse(response: HttpResponse?) {
        (second as ResponseRelay).target.onResponse(response)
        (first as y0_2).d(response)
    }

    /**
     * Nine bytes are required because two ints and one byte are read; these reads advance the
     * buffer even when the values do not match. Only an exact match of all three values hands the
     * buffer to CaptionSei.consume along with the track array filled by createTracks.
     */
    fun consumeUserData(paddedHeaderSize: Long, scratchBuffer: ParsableBuffer) {
        if (scratchBuffer.bytesLeft() >= 9) {
            val userDataStartCode = scratchBuffer.readInt()
            val userDataIdentifier = scratchBuffer.readInt()
            val userDataTypeCode = scratchBuffer.readUnsignedByte()
            if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
                CaptionSei.consume(paddedHeaderSize, scratchBuffer, second as Array<OutputTrack?>)
            }
        }
    }

    /**
     * Creates one output track per format in first and stores it at the same index in the array in
     * second, which consumeUserData later writes to. nextId must run before checkInitialized and
     * before trackId or formatId are read.
     */
    fun createTracks(extractorOutput: ExtractorOutputSink, idGenerator: TrackIds) {
        val closedCaptionTracks = second as Array<OutputTrack?>
        for (i in closedCaptionTracks.indices) {
            idGenerator.nextId()
            idGenerator.checkInitialized()
            val track = extractorOutput.track(idGenerator.trackId, 3)
            val closedCaptionFormat = (first as List<*>)[i] as TrackFormat
            val mimeType = closedCaptionFormat.sampleMimeType
            // Only the two CEA caption MIME types count as valid; otherwise checkArgument receives
            // false along with a message naming the given type.
            val formatValid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            MediaHelpers.checkArgument("Invalid closed caption MIME type provided: " + mimeType, formatValid)
            // The new format copies only the id, normalized MIME type, selection flags, language,
            // accessibility channel and initialization data; other fields of the given format are
            // not carried over.
            val buildUpon = TrackFormatBuilder()
            idGenerator.checkInitialized()
            buildUpon.id = idGenerator.formatId
            buildUpon.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            buildUpon.selectionFlags = closedCaptionFormat.selectionFlags
            buildUpon.language = closedCaptionFormat.language
            buildUpon.accessibilityChannel = closedCaptionFormat.accessibilityChannel
            buildUpon.initializationData = closedCaptionFormat.initializationData
            track.format(TrackFormat(buildUpon))
            closedCaptionTracks[i] = track
        }
    }

    /**
     * True when the animated value in second is nonzero; an instance from the kind 14 constructor
     * starts at 0 and so reports false.
     */
    fun hasOffset(): Boolean {
        return ((second as AnimState).valueState.getValue() as Number).toFloat() != 0.0f
    }

    @Throws(GlFailure::class)
    override fun createSurface(eGLDisplay: EGLDisplay?, surface: Any?, colorTransfer: Int, isEncoderInput: Boolean): EGLSurface? {
        return (first as DefaultGlProvider).createSurface(eGLDisplay, surface, colorTransfer, isEncoderInput)
    }

    override fun createTextureBuffers(texId: Int, width: Int, height: Int): TextureInfo? {
        return (first as DefaultGlProvider).createTextureBuffers(texId, width, height)
    }

    @Throws(GlFailure::class)
    override fun createPlaceholderSurface(eGLContext: EGLContext?, eGLDisplay: EGLDisplay?): EGLSurface? {
        // Unlike the other GL calls, this one does not go through the provider in first.
        return MediaHelpers.createFocusedPlaceholderSurface(eGLContext, eGLDisplay)
    }

    fun newAutofillId(id: Long): AutofillId? {
        // Below API 29 no ContentCaptureSession call is made and null is returned.
        if (Build.VERSION.SDK_INT >= 29) {
            val contentCaptureSession = first as ContentCaptureSession
            val autofillHolder = BaseState.autofillIdOf(second as View)
            // Throws NullPointerException when the view in second has no autofill holder.
            Objects.requireNonNull(autofillHolder)
            return contentCaptureSession.newAutofillId(autofillHolder.wrapped as AutofillId, id)
        }
        return null
    }

    /**
     * This callback and onBillingSetupFinished share one AtomicBoolean, so whichever runs first
     * resumes the continuation and any later call does nothing; a disconnect resumes it with null.
     */
    fun onBillingServiceDisconnected() {
        Timber.a.a("onBillingServiceDisconnected")
        val resumed = first as AtomicBoolean
        val continuation = second as ResumableTask
        // isActive keeps a continuation that has already completed or been cancelled from being
        // resumed.
        if (resumed.compareAndSet(false, true) && continuation.isActive()) {
            continuation.resumeWith(null)
        }
    }

    /**
     * A nonzero response code is only logged; the continuation is resumed with the result either
     * way, so callers must check responseCode themselves.
     */
    fun onBillingSetupFinished(billingResult: BillingOutcome) {
        if (billingResult.responseCode != 0) {
            Timber.a.a("onBillingSetupFinished, result=" + billingResult)
        }
        val resumed = first as AtomicBoolean
        val continuation = second as ResumableTask
        if (resumed.compareAndSet(false, true) && continuation.isActive()) {
            continuation.resumeWith(billingResult)
        }
    }

    /**
     * When the backup file exists it is treated as the authoritative copy: the base is deleted and
     * the backup renamed onto it before opening. The Boolean results of delete and renameTo are
     * not checked, and a missing base raises FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    fun openRead(): FileInputStream {
        val baseFile = first as File
        val backupFile = second as File
        if (backupFile.exists()) {
            baseFile.delete()
            backupFile.renameTo(baseFile)
        }
        return StreamWrapper.wrap(FileInputStream(baseFile), baseFile)
    }

    /**
     * Returns the next XML event according to the state in second: null once END is reached, a
     * synthetic end for self-closing tags, a tag or text inside an element, and from the prolog or
     * AFTER_PROLOG state the root tag. Any other state throws MissingBranchException.
     */
    fun nextEvent(): XmlEvent? {
        val afterProlog = ParserStates.AFTER_PROLOG
        val streamReader = first as TextCursor
        val stateMachine = second as BaseState
        val stateField = ParserStates.END
        if (stateMachine == stateField) {
            return null
        }
        // readTag already returned the StartElement for a self-closing tag, so this emits the
        // matching EndElement without reading input and pops to the parent, or to END at the root.
        if (stateMachine is SelfClosingState) {
            val parent = stateMachine.parent
            second = parent ?: stateField
            return EndElement(stateMachine.level, stateMachine.name)
        }
        // isFirst stays true while only whitespace has been read; any other character, reference
        // or CDATA section sets it false.
        var isFirst = true
        if (stateMachine is ElementState) {
            // A '<' starts a tag, except when it opens a CDATA section, which is read as text.
            if (streamReader.peekMatches("<") && !streamReader.peekMatches("<![CDATA[")) {
                return readTag()
            }
            val sb = StringBuilder()
            while (true) {
                val ch = streamReader.readChar("reading text node")
                if (ch != '\t' && ch != '\n' && ch != '\r' && ch != ' ') {
                    if (ch != '&') {
                        if (ch != '<') {
                            sb.append(ch)
                        } else {
                            // Comments inside text are skipped and accumulation goes on, so text
                            // on both sides of a comment becomes one TextEvent.
                            if (streamReader.tryConsume("!--")) {
                                skipComment()
                                continue
                            }
                            if (!streamReader.tryConsume("![CDATA[")) {
                                // Stepping back leaves the '<' unread, so the next call sees it
                                // and reads the tag.
                                streamReader.stepBack("looking for the beginning of a tag")
                                val str = sb.toString()
                                val element2 = second as ElementState
                                val hasContent = element2.hasContent
                                val closingTag = streamReader.peekMatches("</")
                                // The element is marked as having content before the whitespace
                                // check. Example: in "<a> <b/> </a>" both spaces are dropped,
                                // while "<a> </a>" yields a TextEvent holding one space.
                                val updated = ElementState.withContent(element2)
                                second = updated
                                // Whitespace-only text is dropped unless it is the sole content before a closing tag
                                if (isFirst && (hasContent || !closingTag)) {
                                    return nextEvent()!!
                                }
                                return TextEvent(updated.level, str)
                            }
                            // CDATA content is appended verbatim, including whitespace, and the
                            // three closing characters are consumed separately.
                            val cdata = streamReader.readUntil("]]>", "trying to read CDATA content")
                            streamReader.skipChars(3, "trying to read end of CATA")
                            sb.append(cdata)
                        }
                    } else {
                        sb.append(readReference())
                    }
                    isFirst = false
                    continue
                }
                // Whitespace is kept in the text but does not clear isFirst.
                sb.append(ch)
            }
        }
        if (stateMachine == ParserStates.PROLOG) {
            skipWhitespace()
            // Each "<?" opens a processing instruction: its target is skipped up to the first
            // whitespace, then attributes are parsed and discarded until "?>". Example: for <?xml
            // version="1.0"?> the target xml is skipped and version is read.
            while (streamReader.tryConsume("<?")) {
                while (true) {
                    val index = streamReader.position
                    if (index >= streamReader.end) {
                        break
                    }
                    val charS = streamReader.text[index]
                    if (charS == '\t' || charS == '\n' || charS == '\r' || charS == ' ') {
                        break
                    }
                    streamReader.position++
                }
                skipWhitespace()
                while (!streamReader.tryConsume("?>")) {
                    readAttribute()
                    skipWhitespace()
                }
                skipWhitespace()
            }
            // Switching to AFTER_PROLOG and recursing reaches the branch that reads the root tag.
            second = afterProlog
            return nextEvent()
        }
        if (stateMachine != afterProlog) {
            throw MissingBranchException()
        }
        skipWhitespace()
        return readTag()
    }

    @Throws(GlFailure::class)
    override fun createContext(eGLDisplay: EGLDisplay?, version: Int, attributes: IntArray?): EGLContext? {
        // The context is created once and cached in second; later calls return the cached one even
        // when display, version or attributes differ.
        if ((second as EGLContext?) == null) {
            second = (first as DefaultGlProvider).createContext(eGLDisplay, version, attributes)
        }
        return second as EGLContext?
    }

    /**
     * Reads name, optional whitespace, '=', optional whitespace, then a value in single or double
     * quotes with references decoded; a '<' inside the value is an error. Each error message shows
     * the offset, a window of about three characters on each side with spaces shown as a middle
     * dot, and a caret line.
     */
    fun readAttribute(): ValuePair {
        val qName = readName()
        skipWhitespace()
        val streamReader = first as TextCursor
        val end = streamReader.end
        val text = streamReader.text
        val charS = streamReader.readChar("trying to read attribute equals")
        if (charS == '=') {
            skipWhitespace()
            val quote = streamReader.readChar("trying to read attribute value")
            if (quote != '\'' && quote != '"') {
                val msg = "Unexpected '" + quote + "' while trying to read attribute value"
                // Example: at position 10 the window starts at 7, and the caret line gets 10 - 7 =
                // 3 spaces before '^'; at position 1 it starts at 0 and gets one space.
                val startContext = Math.max(0, streamReader.position - 3)
                val endContext = Math.min(end - 1, streamReader.position + 3)
                val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
                val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
                val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
                val detail = Joiner.joinWith(msg,
                    "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
                throw XmlParseException(detail)
            }
            val sb = StringBuilder()
            while (true) {
                val strChar = streamReader.readChar("trying to read a string")
                if (strChar == '&') {
                    sb.append(readReference())
                    continue
                }
                if (strChar == '<') {
                    break
                }
                // Only the opening quote character ends the value, so a double-quoted value may
                // contain a single quote literally.
                if (strChar == quote) {
                    val value = sb.toString()
                    return ValuePair(qName, value)
                }
                sb.append(strChar)
            }
            val startContext = Math.max(0, streamReader.position - 3)
            val endContext = Math.min(end - 1, streamReader.position + 3)
            val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
            val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
            val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
            val detail = Substrings.concat("Unexpected '<' while trying to read a string\n",
                "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret)
            throw XmlParseException(detail)
        }
        val msg2 = "Unexpected '" + charS + "' while trying to read attribute equals"
        val startContext = Math.max(0, streamReader.position - 3)
        val endContext = Math.min(end - 1, streamReader.position + 3)
        val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
        val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
        val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
        val detail = Joiner.joinWith(msg2,
            "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
        throw XmlParseException(detail)
    }

    /**
     * Reads an XML name at the cursor: the first character must fall in the start ranges, and the
     * following characters may also be digits, '-', '.', a middle dot or the extra combining
     * ranges. The name is then split on ':' into an optional prefix and a local part.
     */
    fun readName(): QualifiedName {
        val streamReader = first as TextCursor
        val text = streamReader.text
        val end = streamReader.end
        val charS = text[streamReader.position]
        val code = charS.code
        // A code unit outside these ranges, such as a digit or '-', cannot start a name, and the
        // error shows the character found.
        if (charS in 'a'..'z' || charS in 'A'..'Z' || charS == ':' || charS == '_'
            || code in 192..214 || code in 216..246 || code in 248..767 || code in 880..893
            || code in 895..8191 || code in 8204..8205 || code in 8304..8591
            || code in 11264..12271 || code in 12289..55295) {
            var i = streamReader.position + 1
            while (i < end) {
                val charS2 = text[i]
                val code2 = charS2.code
                val isNameChar = charS2 in 'a'..'z' || charS2 in 'A'..'Z' || charS2 in '0'..'9'
                    || charS2 == ':' || charS2 == '-' || charS2 == '.' || charS2 == '_' || charS2 == '\u00b7'
                    || code2 in 192..214 || code2 in 216..246 || code2 in 248..767 || code2 in 768..879
                    || code2 in 880..893 || code2 in 895..8191 || code2 in 8204..8205 || code2 in 8255..8256
                    || code2 in 8304..8591 || code2 in 11264..12271 || code2 in 12289..55295
                if (!isNameChar) {
                    break
                }
                i++
            }
            val prStr = streamReader.substringTo(i)
            // The cursor moves to the first character that cannot belong to a name.
            streamReader.position = i
            val list = StringsUtil.splitDefault(prStr, charArrayOf(':'), 0, 6)
            if (!list.isEmpty()) {
                for (part in list) {
                    // An empty part, as in ":a", "a:" or "a::b", is rejected as an unreadable
                    // qualified name.
                    if ((part as String).length != 0) {
                        continue
                    }
                    val errorMessage = CharConcat.build("Cannot understand qualified name '", prStr, '\'')
                    val startContext = Math.max(0, streamReader.position - 3)
                    val endContext = Math.min(end - 1, streamReader.position + 3)
                    val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
                    val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
                    val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
                    val detail = Joiner.joinWith(errorMessage,
                        "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
                    throw XmlParseException(detail)
                }
            }
            val size = list.size
            if (size != 1) {
                // Two parts mean prefix and local part; example: "svg:rect" gives local part rect
                // with prefix svg.
                if (size == 2) {
                    return QualifiedName(list[1] as String, list[0] as String)
                }
                // Three or more parts cannot form a qualified name and are rejected.
                val errorMessage2 = CharConcat.build("Cannot understand qualified name '", prStr, '\'')
                val startContext = Math.max(0, streamReader.position - 3)
                val endContext = Math.min(end - 1, streamReader.position + 3)
                val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
                val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
                val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
                val detail = Joiner.joinWith(errorMessage2,
                    "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
                throw XmlParseException(detail)
            }
            // A single part is a local name with no prefix.
            return QualifiedName(list[0] as String, null)
        }
        val errorMessage3 = "Found '" + charS + "' but expected a valid XML start name character"
        val startContext = Math.max(0, streamReader.position - 3)
        val endContext = Math.min(end - 1, streamReader.position + 3)
        val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
        val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
        val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
        val detail = Joiner.joinWith(errorMessage3,
            "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
        throw XmlParseException(detail)
    }

    /**
     * Called after '&' was consumed: reads up to ';', skips it, and tries the decimal pattern,
     * then the hex pattern, then the named table on the reference text. The result may be more
     * than one char, and the callers append it whole.
     */
    fun readReference(): CharArray {
        val streamReader = first as TextCursor
        val reference = streamReader.readUntil(";", "trying to read a char/entity reference")
        streamReader.skipChars(1, "trying to read the end of a char/entity reference")
        val decimalMatch = EntityTables.DECIMAL_REF.match(reference)
        if (decimalMatch != null) {
            // The first group of a decimal match is parsed in base 10; example: a group of "65"
            // yields 'A'.
            return CodePoints.toChars(Integer.parseInt((decimalMatch.groups() as GroupList).get(1) as String))
        }
        val hexMatch = EntityTables.HEX_REF.match(reference)
        if (hexMatch != null) {
            val digits = (hexMatch.groups() as GroupList).get(1) as String
            BaseState.checkRadix(16)
            // The first group of a hex match is parsed in base 16; example: "41" is 65, again 'A'.
            return CodePoints.toChars(Integer.parseInt(digits, 16))
        }
        val named = EntityTables.NAMED.get(reference)
        if (named != null) {
            return named as CharArray
        }
        val errorMessage = CharConcat.build("Unknown reference '", reference, '\'')
        val startContext = Math.max(0, streamReader.position - 3)
        val endContext = Math.min(streamReader.end - 1, streamReader.position + 3)
        val snippet = Substrings.slice(endContext, 1, startContext, streamReader.text, "substring(...)")
        val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
        val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
        val detail = Joiner.joinWith(errorMessage,
            "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
        throw XmlParseException(detail)
    }

    /**
     * Reads a tag starting at '<': a comment is skipped before recursing to nextEvent, a closing
     * tag must match the current element and pops the state, and anything else is a start tag. The
     * closing branch casts second to ElementState, so it needs an open element.
     */
    fun readTag(): XmlEvent {
        val streamReader = first as TextCursor
        val text = streamReader.text
        val end = streamReader.end
        val charRoot = streamReader.readChar("looking for the start of a tag")
        if (charRoot == '<') {
            if (streamReader.tryConsume("!--")) {
                skipComment()
                val element = nextEvent()!!
                return element
            }
            if (streamReader.tryConsume("/")) {
                val current = second as ElementState
                val stateCTagName = current.name
                val qName = readName()
                // A mismatched closing name fails with a message naming both the found and the
                // expected tag.
                if (qName == stateCTagName) {
                    skipWhitespace()
                    val charClosingTag = streamReader.readChar("looking for the end of a tag")
                    if (charClosingTag == '>') {
                        val parent = current.parent
                        // Popping to the parent, or to END after the root closes, is what makes
                        // nextEvent return null afterwards.
                        second = if (parent == null) ParserStates.END else parent
                        return EndElement(current.level, qName)
                    }
                    val msg = "Unexpected character '" + charClosingTag + "' while looking for the end of a tag"
                    val startContext = Math.max(0, streamReader.position - 3)
                    val endContext = Math.min(end - 1, streamReader.position + 3)
                    val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
                    val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
                    val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
                    val detail = Joiner.joinWith(msg,
                        "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
                    throw XmlParseException(detail)
                }
                val msg = "Unexpected '/" + qName + "' tag while looking for '/" + stateCTagName + "' tag"
                val startContext = Math.max(0, streamReader.position - 3)
                val endContext = Math.min(end - 1, streamReader.position + 3)
                val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
                val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
                val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
                val detail = Joiner.joinWith(msg,
                    "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
                throw XmlParseException(detail)
            }
            val currentState = second as BaseState
            val parent: ElementState? = if (currentState is ElementState) currentState else null
            // The parent is marked as having content, and that copy becomes the child's parent
            // link, so after the child closes the whitespace rule in nextEvent treats the parent
            // as non-empty.
            val copyNamespaces: ElementState? = if (parent != null) ElementState.withContent(parent) else null
            val qName = readName()
            skipWhitespace()
            // LinkedHashMap keeps attribute order; a repeated attribute name keeps its first
            // position but takes the later value.
            val attributes = LinkedHashMap<Any?, Any?>()
            var endILoop = false
            while (true) {
                val charCurrent = streamReader.readChar("looking for the end of a tag")
                // A '/' marks a self-closing tag and a '>' ends the tag; anything else is stepped
                // back and read as an attribute.
                if (charCurrent == '/') {
                    endILoop = true
                    break
                }
                if (charCurrent == '>') {
                    endILoop = false
                    break
                }
                streamReader.stepBack("looking for the beginning of an attribute")
                val attribute = readAttribute()
                attributes.put(attribute.first, attribute.second)
                skipWhitespace()
            }
            // Namespace declarations (xmlns and xmlns:prefix) are separated from plain attributes
            val declarations = ArrayList<Any?>()
            val others = ArrayList<Any?>()
            for (item in MapConversions.toPairs(attributes)) {
                val attrName = (item as ValuePair).first as QualifiedName
                val localPart = attrName.localPart
                val prefix = attrName.prefix
                // Example: xmlns="u" is a default namespace declaration and xmlns:svg="u" declares
                // the prefix svg; both are taken out of the plain attributes.
                if (localPart == "xmlns" && prefix == null || prefix == "xmlns") {
                    declarations.add(item)
                } else {
                    others.add(item)
                }
            }
            val plainAttributes = MapConversions.toMap(others)
            val namespaces = ArrayList<Any?>(CollectionSizes.sizeOrDefault(declarations, 10))
            val size = declarations.size
            var i1 = 0
            while (i1 < size) {
                val declaration = declarations[i1] as ValuePair
                i1++
                val declName = declaration.first as QualifiedName
                // A default declaration is recorded with a null prefix, otherwise with the local
                // part as its prefix.
                namespaces.add(NamespaceDeclaration(declaration.second as String,
                    if (declName.localPart == "xmlns") null else declName.localPart))
            }
            val stateOfMachine: BaseState
            if (endILoop) {
                // After '/' the next character must be '>', so "<a/ >" is rejected.
                if (streamReader.readChar("looking for the end of a tag") != '>') {
                    val startContext = Math.max(0, streamReader.position - 3)
                    val endContext = Math.min(end - 1, streamReader.position + 3)
                    val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
                    val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
                    val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
                    val detail = Substrings.concat("Unexpected characters while looking for the end of a tag\n",
                        "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret)
                    throw XmlParseException(detail)
                }
                // The self-closing state makes the next nextEvent call emit the EndElement without
                // reading input.
                stateOfMachine = SelfClosingState(qName, copyNamespaces)
            } else {
                stateOfMachine = ElementState(qName, copyNamespaces, false)
            }
            second = stateOfMachine
            // The depth comes from the new state, one level below the parent.
            return StartElement(stateOfMachine.depth(), qName, plainAttributes, namespaces)
        }
        val msg = "Unexpected character '" + charRoot + "' while looking for the start of a tag"
        val startContext = Math.max(0, streamReader.position - 3)
        val endContext = Math.min(end - 1, streamReader.position + 3)
        val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
        val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
        val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
        val detail = Joiner.joinWith(msg,
            "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
        throw XmlParseException(detail)
    }

    /**
     * Called after "<!--" was consumed; searches for "-->" from the cursor and moves just past it.
     * Example: position 10 with "-->" at 20 leaves the cursor at 23. A missing terminator is an
     * end-of-document error.
     */
    fun skipComment() {
        val streamReader = first as TextCursor
        val text = streamReader.text
        val indexEnd = StringsUtil.indexOfDefault(text, "-->", streamReader.position, false, 4)
        if (indexEnd >= 0) {
            val after = 3 + indexEnd
            streamReader.substringTo(after)
            streamReader.position = after
            return
        }
        val msg = "Unexpected end-of-doc while " + "looking for the end of a comment"
        val startContext = Math.max(0, streamReader.position - 3)
        val endContext = Math.min(streamReader.end - 1, streamReader.position + 3)
        val snippet = Substrings.slice(endContext, 1, startContext, text, "substring(...)")
        val shown = Patterns.SPACE_PATTERN.replace(snippet, "\u00b7")
        val caret = Repeats.repeat(streamReader.position - startContext, " ") + "^"
        val detail = Joiner.joinWith(msg,
            "At offset " + streamReader.position + " (showing range " + startContext + "-" + endContext + "):\n" + shown + "\n" + caret, '\n')
        throw XmlParseException(detail)
    }

    /**
     * Skips spaces, CR, LF and tabs, and stops quietly at the end of the text.
     */
    fun skipWhitespace() {
        val streamReader = first as TextCursor
        while (true) {
            val index = streamReader.position
            if (index >= streamReader.end) {
                return
            }
            val charCurrent = streamReader.text[index]
            if (charCurrent != ' ' && charCurrent != '\r' && charCurrent != '\n' && charCurrent != '\t') {
                break
            }
            streamReader.position++
        }
    }

    /**
     * If the base exists and no backup does, the base is renamed to the backup so it survives a
     * failed write; if a backup already exists, the base is deleted and the backup is kept as the
     * prior copy. A failed rename is only logged.
     */
    @Throws(IOException::class)
    fun startWrite(): BackedOutputStream {
        val backupName = second as File
        val baseName = first as File
        if (baseName.exists()) {
            if (!backupName.exists()) {
                if (!baseName.renameTo(backupName)) {
                    MediaHelpers.logWarning("AtomicFile", "Couldn't rename file $baseName to backup file $backupName")
                }
            } else {
                baseName.delete()
            }
        }
        try {
            return BackedOutputStream(baseName)
        } catch (e: FileNotFoundException) {
            // On FileNotFoundException the parent directories are created once and the open is
            // retried. mkdirs returns false when nothing was created, and that case is also raised
            // as IOException.
            val parent = baseName.parentFile
            if (parent == null || !parent.mkdirs()) {
                throw IOException("Couldn't create $baseName", e)
            }
            try {
                return BackedOutputStream(baseName)
            } catch (e2: FileNotFoundException) {
                throw IOException("Couldn't create $baseName", e2)
            }
        }
    }

    /**
     * Cancels the job that onFling stored in first, then replaces the animation state in second
     * with a fresh one at 0. first keeps the cancelled job's reference.
     */
    fun resetOffset() {
        val job: TaskJob? = first as StandaloneJob?
        if (job != null) {
            job.cancel(null)
        }
        second = AnimState(AnimationStates.FLOAT_CONVERTER, 0.0f, null, 60)
    }

    /**
     * Starts a fling only when velocity exceeds the density-scaled threshold; zero and negative
     * velocities always return early. The work runs inside a snapshot scope, and finally restores
     * the previous scope even when something throws.
     */
    fun onFling(
        velocity: Float,
        screenDensity: DensityInfo,
        flingScope: Scope?
    ) {
        if (velocity <= screenDensity.toPx(FlingThresholds.THRESHOLD)) {
            return
        }
        val currentContext = SnapshotState.current()
        val observer = if (currentContext != null) currentContext.readObserver() else null
        val oldScope = SnapshotState.enter(currentContext)
        try {
            // The current value is read before the old job is cancelled, so a running animation
            // continues from where it is.
            val decayCentimeters = ((second as AnimState).valueState.getValue() as Number).toFloat()
            val job: TaskJob? = first as StandaloneJob?
            if (job != null) {
                job.cancel(null)
            }
            val state = second as AnimState
            if (state.isRunning) {
                // Example: value 10 and velocity 30 with the animation running give a copied state
                // targeting -20; when idle, a new state is built at -30.
                second = AnimationStates.copyState(state, decayCentimeters - velocity, 0.0f, 30)
            } else {
                second = AnimState(AnimationStates.FLOAT_CONVERTER, -velocity, null, 60)
            }
            // Storing the new job in first lets the next fling or resetOffset cancel it.
            first = Launcher.start(flingScope, null, null, SuspendBlock(this, null, 22), 3)
        } finally {
            SnapshotState.exit(currentContext, oldScope, observer)
        }
    }

    /**
     * Nothing is released here, and the context cached in second by createContext stays in place.
     */
    override fun release(eGLDisplay: EGLDisplay?) {
        // Empty body
    }

    constructor(kind: Int) : this(null, null) {
        // Kind 12 fills both slots with KeyedMaps for inspectEntry; 14 sets an AnimState at 0 for
        // the offset methods with no job in first; 15 puts a DefaultGlProvider in first and leaves
        // second null until createContext. Any other kind gets synchronized WeakHashMaps for
        // notifyResults, whose entries disappear once their keys become unreachable.
        when (kind) {
            12 -> {
                first = KeyedMap()
                second = KeyedMap()
            }
            14 -> {
                val converter = AnimationStates.FLOAT_CONVERTER
                val value = 0.0f
                second = AnimState(converter, value, converter.toVector.invoke(value) as AnimVector,
                    Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            15 -> {
                first = DefaultGlProvider(20)
            }
            else -> {
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    constructor(context: Context, kind: Int) : this(null, null) {
        // Kind 9 stores the application context and an OptionSet for create(); any other kind
        // keeps the given context and puts a LazyFactory built around this holder in second.
        when (kind) {
            9 -> {
                val optionSet = OptionSet(7, false)
                first = context.applicationContext
                second = optionSet
            }
            else -> {
                first = context
                second = LazyFactory.create(HolderLambda(26, this))
            }
        }
    }

    /**
     * The track array in second matches the format list in size and stays null until createTracks
     * fills it.
     */
    constructor(formats: List<*>) : this(null, null) {
        first = formats
        second = arrayOfNulls<OutputTrack>(formats.size)
    }

    /**
     * Both slots start null and must be assigned before any method that casts them is called.
     */
    constructor() : this(null, null)
}
