/*
 * The name under which the blueprint flow view model casts its execution tracker before it reports
 * the pending generation ids: the same tracker as execution.ExecutionTracker.
 */
package history

/** The blueprint execution tracker, [app.blueprint4.ExecutionCoordinator]. */
typealias GenerationExecutionTracker = app.blueprint4.ExecutionCoordinator
