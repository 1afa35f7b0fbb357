/*
 * Reading a type-safe route back from a back-stack entry, under the name callers import from this
 * package (Navigation's toRoute).
 */
package app.support

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute as navigationToRoute

/** The route object of type [T] that this back-stack entry was opened with, rebuilt from its arguments. */
inline fun <reified T : Any> NavBackStackEntry.toRoute(): T = navigationToRoute<T>()
