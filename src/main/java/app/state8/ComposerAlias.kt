/*
 * Gives the composer name that Kotlin callers import from this package the real Compose type.
 */
package app.state8

/** The Compose runtime composer that composable functions receive. */
typealias Composer = androidx.compose.runtime.Composer
