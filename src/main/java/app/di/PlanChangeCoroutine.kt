/*
 * Clears a plan notice from the screen state, with sched choosing which notice type exec is cast
 * to. Cases 0 and 1 record the notice date through subscriptionCancelTracker and null
 * planChangeNotice. Case 0 then also emits a PlanChangedAlert MediaEvent. Any other value stores
 * the date as epoch milliseconds in the data store and nulls downgradePendingNotice.
 */
package app.di

import app.navigation2.PurchaseSource

// Marks a plan notice as seen and clears it from the screen state; the selector picks the notice kind.
class PlanChangeCoroutine(
    val sched: Int,
    val scheduler: MainViewModel,
    val exec: PlanNotice,
    val executor: Content,
) {
    suspend fun run() {
        when (this.sched) {
            // Each cast throws ClassCastException if exec does not match the branch chosen by
            // sched.
            0 -> {
                this.scheduler.subscriptionCancelTracker.markSeen((this.exec as PlanChangedNotice).date)
                // The new state is a copy of the executor snapshot, so any mapValue change made
                // after that snapshot was taken is overwritten.
                this.scheduler.mapValue.setValue(this.executor.copy(planChangeNotice = null))
                this.scheduler.emit(
                    MediaEvent(
                        PurchaseSource.PlanChangedAlert
                    )
                )
                return
            }

            1 -> {
                val instant = (this.exec as ScheduledDowngradeNotice).date
                this.scheduler.subscriptionCancelTracker.markSeen(instant)
                this.scheduler.mapValue.setValue(this.executor.copy(planChangeNotice = null))
                return
            }

            else -> {
                // The date is stored as epoch milliseconds under a fixed key, not through
                // subscriptionCancelTracker.
                val timestamp = (this.exec as DowngradePendingNotice).date.toInstant().toEpochMilli()
                this.scheduler.subscriptionSyncTask.subscriptionRepository.dataStore.putLong(
                    "key_last_downgrade_pending_seen",
                    timestamp
                )
                this.scheduler.mapValue.setValue(this.executor.copy(downgradePendingNotice = null))
                return
            }
        }
    }
}
