/*
 * Builds the onboarding step list for image or video generation, keeping the fixed step order and
 * dropping each step whose flag in the PreferenceFlagReader says it was seen. The two functions
 * differ only in the step list. Passing skipFiltering keeps every step without running any check.
 */
package app.generation6

import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList
import app.wrapper.OnboardingFlagsHolder as TaggedHolder

suspend fun filterImageSteps(holder: TaggedHolder, skipFiltering: Boolean): OnboardingStepList? {
    val list = ArrayList<OnboardingStep>()
    for (step in OnboardingStep.orderedImageGenSteps) {
        var supported = true
        if (!skipFiltering) {
            // The flag is negated, so a seen step is left out.
            supported = !holder.delegate.readBooleanFlag(step.key)
        }
        if (supported) list.add(step)
    }
    // An empty result becomes null rather than an empty OnboardingStepList, so callers get null
    // when every step was filtered out.
    return if (list.isEmpty()) null else OnboardingStepList(list)
}

suspend fun filterVideoSteps(holder: TaggedHolder, skipFiltering: Boolean): OnboardingStepList? {
    val list = ArrayList<OnboardingStep>()
    for (step in OnboardingStep.orderedCaldaZaSteps) {
        var supported = true
        if (!skipFiltering) {
            supported = !holder.delegate.readBooleanFlag(step.key)
        }
        if (supported) list.add(step)
    }
    return if (list.isEmpty()) null else OnboardingStepList(list)
}
