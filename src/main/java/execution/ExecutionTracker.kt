/*
 * The DI graph's name for the tracker of blueprint executions (the executionTracker binding) that
 * the blueprint flow screen reports its pending ids to: app.blueprint4's ExecutionCoordinator,
 * which polls each execution and keeps the ids it notifies for.
 */
package execution

/** The blueprint execution tracker, [app.blueprint4.ExecutionCoordinator]. */
typealias ExecutionTracker = app.blueprint4.ExecutionCoordinator
