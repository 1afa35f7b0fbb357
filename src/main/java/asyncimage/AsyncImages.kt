/*
 * Coil's AsyncImage as a plain composable that the lowered bodies reach through AsyncImageKt.
 */
package asyncimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Loads and draws [model] (a URL or an image request) with Coil, scaled by [contentScale]. */
@Composable
fun CoilAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
