/*
 * The minified name under which lowered callers reach Composer.Companion: `x9.j_2.a` is the marker
 * that the slot table holds for a value not remembered yet.
 */
package x9

/** Composer.Companion under its minified name. */
object j_2 {

    /** The empty-slot marker ([androidx.compose.runtime.Composer.Empty]). */
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
