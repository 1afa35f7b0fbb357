/*
 * The name the guidance screens give the generation-editor store's action base: removal and edit
 * actions are typed as StoreAction there, and its companion's aspectRatioOf is called through it.
 */
package app.store

/** The generation-editor store's action base ([AppUtils]) under the guidance screens' name. */
typealias StoreAction = AppUtils
