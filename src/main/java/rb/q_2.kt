/*
 * The minified name under which lowered screens reach Compose's ContentScale constants: b is Crop
 * (the blueprint overview's backdrop image, which the screen's other versions crop).
 */
package rb

import androidx.compose.ui.layout.ContentScale

/** ContentScale's constants under their minified name. */
object q_2 {
    /** Scales the image to fill its bounds, cropping what overflows (ContentScale.Crop). */
    @JvmField
    val b: ContentScale = ContentScale.Crop
}
