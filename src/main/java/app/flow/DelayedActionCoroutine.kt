/*
 * Runs one of three suspending actions on a SubscriptionViewModel, selected by kind. Kind 0 may
 * post PendingOverride, wait, and then clear the pending purchase. The other two kinds load a
 * product category and then update state with a navigation destination that carries value.
 */
package app.flow

import app.overrides.PendingOverride
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val target: SubscriptionViewModel,
    private val value: Boolean,
    private val kind: Int
) : suspend (Any?) -> Unit {

    /**
     * The single-argument constructor selects kind 0 with value false, and the kind 0 branch never
     * reads value.
     */
    constructor(target: SubscriptionViewModel) : this(target, false, 0)

    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // Handle pending purchase timeout coroutine
                val show = argument as Boolean
                // When show is false the post and the delay are skipped, but the pending dialog is
                // still checked and may be cleared straight away.
                if (show) {
                    target.eventChannel2.post(PendingOverride)
                    delay(SubscriptionViewModel.PENDING_DELAY_MILLIS)
                }
                val pending = target.pendingDialog
                // The purchase is cleared only if pendingDialog still holds PendingOverride after
                // the delay, so a dialog that was replaced in the meantime is left alone.
                if (pending != null && pending is PendingOverride) {
                    target.clearPendingPurchase()
                }
            }
            1 -> {
                // Handle image generation navigation coroutine
                target.productRepository.load("image_generation")
                target.updateState(OpenImageGeneration(value))
            }
            else -> {
                // Handle video generation navigation coroutine
                target.productRepository.load("video_gen")
                target.updateState(OpenVideoGenerationDestination(value))
            }
        }
    }
}
