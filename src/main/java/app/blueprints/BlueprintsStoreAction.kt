/*
 * Base type of the actions that BlueprintsReducer runs through its interceptors and reducer.
 */
package app.blueprints

/**
 * Subclassed by each store action (add or remove an image in a group and the others); the
 * interceptors tell them apart by class.
 */
abstract class BlueprintsStoreAction
