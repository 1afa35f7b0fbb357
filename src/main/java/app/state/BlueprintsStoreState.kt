/*
 * The blueprint flow's shared state under the name the blueprint step view models take it by: the
 * app's AppStateStore, which the dependency graph binds as its "blueprintsStoreState" singleton.
 */
package app.state

/** The blueprint flow's state singleton: [AppStateStore] under its callers' name. */
typealias BlueprintsStoreState = AppStateStore
