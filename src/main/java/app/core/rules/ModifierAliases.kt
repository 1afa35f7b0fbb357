/*
 * Gives the modifier names that Kotlin callers import from this package the real Compose type.
 */
package app.core.rules

/** A Compose UI modifier. */
typealias Modifier2 = androidx.compose.ui.Modifier

/** A Compose UI modifier, under the minified name the top-app-bar and label content import. */
typealias r_2 = androidx.compose.ui.Modifier

/** A node of a Compose modifier chain (Compose's Modifier.Node), under the name its callers import. */
typealias ContentHolder = androidx.compose.ui.Modifier.Node
