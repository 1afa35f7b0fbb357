@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Gives the Compose runtime names that callers import from this package (the composer, its
 * implementation, snapshot states and the empty-slot marker) their real Compose types.
 */
package app.dispatch

/** The composer implementation that decompiled composables cast their composer to. */
internal typealias ComposerImpl = androidx.compose.runtime.ComposerImpl

/** The Compose runtime composer ([androidx.compose.runtime.Composer]) under its shortened name. */
typealias m_2 = androidx.compose.runtime.Composer

/** [ComposerImpl] under its shortened name. */
internal typealias j0_2 = androidx.compose.runtime.ComposerImpl

/** The composer's companion, which holds the empty-slot marker. */
typealias l_2 = androidx.compose.runtime.Composer.Companion

/** A snapshot state ([androidx.compose.runtime.MutableState]) under its shortened name. */
typealias e1_2<T> = androidx.compose.runtime.MutableState<T>

/** The composer's empty-slot marker ([androidx.compose.runtime.Composer.Empty]) under the names callers read it by. */
object ComposerConstants {

    /** The empty-slot marker. */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
