/*
 * Coil's AsyncImage in the compiled form the lowered composable bodies call with a composer.
 */
package asyncimage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** Coil's AsyncImage under the owner name lowered bodies use. */
public final class AsyncImageKt {

    private AsyncImageKt() {
    }

    /**
     * Draws [model] loaded by Coil with [contentDescription], [modifier] and [contentScale]; the
     * placeholder and the state callback ([placeholder], [onState]) are left at Coil's defaults.
     * The caller's changed flags describe Coil's own parameter list, so they are not passed on.
     */
    public static void AsyncImage(
            Object model, String contentDescription, Modifier modifier, Object placeholder, ContentScale contentScale,
            Object onState, Composer composer, int changed, int defaults) {
        AsyncImagesKt.CoilAsyncImage(model, contentDescription, modifier, contentScale, composer, 0);
    }
}
