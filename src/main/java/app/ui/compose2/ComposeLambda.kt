/*
 * Implements one two-argument function object that holds a text string and picks its behaviour
 * from messageType, which is fixed at construction, so an instance always runs the same branch.
 * Most branches are composable bodies. They take a Composer and a changed-flags Int, ask
 * ComposerImpl whether to emit a themed text, title, image or row for text, and otherwise skip the
 * group. Five branches are restart calls that pass refreshChangedFlags(1) in place of the caller's
 * flags. Two branches are parser steps that match text against an input String at an offset and
 * return a ParseResult. One branch rewrites a DecodeError message to name text as the property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import android.support.v4.media.session.b_2
import components.PromptRow
import components.SessionInfoText
import components.Text
import components.TopBarDefaults
import decoding.DecodeError
import dialog.DialogTextDefaults
import drawing.withBackground
import functions.TwoArgFunction
import graphics.BasicShapes
import graphics.ColorValues
import images.RemoteImage
import io.sentry.compose.SentryModifier.sentryTag
import layout.fillHeight
import layout.fillSize
import layout.fillWidth
import modifier.ModifierCompanion
import parsing.ParseError
import parsing.ParseResult
import parsing.requireRemaining
import rotating.CheckedRotatingText
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.refreshChangedFlags
import scaling.ScaleModes
import sections.SectionTitle
import app.theme.ThemeAccessors
import app.lazy.UnitValue
import androidx.compose.ui.Modifier

/**
 * Shared two-argument lambda; [messageType] picks which composable content,
 * restart call or parser step runs for [text].
 */
