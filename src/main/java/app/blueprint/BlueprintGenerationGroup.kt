/*
 * The name the blueprint executions give one generation group of an execution: the project's
 * generation group (details, generations, notes and failure reason), which the mapper fills from
 * each blueprint generation.
 */
package app.blueprint

/** One generation group of a blueprint execution, as [app.generation3.GenerationGroup] holds it. */
typealias BlueprintGenerationGroup = app.generation3.GenerationGroup
