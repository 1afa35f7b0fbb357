/*
 * Renders one of several fixed composable bodies around a single text value, choosing the body by
 * caseId each time the lambda is invoked with a receiver, a Composer and a changed-flags integer.
 * Most cases follow the same pattern: they cast the composer to ComposerImpl, ask shouldExecute
 * whether to emit content, and otherwise call skipToGroupEnd. The text and caseId are fixed at
 * construction, so one instance always draws the same kind of element. Several bodies tag their
 * modifier through Sentry's sentryTag so the element carries a readable name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import app.components.ButtonLabel
import app.components.ScopeComponents
import app.components.TextComponents
import app.ui5.SpacingSizeShapes as ShapeUtils
import app.theme.ThemeAccessors
import app.ui5.SpacingSize
import io.sentry.compose.SentryModifier.sentryTag
import app.billing4.f8_2
import app.billing4.l8_2
import app.billing4.p8_2
import app.billing4.r8_2
import v8.s_2
import androidx.compose.ui.Modifier

class ComponentRenderer(val text: String, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only the arguments a case uses are cast, and changedArg must be an Int and composerArg a
     * ComposerImpl, or the cast throws. The result is always Unit.
     */
    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val composerImpl = composer as ComposerImpl
                // Masking with 0x11 keeps bits 0 and 4 of changed. The first argument is false
                // only when the result is 16, meaning bit 4 is set and bit 0 is clear. Cases 0, 1
                // and 2 are identical.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ButtonLabel.INSTANCE.Content(text, null, null, composer, 0, 6)
                } else {
                    // When shouldExecute declines, the group is skipped as a whole rather than
                    // left partly emitted.
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ButtonLabel.INSTANCE.Content(text, null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ButtonLabel.INSTANCE.Content(text, null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Typography and colour are read from the theme through the current composer,
                    // so they follow whatever theme is in scope at this point.
                    val textStyle = ThemeAccessors.typography(composer).body.medium.regular
                    val color = ThemeAccessors.colors(composer).content.primary
                    val modifier = Modifier.sentryTag("TopUpRadioItem")
                    TextComponents.StyledText(text, textStyle, color, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            4 -> {
                val scope = receiverArg as s_2
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Record whether the scope changed when the caller did not supply it.
                if ((changed and 6) == 0) {
                    // With changed = 16 and f(scope) false, changed becomes 18. The check below
                    // then yields false, so the body may be skipped. If f returns true, changed
                    // becomes 20 and the body runs.
                    changed = changed or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                // The mask 0x13 adds bit 1 to the usual bits 0 and 4, so the scope's change bits
                // take part in the skip decision.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.sentryTag("<anonymous>")
                    // Bits 1 to 3 of changed, the ones describing the scope argument, are passed
                    // on to ScopedLabel.
                    ScopeComponents.ScopedLabel(scope, text, modifier, composer, changed and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Cases 5 and 6 are identical and differ from cases 0 to 2 only in passing
                    // 3072 instead of 0 as the first flags argument.
                    ButtonLabel.INSTANCE.Content(text, null, null, composer, 3072, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ButtonLabel.INSTANCE.Content(text, null, null, composer, 3072, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // This case has no shouldExecute or skipToGroupEnd check and always makes the call.
            7 -> {
                val tooltipScope = receiverArg as r8_2
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val modifier = Modifier.sentryTag("DisabledTooltipWrapper")
                val tooltipSpec = l8_2.b
                val shape = ShapeUtils.cornerShape(SpacingSize.Small, "radius")
                // The inverse background colour and a small corner shape are passed in. The text
                // goes in through a TextContent wrapper, and the scope bits of changed are
                // combined with a fixed flag constant.
                p8_2.a(
                    tooltipScope, modifier, tooltipSpec, 0.0f, shape, 0L, ThemeAccessors.colors(composer).background.inverse, 0.0f, 2,
                    oa.k_2.d(-665340881, TextContent(text, 15), composer), composer, (changed and 0xe) or 0x36000000, 85
                )
            }

            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Apart from the text, modifier and composer, every argument to f8_2.b is
                    // zero, false or null.
                    val modifier = Modifier.sentryTag("LeoSnackbar")
                    f8_2.b(text, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
