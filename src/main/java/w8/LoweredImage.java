/*
 * Compose foundation's Image composable called with the composer passed by hand, for lowered
 * Kotlin screens. Java, because Kotlin code outside a composable may not call a composable.
 */
package w8;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Calls Compose foundation's Image with an explicit composer. */
public final class LoweredImage {

    private LoweredImage() {
    }

    /** Draws [painter] as Image does; [defaults] marks the parameters left at their defaults. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
