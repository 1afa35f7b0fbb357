/*
 * What the blueprint execution tracker answers to the screens that start executions: which
 * execution ids they follow themselves, so that the tracker sends no notification for those.
 */
package app.blueprint4

/**
 * Told which blueprint executions a screen is following ([ExecutionCoordinator] implements it and
 * skips the finish notification for those ids).
 */
interface ExecutionListener {
    /** Adds [executionIds] to the followed ids when [add] is true, else removes them. */
    fun trackExecutionIds(add: Boolean, executionIds: Collection<String>)
}
