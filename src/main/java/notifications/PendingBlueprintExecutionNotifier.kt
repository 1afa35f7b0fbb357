/*
 * The name under which the blueprint screens hold the notifier of pending blueprint executions.
 */
package notifications

/**
 * The notifier of pending blueprint executions is the execution poller: it keeps the pending
 * execution ids, polls their statuses and publishes the ids still pending
 * (app.blueprint4.BlueprintExecutionPoller implements it).
 */
typealias PendingBlueprintExecutionNotifier = execution.ExecutionPoller
