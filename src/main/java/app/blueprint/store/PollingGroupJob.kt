/*
 * The job the polling manager launches for each polling group (the launched block it names, a
 * minified lambda class the tree lacks): it runs the group's polling loop, retries through the
 * group's retry handler and hands each emitted result to the group's result flow.
 */
package app.blueprint.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

/**
 * Polls [group] until its loop ends: results go to [PollingGroup.resultFlow]; a failure is retried
 * while [handleRetry] accepts it, and otherwise ends the job once [handleRetry] has published it on
 * [PollingGroup.errorFlow].
 */
internal suspend fun CoroutineScope.runPollingGroup(groupId: String, group: PollingGroup, manager: PollingManager) {
    val scope = this
    flow<Any?> { pollingLoop(manager, group, scope, groupId) }
        .retryWhen { cause, attempt -> handleRetry(manager, group, groupId, cause, attempt) }
        // The error not retried was already published on the group's error flow.
        .catch { }
        .collect { data -> if (data != null) group.resultFlow.emit(data) }
}
