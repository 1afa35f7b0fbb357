@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Collects stateless helpers used across the app: small list and map builders, a date parser with
 * its tokenizer, percent and hex encoders, segment emission over an indexed sequence (the blueprint
 * step validation now stands in BlueprintValidation.kt), media picker request building, credential
 * parsing from a Bundle, request-signing scope strings and a few Android compatibility shims. Most
 * functions stand alone. The main chains are parseHttpDate calling indexOfToken to split tokens,
 * and emitRange calling emitSegment once per segment.
 */
@file:JvmMultifileClass
@file:JvmName("UtilsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.text

import android.content.res.Resources
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import app.analytics.events.DaldaZa
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.ImageListOption
import app.blueprints.ImageOption
import app.blueprints.InvalidActionError
import app.blueprints.InvalidInputError
import app.blueprints.InvalidStepError
import app.blueprints.ReferenceOption
import app.blueprints.TextOption
import app.blueprints.UiOptionDisabled
import app.blueprints.UiOptionState
import app.blueprints.ValidateAction
import app.blueprints.ValidationErrorState
import app.blueprints.ValidationPassed
import app.blueprints.ValidationPending
import app.blueprints.ValidationResult
import app.blueprints.VideoOption
import app.editor.ComponentDescriptor
import app.editor.InvalidStepIndex
import app.editor.InvalidStepType
import app.editor.MaxImagesExceeded
import app.editor.MinImagesRequired
import app.editor.StepNotReady
import app.editor.TextTooLong
import app.editor.TextTooShort
import app.effects.StateSource
import app.effects.StateSourceEffect
import app.filter.MediaPickerContent
import app.filter.MediaPickerRequest
import app.filter.MediaSource
import app.filter.MediaType
import app.filter.PickerMode
import app.guidance.GuidanceEvent
import app.model3.GenerationModel
import app.model3.Image
import app.model3.PrireRo
import app.model3.VideoGeneration
import app.core2.PlainText
import app.ui.modifier.BleedModifierLambda
import app.ui.picker.BleedPaddingLambda
import app.ui.picker.PickCallbackLambda
import app.ui.screen.BottomSheetParams
import app.ui.screen.MediaPickerRestartLambda
import com.launchdarkly.sdk.android.z0_2
import io.ktor.utils.io.readRemaining
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.io.readByteArray
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Compares the value mh.j_2.b derives from the class with y.b.e and is true only when they are
 * equal.
 */
public fun matchesType(y: gh.y_2, e: KClass<*>): Boolean {
    return mh.j_2.b(ys.a_2.G(e)) == y.b.e
}

/**
 * Emits the piece between the positions d.i reports for index i and for i + 1. Nothing is emitted
 * when d.c has no items for the first position, or when the difference is zero or negative.
 */
public fun emitSegment(d: rg.d_2, i: Int, f: ze.f_2) {
    val i1 = d.i(i)
    val list = d.c(i1)
    if (!list.isNotEmpty()) {
        return
    }
    // Index d.j() - 1 has no following position to measure against, so it is rejected once the
    // list is non-empty.
    if (i == d.j() - 1) {
        throw IllegalStateException()
    }
    // The length is the gap between consecutive positions. For example, positions 40 and 55 give a
    // piece of length 15 starting at 40.
    val l = d.i(i + 1) - d.i(i)
    if (l > 0) {
        f.accept(rg.a_2(list, i1, l))
    }
}

// Parses a cookie "expires" date in s1[0, i) into epoch milliseconds (UTC).
public fun parseHttpDate(i: Int, s1: String): Long {
    // Skips leading delimiters, so p always points at the first character of the next token, or at
    // i when the input is used up.
    var p = indexOfToken(0, i, s1, false)
    // One Matcher is reused for every token by narrowing its region and swapping patterns, so no
    // matcher is created per token.
    val matcher = sz.o_2.n.matcher(s1)
    // Each field starts at -1, meaning not seen. By the calendar fields set below, i8 is the year,
    // i9 the hour, i10 the month, i11 the day, i12 the minute and i13 the second.
    var i8 = -1
    var i9 = -1
    var i10 = -1
    var i11 = -1
    var i12 = -1
    var i13 = -1
    while (p < i) {
        // p2 is the end of the current token: the first delimiter after p, or i.
        val p2 = indexOfToken(p + 1, i, s1, true)
        matcher.region(p, p2)
        // Patterns are tried in a fixed order and each field is filled only once, so a later token
        // that also matches is ignored. The time pattern supplies hour, minute and second together
        // from its three groups.
        if (i9 == -1 && matcher.usePattern(sz.o_2.n).matches()) {
            i9 = matcher.group(1).toInt()
            i12 = matcher.group(2).toInt()
            i13 = matcher.group(3).toInt()
        } else if (i11 == -1 && matcher.usePattern(sz.o_2.m).matches()) {
            i11 = matcher.group(1).toInt()
        } else {
            val l = sz.o_2.l
            if (i10 == -1 && matcher.usePattern(l).matches()) {
                val s6 = matcher.group(1).lowercase(Locale.US)
                val s7 = l.pattern()
                // The month number is the offset of the lowercased match inside the pattern's own
                // source text, divided by four. This relies on the pattern text listing month
                // names in calendar order, four characters apart.
                i10 = s7.indexOf(s6) / 4
            } else if (i8 == -1 && matcher.usePattern(sz.o_2.k).matches()) {
                i8 = matcher.group(1).toInt()
            }
        }
        // Moves past the delimiter that ended the token and skips any further delimiters.
        p = indexOfToken(p2 + 1, i, s1, false)
    }
    // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to 2069.
    // So 99 gives 1999 and 5 gives 2005.
    if (70 <= i8 && i8 < 100) {
        i8 += 1900
    }
    if (i8 >= 0 && i8 < 70) {
        i8 += 2000
    }
    // A missing field keeps -1 and fails one of these checks. So does a year below 1601, a day
    // outside 1 to 31, an hour outside 0 to 23, or a minute or second outside 0 to 59. Each
    // failure throws IllegalArgumentException.
    if (i8 < 1601) {
        throw IllegalArgumentException("Failed requirement.".toString())
    }
    if (i10 == -1) {
        throw IllegalArgumentException("Failed requirement.".toString())
    }
    if (1 > i11 || i11 >= 32) {
        throw IllegalArgumentException("Failed requirement.".toString())
    }
    if (i9 < 0 || i9 >= 24) {
        throw IllegalArgumentException("Failed requirement.".toString())
    }
    if (i12 < 0 || i12 >= 60) {
        throw IllegalArgumentException("Failed requirement.".toString())
    }
    if (i13 < 0 || i13 >= 60) {
        throw IllegalArgumentException("Failed requirement.".toString())
    }
    val calendar = GregorianCalendar(uz.g_2.a)
    // With leniency off, an impossible date such as day 31 in a 30-day month is rejected when
    // getTimeInMillis computes the time, instead of rolling over into the next month.
    calendar.setLenient(false)
    // The field numbers are the java.util.Calendar constants YEAR, MONTH, DAY_OF_MONTH,
    // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
    calendar.set(1, i8)
    // Calendar months count from zero, so month number 1 is stored as 0.
    calendar.set(2, i10 - 1)
    calendar.set(5, i11)
    calendar.set(11, i9)
    calendar.set(12, i12)
    calendar.set(13, i13)
    calendar.set(14, 0)
    return calendar.getTimeInMillis()
}

/**
 * Builds a pm.v_2 from two copies of b1.h(). The first clears the bits in pm.v_2.f and sets those
 * in pm.v_2.g; the second clears pm.v_2.h and sets pm.v_2.i. The clear comes before the set
 * because infix calls evaluate left to right.
 */
public fun createDefaultFlags(): pm.v_2 {
    val b1 = xx.d_2.b
    val l = b1.h() and (pm.v_2.f.inv()) or pm.v_2.g
    val l2 = b1.h() and (pm.v_2.h.inv()) or pm.v_2.i
    return pm.v_2(l, l2)
}

/**
 * Checks a range starting at 0 against size i. A negative end i1 throws IllegalArgumentException
 * and an end beyond the size throws IndexOutOfBoundsException. An end equal to i is allowed
 * because the end is exclusive.
 */
public fun checkFromToIndex(i: Int, i1: Int) {
    if (i1 < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($i1).")
    }
    if (i1 > i) {
        throw IndexOutOfBoundsException("toIndex ($i1) is greater than size ($i).")
    }
}

/**
 * A yv.f_2 is returned unchanged. Otherwise the body channel is read to its end, suspending until
 * all bytes arrive, and a yv.f_2 is built from those bytes plus the same k.a, k.c() and k.d().
 */
public suspend fun readBytesResponse(k: yv.c_2): Any {
    if (k is yv.f_2) {
        return k
    }
    val packet = k.d().b().readRemaining()
    val bs = packet.readByteArray()
    return yv.f_2(k.a, k.c(), k.d(), bs)
}

@JvmName(name = "throwIndexOverflow")
public fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * Emits pieces starting from the position options.a. First comes a partial piece from that
 * position up to the next boundary, then every whole segment after it. When options.b is set, it
 * wraps around to emit the segments before the position and a final partial piece that ends at
 * options.a.
 */
public fun emitRange(d: rg.d_2, options: rg.i_2, f: ze.f_2) {
    val a4: Int
    var i: Int
    val a3 = options.a
    var i1 = 0
    // This value, one above Long.MIN_VALUE, marks that no position was given. Emission then starts
    // at segment 0 with no partial pieces.
    if (a3 == -9223372036854775807L) {
        i = i1;
    } else {
        // When d.a reports -1, the position is treated as lying past every segment.
        i = d.a(a3)
        if (i == -1) {
            i = d.j();
        }
        // If the position falls exactly on the boundary d.i reports for the previous index, that
        // index is used instead, so the loop emits the segment starting there whole.
        if (i > 0 && d.i(i - 1) == a3) {
            --i
        }
    }
    // A partial piece is possible only for a given position that lies before the last index.
    val z = a3 != -9223372036854775807L && i < d.j()
    if (z) {
        val list = d.c(a3)
        val i3 = d.i(i)
        if(list.isNotEmpty()) {
            val a5 = options.a
            // The partial piece runs from the position to the next boundary. With a position of 30
            // and a boundary at 50 its length is 20, and a4 records that it was emitted.
            if (a5 < i3) {
                f.accept(rg.a_2(list, options.a, i3 - a5))
                a4 = 1
            } else {
                a4 = 0
            }
        } else {
            a4 = 0;
        }
    } else {
        a4 = 0;
    }

    for (i2 in i until d.j()) {
        emitSegment(d, i2, f)
    }
    if (options.b) {
        // When a partial piece was emitted, the wrap stops one segment earlier, and that segment
        // is covered by the closing partial piece instead.
        val i4 = if (i < d.j() && a4 != 0) i - 1 else i
        while (i1 < i4) {
            emitSegment(d, i1, f)
            i1 += 1
        }
        if (a4 != 0) {
            // The closing piece starts at the boundary for i4 and ends at the position. With a
            // boundary at 10 and a position of 30 its length is 20, so together with the opening
            // piece the split segment is covered exactly once.
            f.accept(rg.a_2(d.c(a3), d.i(i4), a3 - d.i(i4)))
        }
    }
}

/**
 * Lists of two or more are copied into a new ArrayList before wrapping, so later changes to the
 * argument do not show through. Sizes 0 and 1 become fixed empty or singleton lists.
 */
public inline fun toReadOnlyList(list: List<Any?>): List<Any?> {
    val size = list.size
    if (size != 0) {
        if (size != 1) {
            return Collections.unmodifiableList(ArrayList(list))
        }
        return Collections.singletonList(list.single())
    }
    return emptyList()
}

/**
 * Uses the same scheme as toReadOnlyList for maps. The LinkedHashMap copy keeps the argument's
 * iteration order.
 */
public fun toReadOnlyMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
    val size = map.size
    if (size != 0) {
        if (size != 1) {
            return Collections.unmodifiableMap(LinkedHashMap(map))
        }
        val entry = map.entries.first()
        return Collections.singletonMap(entry.key, entry.value)
    }
    return emptyMap()
}

