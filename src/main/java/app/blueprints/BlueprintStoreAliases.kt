/*
 * Names under which the blueprint store of this package refers to its step type and to the
 * blueprint input and output models.
 */
package app.blueprints

/** One step of a blueprint run in the store, [UiOptionState] (a video option, say). */
typealias UIStep = UiOptionState

/** A blueprint input as the blueprint's UI metadata lists it, [ai.leonardo.blueprints.InputItem]. */
typealias UIInput = ai.leonardo.blueprints.InputItem

/** A blueprint output as the blueprint's UI metadata lists it, [ai.leonardo.blueprints.OutputItem]. */
typealias UIOutput = ai.leonardo.blueprints.OutputItem

/** An action of the blueprint store, [BlueprintsStoreAction]. */
typealias BlueprintsAction = BlueprintsStoreAction
