package app.generation4

import app.onboarding.OnboardingStep

/**
 * Clears the onboarding flags:
 * - key_generate_onboarding_seen
 * - key_video_gen_onboarding_seen
 * - the key of every OnboardingStep entry.
 */
suspend fun ResetOnboardingUseCase.resetOnboarding() {
    dataStoreRepository.removeString("key_generate_onboarding_seen")
    dataStoreRepository.removeString("key_video_gen_onboarding_seen")

    // Every onboarding step keeps its own flag, so each entry's key is removed too.
    for (step in OnboardingStep.entries) {
        dataStoreRepository.removeString(step.key)
    }
}
