/*
 * The glass surface of the app's floating pieces (the camera FAB, the bottom bar): a translucent
 * fill in the theme's glass colour. The lowered form picks between a glass modifier and a plain
 * one by the theme, as LeoModifiersKt.ifGlassEffectEnabled does.
 */
package ai.leonardo.core.presentation

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** This modifier with the theme's translucent glass colour as its background. */
@Composable
fun Modifier.glassSurface(): Modifier = this.background(AppTheme.semanticColors.surface.glass.default)

/**
 * The lowered form the bottom bar calls with its composer: [receiver] followed by [glass] in a
 * dark theme (where the glass effect shows) and by [plain] otherwise. [changed] carries the
 * caller's flags and picks nothing.
 */
fun glassSurface(receiver: Modifier, glass: Modifier, plain: Modifier, composer: Composer, changed: Int): Modifier {
    val pick: @Composable () -> Modifier = { receiver.then(if (AppTheme.isDarkTheme) glass else plain) }
    @Suppress("UNCHECKED_CAST")
    return (pick as Function2<Composer, Int, Modifier>).invoke(composer, changed)
}
