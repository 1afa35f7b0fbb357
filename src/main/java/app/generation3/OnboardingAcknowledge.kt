/*
 * Event acknowledging onboarding, carrying the step the user was on at the time.
 */
package app.generation3

import app.onboarding.OnboardingStep

data class OnboardingAcknowledge(val currentStep: OnboardingStep) : CommonEvent
