/*
 * The contract of the poller that follows pending blueprint executions.
 */
package execution

/**
 * Polls the statuses of the blueprint executions still pending; app.blueprint4's
 * BlueprintExecutionPoller implements it.
 */
interface ExecutionPoller {
    /** Starts a polling round, unless polling is paused or nothing is pending. */
    fun pollExecutions()
}
