/*
 * The name under which the blueprint step view models reach the blueprint store's reducer.
 */
package app.blueprint3

/** The blueprint store's reducer, [app.blueprints.BlueprintsReducer]. */
typealias BlueprintsStoreReducer = app.blueprints.BlueprintsReducer
