/*
 * The blueprint data the execution poller asks for: the statuses of given executions.
 */
package repository

import model.ExecutionStatusEntry

/** Answers the statuses of blueprint executions for the poller. */
interface BlueprintRepository {
    /**
     * The statuses of the executions with these [ids]; an empty set when there are no ids or the
     * request fails, so every id stays pending.
     */
    suspend fun getExecutionStatuses(ids: Set<String>): Set<ExecutionStatusEntry>
}
