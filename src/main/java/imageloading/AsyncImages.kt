/*
 * Images loaded from a URL as lowered screens call them, with the composer passed by hand.
 */
package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Suppress("UNCHECKED_CAST")
object AsyncImages {

    /**
     * Loads and shows the image at [url] in [modifier], cropped to fill it; once it has loaded,
     * [onLoaded] hears its width-to-height ratio. [contentDescription] is read by accessibility
     * services, null for a decorative image.
     */
    @JvmStatic
    fun LoadingImage(
        url: String?,
        modifier: Modifier,
        onLoaded: (Any?) -> Unit,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val image: @Composable () -> Unit = {
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = ContentScale.Crop,
                onSuccess = { success ->
                    val size = success.painter.intrinsicSize
                    if (size.width > 0f && size.height > 0f) onLoaded(size.width / size.height)
                },
            )
        }
        (image as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