/**
 * Encodes the UTF-8 bytes of s1, keeping only ASCII letters, digits and '-', '.', '_', '~'. Every
 * other byte becomes '%' plus two uppercase hex digits, so a space gives %20, and 'é', which is
 * two bytes in UTF-8, gives %C3%A9.
 */
public fun percentEncode(s1: String): String {
    val builder = StringBuilder()
    val bs = s1.encodeToByteArray()
    for (b1 in bs) {
        // Masking with 0xff turns the signed byte into 0..255, so bytes above 127 do not come out
        // negative.
        val i = b1.toInt() and 0xff
        if (('a'.code <= i && i < 'z'.code + 1) || (('A'.code <= i && i < 'Z'.code + 1) || (('0'.code <= i && i < '9'.code + 1) || i == '-'.code || i == '.'.code || i == '_'.code || i == '~'.code))) {
            builder.append(i.toChar())
        } else {
            var s6 = i.toString(16).uppercase(Locale.ROOT)
            // Bytes below 16 have only one hex digit and are padded, so a newline becomes %0A.
            if (s6.length == 1) {
                s6 = "0" + s6
            }
            builder.append("%$s6")
        }
    }
    return builder.toString()
}

/**
 * Returns the integer mean of the p fields in p.k, plus p.q. Division truncates, so values 3 and 4
 * give 3 before p.q is added. An empty list returns 0 without adding p.q.
 */
