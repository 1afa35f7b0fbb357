/*
 * Button content as a callable that takes a scope, a composer and a changed mask, and draws a
 * label with an icon in the secondary button style.
 */
package app.ui.password

import androidx.compose.runtime.Composer
import app.core.util.MiscUtils
import app.ui.components.WidgetLibrary
import app.ui.theme.ContentStyles
import ui.layout.ButtonScope

class SecondaryButtonContent(textResId: Int, iconResId: Int) :
    Function3<ButtonScope, Composer, Int, Unit> {
    val text: Int
    val icon: Int

    init {
        this.text = textResId
        this.icon = iconResId
    }

    override operator fun invoke(
        buttonScope: ButtonScope,
        composer: Composer,
        changed: Int
    ) {
        // Resolves the text resource through the composer before passing it, with the icon id, to
        // labelWithIcon.
        WidgetLibrary.defaultInstance.labelWithIcon(
            MiscUtils.getResourceString(
                composer, this.text
            ), this.icon,
            null,
            ContentStyles.secondaryButton,
            composer,
            196608,
            28
        )
    }
}
