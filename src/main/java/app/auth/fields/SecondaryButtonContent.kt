/*
 * Composable lambda body that shows a text label with an icon for a secondary button, resolving
 * textResId to a string through the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.auth.fields

import app.ui.components.MessageComponents
import app.ui.res.StringResources
import app.ui.theme.IconTint
import ea.*
import androidx.compose.runtime.Composer

class SecondaryButtonContent(val textResId: Int, val iconResId: Int) : (v8.e2_2, Composer, Int) -> Unit {

    override fun invoke(scope: v8.e2_2, composer: Composer, changed: Int) {
        // The changed flags decide whether the body must run. When shouldExecute reports no work,
        // skipToGroupEnd keeps what was composed before.
        val shouldCompose = (changed and 0x11) != 16
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
            MessageComponents.textWithIcons(
                StringResources.resolve(composer, textResId),
                iconResId,
                null,
                null,
                IconTint.Default,
                composer,
                196608,
                28
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