public fun averageValue(p: e9.p_2): Int {
    val items = p.k as List<e9.q_2>
    if (items.isEmpty()) {
        return 0
    }
    var sum = 0
    var item = items.size
    for (index in 0 until item) {
        sum += items[index].p
    }
    return sum / items.size + p.q
}

// Writes i2 bytes of l as hex digits, starting at byte i counted from the most significant end.
public fun writeHexChars(l: Long, i: Int, cs: CharArray, i1: Int, i2: Int) {
    // i4 is the bit position just above the next nibble to write. Each step moves down four bits
    // and looks up one character in pm.v_2.d. With i = 6 and i2 = 2 it starts at bit 16 and writes
    // the nibbles at bits 12, 8, 4 and 0, the low two bytes. cs must have room for 2 * i2
    // characters from i1, and i + i2 must not exceed 8.
    var i4 = 64 - i * 8
    val i5 = i2 * 2
    var i6 = i1
    for (i in 0 until i5) {
        i4 -= 4
        cs[i6] = pm.v_2.d[(l shr i4 and 0xf).toInt()]
        i6 += 1
    }
}

/**
 * Shows the inline media picker for a blueprint step. It builds the request from s1 and n, caches
 * the padding and pick callbacks, and passes everything to MediaPickerContent. The parameter i and
 * the `$dirty` bits track which arguments changed, and the restart lambda stored on the scope lets
 * the same call run again with the same arguments.
 */
