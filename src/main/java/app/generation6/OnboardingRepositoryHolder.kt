/*
 * Holds one OnboardingRepository and exposes it unchanged as a public property.
 */
package app.generation6

import app.core.OnboardingRepository

internal class OnboardingRepositoryHolder(
    val onboardingRepository: OnboardingRepository,
)
