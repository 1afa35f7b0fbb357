/*
 * The minified name under which lowered Kotlin callers reach Compose UI graphics' Shape.
 */
package ab

import androidx.compose.ui.graphics.Shape

/** Shape under its minified name. */
typealias v0 = Shape
