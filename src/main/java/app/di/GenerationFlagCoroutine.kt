package app.di

import app.status.PendingNotification
import kotlinx.coroutines.delay

/**
 * Reacts to a generation flag change; resets the purchase flow while a notification is still pending.
 */
internal suspend fun MainViewModel.flagChange(
    enabled: Boolean,

    ) {
    if (enabled) {
        deepLinkRouter.tryEmit(PendingNotification)
        // Waits MainViewModel.timeout after emitting, then checks the pending notification. The
        // reset below applies whether or not enabled is set.
        delay(MainViewModel.timeout)

    }
    if (pendingNotification is PendingNotification) {
        resetPurchaseFlow()
    }

}

internal suspend fun MainViewModel.imageGenerationFlag(enabled: Boolean) {
    modelRepository.saveGenerateType("image_generation")
    emit(PageItem(enabled))
}

internal suspend fun MainViewModel.videoGenerationFlag(enabled: Boolean) {
    modelRepository.saveGenerateType("video_gen")

    emit(ButtonPadding(enabled))
}
