// Functions moved unchanged out of AppUtilsKt.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.util4

import android.graphics.PorterDuff
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ActionMode
import android.view.Surface
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import decimal.DecimalParts
import formvalues.FieldValues
import app.theme.GradientDirection
import app.theme.GradientSpec
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Locale
import jsonnumber.NumberElement
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import models.ModelVariant
import modes.ModeParser
import numeric.NumericValue
import videoform.ClearEndFrame
import videoform.ClearStartFrame
import videoform.ResetFrames
import videoform.SelectVariant
import videoform.SetAspectOption
import videoform.SetCameraOption
import videoform.SetDuration
import videoform.SetExtraText
import videoform.SetFrameInterpolation
import videoform.SetLoopEnabled
import videoform.SetMode
import videoform.SetMotionAudio
import app.camera.settings.SetNegativePrompt
import videoform.SetPreset
import videoform.SetPrivate
import app.camera.settings.SetPrompt
import videoform.SetPromptEnhance
import videoform.SetQuality
import videoform.SetQuantity
import videoform.SetReference
import videoform.SetStyleOption
import videoform.VideoFormReducer
import videoform.VideoFormState
import videoform.VideoPreset
import z9.*

/**
 * From API 28 the platform's own params are used. Below that they are rebuilt from a copy of the
 * paint, so later paint changes on the view do not leak into them.
 */
