/*
 * The minified name under which lowered callers reach Modifier.Companion, the empty modifier that
 * starts a modifier chain (`ua.n_2.b`).
 */
package ua

import androidx.compose.ui.Modifier

/** Modifier.Companion under its minified name. */
object n_2 {

    /** The empty modifier (Modifier). */
    @JvmField
    val b: Modifier = Modifier
}
