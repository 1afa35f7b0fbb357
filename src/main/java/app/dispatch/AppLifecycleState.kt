/*
 * Gives the Compose recomposer's lifecycle state the name Kotlin callers import it by from this
 * package (they compare it with ShutDown and Idle).
 */
package app.dispatch

/** The recomposer's state, from ShutDown through Idle to PendingWork. */
typealias AppLifecycleState = androidx.compose.runtime.Recomposer.State
