/*
 * The view-model provider under the name its callers import from this package: it finds or creates
 * the view models a store holds.
 */
package app.runtime

/** Finds or creates the view models of one store (Lifecycle's ViewModelProvider). */
typealias ScopedViewModelProvider = androidx.lifecycle.ViewModelProvider
