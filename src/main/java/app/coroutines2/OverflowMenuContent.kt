/*
 * Draws one of two overflow menu entries as a composable lambda over ColumnScope: reset defaults
 * with a repeat icon for kind 0, or about with a help icon for any other kind. Each entry takes
 * its label from resources and its icon tint from the theme's primary icon colour. It remembers a
 * single OverflowMenuAction built from both onPrimary and onSecondary, which is rebuilt when the
 * check on either callback reports a change. The same changed-flags test as the dropdown selector
 * decides whether the body runs or is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutines2

import ai.leonardo.leonardo.R
import app.theme.ThemeAccessors
import app.ui.components.DropdownItem
import app.util.Strings
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** Entries of the generate top bar overflow menu; [kind] 0 is "reset defaults", any other value "about". */
class OverflowMenuContent(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val kind: Int,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, cmp: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = cmp as x9.g0_2
                // Worked example: changed = 16 masks to 16, so false is passed and the composer
                // may skip. changed = 1 masks to 1, so the body runs.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = Strings.stringResource(cmp, R.string.generate_top_bar_menu_option_reset_defaults)
                    val iconTint = ThemeAccessors.colors(cmp).icon.primary
                    val primary = onPrimary
                    val changedPrimary = composerImpl.f(primary)
                    val secondary = onSecondary
                    // `or` evaluates both operands, so composerImpl.f(secondary) runs even when
                    // changedPrimary is already true. The number of these calls per run therefore
                    // stays fixed.
                    val changedActions = changedPrimary or composerImpl.f(secondary)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedActions || clickAction === Composer.Empty) {
                        // Menu kind 0 builds OverflowMenuAction with 1, while the about entry
                        // builds it with 0, so the numbers are swapped relative to kind.
                        clickAction = OverflowMenuAction(primary, secondary, 1)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    // No description, trailing icon or text style is passed; only the leading icon
                    // gets a tint, taken from iconTint.
                    DropdownItem(
                        text, null, clickAction as () -> Unit, Modifier.sentryTag("OverFlowMenu"), 0L, 0L,
                        R.drawable.ic_repeat_02, 0.0f, iconTint, Modifier.sentryTag("OverFlowMenu"), null, 0L,
                        Modifier.sentryTag("OverFlowMenu"), false, null, null, cmp, 0, 65210
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = cmp as x9.g0_2
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = Strings.stringResource(cmp, R.string.generate_top_bar_menu_option_about)
                    val iconTint = ThemeAccessors.colors(cmp).icon.primary
                    val primary = onPrimary
                    val changedPrimary = composerImpl.f(primary)
                    val secondary = onSecondary
                    val changedActions = changedPrimary or composerImpl.f(secondary)
                    var clickAction: Any? = composerImpl.rememberedValue()
                    if (changedActions || clickAction === Composer.Empty) {
                        clickAction = OverflowMenuAction(primary, secondary, 0)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    DropdownItem(
                        text, null, clickAction as () -> Unit, Modifier.sentryTag("OverFlowMenu"), 0L, 0L,
                        R.drawable.ic_help_circle, 0.0f, iconTint, Modifier.sentryTag("OverFlowMenu"), null, 0L,
                        Modifier.sentryTag("OverFlowMenu"), false, null, null, cmp, 0, 65210
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
