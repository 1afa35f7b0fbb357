@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Gives the Compose runtime names that callers import from this package (the composer, its
 * implementation, snapshot states and the empty-slot marker) their real Compose types.
 */
package app.state8

/** The composer implementation that decompiled composables cast their composer to. */
internal typealias ComposerImpl = androidx.compose.runtime.ComposerImpl

/** The Compose runtime composer ([androidx.compose.runtime.Composer]) under its shortened name. */
typealias k_2 = androidx.compose.runtime.Composer

/** [ComposerImpl] under its shortened name. */
internal typealias g0_2 = androidx.compose.runtime.ComposerImpl

/** A snapshot state ([androidx.compose.runtime.MutableState]) under its shortened name. */
typealias x0_2<T> = androidx.compose.runtime.MutableState<T>

/** The composer's empty-slot marker ([androidx.compose.runtime.Composer.Empty]) under the names callers read it by. */
object ComposerEmpty {

    /** The empty-slot marker. */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val sentinel: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val marker: Any = androidx.compose.runtime.Composer.Empty

    /** Same as [EMPTY]. */
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty
}
