/*
 * The names under which the blueprint generations screen's events name their common type; all
 * are the screen's action type, [BlueprintAction].
 */
package actions

/** The blueprint generations screen's action type. */
typealias ActionSerializer = BlueprintAction

/** The blueprint generations screen's action type. */
typealias NavigationEvent = BlueprintAction
