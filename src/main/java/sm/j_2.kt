/*
 * The minified name under which lowered screens load an image with coil's singleton image loader,
 * with the composer passed by hand: e(model, ...) is rememberAsyncImagePainter.
 */
@file:Suppress("UNCHECKED_CAST")

package sm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter

/** Coil's painter look-ups under their minified name. */
object j_2 {
    /**
     * A painter that loads [model] (a URL or an image request) and draws it once loaded
     * (rememberAsyncImagePainter); the transform, state callback, content scale and filter
     * quality ([transform], marked in [defaults]) stay at coil's defaults.
     */
    @JvmStatic
    fun e(model: Any?, transform: Any?, composer: Composer, changed: Int, defaults: Int): AsyncImagePainter {
        val painter: @Composable () -> AsyncImagePainter = { rememberAsyncImagePainter(model) }
        return (painter as (Composer, Int) -> AsyncImagePainter).invoke(composer, 0)
    }
}
