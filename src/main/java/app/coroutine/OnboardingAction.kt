/*
 * Holds the ModelFlags repository that the step filter extensions query.
 */
package app.coroutine

import app.generation4.ModelFlags

class OnboardingAction(val onboardingRepository: ModelFlags)
