/*
 * The companion object of the onboarding step enum (OnboardingStep.Companion in its Java form).
 * The app reads nothing from it: the values are looked up through the enum's own members.
 */
package app.onboarding

/**
 * Companion of [OnboardingStep]; it holds no members because no caller asks it for any.
 */
class OnboardingStepCompanion
