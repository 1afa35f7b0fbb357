/*
 * Gathers many unrelated interface implementations in one class, whose only state is the kind
 * field. apply uses kind to build either explore content or a smoothing strategy. The other
 * members resolve typefaces, log profile-install results, probe media codecs, supply the clock and
 * a logger, and convert NorvevelMetadataPayload to and from JSON. The companion holds stateless
 * helpers for query strings, typeface creation, parsing level names, deleting text around an
 * editor cursor and writing escaped JSON strings.
 */
package io

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.Editable
import android.text.Selection
import android.util.Log
import clock.Clock
import codec.CodecProbe
import content.ActionResult
import content.ContentBuilder
import coroutine.Adapters
import coroutine.JsonAdapter
import coroutine.ResponseCache
import explore.BlueprintExploreContentState
import font.FontFamilyDef
import font.FontLoader
import font.FontResolver
import app.font.TextDecorationSpec
import app.guidance2.ContrastHigh
import app.guidance2.ContrastLevel
import app.guidance2.ContrastLow
import app.guidance2.ContrastMedium
import app.guidance2.FutureItem
import app.guidance2.FutureWithLabel
import app.guidance2.FutureWithOrder
import app.guidance2.QualityHigh
import app.guidance2.QualityLow
import app.guidance2.QualityMedium
import app.guidance2.SizeBase
import app.guidance2.SizeLarge
import app.guidance2.SizeLimit
import app.guidance2.SizeMedium
import app.guidance2.SizeSmall
import input.EditorConnection
import io.sentry.android.core.s0
import io.sentry.clientreport.d_2
import io.sentry.clientreport.f_2
import io.sentry.h4_2
import io.sentry.hints.h_2
import io.sentry.internal.debugmeta.c_2
import io.sentry.l_2
import json.JsonEscapes
import json.JsonReader
import json.JsonWriter
import logging.Logger
import logging.LoggerFactory
import session.Context
import sheet.GenerationInfoSheetState
import sink.JsonSink
import smoothing.SmoothingConfig
import smoothing.SmoothingConfigBuilder
import smoothing.SmoothingStrategy
import spans.SpanMarker
import ai.leonardo.style.NorvevelMetadataPayload
import app.runtime.Transformer
import typeface.typefaceStyle
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Only apply reads kind: 16 selects the content-builder branch and every other value selects the
 * smoothing branch.
 */
