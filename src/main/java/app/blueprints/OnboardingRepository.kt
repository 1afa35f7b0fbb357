package app.blueprints

import app.analytics.TextUtils2
import app.common2.runWith
import app.home.ScreenType
import kotlinx.coroutines.launch

class OnboardingRepository(
    val dataStoreRepository: app.analytics.DataStoreRepository,
    val ioDispatcher: app.common2.Wrapper?,
    applicationIoScope: kotlinx.coroutines.CoroutineScope
) {
    init {
        // Clears the stored onboarding state as soon as the repository is created
        applicationIoScope.launch {
            runWith(ioDispatcher) { resetOnboarding() }
        }
    }

    internal fun lastShownOnboardingKey(screenType: ScreenType): String {
        // A ScreenType whose value is "home" gives "key_last_shown_onboarding_home".
        return TextUtils2.concatStrings("key_last_shown_onboarding_", screenType.value)
    }
}
