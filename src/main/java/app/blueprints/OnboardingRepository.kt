package app.blueprints

import app.generation.GenerationSettingKeys as TextUtils2
import kotlinx.coroutines.withContext
import app.home.ScreenType
import kotlinx.coroutines.launch

class OnboardingRepository(
    val dataStoreRepository: app.analytics.DataStoreRepository,
    val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    applicationIoScope: kotlinx.coroutines.CoroutineScope
) {
    init {
        // Clears the stored onboarding state as soon as the repository is created
        applicationIoScope.launch {
            withContext(ioDispatcher) { resetOnboarding() }
        }
    }

    internal fun lastShownOnboardingKey(screenType: ScreenType): String {
        // A ScreenType whose value is "home" gives "key_last_shown_onboarding_home".
        return TextUtils2.concatStrings("key_last_shown_onboarding_", screenType.value)
    }
}
