package app.blueprints

import app.generation.PreferenceFlagReader
import app.home.ScreenType
import app.onboarding.OnboardingStep

internal suspend fun OnboardingRepository.resetOnboarding() {
    val onboardingRepository = this
    // These keys must match the ones read in readBlueprintsOnboardingSeen and
    // readSignedInAppOpenCount, or the reset has no effect.
    val key = "key_blueprints_onboarding_seen"
    onboardingRepository.dataStoreRepository.clearString(key)
    val key2 = "key_signed_in_app_open_count"
    onboardingRepository.dataStoreRepository.clearFloat(key2)
    val values = ScreenType.values()
    var index = 0
    val i = values.size
    // Covers every ScreenType value, so a new screen type is reset with no change here.
    while (index < i) {
        val screenType = values[index]
        onboardingRepository.dataStoreRepository.clearBoolean(onboardingRepository.lastShownOnboardingKey(screenType))
        index++
    }
}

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