class ComposeLambda(
    @JvmField val text: String,
    @JvmField val messageType: Int,
) : TwoArgFunction {

    constructor(text: String, id: Int, messageType: Int) : this(text, messageType)

    /**
     * What p1 and p2 hold depends on messageType. Composable cases take a Composer and an Int of
     * changed flags. Cases 5 and 6 take the input String and an Int offset. Case 9 reads only p2,
     * and the restart cases read only p1. A value of the wrong type fails with ClassCastException
     * at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // messageType values 0 to 24 each have their own branch. Any other value, negative ones
        // included, falls to the else branch, which emits the same content text as case 1.
        return when (messageType) {
            0 -> {
                // The composer must be a ComposerImpl, since the skip check and the skip call
                // both go through that type.
                val composer = p1 as Composer
                // Only the low two bits of changed reach the skip check. For changed = 3 it gets
                // (1, true). For changed = 2 it gets (0, false), and changed = 6 also gives (0,
                // false), since 6 and 3 is 2.
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // Runs the content only when the changed flags require it, otherwise skips the group
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Cases 0 and 2 make the identical titleText call, as do cases 1 and 3 with
                    // contentText, so editing one of a pair leaves its twin as it was.
                    DialogTextDefaults.titleText(text, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipRemaining()
                }
                // Composable branches return UnitValue whether the content ran or was skipped, so
                // callers get the same result on both paths.
                UnitValue
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    DialogTextDefaults.contentText(text, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    DialogTextDefaults.titleText(text, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    DialogTextDefaults.contentText(text, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            4 -> {
                // Restart branches read only p1 and never cast p2, so the caller's Int is ignored
                // and p2 may even be null.
                val composer = p1 as Composer
                // Restart call: re-runs the composable with forced changed flags
                SectionTitle(text, composer, refreshChangedFlags(1))
                UnitValue
            }

            5 -> {
                // In this parser step p1 is the whole input and p2 the position where text must
                // begin. The input is sliced only to build the error message.
                val input = p1 as String
                val offset = p2 as Int
                // Checked with text.length as the needed count before any character of input is
                // read by the loop below.
                requireRemaining(offset, input, text.length)
                val length = text.length
                var i = 0
                // Compares one character at a time and stops at the first mismatch. With empty
                // text the loop never runs and the result is ParseResult(offset, "").
                while (i < length) {
                    val expected = text[i]
                    if (input[offset + i] == expected) {
                        i++
                        continue
                    }
                    // The found part is the slice of input as long as text, so the message shows
                    // two equal-length strings side by side. For example, text "ab" against "ax"
                    // reports expected `ab` found `ax`.
                    val found = input.substring(offset, text.length + offset)
                    throw ParseError(input, "expected `$text` found `$found`", offset)
                }
                // Example: text "ab", input "xxab", offset 2 matches input[2] and input[3] and
                // returns ParseResult(4, "ab"), whose offset is just past the match.
                ParseResult(text.length + offset, text)
            }

            6 -> {
                val input = p1 as String
                val offset = p2 as Int
                // Only one character is consumed here, so one remaining character is the
                // requirement.
                requireRemaining(offset, input, 1)
                val current = input[offset]
                val length = text.length
                var i = 0
                var result: ParseResult? = null
                // Here text acts as a set of allowed characters, and the first equal one wins. The
                // result holds that Char, not a String. Example: text "+-", input "a-b", offset 1
                // gives ParseResult(2, '-').
                while (i < length) {
                    val candidate = text[i]
                    if (candidate == current) {
                        result = ParseResult(offset + 1, candidate)
                        break
                    }
                    i++
                }
                // A null result means no character of text matched, which always happens when text
                // is empty.
                if (result == null) {
                    throw ParseError(input, "expected one of `$text` found $current", offset)
                }
                result
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Style and color are read from the theme through the composer each time this
                    // branch composes, not captured when the instance is created.
                    val style = ThemeAccessors.typography(composer).styles.body.regular
                    val color = ThemeAccessors.colors(composer).text.secondary
                    val modifier = Modifier.sentryTag("PromptRow")
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            8 -> {
                val composer = p1 as Composer
                CheckedRotatingText(text, composer, refreshChangedFlags(1))
                UnitValue
            }

            9 -> {
                val error = p2 as DecodeError
                // Returns a new error instead of changing the given one, and p1 is not read. For
                // example, text "age" and message "not a number" give "property age: not a
                // number".
                error.copy(message = "property $text: ${error.message}")
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // The Sentry tag comes first and the full-width fill is combined after it into
                    // one modifier chain.
                    val modifier = Modifier.sentryTag("TransparentTitleBar").combine(ModifierCompanion.fillWidth(1.0F))
                    TopBarDefaults.Title(text, modifier, composer, 48, 0)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val fill = ModifierCompanion.fillHeight(1.0F)
                    val style = ThemeAccessors.typography(composer).styles.body.emphasized
                    val color = ThemeAccessors.colors(composer).inverse.text.primary
                    // Unlike case 10 this fills height, not width, and the text uses the inverse
                    // primary color.
                    val modifier = Modifier.sentryTag("<anonymous>").combine(fill)
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 3072, 0, 2032)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccessors.typography(composer).styles.body.emphasized
                    val color = ThemeAccessors.colors(composer).text.primary
                    val modifier = Modifier.sentryTag("Reuse")
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccessors.typography(composer).styles.title.emphasized
                    val color = ThemeAccessors.colors(composer).text.primary
                    val modifier = Modifier.sentryTag("EditTopAppBar")
                    // Differs from case 12 only in using the title style instead of the body style
                    // and in its tag.
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val scale = ScaleModes.crop
                    val fill = ModifierCompanion.fillSize(1.0F)
                    // The secondary background with a rectangle shape is set on the full-size
                    // fill, and that chain is then combined after the Sentry tag.
                    val background = fill.withBackground(
                        ThemeAccessors.colors(composer).background.secondary,
                        BasicShapes.rectangle
                    )
                    val modifier = Modifier.sentryTag("UploadedVideo").combine(background)
                    // The image is scaled with the crop mode chosen above, and text is passed as
                    // the first argument of RemoteImage.
                    RemoteImage(text, null, modifier, null, scale, null, composer, 1572912, 1976)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Case 15 guards this call with the skip check and passes 0 as flags, while
                    // case 16 makes the same call as a restart with refreshChangedFlags(1).
                    b_2.b(text, composer, 0)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            16 -> {
                val composer = p1 as Composer
                b_2.b(text, composer, refreshChangedFlags(1))
                UnitValue
            }

            17 -> {
                val composer = p1 as Composer
                SessionInfoText(text, composer, refreshChangedFlags(1))
                UnitValue
            }

            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccessors.typography(composer).styles.body.regular
                    val color = ThemeAccessors.colors(composer).text.secondary
                    val modifier = Modifier.sentryTag("<anonymous>")
                    // Same style and color as case 7; only the Sentry tag differs.
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccessors.typography(composer).styles.label.emphasized
                    val color = ColorValues.unspecified
                    val modifier = Modifier.sentryTag("LeoTextField")
                    // Cases 19 and 20 emit identical labels. Case 21 differs only in the regular
                    // body style and its own tag.
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 384, 0, 2040)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccessors.typography(composer).styles.label.emphasized
                    val color = ColorValues.unspecified
                    val modifier = Modifier.sentryTag("LeoTextField")
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 384, 0, 2040)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccessors.typography(composer).styles.body.regular
                    val color = ColorValues.unspecified
                    val modifier = Modifier.sentryTag("LeoBasicOutlinedTextField")
                    Text(text, style, color, modifier, null, 0, 0, 0, null, composer, 384, 0, 2040)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Cases 22 and 23 both emit PromptRow for text: case 22 as guarded content
                    // with flags 0, case 23 as a restart call.
                    PromptRow(text, composer, 0)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            23 -> {
                val composer = p1 as Composer
                PromptRow(text, composer, refreshChangedFlags(1))
                UnitValue
            }

            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Unlike the title in cases 0 and 2, this call passes 3 and 6 where those pass
                    // 0 and 14.
                    DialogTextDefaults.titleText(text, null, 0L, 3, composer, 0, 6)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }

            else -> {
                // Fallback for every messageType outside 0 to 24. It casts p1 and p2 like the
                // composable branches, so a caller passing a String input here fails with
                // ClassCastException.
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    DialogTextDefaults.contentText(text, null, 0L, 0, composer, 0, 14)
                } else {
                    composerImpl.skipRemaining()
                }
                UnitValue
            }
        }
    }
}