public fun MediaPicker(
    s1: String?,
    n: MediaType,
    d: Function1<Any?, Unit>,
    d1: Function1<Any?, Unit>,
    b: BottomSheetParams,
    q: androidx.compose.ui.Modifier,
    m: Composer,
    i: Int
) {
    val j0 = m as ea.j0_2
    app.imagestep.Y(529714818)
    var `$dirty` = i
    // For each argument whose bits in i are clear, j0 is asked whether the value changed. The
    // higher bit of that argument's pair is set when it did, for example 4 rather than 2 for s1
    // and 32 rather than 16 for n.
    if ((i and 6) == 0) {
        `$dirty` = `$dirty` or (if (j0.changed(s1)) 4 else 2)
    }
    if ((i and 0x30) == 0) {
        `$dirty` = `$dirty` or (if (j0.changed(n.ordinal)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        `$dirty` = `$dirty` or (if (j0.changedInstance(d)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        `$dirty` = `$dirty` or (if (j0.changedInstance(d1)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        `$dirty` = `$dirty` or (if (j0.changed(b)) 16384 else 8192)
    }
    if ((i and 0x30000) == 0) {
        `$dirty` = `$dirty` or (if (j0.changed(q)) 131072 else 65536)
    }
    // The second argument to app.imagestep.O is false only when every argument pair holds its
    // lower, unchanged bit and bit 1 is clear. In that case the body is skipped and
    // app.imagestep.R is called instead.
    if (app.imagestep.O(`$dirty` and 1, (`$dirty` and 0x12493) != 74898)) {
        // Nothing is shown in inspection mode.
        if (j0.consume(ub.w1_2.a) as Boolean) {
            // The restart lambda is stored before the early return, so the function can still be
            // called again with the same arguments.
            val scope = j0.endRestartGroup()
            if (scope != null) {
                scope.updateScope(MediaPickerRestartLambda(s1, n, d, d1, b, q, i, 0))
            }
            return
        }
        val c = j0.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
        val kind = createBlueprintMedia(s1, n)
        val amount = b.amount
        // The padding lambda is rebuilt only when b's bits show a change or c differs from the
        // stored value. Otherwise the cached lambda from app.imagestep.L is reused.
        val changed = ((`$dirty` and 0xe000) == 16384) or j0.f(c)
        var remembered = app.imagestep.L()
        val empty = Composer.Empty
        if (changed || remembered === empty) {
            remembered = BleedPaddingLambda(3, c, b)
            j0.updateRememberedValue(remembered)
        }
        val padding = remembered as Function0<Any?>
        val modifier = rb.h0_2.l(q, BleedModifierLambda(11, b))
        // The pick callback wraps d and is rebuilt only when d's bits show a change.
        val pickChanged = (`$dirty` and 0x380) == 256
        var onPick = app.imagestep.L()
        if (pickChanged || onPick === empty) {
            onPick = PickCallbackLambda(13, d)
            j0.updateRememberedValue(onPick)
        }
        MediaPickerContent(
            kind,
            onPick as Function1<Any?, Unit>,
            Modifier.sentryTag("BlueprintFenveLia").then(modifier),
            false,
            null,
            amount,
            padding,
            null,
            d1,
            null,
            j0,
            8 or ((`$dirty` shl 15) and 0xe000000),
            664
        )
    } else {
        app.imagestep.R()
    }
    val scope = j0.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.updateScope(MediaPickerRestartLambda(s1, n, d, d1, b, q, i, 1))
}

@JvmName(name = "buildPickVisualMediaRequest")
public fun buildPickVisualMediaRequest(a: g8.f_2): f8.k_2 {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
        MediaStore.getPickImagesMaxLimit()
    }
    if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
        MediaStore.getPickImagesMaxLimit()
    }
    // The request is first given g8.c_2.a and then a, so the argument is always the final value. b
    // is fixed to g8.b_2.a.
    val request = f8.k_2()
    request.a = g8.c_2.a
    if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
        MediaStore.getPickImagesMaxLimit()
    }
    request.a = a
    request.b = g8.b_2.a
    return request
}

/**
 * Always returns a new ArrayList that the caller may change, even for no arguments.
 */
public inline fun toMutableListOf(vararg os: Any?): ArrayList<Any?> {
    if (os.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(os.asList())
}

/**
 * A binary search over the whole list, which must be sorted ascending; compareValues puts null
 * before any non-null value. Returns the index of an equal element, or -(insertion point + 1) when
 * none exists, so searching for 4 in [1, 3, 5] returns -3.
 */
public fun binarySearch(list: ArrayList<Any?>, comparable: Comparable<Any?>): Int {
    val size = list.size
    checkFromToIndex(list.size, size)
    var i1 = size - 1
    var i = 0;
    while (i <= i1) {
        // The unsigned shift halves the sum even if it overflows Int, so the midpoint stays
        // non-negative.
        val i2 = (i + i1) ushr 1
        val o = compareValues(list.get(i2) as Comparable<Any?>?, comparable)
        if (o < 0) {
            i = i2 + 1
        } else {
            if (o <= 0) {
                return i2
            }
            i1 = i2 - 1
        }
    }
    return -(i + 1)
}

/**
 * A null s1 becomes empty text, and isVideo is true only for MediaType.Video. The request always
 * uses the blueprint source and inline mode.
 */
public fun createBlueprintMedia(s1: String?, mediaType: MediaType): MediaPickerRequest {
    var s1 = s1
    if (s1 == null) {
        s1 = ""
    }
    val plainText = PlainText(s1)
    val type = if (mediaType == MediaType.Video) true else false
    return MediaPickerRequest(
        MediaSource.Blueprint,
        mediaType,
        plainText,
        pickerMode = PickerMode.Inline,
        isVideo = type
    )
}

/**
 * After c.g() runs and c.c is set to true, a buffer whose b is zero or less is swapped for the
 * shared hx.c_2.d, so callers must use the returned object rather than c.
 */
public fun finishBuffer(c: hx.c_2): hx.c_2 {
    c.g()
    c.c = true
    return if (c.b > 0) c else hx.c_2.d
}

public inline fun newBuffer(): hx.c_2 {
    return hx.c_2(10)
}

/**
 * Keeps one remembered state, created with false on first use, and a StateSourceEffect bound to c
 * and that state, rebuilt when c changes. ea.s_2.g is then called with c and the effect, and the
 * same state object is returned on every call.
 */
public fun rememberMutableState(c: StateSource, w: Composer, j: Int): MutableState {
    val j0 = w as ea.j0_2
    var remembered = app.imagestep.L()
    val empty = Composer.Empty
    if (remembered === empty) {
        remembered = mutableStateOf(false)
        j0.updateRememberedValue(remembered)
    }
    val state = remembered as MutableState
    // c counts as changed when the caller's bits in j already mark it as changed, or when they
    // leave it undecided and j0 reports a new value.
    val changed = ((j and 0xe) xor 6) > 4 && j0.changed(c) || (j and 6) == 4
    var effect = app.imagestep.L()
    if (changed || effect === empty) {
        effect = StateSourceEffect(c, state, null, 0)
        j0.updateRememberedValue(effect)
    }
    ea.s_2.g(w, c, effect as Function2<Any?, Any?, Any?>)
    return state
}

/**
 * Returns a Handler whose messages are asynchronous, so they are not held back by synchronization
 * barriers in the looper's queue. API 28 and later have a public factory for this. Earlier
 * versions reach the hidden Handler(Looper, Callback, boolean) constructor by reflection, with
 * async set to true.
 */
public fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler.createAsync(looper)
    }
    try {
        val arr = arrayOf(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        return Handler::class.java.getDeclaredConstructor(*arr).newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        io.sentry.android.core.p0_2.l("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        io.sentry.android.core.p0_2.l("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        io.sentry.android.core.p0_2.l("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

// Falls back to a generic credential of the given type when the bundle cannot be parsed.
public fun credentialFromBundle(data: Bundle, type: String): z0_2 {
    // Every parse failure for a known type becomes td.a_2, which the outer catch turns into the
    // fallback. A missing restore credential throws pd.t_2 directly instead.
    try {
        when (type) {
            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                try {
                    // The request JSON may be stored either as UTF-8 bytes or as a String. A
                    // missing key or a value of any other type ends in td.a_2.
                    val requestJson = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                    val json = if (requestJson is ByteArray) {
                        String(requestJson, Charsets.UTF_8)
                    } else {
                        requestJson as String
                    }
                    return od.v_2(1, data, json)
                } catch (e: Exception) {
                    throw td.a_2()
                }
            }
            "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                val string = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                if (string == null) {
                    throw pd.t_2("The device does not contain a restore credential.")
                }
                return od.c0_2(data, string)
            }
            "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                try {
                    val string = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                    val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                    // The ID must be present even though only the password is passed on. A missing
                    // ID or password leads to the fallback.
                    string!!
                    return od.v_2(2, data, password!!)
                } catch (e: Exception) {
                    throw td.a_2()
                }
            }
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                try {
                    val json = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
                    return od.b0_2(data, json!!)
                } catch (e: Exception) {
                    throw td.a_2()
                }
            }
            else -> throw td.a_2()
        }
    } catch (e: td.a_2) {
        // The fallback keeps the whole bundle and the type string.
        return od.v_2(0, data, type)
    }
}

/**
 * Joins the string from g.l with the scope from buildCredentialScope, separated by '/'. g.l must
 * be a pk.e_2, or a ClassCastException is thrown.
 */
public fun credentialScope(g: qk.g_2): String {
    return (g.l as pk.e_2).a + "/" + buildCredentialScope(g)
}

public fun buildStateFlow(d0: gh.d0_2, m: Composer): MutableState {
    return ea.s_2.n(ry.n_2.f(d0.b.z), null, null, m, 48, 2)
}

// Returns the first index in [i, i1) holding a date character, or a delimiter when z is true.
public fun indexOfToken(i: Int, i1: Int, s1: String, z: Boolean): Int {
    // A character counts as a date character when it is a control character other than tab, DEL or
    // above, a digit, an ASCII letter or ':'. Comparing that test with !z lets one loop search for
    // either kind. When nothing matches, i1 is returned.
    var index = i
    while (index < i1) {
        val charAt = s1[index]
        if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !z) {
            return index
        }
        index += 1
    }
    return i1
}

