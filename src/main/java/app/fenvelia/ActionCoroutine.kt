/*
 * Each run method makes a single SyncController call and nothing more: sync for 0, 2 and 4,
 * refresh for 1 and 8, fetch for 3 and 6, and reset for 5 and 7. Suspension and exceptions come
 * straight from the controller.
 */
package app.fenvelia

import app.billing4.SyncController

/** Coroutine bodies that each run one suspending call on [SyncController], one per index. */
class ActionCoroutine(private val controller: SyncController) {
    suspend fun run0() {
        controller.sync()
    }

    suspend fun run1() {
        controller.refresh()
    }

    suspend fun run2() {
        controller.sync()
    }

    suspend fun run3() {
        controller.fetch()
    }

    suspend fun run4() {
        controller.sync()
    }

    suspend fun run5() {
        controller.reset()
    }

    suspend fun run6() {
        controller.fetch()
    }

    suspend fun run7() {
        controller.reset()
    }

    suspend fun run8() {
        controller.refresh()
    }
}
