/*
 * Initializes the wrapper, then calls updateUser each time the user key changes, cancelling any
 * update still running.
 */
package app.engagement

import app.coroutines.asyncSafely
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

suspend fun LaunchDarklyWrapper.initFlags() {
    init2()

    stopped = true

    asyncSafely(scope) {
        val users = userSource.userFlow().distinctUntilChangedBy { it?.key }
        users.collectLatest { user -> updateUser(user) }
    }
}
