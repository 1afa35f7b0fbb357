/*
 * Gives the modifier names that Kotlin callers import from this package the real Compose type.
 */
package app.core.rules

/** A Compose UI modifier. */
typealias Modifier2 = androidx.compose.ui.Modifier