open class CompatImpl(
    @JvmField val kind: Int
) : ResultObserver, f_2, h_2, CodecProbe, FontResolver, FontLoader, Clock, Transformer,
    LoggerFactory, GenerationInfoSheetState, JsonAdapter<NorvevelMetadataPayload> {

    /**
     * Fixes kind to 3, so apply on such an instance builds a smoothing strategy.
     */
    constructor(context: Context) : this(3)

    /**
     * The report callbacks a, i, j and n have empty bodies, and m returns its record unchanged.
     */
    override fun a(
        report: d_2,
        options: l_2
    ) {
    }

    override fun apply(configure: (Any) -> Unit): Any {
        when (kind) {
            // configure receives the fresh ContentBuilder before the state is built, so everything
            // the block sets ends up in the returned ActionResult.
            16 -> {
                val builder = ContentBuilder()
                configure.invoke(builder)
                val state = BlueprintExploreContentState(builder)
                return ActionResult(state)
            }
            else -> {
                // These defaults are set before configure runs, so the caller's block can override
                // any of them. Fields it leaves alone keep 10 ms rate estimation, a stagnation
                // threshold of 1.5, a power max of 1.0 and a recovery threshold of 20 s.
                val builder = SmoothingConfigBuilder().apply {
                    _rateEstimation = 10.milliseconds
                    _anchorStagnationThreshold = 1.5
                    _anchorPowerMax = 1.0
                    _anchorRecoveryThreshold = 20.seconds
                }
                configure.invoke(builder)
                val config = SmoothingConfig(builder)
                return SmoothingStrategy(config)
            }
        }
    }

    override fun resolveTypeface(family: FontFamilyDef, style: TextDecorationSpec, slot: Int): Typeface? {
        val fontName = buildString {
            append(family.name)
            // Maps the weight in hundreds to a suffix: weight 300 gives 3, so family "serif"
            // becomes "serif-light". Quotients 4, 6 and 7, and any outside 0 to 10, add no suffix.
            when (style.weight / 100) {
                in 0..1 -> append("-thin")
                in 2..3 -> append("-light")
                4 -> {}
                5 -> append("-medium")
                in 6..7 -> {}
                in 8..10 -> append("-black")
            }
        }
        // The suffixed name is kept only if createTypeface returns something other than both the
        // platform default for this style and the nameless default. A name the system cannot match
        // therefore falls through to the plain family name below.
        val specificFont = if (fontName.isNotEmpty()) createTypeface(fontName, style, slot).takeIf { it != Typeface.create(Typeface.DEFAULT, typefaceStyle(slot, style)) && it != createTypeface(null, style, slot) } else null
        return specificFont ?: createTypeface(family.name, style, slot)
    }

    /**
     * A null name makes createTypeface return a default typeface, which is the shared
     * Typeface.DEFAULT when platformDefault is 0 and style is NORMAL.
     */
    override fun fallbackTypeface(platformDefault: Int, style: TextDecorationSpec): Typeface {
        return createTypeface(null, style, platformDefault)
    }

    override fun isCompressed(): Boolean {
        return false
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    override fun onResult(
        resultCode: Int,
        arg: Any?
    ) {
        // Codes without an entry here, such as 9, log an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Results 6, 7 and 8 carry a throwable
        val hasThrowable = resultCode == 6 || resultCode == 7 || resultCode == 8
        if (hasThrowable) {
            // For these three codes arg must be a Throwable or null; any other value makes the
            // cast throw ClassCastException.
            s0.d("ProfileInstaller", message, arg as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Returns true only when name equals the secure-playback feature constant and mime is exactly
     * video/avc; capabilities are not consulted.
     */
    override fun isSecurePlaybackSupported(name: String, mime: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == name
                && "video/avc" == mime
    }

    override fun i(report: d_2, options: l_2, count: Long) {
    }

    override fun j(
        report: d_2,
        reason: h4_2
    ) {
    }

    override fun supportsCodec(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    /**
     * Reads the platform MediaCodecList, so codecInfoAt accepts indexes from 0 to codecCount() -
     * 1.
     */
    override fun codecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun codecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun m(
        record: c_2
    ): c_2 {
        return record
    }

    override fun n(
        report: d_2,
        info: c_2
    ) {
    }

    /**
     * Every name receives the same shared logger instance.
     */
    override fun createLogger(name: String): Logger {
        return org.slf4j.helpers.b_2.a
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: ResponseCache): NorvevelMetadataPayload {
        // Any top-level JSON value other than an object is treated as an empty map, so every field
        // comes back null.
        val data = Adapters.ANY_ADAPTER.fromJson(reader, customScalarAdapters) as? Map<*, *> ?: emptyMap<Any?, Any?>()
        // A key that holds a value of another type, for example a string under similarity, also
        // yields null instead of failing.
        val similarity = data["similarity"] as? Int
        val norvevelStyle = data["norvevelStyle"] as? String
        val detailContrast = data["detailContrast"] as? Int
        return NorvevelMetadataPayload(
            similarity = similarity,
            norvevelStyle = norvevelStyle,
            detailContrast = detailContrast
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ResponseCache, value: NorvevelMetadataPayload) {
        writer.beginObject()
        // Null fields are left out, so a payload whose three fields are all null is written as {}.
        value.similarity?.let { writer.name("similarity").value(it) }
        value.norvevelStyle?.let { writer.name("norvevelStyle").value(it) }
        value.detailContrast?.let { writer.name("detailContrast").value(it) }
        writer.endObject()
    }

    companion object {
        /**
         * Joins the pairs as name=value separated by & and prefixed by ?. The prefix is dropped
         * only when the sequence is empty and forcePrefix is false. For example, (a,1),(b,2) gives
         * ?a=1&b=2, and an empty sequence with forcePrefix true gives ?.
         */
        @JvmStatic
        fun buildQueryString(params: Sequence<Pair<String, String>>, forcePrefix: Boolean): String {
            val query = params.joinToString("&", if (!forcePrefix && !params.iterator().hasNext()) "" else "?") { (name, value) ->
                "$name=$value"
            }
            return query
        }

        /**
         * A null or empty name selects a default typeface built from style and slot. Only slot 0
         * with NORMAL style and no name returns the shared Typeface.DEFAULT.
         */
        @JvmStatic
        fun createTypeface(name: String?, style: TextDecorationSpec, slot: Int): Typeface {
            return if (slot == 0 && style == TextDecorationSpec.NORMAL && (name == null || name.length == 0)) {
                Typeface.DEFAULT
            } else {
                val styleInt = typefaceStyle(slot, style)
                if (name == null || name.length == 0) Typeface.defaultFromStyle(styleInt) else Typeface.create(name, styleInt)
            }
        }

        /**
         * Matches LOW, MEDIUM and HIGH to fixed levels without regard to case. Any other value
         * becomes a FutureItem holding the upper-cased value and, when signature is empty, a
         * title-cased label: "ultra" gives FutureItem("ULTRA", defaultStrength, "Ultra", advice).
         */
        @JvmStatic
        fun parseLevel(value: String, defaultStrength: Int, signature: String, advice: String): ContrastLevel {
            val upperValue = value.uppercase(Locale.ROOT)

            return when (upperValue) {
                "LOW" -> ContrastLow
                "MEDIUM" -> ContrastMedium
                "HIGH" -> ContrastHigh
                else -> {
                    val v = value.uppercase(Locale.ROOT)
                    // The label is trimmed only after capitalising, so " ultra" yields "ultra",
                    // because the leading space received the capital.
                    val signature = signature.ifEmpty {
                        value.lowercase(Locale.ROOT).replaceFirstChar { char -> char.titlecaseChar() }.trim()
                    }
                    FutureItem(v, defaultStrength, signature, advice)
                }
            }
        }

        /**
         * Follows the parseLevel pattern for SMALL, MEDIUM and LARGE; other values become a
         * FutureWithLabel, with the label derived when signature is empty.
         */
        @JvmStatic
        fun parseSize(value: String, signature: String): SizeBase {
            val upperValue = value.uppercase(Locale.ROOT)

            return when (upperValue) {
                "SMALL" -> SizeSmall
                "MEDIUM" -> SizeMedium
                "LARGE" -> SizeLarge
                else -> {
                    val v = value.uppercase(Locale.ROOT)
                    val sig = signature.ifEmpty {
                        value.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }.trim()
                    }
                    FutureWithLabel(v, sig)
                }
            }
        }

        /**
         * Follows the same pattern for quality levels; unknown values become a FutureWithOrder
         * carrying maxDetail and force, with the label derived as in parseLevel when it is empty.
         */
        @JvmStatic
        fun parseStrength(maxDetail: Int, value: String, label: String, force: Boolean): SizeLimit {
            val upperValue = value.uppercase(Locale.ROOT)

            return when (upperValue) {
                "LOW" -> QualityLow
                "MEDIUM" -> QualityMedium
                "HIGH" -> QualityHigh
                else -> {
                    val v = value.uppercase(Locale.ROOT)
                    val sig = label.ifEmpty {
                        value.lowercase(Locale.ROOT).replaceFirstChar { ch -> ch.titlecaseChar() }.trim()
                    }
                    FutureWithOrder(maxDetail, v, sig, force)
                }
            }
        }

        /**
         * Deletes around a collapsed cursor and returns true only when the target range overlaps
         * at least one SpanMarker span and text was removed.
         */
        @JvmStatic
        fun deleteSurroundingText(connection: EditorConnection, editable: Editable?, beforeLength: Int, afterLength: Int, codeUnits: Boolean): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)

            // A missing selection, or a selection that covers any text, aborts without editing.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            val (deleteStart, deleteEnd) = if (codeUnits) {
                // Steps over whole code points; an unpaired surrogate yields -1
                fun calculateBoundary(position: Int, count: Int, isStart: Boolean): Int {
                    var remaining = maxOf(count, 0)
                    var pos = position
                    if (pos < 0 || editable.length < pos || remaining < 0) return -1
                    var surrogateDepth = 0

                    // Each pass reads one char, and a surrogate pair lowers remaining only once,
                    // after both of its halves have been read.
                    while (remaining != 0) {
                        val isSurrogatePair = if (isStart) {
                            pos -= 1
                            if (pos < 0) {
                                if (surrogateDepth == 0) return 0
                                return -1
                            }
                            editable[pos]
                        } else {
                            if (pos >= editable.length) {
                                if (surrogateDepth == 0) return editable.length
                                return -1
                            }
                            editable[pos++]
                        }

                        if (surrogateDepth == 0) {
                            if (isSurrogatePair.isSurrogate()) {
                                // Walking backward the low half must appear first and walking
                                // forward the high half, so seeing the other half first means an
                                // unpaired surrogate.
                                val isUnexpectedSurrogate = if (isStart) isSurrogatePair.isHighSurrogate() else isSurrogatePair.isLowSurrogate()
                                if (isUnexpectedSurrogate) return -1
                                surrogateDepth++
                            } else {
                                remaining--
                            }
                        } else {
                            val isExpectedSurrogate = if (isStart) isSurrogatePair.isHighSurrogate() else isSurrogatePair.isLowSurrogate()
                            if (isExpectedSurrogate) {
                                remaining--
                                surrogateDepth = 0
                            } else {
                                return -1
                            }
                        }
                    }
                    return pos
                }

                // Example: "a", an emoji pair and "b" make four chars. With the cursor at 3 and
                // beforeLength 1, the walk reads the low and then the high surrogate and returns
                // 1, so the whole emoji is covered.
                val start = calculateBoundary(selectionStart, beforeLength, isStart = true)
                val end = calculateBoundary(selectionEnd, afterLength, isStart = false)
                if (start == -1 || end == -1) return false
                start to end
            } else {
                // Without codeUnits, lengths count chars and the range is clamped to the text, so
                // cursor 5 with beforeLength 10 starts at 0.
                maxOf(selectionStart - beforeLength, 0) to minOf(selectionEnd + afterLength, editable.length)
            }

            // Deletion happens only when SpanMarker spans overlap the range; with none, nothing is
            // removed and false is returned.
            val spans = editable.getSpans(deleteStart, deleteEnd, SpanMarker::class.java)
            return if (spans != null && spans.size > 0) {
                var start = deleteStart
                var end = deleteEnd
                // The range grows to cover each overlapping span completely and is then clamped to
                // the text bounds.
                for (span in spans) {
                    start = minOf(editable.getSpanStart(span), start)
                    end = maxOf(editable.getSpanEnd(span), end)
                }
                start = maxOf(start, 0)
                end = minOf(end, editable.length)
                connection.beginBatchEdit()
                editable.delete(start, end)
                connection.endBatchEdit()
                true
            } else {
                false
            }
        }

        /**
         * Writes value as a quoted JSON string. Chars below 0x80 are replaced when
         * JsonEscapes.replacements has an entry for their code, U+2028 and U+2029 are always
         * escaped, and every other char is copied unchanged.
         */
        @JvmStatic
        fun writeJsonString(sink: JsonSink, value: String) {
            val escapes = JsonEscapes.replacements
            sink.writeChar('"'.code)
            var writtenTo = 0
            val length = value.length
            for (i in 0 until length) {
                val c = value[i]
                val replacement = if (c < '\u0080') {
                    escapes[c.code] ?: continue
                } else if (c == '\u2028') {
                    "\\u2028"
                } else if (c == '\u2029') {
                    "\\u2029"
                } else {
                    continue
                }
                if (writtenTo < i) {
                    sink.writeRange(writtenTo, value, i)
                }
                sink.writeRaw(replacement)
                writtenTo = i + 1
            }
            if (writtenTo < length) {
                sink.writeRange(writtenTo, value, length)
            }
            sink.writeChar('"'.code)
        }
    }
}
