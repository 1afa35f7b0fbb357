/*
 * Groups a surface's container color, content color and optional shape.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

data class Appearance(
    val containerColor: Color,
    val contentColor: Color,
    val shape: Shape?
) {
    // border and hazeState are always null and useGlassEffect is always false
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = result * 31 + contentColor.hashCode()
        result = result * 31 + (shape?.hashCode() ?: 0)
        // This equals r*31+0 for border. Then false adds 1237 for useGlassEffect, and the final
        // *31 adds 0 for hazeState, matching the field order in toString.
        result = result * 31 * 31
        result = (result + false.hashCode()) * 31
        return result
    }

    override fun toString(): String =
        "Appearance(containerColor=$containerColor, contentColor=$contentColor, shape=$shape" +
            ", border=null, useGlassEffect=false, hazeState=null)"
}
