/*
 * Dispatches on a fixed index to one of eleven suspend actions run against an untyped target. Most
 * cases clear stored preference keys on a repository; others fetch or load a value, run a pending
 * action, or wait on a prompt gate. The target is cast to the type its index expects, so a
 * mismatched pair fails with a ClassCastException when invoked. Any index outside 0 to 9 falls to
 * the blueprint-history case.
 */
package app.user

import app.action.PendingAction
import app.blueprint.BlueprintPromptRepository
import app.editing.PrireRoRepository
import app.generation.GenerationSettingsRepository
import app.generation.VideoSettingsRepository
import app.loader.RemoteLoader
import app.prompt.PromptGate
import app.remote.RemoteFetcher
import app.request.executeRequest
import app.subscription.SubscriptionStatusRepository
import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

// Shared body for several suspend actions: index picks the action, target is the object it works on.
internal class PreferenceSuspendLambda(
    private val target: Any,
    private val index: Int,
) : suspend () -> Any? {
    /**
     * Cases 1 and 5 return the fetched value and case 2 returns the action's result; every other
     * case returns Unit.
     */
    override suspend fun invoke(): Any? = when (index) {
        0 -> {
            (target as SignUpThrottleRepository).preferences.clearBoolean("key_sign_up_button_throttle")
            Unit
        }
        1 -> (target as RemoteFetcher).fetch().value()
        2 -> (target as PendingAction).invoke()
        3 -> {
            // Clears four stored flags and booleans plus the serialized settings, then resets the
            // in-memory state and sets the selected items to null. Both the stored and in-memory
            // settings end up cleared.
            val repository = target as GenerationSettingsRepository
            val preferences = repository.preferences
            preferences.clearFlag("key_dont_ask_reset_defaults_confirmation")
            preferences.clearFlag("key_show_generate_upsell_dialog")
            preferences.clearFlag("key_has_uploaded_before")
            preferences.clearBoolean("key_generate_type_selected")
            preferences.clearSerialized("key_generation_settings")
            repository.resetState()
            repository.selectedItems.update { _: List<*>? -> null }
            Unit
        }
        4 -> {
            (target as VideoSettingsRepository).preferences.clearSerialized("key_video_gen_settings")
            Unit
        }
        5 -> executeRequest((target as RemoteLoader).request).value()
        6 -> {
            val gate = target as PromptGate
            // Suspends until the gate's stored continuation is resumed elsewhere
            suspendCancellableCoroutine<Unit> { continuation ->
                gate.isShowing.value = true
                // The gate's showing flag is set and the continuation stored before this coroutine
                // suspends. Cancelling the caller also cancels this wait.
                gate.continuation = continuation
            }
            Unit
        }
        7 -> {
            (target as Ref.ObjectRef<*>).element as Source?
            Unit
        }
        8 -> {
            // Clears both last-seen markers, for subscription cancellation and for a pending
            // downgrade.
            val preferences = (target as SubscriptionStatusRepository).preferences
            preferences.clearLastSeen("key_last_subscription_cancellation_seen")
            preferences.clearLastSeen("key_last_downgrade_pending_seen")
            Unit
        }
        9 -> {
            (target as PrireRoRepository).preferences.clearSerialized("key_last_used_omni_editing_state")
            Unit
        }
        else -> {
            (target as BlueprintPromptRepository).preferences.clearBoolean("blueprint_prompt_history")
            Unit
        }
    }
}
