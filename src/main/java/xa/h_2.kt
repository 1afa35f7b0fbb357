/*
 * The minified name under which lowered screens reach Compose UI's drawing modifiers (R8 merged
 * ClipKt, AlphaKt, RotateKt, BlurKt and DrawModifierKt): a is alpha, b a blur of the given radius,
 * c clip, f drawWithContent and i rotate.
 */
package xa

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/** Compose UI's drawing modifiers under their minified name. */
object h_2 {
    /** [modifier] drawn at [alpha] opacity (alpha). */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** A blur of [radius] dp (blur). */
    @JvmStatic
    fun b(radius: Int): Modifier = Modifier.blur(radius.dp)

    /** [modifier] clipped to [shape] (clip). */
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [modifier] drawing its content through [draw] (drawWithContent). */
    @JvmStatic
    fun f(modifier: Modifier, draw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { draw(this) }

    /** [modifier] rotated by [degrees] (rotate). */
    @JvmStatic
    fun i(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** [modifier] casting a shadow of [elevation] dp in [shape] (shadow). */
    @JvmStatic
    fun j(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
}
