/*
 * The minified name under which lowered callers reach Composer.Companion: `n9.m_2.a` is the marker
 * that the slot table holds for a value not remembered yet.
 */
package n9

/** Composer.Companion under its minified name. */
object m_2 {

    /** The empty-slot marker ([androidx.compose.runtime.Composer.Empty]). */
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
