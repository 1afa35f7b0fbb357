/*
 * Base type of the actions that BlueprintsStore reduces.
 */
package app.blueprint2

/**
 * Subclassed by each store action (set text, add or remove an image in a group).
 */
abstract class BlueprintsStoreAction
