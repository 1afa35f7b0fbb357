/*
 * The task the generate-onboarding preference reader starts on the application IO scope when it
 * is built (kind 14 of the R8-merged task class its caller names): it watches the sign-in state
 * and, each time the user is signed out, writes the default back under the onboarding keys, so
 * the next person to sign in sees the generate onboarding again.
 */
package app.task

import app.auth.AuthState
import app.core.PreferenceFlagReader
import app.onboarding.OnboardingStep
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Formerly kind 14 of the merged task class: the reset of [reader]'s onboarding flags on sign-out.
 * [completion] and [kind] are what the caller passes (null and 14); only kind 14 is built here.
 *
 * The data store has no remove, so a reset writes the flag's default (false), which
 * [PreferenceFlagReader.readBooleanFlag] reads as "not seen". The keys are the two generate
 * onboarding keys and each [OnboardingStep]'s own key, as the tree's onboarding resets clear them.
 */
class SuspendTask(
    private val reader: PreferenceFlagReader,
    @Suppress("unused") private val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without the sign-in state flow there is nothing to watch.
        val signInState = reader.dispatcher ?: return
        signInState.collect { state ->
            if (state == AuthState.SignedOut) resetOnboarding()
        }
    }

    /** Writes false under every generate onboarding key. */
    private suspend fun resetOnboarding() {
        val store = reader.repository
        store.setBoolean("key_generate_onboarding_seen")
        store.setBoolean("key_video_gen_onboarding_seen")
        for (step in OnboardingStep.values()) {
            store.setBoolean(step.key)
        }
    }
}
