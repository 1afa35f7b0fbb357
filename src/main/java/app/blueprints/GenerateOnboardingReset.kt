/*
 * The reset of the generate screen's onboarding keys on the generation package's preference flag
 * reader, moved unchanged out of OnboardingResetCoroutine.kt so that the blueprints onboarding
 * reset there compiles without this reader. (The live reader, app.core.PreferenceFlagReader, has
 * its own reset in app.task.SuspendTask.)
 */
package app.blueprints

import app.generation.PreferenceFlagReader
import app.onboarding.OnboardingStep

internal suspend fun PreferenceFlagReader.resetGenerateOnboarding() {
    val preferenceFlagReader = this
    preferenceFlagReader.dataStoreRepository.clearString("key_generate_onboarding_seen")
    preferenceFlagReader.dataStoreRepository.clearString("key_video_gen_onboarding_seen")
    val values = OnboardingStep.values()
    var index = 0
    val i = values.size
    // Clears each OnboardingStep's own key as well as the two fixed keys above.
    while (index < i) {
        val onboardingStep = values[index]
        preferenceFlagReader.dataStoreRepository.clearString(onboardingStep.key)
        index++
    }
}
