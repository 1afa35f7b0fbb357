@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
/*
 * Implements many unrelated two-argument functions behind one `(Any?, Any?) -> Any?` class, and
 * the integer `kind` given at construction picks which body runs. The kinds fall into three
 * groups: Compose content blocks that take a composer and a change mask, small adapters (key
 * builders, JSON to License, substring to number, context merging, char lookup), and a family of
 * text parsers for dates, times, fractions and timezone offsets. Every parser takes a string and a
 * start position and returns a ParseResult holding the new position and the parsed value, and it
 * signals failure by throwing ParseError. Parser kinds build new FunctionDispatcher instances of
 * other kinds, so kind 16 relies on 13 and 18, kind 17 on 13 and 19, kinds 18 and 19 on 20, and
 * kind 15 on 11.
 */
package app.functions2

import ai.leonardo.leonardo.R
import alternatives.OneOfParser
import androidx.compose.runtime.updateChangedFlags
import combinators.MappedParser
import common.CountedParser
import common.DesignComponents
import common.Labels
import common.RangedIntParser
import common.TextParsers
import content.ContentHost
import dialog.DialogTexts
import licenses.License
import matching.MatchInput
import org.json.JSONObject
import parsing.CharParser
import parsing.DigitMatcher
import parsing.ParseChecks
import parsing.ParseError
import parsing.ParseResult
import parsing.ParsedDate
import parsing.ParsedTime
import parsing.SharedParsers
import app.imagepicker2.Image
import picker.PickerItem
import app.imagepicker2.SeeMore
import picker.ValueMappers
import app.imagepicker2.Video
import screens.ScreenHost
import app.theme.ThemeAccessors
import kotlin.coroutines.CoroutineContext
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer

