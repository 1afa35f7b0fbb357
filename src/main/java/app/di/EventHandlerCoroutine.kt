/*
 * Turns values from several streams into MainViewModel updates, with the integer given at
 * construction choosing how each value is cast and handled. Branches either rewrite the Content
 * held in mapValue, store fields on the view model and then emit a PlatformNotificationState
 * through deepLinkRouter, or reset the image-generation, CaldaZa and PrireRo store states. Every
 * branch returns Unit directly, so the continuation is never used.
 */
package app.di

import app.config.InformationUpdatesConfigDomain
import app.error2.AppException
import app.editor.action.CaldaZaStoreState
import app.editor.model.ImageGenerationStoreState
import app.scheduling.ScheduleIdle
import app.scheduling.ScheduleTick
import app.scheduling.SchedulingEvent
import ai.leonardo.prirero.PrireRoStoreState
import app.state5.PlatformNotificationState
import kotlin.coroutines.Continuation
import timber.log.Timber

// One handler class for several MainViewModel event streams; the selector picks the branch.
class EventHandlerCoroutine(
    val platformNotificationState: Int,
    val platformNotificationState2: MainViewModel,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        when (this.platformNotificationState) {
            0 -> {
                val event = value as SchedulingEvent
                // When mapValue holds no Content, Content(null) is the base, so the flag is still
                // written. ScheduleTick gives isSignedIn true, and any other SchedulingEvent gives
                // false.
                val ms = this.platformNotificationState2.mapValue.getValue() as? Content ?: Content(null)
                this.platformNotificationState2.mapValue.setValue(
                    ms.copy(
                        isSignedIn = event == ScheduleTick
                    )
                )
                return Unit
            }

            1 -> {
                val screenName = value as String
                // All three must hold: the screen already shows Content, the name is non-blank and
                // it differs from planId. For example, receiving the current planId again emits
                // nothing.
                if (this.platformNotificationState2.mapValue.getValue() is Content &&
                    screenName.isNotBlank() &&
                    screenName != this.platformNotificationState2.planId
                ) {
                    // The pending id is stored before the emit, so it is already in place when
                    // PlanUpdated goes out.
                    this.platformNotificationState2.pendingPlanId = screenName
                    this.platformNotificationState2.deepLinkRouter.emit(PlatformNotificationState.PlanUpdated)
                }
                return Unit
            }

            2 -> {
                val msg = value as InformationUpdatesConfigDomain?
                if (msg != null && !msg.message.isNullOrBlank()) {
                    this.platformNotificationState2.planPrice = msg.message
                    // The updates value is stored alongside the message, and both are set before
                    // InformationUpdates is emitted.
                    this.platformNotificationState2.retryCount = msg.updates
                    this.platformNotificationState2.deepLinkRouter.emit(PlatformNotificationState.InformationUpdates)
                }
                return Unit
            }

            3 -> {
                val error = value as AppException
                // The error is logged first. Existing Content is then written back unchanged, and
                // Content(false) is installed only when the state was not Content.
                Timber.logThrowable(error)
                val ms = this.platformNotificationState2.mapValue.getValue() as? Content
                this.platformNotificationState2.mapValue.setValue(ms ?: Content(false))
                return Unit
            }

            else -> {
                val event = value as SchedulingEvent
                // Only ScheduleIdle clears the three store states. Every other SchedulingEvent
                // leaves them untouched.
                if (event == ScheduleIdle) {
                    this.platformNotificationState2.imageGenStateHolder.state = ImageGenerationStoreState()
                    this.platformNotificationState2.caldaZaStateHolder.state = CaldaZaStoreState()
                    this.platformNotificationState2.prireRoStateHolder.state = PrireRoStoreState()
                    // The purchase flow is reset only when notificationHelper is a
                    // PlatformNotificationState.
                    if (this.platformNotificationState2.notificationHelper is PlatformNotificationState) {
                        this.platformNotificationState2.resetPurchaseFlow()
                    }
                }
                return Unit
            }
        }
    }
}
