/*
 * The name under which the blueprint overview and the DI graph reach the blueprint store's reducer
 * (moved out of BlueprintHolderAliases, whose other names do not wait on the reducer).
 */
package app.blueprint2

/** The blueprint store's reducer, [app.blueprints.BlueprintsReducer]. */
typealias BlueprintsStoreHolder = app.blueprints.BlueprintsReducer
