/*
 * The modifier that lays a blur source and an overlay into one element, as the image step's
 * preview draws its image for the glass button over it.
 */
package app.session2

import androidx.compose.ui.Modifier

/** This modifier followed by [source] (the blur source) and [overlay]. */
fun Modifier.blurredBackground(source: Modifier, overlay: Modifier): Modifier = then(source).then(overlay)
