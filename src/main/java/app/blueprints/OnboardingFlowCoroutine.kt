package app.blueprints

import fetch.Fetcher
import flows.FlowReader

internal suspend fun OnboardingRepository.readSignedInAppOpenCount(): Int {
    return Fetcher.fetch {
        // Reads only the first emitted value; when nothing is stored the count is 0.
        FlowReader.readFirst(dataStoreRepository.observeFloat("key_signed_in_app_open_count")) ?: 0
    }
}

internal suspend fun OnboardingRepository.readBlueprintsOnboardingSeen(): Boolean {
    return Fetcher.fetch {
        FlowReader.readFirst(dataStoreRepository.observeBoolean("key_blueprints_onboarding_seen")) ?: false
    }
}

/**
 * Read then write: a stored 2 becomes 3, and an absent count becomes 1.
 */
internal suspend fun OnboardingRepository.incrementSignedInAppOpenCount() {
    Fetcher.fetch {
        val count = readSignedInAppOpenCount() + 1
        dataStoreRepository.setInt(count, "key_signed_in_app_open_count")
    }
}

internal suspend fun OnboardingRepository.setBlueprintsOnboardingSeen() {
    Fetcher.fetch { dataStoreRepository.setBoolean("key_blueprints_onboarding_seen", true) }
}
