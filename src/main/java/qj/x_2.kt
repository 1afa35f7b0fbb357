/*
 * The minified name under which lowered screens reach Compose's TextUnitKt: E(int) is the int's
 * sp value.
 */
package qj

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** TextUnitKt under its minified name. */
object x_2 {
    /** [value] in sp (getSp). */
    @JvmStatic
    fun E(value: Int): TextUnit = value.sp
}
