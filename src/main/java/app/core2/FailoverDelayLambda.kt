package app.core2

import app.config.FailoverConfigDomain
import app.engagement.DataStoreRepository
import app.engagement.LongPreferenceWriter
import app.flow3.SlotHolder
import app.ui.transition.SnackbarKindError
import app.ui.transition.SnackbarKindStyle
import jc.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sa.b_2

/**
 * Starts the failover after the given delay
 */
internal suspend fun FailoverViewModel.startFailoverAfterDelay(
    delay: Long,
    theStartTime: FailoverConfigDomain){
    // This suspends cancellably, so a newer configuration from collectLatest stops a start that
    // has not yet happened.
    delay(delay)
    // The current time is passed, so the timer spans now to end: 10:30 to 11:00 gives 1800000 ms.
    startFailover(theStartTime,timeProvider.getZonedDateTime())
}


internal suspend fun animateSnackbarKind(kind: SnackbarKindError, style: SnackbarKindStyle, target: l_2) {
    kind.animator.animateTo(target, style.animation).endReason
}

internal suspend fun DataStoreRepository.putLongValue(key: String, value: Long) =
    dataStore.write(LongPreferenceWriter(key, value))

internal suspend fun SlotHolder.runSlot(scope: CoroutineScope, value: b_2) {
    slot(scope, value)
}
