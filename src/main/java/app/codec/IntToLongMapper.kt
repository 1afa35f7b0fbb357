/*
 * Turns false or an Int color into a Color value.
 */
package app.codec

import androidx.compose.ui.graphics.Color

object IntToLongMapper : Function1<Any?, Any?> {
    // Maps false to the default color and any Int to its color value.
    override fun invoke(p: Any?): Any? {
        if (p == false) {
            return Color.Unspecified
        }
        return Color(p as Int)
    }
}
