/*
 * Data class holding one OnboardingFlow, compared by that value.
 */
package app.home

data class Home(val type: OnboardingFlow)
