/*
 * Draws one of two small badges as a composable lambda that takes a scope, a composer and a change
 * mask. Variant 0 shows an alert icon for the incompatible state, and any other variant shows a
 * diamond icon for the upgrade state. Both branches tint the icon with badgeStyle.contentColor.
 * When showDescription is true, they also add a text label in textStyle.labelStyle with the same
 * color. Nothing is kept between calls, so one instance always renders the same badge.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import ai.leonardo.leonardo.R
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class StatusBadgeContent(
    val badgeStyle: Appearance,
    val showDescription: Boolean,
    val textStyle: Size2,
    val variant: Int,
) : Function3<c9.n2_2, Composer, Int, Unit> {
    override fun invoke(scope: c9.n2_2, composer: Composer, changed: Int) {
        // Only 0 selects the incompatible badge; every other value, negatives included, falls to
        // the upgrade branch.
        when (variant) {
            0 -> {
                // The cast assumes every composer passed in is an ea.j0_2; any other type throws
                // ClassCastException.
                val composerImpl = composer as ea.j0_2
                // Skips recomposition when the inputs have not changed
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val iconModifier = c9.r2_2.l(androidx.compose.ui.Modifier, 14)
                    // The spoken description comes from an accessibility string, while the visible
                    // label uses a separate general string, so the two texts can differ.
                    val description = w.v_2.P(composer, R.string.accessibility_incompatible)
                    // The icon and the label both get the same badge name string on their
                    // modifiers, so both parts of one badge carry matching names.
                    LeonardoIcon(
                        R.drawable.ic_alert_02_filled,
                        badgeStyle.contentColor,
                        description,
                        Modifier.sentryTag("LeoIncompatibleBadge").then(iconModifier),
                        composer,
                        3072,
                        0,
                    )
                    if (showDescription) {
                        // Each side of the showDescription check calls X with its own fixed number
                        // and then p(false), so the calls stay paired whichever way the flag goes.
                        composerImpl.startReplaceGroup(1895227028)
                        val labelModifier = c9.e_2.B(androidx.compose.ui.Modifier, 2, 0.0f, 2)
                        LeonardoText(
                            w.v_2.P(composer, R.string.general_incompatible),
                            textStyle.labelStyle,
                            badgeStyle.contentColor,
                            Modifier.sentryTag("LeoIncompatibleBadge").then(labelModifier),
                            null,
                            0,
                            0,
                            0,
                            null,
                            composer,
                            3072,
                            0,
                            2032,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1895473354)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // When the check fails, R is called instead, and neither icon nor label is
                    // emitted in this call.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // This branch mirrors the incompatible one, with the upgrade strings, the diamond
                // icon and different fixed numbers passed to X.
                val composerImpl = composer as ea.j0_2
                // Skips recomposition when the inputs have not changed
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val iconModifier = c9.r2_2.l(androidx.compose.ui.Modifier, 14)
                    val description = w.v_2.P(composer, R.string.accessibility_upgrade)
                    LeonardoIcon(
                        R.drawable.ic_diamond_02,
                        badgeStyle.contentColor,
                        description,
                        Modifier.sentryTag("LeoUpgradeBadge").then(iconModifier),
                        composer,
                        3072,
                        0,
                    )
                    if (showDescription) {
                        composerImpl.startReplaceGroup(-54726249)
                        val labelModifier = c9.e_2.B(androidx.compose.ui.Modifier, 2, 0.0f, 2)
                        LeonardoText(
                            w.v_2.P(composer, R.string.general_upgrade),
                            textStyle.labelStyle,
                            badgeStyle.contentColor,
                            Modifier.sentryTag("LeoUpgradeBadge").then(labelModifier),
                            null,
                            0,
                            0,
                            0,
                            null,
                            composer,
                            3072,
                            0,
                            2032,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-54484728)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
