@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Gives the Compose runtime's internal composer implementation a name that Kotlin callers can
 * import from this package.
 */
package app.dispatch

/** The composer implementation that decompiled composables cast their composer to. */
internal typealias ComposerImpl = androidx.compose.runtime.ComposerImpl
