/*
 * View event acknowledging the onboarding step that is currently shown.
 */
package app.gartetix.ui

import app.onboarding.OnboardingStep

internal data class OnboardingAcknowledge(val currentStep: OnboardingStep) : ViewEvent
