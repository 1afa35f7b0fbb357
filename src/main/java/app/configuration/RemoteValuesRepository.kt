/*
 * The remote values repository under the package its use cases and trackers import: the same
 * repository the dependency graph binds and casts to (app.generation7.RemoteValuesRepository).
 */
package app.configuration

/** The graph's remote values repository; see [app.generation7.RemoteValuesRepository]. */
typealias RemoteValuesRepository = app.generation7.RemoteValuesRepository