/** Two-argument lambdas sharing one class; [kind] selects which body runs. */
class FunctionDispatcher(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded, and only the second one selects the body, so both
     * constructors produce identical dispatchers for the same kind.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Arguments are cast inside each branch, so passing the wrong types for the chosen kind throws
     * a cast exception instead of returning null. Any kind from 0 through 28 without an explicit
     * match, and any negative or larger kind, falls to the final branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 and 24 only check that both arguments are strings, then return Unit with
                // no other effect.
                first as String
                second as String
                Unit
            }
            1 -> {
                // This is the composable block pattern repeated by kinds 1, 3, 4, 7, 8, 9, 10, 27
                // and 28. The low bit of the change mask, and whether its two low bits differ from
                // 2, are passed to O. The content is emitted only when O returns true; otherwise R
                // is called instead.
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits the image picker's see-more label, and the string resource is resolved
                    // through the composer on every composition.
                    Labels.label(
                        w.v_2.P(composer, R.string.image_picker_uploads_see_more), null, null, null, null, composer,
                        0, 62
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Builds a list key from a picker item, and the type prefix keeps media ids from
                // colliding, e.g. an image and a video both with id 7 give "image_7" and
                // "video_7".
                val item = second as PickerItem
                when (item) {
                    is Image -> "image_${item.media.id}"
                    is Video -> "video_${item.media.id}"
                    // SeeMore is matched by equality rather than by type, so every SeeMore item
                    // shares the single key "see_more".
                    SeeMore -> "see_more"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the magic icon tinted with the theme's primary content color. Kind 4
                    // is identical apart from the sun icon.
                    DesignComponents.icon(
                        R.drawable.ic_ai_magic, ThemeAccessors.colors(composer).content.primary, null,
                        Modifier.sentryTag("<anonymous>"), composer, 384, 8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    DesignComponents.icon(
                        R.drawable.ic_sun_03_filled, ThemeAccessors.colors(composer).content.primary, null,
                        Modifier.sentryTag("<anonymous>"), composer, 384, 8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val json = first as JSONObject
                val key = second as String
                // Only "name" is mandatory: getString throws JSONException when it is absent. The
                // other fields use optString, which does not throw for missing keys.
                val name = json.getString("name")
                val url = json.optString("url")
                val year = json.optString("year")
                val spdxId = json.optString("spdxId")
                val content = json.optString("content")
                // The second argument, the key this JSON entry was stored under, becomes the last
                // License constructor argument.
                License(name, url, year, spdxId, content, key)
            }
            6 -> {
                val composer = first as Composer
                second as Int
                // The change mask is cast to Int but not used. ContentHost renders
                // unconditionally, unlike the masked blocks. The final branch does the same with
                // ScreenHost.
                ContentHost.render(composer, updateChangedFlags(1))
                Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                // Kind 7 emits nothing: when O returns true the block is empty, and otherwise only
                // R is called.
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The dialog title is a format string, and the app name is supplied as its
                    // single argument.
                    val title = w.v_2.O(
                        R.string.image_source_dialog_title,
                        arrayOf<Any?>(w.v_2.P(composer, R.string.app_name)), composer
                    )
                    DialogTexts.title(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val body = w.v_2.P(composer, R.string.image_source_dialog_body)
                    // Shows the image source dialog body text with default styling arguments.
                    DialogTexts.body(body, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = w.v_2.P(composer, R.string.licensing_title)
                    // Shows the licensing title in bold medium body typography and the primary
                    // content color.
                    DesignComponents.text(
                        title, ThemeAccessors.typography(composer).body.medium.bold,
                        ThemeAccessors.colors(composer).content.primary, Modifier.sentryTag("<anonymous>"),
                        null, 0, 1, 0, null, composer, 12582912, 0, 1912
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val s = first as String
                val range = second as IntRange
                // Parses the inclusive character range as an Int, e.g. "2024-03" with 0..3 gives
                // 2024. Non-digit characters throw NumberFormatException. Kind 12 is the same but
                // returns a Long.
                s.substring(range).toInt()
            }
            12 -> {
                val s = first as String
                val range = second as IntRange
                s.substring(range).toLong()
            }
            13 -> {
                val s = first as String
                val position = second as Int
                ParseChecks.requireRemaining(position, s, 0)
                // Reads a run of digits and returns its span as an IntRange, and an empty span is
                // turned into an "expected integer" error at the starting position.
                val digits = CountedParser(9, 1, DigitMatcher).invoke(s, position) as ParseResult
                val end = digits.position
                val range = digits.value as IntRange
                if (range.isEmpty()) {
                    throw ParseError(s, "expected integer", position)
                }
                var fraction = s.substring(range).toInt()
                // Pad the fraction to nine digits, i.e. nanoseconds.
                for (i in (range.last - range.first) until 8) {
                    // Each pass shifts by one decimal place. For "123" the span is 0..2, so the
                    // loop runs from 2 until 8, six times, giving 123000000. For "5" it runs eight
                    // times, giving 500000000, and nine digits need no passes.
                    fraction *= 10
                }
                ParseResult(end, fraction)
            }
            14 -> {
                val s = first as String
                val position = second as Int
                // requireRemaining is called with 3 before the slice, so that the substring below
                // is taken only after the remaining length has been checked.
                ParseChecks.requireRemaining(position, s, 3)
                val end = position + 3
                val abbreviation = s.substring(position, end)
                // Matching is case-sensitive and needs exactly three letters. For example, "Sep"
                // gives 9, while "sep" or "SEP" reach the invalid-month error.
                val month = when (abbreviation) {
                    "Apr" -> 4
                    "Aug" -> 8
                    "Dec" -> 12
                    "Feb" -> 2
                    "Jan" -> 1
                    "Jul" -> 7
                    "Jun" -> 6
                    "Mar" -> 3
                    "May" -> 5
                    "Nov" -> 11
                    "Oct" -> 10
                    "Sep" -> 9
                    else -> throw ParseError(s, "invalid month `$abbreviation`", position)
                }
                ParseResult(end, month)
            }
            15 -> {
                val s = first as String
                val position = second as Int
                // The year is always exactly four characters, converted to a number by a kind 11
                // dispatcher, e.g. "2024".
                val yearResult = CountedParser(4, 4, FunctionDispatcher(11)).invoke(s, position) as ParseResult
                val afterYear = yearResult.position
                val year = (yearResult.value as Number).toInt()
                // The dash is optional. When it is missing, the ParseError is swallowed and the
                // position stays put, so "2024-03-05" and "20240305" both parse to year 2024,
                // month 3, day 5.
                val firstDash = try {
                    ParseChecks.requireRemaining(afterYear, s, 1)
                    val ch = s[afterYear]
                    if (ch != '-') {
                        throw ParseError(s, "expected `-` found `$ch`", afterYear)
                    }
                    ParseResult(afterYear + 1, ch)
                } catch (e: ParseError) {
                    ParseResult(afterYear, null)
                }
                // The month is read as a two-digit value that must lie in 1..12.
                val monthResult =
                    RangedIntParser(2, IntRange(1, 12), 9).invoke(s, firstDash.position) as ParseResult
                val afterMonth = monthResult.position
                val month = (monthResult.value as Number).toInt()
                val secondDash = try {
                    ParseChecks.requireRemaining(afterMonth, s, 1)
                    val ch = s[afterMonth]
                    if (ch != '-') {
                        throw ParseError(s, "expected `-` found `$ch`", afterMonth)
                    }
                    ParseResult(afterMonth + 1, ch)
                } catch (e: ParseError) {
                    ParseResult(afterMonth, null)
                }
                // The day must lie in 1..31. This check is per field only, and the three numbers
                // go to ParsedDate as parsed.
                val dayResult =
                    RangedIntParser(2, IntRange(1, 31), 9).invoke(s, secondDash.position) as ParseResult
                val afterDay = dayResult.position
                val day = (dayResult.value as Number).toInt()
                val date = ParsedDate(year, month, day)
                ParseResult(afterDay, date)
            }
            16 -> {
                val s = first as String
                val position = second as Int
                // Hours are accepted from 0 to 24, and seconds below from 0 to 60.
                val hourResult = RangedIntParser(2, IntRange(0, 24), 9).invoke(s, position) as ParseResult
                val afterHour = hourResult.position
                val hour = (hourResult.value as Number).toInt()
                // Both colons are optional here, so "12:30:45" and "123045" yield the same hour,
                // minute and second.
                val hourColon = try {
                    ParseChecks.requireRemaining(afterHour, s, 1)
                    val ch = s[afterHour]
                    if (ch != ':') {
                        throw ParseError(s, "expected `:` found `$ch`", afterHour)
                    }
                    ParseResult(afterHour + 1, ch)
                } catch (e: ParseError) {
                    ParseResult(afterHour, null)
                }
                val minuteResult =
                    RangedIntParser(2, IntRange(0, 59), 9).invoke(s, hourColon.position) as ParseResult
                val afterMinute = minuteResult.position
                val minute = (minuteResult.value as Number).toInt()
                val minuteColon = try {
                    ParseChecks.requireRemaining(afterMinute, s, 1)
                    val ch = s[afterMinute]
                    if (ch != ':') {
                        throw ParseError(s, "expected `:` found `$ch`", afterMinute)
                    }
                    ParseResult(afterMinute + 1, ch)
                } catch (e: ParseError) {
                    ParseResult(afterMinute, null)
                }
                val secondResult =
                    RangedIntParser(2, IntRange(0, 60), 9).invoke(s, minuteColon.position) as ParseResult
                val afterSecond = secondResult.position
                val secondValue = (secondResult.value as Number).toInt()
                // The fraction may be introduced by either a dot or a comma. Kind 17 accepts only
                // the dot.
                val fractionSeparator: (Any?, Any?) -> Any? = TextParsers(".,", 19)
                val fractionParser: (Any?, Any?) -> Any? = FunctionDispatcher(13)
                // The whole fraction is optional. If the separator or the digits fail, the
                // position stays after the seconds, and nanos default to 0 below.
                val fractionResult = try {
                    fractionParser(s, (fractionSeparator(s, afterSecond) as ParseResult).position) as ParseResult
                } catch (e: ParseError) {
                    ParseResult(afterSecond, null)
                }
                val nanosResult = ParseResult(fractionResult.position, fractionResult.value ?: 0)
                val nanos = (nanosResult.value as Number).toInt()
                // A timezone offset is mandatory: a kind 18 dispatcher requires Z, z or a signed
                // offset, and its ParseError propagates to the caller.
                val offsetResult = FunctionDispatcher(18).invoke(s, nanosResult.position) as ParseResult
                val end = offsetResult.position
                val offset = (offsetResult.value as Number).toInt()
                val time = ParsedTime(hour, minute, secondValue, nanos, offset)
                ParseResult(end, time)
            }
            17 -> {
                val s = first as String
                val position = second as Int
                val zero: Any = 0
                // The hour is parsed first, and then, unlike in kind 16, the colon after it is
                // required and a missing one throws.
                val hourResult = RangedIntParser(2, IntRange(0, 24), 9).invoke(s, position) as ParseResult
                val afterHour = hourResult.position
                val hour = (hourResult.value as Number).toInt()
                val minuteParser: (Any?, Any?) -> Any? = RangedIntParser(2, IntRange(0, 59), 9)
                ParseChecks.requireRemaining(afterHour, s, 1)
                val hourColon = s[afterHour]
                if (hourColon != ':') {
                    throw ParseError(s, "expected `:` found `$hourColon`", afterHour)
                }
                val minuteResult = minuteParser(s, ParseResult(afterHour + 1, hourColon).position) as ParseResult
                val afterMinute = minuteResult.position
                val minute = (minuteResult.value as Number).toInt()
                // Seconds are optional and only read when another colon follows.
                val secondResult = if (afterMinute < s.length && s[afterMinute] == ':') {
                    val secondParser: (Any?, Any?) -> Any? = RangedIntParser(2, IntRange(0, 60), 9)
                    ParseChecks.requireRemaining(afterMinute, s, 1)
                    val minuteColon = s[afterMinute]
                    if (minuteColon != ':') {
                        throw ParseError(s, "expected `:` found `$minuteColon`", afterMinute)
                    }
                    secondParser(s, ParseResult(afterMinute + 1, minuteColon).position) as ParseResult
                } else {
                    // With no second colon the seconds default to 0, e.g. "09:15Z" gives 9, 15, 0.
                    ParseResult(afterMinute, zero)
                }
                val afterSecond = secondResult.position
                val secondValue = (secondResult.value as Number).toInt()
                // Only a dot introduces the fraction here, so "09:15:30,5" stops before the comma.
                val fractionSeparator: (Any?, Any?) -> Any? = TextParsers(".", 19)
                val fractionParser: (Any?, Any?) -> Any? = FunctionDispatcher(13)
                val fractionResult = try {
                    fractionParser(s, (fractionSeparator(s, afterSecond) as ParseResult).position) as ParseResult
                } catch (e: ParseError) {
                    ParseResult(afterSecond, null)
                }
                val nanosResult = ParseResult(fractionResult.position, fractionResult.value ?: zero)
                val nanos = (nanosResult.value as Number).toInt()
                val zonePrefix: (Any?, Any?) -> Any? = SharedParsers.zonePrefix
                // The shared zone prefix parser runs first, and the offset is then read by a kind
                // 19 dispatcher from where that parser ended.
                val offsetResult = FunctionDispatcher(19).invoke(
                    s, (zonePrefix(s, nanosResult.position) as ParseResult).position
                ) as ParseResult
                val end = offsetResult.position
                val offset = (offsetResult.value as Number).toInt()
                val time = ParsedTime(hour, minute, secondValue, nanos, offset)
                ParseResult(end, time)
            }
            18 -> {
                val s = first as String
                val position = second as Int
                // Alternatives are tried in array order, and the first one that does not throw
                // wins: first Z or z mapped through ValueMappers(26), then a signed offset parsed
                // by kind 20.
                try {
                    val zulu = TextParsers("Zz", 19)
                    val zuluMapper = ValueMappers(26)
                    val alternatives = arrayOf<(Any?, Any?) -> Any?>(
                        MappedParser(28, zulu, zuluMapper), FunctionDispatcher(20)
                    )
                    var matched: ParseResult? = null
                    for (parser in alternatives) {
                        try {
                            matched = parser(s, position) as ParseResult?
                            break
                        } catch (e: ParseError) {
                            // Try the next alternative.
                        }
                    }
                    matched ?: throw ParseError(s, "no alternatives matched", position)
                } catch (e: ParseError) {
                    // Every inner failure, including the "no alternatives matched" error just
                    // above, is replaced by one message at the original position, so inner error
                    // positions are lost.
                    throw ParseError(s, "invalid timezone offset; expected `Z|z` or `(+-)HH:MM`", position)
                }
            }
            19 -> {
                val s = first as String
                val position = second as Int
                try {
                    // Named zones are tried through OneOfParser, and the signed offset from kind
                    // 20 is the fallback.
                    val zoneNames = arrayOf<(Any?, Any?) -> Any?>(
                        TextParsers("GMT", 18), TextParsers("UTC", 18), TextParsers("UT", 18),
                        TextParsers("Z", 18)
                    )
                    val zoneName = OneOfParser(1, zoneNames)
                    val zoneMapper = ValueMappers(27)
                    val alternatives = arrayOf<(Any?, Any?) -> Any?>(
                        MappedParser(28, zoneName, zoneMapper), FunctionDispatcher(20)
                    )
                    var matched: ParseResult? = null
                    for (parser in alternatives) {
                        try {
                            matched = parser(s, position) as ParseResult?
                            break
                        } catch (e: ParseError) {
                            // Try the next alternative.
                        }
                    }
                    matched ?: throw ParseError(s, "no alternatives matched", position)
                } catch (e: ParseError) {
                    // As in kind 18, all inner errors collapse into a single error reported at the
                    // start position.
                    throw ParseError(s, "invalid timezone offset; expected `GMT` or `(+-)HHMM`", position)
                }
            }
            20 -> {
                val s = first as String
                val position = second as Int
                // A leading '+' or '-' is required, and any other character ends with "no
                // alternatives matched".
                val signs = arrayOf<(Any?, Any?) -> Any?>(CharParser('+'), CharParser('-'))
                var signResult: ParseResult? = null
                for (parser in signs) {
                    try {
                        signResult = parser(s, position) as ParseResult?
                        break
                    } catch (e: ParseError) {
                        // Try the next sign.
                    }
                }
                if (signResult == null) {
                    throw ParseError(s, "no alternatives matched", position)
                }
                // The sign character is turned into a multiplier of -1 or 1, applied to the total
                // at the end.
                val signed = ParseResult(signResult.position, if ((signResult.value as Char) == '-') -1 else 1)
                val sign = (signed.value as Number).toInt()
                val hourResult = RangedIntParser(2, IntRange(0, 24), 9).invoke(s, signed.position) as ParseResult
                val afterHour = hourResult.position
                val hour = (hourResult.value as Number).toInt()
                // The hour-minute colon is optional, so both "+05:30" and "+0530" are accepted.
                val colon = try {
                    ParseChecks.requireRemaining(afterHour, s, 1)
                    val ch = s[afterHour]
                    if (ch != ':') {
                        throw ParseError(s, "expected `:` found `$ch`", afterHour)
                    }
                    ParseResult(afterHour + 1, ch)
                } catch (e: ParseError) {
                    ParseResult(afterHour, null)
                }
                val length = s.length
                val afterColon = colon.position
                // Minutes default to 0 only when the input ends right after the hour or the colon.
                // Otherwise two minute digits are parsed. For example, "+05:30" gives (30*60 +
                // 5*3600) * 1 = 19800, "-0800" gives -28800, and a trailing "+05" gives 18000.
                val minuteResult = if (afterColon < length) {
                    RangedIntParser(2, IntRange(0, 59), 9).invoke(s, afterColon) as ParseResult
                } else {
                    ParseResult(afterColon, 0)
                }
                // Offset in seconds.
                ParseResult(
                    minuteResult.position,
                    ((minuteResult.value as Number).toInt() * 60 + hour * 3600) * sign
                )
            }
            21 -> {
                // Kind 21 returns its Boolean argument unchanged and ignores the second one.
                val result = first as Boolean
                result
            }
            // Kinds 22 and 23 are the same operation: they add a context element to a coroutine
            // context, with the element replacing any entry under the same key.
            22 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            23 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            24 -> {
                first as String
                second as String
                Unit
            }
            25 -> {
                // Returns the character at the index, and an out-of-range index throws.
                val sequence = first as CharSequence
                val index = second as Int
                sequence[index]
            }
            26 -> {
                // Like kind 25, but it reads the character from the text of a MatchInput.
                val input = first as MatchInput
                val index = second as Int
                input.text[index]
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 27 draws a block colored with the theme's primary divider color. Kind
                    // 28 below draws a similar block without a theme color.
                    val tagged = Modifier.sentryTag("<anonymous>")
                    val sized = c9.r2_2.f(androidx.compose.ui.Modifier, 2)
                    c9.s_2.a(
                        tagged.c(w8.l_2.f(sized, ThemeAccessors.colors(composer).divider.primary, androidx.compose.ui.graphics.RectangleShape)),
                        composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    c9.s_2.a(Modifier.sentryTag("<anonymous>").then(androidx.compose.ui.Modifier.fillMaxSize(1.0f)), composer, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // This is the fallback for every unmatched kind, including out-of-range values. It
                // renders ScreenHost unconditionally and ignores the change mask.
                val composer = first as Composer
                second as Int
                ScreenHost.render(composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
