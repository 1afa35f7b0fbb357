/*
 * The minified name under which lowered screens name the type of a view model's creation extras.
 */
package re

/** A view model's creation extras (lifecycle's CreationExtras). */
typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
