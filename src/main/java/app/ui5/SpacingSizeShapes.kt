/*
 * Rounded-corner shapes built from a spacing step, under the names by which the lowered callers
 * ask for them (the step, then the parameter name the compiled null check reported).
 */
package app.ui5

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.designsystem.state.Spacing

/** Shapes whose four corners are rounded by a spacing step's size. */
object SpacingSizeShapes {

    /** A shape with all four corners rounded by [size]'s dp; [name] names the argument. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun cornerShape(size: SpacingSize, name: String): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** The same shape as [cornerShape]. */
    @JvmStatic
    fun shapeFor(size: SpacingSize, name: String): RoundedCornerShape = cornerShape(size, name)

    /** The same shape as [cornerShape]. */
    @JvmStatic
    fun roundedShape(size: SpacingSize, name: String): RoundedCornerShape = cornerShape(size, name)

    /** The same shape as [cornerShape]. */
    @JvmStatic
    fun fromRadius(size: SpacingSize, name: String): RoundedCornerShape = cornerShape(size, name)

    /** The shape rounded by the design system's [spacing] step (app.util3.resolveSourceDescriptor). */
    @JvmStatic
    fun shapeFor(spacing: Spacing, name: String): RoundedCornerShape = app.util3.resolveSourceDescriptor(spacing, name)
}

/** A shape with all four corners rounded by [radius]'s dp. */
fun roundedShape(radius: SpacingSize): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** Clips the content to a shape with all four corners rounded by [radius]'s dp. */
fun Modifier.roundedCorners(radius: SpacingSize): Modifier = clip(RoundedCornerShape(radius.dp))
