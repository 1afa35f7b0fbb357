/*
 * The app's logo as pages show it in their headers, in the forms the design system names, and the
 * width limit that keeps a page's content readable on wide windows.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The forms of the app's logo, each with its drawable. */
enum class LogoVariant(@DrawableRes val drawable: Int) {
    /** The logo's mark, as page headers show it above a title. */
    Mark(R.drawable.ic_logo),
}

/** The app's logo in the form [variant], 32 dp tall. */
@Composable
fun Logo(variant: LogoVariant, modifier: Modifier = Modifier) {
    Image(painterResource(variant.drawable), contentDescription = null, modifier = modifier.height(32.dp))
}

/** Limits this element to [maxWidth] dp wide (600 by default), so text lines stay readable on wide windows. */
fun Modifier.maxContentWidth(maxWidth: Int = 600): Modifier = widthIn(max = maxWidth.dp)