/**
 * A null input gives null. Otherwise Base64.decode runs with flags 11 and throws
 * IllegalArgumentException on input that is not valid Base64.
 */
public fun base64Decode(s1: String?): ByteArray? {
    if (s1 == null) {
        return null
    } else {
        return Base64.decode(s1, 11)
    }
}

/**
 * Applies each middleware to the handler in turn, starting with the last element and then the
 * others in reverse order. With [m1, m2, m3] the result is ul.a_2(ul.a_2(ul.a_2(handler, m3), m2),
 * m1). With no middleware, the handler is returned unchanged.
 */
public fun applyMiddleware(handler: sl.f_2, vararg middleware: ul.b_2): sl.f_2 {
    if (middleware.isEmpty()) {
        return handler
    } else {
        val last = middleware.size - 1
        val w =
            if (last < 0) 0 else last
        // a3 holds every element except the last, in their original order.
        val a3 =
            if (w < 0) {
                val s6 = "Requested element count $w is less than zero.".toString()
                throw IllegalArgumentException(s6)
            } else if (w == 0) {
                emptyList()
            } else {
                if (w >= middleware.size) {
                    middleware.toList()
                } else {
                    if (w == 1) {
                        Collections.singletonList(middleware.first())
                    } else {
                        middleware.copyOfRange(0, w).asList()
                    }
                }
            }
        val handler2 = if (middleware.isEmpty()) {
            throw NoSuchElementException("Array is empty.")
        } else {
            middleware[middleware.size - 1]
        }
        var a4: sl.f_2 = ul.a_2(handler, handler2)
        if (a3.isNotEmpty()) {
            val iterator = a3.listIterator(a3.size)
            while (iterator.hasPrevious()) {
                val b1 = iterator.previous()
                a4 = ul.a_2(a4, b1)
            }
        }
        return a4
    }
}

