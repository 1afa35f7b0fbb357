/*
 * Gives the modifier name that Kotlin callers import from this package the real Compose type.
 */
package app.core.rules

/** A Compose UI modifier, under the minified name the top-app-bar and label content import. */
typealias r_2 = androidx.compose.ui.Modifier
