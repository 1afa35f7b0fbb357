/*
 * Builds the onboarding step lists for image and video generation, keeping only the steps not yet
 * finished for that generation type. Both functions are OnboardingAction extensions and query its
 * ModelFlags repository once per step, in list order.
 */
package app.coroutine

import app.error3.GenerationType
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList

suspend fun OnboardingAction.filterImageGenerationSteps(
    shouldSkipFilterSuspend: Boolean
): OnboardingStepList? {
    // With shouldSkipFilterSuspend true, the || short-circuits, so every step is kept and the
    // repository is never queried.
    val filtered = OnboardingStep.orderedImageGenSteps.filter { step ->
        shouldSkipFilterSuspend ||
            !onboardingRepository.getIsOnboardingStepFinishedSuspend(
                step,
                GenerationType.ImageGeneration
            )
    }
    // If every step is already finished, the result is null rather than an empty list.
    return if (filtered.isNotEmpty()) {
        OnboardingStepList(filtered)
    } else {
        null
    }
}

/**
 * Same as the image variant, but over orderedCaldaZaSteps checked against VideoGeneration.
 */
suspend fun OnboardingAction.filterVideoGenerationSteps(
    shouldSkipFilterSuspend: Boolean
): OnboardingStepList? {
    val filtered = OnboardingStep.orderedCaldaZaSteps.filter { step ->
        shouldSkipFilterSuspend ||
            !onboardingRepository.getIsOnboardingStepFinishedSuspend(
                step,
                GenerationType.VideoGeneration
            )
    }
    return if (filtered.isNotEmpty()) {
        OnboardingStepList(filtered)
    } else {
        null
    }
}
