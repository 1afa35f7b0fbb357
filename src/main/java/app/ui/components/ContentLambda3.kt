/*
 * Routes one captured string through one of many small behaviours, chosen by `variant` on every
 * invoke. Most variants treat the first argument as a Composer and pass the string to a UI call:
 * Text, an alert-dialog title or content, a tooltip, an info text, a fixed value, a title bar or
 * an image load. The rest are a validation-error transformer and two character parsers that take a
 * source string and a start index. Composer variants either read two bits of an Int flag argument
 * to decide between running the call and skipping the group, or call straight through with
 * updateChangedFlags(1). The object holds only its two constructor values, so repeated invokes
 * behave the same.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import app.ui.components.CommonComposables.Text
import app.core2.LeoAlertDialogDefaults
import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import app.theme.ColorTokens
import app.theme.ShapeTokens
import app.theme.ThemeAccessors
import androidx.compose.ui.Modifier
import app.ui.background
import app.ui.image.ImageScales
import app.ui.image.loadImage
import app.ui.layout.fillMaxHeight
import app.ui.layout.fillMaxSize
import app.ui.layout.fillMaxWidth
import app.ui.text.InfoText
import app.ui.tooltip.DisableTooltip
import app.ui.value.FixedValue
import app.util5.ParseFailure
import app.util5.ParseSuccess
import app.util5.requireRemaining
import app.validation.ValidationError
import io.sentry.compose.SentryModifier.sentryTag

// Shared body for several small lambdas capturing one string; `variant` selects which one runs.
class ContentLambda3(val value: String, val variant: Int) : Function2<Any?, Any?, Any> {

    /**
     * The middle argument is dropped, so two instances built with the same value and variant
     * behave identically whatever it was.
     */
    constructor(value: String, ignored: Int, variant: Int) : this(value, variant)

    /**
     * What p1 and p2 mean depends on the variant: Composer and Int flags for most branches, source
     * String and start index for variants 18 and 19, and for variant 14 only p2, a
     * ValidationError. A wrong argument type fails with a ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any variant outside 0..24, including negative ones, falls through to the final else
        // branch.
        when (variant) {
            0  -> {
                // This branch never reads p2; it always runs modelImage with flags from
                // updateChangedFlags(1) instead of the caller's flags.
                val composer = p1 as Composer; val changed = updateChangedFlags(1)
                modelImage(value, composer, changed)
            }
            1  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                // The flag check shared by the composer branches works like this: flags 2 give
                // skip false and changed 0, while flags 3 give skip true and changed 1. Any value
                // whose low two bits are not exactly 2 makes skip true.
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                // shouldExecute decides from both values whether the call runs; when it does not,
                // skipToGroupEnd is called instead, so every branch of this shape ends in exactly
                // one of the two.
                if (composer.shouldExecute(changed, skip)) {
                    val captionStyle = ThemeAccessors.typography(composer).text.label.regular
                    val contentColor = ThemeAccessors.colors(composer).text.tertiary
                    val modifier    = Modifier.sentryTag("<anonymous>")
                    Text(value, captionStyle, contentColor, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else { composer.skipToGroupEnd() }
            }
            2  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val bodyStyle = ThemeAccessors.typography(composer).text.body.semibold
                    val hintColor   = ColorTokens.inherited; val modifier = Modifier.sentryTag("LeoTextField")
                    Text(value, bodyStyle, hintColor, modifier, null, 0, 0, 0, null, composer, 384, 0, 2040)
                } else { composer.skipToGroupEnd() }
            }
            3  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val bodyStyle = ThemeAccessors.typography(composer).text.body.semibold
                    val hintColor   = ColorTokens.inherited; val modifier = Modifier.sentryTag("LeoTextField")
                    Text(value, bodyStyle, hintColor, modifier, null, 0, 0, 0, null, composer, 384, 0, 2040)
                } else { composer.skipToGroupEnd() }
            }
            4  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val labelStyle = ThemeAccessors.typography(composer).text.label.regular
                    val hintColor   = ColorTokens.inherited; val modifier = Modifier.sentryTag("LeoBasicOutlinedTextField")
                    Text(value, labelStyle, hintColor, modifier, null, 0, 0, 0, null, composer, 384, 0, 2040)
                } else { composer.skipToGroupEnd() }
            }
            5  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    TooltipBody(value, composer, 0)
                } else { composer.skipToGroupEnd() }
            }
            6  -> {
                val composer = p1 as Composer
                // Unlike variant 5, this path never consults p2 and never skips; it always calls
                // TooltipBody.
                TooltipBody(value, composer, updateChangedFlags(1))
            }
            7  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    LeoAlertDialogDefaults.Title(value, null, 0L, 3, composer, 0, 6)
                } else { composer.skipToGroupEnd() }
            }
            8  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    LeoAlertDialogDefaults.Content(value, null, 0L, 0, composer, 0, 14)
                } else { composer.skipToGroupEnd() }
            }
            9  -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    LeoAlertDialogDefaults.Title(value, null, 0L, 0, composer, 0, 14)
                } else { composer.skipToGroupEnd() }
            }
            10 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    LeoAlertDialogDefaults.Content(value, null, 0L, 0, composer, 0, 14)
                } else { composer.skipToGroupEnd() }
            }
            11 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    LeoAlertDialogDefaults.Title(value, null, 0L, 0, composer, 0, 14)
                } else { composer.skipToGroupEnd() }
            }
            12 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    LeoAlertDialogDefaults.Content(value, null, 0L, 0, composer, 0, 14)
                } else { composer.skipToGroupEnd() }
            }
            13 -> {
                // Like variants 0 and 16, this branch ignores the caller's flags and always makes
                // the call.
                val composer = p1 as Composer; val changed = updateChangedFlags(1)
                InfoText(value, composer, changed)
            }
            // Error transformer: prefixes the message with the property name.
            14 -> {
                // p1 is not read here; only the error in p2 matters.
                val error = p2 as ValidationError
                val message = error.message
                // The returned copy keeps every other field of the error. For value "age" and
                // message "must be positive", the new message is "property age: must be positive".
                // This is one of only three branches that return something other than Unit.
                return error.copy(message = "property $value: $message")
            }
            15 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val labelStyle   = ThemeAccessors.typography(composer).text.label.regular
                    val contentColor = ThemeAccessors.colors(composer).text.tertiary
                    val modifier     = Modifier.sentryTag("PromptRow")
                    Text(value, labelStyle, contentColor, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else { composer.skipToGroupEnd() }
            }
            16 -> {
                val composer = p1 as Composer; val changed = updateChangedFlags(1)
                FixedValue(value, composer, changed)
            }
            17 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    // The e_2.a result comes first in the chain, and the full-width modifier is
                    // appended after it.
                    val modifier = Modifier.sentryTag("TransparentTitleBar").then(Modifier.fillMaxWidth(1.0f))
                    TitleBarDefaults.Title(value, modifier, composer, 48, 0)
                } else { composer.skipToGroupEnd() }
            }
            // Parser: matches the exact literal at the given index.
            18 -> {
                // p1 is the text being parsed and p2 is the position where the literal must start.
                val str = p1 as String
                val index = p2 as Int
                val expected = value
                // This check runs before the loop, so the loop's str[index + i] and the substring
                // below stay within the remaining text for the full length of the literal.
                requireRemaining(index, str, expected.length)
                val length = expected.length
                // The comparison is character by character and case-sensitive, and it stops at the
                // first mismatch. An empty literal skips the loop and succeeds without consuming
                // anything.
                for (i in 0 until length) {
                    if (str[index + i] != expected[i]) {
                        // The reported text is exactly as long as the literal. For literal "ab",
                        // input "xacy" and index 1, it reports found `ac`.
                        val found = str.substring(index, expected.length + index)
                        throw ParseFailure(str, "expected `$expected` found `$found`", index)
                    }
                }
                // The result carries the index just past the match. For literal "ab", input "xaby"
                // and index 1, that is ParseSuccess(3, "ab").
                return ParseSuccess(expected.length + index, expected)
            }
            // Parser: matches one character out of the allowed set.
            19 -> {
                // In this branch, value is read as a set of allowed characters rather than a
                // literal.
                val str = p1 as String
                val index = p2 as Int
                // Only one character has to remain, since exactly one is consumed on success.
                requireRemaining(index, str, 1)
                val found = str[index]
                // Candidates are tried in the order they appear in value, and duplicates in value
                // change nothing. For value "+-", input "3-2" and index 1, this returns
                // ParseSuccess(2, '-').
                for (candidate in value) {
                    if (candidate == found) {
                        return ParseSuccess(index + 1, candidate)
                    }
                }
                // This throw is reached whenever no candidate matches, and always when value is
                // empty.
                throw ParseFailure(str, "expected one of `$value` found $found", index)
            }
            20 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val sizeModifier = Modifier.fillMaxHeight(1.0f)
                    val labelStyle = ThemeAccessors.typography(composer).text.label.semibold
                    val infoColor  = ThemeAccessors.colors(composer).system.info.content
                    // Here the full-height modifier is appended after the e_2.a result, which
                    // keeps the same order as in variant 17.
                    val modifier   = Modifier.sentryTag("<anonymous>").then(sizeModifier)
                    Text(value, labelStyle, infoColor, modifier, null, 0, 0, 0, null, composer, 3072, 0, 2032)
                } else { composer.skipToGroupEnd() }
            }
            21 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val labelStyle   = ThemeAccessors.typography(composer).text.label.semibold
                    val contentColor = ThemeAccessors.colors(composer).text.primary
                    val modifier     = Modifier.sentryTag("Reuse")
                    Text(value, labelStyle, contentColor, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else { composer.skipToGroupEnd() }
            }
            22 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val headingStyle = ThemeAccessors.typography(composer).text.heading.semibold
                    val contentColor = ThemeAccessors.colors(composer).text.primary
                    val modifier     = Modifier.sentryTag("EditTopAppBar")
                    Text(value, headingStyle, contentColor, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else { composer.skipToGroupEnd() }
            }
            23 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    val scale = ImageScales.standard
                    val sizeModifier = Modifier.fillMaxSize(1.0f)
                    // The highlight-coloured rectangle background sits on top of the full-size
                    // modifier, and the combined chain is then appended after the e_2.a result.
                    val backgroundModifier = sizeModifier.background(ThemeAccessors.colors(composer).container.highlight, ShapeTokens.rectangle)
                    val modifier = Modifier.sentryTag("UploadedVideo").then(backgroundModifier)
                    loadImage(value, null, modifier, null, scale, null, composer, 1572912, 1976)
                } else { composer.skipToGroupEnd() }
            }
            24 -> {
                val composer = p1 as Composer; val flags = p2 as Int
                val skip: Boolean = (flags and 3) != 2; val changed = flags and 1; composer as ComposerImpl
                if (composer.shouldExecute(changed, skip)) {
                    DisableTooltip(value, composer, 0)
                } else { composer.skipToGroupEnd() }
            }
            else -> {
                // This branch covers variant 25 and above, as well as negative variants. It
                // mirrors variant 24 but ignores p2 and always calls DisableTooltip.
                val composer = p1 as Composer; val changed = updateChangedFlags(1)
                DisableTooltip(value, composer, changed)
            }
        }
        // Every composer branch reaches this line whether it ran its call or skipped, while
        // variants 14, 18 and 19 return or throw before getting here.
        return Unit
    }
}