/**
 * Reads only the "message" field from the error body, skipping every other field, and wraps it in
 * lk.k2_2. A null body, or a body without that field, gives a null message. The exception is
 * marked with error type Client before it is returned.
 */
public fun parseErrorResponse(context: xl.a_2, call: ll.j_2, bs: ByteArray?): lk.k2_2 {
    var message: String?
    if (bs != null) {
        message = null
        val c = dm.c_2(bs)
        val deserializer = bm.m_2.l
        val set = arrayOf<bm.d_2>(dm.i_2("message")).toSet()
        val descriptor = bm.j_2(deserializer, set, 0)
        val c1 = l2.a_2.b(s3.b_2.h(descriptor), c)
        while (true) {
            // c1.x() yields the index of the next field and null at the end. If "message" appears
            // more than once, the last one read wins.
            val integer = c1.x()
            if (integer != null) {
                if (integer == descriptor.b) {
                    message = c1.r()
                } else {
                    c1.f()
                }
            } else {
                break
            }
        }
    } else {
        message = null
    }
    val exception = lk.k2_2(message)
    exception.b.a.a(nk.g_2.g, nk.h_2.a_2.Client)
    return exception
}

/**
 * A null input gives null. Otherwise the bytes are encoded with the same flags, 11, used by
 * base64Decode.
 */