fun v7.f0_2.createTextLayoutParams(): qc.c_2 {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) {
        return qc.c_2(textMetricsParams)
    }
    val textPaint = TextPaint(this.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val strategy = this.breakStrategy
    val frequency = this.hyphenationFrequency
    // Password fields are always laid out left to right, whatever the text direction setting.
    if (transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdkInt >= 28 && (inputType and 0xf) == 3) {
        val directionality = Character.getDirectionality(
            DecimalFormatSymbols.getInstance(textLocale).digitStrings[0].codePointAt(0),
        )
        heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        val rtlLayout = layoutDirection == 1
        // The cases follow View.TEXT_DIRECTION_*: 6 (first strong LTR) keeps the default. Inherit
        // and first strong fall back to FIRSTSTRONG_RTL only when the layout is RTL.
        when (this.textDirection) {
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            6 -> {}
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (rtlLayout) {
                heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
        }
    }
    return qc.c_2(textPaint, heuristic, strategy, frequency)
}

fun zeroSize(): Long {
    // Width goes in the high 32 bits and height in the low 32, as in the other packed-size
    // helpers; 0f has all-zero bits, so the result is 0L.
    return (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
}

/**
 * abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so each half must be finite and
 * at least zero; -0f passes because -0f >= 0f.
 */
fun Long.isNonNegativeFinite(): Boolean {
    val x = Float.fromBits((this shr 32).toInt())
    if (abs(x) <= Float.MAX_VALUE && x >= 0f) {
        val y = Float.fromBits((this and 0xffffffffL).toInt())
        if (abs(y) <= Float.MAX_VALUE && y >= 0f) {
            return true
        }
    }
    return false
}

// Both packed components must be finite (neither NaN nor infinite).
fun Long.isFinite(): Boolean {
    // The first test compares both halves with their sign bits masked off against one fixed
    // pattern. The second test masks each half's exponent bits and xors them with all ones, which
    // gives zero only for an all-ones exponent, meaning infinite or NaN. Subtracting one from each
    // half then borrows into that half's sign bit only when it was zero, and the last mask keeps
    // just those two sign bits.
    return (0x7fffffff7fffffffL and this) != 9205357640488583168L &&
        ((((this and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and -0x7fffffff80000000L) == 0L
}

fun Double?.isUnitInterval(default: Boolean): Boolean {
    // null returns default, NaN gives false, and both bounds are inclusive.
    return if (this == null) default else !this.isNaN() && this >= 0.0 && this <= 1.0
}

@Suppress("UNCHECKED_CAST")
fun MutableAttributes.copyAttributesFrom(other: Attributes) {
    for (key in other.keys) {
        set(key as AttributeKey<Any>, other.getRequired(key))
    }
}

fun emptyAttributes(): pj.c_2 = pj.c_2(pj.f_2.a)

/**
 * Plain decimals are split as text: "12.500" drops trailing zeros to "5", giving whole 12,
 * fraction 5 and exponent 1. "3" gives (3, 0, 0), and "2.000" gives (2, 0, 0). A major part that
 * is not an integer makes toLong throw NumberFormatException.
 */
fun NumericValue.parseDecimal(): DecimalParts =
    if ('e' !in content() && 'E' !in content()) {
        val major = content().substringBefore('.')
        if (major == content()) {
            DecimalParts(major.toLong(), 0L, 0)
        } else {
            val minorPart = content().substringAfter('.')
            val minorWithoutTrailingZeros = minorPart.dropLastWhile { it == '0' }
            val exponent = minorWithoutTrailingZeros.length
            val minor = minorWithoutTrailingZeros.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
            DecimalParts(major.toLong(), minor, exponent)
        }
    } else {
        // Exponent notation goes through a Double: "1.25e1" is 12.5, the fraction 0.5 is scaled to
        // 5 in one step, so the result is (12, 5, 1).
        val raw = toNumber()?.toDouble()
            ?: throw IllegalArgumentException("element '${content()}' is not a number")
        var minor = abs(raw % 1)
        var exponent = 0
        while (minor % 1 > 0) {
            minor *= 10
            exponent++
        }
        DecimalParts(raw.toLong(), minor.toLong(), exponent)
    }

/**
 * limit = 6 keeps colons in the resource: "arn:aws:s3:::bucket/a:b" gives resource "bucket/a:b".
 * Fewer than six parts throws.
 */
fun String.parseArn(): hh.a_2 {
    val components = split(':', limit = 6)
    if (components.size != 6) {
        throw IllegalArgumentException("Malformed ARN ($this) does not have the expected number of components")
    }

    if (components[0] != "arn") {
        throw IllegalArgumentException("Malformed ARN - does not start with `arn:`")
    }

    if (components[1].isBlank()) {
        throw IllegalArgumentException("Malformed ARN - no AWS partition specified")
    }

    if (components[2].isBlank()) {
        throw IllegalArgumentException("Malformed ARN - no AWS service specified")
    }

    val builder = ai.c_2(0)
    builder.a = components[1]
    builder.d = components[2]
    // A blank region or account is stored as null. The resource may be empty, but it is never
    // null.
    builder.e = components[3].ifBlank { null }
    builder.b = components[4].ifBlank { null }
    builder.c = components[5]

    val partition = builder.a as String?
    if (partition == null || partition.isBlank()) {
        throw IllegalArgumentException("ARN partition must not be null or blank")
    }
    val service = builder.d as String?
    if (service == null || service.isBlank()) {
        throw IllegalArgumentException("ARN service must not be null or blank")
    }
    if (builder.c as String? == null) {
        throw IllegalArgumentException("ARN resource must not be null")
    }
    return hh.a_2(builder)
}

@Suppress("UNCHECKED_CAST")
fun MutableAttributes.setIfAbsent(key: AttributeKey<*>, value: Any) {
    // The first value set wins; later calls with the same key change nothing.
    if (!contains(key)) set(key as AttributeKey<Any>, value)
}

fun mk.a_2.setIfNotNullAndAbsent(key: AttributeKey<*>, value: Any?) {
    if (value != null) setIfAbsent(key, value)
}

fun zk.b_2.recordSeconds(
    value: Long,
    attributes: Attributes = pj.f_2.a,
) {
    // Records nothing.
}

fun VideoFormState.findPreferredVariant(): ModelVariant? {
    // Falls back to the first variant and returns null only for an empty list.
    return variants.firstOrNull { it.key == "hailuo-03" } ?: variants.firstOrNull()
}

/**
 * Each half is rounded to the nearest Int, with halves going up, and stored as raw Int bits rather
 * than float bits. For example 12.5f by 3.4f packs 13 in the high half and 3 in the low half.
 * roundToInt throws on NaN.
 */
fun Long.ceilSize(): Long {
    val width = Float.fromBits((this shr 32).toInt()).roundToInt()
    val height = Float.fromBits((this and 0xffffffffL).toInt()).roundToInt()
    // Height is masked so that a negative value cannot sign-extend over the width in the high
    // half.
    return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
}

fun TextView.setFirstBaselineToTop(firstBaselineToTopHeight: Int) {
    ty.a_2.j(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) {
        setFirstBaselineToTopHeight(firstBaselineToTopHeight)
    } else {
        // Distance between the first text baseline and the top of the text.
        val fontMetrics = paint.getFontMetricsInt()
        // With font padding, top is used instead of ascent because the padding adds that extra
        // space above the ascent.
        val fontAscent = if (includeFontPadding) fontMetrics.top else fontMetrics.ascent

        if (firstBaselineToTopHeight > abs(fontAscent)) {
            // The ascent is negative: a height of 40 with ascent -30 gives 10px of top padding. A
            // height at or below |ascent| leaves the padding unchanged.
            val paddingTop = firstBaselineToTopHeight + fontAscent
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }
}

fun pj.c_2.setIfNotNull(key: AttributeKey<*>, value: Any?) {
    if (value != null) c(key, value)
}

fun TextView.setLastBaselineToBottom(lastBaselineToBottomHeight: Int) {
    ty.a_2.j(lastBaselineToBottomHeight)
    val fontMetrics = paint.getFontMetricsInt()
    val fontDescent = if (includeFontPadding) fontMetrics.bottom else fontMetrics.descent

    if (lastBaselineToBottomHeight > abs(fontDescent)) {
        // The descent is positive: a height of 20 with descent 6 gives 14px of bottom padding.
        val paddingBottom = lastBaselineToBottomHeight - fontDescent
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}

fun TextView.setLineSpacingToHeight(targetLineHeight: Int) {
    ty.a_2.j(targetLineHeight)

    val currentLineHeight: Int = paint.getFontMetricsInt(null)
    // The difference is measured against the font's own spacing, not the current extra spacing, so
    // repeated calls do not add up. A target of 24 on a 19px font adds 5, and a smaller target
    // gives negative extra spacing.
    val diff = targetLineHeight - currentLineHeight
    if (diff != 0) {
        setLineSpacing(diff.toFloat(), 1f)
    }
}

fun TextView.setLineHeightSp(unit: Int, lineHeight: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        setLineHeight(unit, lineHeight)
    } else {
        // Before API 34 the value is converted to pixels, rounded, and applied as extra line
        // spacing.
        val fallbackLineHeightInPx =
            Math.round(TypedValue.applyDimension(unit, lineHeight, resources.displayMetrics))
        setLineSpacingToHeight(fallbackLineHeightInPx)
    }
}

/**
 * Multiplies component by component: (2, 3) times (4, 0.5) gives (8, 1.5). No overflow check is
 * made, so a product past Float.MAX_VALUE becomes infinity.
 */
fun Long.multiply(b: Long): Long {
    val x = Float.fromBits((this shr 32).toInt())
    val productX = Float.fromBits((b shr 32).toInt()) * x
    val y = Float.fromBits((this and 0xffffffffL).toInt())
    val productY = Float.fromBits((b and 0xffffffffL).toInt()) * y
    return (productY.toRawBits().toLong() and 0xffffffffL) or (productX.toRawBits().toLong() shl 32)
}

fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)

/**
 * The fast path is trySend. When it fails because the buffer is full or the channel is closed,
 * runBlocking blocks the calling thread until send finishes. A send that throws, for example on a
 * closed channel, becomes a closed result that carries the exception.
 */
@OptIn(InternalCoroutinesApi::class)
fun <E> SendChannel<E>.unwrapResult(element: E): ChannelResult<Unit> {
    if (!trySend(element).isFailure) {
        return ChannelResult.success(Unit)
    }
    return runBlocking {
        val sendResult = runCatching { send(element) }
        if (sendResult.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed(sendResult.exceptionOrNull())
        }
    }
}

fun ActionMode.Callback?.unwrapActionModeCallback(): ActionMode.Callback? =
    when {
        // From API 26 a wrapping callback is swapped for the callback it holds.
        this is wc.g_2 && Build.VERSION.SDK_INT >= 26 -> this.a
        else -> this
    }

fun Modifier.withBrushDrawing(gradientSpec: GradientSpec?): Modifier = then(
    Modifier
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            gradientSpec?.let { drawRect(brush = it.toBrush(), blendMode = BlendMode.SrcAtop) }
        },
)

@Composable
fun LazyLayoutPage(
    modifier: Modifier,
    state: o8.y_2,
    slots: o8.c_2,
    contentPadding: l8.e1_2,
    flingBehavior: h8.o0_2,
    userScrollEnabled: Boolean,
    overscrollEffect: f8.j_2?,
    verticalArrangement: l8.j_2,
    horizontalArrangement: l8.h_2,
    content: (Any?) -> Unit,
) {
    val latestContent = rememberUpdatedState(content)
    // rememberUpdatedState lets the provider read the latest content lambda without being rebuilt;
    // it is recreated only when state changes.
    val itemProvider = remember(state) {
        val intervalContentState = derivedStateOf(referentialEqualityPolicy(), o8.i_2(0, latestContent))
        val itemProviderState = derivedStateOf(referentialEqualityPolicy(), gl.d_2(16, intervalContentState, state))
        itemProviderState::value
    }
    val semanticState = remember(state, false) { o8.b0_2(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = ya.k1_2.g.current
    val stickyHeadersPolicy = if (!ya.k1_2.v.current) p8.g1_2.a else null
    val measurePolicy = remember(
        state,
        slots,
        contentPadding,
        false,
        true,
        horizontalArrangement,
        verticalArrangement,
        graphicsContext,
    ) {
        o8.n_2(
            state,
            contentPadding,
            itemProvider,
            slots,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            graphicsContext,
            stickyHeadersPolicy,
        )
    }
    val orientation = h8.b1_2.Vertical
    // The beyond-bounds modifier is attached only while user scrolling is enabled.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { o8.d_2(state) }
        androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.n, orientation)
    } else {
        Modifier
    }
    p8.a0_2.a(
        itemProvider,
        androidx.compose.foundation.a_2.l(
            androidx.compose.foundation.lazy.layout.a_2.b(
                modifier.then(state.k).then(state.l),
                itemProvider,
                semanticState,
                orientation,
                userScrollEnabled,
            ).then(beyondBoundsModifier).then(state.m.k),
            state,
            orientation,
            userScrollEnabled,
            flingBehavior,
            state.f,
            false,
            overscrollEffect,
            null,
        ),
        state.o,
        measurePolicy,
    )
}

fun buildHighlightedText(
    text: String,
    highlights: List<String>,
    gradientSpec: GradientSpec,
): AnnotatedString {
    val highlightStyle = SpanStyle(brush = gradientSpec.toBrush())
    return buildAnnotatedString {
        append(text)
        for (highlight in highlights) {
            // Only the first occurrence of each highlight is styled.
            val start = text.indexOf(highlight)
            if (start != -1) {
                // Matching is case-sensitive, and an empty highlight matches at index 0 with zero
                // length. Overlapping ranges receive the style more than once.
                addStyle(highlightStyle, start, start + highlight.length)
            }
        }
    }
}

fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
    val sdkInt = Build.VERSION.SDK_INT
    // Wrapping happens only on API 26 and 27; null and already wrapped callbacks pass through
    // unchanged.
    if (sdkInt >= 26 && sdkInt <= 27 && callback !is wc.g_2 && callback != null) {
        return wc.g_2(callback, textView)
    }
    return callback
}

@Composable
fun ToggleSection(
    value: Boolean,
    content: @Composable () -> Unit,
) {
    u.u_2.h(value, content)
}

/**
 * Every length is checked before any byte is written, so a failed call leaves the buffers
 * untouched. Each call advances the position of all three buffers by len.
 */
fun xorBuffers(out: ByteBuffer, in1: ByteBuffer, in2: ByteBuffer, len: Int) {
    if (len < 0 ||
        in1.remaining() < len ||
        in2.remaining() < len ||
        out.remaining() < len
    ) {
        throw IllegalArgumentException(
            "That combination of buffers, offsets and length to xor " +
                "result in out-of-bond accesses.",
        )
    }
    for (i in 0 until len) {
        out.put((in1.get().toInt() xor in2.get().toInt()).toByte())
    }
}

fun Surface.drawOnSurface(source: ia.b_2, target: ub.c_2, density: ha.b_2) {
    val canvas = this.lockHardwareCanvas()
    try {
        // Clearing first keeps the previous frame from showing through any transparent pixels.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        val drawParams = density.a
        val layoutDirection = drawParams.b
        val composeCanvas = fa.a_2()
        composeCanvas.a = canvas
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        // A 1080 by 1920 canvas packs 1080f in the high half and 1920f in the low half.
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        val previousDensity = drawParams.a
        val previousLayoutDirection = drawParams.b
        val previousCanvas = drawParams.c
        val previousSize = drawParams.d
        drawParams.a = target
        drawParams.b = layoutDirection
        drawParams.c = composeCanvas
        drawParams.d = size
        composeCanvas.m()
        cj.a_2.n(density, source)
        composeCanvas.g()
        // The shared draw params are put back after drawing, so later users of the object see
        // their own density, direction, canvas and size.
        drawParams.a = previousDensity
        drawParams.b = previousLayoutDirection
        drawParams.c = previousCanvas
        drawParams.d = previousSize
    } finally {
        // The canvas is posted in finally, so the surface is released even when drawing throws.
        this.unlockCanvasAndPost(canvas)
    }
}

fun xorBytes(offset1: Int, offset2: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
    // The subtraction form tests offset + length <= size without the Int overflow that an addition
    // could cause.
    if (length < 0 ||
        x.size - length < offset1 ||
        y.size - length < offset2) {
        throw IllegalArgumentException(
            "That combination of buffers, offsets and length to xor " +
                "result in out-of-bond accesses."
        )
    }
    val result = ByteArray(length)
    for (i in 0 until length) {
        result[i] = (x[i + offset1].toInt() xor y[i + offset2].toInt()).toByte()
    }
    return result
}

fun ai.c_2.withResolvedSampleRate(): ai.c_2 {
    // An already resolved value is kept. Otherwise null is passed as staticRandom, so a new draw
    // is always made.
    if (a as Double? != null) return this
    val random = resolveSampleRate(null, c as Double?, b as Boolean?)
    return ai.c_2(b as Boolean?, c as Double?, random, d as Boolean?, e as Double?)
}

/**
 * Returns the exclusive-or result of the two given arrays.
 *
 * @throws IllegalArgumentException if the lengths of x and y do not match.
 */
fun xorEqualLength(x: ByteArray, y: ByteArray): ByteArray {
    require(x.size == y.size) { "The lengths of x and y should match." }
    return xorBytes(0, 0, x.size, x, y)
}

fun Modifier.withBrushBorder(
    width: Float,
    gradientSpec: GradientSpec,
    shape: fa.s0,
): Modifier = border(Dp(width), gradientSpec.toBrush(), shape)

fun ReceiveChannel<*>.sendShutdown(cause: Throwable) {
    val cancellationException = cause as? CancellationException
    // A CancellationException cause is reused as is. Any other failure is wrapped, and the
    // original stays attached as the cause.
    cancel(cancellationException ?: CancellationException("Channel was consumed, consumer had failed", cause))
}

fun String.wrapString(): jv.c_2 {
    return jv.c_2(this)
}

/**
 * Concatenates given byte arrays to form a single byte array.
 *
 * @throws GeneralSecurityException when the total size exceeds Integer.MAX_VALUE
 */
@Throws(GeneralSecurityException::class)
fun concatenate(vararg allBytes: ByteArray): ByteArray {
    var sizeLong = 0
    for (current in allBytes) {
        if (sizeLong > Int.MAX_VALUE - current.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        sizeLong += current.size
    }

    val ans: ByteArray = ByteArray(sizeLong)

    var idx = 0
    for (current in allBytes) {
        System.arraycopy(current, 0, ans, idx, current.size)
        idx += current.size
    }
    return ans
}

fun newNamedProperty(
    name: String,
    klass: kotlin.jvm.internal.e_2,
    barrier: (Any?, Any?) -> Any?,
): ps.d_2 = ps.d_2(name, klass, ps.f_2(barrier))

/**
 * Creates the file at [cellName] when it does not exist yet. Failures while closing it are
 * ignored, except runtime exceptions.
 */
fun ry.n_2.deleteSafely(cellName: ry.z_2) {
    if (!B(cellName)) {
        val file: Closeable = T(cellName, false)
        try {
            file.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }
}

/**
 * Recursively deletes everything inside the directory at `path`; the directory itself is kept.
 *
 * @param fileSystem the filesystem to use
 * @param path the directory whose contents are deleted
 * @throws IOException the first failure to read metadata or delete an entry, after all
 * entries were tried
 */
fun deleteRecursively(fileSystem: ry.n_2, path: ry.z_2) {
    val elements = try {
        fileSystem.C(path)
    } catch (ignored: FileNotFoundException) {
        // A missing directory has nothing to delete.
        return
    }

    var firstException: IOException? = null
    for (element in elements) {
        try {
            val metadata = fileSystem.M(element)
            if (metadata.c) {
                deleteRecursively(fileSystem, element)
            }
            // The entry is deleted after its children. If a child deletion throws, this
            // directory's own delete is skipped, and the loop still goes on to the next entry.
            fileSystem.t(element)
        } catch (e: IOException) {
            // Only the first IOException is kept and rethrown after every entry has been tried;
            // later ones are dropped.
            if (firstException == null) {
                firstException = e
            }
        }
    }

    if (firstException != null) {
        throw firstException
    }
}

fun Long.divideByZoom(zoom: wx.b_2): Long = divide(b = zoom.a())

/** Divides each packed float component by the matching component of [b]. */
infix fun Long.divide(b: Long): Long {
    // A zero divisor half gives infinity or NaN for that half; it never throws.
    val x = Float.fromBits((this shr 32).toInt()) / Float.fromBits((b shr 32).toInt())
    val y = Float.fromBits((this and 0xffffffffL).toInt()) / Float.fromBits((b and 0xffffffffL).toInt())
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Every byte is compared without an early exit, so the loop time does not depend on where the
 * first difference is. Null on either side gives false, even when both are null, and so does a
 * length mismatch.
 */
public infix fun ByteArray?.constantTimeEquals(other: ByteArray?): Boolean {
    if (this == null || other == null || size != other.size) {
        return false
    }
    var result = 0
    for (i in indices) {
        result = result or (this[i].toInt() xor other[i].toInt())
    }
    return result == 0
}

fun createLayoutItem(
    itemsSpan: p8.h0_2,
    index: Int,
    resolvedAspectRatio: Long,
    measuredItemProvider: r8.o_2,
    itemSpacing: Long,
    contentAlignment: h8.b1_2,
    contentScale: z9.i_2,
    coroutineScope: ub.m_2,
    layoutDirection: Int,
    measuredItemFactory: a8.b0_2
): r8.d_2 {
    val placement = measuredItemProvider.d(index)
    var itemConstraints = measuredItemFactory.b(index) as List<*>?
    if (itemConstraints == null) {
        val measurables = itemsSpan.a(index)
        val size = measurables.size
        val measured = ArrayList<Any?>(size)
        // This runs only when b has nothing for this index. Each measurable is then measured with
        // resolvedAspectRatio, and the list is handed to h.
        for (i in 0 until size) {
            measured.add((measurables[i] as va.v0_2).J(resolvedAspectRatio))
        }
        measuredItemFactory.h(index, measured)
        itemConstraints = measured
    }
    return r8.d_2(
        index,
        layoutDirection,
        itemConstraints,
        itemSpacing,
        placement,
        contentAlignment,
        contentScale,
        coroutineScope)
}

fun normalizeRequest(form: VideoFormState, strict: Boolean): VideoFormState? {
    val reducer = VideoFormReducer
    var request = form
    if (strict || form.modelSettings == null) {
        // Strict mode, or missing settings, starts again from the preferred variant with empty
        // prompts and no frames. null is returned only when there are no variants.
        val variant = form.findPreferredVariant() ?: return null
        // Each reduce takes the previous result, so later actions see the changes made by earlier
        // ones.
        request = reducer.reduce(form, SelectVariant(variant)).state as VideoFormState
        request = reducer.reduce(request, SetPrompt("")).state as VideoFormState
        request = reducer.reduce(request, SetNegativePrompt("")).state as VideoFormState
        request = reducer.reduce(request, ClearStartFrame).state as VideoFormState
        request = reducer.reduce(request, ClearEndFrame).state as VideoFormState
    }
    val schema = reducer.schemaOf(request)
    if (schema != null) {
        val values = schema.valuesOf(request)
        var updated = request

        val promptEnhance = values["prompt_enhance"]?.let { FieldValues.asString(it) }
        if (promptEnhance != null) {
            val prompt = io.sentry.android.core.internal.gestures.g_2.s(promptEnhance, Int.MAX_VALUE, "", "")
            updated = reducer.reduce(updated, SetPromptEnhance(prompt)).state as VideoFormState
        }

        val mode = values["mode"]?.let { FieldValues.asString(it) }
        if (mode != null) {
            updated = reducer.reduce(updated, SetMode(ModeParser.parse(mode))).state as VideoFormState
        }

        val duration = values["duration"]?.let { FieldValues.asNumber(it) }
        if (duration != null) {
            updated = reducer.reduce(updated, SetDuration(duration.toInt())).state as VideoFormState
        }

        val frameInterpolation = values["frame_interpolation"]?.let { FieldValues.asBoolean(it) }
        if (frameInterpolation != null) {
            updated = reducer.reduce(updated, SetFrameInterpolation(frameInterpolation)).state as VideoFormState
        }

        val motionHasAudio = values["motion_has_audio"]?.let { FieldValues.asBoolean(it) }
        if (motionHasAudio != null) {
            updated = reducer.reduce(updated, SetMotionAudio(motionHasAudio)).state as VideoFormState
        }

        val quantity = values["quantity"]?.let { FieldValues.asNumber(it) }
        if (quantity != null) {
            updated = reducer.reduce(updated, SetQuantity(quantity.toInt())).state as VideoFormState
        }

        val quality = values["quality"]?.let { FieldValues.asString(it) }
        if (quality != null) {
            updated = reducer.reduce(updated, SetQuality(quality)).state as VideoFormState
        }

        updated = reducer.reduce(updated, SetStyleOption(null)).state as VideoFormState
        updated = reducer.reduce(updated, SetCameraOption(null)).state as VideoFormState
        updated = reducer.reduce(updated, SetAspectOption(null)).state as VideoFormState
        updated = reducer.reduce(updated, ResetFrames).state as VideoFormState
        updated = reducer.reduce(updated, SetLoopEnabled(false)).state as VideoFormState

        // The preset comes from the request as it was before the schema values were applied.
        val presetKey = request.origin.options.presetKey
        val preset = if (presetKey != null) {
            // An unknown preset key falls back to DEFAULT as well.
            VideoPreset.fromKey(presetKey) ?: VideoPreset.DEFAULT
        } else {
            VideoPreset.DEFAULT
        }
        updated = reducer.reduce(updated, SetPreset(preset)).state as VideoFormState

        // This read comes from updated, not from request, so it sees the effect of the resets
        // above.
        val referenceId = updated.origin.options.attachment()?.referenceId
        if (referenceId != null) {
            updated = reducer.reduce(updated, SetReference(referenceId)).state as VideoFormState
        }

        updated = reducer.reduce(updated, SetExtraText("")).state as VideoFormState
        updated = reducer.reduce(updated, SetPrivate(false)).state as VideoFormState
        request = updated
    }
    return request
}

/**
 * NaN, infinities, any non-zero fraction and wholes outside the Int range all give null. "7.0"
 * gives 7 because trailing zeros leave no fraction, while "7.5" gives null.
 */
fun NumberElement.toIntOrNull(): Int? {
    var parts: DecimalParts? = if (
        !isNaN() &&
        !isPositiveInfinity() &&
        !isNegativeInfinity()
    ) {
        parseDecimal()
    } else {
        null
    }
    if (parts != null) {
        if (parts.fraction != 0L || parts.whole > Int.MAX_VALUE || parts.whole < Int.MIN_VALUE) {
            parts = null
        }
        if (parts != null) {
            return parts.whole.toInt()
        }
    }
    return null
}

/**
 * A given staticRandom is returned unchanged. Otherwise, if the drawn value lies in [0, 1), a
 * sampled decision maps it into [0, rate) and an unsampled one into [rate, 1). For rate 0.2 and
 * draw 0.5 that gives 0.1 and 0.6, so "value < rate" matches the existing decision.
 */
fun resolveSampleRate(
    staticRandom: Double?,
    sampleRate: Double?,
    sampled: Boolean?,
): Double {
    if (staticRandom != null) return staticRandom

    val random: Double = io.sentry.util.i_2.a().c()

    return when {
        sampleRate != null && sampled != null -> {
            if (sampled) {
                sampleRate * random
            } else {
                sampleRate + ((1 - sampleRate) * random)
            }
        }

        else -> random
    }
}

/**
 * Sizes are checked first, so only a's keys need walking. A key absent from b reads as null there
 * and therefore matches a null value in a.
 */
fun bundlesEqual(a: Bundle, b: Bundle): Boolean {
    if (a === b) {
        return true
    }
    if (a.size() != b.size()) {
        return false
    }

    for (key in a.keySet()) {
        val valueA = a.get(key)
        val valueB = b.get(key)
        if (valueA === valueB) {
            continue
        }
        // Boxed primitives and strings settle here. The branches below handle nested bundles,
        // which are compared recursively, and arrays, which equals compares only by reference.
        if (valueA == valueB) {
            continue
        }
        if (valueA == null || valueB == null) {
            return false
        }

        when {
            valueA is Bundle && valueB is Bundle -> {
                if (!bundlesEqual(valueA, valueB)) {
                    return false
                }
            }

            valueA is Array<*> && valueB is Array<*> -> {
                if (!valueA.contentDeepEquals(valueB)) {
                    return false
                }
            }

            valueA is ByteArray && valueB is ByteArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            valueA is ShortArray && valueB is ShortArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            valueA is IntArray && valueB is IntArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            valueA is LongArray && valueB is LongArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            valueA is FloatArray && valueB is FloatArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            valueA is DoubleArray && valueB is DoubleArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            valueA is CharArray && valueB is CharArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            valueA is BooleanArray && valueB is BooleanArray -> {
                if (!valueA.contentEquals(valueB)) {
                    return false
                }
            }

            else -> {
                if (valueA != valueB) {
                    return false
                }
            }
        }
    }

    return true
}

fun bundleHashCode(bundle: Bundle): Int {
    var hash = 1
    for (key in bundle.keySet()) {
        val value = bundle.get(key)
        val valueHash = when (value) {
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
        }
        // Keys do not feed the hash; only the values do, in keySet iteration order, using content
        // hashes for arrays and nested bundles.
        hash = 31 * hash + valueHash
    }
    return hash
}

fun sk.c_2.parseCredentials(): ih.y_2 {
    val codeDescriptor = qk.j_2(qk.m_2.j, setOf<qk.d_2>(sk.g_2("Code")), 0)
    val accessKeyIdDescriptor = qk.j_2(qk.m_2.j, setOf<qk.d_2>(sk.g_2("AccessKeyId")), 0)
    val secretAccessKeyDescriptor = qk.j_2(qk.m_2.j, setOf<qk.d_2>(sk.g_2("SecretAccessKey")), 0)
    val tokenDescriptor = qk.j_2(qk.m_2.j, setOf<qk.d_2>(sk.g_2("Token")), 0)
    val expirationDescriptor = qk.j_2(qk.m_2.l, setOf<qk.d_2>(sk.g_2("Expiration")), 0)
    val accountIdDescriptor = qk.j_2(qk.m_2.j, setOf<qk.d_2>(sk.g_2("AccountId")), 0)
    val messageDescriptor = qk.j_2(qk.m_2.j, setOf<qk.d_2>(sk.g_2("Message")), 0)
    val descriptorBuilder = jc.h_2(17)
    descriptorBuilder.F(codeDescriptor)
    descriptorBuilder.F(accessKeyIdDescriptor)
    descriptorBuilder.F(secretAccessKeyDescriptor)
    descriptorBuilder.F(tokenDescriptor)
    descriptorBuilder.F(expirationDescriptor)
    descriptorBuilder.F(accountIdDescriptor)
    descriptorBuilder.F(messageDescriptor)
    val objectDescriptor = qk.k_2(descriptorBuilder)
    var code: String? = null
    var accessKeyId: String? = null
    var secretAccessKey: String? = null
    var token: String? = null
    var expiration: dl.d_2? = null
    var accountId: String? = null
    var message: String? = null
    try {
        val fieldIterator = g(objectDescriptor)
        loop@ while (true) {
            when (fieldIterator.t()) {
                codeDescriptor.b -> code = fieldIterator.o()
                accessKeyIdDescriptor.b -> accessKeyId = fieldIterator.o()
                secretAccessKeyDescriptor.b -> secretAccessKey = fieldIterator.o()
                tokenDescriptor.b -> token = fieldIterator.o()
                expirationDescriptor.b -> expiration = io.sentry.hints.i_2.r(fieldIterator.o())
                accountIdDescriptor.b -> accountId = fieldIterator.o()
                messageDescriptor.b -> message = fieldIterator.o()
                null -> break@loop
                else -> fieldIterator.i()
            }
        }
    } catch (e: qk.a_2) {
        throw gh.c_2("invalid JSON credentials response", e)
    }
    // Locale.ROOT keeps the lowercase result the same under every default locale. A missing Code
    // counts as success, and any other code returns the error result before the required fields
    // are checked.
    val normalizedCode = code?.lowercase(Locale.ROOT)
    if (normalizedCode != "success" && normalizedCode != null) {
        return ih.w_2(code, message)
    }
    if (accessKeyId == null) {
        throw gh.c_2("missing field `AccessKeyId`", 0)
    }
    if (secretAccessKey == null) {
        throw gh.c_2("missing field `SecretAccessKey`", 0)
    }
    if (token == null) {
        throw gh.c_2("missing field `Token`", 0)
    }
    if (expiration == null) {
        throw gh.c_2("missing field `Expiration`", 0)
    }
    // AccountId is optional; the other four fields are required when Code is absent or success.
    return ih.x_2(accessKeyId, secretAccessKey, token, expiration, accountId)
}

