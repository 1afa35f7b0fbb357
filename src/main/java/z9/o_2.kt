/*
 * The minified name under which lowered callers reach Modifier.Companion, the empty modifier that
 * starts a modifier chain (`z9.o_2.b`).
 */
package z9

import androidx.compose.ui.Modifier

/** Modifier.Companion under its minified name. */
object o_2 {

    /** The empty modifier (Modifier). */
    @JvmField
    val b: Modifier = Modifier
}
