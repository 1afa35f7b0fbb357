/*
 * Packs many small lambdas into one Function2 class, where each instance holds a kind chosen at
 * construction plus one captured label, and invoke dispatches on kind. Most kinds are composable
 * bodies that take a Composer as arg1 and changed flags as arg2, then draw the label as styled
 * text, a dialog title or text, a tooltip, an image or a caption. Kinds 2 and 3 are string parsers
 * that take an input and a start index, then return a ParseSuccess or throw a ParseError. Kind 25
 * rewrites a ValidationError message, and any kind outside 0 to 25 falls to the caption branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.ComponentsKt
import app.ui.components.LeoTopAppBarDefaults
import app.tokens.ui.LeoAlertDialogDefaults
import app.dropdown.GenerationComposablesKt
import generation.GenerationDimens
import labels.LabelsKt
import app.ui.components.AppComponentsKt
import app.time.ParseError
import app.time.ParseSuccess
import parser.Parsers
import app.analytics.TextUtils2
import app.theme.ThemeAccessorsKt
import app.util3.Helpers
import validation.ValidationError
import ea.*
import io.sentry.compose.SentryModifier.sentryTag

// Lambdas that capture one string; kind selects which body runs.
class ComposableSlot : Function2<Any?, Any?, Any> {

    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same body.
     */
    @JvmField
    val kind: Int

    /**
     * The only captured value, read by every branch of invoke as the text to draw, the image
     * argument, the literal or character set to parse, or the property name put into an error.
     */
    @JvmField
    val label: String

    // Always builds kind 6; the int argument is not used.
    constructor(label: String, ignored: Int) {
        this.kind = 6
        GenerationDimens.spacing
        this.label = label
    }

    /**
     * Stores kind as given; marker only gives this overload a signature distinct from the others
     * and is never read.
     */
    constructor(label: String, kind: Int, marker: Byte) {
        this.kind = kind
        this.label = label
    }

    /**
     * Like the Byte overload but with the int arguments ordered the other way: the second is
     * ignored and the third becomes kind.
     */
    constructor(label: String, marker: Int, kind: Int) {
        this.kind = kind
        this.label = label
    }

    /**
     * The result is a ValidationError for kind 25, a ParseSuccess for kinds 2 and 3, and Unit for
     * every composable kind; passing arguments of the wrong type for the chosen kind fails with a
     * ClassCastException at the casts.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any = when (kind) {
        25 -> {
            val p = arg2 as ValidationError
            // The copy's message is built from "property ", the label, ": " and the original
            // message, so the property name leads the error text.
            ValidationError.copyWith(p, null, TextUtils2.concat("property ", label, ": ", p.message), null, 27)
        }
        0 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            // Compose skip check: arg2 holds the changed flags, and when their low two bits equal
            // 2 the parameters count as unchanged, so a composer that may skip calls
            // skipToGroupEnd to pass over this group's stored slots instead of re-running the
            // body; flags 0 or 1 give a value other than 2, so the body runs.
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.styledText(
                    label,
                    ThemeAccessorsKt.typography(composer).scale.body.regular,
                    ThemeAccessorsKt.colors(composer).text.secondary,
                    Modifier.sentryTag("PromptRow"),
                    null, 0, 0, 0, null, composer, 0, 0, 2040,
                )
            Unit
        }
        // Restart form: arg2 is not read, and updateChangedFlags(1) supplies the flags passed on
        // to limitlessNote; kinds 6, 13, 14, 20 and the final branch follow the same shape.
        1 -> { (arg1 as Composer).let { GeneratorComposables.limitlessNote(label, it, updateChangedFlags(1)) }; Unit }
        2 -> {
            val input = arg1 as String; val index = arg2 as Int
            // The loop below reads input[index + i] for each i under label.length, so it relies on
            // at least label.length characters remaining after index.
            Parsers.requireRemaining(index, input, label.length)
            var i = 0
            val length = label.length
            while (i < length) {
                val expected = label[i]
                // Compares character by character, and the first mismatch abandons the whole match
                // instead of trying later positions.
                if (input[index + i] == expected) {
                    i++
                    continue
                }
                val builder = com.google.crypto.tink.shaded.protobuf.v0_2.o("expected `", label, "` found `")
                // The error quotes the slice of input that has the label's length and starts at
                // index, so label "let" tried against "lex" at index 0 quotes "lex".
                val found = input.substring(index, label.length + index)
                val message = Helpers.finish(builder, found, '`')
                throw ParseError(input, message, index)
            }
            // On a full match the new position is index plus the label length, so label "let" in
            // "let x" at index 0 gives ParseSuccess(3, "let"); with an empty label the loop does
            // nothing and the position stays at index.
            ParseSuccess(label.length + index, label)
        }
        3 -> {
            val input = arg1 as String; val index = arg2 as Int
            // Only the single character at index is examined.
            Parsers.requireRemaining(index, input, 1)
            val found = input[index]
            var match: ParseSuccess? = null
            // label acts as a set of allowed characters and the first equal one wins, so label
            // "+-" with input "a-b" at index 1 gives ParseSuccess(2, '-').
            for (candidate in label) {
                if (candidate == found) {
                    match = ParseSuccess(index + 1, candidate)
                    break
                }
            }
            // With no match, which is every case for an empty label, the ParseError at index names
            // the whole allowed set and the character actually found.
            match ?: throw ParseError(input, "expected one of `" + label + "` found " + found, index)
        }
        4 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            // Same skip check as kind 0; the text uses the medium body style and the primary
            // button content color, with the modifier built just below wrapped in a tag.
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else {
                val modifier = androidx.compose.foundation.layout.d_2.c(
                    Modifier.sentryTag("<anonymous>").then(Modifier), 1.0f,
                )
                val style = ThemeAccessorsKt.typography(composer).scale.body.medium
                val color = ThemeAccessorsKt.colors(composer).button.content.primary
                ComponentsKt.styledText(
                    label, style, color,
                    Modifier.sentryTag("<anonymous>").then(modifier),
                    null, 0, 0, 0, null, composer, 3072, 0, 2032,
                )
            }
            Unit
        }
        5 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            // Same skip check as kind 0; the label goes to the top app bar Title with a modifier
            // that carries the TransparentTitleBar tag.
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                LeoTopAppBarDefaults.Instance.Title(
                    label,
                    Helpers.fillTagged("TransparentTitleBar", Modifier, 1.0f, Modifier.sentryTag("TransparentTitleBar")),
                    composer, 48, 0,
                )
            Unit
        }
        6 -> {
            // The value read here is discarded; the restart-form call to Label gets a plain
            // Modifier.
            GenerationDimens.spacing
            (arg1 as Composer).let { GenerationComposablesKt.Label(label, Modifier, it, updateChangedFlags(49)) }
            Unit
        }
        7 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            // Same styled-text shape as kind 0 but with medium body type, primary text color and
            // the Reuse tag.
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.styledText(
                    label,
                    ThemeAccessorsKt.typography(composer).scale.body.medium,
                    ThemeAccessorsKt.colors(composer).text.primary,
                    Modifier.sentryTag("Reuse"),
                    null, 0, 0, 0, null, composer, 0, 0, 2040,
                )
            Unit
        }
        8 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            // Title-scale medium text in the primary text color, tagged EditTopAppBar.
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.styledText(
                    label,
                    ThemeAccessorsKt.typography(composer).scale.title.medium,
                    ThemeAccessorsKt.colors(composer).text.primary,
                    Modifier.sentryTag("EditTopAppBar"),
                    null, 0, 0, 0, null, composer, 0, 0, 2040,
                )
            Unit
        }
        9 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else {
                val contentScale = va.q_2.b
                val sized = com.google.crypto.tink.shaded.protobuf.v0_2.s(
                    "UploadedVideo", Modifier, 1.0f, Modifier.sentryTag("UploadedVideo"),
                )
                // The background color is read from the current theme's elevated surface, so it
                // follows theme changes on recomposition.
                val background = androidx.compose.foundation.a_2.b(
                    sized, ThemeAccessorsKt.colors(composer).surface.elevated, fa.n0_2.a,
                )
                val modifier = Modifier.sentryTag("UploadedVideo").then(background)
                // label is passed as the first argument of RemoteImage, together with the tagged,
                // sized and backgrounded modifier and the content scale read above.
                AppComponentsKt.RemoteImage(
                    label, null, modifier, null, contentScale, null,
                    composer, 1572912, 1976,
                )
            }
            Unit
        }
        10 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                LeoAlertDialogDefaults.INSTANCE.Title(label, null, 0L, 3, composer, 0, 6)
            Unit
        }
        11 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                LeoAlertDialogDefaults.INSTANCE.Text(label, null, 0L, 0, composer, 0, 14)
            Unit
        }
        12 -> {
            val composer = arg1 as ComposerImpl
            val p2c = arg2 as Int
            if (!composer.shouldExecute(p2c and 3 != 2, p2c and 1)) composer.skipToGroupEnd()
            else
                android.support.v4.media.session.b_2.f(label, composer, 0)
            Unit
        }
        // Kinds 12 and 13 reach the same call, 12 behind the skip check with flags 0 and 13 in
        // restart form; kinds 19 and 20 pair the same way for tooltipBody.
        13 -> { (arg1 as Composer).let { android.support.v4.media.session.b_2.f(label, it, updateChangedFlags(1)) }; Unit }
        14 -> { (arg1 as Composer).let { ComponentsKt.ModelImage(label, it, updateChangedFlags(1)) }; Unit }
        15 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.styledText(
                    label,
                    ThemeAccessorsKt.typography(composer).scale.body.regular,
                    ThemeAccessorsKt.colors(composer).text.secondary,
                    Modifier.sentryTag("<anonymous>"),
                    null, 0, 0, 0, null, composer, 0, 0, 2040,
                )
            Unit
        }
        16 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            // Kinds 16 and 17 run identical bodies: caption-medium text with a fixed color rather
            // than a theme color, tagged LeoTextField.
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.styledText(
                    label,
                    ThemeAccessorsKt.typography(composer).scale.caption.medium,
                    fa.v_2.g,
                    Modifier.sentryTag("LeoTextField"),
                    null, 0, 0, 0, null, composer, 384, 0, 2040,
                )
            Unit
        }
        17 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.styledText(
                    label,
                    ThemeAccessorsKt.typography(composer).scale.caption.medium,
                    fa.v_2.g,
                    Modifier.sentryTag("LeoTextField"),
                    null, 0, 0, 0, null, composer, 384, 0, 2040,
                )
            Unit
        }
        18 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            // Like kind 16 but in the regular body style and tagged LeoBasicOutlinedTextField.
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.styledText(
                    label,
                    ThemeAccessorsKt.typography(composer).scale.body.regular,
                    fa.v_2.g,
                    Modifier.sentryTag("LeoBasicOutlinedTextField"),
                    null, 0, 0, 0, null, composer, 384, 0, 2040,
                )
            Unit
        }
        19 -> {
            val composer = arg1 as ComposerImpl
            val p2c = arg2 as Int
            if (!composer.shouldExecute(p2c and 3 != 2, p2c and 1)) composer.skipToGroupEnd()
            else
                ComponentsKt.tooltipBody(label, composer, 0)
            Unit
        }
        20 -> { (arg1 as Composer).let { ComponentsKt.tooltipBody(label, it, updateChangedFlags(1)) }; Unit }
        21 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                LeoAlertDialogDefaults.INSTANCE.Title(label, null, 0L, 0, composer, 0, 14)
            Unit
        }
        22 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                LeoAlertDialogDefaults.INSTANCE.Text(label, null, 0L, 0, composer, 0, 14)
            Unit
        }
        23 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                LeoAlertDialogDefaults.INSTANCE.Title(label, null, 0L, 0, composer, 0, 14)
            Unit
        }
        24 -> {
            val composer = arg1 as ComposerImpl
            val p3c = arg2 as Int
            if (!composer.shouldExecute(p3c and 3 != 2, p3c and 1)) composer.skipToGroupEnd()
            else
                LeoAlertDialogDefaults.INSTANCE.Text(label, null, 0L, 0, composer, 0, 14)
            Unit
        }
        else -> { (arg1 as Composer).let { LabelsKt.Caption(label, it, updateChangedFlags(1)) }; Unit }
    }
}
