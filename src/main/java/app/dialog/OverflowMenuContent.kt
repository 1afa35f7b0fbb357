/*
 * Renders one overflow menu entry whose text, icon and click mode depend on kind: kind 0 gives the
 * reset-defaults entry with the repeat icon, and any other kind gives the about entry with the
 * help icon. Text color comes from the theme's primary text color. The click callback that chains
 * the two actions is remembered in the composer and passed to MenuItem. When the composer declines
 * to run, the group is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dialog

import ai.leonardo.leonardo.R
import app.theme.ThemeAccessorsKt
import app.ui.components.AppComponentsKt
import io.sentry.compose.SentryModifier.sentryTag
import ea.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class OverflowMenuContent(
    @JvmField val onFirstAction: () -> Unit,
    @JvmField val onSecondAction: () -> Unit,
    @JvmField val kind: Int
) : Function3<l8.t_2, Composer, Int, Unit> {

    override fun invoke(receiver: l8.t_2, composer: Composer, flags: Int) {
        val composerImpl = composer as n9.s_2
        // shouldExecute gets false only when flags masked with 0x11 equal 16, as for flags 0x10.
        if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val label = if (kind == 0) {
                w.v_2.P(composerImpl, R.string.generate_top_bar_menu_option_reset_defaults)
            } else {
                w.v_2.P(composerImpl, R.string.generate_top_bar_menu_option_about)
            }
            val color = ThemeAccessorsKt.colors(composerImpl).text.primary
            val onFirstAction = this.onFirstAction
            val onSecondAction = this.onSecondAction
            val changed = composerImpl.f(onFirstAction) or composerImpl.f(onSecondAction)
            // Click callback is remembered until one of the actions changes
            var callback = composerImpl.rememberedValue()
            // A new ChainedAction is built only when an action differs or the value read back is
            // Composer.Empty. Otherwise the earlier instance is reused.
            if (changed || callback === Composer.Empty) {
                // The mode argument inverts kind's choice: kind 0 builds ChainedAction with 1, and
                // every other kind builds it with 0.
                callback = ChainedAction(onFirstAction, onSecondAction, if (kind == 0) 1 else 0)
                composerImpl.updateRememberedValue(callback)
            }
            val icon = if (kind == 0) R.drawable.ic_repeat_02 else R.drawable.ic_help_circle
            // All three modifier arguments carry the same OverFlowMenu tag; the label, callback,
            // icon and color computed above fill their own slots.
            AppComponentsKt.MenuItem(
                label,
                null,
                callback as () -> Unit,
                Modifier.sentryTag("OverFlowMenu"),
                0L,
                0L,
                icon,
                0f,
                color,
                Modifier.sentryTag("OverFlowMenu"),
                null,
                0L,
                Modifier.sentryTag("OverFlowMenu"),
                false,
                null,
                null,
                composerImpl,
                0,
                65210
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
