package app.blueprints

import app.auth.AuthState
import app.generation.GenerationSettingKeys as TextUtils2
import kotlinx.coroutines.withContext
import app.home.ScreenType
import kotlinx.coroutines.launch

class OnboardingRepository(
    val dataStoreRepository: app.analytics.DataStoreRepository,
    val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    applicationIoScope: kotlinx.coroutines.CoroutineScope,
    signInState: kotlinx.coroutines.flow.Flow<*>? = null
) {
    init {
        // Clears the stored onboarding state each time the sign-in state turns signed out, so the
        // next person to sign in sees the onboarding again; creating the repository clears nothing.
        applicationIoScope.launch {
            signInState?.collect { state ->
                if (state == AuthState.SignedOut) withContext(ioDispatcher) { resetOnboarding() }
            }
        }
    }

    internal fun lastShownOnboardingKey(screenType: ScreenType): String {
        // A ScreenType whose value is "home" gives "key_last_shown_onboarding_home".
        return TextUtils2.concatStrings("key_last_shown_onboarding_", screenType.value)
    }
}
