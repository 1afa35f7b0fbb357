/*
 * Clears the blueprints-seen flag, the signed-in open count and every screen type's last-shown
 * key; the repository runs this when sign-in state turns signed out.
 */
package app.blueprints

import app.home.ScreenType

internal suspend fun OnboardingRepository.resetOnboarding() {
    val onboardingRepository = this
    val key = "key_blueprints_onboarding_seen"
    onboardingRepository.dataStoreRepository.clearString(key)
    val key2 = "key_signed_in_app_open_count"
    onboardingRepository.dataStoreRepository.clearFloat(key2)
    val values = ScreenType.values()
    var index = 0
    val i = values.size
    while (index < i) {
        val screenType = values[index]
        // The key is the last-shown prefix joined with that screen type's value.
        onboardingRepository.dataStoreRepository.clearBoolean(onboardingRepository.lastShownOnboardingKey(screenType))
        index++
    }
}
