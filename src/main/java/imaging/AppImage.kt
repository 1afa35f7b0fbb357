/*
 * The design system's drawable image: AppImage draws a drawable resource either in its own colours
 * or tinted, as its ImageTint says.
 */
package imaging

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** How [AppImage] colours its drawable. */
sealed interface ImageTint {
    /** The drawable's own colours, untinted (a logo, say). */
    data object Original : ImageTint
}

/**
 * Draws the drawable [iconRes] as [tint] says; [contentDescription] is read by accessibility
 * services, null for a decorative image.
 */
@Composable
fun AppImage(
    @DrawableRes iconRes: Int,
    tint: ImageTint,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    when (tint) {
        ImageTint.Original -> Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = modifier,
        )
    }
}
