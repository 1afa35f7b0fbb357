/*
 * The name under which the generation screen's holder (app.generation6.OnboardingRepositoryHolder)
 * reaches the onboarding repository; the class itself lives in app.blueprints, its only copy.
 */
package app.core

/** The onboarding repository (app.blueprints.OnboardingRepository) under its app.core name. */
typealias OnboardingRepository = app.blueprints.OnboardingRepository
