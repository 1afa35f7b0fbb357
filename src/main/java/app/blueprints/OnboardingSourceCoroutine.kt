/*
 * Chooses the blueprints onboarding read or write by the source's flow type; BLUEPRINTS, the only
 * branch given, maps to the seen flag.
 */
package app.blueprints

import app.home.OnboardingFlow
import app.home.Home as OnboardingSource

internal suspend fun OnboardingRepository.isBlueprintsOnboardingSeenFromSource(onboardingSource: OnboardingSource): Boolean {
    return when (onboardingSource.type) {
        OnboardingFlow.BLUEPRINTS -> readBlueprintsOnboardingSeen()
    }
}

internal suspend fun OnboardingRepository.markBlueprintsOnboardingSeenFromSource(onboardingSource: OnboardingSource) {
    return when (onboardingSource.type) {
        OnboardingFlow.BLUEPRINTS -> setBlueprintsOnboardingSeen()
    }
}
