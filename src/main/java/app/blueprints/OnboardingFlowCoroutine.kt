/*
 * Reads and writes blueprints onboarding flags in the repository's data store on its IO
 * dispatcher; reads take just the first emitted value, with null read as 0 or false.
 */
package app.blueprints

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun OnboardingRepository.readSignedInAppOpenCount(): Int {
    return withContext(ioDispatcher) {
        dataStoreRepository.observeInt("key_signed_in_app_open_count").first() ?: 0
    }
}

internal suspend fun OnboardingRepository.readBlueprintsOnboardingSeen(): Boolean {
    return withContext(ioDispatcher) {
        dataStoreRepository.observeBoolean("key_blueprints_onboarding_seen").first() ?: false
    }
}

internal suspend fun OnboardingRepository.incrementSignedInAppOpenCount() {
    withContext(ioDispatcher) {
        // A missing count reads as 0, so this stores 1; a stored 3 becomes 4.
        val count = readSignedInAppOpenCount() + 1
        dataStoreRepository.setInt("key_signed_in_app_open_count", count)
    }
}

internal suspend fun OnboardingRepository.setBlueprintsOnboardingSeen() {
    withContext(ioDispatcher) { dataStoreRepository.setBoolean("key_blueprints_onboarding_seen", true) }
}