public fun base64Encode(bs: ByteArray?): String? {
    if (bs == null) {
        return null
    } else {
        return Base64.encodeToString(bs, 11)
    }
}

/**
 * Builds one record from the current cursor row. getColumnIndexOrThrow throws
 * IllegalArgumentException if a named column is missing. identity may be SQL NULL, the two flags
 * are true only when stored as exactly 1, and creation_date is read as epoch milliseconds.
 */
public fun fromCursor(cursor: Cursor): iv.e_2 {
    val string = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
    val string2 = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
    val columnIndexOrThrow = cursor.getColumnIndexOrThrow("identity")
    val string3 = if (cursor.isNull(columnIndexOrThrow)) null else cursor.getString(columnIndexOrThrow)
    var hasSentIdentity = false
    var i = 1
    val hasSentUser = if (cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_user")) == i) true else false
    if (cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_identity")) == i) {
        hasSentIdentity = true
    }
    val date = Date(cursor.getLong(cursor.getColumnIndexOrThrow("creation_date")))
    return iv.e_2(string, string2, string3, hasSentUser, hasSentIdentity, date)
}

/**
 * Builds the request-signing credential scope, joined with '/'. It starts with the date formatted
 * by om.w_2.ISO_8601_CONDENSED_DATE, then adds g.a and the service for SIGV4 or only the service
 * for SIGV4_ASYMMETRIC, and ends with "aws4_request". Any other option throws
 * NoWhenBranchMatchedException.
 */
@JvmName(name = "buildCredentialScope")
public fun buildCredentialScope(g: qk.g_2): String {
    var service = g.b
    val s5 = g.c.b(om.w_2.ISO_8601_CONDENSED_DATE)
    val defaultOption = g.e
    return when (defaultOption) {
        qk.e_2.SIGV4 -> {
            s5 + '/' + g.a + '/' + service + "/aws4_request"
        }

        qk.e_2.SIGV4_ASYMMETRIC -> {
            s5 + '/' + service + "/aws4_request"
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Android resource IDs carry the package in their top byte, so values up to 0xFFFFFF cannot name a
 * packaged resource and are returned as decimal text without a lookup. Larger IDs are resolved
 * through the Resources of context.a, which must be non-null. If no resource has that ID, the
 * decimal text is returned instead.
 */
public fun resourceNameOf(context: e.n_2, i: Int): String {
    if (i > 16777215) {
        try {
            val identifier = context.a!!.getResources().getResourceName(i)!!
            return identifier
        } catch (ex: Resources.NotFoundException) {
            return i.toString()
        }
    } else {
        val string = i.toString()
        return string
    }
}

/**
 * VideoGeneration maps to video guidance, and Image and PrireRo map to image guidance. Any
 * other model throws NoWhenBranchMatchedException.
 */
@JvmName(name = "toDaldaZa")
public fun toDaldaZa(q0: GenerationModel): GuidanceEvent {
    return GuidanceEvent(
        if (q0 == VideoGeneration) {
            DaldaZa.CaldaZaGuidance
        } else {
            if (q0 != Image && q0 != PrireRo) {
                throw NoWhenBranchMatchedException()
            } else {
                DaldaZa.GenerateImageGuidance
            }
        }
    )
}

public fun asFlow(y: gh.y_2): cy.k_2 {
    return cy.m_2.O(fu.n_2(23), y)
}
