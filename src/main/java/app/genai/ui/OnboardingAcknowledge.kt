/*
 * UI event acknowledging the given current onboarding step.
 */
package app.genai.ui

import app.onboarding.OnboardingStep

data class OnboardingAcknowledge(val currentStep: OnboardingStep) : CommonUiEvent
