/*
 * Names under which the DI graph and the blueprint view models of other packages reach the
 * blueprint use-case holders of this feature.
 */
package app.blueprint2

/** The merged blueprint use cases, [BlueprintsRepositoryRef], built around the blueprints service with a kind. */
typealias BlueprintsRepositoryHolder = BlueprintsRepositoryRef

/** The holder of the pending blueprint execution notifier, [app.blueprint.PendingBlueprintNotifierHolder]. */
typealias PendingBlueprintNotifierHolder = app.blueprint.PendingBlueprintNotifierHolder
