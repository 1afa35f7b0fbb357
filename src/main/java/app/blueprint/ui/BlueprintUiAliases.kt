/*
 * The name under which the blueprint step view models of this package reach the blueprint flow's
 * validation channel.
 */
package app.blueprint.ui

/** The blueprint flow's validation channel, [app.blueprint.steps.BlueprintValidationFlow]. */
typealias BlueprintValidationFlow = app.blueprint.steps.BlueprintValidationFlow
