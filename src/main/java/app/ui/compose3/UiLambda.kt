/*
 * Packs many small two-argument functions into one class. The integer fixed at construction
 * chooses the body on every call. Most branches are composable content: they read p1 as the
 * Composer and p2 as change flags, then either emit text, icons, a dialog title, a loading preset
 * or nothing, or skip to the end of their group. The rest are plain helpers: the larger of two
 * ints, number or int comparisons, and a value built from a ResolutionState. Three branches call
 * composables that take their own flags, passing changedFlags(1) and ignoring p2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose3

import ai.leonardo.leonardo.R
import app.auth.WelcomeHeader
import app.flow3.CustomResolution2
import kotlin.jvm.functions.Function2
import app.graphics.IconTint
import app.guidance.guidanceArrow
import app.layout.PaddingModifier
import app.lists.TraceUtils
import app.more.HorizontalDivider
import app.resolution.ResolutionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.state8.changedFlags
import app.styling.ModifierStyles
import app.text.Logger2
import app.theme.ThemeAccessors
import app.ui.components.MessageComponents
import app.ui.components.icon
import app.ui.components.renderText
import app.ui3.AppAlertDialogDefaults
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

// Shared lambda class; [selector] picks which composable or comparison runs.
class UiLambda(val selector: Int) : Function2<Any, Any, Any> {

    /**
     * The extra argument is discarded and only selector is kept. invoke depends on nothing else,
     * so two instances with the same selector behave alike.
     */
    constructor(extra: Int, selector: Int) : this(selector)

    /**
     * The result is Unit for composable branches and an Int or Boolean for helper branches, which
     * the caller must cast. Every selector not listed, including negatives and anything above 28,
     * draws a HorizontalDivider.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (selector) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked example: flags 2 give (changed and 3) == 2, so the body may be skipped.
                // Flags 0, 1 or 3 never equal 2, so the body is asked to run.
                val composer2 = composer as ComposerImpl
                // Skips the content when nothing changed
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    emptyView(composer, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MessageComponents.loadingPreset.render(
                        Logger2.stringResource(composer, R.string.general_more),
                        R.drawable.ic_custom_aspect_ratio,
                        composer,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // p1 is ignored here. Both the selection's current value and the orientation are
                // read from the state. The orientation value is cast to CustomResolution2, so a
                // null or any other type throws. The Boolean passed on is true only for Vertical.
                val state = p2 as ResolutionState
                TraceUtils.create(
                    state.selection.current(),
                    (state.orientation.value as CustomResolution2) == CustomResolution2.Vertical,
                )
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppAlertDialogDefaults.defaults.titleText(
                        Logger2.stringResource(composer, R.string.permission_rationale_title), null,
                        0L,
                        0,
                        composer,
                        0,
                        14,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Returns the larger Int, or the shared value when both are equal. Selector 11 has the
            // same body.
            4 ->
                Math.max(p1 as Int, p2 as Int)
            // Selectors 5 and 6 share this body. Unlike selector 7, the operands reach
            // compareNumbers as p2 then p1, so the test is the reverse of p1 compared with p2.
            5, 6 ->
                Logger2.compareNumbers(p2 as Number, p1 as Number) <= 0
            7 ->
                (p1 as Int) <= (p2 as Int)
            // This mirrors selectors 5 and 6, using >= on the same reversed operand order; 8 and 9
            // share it.
            8, 9 ->
                Logger2.compareNumbers(p2 as Number, p1 as Number) >= 0
            // Plain Int form: p1 = 10 and p2 = 4 returns true, and equal values also return true.
            10 ->
                (p1 as Int) >= (p2 as Int)
            11 ->
                Math.max(p1 as Int, p2 as Int)
            12 -> {
                // The incoming flags are never used here, because the call always receives
                // changedFlags(1).
                WelcomeHeader(p1 as Composer, changedFlags(1))
                Unit
            }
            // Both return Unit without reading either argument.
            13, 14 ->
                Unit
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The string, text style and colour are all resolved through the composer. The
                    // style is the large headline style from the contrast theme, and the colour is
                    // the mode's primary content colour.
                    renderText(
                        Logger2.stringResource(
                            composer,
                            R.string.generation_picker_title,
                        ),
                        ThemeAccessors.getContrast(composer).headline.large.style,
                        ThemeAccessors.getMode(
                            composer,
                        ).content.primary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2040,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same call shape as selector 15, but with the medium label style.
                    renderText(
                        Logger2.stringResource(composer, R.string.guidance_type_title),
                        ThemeAccessors.getContrast(composer).label.medium.style,
                        ThemeAccessors.getMode(
                            composer,
                        ).content.primary,
                        Modifier.sentryTag(
                            "<anonymous>",
                        ),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2040,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // Like selector 12, this ignores p2 and passes changedFlags(1).
                guidanceArrow(p1 as Composer, changedFlags(1))
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same call shape as selector 15, with the small label style.
                    renderText(
                        Logger2.stringResource(composer, R.string.bottom_nav_more_title),
                        ThemeAccessors.getContrast(composer).label.small.style,
                        ThemeAccessors.getMode(
                            composer,
                        ).content.primary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2040,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                // Selectors 19, 20 and 22 emit nothing. They still call skipToGroupEnd when
                // skipping, so the composer's group position advances the same way as in the other
                // branches.
                if (!composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (!composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon uses the standard tint at size 20 and is then styled with the theme
                    // flavor's base value. Selectors 23 to 28 use size 24 instead.
                    icon(
                        R.drawable.ic_diamond_02, IconTint.standard, null,
                        Modifier.sentryTag("<anonymous>")
                            .then(
                                ModifierStyles.styled(
                                    PaddingModifier.size(
                                        Modifier,
                                        20,
                                    ),
                                    ThemeAccessors.getFlavor(composer).base,
                                ),
                            ),
                        composer,
                        432,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (!composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Selectors 23 to 28 share one shape: a size-24 icon in the mode's primary
                    // content colour, differing only in the drawable. The exception is 25, which
                    // uses the strong danger colour.
                    icon(
                        R.drawable.ic_diamond_02, ThemeAccessors.getMode(composer).content.primary,
                        null, Modifier.sentryTag("<anonymous>").then(PaddingModifier.size(Modifier, 24)),
                        composer,
                        3456,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_user_sharing, ThemeAccessors.getMode(composer).content.primary,
                        null, Modifier.sentryTag("<anonymous>").then(PaddingModifier.size(Modifier, 24)),
                        composer,
                        3456,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the only icon branch tinted with the strong danger colour instead of
                    // the primary content colour.
                    icon(
                        R.drawable.ic_user_remove_04, ThemeAccessors.getMode(composer).content.danger.strong.color,
                        null,
                        Modifier.sentryTag("<anonymous>").then(PaddingModifier.size(Modifier, 24)),
                        composer,
                        3456,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_security_lock, ThemeAccessors.getMode(composer).content.primary,
                        null, Modifier.sentryTag("<anonymous>").then(PaddingModifier.size(Modifier, 24)),
                        composer,
                        3456,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_file_security, ThemeAccessors.getMode(composer).content.primary,
                        null, Modifier.sentryTag("<anonymous>").then(PaddingModifier.size(Modifier, 24)),
                        composer,
                        3456,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute((changed and 3) != 2, changed and 1)) {
                    icon(
                        R.drawable.ic_certificate_01, ThemeAccessors.getMode(composer).content.primary,
                        null,
                        Modifier.sentryTag("<anonymous>").then(
                            PaddingModifier.size(
                                Modifier,
                                24,
                            ),
                        ),
                        composer,
                        3456,
                        0,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // The fallback for every unmatched selector. Like 12 and 17, it ignores p2 and
                // passes changedFlags(1).
                HorizontalDivider(p1 as Composer, changedFlags(1))
                Unit
            }
        }
    }
}
